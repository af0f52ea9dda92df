package app.compose.runtime;

import java.util.List;

public final class ListAccessor {
    /**
     * i counts from the end: 1 returns the last element. An i of 0 or above the size throws.
     */
    public static Object fromEnd(int i, List list) {
        return list.get(list.size() - i);
    }
}
