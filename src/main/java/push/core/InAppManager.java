package push.core;

import push.inapp.InAppDismissListener;
import push.inapp.InAppPopup;
import push.inapp.InAppWebViewClient;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ie.imobile.extremepush.R;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.CloseInAppEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

public final class InAppManager {

    /**
     * The current popup holder.
     */
    public InAppPopup popupHolder;

    public static boolean popupVisible;

    /**
     * The message that is popped, but not yet presented to the user.
     */
    public Message pendingMessage;

    /**
     * Holds the <Activity, popup> pairs.
     */
    public ArrayList<Pair<WeakReference<Activity>, InAppPopup>> activityPopups;

    /**
     * This is a weak reference to the current activity.
     */
    public WeakReference<Activity> currentActivity;

    public String currentTag;

    /**
     * While true, queued tasks are not run.
     * Cleared when the in-app message is closed.
     */
    public boolean busy;


    /**
     * The task operator
     * whose execute() function provides a template for the action to implement.
     */
    public abstract class PopupTask {
        public void execute(){}
    }

    public LinkedList<PopupTask> taskQueue;

    /**
     * Task that shows the given message in the current activity.
     */
    public final class ShowPopupTask extends PopupTask {

        /**
         * The message we will show
         */
        public final Message message;

        public ShowPopupTask(Message message) {
            this.message = message;
        }

        @Override
        public void execute() {

            InAppManager that = InAppManager.this;
            WeakReference<Activity> currentActivityRef = that.currentActivity;
            Activity activity = currentActivityRef.get();
            if (activity == null) return;

            that.showPopup(activity, this.message, false);

            //change the state (showing popup)
            that.busy = true;
        }
    }

    public void runNextTask() {
        if (this.busy) return;
        PopupTask next = this.taskQueue.poll();

        //if no next, stop here
        if (next == null)  return;
        //otherwise, execute it
        next.execute();
    }


    /**
     * Finds the popup stored for this activity.
     * If we found any, return it.
     * Otherwise, return null.
     *
     * @param activity activity to check pairs with
     * @return the popup or null
     */
    public InAppPopup findPopup(Activity activity) {

        //we find the only pair that has the same activity
        //if we can't find it, null
        Pair<WeakReference<Activity>, InAppPopup> pair = null;
        for (Pair<WeakReference<Activity>, InAppPopup> candidates : activityPopups) {
            if (activity.equals(candidates.first.get())) {
                pair = candidates;
                break;
            }
        }
        //if exists, return the pair's second element
        //otherwise, return null
        return pair == null ? null : pair.second;
    }


    public void showPopup(Activity activity, Message m, boolean isJustText) {

        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        this.activityPopups = new ArrayList<>();
        Activity popupActivity = activityRef.get();

        PushLogger.logDebug("c", "PopupDialog ShowInApp");

        InAppPopup.showing = true;
        InAppPopup.isJustText = isJustText;
        InAppPopup.activityRef = new WeakReference<>(popupActivity);
        InAppPopup.message = m;

        InAppPopup.contentViewRef =
                new WeakReference<>(popupActivity.findViewById(
                        android.R.id.content));

        View layout = popupActivity.getLayoutInflater()
                .inflate(R.layout.im_layout_pop_dialog, null);
        InAppPopup.webView = (WebView) layout.findViewById(R.id.im_layout_webView);
        InAppPopup.webView.getSettings().setJavaScriptEnabled(true);
        InAppPopup.webView.loadUrl(m.inapp);

        InAppPopup.webView.setBackgroundColor(Color.TRANSPARENT);
        InAppPopup.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);


        //prepare the popup window
        InAppPopup.FullScreenPopup mpopup =
                new InAppPopup.FullScreenPopup(
                        layout,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        mpopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mpopup.setOnDismissListener(new InAppDismissListener());

        // Android Systems Flags
        int flags;

        if(InAppPopup.contentViewRef.get() != null) {
            InAppPopup.savedSystemUiVisibility = InAppPopup.contentViewRef.get().getSystemUiVisibility();
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        else {
            flags = 0;

            InAppPopup.savedSystemUiVisibility = 0;
        }


        InAppWebViewClient client = new InAppWebViewClient(popupActivity, mpopup, flags, m);
        InAppPopup.webView.setWebViewClient(client);

        InAppPopup current = new InAppPopup(mpopup);

        this.activityPopups.add(new Pair<>(new WeakReference<>(activity), current));
    }

    @B4.h_2
    public void handleCloseInApp(CloseInAppEvent inAppEvent) {
        this.busy = false;
        this.runNextTask();
    }

}
