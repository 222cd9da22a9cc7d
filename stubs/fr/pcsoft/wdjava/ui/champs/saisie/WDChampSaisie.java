// Stand-in for the runtime's edit field (fr.pcsoft.wdjava.ui.champs.saisie): an EditText; its value is the typed text, its caption the hint.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDChampSaisie extends WDLibelle
{
	private String valeur = "";

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = valeurDe(valeur);
		majVue();
	}

	@Override
	protected TextView creerTextView(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence texte, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence texte, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable texte)
			{
				valeur = texte.toString();
			}
		});
		return saisie;
	}

	@Override
	protected void majContenu()
	{
		EditText saisie = (EditText) vue;
		saisie.setHint(libelle);
		if (!saisie.getText().toString().equals(valeur))
		{
			saisie.setText(valeur);
		}
	}
}
