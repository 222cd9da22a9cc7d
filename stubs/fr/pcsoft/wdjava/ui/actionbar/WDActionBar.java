// Stand-in for the runtime's action bar (fr.pcsoft.wdjava.ui.actionbar): the window's Android action bar, in its colour.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private int couleurFond = -1;

	public void setStyleActionBar(int couleurFond, int couleurTexte, boolean ombre)
	{
		this.couleurFond = couleurFond;
	}

	/** Gives the activity's action bar the designed background colour. */
	public void appliquer(ActionBar barre)
	{
		if (couleurFond >= 0)
		{
			barre.setBackgroundDrawable(new ColorDrawable(couleur(couleurFond)));
		}
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return null;
	}

	// Settings that change nothing the plain action bar shows.
	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle) { }
	public void setParamBoutonDroit(boolean visible, int type, String image, String libelle) { }
	public void setImageFond(String chemin) { }
	public void setStyleBarreNavigation(int couleurFond, int couleurTexte) { }
}
