/*
 * Binds one element to its z-order, its anchoring bits and one rectangle per layout. placer resets
 * the element's frame layout params from the chosen rectangle, and ancrer then adjusts those same
 * params for a size change, so ancrer needs placer to have run first.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.ElementUI;

/**
 * An element of an internal window: its z-order, its anchoring and its place in each layout.
 */
final class FenetreInterneChild
{
	final ElementUI element;
	final int zOrder;
	final int ancrage;
	private final Rect[] positions;

	FenetreInterneChild( ElementUI element, int zOrder, int ancrage, Rect[] positions )
	{
		this.element = element;
		this.zOrder = zOrder;
		this.ancrage = ancrage;
		this.positions = positions;
	}

	/**
	 * Puts the element at its place in the layout (the last layout it has if it has fewer).
	 */
	void placer( int indiceAgencement )
	{
		// positions needs at least one rectangle. An index past the end takes the last one: with a
		// single rectangle, index 1 gives positions[0].
		final Rect r = positions[Math.min( indiceAgencement, positions.length - 1 )];
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( r.width(), r.height() );
		lp.leftMargin = r.left;
		lp.topMargin = r.top;
		element.getVue().setLayoutParams( lp );
	}

	/**
	 * Moves the element by its right and bottom anchoring, and stretches it by its width and height
	 * anchoring, then shifts it by decalageX, decalageY.
	 */
	void ancrer( int dx, int dy, int decalageX, int decalageY )
	{
		final View vue = element.getVue();
		// The cast holds because placer installed FrameLayout params.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) vue.getLayoutParams();
		lp.leftMargin += decalageX + ( ( ancrage & ConteneurChamps.ANCRAGE_DROITE ) != 0 ? dx : 0 );
		lp.topMargin += decalageY + ( ( ancrage & ConteneurChamps.ANCRAGE_BAS ) != 0 ? dy : 0 );
		if( ( ancrage & ConteneurChamps.ANCRAGE_LARGEUR ) != 0 )
		{
			// Example: ancrage 4 (width only) with dx 40 changes leftMargin only by decalageX and
			// makes the element 40 wider.
			lp.width += dx;
		}
		if( ( ancrage & ConteneurChamps.ANCRAGE_HAUTEUR ) != 0 )
		{
			lp.height += dy;
		}
		vue.setLayoutParams( lp );
	}
}
