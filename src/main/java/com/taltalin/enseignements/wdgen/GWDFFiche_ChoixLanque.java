/*
 * Lets the user pick the application language from the records of the langue file and marks the
 * pick in that file's choix item. The looper ZR_Langue is filled from langue, shows nomlangue and
 * keeps idlangue as its value. Selecting a row walks every langue record, rewrites choix, and then
 * calls WDAPIFenetre.utilise on FEN_Principale. init only translates the title when the project's
 * language code is "A". The project singleton GWDPEnseignements holds the one window instance used
 * by the activity class.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Fenêtre 'Fiche_ChoixLanque'
 */
public class GWDFFiche_ChoixLanque extends WDFenetre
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
			// Language names come from nomlangue as stored, so only the title changes.
			GWDPEnseignements.getInstance().mWD_Fiche_ChoixLanque.setProp(EWDPropriete.PROP_TITRE, "Choose a language");
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Langue = new GWDZR_Langue();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_ChoixLanque");
		super.setTailleInitiale(320,460);
		super.setTitre("Choisissez une langue");
		activerEcoute();
		mWD_ZR_Langue.initialiserObjet();
		super.ajouter("ZR_Langue", mWD_ZR_Langue);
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
	public GWDZR_Langue mWD_ZR_Langue;
	/**
	 * A looper on the langue file: NomLangue shown, IDLangue stored.
	 */
	class GWDZR_Langue extends WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_NomLangue.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomLangue);
			mWD_LIB_NomLangue.initialiserObjet();
			super.ajouterChamp("LIB_NomLangue", mWD_LIB_NomLangue);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_ChoixLanque.this.getWDFenetreThis());
			super.setNom("ZR_Langue");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320,460);
			// After a selection the looper's value is the row's idlangue, which selectionLigne
			// compares against each record.
			super.setSourceRemplissage("langue", "", "idlangue", true, "", false);
			super.setParamAffichage(0, 0, 1, 318, 41);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Only the chosen language keeps Choix = 1; every other one is set back to 0.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("langue"));
			// Example: with records of idlangue 1, 2 and 3 and row 2 selected, the pass leaves
			// choix at 0, 1 and 0. With an empty file the loop body never runs and FEN_Principale
			// is still used.
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("langue"))).getBoolean())
			{
				// Comparing with this uses the looper's stored value, the idlangue of the selected
				// row.
				if(WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("idlangue").opEgal(this))
				{
					WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("choix").setValeur(1);
				}
				else {
					WDAPIHF.getFichierSansCasseNiAccent("langue").getRubriqueSansCasseNiAccent("choix").setValeur(0);
				}
				// Every record is rewritten, even when its choix already held the right value.
				// hModifie must come before hLitSuivant, which moves to the next record.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("langue"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("langue"));
			}
			// This runs after the loop, so the choice is stored before FEN_Principale is used.
			WDAPIFenetre.utilise(GWDPEnseignements.getInstance().mWD_FEN_Principale);
		}
		public GWDATT_NomLangue mWD_ATT_NomLangue = new GWDATT_NomLangue();
		public GWDLIB_NomLangue mWD_LIB_NomLangue = new GWDLIB_NomLangue();
		class GWDATT_NomLangue extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomLangue");
				super.setLiaisonFichier("langue", "nomlangue");
				// The attribute copies nomlangue into the label's PROP_VALEUR for each row; the
				// label is bound to the same item.
				super.setChampAssocie(GWDZR_Langue.this.mWD_LIB_NomLangue);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// This enables the looper's selection listener; the attribute registers none of
				// its own.
				GWDZR_Langue.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDLIB_NomLangue extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFiche_ChoixLanque.this.getWDFenetreThis());
				super.setNom("LIB_NomLangue");
				super.setLibelle("");
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(310,36);
				super.setLiaisonFichier("langue", "nomlangue");
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEnseignements.getInstance().mWD_Fiche_ChoixLanque;
		}
	}
}
