/*
 * Holds a private TimeTracker reference and declares no members of its own.
 */
package app.dynamicregistration

import app.timer.TimeTracker

class DynamicRegistrationStatusHolder(
    private val dynamicRegistrationStatusProvider: TimeTracker,
)
