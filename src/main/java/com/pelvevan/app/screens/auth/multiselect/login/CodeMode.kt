/*
 * Two parcelable singletons telling the code screen whether the code was newly requested or
 * resent.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class CodeMode: Parcelable {
    @Parcelize
    object NewCodeMode : CodeMode()

    @Parcelize
    object ResendCodeMode : CodeMode()
}
