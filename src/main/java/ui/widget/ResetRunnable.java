/*
 * Deferred task that runs the owning adapter's cleanup.
 */
package ui.widget;

public final class ResetRunnable implements Runnable {
    public final ScrollingListAdapter owner;

    public ResetRunnable(ScrollingListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Cleared before cleanup so that cleanup, or code it triggers, may schedule another run.
        owner.cleanupScheduled = false;
        owner.cleanup();
    }
}
