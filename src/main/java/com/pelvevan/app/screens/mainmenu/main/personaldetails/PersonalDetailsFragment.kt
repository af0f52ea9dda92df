package com.pelvevan.app.screens.mainmenu.main.personaldetails

import android.view.View
import android.widget.PopupWindow
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressform.ProfileOptions
import app.base.BaseFragment
import app.maps.ui.PredictionAdapter
import app.personaldetails.ActionLambda
import app.personaldetails.AddressClickListener
import app.personaldetails.BankAccountClickListener
import app.personaldetails.ClickHandler2
import app.personaldetails.DataSyncClickListener
import app.personaldetails.EmailUpdateClickListener
import app.personaldetails.IdentityClickListener
import app.personaldetails.PersonalDetailsFragmentArgs
import app.personaldetails.PhoneClickListener
import app.personaldetails.PlaceDetailsFetcher
import app.personaldetails.ResetClickListener
import app.personaldetails.SaveDetailsClickListener
import app.ui.binding.FaqSearchScreenBinding
import app.ui2.observeInFragment
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The personal details screen: the identity, address and phone sections, each saved on its own
 * button with the password that confirms it, the e-mail and bank account links, and the postcode
 * and address suggestions under the address fields.
 */
class PersonalDetailsFragment : BaseFragment<PersonalDetailsViewModel, FaqSearchScreenBinding>(InflateBindingFunction) {

    override val viewModel: PersonalDetailsViewModel by viewModel()

    val navArgs = navArgs<PersonalDetailsFragmentArgs>()

    var popUpWindow: PopupWindow? = null

    var postcodeAdapter: ProfileOptions? = null

    /** The sections that are saved on their own; each has its save button, password and inputs. */
    enum class PersonalDetailsSection { Address, Identity, Phone }

    override fun initViews() {
        postcodeAdapter = ProfileOptions(ActionLambda(this, 0))
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = postcodeAdapter
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = PredictionAdapter(2131101019, PlaceDetailsFetcher(viewModel))
        binding.backIcon.setOnClickListener(ClickHandler2(this, 0))
        binding.retryButton.setOnClickListener(AddressClickListener(this))
        binding.cancelButton.setOnClickListener(IdentityClickListener(this))
        binding.submitButton.setOnClickListener(PhoneClickListener(this))
        // With elevated privileges the e-mail and bank account open at once; without, through itsme.
        binding.topIcon.setOnClickListener(SaveDetailsClickListener(this))
        binding.clearIcon.setOnClickListener(ResetClickListener(this))
        binding.descriptionText.setOnClickListener(EmailUpdateClickListener(this))
        binding.emptySubtitle.setOnClickListener(BankAccountClickListener(this))
        binding.banner.setOnClickListener(DataSyncClickListener(this))
        viewModel.loadData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel._fieldErrors, BindStateFunction(this))
        observeInFragment(this, viewModel._changedSections, ApplyValidityFunction(this))
        observeInFragment(this, viewModel._postcodeSelection, ProcessPostcodeSuggestionsFunction(this))
        observeInFragment(this, viewModel._selectedSection, RefreshFieldsFunction(this))
        observeInFragment(this, viewModel._address, SetAddressFieldTextFunction(this))
        observeInFragment(this, viewModel._city, SetOtherFieldTextFunction(this))
        observeInFragment(this, viewModel._state, SetInputTextFunction(this))
        observeInFragment(this, viewModel._userId, SetStatusTextFunction(this))
        observeInFragment(this, viewModel._digitalReceipt, SetLoadingVisibilityFunction(this))
        observeInFragment(this, viewModel._predictions, SubmitAutofillSuggestionsFunction(this))
        observeInFragment(this, viewModel._isAnythingChanged, UpdateIdentitySectionVisibilityFunction(this))
        observeInFragment(this, viewModel._isPostcodeNewUpdate, FocusFieldFunction(this))
        observeInFragment(this, viewModel._isPending, SetSectionVisibilityFunction(this))
        observeInFragment(this, viewModel._showAddressForm, SetAutofillContainerVisibilityFunction(this))
        observeInFragment(this, viewModel._isAddressSelected, SetIdentityCancelVisibilityFunction(this))
        observeInFragment(this, viewModel.messageResIds, SetStepFunction(this))
    }

    /** The input that shows and edits [field]. */
    fun fieldView(field: PersonalDataField): AppEditText = when (field) {
        PersonalDataField.FirstName -> binding.nameInput
        PersonalDataField.LastName -> binding.questionInput
        PersonalDataField.AddressLine -> binding.searchInput
        PersonalDataField.City -> binding.emailInput
        PersonalDataField.ZipCode -> binding.countryInput
        else -> binding.phoneInput
    }

    /** Puts a field's current value in its input. */
    fun setFieldRawValue(field: PersonalDataField, value: String) {
        fieldView(field).setValue(null, value)
    }

    fun onNavigate(event: PersonalDetailsViewModel.PersonalDetailsEvent) = PersonalDetailsActionHandler(this).invoke(event)

    fun onInitError(throwable: Throwable) = HandleInitErrorFunction(this).invoke(throwable)

    /** Shows the list that has suggestions ("postcode" or "autofill") and hides the other. */
    fun onSuggestionsShown(kind: String) {
        binding.infoCard.visibility = if (kind == "postcode") View.VISIBLE else View.GONE
        binding.resultsCard.visibility = if (kind == "autofill") View.VISIBLE else View.GONE
    }

    /** A section was saved: its inputs are checked again against the saved values. */
    fun validateAndSaveSection(section: PersonalDetailsSection) {
        viewModel.validateSection(section)
        viewModel.updateChangedSections()
    }

    /** A section's save button: validates the section and saves it. */
    fun selectSection(section: PersonalDetailsSection) {
        viewModel.saveSection(section)
    }
}
