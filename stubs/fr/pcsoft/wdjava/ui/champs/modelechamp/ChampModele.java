// Stand-in for the runtime's field model: a field with its own global declarations, run by its window.
package fr.pcsoft.wdjava.ui.champs.modelechamp;

import android.view.View;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

public abstract class ChampModele extends ChampBase
{
	public ChampModele(View vue, int plan)
	{
		super(vue, plan);
	}

	public abstract void executerDeclarationGlobales();
}
