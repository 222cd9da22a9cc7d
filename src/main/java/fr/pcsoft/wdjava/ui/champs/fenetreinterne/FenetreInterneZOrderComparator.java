/*
 * Sorts FenetreInterneChild entries by ascending zOrder using subtraction; for example, a child
 * with zOrder 2 comes before one with 5.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.Comparator;

final class FenetreInterneZOrderComparator implements Comparator<FenetreInterneChild> {
   /*
    * (non-Javadoc)
    * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
    */
   @Override
   public int compare(FenetreInterneChild lhs, FenetreInterneChild rhs) {
      return lhs.zOrder - rhs.zOrder;
   }
}
