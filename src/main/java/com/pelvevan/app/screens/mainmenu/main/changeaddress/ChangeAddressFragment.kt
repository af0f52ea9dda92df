/*
 * Lets the user change an address made of a country, an address line and a city, with the view
 * model holding the data and deciding what is valid. initViews sets up the country picker and the
 * continue button, and observeViewModel binds each view model stream to the views. A picker click
 * goes to the view model, which answers through addressSelection with a list dialog. The
 * fieldsValid map fills the two text fields, sets whether each is enabled, attaches their
 * listeners and links focus. Text edits go to onFieldChanged and a press of continue goes to
 * onSubmitPressed, and the answer comes back as a navigation event.
 */
package com.pelvevan.app.screens.mainmenu.main.changeaddress

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.lobby.util.LobbyHelpers
import app.navigation3.dismissOrPopBack
import app.selection.SelectionDialog
import app.ui.PickerFieldFactory
import app.ui.picker.FocusChainable
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import app.changeaddress.ActionLambda
import app.changeaddress.AddressLabelMapper
import app.changeaddress.MultiFunctionLambda
import app.changeaddress.PairPublisherLambda
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentChangeAddressBinding
import auth.PersonalDataField
import app.base.BaseBindingActivity
import app.base.BaseFragment
import com.pelvevan.featurecommon.view.CommonPickerField
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Only this class reads the binding; every view change arrives from a view model stream or from a
 * user action.
 */
class ChangeAddressFragment : BaseFragment<ChangeAddressViewModel, FragmentChangeAddressBinding>(FragmentChangeAddressBinding::inflate) {

    /**
     * Koin supplies the view model lazily through its androidx extension, so it is created on
     * first access.
     */
    override val viewModel by viewModel<ChangeAddressViewModel>()

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the fragment pauses, so it does not stay open over
        // whatever screen comes next.
        hideKeyboard()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            addressLiveData.observeInFragment {
                with(binding) {
                    // A null address leaves the picker showing whatever it showed before.
                    it?.run {
                        // The picker shows the country name from LobbyHelpers and keeps the
                        // address's id as the key of the selection.
                        countryPicker.setSelectedValue(
                            CommonPickerField.SelectedValue(
                                LobbyHelpers.getCountryName(this, requireContext()),
                                this.id
                            )
                        )
                    }
                }
            }
            addressSelection.observeInFragment {
                // The emitted pair holds the options first and the entry to preselect second.
                val (addressList, initialAddress) = it
                // A picked province goes to ActionLambda, and each option shows its country name.
                SelectionDialog(
                    requireContext(),
                    initialAddress,
                    addressList,
                    { position ->
                        ActionLambda(this@ChangeAddressFragment, 0)(position)
                    },
                    AddressLabelMapper(this@ChangeAddressFragment)
                ).show()
            }

            validationResult.observeInFragment {
                // The message is the country_missing string formatted with the localized word for
                // country, and the helper pairs it with the validation result.
                LobbyHelpers.CountryPickerValidToPickerField(
                    it,
                    formatString(R.string.country_missing, formatString(R.string.country))
                ).run {
                    binding.countryPicker.setValidationState(this)
                }
            }

            fieldsValid.observeInFragment {

                with(viewModel) {
                    // Copies the stored values into the fields first, so the listeners attached
                    // below do not fire for text that is already in place.
                    fieldValues.forEach {
                        when (it.key) {
                            PersonalDataField.AddressLine -> {
                                // The AddressLine value goes into emailField, and a null value
                                // shows as empty text.
                                binding.emailField.setFieldText(
                                    null,
                                    it.value.value?.toString() ?: ""
                                )
                            }

                            PersonalDataField.City -> {
                                // The City value goes into passwordField, with the same empty-text
                                // fallback.
                                binding.passwordField.setFieldText(
                                    null,
                                    it.value.value?.toString() ?: ""
                                )
                            }

                            else -> {}
                        }
                    }
                }

                viewModel.fieldStates.forEach {
                    // Each field's validation source is observed separately, so the field shows
                    // its result whenever that source emits.
                    it.value.observeInFragment(MultiFunctionLambda(this@ChangeAddressFragment, it, 0))
                }

                with(binding) {
                    // Each entry maps a field key to a Boolean, and that Boolean is passed to
                    // setEnabled on the chosen field.
                    it.forEach {
                        with(binding) {
                            // Any key other than AddressLine goes to passwordField, so City and
                            // every other key share that field.
                            when (it.key) {
                                PersonalDataField.AddressLine -> emailField
                                else -> passwordField
                            }
                        }.run {
                            setEnabled(it.value)
                            // Only City and AddressLine refresh the continue button on each change;
                            // other keys just forward the text.
                            when (it.key) {
                                PersonalDataField.City, PersonalDataField.AddressLine -> {
                                    // The button is refreshed only after onFieldChanged has run,
                                    // so its state reflects the text that was just typed.
                                    setListener { text ->
                                        viewModel.onFieldChanged(it.key, text)
                                        this@ChangeAddressFragment.binding.continueButton.updateState()
                                    }
                                }
                                else -> {
                                    setListener { text ->
                                        viewModel.onFieldChanged(it.key, text)
                                    }
                                }
                            }
                        }
                    }
                    // Link each focus-chainable child to the next visible, enabled sibling after it.
                    root.children.forEach { child ->
                        if (child is FocusChainable) {
                            // The child comes from root.children, so it is a direct child here and
                            // its index is at least 0.
                            val index = binding.root.indexOfChild(child)
                            val nextView = if (index >= 0) {
                                // Only views after the child count. For example, if the children
                                // are [A chainable, B hidden, C enabled], A's next focus is C
                                // because B is skipped.
                                binding.root.children.filterIndexed { i, view ->
                                    i > index && view.isVisible && view.isEnabled
                                }.firstOrNull()
                            } else {
                                // Without a following visible, enabled view, setNextFocus is never
                                // called and the child's focus target stays as it was.
                                null
                            }
                            nextView?.run {
                                child.setNextFocus(this)
                            }
                        }
                    }

                    // After the fields are rebuilt, the button is refreshed once so it matches the
                    // new enabled states and texts.
                    continueButton.updateState()
                }
            }

            continueEnabled.observeInFragment {
                // This stream is the only place after initViews where the button becomes valid,
                // which replaces the false set at start.
                binding.continueButton.setValid(it)
            }

            navigation.observeInFragment {
                when (it) {
                    ChangeAddressViewModel.NavigationEvent.Saved -> {
                        (activity as BaseBindingActivity<*, *>).run {
                            // Shows a success popup with one OK button. Both the OK action and
                            // dismissal leave the screen through dismissOrPopBack, so either path
                            // closes the fragment.
                            BaseBindingActivity.createPopUpWindow(
                                this,
                                this@ChangeAddressFragment.requireContext(),
                                this@ChangeAddressFragment.view,
                                formatString(R.string.contact_details_successful),
                                formatString(R.string.your_personal_details_updated),
                                requireContext().getDrawableOrThrow(R.drawable.ic_check_circle_success),
                                formatString(R.string.ok_thanks),
                                negativeButtonText = null,
                                negativeAction = null,
                                positiveAction = {
                                    this@ChangeAddressFragment.findNavController()
                                        .dismissOrPopBack(this@ChangeAddressFragment)
                                },
                                dismissAction = {
                                    this@ChangeAddressFragment.findNavController()
                                        .dismissOrPopBack(this@ChangeAddressFragment)
                                },
                                dismissOutsideTouch = false,
                            )
                        }
                    }

                    ChangeAddressViewModel.NavigationEvent.Back -> {
                        // Back leaves the screen at once, with no popup.
                        findNavController().dismissOrPopBack(this@ChangeAddressFragment)
                    }
                }
            }
        }
    }

    override fun initViews() {
        with(binding) {
            val context = requireContext()

            // The picker is set up in INTERNAL mode with the localized country label as its title.
            countryPicker.setConfig(
                PickerFieldFactory.createPickerField(
                    context,
                    context.getLocalizedString(R.string.country),
                    CommonPickerField.PickerMode.INTERNAL
                )
            )

            countryPicker.setOnClickAction {
                // The click value is passed on as it is, and the list of choices returns later
                // through addressSelection.
                PairPublisherLambda(this@ChangeAddressFragment, 0)(it)
            }

            // The button starts out invalid, so it cannot submit until continueEnabled emits true.
            continueButton.setValid(false)

            continueButton.setOnClickListener {
                // Submitting goes through the view model only, and success or leaving the screen
                // comes back as a navigation event.
                viewModel.onSubmitPressed()
            }
        }
    }
}
