/*
 * Puts the owning pager back into the idle scroll state, then repopulates it, so pages are rebuilt
 * with no scroll in progress.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;

class FenetreInterneRefresher implements Runnable {
   final FenetreInternePager owner;

   FenetreInterneRefresher(FenetreInternePager owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.setScrollState(ViewPager.SCROLL_STATE_IDLE);
      owner.populate();
   }
}
