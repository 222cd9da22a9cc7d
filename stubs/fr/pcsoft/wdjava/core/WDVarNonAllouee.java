// Stand-in for the runtime's not-allocated variable (fr.pcsoft.wdjava.core): only what the
// project calls.
package fr.pcsoft.wdjava.core;

/** The value of a variable that nothing has allocated yet: it reads as empty and takes no value. */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
