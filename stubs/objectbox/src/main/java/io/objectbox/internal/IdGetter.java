// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
