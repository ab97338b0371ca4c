// Stand-in for the AndroidX notification builder, which no reachable registry serves. It hands on
// to the platform Notification.Builder on the given channel.
package a.f.d;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class f {

    /** The notification being built; callers set its icon. */
    public Notification M = new Notification();
    /** The content intent, sent when the notification is tapped. */
    public PendingIntent f;

    public final Notification.Builder builder;

    public f(Context context, String channelId) {
        this.builder = new Notification.Builder(context, channelId);
    }

    /** Sets the title. */
    public f c(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Sets the text. */
    public f b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Sets whether the notification is ongoing. */
    public f d(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.setSmallIcon(M.icon).setContentIntent(f).build();
    }
}
