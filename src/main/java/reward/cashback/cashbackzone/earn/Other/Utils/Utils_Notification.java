package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class Utils_Notification {

    public static Notification.Builder setChannel(Notification.Builder builder) {
        // Uses the same id that createPlaybackChannel and createChannel create, so notifications
        // from this builder land in that channel.
        return builder.setChannelId("channel_01");
    }

    public static NotificationChannel createPlaybackChannel() {
        // High importance lets these notifications make sound and show as heads-up.
        return new NotificationChannel("channel_01", "Playback Notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String channelName) {
        // Same id as createPlaybackChannel, so both describe one channel under different names.
        return new NotificationChannel("channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setPublicOnLockScreen(NotificationChannel notificationChannel) {
        // Shows the full notification content on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
