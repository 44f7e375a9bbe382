// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.internal.IdGetter;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A to-many relation, loaded on first use; additions and removals are tracked and written when the
 * source entity is put.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private volatile List<TARGET> entities;
    private final Set<TARGET> added = new LinkedHashSet<>();
    private final Set<TARGET> removed = new LinkedHashSet<>();
    private final List<TARGET> toPut = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) throw new IllegalArgumentException("No source entity given (null)");
        if (relationInfo == null) throw new IllegalArgumentException("No relation info given (null)");
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private List<TARGET> entities() {
        List<TARGET> list = entities;
        if (list == null) {
            long id = sourceId();
            if (id == 0) {
                list = new ArrayList<>();
            } else {
                Box<TARGET> box = ToOne.storeOf(entity).boxFor(relationInfo.targetInfo.getEntityClass());
                list = relationInfo.relationId != 0
                        ? box.internalGetRelationEntities(relationInfo.sourceInfo.getEntityId(), relationInfo.relationId, id, false)
                        : box.internalGetBacklinkEntities(relationInfo.targetInfo.getEntityId(), relationInfo.targetIdProperty, id);
            }
            synchronized (this) {
                if (entities == null) entities = list;
                list = entities;
            }
        }
        return list;
    }

    private long sourceId() {
        return relationInfo.sourceInfo.getIdGetter().getId(entity);
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public synchronized void add(int index, TARGET object) {
        entities().add(index, object);
        added.add(object);
        removed.remove(object);
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET object = entities().remove(index);
        if (!entities.contains(object)) {
            added.remove(object);
            removed.add(object);
        }
        return object;
    }

    @Override
    public synchronized TARGET set(int index, TARGET object) {
        TARGET old = remove(index);
        add(index, object);
        return old;
    }

    /** Points added backlink targets at the source (removed ones at nothing) and says if anything is to be written. */
    public synchronized boolean internalCheckApplyToDbRequired() {
        if (added.isEmpty() && removed.isEmpty()) return false;
        if (relationInfo.relationId != 0) return true;
        long id = sourceId();
        if (id == 0) throw new IllegalStateException("Source entity has no ID (should have been put before)");
        IdGetter<TARGET> targetIds = relationInfo.targetInfo.getIdGetter();
        for (TARGET target : added) {
            ToOne<Object> toOne = relationInfo.backlinkToOneGetter.getToOne(target);
            if (toOne.getTargetId() != id) {
                toOne.setTarget(entity);
                toPut.add(target);
            } else if (targetIds.getId(target) == 0) {
                toPut.add(target);
            }
        }
        for (TARGET target : removed) {
            ToOne<Object> toOne = relationInfo.backlinkToOneGetter.getToOne(target);
            if (toOne.getTargetId() == id) {
                toOne.setTarget(null);
                // Removed targets are only put back with their link cleared here; ObjectBox can
                // instead delete them from their box when setRemoveFromTargetBox is on, which this
                // stub cannot do.
                if (targetIds.getId(target) != 0) toPut.add(target);
            }
        }
        added.clear();
        removed.clear();
        return !toPut.isEmpty();
    }

    public void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        List<TARGET> put, add = null, remove = null;
        synchronized (this) {
            if (relationInfo.relationId != 0) {
                for (TARGET target : added) if (relationInfo.targetInfo.getIdGetter().getId(target) == 0) toPut.add(target);
                add = new ArrayList<>(added);
                remove = new ArrayList<>(removed);
                added.clear();
                removed.clear();
            }
            put = new ArrayList<>(toPut);
            toPut.clear();
        }
        for (TARGET target : put) targetCursor.put(target);
        if (add != null) {
            sourceCursor.modifyRelations(relationInfo.relationId, sourceId(), ids(remove), true);
            sourceCursor.modifyRelations(relationInfo.relationId, sourceId(), ids(add), false);
        }
    }

    private long[] ids(List<TARGET> targets) {
        return targets.stream().mapToLong(relationInfo.targetInfo.getIdGetter()::getId).filter(id -> id != 0).toArray();
    }
}
