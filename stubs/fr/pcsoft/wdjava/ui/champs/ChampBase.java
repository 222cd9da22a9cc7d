// Stand-in for the runtime's base field (fr.pcsoft.wdjava.ui.champs): a view, its plane and its label colour.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.FenetreInterneProvider;

public class ChampBase extends ElementUI implements ChampPlanifiable
{
	private final int plan;
	private FenetreInterneProvider fenetreInterne;

	/** plan 0: the field shows on every plane of its window. */
	public ChampBase(View vue, int plan)
	{
		super(vue);
		this.plan = plan;
	}

	public void setFenetreInterneProvider(FenetreInterneProvider fournisseur)
	{
		fenetreInterne = fournisseur;
	}

	@Override
	public void majPlan(int planAffiche)
	{
		getVue().setVisibility(plan == 0 || plan == planAffiche ? View.VISIBLE : View.GONE);
	}

	/** A text field inside an internal window takes the automatic text colour of the internal window's host. */
	public void updateLabelTextColor()
	{
		if (getVue() instanceof TextView && fenetreInterne != null)
		{
			((TextView) getVue()).setTextColor(fenetreInterne.getFenetreInterne().getCouleurTexteAuto());
		}
	}
}
