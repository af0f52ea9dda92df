/*
 * Click listener that flips the FAQ fragment's expanded flag, then redraws the first answer:
 * layoutA is shown and viewA hidden when expanded, the reverse when collapsed, and iconA is
 * swapped.
 */
package app.mainmenu.listeners

import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions

class FaqFirstToggleListener(
    private val fragment: FrequentlyAskedQuestions
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag is flipped before the views are set, so all three updates read the new state,
        // and the flag lives on the fragment between clicks.
        fragment.expanded = !fragment.expanded

        fragment.binding.layoutA.visibility =
            if (fragment.expanded) View.VISIBLE else View.GONE
        fragment.binding.viewA.visibility =
            if (fragment.expanded) View.GONE else View.VISIBLE
        fragment.binding.iconA.setImageResource(
            if (fragment.expanded) R.drawable.expand_less else R.drawable.expand
        )
    }
}
