package ga

/** One page of a list: its items and the number of the next page, null when this is the last. */
data class PagedList<T>(val items: List<T>, val nextPage: Int?)
