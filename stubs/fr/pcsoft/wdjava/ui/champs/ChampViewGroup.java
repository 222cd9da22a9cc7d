// Stand-in for the runtime's view of a field container: children placed by their margins and size.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.conteneur.ConteneurVue;

public class ChampViewGroup extends FrameLayout implements ConteneurVue
{
	public ChampViewGroup(Context context)
	{
		super(context);
	}
}
