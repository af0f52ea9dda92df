/*
 * Supplies the analytics tracker for the game details screen. The game id is read from the
 * fragment's navigation arguments each time invoke runs, not when the object is built.
 */
package app.gamedetails.ui;

import app.analytics.AnalyticsTracker;

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class GameDetailsStateProvider implements Function0 {
    public final GameDetailsFragment fragment;

    public GameDetailsStateProvider(GameDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // String.valueOf turns whatever getGameId returns into text, so an id of 42 becomes "42".
        String gameId = String.valueOf(((GameDetailsFragmentArgs) fragment.navArgs.getValue()).getGameId());
        return AnalyticsTracker.of(gameId);
    }
}
