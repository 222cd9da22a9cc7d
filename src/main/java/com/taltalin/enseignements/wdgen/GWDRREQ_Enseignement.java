/*
 * Describes a query as a parsed tree: it reads four columns of the Enseignement file for rows
 * whose CodeLangue equals the vLangue parameter, sorted on DATE. initArbre adds the select, from,
 * where, order-by and limit clauses, in that order, to one Requete. The other methods give the
 * query's logical name, its raw resource id and its single file. getCodeSQLOriginal holds the same
 * query as SQL text.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Enseignement extends WDDescRequeteWDR
{

	/**
	 * Builds a new tree on each call. The select gets CodeEnseignement, TitreEnseignement, DATE
	 * and Periode in that order, which fixes the column order of each result row.
	 */
	public Requete initArbre()
	  throws WDInvalidSQLException
	{
	Select select=new Select();
	select.setType(1);
		Rubrique rubrique=new Rubrique();
		rubrique.setNom("CodeEnseignement");
	rubrique.setAlias("CodeEnseignement");
		rubrique.setNomFichier("Enseignement");
		rubrique.setAliasFichier("Enseignement");
	select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("TitreEnseignement");
	rubrique.setAlias("TitreEnseignement");
		rubrique.setNomFichier("Enseignement");
		rubrique.setAliasFichier("Enseignement");
	select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("DATE");
	rubrique.setAlias("DATE");
		rubrique.setNomFichier("Enseignement");
		rubrique.setAliasFichier("Enseignement");
	select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("Periode");
	rubrique.setAlias("Periode");
		rubrique.setNomFichier("Enseignement");
		rubrique.setAliasFichier("Enseignement");
	select.ajouterElement(rubrique);
	From from=new From();
	Fichier fichier=new Fichier();
	fichier.setNom("Enseignement");
	fichier.setAlias("Enseignement");
	from.ajouterElement(fichier);
Requete requete=new Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
Where where=new Where();
		// The condition keeps its text with the {vLangue} placeholder. The CodeLangue column and
		// the Parametre named vLangue are attached as its two operands.
		Expression expression=new Expression(9,"=","Enseignement.CodeLangue = {vLangue}");
		Rubrique rubrique1=new Rubrique();
		rubrique1.setNom("Enseignement.CodeLangue");
		rubrique1.setAlias("CodeLangue");
		rubrique1.setNomFichier("Enseignement");
		rubrique1.setAliasFichier("Enseignement");
		expression.ajouterElement(rubrique1);
		Parametre parametre=new Parametre();
		parametre.setNom("vLangue");
		expression.ajouterElement(parametre);
	where.ajouterElement(expression);
requete.ajouterClause(where);
OrderBy orderBy=new OrderBy();
	// The sort uses its own DATE Rubrique. Its INDEX_RUB value 2 matches DATE's place in the
	// select list when counted from zero: CodeEnseignement 0, TitreEnseignement 1, DATE 2.
	Rubrique rubrique2=new Rubrique();
	rubrique2.setNom("DATE");
	rubrique2.setAlias("DATE");
	rubrique2.setNomFichier("Enseignement");
	rubrique2.setAliasFichier("Enseignement");
	rubrique2.ajouterOption(EWDOptionRequete.TRI,"1");
	rubrique2.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
orderBy.ajouterElement(rubrique2);
requete.ajouterClause(orderBy);
Limit limit=new Limit();
limit.setType(0);
limit.setNbEnregs(0);
limit.setOffset(0);
requete.ajouterClause(limit);
	return(requete);
	}

	public String getNomLogique(){
		return "REQ_Enseignement";
	}

	public String getNomFichierWDR(){
		return "req_enseignement";
	}

	public int getIdWDR(){
		return com.taltalin.enseignements.R.raw.req_enseignement;
	}

	/**
	 * Only index 0 names a file, since the query reads only Enseignement. Any other index falls
	 * through and returns null.
	 */
	public String getNomFichier(int numero){
		switch(numero){
			case 0 : return "Enseignement";
		}
	return null;
	}

	public String getAliasFichier(int numero){
		switch(numero){
			case 0 : return "Enseignement";
		}
	return null;
	}

	/**
	 * This text writes the parameter as {vLangue#0}, where the tree uses vLangue. Its ORDER BY
	 * sorts Date with DESC.
	 */
	public String getCodeSQLOriginal(){
		return " SELECT  Enseignement.CodeEnseignement AS CodeEnseignement,	 Enseignement.TitreEnseignement AS TitreEnseignement,	 Enseignement.Date AS Date,	 Enseignement.Periode AS Periode  FROM  Enseignement  WHERE   Enseignement.CodeLangue = {vLangue#0}  ORDER BY  Date DESC";
	}
}
