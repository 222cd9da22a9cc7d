// Stand-in for the runtime's visitor of a window's fields and elements: returning false stops the visit.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.ElementUI;

public interface ChampVisitor
{
	boolean visitChamp(ChampBase champ);

	boolean visitElement(ElementUI element);
}
