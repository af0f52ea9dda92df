/*
 * A click listener that forwards its one bound limit to the view holder's confirm callback on each
 * tap.
 */
package app.valdelor.ui

import android.view.View
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class AcceptClickHandler(
    private val holder: LimitViewHolder,
    private val data: ActiveLimitData) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onConfirm.invoke(data)
    }
}
