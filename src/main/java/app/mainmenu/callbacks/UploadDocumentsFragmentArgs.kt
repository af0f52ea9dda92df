package app.mainmenu.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/** The upload documents screen's navigation arguments: whether the player may pick and send files. */
data class UploadDocumentsFragmentArgs(val isEditable: Boolean = true) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isEditable", isEditable) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadDocumentsFragmentArgs =
            UploadDocumentsFragmentArgs(bundle.getBoolean("isEditable", true))
    }
}
