// Stand-in for the runtime's HF item: a named item of a data source's current record.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** An item of a source's record buffer; with no source (a bare item name) it only names the item. */
public class WDRubriqueHF extends WDObjet
{
	private final WDSourceHF m_source;
	private final String m_nom;

	public WDRubriqueHF(WDSourceHF source, String nom)
	{
		m_source = source;
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	@Override
	public String getString()
	{
		return m_source == null ? "" : m_source.getValeurRubrique(m_nom);
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_source.setValeurRubrique(m_nom, valeurDe(valeur));
	}
}
