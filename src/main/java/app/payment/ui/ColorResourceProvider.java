/*
 * Supplies a color on demand. Each invoke resolves one fixed color resource id against the stored
 * Context through the app's getColor extension, then boxes the result as an Integer. Nothing is
 * cached, so every call looks the color up again.
 */
package app.payment.ui;

import android.content.Context;

import com.pelvevan.app.common.views.CurrencyWithAmountView;

import app.ui2.ContextExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class ColorResourceProvider implements Function0<Integer> {
    public final Context context;

    public ColorResourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        int flag = CurrencyWithAmountView.DEFAULT_FLAGS;
        return Integer.valueOf(ContextExtensionsKt.getColor(this.context, 2131099811));
    }
}
