package kba

import android.view.View
import androidx.core.content.ContextCompat
import com.pelvevan.app.R
import app.ui.binding.ScrollListBinding
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import com.pelvevan.featurecommon.base.BaseActivity
import app.base.launchWithCallbacks
import dialog.NegativeButtonAction
import dialog.PositiveButtonAction

class ShowDialogClickListener(
    private val fragment: KbaQuestionFragment,
    private val binding: ScrollListBinding
) : View.OnClickListener {
    /**
     * The completion pop-up below is created whether or not the answers pass validation.
     */
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel()
        if (viewModel.validateAnswers()) {
            // Progress and errors from the upload go to this viewModel's
            // setGlobalProgressVisibility and showErrorDialog.
            viewModel.launchWithCallbacks(
                onGlobalProgress = ProgressVisibilityReference(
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
                block = LoadAnswersCoroutine(viewModel)
            )
        } else Unit
        (fragment.activity as BaseActivity<*, *>).apply {
            // Assumes the host activity is a BaseActivity; any other host throws
            // ClassCastException.
            createPopUpWindow(
                dialogIcon = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.circle_checked
                ),
                context = fragment.requireContext(),
                anchor = binding.root,
                title = fragment.getString(R.string.test_complete_title),
                bodyText = fragment.getString(R.string.test_complete_description),
                positiveText = PositiveButtonAction(fragment, 1),
                negativeText = NegativeButtonAction(fragment, 1)
            )
        }
    }
}
