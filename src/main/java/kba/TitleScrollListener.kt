/*
 * Toggles the small title as the list scrolls: it is visible only while scrollY exceeds
 * titleText's bottom edge, otherwise GONE.
 */
package kba

import android.view.View
import app.ui.binding.ScrollListBinding

internal class TitleScrollListener(

    private val binding: ScrollListBinding

) : View.OnScrollChangeListener {

    override fun onScrollChange(

        v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int

    ) {
        binding.run {
            val smallTitleYBound = titleText.bottom
            // With a bottom of 120, scrollY 121 shows it and 120 hides it.
            smallTitleTextView.visibility = when (scrollY > smallTitleYBound) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

}
