/*
 * Shows a picker field in one of two looks chosen by FilterState: an idle hint with the no-value
 * colours and an arrow icon, or "hint: value" with the value in bold, the chosen colours and a
 * clear icon. setConfig replaces the styling and setFilterState replaces the state. Both store the
 * new value and call updateView, which reapplies everything from the current pair. Debounced taps
 * on the label and the clear icon are forwarded to the replaceable onClickAction and onClearAction
 * lambdas. setNextFocus points the next-focus ids at a given view, and setEnabled is also pushed
 * down into the content container.
 */
package com.pelvevan.casino.ui.view.picker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.casino.bindings.PickerItemBinding
import app.clicks.debounceClicks as onClickDebounced
import com.pelvevan.casino.R
import app.ui.picker.FocusChainable
import app.ui2.getDimensionPixelSize2 as getDimensionPixelSize
import ui.layoutInflater
import ui.setEnabledRecursive
import app.ui2.setTintColor

class FiltersPickerField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0, 0), FocusChainable {

  data class Config(
    val hint: String?,
    val fieldBorderWidthPx: Int,
    val fieldCornerRadiusPx: Int,
    val fieldNoValueBackgroundColor: Int,
    val fieldNoValueBorderColor: Int,
    val fieldBackgroundColor: Int,
    val fieldBorderColor: Int,
    val idleHintColor: Int,
    val chosenHintColor: Int,
    val arrowIconColor: Int,
    val clearIconColor: Int,
  )

  companion object {
    /** Read (and discarded) by the list dialog's PickerFieldInitializer and PickerFieldTagReader. */
    const val DEFAULT_VALUE = 0
  }

  /**
   * Chosen carries the text shown after the hint. Empty is the initial state and shows the hint
   * alone.
   */
  sealed class FilterState {

    data class Chosen(val filter: String) : FilterState()
    object Empty : FilterState()
  }

  /**
   * The debounced listeners set in init call these through the property at click time, so
   * reassigning them later takes effect without re-registering.
   */
  var onClickAction = {}
  var onClearAction = {}

  private val binding = PickerItemBinding.inflate(context.layoutInflater, this)
  private var config: Config

  private var filterState: FilterState = FilterState.Empty

  /**
   * The cast runs on every access. It relies on init installing a GradientDrawable on the
   * container before the first updateView.
   */
  private val fieldContainerBackground
    get() = binding.layoutPickerItemContent.background as GradientDrawable

  /**
   * For example, hint "Type" and filter "Slots" build "Type: Slots", with the bold span covering
   * indices 6 to 11. A null hint gives ": Slots". SpannedString freezes the builder into immutable
   * text for the label.
   */
  private fun setChosenFilterState(value: FilterState.Chosen) {
    binding.nameView.run {
      val labelSpannable = SpannableStringBuilder()
      labelSpannable.append(config.hint.orEmpty())
      labelSpannable.append(": ")

      val valueStyleSpan = StyleSpan(Typeface.BOLD)
      val startChosen = labelSpannable.length
      labelSpannable.append(value.filter)
      val endChosen = labelSpannable.length
      labelSpannable.setSpan(
        valueStyleSpan, startChosen, endChosen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )

      text = SpannedString(labelSpannable)
      setTextColor(config.chosenHintColor)

      fieldContainerBackground.let {
        it.setColor(ColorStateList.valueOf(config.fieldBackgroundColor))
        it.setStroke(config.fieldBorderWidthPx, config.fieldBorderColor)
      }
      updateIconVisibility(hasValue = true)
    }
  }

  /**
   * Icon tints and corner radius are applied in both states. Fill, stroke, text and icon
   * visibility depend on the state.
   */
  fun updateView() {
    binding.rightIconView.setTintColor(config.arrowIconColor)
    binding.leftIconView.setTintColor(config.clearIconColor)

    fieldContainerBackground.setCornerRadius(config.fieldCornerRadiusPx.toFloat())

    when (val state = filterState) {
      is FilterState.Chosen -> setChosenFilterState(state)

      FilterState.Empty -> {
        binding.nameView.text = config.hint
        binding.nameView.setTextColor(config.idleHintColor)
        fieldContainerBackground.let {
          it.setColor(ColorStateList.valueOf(config.fieldNoValueBackgroundColor))
          it.setStroke(config.fieldBorderWidthPx, config.fieldNoValueBorderColor)
        }
        updateIconVisibility(hasValue = false)
      }
    }
  }

  /**
   * Exactly one icon is visible. The clear icon, the only route to onClearAction, is hidden while
   * no value is chosen.
   */
  fun updateIconVisibility(hasValue: Boolean) {
    binding.rightIconView.visibility = if (hasValue) GONE else VISIBLE
    binding.leftIconView.visibility = if (hasValue) VISIBLE else GONE
  }

  fun setConfig(config: Config) {
    this.config = config

    updateView()
  }

  fun setFilterState(filterState: FilterState) {
    this.filterState = filterState

    updateView()
  }

  /**
   * Property initializers above, including binding and filterState = Empty, have already run.
   * config must be assigned here before updateView reads it.
   */
  init {
    config = Config(
      hint = null,
      fieldBorderWidthPx = context.getDimensionPixelSize(R.dimen.input_field_border_width),
      fieldCornerRadiusPx = context.getDimensionPixelSize(R.dimen.input_field_corner_radius),
      fieldNoValueBackgroundColor = ContextCompat.getColor(context, R.color.picker_field_background_no_value),
      fieldNoValueBorderColor = ContextCompat.getColor(context, R.color.picker_field_border_no_value),
      fieldBackgroundColor = ContextCompat.getColor(context, R.color.picker_field_background),
      fieldBorderColor = ContextCompat.getColor(context, R.color.picker_field_background),
      idleHintColor = ContextCompat.getColor(context, R.color.picker_field_hint_idle),
      chosenHintColor = ContextCompat.getColor(context, R.color.picker_field_hint_active),
      arrowIconColor = ContextCompat.getColor(context, 2131099803),
      clearIconColor = ContextCompat.getColor(context, R.color.picker_field_hint_active),
    )

    // This must be set before updateView and fieldContainerBackground cast it. Outline clipping
    // keeps the content inside the rounded corners.
    binding.layoutPickerItemContent.background = GradientDrawable()
    binding.layoutPickerItemContent.outlineProvider = ViewOutlineProvider.BACKGROUND
    binding.layoutPickerItemContent.clipToOutline = true

    binding.nameView.onClickDebounced(600L) { onClickAction() }
    binding.leftIconView.onClickDebounced(600L) { onClearAction() }

    // Focusable in both modes so the field can act as a target in a focus chain.
    isFocusable = true
    isFocusableInTouchMode = true

    updateView()
  }

  /**
   * The override also toggles the content container and its children, so the label and icons stop
   * reacting while the field is disabled.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.layoutPickerItemContent.setEnabledRecursive(enabled)
  }

  /**
   * The same id is used for down, forward and right navigation. A view without an id gives
   * View.NO_ID, which leaves default focus search in place.
   */
  override fun setNextFocus(view: View) {
    nextFocusDownId = view.id
    nextFocusForwardId = view.id
    nextFocusRightId = view.id
  }
}
