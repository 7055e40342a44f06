// Stand-in for ObjectBox's io.objectbox.Box, used where ObjectBox's native library can't load (Arm).
// Rows are the values the generated cursor hands over, by property id; reads build new objects from them.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each entity only in memory, as a map from property id to value in a TreeMap keyed by id,
 * so nothing outlives the process as it would in ObjectBox's on-disk store. Reads rebuild each
 * object through its no-arg constructor and set the fields named like the properties.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final long handle;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, long handle) {
        this.store = store;
        this.info = info;
        this.handle = handle;
        Cursor.register(handle, this);
    }

    synchronized long storeRow(long key, Map<Integer, Object> row) {
        long id = key != 0 ? key : ++lastId;
        lastId = Math.max(lastId, id);
        row.put(info.getIdProperty().id, id);
        rows.put(id, row);
        return id;
    }

    public synchronized long put(T entity) {
        return info.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) put(entity);
    }

    @SafeVarargs
    public final synchronized void put(T... entities) {
        for (T entity : entities) put(entity);
    }

    public synchronized T get(long id) {
        Map<Integer, Object> row = rows.get(id);
        return row == null ? null : toEntity(row);
    }

    public synchronized List<T> getAll() {
        return find(null);
    }

    public synchronized long count() {
        return rows.size();
    }

    public synchronized boolean remove(long id) {
        return rows.remove(id) != null;
    }

    public synchronized void remove(T entity) {
        remove(info.getIdGetter().getId(entity));
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) remove(entity);
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The entities whose rows pass the filter (all when it is null), in id order. */
    public synchronized List<T> find(java.util.function.Predicate<Map<Integer, Object>> filter) {
        // Filtering raw rows with a predicate is extra here, since ObjectBox's Box has no such
        // method.
        List<T> found = new ArrayList<>();
        for (Map<Integer, Object> row : rows.values()) {
            if (filter == null || filter.test(row)) found.add(toEntity(row));
        }
        return found;
    }

    private T toEntity(Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                if (row.containsKey(property.id)) set(entity, property.name, row.get(property.id));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read " + info.getEntityName(), e);
        }
    }

    private static void set(Object entity, String name, Object value) throws ReflectiveOperationException {
        Field field = null;
        for (Class<?> c = entity.getClass(); field == null && c != null; c = c.getSuperclass()) {
            try {
                field = c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (field == null) return;
        field.setAccessible(true);
        field.set(entity, convert(value, field.getType()));
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return value;
    }
}
