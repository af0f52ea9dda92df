/*
 * Takes a picked file Uri, pairs it with the document type waiting for a file, and runs the
 * file-selection routine, showing any failure in an error dialog.
 */
package cydenia

import android.net.Uri
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.SelectFileRoutine
import androidx.activity.result.ActivityResultCallback

internal class PickedUriCallback(
    private val fragment: CydeNiaFragment,
) : ActivityResultCallback<Uri?> {

    private val viewModel: DocumentUploadViewModel
        get() = fragment.viewModel

    override fun onActivityResult(uri: Uri?) {
        // A cancelled picker gives null, so nothing changes.
        if (uri == null) return

        val type = viewModel.pendingType ?: return
        val liveData = viewModel.stateFor(type) ?: return
        // Cleared only after both lookups succeed; an early return above keeps the pending type
        // set.
        viewModel.pendingType = null

        viewModel.launchWithCallbacks(onError = { viewModel.showErrorDialog(it) }) {
            viewModel.SelectFileRoutine(type, uri, liveData)
        }
    }
}
