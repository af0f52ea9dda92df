package app.compose.runtime;

import java.util.List;

public final class ListAccessor {
    /**
     * positionFromEnd counts from the end: 1 returns the last element. A positionFromEnd of 0 or above the size throws.
     */
    public static Object fromEnd(int positionFromEnd, List list) {
        return list.get(list.size() - positionFromEnd);
    }
}
