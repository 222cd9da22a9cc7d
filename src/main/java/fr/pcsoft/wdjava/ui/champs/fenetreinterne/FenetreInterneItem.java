/*
 * Page entry shared between a field and its adapter. The name and parameters are set once at
 * construction, while package code sets the loaded window and the position as the page is shown
 * and moved. reset returns the page to the unplaced state, and dispose empties it.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A page of an internal window field: the internal window to show, its parameters, its position in
 * the page list and, while the pager shows the page, the loaded internal window.
 */
public class FenetreInterneItem
{
	private final String nomFenetre;
	private WDObjet[] parametres;
	private WDFenetreInterne fenetreInterne = null;
	/**
	 * -1 marks a page that stands at no position; reset restores it.
	 */
	private int position = -1;

	public FenetreInterneItem( String nomFenetre, WDObjet[] parametres )
	{
		this.nomFenetre = nomFenetre;
		this.parametres = parametres;
	}

	public final String getNomFenetre()
	{
		return nomFenetre;
	}

	public final WDObjet[] getParametres()
	{
		return parametres;
	}

	public final WDFenetreInterne getFenetreInterne()
	{
		return fenetreInterne;
	}

	final void setFenetreInterne( WDFenetreInterne fenetreInterne )
	{
		this.fenetreInterne = fenetreInterne;
	}

	public final int getPosition()
	{
		return position;
	}

	final void setPosition( int position )
	{
		this.position = position;
	}

	/**
	 * The page no longer stands at a position.
	 */
	void reset()
	{
		position = -1;
	}

	/**
	 * The page leaves its field: its internal window, if still loaded, is released.
	 */
	void dispose()
	{
		if( fenetreInterne != null )
		{
			fenetreInterne.liberer();
			// Cleared so that a second dispose skips the release.
			fenetreInterne = null;
		}
		// From here on, getParametres returns null.
		parametres = null;
	}
}
