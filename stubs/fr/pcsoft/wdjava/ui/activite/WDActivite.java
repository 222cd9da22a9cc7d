// Stand-in for the runtime's window activity (fr.pcsoft.wdjava.ui.activite): the Android activity that shows one window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	private WDFenetre fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		fenetre = getFenetre();
		if (!fenetre.demarrer(this))
		{
			finish();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		GestionnaireActivite.setActiviteCourante(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		fenetre.remplirMenu(menu);
		return true;
	}

	/** Back closes the window. */
	@Override
	public void onBackPressed()
	{
		fenetre.fermer();
	}

	@Override
	protected void onDestroy()
	{
		if (fenetre.getActivite() == this)
		{
			fenetre.fermer();
		}
		super.onDestroy();
	}
}
