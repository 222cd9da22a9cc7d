// Stand-in for the runtime's messages: the text of a key from the app's string resources, %1.. replaced.
package fr.pcsoft.wdjava.core.ressources.messages;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;

public final class Messages
{
	private Messages()
	{
	}

	/** A key with no text registered (a hidden key among them) is given back as it is. */
	public static String getMessage(String cle, String[] parametres)
	{
		String texte = cle;
		Activity activite = GestionnaireActivite.getActiviteCourante();
		int id = cle.isEmpty() || activite == null ? 0 : activite.getResources().getIdentifier(cle, "string", activite.getPackageName());
		if (id != 0)
		{
			texte = activite.getString(id);
		}
		for (int i = parametres.length; i > 0; i--)
		{
			texte = texte.replace("%" + i, parametres[i - 1]);
		}
		return texte;
	}
}
