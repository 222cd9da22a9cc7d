/*
 * Adds a theme record when the save button is clicked. Four edit fields, each bound to one item of
 * the theme file, are copied into that file's record buffer and written as a new record. The
 * window is opened from the administration form Fiche_Admin without parameters. creerChamps
 * creates the fields, initialiserObjet sets each one up and registers it by name, and init
 * translates the button caption and the title when the project's language code is "A". The
 * activity class returns the single instance held by the project singleton GWDPEnseignements.
 */
package com.taltalin.enseignements.wdgen;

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
 * Fenêtre 'FEN_SaisieTheme'
 */
public class GWDFFEN_SaisieTheme extends WDFenetre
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
			// This dereferences mWD_BTN_Enregistrer, so it needs the object that creerChamps
			// assigns. The edit field captions are not translated and stay in French.
			mWD_BTN_Enregistrer.setProp(EWDPropriete.PROP_LIBELLE, "Save");
			GWDPEnseignements.getInstance().mWD_FEN_SaisieTheme.setProp(EWDPropriete.PROP_TITRE, "Theme entry");
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_SAI_CodeEnseignement = new GWDSAI_CodeEnseignement();
		mWD_SAI_CodeTheme = new GWDSAI_CodeTheme();
		mWD_SAI_LibelleTheme = new GWDSAI_LibelleTheme();
		mWD_SAI_Enseignement = new GWDSAI_Enseignement();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_SaisieTheme");
		super.setTailleInitiale(320,460);
		super.setTitre("Saisie d'un thème");
		activerEcoute();
		mWD_SAI_CodeEnseignement.initialiserObjet();
		super.ajouter("SAI_CodeEnseignement", mWD_SAI_CodeEnseignement);
		mWD_SAI_CodeTheme.initialiserObjet();
		super.ajouter("SAI_CodeTheme", mWD_SAI_CodeTheme);
		mWD_SAI_LibelleTheme.initialiserObjet();
		super.ajouter("SAI_LibelleTheme", mWD_SAI_LibelleTheme);
		mWD_SAI_Enseignement.initialiserObjet();
		super.ajouter("SAI_Enseignement", mWD_SAI_Enseignement);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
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
	public GWDSAI_CodeEnseignement mWD_SAI_CodeEnseignement;
	public GWDSAI_CodeTheme mWD_SAI_CodeTheme;
	public GWDSAI_LibelleTheme mWD_SAI_LibelleTheme;
	public GWDSAI_Enseignement mWD_SAI_Enseignement;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	class GWDSAI_CodeEnseignement extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SaisieTheme.this.getWDFenetreThis());
			super.setNom("SAI_CodeEnseignement");
			super.setLibelle("Code enseignement");
			// Fields step down by 50 from y 10, so each 40 high, 300 wide field leaves a 10 pixel
			// gap before the next one.
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(300,40);
			// The binding names the theme file and its codeenseignement item, the same pair the
			// save button writes to.
			super.setLiaisonFichier("theme", "codeenseignement");
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Edit fields register no listener; their values are only read when the save button is
		 * clicked.
		 */
		@Override
		public void activerEcoute() {
		}
	}
	class GWDSAI_CodeTheme extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SaisieTheme.this.getWDFenetreThis());
			super.setNom("SAI_CodeTheme");
			super.setLibelle("Code thème");
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(300,40);
			super.setLiaisonFichier("theme", "codetheme");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDSAI_LibelleTheme extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SaisieTheme.this.getWDFenetreThis());
			super.setNom("SAI_LibelleTheme");
			super.setLibelle("Libellé thème");
			super.setPositionInitiale(10, 110);
			super.setTailleInitiale(300,40);
			super.setLiaisonFichier("theme", "libelletheme");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDSAI_Enseignement extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SaisieTheme.this.getWDFenetreThis());
			super.setNom("SAI_Enseignement");
			super.setLibelle("Enseignement");
			super.setPositionInitiale(10, 160);
			// This field is three times the height of the others: it spans y 160 to 280, and the
			// save button below it starts at 290.
			super.setTailleInitiale(300,120);
			super.setLiaisonFichier("theme", "enseignement");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SaisieTheme.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setLibelle("Enregistrer");
			// x 88 centres the 145 wide button: (320 - 145) / 2 = 87.5.
			super.setPositionInitiale(88, 290);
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
			// The four edit fields go into the theme record buffer, which is added as a new theme.
			WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("codeenseignement").setValeur(mWD_SAI_CodeEnseignement);
			WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("codetheme").setValeur(mWD_SAI_CodeTheme);
			WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("libelletheme").setValeur(mWD_SAI_LibelleTheme);
			WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("enseignement").setValeur(mWD_SAI_Enseignement);
			// hAjoute writes the buffer filled just above. Nothing here clears the fields or
			// closes the window, so a second click submits the same four values again.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("theme"));
		}
	}
	/**
	 * Gives the activity the one FEN_SaisieTheme instance kept by the project, so the fields it
	 * shows are the ones this class fills and reads.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEnseignements.getInstance().mWD_FEN_SaisieTheme;
		}
	}
}
