/*
 * Hands back the WDFenetreInterne given at construction; the reference is final, so every call to
 * getFenetreInterne returns that same instance.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.FenetreInterneProvider;

class FenetreInterneOwnerHolder extends FenetreInterneProvider {
   final WDFenetreInterne owner;

   /*
    * (non-Javadoc)
    * @see fr.pcsoft.wdjava.ui.FenetreInterneProvider#getFenetreInterne()
    */
   @Override
   public WDFenetreInterne getFenetreInterne() {
      return owner;
   }

   FenetreInterneOwnerHolder(WDFenetreInterne fenetreInterne) {
      this.owner = fenetreInterne;
   }
}
