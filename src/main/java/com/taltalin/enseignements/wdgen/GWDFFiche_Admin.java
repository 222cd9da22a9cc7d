/*
 * Offers a single button that opens the theme entry window FEN_SaisieTheme as a child, with no
 * parameters. The button is created in creerChamps, set up and registered in initialiserObjet, and
 * relabelled in English by init when the language code is "A". The title "Administration" is set
 * once and is not changed by init.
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

/**
 * Fenêtre 'Fiche_Admin'
 */
public class GWDFFiche_Admin extends WDFenetre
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
			// Relies on creerChamps having assigned the button before init runs.
			mWD_BTN_SaisieTheme.setProp(EWDPropriete.PROP_LIBELLE, "Enter a theme");
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_BTN_SaisieTheme = new GWDBTN_SaisieTheme();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Admin");
		super.setTailleInitiale(320,460);
		super.setTitre("Administration");
		activerEcoute();
		mWD_BTN_SaisieTheme.initialiserObjet();
		super.ajouter("BTN_SaisieTheme", mWD_BTN_SaisieTheme);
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
	public GWDBTN_SaisieTheme mWD_BTN_SaisieTheme;
	class GWDBTN_SaisieTheme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Admin.this.getWDFenetreThis());
			super.setNom("BTN_SaisieTheme");
			super.setLibelle("Saisir un thème");
			// x 60 centres the 200 wide button: (320 - 200) / 2 = 60.
			super.setPositionInitiale(60, 20);
			super.setTailleInitiale(200,30);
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
			// No argument array is passed, unlike the operator buttons of FEN_PAY, which each pass
			// a name.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_FEN_SaisieTheme);
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single Fiche_Admin instance.
			return GWDPEnseignements.getInstance().mWD_Fiche_Admin;
		}
	}
}
