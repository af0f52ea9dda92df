/*
 * Inflates the signature screen layout and wraps its root in the generated view binding.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentMsignatureBinding

object BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMsignatureBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMsignatureBinding {
        // Inflating detached returns the layout root rather than the parent, which bind needs;
        // attachToParent with a null parent throws at the !! below.
        val root = inflater.inflate(R.layout.fragment_msignature, parent, false)
        if (attachToParent) parent!!.addView(root)
        return FragmentMsignatureBinding.bind(root)
    }

}
