package compare;

/**
 * Compares pairs of values in turn: the first pair that differs decides [comparison] (negative,
 * zero or positive), and later pairs are then skipped. A null sorts before any value.
 */
public final class CompareAccumulator {
    public int comparison;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompareAccumulator append(Object lhs, Object rhs) {
        if (comparison != 0 || lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            comparison = -1;
        } else if (rhs == null) {
            comparison = 1;
        } else {
            comparison = ((Comparable) lhs).compareTo(rhs);
        }
        return this;
    }
}
