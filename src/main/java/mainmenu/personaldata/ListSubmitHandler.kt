package mainmenu.personaldata

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class ListSubmitHandler(private val fragment: PersonalDataFragment) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        fragment.adapter?.submitList(p1)
        // Posted so the scroll runs on a later pass of the message loop, after this update.
        fragment.binding.scrollContent.post(ScrollToEndAction(fragment))
    }
}
