/*
 * Shows the language picker as Compose content inside the binding's compose view, and hands the
 * host both that view and this fragment. Koin supplies the view model through its viewModel
 * delegate and the mapper through inject. restartApp recreates the hosting activity.
 */
package com.pelvevan.app.screens.mainmenu.main.changelanguage

import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentChangeLanguageBinding
import app.errors.ErrorMessageMapper
import app.changelanguage.ChangeLanguageHost
import app.changelanguage.LocaleViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeLanguageFragment : BaseFragment<LocaleViewModel, FragmentChangeLanguageBinding>(FragmentChangeLanguageBinding::inflate) {

    override val viewModel: LocaleViewModel by viewModel()

    val languageManager by inject<ErrorMessageMapper>()

    override fun initViews() {
        val composeView = binding.bottomCompose
        composeView.setContent {
            ChangeLanguageHost(composeView, this)()
        }
    }

    /** The new language applies once the activity is created again. */
    fun restartApp() = requireActivity().recreate()
}
