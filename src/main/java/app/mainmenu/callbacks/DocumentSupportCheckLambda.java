/*
 * Turns a character offset from a click on annotated text into an optional support action. The
 * AnnotatedString stored in repository is searched for "support" annotations at that offset, and
 * onSupport runs only when one is found.
 */
package app.mainmenu.callbacks;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click interceptor for annotated text.
 *
 * Invokes the onSupport callback when the clicked offset carries
 * a "support" annotation.
 */
public final class DocumentSupportCheckLambda implements Function1 {
    public final AnnotatedString repository;
    public final Function0 onSupport;

    public DocumentSupportCheckLambda(AnnotatedString repository, Function0 onSupport) {
        this.repository = repository;
        this.onSupport = onSupport;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        // The argument must be a non-null Integer, or the cast or unboxing throws.
        int offset = (Integer) offsetArg;
        // Querying the range offset..offset returns the "support" annotations covering that single
        // position. firstOrNull yields null when the list is empty.
        AnnotatedString.Range range = (AnnotatedString.Range)CollectionsKt.firstOrNull(
                this.repository.getStringAnnotations("support", offset, offset)
        );
        // If several annotations overlap the offset, onSupport still runs once. A click outside
        // every annotation does nothing.
        if (range != null) {
            this.onSupport.invoke();
        }

        return Unit.INSTANCE;
    }
}
