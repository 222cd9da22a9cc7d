/*
 * Joins the displayable and component contracts and adds two getters: an automatic text colour
 * value and the internal window currently loaded in the control.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.ChampAffichable;
import fr.pcsoft.wdjava.ui.champs.ChampComposant;

public interface FenetreInterneControl extends ChampAffichable, ChampComposant {

   int getAutomaticTextColorWL();
   FenetreInterneLoaded getFenetreInterneChargee();

}
