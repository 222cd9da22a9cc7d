// Stand-in for the runtime's looper functions (fr.pcsoft.wdjava.api): redisplay a looper from its source.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zone)
	{
		zone.afficher();
	}

	/** The option (such as "P", from the current position) changes nothing in a list read whole. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zone, WDObjet option)
	{
		zone.afficher();
	}
}
