// Stand-in for the runtime's HF data file: a table of the project's SQLite database.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A data file: its records are the rows of its table in rowid order (the file order); the
 * position is the rowid of the current record.
 */
public class WDFichierHF extends WDSourceHF
{
	private final WDBaseHF m_base;
	private final String m_table;
	private long m_position = 0;

	WDFichierHF(WDBaseHF base, String table)
	{
		super(table);
		m_base = base;
		m_table = table;
		positionner(null);
	}

	@Override
	public boolean lirePremier()
	{
		return lire("", new String[0]);
	}

	@Override
	public boolean lireSuivant()
	{
		return lire("WHERE rowid > ? ", new String[] {Long.toString(m_position)});
	}

	/** The first record whose item (named without case or accents) equals the value. */
	public boolean lireRecherche(String rubrique, String valeur)
	{
		for (String[] r : m_base.getRubriques(false, m_table))
		{
			if (WDBaseHF.sansCasseNiAccent(r[0]).equals(WDBaseHF.sansCasseNiAccent(rubrique)))
			{
				rubrique = r[0];
			}
		}
		return lire("WHERE " + WDBaseHF.identifiant(rubrique) + " = ? ", new String[] {valeur});
	}

	private boolean lire(String condition, String[] args)
	{
		Cursor c = m_base.getBdd().rawQuery("SELECT rowid, * FROM " + WDBaseHF.identifiant(m_table) + " " + condition + "ORDER BY rowid LIMIT 1", args);
		Map<String, String> enregistrement = null;
		try
		{
			if (c.moveToFirst())
			{
				m_position = c.getLong(0);
				enregistrement = new LinkedHashMap<>();
				for (int i = 1; i < c.getColumnCount(); i++)
				{
					enregistrement.put(WDBaseHF.sansCasseNiAccent(c.getColumnName(i)), c.isNull(i) ? "" : c.getString(i));
				}
			}
		}
		finally
		{
			c.close();
		}
		return positionner(enregistrement);
	}

	/** Every record, in file order. */
	public List<Map<String, String>> getLignes()
	{
		return WDBaseHF.lireLignes(m_base.getBdd().rawQuery("SELECT * FROM " + WDBaseHF.identifiant(m_table) + " ORDER BY rowid", null));
	}

	/** Writes the buffer as a new record (its automatic identifier left to the database), which becomes the current one. */
	public boolean ajoute()
	{
		m_position = m_base.getBdd().insertOrThrow(WDBaseHF.identifiant(m_table), null, valeurs());
		for (String[] r : m_base.getRubriques(false, m_table))
		{
			if (!"0".equals(r[3]))
			{
				setValeurRubrique(r[0], Long.toString(m_position));
			}
		}
		return positionner(m_tampon);
	}

	/** Writes the buffer over the current record. */
	public boolean modifie()
	{
		if (!isTrouve())
		{
			return false;
		}
		m_base.getBdd().update(WDBaseHF.identifiant(m_table), valeurs(), "rowid = ?", new String[] {Long.toString(m_position)});
		return true;
	}

	public void modifieStructure()
	{
		m_base.modifieStructure(m_table);
		for (Map.Entry<String, String> rubrique : tamponVide().entrySet())
		{
			m_tampon.putIfAbsent(rubrique.getKey(), rubrique.getValue());
		}
	}

	private ContentValues valeurs()
	{
		ContentValues cv = new ContentValues();
		for (String[] r : m_base.getRubriques(false, m_table))
		{
			if ("0".equals(r[3]))
			{
				cv.put(WDBaseHF.identifiant(r[0]), getValeurRubrique(r[0]));
			}
		}
		return cv;
	}

	/** An empty record: numeric items 0, the others empty. */
	@Override
	protected Map<String, String> tamponVide()
	{
		Map<String, String> tampon = new LinkedHashMap<>();
		for (String[] r : m_base.getRubriques(false, m_table))
		{
			tampon.put(WDBaseHF.sansCasseNiAccent(r[0]), r[1] != null && r[1].toUpperCase().contains("INT") ? "0" : "");
		}
		return tampon;
	}
}
