// Stand-in for the runtime's in-memory looper (fr.pcsoft.wdjava.ui.champs.zr): a vertical list of its source's rows; its value is the selected row's stored column.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private String source = "";
	private String rubriqueMemorisee = "";
	private int largeurLigne, hauteurLigne;
	private String imageLigne = "";
	private final List<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
	private final List<WDChamp> champs = new ArrayList<WDChamp>();
	private List<Map<String, String>> lignes = new ArrayList<Map<String, String>>();
	private final List<Map<WDChamp, View>> vuesLignes = new ArrayList<Map<WDChamp, View>>();
	private LinearLayout liste;
	private int selection = -1;
	private boolean ecouteSelection;

	public void initialiserSousObjets()
	{
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champs.add(champ);
	}

	/** Binds each control bound to a column that no attribute gives it yet. */
	public void creerAttributAuto()
	{
		List<WDChamp> lies = new ArrayList<WDChamp>();
		for (WDAttributZR attribut : attributs)
		{
			lies.add(attribut.getChampAssocie());
		}
		for (WDChamp champ : champs)
		{
			if (!champ.getRubriqueLiee().isEmpty() && !lies.contains(champ))
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setLiaisonFichier(champ.getFichierLie(), champ.getRubriqueLiee());
				attribut.setChampAssocie(champ);
				attribut.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				attributs.add(attribut);
			}
		}
	}

	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueMemorisee, boolean memoire, String filtre, boolean triee)
	{
		this.source = source;
		this.rubriqueMemorisee = rubriqueMemorisee;
	}

	public void setParamAffichage(int mode, int sens, int nbColonnes, int largeurLigne, int hauteurLigne)
	{
		this.largeurLigne = largeurLigne;
		this.hauteurLigne = hauteurLigne;
	}

	public void setCadreCelluleSelection(WDCadre cadre)
	{
		imageLigne = cadre.getCheminImage();
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void selectionLigne()
	{
	}

	/** Reads the rows of the source again and shows them; the selection stays if it still exists. */
	public void afficher()
	{
		lignes = WDAPIHF.lireLignes(source);
		if (selection >= lignes.size())
		{
			selection = -1;
		}
		if (liste != null)
		{
			remplirListe();
		}
	}

	public int getNombreLignes()
	{
		return lignes.size();
	}

	/** The view of row indice (from 0). */
	public View getVueLigne(int indice)
	{
		return liste.getChildAt(indice);
	}

	/** Selects row indice (from 0) as a tap does: its values reach the controls, selectionLigne runs. */
	public void selectionner(int indice)
	{
		selection = indice;
		chargerLigne(indice);
		if (ecouteSelection)
		{
			executerEvenement(new Runnable()
			{
				@Override
				public void run()
				{
					selectionLigne();
				}
			});
		}
	}

	/** The stored column of the selected row. */
	@Override
	public String getString()
	{
		return selection < 0 ? "" : valeurDe(lignes.get(selection).get(WDBaseHF.sansCasseNiAccent(rubriqueMemorisee)));
	}

	/** Selects the row whose stored column holds the value. */
	@Override
	public void setValeur(Object valeur)
	{
		selection = -1;
		for (int i = 0; i < lignes.size(); i++)
		{
			if (valeurDe(lignes.get(i).get(WDBaseHF.sansCasseNiAccent(rubriqueMemorisee))).equals(valeurDe(valeur)))
			{
				selection = i;
				chargerLigne(i);
				break;
			}
		}
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		ScrollView defilement = new ScrollView(contexte);
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		afficher();
		return defilement;
	}

	private void remplirListe()
	{
		Context contexte = liste.getContext();
		float densite = contexte.getResources().getDisplayMetrics().density;
		liste.removeAllViews();
		vuesLignes.clear();
		for (int i = 0; i < lignes.size(); i++)
		{
			for (WDChamp champ : champs)
			{
				champ.setVue(null);
			}
			for (WDAttributZR attribut : attributs)
			{
				attribut.appliquer(lignes.get(i));
			}
			FrameLayout ligne = new FrameLayout(contexte);
			Map<WDChamp, View> vues = new HashMap<WDChamp, View>();
			for (WDChamp champ : champs)
			{
				View vue = champ.creerVue(contexte);
				ligne.addView(vue, champ.getParametresPosition(contexte));
				vues.put(champ, vue);
			}
			Drawable fond = getImage(contexte, imageLigne);
			if (fond != null)
			{
				ligne.setBackground(fond);
			}
			final int indice = i;
			ligne.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					selectionner(indice);
				}
			});
			vuesLignes.add(vues);
			liste.addView(ligne, new LinearLayout.LayoutParams(Math.round(largeurLigne * densite), Math.round(hauteurLigne * densite)));
		}
		if (selection >= 0)
		{
			chargerLigne(selection);
		}
	}

	private void chargerLigne(int indice)
	{
		if (indice < vuesLignes.size())
		{
			for (WDChamp champ : champs)
			{
				champ.setVue(vuesLignes.get(indice).get(champ));
			}
		}
		for (WDAttributZR attribut : attributs)
		{
			attribut.appliquer(lignes.get(indice));
		}
	}


	// Settings that change nothing the plain list shows.
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) { }
	public void setModeAscenseur(int vertical, int horizontal) { }
	public void setModeSelection(int mode) { }
	public void setSaisieEnCascade(boolean cascade) { }
	public void setEnregistrementSortieLigne(boolean enregistrement) { }
	public void setBtnEnrouleDeroule(boolean bouton) { }
	public void setScrollRapide(boolean rapide, Object image) { }
	public void setDeplacementParDnd(int mode) { }
	public void setSwipe(int mode, String fenetreGauche, boolean a, boolean b, String fenetreDroite, boolean c, boolean d) { }
	public void setRecyclageChamp(boolean recyclage) { }
	public void setStyleLibelle(int couleur, WDPolice police, int style, int ombre, int couleurOmbre) { }
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) { }
	public void setStyleSeparateurHorizontaux(int type, int couleur) { }
	public void setDessinerLigneVide(boolean dessiner) { }
	public void setCouleurCellule(int texte, int fond, int texteSelection, int fondSelection, int fondAlterne) { }
	public void setCadreFondLigne(WDCadre cadre) { }
	public void setImagePlusMoins(String chemin) { }
}
