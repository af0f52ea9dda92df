package ga

import java.util.ArrayList

/**
 * A list of model objects with additional information on how to paginate the list if the user
 * wants to load more.
 */
data class ListWithPaginationInfo<MODEL, CURSOR>(
    val items: ArrayList<MODEL>,
    val nextPageCursor: PageCursor.NextPage<CURSOR>?
)
