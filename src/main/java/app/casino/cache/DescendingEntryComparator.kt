/*
 * Orders game details by name from Z to A by swapping the compareValues arguments, so a null name
 * sorts last.
 */
package app.casino.cache

import app.casino.games.GameDetails

internal class DescendingEntryComparator: Comparator<GameDetails> {
    override fun compare(first: GameDetails?, second: GameDetails?): Int {
        return compareValues(second?.name, first?.name)
    }
}
