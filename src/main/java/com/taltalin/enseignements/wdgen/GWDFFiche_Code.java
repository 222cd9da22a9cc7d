/*
 * Asks for an access code, stores it as the lecode item of the code file and hands control back to
 * FEN_Principale. A second button opens FEN_PAY to choose a payment operator. creerChamps creates
 * the field and both buttons, initialiserObjet sets them up and registers them, and init
 * translates the button captions and the title when the language code is "A". The activity class
 * returns the one instance held by the project singleton GWDPEnseignements.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Fenêtre 'Fiche_Code'
 */
public class GWDFFiche_Code extends WDFenetre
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
		if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
		{
			// init dereferences both buttons, so creerChamps must have run. The field caption
			// "Code" is the same in both languages.
			mWD_BTN_Valider.setProp(EWDPropriete.PROP_LIBELLE, "Validate");
			mWD_BTN_Payer.setProp(EWDPropriete.PROP_LIBELLE, "Pay");
			GWDPEnseignements.getInstance().mWD_Fiche_Code.setProp(EWDPropriete.PROP_TITRE, "Access code");
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Payer = new GWDBTN_Payer();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Code");
		super.setTailleInitiale(320,460);
		super.setTitre("Code d'accès");
		activerEcoute();
		mWD_SAI_Code.initialiserObjet();
		super.ajouter("SAI_Code", mWD_SAI_Code);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Payer.initialiserObjet();
		super.ajouter("BTN_Payer", mWD_BTN_Payer);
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
	public GWDSAI_Code mWD_SAI_Code;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Payer mWD_BTN_Payer;
	class GWDSAI_Code extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Code.this.getWDFenetreThis());
			super.setNom("SAI_Code");
			// SAI_Code has no file binding; its value reaches the code file only through the
			// Valider button.
			super.setLibelle("Code");
			super.setPositionInitiale(10, 40);
			super.setTailleInitiale(300,40);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Code.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			// The two buttons share one row: 10 + 145 = 155, a 10 pixel gap, then 165 + 145 = 310,
			// leaving 10 on the right.
			super.setPositionInitiale(10, 100);
			super.setTailleInitiale(145,30);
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
			// The code file holds one record: the first typed code adds it, any later one modifies it.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("code"));
			// The first record is read before lecode is set, so the typed code overwrites what the
			// read loaded into the buffer and is what gets written.
			WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").setValeur(mWD_SAI_Code);
			// hTrouve reports whether that first read found a record. A filled file has the record
			// modified in place; an empty one gets a new record.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("code")).getBoolean()){
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("code"));
			}
			else {
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("code"));
			}
			// FEN_Principale checks the stored code again and brings this form back if it is unknown.
			WDAPIFenetre.utilise(GWDPEnseignements.getInstance().mWD_FEN_Principale);
		}
	}
	class GWDBTN_Payer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Code.this.getWDFenetreThis());
			super.setNom("BTN_Payer");
			super.setLibelle("Payer");
			super.setPositionInitiale(165, 100);
			super.setTailleInitiale(145,30);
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
			// No argument is passed; FEN_PAY then passes the chosen operator's name to
			// Fiche_Paiement.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_FEN_PAY);
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single Fiche_Code instance, the same one whose fields the
			// buttons read.
			return GWDPEnseignements.getInstance().mWD_Fiche_Code;
		}
	}
}
