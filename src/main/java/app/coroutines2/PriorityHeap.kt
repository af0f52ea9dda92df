/*
 * Keeps nodes ordered so the smallest sits at slot 0, growing its array on demand. push appends at
 * the end and sifts up. removeAt swaps the target with the last node, moves the displaced node up
 * or down, and detaches the removed one. swap is the one place that rewrites slots, and it updates
 * each node's index in step with its new slot. The size lives in a volatile field reached through
 * an atomic updater.
 */
package app.coroutines2

import app.coroutines.BadgeComponent
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** Array-based binary min-heap; each node keeps its own position in [HeapNode.index]. */
internal open class PriorityHeap<T>
        where T : HeapNode, T : Comparable<T> {
        /**
         * Null until the first push, which allocates four slots; slots at or past size hold null.
         */
        var heap: Array<T?>? = null

        // read and written only through _size_
        @Volatile
        private var `_size$volatile`: Int = 0

        private var size: Int
            get() = _size_.get(this)
            set(value) = _size_.set(this, value)

        @PublishedApi
        @Suppress("UNCHECKED_CAST")
        internal fun push(node: BadgeComponent.Node) {
            node.heap = this as BadgeComponent.Heap
            var heap = heap
            if (heap == null) {
                heap = arrayOfNulls<HeapNode>(4) as Array<T?>
                this.heap = heap
            } else if (size >= heap.size) {
                // A full array doubles: with size 4 and capacity 4, the copy has 8 slots.
                heap = heap.copyOf(2 * size)
                this.heap = heap
            }

            val index = size
            size = index + 1
            heap[index] = node as T
            node.index = index
            siftUp(index)
        }

        fun siftUp(index: Int) {
            var i = index

            while (i > 0) {
                val heap = heap!!
                val parent = (i - 1) / 2
                // The parent of slot 5 is (5-1)/2 = 2; sifting stops when the parent is no larger,
                // so equal nodes are not swapped.
                if (heap[parent]!! <= heap[i]!!) break

                swap(i, parent)

                i = parent
            }
        }

        @PublishedApi
        internal fun removeAt(index: Int): T {
            val heap = heap!!
            size = size - 1
            var i = index
            if (i < size) {
                // move the removed node to the end, then restore the heap order
                swap(i, size)
                val parent = (i - 1) / 2
                // The node moved into slot i came from the end and may be smaller than its parent,
                // in which case it only moves up; otherwise it sifts down.
                if (i > 0 && heap[i]!! < heap[parent]!!) {
                    swap(i, parent)
                    siftUp(parent)
                } else {
                    while (true) {
                        var child = 2 * i + 1
                        if (child >= size) break
                        val rightChild = child + 1
                        // Picks the smaller child so the parent stays no larger than both.
                        if ((rightChild < size) &&
                            (heap[rightChild]!! < heap[child]!!)
                        ) child = rightChild
                        if (heap[i]!! <= heap[child]!!) break
                        swap(i, child)
                        i = child
                    }
                }
            }
            // After the swap, the removed node sits at slot size; its heap and index are reset so
            // it reads as detached.
            val candidate = heap[size]!!
            candidate.heap = null
            candidate.index = -1
            heap[size] = null
            return candidate
        }

        fun swap(i: Int, j: Int) {
            val heap = heap!!
            val high = heap[j]!!
            val lower = heap[i]!!
            heap[i] = high
            heap[j] = lower
            high.index = i
            lower.index = j
        }

        companion object {
            @JvmField
            val _size_: AtomicIntegerFieldUpdater<PriorityHeap<*>> =
                AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size\$volatile")
        }
    }
