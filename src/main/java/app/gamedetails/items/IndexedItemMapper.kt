/*
 * Turns an index into content(index, items[index]), and a bad index throws.
 */
package app.gamedetails.items

class IndexedItemMapper(

	private val content: (index: Int, item: Any) -> Any?,

	private val items: List<Any>,

	) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return content(index, items[index])
	}
}
