/*
 * Submits the contact form held by a ContactUsViewModel and then tells the screen to move on. The
 * config flag picks one of two forms. The shorter one holds first name, email, selected category
 * and message, and goes through updateContactForm. The fuller one holds first and last name,
 * email, subject, message and the dialog-state attachment, and goes through submitContactForm.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus

import app.request.ContactUsFormData
import app.request.ContactUsFormV2Data
import app.request.ContactUsTopic
import app.ui2.requireValue
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the contact form filled in [viewModel] and then posts the submit event.
 */
class ContactUsSubmitLambda(private val viewModel: ContactUsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.uiConfig.isBetLimitEnabled) {
            // Each !! throws a NullPointerException when a topic has no entry in fieldTexts or its
            // value is null, so every field read here must be filled in before this runs.
            val string = viewModel.fieldTexts[ContactUsTopic.FirstName]?.value!!
            val string2 = viewModel.fieldTexts[ContactUsTopic.Email]?.value!!
            val string3 = viewModel.selectedCategory.requireValue()
            val string4 = viewModel.fieldTexts[ContactUsTopic.Message]?.value!!
            viewModel.sendQuestionUseCase.helpAndSupportRepository.updateContactForm(ContactUsFormV2Data(string, string2, string3, string4))
        } else {
            val string5 = viewModel.fieldTexts[ContactUsTopic.FirstName]?.value!!
            val string6 = viewModel.fieldTexts[ContactUsTopic.LastName]?.value!!
            val string7 = viewModel.fieldTexts[ContactUsTopic.Email]?.value!!
            val string8 = if (viewModel.uiConfig.isBetLimitEnabled) {
                viewModel.fieldTexts[ContactUsTopic.Subject]?.value!!
            } else {
                viewModel.fieldTexts[ContactUsTopic.Subject]?.value!!
            }
            val string9 = viewModel.fieldTexts[ContactUsTopic.Message]?.value!!
            val contactUsFileValue = viewModel.dialogState.value
            viewModel.sendQuestionUseCase.helpAndSupportRepository.submitContactForm(ContactUsFormData(string5, string6, string7, string8, string9, contactUsFileValue))
        }
        // Runs only after the repository call returns; if that call throws, no SubmitEvent is
        // posted.
        viewModel.navigationEvents.postValue(ContactUsViewModel.ContactUsEvent.SubmitEvent)
    }
}
