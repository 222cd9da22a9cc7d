// Stand-in for the runtime's field component type: the type FenetreInterneControl extends.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampComposant
{
}
