package unnamed;

import android.util.ArrayMap;

/**
 * This class stores the old and new information about views until they are coordinated with Animations
 * and {@link ItemHolderInfo}s.
 */
public final class ViewInfoStore {

    /**
     * The info records kept per item holder.
     */
    public ArrayMap<ItemHolder, InfoRecord> infoMap;

    /**
     * Item holders stored under a long key.
     */
    public LongSparseHolderArray<ItemHolder> holderList;

    /**
     * Clears the state and all existing tracking data
     */
    public final void clear() {
        // Records cleared here are not recycled into the InfoRecord pool.
        infoMap.clear();
        holderList.clear();
    }

    /**
     * Adds the item information to the prelayout tracking
     *
     * @param holder the item holder for the view
     * @param info   the information about the pre-layout item
     */
    public final void addToPreLayout(ItemHolder holder, ItemHolderInfo info) {
        // One record per holder is created on first use and shared by the pre, post and
        // disappeared states.
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        // A second call replaces the earlier pre info.
        record.preInfo = info;
        record.flags |= InfoRecord.FLAG_PRE;
    }

    /**
     * False for a holder that has no record.
     */
    public final boolean isDisappearing(ItemHolder holder) {
        InfoRecord record = infoMap.get(holder);
        return record != null && (record.flags & InfoRecord.FLAG_DISAPPEARED) != 0;
    }

    /**
     * Returns the information corresponding to the view in the given layout.
     *
     * @param holder the item holder for the view
     * @param flag   the flag to look for in the info record
     * @return the {@link ItemHolderInfo} for the given view, or null if it does not exist
     */
    public final ItemHolderInfo popFromLayoutStep(ItemHolder holder, int flag) {
        ItemHolderInfo result = null;
        // The index is kept so the record can be removed with removeAt without a second lookup.
        final int index = infoMap.indexOfKey(holder);
        if (index >= 0) {
            final InfoRecord record = infoMap.valueAt(index);
            if (record != null && (record.flags & flag) != 0) {
                // The flag is cleared before it is checked, so a set flag other than PRE or POST
                // is still removed when the exception is thrown. An unset flag returns null
                // without any check.
                record.flags &= ~flag;
                if (flag == InfoRecord.FLAG_PRE) {
                    result = record.preInfo;
                } else if (flag == InfoRecord.FLAG_POST) {
                    result = record.postInfo;
                } else {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                // Once neither PRE nor POST remains, the record is removed and recycled, even if
                // FLAG_DISAPPEARED is still set.
                if ((record.flags & (InfoRecord.FLAG_PRE | InfoRecord.FLAG_POST)) == 0) {
                    infoMap.removeAt(index);
                    InfoRecord.recycle(record);
                }
            }
        }
        return result;
    }

    /**
     * Adds the given ItemHolder to the OldChangedHolders list
     *
     * @param key    The key to identify the ItemHolder.
     * @param holder The ItemHolder to add to the list
     */
    public final void addToOldChangeHolders(long key, ItemHolder holder) {
        // A put under an existing key replaces the holder stored before.
        holderList.put(key, holder);
    }

    /**
     * Adds the item information to the post layout list
     *
     * @param holder the item holder for the view
     * @param info   the information about the post layout item
     */
    public final void addToPostLayout(ItemHolder holder, ItemHolderInfo info) {
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= InfoRecord.FLAG_POST;
    }

    /**
     * Marks the holder as disappeared.
     */
    final void addToDisappeared(ItemHolder holder) {
        // Creates the record if it is missing, so a holder can be marked before any pre or post
        // info exists.
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.flags |= InfoRecord.FLAG_DISAPPEARED;
    }

    /**
     * Does nothing for a holder without a record. The record is kept even when no flags remain.
     */
    final void removeFromDisappeared(ItemHolder holder) {
        InfoRecord record = infoMap.get(holder);
        if (record != null) {
            record.flags &= ~InfoRecord.FLAG_DISAPPEARED;
        }
    }

    /**
     * Removes every record and returns it to the pool.
     */
    public final void process() {
        // Walks from the end so removeAt never shifts entries that are still to be visited.
        for (int index = this.infoMap.size() - 1; index >= 0; index--) {
            InfoRecord record = this.infoMap.removeAt(index);
            // The infos it holds are not acted on; every record is recycled.
            InfoRecord.recycle(record);
        }
    }

    final void removeViewHolder(ItemHolder holder) {
        // The reverse search stops at the first match, which is the one with the highest index.
        for (int i = holderList.size() - 1; i >= 0; i--) {
            if (holder == holderList.valueAt(i)) {
                LongSparseHolderArray<ItemHolder> holders = this.holderList;
                // The slot is marked DELETED and garbage is set instead of shifting the arrays. A
                // slot that is already deleted is left as it is.
                if (holders.values[i] != LongSparseHolderArray.DELETED) {
                    holders.values[i] = LongSparseHolderArray.DELETED;
                    holders.garbage = true;
                }
                break;
            }
        }
        // The info record is removed and recycled whether or not the holder was found in
        // holderList.
        final InfoRecord record = infoMap.remove(holder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }
}
