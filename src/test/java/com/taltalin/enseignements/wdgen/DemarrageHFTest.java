/*
 * Exercises the project's data layer without showing windows. demarrer builds a GWDPEnseignements,
 * gives it the application context and runs its resource declaration and project init, which
 * creates and fills the data files. colonne reads one item from every record through
 * WDAPIHF.lireLignes, so tests compare whole columns in record order. The tests cover a repeated
 * start with a code record present, adding a missing column to an existing table, and the
 * hLitPremier/hLitSuivant loop with hEnDehors and hTrouve. They also cover the main and theme
 * window queries and a search with an apostrophe.
 */
package com.taltalin.enseignements.wdgen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The project's data on the SQLite stand-in: start, file loop, language and queries, search and SQL. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageHFTest
{
	static GWDPEnseignements demarrer()
	{
		// The order matters: the context must be set before resources are declared, and both
		// before trtInitProjet opens and fills the files.
		GWDPEnseignements projet = new GWDPEnseignements();
		projet.setContexte(RuntimeEnvironment.getApplication());
		projet.declarerRessources();
		projet.trtInitProjet();
		return projet;
	}

	static List<String> colonne(String source, String nom)
	{
		List<String> valeurs = new ArrayList<>();
		for (Map<String, String> ligne : WDAPIHF.lireLignes(source))
		{
			// An item missing from a record adds null, since Map.get returns null for an absent
			// key.
			valeurs.add(ligne.get(nom));
		}
		return valeurs;
	}

	@Test
	public void demarrageRemplitUneSeuleFoisEtPauseSansCodeAdmin()
	{
		// The first start, with no code record, must move the uptime clock forward.
		long t = SystemClock.uptimeMillis();
		demarrer();
		assertTrue(SystemClock.uptimeMillis() > t);
		WDFichierHF code = WDAPIHF.getFichierSansCasseNiAccent("code");
		code.getRubriqueSansCasseNiAccent("lecode").setValeur("ronsabc");
		WDAPIHF.hAjoute(code);
		t = SystemClock.uptimeMillis();
		demarrer();
		// With a code record stored, the second start leaves the uptime clock exactly where it
		// was.
		assertEquals(t, SystemClock.uptimeMillis());
		// The language file still has just two rows after two starts, so the second init added
		// none.
		assertEquals(Arrays.asList("F", "A"), colonne("langue", "codelangue"));
		assertEquals(Arrays.asList("FRANCAIS", "ANGLAIS"), colonne("langue", "nomlangue"));
		assertEquals(5, WDAPIHF.lireLignes("theme").size());
		assertEquals(4, WDAPIHF.lireLignes("Enseignement").size());
		assertEquals("kgr", WDBaseHF.getBase().getMotDePasse("langue"));
	}

	@Test
	public void modifieStructureAjouteLaRubriqueDeLAnalyse()
	{
		File repertoire = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bdd");
		repertoire.mkdirs();
		// Creates the Langue table without a Choix column before init runs.
		SQLiteDatabase bdd = SQLiteDatabase.openOrCreateDatabase(new File(repertoire, "enseignements.db"), null);
		bdd.execSQL("CREATE TABLE Langue (IDLangue INTEGER PRIMARY KEY AUTOINCREMENT, CodeLangue TEXT, NomLangue TEXT)");
		bdd.close();
		demarrer();
		// Both language rows now read "0" in choix, so init added the column to the existing
		// table.
		assertEquals(Arrays.asList("0", "0"), colonne("langue", "choix"));
	}

	@Test
	public void parcoursDuFichierDansSonOrdreJusquEnDehors()
	{
		demarrer();
		WDFichierHF theme = WDAPIHF.getFichierSansCasseNiAccent("THEME");
		List<String> codes = new ArrayList<>();
		// Reads in file order until hEnDehors; every read inside the file must set hTrouve.
		for (WDAPIHF.hLitPremier(theme); !WDAPIHF.hEnDehors(theme).getBoolean(); WDAPIHF.hLitSuivant(theme))
		{
			assertTrue(WDAPIHF.hTrouve(theme).getBoolean());
			// "CodeThème" here and "codetheme" below reach the same item, so the lookup ignores
			// case and accents.
			codes.add(theme.getRubriqueSansCasseNiAccent("CodeThème").getString());
		}
		assertEquals(Arrays.asList("FOI", "AMOUR", "PRIERE", "FAITH", "PRAYER"), codes);
		// Reading once more past the end keeps the file out of range, clears hTrouve, and leaves
		// its items empty.
		WDAPIHF.hLitSuivant(theme);
		assertTrue(WDAPIHF.hEnDehors(theme).getBoolean());
		assertFalse(WDAPIHF.hTrouve(theme).getBoolean());
		assertEquals("", theme.getRubriqueSansCasseNiAccent("codetheme").getString());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("code"));
		// The code file is empty, so hLitPremier leaves it out of range at once.
		assertTrue(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("code")).getBoolean());
	}

	static void ouvrir(WDFenetre fenetre, Class<? extends Activity> activite, WDObjet... parametres)
	{
		// The window is opened with its parameters first, then its activity class is built
		// directly rather than through an Intent.
		fenetre.ouvrir(parametres, null);
		Robolectric.buildActivity(activite).setup();
	}

	@Test
	public void principaleLitLaLangueChoisiePuisSesEnseignements()
	{
		GWDPEnseignements projet = demarrer();
		ouvrir(projet.mWD_FEN_Principale, GWDFFEN_Principale.WDActiviteFenetre.class);
		// With no language chosen yet, the teachings query returns no rows.
		assertTrue(WDAPIHF.lireLignes("REQ_Enseignement").isEmpty());
		WDFichierHF langue = WDAPIHF.getFichierSansCasseNiAccent("langue");
		WDAPIHF.hLitPremier(langue);
		// Marks the first language record, code F, as chosen, and saves it with hModifie.
		langue.getRubriqueSansCasseNiAccent("choix").setValeur(1);
		WDAPIHF.hModifie(langue);
		ouvrir(projet.mWD_FEN_Principale, GWDFFEN_Principale.WDActiviteFenetre.class);
		assertEquals("F", GWDPEnseignements.vWD_gsCodeLangue.getString());
		// Only the French teachings come back, in the query's order.
		assertEquals(Arrays.asList("SEM2015", "CONV2014"), colonne("REQ_Enseignement", "codeenseignement"));
		// Opening the theme window with CONV2014 fills its query with that teaching's two themes.
		ouvrir(projet.mWD_Fen_Theme, GWDFFen_Theme.WDActiviteFenetre.class, new WDChaineU("CONV2014"));
		assertEquals(Arrays.asList("FOI", "AMOUR"), colonne("req_themeenseignement", "codetheme"));
	}

	@Test
	public void rapportTrouveLeThemeAjouteAuCodeAvecApostrophe()
	{
		GWDPEnseignements projet = demarrer();
		WDFichierHF theme = WDAPIHF.getFichierSansCasseNiAccent("theme");
		theme.getRubriqueSansCasseNiAccent("codetheme").setValeur("L'AMOUR");
		// hAjoute writes a record holding only the code; hModifie then fills the label and content
		// of that same record.
		WDAPIHF.hAjoute(theme);
		theme.getRubriqueSansCasseNiAccent("libelletheme").setValeur("L'amour");
		theme.getRubriqueSansCasseNiAccent("enseignement").setValeur("<p>Aimer</p>");
		WDAPIHF.hModifie(theme);
		// Moves off the new record, so the window has to find it by its code.
		WDAPIHF.hLitPremier(theme);
		ouvrir(projet.mWD_Fen_Enseignement, GWDFFen_Enseignement.WDActiviteFenetre.class, new WDChaineU("L'AMOUR"));
		assertEquals("L'amour", projet.mWD_Fen_Enseignement.mWD_LIB_Libelle1.getString());
		assertEquals("<p>Aimer</p>", projet.mWD_Fen_Enseignement.mWD_SAI_Enseignement.getString());
		// "L'" is only a prefix of "L'AMOUR", so neither the file search nor the query in
		// vWD_gsReq finds a record.
		ouvrir(projet.mWD_Fen_Enseignement, GWDFFen_Enseignement.WDActiviteFenetre.class, new WDChaineU("L'"));
		assertFalse(WDAPIHF.hTrouve(theme).getBoolean());
		WDAPIHF.hLitPremier(GWDPEnseignements.vWD_gsReq);
		assertFalse(WDAPIHF.hTrouve(GWDPEnseignements.vWD_gsReq).getBoolean());
	}
}
