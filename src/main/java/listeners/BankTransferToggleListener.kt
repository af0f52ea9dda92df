package listeners

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.deposit.view.BankTransferView

/** A tap on the bank transfer view's header opens it when closed and closes it when open. */
class BankTransferToggleListener(private val view: BankTransferView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.setExpanded(!view.expanded)
    }
}
