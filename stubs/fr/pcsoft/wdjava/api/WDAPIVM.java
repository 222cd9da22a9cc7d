// Stand-in for the runtime's program functions (fr.pcsoft.wdjava.api): pause and end of program.
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	/** Pauses for the given hundredths of a second. */
	public static void multitache(WDObjet duree)
	{
		SystemClock.sleep(duree.getInt() * 10L);
	}

	/** Ends the program: every window closes. */
	public static void finProgramme()
	{
		for (WDFenetre fenetre : WDProjet.getProjetCourant().getFenetres())
		{
			fenetre.fermer();
		}
	}
}
