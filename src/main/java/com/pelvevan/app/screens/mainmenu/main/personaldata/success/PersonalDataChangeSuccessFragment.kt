/*
 * Shows a shared success layout whose action buttons are set up in initViews from fixed resource
 * identifiers and a PersonalDataSuccessCallback that holds this fragment; Koin supplies the
 * SimpleRoute view model lazily.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldata.success

import app.base.BaseFragment
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.routing.PersonalDataSuccessCallback
import ui.routing.SimpleRoute as PersonalDataSuccessViewModel

class PersonalDataChangeSuccessFragment : BaseFragment<PersonalDataSuccessViewModel, FragmentCommonBinding>(
    FragmentCommonBinding::inflate
) {

    override val viewModel: PersonalDataSuccessViewModel by viewModel()

    override fun initViews() {
        setupActionButtons(
            2131231052,
            2131100999,
            2132018627,
            2132018267,
            2132017153,
            PersonalDataSuccessCallback(this),
        )
    }
}
