package animation2

interface Alignment {
    fun align(space: Int, size: Int, leadingPadding: Int, trailingPadding: Int): Int

    object CenterAlignment : Alignment {
        // Centers the item inside the space that remains after both paddings.
        override fun align(space: Int, size: Int, leadingPadding: Int, trailingPadding: Int): Int {
            // Each half is truncated separately: space 100, paddings 10 and 20, size 31 gives 35 -
            // 15 = 20.
            return (space - leadingPadding - trailingPadding) / 2 - size / 2
        }

        override fun toString(): String = "Center"
    }
}
