/*
 * Lists the themes of one teaching and opens the teaching window for the theme the user picks. The
 * window receives one parameter, keeps it in vWD_pEnseignement and registers it as the global
 * pEnseignement. init then runs req_themeenseignement with that value and redisplays the looper
 * ZR_Theme, whose rows come from the query result. Selecting a row hands the looper itself to
 * Fen_Enseignement. The project singleton GWDPEnseignements owns the single window instance used
 * by the activity class.
 */
package com.taltalin.enseignements.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b_2;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Fenêtre 'Fen_Theme'
 */
public class GWDFFen_Theme extends WDFenetre
{
	// Déclarations et initialisations des variables globales.
	public WDObjet vWD_pEnseignement = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] dynParametres)
	{
		super.declarerGlobale(dynParametres, 1, 1);
		// The only parameter is the looper of FEN_Principale: its value is the CodeEnseignement
		// of the selected row.
		if (dynParametres == null ? false : dynParametres.length > 0) {
			vWD_pEnseignement = dynParametres[0];
		}
		else { // valeurs par défaut.
			// Opened without a parameter, the variable is null and the query in init runs with
			// null as its value.
			this.vWD_pEnseignement = null;
		}
		// Registration comes after the if, so the global holds the final value: the parameter or
		// null.
		super.ajouterVariableGlobale("pEnseignement", vWD_pEnseignement);
	}
	@Override
	public void init()
	{
		super.init();
		// req_themeenseignement takes the teaching's CodeEnseignement, so the looper lists that
		// teaching's themes only.
		b_2 wRC=WDAPIHF.getRequeteSansCasseNiAccent("req_themeenseignement");
		// The query runs before zoneRepeteeAffiche, so the looper is drawn from this teaching's
		// rows.
		WDAPIHF.hExecuteRequete(wRC, new WDEntier4(0), new WDObjet[]{vWD_pEnseignement});
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Theme);
		// Only the title is translated; the rows show libelletheme as stored.
		if(GWDPEnseignements.getInstance().vWD_gsCodeLangue.opEgal("A"))
		{
			GWDPEnseignements.getInstance().mWD_Fen_Theme.setProp(EWDPropriete.PROP_TITRE, "Themes");
		}
	}
	@Override
	protected void creerChamps()
	{
		// The looper is the only field. Its row attribute and label are created by its own field
		// initialisers.
		mWD_ZR_Theme = new GWDZR_Theme();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_Theme");
		super.setTailleInitiale(320,460);
		super.setTitre("Thèmes");
		activerEcoute();
		mWD_ZR_Theme.initialiserObjet();
		super.ajouter("ZR_Theme", mWD_ZR_Theme);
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
	public GWDZR_Theme mWD_ZR_Theme;
	/**
	 * A looper filled in memory from req_themeenseignement: one theme per row, its LibelleTheme
	 * shown and its CodeTheme stored.
	 */
	class GWDZR_Theme extends WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_LIB_Libelle.initialiserObjet();
			// This name must match the one that LIB_Libellé's initialiserObjet gives itself,
			// accent included, while the Java field is spelt without the accent.
			super.ajouterChamp("LIB_Libellé", mWD_LIB_Libelle);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Theme.this.getWDFenetreThis());
			super.setNom("ZR_Theme");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320,460);
			super.setSourceRemplissage("req_themeenseignement", "", "codetheme", true, "", false);
			super.setParamAffichage(0, 0, 1, 318, 41);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Only selection is listened to, so selectionLigne is the looper's one reaction.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The looper's value is the selected row's CodeTheme, the parameter of Fen_Enseignement.
			WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_Fen_Enseignement, new WDObjet[]{this});
		}
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		class GWDATT_Libelle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Libelle");
				// Attribute and label both bind to libelletheme of the query, and the attribute
				// pushes that value into the label's PROP_VALEUR for each row.
				super.setLiaisonFichier("req_themeenseignement", "libelletheme");
				super.setChampAssocie(GWDZR_Theme.this.mWD_LIB_Libelle);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// This enables the looper's selection listener, not one of the attribute's own.
				GWDZR_Theme.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDLIB_Libelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Theme.this.getWDFenetreThis());
				super.setNom("LIB_Libellé");
				super.setLibelle("");
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(310,36);
				super.setLiaisonFichier("req_themeenseignement", "libelletheme");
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
			// Returns the project's Fen_Theme, the same instance whose init loaded the rows.
			return GWDPEnseignements.getInstance().mWD_Fen_Theme;
		}
	}
}
