/*
 * Posts a system notification when sync reports books missing on the device, and keeps repeat
 * reports of the same books from posting again too often. onMissingBooks runs the throttle check
 * under the instance lock, using the shared pendingBookUrls list and lastNotifyTime, then hands
 * the report to a new thread that builds and posts the notification. When the report's url parses,
 * an Intent for MissingBookActivity carrying the download details is wrapped in a PendingIntent
 * and passed to the builder.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.sync.MissingBookActivity;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import com.drarorel.client.R;

class MissingBookNotifier implements FBReaderApp.MissingBookListener {
    private final Activity activity;

    private volatile long lastNotifyTime;
    /**
     * Holds book hashes, not urls, from the reports that led to a notification.
     */
    private final ArrayList<String> pendingBookUrls = new ArrayList<String>();

    MissingBookNotifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the notification from info's title, optional thumbnail and url, then posts it under
     * an id derived from the first hash.
     */
    private void showNotification(final booksync.SyncInfo.RouteHandler info) {
        String message = MissingBookActivity.getNotificationTitle();

        final NotificationManager manager = (NotificationManager)activity.getSystemService(Service.NOTIFICATION_SERVICE);
        final Notification notification;
        final u.l_2.d_2 builder = new u.l_2.d_2(activity)
                .p(R.drawable.fbreader)
                .r(message)
                .j(message)
                .i(info.title);
        // The thumbnail is optional; any Throwable while fetching or decoding it is swallowed so
        // the notification is still built and posted.
        if (info.thumbnailUrl != null) {
            rd.a_2.g(activity);
            final s0.o_2 r = new s0.o_2(info.thumbnailUrl, Kc.a_2.l(activity));
            r.g();
            try {
                builder.l(BitmapFactory.decodeStream(r.b().inputStream()));
            } catch (Throwable ignored) {
            }
        }
        // The id is the hashCode of the first hash, or 0xfffffff when the list is empty. A later
        // report with the same first hash reuses the id, so NotificationManager.notify replaces
        // the earlier notification.
        int messageId = (info.hashes.size() > 0 ? info.hashes.get(0).hashCode(): 0xfffffff);
        Uri uri = null;
        // If parsing throws, uri stays null and the else branch uses an empty Intent instead of
        // MissingBookActivity.
        try { uri = Uri.parse(info.url); } catch (Exception e) {}

        builder.f(uri == null);
        if (uri != null) {
            // The extras give MissingBookActivity the mime type, the download kind, the title and
            // the notification id.
            final Intent intent = new Intent(activity, MissingBookActivity.class);
            intent
                    .setData(uri)
                    .putExtra("fbreader.downloader.from.sync", true)
                    .putExtra("fbreader.downloader.book.mime", info.mimeType)
                    .putExtra("fbreader.downloader.book.kind", download.DownloadItem.Kind.Book)
                    .putExtra("fbreader.downloader.book.title", info.title)
                    .putExtra("fbreader.downloader.notification.id", messageId);
            builder.h(PendingIntent.getActivity(activity, 0, intent, 0));
        } else {
            builder.h(PendingIntent.getActivity(activity, 0, new Intent(), 0));
        }
        notification = builder.b();
        manager.notify(messageId, notification);
    }

    @Override
    public void onMissingBooks(final booksync.SyncInfo.RouteHandler info) {
        synchronized (this) {
            // Forgets remembered hashes that this report no longer contains, so only books that
            // are reported again count toward the throttle.
            pendingBookUrls.retainAll(info.hashes);
            // the same books are reported at most once every five minutes
            if (!pendingBookUrls.isEmpty() &&
                    lastNotifyTime > System.currentTimeMillis() - 300000) {
                return;
            }
            // Example: a report of [a,b] at minute 0 posts and remembers [a,b]. A report of [b,c]
            // at minute 2 keeps [b] and is skipped. The same report at minute 6 posts and leaves
            // [b,b,c], since addAll keeps duplicates.
            pendingBookUrls.addAll(info.hashes);
            lastNotifyTime = System.currentTimeMillis();
        }

		// The notification is built on a fresh thread outside the lock, so the throttle
		// bookkeeping never waits on loading the thumbnail.
		new Thread() {
            @Override
            public void run() {
                showNotification(info);
            }
        }.start();
    }
}
