/*
 * Runnable that calls appelPCode with the fixed value 1144 on the stored internal window.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class PCodeCallRunnable implements Runnable
{

	final WDFenetreInterne fenetre;

	@Override
	public void run()
	{
		fenetre.appelPCode( 1144 );
	}

	PCodeCallRunnable( WDFenetreInterne fenetre )
	{

		this.fenetre = fenetre;
	}
}
