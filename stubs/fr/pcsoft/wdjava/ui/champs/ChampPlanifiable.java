// Stand-in for the runtime's field shown on one plane of its window.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampPlanifiable
{
	void majPlan(int plan);
}
