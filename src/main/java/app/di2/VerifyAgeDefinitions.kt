/*
 * Builds one of three Koin definitions, chosen by kind: kind 0 is a VerifyYourAgeViewModel built
 * from one caller-supplied Long, kind 1 is MessagingSetup, and any other kind is ShareUseCase.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import android.app.Application
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel
import content.usecase.ShareUseCase
import messaging.MessagingSetup

// kind selects which definition this instance builds
internal class VerifyAgeDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any? = when (kind) {
        0 -> {
            // Only the first parameter is read, and it must be a Long. It is passed on as gameId.
            val (requestId: Long) = params

            VerifyYourAgeViewModel(gameId = requestId)
        }
        1 -> {
            val application = scope.get<Application>()

            MessagingSetup(application = application)
        }
        else -> ShareUseCase(contentRepository = scope.get())
    }
}
