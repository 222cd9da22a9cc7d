/*
 * Payment window with an operator label, a pay button and a reply label. When a first parameter is
 * given it becomes sOperateur, and it is registered as the global "sOperateur". init copies it
 * into the operator label and, when the project's language code equals "A", switches the button
 * and title texts. creerChamps builds the three controls; initialiserObjet then sizes the window
 * and configures and adds each control. A click on the button passes sOperateur's text to
 * ServicePaiement.payer and writes one of two fixed texts into the reply label, chosen by the
 * boolean it returns.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

import paiement.ServicePaiement;

/**
 * Fenêtre 'Fiche_Paiement'
 */
public class GWDFFiche_Paiement extends WDFenetre
{
	// Déclarations et initialisations des variables globales.
	public WDObjet vWD_sOperateur = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] dynParametres)
	{
		super.declarerGlobale(dynParametres, 1, 1);
		// The only parameter is the payment operator chosen in FEN_PAY.
		if (dynParametres == null ? false : dynParametres.length > 0) {
			// A non-null array with at least one entry supplies its first element; any further
			// entries are ignored here.
			vWD_sOperateur = dynParametres[0];
		}
		else { // valeurs par défaut.
			// A null or empty array leaves the operator null, and init later hands that null to
			// the label.
			this.vWD_sOperateur = null;
		}
		// The global is registered after the branch, so it refers to whichever value was just
		// chosen.
		super.ajouterVariableGlobale("sOperateur", vWD_sOperateur);
	}
	@Override
	public void init()
	{
		super.init();
		// Needs creerChamps to have run, since this dereferences the label it assigns.
		mWD_LIB_Operateur.setValeur(vWD_sOperateur);
		// Only the texts change here; in every other case the button keeps "Payer" and the title
		// keeps "Paiement". The title is set on the project's mWD_Fiche_Paiement, the same
		// instance WDActiviteFenetre returns.
		if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
		{
			mWD_BTN_Payer.setProp(EWDPropriete.PROP_LIBELLE, "Pay");
			GWDPEnseignements.getInstance().mWD_Fiche_Paiement.setProp(EWDPropriete.PROP_TITRE, "Payment");
		}
	}
	@Override
	protected void creerChamps()
	{
		// Only builds the control objects; initialiserObjet configures and adds them, so it must
		// run after this.
		mWD_LIB_Operateur = new GWDLIB_Operateur();
		mWD_BTN_Payer = new GWDBTN_Payer();
		mWD_LIB_Reponse = new GWDLIB_Reponse();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Paiement");
		super.setTailleInitiale(320,460);
		super.setTitre("Paiement");
		activerEcoute();
		// Each control is configured through its own initialiserObjet before it is added under its
		// name.
		mWD_LIB_Operateur.initialiserObjet();
		super.ajouter("LIB_Operateur", mWD_LIB_Operateur);
		mWD_BTN_Payer.initialiserObjet();
		super.ajouter("BTN_Payer", mWD_BTN_Payer);
		mWD_LIB_Reponse.initialiserObjet();
		super.ajouter("LIB_Reponse", mWD_LIB_Reponse);
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet()
	{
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
	public GWDLIB_Operateur mWD_LIB_Operateur;
	public GWDBTN_Payer mWD_BTN_Payer;
	public GWDLIB_Reponse mWD_LIB_Reponse;
	class GWDLIB_Operateur extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Paiement.this.getWDFenetreThis());
			super.setNom("LIB_Operateur");
			super.setLibelle("");
			super.setPositionInitiale(10, 20);
			super.setTailleInitiale(300,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDBTN_Payer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Paiement.this.getWDFenetreThis());
			super.setNom("BTN_Payer");
			super.setLibelle("Payer");
			// The controls stack with gaps of 10: the operator label spans y 20–50, the button
			// 60–90 and the reply label 100–130, all inside the 460-high window.
			super.setPositionInitiale(88, 60);
			super.setTailleInitiale(145,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// The labels leave activerEcoute empty, so the button is the only control that
			// registers a click listener.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the payment call.
			super.clicSurBoutonGauche();
			// The operator's answer is shown as it is; nothing is stored.
			if(ServicePaiement.payer(vWD_sOperateur.getString()))
			{
				mWD_LIB_Reponse.setValeur("Paiement effectué");
			}
			else {
				// Every false result, whatever its cause, gives this same text.
				mWD_LIB_Reponse.setValeur("Paiement non effectué");
			}
		}
	}
	class GWDLIB_Reponse extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Paiement.this.getWDFenetreThis());
			super.setNom("LIB_Reponse");
			super.setLibelle("");
			super.setPositionInitiale(10, 100);
			super.setTailleInitiale(300,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance the project holds, not a new window.
			return GWDPEnseignements.getInstance().mWD_Fiche_Paiement;
		}
	}
}
