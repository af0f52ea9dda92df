/*
 * Shows a form with three upload slots whose states, plus progress, form visibility, close-button
 * visibility and submit validity, come from view-model observers wired in observeViewModel, while
 * initViews attaches the slot listeners and debounced buttons. A file-picker request from the view
 * model creates a temp file in the cache directory and launches the photo picker with that file's
 * URI. A subtype request opens a SelectionDialog. Navigation events dismiss, pop back, navigate
 * onward or show a confirmation pop-up. Temp files collected along the way are deleted when the
 * fragment is destroyed outside a configuration change.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.account.ConfirmAction
import app.click.setDebouncedClickListener as debounce
import app.files.uri.FileUriMapper
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.lobby.util.getDocumentTypeLabel
import app.selection.SelectionDialog
import app.account3.AccountSettingsConfig
import app.support.ContactSupportAction
import app.ui2.observeInFragment
import app.ui2.setVisible
import com.pelvevan.app.R as ResR
import com.pelvevan.app.databinding.FragmentMainMenuCydeNiaBinding
import com.pelvevan.featurecommon.base.BaseActivity
import app.base.BaseFragment
import cydenia.PhotoPickerContract
import cydenia.PickedUriCallback
import cydenia.UploadStateUpdater
import java.io.File
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel as CydeNiaViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CydeNiaFragment : BaseFragment<CydeNiaViewModel, FragmentMainMenuCydeNiaBinding>(FragmentMainMenuCydeNiaBinding::inflate) {
    override val viewModel: CydeNiaViewModel by viewModel<CydeNiaViewModel>()

    private val fileUriProvider: FileUriMapper by inject()
    private val paymentService: AccountSettingsConfig by inject()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(PhotoPickerContract(), PickedUriCallback(this))

    /**
     * Gains one file per picker launch and is emptied only in onDestroy, so repeated picks keep
     * every earlier file until then.
     */
    private val tempPhotoFiles = mutableListOf<File>()

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.initError.observeInFragment(this) {
            // Retry reloads the required documents; cancel sets NavigateBack, which the navigation
            // observer below turns into dismissOrPopBack.
            showErrorDialog2(it, { viewModel.loadRequiredDocuments() }, { viewModel.navigation.value = CydeNiaViewModel.Navigation.NavigateBack })
        }

        // The mapping is not in slot order: ID goes to uploadSecond, domiciliation to uploadFirst
        // and payment to uploadThird.
        viewModel.idState.observeInFragment(this) { binding.uploadSecond.state = it }
        viewModel.domiciliationState.observeInFragment(this) { binding.uploadFirst.state = it }
        viewModel.paymentState.observeInFragment(this) { binding.uploadThird.state = it }

        viewModel.showFilePicker.observeInFragment(this) {
            // If the context is already detached, cacheDir is null and createTempFile falls back
            // to the system temp directory.
            val photoFile = File.createTempFile("tmpPhoto", ".png", context?.cacheDir)
            photoFile.createNewFile()
            // deleteOnExit only acts on JVM shutdown, so the list entry below is what lets
            // onDestroy remove the file earlier.
            photoFile.deleteOnExit()
            tempPhotoFiles.add(photoFile)

            // The picker receives the mapped URI of the temp file, not the File itself.
            photoPickerLauncher.launch(fileUriProvider.toUri(photoFile))
        }

        viewModel.validForm.observeInFragment(this) {
            binding.submitButton.setValid(it)
        }

        viewModel.navigation.observeInFragment(this) { event ->
            when (event) {
                CydeNiaViewModel.Navigation.CancelUpload -> findNavController().dismissDialogFragment(this, null)
                CydeNiaViewModel.Navigation.Submitted -> {
                    (activity as BaseActivity<*, *>).createPopUpWindow(
                        contextToWrap = requireContext(),
                        container = view,
                        title = formatString(ResR.string.help_upload_popup_title),
                        content = formatString(ResR.string.help_upload_popup_desc),
                        drawable = AppCompatResources.getDrawable(requireContext(), ResR.drawable.ic_icon_warning_3x),
                        positiveText = formatString(ResR.string.all_ok),
                        positiveListener = ConfirmAction(this, 2)
                    )
                }
                CydeNiaViewModel.Navigation.NavigateBack -> findNavController().dismissOrPopBack(this)
                CydeNiaViewModel.Navigation.ContinueUpload -> {
                    findNavController().navigate(ActionOnlyNavDirections(ResR.id.navigateToId))
                }
            }
        }

        viewModel.initProgress.observeInFragment(this) {
            binding.progressLayout.setVisible(it)
        }
        viewModel.uploadFormVisible.observeInFragment(this) {
            binding.scrollView.setVisible(it)
        }

        viewModel.showSubTypePicker.observeInFragment(this) { triple ->
            // resolves the lazily injected dependency before the dialog is built
            paymentService.javaClass
            // The triple's third value is the preselected item and its second value the list of
            // choices, and the whole triple goes to the click handler.
            SelectionDialog(
                context = requireContext(),
                selectedValue = triple.third,
                items = triple.second,
                onItemClick = UploadStateUpdater(this, triple),
                labelProvider = { it.getDocumentTypeLabel(requireContext()) }
            ).show()
        }

        viewModel.closeButtonVisible.observeInFragment(this) {
            // GONE removes the button from layout instead of leaving an empty gap.
            binding.closeButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        // A null activity also passes this check, since null != true, so files are deleted unless
        // a configuration change is under way.
        if (activity?.isChangingConfigurations != true) {
            tempPhotoFiles.forEach { it.delete() }
            tempPhotoFiles.clear()
        }
        super.onDestroy()
    }

    override fun initViews() {
        binding.uploadSecond.listener = IdListener(this)
        binding.uploadFirst.listener = DomiciliationListener(this)
        binding.uploadThird.listener = PaymentListener(this)

        // The 600 ms debounce keeps rapid taps from calling prepareForm or cancel more than once.
        binding.submitButton.debounce(600L) { viewModel.prepareForm() }

        binding.closeButton.debounce(600L) {
            viewModel.cancel()
        }

        binding.contactSupportTextView.debounce(600L, ContactSupportAction(this, 3))
    }
}
