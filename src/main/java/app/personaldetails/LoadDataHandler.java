package app.personaldetails;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadDataHandler implements Function1 {
    public final PersonalDetailsFragment fragment;

    public LoadDataHandler(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public Object invoke(Object p1) {
        Unit it = (Unit) p1;
        Lc.g_2.b(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new PostcodeSuggestionHider(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
