// Stand-in for androidx.versionedparcelable's VersionedParcel, the base of ParcelHelper; compile only.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelWriterBase {
    public abstract boolean seekToField(int field);

    public abstract void writeField(int field);

    public abstract void closeField();

    protected abstract ParcelWriterBase createSubParcel();

    public abstract void writeByteArray(byte[] val);

    public abstract void writeInt(int val);

    public abstract void writeString(String val);

    public abstract void writeParcelable(Parcelable val);

    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();
}
