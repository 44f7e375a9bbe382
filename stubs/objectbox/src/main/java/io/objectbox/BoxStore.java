// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox;

import io.objectbox.relation.ToOne;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps each entity's rows (property id to value, as the generated cursors hand them over) by
 * object id, and builds a fresh object from its row on every read, as ObjectBox does.
 */
public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<String, String> toOneFields = new HashMap<>();
    private final Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    private final Map<Integer, Long> lastIds = new HashMap<>();
    final Map<Integer, Map<Long, Set<Long>>> relations = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) infos.put(info.getEntityClass(), info);
        // The model is read only as the "Entity.property=field" text lines this ModelBuilder
        // writes, unlike ObjectBox, whose model bytes describe the whole schema. The lines only
        // map each ToOne target id property to its field.
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) toOneFields.put(line.substring(0, eq), line.substring(eq + 1));
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) boxes.put(entityClass, box = new Box<>(this, getEntityInfo(entityClass)));
        return box;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return info;
    }

    TreeMap<Long, Map<Integer, Object>> table(EntityInfo<?> info) {
        return tables.computeIfAbsent(info.getEntityId(), k -> new TreeMap<>());
    }

    synchronized long putRow(EntityInfo<?> info, long id, Map<Integer, Object> row) {
        long last = lastIds.getOrDefault(info.getEntityId(), 0L);
        if (id == 0) id = last + 1;
        else if (id > last) throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id
                + " (vs. " + last + "). Use ID 0 (zero) to insert new objects.");
        lastIds.put(info.getEntityId(), Math.max(id, last));
        table(info).put(id, row);
        return id;
    }

    synchronized void modifyRelations(int relationId, long key, long[] targetKeys, boolean remove) {
        Set<Long> targets = relations.computeIfAbsent(relationId, k -> new HashMap<>()).computeIfAbsent(key, k -> new LinkedHashSet<>());
        for (long target : targetKeys) if (remove) targets.remove(target); else targets.add(target);
    }

    synchronized <T> T read(EntityInfo<T> info, long id) {
        Map<Integer, Object> row = table(info).get(id);
        if (row == null) return null;
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            // This needs a no-argument constructor; without one the read fails with
            // IllegalStateException. ObjectBox can also use an all-properties constructor.
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object value = p.isId ? (Object) id : row.get(p.id);
                if (value == null) continue;
                if (p.isVirtual) {
                    ToOne<?> toOne = (ToOne<?>) field(entity, toOneFields.get(info.getEntityName() + "." + p.name)).get(entity);
                    toOne.setTargetId(((Number) value).longValue());
                } else {
                    Field f = field(entity, p.name);
                    f.set(entity, convert(f.getType(), value));
                }
            }
            attach(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + info.getEntityName() + " " + id, e);
        }
    }

    void attach(Object entity) throws IllegalAccessException {
        Field f = field(entity, "__boxStore");
        if (f != null) f.set(entity, this);
    }

    private static Field field(Object entity, String name) {
        for (Class<?> c = entity.getClass(); c != null && name != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * Numbers are narrowed only for int, long and boolean fields, where non-zero is true. Any
     * other field type gets the collected value unchanged, so a Date field is not rebuilt from a
     * stored long as ObjectBox does.
     */
    private static Object convert(Class<?> type, Object value) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        return value;
    }
}
