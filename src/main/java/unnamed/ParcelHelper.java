/*
 * Reads and writes fields in an Android Parcel laid out as frames. Each frame holds an int size,
 * then an int field id, then the field's data. writeField reserves the size slot, and closeField,
 * which the next writeField calls, goes back and fills in the byte count. seekToField walks these
 * frames forward from readPosition until it reaches the requested id, and leaves the parcel
 * positioned at that field's data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public final class ParcelHelper extends ParcelWriterBase {
    private final Parcel parcel;
    private final int frameStart;
    private final int frameEnd;
    private final String prefix;

    /**
     * Maps each field id to the parcel offset of its size slot, so that closeField can patch the
     * size in later.
     */
    private final SparseIntArray offsets = new SparseIntArray();
    private int currentField = -1;
    private int readPosition = 0;

    private ParcelHelper(Parcel parcel, final int frameStart, final int frameEnd, final String prefix) {
        this.parcel = parcel;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        readPosition = this.frameStart;
        this.prefix = prefix;
    }

    public ParcelHelper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
    }

    @Override
    public final boolean seekToField(int field) {
        int size;
        int pos = -1;
        // Each pass jumps to the next frame by adding its size. The size counts from the size
        // slot, so it includes both header ints. Example: a frame at offset 100 holding one int
        // has size 12, so the next frame is read at 112. Because readPosition only moves forward,
        // a field lying before it is not found again.
        while ((readPosition < frameEnd) && (pos == -1)) {
            parcel.setDataPosition(readPosition);
            size = parcel.readInt();
            int slot = parcel.readInt();
            readPosition += size;
            if (slot == field) {
                pos = parcel.dataPosition();
            }
        }

        if (pos == -1) {
            return false;
        } else {
            parcel.setDataPosition(pos);
            return true;
        }
    }

    @Override
    public final void writeField(int field) {
        closeField();
        currentField = field;
        offsets.put(currentField, parcel.dataPosition());
        // This is a placeholder size. closeField replaces it once the field's end is known.
        writeInt(0);
        writeInt(currentField);
    }

    @Override
    public final void closeField() {
        if (currentField >= 0) {
            int sizePosition = offsets.get(currentField);
            int bookmark = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(bookmark - sizePosition);
            parcel.setDataPosition(bookmark);
        }
    }

    @Override
    protected final ParcelWriterBase createSubParcel() {
        return new ParcelHelper(
                parcel,
                parcel.dataPosition(),
                readPosition == frameStart ? frameEnd : readPosition,
                prefix + "  ");
    }

    @Override
    public final void writeByteArray(byte[] val) {
        if (val != null) {
            // A length of -1 stands for null, and readByteArray turns it back into null.
            parcel.writeInt(val.length);
            parcel.writeByteArray(val);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public final void writeParcelable(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final byte[] readByteArray() {
        final int len = parcel.readInt();
        byte[] result;
        if (len < 0) {
            result = null;
        } else {
            result = new byte[len];
            parcel.readByteArray(result);
        }
        return result;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }
}
