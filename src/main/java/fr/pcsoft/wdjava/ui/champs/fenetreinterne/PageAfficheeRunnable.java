/*
 * Runnable that reports the pager's current page as displayed, but only when that page's window
 * differs from the window the field currently shows.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class PageAfficheeRunnable implements Runnable
{

	final WDChampFenetreInterneExt champ;

	@Override
	public void run()
	{
		FenetreInterneItem fi = champ.pagesAdapter.getCurrentPage();
		if( fi != null && fi.getFenetreInterne() != champ.fenetreAffichee )
		{
			champ.onPageAffichee( fi, true );
		}
	}

	PageAfficheeRunnable( WDChampFenetreInterneExt champ )
	{

		this.champ = champ;
	}
}
