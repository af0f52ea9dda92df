/*
 * Builds FragmentGalveTraBinding by hand from the bonus history layout, attaching it to the parent
 * on request and failing fast when the compose view is absent.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentGalveTraBinding
import bindings.ViewFinder

internal object HistoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalveTraBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentGalveTraBinding {
        // Inflated detached so attaching happens explicitly below; with attachToRoot true a null
        // parent fails on the !!.
        val rootView = inflater.inflate(R.layout.fragment_bonus_history, parent, false)
        if (attachToRoot) parent!!.addView(rootView)
        // A missing composeView throws with the ID's resource name instead of returning a
        // half-built binding.
        val composeView = (ViewFinder.findChildViewById(R.id.composeView, rootView) as ComposeView?) ?: let {
            val missingId = rootView.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // A layout root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return FragmentGalveTraBinding(rootView as ConstraintLayout, composeView)
    }
}
