// Stand-in for ObjectBox's io.objectbox.BoxStore, used where ObjectBox's native library can't load (Arm):
// the entities live in memory, one Box per entity class, for as long as the store is open.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private static long nextHandle = 1;

    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) {
            boxes.put(info.getEntityClass(), newBox(info));
        }
    }

    private <T> Box<T> newBox(EntityInfo<T> info) {
        synchronized (BoxStore.class) {
            return new Box<>(this, info, nextHandle++);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return box;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    /** Drops every stored entity (the store keeps no files). */
    public boolean deleteAllFiles() {
        for (Box<?> box : boxes.values()) box.removeAll();
        return true;
    }
}
