/*
 * Tests WDChampFenetreInterneExt and its pager using FiTexte pages. The checks cover which pages
 * stay loaded and the order of set-up events in journal, and positions after inserts and
 * deletions. They also cover the transform each effect gives the next page for horizontal and
 * vertical swipes, accessibility scrolling, and saved state through a Parcel. Further tests check
 * anchoring and sizing, planes, text colour, and loading a window outside the pages. creer runs
 * before each test: it clears the static journal, registers FI_Texte, and builds a 400 by 300
 * field whose init adds pages "A" and "B".
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampViewGroup;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ChampModele;

@RunWith(RobolectricTestRunner.class)
public class ChampFenetreInterneTest
{
	/**
	 * Static so that FiTexte and its anonymous model field, which hold no reference to the test,
	 * can log into it; creer clears it because it outlives each test.
	 */
	static final ArrayList<String> journal = new ArrayList<>();

	/** 300x400, fixed, two layouts: a label anchored right (z 2), a model field on plane 2 (z 1). */
	public static class FiTexte extends WDFenetreInterne
	{
		TextView libelle;
		View modele;

		FiTexte() { super("FI_Texte", 300, 400, true, true, 2); }

		@Override
		protected void creerChamps(Context c)
		{
			libelle = new TextView(c);
			// The label gets two rectangles; tailleEtAncrageSuiventLaVue expects its left margin
			// to be 110 at the window's 300 width.
			ajouterChamp(new ChampBase(libelle, 1), 2, ANCRAGE_DROITE, new Rect(10, 0, 60, 20), new Rect(100, 0, 150, 20));
			modele = new View(c);
			// Logs "globales" when the model field's global declarations run, showing in journal
			// when each page's fields are set up.
			ajouterChamp(new ChampModele(modele, 2) { public void executerDeclarationGlobales() { journal.add("globales"); } }, 1, 0, new Rect(0, 50, 10, 60));
		}

		@Override
		protected void declarerGlobale(WDObjet[] p) { libelle.setText(p[0].getString()); }

		@Override
		protected void executerPCode(int evt) { journal.add(evt + " " + libelle.getText()); }
	}

	Activity activite;
	WDChampFenetreInterneExt champ;
	FenetreInternePager pager;

	@Before
	public void creer()
	{
		journal.clear();
		WDFenetreInterne.declarerFenetreInterne("FI_Texte", FiTexte.class);
		activite = Robolectric.buildActivity(Activity.class).setup().get();
		GestionnaireActivite.setActiviteCourante(activite);
		champ = new WDChampFenetreInterneExt(activite)
		{
			@Override
			protected void init() { ajouter("A"); ajouter("B"); }

			@Override
			protected void changementPage() { journal.add("page " + getFenetreInterneChargee().getNomFenetre() + " " + texte(fenetreAffichee)); }
		};
		pager = (FenetreInternePager) champ.getVue();
		// The 400 by 300 size reappears in the effect test as the -400 and -300 translations.
		activite.setContentView(pager, new ViewGroup.LayoutParams(400, 300));
		champ.initialiserObjet();
		attendre();
	}

	void ajouter(String t) { champ.ajouterPage("FI_Texte", new WDObjet[] { new WDChaineU(t) }); }

	/**
	 * Gives null for a page whose window is not loaded, which pages prints as "null".
	 */
	static String texte(WDFenetreInterne f) { return f == null ? null : ((FiTexte) f).libelle.getText().toString(); }

	static void attendre() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

	/**
	 * Concatenates every page's label in index order, such as "nullBC" once the first page's
	 * window has been dropped.
	 */
	String pages()
	{
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < champ.getNbPages(); i++)
			s.append(texte(champ.pagesAdapter.getPage(i).getFenetreInterne()));
		return s.toString();
	}

	@Test
	public void pagesChargeesAffichees()
	{
		assertEquals("AB", pages());
		assertEquals("A", texte(champ.fenetreAffichee));
		ajouter("C");
		attendre();
		pager.setCurrentItem(1, false);
		attendre();
		pager.setCurrentItem(2, false);
		attendre();
		// At index 2 only pages 1 and 2 are still loaded, so A's window is gone.
		assertEquals("nullBC", pages());
		// C's globals and event are logged right after ajouter, before either page change, and
		// each of the two moves logs a single page line.
		assertEquals("[globales, globales, 1144 A, 1144 B, globales, 1144 C, page FI_Texte B, page FI_Texte C]", journal.toString());
		champ.supprimerPage(2);
		attendre();
		// Removing C, the page shown, moves the display to B and reloads A next to it.
		assertEquals("AB", pages());
		assertEquals("B", texte(champ.fenetreAffichee));
	}

	@Test
	public void positionsApresInsertionEtSuppression()
	{
		// Items are kept to check that they update their own positions when pages are added or
		// removed around them.
		FenetreInterneItem a = champ.pagesAdapter.getPage(0), b = champ.pagesAdapter.getPage(1);
		champ.insererPage(0, "FI_Texte", new WDObjet[] { new WDChaineU("Z") });
		// The insert at index 9, beyond the three pages, is expected to add nothing, so the count
		// stays at 3.
		champ.insererPage(9, "FI_Texte", null);
		attendre();
		// Inserting Z in front moves A and B to indexes 1 and 2, and the current index to 1, so A
		// stays displayed.
		assertEquals("1 1 2 3", pager.getCurrentItem() + " " + a.getPosition() + " " + b.getPosition() + " " + champ.getNbPages());
		assertTrue(champ.supprimerPage(0));
		// supprimerPage gives true for an existing index and false for one out of range.
		assertFalse(champ.supprimerPage(9));
		attendre();
		assertEquals("0 0 1", pager.getCurrentItem() + " " + a.getPosition() + " " + b.getPosition());
	}

	@Test
	public void effetsSuiventLeSensDuBalayage()
	{
		// The second page's view, which is the next page from the current index 0, is the one the
		// transforms are read from.
		View b = champ.pagesAdapter.getPage(1).getFenetreInterne().getVue();
		StringBuilder s = new StringBuilder();
		// The ten expected entries show five effects, each tried horizontally then vertically, so
		// the constants from EFFET_GLISSEMENT to EFFET_PIVOT are read as consecutive numbers.
		for (int effet = WDChampFenetreInterneExt.EFFET_GLISSEMENT; effet <= WDChampFenetreInterneExt.EFFET_PIVOT; effet++)
			for (int v = 0; v < 2; v++)
			{
				// Each effect sets only some of these properties, so they are reset first to stop
				// one effect's values from showing under the next.
				b.setTranslationX(0); b.setTranslationY(0); b.setRotationX(0); b.setRotationY(0);
				champ.setBalayageVertical(v == 1);
				champ.setEffet(effet);
				// populate lays out the pages again, applying the newly chosen effect to them.
				pager.populate();
				s.append(b.getTranslationX()).append(' ').append(b.getRotationY()).append(' ').append(b.getTranslationY()).append(' ').append(b.getRotationX()).append(' ').append(b.getAlpha()).append(';');
			}
		// translation X, rotation Y, translation Y, rotation X, alpha of the next page, horizontal then vertical:
		// slide, rotation, fade, scale, rotate
		assertEquals("-400.0 0.0 0.0 0.0 1.0;0.0 0.0 -300.0 0.0 1.0;-400.0 -180.0 0.0 0.0 1.0;0.0 0.0 0.0 -180.0 1.0;"
			+ "0.0 0.0 0.0 0.0 0.0;0.0 0.0 0.0 0.0 0.0;-93.75 0.0 0.0 0.0 0.0;0.0 0.0 -37.5 0.0 0.0;0.0 -30.0 0.0 0.0 0.0;0.0 0.0 0.0 -30.0 0.0;", s.toString());
	}

	@Test
	public void accessibiliteParPage()
	{
		assertTrue(pager.createAccessibilityNodeInfo().isScrollable());
		// With two pages at index 0, scrolling backward is refused, forward moves to index 1, and
		// forward again is refused at the last page.
		assertFalse(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
		assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
		assertEquals(1, pager.getCurrentItem());
		assertFalse(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
		champ.supprimerPage(0);
		attendre();
		// A single remaining page makes the pager no longer scrollable.
		assertFalse(pager.createAccessibilityNodeInfo().isScrollable());
	}

	@Test
	public void etatSauveParcelRestaure()
	{
		// Android saves the state only of views that have an id, and 7 is the key read back from
		// the array.
		pager.setId(7);
		pager.setCurrentItem(1, false);
		SparseArray<Parcelable> etats = new SparseArray<>();
		pager.saveHierarchyState(etats);
		Bundle b = new Bundle();
		b.putString("k", "v");
		((FenetreInterneSavedState) etats.get(7)).adapterState = b;
		Parcel p = Parcel.obtain();
		p.writeSparseArray(etats);
		p.setDataPosition(0);
		// The test's class loader is passed so the saved state's class can be found when reading
		// back.
		SparseArray<Parcelable> lus = p.readSparseArray(getClass().getClassLoader());
		// Moving to 0 before the restore shows that the restore itself brings back index 1.
		pager.setCurrentItem(0, false);
		pager.restoreHierarchyState(lus);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("v", ((Bundle) ((FenetreInterneSavedState) lus.get(7)).adapterState).getString("k"));
	}

	@Test
	public void tailleEtAncrageSuiventLaVue()
	{
		FiTexte f = (FiTexte) champ.fenetreAffichee;
		View vue = f.getVue();
		// As the view widens from 300 to 450 to 500, the right-anchored label's left margin is
		// expected to go 110, 250, 300.
		assertEquals(110, marge(f.libelle));
		vue.layout(0, 0, 450, 300);
		assertEquals(250, marge(f.libelle));
		vue.layout(0, 0, 500, 300);
		assertEquals(300, marge(f.libelle));
		// With largeurFixee cleared, a 600 width still leaves the margin at 300.
		f.largeurFixee = false;
		vue.layout(0, 0, 600, 300);
		assertEquals(300, marge(f.libelle));
		ChampViewGroup hote = new ChampViewGroup(activite);
		pager.removeView(vue);
		hote.addView(vue);
		// Moved into a ChampViewGroup and measured at exactly 1000 by 1000, the page is expected
		// to keep its last laid-out size of 600 by 300.
		hote.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
		assertEquals("600 300", vue.getMeasuredWidth() + " " + vue.getMeasuredHeight());
	}

	static int marge(View v) { return ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin; }

	@Test
	public void planCouleurOrdreEtEvenementDiffere()
	{
		FiTexte f = (FiTexte) champ.fenetreAffichee;
		// modele is expected as the first child even though it was added after libelle.
		assertSame(f.modele, ((ViewGroup) f.getVue()).getChildAt(0));
		// libelle was made with 1 and modele with 2, and plane 2 hides only the label.
		f.setPlan(2);
		assertEquals(View.GONE, f.libelle.getVisibility());
		assertEquals(View.VISIBLE, f.modele.getVisibility());
		assertEquals(Color.BLACK, f.libelle.getCurrentTextColor());
		champ.setCouleurFond(Color.BLACK);
		// A black background is expected to turn the label's default black text white.
		assertEquals(Color.WHITE, f.libelle.getCurrentTextColor());
		WDFenetreInterne x = champ.chargerFenetreInterne("FI_Texte", new WDObjet[] { new WDChaineU("X") });
		// A window loaded by name hangs its view on the pager itself, and unloading it detaches
		// that view.
		assertSame(pager, x.getVue().getParent());
		champ.dechargerFenetreInterne(x);
		assertNull(x.getVue().getParent());
		champ.setEffet(WDChampFenetreInterneExt.EFFET_FONDU);
		champ.insererPage(0, "FI_Texte", new WDObjet[] { new WDChaineU("Z") });
		attendre();
		// X was loaded and unloaded before the looper ran, so its event is expected never to be
		// logged, while the fade effect leaves the inserted page at alpha 0.
		assertFalse(journal.contains("1144 X"));
		assertEquals(0f, champ.pagesAdapter.getPage(0).getFenetreInterne().getVue().getAlpha(), 0);
	}
}
