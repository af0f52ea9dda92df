/*
 * A document slot row built on ConstraintLayout, with a title, an optional subheader, a type
 * picker, a select button, a file name with a remove cross, and a status icon. Assigning `state`
 * calls applyCurrentState, which turns the current State variant into flags and hands them to the
 * companion's applyState. applyState sets visibility, enabled state, colors and labels, then
 * rewires constraints in three ConstraintSet passes. The view does not act on clicks itself; it
 * forwards them to the nullable `listener`, and the owner is expected to assign a new state
 * afterwards.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.getStringOrThrow
import app.account3.AccountSettingsConfig
import app.click.setDebouncedClickListener as setOnClickWithDebounce
import upload.DocumentUpload
import app.lobby.util.getDocumentTypeLabel
import com.pelvevan.app.databinding.ViewCydeNiaBinding
import app.ui.PickerFieldFactory
import app.ui2.getDimension2 as getDimension
import app.ui2.getLocalizedString
import app.ui2.getStringOrResource
import ui.layoutInflater
import app.ui2.setBackgroundColorRes
import app.ui2.setVisible
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonPickerField
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CydeNiaView @JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), KoinComponent {

  // Every variant carries the chosen subtype and the list of available subtypes. The three
  // non-empty variants also carry the document, and Selected reads its file name.
  sealed class State {
    abstract val subType: DocumentUpload.RequiredDocument?
    abstract val subTypes: List<DocumentUpload.RequiredDocument>?

    data class Empty(
      override val subType: DocumentUpload.RequiredDocument? = null,
      override val subTypes: List<DocumentUpload.RequiredDocument>? = null,
    ) : State()

    data class Selected(
      override val subType: DocumentUpload.RequiredDocument?,
      override val subTypes: List<DocumentUpload.RequiredDocument>?,
      val document: DocumentUpload
    ) : State()

    data class Uploaded(
      override val subType: DocumentUpload.RequiredDocument?,
      override val subTypes: List<DocumentUpload.RequiredDocument>?,
      val document: DocumentUpload
    ) : State()

    data class Accepted(
      override val subType: DocumentUpload.RequiredDocument?,
      override val subTypes: List<DocumentUpload.RequiredDocument>?,
      val document: DocumentUpload
    ) : State()
  }

  // All calls go through `listener?.`, so while no listener is set every click is dropped.
  interface Listener {
    fun getSubType()
    fun getSubTypes()
    fun onRemove()
  }

  companion object {

    /**
     * The function takes the view explicitly because it lives in the companion. Its defaults hide
     * the picker and the status icon, pass icon 0, skip the icon color and subtitle, and leave the
     * button visible.
     */
    private fun applyState(
      view: CydeNiaView,
      hintVisible: Boolean,
      subtitleVisible: Boolean,
      pickerVisible: Boolean = false,
      initialValue: DocumentUpload.RequiredDocument?,
      fieldEnabled: Boolean,
      deleteVisible: Boolean,
      acceptedIconVisible: Boolean = false,
      deleteIcon: Int = 0,
      backgroundColor: Int? = null,
      fieldBackground: Int,
      subtitle: String? = null,
      labelRes: Int,
      actionButtonEnabled: Boolean,
      actionButtonVisible: Boolean = true
    ) {
      with(view.binding) {
        titleTextView.setVisible(hintVisible)

        descriptionTextView.setVisible(subtitleVisible)
        // One flag drives both the cross and the file name, so the file name never shows without
        // its cross.
        crossImageView.setVisible(deleteVisible)
        fileTextView.setVisible(deleteVisible)
        documentStatusImageView.setVisible(acceptedIconVisible)

        typePicker.setVisible(pickerVisible)
        selectButton.setVisible(actionButtonVisible)

        typePicker.setEnabled(fieldEnabled)

        // A null value is not pushed, so the picker keeps whatever selection it already had.
        if (initialValue != null) {
          typePicker.setSelectedValue(
            CommonPickerField.SelectedValue(
              initialValue.getDocumentTypeLabel(view.context),
              initialValue
            )
          )
        }

        documentStatusImageView.setImageResource(deleteIcon)

        // A null color leaves the icon's previous background in place, so a later state does not
        // reset a red or green background.
        backgroundColor?.let { documentStatusImageView.setBackgroundColorRes(it) }
        // When the flag is off, fieldBackground is ignored and the row keeps its current
        // background.
        if (view.uiConfig.isPhoneVerificationEnabled) {
          cydeNiaLayout.setBackgroundColorRes(fieldBackground)
        }

        // There are three passes, and each clones root after the previous one was applied, so the
        // order matters. With the status icon visible, the title and description start at the
        // icon's end plus extra_small_margin; otherwise they start at the parent's start with no
        // margin.
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        val margin = view.context.getDimension(R.dimen.extra_small_margin).toInt()
        if (acceptedIconVisible) {
          constraintSet.apply {
            connect(titleTextView.id, ConstraintSet.START, documentStatusImageView.id, ConstraintSet.END, margin)
            connect(descriptionTextView.id, ConstraintSet.START, documentStatusImageView.id, ConstraintSet.END, margin)
          }
        } else {
          constraintSet.connect(titleTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
          constraintSet.connect(descriptionTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        }
        constraintSet.applyTo(root)

        // With the picker shown, the button loses its top link and aligns its bottom to the
        // picker's bottom, and the description ends at the button's end. Without the picker, the
        // description ends at the button's start.
        val buttonPosSet = ConstraintSet().apply { clone(root) }
        if (pickerVisible) {
          buttonPosSet.clear(selectButton.id, ConstraintSet.TOP)
          buttonPosSet.clear(descriptionTextView.id, ConstraintSet.END)
          buttonPosSet.connect(selectButton.id, ConstraintSet.BOTTOM, typePicker.id, ConstraintSet.BOTTOM)
          buttonPosSet.connect(descriptionTextView.id, ConstraintSet.END, selectButton.id, ConstraintSet.END)
        } else {
          buttonPosSet.clear(descriptionTextView.id, ConstraintSet.END)
          buttonPosSet.connect(descriptionTextView.id, ConstraintSet.END, selectButton.id, ConstraintSet.START)
        }
        buttonPosSet.applyTo(root)


        val subtitleConstraintSet = ConstraintSet().apply { clone(root) }
        // In Selected the picker hangs below the file name; in the other states it hangs below the
        // description.
        if (!deleteVisible) {
          subtitleConstraintSet.connect(
            typePicker.id, ConstraintSet.TOP, descriptionTextView.id, ConstraintSet.BOTTOM
          )
        } else {
          subtitleConstraintSet.connect(
            typePicker.id, ConstraintSet.TOP, fileTextView.id, ConstraintSet.BOTTOM
          )
        }
        subtitleConstraintSet.applyTo(root)

        // Only Selected can supply a subtitle; a null leaves the last file name text unchanged.
        if (subtitle != null) {
          fileTextView.text = subtitle
        }
        selectButton.label = view.context.getLocalizedString(labelRes)
        selectButton.setValid(actionButtonEnabled)
      }
    }
  }

  // The first read happens during init, through applyCurrentState, so Koin must be able to supply
  // AccountSettingsConfig when the view is built.
  private val uiConfig by lazy { get<AccountSettingsConfig>() }

  var listener: Listener? = null

  // Assigned at the start of init, before any code reads it.
  val binding: ViewCydeNiaBinding

  private var title: String
  // When this is null, the description stays hidden in the Empty, Uploaded and Accepted states.
  private var subHeader: String? = null

  // The initial Empty() is stored without running the setter, which is why init ends with its own
  // applyCurrentState call. Each later assignment redraws, even when the value is equal to the
  // current one.
  var state: State = State.Empty()
    set(value) {
      field = value
      applyCurrentState()
    }

  init {
    binding = ViewCydeNiaBinding.inflate(context.layoutInflater, this, true)

    title = ""
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CydeNiaView)
      // When attrs are given, cydeNiaTitle is required and a missing value throws; without
      // attrs the title stays empty.
      title = typedArray.getStringOrThrow(R.styleable.CydeNiaView_cydeNiaTitle)
      if (typedArray.hasValue(R.styleable.CydeNiaView_cydeNiaSubheader)) {
        subHeader = typedArray.getStringOrResource(context, R.styleable.CydeNiaView_cydeNiaSubheader)
      }
      typedArray.recycle()
    }

    binding.titleTextView.text = title
    // The subheader text is set only here, and no later state changes it.
    subHeader?.let(binding.descriptionTextView::setText)

    // Both clicks are debounced by 600 ms. The button (add document) calls getSubType, which picks
    // a file, and the cross calls onRemove.
    binding.selectButton.setOnClickWithDebounce(600L) { listener?.getSubType() }
    binding.crossImageView.setOnClickWithDebounce(600L) { listener?.onRemove() }
    // A picker tap asks the listener for the subtype list.
    binding.typePicker.setOnClickAction { listener?.getSubTypes() }
    binding.typePicker.setConfig(
      PickerFieldFactory.createPickerField(
        context, context.getLocalizedString(R.string.lba_pick_type),
        CommonPickerField.PickerMode.INTERNAL, textColor = ContextCompat.getColor(context, R.color.dark)
      )
    )

    // Draws the default Empty state once the binding and title are ready.
    applyCurrentState()
  }

  fun applyCurrentState() {
    // The local val lets each branch read the smart-cast variant's fields.
    when (val state = state) {
      is State.Empty -> {
        // The picker shows only when subtypes exist, and the button stays disabled until one is
        // chosen. For example, subTypes [A, B] with subType null shows the picker with the button
        // disabled, and choosing A enables it. With subTypes null, the picker is hidden and the
        // button is enabled.
        applyState(
          this,
          hintVisible = true,
          subtitleVisible = subHeader != null,
          pickerVisible = !state.subTypes.isNullOrEmpty(),
          initialValue = state.subType,
          fieldEnabled = true,
          deleteVisible = false,
          fieldBackground = R.color.shape_rounded_filled,
          labelRes = R.string.lba_add_document,
          actionButtonEnabled = state.subTypes.isNullOrEmpty() || state.subType != null
        )
      }

      is State.Selected -> {
        // Hides the title, description and picker, and shows the file name with its cross. The
        // name comes only from an AttachmentUploadResult; any other document yields null here.
        applyState(
          this,
          hintVisible = false,
          subtitleVisible = false,
          initialValue = state.subType,
          fieldEnabled = true,
          deleteVisible = true,
          fieldBackground = R.color.shape_selected_filled,
          subtitle = (state.document as? DocumentUpload.AttachmentUploadResult)?.fileName,
          labelRes = R.string.lba_add_document,
          actionButtonEnabled = true
        )
      }

      is State.Uploaded -> {
        // Locks the picker, showing it only when a subtype was chosen. Hides the button, and shows
        // the ic_bin icon on a negative background, with the title and description shifted after
        // it.
        applyState(
          this,
          hintVisible = true,
          subtitleVisible = subHeader != null,
          pickerVisible = state.subType != null,
          initialValue = state.subType,
          fieldEnabled = false,
          deleteVisible = false,
          acceptedIconVisible = true,
          deleteIcon = R.drawable.ic_bin,
          backgroundColor = R.color.negative,
          fieldBackground = R.color.shape_default_filled,
          labelRes = R.string.confetti_lba_document_loading,
          actionButtonEnabled = false,
          actionButtonVisible = false
        )
      }

      is State.Accepted -> {
        // Same layout as Uploaded; only the icon, its color and the label differ.
        applyState(
          this,
          hintVisible = true,
          subtitleVisible = subHeader != null,
          pickerVisible = state.subType != null,
          initialValue = state.subType,
          fieldEnabled = false,
          deleteVisible = false,
          acceptedIconVisible = true,
          deleteIcon = R.drawable.ic_bin_filled,
          backgroundColor = R.color.positive,
          fieldBackground = R.color.shape_default_filled,
          labelRes = R.string.generic_document_accepted,
          actionButtonEnabled = false,
          actionButtonVisible = false
        )
      }
    }
  }
}
