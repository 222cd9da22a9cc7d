// Stand-in for the runtime's dialog functions (fr.pcsoft.wdjava.api): an information dialog that does not block.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	/** Shows the message over the window whose code runs (or the activity in front). */
	public static void info(String message)
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		Activity activite = fenetre != null ? fenetre.getActivite() : GestionnaireActivite.getActiviteCourante();
		new AlertDialog.Builder(activite).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
