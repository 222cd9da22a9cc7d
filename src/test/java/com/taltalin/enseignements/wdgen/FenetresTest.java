/*
 * Checks the start sequence, the main window, the teaching report and the theme loop with
 * Demarrage's helpers. stockerCode runs a full project init on its own and adds one code record,
 * so the app that lancer starts afterwards finds the code already stored. principale chains
 * stockerCode, lancer, a click on a language row and suivre, then returns the main window of the
 * project instance. ouvertes exposes the open-window list whose last entry devant treats as the
 * front. Assertions compare window lists, activity titles, visible texts gathered by textes,
 * drawable resource ids and shown dialogs.
 */
package com.taltalin.enseignements.wdgen;

import static com.taltalin.enseignements.Demarrage.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.taltalin.enseignements.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The start, the main window, the teaching report and the theme loop, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	/** A code record stored by the test's own call, before the app starts. */
	static void stockerCode(String code)
	{
		// Same order as a normal start: context, resources, then init, which creates the files the
		// record goes into.
		GWDPEnseignements projet = new GWDPEnseignements();
		projet.setContexte(RuntimeEnvironment.getApplication());
		projet.declarerRessources();
		projet.trtInitProjet();
		WDAPIHF.getFichierSansCasseNiAccent("code").getRubriqueSansCasseNiAccent("lecode").setValeur(code);
		// The item is set on the file's current buffer, and hAjoute writes that buffer as a new
		// record.
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("code"));
	}

	static List<WDFenetre> ouvertes()
	{
		return WDFenetre.getFenetresOuvertes();
	}

	/** Stores the code, starts, picks the language row, follows to the main window. */
	static GWDFFEN_Principale principale(String code, int langue)
	{
		stockerCode(code);
		lancer();
		// langue is a 0-based row index: 0 picks French and 1 English, as the tests using each
		// show.
		zone().getVueLigne(langue).performClick();
		suivre();
		return GWDPEnseignements.getInstance().mWD_FEN_Principale;
	}

	@Test
	public void demarrageSplashRessourcesPuisPremiereFenetre()
	{
		lancer();
		// The launcher's own view shows the splash texts.
		assertEquals(asList("Enseignements", "Chargement en cours…", "Version 2.0.0.0"), textes(lanceur.findViewById(android.R.id.content), new ArrayList<>()));
		// Start writes the theme data file under bdd in the app's files directory.
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "bdd/theme.fic").exists());
		// FEN_Principale's init used the code form, then the language form: only the last is left.
		assertEquals(asList(GWDPEnseignements.getInstance().mWD_Fiche_ChoixLanque), ouvertes());
		// The launcher finishes once it has handed over to the first window.
		assertTrue(lanceur.isFinishing());
	}

	@Test
	public void listeEnAnglaisEtSelection()
	{
		GWDFFEN_Principale f = principale("123abc", 1);
		Activity a = f.getActivite();
		assertEquals("Teachings list", a.getTitle());
		// The texts come in view order; the admin button is GONE, so textes leaves it out.
		assertEquals(asList("Spring Seminar 2015", "From 12 to 14 April 2015", "Universal Convention 2014", "From 25 to 28 December 2014", "Change language", "About us"),
			textes(a.findViewById(android.R.id.content), new ArrayList<>()));
		assertEquals(View.GONE, f.mWD_BTN_Admin.getVue().getVisibility());
		RoboMenu menu = new RoboMenu(a);
		// Builds the options menu into a RoboMenu to read the item titles.
		a.onCreateOptionsMenu(menu);
		assertEquals("Changer la langue", menu.getItem(0).getTitle());
		assertEquals("A Propos", menu.getItem(1).getTitle());
		assertEquals(R.drawable.poulco_btn_std_14_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, shadowOf(f.mWD_BTN_Admin.getVue().getBackground()).getCreatedFromResId());
		f.mWD_ZR_Enseignement.getVueLigne(1).performClick();
		// Right after the click, before suivre, the zone's value is that row's teaching code.
		assertEquals("CONV2014A", f.mWD_ZR_Enseignement.getString());
		suivre();
		assertEquals(asList(f, GWDPEnseignements.getInstance().mWD_Fen_Theme), ouvertes());
	}

	@Test
	public void rapportDuThemeParametre()
	{
		principale("123abc", 0);
		GWDFFen_Enseignement f = GWDPEnseignements.getInstance().mWD_Fen_Enseignement;
		// Opens the report as a child with the FOI parameter; suivre gives it its activity.
		WDAPIFenetre.ouvreFille(f, new WDObjet[]{new WDChaineU("FOI")});
		suivre();
		assertEquals("FOI", f.vWD_sCodeTheme.getString());
		assertEquals("La foi", f.mWD_LIB_Libelle1.getString());
		// The content reaches the WebView through loadDataWithBaseURL and starts with the theme's
		// heading.
		assertTrue(shadowOf((WebView) f.mWD_SAI_Enseignement.getVue()).getLastLoadDataWithBaseURL().data.startsWith("<h1>La foi</h1>"));
	}

	@Test
	public void unDialogueParThemePuisFermeture()
	{
		principale("123abc", 0);
		// ATEST shows one dialog per theme and a final one: five themes plus "Termine" make six.
		// It then closes itself.
		WDAPIFenetre.ouvreFille(GWDPEnseignements.getInstance().mWD_ATEST);
		suivre();
		List<String> messages = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs())
		{
			messages.add(shadowOf((AlertDialog) d).getMessage().toString());
		}
		assertEquals(6, messages.size());
		assertTrue(messages.get(0).startsWith("Code : FOI; Enseignement : <h1>La foi</h1>"));
		assertEquals("Termine", messages.get(5));
		assertFalse(GWDPEnseignements.getInstance().mWD_ATEST.isOuverte());
	}

	@Test
	public void fermetureFilleRafraichitEtFermeturePrincipaleFinit()
	{
		GWDFFEN_Principale f = principale("123abc", 0);
		View ligne = f.mWD_ZR_Enseignement.getVueLigne(0);
		f.mWD_BTN_A_Propos_de_nous.getVue().performClick();
		suivre();
		GWDFFiche_APropos apropos = GWDPEnseignements.getInstance().mWD_Fiche_APropos;
		assertEquals(asList(f, apropos), ouvertes());
		// The back press closes the child at once: the list shrinks without suivre.
		apropos.getActivite().onBackPressed();
		assertEquals(asList(f), ouvertes());
		assertNotSame(ligne, f.mWD_ZR_Enseignement.getVueLigne(0));
		f.mWD_BTN_A_Propos_de_nous.getVue().performClick();
		suivre();
		// A back press on the main window while the about window is open empties the list, so no
		// window is left.
		f.getActivite().onBackPressed();
		assertEquals(asList(), ouvertes());
	}
}
