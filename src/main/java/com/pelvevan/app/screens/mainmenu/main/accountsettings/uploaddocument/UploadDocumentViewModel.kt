/*
 * Backs the document-upload screen: it keeps a state per required document, derives the row data
 * and the continue flag from those states, and turns screen actions into UI events. On creation it
 * starts loading the documents and, for the default brand, reads whether the player is verified.
 * uploadDocumentAction and ClearSelectedDocumentType change the map and then call
 * updateCanContinue, so the rows and the flag follow it. Submit hands the map to
 * documentStatusLambda, with failureEmitter on error.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.PermissionType
import app.base.launchWithCallbacks
import app.betting.Brand
import app.model.CachePolicy
import app.account3.VerificationConfig
import app.presentation.UploadContext
import app.presentation.UserProfileHolder
import app.presentation.UserSettingsHolder
import app.livedata.SingleLiveEvent
import app.mainmenu.callbacks.BooleanStateCollector
import app.mainmenu.callbacks.LoadDocumentsSuspendLambda
import app.mainmenu.callbacks.ThrowableStateCollector
import app.mainmenu.callbacks.UploadDocumentData
import kotlinx.coroutines.flow.first
import upload.DocumentUpload
import app.session3.PermissionUseCase as IsCameraPermissionGrantedUseCase
import app.session3.LoadDataPolicyUseCase as UserStatusUseCase
import app.settings.model.RequiredDocument

/**
 * The constructor flag only seeds the isEditable LiveData; the holders and use cases are public
 * vals so the extension functions in this package can reach them.
 */
class UploadDocumentViewModel(
    isEditable: Boolean,
    val getPlayerDocumentsStatusUseCase: UserProfileHolder,
    val setPlayerDocumentsUseCase: UserSettingsHolder,
    val getFileUseCase: UploadContext,
    val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase,
    val helpConfig: VerificationConfig,
    val userStatusUseCase: UserStatusUseCase,
) : BaseViewModel() {

    var documentDetails: List<documents.DocumentUpload.DocumentRequirement> = emptyList()
    var documentType: RequiredDocument? = null
    /**
     * A key may be absent or map to null; updateCanContinue treats both as not ready, and a
     * missing state shows as a null row.
     */
    val documentStates = hashMapOf<RequiredDocument, UploadState?>()
    val documentItems = MutableLiveData<List<UploadDocumentData>>()

    val isEditable: MutableLiveData<Boolean> = MutableLiveData(isEditable)
    /**
     * Starts true; init overwrites it for the DEFAULT brand.
     */
    val isPlayerDocumentsVerified = MutableLiveData(true)

    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /** Set once the documents' states are loaded and their rows built. */
    val documentsLoaded = MutableLiveData(false)
    val canContinue = MutableLiveData(false)

    /**
     * Success and Failure come from the submit path, Close and ContactSupport from onAction.
     */
    sealed interface UiEvent {
        data object Close : UiEvent
        data object Back : UiEvent
        data class AskPermissions(val neededPermissions: ArrayList<PermissionType>) : UiEvent
        data object Success : UiEvent
        data object Failure : UiEvent
        data object ContactSupport : UiEvent
    }
    val uiEvents = SingleLiveEvent<UiEvent>()

    /**
     * Rows follow the order of helpConfig.requiredDocuments, not the map; postValue lets this run
     * off the main thread.
     */
    fun updateDocumentItems() {
        documentItems.postValue(helpConfig.requiredDocuments.map { UploadDocumentData(it, documentStates[it]) })
    }

    /**
     * Rows are refreshed first so they update even when the loop exits early. The flag is true
     * only if every stored state is Selected with no pending sub-type choice, and an empty map
     * also gives true. Example: a Selected state with subTypes [a, b] and subType null gives
     * false.
     */
    fun updateCanContinue() {
        updateDocumentItems()
        documentStates.forEach { (_, state) ->
            val hasSubTypeChoice = !state?.subTypes.isNullOrEmpty() && state?.subType == null
            // If document type has sub types requiring user choice, then don't allow continue
            if (state !is UploadState.Selected || hasSubTypeChoice) {
                canContinue.value = false
                return
            }
        }
        canContinue.value = true
    }

    /** Carries out an action of the screen. */
    fun onAction(action: UploadDocumentsAction) {
        // Close and ContactSupport are posted straight away; Submit runs in a coroutine with the
        // global progress shown meanwhile.
        when (action) {
            UploadDocumentsAction.Close -> uiEvents.postValue(UiEvent.Close)
            UploadDocumentsAction.ContactSupport -> uiEvents.postValue(UiEvent.ContactSupport)
            // Sends the picked files; Success or Failure follows.
            UploadDocumentsAction.Submit -> launchWithCallbacks(
                onProgressChanged = { setGlobalProgressVisibility(it) },
                onError = { failureEmitter(it) },
                action = { documentStatusLambda() },
            )
            // The picker opens for this type; the picked file becomes its selection.
            is UploadDocumentsAction.DocumentTypeSelected -> {
                documentType = action.documentType
                closeEvent.postValue(Unit)
            }
            // A picked file is dropped again, keeping the sub-type choice; other states stay.
            is UploadDocumentsAction.ClearSelectedDocumentType -> {
                // Without an entry, or with a null state, there is nothing to clear, so rows and
                // flag are not refreshed.
                val state = documentStates[action.documentType] ?: return
                documentStates[action.documentType] =
                    if (state is UploadState.Selected) UploadState.Empty(state.subType, state.subTypes) else state
                updateCanContinue()
            }
        }
    }

    val errorEvents = SingleLiveEvent<Throwable>()
    val isUploading: MutableLiveData<Boolean> = MutableLiveData(true)
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Two independent coroutines start here: the document load, with progress and errors fed to
     * the collectors, and the verification check, whose errors show a dialog.
     */
    init {
        launchWithCallbacks(
            onProgressChanged = BooleanStateCollector(this),
            onError = ThrowableStateCollector(this),
            action = { LoadDocumentsSuspendLambda(this@UploadDocumentViewModel)() }
        )
        launchWithCallbacks(
            onError = ::showErrorDialog,
            action = {
                when (Brand.currentBrand) {
                    Brand.DEFAULT -> {
                        // Takes the first emission, from cache when possible; a null policy counts
                        // as not verified.
                        isPlayerDocumentsVerified.postValue(
                            userStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()?.verified ?: false
                        )
                    }
                    else -> Unit
                }
            }
        )
    }

    companion object {
        // Mapped by the declaration order of RequiredDocument
        @JvmStatic
        fun mapToDocumentType(viewModel: UploadDocumentViewModel, requiredDocument: RequiredDocument): DocumentUpload.DocumentType {
            // Ordinals 3 and 5 both give DEPOSIT, and 4 and 7 both give PLACE. Any ordinal from 8
            // up throws, and inserting or reordering enum entries shifts the results.
            return when (requiredDocument.ordinal) {
                0 -> DocumentUpload.DocumentType.ID
                1 -> DocumentUpload.DocumentType.ID_DOCUMENT
                2 -> DocumentUpload.DocumentType.INCOME
                3 -> DocumentUpload.DocumentType.DEPOSIT
                4 -> DocumentUpload.DocumentType.PLACE
                5 -> DocumentUpload.DocumentType.DEPOSIT
                6 -> DocumentUpload.DocumentType.CREDIT_CARD
                7 -> DocumentUpload.DocumentType.PLACE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
