package app.itemlist

/**
 * The list reference is fixed, but callers can still change its contents.
 */
class ItemList(val itemList: ArrayList<ItemListEntry>) : Cloneable {

    public override fun clone(): Any {
        ItemList(itemList.map { it.clone() as ItemListEntry }.toMutableList() as ArrayList<ItemListEntry>)
        // The copy is discarded; cloning always fails
        return null!!
    }

    class ItemListEntry(val title: String = "", val description: String = "") : Cloneable {
        public override fun clone(): Any {
            return null!!
        }
    }
}
