/*
 * No-argument action with two behaviours chosen by kind. Kind 0 applies the error style to a
 * PasswordRule owner. Any other kind opens the system security settings screen from an
 * EnableBiometricFragment owner. The owner must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.payment.ui;

import android.content.Intent;

import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.PasswordRuleKt;
import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SecurityPermissionAction implements Function0<Unit> {
    public final int kind;
    public final Object owner;

    public SecurityPermissionAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                PasswordRuleKt.applyErrorStyle((PasswordRule) owner);
                return Unit.INSTANCE;
            default:
                // This action string is the one behind Settings.ACTION_SECURITY_SETTINGS.
                // Fragment.startActivity throws if the fragment is not attached, and
                // ActivityNotFoundException is thrown if no activity handles the intent.
                Intent launchIntent = new Intent("android.settings.SECURITY_SETTINGS");
                ((EnableBiometricFragment) owner).startActivity(launchIntent);
                return Unit.INSTANCE;
        }
    }
}
