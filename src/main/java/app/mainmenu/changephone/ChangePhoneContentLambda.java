/*
 * Captures the arguments of the ChangePhoneContent composable, namely a submit callback, a phone
 * string, a ValidationResult and change flags, so the composable can be called again with them.
 */
package app.mainmenu.changephone;

import app.validation.ValidationResult;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangePhoneContentLambda implements Function2 {
  public final Function1 onSubmit;
  public final String phone;
  public final ValidationResult callback;
  public final int flags;

  public ChangePhoneContentLambda(Function1 onSubmit, String phone, ValidationResult callback, int flags) {
    this.onSubmit = onSubmit;
    this.phone = phone;
    this.callback = callback;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer1, Object anInt) {
    Composer composer = (Composer) composer1;
    // Bit 1 is set before updateChangedFlags on every call, whatever the ignored second argument
    // holds, so stored flags of 6 become 7.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    ChangePhoneScreenKt.ChangePhoneContent(onSubmit, phone, callback, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
