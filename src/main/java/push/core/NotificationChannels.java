/*
 * Registers two notification channels with the system, one at default importance and one at high
 * importance, both with lights, a red light colour and the same vibration pattern. The badge
 * preference chooses between two pairs of channel ids, and when badges are off it also adds a
 * suffix to the names and a note to the descriptions. channelExists lets a caller check whether a
 * channel id is already registered.
 */
package push.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;

/**
 * For Android 8.0 and above. Creates two channels,
 * a default one and a priority one.
 */
@TargetApi(Build.VERSION_CODES.O)
public final class NotificationChannels {

    public static void createChannels(Activity activity){

        // A null activity returns before any preference or system service is read, so no channel
        // is created.
        if(activity==null)return;

        NotificationManager notificationManager = (NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE);

        String default_channel = "xp_default_channel";
        String priority_channel = "xp_priority_channel";

        // With badges off a different pair of ids is used, so the badge-off channels are separate
        // channels rather than changed copies of the badge-on ones.
        if(!PrefsUtils.isBadgeEnabled(activity)){
            default_channel = "xp_nd_channel";
            priority_channel = "xp_nd_priority_channel";
        }

        String channelName = PrefsUtils.getString(activity, "SHARED_NOTIFICATION_CHANNEL_NAME", "");
        // An empty stored name counts as not configured. The fallback then uses the application
        // label, taken from the label resource when labelRes is non-zero and from the
        // non-localized label otherwise.
        if(channelName.equals("")){
            //If not set, we use the app name
            channelName = "default_channel";
            try {
                ApplicationInfo applicationInfo = activity.getApplicationInfo();
                int stringId = applicationInfo.labelRes;
                // Any exception here is swallowed and leaves the placeholder "default_channel" as
                // the name. A null nonLocalizedLabel when labelRes is zero is one such case.
                channelName =  stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : activity.getString(stringId);
            } catch (Exception ignored) {}
        }

        // The priority name is built before the suffix is added, and it gets its own suffix below.
        // For a label "Shop" the names are "Shop" and "priority_Shop", or "Shop_nd" and
        // "priority_Shop_nd" with badges off.
        String priChannelName="priority_" + channelName;

        if(!PrefsUtils.isBadgeEnabled(activity)){
            channelName += "_nd";
            priChannelName += "_nd";
        }

        String channelDes = "The default notification channel used by this app";
        String priChannelDes = "The priority notification channel used by this app";

        if(!PrefsUtils.isBadgeEnabled(activity)){
            channelDes +=", no dots";
            priChannelDes += ", no dots";
        }
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel defaultChannel = new NotificationChannel(default_channel, channelName, importance);
        // Reassigning importance does not change the default channel, because the constructor
        // already read the value.
        importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel priorityChannel = new NotificationChannel(priority_channel, priChannelName, importance);

        defaultChannel.setDescription(channelDes);
        priorityChannel.setDescription(priChannelDes);
        defaultChannel.enableLights(true);
        priorityChannel.enableLights(true);
        defaultChannel.setLightColor(Color.RED);
        priorityChannel.setLightColor(Color.RED);
        defaultChannel.enableVibration(true);
        priorityChannel.enableVibration(true);
        // The pattern alternates off and on times in milliseconds: no delay, 250 on, 250 off, 250
        // on, which gives two short buzzes.
        defaultChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        priorityChannel.setVibrationPattern(new long[]{0, 250, 250, 250});

        // Badges are switched off only on the badge-off channels; otherwise the platform default
        // is kept.
        if(!PrefsUtils.isBadgeEnabled(activity)){
            defaultChannel.setShowBadge(false);
            priorityChannel.setShowBadge(false);
        }

        // For an id that already exists, the platform does not add a duplicate channel.
        notificationManager.createNotificationChannel(defaultChannel);
        notificationManager.createNotificationChannel(priorityChannel);
    }

    /**
     * Returns false for a null context; otherwise returns true only when the system has a channel
     * with this id.
     */
    public static boolean channelExists(Context context,String channelId ){
        if(context!=null){
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.getNotificationChannel(channelId) != null;
        }
        return false;
    }
}
