/*
 * When run, logs the work spec's a field under DelayedWorkTracker.TAG and then hands the spec to
 * the tracker's scheduler through d.
 */
package app.scheduling;

import H2.u_2;

import Q2.A_2;

public final class ScheduleWorkRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final A_2 workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker tracker, A_2 workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        DelayedWorkTracker tracker = this.tracker;
        A_2 workSpec = this.workSpec;
        u_2.d().a(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.a);
        // Logging happens before scheduling, so the message is written even if d throws.
        tracker.scheduler.d(workSpec);
    }
}
