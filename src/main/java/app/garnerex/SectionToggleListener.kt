/*
 * Opens or closes a section view on click, according to its isExpanded flag.
 */
package app.garnerex

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import extensions.setBackgroundColorRes

/**
 * Collapses an expanded section, or updates the header and expands a
 * collapsed one.
 */
class SectionToggleListener(
    @JvmField val sectionView: SyriNoSectionView
) : View.OnClickListener {
    override fun onClick(view: View) {
        sectionView.run {
            if (isExpanded) {
                collapse()
            } else {
                // The header icon and background change before expand() runs; the collapse branch
                // leaves them as they are.
                expandSection()
                expand()
            }
        }
    }

    /**
     * As an extension on the section view it reaches binding directly, swapping the expand icon
     * image and the section background colour resource.
     */
    private fun SyriNoSectionView.expandSection() {
        binding.expandIcon.setImageResource(2131231048)
        binding.sectionView.setBackgroundColorRes(2131100615)
    }
}
