/*
 * Builds a new UserSessionHolder on every lookup, with its one dependency inferred.
 */
package app.di2

import app.presentation.UserSessionHolder
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val searchDefinitions = module {
    factory<UserSessionHolder> { UserSessionHolder(get()) }


}
