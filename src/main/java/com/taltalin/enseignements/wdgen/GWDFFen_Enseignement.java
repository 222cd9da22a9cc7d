/*
 * Shows one theme's teaching content. The theme code arrives as the first window parameter and
 * declarerGlobale stores it in vWD_sCodeTheme. init then looks up that theme record and retitles
 * the window in English when the project language code is "A". It also runs an SQL query for the
 * theme's label into the shared project query variable and puts that label in LIB_Libellé1.
 * Finally it copies the record to the screen, where the HTML control bound to theme.enseignement
 * displays it. creerChamps must build the three controls before initialiserObjet configures and
 * attaches them.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre 'Fen_Enseignement'
 */
public class GWDFFen_Enseignement extends WDFenetre {
	/**
	 * Définition de l'action bar 'ACTB_ActionBar'
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		// Implémentation de la classe WDActionBar

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Inner class so the control can reach the enclosing window instance through the
			// outer-class reference.
			super.setFenetre(GWDFFen_Enseignement.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16711808, 10092390, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * Définition du champ 'LIB_Libellé1'.
	 */
	class GWDLIB_Libelle1 extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Enseignement.this.getWDFenetreThis());
			super.setQuid(3072434370231210765L);
			super.setChecksum("737710893");
			super.setNom("LIB_Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Only initial text; init overwrites it with the theme label read from the query.
			super.setLibelle("Indiquez le chemin d'accès a");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16711680, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Définition du champ 'SAI_Enseignement'.
	 */
	class GWDSAI_Enseignement extends WDChampHTML {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Enseignement.this.getWDFenetreThis());
			super.setQuid(3075099113996795626L);
			super.setChecksum("764598844");
			super.setNom("SAI_Enseignement");
			super.setType(23);
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(316, 418);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setParamSecurite(true, false);
			super.setParamZoom(true);
			// Binds the control to the enseignement field of the theme file, which is what lets
			// fichierVersEcran fill it from the record found in init.
			super.setLiaisonFichier("theme", "enseignement");
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDLIB_Libelle1 mWD_LIB_Libelle1;

	public GWDSAI_Enseignement mWD_SAI_Enseignement;


	// Déclarations et initialisations des variables globales.
	public WDObjet vWD_sCodeTheme = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] dynParametres) {
		super.declarerGlobale(dynParametres, 1, 1);
		// Only the first parameter is read; any further ones are ignored.
		if (dynParametres == null ? false : dynParametres.length > 0) {
			WDObjet dynParam;
			dynParam = dynParametres[0];
			vWD_sCodeTheme = dynParam;
		}
		else { // valeurs par défaut.
			// Without a parameter the code is null, and init passes that null on unchanged to
			// hLitRecherche and to the query text.
			this.vWD_sCodeTheme = null;
		}
		// Registers the value under the name sCodeTheme so it is reachable by name as a window
		// global.
		super.ajouterVariableGlobale("sCodeTheme", vWD_sCodeTheme);
	}



	// Code associé à la fenêtre.

	/**
	 * Evénement 'Autre initialisation' de la fenêtre.
	 */
	@Override
	public void init() {
		super.init();
		//début code WD
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("theme"), WDAPIHF.getRubriqueSansCasseNiAccent("codetheme"), vWD_sCodeTheme);
		// Any other language code keeps the French title set in initialiserObjet.
		if (GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A") )
		{
			GWDPEnseignements.getInstance().mWD_Fen_Enseignement.setProp(EWDPropriete.PROP_TITRE, "Teaching report");
		}
		// Les apostrophes du code thème sont doublées pour rester dans le littéral SQL.
		WDAPIHF.hExecuteRequeteSQL(GWDPEnseignements.getInstance().vWD_gsReq, new WDEntier4(0), ( (WDObjet) new WDChaineU("SELECT Theme.LibelleTheme AS LibelleTheme FROM Theme WHERE Theme.CodeTheme = '")).opPlus(vWD_sCodeTheme == null ? vWD_sCodeTheme : new WDChaineU(vWD_sCodeTheme.getString().replace("'", "''"))).opPlus("'"));
		// Positions on the first result row; only that row's label is used.
		WDAPIHF.hLitPremier(GWDPEnseignements.getInstance().vWD_gsReq);
		// vWD_gsReq belongs to the project, so this reads the row just produced; a later query
		// into the same variable would replace it.
		mWD_LIB_Libelle1.setValeur(GWDPEnseignements.getInstance().vWD_gsReq.get("LibelleTheme"));
		// Must run after hLitRecherche so the bound HTML control shows that theme's enseignement
		// field.
		WDAPIFenetre.fichierVersEcran(GWDPEnseignements.getInstance().mWD_Fen_Enseignement);
		//fin code WD
	}


// Code d'initialisation de la fenêtre.
	@Override
	protected void creerChamps() {
		// initialiserObjet dereferences all three fields, so they must be created here first.
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		mWD_SAI_Enseignement = new GWDSAI_Enseignement();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3072187731731273506L);
		super.setChecksum("739607650");
		super.setNom("Fen_Enseignement");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Rapport d'enseignement");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		
		activerEcoute();

		// Each control is initialised before it is added under its name; the action bar is
		// attached separately through ajouterActionBar.
		mWD_LIB_Libelle1.initialiserObjet();
		super.ajouter("LIB_Libellé1", mWD_LIB_Libelle1);

		mWD_SAI_Enseignement.initialiserObjet();
		super.ajouter("SAI_Enseignement", mWD_SAI_Enseignement);

		
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Runs last, once every control and the bar are attached.
		super.terminerInitialisation();
	}

	/**
	 * Activation des écouteurs d'évènements.
	 */
	@Override
	public void activerEcoute() {
	}

	@Override
	public String getNomGabarit() {
		return "$GABID:924FD7479618EC71$";
	}

	public static class WDActiviteFenetre extends WDActivite {
		
		@Override
		protected WDFenetre getFenetre() {
			// Returns the window held by the project singleton, so the activity and the project
			// share one instance.
			return GWDPEnseignements.getInstance().mWD_Fen_Enseignement;
		}
	}

	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble both answer with the same project singleton.
		return GWDPEnseignements.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPEnseignements.getInstance();
	}
	
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	
	@Override
	public int getModeActionBar() {
		return 1;
	}
	
	
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
		
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	@Override
	public boolean isThemeDark() {
		return false;
	}
	

}
