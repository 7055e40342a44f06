// Stand-in for ObjectBox's io.objectbox.internal.IdGetter, used where ObjectBox's native library can't load (Arm).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
