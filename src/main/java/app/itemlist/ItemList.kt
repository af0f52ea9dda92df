/*
 * Holds title and description entries and deep-copies them, so a cloned list shares no entries
 * with the original.
 */
package app.itemlist

class ItemList(val itemList: ArrayList<ItemListEntry>) : Cloneable {

    public override fun clone(): Any {
        return ItemList(itemList.map { it.clone() as ItemListEntry }.toMutableList() as ArrayList<ItemListEntry>)
        // Each entry is copied as well
    }

    class ItemListEntry(val title: String = "", val description: String = "") : Cloneable {
        public override fun clone(): Any {
            // Strings are immutable, so reusing title and description still gives an independent
            // copy.
            return ItemListEntry(title, description)
        }
    }
}
