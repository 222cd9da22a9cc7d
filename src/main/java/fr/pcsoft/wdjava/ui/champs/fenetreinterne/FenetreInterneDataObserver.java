/*
 * Sends both change and invalidation notices from a data set to the owning FenetreInternePager's
 * dataSetChanged, so the pager reacts the same way to either one.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.database.DataSetObserver;

class FenetreInterneDataObserver extends DataSetObserver {
   final FenetreInternePager owner;

   @Override
   public void onChanged() {
      owner.dataSetChanged();
   }

   @Override
   public void onInvalidated() {
      owner.dataSetChanged();
   }

   FenetreInterneDataObserver(FenetreInternePager owner) {
      this.owner = owner;
   }
}
