/*
 * Sends a BiometricSetup event into the enable-biometric view model's events stream when invoked;
 * any response is left to whatever consumes that stream.
 */
package app.enablebiometric;

import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricFragment;
import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class BiometricSettingsAction implements Function0 {
   public final EnableBiometricFragment fragment;

   public BiometricSettingsAction(EnableBiometricFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      KProperty<Object>[] properties = EnableBiometricFragment.delegatedProperties;
      EnableBiometricViewModel viewModel = this.fragment.getViewModel();
      // The same singleton event is sent on every call, and the view model is fetched from the
      // fragment at call time rather than captured.
      viewModel.events.j(EnableBiometricViewModel.Event.BiometricSetup.INSTANCE);
      return Unit.INSTANCE;
   }
}
