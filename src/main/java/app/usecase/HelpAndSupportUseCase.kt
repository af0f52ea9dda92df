/*
 * Holds a ContactApi as a public property and declares no methods.
 */
package app.usecase

import app.domain.ContactApi

class HelpAndSupportUseCase(
    val helpAndSupportRepository: ContactApi,
)
