// Stand-in for the runtime's control base (fr.pcsoft.wdjava.ui.champs): what controls and windows share, and their Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public abstract class WDChamp extends WDObjet
{
	protected WDFenetre fenetre;
	protected String nom = "";
	protected String libelle = "";
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	protected String fichierLie = "";
	protected String rubriqueLiee = "";
	protected View vue;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		majVue();
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setTitre(String titre)
	{
		setLibelle(titre);
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		majVue();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		this.fichierLie = fichier;
		this.rubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return fichierLie;
	}

	public String getRubriqueLiee()
	{
		return rubriqueLiee;
	}

	/** Title, caption, visibility or value, as the code's setProp asks. */
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				setVisible(new WDChaineU(valeurDe(valeur)).getBoolean());
				break;
			case PROP_LIBELLE:
				setLibelle(valeurDe(valeur));
				break;
			case PROP_TITRE:
				setTitre(valeurDe(valeur));
				break;
			case PROP_VALEUR:
				setValeur(valeur);
				break;
		}
	}

	public WDPolice creerPolice_GEN(String nom, double taille, int style)
	{
		return new WDPolice(nom, taille, style);
	}

	/** Builds the control's view (a new one each call) showing its current state. */
	public View creerVue(Context contexte)
	{
		vue = creerVueChamp(contexte);
		majVue();
		return vue;
	}

	protected abstract View creerVueChamp(Context contexte);

	public View getVue()
	{
		return vue;
	}

	/** For a looper row: the view this control shows there. */
	public void setVue(View vue)
	{
		this.vue = vue;
	}

	/** Position and size of the view in its absolute parent, in dp. */
	public FrameLayout.LayoutParams getParametresPosition(Context contexte)
	{
		float densite = contexte.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams parametres = new FrameLayout.LayoutParams(Math.round(largeur * densite), Math.round(hauteur * densite));
		parametres.leftMargin = Math.round(x * densite);
		parametres.topMargin = Math.round(y * densite);
		return parametres;
	}

	protected void majVue()
	{
		if (vue != null)
		{
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			majContenu();
		}
	}

	/** Shows the current caption or value in the view. */
	protected void majContenu()
	{
	}

	/** Runs an event of this control as code of its window (WDAPIFenetre.ferme closes that one). */
	protected void executerEvenement(Runnable evenement)
	{
		fenetre.executer(evenement);
	}

	/** The image declared for a design path, or null for none. */
	protected static Drawable getImage(Context contexte, String chemin)
	{
		int id = chemin.isEmpty() ? 0 : WDProjet.getProjetCourant().getIdRessource(chemin);
		return id == 0 ? null : contexte.getDrawable(id);
	}

	/** A designer colour (0x00BBGGRR) as an Android colour. */
	public static int couleur(int couleurWD)
	{
		return 0xFF000000 | ((couleurWD & 0xFF) << 16) | (couleurWD & 0xFF00) | ((couleurWD >> 16) & 0xFF);
	}

	// Settings that change nothing a plain view shows.
	public void setQuid(long quid) { }
	public void setChecksum(String checksum) { }
	public void setType(int type) { }
	public void setBulle(String bulle) { }
	public void setMenuContextuelSysteme() { }
	public void setNote(String note, String noteExterne) { }
	public void setCurseurSouris(int curseur) { }
	public void setNavigable(boolean navigable) { }
	public void setEtatInitial(int etat) { }
	public void setPlan(int plan) { }
	public void setTailleMin(int largeur, int hauteur) { }
	public void setTailleMax(int largeur, int hauteur) { }
	public void setAltitude(int altitude) { }
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int mode) { }
	public void setNumTab(int numero) { }
	public void setLettreAppel(int lettre) { }
	public void setTauxParallaxe(int tauxX, int tauxY) { }
	public void setPresenceLibelle(boolean presence) { }
	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) { }
	public void setPersistant(boolean persistant) { }
}
