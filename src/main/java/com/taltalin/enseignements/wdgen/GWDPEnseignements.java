package com.taltalin.enseignements.wdgen;

import com.taltalin.enseignements.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Project root for the Android application: it registers every window and both queries, creates
 * the global variables at startup and seeds the language file when it is empty.
 */
public class GWDPEnseignements extends WDProjet
{

	/**
	 * Holds the not-allocated reference until trtInitProjet assigns a data source named "gsReq",
	 * so reading it earlier does not give that data source.
	 */
	public	static	WDObjet				vWD_gsReq 							   = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	public GWDFFEN_Principale mWD_FEN_Principale = new GWDFFEN_Principale() ;
	public GWDFFen_Theme mWD_Fen_Theme = new GWDFFen_Theme() ;
	public GWDFATEST mWD_ATEST = new GWDFATEST() ;
	public GWDFFEN_SaisieTheme mWD_FEN_SaisieTheme = new GWDFFEN_SaisieTheme() ;
	public GWDFFen_Enseignement mWD_Fen_Enseignement = new GWDFFen_Enseignement() ;
	public GWDFFiche_APropos mWD_Fiche_APropos = new GWDFFiche_APropos() ;
	public GWDFFiche_Code mWD_Fiche_Code = new GWDFFiche_Code() ;
	public GWDFFiche_ChoixLanque mWD_Fiche_ChoixLanque = new GWDFFiche_ChoixLanque() ;
	public GWDFFiche_Admin mWD_Fiche_Admin = new GWDFFiche_Admin() ;
	public GWDFFEN_PAY mWD_FEN_PAY = new GWDFFEN_PAY() ;
	public GWDFFiche_Paiement mWD_Fiche_Paiement = new GWDFFiche_Paiement() ;

	/**
	 * Like vWD_gsReq, this stays the not-allocated reference until trtInitProjet replaces it with
	 * an empty string.
	 */
	public static	WDObjet				vWD_gsCodeLangue 					   = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

private static GWDPEnseignements ms_instance = null;

/**
 * Returns null until the constructor has run; if a second project object is built, it replaces the
 * first here.
 */
public static GWDPEnseignements getInstance()
{
	return ms_instance;
}

public GWDPEnseignements()
{
	super();
	// The window fields above are initialised after super() returns but before this line, so a
	// window constructor that calls getInstance() sees null on first construction.
	ms_instance = this;
   setLangueProjet(new int[] {1},new int[] {0},1,false);
  setPaletteCouleurGabarit(new int[] {3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
  // Each name registered here is the one the window is looked up by, and it must stay in step with
  // the matching getter and field.
  ajouterFenetre("FEN_Principale",mWD_FEN_Principale);
  ajouterFenetre("Fen_Theme",mWD_Fen_Theme);
  ajouterFenetre("ATEST",mWD_ATEST);
  ajouterFenetre("FEN_SaisieTheme",mWD_FEN_SaisieTheme);
  ajouterFenetre("Fen_Enseignement",mWD_Fen_Enseignement);
  ajouterFenetre("Fiche_APropos",mWD_Fiche_APropos);
  ajouterFenetre("Fiche_Code",mWD_Fiche_Code);
  ajouterFenetre("Fiche_ChoixLanque",mWD_Fiche_ChoixLanque);
  ajouterFenetre("Fiche_Admin",mWD_Fiche_Admin);
  ajouterFenetre("FEN_PAY",mWD_FEN_PAY);
  ajouterFenetre("Fiche_Paiement",mWD_Fiche_Paiement);


   	 // Registers both queries, so REQ_ThemeEnseignement and REQ_Enseignement can be run by their
   	 // logical names.
   	 ajouterRequeteWDR(new GWDRREQ_ThemeEnseignement());   	 ajouterRequeteWDR(new GWDRREQ_Enseignement());
}

	/**
	 *  Renvoie la fenêtre : FEN_Principale
	 *
	 *  @return l'instance de la fenêtre FEN_Principale
	 */
	public GWDFFEN_Principale getFEN_Principale()
	{
		mWD_FEN_Principale.checkOuverture();
		return(mWD_FEN_Principale);
	}

	/**
	 *  Renvoie la fenêtre : Fen_Theme
	 *
	 *  @return l'instance de la fenêtre Fen_Theme
	 */
	public GWDFFen_Theme getFen_Theme()
	{
		mWD_Fen_Theme.checkOuverture();
		return(mWD_Fen_Theme);
	}

	/**
	 *  Renvoie la fenêtre : ATEST
	 *
	 *  @return l'instance de la fenêtre ATEST
	 */
	public GWDFATEST getATEST()
	{
		mWD_ATEST.checkOuverture();
		return(mWD_ATEST);
	}

	/**
	 *  Renvoie la fenêtre : FEN_SaisieTheme
	 *
	 *  @return l'instance de la fenêtre FEN_SaisieTheme
	 */
	public GWDFFEN_SaisieTheme getFEN_SaisieTheme()
	{
		mWD_FEN_SaisieTheme.checkOuverture();
		return(mWD_FEN_SaisieTheme);
	}

	/**
	 *  Renvoie la fenêtre : Fen_Enseignement
	 *
	 *  @return l'instance de la fenêtre Fen_Enseignement
	 */
	public GWDFFen_Enseignement getFen_Enseignement()
	{
		mWD_Fen_Enseignement.checkOuverture();
		return(mWD_Fen_Enseignement);
	}

	/**
	 *  Renvoie la fenêtre : Fiche_APropos
	 *
	 *  @return l'instance de la fenêtre Fiche_APropos
	 */
	public GWDFFiche_APropos getFiche_APropos()
	{
		mWD_Fiche_APropos.checkOuverture();
		return(mWD_Fiche_APropos);
	}

	/**
	 *  Renvoie la fenêtre : Fiche_Code
	 *
	 *  @return l'instance de la fenêtre Fiche_Code
	 */
	public GWDFFiche_Code getFiche_Code()
	{
		mWD_Fiche_Code.checkOuverture();
		return(mWD_Fiche_Code);
	}

	/**
	 *  Renvoie la fenêtre : Fiche_ChoixLanque
	 *
	 *  @return l'instance de la fenêtre Fiche_ChoixLanque
	 */
	public GWDFFiche_ChoixLanque getFiche_ChoixLanque()
	{
		mWD_Fiche_ChoixLanque.checkOuverture();
		return(mWD_Fiche_ChoixLanque);
	}

	/**
	 *  Renvoie la fenêtre : Fiche_Admin
	 *
	 *  @return l'instance de la fenêtre Fiche_Admin
	 */
	public GWDFFiche_Admin getFiche_Admin()
	{
		mWD_Fiche_Admin.checkOuverture();
		return(mWD_Fiche_Admin);
	}

	/**
	 *  Renvoie la fenêtre : FEN_PAY
	 *
	 *  @return l'instance de la fenêtre FEN_PAY
	 */
	public GWDFFEN_PAY getFEN_PAY()
	{
		mWD_FEN_PAY.checkOuverture();
		return(mWD_FEN_PAY);
	}

	/**
	 *  Renvoie la fenêtre : Fiche_Paiement
	 *
	 *  @return l'instance de la fenêtre Fiche_Paiement
	 */
	public GWDFFiche_Paiement getFiche_Paiement()
	{
		mWD_Fiche_Paiement.checkOuverture();
		return(mWD_Fiche_Paiement);
	}

	/**
	 *  Initialisation du projet
	 */
	public void trtInitProjet()
	{
		super.ajouterVariableGlobale("gsCodeLangue", (vWD_gsCodeLangue=new WDChaineU()));
		// The password has to be set before any data file is touched below, otherwise the first
		// file access runs without it.
		WDAPIHF.hPasse(new WDChaineU("*"),"kgr");
				// The structure of "langue" is updated before it is read, so the later read and
				// writes use the current field layout.
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("langue"));
				// gsReq is created only here, after the language variable, so nothing that runs
				// before this call can use it.
				super.ajouterVariableGlobale("gsReq", (vWD_gsReq=new WDSourceDonnees("gsReq")));
				// Loads the first "code" record so its "lecode" field can be compared just below.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("code"));
				// Temporisation si le code enregistré ne correspond pas
				if(WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").opDiff("ronsabc"))
				{
				// Only a pause: startup continues either way, so a mismatch delays the language
				// setup but never skips it.
				WDAPIVM.multitache(new WDEntier4(1000));
				}
				// hTrouve right after this read is false only when "langue" has no record, which
				// is what triggers the seeding below.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("langue"));
				// Création des langues par défaut si le fichier est vide
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("langue")).getBoolean())
				{
				// The same record buffer is reused: the values are set, hAjoute writes one record,
				// then the fields are overwritten for the second record. This runs only when the
				// file is empty, so a restart adds no duplicates.
				WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("codelangue").setValeur("F");
				WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("nomlangue").setValeur("FRANCAIS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("langue"));
				WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("codelangue").setValeur("A");
				WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("nomlangue").setValeur("ANGLAIS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("langue"));
				}
	}

	/**
	 *  Retourne la valeur d'une information système.
	 *
	 *  @param p1iInfo : information demandée
	 *  @return une valeur numérique contenant l'information demandée
	 */
	public int getInfoPlateforme(EWDInfoPlateforme p1iInfo)
	{
		// Fixed values for one screen profile. Any item not listed returns 0, the same value
		// HAUTEUR_BARRE_BAS returns, so a caller cannot tell an unlisted item from a real zero.
		switch (p1iInfo)
		{
			case DPI_ECRAN: return 240 ;
			case HAUTEUR_ECRAN: return 533 ;
			case LARGEUR_ECRAN: return 320 ;
			case HAUTEUR_BARRE_TITRE: return 25 ;
			case HAUTEUR_BARRE_SYSTEME: return 25 ;
			case HAUTEUR_BARRE_BAS: return 0 ;
			case HAUTEUR_ACTION_BAR: return 48 ;
			default: return 0;
		}
	}

	/**
	 *  Déclaration des ressources du projet (images, icônes, ...)
	 */
	protected void declarerRessources()
	{
		// The option suffix after "?" in each source name is repeated in the resource identifier,
		// for example "_3NP_8_8_10_10" with "np3_8_8_10_10"; change the two together.
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\LOGO\\PAYPAL.PNG" ,R.drawable.paypal_29,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\LOGO\\ORANGE.PNG" ,R.drawable.orange_28,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\LOGO\\MTN.PNG" ,R.drawable.mtn_27,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\LOGO\\EU MOBILE.PNG" ,R.drawable.eu_mobile_26,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\OK.PNG?E5" ,R.drawable.ok_25_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\ACTIVANDROID 5_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O" ,R.drawable.activandroid_5_radio_24_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\UTILIS.PNG?E5" ,R.drawable.utilis_23_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\NOMBRE.PNG?E5" ,R.drawable.nombre_22_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\GÉNÉRER.PNG?E5" ,R.drawable.generer_21_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\FLÈCHE.PNG?E5" ,R.drawable.fleche_20_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ANNUAIRE VEDC\\RETOUR1.PNG?E5" ,R.drawable.retour1_19_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ANNUAIRE VEDC\\LOGO.PNG" ,R.drawable.logo_18,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\POULCO_EDT.PNG?E5_3NP_8_8_8_8" ,R.drawable.poulco_edt_17_np3_8_8_8_8_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\POULCO_SELECT.JPG?E5_3NP_4_4_4_4" ,R.drawable.poulco_select_16_np3_4_4_4_4_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\POULCO_ROLLOVER.PNG" ,R.drawable.poulco_rollover_15,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\POULCO_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10" ,R.drawable.poulco_btn_std_14_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\ENSEIGNEMENTS\\POULCO_BREAK.PNG" ,R.drawable.poulco_break_13,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SOLUTION_PAY\\LOGO120.PNG" ,R.drawable.logo120_12,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SOLUTION_PAY\\GENSTEEL_EDT.PNG?E5_3NP_4_4_4_4" ,R.drawable.gensteel_edt_11_np3_4_4_4_4_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SOLUTION_PAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10" ,R.drawable.material_design_blue_btn_std_10_np3_10_10_10_10_selector,  "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SOLUTION_PAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BG_SHEET.PNG?_3NP_10_10_10_10" ,R.drawable.material_design_blue_bg_sheet_9_np3_10_10_10_10,  "");
		// Only Theme and Enseignement ship prefilled data, copied under the ##BDD## folder with
		// lowercase names. The .fic, .ndx and .mmo files of one table belong together and must be
		// replaced as a set. "langue" gets its rows from trtInitProjet instead.
		super.ajouterFichierAssocie("Theme.ndx", R.raw.theme_8, "##BDD##/theme.ndx");
		super.ajouterFichierAssocie("Theme.fic", R.raw.theme_7, "##BDD##/theme.fic");
		super.ajouterFichierAssocie("Theme.mmo", R.raw.theme_6, "##BDD##/theme.mmo");
		super.ajouterFichierAssocie("Enseignement.fic", R.raw.enseignement_5, "##BDD##/enseignement.fic");
		super.ajouterFichierAssocie("Enseignement.ndx", R.raw.enseignement_4, "##BDD##/enseignement.ndx");
	}

	/**
	 *  Retourne le nom du projet.
	 *
	 *  @return une chaine de caractères contenant le nom du projet
	 */
	public String getNomProjet()
	{
		return("Enseignements");
	}

	/**
	 *  Retourne le package racine des classes Java
	 *
	 *  @return une chaine de caractères contenant le package racine
	 */
	public String getPackageRacine()
	{
		return("com.taltalin.enseignements");
	}

	/**
	 *  Retourne le nom de la configuration active.
	 *
	 *  @return une chaine de caractères contenant le nom de la configuration active
	 */
	public String getNomConfiguration()
	{
		return("Application Android");
	}

	/**
	 *  Retourne l'identifiant de l'icône de l'application.
	 *
	 *  @return l'identifiant de la ressource contenant l'icône
	 */
	public int getIdIconeApplication()
	{
		return(R.drawable.bible_2);
	}

	/**
	 *  Retourne si le mode d'affichage en caractères ANSI est activé ou non.
	 *
	 *  @return <code>true</code> si le mode d'affichage en caractères ANSI est activé.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isModeAnsi()
	{
		return(false);
	}

	/**
	 *  Retourne si le mode de gestion des fichiers multi-utilisateurs est activé ou non.
	 *
	 *  @return <code>true</code> si le mode de gestion des fichiers multi-utilisateurs est activé.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		// Returns true, so data files are handled in multi-user mode.
		return(true);
	}

	/**
	 *  Retourne si l'assistance automatique HF est activée.
	 *
	 *  @return <code>true</code> si l'assistance automatique HF est activée.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isAssistanceAutoHFActive()
	{
		return(true);
	}

	/**
	 *  Retourne si l'affectation des tableaux se fait par copie.
	 *
	 *  @return <code>true</code> si les tableaux sont affectés par copie.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isAffectationTableauParCopie()
	{
		return(true);
	}

	/**
	 *  Retourne si les fichiers de données doivent être créés automatiquement lors des ouvertures.
	 *
	 *  @return <code>true</code> si la création automatique des fichiers de données lors des ouvertures est activée.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isCreationAutoFichierDonnees()
	{
		// Returns true, so data files are created automatically when they are opened.
		return(true);
	}

	/**
	 *  Retourne si les unités d'affichage sont logiques ou physiques.
	 *
	 *  @return <code>true</code> si les unités d'affichage sont logiques.<br />
	 *          <code>false</code> si elles sont physiques.
	 */
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	/**
	 *  Retourne si les erreurs de certificat lors des appels HTTPS sont ignorées.
	 *
	 *  @return <code>true</code> si les erreurs de certificat lors des appels HTTPS sont ignorées.<br />
	 *          <code>false</code> sinon.
	 */
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return(false);
	}

	/**
	 *  Retourne le mot de passe de l'analyse.
	 *
	 *  @return une chaine de caractères contenant le mot de passe
	 */
	public String getMotDePasseAnalyse()
	{
		return("");
	}

	/**
	 *  Retourne l'adresse email du projet.
	 *
	 *  @return une chaine de caractères contenant l'adresse email
	 */
	public String getAdresseEmail()
	{
		return("");
	}

	/**
	 * Indique si le gabarit doit utiliser le thème Matérial Design ou non.
	 */
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	/**
	 *  Retourne le nom de l'analyse.
	 *
	 *  @return une chaine de caractères contenant le nom de l'analyse
	 */
	public String getNomAnalyse()
	{
		return("enseignements");
	}

	/**
	 *  Retourne le nom de la société.
	 *
	 *  @return une chaine de caractères contenant le nom de la société
	 */
	public String getNomSociete()
	{
		return("Paul Martin");
	}

	/**
	 *  Retourne le nom du fichier WDM.
	 *
	 *  @return une chaine de caractères contenant le nom du fichier WDM
	 */
	public String getFichierWDM()
	{
		return(null);
	}

	/**
	 *  Retourne le nom de l'APK de l'application.
	 *
	 *  @return une chaine de caractères contenant le nom de l'APK de l'application
	 */
	public String getNomAPK()
	{
		return("Enseignements");
	}

	/**
	 *  Retourne le libellé de l'application.
	 *
	 *  @return l'identifiant de la ressource contenant le nom de l'application
	 */
	public int getIdNomApplication()
	{
		return(R.string.app_name);
	}

	/**
	 *  Retourne la version de l'application.
	 *
	 *  @return une chaine de caractères contenant la version de l'application
	 */
	public String getVersionApplication()
	{
		return("2.0.0.0");
	}

/**
 * The launcher gets the project class from here, so renaming GWDPEnseignements has to be reflected
 * in this return.
 */
public static class WDLanceur extends WDAbstractLanceur
{
	public Class<? extends WDProjet> getClasseProjet()
	{
		return GWDPEnseignements.class;
	}
}

}
