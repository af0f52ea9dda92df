/*
 * Callback that, on each Unit it receives, launches a PostcodeSuggestionHider coroutine in the
 * fragment's lifecycle scope.
 */
package app.personaldetails;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadDataHandler implements Function1 {
    public final PersonalDetailsFragment fragment;

    public LoadDataHandler(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is only cast, never used; a non-Unit value throws ClassCastException.
        Unit it = (Unit) p1;
        // With lifecycleScope and CoroutineStart.DEFAULT, the coroutine is scheduled at once and
        // is cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostcodeSuggestionHider(fragment));
        return Unit.INSTANCE;
    }
}
