/*
 * Contract for the page store of an internal-window field: add, insert, remove, replace and read
 * FenetreInterneItem pages by index, plus refresh, release and attach/detach hooks.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface FenetrePageAdapter
{

	void addPage( FenetreInterneItem page );

	void insertPage( FenetreInterneItem page, int index );

	boolean removePage( int index );

	void setPage( int index, FenetreInterneItem page );

	FenetreInterneItem getPage( int index );

	void clearPages();

	int getPageCount();

	FenetreInterneItem getCurrentPage();

	void refresh();

	void release();

	void onAttach();

	void onDetach();
}
