/*
 * Hosts the dynamic registration flow as a Compose screen inside a fragment, with the view model
 * supplying all screen state through LiveData. While the fragment is attached it listens for SMS
 * Retriever broadcasts, and results arriving at activityLauncher are scanned for a six-digit code
 * that is pushed into the view model. Navigation events trigger a back press, refresh events
 * detach and reattach the fragment to rebuild its view, and action-flow emissions open a consent
 * dialog. Receiver registration in onAttach is paired with unregistration in onDetach, so both
 * must keep using the same activity and receiver instance.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.betting.Brand
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelvevan.app.R
import components.DialogWithOptionalText
import components.StepProgressHeader
import app.registration5.AddressSteps
import app.registration5.DynamicRegistrationViewModel
import app.registration.unsuccessful.RegistrationUnsuccessfulScreen
import app.buttons.StatusBadge as renderStatusBadge
import app.binding.allowsBackNavigation
import app.registration.ui.IntentLauncherCallback
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.consent.SmsConsentReceiver
import app.ui.style.AppTheme
import theme.LocalColors as LocalProviderColors
import theme.LocalSpacing
import app.ui2.CollectFlowEffect
import app.ui2.getStringByName
import app.ui2.observeInFragment
import app.ui2.getStringResource as stringResourceById

class DynamicRegistrationFragment : Fragment() {
    /**
     * Resolved lazily through Koin and scoped to this fragment, so it outlives the view rebuilds
     * caused by the detach/attach refresh.
     */
    val viewModel: DynamicRegistrationViewModel by viewModel()

    /**
     * One instance per fragment, so the receiver unregistered in onDetach is the same object
     * registered in onAttach.
     */
    val smsReceiver = SmsConsentReceiver()

    /**
     * Created as a field initializer because result launchers must be registered before the
     * fragment reaches the CREATED state.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val message = if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        } else {
            null
        }

        // Null and empty messages are dropped here, so the view model is not touched.
        if (!message.isNullOrEmpty()) {
            // Takes the first run of six digits: "Your code is 123456." gives "123456", and "Code
            // 1234567" gives "123456". A message with no six consecutive digits yields an empty
            // string, which is still pushed.
            val code = Regex("\\d{6}").find(message)?.value.orEmpty()
            viewModel.smsCodeReceived.value = code
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the activity rather than the fragment, with SmsRetriever.SEND_PERMISSION
        // so only senders holding that permission are delivered. It is exported so Google Play
        // services, a separate app, can reach it, and the main-looper handler runs onReceive on
        // the main thread.
        val smsFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(smsReceiver, smsFilter, SmsRetriever.SEND_PERMISSION, Handler(requireActivity().mainLooper), ContextCompat.RECEIVER_EXPORTED)

        // The receiver hands over the SMS user consent intent, which is launched for a result
        smsReceiver.consentCallback = IntentLauncherCallback(this)
    }

    override fun onDetach() {
        // Runs before super.onDetach while the activity is still reachable; unregistering a
        // receiver that is not registered makes unregisterReceiver throw IllegalArgumentException.
        requireActivity().unregisterReceiver(smsReceiver)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every navigation event is routed to handleNavigation.
        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
        // Detaching and reattaching in one transaction destroys and recreates this fragment's
        // view, so onCreateView runs again and builds a fresh composition.
        observeInFragment(viewModel.refreshEvents) {
            parentFragmentManager.beginTransaction()
                .detach(this)
                .attach(this)
                .commit()
        }
        val context = requireContext()

        return ComposeView(context).apply {
            // Read once per view creation, outside setContent, so the brand stays fixed across
            // recompositions.
            val brand = Brand.current()
            // The Default strategy disposes the composition when the view is detached from its
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                AppTheme {
                    val formFields by viewModel.stepItems.observeAsState()
                    val displayStep by viewModel.displayStep.observeAsState()
                    val totalDisplaySteps by viewModel.totalDisplaySteps.observeAsState()
                    val currentStep by viewModel.currentStep.observeAsState()
                    // Observers without a default start as null until the LiveData emits; these
                    // ones start with the given defaults.
                    val loading by viewModel.loading.observeAsState(false)
                    val progressStep by viewModel.progressStep.observeAsState(0)
                    val isFormValid by viewModel.isFormValid.observeAsState(false)
                    val addressSuggestions by viewModel.addressSuggestions.observeAsState(emptyList())
                    val postcodes by viewModel.registrationSuggestions.observeAsState(emptyList())
                    val isStepLoading by viewModel.isStepLoading.observeAsState(false)
                    val isDuplicateHandling by viewModel.isDuplicateHandling.observeAsState(false)
                    val errorEvents by viewModel.registrationEvents.observeAsState()
                    // Recomputed on every recomposition from the latest current step.
                    val isRegistrationFinished = viewModel.isRegistrationFinished(currentStep)
                    // Only the Primary brand gets a background image and header title; every other
                    // brand passes null for both.
                    val imageResource: Int? = when (brand) {
                        Brand.Primary -> R.drawable.bg_onboarding
                        else -> null
                    }
                    val titleResource: Int? = when (brand) {
                        Brand.Primary -> R.string.registration_header_title
                        else -> null
                    }
                    // remember keeps the flag across recompositions but not across a view rebuild,
                    // so a refresh closes the dialog.
                    val showConsentDialog = remember { mutableStateOf(false) }

                    // The emitted value is ignored; any emission opens the consent dialog.
                    CollectFlowEffect(viewModel.actionFlow.asSharedFlow()) {
                        showConsentDialog.value = true
                    }
                    Column(
                        modifier = Modifier
                            .padding(bottom = LocalSpacing.current.large)
                            .background(color = LocalProviderColors.current.bgPage)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium)
                    ) {
                        // Before the step counts emit, both fall back to 1, so the header shows
                        // step 1 of 1.
                        StepProgressHeader(
                            showBackButton = currentStep.allowsBackNavigation(),
                            showProgress = true,
                            totalSteps = totalDisplaySteps ?: 1,
                            currentStepNumber = displayStep ?: 1,
                            onBackClick = { viewModel.onBackClicked() }
                        )
                        Box(
                            Modifier.fillMaxSize(),
                        ) {
                            // Branch order sets precedence: the step spinner wins over the
                            // duplicate-handling screen, which wins over the form.
                            when {
                                isStepLoading -> {
                                    renderStatusBadge(Modifier.align(Alignment.Center))
                                }
                                isDuplicateHandling -> {
                                    RegistrationUnsuccessfulScreen(viewModel)
                                }
                                else -> {
                                    if (brand == Brand.Betsson) {
                                        // Betsson only: the event message is looked up as a string
                                        // resource name with no format arguments. The dialog stays
                                        // visible as long as the latest event carries a message,
                                        // and OK calls onBackClicked.
                                        val errorMessage = errorEvents?.message?.let { getStringByName(it, emptyArray()) }
                                        errorMessage?.let {
                                            DialogWithOptionalText(
                                                description = it,
                                                primaryButtonText = stringResourceById(R.string.common_ok),
                                                onPrimaryClick = { viewModel.onBackClicked() }
                                            )
                                        }
                                    }
                                    // Nothing is drawn in the form area until a current step
                                    // exists. The two flags passed after the display step are
                                    // "step has an icon" and "step has no icon or its icon style
                                    // is not full screen"; the step model carries no icon.
                                    currentStep?.let { _ ->
                                        AddressSteps(
                                            formFields ?: emptyList(),
                                            progressStep,
                                            isFormValid,
                                            viewModel::handleAction,
                                            DynamicRegistrationViewModel.Companion::isValidationRequired,
                                            displayStep ?: 1,
                                            false,
                                            true,
                                            addressSuggestions,
                                            postcodes,
                                            imageResource,
                                            titleResource,
                                            viewModel.isSimpleFlow,
                                            isRegistrationFinished
                                        )
                                    }
                                }
                            }
                            // Drawn after the branch content in the same Box, so the loading badge
                            // sits on top of whatever is shown.
                            if (loading) {
                                renderStatusBadge(Modifier.align(Alignment.Center))
                            }
                        }

                        // Placed at the end of the Column, outside the Box, so it does not depend
                        // on the loading or step branches. Confirm calls onBackClicked, while
                        // cancel only clears the flag.
                        if (showConsentDialog.value) {
                            val alertDescription = stringResourceById(R.string.phone_check_alert_consent_description)
                            val alertConfirm = stringResourceById(R.string.phone_check_alert_consent_confirm)
                            val alertCancel = stringResourceById(R.string.phone_check_alert_consent_cancel)

                            DialogWithOptionalText(
                                description = alertDescription,
                                primaryButtonText = alertConfirm,
                                secondaryButtonText = alertCancel,
                                onPrimaryClick = { viewModel.onBackClicked() },
                                onSecondaryClick = { showConsentDialog.value = false }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleNavigation(navigation: DynamicRegistrationViewModel.RegistrationEvent) {
        // The event's contents are not read; every navigation event results in one back press on
        // the host activity.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
