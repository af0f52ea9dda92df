/*
 * Starts a DelayedResetCoroutine through the registration view model and then sets a Compose
 * boolean flag to false.
 */
package app.registration.ui;

import androidx.compose.runtime.MutableState;

import app.registration5.DelayedResetCoroutine;
import app.registration5.DynamicRegistrationViewModel;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
   public final DynamicRegistrationFragment fragment;
   public final MutableState flagState;

   public ResetFlagAction(DynamicRegistrationFragment fragment, MutableState flagState) {
      this.fragment = fragment;
      this.flagState = flagState;
   }

   @Override
   public final Object invoke() {
      DynamicRegistrationFragment fragment = this.fragment;
      DynamicRegistrationViewModel viewModel = fragment.getViewModel();
      // The coroutine is launched on the view model rather than the fragment, and a new
      // DelayedResetCoroutine is built for each call; the flag below is set as soon as this launch
      // call returns.
      FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new DelayedResetCoroutine(viewModel, null), 15);
      // Setting the flag to false makes Compose recompose whatever reads it.
      this.flagState.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
