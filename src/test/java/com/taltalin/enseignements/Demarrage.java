/*
 * Drives the app as an interactive session inside Robolectric. lancer builds the launcher
 * activity, and suivre creates an activity for every Intent the app has started and destroys the
 * finished ones. afficher prints the front window's fields, repeated-zone rows, menu and shown
 * dialogs. demarrer reads one command per line from standard input, applies it to a field view of
 * the front window, then calls suivre and afficher, so each printout shows the state after the
 * command. The static activites list is shared by lancer and suivre, and devant takes the last
 * open WDFenetre, so every lookup targets the topmost window.
 */
package com.taltalin.enseignements;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.taltalin.enseignements.wdgen.GWDPEnseignements;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/** The start command (README), not a test: runs the app, reads commands on standard input, prints the window in front. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	/**
	 * Controllers of the live activities, kept so that finished ones can be driven through pause,
	 * stop and destroy; lancer clears it so each run starts empty.
	 */
	private static final List<ActivityController<? extends Activity>> activites = new ArrayList<>();
	public static Activity lanceur;

	@Test
	public void demarrer() throws Exception
	{
		lancer();
		afficher();
		BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String ligne; (ligne = entree.readLine()) != null; )
		{
			System.out.println("> " + ligne);
			// Splits into at most three parts: the command, a name or number, and the rest as
			// typed, so "saisie SAI_Code a b" sets the text "a b".
			String[] m = ligne.trim().split("\\s+", 3);
			try
			{
				// The field is looked up before the switch only for commands whose second word is
				// a field name; "ligne" takes a row number and "capture" a file path. An unknown
				// name throws IllegalArgumentException, which is caught below. A one-word command
				// leaves vue null.
				View vue = m.length > 1 && !m[0].equals("ligne") && !m[0].equals("capture") ? champ(m[1]).getVue() : null;
				switch (m[0])
				{
					case "clic": vue.performClick(); break;
					case "saisie": ((EditText) vue).setText(m.length > 2 ? m[2] : ""); break;
					// Rows are typed from 1 but getVueLigne counts from 0, so "ligne 1" clicks row
					// 0.
					case "ligne": zone().getVueLigne(Integer.parseInt(m[1]) - 1).performClick(); break;
					case "ferme": devant().getActivite().onBackPressed(); break;
					// getShownDialogs also lists dialogs already closed; dismissing them all
					// clears whatever is still up.
					case "ok": for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss(); break;
					case "capture": capturer(m[1]); break;
					default: System.out.println("Commandes : clic NOM, ligne N, saisie NOM TEXTE, ferme, ok, capture FICHIER.png");
				}
			}
			catch (RuntimeException e)
			{
				// Any runtime failure is printed and the loop goes on; the activities are still
				// followed and the window is printed again.
				System.out.println("Erreur : " + e);
			}
			suivre();
			afficher();
		}
	}

	public static void lancer()
	{
		activites.clear();
		// setup drives the launcher through create, start and resume, so its initialisation has
		// run before suivre looks for started windows.
		activites.add(Robolectric.buildActivity(GWDPEnseignements.WDLanceur.class).setup());
		lanceur = activites.get(0).get();
		suivre();
	}

	/** Creates the activity of each window opened since, in order, and ends the finished ones. */
	public static void suivre()
	{
		// Loops until no Intent is pending, because setting up one activity can start another
		// window; each pass drains the whole queue.
		for (List<Intent> l; !(l = demarrees()).isEmpty(); )
		{
			for (Intent i : l)
			{
				try
				{
					// The Intent is passed along so the new activity receives its extras; the
					// class comes from the Intent's explicit component.
					activites.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
				}
				catch (ClassNotFoundException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		// Runs the tasks posted on the main looper before finished activities are checked, so a
		// finish posted during setup is seen.
		shadowOf(Looper.getMainLooper()).idle();
		// The && runs pause, stop and destroy only for finishing activities; destroy returns the
		// controller itself, so the predicate is true exactly for those, and they leave the list.
		activites.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
	}

	private static List<Intent> demarrees()
	{
		List<Intent> l = new ArrayList<>();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
		{
			// Each Intent is inserted at index 0, so the list is the reverse of the order
			// getNextStartedActivity hands them out; suivre depends on this order to create the
			// activities in turn.
			l.add(0, i);
		}
		return l;
	}

	/** The open window in front, null once the program has ended. */
	public static WDFenetre devant()
	{
		List<WDFenetre> l = WDFenetre.getFenetresOuvertes();
		// An empty list gives null. afficher checks for it; the other helpers dereference the
		// result directly.
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}

	public static WDChamp champ(String nom)
	{
		for (WDChamp c : devant().getChamps())
		{
			// The first field whose name matches exactly, with case counted, wins.
			if (c.getNom().equals(nom)) return c;
		}
		throw new IllegalArgumentException("Pas de champ " + nom);
	}

	public static WDZoneRepeteeFichierEnMemoire zone()
	{
		for (WDChamp c : devant().getChamps())
		{
			// Only the first repeated zone among the front window's fields is returned.
			if (c instanceof WDZoneRepeteeFichierEnMemoire) return (WDZoneRepeteeFichierEnMemoire) c;
		}
		throw new IllegalArgumentException("Pas de zone répétée");
	}

	static void capturer(String chemin)
	{
		View decor = devant().getActivite().getWindow().getDecorView();
		// Uses the decor view's laid-out size; Bitmap.createBitmap throws for a zero size, and
		// demarrer then prints that exception.
		Bitmap image = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(image));
		try (FileOutputStream sortie = new FileOutputStream(chemin))
		{
			// PNG is lossless, so the quality argument has no effect.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		catch (java.io.IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	static void afficher()
	{
		WDFenetre f = devant();
		System.out.println(f == null ? "== Aucune fenêtre ouverte : programme terminé" : "== " + f.getNom() + " : " + f.getTitre());
		// An empty list stands in for the fields when no window is open, so the loop is skipped.
		for (WDChamp c : f == null ? new ArrayList<WDChamp>() : f.getChamps())
		{
			// The value and label are read for every field, visible or not.
			String v = c.getString(), l = c.getLibelle();
			if (c instanceof WDZoneRepeteeFichierEnMemoire && c.isVisible())
			{
				WDZoneRepeteeFichierEnMemoire z = (WDZoneRepeteeFichierEnMemoire) c;
				System.out.println("  " + c.getNom() + " : " + z.getNombreLignes() + " ligne(s)");
				for (int i = 0; i < z.getNombreLignes(); i++)
				{
					System.out.println("    " + (i + 1) + ". " + String.join(" | ", textes(z.getVueLigne(i), new ArrayList<>())));
				}
			}
			else if (c.isVisible())
			{
				// If the value is empty or equals the label, only the label is printed; if the
				// label is empty, only the value; otherwise label "Code" with value "abc" prints
				// "Code = abc".
				System.out.println("  " + c.getNom() + " : " + (v.isEmpty() || v.equals(l) ? l : l.isEmpty() ? v : l + " = " + v));
			}
		}
		if (f != null && f.getMenuContextuel() != null)
		{
			for (WDOptionMenu o : f.getMenuContextuel().getOptions()) System.out.println("  Menu : " + o.getLibelle());
		}
		for (Dialog d : ShadowDialog.getShownDialogs())
		{
			// Dismissed dialogs stay in getShownDialogs, so isShowing filters them; every shown
			// dialog is cast to AlertDialog.
			if (d.isShowing()) System.out.println("  Dialogue : " + shadowOf((AlertDialog) d).getMessage());
		}
	}

	public static List<String> textes(View vue, List<String> t)
	{
		// Depth-first: a view's own text comes before its children's, in child order.
		if (vue.getVisibility() == View.VISIBLE && vue instanceof TextView) t.add(((TextView) vue).getText().toString());
		// A view that is not VISIBLE, GONE included, contributes nothing and hides its whole
		// subtree. The same list t is filled and returned, so callers can gather several rows into
		// one list.
		for (int i = 0; vue.getVisibility() == View.VISIBLE && vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			textes(((ViewGroup) vue).getChildAt(i), t);
		}
		return t;
	}
}
