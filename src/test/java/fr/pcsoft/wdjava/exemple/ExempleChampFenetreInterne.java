/*
 * Runs two printed walkthroughs, under Robolectric, of a paged field whose pages are internal
 * windows registered by name and shown inside a plain activity. exemple builds a
 * WDChampFenetreInterneExt and adds, swipes, removes and inserts pages by hand. exempleFichier
 * builds a WDChampFenetreInterneFichier bound to the theme file, with one FI_Theme page per
 * record. After each step, afficher prints the current page, the page count and the loaded
 * window's label. The shared champ field must be assigned before balayer or afficher run, and
 * attendre must follow each change so looper work finishes first.
 */
package fr.pcsoft.wdjava.exemple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.taltalin.enseignements.wdgen.GWDPEnseignements;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Example of the internal window field: a window (a plain activity) holding a field whose pages are
 * internal windows; it prints the displayed page as pages are added, swiped and removed. A second
 * field shows one page per record of the app's theme file.
 */
@RunWith(RobolectricTestRunner.class)
public class ExempleChampFenetreInterne
{
	/** An internal window with one label showing its first parameter. */
	public static class FI_Message extends WDFenetreInterne
	{
		/**
		 * Set in creerChamps and written by declarerGlobale, so it stays null until creerChamps
		 * has run.
		 */
		TextView libelle;

		public FI_Message()
		{
			super("FI_Message", 320, 240, false, false, 1);
		}

		/**
		 * FI_Accueil and FI_Aide reuse this one-label layout through this constructor, each
		 * passing its own name.
		 */
		protected FI_Message(String nom)
		{
			super(nom, 320, 240, false, false, 1);
		}

		@Override
		protected void creerChamps(Context contexte)
		{
			libelle = new TextView(contexte);
			// The box runs from (10,10) to (310,40) inside the 320-wide window, giving a 300 by 30
			// label with 10 pixels free on each side.
			ajouterChamp(new ChampBase(libelle, 0), 1, ANCRAGE_LARGEUR, new Rect(10, 10, 310, 40));
		}

		@Override
		protected void declarerGlobale(WDObjet[] parametres)
		{
			// parametres[0] is read without a length check, so if this is called with null or an
			// empty array the access throws; every page of this family is added here with one
			// WDChaineU.
			libelle.setText(getNomFenetre() + " : " + parametres[0].getString());
		}
	}

	public static class FI_Accueil extends FI_Message
	{
		public FI_Accueil()
		{
			super("FI_Accueil");
		}
	}

	public static class FI_Aide extends FI_Message
	{
		public FI_Aide()
		{
			super("FI_Aide");
		}
	}

	/** The theme of the record in the theme file's buffer: its code and title. */
	public static class FI_Theme extends WDFenetreInterne
	{
		TextView libelle;

		public FI_Theme()
		{
			super("FI_Theme", 320, 240, false, false, 1);
		}

		@Override
		protected void creerChamps(Context contexte)
		{
			libelle = new TextView(contexte);
			ajouterChamp(new ChampBase(libelle, 0), 1, ANCRAGE_LARGEUR, new Rect(10, 10, 310, 40));
		}

		@Override
		protected void init()
		{
			// Reads whatever record the theme file's buffer holds when the page loads, since one
			// buffer serves every page; the field is expected to position that buffer on the
			// page's record first, which the file test checks through distinct codes per page.
			WDFichierHF theme = WDAPIHF.getFichierSansCasseNiAccent("theme");
			libelle.setText(theme.getRubriqueSansCasseNiAccent("codetheme").getString() + " : " + theme.getRubriqueSansCasseNiAccent("libelletheme").getString());
		}
	}

	/**
	 * Shared by both tests and by balayer and afficher, which cast its view to ViewPager; each
	 * test assigns it before calling them.
	 */
	WDChampFenetreInterneExt champ;

	@Test
	public void exemple()
	{
		// Names are registered before any page is added, because init and insererPage add pages by
		// these names.
		WDFenetreInterne.declarerFenetreInterne("FI_Accueil", FI_Accueil.class);
		WDFenetreInterne.declarerFenetreInterne("FI_Message", FI_Message.class);
		WDFenetreInterne.declarerFenetreInterne("FI_Aide", FI_Aide.class);
		// setup takes the activity through creation to resumed, and it is made current before any
		// field is built on it.
		Activity fenetre = Robolectric.buildActivity(Activity.class).setup().get();
		GestionnaireActivite.setActiviteCourante(fenetre);
		LinearLayout racine = new LinearLayout(fenetre);
		fenetre.setContentView(racine);

		// init adds the two starting pages; the tests elsewhere find them loaded once
		// initialiserObjet has run, and changementPage prints a line on every page change.
		champ = new WDChampFenetreInterneExt(fenetre)
		{
			@Override
			protected void init()
			{
				ajouterPage("FI_Accueil", new WDObjet[] { new WDChaineU("bienvenue") });
				ajouterPage("FI_Message", new WDObjet[] { new WDChaineU("premier message") });
			}

			@Override
			protected void changementPage()
			{
				afficher("page changed");
			}
		};
		champ.setEffet(WDChampFenetreInterneExt.EFFET_GLISSEMENT);
		// A fixed 480 by 320 size gives the pager a width; balayer drags by tenths of getWidth, so
		// without it every drag step would be zero.
		racine.addView(champ.getVue(), new ViewGroup.LayoutParams(480, 320));
		champ.initialiserObjet();
		// Gives the main looper a simulated second so layout and page loading finish before
		// afficher reads the loaded window.
		attendre();
		afficher("start");

		// Appended after the two pages from init, making three.
		champ.ajouterPage("FI_Aide", new WDObjet[] { new WDChaineU("swipe left for more") });
		attendre();
		afficher("page added");
		// Starting at page 1 of 3, two drags towards the next page reach page 3, and one drag back
		// returns to page 2.
		balayer(-1);
		balayer(-1);
		balayer(1);
		// Indexes are zero-based (afficher prints getCurrentItem plus one), so index 1 is the
		// second page, the one just shown.
		champ.supprimerPage(1);
		attendre();
		afficher("page 2 removed");
		// The new page goes in front, and every other page moves up one index.
		champ.insererPage(0, "FI_Message", new WDObjet[] { new WDChaineU("inserted first") });
		attendre();
		afficher("page inserted first");
		balayer(1);
	}

	@Test
	public void exempleFichier()
	{
		// Only FI_Theme is needed; the file-bound field creates every page itself from the name it
		// is given.
		WDFenetreInterne.declarerFenetreInterne("FI_Theme", FI_Theme.class);
		// The app's project gives the data folder where the shipped theme file lands.
		new GWDPEnseignements()
		{
			{
				// The context is set before declarerRessources; the project object itself is not
				// kept afterwards.
				setContexte(RuntimeEnvironment.getApplication());
				declarerRessources();
			}
		};
		Activity fenetre = Robolectric.buildActivity(Activity.class).setup().get();
		GestionnaireActivite.setActiviteCourante(fenetre);
		// Arguments are the bound file, the window used for every page and the text shown when the
		// file is empty; the file test finds that text as the pager's only child when there are no
		// records.
		champ = new WDChampFenetreInterneFichier(fenetre, "theme", "FI_Theme", "No theme")
		{
			@Override
			protected void changementPage()
			{
				afficher("page changed");
			}
		};
		fenetre.setContentView(champ.getVue(), new ViewGroup.LayoutParams(480, 320));
		champ.initialiserObjet();
		attendre();
		afficher("theme file");
		balayer(-1);
		balayer(-1);
		balayer(1);
		// Fills the shared buffer and writes a new record; the pager keeps its old page count
		// until rafraichir reads the file again, after which the file test expects one more page
		// and the current page back at index 0.
		WDFichierHF theme = WDAPIHF.getFichierSansCasseNiAccent("theme");
		theme.getRubriqueSansCasseNiAccent("codetheme").setValeur("ESPOIR");
		theme.getRubriqueSansCasseNiAccent("libelletheme").setValeur("L'espérance");
		WDAPIHF.hAjoute(theme);
		((WDChampFenetreInterneFichier) champ).rafraichir();
		attendre();
		afficher("record added, file read again");
		((ViewPager) champ.getVue()).setCurrentItem(champ.getNbPages() - 1, false);
		attendre();
		afficher("last record");
		try
		{
			// The file-bound field rejects every manual page edit with a RuntimeException, so the
			// catch prints a line instead of failing the test.
			champ.ajouterPage("FI_Theme", null);
		}
		catch (RuntimeException e)
		{
			System.out.println("adding a page by hand is refused");
		}
	}

	/** A finger drag over 60% of the field: -1 to the next page, 1 to the previous one. */
	void balayer(int sens)
	{
		// Each of the six steps moves sens times a tenth of the width: at 480 wide that is six
		// steps of -48 pixels for sens -1, which is -288 in all, and a negative drag leads to the
		// next page.
		ViewPager pager = (ViewPager) champ.getVue();
		pager.beginFakeDrag();
		for (int i = 0; i < 6; i++)
		{
			pager.fakeDragBy(sens * pager.getWidth() / 10f);
		}
		// On release the pager picks the target page from how far it was dragged and starts
		// settling there.
		pager.endFakeDrag();
		// The pager settles on its page frame by frame, as the screen would draw it.
		for (int image = 0; image < 60; image++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			// computeScroll is called by hand each 16 ms frame to advance the settle; 60 frames
			// cover about a second.
			pager.computeScroll();
		}
		attendre();
	}

	void afficher(String quand)
	{
		// The label is the only child that FI_Message and FI_Theme create, so index 0 finds it;
		// the output reads like "start: page 1/2, " followed by the label text.
		WDFenetreInterne affichee = (WDFenetreInterne) champ.getFenetreInterneChargee();
		System.out.println(quand + ": page " + (((ViewPager) champ.getVue()).getCurrentItem() + 1) + "/" + champ.getNbPages() + ", "
			+ ((TextView) ((ViewGroup) affichee.getVue()).getChildAt(0)).getText());
	}

	static void attendre()
	{
		// idleFor runs every main-looper task due within one simulated second, including delayed
		// ones.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
