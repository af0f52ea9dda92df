package rules

import predicate.IntPairPredicate

/**
 * TrailingRangeRule: matches if index is non-negative and at most 5 positions before
 * the last index (length - 1); length must be positive.
 */
class TrailingRangeRule : IntPairPredicate {
    override fun matches(index: Int, length: Int): Boolean {
        if (length <= 0) return false
        if (index < 0) return false
        // Length 10 matches indexes 4 to 9, and any index of 10 or more.
        return (length - 1 - index) <= 5
    }
}
