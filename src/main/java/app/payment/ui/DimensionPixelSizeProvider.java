/*
 * Supplies a size in pixels on demand. Each invoke reads one fixed dimension resource from the
 * stored Context's resources with getDimensionPixelSize, which rounds the value to a whole pixel
 * count, and then boxes it.
 */
package app.payment.ui;

import android.content.Context;

import com.pelvevan.app.common.views.CurrencyWithAmountView;

import kotlin.jvm.functions.Function0;

public final class DimensionPixelSizeProvider implements Function0<Integer> {
    public final Context context;

    public DimensionPixelSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        int flag = CurrencyWithAmountView.DEFAULT_FLAGS;
        return Integer.valueOf(this.context.getResources().getDimensionPixelSize(2131165375));
    }
}
