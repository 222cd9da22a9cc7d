package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.database.DataSetObserver;

class FenetreInterneDataObserver extends DataSetObserver {
   final FenetreInterneView owner;

   @Override
   public void onChanged() {
      owner.dataSetChanged();
   }

   @Override
   public void onInvalidated() {
      owner.dataSetChanged();
   }

   FenetreInterneDataObserver(FenetreInterneView owner) {
      this.owner = owner;
   }
}
