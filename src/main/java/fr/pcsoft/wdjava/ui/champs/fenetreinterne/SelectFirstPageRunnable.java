/*
 * Runnable that refreshes the adapter and then moves the owner's pager to page 0 without a smooth
 * scroll.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class SelectFirstPageRunnable implements Runnable
{

	final FenetreInternePagerAdapter adapter;

	@Override
	public void run()
	{
		adapter.refresh();
		adapter.owner.viewPager.setCurrentItem( 0, false );
	}

	SelectFirstPageRunnable( FenetreInternePagerAdapter fenetreInternePagerAdapter )
	{

		adapter = fenetreInternePagerAdapter;
	}
}
