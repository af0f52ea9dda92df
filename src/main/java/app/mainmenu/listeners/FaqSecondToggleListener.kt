/*
 * Click listener that flips the FAQ fragment's visible flag, then redraws the second answer:
 * layoutB is shown and viewB hidden when visible, the reverse otherwise, and iconB is swapped.
 */
package app.mainmenu.listeners

import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions

class FaqSecondToggleListener(
    private val fragment: FrequentlyAskedQuestions
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag is flipped first, so all three updates below read the new state, and the flag
        // persists on the fragment across clicks.
        fragment.visible = !fragment.visible

        fragment.binding.layoutB.visibility =
            if (fragment.visible) View.VISIBLE else View.GONE
        fragment.binding.viewB.visibility =
            if (fragment.visible) View.GONE else View.VISIBLE
        fragment.binding.iconB.setImageResource(
            if (fragment.visible) R.drawable.expand_less else R.drawable.expand
        )
    }
}
