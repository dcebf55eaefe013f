/*
 * Builds and posts a system notification that opens NotificationActivity when tapped, with its
 * sound and channel chosen from the optional sound name. Before building, it works out whether the
 * notification should be silent from the ringer mode and the global do-not-disturb setting. The
 * channel chosen for the sound is also the one checked for do-not-disturb bypass. Errors while
 * posting are swallowed, so callers get no sign of failure.
 */
package com.dravador.namola.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dravador.namola.NamolaApplication;
import com.dravador.namola.R;
import com.dravador.namola.activity.NotificationActivity;

public class Push {

    /**
     * requestCode goes into the intent extras and is also the PendingIntent request code, so
     * different codes produce separate pending intents. With FLAG_UPDATE_CURRENT, a repeated code
     * rewrites the extras of the existing one.
     */
    public static void sendNotification(Context c, String message, int requestCode, String deepLink, int notificationId, String title, String sound) {
        Intent intent = new Intent(c, NotificationActivity.class);
        intent.putExtra("requestCode", requestCode);

        intent.setPackage(NamolaApplication.getContext().getPackageName());
        intent.setClass(NamolaApplication.getContext(), NotificationActivity.class);

        if (deepLink != null) {
            intent.putExtra("extra", deepLink);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops the
        // receiver from filling in the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(c, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        // This channel and the sound resource just below stay in use when sound is empty or not
        // one of the three recognised names.
        String channelId = "namola_other_alerts";

        // sounds are raw resources addressed by their resource ids
        String packageName = c.getPackageName() + "/";
        Uri alarmSound = Uri.parse("android.resource://" + packageName + "2131951624");
        // play default sound if sound not provided

        if (!TextUtils.isEmpty(sound)) {
            // Normalises the name before matching, e.g. "notify-sos.mp3" becomes "notify_sos" and
            // selects the SOS sound and channel.
            sound = sound.replace("-", "_");
            sound = sound.replace(".mp3", "");
            switch (sound) {
                case "notify_sos":
                    alarmSound = Uri.parse("android.resource://" + packageName + "2131951626");
                    channelId = "namola_sos";
                    break;
                case "notify_location":
                    alarmSound = Uri.parse("android.resource://" + packageName + "2131951623");
                    channelId = "namola_location_alerts";
                    break;
                case "notify_post":
                    alarmSound = Uri.parse("android.resource://" + packageName + "2131951625");
                    channelId = "namola_post_alerts";
                    break;
                default:
                    alarmSound = Uri.parse("android.resource://" + packageName + "2131951624");
                    break;
            }
        }

        AudioManager mAudioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);

        boolean isSilent = false;

        // Vibrate mode counts as silent, just like silent mode.
        if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT || mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)
        {
            isSilent = true;
        }

        try {
            // A non-zero zen_mode means do-not-disturb is active in some form. getInt without a
            // default throws if the setting is missing, and the outer catch then keeps the
            // ringer-based value.
            int zen_mode = Settings.Global.getInt(c.getContentResolver(), "zen_mode");
            if (zen_mode != 0) {
                isSilent = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                        // This can reverse the ringer check: with the ringer silent and
                        // do-not-disturb on, a channel that bypasses DND still makes isSilent
                        // false. getNotificationChannel returns null for a channel not yet
                        // created, and the resulting exception marks the notification silent.
                        isSilent = !notificationChannel.canBypassDnd();
                    } catch (Exception ex)
                    {
                        isSilent = true;
                    }
                }
            }
        } catch (Exception ex) {
            // zen mode setting not readable; keep the ringer based value
        }

        NotificationCompat.Builder notificationBuilder;

        notificationBuilder = new NotificationCompat.Builder(c, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Namola")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                    .setSilent(isSilent)
                .setSound(alarmSound)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .addAction(0, c.getString(R.string.notification_open), pendingIntent)
                .setChannelId(channelId)
                .setNumber(1)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent);

        try {
            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with an id already shown replaces that notification instead of adding
            // another.
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception ex) {
            // ignore failures when posting the notification
        }

    }
}
