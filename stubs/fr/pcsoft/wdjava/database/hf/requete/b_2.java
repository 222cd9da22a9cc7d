// Stand-in for the runtime's executable query (its obfuscated name b_2 kept): a registered query run on SQLite.
package fr.pcsoft.wdjava.database.hf.requete;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDResultatHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/** A registered query: its tree's SQL run with the parameters given; the rows stay for reading. */
public class b_2 extends WDResultatHF
{
	private final WDDescRequeteWDR m_description;

	public b_2(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		m_description = description;
	}

	public void executer(WDBaseHF base, WDObjet[] parametres) throws WDInvalidSQLException
	{
		for (int i = 0; m_description.getNomFichier(i) != null; i++)
		{
			base.getFichier(m_description.getNomFichier(i));
		}
		List<String> args = new ArrayList<>();
		String sql = m_description.getSQL(parametres, args);
		executer(base.getBdd(), sql, args.toArray(new String[0]));
	}
}
