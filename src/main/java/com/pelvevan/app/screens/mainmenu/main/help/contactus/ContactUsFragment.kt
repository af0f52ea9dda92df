/*
 * Drives the contact-us screen: text inputs, the submit button, the attach control and the
 * category picker report to helper handlers built around this fragment, while observeViewModel
 * renders the view model's state back onto the form. initViews wires the inputs once per view, and
 * observeViewModel subscribes to every state stream, including one validation binder per entry of
 * fieldValues. A file picked through filePickerLauncher goes to ContactUsAttachmentHandler, and
 * the attached name comes back through dialogState to onAttachedFile. isDialogVisible and
 * isLoading share onSlidingHeader, which attaches or removes the one keyboard listener that hides
 * the title.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.util.ClickDebouncer
import androidx.core.content.ContextCompat
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonPickerField
import app.contactus.ContactUsAttachmentHandler
import app.contactus.ContactUsCategoryVisibilityBinder
import app.contactus.ContactUsClickListener
import app.contactus.ContactUsEmailWatcher
import app.contactus.ContactUsFieldValidationBinder
import app.contactus.ContactUsFirstNameWatcher
import app.contactus.ContactUsLastNameWatcher
import app.contactus.ContactUsMessageFormatter
import app.contactus.ContactUsNavigation
import app.contactus.ContactUsQuestionWatcher
import app.contactus.ContactUsResetAction
import app.contactus.ContactUsRootVisibilityBinder
import app.contactus.ContactUsStateCombiner
import app.contactus.ContactUsSubjectWatcher
import app.contactus.ValueExtractor
import app.ui.binding.ContactUsBinding as FragmentContactUsBinding
import app.selection.SelectionDialog
import androidx.activity.result.contract.ActivityResultContracts
import app.listdialog.ViewActionHandler
import app.gamedetails.ui.GameDetailsClickHandler
import app.ui.picker.KeyboardHeightCallback
import app.model.ContactUsCategory
import app.navigation3.dismissOrPopBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PickerFieldFactory
import app.ui2.KeyboardVisibilityListener
import ui.setKeyboardVisibilityListener as addKeyboardVisibilityListener
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import ui.removeKeyboardVisibilityListener
import app.contactus.widgets.ContactUsClickHandler

class ContactUsFragment : BaseFragment<ContactUsViewModel, FragmentContactUsBinding>(FragmentContactUsBinding::inflate), KeyboardHeightCallback {

    override val viewModel: ContactUsViewModel by viewModel()

    /**
     * Registered in the property initializer so registration happens while the fragment is being
     * constructed, as the AndroidX result API requires before the fragment is started; the chosen
     * document's Uri, or null if the picker is cancelled, goes to ContactUsAttachmentHandler.
     */
    val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), ContactUsAttachmentHandler(this))

    /**
     * Set only while onSlidingHeader last received true, so that listener can be removed later.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null

    override fun onKeyboardHeightChanged(index: Int, isVisible: Boolean) {
        // Calls with an index of zero or below leave the title as it is; otherwise the title is
        // hidden while the keyboard is shown and shown again when it hides.
        if (index <= 0) return
        binding.titleTextView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        // The view model is told the screen is hidden before the fragment's own pause runs, and
        // told it is shown only after super.onResume().
        viewModel.onScreenHidden()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(this, viewModel.navigationEvents, ::onNavigation)
        observeInFragment(this, viewModel.isUserLoggedIn, ::onUserLoggedIn)
        // isDialogVisible and isLoading both feed onSlidingHeader, so whichever emits last
        // decides; a false from either removes the keyboard listener even if the other is still
        // true.
        observeInFragment(this, viewModel.isDialogVisible, ::onSlidingHeader)
        observeInFragment(this, viewModel.dialogState.map(ValueExtractor()), ::onAttachedFile)

        // Each form field state is bound together with its map entry
        for (entry in viewModel.fieldValues.entries) {
            observeInFragment(this, entry.value, ContactUsFieldValidationBinder(this, entry))
        }

        observeInFragment(this, viewModel.isSubmitEnabled, ::setSubmitButtonState)
        observeInFragment(this, viewModel.isLoading, ::onSlidingHeader)
        observeInFragment(this, viewModel.showAdditionalFields, ViewActionHandler(this, 1))
        // showAdditionalFields has two observers: the subject field is shown only while it is
        // true.
        observeInFragment(this, viewModel.showAdditionalFields) { binding.footerSection.subjectEditText.visibility = if (it) View.VISIBLE else View.GONE }
        observeInFragment(this, viewModel.showCompactFields, ContactUsCategoryVisibilityBinder(this))
        observeInFragment(this, viewModel.isProcessing, ContactUsRootVisibilityBinder(this))
        observeInFragment(this, viewModel.categorySelections, ::showCategoryPicker)
        observeInFragment(this, viewModel.isFileUploading) { binding.headerSection.attachFileView.isEnabled = !it }
        observeInFragment(this, viewModel.selectedCategory, ::categoryValueChanged)
    }

    private fun onNavigation(navigation: ContactUsViewModel.ContactUsEvent) = when (navigation) {
        ContactUsViewModel.ContactUsEvent.SubmitEvent -> {
            // The host activity has to be a BaseBindingActivity, as the popup is created through
            // it.
            val activity = activity as BaseBindingActivity<*, *>
            val context = requireContext()
            val anchorView = view
            val popupIcon = requireContext().getDrawableOrThrow(R.drawable.chat)
            BaseBindingActivity.createPopUpWindow(
                activity,
                context,
                anchorView,
                formatString(R.string.contact_us_popup_title),
                formatString(R.string.contact_us_popup_description),
                popupIcon,
                formatString(R.string.basic_ok),
                null,
                ContactUsNavigation(this),
                null,
                ContactUsResetAction(this),
                false,
                false
            )
        }
        ContactUsViewModel.ContactUsEvent.CloseEvent -> {
            // Leaves the screen through the navigation controller's dismissOrPopBack helper.
            findNavController().dismissOrPopBack(this)
        }
    }

    private fun onUserLoggedIn(isLoggedIn: Boolean) {
        binding.footerSection.apply {
            // First name, last name and email are asked for only when no user is logged in.
            firstNameEditText.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
            lastNameEditText.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
            emailEditText.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
        }
    }

    private fun onAttachedFile(fileName: String?) {
        // A non-null name shows the attached-file row with that name and hides the attach control;
        // null reverses both. For example "report.pdf" makes attachedFileView visible and
        // attachFileView gone.
        binding.bodySection.attachedFileView.visibility = if (fileName != null) View.VISIBLE else View.GONE
        binding.headerSection.attachFileView.visibility = if (fileName != null) View.GONE else View.VISIBLE
        binding.bodySection.fileNameTextView.text = fileName
    }

    private fun setSubmitButtonState(isValid: Boolean) {
        binding.submitButton.setValid(isValid)
    }

    private fun onSlidingHeader(isSliding: Boolean) {
        if (isSliding) {
            val root = binding.root
            // A listener still attached, from an earlier true value or an earlier view, is
            // removed first, so only one is ever attached.
            keyboardListener?.let { root.removeKeyboardVisibilityListener(it) }
            keyboardListener = root.addKeyboardVisibilityListener(root, this)
        } else {
            // Clearing the field after removal lets the next true value attach a fresh listener.
            keyboardListener?.let {
                binding.root.removeKeyboardVisibilityListener(it)
                keyboardListener = null
            }
        }
    }

    private fun showCategoryPicker(selection: Pair<List<ContactUsCategory>, ContactUsCategory?>) {
        // The current category, which may be null, is passed as the preselection and the list of
        // categories as the options.
        SelectionDialog(
            requireContext(),
            selection.second,
            selection.first,
            GameDetailsClickHandler(this, 1),
            ContactUsMessageFormatter(this)
        ).show()
    }

    private fun categoryValueChanged(category: ContactUsCategory) {
        // The shown label is the string resource named by category.name; the item also carries the
        // category itself.
        val value = CommonPickerField.Item(formatResourceByName(category.name), category)
        binding.footerSection.pickerField.setSelectedValue(value)
    }

    override fun initViews() {
        binding.footerSection.apply {
            // Each text input gets its own watcher built around this fragment.
            firstNameEditText.setListener(ContactUsFirstNameWatcher(this@ContactUsFragment))
            lastNameEditText.setListener(ContactUsLastNameWatcher(this@ContactUsFragment))
            emailEditText.setListener(ContactUsEmailWatcher(this@ContactUsFragment))
            fifthInput.setListener(ContactUsSubjectWatcher(this@ContactUsFragment))
            fourthInput.setListener(ContactUsQuestionWatcher(this@ContactUsFragment))
        }

        // Submit clicks go through ClickDebouncer with a 600 ms argument rather than a plain click
        // listener.
        ClickDebouncer.setDebouncedClickListener(binding.submitButton, 600L) { ContactUsClickHandler(this, 2)(it) }

        binding.headerSection.attachFileView.setOnClickListener(ContactUsClickListener(this))

        binding.bodySection.iconImage.setOnClickListener {
            // Restricts the document picker to PDF, JPEG and PNG MIME types.
            filePickerLauncher.launch(arrayOf("application/pdf", "image/jpg", "image/jpeg", "image/png"))
        }

        // categories.value is read once here, so later changes to it do not reach the call item
        // after setup; when it is false, both the phone and the email of the call item are
        // overridden.
        val isFeatureEnabled = viewModel.categories.value

        binding.callItem.apply {
            if (!isFeatureEnabled) {
                setPhone("")
            }
            if (!viewModel.categories.value) {
                setEmail("support@operator.example")
            }
        }

        val context = requireContext()
        binding.footerSection.pickerField.apply {
            // The picker is configured in INTERNAL mode with the placeholder label and white text;
            // its click action is handled by ContactUsStateCombiner.
            setConfig(
                PickerFieldFactory.createPickerField(
                    context = context,
                    label = context.getLocalizedString(R.string.contact_us_category_placeholder),
                    mode = CommonPickerField.PickerMode.INTERNAL,
                    textColor = ContextCompat.getColor(context, R.color.white)
                )
            )
            setOnClickAction(ContactUsStateCombiner(this@ContactUsFragment))
        }
    }
}
