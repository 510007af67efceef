// Stand-in for the support library's LongSparseArray internals that ViewInfoStore uses; compile only.
package unnamed;

public final class LongSparseHolderArray<E> {
    static final Object DELETED = new Object();
    boolean garbage;
    Object[] values = new Object[0];

    public void put(long key, E value) {
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        return (E) values[index];
    }

    public int size() {
        return values.length;
    }

    public void clear() {
    }
}
