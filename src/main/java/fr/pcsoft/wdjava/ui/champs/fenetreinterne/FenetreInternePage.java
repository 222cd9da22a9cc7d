/*
 * Page without parameters: remplir loads its window with null parameters while the file buffer
 * holds the page's record.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * A page of a field over a data file: its position is the record's number (from 0) in the file.
 * Pages are recycled from record to record.
 */
final class FenetreInternePage extends FenetreInterneItem
{
	FenetreInternePage( String nomFenetre )
	{
		super( nomFenetre, null );
	}
}
