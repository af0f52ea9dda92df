/*
 * Declares one suspending confirm call that returns a list of providers.
 */
package app.api

import app.casino.games.Provider

public interface ConfirmationApi {
    public suspend fun confirm(confirmLocation: Boolean): List<Provider>
}
