// Stand-in for ObjectBox's io.objectbox.Cursor, used where ObjectBox's native library can't load (Arm).
// The generated cursors hand each put's values to the collect calls; here they make a row of the in-memory Box.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike ObjectBox's Cursor, whose collect methods are native calls that write into the database
 * inside the cursor's transaction, this stub ignores the transaction. Its collect methods gather
 * each put's property values in a static map keyed by cursor handle, and on the completing call
 * they pass the row to the in-memory Box registered under that handle.
 */
public abstract class Cursor<T> {
    private static final Map<Long, Box<?>> BOXES = new HashMap<>();
    private static final Map<Long, Map<Integer, Object>> PENDING = new HashMap<>();

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    static synchronized void register(long handle, Box<?> box) {
        BOXES.put(handle, box);
    }

    /** Flag 1 starts a row, flag 2 ends it and stores it under its key (a new id when the key is 0). */
    private static synchronized long collect(long cursor, long key, int flags, Object... idsAndValues) {
        if ((flags & 1) != 0 || !PENDING.containsKey(cursor)) PENDING.put(cursor, new HashMap<>());
        Map<Integer, Object> row = PENDING.get(cursor);
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            if (id != 0) row.put(id, idsAndValues[i + 1]);
        }
        if ((flags & 2) == 0) return key;
        PENDING.remove(cursor);
        return BOXES.get(cursor).storeRow(key, row);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1,
                                        int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idLong4, valueLong4);
    }
}
