/*
 * Builds the set-new-password form in Compose. SetNewPasswordUI turns the view model's LiveData
 * into plain values and passes them to the stateless SetNewPasswordContent. That layout stacks a
 * header, an input chosen by confirmation type, the new and repeat password fields with their
 * messages, and the submit and optional back buttons. Each field keeps its own remembered copy of
 * the text, seeded once, and sends every edit to the view model as a SetNewPasswordAction through
 * one onAction callback. PasswordTextField adds masking with a visibility toggle and holds back
 * its validation state until the user has left the field.
 */
@file:JvmName("SetNewPasswordScreenKt2")

package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.pelvevan.app.R
import app.buttons.ActionButton
import app.buttons.renderTextField as TextFieldHost
import app.inputs.ErrorTextProvider
import app.ui2.debouncedClickable
import app.ui2.getStringResource
import forms.validationMessages
import messages.ValidationMessageList
import app.validation.ValidationResult
import app.button.ButtonStyle
import nb.ValidationState
import theme.AppTheme
import theme.LocalSizes

/**
 * Last field of the form, so the IME action is Done rather than Next. It goes through
 * PasswordTextField, so it is masked, has the visibility toggle and shows validation only after
 * the user leaves it.
 */
@Composable
fun ConfirmPasswordField(
    modifier: Modifier,
    text: String,
    onChange: (String) -> Unit,
    validation: ValidationState,
) {
    PasswordTextField(
        text = text,
        onChange = onChange,
        label = getStringResource(R.string.password_confirmation_label),
        validation = validation,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
    )
}

/**
 * The parameter is typed as ValidationState.None, so the field never shows an error state. It is
 * still masked and has the toggle because it goes through PasswordTextField.
 */
@Composable
fun ConfirmationCodeField(
    text: String,
    onChange: (String) -> Unit,
    validation: ValidationState.None,
    modifier: Modifier,
) {
    PasswordTextField(
        text = text,
        onChange = onChange,
        label = getStringResource(R.string.password_verification_code_label),
        validation = validation,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        ),
    )
}

/**
 * Always shows the spacer and the tinted password icon. The title and message are each left out on
 * their own when their resource id is -1, and each brings its own trailing spacer only when shown.
 */
@Composable
fun PasswordHeader(
    titleRes: Int,
    messageRes: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(AppTheme.spacing.large))
        AsyncImage(
            model = R.drawable.password,
            contentDescription = "",
            modifier = Modifier.size(AppTheme.sizes.iconExtraLarge),
            colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary),
        )
        Spacer(Modifier.height(AppTheme.spacing.small))
        // -1 means no text for this part of the header
        if (titleRes != -1) {
            Text(
                text = getStringResource(titleRes),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(AppTheme.spacing.small))
        }
        if (messageRes != -1) {
            Text(
                text = getStringResource(messageRes),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(Modifier.height(AppTheme.spacing.small))
        }
    }
}

/**
 * Outlined secondary button; SetNewPasswordContent shows it only when showContinueButton is true.
 */
@Composable
fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = modifier,
        textRes = R.string.back_label,
        style = ButtonStyle.Outlined,
        onClick = onClick,
    )
}

/**
 * IME action Next moves focus on toward the confirmation field.
 */
@Composable
fun NewPasswordField(
    modifier: Modifier,
    text: String,
    onChange: (String) -> Unit,
    validation: ValidationState,
) {
    PasswordTextField(
        text = text,
        onChange = onChange,
        label = getStringResource(R.string.password_label),
        validation = validation,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        ),
    )
}

/**
 * Unlike the password fields, this calls TextFieldHost directly. There is no masking, no
 * visibility toggle and no validation state, and no keyboard type is set, so the input gets the
 * default keyboard.
 */
@Composable
fun OneTimeCodeField(
    modifier: Modifier,
    text: String,
    onChange: (String) -> Unit,
) {
    TextFieldHost(
        modifier = modifier,
        placeholder = getStringResource(R.string.one_time_code_label),
        label = "",
        value = text,
        readOnly = false,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        onValueChanged = onChange,
    )
}

/**
 * Until each LiveData has emitted, the defaults below are used. Note the mapping: verificationCode
 * is passed as currentPassword, and the view model's password is passed as newPassword. titleResId
 * and messageResId are read straight from the view model, not observed, so a later change to them
 * does not trigger recomposition.
 */
@Composable
fun SetNewPasswordUI(
    viewModel: SetNewPasswordViewModel,
) {
    // These initial values apply until each LiveData emits. The form starts empty, with the
    // old-password input (NONE), the submit button disabled, the back button hidden and no validation.
    val currentPassword by viewModel.password.observeAsState("")
    val repeatPassword by viewModel.repeatPassword.observeAsState("")
    val verificationCode by viewModel.verificationCode.observeAsState("")
    val confirmationType by viewModel.confirmationTypeState.observeAsState(
        SetNewPasswordArgs.ConfirmationType.NONE,
    )
    val showContinueButton by viewModel.showContinueButton.observeAsState(false)
    val passwordValidation by viewModel.passwordState.observeAsState(null)
    val repeatPasswordValidation by viewModel.repeatPasswordState.observeAsState(null)
    val canSubmit by viewModel.canSubmit.observeAsState(false)
    // The bound reference is remembered per view model. onAction then stays the same object across
    // recompositions, so the remember blocks keyed on it in the content do not rebuild their
    // lambdas.
    val onAction = remember(viewModel) { viewModel::onAction }

    SetNewPasswordContent(
        onAction = onAction,
        titleRes = viewModel.titleResId,
        messageRes = viewModel.messageResId,
        canSubmit = canSubmit,
        currentPassword = verificationCode,
        newPassword = currentPassword,
        confirmPassword = repeatPassword,
        passwordValidation = passwordValidation,
        repeatPasswordValidation = repeatPasswordValidation,
        confirmationType = confirmationType,
        showContinueButton = showContinueButton,
    )
}

/**
 * Stateless apart from the remembered field copies. Every user event leaves through onAction, and
 * all displayed flags come in as parameters.
 */
@Composable
fun SetNewPasswordContent(
    onAction: (SetNewPasswordAction) -> Unit,
    titleRes: Int,
    messageRes: Int,
    canSubmit: Boolean,
    currentPassword: String,
    newPassword: String,
    confirmPassword: String,
    passwordValidation: ValidationResult?,
    repeatPasswordValidation: ValidationResult?,
    confirmationType: SetNewPasswordArgs.ConfirmationType,
    showContinueButton: Boolean,
) {
    // Modifier order matters here. The background is drawn first, so it also covers the top
    // padding. That top padding sits outside the scroll container, while the horizontal padding is
    // applied inside it, so scrolled content stays inset.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(top = AppTheme.spacing.large)
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppTheme.spacing.medium),
    ) {
        PasswordHeader(
            titleRes = titleRes,
            messageRes = messageRes,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(AppTheme.spacing.large))

        ConfirmationInput(
            confirmationType = confirmationType,
            text = currentPassword,
            onAction = onAction,
        )

        // remember has no key, so this copy is seeded only from the first newPassword. Later
        // values of newPassword do not overwrite what the user has typed; the field shows the
        // local copy.
        val (newPasswordValue, setNewPasswordValue) = remember { mutableStateOf(newPassword) }
        // The local copy is updated before the action is sent, so the field repaints at once
        // whatever the view model does with the value.
        val onNewPasswordChange: (String) -> Unit = remember(onAction, setNewPasswordValue) {
            { value ->
                setNewPasswordValue(value)
                onAction(SetNewPasswordAction.OnNewPasswordChange(value))
            }
        }
        // Gets a null second argument to ErrorTextProvider.resolve, while the confirmation field
        // gets the password_confirmation_error string.
        NewPasswordField(
            modifier = Modifier.fillMaxWidth(),
            text = newPasswordValue,
            onChange = onNewPasswordChange,
            validation = ErrorTextProvider.resolve(passwordValidation, null),
        )
        Spacer(Modifier.height(AppTheme.spacing.small))

        // Lists the messages derived from the same passwordValidation result that feeds the
        // field's error state.
        ValidationMessageList(Modifier.fillMaxWidth(), validationMessages(passwordValidation), 0L)
        Spacer(Modifier.height(AppTheme.spacing.small))

        // Same pattern as the new-password copy: seeded once, then driven only by user edits, and
        // each edit is sent as OnPasswordRepeatChange.
        val (confirmPasswordValue, setConfirmPasswordValue) = remember { mutableStateOf(confirmPassword) }
        val onConfirmPasswordChange: (String) -> Unit = remember(onAction, setConfirmPasswordValue) {
            { value ->
                setConfirmPasswordValue(value)
                onAction(SetNewPasswordAction.OnPasswordRepeatChange(value))
            }
        }
        ConfirmPasswordField(
            modifier = Modifier.fillMaxWidth(),
            text = confirmPasswordValue,
            onChange = onConfirmPasswordChange,
            validation = ErrorTextProvider.resolve(repeatPasswordValidation, getStringResource(R.string.password_confirmation_error)),
        )
        Spacer(Modifier.height(AppTheme.spacing.small))

        // Pushes the buttons to the bottom
        Spacer(Modifier.weight(1f))

        val keyboardController = LocalSoftwareKeyboardController.current
        // Hides the soft keyboard before sending OnSubmit. The safe call skips hiding when no
        // keyboard controller is present, but the action is still sent.
        val onSubmit: () -> Unit = remember(keyboardController, onAction) {
            {
                keyboardController?.hide()
                onAction(SetNewPasswordAction.OnSubmit)
            }
        }
        SubmitButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.spacing.small),
            onClick = onSubmit,
            enabled = canSubmit,
        )

        // The back button is composed only while showContinueButton is true. When it is false,
        // nothing can send OnClose from this screen.
        if (showContinueButton) {
            val onBack: () -> Unit = remember(onAction, keyboardController) {
                {
                    keyboardController?.hide()
                    onAction(SetNewPasswordAction.OnClose)
                }
            }
            BackButton(
                modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.spacing.small),
                onClick = onBack,
            )
        }
    }
}

/**
 * Primary button whose enabled state comes straight from canSubmit, so the view model decides when
 * a submit is possible.
 */
@Composable
fun SubmitButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    ActionButton(
        modifier = modifier,
        enabled = enabled,
        textRes = R.string.continue_label,
        onClick = onClick,
    )
}

/**
 * Holds three pieces of local state: visibility (masked at first), whether the field has been left
 * at least once, and current focus. Validation passed in is shown only when the field is unfocused
 * and has been touched.
 */
@Composable
fun PasswordTextField(
    text: String,
    onChange: (String) -> Unit,
    label: String,
    validation: ValidationState,
    modifier: Modifier,
    options: KeyboardOptions,
) {
    var isVisible by remember { mutableStateOf(false) }
    var isTouched by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }

    // Keyed on text, so the lambda always captures the current value. On the transition from
    // focused to unfocused, it marks the field touched and sends the current text through onChange
    // again. Example: the user focuses the field, types "abc" and taps elsewhere. isFocused was
    // true and the new state is unfocused, so isTouched becomes true, onChange("abc") fires, and
    // shownValidation switches from None to the passed validation.
    val onFocusChange = remember(onChange, text) {
        { focusState: FocusState ->
            if (isFocused && !focusState.isFocused) {
                isTouched = true
                onChange(text)
            }
            isFocused = focusState.isFocused
        }
    }
    val fieldModifier = modifier.onFocusChanged(onFocusChange)

    // Errors are shown only after the field has been left
    val shownValidation = if (!isFocused && isTouched) {
        validation
    } else {
        ValidationState.None
    }
    // When hidden, PasswordVisualTransformation masks the display only; onChange still receives
    // the real text.
    val visualTransformation = if (isVisible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    // shownValidation is passed through the parameter named keyboardType. In the trailing icon,
    // the remembered lambda flips isVisible through debouncedClickable, and the icon swaps between
    // visibility_on and visibility_off to match.
    TextFieldHost(
        modifier = fieldModifier,
        label = label,
        value = text,
        readOnly = false,
        keyboardType = shownValidation,
        keyboardOptions = options,
        visualTransformation = visualTransformation,
        trailingContent = {
            val iconModifier = Modifier.size(LocalSizes.current.icon)
            val toggleVisibility: () -> Unit = remember { { isVisible = !isVisible } }
            val clickableIconModifier = iconModifier.debouncedClickable(600L, toggleVisibility)
            val painter = if (isVisible) {
                painterResource(R.drawable.visibility_on)
            } else {
                painterResource(R.drawable.visibility_off)
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = clickableIconModifier,
            )
        },
        onValueChanged = onChange,
    )
}

/**
 * Chooses the first input from the confirmation type. Both input branches report edits as
 * OnCurrentPasswordChange; the remaining type composes nothing.
 */
@Composable
fun ConfirmationInput(
    confirmationType: SetNewPasswordArgs.ConfirmationType,
    text: String,
    onAction: (SetNewPasswordAction) -> Unit,
) {
    // Seeded once from text. Both input branches below share this state and both send
    // OnCurrentPasswordChange, so a typed value stays when confirmationType switches between them.
    val (internalPassword, setInternalPassword) = remember { mutableStateOf(text) }

    when (confirmationType) {
        // Masked input using ConfirmationCodeField, with IME action Next and no error state.
        SetNewPasswordArgs.ConfirmationType.NONE -> {
            val onChange: (String) -> Unit = remember(onAction, setInternalPassword) {
                { value ->
                    setInternalPassword(value)
                    onAction(SetNewPasswordAction.OnCurrentPasswordChange(value))
                }
            }
            ConfirmationCodeField(
                text = internalPassword,
                onChange = onChange,
                validation = ValidationState.None,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        // Plain, unmasked input using OneTimeCodeField, with a placeholder and no validation
        // state.
        SetNewPasswordArgs.ConfirmationType.FORGOT_PASSWORD -> {
            val onChange: (String) -> Unit = remember(onAction, setInternalPassword) {
                { value ->
                    setInternalPassword(value)
                    onAction(SetNewPasswordAction.OnCurrentPasswordChange(value))
                }
            }
            OneTimeCodeField(
                modifier = Modifier.fillMaxWidth(),
                text = internalPassword,
                onChange = onChange,
            )
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        // No input is shown, so nothing sends OnCurrentPasswordChange for this type.
        SetNewPasswordArgs.ConfirmationType.ITSME -> {
            // No input for this confirmation type
        }
    }
}
