/*
 * Backs the internal-window field's ViewPager with an ordered list of FenetreInterneItem pages.
 * instantiateItem loads or reinstalls a page's window, tags the container's last child with the
 * page for isViewFromObject, and may report the page as displayed. destroyItem unloads the page
 * and disposes it once it is no longer in the list. Each list edit calls refresh, which notifies
 * the pager only after the field's init code has run or its window exists.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;

class PagesAdapter extends PagerAdapter implements FenetrePageAdapter
{

	final WDChampFenetreInterneExt champ;
	/**
	 * Set to null by release. getPageCount then returns 0, so the index checks reject every index.
	 */
	private ArrayList<FenetreInterneItem> pages;

	@Override
	public void destroyItem( ViewGroup container, int position, Object object )
	{
		if( object instanceof FenetreInterneItem )
		{
			FenetreInterneItem fi = (FenetreInterneItem) object;
			WDFenetreInterne fenetre = fi.getFenetreInterne();
			if( fenetre != null )
			{
				// The item loses its window, so the next instantiateItem for it reloads the window
				// through chargerFenetreInterne.
				champ.dechargerFenetreInterne( fenetre );
				fi.setFenetreInterne( null );
			}
			else
			{
				// A page without a window is the placeholder view. It is found through its tag,
				// removed, and untagged.
				View view = ( (ViewGroup) champ.viewPager ).findViewWithTag( fi );
				if( view != null )
				{
					( (ViewGroup) champ.viewPager ).removeView( view );
					view.setTag( null );
				}
			}
			// Items still in the list are kept for reuse. Only items that were removed get
			// disposed.
			if( getItemPosition( fi ) == POSITION_NONE )
			{
				fi.dispose();
			}
			// If the destroyed window was the one displayed, whatever page is now current is
			// reported as displayed instead.
			if( fenetre != null && fenetre == champ.fenetreAffichee )
			{
				fi = getCurrentPage();
				if( fi != null )
				{
					champ.onPageAffichee( fi, false );
				}
			}
		}
	}

	@Override
	public final void clearPages()
	{
		pages.clear();
		refresh();
	}

	@Override
	public final void setPage( int index, FenetreInterneItem page )
	{
		if( index >= 0 && index < getCount() )
		{
			pages.set( index, page );
			refresh();
		}
	}

	@Override
	public int getItemPosition( Object object )
	{
		if( object instanceof FenetreInterneItem )
		{
			FenetreInterneItem fi = (FenetreInterneItem) object;
			int index = pages.indexOf( fi );
			if( index < 0 )
			{
				return POSITION_NONE;
			}
			// A page that moved gets its stored position updated and its new index returned. For
			// example, an item stored at 2, after page 0 is removed, is found at 1 and returns 1.
			if( index != fi.getPosition() )
			{
				fi.setPosition( index );
				return index;
			}
		}
		return POSITION_UNCHANGED;
	}

	PagesAdapter( WDChampFenetreInterneExt champFenetreInterneExt )
	{

		pages = new ArrayList<FenetreInterneItem>( 5 );
		champ = champFenetreInterneExt;
	}

	@Override
	public final void refresh()
	{
		// Before the init code has run and before the window exists, edits change only the list,
		// and the pager is not notified.
		if( champ.isExecPCodeInit() || champ.isFenetreCree() )
		{
			notifyDataSetChanged();
		}
	}

	@Override
	public void insertPage( FenetreInterneItem entry, int index )
	{
		// An index equal to getCount is accepted and appends the page at the end.
		if( index >= 0 && index <= getCount() )
		{
			pages.add( index, entry );
			refresh();
		}
	}

	@Override
	public boolean isViewFromObject( View view, Object object )
	{
		return ( object instanceof FenetreInterneItem ) && view.getTag() == object;
	}

	@Override
	public Object instantiateItem( ViewGroup container, int position )
	{
		if( position >= 0 && position < getCount() )
		{
			FenetreInterneItem page = pages.get( position );
			if( page.getFenetreInterne() == null )
			{
				String nomFenetre = page.getNomFenetre();
				WDFenetreInterne fenetreInterne = champ.chargerFenetreInterne( nomFenetre, page.getParametres() );
				if( fenetreInterne == null )
				{
					// If loading fails, an empty LinearLayout fills the slot so that there is
					// still a child to tag.
					container.addView( new LinearLayout( GestionnaireActivite.getActiviteCourante() ) );
				}
				else
				{
					page.setFenetreInterne( fenetreInterne );
				}
			}
			else
			{
				champ.installerFenetreInterne( page.getFenetreInterne() );
			}
			// The view just added, whether loaded, installed or placeholder, is taken to be the
			// container's last child. This tag is what isViewFromObject and destroyItem look up.
			container.getChildAt( container.getChildCount() - 1 ).setTag( page );
			// The page is reported as displayed when the pager has no current item yet or when
			// this position is the current one.
			if( champ.viewPager.getCurrentItem() < 0 || champ.viewPager.getCurrentItem() == position )
			{
				champ.onPageAffichee( page, false );
			}
			return page;
		}
		// Out-of-range positions yield null.
		return null;
	}

	@Override
	public final void addPage( FenetreInterneItem page )
	{
		pages.add( page );
		// Records the index so that getItemPosition can detect a later move.
		page.setPosition( pages.size() - 1 );
		refresh();
	}

	@Override
	public final void release()
	{
		if( pages != null )
		{
			// Every page is disposed before the list is cleared and dropped. A second call does
			// nothing.
			int count = getCount();
			for( int i = 0 ; i < count ; i++ )
			{
				pages.get( i ).dispose();
			}
			pages.clear();
			pages = null;
		}
	}

	@Override
	public int getCount()
	{
		return getPageCount();
	}

	@Override
	public final boolean removePage( int index )
	{
		if( index >= 0 && index < getCount() )
		{
			pages.remove( index );
			refresh();
			return true;
		}
		return false;
	}

	@Override
	public final FenetreInterneItem getPage( int index )
	{
		if( index < 0 || index >= getCount() )
			return null;
		return pages.get( index );
	}

	@Override
	public void onAttach()
	{

	}

	@Override
	public int getPageCount()
	{
		return pages != null ? pages.size() : 0;
	}

	@Override
	public void onDetach()
	{

	}

	@Override
	public FenetreInterneItem getCurrentPage()
	{
		// Gives null when the pager's current item is outside the list.
		return getPage( champ.viewPager.getCurrentItem() );
	}
}
