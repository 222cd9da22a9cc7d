// Stand-in for the runtime's data source variable: holds the rows of the SQL last run into it.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDResultatHF;

/** A named data source: hExecuteRequeteSQL fills it, hLitPremier/hTrouve/get(column) read it. */
public class WDSourceDonnees extends WDResultatHF
{
	public WDSourceDonnees(String nom)
	{
		super(nom);
	}
}
