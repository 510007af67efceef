package unnamed;

/**
 * Keeps data about views to be used for animations
 */
public final class InfoRecord {

    static final int FLAG_DISAPPEARED = 1;

    static final int FLAG_PRE = 4;

    static final int FLAG_POST = 8;

    /**
     * Value 3 is FLAG_DISAPPEARED plus bit value 2.
     */
    static final int FLAGS_CONJOIN = 3;

    /**
     * Value 14 is bit value 2 plus FLAG_PRE and FLAG_POST.
     */
    static final int FLAGS_CHANGE = 14;

    static final int FLAGS_PRE_POST = FLAG_PRE | FLAG_POST;

    public int flags;

    public ItemHolderInfo preInfo;

    ItemHolderInfo postInfo;

    /**
     * Static, so every ViewInfoStore takes records from and returns them to this one pool, created
     * with 20.
     */
    static ObjectPool<InfoRecord> pool = new SimplePool<>(20);

    private InfoRecord() {
    }

    /**
     * Takes a record from the pool, or creates one if the pool is empty.
     *
     * @return The record object
     */
    public static InfoRecord obtain() {
        InfoRecord record = pool.acquire();
        return record == null ? new InfoRecord() : record;
    }

    /**
     * Recycles the RecordInfo object and returns it back to the global pool.
     *
     * @param recordInfo The RecordInfo object to be recycled.
     */
    static void recycle(InfoRecord recordInfo) {
        // Fields are reset before release so a reused record starts with no flags and holds no
        // infos.
        recordInfo.flags = 0;
        recordInfo.preInfo = null;
        recordInfo.postInfo = null;
        pool.release(recordInfo);
    }

    /**
     * Empties the global pool of record objects
     */
    public static void clearPool() {
        // Acquires until the pool returns null; the drained records are dropped.
        while (pool.acquire() != null) {
            // discard pool
        }
    }
}
