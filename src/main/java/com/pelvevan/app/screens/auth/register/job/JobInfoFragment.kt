/*
 * Runs the job-details form page used both inside registration and for editing, binding a
 * JobDetailsViewModel to six pickers, six text inputs, an address suggestion list and two buttons.
 * initViews wires the views: picker taps post a JobDescriptionField to screenEvents, and typing
 * goes through a watcher for each input. observeViewModel then reacts to the view-model streams.
 * It mirrors values back into the views, opens a SelectionDialog for each screen event, shows
 * per-field errors and carries out navigation. The strategy type fixed at creation decides whether
 * Next and Cancel act on the parent register pager or on the nav graph.
 */
package com.pelvevan.app.screens.auth.register.job

import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressform.PersonalDataAdapter
import app.base.BaseFragment
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.lobby.util.LobbyHelpers
import app.base.launchWithCallbacks
import app.navigation3.dismissOrPopBack
import app.navigation3.navOptions as buildNavOptions
import app.registration.job.AddressTextWatcher
import app.registration.job.CityTextWatcher
import app.registration.job.ErrorHandlerReference
import app.registration.job.JobDescriptionField
import app.registration.job.JobInfoField
import app.registration.job.MultiActionFunction
import app.registration.job.NameTextWatcher
import app.registration.job.OptionSelectedHandler
import app.registration.job.OptionType
import app.registration.job.PhoneExtensionTextWatcher
import app.registration.job.PhoneNumberTextWatcher
import app.registration.job.PostalCodeTextWatcher
import app.registration.job.SubmitClickListener
import app.selection.SelectionDialog
import app.ui.PickerFieldFactory
import app.ui.binding.ScrollFormBinding3 as FragmentJobInfoBinding
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.domain.models.JobDescriptionStrategyType
import com.pelvevan.featurecommon.view.CommonPickerField
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The binding is the shared ScrollFormBinding3 layout, so views are reached by generic names
 * (picker1 to picker6, input1 to input6) whose roles are given here only by label, listener and
 * observed stream.
 */
class JobInfoFragment :
    BaseFragment<JobDetailsViewModel, FragmentJobInfoBinding>(FragmentJobInfoBinding::inflate) {

    // The register screen's pager builds this page by class name, with no arguments: that is the
    // registration strategy.
    override val viewModel: JobDetailsViewModel by viewModel {
        // The STRATEGY argument, or REGISTRATION when the bundle or key is absent, is handed to
        // the view model's constructor through Koin parameters, so it stays fixed for that view
        // model.
        parametersOf(arguments?.getSerializable("STRATEGY") ?: JobDescriptionStrategyType.REGISTRATION)
    }

    // A tapped suggestion is resolved into the employer's address fields.
    private val adapter: PersonalDataAdapter by inject {
        // Koin receives the context and the click callback as parameters. The callback treats the
        // tapped item as an AddressSuggestionItem and runs EmployerAddressLoader inside the view
        // model's launchWithCallbacks, so a failure is reported through ErrorHandlerReference
        // instead of escaping the coroutine.
        parametersOf(requireContext(), { item: PersonalDataAdapter.AddressListItem ->
            viewModel.launchWithCallbacks(onError = ErrorHandlerReference(viewModel)) {
                EmployerAddressLoader(viewModel, item as PersonalDataAdapter.AddressListItem.AddressSuggestionItem).load()
            }
        })
    }

    /**
     * All six pickers share the TOP mode; only the label changes, resolved through
     * getLocalizedString from the given resource.
     */
    private fun createPickerConfig(@StringRes hintRes: Int): CommonPickerField.PickerConfig {
        val context = requireContext()
        return PickerFieldFactory.createPickerField(
            context = context,
            label = context.getLocalizedString(hintRes),
            mode = CommonPickerField.PickerMode.TOP
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Local helper so each observer below only supplies the conversion from the observed value
        // to the picker's selection.
        fun <T> updatePicker(
            view: CommonPickerField,
            value: T,
            convert: (T) -> CommonPickerField.PickerSelection
        ) {
            view.setSelectedValue(convert(value))
        }

        // Each picker observer uses the value as both parts of PickerSelection, so the picker
        // shows the stored string as is. As written, jobTitleError fills picker5, employerName
        // fills picker6 and employerNameError fills picker4.
        observeInFragment(viewModel.jobTitle) {
            updatePicker(binding.picker3, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        observeInFragment(viewModel.jobTitleError) {
            updatePicker(binding.picker5, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        observeInFragment(viewModel.employerName) {
            updatePicker(binding.picker6, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        observeInFragment(viewModel.employerNameError) {
            updatePicker(binding.picker4, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        observeInFragment(viewModel.employerCountry) {
            updatePicker(binding.picker1, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        observeInFragment(viewModel.employerProvince) {
            updatePicker(binding.picker2, it) { v ->
                CommonPickerField.PickerSelection(v, v)
            }
        }

        // Picker taps do not open dialogs directly; they set screenEvents, and this observer opens
        // the dialog with the field's list, handing the choice to OptionSelectedHandler together
        // with the originating field.
        observeInFragment(viewModel.screenEvents) { field ->
            SelectionDialog(
                requireContext(),
                field.name,
                field.availableList,
                OptionSelectedHandler(this, field),
                null
            ).show()
        }

        // The visibility of picker6 and picker5 follows these two flags.
        observeInFragment(viewModel.isEmployerNameValid) { binding.picker6.isVisible = it }

        observeInFragment(viewModel.isNextEnabledFlag) { binding.picker5.isVisible = it }

        observeInFragment(viewModel.isSubmitEnabled) { it ->
            binding.secondButton.setValid(it)
        }

        // A new suggestion list replaces the adapter contents. When it has entries, the scroll
        // view is reset to the top, queued with post so the scroll runs after the current UI work
        // rather than immediately.
        observeInFragment(viewModel.addressSuggestions) { places ->
            adapter.submitList(places)
            if (places.isNotEmpty()) {
                binding.innerScrollView.post { binding.innerScrollView.scrollTo(0, 0) }
            }
        }

        val bnd = binding

        bnd.apply {
            // addressText is a flow, converted with asLiveData so it can go through the same
            // observeInFragment helper as the other streams.
            observeInFragment(viewModel.addressText.asLiveData()) { input1.setValue(value = it) }
            observeInFragment(viewModel.employerCity) { input2.setValue(value = it) }
            observeInFragment(viewModel.employerNameInput) { input3.setValue(value = it) }
        }

        // cardView is shown only while isLoading is true.
        observeInFragment(viewModel.isLoading) { binding.cardView.isVisible = it }

        bnd.apply {
            observeInFragment(viewModel.employerPostalCode) { input6.setValue(value = it) }
            observeInFragment(viewModel.employerPhone) { input4.setValue(value = it) }
            observeInFragment(viewModel.employerPhoneExtension) { input5.setValue(value = it) }
        }

        // For each entry the message is picked first and then routed to the view of that field.
        // Name, postal code and phone have their own strings, and all other fields share one.
        // Example: an entry for EmployerCity gets the shared string and is applied to input2.
        observeInFragment(viewModel.fieldErrors) { errorMap ->
            val binding = binding
            for ((field, error) in errorMap) {
                val message = when (field) {
                    JobInfoField.EmployerName -> formatString(2132018764)
                    JobInfoField.EmployerPostalCode -> formatString(2132018767)
                    JobInfoField.EmployerPhone -> formatString(2132018763)
                    else -> formatString(2132018739)
                }
                when (field) {
                    JobInfoField.EmployerName -> {
                        binding.input3.setValidationResult(error, message)
                    }
                    JobInfoField.EmployerCity -> {
                        binding.input2.setValidationResult(error, message)
                    }
                    JobInfoField.EmployerPostalCode -> {
                        binding.input6.setValidationResult(error, message)
                    }
                    JobInfoField.EmployerProvince -> {
                        // Pickers take a picker validation state, so the error and message are
                        // converted by LobbyHelpers.toPickerField first.
                        val state = LobbyHelpers.toPickerField(error, message)
                        binding.picker2.setValidationState(state)
                    }
                    JobInfoField.EmployerCountry -> {
                        val state = LobbyHelpers.toPickerField(error, message)
                        binding.picker1.setValidationState(state)
                    }
                    JobInfoField.EmployerPhone -> {
                        binding.input4.setValidationResult(error, message)
                    }
                    JobInfoField.EmployerPhoneExtension -> {
                        binding.input5.setValidationResult(error, message)
                    }
                    JobInfoField.EmployerAddress -> {
                        binding.input1.setValidationResult(error, message)
                    }
                }
            }
        }

        // group is shown only while the strategy is cancelable.
        observeInFragment(viewModel.isStrategyCancelable) { binding.group.isVisible = it }

        observeInFragment(viewModel.uiEffects) { effect ->
            when (effect) {
                JobDetailsViewModel.UiEffect.NoEffect -> {
                    // The job runs in the view lifecycle scope, so it is cancelled when the view
                    // is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch { EmployerPhoneFocusJob(this@JobInfoFragment).run() }
                }
            }
        }

        observeInFragment(viewModel.navigationEvents) { event ->
            when (event) {
                is JobDetailsViewModel.NavigationEvent.Next -> {
                    // In registration the page advances the AuthRegisterFragment pager.
                    // requireParentFragment throws when there is no parent, and a parent of
                    // another type makes the safe cast yield null, so nothing happens.
                    when (event.strategyType) {
                        JobDescriptionStrategyType.REGISTRATION -> {
                            (requireParentFragment() as? AuthRegisterFragment)
                                ?.goToNextPage()
                        }

                        JobDescriptionStrategyType.EDIT -> {
                            // In edit mode the form navigates by action id, with nav options built
                            // for the given popUpToId.
                            findNavController().navigate(
                                ActionOnlyNavDirections(2131361908),
                                buildNavOptions(popUpToId = 2131362948)
                            )
                        }
                    }
                }

                is JobDetailsViewModel.NavigationEvent.Cancel -> {
                    when (event.strategyType) {
                        JobDescriptionStrategyType.REGISTRATION -> {
                            ((parentFragment as? AuthRegisterFragment))?.let {
                                it.findNavController().dismissOrPopBack(it)
                            }
                        }

                        JobDescriptionStrategyType.EDIT -> {
                            // In edit mode only this fragment is dismissed or popped.
                            findNavController().dismissOrPopBack(this)
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        val binding = binding

        binding.apply {
            val pickerConfig3 = createPickerConfig(2132017865)
            picker3.setConfig(pickerConfig3)
            val pickerConfig5 = createPickerConfig(2132017867)
            picker5.setConfig(pickerConfig5)
            val pickerConfig6 = createPickerConfig(2132017868)
            picker6.setConfig(pickerConfig6)
            val pickerConfig4 = createPickerConfig(2132017866)
            picker4.setConfig(pickerConfig4)
            val pickerConfig2 = createPickerConfig(2132017876)
            picker2.setConfig(pickerConfig2)
            val pickerConfig1 = createPickerConfig(2132017871)
            picker1.setConfig(pickerConfig1)

            // Each picker opens the selection list of its field: job category, description,
            // detailed description (both looked up under the picked category), citizenship,
            // the employer's province and country.
            val jobs = { viewModel.jobsByCountry?.get(viewModel.jobTitle.value) }
            // jobsByCountry maps a category to a map from description to detailed descriptions,
            // and the lambdas read current values at tap time. Example: with jobTitle "A",
            // jobsByCountry {"A": {"D": ["x","y"]}} and jobTitleError "D", picker5 offers ["D"]
            // and picker6 offers ["x","y"]. With no match both lists are empty.
            picker3.setOnClickAction {
                viewModel.screenEvents.value = JobDescriptionField(viewModel.jobTitle.value, viewModel.jobsByCountry?.keys?.toList().orEmpty(), OptionType.JobCategory)
            }
            picker5.setOnClickAction {
                viewModel.screenEvents.value = JobDescriptionField(viewModel.jobTitle.value, jobs()?.keys?.toList() ?: listOf(), OptionType.JobDescription)
            }
            picker6.setOnClickAction {
                viewModel.screenEvents.value = JobDescriptionField(viewModel.jobTitle.value, jobs()?.get(viewModel.jobTitleError.value) ?: listOf(), OptionType.JobDetailedDescription)
            }
            // picker4 runs MultiActionFunction instead of posting a screen event.
            picker4.setOnClickAction { MultiActionFunction(this@JobInfoFragment, 0).invoke(it) }
            picker2.setOnClickAction {
                // Province choices come from the names in viewModel.jobs and country choices from
                // viewModel.countries. The current value is passed along as the selection.
                viewModel.screenEvents.value = JobDescriptionField(viewModel.employerProvince.value, viewModel.jobs.map { it.name }, OptionType.Province)
            }
            picker1.setOnClickAction {
                viewModel.screenEvents.value = JobDescriptionField(viewModel.employerCountry.value, viewModel.countries.map { it.name }, OptionType.Country)
            }
            secondButton.setOnClickListener(SubmitClickListener(this@JobInfoFragment))
            // Cancel goes through navigationEvents, so the navigation observer decides from the
            // strategy type what closing means.
            firstButton.setOnClickListener {
                viewModel.navigationEvents.value = JobDetailsViewModel.NavigationEvent.Cancel(viewModel.strategy.type)
            }
            // Apply text watchers to form fields
            input1.setListener(AddressTextWatcher(this@JobInfoFragment))
            input3.setListener(NameTextWatcher(this@JobInfoFragment))
            input2.setListener(CityTextWatcher(this@JobInfoFragment))
            input6.setListener(PostalCodeTextWatcher(this@JobInfoFragment))
            input4.setListener(PhoneNumberTextWatcher(this@JobInfoFragment))
            input5.setListener(PhoneExtensionTextWatcher(this@JobInfoFragment))

            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Item animations are off, so each submitted suggestion list replaces the old one
            // without animation.
            recyclerView.itemAnimator = null
        }
    }
}
