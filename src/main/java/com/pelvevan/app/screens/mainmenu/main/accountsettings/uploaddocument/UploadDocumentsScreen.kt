/*
 * Draws the upload documents screen from four LiveData values of the view model and sends every
 * tap back through its onAction as an UploadDocumentsAction. Document rows appear only once
 * loading is reported done, and each row shows its type's title and a control picked by its upload
 * state. When isEditable is false, rows drop their add and remove links and submit is disabled,
 * while close and contact support stay clickable.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mainmenu.callbacks.UploadDocumentData
import app.settings.model.RequiredDocument
import app.ui2.getStringResource as localizedString
import com.pelvevan.app.R
import components.TGButton
import theme.SetupScaffold
import theme.colors
import theme.spacing
import theme.typography
import upload.DocumentUpload

/**
 * The account's upload documents screen: a row for each required document with its state (add a file,
 * the picked file with a remove action, in review, accepted), then submit, close and contact support.
 */
@Composable
fun UploadDocumentsScreen(viewModel: UploadDocumentViewModel) {
    // observeAsState needs a value for the first composition before the LiveData emits: no
    // documents, not loaded, cannot continue, and editable.
    val documents by viewModel.documentItems.observeAsState(emptyList())
    val loaded by viewModel.documentsLoaded.observeAsState(false)
    val canContinue by viewModel.canContinue.observeAsState(false)
    val isEditable by viewModel.isEditable.observeAsState(true)

    SetupScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing.l, vertical = spacing.xl),
            verticalArrangement = Arrangement.spacedBy(spacing.l),
        ) {
            Text(
                text = localizedString(R.string.help_upload_title),
                color = colors.textPrimary,
                style = typography.headline,
            )
            // No rows are drawn until loaded is true, even if documentItems already holds items.
            if (loaded) {
                // The rows get the same viewModel::onAction handler the buttons use, so every
                // action reaches one place.
                documents.forEach { item ->
                    DocumentRow(item, isEditable, viewModel::onAction)
                }
            }
            // Submit needs both flags: editable with canContinue false stays disabled, and so does
            // canContinue true with isEditable false.
            TGButton(
                modifier = Modifier.fillMaxWidth(),
                titleId = R.string.submit,
                enabled = isEditable && canContinue,
                onClick = { viewModel.onAction(UploadDocumentsAction.Submit) },
            )
            // Close passes no enabled value, so it takes TGButton's default whatever the
            // documents' state.
            TGButton(
                modifier = Modifier.fillMaxWidth(),
                titleId = R.string.close,
                onClick = { viewModel.onAction(UploadDocumentsAction.Close) },
            )
            Text(
                text = localizedString(R.string.help_upload_contact_support),
                modifier = Modifier.clickable { viewModel.onAction(UploadDocumentsAction.ContactSupport) },
                color = colors.textSecondary,
                style = typography.body,
            )
        }
    }
}

@Composable
private fun DocumentRow(item: UploadDocumentData, isEditable: Boolean, onAction: (UploadDocumentsAction) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing.xs)) {
        // Because this when is an expression it must cover every RequiredDocument value, so each
        // type maps to exactly one title string.
        Text(
            text = localizedString(
                when (item.type) {
                    RequiredDocument.ID_DOCUMENT -> R.string.help_upload_id
                    RequiredDocument.RESIDENCE -> R.string.help_upload_domiciliation
                    RequiredDocument.PAYMENT -> R.string.help_upload_payment
                }
            ),
            color = colors.textPrimary,
            style = typography.body,
        )
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing.s)) {
            // Uploaded and Accepted show read-only text, Selected shows the picked file's name
            // with a remove link, and Empty or a null state shows the add link.
            when (val state = item.state) {
                is UploadState.Uploaded -> Text(localizedString(R.string.confetti_lba_document_loading), color = colors.textSecondary)
                is UploadState.Accepted -> Text(localizedString(R.string.generic_document_accepted), color = colors.textSecondary)
                is UploadState.Selected -> {
                    // Only an AttachmentUploadResult yields a file name; any other document kind,
                    // or a null name, gives an empty line.
                    Text(
                        text = (state.document as? DocumentUpload.AttachmentUploadResult)?.fileName.orEmpty(),
                        color = colors.textPrimary,
                    )
                    // The remove link reuses the close string and asks the view model to clear the
                    // picked file for this row's type.
                    if (isEditable) {
                        Text(
                            text = localizedString(R.string.close),
                            modifier = Modifier.clickable { onAction(UploadDocumentsAction.ClearSelectedDocumentType(item.type)) },
                            color = colors.textSecondary,
                        )
                    }
                }
                is UploadState.Empty, null -> if (isEditable) {
                    // Tapping asks the view model to start picking a file for this type; when
                    // isEditable is false the row shows only its title.
                    Text(
                        text = localizedString(R.string.lba_add_document),
                        modifier = Modifier.clickable { onAction(UploadDocumentsAction.DocumentTypeSelected(item.type)) },
                        color = colors.textPrimary,
                    )
                }
            }
        }
    }
}
