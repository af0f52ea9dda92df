/*
 * A custom ConstraintLayout that inflates a detail layout into itself and shows two
 * question-and-answer pairs. Clicks on the two icon areas and the extra text view go to listeners
 * that are handed this view, so they can read or change its public fields such as expanded and
 * visible, which this file never changes itself.
 */
package com.pelvevan.app.screens.mainmenu.main.help

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ConstraintDetailBinding
import app.ui2.getLayoutInflater
import app.mainmenu.listeners.FaqFirstToggleListener
import app.mainmenu.listeners.FaqSecondToggleListener
import helpscreen.SupportClickListener

class FrequentlyAskedQuestions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: ConstraintDetailBinding
    /**
     * The language is read once, at construction, from the "default_v1" preferences and falls back
     * to "en"; toString turns the nullable result into a non-null String.
     */
    val language = context.getSharedPreferences("default_v1", Context.MODE_PRIVATE)
        .getString("KEY_LANGUAGE_SELECTED", "en").toString()
    var expanded = false
    var visible = false

    /**
     * Questions go to textA and textB, while answers go to titleView and subtitleView.
     */
    fun setQuestionsAndAnswers(
        question1: String,
        answer1: String,
        question2: String,
        answer2: String,
    ) {
        binding.textA.text = question1
        binding.textB.text = question2
        binding.titleView.text = answer1
        binding.subtitleView.text = answer2
    }


    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // child of this layout exactly once.
        binding = ConstraintDetailBinding.inflate(context.getLayoutInflater(), this, false)
        addView(binding.root)

        binding.iconLayoutA.setOnClickListener(FaqFirstToggleListener(this))
        binding.iconLayoutB.setOnClickListener(FaqSecondToggleListener(this))
        binding.extraTextView.setOnClickListener(SupportClickListener(context, this))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }


}
