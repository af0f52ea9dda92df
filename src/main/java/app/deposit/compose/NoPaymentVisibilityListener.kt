package app.deposit.compose

import android.view.View
import androidx.core.view.isVisible
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView

/** A tap on the selected payment view while it shows that no method is picked asks for one, as its change link does. */
class NoPaymentVisibilityListener(private val view: SelectedPaymentView) : (View) -> Unit {
    override fun invoke(clicked: View) {
        if (view.requireViewById<View>(R.id.noPaymentMethodSelectedGroup).isVisible) view.onChangeClicked?.invoke()
    }
}
