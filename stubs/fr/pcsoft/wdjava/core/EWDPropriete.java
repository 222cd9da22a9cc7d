// Stand-in for the runtime's property names (fr.pcsoft.wdjava.core): only those the project sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_VISIBLE, PROP_LIBELLE, PROP_TITRE, PROP_VALEUR
}
