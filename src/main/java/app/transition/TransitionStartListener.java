package app.transition;

// Notifies a transition listener that the transition has started.
public final class TransitionStartListener implements androidx.transition.n_2.j_2 {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Forwards the start event to the given listener with the same transition and reverse flag,
     * unchanged.
     */
    @Override
    public void a(androidx.transition.n_2.i_2 listener, androidx.transition.n_2 transition, boolean isReverse) {
        listener.onTransitionStart(transition, isReverse);
    }
}
