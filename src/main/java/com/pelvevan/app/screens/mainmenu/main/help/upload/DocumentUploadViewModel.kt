/*
 * Keeps one LiveData state each for the ID, domiciliation and payment documents and drives them
 * through loading, file selection and submission. Construction starts
 * LoadRequiredDocumentsRoutine, which fills requiredDocuments and maps the first requirement of
 * each type to a state through toUploadState. After a file is picked for a type,
 * updateContinueEnabled recomputes validForm from the three states. prepareForm runs
 * SubmitDocumentsRoutine, which sends the selected attachments and then posts Submitted on
 * navigation.
 */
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

class DocumentUploadViewModel(
    val getUserRequiredDocumentsUseCase: UserSessionHolder,
    val setUserRequiredDocumentsUseCase: UserAccountHolder,
    val getFileUseCase: UploadContext,
    private val helpConfig: VerificationConfig
) : BaseViewModel() {
    /**
     * The three states have no value until loading sets them, and isCompleted counts a missing
     * value as incomplete.
     */
    val idState = MutableLiveData<CydeNiaView.State>()
    val domiciliationState = MutableLiveData<CydeNiaView.State>()
    val paymentState = MutableLiveData<CydeNiaView.State>()
    val doneEvent = SingleLiveEvent<Unit>()
    val validForm = MutableLiveData(false)
    val navigation = SingleLiveEvent<Navigation>()
    val submitEnabled = MutableLiveData(true)
    val initError = SingleLiveEvent<Throwable>()
    val uploadFormVisible = MutableLiveData(false)
    val showSubTypePicker = SingleLiveEvent<Triple<DocumentUpload.DocumentType, List<DocumentUpload.RequiredDocument>, DocumentUpload.RequiredDocument?>>()
    val showFilePicker = SingleLiveEvent<Unit>()
    val closeButtonVisible = MutableLiveData(true)

    /** The type whose file the picker is choosing; cleared when the picked file arrives. */
    var pendingType: DocumentUpload.DocumentType? = null
    /**
     * Stays empty until LoadRequiredDocumentsRoutine replaces it with the repository result.
     */
    var requiredDocuments: List<DocumentUpload.DocumentRequirement> = emptyList()

    val initProgress = MutableLiveData<Boolean>(false)

    /**
     * Any type other than these three gives null, so callers must handle a null state.
     */
    fun stateFor(type: DocumentUpload.DocumentType) = when (type) {
        DocumentUpload.DocumentType.ID -> idState
        DocumentUpload.DocumentType.DOMICILIATION -> domiciliationState
        DocumentUpload.DocumentType.PAYMENT -> paymentState
        else -> null
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and the routine writes to those LiveData fields.
     */
    init {
        loadRequiredDocuments()
    }

    /** The first callback forwards a Boolean to initProgress and the second a Throwable to initError. */
    fun loadRequiredDocuments() {
        launchWithCallbacks(
            { initProgress.postValue(it) },
            { initError.postValue(it) }
        ) {
            LoadRequiredDocumentsRoutine()
        }
    }

    /** Runs a listener's action (select a file, remove one) on this view model. */
    fun dispatch(action: () -> Any?) {
        // The action's return value is discarded.
        action()
    }

    /** Sends the selected documents. */
    fun prepareForm() {
        // A submit failure goes to showErrorDialog rather than to initError.
        launchWithCallbacks(onProgressChanged = { initProgress.postValue(it) }, onError = { showErrorDialog(it) }) {
            SubmitDocumentsRoutine()
        }
    }

    fun cancel() {
        // Uses value, not postValue, so this must be called on the main thread.
        navigation.value = Navigation.CancelUpload
    }

    /**
     * The form is valid as soon as any one of the three documents is complete. For example, an ID
     * that is Selected with sub-types [a, b] and no sub-type chosen does not count, but a payment
     * that is Selected with no sub-types makes validForm true.
     */
    fun updateContinueEnabled() {
        validForm.postValue(
            listOf(idState, domiciliationState, paymentState)
                .any { it.isCompleted }
        )
    }

    /**
     * A missing requirement becomes a bare Empty. IN_REVIEW maps to Uploaded and VERIFIED to
     * Accepted. UNVERIFIED becomes Empty but keeps requiredUploads so a sub-type can still be
     * chosen. No mapped state has a sub-type chosen.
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
            val hasSubTypesWithoutSelection =
                state.subTypes?.isNotEmpty() == true && state.subType == null

            return isSelected && !hasSubTypesWithoutSelection
        }

    sealed class Navigation {
        object ContinueUpload : Navigation()
        object NavigateBack : Navigation()
        object CancelUpload : Navigation()
        object Submitted : Navigation()
    }
}
