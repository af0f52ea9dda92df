/*
 * Builds FragmentChangeEmailBinding from the change-email layout and serves as the three-argument
 * inflate function that ChangeEmailFragment hands to BaseFragment. It inflates without attaching,
 * attaches by hand when asked, then looks up eight child views by ID and fails fast if any is
 * absent. Only three of those views go into the binding, together with the root.
 */
package com.pelvevan.app.screens.mainmenu.main.changeemail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.featurecommon.view.CommonTextView
import databinding.FragmentChangeEmailBinding
import android.widget.LinearLayout

object ChangeEmailBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentChangeEmailBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangeEmailBinding {
        // Inflating with attachToParent false returns the inflated root rather than the container,
        // so the root can be cast and bound below.
        val view = inflater.inflate(R.layout.fragment_change_email, container, false)
        if (attachToParent) {
            // With attachToParent true and a null container this throws NullPointerException.
            container!!.addView(view)
        }
        // These lookups keep no reference; they only make inflation fail when the view is absent.
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362019)
            ?: throw missingView(view, 2131362019)
        val confirmEmailEditText = ViewBindings.findChildViewById<AppEditText>(view, R.id.confirmEmailEditText)
            ?: throw missingView(view, R.id.confirmEmailEditText)
        val continueButton = ViewBindings.findChildViewById<StateButton>(view, R.id.continueButton)
            ?: throw missingView(view, R.id.continueButton)
        val passwordField = ViewBindings.findChildViewById<AppEditText>(view, 2131362407)
            ?: throw missingView(view, 2131362407)
        ViewBindings.findChildViewById<Guideline>(view, 2131362596)
            ?: throw missingView(view, 2131362596)
        ViewBindings.findChildViewById<Guideline>(view, 2131362597)
            ?: throw missingView(view, 2131362597)
        ViewBindings.findChildViewById<CommonTextView>(view, 2131362872)
            ?: throw missingView(view, 2131362872)
        ViewBindings.findChildViewById<CommonTextView>(view, 2131363517)
            ?: throw missingView(view, 2131363517)

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return FragmentChangeEmailBinding(view as LinearLayout, confirmEmailEditText, continueButton, passwordField)

    }

    /**
     * The message carries the ID's resource entry name rather than its number.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
