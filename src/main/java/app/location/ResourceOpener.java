/*
 * Starts playback of a record in the video player controller, in three variants. Records whose
 * source is 6 carry a URL that is resolved through PlayUrlResolver and played in the callback. All
 * other records are played as a cloud video from the record's file id, app id and player sign. The
 * variants differ in how the result is played: openRecord plays the resolved URL,
 * openRecordIfCurrent plays it only if the feed's current video is still this record, and
 * openRecordQuietly loops it and calls playCloudVideo without the trailing flag.
 */
package app.location;

import app.adapter6.VideoFeedAdapter;
import app.resolver.PlayUrlResolver;
import app.video.control.VideoPlayerController;

import android.content.Context;
import android.text.TextUtils;

import com.drarorel.client.bean.RPR.RPR0400;

public abstract class ResourceOpener {
    public static void openRecord(Context context, final VideoPlayerController videoPlayerController, RPR0400 record) {
        // A null controller or record, or an empty URL, ends the call with nothing played.
        if (videoPlayerController == null || record == null) {
            return;
        }
        if (record.getSource() == 6) {
            String url = record.getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            PlayUrlResolver.Companion.resolve(context, url, new PlayUrlResolver.Companion.Callback() {
                // Resolution failures are ignored: nothing plays and no message is shown.
                @Override
                public void onError(String message) {
                }

                @Override
                public void onResolved(String playUrl) {
                    videoPlayerController.playUrl(playUrl);
                }
            });
            return;
        }
        videoPlayerController.playCloudVideo(record.getFileId(), record.getAppId(), record.getPlayerSign(), true);
    }

    public static void openRecordIfCurrent(Context context, final VideoPlayerController videoPlayerController, RPR0400 record, final VideoFeedAdapter videoFeedAdapter) {
        if (videoPlayerController == null || record == null) {
            return;
        }
        if (record.getSource() == 6) {
            String url = record.getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            PlayUrlResolver.Companion.resolve(context, url, new PlayUrlResolver.Companion.Callback() {
                @Override
                public void onError(String message) {
                }

                @Override
                public void onResolved(String playUrl) {
                    // The callback may arrive after the feed has moved on, so the ids are compared
                    // to drop a stale result.
                    RPR0400 currentVideo = videoFeedAdapter.getCurrentVideo();
                    if (currentVideo == null) {
                        return;
                    }
                    if (record.getId() == currentVideo.getId()) {
                        videoPlayerController.playUrl(playUrl);
                    }
                }
            });
            return;
        }
        videoPlayerController.playCloudVideo(record.getFileId(), record.getAppId(), record.getPlayerSign(), true);
    }

    public static void openRecordQuietly(Context context, final VideoPlayerController videoPlayerController, RPR0400 record) {
        if (videoPlayerController == null || record == null) {
            return;
        }
        if (record.getSource() == 6) {
            String url = record.getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            PlayUrlResolver.Companion.resolve(context, url, new PlayUrlResolver.Companion.Callback() {
                @Override
                public void onError(String message) {
                }

                @Override
                public void onResolved(String playUrl) {
                    videoPlayerController.playLoop(playUrl);
                }
            });
            return;
        }
        videoPlayerController.playCloudVideo(record.getFileId(), record.getAppId(), record.getPlayerSign());
    }
}
