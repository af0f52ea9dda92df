/*
 * Abstract pair whose two values come from subclass getLeft and getRight, also exposed as
 * Map.Entry key and value. Equality and hashing follow the Map.Entry rules, so a pair equals any
 * entry with equal key and value. Ordering appends the left values and then the right values to a
 * CompareAccumulator.
 */
package app.util.pair;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import compare.CompareAccumulator;

public abstract class PairEntry<L, R> implements Map.Entry<L, R>, Comparable, Serializable {
    public abstract L getLeft();

    public abstract R getRight();

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-PairEntry argument fails this cast, and null fails at the first getLeft call.
        PairEntry pairEntry = (PairEntry) obj;
        CompareAccumulator compareAccumulator = new CompareAccumulator();
        compareAccumulator.comparison = 0;
        compareAccumulator.append(getLeft(), pairEntry.getLeft());
        compareAccumulator.append(getRight(), pairEntry.getRight());
        return compareAccumulator.comparison;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Objects.equals(getLeft(), entry.getKey()) && Objects.equals(getRight(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final L getKey() {
        return getLeft();
    }

    @Override // java.util.Map.Entry
    public final R getValue() {
        return getRight();
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of both hashes, with null counting as 0; a pair with two equal sides therefore
        // hashes to 0.
        return Objects.hashCode(getLeft()) ^ Objects.hashCode(getRight());
    }

    @Override
    public final String toString() {
        return "(" + getLeft() + "," + getRight() + ")";
    }
}
