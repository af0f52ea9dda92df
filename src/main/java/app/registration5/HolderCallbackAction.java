/*
 * When invoked, passes the PostcodeSuggestion held in an ItemHolder to a Function1 callback.
 */
package app.registration5;

import app.suggestion.PostcodeSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class HolderCallbackAction implements Function0 {
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ PopoverDialogFragment.ItemHolder f$1;

    public /* synthetic */ HolderCallbackAction(Function1 function1, PopoverDialogFragment.ItemHolder itemHolder) {
        this.f$0 = function1;
        this.f$1 = itemHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item field is read when invoke runs, not when the action is built, so the callback
        // receives whatever the holder carries at that moment.
        PostcodeSuggestion suggestion = this.f$1.item;
        this.f$0.invoke(suggestion);
        return Unit.INSTANCE;
    }
}
