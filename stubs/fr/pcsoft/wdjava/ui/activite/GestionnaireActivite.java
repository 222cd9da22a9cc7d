// Stand-in for the runtime's activity manager (fr.pcsoft.wdjava.ui.activite): only what the
// project calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/** Knows the activity in front: each window's activity declares itself when it is resumed. */
public final class GestionnaireActivite
{
	private static Activity activiteCourante;

	private GestionnaireActivite()
	{
	}

	public static Activity getActiviteCourante()
	{
		return activiteCourante;
	}

	public static void setActiviteCourante(Activity activite)
	{
		activiteCourante = activite;
	}
}
