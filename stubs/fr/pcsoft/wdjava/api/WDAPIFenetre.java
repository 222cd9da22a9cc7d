// Stand-in for the runtime's window functions (fr.pcsoft.wdjava.api): open, use, close a window, fill it from the current record.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/** Closes every other window, then opens this one; the calling code goes on. */
	public static void utilise(WDFenetre fenetre)
	{
		for (WDFenetre autre : WDProjet.getProjetCourant().getFenetres())
		{
			if (autre != fenetre)
			{
				autre.fermer();
			}
		}
		fenetre.ouvrir(null, null);
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, null);
	}

	/** Opens a child of the window whose code runs: its closing calls that window's fermetureFenetreFille. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres, WDFenetre.getFenetreEnCours());
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDFenetre.getFenetreEnCours().fermer();
	}

	/** Gives the window's bound controls the values of their file's current record. */
	public static void fichierVersEcran(WDFenetre fenetre)
	{
		for (WDChamp champ : fenetre.getChamps())
		{
			if (!champ.getRubriqueLiee().isEmpty())
			{
				champ.setValeur(WDAPIHF.getFichierSansCasseNiAccent(champ.getFichierLie()).getRubriqueSansCasseNiAccent(champ.getRubriqueLiee()).getString());
			}
		}
	}
}
