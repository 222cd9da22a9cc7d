// Stand-in for the runtime's launcher activity (fr.pcsoft.wdjava.core.application): project, splash, initialisation, first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		final WDProjet projet;
		try
		{
			projet = getClasseProjet().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		projet.setContexte(getApplicationContext());
		afficherSplash(projet);
		// The rest runs once the splash is on screen.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				projet.declarerRessources();
				projet.trtInitProjet();
				projet.getFenetres().get(0).ouvrir(null, null);
				finish();
			}
		});
	}

	/** The splash of <root package>.wdgen.WDSplashScreenGen: title, logo, loading message, version. */
	private void afficherSplash(WDProjet projet)
	{
		IWDSplashScreen splash;
		try
		{
			splash = (IWDSplashScreen) Class.forName(projet.getPackageRacine() + ".wdgen.WDSplashScreenGen").newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(WDChamp.couleur(splash.getCouleurFond()));
		if (splash.getIdImageFond() != 0)
		{
			vue.setBackgroundResource(splash.getIdImageFond());
		}
		int couleurTexte = WDChamp.couleur(splash.getCouleurLibelle());
		vue.addView(texte(splash.getIdNomApplication(), couleurTexte));
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		vue.addView(logo);
		vue.addView(texte(splash.getIdMessageChargement(), couleurTexte));
		vue.addView(texte(splash.getIdInfoVersion(), couleurTexte));
		setContentView(vue);
	}

	private TextView texte(int idTexte, int couleur)
	{
		TextView texte = new TextView(this);
		texte.setText(idTexte);
		texte.setTextColor(couleur);
		texte.setGravity(Gravity.CENTER);
		return texte;
	}
}
