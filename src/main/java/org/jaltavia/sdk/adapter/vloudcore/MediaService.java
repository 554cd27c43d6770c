/*
 * Android service that, when created on API level 29 or higher, builds a notification saying
 * screen sharing is in progress, registers its notification channel and promotes itself to the
 * foreground with that notification. On older levels onCreate posts nothing. Binding throws, so
 * the service can only be started, not bound.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import org.jaltavia.R;

import androidx.core.app.NotificationCompat;

public class MediaService extends Service {

    /**
     * Channel ID used both by the notification builder and by the NotificationChannel created
     * below; the two must match for the notification to appear under this channel.
     */
    private final String NOTIFICATION_CHANNEL_ID = "com.baijiayun.brtc.apiexample.MediaService";
    private final String NOTIFICATION_CHANNEL_NAME = "com.example.brtc.apiexample.channel_name";
    private final String NOTIFICATION_CHANNEL_DESC = "com.example.brtc.apiexample.channel_desc";

    public MediaService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any bind attempt fails with this exception, so clients must use startService instead.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
    }

    public void startNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Tapping the notification fires an immutable PendingIntent that delivers a start
            // request to this same service.
            Intent intent = new Intent(this, MediaService.class);

            PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_foreground);
            // Scale the large icon down to the compat maximum size on older platforms
            if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = notificationBuilder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                    // The scale keeps the aspect ratio and fits both limits, and Math.max(1, ...)
                    // avoids division by zero. Example: a 256x128 icon with 64x64 limits gives
                    // min(0.25, 0.5) = 0.25, so the icon becomes 64x32.
                    double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                            (double) maxHeight / Math.max(1, largeIcon.getHeight()));
                    largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(largeIcon.getWidth() * scale),
                            (int) Math.ceil(largeIcon.getHeight() * scale), true);
                }
            }
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_foreground);
            notificationBuilder.setContentTitle("屏幕共享进行中");
            notificationBuilder.setContentText("屏幕共享进行中");
            notificationBuilder.setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();


            //兼容8.0的写法 重要的地方
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created before startForeground because from API 26 on, a
                // notification is shown only if a channel with its channel ID already exists.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(NOTIFICATION_CHANNEL_DESC);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
                // Notification ID 1 identifies this foreground notification; startForeground
                // rejects an ID of zero.
                startForeground(1, notification);
            }
        }
    }
}
