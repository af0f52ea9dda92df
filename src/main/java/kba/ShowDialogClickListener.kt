/*
 * Handles the submit click on the questions screen. It asks the view model's updateSubmitEnabled
 * whether the answers may be sent, and if so launches LoadAnswersCoroutine through
 * launchWithCallbacks, with progress changes sent to setGlobalProgressVisibility and failures to
 * showErrorDialog. On success it shows a completion pop-up anchored to the list root.
 */
package kba

import android.view.View
import androidx.core.content.ContextCompat
import com.pelvevan.app.R
import app.ui.binding.ScrollListBinding
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import app.base.BaseBindingActivity as BaseActivity
import app.base.launchWithCallbacks
import dialog.NegativeButtonAction
import dialog.PositiveButtonAction

class ShowDialogClickListener(
    private val fragment: KbaQuestionFragment,
    private val binding: ScrollListBinding
) : View.OnClickListener {
    /**
     * The completion pop-up is shown only once valid answers have been sent.
     */
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        // updateSubmitEnabled serves as the gate here; when it returns false the click does
        // nothing.
        if (viewModel.updateSubmitEnabled()) {
            // Both reference objects are bound to this viewModel, so their casts back to
            // KbaQuestionsViewModel succeed; on success the host activity must be a BaseActivity,
            // or that cast throws.
            viewModel.launchWithCallbacks(
                onProgressChanged = ProgressVisibilityReference(
                    2,
                    viewModel,
                    KbaQuestionsViewModel::class.java,
                    "setGlobalProgressVisibility",
                    "setGlobalProgressVisibility(Z)V",
                    4
                ),
                onError = ErrorReference(
                    2,
                    viewModel,
                    KbaQuestionsViewModel::class.java,
                    "showErrorDialog",
                    "showErrorDialog(Ljava/lang/Throwable;)V",
                    4
                ),
                onSuccess = {
                    (fragment.activity as BaseActivity<*, *>).apply {
                        // The pop-up uses the checked-circle icon and only an OK label, since
                        // negativeButtonText is null; both button actions are bound to the
                        // fragment.
                        BaseActivity.createPopUpWindow(
                            activity = this,
                            icon = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.circle_checked
                            ),
                            context = fragment.requireContext(),
                            parentView = binding.root,
                            header = fragment.getString(R.string.test_complete_title),
                            message = fragment.getString(R.string.test_complete_description),
                            positiveButtonText = fragment.getString(R.string.ok_button),
                            negativeButtonText = null,
                            positiveAction = PositiveButtonAction(fragment, 1),
                            negativeAction = NegativeButtonAction(fragment, 1)
                        )
                    }
                },
                action = LoadAnswersCoroutine(viewModel)
            )
        } else Unit
    }
}
