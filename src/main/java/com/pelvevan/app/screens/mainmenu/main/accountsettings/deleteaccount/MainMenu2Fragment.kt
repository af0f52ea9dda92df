package com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui2.gone
import app.ui2.show
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import java.io.Serializable

/**
 * A main menu screen that stands in place of the fragment that opened it and shows its [MainMenuRoute]:
 * a success route shows its header and message; without [MainMenuRoute.MainMenuSuccessRoute.allowGoBack]
 * the back button does nothing while it is shown.
 */
class MainMenu2Fragment : Fragment() {

    sealed class MainMenuRoute : Serializable {
        data class MainMenuSuccessRoute(
            val allowGoBack: Boolean,
            val header: String,
            val message: String,
        ) : MainMenuRoute()
    }

    val route: MainMenuRoute get() = requireArguments().getSerializable(ROUTE) as MainMenuRoute

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommonBinding.inflate(inflater, container, false).apply {
            when (val route = route) {
                is MainMenuRoute.MainMenuSuccessRoute -> {
                    title.text = route.header
                    description.text = route.message
                    actionButton.gone()
                    fragmentCommon.show()
                    if (!route.allowGoBack) {
                        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
                    }
                }
            }
        }.root

    companion object {
        private const val ROUTE = "route"

        fun newInstance(route: MainMenuRoute) = MainMenu2Fragment().apply { arguments = bundleOf(ROUTE to route) }
    }
}

/** Puts a [MainMenu2Fragment] showing [route] in this fragment's place in its container. */
fun Fragment.replaceMainMenu2Fragment(route: MainMenu2Fragment.MainMenuRoute) {
    parentFragmentManager.beginTransaction().replace(id, MainMenu2Fragment.newInstance(route)).commit()
}
