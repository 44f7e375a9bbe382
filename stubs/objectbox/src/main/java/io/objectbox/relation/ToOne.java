// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import java.io.Serializable;
import java.lang.reflect.Field;

/** A to-one relation; its target id is a virtual property, kept here. The target is loaded on first use. */
public class ToOne<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private TARGET target;
    private long targetId;
    private long resolvedTargetId;
    private boolean checkIdOfTargetForPut;

    @SuppressWarnings("unchecked")
    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) throw new IllegalArgumentException("No source entity given (null)");
        if (relationInfo == null) throw new IllegalArgumentException("No relation info given (null)");
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    public TARGET getTarget() {
        long id = getTargetId();
        synchronized (this) {
            if (resolvedTargetId == id) return target;
        }
        TARGET loaded = storeOf(entity).boxFor(relationInfo.targetInfo.getEntityClass()).get(id);
        setResolvedTarget(loaded, id);
        return loaded;
    }

    /** Sets the target; a target without id is put together with the source entity. */
    public void setTarget(TARGET target) {
        if (target != null) {
            long id = relationInfo.targetInfo.getIdGetter().getId(target);
            checkIdOfTargetForPut = id == 0;
            setTargetId(id);
            setResolvedTarget(target, id);
        } else {
            setTargetId(0);
            setResolvedTarget(null, 0);
        }
    }

    public long getTargetId() {
        // Always answered from this object's own field in this stub; the ToOne class in ObjectBox
        // reads and writes the entity's own target-id field unless that property is virtual, so a
        // target id set directly on the entity is not seen here.
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
        if (targetId != 0) checkIdOfTargetForPut = false;
    }

    public boolean internalRequiresPutTarget() {
        return checkIdOfTargetForPut && target != null && getTargetId() == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        checkIdOfTargetForPut = false;
        long id = targetCursor.put(target);
        setTargetId(id);
        setResolvedTarget(target, id);
    }

    private synchronized void setResolvedTarget(TARGET target, long targetId) {
        resolvedTargetId = targetId;
        this.target = target;
    }

    /** The store an entity was put in or read from (its __boxStore field). */
    static BoxStore storeOf(Object entity) {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            BoxStore store = (BoxStore) field.get(entity);
            if (store != null) return store;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity.getClass() + " has no __boxStore field", e);
        }
        throw new IllegalStateException("Cannot resolve relation for detached entities, call box.attach(entity) beforehand.");
    }
}
