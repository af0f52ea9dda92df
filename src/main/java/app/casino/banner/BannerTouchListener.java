/*
 * Cancels the banner's running auto-scroll and pending jobs whenever a touch reports a move, then
 * launches a new BannerRefreshJob in the view's coroutine scope. That job is stored back as the
 * pending job, so each later move cancels the one before it. The listener shares this job state
 * with BannersView and only reads and replaces those fields.
 */
package app.casino.banner;

import android.view.MotionEvent;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import com.pelvevan.casino.view.banners.BannersView;

public final class BannerTouchListener implements View.OnTouchListener {
    public final BannersView bannersView;

    public BannerTouchListener(BannersView bannersView) {
        this.bannersView = bannersView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BannersView bannersView = this.bannersView;
        int defaultPosition = BannersView.DEFAULT_POSITION;
        // 2 = MotionEvent.ACTION_MOVE: restart the pending job while the user drags
        if (motionEvent.getAction() == 2) {
            Job autoScrollJob = bannersView.autoScrollJob;
            if (autoScrollJob != null) {
                // Passing null cancels with the default cancellation cause; a null job means
                // nothing is running yet.
                autoScrollJob.cancel((java.util.concurrent.CancellationException) null);
            }
            Job pendingJob = bannersView.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel((java.util.concurrent.CancellationException) null);
            }
            BannerRefreshJob task = new BannerRefreshJob(bannersView);
            // Storing the launched job lets the next move event cancel it, so only the job from
            // the latest drag step survives.
            bannersView.pendingJob = BuildersKt.launch(bannersView.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
            // Returning false leaves the event unconsumed, so the view still receives it and can
            // scroll normally.
            return false;
        }
        return false;
    }
}
