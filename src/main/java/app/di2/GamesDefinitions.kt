/*
 * Shares one GsonParser over the graph's Gson and makes a new SearchUseCase on each lookup.
 */
package app.di2

import app.domain.LocaleApi
import content.usecase.SearchUseCase
import com.google.gson.Gson
import json.GsonParser
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val gamesDefinitions = module {
    single { GsonParser(get<Gson>()) }
    factory { SearchUseCase(get<LocaleApi>()) }


}
