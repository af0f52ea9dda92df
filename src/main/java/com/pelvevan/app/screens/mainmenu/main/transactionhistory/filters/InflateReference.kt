/*
 * Inflates the transaction filters layout and builds its view binding. bind looks up each required
 * child view by ID and fails fast with the resource name of the first one it cannot find. It then
 * wraps the root and the found views in FragmentTransactionHistoryFiltersBinding, which the
 * filters fragment passes to its base class.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.common.views.AppSwitchButton
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.databinding.FragmentTransactionHistoryFiltersBinding
import com.pelvevan.featurecommon.view.CommonTextView

object InflateReference : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionHistoryFiltersBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransactionHistoryFiltersBinding {
        // Inflating with attachToParent false and then calling addView by hand still returns the
        // inflated view itself, not the parent. If attachToParent is true, parent must be
        // non-null, or the !! throws.
        return bind(
            inflater.inflate(2131558601, parent, false)
                .also { if (attachToParent) parent!!.addView(it) }
        )
    }

    /**
     * The checks run in a fixed order: the button, then the first switch, then the text view, then
     * the last switch. The CommonTextView must exist but is not passed to the binding.
     */
    fun bind(view: View): FragmentTransactionHistoryFiltersBinding {
        val confirmButton = ViewBindings.findChildViewById<StateButton>(view, 2131362243)
        if (confirmButton == null) {
            val id = 2131362243
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else {
            val firstSwitch = ViewBindings.findChildViewById<AppSwitchButton>(view, 2131362346)
            if (firstSwitch == null) {
                val id = 2131362346
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            } else {
                val commonTextView = ViewBindings.findChildViewById<CommonTextView>(view, 2131363517)
                if (commonTextView == null) {
                    val id = 2131363517
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                } else {
                    val appSwitchButton = ViewBindings.findChildViewById<AppSwitchButton>(view, 2131363715)
                    return if (appSwitchButton == null) {
                        val id = 2131363715
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    } else {
                        // The root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        FragmentTransactionHistoryFiltersBinding(
                            view as ConstraintLayout,
                            confirmButton,
                            firstSwitch,
                            appSwitchButton,
                        )
                    }
                }
            }
        }
    }
}
