/*
 * Builds and runs the app's start window. The window shows a list of teachings, buttons for
 * changing the language, an about page and an admin page, and an action bar with a menu. The
 * runtime calls creerChamps to create the control objects, then initialiserObjet to configure and
 * attach each one, and then init when the window opens. init checks a stored access code and reads
 * the chosen language from the Langue table through the project's shared query variable. It then
 * fills the list from the req_enseignement query for that language and switches labels to English
 * when the code is A. Selecting a row, clicking a button or closing a child window leads to the
 * project's other windows, all reached through the GWDPEnseignements singleton.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b_2;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose controls are non-static inner classes that reach the window through
 * GWDFFEN_Principale.this, so each control object exists only as part of one instance of this
 * window.
 */
public class GWDFFEN_Principale extends WDFenetre
{
	@Override
	public void declarerGlobale(WDObjet[] pArgsLocaux)
	{
		super.declarerGlobale(pArgsLocaux,0,0);
		if(pArgsLocaux!=null) {
			int length = pArgsLocaux.length;
		}
	}
	@Override
	public void init()
	{
		super.init();
		// An unknown or missing access code opens the code form; the admin code shows the admin button
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("code"));
		// hTrouve reports whether the hLitPremier above found a record, so an empty code file
		// falls to the else branch and opens the code form.
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("code")).getBoolean()){
			// Both comparisons must be true, so the code form opens only when the stored value
			// matches neither accepted code; the non-short-circuit & evaluates both sides but
			// gives the same result as && would.
			if(WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").opDiff("123abc") & WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").opDiff("ronsabc")){
				WDAPIFenetre.utilise(GWDPEnseignements.getInstance().mWD_Fiche_Code);
			}
		}
		else {
			WDAPIFenetre.utilise(GWDPEnseignements.getInstance().mWD_Fiche_Code);
		}
		// Checked after the gate, whichever branch ran; the other accepted code lets the user in
		// but leaves BTN_Admin hidden, as its initialiserObjet sets it.
		if(WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").opEgal("ronsabc"))
		{
			mWD_BTN_Admin.setProp(EWDPropriete.PROP_VISIBLE, true );
		}
		// Loads every language flagged with Choix = 1 into the project-wide query variable
		// vWD_gsReq, ordered by IDLangue, so the first row is the flagged language with the lowest
		// ID.
		WDAPIHF.hExecuteRequeteSQL(GWDPEnseignements.getInstance().vWD_gsReq, new WDEntier4(0), new WDChaineU("SELECT Langue.Choix AS Choix,\tLangue.CodeLangue AS CodeLangue,\tLangue.IDLangue AS IDLangue FROM Langue WHERE Langue.Choix = 1 ORDER BY IDLangue ASC"));
		// Only the first row is used: if the rows with IDLangue 3 and 5 are both flagged, language
		// 3 drives the list.
		WDAPIHF.hLitPremier(GWDPEnseignements.getInstance().vWD_gsReq);
		// No flagged language means no choice has been made, so the language form opens and the
		// list is not filled.
		if(!WDAPIHF.hTrouve(GWDPEnseignements.getInstance().vWD_gsReq).getBoolean()){
			WDAPIFenetre.utilise(GWDPEnseignements.getInstance().mWD_Fiche_ChoixLanque);
		}
		else {
			// Runs req_enseignement with the chosen CodeLangue as its only parameter; the list's
			// fill source names this same query, so it must run before the display call below.
			b_2 wRC=WDAPIHF.getRequeteSansCasseNiAccent("req_enseignement");
			WDAPIHF.hExecuteRequete(wRC, new WDEntier4(0), new WDObjet[]{GWDPEnseignements.getInstance().vWD_gsReq.get("CodeLangue")});
			// Redraws the list from the query that was just executed.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Enseignement);
			// Copies the language code into the project-wide vWD_gsCodeLangue, so it stays
			// available after vWD_gsReq is reused for another query.
			GWDPEnseignements.getInstance().vWD_gsCodeLangue.setValeur(GWDPEnseignements.getInstance().vWD_gsReq.get("CodeLangue"));
			// Only code A switches these texts to English; for any other code, the French texts
			// set in the initialiserObjet methods stay.
			if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
			{
				mWD_BTN_Changer_la_langue.setProp(EWDPropriete.PROP_LIBELLE, "Change language");
				mWD_BTN_A_Propos_de_nous.setProp(EWDPropriete.PROP_LIBELLE, "About us");
				// Sets the title on the window held in the project's mWD_FEN_Principale field, the
				// same instance that WDActiviteFenetre returns.
				GWDPEnseignements.getInstance().mWD_FEN_Principale.setProp(EWDPropriete.PROP_TITRE, "Teachings list");
			}
		}
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Closing the main window ends the whole program instead of returning to another window.
		WDAPIVM.finProgramme();
	}
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Runs each time a child window opened from here closes, redisplaying the list with the P
		// option so that it reflects the current query data.
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Enseignement, new WDChaineU("P"));
	}
	@Override
	protected void creerChamps()
	{
		// Only creates the control objects; initialiserObjet later dereferences every one of these
		// fields, so it must run after this method.
		mWD_ZR_Enseignement = new GWDZR_Enseignement();
		mWD_BTN_Changer_la_langue = new GWDBTN_Changer_la_langue();
		mWD_BTN_A_Propos_de_nous = new GWDBTN_A_Propos_de_nous();
		mWD_BTN_Admin = new GWDBTN_Admin();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3072177290841603538L);
		super.setChecksum("914349827");
		super.setNom("FEN_Principale");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Design size is 338 by 350; the list starts at y 34, just under the 30-high button row
		// placed at y 2, and is 314 high, so it ends at 348 inside that height.
		super.setTailleInitiale(338,350);
		// French title by default; init replaces it with the English one when the language code is
		// A.
		super.setTitre("Liste des enseignements");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Does nothing at window level, because activerEcoute is overridden empty below; each
		// control turns on its own listeners in its own activerEcoute.
		activerEcoute();
		// Each control is configured before it is attached under its name, and
		// terminerInitialisation comes last, once all controls, the action bar and the menu are in
		// place.
		mWD_ZR_Enseignement.initialiserObjet();
		super.ajouter("ZR_Enseignement", mWD_ZR_Enseignement);
		mWD_BTN_Changer_la_langue.initialiserObjet();
		super.ajouter("BTN_Changer_la_langue", mWD_BTN_Changer_la_langue);
		mWD_BTN_A_Propos_de_nous.initialiserObjet();
		super.ajouter("BTN_A_Propos_de_nous", mWD_BTN_A_Propos_de_nous);
		mWD_BTN_Admin.initialiserObjet();
		super.ajouter("BTN_Admin", mWD_BTN_Admin);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through its own call with no control name, unlike the
		// controls above.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1 );
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set resolve to the single GWDPEnseignements instance,
		// the same object init uses for shared queries and other windows.
		return GWDPEnseignements.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPEnseignements.getInstance();
	}
	@Override
	public void activerEcoute() {
	}
	/**
	 * Control fields, null until creerChamps assigns them.
	 */
	public GWDZR_Enseignement mWD_ZR_Enseignement;
	public GWDBTN_A_Propos_de_nous mWD_BTN_A_Propos_de_nous;
	public GWDBTN_Admin mWD_BTN_Admin;
	public GWDBTN_Changer_la_langue mWD_BTN_Changer_la_langue;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	/**
	 * List of teachings read from the req_enseignement query; each row shows a title and a period
	 * through two attributes tied to two labels, and selecting a row opens the theme window.
	 */
	class GWDZR_Enseignement extends WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are added before the labels; each attribute points at a label field that
			// already exists, because those fields are created when the repeater object is built.
			super.initialiserSousObjets();
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Periode.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Periode);
			mWD_LIB_Libelle1.initialiserObjet();
			super.ajouterChamp("LIB_Libellé1", mWD_LIB_Libelle1);
			mWD_LIB_SousLibelle1.initialiserObjet();
			super.ajouterChamp("LIB_SousLibellé1", mWD_LIB_SousLibelle1);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 333, 41);
			super.setQuid(3072177290848091727L);
			super.setChecksum("917013687");
			super.setNom("ZR_Enseignement");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 34);
			super.setTailleInitiale(338,314);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Bound to the req_enseignement query, which init executes with the language parameter
			// before it asks for the list to be displayed.
			super.setSourceRemplissage("req_enseignement", "", "codeenseignement", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(0xffff);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 333, 41);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986, 3810560, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 12231986);
			super.setStyleSeparateurHorizontaux(3, 12231986);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\Enseignements\\Poulco_Select.jpg?E5_3NP_4_4_4_4", new int[]{1 , 4,1 , 2,2 , 2,1 , 4,1 }, new int[]{4 , 4,4 , 4}, 4243711, 1, 5));
			super.setCouleurCellule(16777215, 16777215, 16711808, 4243711, 0xffffffff);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1 , 4,1 , 2,2 , 2,1 , 4,1 }, new int[]{4 , 4,4 , 4}, -1, 0, 5));
			super.setImagePlusMoins("");
			activerEcoute();
			// Sub-objects are set up after the repeater's own properties and before
			// terminerInitialisation, so the attributes and labels are attached when
			// initialization completes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Enables row selection events, which lead to selectionLigne.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Opens the theme window as a child and passes this repeater as its only argument;
			// when that window closes, fermetureFenetreFille redisplays the list.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fen_Theme, new WDObjet[]{this});
		}
		/**
		 * Field initializers run when the repeater is constructed, before initialiserSousObjets,
		 * so the attributes below can reference the label fields.
		 */
		public GWDATT_Periode mWD_ATT_Periode = new GWDATT_Periode();
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
		public GWDLIB_Libelle1 mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		public GWDLIB_SousLibelle1 mWD_LIB_SousLibelle1 = new GWDLIB_SousLibelle1();
		/**
		 * Carries each row's titreenseignement value into the value of the LIB_Libellé1 label.
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Titre");
				super.setLiaisonFichier("req_enseignement", "titreenseignement");
				super.setChampAssocie(GWDZR_Enseignement.this.mWD_LIB_Libelle1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the repeater's activerEcoute again, which enables its selection listener
				// once more.
				GWDZR_Enseignement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Carries each row's periode value into the value of the LIB_SousLibellé1 label.
		 */
		class GWDATT_Periode extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Periode");
				super.setLiaisonFichier("req_enseignement", "periode");
				super.setChampAssocie(GWDZR_Enseignement.this.mWD_LIB_SousLibelle1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Enseignement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Second line of each row, bound to the periode column and drawn at y 22, below the title
		 * label that starts at y 3.
		 */
		class GWDLIB_SousLibelle1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				super.setQuid(3072177290848353871L);
				super.setChecksum("917263519");
				super.setNom("LIB_SousLibellé1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Du 25 au 28 Décembre 2014");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 22);
				super.setTailleInitiale(329,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_enseignement", "periode");
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16744640, -1, creerPolice_GEN("Arial", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Title line of each row, bound to the titreenseignement column and placed at the top of
		 * the 41-high row.
		 */
		class GWDLIB_Libelle1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				super.setQuid(3072177290848288335L);
				super.setChecksum("917197983");
				super.setNom("LIB_Libellé1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Convention Universelle de Mombo 2014 en langue française");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(329,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("req_enseignement", "titreenseignement");
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(16384);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -7.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
	}
	/**
	 * Top-left button, 160 by 30 at x 2; init replaces its text with the English one when the
	 * language code is A.
	 */
	class GWDBTN_Changer_la_langue extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setQuid(3078201459072570934L);
			super.setChecksum("768873793");
			super.setNom("BTN_Changer_la_langue");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Changer la langue");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(160,30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1 , 4,1 , 2,2 , 2,1 , 4,1 }, 10, 10,8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Enseignements\\Poulco_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Enables click events, so clicSurBoutonGauche runs on a tap.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the language choice form as a child window; when it closes,
			// fermetureFenetreFille redisplays the list.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_ChoixLanque);
		}
	}
	/**
	 * Top-right button, 160 wide at x 176, so it ends at 336 inside the 338-wide window.
	 */
	class GWDBTN_A_Propos_de_nous extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setQuid(3078201575038025646L);
			super.setChecksum("770211540");
			super.setNom("BTN_A_Propos_de_nous");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("A Propos de nous");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(176, 2);
			super.setTailleInitiale(160,30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1 , 4,1 , 2,2 , 2,1 , 4,1 }, 10, 10,8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Enseignements\\Poulco_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the about form as a child window, which also triggers the list redisplay when
			// it closes.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_APropos);
		}
	}
	/**
	 * Hidden at start by setVisibleInitial(false); only init makes it visible, and clicking it
	 * opens the admin form as a child window.
	 */
	class GWDBTN_Admin extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setQuid(3445496866001509999L);
			super.setChecksum("881771188");
			super.setNom("BTN_Admin");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Admin");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(112, 2);
			super.setTailleInitiale(85,30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1 , 4,1 , 2,2 , 2,1 , 4,1 }, 10, 10,8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Enseignements\\Poulco_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_Admin);
		}
	}
	/**
	 * Action bar with only its left button enabled; the right button is set off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16711808, 10092390, false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}
	/**
	 * Menu holding the language and about options; it shows in the action bar because
	 * isModeActionBar returns true and each option calls setAffichageDansActionBar(true).
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		@Override
		public void initialiserSousObjets()
		{
			// Options are added in this order, which matches their numbers 2 and 3.
			mWD_OPT_Changer_la_langue.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Changer_la_langue);
			mWD_OPT_A_Propos.initialiserObjet();
			super.ajouterMenu(mWD_OPT_A_Propos);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setQuid(3078198929327462656L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Principale.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Principale.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			// Calls the window's activerEcoute, which is empty, so no listener is enabled here.
			GWDFFEN_Principale.this.activerEcoute();
			initialiserSousObjets();
		}
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}
		/**
		 * Language option, created active; setNumero(2) places it before the about option, which
		 * is numbered 3.
		 */
		class GWDMOPT_Changer_la_langue extends WDOptionMenu
		{
			public GWDMOPT_Changer_la_langue(boolean active)
			{
				super(active);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3078198929327528192L);
				super.setNom("OPT_Changer_la_langue");
				super.setType(40001);
				super.setLibelle("Changer la langue");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFFEN_Principale.this.activerEcoute();
			}
		}
		/**
		 * Built when the menu object is constructed, so both options exist before
		 * initialiserSousObjets initializes and adds them.
		 */
		public GWDMOPT_Changer_la_langue mWD_OPT_Changer_la_langue = new GWDMOPT_Changer_la_langue(true);
		/**
		 * About option, created active and numbered 3.
		 */
		class GWDMOPT_A_Propos extends WDOptionMenu
		{
			public GWDMOPT_A_Propos(boolean active)
			{
				super(active);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3078198998047152219L);
				super.setNom("OPT_A_Propos");
				super.setType(40001);
				super.setLibelle("A Propos");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFFEN_Principale.this.activerEcoute();
			}
		}
		public GWDMOPT_A_Propos mWD_OPT_A_Propos = new GWDMOPT_A_Propos(true);
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	/**
	 * Fixed window settings follow: shown maximized, with a title bar, no automatic scroll bar, an
	 * action bar that stays visible and a light theme.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "$GABID:924FD7479618EC71$";
	}
	/**
	 * Activity subclass whose getFenetre hands back the main window instance stored in the project
	 * singleton, so it shows that existing object instead of building a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEnseignements.getInstance().mWD_FEN_Principale;
		}
	}
}
