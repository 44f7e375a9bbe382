// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiPredicate;

/** Conditions are ANDed and tested against the stored rows; string conditions ignore case, as by default in ObjectBox. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<BiPredicate<Long, Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map.Entry<Long, Map<Integer, Object>>> order;
    @SuppressWarnings("rawtypes")
    final List<RelationInfo> eager = new ArrayList<>();
    QueryFilter<T> filter;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        // The query keeps this builder and runs its conditions, order and filter anew on each
        // find, so changes made after build() still apply. ObjectBox closes the builder on build
        // and rejects further use.
        return new Query<>(this);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where((id, row) -> {
            Object v = value(property, id, row);
            return v instanceof Number && ((Number) v).longValue() == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return where((id, row) -> value.equalsIgnoreCase((String) value(property, id, row)));
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        String part = value.toLowerCase(Locale.ROOT);
        return where((id, row) -> {
            Object v = value(property, id, row);
            return v != null && ((String) v).toLowerCase(Locale.ROOT).contains(part);
        });
    }

    /** Ascending; nulls first. A later order breaks ties of an earlier one, the id breaks the rest. */
    public QueryBuilder<T> order(Property<T> property) {
        Comparator<Map.Entry<Long, Map<Integer, Object>>> by = (a, b) ->
                compare(value(property, a.getKey(), a.getValue()), value(property, b.getKey(), b.getValue()));
        order = order == null ? by : order.thenComparing(by);
        return this;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Map.Entry<Long, Map<Integer, Object>>> by = (a, b) ->
                compare(value(property, b.getKey(), b.getValue()), value(property, a.getKey(), a.getValue()));
        order = order == null ? by : order.thenComparing(by);
        return this;
    }

    /** Keeps objects whose to-one target exists and matches the conditions set on the returned builder. */
    public <TARGET> QueryBuilder<TARGET> link(RelationInfo<?, TARGET> relationInfo) {
        if (relationInfo.toOneGetter == null) throw new UnsupportedOperationException("Only to-one links are supported");
        Box<TARGET> targetBox = box.getStore().boxFor(relationInfo.targetInfo.getEntityClass());
        QueryBuilder<TARGET> target = new QueryBuilder<>(targetBox);
        Property<?> idProperty = relationInfo.targetIdProperty;
        where((id, row) -> {
            Object targetId = row.get(idProperty.id);
            if (!(targetId instanceof Number)) return false;
            Map<Integer, Object> targetRow = targetBox.internalRows().get(((Number) targetId).longValue());
            return targetRow != null && target.test(((Number) targetId).longValue(), targetRow);
        });
        return target;
    }

    /** Loads these relations of the found objects along with them. */
    @SuppressWarnings("rawtypes")
    public QueryBuilder<T> eager(RelationInfo relationInfo, RelationInfo... more) {
        eager.add(relationInfo);
        eager.addAll(Arrays.asList(more));
        return this;
    }

    /** Applied by {@link Query#find()} to the objects the conditions found. */
    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        if (this.filter != null) throw new IllegalStateException("A filter was already defined, you can only assign one filter");
        this.filter = filter;
        return this;
    }

    private QueryBuilder<T> where(BiPredicate<Long, Map<Integer, Object>> condition) {
        conditions.add(condition);
        return this;
    }

    private boolean test(long id, Map<Integer, Object> row) {
        for (BiPredicate<Long, Map<Integer, Object>> condition : conditions) if (!condition.test(id, row)) return false;
        return true;
    }

    List<T> matches() {
        synchronized (box.getStore()) {
            List<Map.Entry<Long, Map<Integer, Object>>> rows = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : box.internalRows().entrySet()) if (test(row.getKey(), row.getValue())) rows.add(row);
            if (order != null) rows.sort(order);
            List<Long> ids = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : rows) ids.add(row.getKey());
            return box.internalRead(ids);
        }
    }

    private static Object value(Property<?> property, long id, Map<Integer, Object> row) {
        return property.isId ? (Object) id : row.get(property.id);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String) return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
    }
}
