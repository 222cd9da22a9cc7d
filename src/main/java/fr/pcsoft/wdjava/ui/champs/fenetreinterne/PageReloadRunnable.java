/*
 * Deferred call to the adapter's refreshPages, holding the adapter it refreshes when the message
 * queue runs it.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Posted when a page could not be made ready: the file is read again and the pager brought in step.
 */
final class PageReloadRunnable implements Runnable
{
	final FenetreInternePagerAdapter adapter;

	PageReloadRunnable( FenetreInternePagerAdapter adapter )
	{
		this.adapter = adapter;
	}

	@Override
	public void run()
	{
		adapter.refreshPages();
	}
}
