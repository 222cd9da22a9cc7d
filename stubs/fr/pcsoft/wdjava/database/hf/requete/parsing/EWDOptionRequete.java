// Stand-in for the runtime's query item options: the sort direction and the selected column an ORDER BY item points to.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	/** "1" descending, otherwise ascending. */
	TRI,
	/** Position of the sorted item in the select list, counted from 0. */
	INDEX_RUB
}
