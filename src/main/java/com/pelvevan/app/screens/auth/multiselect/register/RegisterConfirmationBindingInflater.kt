/*
 * Inflates the register confirmation layout and builds its binding by hand. The layout is inflated
 * unattached and optionally added to the container, then each required child is looked up by ID
 * and cast to its expected view type. Any absent child stops inflation with an exception naming
 * the resource, and ten of the found children plus the root go into the binding.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.pelvevan.app.R
import com.pelvevan.app.common.views.BackButton
import com.pelvevan.app.common.views.CloseButton
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.databinding.FragmentRegisterConfirmationBinding
import com.pelvevan.featurecommon.view.CommonTextView
import bindings.ViewFinder

/**
 * Matches the three-argument inflater shape that BaseFragment takes, so
 * RegisterConfirmationFragment passes an instance as its bindingInflater.
 */
internal class RegisterConfirmationBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRegisterConfirmationBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRegisterConfirmationBinding {
        // Inflating with attachToParent false lets the container supply layout params without
        // adding the view; the view is added below only on request, so it is never added twice.
        val inflated = inflater.inflate(R.layout.fragment_register_confirmation, container, false)
        // A true flag with a null container throws here through the non-null assertion.
        if (attachToParent) {
            container!!.addView(inflated)
        }

        // Every view below is required, also those the binding does not keep.
        val backButton = ViewFinder.findChildViewById(2131362052, inflated) as BackButton?
            ?: throw missingView(inflated, 2131362052)
        // The first absent view in this order is the one reported; a view that exists but has
        // another type fails the cast with a ClassCastException rather than the
        // NullPointerException.
        ViewFinder.findChildViewById(2131362216, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362216)
        val titleText = ViewFinder.findChildViewById(2131362217, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362217)
        val closeButton = ViewFinder.findChildViewById(2131362225, inflated) as CloseButton?
            ?: throw missingView(inflated, 2131362225)
        val continueButton = ViewFinder.findChildViewById(2131362278, inflated) as StateButton?
            ?: throw missingView(inflated, 2131362278)
        ViewFinder.findChildViewById(2131362316, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362316)
        val firstText = ViewFinder.findChildViewById(2131362318, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362318)
        ViewFinder.findChildViewById(2131362409, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362409)
        val secondText = ViewFinder.findChildViewById(2131362412, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362412)
        ViewFinder.findChildViewById(2131362513, inflated) as ImageView?
            ?: throw missingView(inflated, 2131362513)
        ViewFinder.findChildViewById(2131362516, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362516)
        val thirdText = ViewFinder.findChildViewById(2131362517, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362517)
        ViewFinder.findChildViewById(2131362699, inflated) as ConstraintLayout?
            ?: throw missingView(inflated, 2131362699)
        ViewFinder.findChildViewById(2131362760, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362760)
        val fourthText = ViewFinder.findChildViewById(2131362761, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131362761)
        ViewFinder.findChildViewById(2131362767, inflated) as ConstraintLayout?
            ?: throw missingView(inflated, 2131362767)
        ViewFinder.findChildViewById(2131363096, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131363096)
        val fifthText = ViewFinder.findChildViewById(2131363097, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131363097)
        ViewFinder.findChildViewById(2131363112, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131363112)
        val sixthText = ViewFinder.findChildViewById(2131363117, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131363117)
        ViewFinder.findChildViewById(2131363270, inflated) as ConstraintLayout?
            ?: throw missingView(inflated, 2131363270)
        ViewFinder.findChildViewById(2131363326, inflated) as ImageView?
            ?: throw missingView(inflated, 2131363326)
        ViewFinder.findChildViewById(2131363502, inflated) as ImageView?
            ?: throw missingView(inflated, 2131363502)
        ViewFinder.findChildViewById(2131363517, inflated) as CommonTextView?
            ?: throw missingView(inflated, 2131363517)

        // The root must be a NestedScrollView or this cast throws; the eleven arguments follow the
        // binding constructor's order, and since most are CommonTextView, swapping two still
        // compiles but mismatches the fields.
        return FragmentRegisterConfirmationBinding(
            inflated as NestedScrollView,
            backButton,
            titleText,
            closeButton,
            continueButton,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            sixthText,
        )
    }

    /**
     * Only builds the exception, leaving each lookup to throw it from its elvis branch;
     * getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
     * root's resources.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
