package util.array

object ArraySearch {

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOf<Any>()

    /**
     * Searches the first [size] sorted elements; returns the index of [value],
     * or the inverted insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // Using ushr keeps mid correct even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                // Here midValue is at least value, so this test means the two are equal.
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        // low.inv() equals -(low + 1), so a missing value always gives a negative result.
        // Searching 5 in [1, 3, 7] ends with low 2 and returns -3. A size of 0 returns -1.
        return low.inv()
    }

    /**
     * Searches the first [size] sorted elements; returns the index of [value],
     * or the inverted insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        // The array comes first here, unlike in binarySearchInts.
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        return low.inv()
    }
}
