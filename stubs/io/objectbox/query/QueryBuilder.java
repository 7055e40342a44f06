// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder, used where ObjectBox's native library can't load (Arm).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Map;
import java.util.function.Predicate;

/** Conditions joined with "and", each tested against a row's stored value. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<Map<Integer, Object>> filter = row -> true;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> and(Property<T> property, Predicate<Object> test) {
        Predicate<Map<Integer, Object>> before = filter;
        filter = row -> before.test(row) && test.test(row.get(property.id));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return and(property, v -> v instanceof Number && ((Number) v).longValue() == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    /** Strings compare without regard to case, as the store's default string order does. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        return and(property, v -> v instanceof String && ((String) v).equalsIgnoreCase(value));
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        return and(property, v -> v instanceof String && ((String) v).toLowerCase().contains(value.toLowerCase()));
    }

    public Query<T> build() {
        return new Query<>(box, filter);
    }
}
