// Stand-in for the runtime's HTML field (fr.pcsoft.wdjava.ui.champs.html): a WebView showing its value.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDChampHTML extends WDChamp
{
	private String html = "";

	@Override
	public String getString()
	{
		return html;
	}

	@Override
	public void setValeur(Object valeur)
	{
		html = valeurDe(valeur);
		majVue();
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return new WebView(contexte);
	}

	@Override
	protected void majContenu()
	{
		((WebView) vue).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	// Settings that change nothing the plain WebView shows.
	public void setParamSecurite(boolean securise, boolean javascript) { }
	public void setParamZoom(boolean zoom) { }
	public void setStyleLibelle(int couleur, WDPolice police, int style, int ombre, int couleurOmbre) { }
}
