package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class FenetreInterneRefresher implements Runnable {
   final FenetreInternePager owner;

   FenetreInterneRefresher(FenetreInternePager owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.setScrollState(0);
      owner.populate();
   }
}
