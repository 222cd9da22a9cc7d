// Stand-in for the runtime's link from a field to the internal window that holds it.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class FenetreInterneProvider
{
	public abstract WDFenetreInterne getFenetreInterne();
}
