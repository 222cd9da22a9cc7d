// Stand-in for the runtime's window (fr.pcsoft.wdjava.ui.champs.fenetre): one activity per window, its controls, opening and closing.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public abstract class WDFenetre extends WDChamp
{
	private enum Etat { FERMEE, EN_OUVERTURE, OUVERTE }

	/** The window whose code is running. */
	private static WDFenetre ms_fenetreEnCours;
	/** Counts the openings, to know which open window is in front. */
	private static long ms_nbOuvertures;

	private Etat etat = Etat.FERMEE;
	private long ordreOuverture;
	private WDObjet[] parametres;
	private WDFenetre parent;
	private Activity activite;
	private String titre = "";
	private int couleurFond = -1;
	private final List<WDChamp> champs = new ArrayList<WDChamp>();
	private WDActionBar actionBar;
	private WDMenuContextuel menuContextuel;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** The parameters given by the opener, with the count the window declares. */
	public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbParametres)
	{
	}

	/** Globals are the generated fields themselves: nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void checkOuverture()
	{
	}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.add(champ);
	}

	public List<WDChamp> getChamps()
	{
		return champs;
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		this.menuContextuel = menu;
	}

	public WDMenuContextuel getMenuContextuel()
	{
		return menuContextuel;
	}

	@Override
	public void setTitre(String titre)
	{
		this.titre = titre;
		if (activite != null)
		{
			activite.setTitle(titre);
		}
	}

	public String getTitre()
	{
		return titre;
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
	}

	public Activity getActivite()
	{
		return activite;
	}

	public boolean isOuverte()
	{
		return etat == Etat.OUVERTE;
	}

	/** Opens the window in its own activity: the opener's parameters, the parent for a child. */
	public void ouvrir(WDObjet[] parametres, WDFenetre parent)
	{
		if (etat == Etat.OUVERTE)
		{
			// Opened again (utilise on an open window): its new activity replaces the old one.
			Activity ancienne = activite;
			activite = null;
			ancienne.finish();
		}
		this.parametres = parametres;
		this.parent = parent;
		etat = Etat.EN_OUVERTURE;
		Context contexte = getProjet().getContexte();
		Intent intent = new Intent();
		intent.setClassName(contexte, getClass().getName() + "$WDActiviteFenetre");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
	}

	/**
	 * Called by the window's activity when it is created: builds the controls, gives the
	 * parameters, shows the controls and runs init. False when the opening was called off.
	 */
	public boolean demarrer(final Activity activite)
	{
		if (etat != Etat.EN_OUVERTURE)
		{
			return false;
		}
		this.activite = activite;
		etat = Etat.OUVERTE;
		ordreOuverture = ++ms_nbOuvertures;
		executer(new Runnable()
		{
			@Override
			public void run()
			{
				champs.clear();
				creerChamps();
				initialiserObjet();
				declarerGlobale(parametres);
				activite.setContentView(creerVue(activite));
				activite.setTitle(titre);
				if (actionBar != null && activite.getActionBar() != null)
				{
					actionBar.appliquer(activite.getActionBar());
				}
				init();
			}
		});
		return true;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		FrameLayout vueFenetre = new FrameLayout(contexte);
		if (couleurFond >= 0)
		{
			vueFenetre.setBackgroundColor(couleur(couleurFond));
		}
		for (WDChamp champ : champs)
		{
			vueFenetre.addView(champ.creerVue(contexte), champ.getParametresPosition(contexte));
		}
		return vueFenetre;
	}

	/** The context menu's options shown in the action bar. */
	public void remplirMenu(Menu menu)
	{
		if (menuContextuel == null)
		{
			return;
		}
		for (WDOptionMenu option : menuContextuel.getOptions())
		{
			if (option.isVisible())
			{
				MenuItem item = menu.add(Menu.NONE, option.getNumero(), Menu.NONE, option.getLibelle());
				item.setShowAsAction(option.isAffichageDansActionBar() && menuContextuel.isModeActionBar() ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
			}
		}
	}

	/**
	 * Closes the window: its closing code runs, then its parent's child-closing code, then its
	 * activity ends. A window still opening is called off.
	 */
	public void fermer()
	{
		if (etat == Etat.EN_OUVERTURE)
		{
			etat = Etat.FERMEE;
		}
		if (etat != Etat.OUVERTE)
		{
			return;
		}
		etat = Etat.FERMEE;
		executer(new Runnable()
		{
			@Override
			public void run()
			{
				fermetureFenetre();
			}
		});
		if (parent != null && parent.isOuverte())
		{
			parent.executer(new Runnable()
			{
				@Override
				public void run()
				{
					parent.fermetureFenetreFille();
				}
			});
		}
		activite.finish();
	}

	/** Runs code of this window: while it runs, this is the window WDAPIFenetre.ferme closes. */
	public void executer(Runnable code)
	{
		WDFenetre precedente = ms_fenetreEnCours;
		ms_fenetreEnCours = this;
		try
		{
			code.run();
		}
		finally
		{
			ms_fenetreEnCours = precedente;
		}
	}

	public static WDFenetre getFenetreEnCours()
	{
		return ms_fenetreEnCours;
	}

	/** The open windows, oldest first; the last one is in front. */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		List<WDFenetre> ouvertes = new ArrayList<WDFenetre>();
		for (WDFenetre fenetre : WDProjet.getProjetCourant().getFenetres())
		{
			if (fenetre.isOuverte())
			{
				ouvertes.add(fenetre);
			}
		}
		Collections.sort(ouvertes, new Comparator<WDFenetre>()
		{
			@Override
			public int compare(WDFenetre a, WDFenetre b)
			{
				return Long.compare(a.ordreOuverture, b.ordreOuverture);
			}
		});
		return ouvertes;
	}

	public boolean isUniteAffichageLogique() { return false; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public int getModeActionBar() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return true; }
	public boolean isThemeDark() { return false; }
	public String getNomGabarit() { return ""; }

	// Settings that change nothing a plain window shows.
	public void setCouleur(int couleur) { }
	public void setPositionFenetre(int position) { }
	public void setGFI(boolean gfi) { }
	public void setAnimationFenetre(int animation) { }
	public void setImageFond(String chemin, int mode, int x, int y) { }
	public void setCouleurTexteAutomatique(int couleur) { }
	public void setCouleurBarreSysteme(int couleur) { }
}
