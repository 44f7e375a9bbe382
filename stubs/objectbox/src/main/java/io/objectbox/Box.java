// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public BoxStore getStore() {
        return store;
    }

    public long getId(T entity) {
        return info.getIdGetter().getId(entity);
    }

    public T get(long id) {
        return store.read(info, id);
    }

    public List<T> getAll() {
        synchronized (store) {
            return read(store.table(info).keySet());
        }
    }

    public long count() {
        synchronized (store) {
            return store.table(info).size();
        }
    }

    /** Puts the object (and new ToOne targets, and changed ToMany lists) and returns its id. */
    public long put(T entity) {
        synchronized (store) {
            // No transaction is passed here. ObjectBox puts within a write transaction that rolls
            // back on failure; here the store lock only serialises puts, so ToOne targets or
            // relation links already written stay if a later step throws.
            try (Cursor<T> cursor = info.getCursorFactory().createCursor(null, Cursor.newHandle(), store)) {
                return cursor.put(entity);
            }
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null) return;
        synchronized (store) {
            // Each object is put on its own. ObjectBox puts the whole collection in one
            // transaction.
            for (T entity : entities) put(entity);
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            return store.table(info).remove(id) != null;
        }
    }

    public boolean remove(T object) {
        return remove(getId(object));
    }

    public void remove(Collection<T> objects) {
        if (objects == null) return;
        synchronized (store) {
            for (T object : objects) remove(object);
        }
    }

    public void removeAll() {
        synchronized (store) {
            store.table(info).clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The objects whose relation id property points at the given key. */
    public List<T> internalGetBacklinkEntities(int entityId, Property<?> relationIdProperty, long key) {
        synchronized (store) {
            List<Long> ids = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : store.table(info).entrySet()) {
                Object value = row.getValue().get(relationIdProperty.id);
                if (value instanceof Number && ((Number) value).longValue() == key) ids.add(row.getKey());
            }
            return read(ids);
        }
    }

    /** The targets of a standalone relation, or with backlink the sources pointing at the key. */
    public List<T> internalGetRelationEntities(int sourceEntityId, int relationId, long key, boolean backlink) {
        synchronized (store) {
            Map<Long, Set<Long>> relation = store.relations.getOrDefault(relationId, Collections.emptyMap());
            List<Long> ids = new ArrayList<>();
            if (!backlink) ids.addAll(relation.getOrDefault(key, Collections.emptySet()));
            else relation.forEach((source, targets) -> { if (targets.contains(key)) ids.add(source); });
            return read(ids);
        }
    }

    /** Rows by id, for queries: guard with the store's lock. */
    public SortedMap<Long, Map<Integer, Object>> internalRows() {
        return store.table(info);
    }

    public List<T> internalRead(Collection<Long> ids) {
        return read(ids);
    }

    private List<T> read(Collection<Long> ids) {
        List<T> list = new ArrayList<>();
        for (long id : ids) {
            T entity = store.read(info, id);
            if (entity != null) list.add(entity);
        }
        return list;
    }
}
