/*
 * Keeps the adapter's previous, current and next page fields in step with the pager position. It
 * fills each page by reading its record into the file buffer and loading the field's window on it.
 * Pages handed back through recyclePage go to a free list, and remplir takes them back last in,
 * first out. reload recounts the records and drives the message page, a decor child of the pager
 * shown while the file is empty.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Makes the pages of a field over a data file: the previous, current and next pages of the adapter,
 * each filled from its record. A page the pager drops comes back here and serves for another
 * record.
 */
final class FenetreInternePageRecycler
{
	private final FenetreInternePagerAdapter adapter;
	private final ArrayList<FenetreInternePage> pagesLibres = new ArrayList<FenetreInternePage>();
	private boolean initialise = false;
	private int nbPages = 0;
	private TextView vueMessage = null;

	FenetreInternePageRecycler( FenetreInternePagerAdapter adapter )
	{
		this.adapter = adapter;
	}

	boolean isInitialized()
	{
		return initialise;
	}

	int getPageCount()
	{
		return nbPages;
	}

	/**
	 * Counts the records again. The message page goes once there are records; while the field has
	 * shown no page yet, the first page is made ready for the pager.
	 */
	void reload()
	{
		// Walks the whole file, so the cost grows with the number of records.
		nbPages = adapter.owner.compterEnregistrements();
		initialise = true;
		if( nbPages > 0 )
		{
			masquerMessage();
			// Acts only when no window is shown and no current page exists; otherwise the pages
			// already loaded stay.
			if( adapter.owner.fenetreAffichee == null && adapter.currentPage == null )
			{
				loadPage( 0 );
			}
		}
	}

	/** Makes the page of the record the current page; its neighbours are loaded again. */
	void loadPage( int position )
	{
		// Neighbours are cleared so that loadNextPage and loadPreviousPage load them again around
		// the new current page.
		adapter.previousPage = null;
		adapter.nextPage = null;
		adapter.currentPage = remplir( position );
	}

	/**
	 * @return the page after the pager's current page, or null when its record cannot be read
	 */
	FenetreInternePage loadNextPage()
	{
		final int position = adapter.owner.viewPager.getCurrentItem() + 1;
		// The pager moved one page forward: the pages move along.
		if( adapter.currentPage != null && adapter.currentPage.getPosition() == position - 2 )
		{
			// Example: the current page is at 3 and the pager is now on 4, so position is 5. Since
			// 3 == 5 - 2, page 3 becomes previous, the old next page becomes current, and record 5
			// fills the new next page.
			adapter.previousPage = adapter.currentPage;
			adapter.currentPage = adapter.nextPage;
		}
		adapter.nextPage = remplir( position );
		return adapter.nextPage;
	}

	/**
	 * @return the page before the pager's current page, or null when its record cannot be read
	 */
	FenetreInternePage loadPreviousPage()
	{
		final int position = adapter.owner.viewPager.getCurrentItem() - 1;
		// The pager moved one page back: the pages move along.
		if( adapter.currentPage != null && adapter.currentPage.getPosition() == position + 2 )
		{
			// Mirror case: the current page is at 5 and the pager is on 4, so position is 3. Since
			// 5 == 3 + 2, the pages shift the other way before record 3 is loaded.
			adapter.nextPage = adapter.currentPage;
			adapter.currentPage = adapter.previousPage;
		}
		adapter.previousPage = remplir( position );
		return adapter.previousPage;
	}

	/**
	 * Reads the record and loads the field's internal window on a free page (a new one when none is
	 * free).
	 */
	private FenetreInternePage remplir( int position )
	{
		// The record is read first. On failure no free page is taken; on success the window loads
		// while the buffer holds this record.
		if( !adapter.owner.lireEnregistrement( position ) )
		{
			return null;
		}
		// Takes the last free page; a new page is made only when the free list is empty.
		FenetreInternePage page = pagesLibres.isEmpty() ? new FenetreInternePage( adapter.owner.nomFenetre ) : pagesLibres.remove( pagesLibres.size() - 1 );
		page.setPosition( position );
		page.setFenetreInterne( adapter.owner.chargerFenetreInterne( page.getNomFenetre(), null ) );
		return page;
	}

	void recyclePage( FenetreInternePage page )
	{
		// Skipping a page that is already listed keeps one page from being handed to two records.
		if( !pagesLibres.contains( page ) )
		{
			pagesLibres.add( page );
		}
	}

	void release()
	{
		pagesLibres.clear();
		masquerMessage();
	}

	/**
	 * Shows the message page over the pager: the message, then the labels that are not empty.
	 */
	void showMessage( String message, String[] libelles, String image, boolean icone )
	{
		if( vueMessage == null )
		{
			vueMessage = new TextView( ( (ViewGroup) adapter.owner.viewPager ).getContext() );
			vueMessage.setGravity( Gravity.CENTER );
			FenetreInterneLayoutParams lp = new FenetreInterneLayoutParams();
			// Marked as decor so the ViewPager lays it over the pager instead of treating it as a
			// page.
			lp.isDecor = true;
			( (ViewGroup) adapter.owner.viewPager ).addView( vueMessage, lp );
		}
		StringBuilder texte = new StringBuilder( message );
		for( String libelle : libelles )
		{
			// Empty labels are left out. For example, message "m" with labels "" and "x" shows
			// "m", then a line break, then "x".
			if( !libelle.isEmpty() )
			{
				texte.append( '\n' ).append( libelle );
			}
		}
		vueMessage.setText( texte );
		// The second argument is the top drawable, so the info icon sits above the text; 0 means
		// no drawable.
		vueMessage.setCompoundDrawablesWithIntrinsicBounds( 0, icone ? android.R.drawable.ic_dialog_info : 0, 0, 0 );
	}

	private void masquerMessage()
	{
		if( vueMessage != null )
		{
			( (ViewGroup) adapter.owner.viewPager ).removeView( vueMessage );
			// Reset so that the next showMessage builds and adds a fresh view.
			vueMessage = null;
		}
	}
}
