// Stand-in for the runtime's looper attribute (fr.pcsoft.wdjava.ui.champs.zr): binds a column of the looper's rows to a property of one of its controls.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDObjet
{
	private String rubrique = "";
	private WDChamp champ;
	private EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		this.rubrique = rubrique;
	}

	public void setChampAssocie(WDChamp champ)
	{
		this.champ = champ;
	}

	public WDChamp getChampAssocie()
	{
		return champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		this.propriete = propriete;
	}

	/** Gives the control the row's value of the bound column. */
	public void appliquer(Map<String, String> ligne)
	{
		champ.setProp(propriete, ligne.get(WDBaseHF.sansCasseNiAccent(rubrique)));
	}
}
