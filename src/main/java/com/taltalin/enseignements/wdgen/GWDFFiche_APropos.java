/*
 * Shows the application's name, version and company in three read-only labels and closes on a
 * button. The labels start empty at creation. init fills them from the project singleton
 * GWDPEnseignements and, when the language code is "A", translates the close button and the title.
 * The close button simply ends the window with WDAPIFenetre.ferme. The activity class resolves to
 * the single instance the project keeps.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre 'Fiche_APropos'
 */
public class GWDFFiche_APropos extends WDFenetre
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
		// The application's name, version and company come from the project itself.
		mWD_LIB_Nom.setValeur(GWDPEnseignements.getInstance().getNomProjet());
		mWD_LIB_Version.setValeur(GWDPEnseignements.getInstance().getVersionApplication());
		mWD_LIB_Societe.setValeur(GWDPEnseignements.getInstance().getNomSociete());
		if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
		{
			// init reaches mWD_BTN_Fermer and the labels, so creerChamps must have assigned them.
			// The three labels need no translation because their text comes from the project.
			mWD_BTN_Fermer.setProp(EWDPropriete.PROP_LIBELLE, "Close");
			GWDPEnseignements.getInstance().mWD_Fiche_APropos.setProp(EWDPropriete.PROP_TITRE, "About us");
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Nom = new GWDLIB_Nom();
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_LIB_Societe = new GWDLIB_Societe();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_APropos");
		super.setTailleInitiale(320,460);
		super.setTitre("A Propos de nous");
		activerEcoute();
		mWD_LIB_Nom.initialiserObjet();
		super.ajouter("LIB_Nom", mWD_LIB_Nom);
		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		mWD_LIB_Societe.initialiserObjet();
		super.ajouter("LIB_Societe", mWD_LIB_Societe);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer", mWD_BTN_Fermer);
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
	public GWDLIB_Nom mWD_LIB_Nom;
	public GWDLIB_Version mWD_LIB_Version;
	public GWDLIB_Societe mWD_LIB_Societe;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	class GWDLIB_Nom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_APropos.this.getWDFenetreThis());
			super.setNom("LIB_Nom");
			// The caption stays empty until init supplies the text with setValeur.
			super.setLibelle("");
			// Labels sit at y 20, 60 and 100, each 30 high, and the button at y 150 sits below the
			// last label, which ends at 130.
			super.setPositionInitiale(10, 20);
			super.setTailleInitiale(300,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_APropos.this.getWDFenetreThis());
			super.setNom("LIB_Version");
			super.setLibelle("");
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(300,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDLIB_Societe extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_APropos.this.getWDFenetreThis());
			super.setNom("LIB_Societe");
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
	class GWDBTN_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_APropos.this.getWDFenetreThis());
			super.setNom("BTN_Fermer");
			super.setLibelle("Fermer");
			// x 88 centres the 145 wide button in the 320 wide window: (320 - 145) / 2 = 87.5.
			super.setPositionInitiale(88, 150);
			super.setTailleInitiale(145,30);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Only the button listens; the labels register no events.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing this child makes FEN_Principale redisplay its looper.
			WDAPIFenetre.ferme();
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Static nested activity class: it has no window of its own and returns the project's
			// Fiche_APropos instance.
			return GWDPEnseignements.getInstance().mWD_Fiche_APropos;
		}
	}
}
