// Stand-in for the runtime's query description: the tree a generated query builds in initArbre, turned into SQLite SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A query of the project. initArbre gives its tree (clauses SELECT, FROM, WHERE, ORDER BY, LIMIT);
 * getSQL writes it as SQLite SQL where each {parameter} is a bound argument.
 */
public abstract class WDDescRequeteWDR
{
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomLogique();

	public abstract String getNomFichierWDR();

	public abstract int getIdWDR();

	public abstract String getNomFichier(int numero);

	public abstract String getAliasFichier(int numero);

	public abstract String getCodeSQLOriginal();

	/**
	 * The SQL of the tree; the bound arguments are added to args in their order in the SQL. The
	 * values are those of the parameters in the order they first appear in the tree.
	 */
	public String getSQL(WDObjet[] valeurs, List<String> args) throws WDInvalidSQLException
	{
		return initArbre().versSQL(new Construction(valeurs, args));
	}

	static String identifiant(String nom)
	{
		StringBuilder sb = new StringBuilder();
		for (String partie : nom.split("\\."))
		{
			sb.append(sb.length() == 0 ? "" : ".").append('"').append(partie.replace("\"", "\"\"")).append('"');
		}
		return sb.toString();
	}

	/** The parameter names met so far, their values and the bound arguments. */
	static class Construction
	{
		final List<String> noms = new ArrayList<>();
		final WDObjet[] valeurs;
		final List<String> args;

		Construction(WDObjet[] valeurs, List<String> args)
		{
			this.valeurs = valeurs;
			this.args = args;
		}

		String lier(String valeur)
		{
			args.add(valeur);
			return "?";
		}
	}

	public abstract static class ElementRequete
	{
		protected final List<ElementRequete> elements = new ArrayList<>();

		public void ajouterElement(ElementRequete element)
		{
			elements.add(element);
		}

		abstract String versSQL(Construction c);

		String joindre(String separateur, Construction c)
		{
			StringBuilder sb = new StringBuilder();
			for (ElementRequete e : elements)
			{
				sb.append(sb.length() == 0 ? "" : separateur).append(e.versSQL(c));
			}
			return sb.toString();
		}
	}

	public static class Requete
	{
		private final List<ElementRequete> m_clauses = new ArrayList<>();

		public Requete(int type)
		{
		}

		public void ajouterClause(ElementRequete clause)
		{
			m_clauses.add(clause);
		}

		String versSQL(Construction c)
		{
			StringBuilder sb = new StringBuilder();
			for (ElementRequete clause : m_clauses)
			{
				String sql = clause.versSQL(c);
				if (!sql.isEmpty())
				{
					sb.append(sb.length() == 0 ? "" : " ").append(sql);
				}
			}
			return sb.toString();
		}
	}

	public static class Select extends ElementRequete
	{
		public void setType(int type)
		{
		}

		@Override
		String versSQL(Construction c)
		{
			StringBuilder sb = new StringBuilder();
			for (ElementRequete e : elements)
			{
				sb.append(sb.length() == 0 ? "" : ", ").append(e.versSQL(c));
				if (e instanceof Rubrique && ((Rubrique) e).m_alias != null)
				{
					sb.append(" AS ").append(identifiant(((Rubrique) e).m_alias));
				}
			}
			return "SELECT " + sb;
		}
	}

	public static class Rubrique extends ElementRequete
	{
		private String m_nom;
		private String m_alias;
		private String m_nomFichier;
		private String m_aliasFichier;
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_aliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		/** The item qualified by its file's alias, unless its name is already qualified. */
		@Override
		String versSQL(Construction c)
		{
			if (m_nom.contains("."))
			{
				return identifiant(m_nom);
			}
			return identifiant(m_aliasFichier != null ? m_aliasFichier : m_nomFichier) + "." + identifiant(m_nom);
		}
	}

	public static class From extends ElementRequete
	{
		@Override
		String versSQL(Construction c)
		{
			return "FROM " + joindre(", ", c);
		}
	}

	public static class Fichier extends ElementRequete
	{
		private String m_nom;
		private String m_alias;

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		@Override
		String versSQL(Construction c)
		{
			return identifiant(m_nom) + (m_alias == null || m_alias.equals(m_nom) ? "" : " AS " + identifiant(m_alias));
		}
	}

	public static class Where extends ElementRequete
	{
		@Override
		String versSQL(Construction c)
		{
			return "WHERE " + joindre(" AND ", c);
		}
	}

	/** An operator between its operands (items, parameters, sub-expressions). */
	public static class Expression extends ElementRequete
	{
		private final String m_operateur;

		public Expression(int type, String operateur, String texte)
		{
			m_operateur = operateur;
		}

		@Override
		String versSQL(Construction c)
		{
			StringBuilder sb = new StringBuilder();
			for (ElementRequete e : elements)
			{
				String operande = e.versSQL(c);
				sb.append(sb.length() == 0 ? "" : " " + m_operateur + " ").append(e instanceof Expression ? "(" + operande + ")" : operande);
			}
			return sb.toString();
		}
	}

	/** A {parameter}: bound to the value given for its name. */
	public static class Parametre extends ElementRequete
	{
		private String m_nom;

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		@Override
		String versSQL(Construction c)
		{
			if (!c.noms.contains(m_nom))
			{
				c.noms.add(m_nom);
			}
			return c.lier(WDObjet.valeurDe(c.valeurs[c.noms.indexOf(m_nom)]));
		}
	}

	/** Sorted on the selected column INDEX_RUB points to (else on the item), descending when TRI is "1". */
	public static class OrderBy extends ElementRequete
	{
		@Override
		String versSQL(Construction c)
		{
			StringBuilder sb = new StringBuilder();
			for (ElementRequete e : elements)
			{
				Rubrique r = (Rubrique) e;
				String indice = r.m_options.get(EWDOptionRequete.INDEX_RUB);
				sb.append(sb.length() == 0 ? "" : ", ").append(indice != null ? Integer.toString(Integer.parseInt(indice) + 1) : r.versSQL(c));
				sb.append("1".equals(r.m_options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC");
			}
			return "ORDER BY " + sb;
		}
	}

	/** At most nbEnregs records from offset; none set (0) means no limit. */
	public static class Limit extends ElementRequete
	{
		private int m_nbEnregs;
		private int m_offset;

		public void setType(int type)
		{
		}

		public void setNbEnregs(int nbEnregs)
		{
			m_nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			m_offset = offset;
		}

		@Override
		String versSQL(Construction c)
		{
			if (m_nbEnregs <= 0)
			{
				return "";
			}
			return "LIMIT " + c.lier(Integer.toString(m_nbEnregs)) + " OFFSET " + c.lier(Integer.toString(m_offset));
		}
	}
}
