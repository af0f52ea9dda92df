/*
 * Click callback that sends a HomeEvent.SeeAllClick carrying the holder's category to onAction.
 * The category is read at click time, not when the dispatcher is built.
 */
package app.gamedetails.items;

import app.home.state.HomeSection;
import app.home2.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final Function1 onAction;
    public final HomeSection.CategoryWithGamesSection holder;

    public ActionDispatcher(Function1 onAction, HomeSection.CategoryWithGamesSection holder) {
        this.onAction = onAction;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(new HomeEvent.SeeAllClick(this.holder.getCategory()));
        return Unit.INSTANCE;
    }
}
