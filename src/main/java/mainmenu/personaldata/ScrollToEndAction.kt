package mainmenu.personaldata

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

/** Scrolls the personal data form to its end, where the address suggestions just shown are. */
class ScrollToEndAction(private val fragment: PersonalDataFragment) : Runnable {
    override fun run() {
        fragment.binding.scrollContent.fullScroll(View.FOCUS_DOWN)
    }
}
