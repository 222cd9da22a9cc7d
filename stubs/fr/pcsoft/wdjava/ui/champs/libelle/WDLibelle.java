// Stand-in for the runtime's label (fr.pcsoft.wdjava.ui.champs.libelle): a TextView whose value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDLibelle extends WDChamp
{
	private int couleurTexte = -1;
	private int couleurFond = -1;
	private WDPolice police;

	public void setStyleLibelle(int couleurTexte, int couleurFond, WDPolice police, int style, int ombre, int couleurOmbre)
	{
		this.couleurTexte = couleurTexte;
		this.couleurFond = couleurFond;
		this.police = police;
	}

	@Override
	public String getString()
	{
		return libelle;
	}

	@Override
	public void setValeur(Object valeur)
	{
		setLibelle(valeurDe(valeur));
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		TextView texte = creerTextView(contexte);
		if (couleurTexte >= 0)
		{
			texte.setTextColor(couleur(couleurTexte));
		}
		if (couleurFond >= 0)
		{
			texte.setBackgroundColor(couleur(couleurFond));
		}
		if (police != null)
		{
			police.appliquer(texte);
		}
		return texte;
	}

	protected TextView creerTextView(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	protected void majContenu()
	{
		((TextView) vue).setText(libelle);
	}

	// Settings that change nothing the plain text shows.
	public void setTypeSaisie(int type) { }
	public void setMasqueSaisie(WDObjet masque) { }
	public void setCadrageHorizontal(int cadrage) { }
	public void setCadrageVertical(int cadrage) { }
	public void setEllipse(int ellipse) { }
}
