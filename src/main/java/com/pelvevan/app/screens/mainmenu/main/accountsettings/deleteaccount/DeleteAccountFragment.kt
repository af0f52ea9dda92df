/*
 * Shows the delete-account screen and carries out what DeleteAccountViewModel asks for. initViews
 * wires the delete button to sendDeleteRequest. observeViewModel binds each view model field to
 * one handler here, which toggles the FAQ, the password field, the important-details block, the
 * button state or the validation. Other handlers react to the navigation, dismiss and success
 * events. On success the menu content is replaced by a success route. On Close the enclosing
 * MainMenuBottomSheet is shut before logout starts.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.util.ClickDebouncer
import app.nav.args.navControllerOf
import app.navigation3.dismissOrPopBack
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentDeleteAccountBinding
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import app.validation.ValidationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.DeleteAccountTextListener

class DeleteAccountFragment : BaseFragment<DeleteAccountViewModel, FragmentDeleteAccountBinding>(
    bindingInflater = FragmentDeleteAccountBinding::inflate,
) {

    override val viewModel: DeleteAccountViewModel by viewModel()

    override fun initViews() {
        binding.deleteAccountButton.run {
            // The button's click reaches sendDeleteRequest only through ClickDebouncer, with a 600
            // ms window.
            ClickDebouncer.debounce(this, 600L) {
                viewModel.sendDeleteRequest()
            }
        }

    }

    override fun observeViewModel() {
        // The base class's observers are registered first, before this screen's own bindings.
        super.observeViewModel()
        observeInFragment(viewModel.navigation, ::handleNavigation)
        observeInFragment(viewModel.dismissEvent) { dismissDialog() }
        observeInFragment(viewModel.successEvent) { showSuccess() }
        observeInFragment(viewModel.faqVisible, ::showFaq)
        observeInFragment(viewModel.passwordVisible, ::showPassword)
        observeInFragment(viewModel.importantDetailsVisible, ::setupImportantDetails)
        observeInFragment(viewModel.buttonEnabled, ::setSetButtonState)
        observeInFragment(viewModel.passwordValidation, ::setPasswordFieldValidationState)
    }

    /**
     * Fills the FAQ only when value is true; false leaves the view as it was, and nothing happens
     * while the fragment has no context. The first question slot gets header and description 2,
     * and the second slot gets header and description 1.
     */
    private fun showFaq(value: Boolean) {
        if (value) {
            context?.let { ctx ->
                ctx.getLocalizedString(R.string.delete_account_faq_header_2).let { title ->
                    ctx.getLocalizedString(R.string.delete_account_faq_description_2).let { message ->
                        ctx.getLocalizedString(R.string.delete_account_faq_header_1).let { title2 ->
                            ctx.getLocalizedString(R.string.delete_account_faq_description_1).let { message2 ->
                                binding.faqView.setQuestionsAndAnswers(
                                    question1 = title,
                                    question2 = title2,
                                    answer1 = message,
                                    answer2 = message2,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showPassword(value: Boolean) {
        binding.passwordEditText.visibility = if (value) View.VISIBLE else View.GONE
        // Each true value sets a new DeleteAccountTextListener bound to this fragment; false only
        // hides the field.
        if (value) {
            binding.passwordEditText.setListener(
                DeleteAccountTextListener(this)
            )
        }
    }

    private fun setPasswordFieldValidationState(value: ValidationResult?) {
        val helpText = formatString(R.string.allowed_push)
        binding.passwordEditText.setValidation(value, helpText)
    }

    private fun setupImportantDetails(value: Boolean) {
        // The two texts are built only when the block is to be shown, but the visibility set below
        // follows value in both cases.
        if (value) {
            binding.firstQuestionText.text = boldConcat(
                formatString(R.string.contact_us_test_1_bold),
                formatString(R.string.contact_us_test_1)
            )
            binding.secondQuestionText.text = boldConcat(
                formatString(R.string.contact_us_test_2_bold),
                formatString(R.string.contact_us_test_2)
            )
        }
        binding.importantDetailsLayout.visibility = if (value) View.VISIBLE else View.GONE

    }

    private fun setSetButtonState(value: Boolean) {
        binding.deleteAccountButton.setValid(value)
    }

    private fun handleNavigation(navigation: DeleteAccountViewModel.Navigation) {
        when(navigation) {
            DeleteAccountViewModel.Navigation.Back -> {
                navControllerOf().dismissOrPopBack(this)
            }

            // The bottom sheet's logoutCompleted callback runs and the sheet is dismissed with
            // state loss allowed, but only when the parent's parent is a MainMenuBottomSheet.
            // Logout is started afterwards, and a failed logout goes to the view model's
            // showErrorDialog.
            DeleteAccountViewModel.Navigation.Close -> {
                (parentFragment?.parentFragment as? MainMenuBottomSheet)?.let { parent ->
                    parent.logoutCompleted?.invoke()
                    parent.dismissAllowingStateLoss()
                }
                viewModel.launchWithCallbacks(onError = viewModel::showErrorDialog) {
                    viewModel.logoutUseCase()
                }
            }
        }
    }

    private fun dismissDialog(){
        (parentFragment?.parentFragment as DialogFragment?)?.dismiss()
    }

    private fun showSuccess() {
        // The success route has allowGoBack set to false and carries the delete-success title and
        // message.
        replaceMainMenu2Fragment(
            MainMenu2Fragment.MainMenuRoute.MainMenuSuccessRoute(
                allowGoBack = false,
                header = getString(R.string.delete_account_success_title),
                message = getString(R.string.delete_account_success_message),
            )
        )
    }

    companion object {
        fun boldConcat(boldPart: String, normalPart: String): SpannedString {
            val sb = SpannableStringBuilder()

            // Bold text
            val start1 = sb.length
            sb.append(boldPart)
            // The bold span covers exactly boldPart: for boldPart "Note:" and normalPart " call
            // us", it runs from 0 to 5 and the rest stays plain. With SPAN_INCLUSIVE_EXCLUSIVE,
            // text inserted at the span's start would turn bold, while text appended after it,
            // like normalPart, does not.
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                start1,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Normal text
            sb.append(normalPart)

            // Copying into SpannedString gives an immutable result to set on the TextView.
            return SpannedString(sb)
        }
    }

}
