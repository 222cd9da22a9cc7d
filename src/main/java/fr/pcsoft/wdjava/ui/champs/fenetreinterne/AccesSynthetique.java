package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Marks the constructors that other classes of the package reach: the value passed is always null.
 */
final class AccesSynthetique
{
	private AccesSynthetique()
	{
	}
}
