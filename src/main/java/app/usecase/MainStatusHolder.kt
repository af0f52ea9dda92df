/*
 * Holds a MainStatusProvider in a private constructor property.
 */
package app.usecase

import app.mainstatus.MainStatusProvider

class MainStatusHolder(
    private val mainStatusProvider: MainStatusProvider,
)
