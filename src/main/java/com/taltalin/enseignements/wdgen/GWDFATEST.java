/*
 * Walks every record of the theme data file when the window initialises, showing one information
 * box per record with its codetheme and enseignement fields. It then shows a final message and
 * closes the window. creerChamps builds the action bar, and initialiserObjet configures the
 * window, then initialises and attaches that bar. The nested activity class finds the window
 * through the project singleton, and the remaining overrides return fixed display settings.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre 'ATEST'
 */
public class GWDFATEST extends WDFenetre {
	/**
	 * Définition de l'action bar 'ACTB_ActionBar'
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		// Implémentation de la classe WDActionBar

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// The bar is tied to the enclosing window instance through the outer-class reference,
			// which is why it is an inner rather than a static class.
			super.setFenetre(GWDFATEST.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	// Déclarations et initialisations des variables globales.
	@Override
	public void declarerGlobale(WDObjet[] dynParametres) {
		super.declarerGlobale(dynParametres, 0, 0);
		// The window reads no parameters, so this branch is empty and any values passed in are
		// ignored.
		if (dynParametres == null ? false : dynParametres.length > 0) {
		}
	}



	// Code associé à la fenêtre.

	/**
	 * Evénement 'Autre initialisation' de la fenêtre.
	 */
	@Override
	public void init() {
		super.init();
		//début code WD
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("theme"));
		// Each pass shows the current record and then advances; without hLitSuivant below, the
		// same record would be shown forever.
		while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("theme"))).getBoolean())
		{
			// Builds text such as "Code : T1; Enseignement : Maths" by concatenating literals with
			// the two fields of the current record.
			WDAPIDialogue.info((((( (WDObjet) new WDChaineU("Code : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("codetheme")) ).opPlus("; Enseignement : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("enseignement"))).getString());
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("theme"));
		}
		WDAPIDialogue.info("Termine");
		// The window closes itself as soon as the listing ends.
		WDAPIFenetre.ferme();
		//fin code WD
	}


// Code d'initialisation de la fenêtre.
	@Override
	protected void creerChamps() {
		// initialiserObjet dereferences this field, so it must already be created here.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3072195690330594963L);
		super.setChecksum("764531472");
		super.setNom("ATEST");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("");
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

		
		// The bar is configured before it is attached, and terminerInitialisation runs last, after
		// every element is in place.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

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
			// Returns the window held by the project singleton rather than building one, so the
			// activity and the project share one instance.
			return GWDPEnseignements.getInstance().mWD_ATEST;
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
