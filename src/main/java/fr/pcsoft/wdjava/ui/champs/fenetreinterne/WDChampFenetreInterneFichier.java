/*
 * Variant whose adapter is a FenetreInternePagerAdapter. Its pages come from the data file,
 * counted and read by walking the file from its first record with the file API. After init the
 * pages are loaded, and with no records the empty message shows instead. rafraichir reloads the
 * file and posts a return to the first page.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

/**
 * Internal window field over a data file: one page per record, each showing the same internal
 * window, loaded while the file's record buffer holds the page's record. The pages follow the
 * file: they cannot be added, inserted, changed or removed by hand.
 */
public class WDChampFenetreInterneFichier extends WDChampFenetreInterneExt
{
	final String nomFenetre;
	private final String nomFichier;
	private final String messageVide;

	/**
	 * @param messageVide the message the field shows when the file has no record
	 */
	public WDChampFenetreInterneFichier( Context contexte, String nomFichier, String nomFenetre, String messageVide )
	{
		super( contexte );
		this.nomFichier = nomFichier;
		this.nomFenetre = nomFenetre;
		this.messageVide = messageVide;
	}

	@Override
	PagerAdapter creerAdapter()
	{
		// Runs from the superclass constructor, before nomFenetre and the other fields of this
		// class are assigned.
		return new FenetreInternePagerAdapter( this );
	}

	/** After its init code, the field reads its file. */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		chargerPages();
	}

	/**
	 * Reads the file again and shows its first page, or the message when it has no record.
	 */
	public final void rafraichir()
	{
		// The first page is selected only when records exist and a window has already been shown.
		if( chargerPages() && fenetreAffichee != null )
		{
			UiThreadHelper.post( new SelectFirstPageRunnable( (FenetreInternePagerAdapter) pagerAdapter ) );
		}
	}

	private boolean chargerPages()
	{
		FenetreInternePagerAdapter adapter = (FenetreInternePagerAdapter) pagerAdapter;
		adapter.refreshPages();
		// For an empty file the message replaces the pages, and false tells rafraichir not to
		// select a page.
		if( adapter.getPageCount() == 0 )
		{
			adapter.showMessage( messageVide, "", false );
			return false;
		}
		return true;
	}

	private WDFichierHF getFichier()
	{
		return WDAPIHF.getFichierSansCasseNiAccent( nomFichier );
	}

	int compterEnregistrements()
	{
		int nb = 0;
		// Example: with three records, the first read and two next reads stay inside, so nb is 3;
		// an empty file is outside at once and gives 0.
		WDAPIHF.hLitPremier( getFichier() );
		while( !WDAPIHF.hEnDehors( getFichier() ).getBoolean() )
		{
			nb++;
			WDAPIHF.hLitSuivant( getFichier() );
		}
		return nb;
	}

	/**
	 * Puts the record (numbered from 0 in file order) in the file's record buffer.
	 *
	 * @return false when the file has no such record
	 */
	boolean lireEnregistrement( int numero )
	{
		WDAPIHF.hLitPremier( getFichier() );
		// Example: numero 2 reads the first record and then moves on twice, to the third; a numero
		// past the last record ends outside and returns false.
		for( int i = 0 ; i < numero && !WDAPIHF.hEnDehors( getFichier() ).getBoolean() ; i++ )
		{
			WDAPIHF.hLitSuivant( getFichier() );
		}
		return !WDAPIHF.hEnDehors( getFichier() ).getBoolean();
	}
}
