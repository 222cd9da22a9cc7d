/*
 * Sorts child views so that every non-decor view comes before every decor view; views of the same
 * kind follow in ascending position read from their FenetreInterneLayoutParams.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;

import java.util.Comparator;

class FenetreInterneChildComparator implements Comparator<View> {
   /*
    * (non-Javadoc)
    * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
    */
   @Override
   public int compare(View lhs, View rhs) {
      // Every compared child must carry FenetreInterneLayoutParams, or this cast throws
      // ClassCastException.
      final FenetreInterneLayoutParams llp = (FenetreInterneLayoutParams) lhs.getLayoutParams();
      final FenetreInterneLayoutParams rlp = (FenetreInterneLayoutParams) rhs.getLayoutParams();
      // A decor view sorts after a non-decor view whatever their positions are.
      if (llp.isDecor != rlp.isDecor) {
         return llp.isDecor ? 1 : -1;
      }
      return llp.position - rlp.position;
   }
}
