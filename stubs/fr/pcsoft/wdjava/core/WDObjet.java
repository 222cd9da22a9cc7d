// Stand-in for the runtime's value class (fr.pcsoft.wdjava.core): not the real runtime, only the
// members the project calls, doing the real work on plain Java strings and numbers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Base of every value the generated code handles: variables, query results, record items and
 * controls. A value is read as text (getString) and compared as text.
 */
public class WDObjet
{
	public String getString()
	{
		return "";
	}

	/** True unless the value is empty, "0" or "false". */
	public boolean getBoolean()
	{
		String s = getString().trim();
		return !(s.isEmpty() || s.equals("0") || s.equalsIgnoreCase("false"));
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** Assigns a value: the base value keeps none, so assigning to it is an error. */
	public void setValeur(Object valeur)
	{
		throw new UnsupportedOperationException("Affectation impossible : " + getClass().getName());
	}

	public boolean opEgal(Object autre)
	{
		return getString().equals(valeurDe(autre));
	}

	public boolean opDiff(Object autre)
	{
		return !opEgal(autre);
	}

	/** Concatenation; a null operand counts as an empty string. */
	public WDObjet opPlus(Object autre)
	{
		return new WDChaineU(getString() + valeurDe(autre));
	}

	/** Member (column, item) of a composite value; plain values have none. */
	public WDObjet get(String nom)
	{
		return WDVarNonAllouee.ref;
	}

	@Override
	public String toString()
	{
		return getString();
	}

	/** The text of any value the generated code passes: a WDObjet, a Java value or null. */
	public static String valeurDe(Object o)
	{
		if (o == null)
		{
			return "";
		}
		if (o instanceof WDObjet)
		{
			return ((WDObjet) o).getString();
		}
		if (o instanceof Boolean)
		{
			return ((Boolean) o) ? "1" : "0";
		}
		return String.valueOf(o);
	}
}
