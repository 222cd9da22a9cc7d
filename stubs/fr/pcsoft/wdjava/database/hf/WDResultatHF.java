// Stand-in for the runtime's query results: the rows of an SQLite query, read one at a time.
package fr.pcsoft.wdjava.database.hf;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rows of the last run of a query, in memory; the position is a row number. */
public class WDResultatHF extends WDSourceHF
{
	private List<Map<String, String>> m_lignes = new ArrayList<>();
	private int m_position = -1;

	public WDResultatHF(String nom)
	{
		super(nom);
	}

	public void executer(SQLiteDatabase bdd, String sql, String[] args)
	{
		m_lignes = WDBaseHF.lireLignes(bdd.rawQuery(sql, args));
		m_position = -1;
		positionner(null);
	}

	public List<Map<String, String>> getLignes()
	{
		return m_lignes;
	}

	@Override
	public boolean lirePremier()
	{
		return lire(0);
	}

	@Override
	public boolean lireSuivant()
	{
		return lire(m_position + 1);
	}

	private boolean lire(int position)
	{
		m_position = Math.min(position, m_lignes.size());
		return positionner(m_position < m_lignes.size() ? m_lignes.get(m_position) : null);
	}

	@Override
	protected Map<String, String> tamponVide()
	{
		return new LinkedHashMap<>();
	}
}
