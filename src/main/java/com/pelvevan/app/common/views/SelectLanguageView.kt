/*
 * Builds a language selection panel by inflating its layout into this FrameLayout and checking
 * that seven expected child views exist. Construction fails with the resource name of the first
 * one missing. Only the title and the language list go into a binding, which stays local to the
 * init block. For the Scooore brand, the title is then replaced with a localized string formatted
 * with the current year; other brands keep the title from the layout.
 */
package com.pelvevan.app.common.views

import bindings.ViewFinder
import app.livedata.SingleLiveEvent
import app.betting.Brand
import app.ui.binding.LanguageSelectionBinding
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView

import com.pelvevan.featurecommon.view.CommonTextView

import java.time.ZonedDateTime

class SelectLanguageView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs, 0, 0) {

    val languageSelections: SingleLiveEvent<String>

    init {

        context.getLayoutInflater()
            .inflate(
                2131558749,
                this
            )

        val titleView =
            ViewFinder.findChildViewById(2131362285, this) as CommonTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(2131362285)
                )

        // The results of this lookup and the other unassigned ones are dropped. They only make
        // construction fail early when the layout lacks those views, and a view of the wrong type
        // throws ClassCastException from its cast.
        ViewFinder.findChildViewById(2131362376, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(2131362376)
            )

        ViewFinder.findChildViewById(2131362532, this) as CommonTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(2131362532)
            )

        val languageList =
            ViewFinder.findChildViewById(2131362748, this) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(2131362748)
                )

        ViewFinder.findChildViewById(2131362810, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(2131362810)
            )

        ViewFinder.findChildViewById(2131363154, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(2131363154)
            )

        ViewFinder.findChildViewById(2131363303, this) as NestedScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(2131363303)
            )

        // The binding is kept local, so the title and list are reachable through it only during
        // init.
        val binding =
            LanguageSelectionBinding(this, titleView, languageList)

        languageSelections = SingleLiveEvent()

        if (
            Brand.current() ==
            Brand.Scooore
        ) {

            // The year comes from the device's default time zone, so around New Year it can differ
            // between devices in different zones.
            val currentYear =
                ZonedDateTime.now()
                    .year

            binding.title.setText(
                context.getLocalizedString(
                    2132017892,
                    currentYear
                )
            )
        }
    }
}
