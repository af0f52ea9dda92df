/*
 * Hosts Compose content in the binding's composeView: initViews sets content that builds a
 * PersonalDetailsInfoContentLambda for this fragment and invokes it inside the composition, with
 * Koin supplying PersonalDetailsStore as the view model.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.personaldetails.PersonalDetailsInfoContentLambda
import app.personaldetails.PersonalDetailsStore
import com.pelvevan.app.databinding.FragmentPersonalDetailsInfoBinding
import app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalDetailsInfoFragment : BaseFragment<PersonalDetailsStore, FragmentPersonalDetailsInfoBinding>(FragmentPersonalDetailsInfoBinding::inflate) {

    override val viewModel: PersonalDetailsStore by viewModel()

    override fun initViews() {
        (binding as FragmentPersonalDetailsInfoBinding).composeView.setContent {
            PersonalDetailsInfoContentLambda(this)()
        }
    }
}
