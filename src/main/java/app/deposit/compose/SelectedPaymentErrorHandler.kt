package app.deposit.compose

import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView

/** The selected payment's icon failed to load: its progress bar hides, leaving the icon empty. */
class SelectedPaymentErrorHandler(private val view: SelectedPaymentView) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        view.requireViewById<View>(R.id.progressBar).visibility = View.GONE
    }
}
