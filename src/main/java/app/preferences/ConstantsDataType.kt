/*
 * Gson TypeToken for ConstantsData, whose type RemoteConstantsStore passes to fromJson.
 */
package app.preferences

import com.google.gson.reflect.TypeToken
import com.pelvevan.domain.models.content.ConstantsData

internal class ConstantsDataType: TypeToken<ConstantsData>()
