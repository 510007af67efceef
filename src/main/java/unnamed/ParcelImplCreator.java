/*
 * Parcelable creator that rebuilds a ParcelImpl from a Parcel and allocates ParcelImpl arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelImpl(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
