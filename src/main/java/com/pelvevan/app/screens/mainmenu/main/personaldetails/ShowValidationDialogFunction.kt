/*
 * When the flag is true and the fragment has a context, loads four localized strings and gives
 * them to faqView.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.ui2.getLocalizedString

class ShowValidationDialogFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val context = receiver.context
            // With a null context nothing is shown, and no error is raised.
            if (context != null) {
                val binding = receiver.binding
                val localizedString = context.getLocalizedString(2132018353)
                val localizedString2 = context.getLocalizedString(2132018354)
                val localizedString3 = context.getLocalizedString(2132018350)
                val localizedString4 = context.getLocalizedString(2132018351)
                // The arguments are not in fetch order: the first and third strings fetched come
                // before the second and fourth.
                binding.faqView.setQuestionsAndAnswers(localizedString, localizedString3, localizedString2, localizedString4)
            }
        }
    }
}
