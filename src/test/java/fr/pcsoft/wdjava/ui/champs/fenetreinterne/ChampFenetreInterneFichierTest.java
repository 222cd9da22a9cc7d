/*
 * Checks the file-bound internal window field against the project's shipped theme file. Each
 * record becomes one FiTheme page showing its codetheme, and only the pages around the current one
 * are held. Adding a record and calling rafraichir adds a page, records deleted underneath make
 * the field read the file again, and every manual edit is refused. demarrer registers the window,
 * declares the project's resources and makes a new activity current before each test. creer then
 * builds and lays out the field for a file name, aller jumps without animation, and pages reads
 * the neighbouring pages.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltalin.enseignements.wdgen.GWDPEnseignements;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

@RunWith(RobolectricTestRunner.class)
public class ChampFenetreInterneFichierTest
{
	/** Shows the theme code of the record in the buffer when it loads. */
	public static class FiTheme extends WDFenetreInterne
	{
		/**
		 * Filled by init and read back by pages and by the assertions to tell which record a page
		 * shows.
		 */
		TextView code;

		FiTheme() { super("FI_Theme", 400, 300, false, false, 1); }

		@Override
		protected void creerChamps(Context c)
		{
			code = new TextView(c);
			ajouterChamp(new ChampBase(code, 0), 1, 0, new Rect(0, 0, 100, 20));
		}

		@Override
		protected void init() { code.setText(WDAPIHF.getFichierSansCasseNiAccent("theme").getRubriqueSansCasseNiAccent("codetheme").getString()); }
	}

	Activity activite;
	WDChampFenetreInterneFichier champ;
	FenetreInternePager pager;

	@Before
	public void demarrer()
	{
		WDFenetreInterne.declarerFenetreInterne("FI_Theme", FiTheme.class);
		new GWDPEnseignements() {{ setContexte(RuntimeEnvironment.getApplication()); declarerRessources(); }};
		activite = Robolectric.buildActivity(Activity.class).setup().get();
		GestionnaireActivite.setActiviteCourante(activite);
	}

	void creer(String fichier)
	{
		// "theme" has five records; "code" is used in fichierVideEtPagesImposees for a file with
		// none.
		champ = new WDChampFenetreInterneFichier(activite, fichier, "FI_Theme", "Aucun thème");
		pager = (FenetreInternePager) champ.getVue();
		activite.setContentView(pager, new ViewGroup.LayoutParams(400, 300));
		champ.initialiserObjet();
		// The looper run lets the pager create its first pages before any assertion.
		ChampFenetreInterneTest.attendre();
	}

	void aller(int page)
	{
		pager.setCurrentItem(page, false);
		ChampFenetreInterneTest.attendre();
	}

	/**
	 * For the indexes current minus one, current and current plus one, appends each page's code or
	 * "null " where getPage gives null (off the ends or not held), and adds every item seen to
	 * vues so distinct objects can be counted; at page 0 this gives "null FOI AMOUR ".
	 */
	String pages(HashSet<Object> vues)
	{
		String s = "";
		for (int i = -1; i < 2; i++)
		{
			FenetreInterneItem p = champ.pagesAdapter.getPage(pager.getCurrentItem() + i);
			vues.add(p);
			s += (p == null ? null : ((FiTheme) p.getFenetreInterne()).code.getText()) + " ";
		}
		return s;
	}

	@Test
	public void unePageParEnregistrementRecyclee()
	{
		creer("theme");
		HashSet<Object> vues = new HashSet<>();
		// Five records; at page 0 nothing comes before, so the first slot is null.
		assertEquals("5 null FOI AMOUR ", champ.getNbPages() + " " + pages(vues));
		assertEquals("FOI", ((FiTheme) champ.fenetreAffichee).code.getText());
		// Walking forward one page at a time collects every item object the pager held along the
		// way.
		for (int i = 1; i < 5; i++)
		{
			aller(i);
			pages(vues);
		}
		assertEquals("PRAYER", ((FiTheme) champ.fenetreAffichee).code.getText());
		aller(3);
		// Going back to index 3 brings PRIERE, FAITH and PRAYER around it.
		assertEquals("PRIERE FAITH PRAYER ", pages(vues));
		aller(2);
		assertEquals("AMOUR PRIERE FAITH ", pages(vues));
		// Drops the null collected at the two ends so that only item objects are counted.
		vues.remove(null);
		// Three pages held, one more made while going back (the pager loads the new page before dropping the old).
		assertEquals(4, vues.size());
		// Only the current page and its two neighbours are attached as views.
		assertEquals(3, pager.getChildCount());
	}

	@Test
	public void rechargementSuitLeFichier()
	{
		creer("theme");
		aller(1);
		WDFichierHF theme = WDAPIHF.getFichierSansCasseNiAccent("theme");
		theme.getRubriqueSansCasseNiAccent("codetheme").setValeur("ESPOIR");
		WDAPIHF.hAjoute(theme);
		champ.rafraichir();
		ChampFenetreInterneTest.attendre();
		// The refresh gives six pages and moves the pager back to index 0, although it was at
		// index 1 before.
		assertEquals("6 0", champ.getNbPages() + " " + pager.getCurrentItem());
		aller(5);
		// At the last index the new record ESPOIR follows PRAYER, with nothing after it.
		assertEquals("PRAYER ESPOIR null ", pages(new HashSet<>()));
		// Records gone from the file: the page that cannot be read makes the field read the file again.
		WDBaseHF.getBase().getBdd().delete("Theme", "IDTheme > 2", null);
		// The delete goes to SQLite directly and leaves two records; the field is only told when
		// the move tries to read a page whose record is gone.
		aller(1);
		assertEquals(2, champ.getNbPages());
	}

	@Test
	public void fichierVideEtPagesImposees()
	{
		creer("code");
		// The "code" file yields no pages, and the pager shows the empty text as its first child
		// instead.
		assertEquals(0, champ.getNbPages());
		assertEquals("Aucun thème", ((TextView) pager.getChildAt(0)).getText().toString());
		// All five edit methods must throw a RuntimeException with an empty message; assertThrows
		// comes from JUnit 4.
		Runnable[] refusees = { () -> champ.ajouterPage("FI_Theme", null), () -> champ.insererPage(0, "FI_Theme", null),
			() -> champ.modifierPage(0, "FI_Theme", null), () -> champ.supprimerPage(0), () -> champ.supprimerPages() };
		for (Runnable r : refusees)
			assertEquals("", assertThrows(RuntimeException.class, r::run).getMessage());
	}
}
