// Stand-in for the runtime's button (fr.pcsoft.wdjava.ui.champs.bouton): a Button with its declared images; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDBouton extends WDChamp
{
	private String imageFond = "";
	private String image = "";
	private int couleurTexte = -1;
	private WDPolice police;
	private boolean ecouteClic;

	public void setImageFond(String chemin, int mode, int x, int y, int etats)
	{
		imageFond = chemin;
	}

	public void setImage(String chemin, int mode, int x, int y, Object survol, Object enfonce, Object grise)
	{
		image = chemin;
	}

	public void setStyleLibelleRepos(int couleur, WDPolice police, int ombre, int couleurOmbre)
	{
		this.couleurTexte = couleur;
		this.police = police;
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	@Override
	public String getString()
	{
		return libelle;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		Button bouton = new Button(contexte);
		// The caption as designed, inside the designed height.
		bouton.setAllCaps(false);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setPadding(0, 0, 0, 0);
		if (couleurTexte >= 0)
		{
			bouton.setTextColor(couleur(couleurTexte));
		}
		if (police != null)
		{
			police.appliquer(bouton);
		}
		bouton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (ecouteClic)
				{
					executerEvenement(new Runnable()
					{
						@Override
						public void run()
						{
							clicSurBoutonGauche();
						}
					});
				}
			}
		});
		return bouton;
	}

	@Override
	protected void majContenu()
	{
		Button bouton = (Button) vue;
		bouton.setText(libelle);
		Drawable fond = getImage(bouton.getContext(), imageFond);
		if (fond != null)
		{
			bouton.setBackground(fond);
		}
		bouton.setCompoundDrawablesWithIntrinsicBounds(null, getImage(bouton.getContext(), image), null, null);
	}

	// Settings that change nothing the plain button shows.
	public void setImageEtat(int etat) { }
	public void setImageFondEtat(int etat) { }
	public void setTypeBouton(int type) { }
	public void setTypeActionPredefinie(int type) { }
	public void setBoutonOnOff(boolean onOff) { }
	public void setLibelleVAlign(int alignement) { }
	public void setLibelleHAlign(int alignement) { }
	public void setStyleLibelleSurvol(int couleur, WDPolice police, int ombre, int couleurOmbre) { }
	public void setStyleLibelleEnfonce(int couleur, WDPolice police, int ombre, int couleurOmbre) { }
	public void setCadreRepos(WDCadre cadre) { }
	public void setCadreSurvol(WDCadre cadre) { }
	public void setCadreEnfonce(WDCadre cadre) { }
	public void setImageFond9Images(int[] modes, int gauche, int haut, int droite, int bas) { }
}
