package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class Utils_Notification {

    public static Notification.Builder a(Notification.Builder builder) {
        // Uses the same id that b and c create, so notifications from this builder land in that
        // channel.
        return builder.setChannelId("channel_01");
    }

    public static NotificationChannel b() {
        NotificationChannel notificationChannel;
        // High importance lets these notifications make sound and show as heads-up.
        notificationChannel = new NotificationChannel("channel_01", "Playback Notification", NotificationManager.IMPORTANCE_HIGH);
        return notificationChannel;
    }

    public static NotificationChannel c(String channelName) {
        NotificationChannel notificationChannel;
        // Same id as b, so b and c describe one channel under different names.
        notificationChannel = new NotificationChannel("channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
        return notificationChannel;
    }

    public static void e(NotificationChannel notificationChannel) {
        // Shows the full notification content on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
