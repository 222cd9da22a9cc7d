/*
 * Visitor that makes each visited field update its label text colour, returning true for fields
 * and other UI elements alike.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;

class LabelColorVisitor implements ChampVisitor
{

	final ConteneurChamps parent;

	LabelColorVisitor( ConteneurChamps conteneurChamps )
	{

		parent = conteneurChamps;
	}

	@Override
	public boolean visitChamp( ChampBase champ )
	{
		champ.updateLabelTextColor();
		return true;
	}

	@Override
	public boolean visitElement( ElementUI element )
	{
		return true;
	}
}
