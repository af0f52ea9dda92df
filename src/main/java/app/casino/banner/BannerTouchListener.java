package app.casino.banner;

import android.view.MotionEvent;
import android.view.View;

import app.coroutines.Deferred2;
import app.ixnelia.CoroutineBuilders;
import com.pelvevan.casino.view.banners.BannersView;

/**
 * Pauses banner auto-scroll during a drag. Each move cancels both jobs and launches a fresh
 * BannerRefreshJob, so only the job from the last move survives.
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final BannersView bannersView;

    public BannerTouchListener(BannersView bannersView) {
        this.bannersView = bannersView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BannersView bannersView = this.bannersView;
        int i = BannersView.DEFAULT_POSITION;
        // 2 = MotionEvent.ACTION_MOVE: restart the pending job while the user drags
        if (motionEvent.getAction() == 2) {
            Deferred2 autoScrollJob = bannersView.autoScrollJob;
            if (autoScrollJob != null) {
                autoScrollJob.cancel(null);
            }
            Deferred2 pendingJob = bannersView.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            BannerRefreshJob task = new BannerRefreshJob(bannersView, null);
            bannersView.pendingJob = CoroutineBuilders.launch(bannersView.scope, null, null, null, null, null, task, 31);
            // Returning false leaves the event unconsumed, so the view still handles the drag
            // itself.
            return false;
        }
        return false;
    }
}
