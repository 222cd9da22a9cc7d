/*
 * Builds a query tree by hand in an anonymous GWDRREQ_Enseignement that overrides initArbre, then
 * checks the SQL text from getSQL and the arguments it appends, in order. The tree has a select
 * item with column and file aliases, an aliased from file, two where expressions joined by AND,
 * two sort items, and a limit with an offset. The last assertions use the class's own tree with
 * one parameter.
 */
package fr.pcsoft.wdjava.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.taltalin.enseignements.wdgen.GWDRREQ_Enseignement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

/** A query tree written as SQLite SQL: each clause, its parameters and limit bound. */
public class ArbreRequeteTest
{
	@Test
	public void chaqueClauseDevientDuSQLAvecSesArgumentsLies() throws Exception
	{
		GWDRREQ_Enseignement desc = new GWDRREQ_Enseignement()
		{
			@Override
			public Requete initArbre()
			{
				Select select = new Select();
				Rubrique code = new Rubrique();
				code.setNom("CodeTheme");
				code.setAlias("Code");
				code.setAliasFichier("T");
				select.ajouterElement(code);
				From from = new From();
				Fichier fichier = new Fichier();
				fichier.setNom("Theme");
				fichier.setAlias("T");
				from.ajouterElement(fichier);
				Where where = new Where();
				for (String operateur : new String[] {"=", "<>"})
				{
					// The same shape is built for "=" and "<>": T.Date compared with a parameter,
					// pA for "=" and pB for "<>".
					Expression expression = new Expression(9, operateur, "");
					Rubrique rubrique = new Rubrique();
					// The dotted name comes out as two quoted parts, "T"."Date".
					rubrique.setNom("T.Date");
					expression.ajouterElement(rubrique);
					Parametre parametre = new Parametre();
					parametre.setNom(operateur.length() == 1 ? "pA" : "pB");
					expression.ajouterElement(parametre);
					where.ajouterElement(expression);
				}
				OrderBy orderBy = new OrderBy();
				// With TRI "1" and INDEX_RUB "0", this item is written as "ORDER BY 1 DESC", the
				// first select column; the label item below has no options and gets ASC with its
				// file name.
				code.ajouterOption(EWDOptionRequete.TRI, "1");
				code.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
				orderBy.ajouterElement(code);
				Rubrique libelle = new Rubrique();
				libelle.setNom("LibelleTheme");
				libelle.setNomFichier("Theme");
				orderBy.ajouterElement(libelle);
				Limit limit = new Limit();
				// The count and offset become placeholders bound after the where parameters, as
				// "2" then "1".
				limit.setNbEnregs(2);
				limit.setOffset(1);
				Requete requete = new Requete(1);
				for (ElementRequete clause : new ElementRequete[] {select, from, where, orderBy, limit})
				{
					requete.ajouterClause(clause);
				}
				return requete;
			}
		};
		List<String> args = new ArrayList<>();
		assertEquals("SELECT \"T\".\"CodeTheme\" AS \"Code\" FROM \"Theme\" AS \"T\" WHERE \"T\".\"Date\" = ? AND \"T\".\"Date\" <> ?"
				+ " ORDER BY 1 DESC, \"Theme\".\"LibelleTheme\" ASC LIMIT ? OFFSET ?",
				desc.getSQL(new WDObjet[] {new WDChaineU("x'1"), new WDChaineU("2")}, args));
		// The order is pA "x'1", pB "2", then limit 2 and offset 1; the apostrophe stays in the
		// bound value, not in the SQL text.
		assertEquals(Arrays.asList("x'1", "2", "2", "1"), args);
		args.clear();
		// The regex drops everything up to the FROM clause, so only the where and order tail is
		// compared; the one parameter F is bound once.
		assertEquals(" WHERE \"Enseignement\".\"CodeLangue\" = ? ORDER BY 3 DESC", new GWDRREQ_Enseignement().getSQL(new WDObjet[] {new WDChaineU("F")}, args).replaceAll(".*FROM \"Enseignement\"", ""));
		assertEquals(Arrays.asList("F"), args);
	}
}
