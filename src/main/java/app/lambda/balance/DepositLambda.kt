/*
 * Function1 whose role is chosen by i: 0 returns f's value cast to IntOffset, and any other value
 * handles a View click on a DepositFragment by calling showHint for its save-payment-details
 * layout.
 */
package app.lambda.balance

import android.view.View
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.ui.binding.DepositScreenBinding
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import V.M1_2

class DepositLambda(
    val f: Any,
    val i: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> {
                // The cast only checks the type; the Density goes unused.
                p1 as Density
                val holder = f as M1_2<*>
                return holder.value as IntOffset
            }
            else -> {
                p1 as View
                val fragment = f as DepositFragment
                val layout = (fragment.binding as DepositScreenBinding).savePaymentDetailsLayout
                fragment.showHint(2132017576, layout)
                return Unit
            }
        }
    }
}
