/*
 * Creator callbacks for the support library's ParcelableCompat. They rebuild a
 * FenetreInterneSavedState from a Parcel with the supplied class loader, and they allocate arrays
 * of the requested size.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class ParcelCreatorCallbacks implements ParcelableCompatCreatorCallbacks<FenetreInterneSavedState> {

    ParcelCreatorCallbacks() {
    }

    @Override
    public FenetreInterneSavedState[] newArray(int size) {
        return new FenetreInterneSavedState[size];
    }

    @Override
    public FenetreInterneSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new FenetreInterneSavedState(in, loader);
    }
}
