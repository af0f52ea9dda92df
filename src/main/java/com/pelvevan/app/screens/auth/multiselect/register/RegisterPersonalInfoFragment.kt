/*
 * Collects registration details: first name, last name, personal code, date of birth, gender, a
 * registration contract and terms consent. User input reaches the view model through watchers,
 * click handlers and the radio group listener. The view model's streams flow back to fill the
 * fields, show validation errors, open pickers and dialogs, and route to other screens. initViews
 * wires the listeners and copies the values the view model already holds into the text fields,
 * while observeViewModel applies every later emission.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.clicks.debounceClicks as debounce
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel.NavigationEvent as Event
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel.ValidationEvent as Navigation
import com.pelvevan.domain.models.auth.getIconResId
import app.account2.Gender
import com.pelvevan.featurecommon.view.CommonPickerField
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.selection.SelectionDialog
import app.auth.navigation.RegisterPersonalInfoInputWatcher
import app.auth.navigation.RegisterPersonalInfoNameWatcher
import app.auth.navigation.RegisterPersonalInfoSecondaryInputWatcher
import app.auth.navigation.ToVerificationFlowAction
import app.lobby.util.getStatusDisplayName
import app.lobby.util.openWebViewFromFragment
import app.lobby.util.toPickerField
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Base64
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions as navOptionsWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PickerFieldFactory
import app.ui2.applyClickableSpan
import app.ui2.buildSpannable
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import ui.setupBottomButton
import app.ui2.showDatePicker

class RegisterPersonalInfoFragment :
    BaseFragment<RegisterPersonalDetailsViewModel, FragmentRegisterPersonalInfoBinding>(FragmentRegisterPersonalInfoBinding::inflate) {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created on first access and
     * scoped to this fragment.
     */
    override val viewModel: RegisterPersonalDetailsViewModel by viewModel()

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen stops being in the foreground, so it does
        // not stay open over the next screen or dialog.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a web view or another destination, not
        // only on first display.
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.isSubmitEnabled) { isEnabled ->
            binding.continueButton.setValid(isEnabled)
        }

        observeInFragment(viewModel.globalProgressVisible) { isVisible ->
            binding.secondPicker.isEnabled = isVisible
        }

        // Each emission builds and shows a new SelectionDialog. The destructured pair supplies the
        // contract list and the currently selected id, the choice goes back through
        // onContractSelected, and each row is labelled with getStatusDisplayName.
        observeInFragment(viewModel.countriesAndSelected) { (contracts, selectedRegistrationContractId) ->
            SelectionDialog(
                requireContext(),
                selectedRegistrationContractId,
                contracts,
                viewModel::onContractSelected,
                { it.getStatusDisplayName(requireContext()) }
            ).show()
        }

        // The (min, max) pair bounds the selectable dates. The picked date goes to
        // onDateOfBirthChanged, which in turn reaches the dateOfBirth observer below.
        observeInFragment(viewModel.birthDateRange) { (min, max) ->
            showDatePicker(min, max, viewModel::onDateOfBirthChanged)
        }

        observeInFragment(viewModel.validationEvents) { event ->
            when (event) {
                Navigation.ShowAccountAlreadyExists -> {
                    findNavController().dismissDialogFragment(this, null)
                }

                Navigation.ShowFirstNameError -> {
                    // The formatted info link is turned into its UTF-8 bytes and Base64-encoded
                    // before it is opened, unlike PlayerAgreement, which passes its data
                    // unchanged.
                    val url = Base64.getEncoder()
                        .encodeToString(formatString(R.string.info_link).toByteArray(Charsets.UTF_8))

                    openWebViewFromFragment(url)
                }

                is Navigation.ShowLastNameError -> {
                    findNavController().dismissDialogFragment(this, null)
                }

                is Navigation.PlayerAgreement -> {
                    // The unchecked cast throws ClassCastException if event.data is not a String.
                    openWebViewFromFragment(event.data as String)
                }

                is Navigation.Validation -> {
                    // The registrationId from the event becomes the argument of the verification
                    // flow action, which opens with a slide from the right.
                    findNavController().navigate(
                        ToVerificationFlowAction(event.registrationId),
                        navOptionsWith(SlideDirection.RIGHT)
                    )
                }

                Navigation.ShowSsnError -> {
                    findNavController().popBackStack()
                }
            }
        }

        observeInFragment(viewModel.navigationEvents) { event ->
            when (event) {
                // Despite the event names, both cases show a popup tip anchored to the contract
                // picker or to the consent view rather than navigating.
                Event.NavigateBack -> showPopupTip(R.string.contract_info, binding.contractPicker)
                Event.NavigateNext -> showPopupTip(R.string.terms, binding.termsAndPrivacyPolicyConsent)
            }
        }

        // Updates both the picker's label and its icon from the chosen contract.
        observeInFragment(viewModel.registrationContract) { registrationContract ->
            binding.contractPicker.setSelectedValue(
                CommonPickerField.SelectedValue(
                    registrationContract.getStatusDisplayName(requireContext()),
                    registrationContract.getIconResId()
                )
            )
        }

        observeInFragment(viewModel.dateOfBirth) { date ->
            date ?: return@observeInFragment
            // The instant is moved to the device zone before it is formatted in the medium
            // localized style, so the shown day follows local time. The raw date is kept as the
            // selected value alongside the text.
            val dateOfBirth = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .format(date.withZoneSameInstant(ZoneId.systemDefault()))

            binding.secondPicker.setSelectedValue(
                CommonPickerField.SelectedValue(
                    dateOfBirth,
                    date
                )
            )
        }

        // Any value other than Male or Female, null included, clears the group with View.NO_ID.
        // When check changes the selection, it also fires the listener set in initViews, which
        // reports the gender back to the view model.
        observeInFragment(viewModel.gender) { gender ->
            binding.optionsGroup.check(
                when (gender) {
                    Gender.Male -> R.id.male_radio
                    Gender.Female -> R.id.female_radio
                    else -> View.NO_ID
                }
            )
        }

        // A null name returns early, leaving whatever text the field currently holds.
        observeInFragment(viewModel.lastName) { name ->
            binding.lastnameEditText.setText(null, name ?: return@observeInFragment)
        }

        observeInFragment(viewModel.firstName) { name ->
            binding.firstInput.setText(null, name ?: return@observeInFragment)
        }

        observeInFragment(viewModel.ssnFull) { ssnFull ->
            binding.personalCodeEditText.setText(null, ssnFull ?: return@observeInFragment)
        }

        observeInFragment(viewModel.consentGiven) { isGiven ->
            binding.termsAndPrivacyPolicyConsent.setChecked(isGiven)
        }

        // Validation results

        observeInFragment(viewModel.lastNameValidation) { lastNameValidation ->
            binding.lastnameEditText.setError(
                lastNameValidation,
                formatString(R.string.last_name)
            )
        }

        observeInFragment(viewModel.firstNameValidation) { firstNameValidation ->
            binding.firstInput.setError(
                firstNameValidation,
                formatString(R.string.first_name)
            )
        }

        // The error text is built by inserting the id label into the picker_error template.
        observeInFragment(viewModel.registrationContractValidation) { idValidation ->
            binding.contractPicker.setValidationState(
                idValidation
                    .toPickerField(formatString(R.string.picker_error, formatString(R.string.id))))
        }

        observeInFragment(viewModel.ssnValidation) { ssnValidation ->
            val errorStringRes = if (ssnValidation is ValidationResult.ValidationError) {
                when (ssnValidation.reason) {
                    ValidationFailReason.AlreadyExists -> R.string.ssn_already_exists
                    else -> R.string.ssn_error // generic error
                }
            } else {
                null
            }

            binding.personalCodeEditText.setError(
                ssnValidation,
                errorStringRes?.let { formatString(it) }
            )
        }

        // Same pattern as the contract picker, with the date-of-birth label inserted into the
        // picker_error template.
        observeInFragment(viewModel.dateOfBirthValidation) { dateValidation ->
            binding.secondPicker.setValidationState(
                dateValidation
                    .toPickerField(formatString(R.string.picker_error, formatString(R.string.dob))))
        }
    }

    override fun initViews() {
        with(binding) {
            // Each button ignores taps that arrive within 600 ms of the previous one, so repeated
            // presses do not fire twice.
            closeButton.debounce(600L) { viewModel.onCloseClicked() }
            backButton.debounce(600L) { viewModel.onBackClicked() }

            secondPicker.apply {
                // The date-of-birth picker does not open a picker itself; the click asks the view
                // model, which answers through the birthDateRange stream.
                setConfig(PickerFieldFactory.ResourcePickerFactory.create(requireContext(), R.string.dob, 0))
                setOnClickAction {
                    viewModel.onDateOfBirthClicked()
                }
            }

            // Only the first-name field uses this name watcher; the other two text fields each get
            // their own watcher type.
            val watcher = RegisterPersonalInfoNameWatcher(this@RegisterPersonalInfoFragment)

            firstInput.apply {
                listener = watcher
                // Keyboard focus moves from the first name to the last name, then to the personal
                // code, and finally to the contract picker.
                setNextFocus(lastnameEditText)
            }
            lastnameEditText.apply {
                listener = RegisterPersonalInfoInputWatcher(this@RegisterPersonalInfoFragment)
                setNextFocus(personalCodeEditText)
            }
            personalCodeEditText.apply {
                listener = RegisterPersonalInfoSecondaryInputWatcher(this@RegisterPersonalInfoFragment)
                setNextFocus(contractPicker)
            }

            continueButton.debounce(600L) {
                viewModel.onSubmitClicked()
            }

            contractPicker.apply {
                setConfig(PickerFieldFactory.ResourcePickerFactory.create(requireContext(), R.string.id, 0))
                setOnClickAction {
                    viewModel.onIdentityClicked()
                }
            }

            optionsGroup.setOnCheckedChangeListener { _, id ->
                viewModel.onGenderSelected(
                    when (id) {
                        // Any id other than the two radio buttons, such as -1 when the group is
                        // cleared, is reported as a null gender.
                        R.id.male_radio -> Gender.Male
                        R.id.female_radio -> Gender.Female
                        else -> null
                    }
                )
            }

            // The same title text is placed inside the consent label and then made clickable. A
            // tap passes that exact text to onTermsClicked.
            val termsString = formatString(R.string.register_start_title)
            val toSpan = formatString(R.string.terms_consent_label, termsString).buildSpannable {
                // The clickable part is styled without an underline.
                applyClickableSpan(termsString, { isUnderlineText = false }) { viewModel.onTermsClicked(termsString) }
            }

            contractExplanation.debounce(600L) {
                viewModel.onContractExplanationClicked()
            }

            termsAndPrivacyPolicyConsent.apply {
                setLabel(toSpan)
                setOnInfoClicked { viewModel.onTermsInfoClicked() }
                setOnChecked { isChecked ->
                    viewModel.onConsentChanged(isChecked)
                }
                // Applies the consent value already held by the view model at setup; later changes
                // arrive through the consentGiven observer.
                viewModel.consentGiven.value?.also { setChecked(it) }
            }

            // Restore values
            viewModel.firstName.value?.also { firstInput.setText(null, it) }
            // Copies the stored text back in once at setup, so a recreated view shows saved input
            // straight away. Null values are skipped.
            viewModel.lastName.value?.also { lastnameEditText.setText(null, it) }
            viewModel.ssnFull.value?.also { personalCodeEditText.setText(null, it) }
        }

        // Applies the shared bottom-button setup after all listeners are wired.
        binding.continueButton.setupBottomButton()
    }
}
