package com.pelvevan.app.common.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.picker.FocusChainable
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.base.BaseFragment
import app.payment.ui.EditTextEnterKeyListener
import app.payment.ui.EditTextFocusListener
import app.payment.ui.EditorActionHandler
import app.payment.ui.FocusRequestListener
import app.payment.ui.PhoneNumberTextWatcher
import app.ui.binding.SupportFormBinding
import app.validation.ValidationResult
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import java.text.DecimalFormatSymbols

/**
 * The app's text field: a label, the text being edited with its icons, a helper line and a
 * validation message. What the user types reaches the [listener] as they type and once more,
 * as final, when the field loses focus or Enter is pressed.
 */
class AppEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FocusChainable {

    /**
     * Hears the field's text, focus and done action. A listener made for a fragment tells it
     * which field has focus, so the fragment can clear that focus when the keyboard closes.
     */
    abstract class AppEditTextListener(private val fragment: BaseFragment<*, *>? = null) {
        open fun onTextChanged(text: String, isFinal: Boolean) = onValueChanged(text, isFinal)

        open fun onFocusChanged(editText: AppEditText?) {
            fragment?.editText = editText
            onEditFocusChanged(editText)
        }

        open fun onDoneClicked() = onDone()

        // Listeners override the same three events under other names too. Each default hands the
        // event on to the next name, so whichever one a listener overrides is called.
        open fun onValueChanged(text: String, isFinal: Boolean) = onTextChange(text, isFinal)
        open fun onTextChange(text: String, isFinal: Boolean) = onTextChanged(text)
        open fun onTextChanged(text: String) {}

        open fun onEditFocusChanged(editText: AppEditText?) = onActiveFieldChanged(editText)
        open fun onActiveFieldChanged(editText: AppEditText?) = onTextBound(editText)
        open fun onTextBound(editText: AppEditText?) = onEditTextAttached(editText)
        open fun onEditTextAttached(editText: AppEditText?) {
            if (editText != null) onFocusGained(editText)
        }
        open fun onFocusGained(editText: AppEditText) = onEditTextFocused(editText)
        open fun onEditTextFocused(editText: AppEditText) = onViewAttached(editText)
        open fun onViewAttached(editText: AppEditText) = attachView(editText)
        open fun attachView(editText: AppEditText) {}

        open fun onDone() = onSubmit()
        open fun onSubmit() = onActionDone()
        open fun onActionDone() = onKeyboardDoneTriggered()
        open fun onKeyboardDoneTriggered() = onComplete()
        open fun onComplete() = onClear()
        open fun onClear() {}
    }

    val binding: SupportFormBinding

    @JvmField
    var listener: AppEditTextListener? = null

    var actionListener: AppEditTextListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** The text as last reported to the listener; digits only for a formatted phone number. */
    var rawText: String = ""

    /** One programmatic text change that the listener does not hear about. */
    var skipNextChange: Boolean = false

    /** Formats phone input as a US number while it is typed. */
    var phoneFormat: Boolean = false

    @JvmField
    val decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator

    private var nextFocusView: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.app_edit_text, this, true)
        binding = SupportFormBinding(
            this,
            requireViewById<CommonTextView>(R.id.labelText),
            requireViewById<SupportEditText>(R.id.editText),
            requireViewById<CommonTextView>(R.id.helperText),
            requireViewById<AppCompatImageView>(R.id.leadingIcon),
            requireViewById<CommonTextView>(R.id.errorText),
            requireViewById<AppCompatImageView>(R.id.trailingIcon),
            requireViewById<ConstraintLayout>(R.id.rootLayout),
            requireViewById<AppCompatImageView>(R.id.firstIcon),
            requireViewById<AppCompatImageView>(R.id.secondIcon),
        )
        with(binding.supportEdit) {
            addTextChangedListener(PhoneNumberTextWatcher(this@AppEditText))
            onFocusChangeListener = EditTextFocusListener(this@AppEditText)
            setOnEditorActionListener(EditorActionHandler(this@AppEditText))
            setOnKeyListener(EditTextEnterKeyListener(this@AppEditText))
        }
        isFocusable = true
        onFocusChangeListener = FocusRequestListener(binding)
    }

    var inputType: Int
        get() = binding.supportEdit.inputType
        set(value) {
            binding.supportEdit.inputType = value
        }

    val text: String
        get() = binding.supportEdit.text?.toString().orEmpty()

    var value: String?
        get() = text
        set(value) {
            setValue(null, value)
        }

    val placeholder: String
        get() = binding.supportEdit.hint?.toString().orEmpty()

    @set:JvmName("assignMaxLength")
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            binding.supportEdit.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    @set:JvmName("assignNextFocus")
    var nextFocus: View?
        get() = nextFocusView
        set(value) {
            applyNextFocus(value)
        }

    /** The field's current text. */
    fun getString(): String = text

    fun setListener(listener: AppEditTextListener) {
        this.listener = listener
    }

    fun setListener(callback: (String) -> Unit) {
        listener = object : AppEditTextListener() {
            override fun onTextChanged(text: String, isFinal: Boolean) = callback(text)
        }
    }

    /**
     * Puts [value] in the field without telling the listener; [label], when given, replaces the
     * label. The cursor goes to the end.
     */
    fun setValue(label: String? = null, value: String?) {
        label?.let { binding.labelText.text = it }
        val newText = value.orEmpty()
        if (newText == text) return
        skipNextChange = true
        binding.supportEdit.setText(newText)
        binding.supportEdit.setSelection(text.length)
        rawText = newText
    }

    fun setText(label: String?, value: String?) = setValue(label, value)

    fun setInputText(label: String?, value: String?) = setValue(label, value)

    fun updateText(label: String?, value: String?) = setValue(label, value)

    fun setTextValue(label: String?, value: String?) = setValue(label, value)

    fun setFieldText(label: String? = null, text: String?) = setValue(label, text)

    fun setFormattedText(label: String? = null, text: String?) = setValue(label, text)

    /**
     * An error shows [error] under the field; a valid result, no result or a field not judged yet
     * shows none.
     */
    fun setValidation(result: ValidationResult?, error: String?) {
        val isError = result is ValidationResult.ValidationError
        binding.errorText.text = if (isError) error.orEmpty() else ""
        binding.errorText.isVisible = isError && !error.isNullOrEmpty()
        binding.rootLayout.isActivated = isError
    }

    fun showValidation(result: ValidationResult?, error: String?) = setValidation(result, error)

    fun setValidationResult(result: ValidationResult?, error: String?) = setValidation(result, error)

    fun setValidationState(result: ValidationResult?, error: String?) = setValidation(result, error)

    fun setError(result: ValidationResult?, error: String?) = setValidation(result, error)

    /** Done on the keyboard moves focus to [view] instead of closing the keyboard. */
    override fun setNextFocus(view: View) = applyNextFocus(view)

    private fun applyNextFocus(view: View?) {
        nextFocusView = view
        binding.supportEdit.imeOptions = if (view != null) {
            android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
        } else {
            android.view.inputmethod.EditorInfo.IME_ACTION_DONE
        }
        if (view != null) binding.supportEdit.nextFocusForwardId = view.id
    }

    fun setMaxLength(length: Int) {
        maxLength = length
    }

    fun setImeOption(imeOptions: Int) {
        binding.supportEdit.imeOptions = imeOptions
    }

    fun setViewEnabled(enabled: Boolean) {
        isEnabled = enabled
        binding.supportEdit.isEnabled = enabled
    }

    fun showGroup(visible: Boolean) {
        isVisible = visible
    }

    /** Marks the field as focused or not, so its frame shows which field is being edited. */
    fun updateState() {
        binding.rootLayout.isSelected = binding.supportEdit.hasFocus()
    }

    /** Reports the current text to the listener as final. */
    fun commitInput() {
        listener?.onTextChanged(rawText, true)
    }

    /** Brings [rawText] in line with the text shown: digits only while phone formatting applies. */
    fun syncPhoneFormatState() {
        val isPhone = inputType and InputType.TYPE_CLASS_PHONE == InputType.TYPE_CLASS_PHONE
        rawText = if (isPhone && phoneFormat) text.filter { it.isDigit() } else text
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Where the cursor goes once [original] is reformatted as [formatted]: after the same
         * number of digits as before it.
         */
        @JvmStatic
        fun adjustCursor(cursor: Int, original: String, formatted: String): Int {
            val digitsBefore = original.take(cursor.coerceIn(0, original.length)).count { it.isDigit() }
            if (digitsBefore == 0) return 0
            var seen = 0
            formatted.forEachIndexed { index, char ->
                if (char.isDigit()) {
                    seen++
                    if (seen == digitsBefore) return index + 1
                }
            }
            return formatted.length
        }
    }
}
