/*
 * Shows the KBA questions in a RecyclerView, enables the action button as answers accumulate, and
 * dismisses itself when the view model reports completion. initViews installs the list adapter and
 * the click and scroll listeners, while observeViewModel feeds view model state into the list, the
 * button and navigation. setQuestions casts the list's adapter, so it relies on setup having
 * installed one first.
 */
package com.pelvevan.app.screens.mainmenu.main.kba

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.KbaQuestionsItem
import app.base.BaseFragment
import app.ui2.observeInFragment
import app.ui.binding.ScrollListBinding as FragmentKbaQuestionsBinding
import common.ClickHandler
import kba.AnswerSelectionHandler
import kba.BackClickListener
import kba.KbaAnswersAdapter as KbaQuestionAdapter
import kba.ShowDialogClickListener
import kba.TitleScrollListener
import app.nav.args.NavControllerProvider
import app.navigation3.dismissDialogFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in covers the internal Koin call used to resolve the view model below.
 */
@OptIn(KoinInternalApi::class)
class KbaQuestionFragment : BaseFragment<KbaQuestionsViewModel, FragmentKbaQuestionsBinding>(FragmentKbaQuestionsBinding::inflate) {

    // Resolved lazily from the fragment's own view model store and scope
    override val viewModel: KbaQuestionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolving against this fragment's viewModelStore gives one view model per fragment
        // instance; NONE skips locking, so the first access must happen on the main thread.
        resolveViewModel(
            KbaQuestionsViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each new question list replaces the adapter's contents.
        viewModel.questions.observeInFragment(this, ::setQuestions)
        // Navigation is a one-shot event, so a Done is acted on only once.
        viewModel.navigation.observeInFragment(this, ::handleNavigation)
        viewModel.isSubmitEnabled.observeInFragment(this, ::setSubmitButtonState)
    }

    /**
     * The adapter's selection handler holds the view model, so the view model is created here if
     * it does not exist yet.
     */
    override fun initViews() {
        binding.list.setup()
        binding.labelText.setOnClickListener(BackClickListener(this))
        binding.titleText.setOnClickListener(ClickHandler(this, 1))
        binding.actionButton.setOnClickListener(ShowDialogClickListener(this, binding))
        // The listener receives the whole binding so it can update the title as the outer scroll
        // view moves.
        binding.scrollView.setOnScrollChangeListener(TitleScrollListener(binding))
    }

    private fun RecyclerView.setup() {
        val linearLayoutManager = LinearLayoutManager(context)
        layoutManager = linearLayoutManager
        adapter = KbaQuestionAdapter(AnswerSelectionHandler(1, viewModel, KbaQuestionsViewModel::class.java, "updateKbaAnswerList", "updateKbaAnswerList(Lapp/account2/KbaAnswersItem;)V", 0))
        // Not fixed size, because the item count changes whenever a new list is submitted.
        setHasFixedSize(false)
        // Nested scrolling is off, so the list scrolls as part of the enclosing scroll view.
        isNestedScrollingEnabled = false
    }

    /**
     * This cast throws if the list has no KbaQuestionAdapter, so setup must run first.
     */
    private fun setQuestions(questionList: List<KbaQuestionsItem>) {
        (binding.list.adapter as KbaQuestionAdapter).submitList(questionList)
    }

    private fun handleNavigation(navigation: KbaQuestionsViewModel.Navigation) {
        // Done is the only case, and it closes this dialog fragment.
        when (navigation) {
            KbaQuestionsViewModel.Navigation.Done ->
                NavControllerProvider.findNavController(this).dismissDialogFragment(this, null)
        }
    }

    private fun setSubmitButtonState(isEnabled: Boolean) {
        binding.actionButton.setValid(isEnabled)
    }
}
