package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;

/**
 * Layout of a child of the internal window pager: a page, or a decor view (the message page).
 */
final class FenetreInterneLayoutParams extends ViewPager.LayoutParams
{
	/** The page the child shows, from its place in the pager. */
	int position;
}
