// Stand-in for the runtime's HF functions: data files, queries and data sources on Android's SQLite.
package fr.pcsoft.wdjava.api;

import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDResultatHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;
import fr.pcsoft.wdjava.database.hf.requete.b_2;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/** The HF functions the project calls; files and queries are found by name without case or accents. */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDBaseHF.getBase().getFichier(nom);
	}

	/** An item named alone (no file), as a search key. */
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(null, nom);
	}

	public static b_2 getRequeteSansCasseNiAccent(String nom)
	{
		return WDBaseHF.getBase().chercherRequete(nom);
	}

	/** Records the password of a file, or of every file ("*"). */
	public static void hPasse(WDObjet fichier, String motDePasse)
	{
		WDBaseHF.getBase().setMotDePasse(fichier.getString(), motDePasse);
	}

	public static WDBooleen hModifieStructure(WDObjet fichier)
	{
		((WDFichierHF) fichier).modifieStructure();
		return new WDBooleen(true);
	}

	public static WDBooleen hLitPremier(WDObjet source)
	{
		return new WDBooleen(((WDSourceHF) source).lirePremier());
	}

	public static WDBooleen hLitSuivant(WDObjet source)
	{
		return new WDBooleen(((WDSourceHF) source).lireSuivant());
	}

	public static WDBooleen hLitRecherche(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur)
	{
		return new WDBooleen(((WDFichierHF) fichier).lireRecherche(rubrique.getNom(), WDObjet.valeurDe(valeur)));
	}

	public static WDBooleen hTrouve(WDObjet source)
	{
		return new WDBooleen(((WDSourceHF) source).isTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet source)
	{
		return new WDBooleen(((WDSourceHF) source).isEnDehors());
	}

	public static WDBooleen hAjoute(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).ajoute());
	}

	public static WDBooleen hModifie(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).modifie());
	}

	/** Runs given SQL, as it is, into a data source. */
	public static WDBooleen hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet sql)
	{
		WDBaseHF base = WDBaseHF.getBase();
		base.ouvrirTout();
		((WDResultatHF) source).executer(base.getBdd(), sql.getString(), null);
		return new WDBooleen(true);
	}

	/** Runs a registered query with its parameters' values, in the order the parameters appear. */
	public static WDBooleen hExecuteRequete(b_2 requete, WDObjet mode, WDObjet[] parametres)
	{
		try
		{
			requete.executer(WDBaseHF.getBase(), parametres);
		}
		catch (WDInvalidSQLException e)
		{
			throw new IllegalStateException(e);
		}
		return new WDBooleen(true);
	}

	/**
	 * For the looper: the rows of the registered query so named as last run, else every record of
	 * the data file so named; keys are column names without case or accents.
	 */
	public static List<Map<String, String>> lireLignes(String nomSource)
	{
		b_2 requete = WDBaseHF.getBase().chercherRequete(nomSource);
		return requete != null ? requete.getLignes() : WDBaseHF.getBase().getFichier(nomSource).getLignes();
	}
}
