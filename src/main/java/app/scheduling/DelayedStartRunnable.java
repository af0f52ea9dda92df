/*
 * Runnable that, when run, calls a on the tracker's b field with the captured work spec and the
 * constant 3.
 */
package app.scheduling;

import I2.y_2;

import J2.e_2;

public final class DelayedStartRunnable implements Runnable {

    public final e_2 tracker;
    public final y_2 workSpec;

    public DelayedStartRunnable(e_2 tracker, y_2 workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        e_2 tracker = this.tracker;
        y_2 workSpec = this.workSpec;
        tracker.b.a(workSpec, 3);
    }
}
