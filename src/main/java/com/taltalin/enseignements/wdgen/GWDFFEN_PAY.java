/*
 * Shows four image buttons, one per mobile payment operator, and opens the payment form
 * Fiche_Paiement as a child window with the clicked operator's name as its only parameter.
 * creerChamps builds the button objects. initialiserObjet then sets up each one and registers it
 * under its name with ajouter, before terminerInitialisation. init swaps the French title for an
 * English one when the project's language code is "A". The window is reached from the Payer button
 * of Fiche_Code, and the project singleton GWDPEnseignements holds the one shared instance that
 * both the activity and the project accessors return.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre 'FEN_PAY'
 */
public class GWDFFEN_PAY extends WDFenetre
{
	@Override
	public void declarerGlobale(WDObjet[] pArgsLocaux)
	{
		super.declarerGlobale(pArgsLocaux,0,0);
	}
	@Override
	public void init()
	{
		super.init();
		// Only the title depends on the language: the button captions are operator names and stay
		// the same in both languages.
		if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
		{
			GWDPEnseignements.getInstance().mWD_FEN_PAY.setProp(EWDPropriete.PROP_TITRE, "Choose an operator");
		}
	}
	@Override
	protected void creerChamps()
	{
		// These assignments must come before initialiserObjet, which calls initialiserObjet on
		// each field and would throw NullPointerException on a null one.
		mWD_BTN_PayPal = new GWDBTN_PayPal();
		mWD_BTN_Orange = new GWDBTN_Orange();
		mWD_BTN_MTN = new GWDBTN_MTN();
		mWD_BTN_EUMobile = new GWDBTN_EUMobile();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_PAY");
		// The 320 by 460 window holds a two by two grid of 140 by 120 buttons. Columns at x 13 and
		// 167 give 13 + 140 = 153, a 14 pixel gap, then 167 + 140 = 307, leaving 13 on the right.
		// Rows start at y 20 and 160, so the grid ends at 280.
		super.setTailleInitiale(320,460);
		super.setTitre("Choisissez un opérateur");
		activerEcoute();
		mWD_BTN_PayPal.initialiserObjet();
		super.ajouter("BTN_PayPal", mWD_BTN_PayPal);
		mWD_BTN_Orange.initialiserObjet();
		super.ajouter("BTN_Orange", mWD_BTN_Orange);
		mWD_BTN_MTN.initialiserObjet();
		super.ajouter("BTN_MTN", mWD_BTN_MTN);
		mWD_BTN_EUMobile.initialiserObjet();
		super.ajouter("BTN_EUMobile", mWD_BTN_EUMobile);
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
	/**
	 * The window itself listens for no events; only the buttons register click listeners.
	 */
	@Override
	public void activerEcoute() {
	}
	public GWDBTN_PayPal mWD_BTN_PayPal;
	public GWDBTN_Orange mWD_BTN_Orange;
	public GWDBTN_MTN mWD_BTN_MTN;
	public GWDBTN_EUMobile mWD_BTN_EUMobile;
	/**
	 * Image button of the PayPal operator: its logo, with the operator's name as its word.
	 */
	class GWDBTN_PayPal extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PAY.this.getWDFenetreThis());
			super.setNom("BTN_PayPal");
			super.setLibelle("PayPal");
			super.setPositionInitiale(13, 20);
			super.setTailleInitiale(140,120);
			// Each button's caption, image and click parameter name the same operator. Adding an
			// operator therefore takes a new button class, a field, a creerChamps line, an ajouter
			// call and a free place in the grid.
			super.setImage("D:\\Mes Projets Mobile\\Enseignements\\Logo\\PayPal.png", 0, 2, 1, null, null, null);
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
			// The string passed is exactly the caption, so for this operator the form receives
			// "PayPal" as its first parameter.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_Paiement, new WDObjet[]{new WDChaineU("PayPal")});
		}
	}
	/**
	 * Image button of the Orange operator: its logo, with the operator's name as its word.
	 */
	class GWDBTN_Orange extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PAY.this.getWDFenetreThis());
			super.setNom("BTN_Orange");
			super.setLibelle("Orange");
			super.setPositionInitiale(167, 20);
			super.setTailleInitiale(140,120);
			super.setImage("D:\\Mes Projets Mobile\\Enseignements\\Logo\\Orange.png", 0, 2, 1, null, null, null);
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
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_Paiement, new WDObjet[]{new WDChaineU("Orange")});
		}
	}
	/**
	 * Image button of the MTN operator: its logo, with the operator's name as its word.
	 */
	class GWDBTN_MTN extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PAY.this.getWDFenetreThis());
			super.setNom("BTN_MTN");
			super.setLibelle("MTN");
			super.setPositionInitiale(13, 160);
			super.setTailleInitiale(140,120);
			super.setImage("D:\\Mes Projets Mobile\\Enseignements\\Logo\\MTN.png", 0, 2, 1, null, null, null);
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
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_Paiement, new WDObjet[]{new WDChaineU("MTN")});
		}
	}
	/**
	 * Image button of the EU Mobile operator: its logo, with the operator's name as its word.
	 */
	class GWDBTN_EUMobile extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PAY.this.getWDFenetreThis());
			super.setNom("BTN_EUMobile");
			super.setLibelle("EU Mobile");
			super.setPositionInitiale(167, 160);
			super.setTailleInitiale(140,120);
			super.setImage("D:\\Mes Projets Mobile\\Enseignements\\Logo\\EU Mobile.png", 0, 2, 1, null, null, null);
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
			// The parameter keeps the space of the caption: the form receives "EU Mobile", not the
			// field name EUMobile.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fiche_Paiement, new WDObjet[]{new WDChaineU("EU Mobile")});
		}
	}
	/**
	 * Static, so it holds no link to a window instance; the activity instead fetches the single
	 * FEN_PAY instance kept by the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEnseignements.getInstance().mWD_FEN_PAY;
		}
	}
}
