// Stand-in for the runtime's error manager: a raised error stops the running code.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	public static void raiseError(String message)
	{
		throw new RuntimeException(message);
	}
}
