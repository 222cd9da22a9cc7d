// Stand-in for the runtime's displayable field type: the type FenetreInterneControl extends.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampAffichable
{
}
