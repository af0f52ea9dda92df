/*
 * Holds the collaborators for delayed work: a scheduler, a clock, a logger and a HashMap of
 * pending work that the constructor creates empty. ScheduleWorkRunnable reads the scheduler field
 * and the static TAG.
 */
package app.scheduling;

import H2.F_2;
import H2.u_2;

import J2.c_2;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class DelayedWorkTracker {

    /**
     * TAG is built once, when the class is initialized.
     */
    public static final String TAG = u_2.f("DelayedWorkTracker");

    public final c_2 scheduler;
    public final I2.d_2 clock;

    public final HashMap pendingWork;
    public final F_2 logger;

    public DelayedWorkTracker(@NonNull c_2 scheduler, @NonNull I2.d_2 clock, @NonNull F_2 logger) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
        this.pendingWork = new HashMap<>();
    }
}
