package app.domain

import app.update.AppInfo

/**
 * The app-info lookup: the URL to fetch gives the current and minimum supported versions.
 */
interface LookupApi {
    suspend fun lookupValue(key: String): AppInfo
}
