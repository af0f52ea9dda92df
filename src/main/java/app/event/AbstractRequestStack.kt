package app.event

import com.android.volley.toolbox.HttpResponse
import java.io.IOException
import network.HttpRequest
import text.layout.TreeNavigator

/**
 * Subclasses supply the request and both index lookups; -1 means no parent or child.
 */
abstract class AbstractRequestStack() : TreeNavigator {

    @Throws(IOException::class)
    abstract fun performRequest(
        request: HttpRequest, additionalHeaders: Map<String, String>
    ): HttpResponse

    // Returns the parent only when that parent has a parent of its own.
    override fun checkedParent(index: Int): Int {
        val parent = getParentIndex(index)
        return if (parent != -1) {
            // Example: if 5's parent is 2 and 2 has no parent, the result is -1.
            if (getParentIndex(parent) == -1) -1 else parent
        } else -1
    }

    override fun child(index: Int): Int {
        return getChildIndex(index)
    }

    override fun parent(index: Int): Int {
        return getParentIndex(index)
    }

    // Returns the child only when that child has a child of its own.
    override fun checkedChild(index: Int): Int {
        val child = getChildIndex(index)
        return if (child != -1) {
            if (getChildIndex(child) == -1) -1 else child
        } else -1
    }

    abstract fun getParentIndex(index: Int): Int
    abstract fun getChildIndex(index: Int): Int

    // The argument is ignored.
    constructor(variant: Int) : this()
}
