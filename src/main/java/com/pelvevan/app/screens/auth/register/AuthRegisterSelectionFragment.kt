/*
 * Offers the choice between manual registration and an itsme redirect, and turns the view model's
 * events into navigation. Clicks call into the view model, and its navigation events reach
 * onNavigate. Each deep link it posts is passed back to onItsmeCallbackReceived, and the outcome
 * returns as another navigation event. On destroy the current time is saved as registration state.
 */
package com.pelvevan.app.screens.auth.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.syrino.AuthRegisterErrorHandler
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentAuthSelectRegistrationBinding
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel.Navigation
import nav.navOptions as buildNavOptions
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.bottomsheet.PinFlowNavigator
import timber.log.Timber
import app.click.setDebouncedClickListener

class AuthRegisterSelectionFragment : BaseFragment<AuthRegisterSelectionViewModel, FragmentAuthSelectRegistrationBinding>(
  FragmentAuthSelectRegistrationBinding::inflate
),
  PinFlowNavigator.FlowDestination {

  override val viewModel: AuthRegisterSelectionViewModel by viewModel()

  override fun onDestroy() {
    super.onDestroy()
    // Saves the epoch milliseconds as a string under the registration-state key; once the fragment
    // is detached, context is null and the safe calls skip the write.
    context?.getSharedPreferences("default_v1", Context.MODE_PRIVATE)?.edit()?.putString("ITS_ME_REGISTRATION_STATE", System.currentTimeMillis().toString())?.apply()
    viewModel.timestamp.value = System.currentTimeMillis().toString()
  }

  override fun observeViewModel() {
    super.observeViewModel()

    observeInFragment(viewModel.navigation, ::onNavigate)
    observeInFragment(viewModel.deepLink, ::onDeepLink)
  }

  private fun onNavigate(navigation: Navigation) {
    when (navigation) {
      is Navigation.Itsme -> {
        val url = navigation.url

        // A launch failure, such as no installed app handling the URL, is caught and only logged,
        // so the screen stays as it is.
        runCatching {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          intent.addCategory(Intent.CATEGORY_DEFAULT)
          startActivity(intent)
        }.onFailure {
          Timber.e(it)
        }
      }
      Navigation.Manual -> {
        findNavController().navigate(
          ActionOnlyNavDirections(R.id.authRegisterSelectionFragment_to_authRegisterFragment),
          buildNavOptions(popUpTo = R.id.authRegisterFragment, inclusive = true)
        )
      }
      is Navigation.ItsmeRegistration -> {
        // navigate throws IllegalArgumentException when the action can't be reached from the
        // current destination, for example after the screen has already moved on; that case is
        // logged instead of crashing.
        try {
          findNavController().navigate(
            ActionOnlyNavDirections(R.id.authRegisterSelectionFragment_to_authRegisterFragment),
            buildNavOptions(popUpTo = R.id.authRegisterFragment, inclusive = true)
          )
        } catch (e: Exception) {
          Timber.d("toItsMeRegistration exception: ${e.message}")
        }
      }
      // Because of the safe cast, no error is shown when the host isn't a BaseBindingActivity; the
      // action block is empty.
      Navigation.ItsmeDataError -> {
        (activity as? BaseBindingActivity<*, *>)?.showErrorActionWithFixedHeader(
          context = requireContext(),
          value = view,
          caption = getString(R.string.general_error_default_caption),
          actionButtonText = getString(R.string.general_ok_button),
          actionBlock = { },
          isInBottomSheet = false,
        )
      }
    }
  }

  private fun onDeepLink(deepLink: String) {
    viewModel.onItsmeCallbackReceived(deepLink)
  }

  override fun initViews() {
    binding.run {
      closeButton.setDebouncedClickListener(600L) { findNavController().popBackStack() }
      manualButton.setDebouncedClickListener(600L, AuthRegisterErrorHandler(this@AuthRegisterSelectionFragment, 1))
      itsmeButton.setDebouncedClickListener(600L) {
        // The itsme handler runs through the view model's launch helper, with its progress and
        // error-dialog methods passed as callbacks.
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility, viewModel::showErrorDialog) {
          OnItsMeRedirectHandler(viewModel).handle()
        }
      }
    }
  }
}
