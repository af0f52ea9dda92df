package callbacks

/**
 * Told when a document has finished loading, with its page count.
 */
interface LoadCompleteCallback {
    fun onLoadComplete(numberOfPages: Int)
}
