/*
 * Stateless static helpers for resizing Object arrays around a slot or pair, looking up chars in
 * DecodeTable, naming a KeyEvent callback's class, and small hash and bit arithmetic.
 */
package app.util.text2;

import android.view.KeyEvent;

import decoding.DecodeTable;

import kotlin.collections.d_2;

/*
    Object[] insertPair(Object[] array, int index, Object first, Object second)
    Object[] removePair(int index, Object[] array)
    Object[] removeAt(int index, Object[] array)
    byte charToByte(char c)
    String getClassName(KeyEvent.Callback callback)
    int hashCombine(int seed, Object value)
    int extractBits(int value, int shift)
*/

public final class ArrayUtils {
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // The result is two slots longer; first and second are written at index and index+1 after
        // the d_2 copies, so index must lie in 0..array.length.
        Object[] ret = new Object[array.length + 2];
        d_2.i(array, 0, ret, index, 6);
        d_2.g(array, index + 2, ret, index, array.length);
        ret[index] = first;
        ret[index + 1] = second;

        return ret;
    }

    public static final Object[] removePair(int index, Object[] array) {
        // An input with fewer than two elements gives a negative size and throws
        // NegativeArraySizeException.
        Object[] ret = new Object[array.length - 2];
        d_2.i(array, 0, ret, index, 6);
        d_2.g(array, index, ret, index + 2, array.length);
        return ret;
    }

    public static final Object[] removeAt(int index, Object[] array) {
        Object[] ret = new Object[array.length - 1];
        d_2.i(array, 0, ret, index, 6);
        d_2.g(array, index, ret, index + 1, array.length);
        return ret;
    }

    public static final byte charToByte(char c) {
        // Chars 0..125 index the table; 126 and above return 0.
        if (c < 126) {
            return DecodeTable.table[c];
        } else {
            return 0;
        }
    }

    public static String getClassName(KeyEvent.Callback callback) {
        if (callback == null)
            return null;
        String canonicalName = callback.getClass().getCanonicalName();
        // Anonymous and local classes have no canonical name, so the simple name is used for them.
        if (canonicalName == null)
            return callback.getClass().getSimpleName();
        return canonicalName;
    }

    public static int hashCombine(int seed, Object out) {
        int iHashCode = out != null ? out.hashCode() : 0;
        // Seed 2 with hash 5 gives 79; a null value counts as 0, and overflow wraps.
        return (seed * 37) + iHashCode;
    }

    public static final int extractBits(int value, int shift) {
        // Five bits survive, so results span 0..31; for example, 224 shifted by 5 gives 7.
        return (value >> shift) & 31;
    }
}
