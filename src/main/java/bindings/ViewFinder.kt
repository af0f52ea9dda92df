package bindings

import android.view.View
import android.view.ViewGroup

/**
 * Looks up the views of an inflated layout by id, for the hand-written view bindings.
 */
object ViewFinder {

    /**
     * Returns the view with [id] among the children of [rootView] (searched depth first), or
     * null when there is none. The root itself is not matched.
     */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
