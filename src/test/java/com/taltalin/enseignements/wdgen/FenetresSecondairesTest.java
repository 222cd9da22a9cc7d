/*
 * Drives the secondary windows through Demarrage's helpers. clic clicks a field and then calls
 * suivre, so a window opened by the click gets its activity. saisir sets an EditText's text
 * without following. rubrique reads one item of every record, and lignes gathers the visible texts
 * of every row of the front window's repeated zone. Each test starts through lancer or
 * FenetresTest's helpers, then checks devant, the data files and the shown texts after each step.
 * Windows are identified with assertSame against the fields of the single project instance.
 */
package com.taltalin.enseignements.wdgen;

import static com.taltalin.enseignements.Demarrage.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.taltalin.enseignements.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;

import paiement.ServicePaiement;

/** The code, language, theme, about, theme entry and payment windows from the app's start, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class FenetresSecondairesTest
{
	static GWDPEnseignements projet()
	{
		return GWDPEnseignements.getInstance();
	}

	static void clic(String nom)
	{
		// suivre after the click creates activities for the windows it opened and destroys the
		// finished ones.
		champ(nom).getVue().performClick();
		suivre();
	}

	static void saisir(String nom, String texte)
	{
		((EditText) champ(nom).getVue()).setText(texte);
	}

	/** One item of every record of a data file. */
	static List<String> rubrique(String fichier, String nom)
	{
		List<String> valeurs = new ArrayList<String>();
		for (Map<String, String> ligne : WDAPIHF.lireLignes(fichier))
		{
			valeurs.add(ligne.get(nom));
		}
		return valeurs;
	}

	static List<String> lignes()
	{
		List<String> textes = new ArrayList<String>();
		for (int i = 0; i < zone().getNombreLignes(); i++)
		{
			// Every row appends into the same list, so the texts of all rows come out flattened; a
			// row with two visible texts adds two entries.
			textes(zone().getVueLigne(i), textes);
		}
		return textes;
	}

	@Test
	public void codeAjoutePuisModifieEtControlePrincipale()
	{
		lancer();
		// With no code stored, choosing the first language row leads to the code form, as the
		// first assertion in the loop checks.
		zone().getVueLigne(0).performClick();
		suivre();
		// An empty then an unknown code: the one record is added, then modified; the form comes back.
		for (String code : new String[] {"", "inconnu"})
		{
			assertSame(projet().mWD_Fiche_Code, devant());
			saisir("SAI_Code", code);
			clic("BTN_Valider");
			assertEquals(Arrays.asList(code), rubrique("code", "lecode"));
		}
		assertSame(projet().mWD_Fiche_Code, devant());
		saisir("SAI_Code", "ronsabc");
		clic("BTN_Valider");
		// Still one record after the admin code, so that code also replaced the stored one rather
		// than adding another.
		assertEquals(1, rubrique("code", "lecode").size());
		assertSame(projet().mWD_FEN_Principale, devant());
		// The admin button shows only after the admin code is stored.
		assertEquals(View.VISIBLE, projet().mWD_FEN_Principale.mWD_BTN_Admin.getVue().getVisibility());
	}

	@Test
	public void uneSeuleLangueMarqueeEtChangement()
	{
		// A code stored before start takes the app straight to the language form.
		FenetresTest.stockerCode("123abc");
		lancer();
		assertSame(projet().mWD_Fiche_ChoixLanque, devant());
		assertEquals(Arrays.asList("FRANCAIS", "ANGLAIS"), lignes());
		// Row 1 is ANGLAIS; only that record gets choix 1.
		zone().getVueLigne(1).performClick();
		suivre();
		assertEquals(Arrays.asList("0", "1"), rubrique("langue", "choix"));
		assertEquals("Teachings list", devant().getActivite().getTitle());
		assertEquals("Spring Seminar 2015", lignes().get(0));
		// Keeps the English main activity to check that it finishes once the language changes.
		android.app.Activity ancienne = devant().getActivite();
		clic("BTN_Changer_la_langue");
		assertSame(projet().mWD_Fiche_ChoixLanque, devant());
		zone().getVueLigne(0).performClick();
		suivre();
		// The old main activity finishes and only one main window stays open, now titled in
		// French.
		assertTrue(ancienne.isFinishing());
		assertEquals(Arrays.asList("1", "0"), rubrique("langue", "choix"));
		assertEquals(Arrays.asList(projet().mWD_FEN_Principale), FenetresTest.ouvertes());
		assertEquals("Liste des enseignements", devant().getActivite().getTitle());
	}

	@Test
	public void themesDuSeulEnseignementChoisi()
	{
		// In the French list, row 1 is CONV2014.
		FenetresTest.principale("123abc", 0).mWD_ZR_Enseignement.getVueLigne(1).performClick();
		suivre();
		assertSame(projet().mWD_Fen_Theme, devant());
		// CONV2014's themes only: not SEM2015's nor the English CONV2014A's.
		assertEquals(Arrays.asList("La foi", "L'amour du prochain"), lignes());
		// Row 1 is "L'amour du prochain", whose theme code is AMOUR.
		zone().getVueLigne(1).performClick();
		suivre();
		assertSame(projet().mWD_Fen_Enseignement, devant());
		assertEquals("AMOUR", projet().mWD_Fen_Enseignement.vWD_sCodeTheme.getString());
		assertEquals("L'amour du prochain", projet().mWD_Fen_Enseignement.mWD_LIB_Libelle1.getString());
	}

	@Test
	public void aProposPuisFermeture()
	{
		GWDFFEN_Principale f = FenetresTest.principale("123abc", 0);
		// Keeps the row view so a rebuild of the rows can be detected after the about window
		// closes.
		View ligne = f.mWD_ZR_Enseignement.getVueLigne(0);
		clic("BTN_A_Propos_de_nous");
		assertSame(projet().mWD_Fiche_APropos, devant());
		assertEquals(Arrays.asList("Enseignements", "2.0.0.0", "Paul Martin", "Fermer"), textes(devant().getActivite().findViewById(android.R.id.content), new ArrayList<String>()));
		clic("BTN_Fermer");
		assertEquals(Arrays.asList(f), FenetresTest.ouvertes());
		// Closing the child window rebuilt the rows, so row 0 is a new view.
		assertNotSame(ligne, f.mWD_ZR_Enseignement.getVueLigne(0));
	}

	@Test
	public void themeSaisiPuisListe()
	{
		FenetresTest.principale("ronsabc", 0);
		clic("BTN_Admin");
		clic("BTN_SaisieTheme");
		assertSame(projet().mWD_FEN_SaisieTheme, devant());
		saisir("SAI_CodeEnseignement", "SEM2015");
		saisir("SAI_CodeTheme", "PAIX");
		saisir("SAI_LibelleTheme", "La paix");
		saisir("SAI_Enseignement", "<h1>La paix</h1>");
		clic("BTN_Enregistrer");
		// Index 5 is the sixth theme record, after the five created at start.
		assertEquals("PAIX", rubrique("theme", "codetheme").get(5));
		assertEquals("SEM2015", rubrique("theme", "codeenseignement").get(5));
		assertEquals("<h1>La paix</h1>", rubrique("theme", "enseignement").get(5));
		// Two back presses leave the entry and admin windows; suivre after the row click destroys
		// them and opens the themes of SEM2015, the new one last.
		devant().getActivite().onBackPressed();
		devant().getActivite().onBackPressed();
		zone().getVueLigne(0).performClick();
		suivre();
		assertEquals(Arrays.asList("La prière", "La paix"), lignes());
	}

	@Test
	public void operateursPuisReponseDuPaiement()
	{
		lancer();
		zone().getVueLigne(0).performClick();
		suivre();
		clic("BTN_Payer");
		assertSame(projet().mWD_FEN_PAY, devant());
		// Logo ids in button order; index 1 of getCompoundDrawables is the drawable above the
		// text.
		int[] logos = {R.drawable.paypal_29, R.drawable.orange_28, R.drawable.mtn_27, R.drawable.eu_mobile_26};
		List<String> noms = new ArrayList<String>();
		for (int i = 0; i < 4; i++)
		{
			// The first four fields of the payment window are the operator buttons, in order.
			Button b = (Button) devant().getChamps().get(i).getVue();
			noms.add(b.getText().toString());
			assertEquals(logos[i], shadowOf(b.getCompoundDrawables()[1]).getCreatedFromResId());
		}
		assertEquals(Arrays.asList("PayPal", "Orange", "MTN", "EU Mobile"), noms);
		clic("BTN_Orange");
		assertSame(projet().mWD_Fiche_Paiement, devant());
		assertEquals("Orange", champ("LIB_Operateur").getString());
		clic("BTN_Payer");
		assertEquals("Paiement non effectué", champ("LIB_Reponse").getString());
		// The flag makes the next payment succeed; it is set back to false right after the click
		// so it does not stay set.
		ServicePaiement.setPaye(true);
		clic("BTN_Payer");
		ServicePaiement.setPaye(false);
		assertEquals("Paiement effectué", champ("LIB_Reponse").getString());
		// The gate stays: paying stores no code.
		assertEquals(Arrays.asList(), rubrique("code", "lecode"));
	}
}
