/*
 * Describes one parameterised query on the Theme file as a tree of clause objects, plus the
 * metadata the query engine reads with it. initArbre builds the tree: five Theme columns, a filter
 * on CodeEnseignement against the parameter vEnseignement, ordering by IDTheme, and a Limit
 * clause. getCodeSQLOriginal returns the same query as SQL text. The remaining methods report the
 * single file read, the raw resource id and the logical and resource file names.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_ThemeEnseignement 
                extends WDDescRequeteWDR {

  /**
   * Builds a new tree on every call. Clauses are attached in SQL order (select, from, where, order
   * by, limit), which matches the text returned by getCodeSQLOriginal.
   */
  @Override
  public Requete initArbre()
   throws WDInvalidSQLException {
    Select elementRequete1 = new Select();
    elementRequete1.setType(1);
    {
      // Each column is given the same name and alias and is tied to the file Theme under the alias
      // Theme. The braces keep each element's variable local to its block.
      Rubrique elementRequete2 = new Rubrique();
      elementRequete2.setNom("CodeEnseignement");
      elementRequete2.setAlias("CodeEnseignement");
      elementRequete2.setNomFichier("Theme");
      elementRequete2.setAliasFichier("Theme");
      elementRequete1.ajouterElement(elementRequete2);
    }
    {
      Rubrique elementRequete3 = new Rubrique();
      elementRequete3.setNom("CodeTheme");
      elementRequete3.setAlias("CodeTheme");
      elementRequete3.setNomFichier("Theme");
      elementRequete3.setAliasFichier("Theme");
      elementRequete1.ajouterElement(elementRequete3);
    }
    {
      Rubrique elementRequete4 = new Rubrique();
      elementRequete4.setNom("LibelleTheme");
      elementRequete4.setAlias("LibelleTheme");
      elementRequete4.setNomFichier("Theme");
      elementRequete4.setAliasFichier("Theme");
      elementRequete1.ajouterElement(elementRequete4);
    }
    {
      Rubrique elementRequete5 = new Rubrique();
      elementRequete5.setNom("IDTheme");
      elementRequete5.setAlias("IDTheme");
      elementRequete5.setNomFichier("Theme");
      elementRequete5.setAliasFichier("Theme");
      elementRequete1.ajouterElement(elementRequete5);
    }
    {
      Rubrique elementRequete6 = new Rubrique();
      elementRequete6.setNom("DATE");
      elementRequete6.setAlias("DATE");
      elementRequete6.setNomFichier("Theme");
      elementRequete6.setAliasFichier("Theme");
      elementRequete1.ajouterElement(elementRequete6);
    }
    // The From clause names only Theme, which is the file getNomFichier and getAliasFichier report
    // for index 0.
    From elementRequete7 = new From();
    {
      Fichier elementRequete8 = new Fichier();
      elementRequete8.setNom("Theme");
      elementRequete8.setAlias("Theme");
      elementRequete7.ajouterElement(elementRequete8);
    }
    Requete elementRequete0 = new Requete(1);
    elementRequete0.ajouterClause(elementRequete1);
    elementRequete0.ajouterClause(elementRequete7);
    {
      Where elementRequete11 = new Where();
      {
        // The expression keeps its readable text, and its two children become the operands of "=":
        // first the column, then the parameter.
        Expression elementRequete12 = new Expression(9, "=", "Theme.CodeEnseignement = {vEnseignement}");
        {
          Rubrique elementRequete13 = new Rubrique();
          elementRequete13.setNom("Theme.CodeEnseignement");
          elementRequete13.setAlias("CodeEnseignement");
          elementRequete13.setNomFichier("Theme");
          elementRequete13.setAliasFichier("Theme");
          elementRequete12.ajouterElement(elementRequete13);
        }
        {
          // The parameter is referenced only by name. The SQL text labels it vEnseignement#0.
          Parametre elementRequete14 = new Parametre();
          elementRequete14.setNom("vEnseignement");
          elementRequete12.ajouterElement(elementRequete14);
        }
        elementRequete11.ajouterElement(elementRequete12);
      }
      elementRequete0.ajouterClause(elementRequete11);
    }
    {
      OrderBy elementRequete15 = new OrderBy();
      {
        Rubrique elementRequete16 = new Rubrique();
        elementRequete16.setNom("IDTheme");
        elementRequete16.setAlias("IDTheme");
        elementRequete16.setNomFichier("Theme");
        elementRequete16.setAliasFichier("Theme");
        elementRequete16.ajouterOption(EWDOptionRequete.TRI, "0");
        // The value 3 matches IDTheme's zero-based position among the Select columns:
        // CodeEnseignement 0, CodeTheme 1, LibelleTheme 2, IDTheme 3.
        elementRequete16.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
        elementRequete15.ajouterElement(elementRequete16);
      }
      elementRequete0.ajouterClause(elementRequete15);
    }
    {
      // Attached last, after OrderBy, in the same place a LIMIT clause takes in SQL.
      Limit elementRequete17 = new Limit();
      elementRequete17.setType(0);
      elementRequete17.setNbEnregs(0);
      elementRequete17.setOffset(0);
      elementRequete0.ajouterClause(elementRequete17);
    }
    return elementRequete0;
  }

  @Override
  public String getNomFichier(final int indice) {
    // The query reads one file, so only index 0 resolves. Any other index falls through to null.
    switch (indice) {
      case 0: {
        return "Theme";
      }
    }
    return null;
  }

  @Override
  public String getAliasFichier(final int indice) {
    // Same mapping as getNomFichier: index 0 gives the alias Theme, and any other index gives
    // null.
    switch (indice) {
      case 0: {
        return "Theme";
      }
    }
    return null;
  }

  @Override
  public String getCodeSQLOriginal() {
    // Text form of the tree built by initArbre. Column and parameter names here must stay in step
    // with that method when either is edited.
    return " SELECT  Theme.CodeEnseignement AS CodeEnseignement,\t Theme.CodeTheme AS CodeTheme,\t Theme.LibelleTheme AS LibelleTheme,\t Theme.IDTheme AS IDTheme,\t Theme.Date AS Date  FROM  Theme  WHERE   Theme.CodeEnseignement = {vEnseignement#0}  ORDER BY  IDTheme ASC";
  }

  @Override
  public int getIdWDR() {
    // Resource id from the application's generated R class, for the raw resource named by
    // getNomFichierWDR.
    return com.taltalin.enseignements.R.raw.req_themeenseignement;
  }

  @Override
  public String getNomLogique() {
    return "REQ_ThemeEnseignement";
  }

  @Override
  public String getNomFichierWDR() {
    return "req_themeenseignement";
  }
}
