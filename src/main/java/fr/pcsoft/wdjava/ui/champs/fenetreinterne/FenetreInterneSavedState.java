/*
 * Saved view state for the pager: it writes the current position and an adapter state to a Parcel
 * after the base view state, and reads them back in the same order. When no class loader is given,
 * the parcel constructor uses this class's own loader and keeps the one it used. CREATOR is built
 * with ParcelableCompat from ParcelCreatorCallbacks.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.view.View;

public class FenetreInterneSavedState extends View.BaseSavedState {
   /**
    * Two fixed text pieces used only by toString, computed once at class load.
    */
   private static final String[] TO_STRING_PARTS = { decode(toChars("")), decode(toChars("")) };
   int position;
   Parcelable adapterState;
   ClassLoader classLoader;

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // The write order must match the parcel constructor: base state first, then position, then
      // adapter state.
      out.writeInt(position);
      out.writeParcelable(adapterState, flags);
   }

   FenetreInterneSavedState(Parcel in, ClassLoader loader) {
      super(in);
      // When no loader is given, this class's own loader is used to read the adapter state.
      if (loader == null) {
         loader = getClass().getClassLoader();
      }
      position = in.readInt();
      adapterState = in.readParcelable(loader);
      classLoader = loader;
   }

   public FenetreInterneSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public String toString() {
      // Puts the identity hash, in hexadecimal, and the position between the two fixed pieces.
      return TO_STRING_PARTS[1] + Integer.toHexString(System.identityHashCode(this)) + TO_STRING_PARTS[0] + position + "";
   }

   public static final Parcelable.Creator<FenetreInterneSavedState> CREATOR = ParcelableCompat.newCreator(new ParcelCreatorCallbacks());

   /**
    * XORs each character in place with one of five constants picked by its index modulo 5, then
    * interns the result.
    */
   private static String decode(char[] chars) {
      int length = chars.length;
      for (int i = 0; length > i; i++) {
         char c = chars[i];
         int mod = i % 5;
         chars[i] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 30 : 52 : 41 : 80 : 68));
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x1e;
      }
      return chars;
   }
}
