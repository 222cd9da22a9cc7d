/*
 * Base of an internal window's element list. WDFenetreInterne fills and sorts enfants, and
 * parcourirChamps walks it in that order, sending fields and other elements to different visitor
 * methods and stopping as soon as a visitor returns false. The two final helpers each run a full
 * walk with a dedicated visitor.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;

/**
 * Holds the elements of a window in z-order and visits them.
 */
public abstract class ConteneurChamps
{
	/** Anchoring: the element follows the right edge, the bottom edge, the width, the height. */
	public static final int ANCRAGE_DROITE = 1;
	/**
	 * The anchoring values are bit flags combined with |. For example, ANCRAGE_DROITE |
	 * ANCRAGE_HAUTEUR = 9 moves an element with the right edge and stretches it in height.
	 */
	public static final int ANCRAGE_BAS = 2;
	public static final int ANCRAGE_LARGEUR = 4;
	public static final int ANCRAGE_HAUTEUR = 8;

	final ArrayList<FenetreInterneChild> enfants = new ArrayList<FenetreInterneChild>();

	/**
	 * Visits the elements in z-order: fields through visitChamp, other elements through
	 * visitElement. The visit stops when the visitor returns false.
	 */
	final void parcourirChamps( ChampVisitor visiteur )
	{
		for( FenetreInterneChild enfant : enfants )
		{
			boolean suite = enfant.element instanceof ChampBase ? visiteur.visitChamp( (ChampBase) enfant.element ) : visiteur.visitElement( enfant.element );
			if( !suite )
			{
				return;
			}
		}
	}

	final void executerDeclarationGlobalesChamps()
	{
		parcourirChamps( new GlobalesDeclarationVisitor( this ) );
	}

	public final void majCouleurLibelles()
	{
		parcourirChamps( new LabelColorVisitor( this ) );
	}
}
