/*
 * Inflates the footer layout straight into this LinearLayout during construction, then wraps the
 * sign-up text view in a binding and gives it a localized label, so the footer is complete as soon
 * as it is built.
 */
package com.pelvevan.app.screens.auth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.binding.AuthFooterBinding
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import navigation.AuthNavigationEvent
import android.view.LayoutInflater
import app.ui2.getLocalizedString
import androidx.viewbinding.ViewBindings

class AuthFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    
    /**
     * Assigned once in init, with this view as its root and the sign-up button found under it.
     */
    val binding: AuthFooterBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.auth_footer, this)
        // Merge layout: the required child is looked up after inflating into this view
        val signUpButton = ViewBindings.findChildViewById<CommonTextView>(this, R.id.sign_up_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.sign_up_button)
            )
        binding = AuthFooterBinding(this, signUpButton)
        // The label is set here in code from the localized string lookup.
        signUpButton.text = getLocalizedString(context, R.string.auth_signup_button)
    }
    
    fun setNavigationListener(listener: (event: AuthNavigationEvent) -> Unit) {
        
    }
}
