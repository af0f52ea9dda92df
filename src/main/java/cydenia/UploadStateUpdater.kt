/*
 * Applies a newly chosen subtype to one document type's upload state, keeping the state's kind,
 * subtype list and document, then refreshes whether continuing is enabled.
 */
package cydenia

import app.selection.SelectionAdapter
import app.ui2.requireValue
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import upload.DocumentUpload

internal class UploadStateUpdater(
    private val fragment: CydeNiaFragment,
    private val stateTriple: Triple<*, *, *>,
) : (SelectionAdapter.ListItem<DocumentUpload.RequiredDocument>) -> Unit {

    private val viewModel: DocumentUploadViewModel
        get() = fragment.viewModel

    override fun invoke(item: SelectionAdapter.ListItem<DocumentUpload.RequiredDocument>) {
        // Only the triple's first element is used; it must be a DocumentType or the cast throws.
        val type = stateTriple.first as DocumentUpload.DocumentType
        val newSubType = item.item as DocumentUpload.RequiredDocument
        // If there is no state for this type, nothing changes.
        val liveData = viewModel.stateFor(type) ?: return
        val updated = when (val current = liveData.requireValue()) {
            is CydeNiaView.State.Empty -> CydeNiaView.State.Empty(newSubType, current.subTypes)
            is CydeNiaView.State.Uploaded -> current.copy(newSubType)
            is CydeNiaView.State.Accepted -> CydeNiaView.State.Accepted(newSubType, current.subTypes, current.document)
            is CydeNiaView.State.Selected -> CydeNiaView.State.Selected(newSubType, current.subTypes, current.document)
        }
        liveData.value = updated
        // Runs after the new value is set, so the check sees the updated state.
        viewModel.updateContinueEnabled()
    }
}
