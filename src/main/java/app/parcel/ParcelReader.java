/*
 * Reads and writes tagged fields inside a Parcel. Each field is a header of two ints, the total
 * length counted from the header start and then the tag, followed by the payload. Readers walk
 * these headers from startPosition toward endPosition in readField. Writers open a field with
 * setOutputField and close it with closeField, which goes back and patches the length. Child readers
 * share the parcel and tables but are bounded by the current field, and each read must match the
 * write that produced it.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelReader extends VersionedParcel {
    public final Parcel parcel;
    /**
     * These bound this reader's fields; endPosition is exclusive, since readField stops once
     * position reaches it.
     */
    public final int startPosition;
    public final int endPosition;
    /**
     * Offset of the next unread field header, moved forward by each header's length in readField.
     */
    public int position;
    /**
     * Keyed by tag, holding the offset where that field's header was written so closeField can
     * return to patch it; a repeated tag replaces the earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * -1 means setOutputField has not opened a field yet, and closeField does nothing until it has.
     */
    public int currentField = -1;
    /**
     * Tag from the header readField read last; -1 before any is read.
     */
    public int nextTag = -1;
    public final String indent;

    /**
     * Covers the parcel from its current data position up to its data size, with no indent and
     * new, separate method and class tables.
     */
    public ParcelReader(Parcel parcel) {
        this(
            parcel,
            parcel.dataPosition(),
            parcel.dataSize(),
            "",
            new ArrayMap<String, Method>(),
            new ArrayMap<String, Method>(),
            new ArrayMap<String, Class>()
        );
    }

    public ParcelReader(
        Parcel parcel,
        int startPosition,
        int endPosition,
        String indent,
        ArrayMap<String, Method> readMethods,
        ArrayMap<String, Method> writeMethods,
        ArrayMap<String, Class> classes
    ) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelReader createSubParcel() {
        // The child starts at the parcel's current data position and shares the parcel and all
        // three tables. If this reader has not moved, the child inherits endPosition; otherwise it
        // ends at position, which after readField is the end of the field just found. Its indent
        // is built from this one's indent and a two-space string.
        return new ParcelReader(
            this.parcel,
            this.parcel.dataPosition(),
            this.position == this.startPosition ? this.endPosition : this.position,
            this.indent + "  ",
            this.mReadCache,
            this.mWriteCache,
            this.mParcelizerCache
        );
    }

    /**
     * Adding a header's length to position lands on the next header, and after a header is read
     * the parcel sits at that field's payload, which is where a true result leaves it. The first
     * pass always reads a header, because nextTag starts at -1 and "-1" sorts before any digit.
     */
    @Override
    public final boolean readField(int tag) {
        // 检查并跳到目标 field
        // 这个方法在获取 nextTag 前先检查是否到达最后位置的，所以可以确保不会超出父对象的 position
        while (this.position < this.endPosition) {
            if (this.nextTag == tag) {
                // 目标 field 已经到达
                return true;
            }
            // Tags are ordered by their decimal text, not numerically: a search for 9 reads on
            // past a field tagged 10, because "10" sorts before "9".
            if (String.valueOf(this.nextTag).compareTo(String.valueOf(tag)) > 0) {
                // 已经到达下一个 field 了
                return false;
            } else {
                // 跳过当前 field
                this.parcel.setDataPosition(this.position);
                int length = this.parcel.readInt();
                this.nextTag = this.parcel.readInt();
                this.position += length;
            }
        }
        // Reached once the last header read used up the range; if that header was the target, as
        // when it is the final field, the result is still true.
        return this.nextTag == tag;
    }

    /**
     * 开始写入字段
     * @param tag 字段编号
     */
    @Override
    public final void setOutputField(int tag) {
        // Closes the previously opened field so its length is patched before this field's header
        // is written.
        this.closeField();
        this.currentField = tag;
        this.positions.put(tag, this.parcel.dataPosition());
        // Placeholder length, overwritten by closeField once the payload is in place.
        this.writeInt(0);
        this.writeInt(tag);
    }

    /**
     * 结束写入字段，将数据长度写回头部
     */
    public final void closeField() {
        // currentField is never reset, so a second call rewrites the same slot using the position
        // at that time.
        if (this.currentField >= 0) {
            final int start = this.positions.get(this.currentField);
            final int end = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // Example: header at 100 and 12 payload bytes after the two header ints give end 120,
            // so 20 is stored, and readField adds 20 to 100 to reach the next header.
            this.parcel.writeInt(end - start);
            this.parcel.setDataPosition(end);
        }
    }

    /**************** readers ****************/

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean stores only 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // The parcelable's class must be loadable through this class's own loader.
        ClassLoader loader = ParcelReader.class.getClassLoader();
        return this.parcel.readParcelable(loader);
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final byte[] readByteArray() {
        // Layout is this count, -1 for null, then the array as Parcel writes it, which carries its
        // own length too.
        int length = this.parcel.readInt();
        if (length >= 0) {
            byte[] value = new byte[length];
            this.parcel.readByteArray(value);
            return value;
        } else {
            return null;
        }
    }

    @Override
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return this.parcel.readBundle(ParcelReader.class.getClassLoader());
    }

    /**************** writers ****************/

    @Override
    public final void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public final void writeByteArray(byte[] value) {
        if (value != null) {
            this.parcel.writeInt(value.length);
            this.parcel.writeByteArray(value);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int length) {
        // Same layout as writeByteArray(value): the whole array's length, then the slice.
        if (value != null) {
            this.parcel.writeInt(value.length);
            this.parcel.writeByteArray(value, offset, length);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder value) {
        this.parcel.writeStrongBinder(value);
    }

    @Override
    public final void writeStrongInterface(IInterface value) {
        this.parcel.writeStrongInterface(value);
    }

    @Override
    public final void writeBundle(Bundle value) {
        this.parcel.writeBundle(value);
    }
}
