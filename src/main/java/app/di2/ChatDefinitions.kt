/*
 * Registers one shared VelveTecServiceImpl built with the Android context, and a new
 * UserRepoHolder over MainApi on each lookup.
 */
package app.di2

import velvetec.VelveTecServiceImpl
import app.domain.MainApi
import app.session3.UserRepoHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val chatDefinitions = module {
    single { VelveTecServiceImpl(androidContext(), get()) }
    factory { UserRepoHolder(get<MainApi>()) }

}
