// Stand-in for the runtime's menu option (fr.pcsoft.wdjava.ui.menu): caption, number, visibility, action bar display.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	private int numero;
	private boolean affichageDansActionBar;

	public WDOptionMenu(boolean active)
	{
	}

	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}

	public void setAffichageDansActionBar(boolean affichage)
	{
		affichageDansActionBar = affichage;
	}

	public boolean isAffichageDansActionBar()
	{
		return affichageDansActionBar;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return null;
	}

	// Settings that change nothing the plain option shows.
	public void setConteneurMenu(WDMenuContextuel menu) { }
	public void setEtat(int etat) { }
	public void setImage(String chemin) { }
	public void setCochee(boolean cochee) { }
	public void setIconePredefinie(int icone) { }
}
