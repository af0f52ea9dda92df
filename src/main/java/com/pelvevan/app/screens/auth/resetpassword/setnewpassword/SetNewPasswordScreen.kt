/*
 * Builds the Compose screen for setting a new password. The view model's LiveData values are read
 * once at the top and passed as plain values to a stateless form. Every edit and tap goes back to
 * the view model as a SetNewPasswordAction through a single onAction callback. The form shows a
 * header and a card holding an optional current-password field, the new and repeat fields with
 * validation, and a submit button. Below the card come an optional requirements list, a FAQ link,
 * a help section and an optional logout button. All three password fields share InputTextField,
 * which keeps its own visibility and focus state for each field.
 */
@file:JvmName("SetNewPasswordScreenKt")

package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import app.buttons.ActionButton as AppButton
import app.buttons.renderTextField as AppTextField
import app.inputs.ErrorTextProvider
import app.ui2.debouncedClickable as clickableWithDebounce
import app.ui2.getStringResource as localizedString
import forms.validationMessages as validationHintsOf
import messages.ValidationMessageList as ValidationHints
import nb.ValidationState as FieldState
import app.validation.ValidationResult
import app.button.ButtonStyle
import theme.AppTheme
import theme.LocalColors
import theme.LocalSizes
import theme.LocalSpacing
import theme.LocalTypography

@Composable
fun SetNewPasswordScreen(viewModel: SetNewPasswordViewModel) {
    // These three reads are not matched by name. The value from verificationCode fills the
    // current-password field, the value from password fills the new-password field, and the value
    // from repeatPassword fills the confirm field, as the argument mapping below shows.
    val newPassword by viewModel.verificationCode.observeAsState("")
    val confirmPassword by viewModel.password.observeAsState("")
    val repeatedPassword by viewModel.repeatPassword.observeAsState("")
    // Until the LiveData emits, the type is FORGOT_PASSWORD, so the old-password field stays
    // hidden. A field that appears later starts with its own remembered state.
    val passwordType by viewModel.confirmationTypeState.observeAsState(SetNewPasswordArgs.ConfirmationType.FORGOT_PASSWORD)
    // The value from showContinueButton reaches the form as mustChangePassword, which only
    // controls whether the logout button is drawn at the bottom.
    val isCancelable by viewModel.showContinueButton.observeAsState(false)
    // Both validation results start as null until the LiveData emits. Null is passed to
    // ErrorTextProvider.resolve and validationHintsOf like any other value.
    val passwordValidationResult by viewModel.passwordState.observeAsState(null)
    val confirmPasswordValidationResult by viewModel.repeatPasswordState.observeAsState(null)
    // The loading flag is used only to disable the submit button. The fields stay editable while
    // it is true.
    val showLoader by viewModel.isLoading.observeAsState(false)
    // The requirements list shows when the account settings name password rules.
    val showPasswordRequirements = viewModel.uiConfig.passwordRequirements.criteria.isNotEmpty()
    // A bound reference, so the form and all its children call the view model's onAction directly.
    val onAction = viewModel::onAction

    SetNewPasswordForm(
        onAction = onAction,
        titleRes = viewModel.titleResId,
        messageRes = viewModel.messageResId,
        showProgress = showLoader,
        email = newPassword,
        newPassword = confirmPassword,
        confirmPassword = repeatedPassword,
        primaryStyle = passwordValidationResult,
        secondaryStyle = confirmPasswordValidationResult,
        args = passwordType,
        mustChangePassword = isCancelable,
        isEnabled = showPasswordRequirements
    )
}

/**
 * Draws the whole page from its arguments alone, apart from per-field state kept inside
 * InputTextField. args decides whether the current-password field appears, isEnabled decides
 * whether the requirements list appears, and mustChangePassword decides whether the logout button
 * appears.
 */
@Composable
fun SetNewPasswordForm(
    onAction: (SetNewPasswordAction) -> Unit,
    titleRes: Int,
    messageRes: Int,
    showProgress: Boolean,
    email: String,
    newPassword: String,
    confirmPassword: String,
    primaryStyle: ValidationResult?,
    secondaryStyle: ValidationResult?,
    args: SetNewPasswordArgs.ConfirmationType,
    mustChangePassword: Boolean,
    isEnabled: Boolean
) {
    // This is null when no software keyboard controller is available, which is why both button
    // handlers use a safe call before sending their action.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The whole page scrolls as one column, so the help section and logout button stay reachable
    // on short screens or when requirement rows are expanded.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppTheme.spacing.horizontalPadding)
            .fillMaxWidth()
    ) {
        SetNewPasswordHeader(titleRes, messageRes, Modifier.fillMaxWidth())

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgCard, AppTheme.shapes.medium)
                .padding(AppTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large)
        ) {
            // Only the setters are used; the fields show the values passed in.
            val (_, setEmail) = remember { mutableStateOf(email) }
            // The old-password field exists only for NONE (a change of the known password). Its
            // state is always None, so it never shows a validation error. Its changes go out as
            // OnCurrentPasswordChange.
            if (args == SetNewPasswordArgs.ConfirmationType.NONE) {
                // Takes the text held in the email argument and reports edits as
                // OnCurrentPasswordChange, while the two fields below report OnNewPasswordChange
                // and OnPasswordRepeatChange.
                PasswordTextFieldWithIcon(
                    text = email,
                    onTextChange = {
                        setEmail(it)
                        onAction(SetNewPasswordAction.OnCurrentPasswordChange(it))
                    },
                    validationState = FieldState.None,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            val (_, setNewPassword) = remember { mutableStateOf(newPassword) }
            // The error shown here comes from primaryStyle, resolved together with a string
            // resource into the FieldState the field displays.
            PasswordTextField(
                text = newPassword,
                onTextChange = {
                    setNewPassword(it)
                    onAction(SetNewPasswordAction.OnNewPasswordChange(it))
                },
                modifier = Modifier.fillMaxWidth(),
                validationState = ErrorTextProvider.resolve(primaryStyle, localizedString(2132018748))
            )

            // The hint list is built only from the new-password result. The confirm field's result
            // does not feed it.
            ValidationHints(Modifier.fillMaxWidth(), validationHintsOf(primaryStyle))

            val (_, setConfirmPassword) = remember { mutableStateOf(confirmPassword) }
            // Uses ImeAction.Done, unlike the two fields above, because it is the last input
            // before submit.
            PasswordConfirmField(
                text = confirmPassword,
                onTextChange = {
                    setConfirmPassword(it)
                    onAction(SetNewPasswordAction.OnPasswordRepeatChange(it))
                },
                validationState = ErrorTextProvider.resolve(secondaryStyle, localizedString(2132018749)),
                modifier = Modifier.fillMaxWidth()
            )

            // Disabled while showProgress is true, so no further OnSubmit can be sent until
            // loading ends. The keyboard is hidden before the action is dispatched.
            ActionButton(
                enabled = !showProgress,
                onClick = {
                    keyboardController?.hide()
                    onAction(SetNewPasswordAction.OnSubmit)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.medium)
            )
        }

        Spacer(Modifier.height(AppTheme.spacing.large))

        // Shown only when the view model's password criteria list is not empty. The rows inside
        // are fixed and do not depend on the criteria entries.
        if (isEnabled) {
            PasswordRequirements()
            Spacer(Modifier.height(AppTheme.spacing.large))
        }

        // This is one of two places that send OnFaq; ContactLinkRow inside TopBarIcons sends the
        // same action.
        Text(
            text = localizedString(2132017651),
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDebounce(600L) { onAction(SetNewPasswordAction.OnFaq) },
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.textAccent,
                fontSize = 13.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        )

        Spacer(Modifier.height(AppTheme.spacing.large))

        // Forwards every action from the help section to the view model unchanged.
        TopBarIcons(onAction = { onAction(it) })

        Spacer(Modifier.height(AppTheme.spacing.large))
        // A Spacer with only navigation-bar padding takes the height of the bottom inset. The
        // logout button comes after it, so the button is placed below that gap.
        Spacer(Modifier.navigationBarsPadding())

        // When this flag is true, the user can also log out instead of finishing the change. The
        // keyboard is hidden first, as with submit.
        if (mustChangePassword) {
            OutlinedActionButton(
                onClick = {
                    keyboardController?.hide()
                    onAction(SetNewPasswordAction.OnLogout)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.medium)
            )
        }
    }
}

/**
 * Title and message are optional. A resource id of -1 skips that text together with the spacer
 * under it.
 */
@Composable
private fun SetNewPasswordHeader(titleRes: Int, messageRes: Int, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(LocalSpacing.current.large))
        if (titleRes != -1) {
            Text(
                text = localizedString(titleRes),
                modifier = Modifier.fillMaxWidth(),
                style = LocalTypography.current.title
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
        }
        if (messageRes != -1) {
            Text(
                text = localizedString(messageRes),
                modifier = Modifier.fillMaxWidth(),
                style = LocalTypography.current.body
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
        }
    }
}

/**
 * The parameter type FieldState.None means a caller can only ever pass the no-error state to this
 * field.
 */
@Composable
fun PasswordTextFieldWithIcon(
    text: String,
    onTextChange: (String) -> Unit,
    validationState: FieldState.None,
    modifier: Modifier
) {
    // Uses the same keyboard options as the new-password field, so Next moves focus on to it.
    InputTextField(
        text = text,
        onTextChange = onTextChange,
        label = localizedString(2132017836),
        validationState = validationState,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Takes any FieldState, so the error passed from the form can be shown once InputTextField allows
 * it.
 */
@Composable
private fun PasswordTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier,
    validationState: FieldState
) {
    InputTextField(
        text = text,
        onTextChange = onTextChange,
        label = localizedString(2132017840),
        validationState = validationState,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Identical to PasswordTextField apart from its label and the Done action.
 */
@Composable
private fun PasswordConfirmField(
    text: String,
    onTextChange: (String) -> Unit,
    validationState: FieldState,
    modifier: Modifier
) {
    InputTextField(
        text = text,
        onTextChange = onTextChange,
        label = localizedString(2132017835),
        validationState = validationState,
        modifier = modifier,
        options = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
    )
}

/**
 * Shared base for all three password fields. It holds its own show/hide toggle and focus tracking,
 * and it sends both typing and leaving the field back through onTextChange.
 */
@Composable
fun InputTextField(
    text: String,
    onTextChange: (String) -> Unit,
    label: String,
    validationState: FieldState,
    modifier: Modifier,
    options: KeyboardOptions
) {
    // Each field remembers its own visibility, so revealing one password does not reveal the
    // others.
    val passwordVisible = remember { mutableStateOf(false) }
    // Stays true after the first focus. With isFocused, it controls when an error may be shown.
    val wasFocused = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }

    AppTextField(
        modifier = modifier.then(
            Modifier.onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // The first focus callback Compose delivers is usually unfocused. At that
                    // point wasFocused is still false, so nothing is sent.
                    wasFocused.value = true
                } else if (wasFocused.value) {
                    // On every blur after the first focus, the unchanged text is sent again. The
                    // owner's change action therefore also fires when the user leaves the field,
                    // not only when typing.
                    onTextChange(text)
                }
                // Updated after the branch above, so that branch sees the state before this focus
                // event.
                isFocused.value = focusState.isFocused
            }
        ),
        label = label,
        value = text,
        readOnly = false,
        // The error state is shown only once the field has been focused and then left.
        keyboardType = if (!isFocused.value && wasFocused.value) validationState else FieldState.None,
        keyboardOptions = options,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingContent = {
            val painter = if (passwordVisible.value) {
                // Two drawable resources for the trailing icon, picked by the current visibility.
                // Tapping the icon flips the state and also the masking of the text.
                painterResource(2131231266)
            } else {
                painterResource(2131231265)
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(LocalSizes.current.icon)
                    .clickableWithDebounce(600L) { passwordVisible.value = !passwordVisible.value },
                colorFilter = ColorFilter.tint(LocalColors.current.textPrimary)
            )
        },
        onValueChanged = onTextChange
    )
}

/**
 * Builds one Text from several string resources, with bold value spans after regular label spans.
 * The whole block is a single click target that reports a String to its caller.
 */
@Composable
fun ClickableFooterText(onClick: (String) -> Unit) {
    // Two span styles are shared by every segment: the bold one for values and the regular one for
    // labels. Both are 12sp with the primary text colour.
    val valueStyle = SpanStyle(
        color = LocalColors.current.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
    val labelStyle = SpanStyle(color = LocalColors.current.textPrimary, fontSize = 12.sp)
    val email = ""

    Text(
        text = buildAnnotatedString {
            withStyle(valueStyle) {
                // This resource is formatted with the email value as its argument.
                append(localizedString(2132017496, email))
            }
            // A blank line separates the first bold line from three label/value lines, and single
            // newlines separate those lines.
            append("\n\n")
            withStyle(labelStyle) {
                append(localizedString(2132017501))
            }
            withStyle(valueStyle) {
                append(" " + localizedString(2132017502))
            }
            append("\n")
            withStyle(labelStyle) {
                append(localizedString(2132017503))
            }
            withStyle(valueStyle) {
                append(" " + localizedString(2132017504))
            }
            append("\n")
            withStyle(labelStyle) {
                append(localizedString(2132017498))
            }
            withStyle(valueStyle) {
                append(" " + localizedString(2132017499))
            }
        },
        modifier = Modifier.clickableWithDebounce(600L) { onClick(email) }
    )
}

/**
 * The primary submit button, using a fixed string resource and the default button style.
 */
@Composable
private fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    AppButton(
        modifier = modifier,
        enabled = enabled,
        textRes = 2132018624,
        onClick = onClick
    )
}

/**
 * A bold heading followed by regular text, with both in the same 12sp primary colour. It is used
 * as the body of the contact row in TopBarIcons.
 */
@Composable
fun PasswordRulesText() {
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = LocalColors.current.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(localizedString(2132017482))
            }
            withStyle(SpanStyle(color = LocalColors.current.textPrimary, fontSize = 12.sp)) {
                append(localizedString(2132017494))
            }
        }
    )
}

/**
 * Same base button as ActionButton with the outlined style and no enabled flag, so it is always
 * clickable when shown.
 */
@Composable
private fun OutlinedActionButton(onClick: () -> Unit, modifier: Modifier) {
    AppButton(
        modifier = modifier,
        textRes = 2132017378,
        style = ButtonStyle.Outlined,
        onClick = onClick
    )
}

/**
 * A full-width bar whose height and colour come from the theme's divider values. The empty content
 * lambda draws nothing on top of it.
 */
@Composable
private fun SectionDivider() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalSizes.current.dividerHeight)
            .background(LocalColors.current.divider, RectangleShape)
    ) {}
}

/**
 * Three help entries inside one rounded surface card, separated by dividers: a FAQ link, the
 * footer text that reports OnCallUs, and a contact row that reports OnContactUs.
 */
@Composable
fun TopBarIcons(onAction: (SetNewPasswordAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, AppTheme.shapes.medium)
            .padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.Top)
    ) {
        ContactLinkRow(onClick = { onAction(SetNewPasswordAction.OnFaq) })
        SectionDivider()
        // The icon is top-aligned with the multi-line footer text beside it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            // The image model is a drawable resource id, tinted to the primary text colour like
            // the other icons.
            AsyncImage(
                model = 2131231200,
                contentDescription = "",
                imageLoader = ImageLoader.Builder(LocalContext.current).build(),
                modifier = Modifier.size(AppTheme.sizes.icon),
                colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
            )
            // The string ClickableFooterText passes to its callback becomes the OnCallUs
            // payload.
            ClickableFooterText(onClick = { onAction(SetNewPasswordAction.OnCallUs(it)) })
        }
        SectionDivider()
        // Here the whole row, icon included, is the click target for OnContactUs. In
        // ContactLinkRow only the text column is clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDebounce(600L) { onAction(SetNewPasswordAction.OnContactUs) },
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            // Same icon setup as the call row, with a different drawable.
            AsyncImage(
                model = 2131231143,
                contentDescription = "",
                imageLoader = ImageLoader.Builder(LocalContext.current).build(),
                modifier = Modifier.size(AppTheme.sizes.icon),
                colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
            )
            PasswordRulesText()
        }
    }
}

/**
 * Centers its icon against a single line of bold text, unlike the top-aligned rows in TopBarIcons.
 */
@Composable
private fun ContactLinkRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = 2131231088,
            contentDescription = "",
            modifier = Modifier.size(LocalSizes.current.icon),
            colorFilter = ColorFilter.tint(LocalColors.current.textPrimary)
        )
        // The 600L value is passed to the click modifier here as for every clickable on this page.
        Column(
            modifier = Modifier.clickableWithDebounce(600L, onClick),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium, Alignment.Top)
        ) {
            Text(
                text = localizedString(2132017495),
                style = TextStyle(
                    color = LocalColors.current.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }
    }
}

/**
 * One collapsible requirement: tapping the label row toggles the description open and closed, and
 * each row keeps its own expanded state.
 */
@Composable
fun PasswordRequirementRow(labelRes: Int, descriptionRes: Int) {
    // Remembered per row, so both requirement rows can be open at the same time.
    val expanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithDebounce(600L) { expanded.value = !expanded.value }
            .padding(vertical = LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = localizedString(labelRes),
            style = TextStyle(
                color = LocalColors.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
        // The fixed-width spacer sets a minimum gap, and the weighted spacer after it pushes the
        // icon to the row's end.
        Spacer(modifier = Modifier.width(LocalSpacing.current.small))
        Spacer(modifier = Modifier.weight(1f, fill = true))
        // The arrow drawable switches with the expanded state.
        AsyncImage(
            model = if (expanded.value) 2131231031 else 2131231027,
            contentDescription = "",
            imageLoader = ImageLoader.Builder(LocalContext.current).build(),
            modifier = Modifier.size(LocalSizes.current.icon)
        )
    }
    // The divider sits between the label row and the description. It is drawn whether or not the
    // description is open.
    SectionDivider()
    // The description grows in and shrinks out vertically instead of appearing at once.
    AnimatedVisibility(
        visible = expanded.value,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Text(
            text = localizedString(descriptionRes),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.surface, RectangleShape)
                .padding(LocalSpacing.current.medium),
            style = TextStyle(
                color = LocalColors.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
    }
}

/**
 * A heading and two fixed requirement rows. Each row pairs a label resource with a description
 * resource.
 */
@Composable
fun PasswordRequirements() {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = localizedString(2132017650),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = LocalColors.current.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight(700)
            )
        )
        PasswordRequirementRow(2132017381, 2132017375)
        PasswordRequirementRow(2132017382, 2132017376)
    }
}
