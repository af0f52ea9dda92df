/*
 * Restart lambda for the QrCodeImage composable. It stores the modifier, the text to render, the
 * float size and the changed mask. When Compose reruns the scope, it calls QrCodeImage again with
 * those values and the new Composer. The mask is adjusted by setting bit 0 and passing it through
 * ChangedFlags.update.
 */
package app.payment.ui;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float size;
    public final int changedBits;

    public LabeledTextContent(Modifier modifier, String text, float size, int changedBits) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        int updatedChanged = ChangedFlags.update(this.changedBits | 1);

        QrCodeViewKt.QrCodeImage(this.modifier, this.text, this.size, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
