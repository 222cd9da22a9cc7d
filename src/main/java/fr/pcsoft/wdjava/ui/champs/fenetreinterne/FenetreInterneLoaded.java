/*
 * Narrow view of a loaded internal window: its name, its root view and a refresh of its label
 * colours.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;

/**
 * An internal window loaded in its host, as its host and its lifecycle listener see it.
 */
public interface FenetreInterneLoaded
{
	String getNomFenetre();

	View getVue();

	void majCouleurLibelles();
}
