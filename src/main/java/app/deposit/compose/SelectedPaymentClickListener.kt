package app.deposit.compose

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView

/** The selected payment's change link: tells the view's owner that the player wants another method. */
class SelectedPaymentClickListener(private val view: SelectedPaymentView) : (View) -> Unit {
    override fun invoke(clicked: View) {
        view.onChangeClicked?.invoke()
    }
}
