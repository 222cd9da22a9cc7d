/*
 * Shrinks pages as they move away from the centre, scaling them about their centre from 1 at
 * position 0 down to a floor of 0.25. Each page is also shifted along the swipe axis, which is
 * vertical or horizontal depending on the owner.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FenetreInterneScaleTransformer implements ViewPager.PageTransformer {

   private static final float MIN_SCALE = 0.25f;
   final WDChampFenetreInterneExt owner;

   @Override
   public void transformPage(View view, float position) {
      if (position >= -1 && position <= 1) {
         final float height = view.getHeight();
         final float width = view.getWidth();

         // For example, position 0.5 gives a scale of 0.5, while position 0.9 gives 0.1, which is
         // raised to MIN_SCALE, 0.25.
         float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

         view.setPivotX(0.5f * width);
         view.setPivotY(0.5f * height);
         // Each margin is half the space that scaling frees on its axis; for example, a 400 × 800
         // page at scale 0.5 gives horzMargin 100 and vertMargin 200.
         float vertMargin = height * (1 - scaleFactor) / 2;
         float horzMargin = width * (1 - scaleFactor) / 2;
         if (owner.isBalayageVertical()) {
            if (position < 0) {
               view.setTranslationY(vertMargin - horzMargin / 2);
            }
            else {
               view.setTranslationY(-vertMargin + horzMargin / 2);
            }
        }
         else {
            // Pages on the negative side move one way and the others the opposite way, less half
            // the cross-axis margin; with the margins above, position −0.5 gives translationX 100
            // − 200 / 2 = 0.
            if (position < 0) {
               view.setTranslationX(horzMargin - vertMargin / 2);
            }
            else {
               view.setTranslationX(-horzMargin + vertMargin / 2);
            }
         }
         
         // Scale the page down (between MIN_SCALE and 1)
         view.setScaleX(scaleFactor);
         view.setScaleY(scaleFactor);
      }
   }

   public FenetreInterneScaleTransformer(final WDChampFenetreInterneExt owner) {
      this.owner = owner;
   }
}
