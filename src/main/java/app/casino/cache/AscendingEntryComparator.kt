/*
 * Orders game details by name from A to Z using compareValues, which puts a null name first.
 */
package app.casino.cache

import app.casino.games.GameDetails

internal class AscendingEntryComparator: Comparator<GameDetails> {
    override fun compare(first: GameDetails?, second: GameDetails?): Int {
        return compareValues(first?.name, second?.name)
    }
}
