package app.gamedetails.items

class ItemAtIndexLookup(
	private val items: List<Any>
) : (Int) -> Any? {
	/**
	 * An out-of-range index still throws, because items is read.
	 */
	override fun invoke(index: Int): Any? {
		// The item is read, but no value is provided for it
		items[index]
		return null
	}
}
