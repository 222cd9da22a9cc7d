package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Page list of an internal window field. PagesAdapter ignores out-of-range indexes rather than
 * throwing.
 */
public interface FenetrePageAdapter
{

	void addPage( FenetreInterneItem fenetreinterneitem );

	void insertPage( FenetreInterneItem fenetreinterneitem, int i );

	boolean removePage( int i );

	void setPage( int i, FenetreInterneItem fenetreinterneitem );

	FenetreInterneItem getPage( int i );

	void clearPages();

	int getPageCount();

	FenetreInterneItem getCurrentPage();

	void refresh();

	void release();

	void onAttach();

	void onDetach();
}
