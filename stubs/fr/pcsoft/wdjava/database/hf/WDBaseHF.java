// Stand-in for the runtime's HF data engine: the analysis and its data files as tables of one Android SQLite database.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.requete.b_2;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The data of the current project: one SQLite database in the project's data folder. The analysis
 * (the raw resource named by getNomAnalyse) is loaded into an in-memory database, which gives the
 * files and their items; a file's table is created from it on first use, then filled from the
 * shipped .fic of the data folder.
 */
public final class WDBaseHF
{
	private static WDBaseHF ms_base = null;

	private final WDProjet m_projet;
	private final SQLiteDatabase m_bdd;
	private final SQLiteDatabase m_analyse;
	// Nom sans casse ni accent -> nom du fichier dans l'analyse
	private final Map<String, String> m_nomsFichiers = new LinkedHashMap<>();
	private final Map<String, WDFichierHF> m_fichiers = new HashMap<>();
	private final Map<WDDescRequeteWDR, b_2> m_requetes = new HashMap<>();
	private final Map<String, String> m_motsDePasse = new HashMap<>();

	/** The base of the current project; a new project (a new start) opens it again. */
	public static WDBaseHF getBase()
	{
		WDProjet projet = WDProjet.getProjetCourant();
		if (ms_base == null || ms_base.m_projet != projet)
		{
			if (ms_base != null)
			{
				ms_base.m_bdd.close();
				ms_base.m_analyse.close();
			}
			ms_base = new WDBaseHF(projet);
		}
		return ms_base;
	}

	public static String sansCasseNiAccent(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	static String identifiant(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	private WDBaseHF(WDProjet projet)
	{
		m_projet = projet;
		m_bdd = SQLiteDatabase.openOrCreateDatabase(new File(projet.getRepertoireBDD(), projet.getNomAnalyse() + ".db"), null);
		m_analyse = SQLiteDatabase.create(null);
		Context contexte = projet.getContexte();
		int id = contexte.getResources().getIdentifier(projet.getNomAnalyse(), "raw", contexte.getPackageName());
		for (String instruction : lireTexte(contexte.getResources().openRawResource(id)).split(";"))
		{
			if (!instruction.trim().isEmpty())
			{
				m_analyse.execSQL(instruction);
			}
		}
		Cursor c = m_analyse.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name <> ?", new String[] {"sqlite_sequence"});
		try
		{
			while (c.moveToNext())
			{
				m_nomsFichiers.put(sansCasseNiAccent(c.getString(0)), c.getString(0));
			}
		}
		finally
		{
			c.close();
		}
	}

	public SQLiteDatabase getBdd()
	{
		return m_bdd;
	}

	/** The file of the analysis named so (no case, no accents), its table created on first use. */
	public WDFichierHF getFichier(String nom)
	{
		String cle = sansCasseNiAccent(nom);
		WDFichierHF fichier = m_fichiers.get(cle);
		if (fichier == null)
		{
			String table = m_nomsFichiers.get(cle);
			if (table == null)
			{
				throw new IllegalArgumentException("Fichier inconnu de l'analyse : " + nom);
			}
			ouvrir(table);
			fichier = new WDFichierHF(this, table);
			m_fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** Opens every file of the analysis: given SQL may name any of them. */
	public void ouvrirTout()
	{
		for (String table : m_nomsFichiers.values())
		{
			getFichier(table);
		}
	}

	private void ouvrir(String table)
	{
		if (existe(table) || !m_projet.isCreationAutoFichierDonnees())
		{
			return;
		}
		m_bdd.beginTransaction();
		try
		{
			Cursor c = m_analyse.rawQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table});
			try
			{
				c.moveToFirst();
				m_bdd.execSQL(c.getString(0));
			}
			finally
			{
				c.close();
			}
			charger(table);
			m_bdd.setTransactionSuccessful();
		}
		finally
		{
			m_bdd.endTransaction();
		}
	}

	private boolean existe(String table)
	{
		Cursor c = m_bdd.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", new String[] {table});
		try
		{
			return c.moveToFirst();
		}
		finally
		{
			c.close();
		}
	}

	/** Loads the shipped .fic of the data folder, if any: a header of item names, then one record a line, tab separated. */
	private void charger(String table)
	{
		File[] contenu = m_projet.getRepertoireBDD().listFiles();
		for (File f : contenu == null ? new File[0] : contenu)
		{
			if (!sansCasseNiAccent(f.getName()).equals(sansCasseNiAccent(table) + ".fic"))
			{
				continue;
			}
			String[] lignes;
			try
			{
				lignes = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).split("\r?\n");
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
			String[] entete = lignes[0].split("\t", -1);
			for (int i = 1; i < lignes.length; i++)
			{
				if (lignes[i].isEmpty())
				{
					continue;
				}
				String[] valeurs = lignes[i].split("\t", -1);
				ContentValues cv = new ContentValues();
				for (int j = 0; j < entete.length && j < valeurs.length; j++)
				{
					cv.put(identifiant(entete[j]), valeurs[j]);
				}
				m_bdd.insertOrThrow(identifiant(table), null, cv);
			}
		}
	}

	/** The items of a table: name, declared type, default and primary key, from the database given. */
	List<String[]> getRubriques(boolean analyse, String table)
	{
		List<String[]> rubriques = new ArrayList<>();
		Cursor c = (analyse ? m_analyse : m_bdd).rawQuery("SELECT name, type, dflt_value, pk FROM pragma_table_info(?)", new String[] {table});
		try
		{
			while (c.moveToNext())
			{
				rubriques.add(new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)});
			}
		}
		finally
		{
			c.close();
		}
		return rubriques;
	}

	/** Adds to the table the items the analysis has and the table lacks. */
	void modifieStructure(String table)
	{
		List<String> presentes = new ArrayList<>();
		for (String[] r : getRubriques(false, table))
		{
			presentes.add(sansCasseNiAccent(r[0]));
		}
		for (String[] r : getRubriques(true, table))
		{
			if (!presentes.contains(sansCasseNiAccent(r[0])))
			{
				m_bdd.execSQL("ALTER TABLE " + identifiant(table) + " ADD COLUMN " + identifiant(r[0]) + " " + r[1] + (r[2] == null ? "" : " DEFAULT " + r[2]));
			}
		}
	}

	/** The registered query named so (logical or WDR file name, no case, no accents), or null. */
	public b_2 chercherRequete(String nom)
	{
		String cle = sansCasseNiAccent(nom);
		for (WDDescRequeteWDR desc : m_projet.getRequetesWDR())
		{
			if (cle.equals(sansCasseNiAccent(desc.getNomLogique())) || cle.equals(sansCasseNiAccent(desc.getNomFichierWDR())))
			{
				b_2 requete = m_requetes.get(desc);
				if (requete == null)
				{
					requete = new b_2(desc);
					m_requetes.put(desc, requete);
				}
				return requete;
			}
		}
		return null;
	}

	public void setMotDePasse(String fichier, String motDePasse)
	{
		m_motsDePasse.put(sansCasseNiAccent(fichier), motDePasse);
	}

	/** The password given by hPasse for this file, or for every file ("*"). */
	public String getMotDePasse(String fichier)
	{
		String mdp = m_motsDePasse.get(sansCasseNiAccent(fichier));
		return mdp != null ? mdp : m_motsDePasse.get("*");
	}

	/** Every row of a cursor, keyed by column name without case or accents. */
	public static List<Map<String, String>> lireLignes(Cursor c)
	{
		List<Map<String, String>> lignes = new ArrayList<>();
		try
		{
			while (c.moveToNext())
			{
				Map<String, String> ligne = new LinkedHashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++)
				{
					ligne.put(sansCasseNiAccent(c.getColumnName(i)), c.isNull(i) ? "" : c.getString(i));
				}
				lignes.add(ligne);
			}
		}
		finally
		{
			c.close();
		}
		return lignes;
	}

	private static String lireTexte(InputStream in)
	{
		try
		{
			try
			{
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
