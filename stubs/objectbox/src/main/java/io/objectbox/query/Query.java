// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox.query;

import io.objectbox.relation.RelationInfo;
import java.util.List;

public class Query<T> {
    private final QueryBuilder<T> builder;

    Query(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    public List<T> find() {
        List<T> list = builder.matches();
        if (builder.filter != null) list.removeIf(entity -> !builder.filter.keep(entity));
        for (T entity : list) resolveEager(entity);
        return list;
    }

    public T findFirst() {
        if (builder.filter != null) throw new UnsupportedOperationException("Does not work with a filter. Only find() and forEach() support filters.");
        List<T> list = builder.matches();
        T entity = list.isEmpty() ? null : list.get(0);
        if (entity != null) resolveEager(entity);
        return entity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void resolveEager(T entity) {
        for (RelationInfo relation : builder.eager) {
            if (relation.toOneGetter != null) relation.toOneGetter.getToOne(entity).getTarget();
            else relation.toManyGetter.getToMany(entity).size();
        }
    }
}
