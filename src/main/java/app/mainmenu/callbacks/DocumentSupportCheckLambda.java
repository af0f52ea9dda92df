package app.mainmenu.callbacks;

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
    public final Q0.b_2 repository;
    public final Function0 onSupport;

    public DocumentSupportCheckLambda(Q0.b_2 repository, Function0 onSupport) {
        this.repository = repository;
        this.onSupport = onSupport;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        // offsetArg must be a non-null Integer, or the cast and unboxing throw.
        int offset = (Integer) offsetArg;
        // Looks up entries tagged "support" from offset to offset. onSupport runs once if at least
        // one exists, whatever its contents, and never otherwise.
        Q0.b_2.c_2 range = (Q0.b_2.c_2)CollectionsKt.firstOrNull(
                this.repository.c(offset, offset, "support")
        );
        if (range != null) {
            this.onSupport.invoke();
        }

        return Unit.INSTANCE;
    }
}
