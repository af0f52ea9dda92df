package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvevan.app.R

/** The upload documents screen's navigation actions. */
object UploadDocumentsFragmentDirections {
    /** To the support menu (help). */
    fun actionUploadDocumentsFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upload_documents_to_support)
}
