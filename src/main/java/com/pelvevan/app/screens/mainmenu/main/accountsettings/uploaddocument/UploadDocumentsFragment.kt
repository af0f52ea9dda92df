/*
 * Hosts the upload-documents screen as Compose content inside a view-binding layout and turns
 * view-model streams into Android work. Errors show a dialog with a retry option. Each closeEvent
 * emission creates a cache PNG, maps it to a Uri and launches the photo picker with that Uri. UI
 * events become permission requests, navigation, a success pop-up or a failure message. Created
 * temp files are tracked in tempPhotoFiles and deleted in onDestroy unless the activity is
 * changing configuration.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.files.uri.FileUriMapper
import app.mainmenu.callbacks.BooleanStateCollector
import app.mainmenu.callbacks.CameraPermissionResultCallback
import app.mainmenu.callbacks.LoadDocumentsSuspendLambda
import app.mainmenu.callbacks.ThrowableStateCollector
import app.mainmenu.callbacks.UploadDocumentsFragmentArgs
import app.mainmenu.callbacks.UploadDocumentsScreenComposable
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import navigation.navigateWithAnimation as navigate
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentMainMenuAccountSettingsUploadBinding
import com.pelvevan.featurecommon.base.BaseActivity
import app.base.BaseFragment
import app.base.launchWithCallbacks
import cydenia.PhotoPickerContract as PhotoPickContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class UploadDocumentsFragment(
) : BaseFragment<UploadDocumentViewModel, FragmentMainMenuAccountSettingsUploadBinding>(FragmentMainMenuAccountSettingsUploadBinding::inflate) {

    /**
     * This is a property initializer because AndroidX requires result launchers to be registered
     * before the fragment is created. The picker result goes to CameraPermissionResultCallback.
     */
    private val photoLauncher = registerForActivityResult(PhotoPickContract(), CameraPermissionResultCallback(this))

    private val navArgs by navArgs<UploadDocumentsFragmentArgs>()

    /**
     * The isEditable nav argument is passed to the view model as a Koin parameter, so the fragment
     * arguments must be present when the view model is first resolved.
     */
    override val viewModel: UploadDocumentViewModel by viewModel { parametersOf(navArgs.isEditable) }

    private val fileUriProvider by inject<FileUriMapper>()

    /**
     * Holds every temp file this instance created for the picker; only onDestroy empties it.
     */
    private val tempPhotoFiles = mutableListOf<File>()

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.errorEvents.observeInFragment(::onInitError)

        // Each closeEvent emission starts a new photo capture through onShowFilePicker; closing
        // the screen arrives through uiEvents instead.
        viewModel.closeEvent.observeInFragment(::onShowFilePicker)

        viewModel.uiEvents.observeInFragment(::onNavigation)
    }

    private fun onInitError(error: Throwable) {
        // Retry loads the documents again; dismiss resets the Compose content.
        showErrorDialog2(
            throwable = error,
            retryAction = { viewModel.launchWithCallbacks(BooleanStateCollector(viewModel), ThrowableStateCollector(viewModel), action = { LoadDocumentsSuspendLambda(viewModel)() }) },
            backPress = { binding.composeView.setContent { UploadDocumentsScreenComposable(this)() } }
        )
    }

    private fun onShowFilePicker(unit: Unit) {

        // When the fragment is detached, cacheDir is null and File.createTempFile uses the system
        // temp directory; the name is tmpPhoto, a generated middle part, then .png.
        val file = File.createTempFile(
            "tmpPhoto",  /* prefix */
            ".png",  /* suffix */
            context?.cacheDir /* directory */
        )
        file.createNewFile()

        // Deleted when the screen is destroyed or on normal VM exit, so the file stays in the
        // cache while the picker writes into it.
        file.deleteOnExit()
        tempPhotoFiles.add(file)

        val uri = fileUriProvider.toUri(file)
        photoLauncher.launch(uri)
    }

    private fun onNavigation(event: UploadDocumentViewModel.UiEvent) {
        when (event) {
            is UploadDocumentViewModel.UiEvent.AskPermissions -> askPermissions(event.neededPermissions.toTypedArray())
            UploadDocumentViewModel.UiEvent.Back -> findNavController().dismissDialogFragment(this, null)
            UploadDocumentViewModel.UiEvent.Close -> findNavController().dismissOrPopBack(this)
            UploadDocumentViewModel.UiEvent.ContactSupport -> {
                findNavController().navigate(
                    directions = UploadDocumentsFragmentDirections.actionUploadDocumentsFragmentToSupportFragment(),
                    animation = SlideDirection.RIGHT
                )
            }

            // Expects the host activity to be a BaseActivity, because the pop-up is built through
            // it. The positive button pops this screen off the back stack.
            UploadDocumentViewModel.UiEvent.Success -> {
                with(activity as BaseActivity<*, *>) {
                    createPopUpWindow(
                        contextToWrap = requireContext(),
                        container = this@UploadDocumentsFragment.view,
                        title = null,
                        content = formatString(R.string.documents_uploaded_title),
                        drawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_blue_done_icon),
                        positiveText = formatString(R.string.got_it),
                        positiveListener = { findNavController().popBackStack() }
                    )
                }
            }

            UploadDocumentViewModel.UiEvent.Failure -> showMessage(
                view = view,
                message = formatString(R.string.something_went_wrong),
            )
        }
    }

    override fun onDestroy() {
        // Files are kept across a configuration change, where the fragment is recreated.
        // Otherwise, including when activity is null, every tracked file is deleted and the list
        // is emptied.
        if (activity?.isChangingConfigurations != true) {
            tempPhotoFiles.forEach { it.delete() }
            tempPhotoFiles.clear()
        }
        super.onDestroy()
    }

    override fun initViews() {
        // The error dialog's dismiss action re-applies this same composable, so both paths show
        // the same content.
        binding.composeView.setContent {
            UploadDocumentsScreenComposable(this)()
        }
    }
}
