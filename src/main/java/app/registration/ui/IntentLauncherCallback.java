/*
 * Launches the given Intent through the registration fragment's activity launcher.
 */
package app.registration.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentLauncherCallback implements Function1 {
   public final DynamicRegistrationFragment fragment;

   public IntentLauncherCallback(DynamicRegistrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      DynamicRegistrationFragment fragment = this.fragment;
      Intent intent = (Intent)p;
      // An ActivityNotFoundException, thrown when no installed app handles the intent, is caught
      // and dropped so the screen keeps running; the call still returns Unit.
      try {
         fragment.getActivityLauncher().launch(intent);
      } catch (ActivityNotFoundException ignored) {
      }

      return Unit.INSTANCE;
   }
}
