package ga

/**
 * Represents use cases for paginating lists.
 */
sealed class PageCursor<T> {
    /**
     * Requests the first page. reload always starts here, with no cursor value.
     */
    class FirstPage<T> : PageCursor<T>()

    data class NextPage<T>(
        val value: Int?
    ) : PageCursor<T>()
}
