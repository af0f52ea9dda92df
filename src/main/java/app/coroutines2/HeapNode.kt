/*
 * Lets a heap element record which heap holds it and its slot.
 */
package app.coroutines2

import app.coroutines.BadgeComponent

internal interface HeapNode {

    var heap: BadgeComponent.Heap?

    var index: Int
}
