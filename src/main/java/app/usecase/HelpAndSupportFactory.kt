/*
 * Holds a single ContactApi, exposed as helpAndSupportRepository, and nothing else.
 */
package app.usecase

import app.domain.ContactApi

class HelpAndSupportFactory(
    val helpAndSupportRepository: ContactApi
)
