/*
 * Fades each page by its distance from the centre; for example alpha is 1 at position 0, 0.5 at
 * ±0.5 and 0 at ±1.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

class FenetreInterneFadeTransformer implements ViewPager.PageTransformer {

   @Override
   public void transformPage(View view, float position) {
      // Pages more than one page away keep the alpha they last had.
      if (position >= -1 && position <= 1) {
         view.setAlpha(1 - Math.abs(position));
      }
   }
}
