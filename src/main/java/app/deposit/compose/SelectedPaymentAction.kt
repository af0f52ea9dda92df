package app.deposit.compose

import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView

/** The selected payment's icon has loaded (kind 0, the only one the view passes): its progress bar hides. */
class SelectedPaymentAction(private val view: SelectedPaymentView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) view.requireViewById<View>(R.id.progressBar).visibility = View.GONE
    }
}
