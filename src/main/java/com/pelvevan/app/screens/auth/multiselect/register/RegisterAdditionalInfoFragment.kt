/*
 * Runs a registration step that collects an email, a phone number, a contract choice and two
 * consents. initViews attaches listeners that turn every user action into a view model event and
 * copies any values the view model already holds back into the widgets. observeViewModel renders
 * loading, validation, contract choices, hint popups, personal data and navigation from the view
 * model's LiveData. onViewCreated copies the registration data bundle into the view model fields,
 * so observers of those fields repaint the form from the bundle.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import auth.ConsentType
import auth.PersonalDataField
import com.pelvevan.domain.models.auth.getIconResId
import app.base.BaseFragment
import app.clicks.debounceClicks as setOnDebouncedClickListener
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentRegisterAdditionalInfoBinding
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.featurecommon.view.CommonPickerField
import app.validation.ValidationResult
import app.lobby.util.getStatusDisplayName
import app.lobby.util.openWebViewFromFragment
import app.lobby.util.toPickerField
import java.util.Base64
import app.navigation3.SlideDirection
import app.navigation3.navOptions as navOptionsWith
import app.navigation3.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.account3.AppUrls.phoneCodePrefix
import app.ui.PickerFieldFactory.ResourcePickerFactory as PickerFieldFactory
import app.auth.navigation.PrimaryFieldWatcher
import app.auth.navigation.RegisterAdditionalInfoArgs
import app.auth.navigation.SecondaryFieldWatcher
import app.auth.navigation.ToConfirmRegistrationAction
import app.selection.SelectionDialog
import app.ui2.ViewUtils
import app.ui2.applyClickableSpan
import app.ui2.buildSpannable
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel as RegisterAdditionalInfoViewModel
import app.ui2.observeInFragment as observeLiveData

class RegisterAdditionalInfoFragment :
    BaseFragment<RegisterAdditionalInfoViewModel, FragmentRegisterAdditionalInfoBinding>(
        FragmentRegisterAdditionalInfoBinding::inflate
    ) {

    /**
     * The mode from these arguments picks the view model parameter, decides whether the phone
     * field is editable and is passed on when cancelling.
     */
    val navArgs by navArgs<RegisterAdditionalInfoArgs>()
    /**
     * The view model receives navArgs.mode as a Koin parameter, so the fragment arguments must be
     * present when the view model is first read.
     */
    override val viewModel: RegisterAdditionalInfoViewModel by viewModel { parametersOf(navArgs.mode) }

    override fun initViews() {
        // Taps are debounced with a 600 ms window so repeated taps do not queue several Cancelled
        // events.
        binding.closeButton.setOnDebouncedClickListener(600L) {
            viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.Cancelled)
        }

        val emailListener = PrimaryFieldWatcher(this)
        binding.firstInput.apply {
            listener = emailListener
            // The focus chain runs first input, then phone field, then contract picker.
            setNextFocus(this@RegisterAdditionalInfoFragment.binding.phoneEditText)
        }
        val phoneListener = SecondaryFieldWatcher(this)
        binding.phoneEditText.apply {
            listener = phoneListener
            setNextFocus(this@RegisterAdditionalInfoFragment.binding.contractPicker)
        }

        // In this mode the phone number is already known and cannot be edited
        val disableFields = navArgs.mode == CodeMode.NewCodeMode
        // With the phone field disabled, focus jumps from the first input straight to the contract
        // picker.
        if (disableFields) {
            binding.firstInput.setNextFocus(binding.contractPicker)
            binding.phoneEditText.isEnabled = false
        }

        binding.continueButton.setOnDebouncedClickListener(600L) {
            viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.Continued)
        }
        val config = PickerFieldFactory
            .create(requireContext(), R.string.lobby_register_field_contract, 0)
        val personalData =
            PickerFieldFactory.create(requireContext(), R.string.lobby_register_field_party_2, 0)

        // secondPicker only gets a config here, while contractPicker below also gets a click
        // action.
        binding.secondPicker.setConfig(personalData)

        binding.contractPicker.apply {
            setConfig(config)
            setOnClickAction {
                // The choices this requests come back through the choices LiveData, whose observer
                // opens the SelectionDialog.
                viewModel.choiceWithOptions()
            }
        }

        // The same agreement string is inserted into the label and used as the span target, so the
        // clickable span covers exactly the inserted text.
        val agreement = formatString(R.string.disclaimer_text_1)
        // Tapping the agreement span sends SelectedTextAgree.
        val label = buildSpannable(
            formatString(R.string.lobby_register_casino_agreement, agreement)
        ) {
            applyClickableSpan(agreement, { isUnderlineText = false }) { viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.SelectedTextAgree(agreement)) }
        }

        binding.contractExplanation.setOnDebouncedClickListener(600L) {
            viewModel.infoList()
        }

        binding.firstConsent.setOnChecked {
            viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.PartnerConsentSelected(it))
        }
        binding.termsAndPrivacyPolicyConsent.apply {
            setLabel(label)
            setOnInfoClicked { viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.SelectedAgreement) }
            setOnChecked { viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.TermsAccepted(it)) }
        }


        // Restores consents, email and phone from the view model when the view is rebuilt; a null
        // value leaves the widget at its default.
        viewModel.termsAccepted.value?.let {
            binding.termsAndPrivacyPolicyConsent.isChecked = it
        }

        viewModel.partnerConsent.value?.let {
            binding.firstConsent.isChecked = it
        }

        viewModel.email.value?.let {
            binding.firstInput.setValue(value = it)
        }
        viewModel.phone.value?.let {
            // The stored phone value is converted to text because setValue is given a string.
            binding.phoneEditText.setValue(value = it.toString())
        }

        ViewUtils.refresh(binding.continueButton)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isLoading.observeInFragment(this) {
            binding.continueButton.setValid(it)
        }

        // Each emission is a pair of the options and the position to preselect; picking an item
        // sends ContractSelected with that item's id.
        viewModel.choices.observeInFragment(this) { (data, position) ->
            SelectionDialog(
                requireContext(),
                position,
                data,
                onItemClick = { item ->
                    viewModel.addEvent(RegisterAdditionalInfoViewModel.ViewEvent.ContractSelected(item.itemId))
                },
                labelProvider = {
                    it.getStatusDisplayName(requireContext())
                }
            ).show()
        }

        viewModel.navigationEvents.observeInFragment(this) {
            when (it){
                // Cancelling returns to the confirm-registration destination with the same mode,
                // sliding right.
                RegisterAdditionalInfoViewModel.NavigationEvent.Cancelled ->
                    findNavController().navigate(
                        ToConfirmRegistrationAction(navArgs.mode),
                        navOptionsWith(SlideDirection.RIGHT)
                    )
                RegisterAdditionalInfoViewModel.NavigationEvent.Finished ->
                    findNavController().dismissDialogFragment(this, null)
                RegisterAdditionalInfoViewModel.NavigationEvent.Proceed -> {
                    // The web view expects the agreement path Base64-encoded
                    val path = formatString(R.string.url_agreement_registration)
                    // Encodes the UTF-8 bytes with the standard padded Base64 alphabet, so a path
                    // "ab" becomes "YWI=".
                    val encoded = Base64.getEncoder().encodeToString(path.toByteArray(Charsets.UTF_8))
                    openWebViewFromFragment(encoded)
                }
                is RegisterAdditionalInfoViewModel.NavigationEvent.PlayerAgreement ->
                    openWebViewFromFragment(it.data as String)
            }
        }

        viewModel.events.observeInFragment(this) {
            when (it) {
                // Each hint popup is anchored to the widget the user still has to fill in: the
                // contract picker or the terms checkbox.
                RegisterAdditionalInfoViewModel.Event.AddField ->
                    showPopupTip(R.string.register_contract_hint, binding.contractPicker)

                RegisterAdditionalInfoViewModel.Event.AcceptTerms ->
                    showPopupTip(R.string.register_terms_hint, binding.termsAndPrivacyPolicyConsent)
            }
        }

        viewModel.personalData.observeInFragment(this) {

            // A missing key yields null, which is passed to setText unchanged; note that titleText
            // shows the country.
            val s = it[PersonalDataField.LastName]?.toString()
            binding.secondLabel.setText(s)
            val s1 = it[PersonalDataField.FirstName]?.toString()
            binding.firstLabel.setText(s1)
            val s2 = it[PersonalDataField.Country]?.toString()
            binding.titleText.setText(s2)

            // A phone value that starts with phoneCodePrefix is shown without it; otherwise
            // removePrefix leaves it as is. Every emission overwrites what the user typed in the
            // phone field.
            val s3 = it[PersonalDataField.Phone]
                ?.toString()
                ?.removePrefix(phoneCodePrefix)

            s3?.let { it1 ->
                binding.phoneEditText.setValue(value = it1)
            }
        }

        observeLiveData(viewModel.registrationContract) {

            val statusText = it.getStatusDisplayName(requireContext())
            val iconRes = it.getIconResId()

            // The selected contract is shown with its display name and the icon chosen for its
            // status.
            binding.contractPicker.setSelectedValue(
                CommonPickerField.SelectedValue(
                    statusText, iconRes
                )
            )
        }

        viewModel.phoneValidation.observeInFragment(this) {
                // The error text passed for the phone field is the phone field's label string; the
                // email observer below does the same.
                binding.phoneEditText.showValidation(
                    result = it,
                    error = formatString(R.string.lobby_register_field_phone),
                )
        }

        viewModel.emailValidation.observeInFragment(this) {
            binding.firstInput.showValidation(
                result = it,
                error = formatString(R.string.lobby_register_field_email),
            )
        }

        // The error text is built by inserting the contract field label into the choose-field
        // message.
        viewModel.personalDataValidation.observeInFragment(this) { result ->
            binding.contractPicker.setValidationState(
                result.toPickerField(formatString(
                    R.string.lobby_error_choose_field,
                    formatString(R.string.lobby_register_field_contract)
                )))
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting personalData here also triggers the observer above, which pushes the bundle's
        // phone into the phone field.
        viewModel.run {
            registerDataBundle.personalData[PersonalDataField.Phone]?.let {
                // The prefix is stripped the same way as in the personalData observer, so both
                // paths store and show the same digits.
                phone.value = it.toString().removePrefix(phoneCodePrefix)
            }
            email.value = registerDataBundle.email
            // A consent missing from the bundle defaults to false, so these fields are never left
            // null.
            partnerConsent.value = registerDataBundle.consentData[ConsentType.Partner] ?: false
            marketingConsent.value = registerDataBundle.consentData[ConsentType.Marketing] ?: false
            personalData.value = registerDataBundle.personalData
            // In NewCodeMode the phone field is disabled, so its validation is set to Valid up
            // front because the user cannot change it.
            if (mode == CodeMode.NewCodeMode)
                phoneValidation.value = ValidationResult.Valid
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, so it does not stay open over the
        // next screen.
        hideKeyboard()
    }
}
