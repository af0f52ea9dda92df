/*
 * A native layout for onboarding step four with a sports option and a casino option. Each option
 * gets a debounced click listener, and each listener is given this view. The chosen product is
 * published through stepClicks, which OnboardingFragment observes to store the choice.
 */
package com.pelvevan.app.screens.splash.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.ClickDebouncer
import app.ui.binding.OnboardingStepFourBinding2 as OnboardingStepFourBinding
import app.livedata.SingleLiveEvent
import app.onboarding.CasinoStepClickListener
import app.onboarding.SportsStepClickListener
import ui.layoutInflater

/**
 * JvmOverloads generates the two-argument constructor that XML inflation uses, with both style
 * arguments defaulting to 0.
 */
class OnboardingStepFourView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = DEFAULT_STYLE
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * A single-shot event stream, so a click that has already been delivered is not delivered
     * again to a new observer.
     */
    val stepClicks = SingleLiveEvent<String>()

    companion object {
        /** The style resource the view is built with when none is given: none. */
        const val DEFAULT_STYLE = 0
    }

    init {
        OnboardingStepFourBinding.inflate(context.layoutInflater, this)
            .run {
                // Clicks on either option within 600 ms of the previous one are debounced, so a
                // quick double tap cannot publish the choice twice.
                ClickDebouncer.debounce(
                    sportsView,
                    600L,
                    listener = SportsStepClickListener(this@OnboardingStepFourView)
                )
                ClickDebouncer.debounce(
                    casinoView,
                    600L,
                    listener = CasinoStepClickListener(this@OnboardingStepFourView)
                )
            }
    }
}
