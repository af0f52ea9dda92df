package predicate

/**
 * A yes/no rule over an index and a length (for example, whether a position lies near the end of
 * a list of that length).
 */
fun interface IntPairPredicate {
    fun matches(index: Int, length: Int): Boolean
}
