/*
 * Converts a map result, together with its FetchAppConfigTask, into a nullable value.
 */
package app.callbacks

import app.usecase.FetchAppConfigTask

interface MapCallback {
    fun mapResult(res: MutableMap<*, *>, task: FetchAppConfigTask): Any?
}
