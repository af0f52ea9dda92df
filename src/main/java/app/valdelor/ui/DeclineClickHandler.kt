/*
 * A click listener that hands its bound limit to the view holder's decline callback on each tap.
 */
package app.valdelor.ui

import android.view.View
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class DeclineClickHandler(private val holder: LimitViewHolder, private val data: ActiveLimitData) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onDecline.invoke(data)
    }
}
