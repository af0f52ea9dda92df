package com.pelvevan.app.screens.mainmenu.main.help.upload

import app.account3.VerificationConfig
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import upload.DocumentUpload
import app.livedata.SingleLiveEvent
import app.presentation.UploadContext
import app.presentation.UserAccountHolder
import app.presentation.UserSessionHolder
import androidx.lifecycle.MutableLiveData
import kotlin.Triple
import kotlin.Unit

/**
 * Holds one upload state per document type and starts loading the required documents as soon as it
 * is created.
 */
internal class DocumentUploadViewModel(
    val getUserRequiredDocumentsUseCase: UserSessionHolder,
    val setUserRequiredDocumentsUseCase: UserAccountHolder,
    val getFileUseCase: UploadContext,
    private val helpConfig: VerificationConfig
) : BaseViewModel() {
    val identityState = MutableLiveData<CydeNiaView.State>()
    val domiciliationState = MutableLiveData<CydeNiaView.State>()
    val paymentState = MutableLiveData<CydeNiaView.State>()
    val doneEvent = SingleLiveEvent<Unit>()
    val continueEnabled = MutableLiveData(false)
    val actionEvent = SingleLiveEvent<UploadAction>()
    val submitEnabled = MutableLiveData(true)
    val uploadErrorEvent = SingleLiveEvent<Throwable>()
    val documentsLoaded = MutableLiveData(false)
    val selectFileEvent = SingleLiveEvent<Triple<DocumentUpload.DocumentType, List<DocumentUpload.RequiredDocument>, DocumentUpload.RequiredDocument>>()

    lateinit var currentType: DocumentUpload.DocumentType
    var requiredDocuments: List<DocumentUpload.DocumentRequirement> = emptyList()

    val uploadInProgress = MutableLiveData<Boolean>(false)

    /**
     * Returns null for any type other than ID, DOMICILIATION and PAYMENT.
     */
    fun stateFor(type: DocumentUpload.DocumentType) = when (type) {
        DocumentUpload.DocumentType.ID -> identityState
        DocumentUpload.DocumentType.DOMICILIATION -> domiciliationState
        DocumentUpload.DocumentType.PAYMENT -> paymentState
        else -> null
    }

    init {
        // The first callback forwards a Boolean to uploadInProgress and the second forwards a
        // Throwable to uploadErrorEvent.
        launchWithCallbacks(
            { uploadInProgress.postValue(it) },
            { uploadErrorEvent.postValue(it) }
        ) {
            LoadRequiredDocumentsRoutine()
        }
    }

    fun updateContinueEnabled() {
        // Continue is enabled once any one of the three documents is completed, not all of them.
        continueEnabled.postValue(
            listOf(identityState, domiciliationState, paymentState)
                .any { it.isCompleted }
        )
    }

    /**
     * A null requirement gives Empty with no sub-types. An UNVERIFIED requirement also gives
     * Empty, but it keeps requiredUploads so a sub-type can still be picked.
     */
    fun DocumentUpload.DocumentRequirement?.toUploadState(): CydeNiaView.State =
        if (this == null) {
            CydeNiaView.State.Empty()
        } else {
            when (status) {
                DocumentUpload.Status.IN_REVIEW -> CydeNiaView.State.Uploaded(subType = null, subTypes = requiredUploads, document = this)
                DocumentUpload.Status.VERIFIED -> CydeNiaView.State.Accepted(subType = null, subTypes = requiredUploads, document = this)
                DocumentUpload.Status.UNVERIFIED -> CydeNiaView.State.Empty(subTypes = requiredUploads)
            }
        }

    // A selected document is complete unless a sub-type still has to be picked.
    private val MutableLiveData<CydeNiaView.State>.isCompleted: Boolean
        get() {
            val state = this.value ?: return false
            val isSelected = state is CydeNiaView.State.Selected
            // An empty sub-type list counts as having none, so no pick is needed.
            val hasSubTypesWithoutSelection =
                state.subTypes?.isNotEmpty() == true && state.subType == null

            return isSelected && !hasSubTypesWithoutSelection
        }

    sealed class UploadAction {
        object ContinueUpload : UploadAction()
        object RetryUpload : UploadAction()
        object CancelUpload : UploadAction()
        object Submitted : UploadAction()
    }
}
