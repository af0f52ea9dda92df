/*
 * Chooses between the stored text and a boxed fallback int at call time, so the result is a String
 * for non-blank text and an Integer otherwise.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Returns the text, or the default value when the text is blank.
public final class DefaultIntProvider implements Function0 {
    public final String text;
    public final int defaultValue;

    public DefaultIntProvider(String text, int defaultValue) {
        this.text = text;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        String text = this.text;
        Object result = text;
        // Example: a text of two spaces with default 7 yields Integer 7, while "ab" yields "ab".
        if (StringsKt.isBlank(text)) {
            result = null;
        }
        return result == null ? Integer.valueOf(this.defaultValue) : result;
    }
}
