// Stand-in for the runtime's HF data sources (files, queries): a record buffer and a position.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * What the HF functions read through: a current record (the buffer, items keyed without case or
 * accents) and whether the last read found one (hTrouve) or went outside the source (hEnDehors).
 */
public abstract class WDSourceHF extends WDObjet
{
	private final String m_nom;
	protected Map<String, String> m_tampon = new LinkedHashMap<>();
	private boolean m_trouve = false;
	private boolean m_enDehors = true;

	protected WDSourceHF(String nom)
	{
		m_nom = nom;
	}

	public abstract boolean lirePremier();

	public abstract boolean lireSuivant();

	/** The buffer after a read that found nothing. */
	protected abstract Map<String, String> tamponVide();

	protected boolean positionner(Map<String, String> enregistrement)
	{
		m_trouve = enregistrement != null;
		m_enDehors = enregistrement == null;
		m_tampon = m_trouve ? new LinkedHashMap<>(enregistrement) : tamponVide();
		return m_trouve;
	}

	public boolean isTrouve()
	{
		return m_trouve;
	}

	public boolean isEnDehors()
	{
		return m_enDehors;
	}

	public String getValeurRubrique(String nom)
	{
		String valeur = m_tampon.get(WDBaseHF.sansCasseNiAccent(nom));
		return valeur == null ? "" : valeur;
	}

	public void setValeurRubrique(String nom, String valeur)
	{
		m_tampon.put(WDBaseHF.sansCasseNiAccent(nom), valeur);
	}

	/** The item of the current record: reads and writes the buffer. */
	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(this, nom);
	}

	/** The value of a column of the current record. */
	@Override
	public WDObjet get(String nom)
	{
		return new WDChaineU(getValeurRubrique(nom));
	}

	@Override
	public String getString()
	{
		return m_nom;
	}
}
