/*
 * Dispatches each registration form UI event to the view model, choosing the action by the event's
 * type. Most branches call a view model method, post a navigation event, or emit an SMS dialog
 * event on actionFlow; input changes also recompute form validity at once. Suggestion selections
 * fill one or two fields and clear the matching suggestion list, while the address branch fetches
 * place details asynchronously and hands the response to PlaceSelectionHandler.
 */
package app.registration5

import app.base.launchWithCallbacks
import app.registration3.PersonalDataType
import app.registration5.DynamicRegistrationViewModel.RegistrationEvent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest

class RegistrationEventLambda (

    private val viewModel: DynamicRegistrationViewModel
) {
    suspend operator fun invoke(uiEvent: FormEvent) {
            when (uiEvent) {
                is FormEvent.BackEvent -> {
                    viewModel.onBackClicked()
                }

                is FormEvent.CloseEvent -> {
                    // A finished registration is closed directly; otherwise events are refreshed
                    // before the close confirmation dialog is requested.
                    if (viewModel.isRegistrationFinished(viewModel.currentStep.value)) {
                        viewModel.finishRegistration()
                    } else {
                        viewModel.refreshEvents.call(Unit)
                        viewModel.actionFlow.emit(SmsDialogEvent.ShowCloseDialogEvent)
                    }
                }

                is FormEvent.InputChangeEvent -> {
                    viewModel.onInputChanged(
                        uiEvent.inputName,
                        uiEvent.inputValue,
                        uiEvent.done
                    )
                    // Validity is recomputed after every input change, with false passed to
                    // validateFields as in the validation callback.
                    viewModel.isFormValid.setValue(viewModel.validateFields(false))
                }

                is FormEvent.OpenLinkEvent -> {
                    viewModel.navigationEvents.postValue(
                        RegistrationEvent.Webview(
                            uiEvent.url
                        )
                    )
                }

                FormEvent.LoginEvent -> {
                    viewModel.navigationEvents.postValue(RegistrationEvent.Login)
                }

                is FormEvent.SendAgainEvent -> {
                    // Resending first tells the dialog to listen for a code. It then resubmits the
                    // current step with ResetData set in its additional data when that map is
                    // mutable, starts a countdown of timeout seconds (30 becomes 30000 ms), and
                    // handles the returned step.
                    viewModel.actionFlow.emit(SmsDialogEvent.ListenForSmsCodeEvent)
                    val stepData = viewModel.changeRegistrationStepUseCase.registerSafely(
                        viewModel.currentStepId, uiEvent.step, null
                    )
                    (stepData.additionalData as? MutableMap<String, Any?>)?.set("ResetData", true)
                    val registrationData = viewModel.submitRegistrationStepUseCase.invoke(stepData)
                    viewModel.progressStep.setValue(uiEvent.timeout)
                    CountdownTimer(viewModel,uiEvent.timeout * 1000L).start()
                    viewModel.handleStep(registrationData)
                }

                FormEvent.SubmitEvent -> {
                    viewModel.submitStep()
                }
                is FormEvent.SelectSuggestedPostcodeEvent -> {

                        val suggestion = uiEvent.suggestion
                        val inputName = uiEvent.inputName

                        // Clear suggestions
                        viewModel.addressSuggestions.setValue(emptyList())

                        // The postcode field gets a combined label, so zipcode 1234 and locality
                        // Sample become "1234 - Sample".
                        viewModel.onInputChanged(
                            inputName,
                            "${suggestion.zipcode} - ${suggestion.localityName}",
                            isCommit = true
                        )
                        // The city field is the first item whose PersonalDataType entry maps to
                        // City; a missing or non-Double value falls back to 0 before conversion to
                        // Int.
                        val cityFieldName = viewModel.stepItems.value?.firstOrNull {
                            PersonalDataType.fromValue(
                                (it.value.additionalData?.get("PersonalDataType") as? Double ?: 0).toInt()
                            ) == PersonalDataType.City
                        }?.value?.name
                        // With no city field, or one with an empty name, only the postcode field
                        // changes.
                        if (!cityFieldName.isNullOrEmpty()) {
                            viewModel.onInputChanged(
                                cityFieldName,
                                suggestion.localityName,
                                isCommit = true
                            )
                        }
                    }

                is FormEvent.SelectSuggestedAddressEvent -> {
                        val suggestion = uiEvent.suggestion
                        val inputName = uiEvent.inputName

                        val placeId = suggestion.placeId
                        val fields = listOf(Place.Field.ADDRESS_COMPONENTS)
                        val request = FetchPlaceRequest.newInstance(placeId, fields)
                        // The result arrives through the Places task listeners, and failures are
                        // only printed; the suggestion list below is cleared without waiting for
                        // the response.
                        viewModel.placesClient.fetchPlace(request)
                            .addOnSuccessListener { response -> PlaceSelectionHandler(viewModel, inputName, 0).invoke(response) }
                            .addOnFailureListener { exception ->
                                exception.printStackTrace()
                            }
                        viewModel.registrationSuggestions.setValue(emptyList())
                    }

                FormEvent.ItsmeSignUpEvent -> {
                    // The redirect handler runs through launchWithCallbacks, with progress
                    // visibility and errors routed back to the view model.
                    viewModel.launchWithCallbacks(
                        { viewModel.setGlobalProgressVisibility(it) },
                        { viewModel.triggerError(it) }
                    ) { RedirectUrlHandler(viewModel)(this) }
                }
                FormEvent.OpenContactsEvent -> {
                    viewModel.navigationEvents.setValue(RegistrationEvent.ContactUs)
                }
                FormEvent.OpenEmailEvent -> {
                    viewModel.navigationEvents.setValue(RegistrationEvent.SendEmail)
                }
                }
            }
}
