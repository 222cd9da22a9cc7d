// Stand-in for the runtime's context menu (fr.pcsoft.wdjava.ui.menu): its options, shown in the window's action bar.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDMenuContextuel extends WDChamp
{
	private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();

	public void initialiserSousObjets()
	{
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return options;
	}

	public boolean isModeActionBar()
	{
		return false;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return null;
	}

	// Settings that change nothing the plain menu shows.
	public void setTitreMenu(String titre) { }
	public void setStyleOptionRepos(int couleur, int couleurFond, WDPolice police) { }
	public void setStyleOptionSurvol(int couleur, int couleurFond, WDPolice police) { }
}
