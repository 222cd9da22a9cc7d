/*
 * Tracks which layout an internal window uses, and re-places every element when the window's
 * stored width and height call for another one. setPlan walks the elements with a plane visitor.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Layouts and planes of an internal window. The window has one layout per shape it was designed
 * for: the first for a window higher than wide, the second (if any) for a window wider than high.
 */
final class FenetreInterneManager
{
	private final WDFenetreInterne fenetre;
	private final int nbAgencements;
	private int indiceAgencement = 0;
	private boolean changementEnCours = false;

	FenetreInterneManager( WDFenetreInterne fenetre, int nbAgencements )
	{
		this.fenetre = fenetre;
		this.nbAgencements = nbAgencements;
	}

	int getIndiceAgencement()
	{
		return indiceAgencement;
	}

	boolean isChangementEnCours()
	{
		return changementEnCours;
	}

	/**
	 * Chooses the layout for the window's stored size and, when it changes, puts every element at
	 * its place in the new layout.
	 */
	void majAgencement()
	{
		// Example: two layouts with largeur 600 and hauteur 400 give 1; a square window, or a
		// window with a single layout, gives 0.
		int indice = ( nbAgencements > 1 && fenetre.largeur > fenetre.hauteur ) ? 1 : 0;
		if( indice != indiceAgencement )
		{
			// Raised while elements move, so isChangementAgencementEnCours reports true during
			// placing.
			changementEnCours = true;
			indiceAgencement = indice;
			for( FenetreInterneChild enfant : fenetre.enfants )
			{
				enfant.placer( indice );
			}
			changementEnCours = false;
		}
	}

	void setPlan( int plan )
	{
		fenetre.parcourirChamps( new FenetreInternePlanSetter( this, plan ) );
	}
}
