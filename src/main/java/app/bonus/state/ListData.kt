/*
 * Pairs a list of items with a flag that defaults to true.
 */
package app.bonus.state

data class ListData<out T : Any>(
    val items: List<T>,
    val invalidateCurrentItems: Boolean = true
)
