/*
 * Gives pages a 3D turn: each page within one page of the centre rotates by up to 30 degrees about
 * its centre, around the X axis when the owner swipes vertically and around the Y axis otherwise.
 * computeOffset builds the same rotation with a Camera, maps the page's far corner through it and
 * returns how far that corner moved. transformPage applies that distance as a translation along
 * the swipe axis. The Camera, Matrix and point buffer are reused on every call, so one instance
 * must not be used from several threads at once.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FenetreInterneRotateTransformer implements ViewPager.PageTransformer {
   private final Camera camera;
   private final Matrix matrix;
   private final float[] points;
   final WDChampFenetreInterneExt owner;

   public FenetreInterneRotateTransformer(final WDChampFenetreInterneExt owner) {
      this.owner = owner;
      this.matrix = new Matrix();
      this.camera = new Camera();
      this.points = new float[2];
   }

   /**
    * Build the translation to keep the cover focused on center while container will rotate.
    * 
    * @param rotation The rotation for the item.
    * @param viewWidth The item view width.
    * @param viewHeight The item view height.
    * @return The translation in pixel for the container item.
    */
   protected final float computeOffset(float rotation, int viewWidth, int viewHeight) {
      // The matrix is reset and the camera state saved, so earlier calls leave nothing behind;
      // restore undoes this call's rotation on the camera.
      this.matrix.reset();
      this.camera.save();
      // Only the size of the rotation is used here; its sign is applied to the result at the end.
      if (owner.isBalayageVertical()) {
         this.camera.rotateX(Math.abs(rotation));
      }
      else {
         this.camera.rotateY(Math.abs(rotation));
      }
      this.camera.getMatrix(matrix);
      this.camera.restore();

      // Moving the origin to the centre before the camera transform, and back after it, makes the
      // rotation pivot on the view's centre, the same pivot transformPage sets.
      this.matrix.preTranslate(-viewWidth * 0.5f, -viewHeight * 0.5f);
      this.matrix.postTranslate(viewWidth * 0.5f, viewHeight * 0.5f);
      // The corner at (width, height) is mapped; its shift along the swipe axis is the offset.
      this.points[0] = viewWidth;
      this.points[1] = viewHeight;
      this.matrix.mapPoints(points);

      if (owner.isBalayageVertical()) {
         // For example, a horizontal page of width 400 whose corner maps to x = 380 gives 20
         // pixels, positive for a positive rotation and negative otherwise.
         return (viewHeight - this.points[1]) * (rotation > 0.0f ? 1.0f : -1.0f);
      }
      else {
         return (viewWidth - this.points[0]) * (rotation > 0.0f ? 1.0f : -1.0f);
      }
   }

   @Override
   public void transformPage(View view, float position) {
      if (position >= -1 && position <= 1) {
         // Pages on the negative side turn by +30 × |position| and the others by −30 × |position|;
         // for example, −0.5 gives 15 degrees, 0.5 gives −15 and 0 gives none.
         float rotation = (position < 0 ? 30f : -30f) * Math.abs(position);
         float translation = computeOffset(rotation, view.getWidth(), view.getHeight());
         if (owner.isBalayageVertical()) {
            view.setTranslationY(translation);
         }
         else {
            view.setTranslationX(translation);
         }
         view.setPivotX(view.getWidth() * 0.5f);
         view.setPivotY(view.getHeight() * 0.5f);
         if (owner.isBalayageVertical()) {
            view.setRotationX(rotation);
         }
         else {
            view.setRotationY(rotation);
         }
      }
   }
}
