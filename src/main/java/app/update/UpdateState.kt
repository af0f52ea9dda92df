/*
 * Parcelable sealed state with two cases, below-minimum and update-available, each carrying a URL.
 */
package app.update

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpdateState: Parcelable {
    abstract val url: String

    @Parcelize
    data class LowerThanMin(override val url: String): UpdateState()

    @Parcelize
    data class UpdateAvailable(override val url: String): UpdateState()
}
