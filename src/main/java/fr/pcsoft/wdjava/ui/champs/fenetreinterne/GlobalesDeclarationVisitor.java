/*
 * Visitor that executerDeclarationGlobalesChamps hands to parcourirChamps. It acts only on
 * ChampModele fields and never stops the walk, so every model in the container runs its
 * declarations, in the container's order.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ChampModele;

/**
 * Visitor that runs the global declarations of every ChampModele it meets.
 */
class GlobalesDeclarationVisitor implements ChampVisitor
{

	final ConteneurChamps parent;

	@Override
	public boolean visitChamp( ChampBase champ )
	{
		// Other field types are skipped.
		if( champ instanceof ChampModele )
		{
			( (ChampModele) champ ).executerDeclarationGlobales();
		}
		// Returning true in both methods lets the traversal go on to every element.
		return true;
	}

	@Override
	public boolean visitElement( ElementUI element )
	{
		return true;
	}

	GlobalesDeclarationVisitor( ConteneurChamps conteneurChamps )
	{

		parent = conteneurChamps;
	}
}
