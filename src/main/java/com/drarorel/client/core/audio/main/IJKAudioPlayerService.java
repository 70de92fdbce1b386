/*
 * Runs the book-audio player as an Android service whose control surface is static methods and
 * static state. Helpers such as playService, pauseService and seekService send intents carrying an
 * ACTION code, and onStartCommand routes them to the IJKAudioPlayer made in onCreate.
 * playBookVoice asks an AudioApiClient for track info; ForwardingListener passes the loaded
 * ADU0200 to applyAudio, which chooses play, resume or pause, then fans it out to playlist
 * listeners. Player events return through onEvent, go to player listeners, then save progress,
 * report a play or advance to the next track.
 */
package com.drarorel.client.core.audio.main;

import app.platform.NotificationChannelFactory;

import app.util.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.MED.MED0100;

import app.storage.MediaDao;
import app.storage.StoreDao;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

public class IJKAudioPlayerService extends Service implements IJKAudioPlayer.EventListener2 {
    private static int sleepMinutes;
    /**
     * Static so the helper methods can reach it; it is null until the service's onCreate runs, so
     * methods that dereference it need the service created first.
     */
    private static IJKAudioPlayer player;
    private static ADU0200 currentAudio;
    private static SleepTimer sleepTimer;
    private static AudioApiClient playlist;
    private static float speed = 1.0f;
    // 保存回调函数集合
    private static List playerListeners = new ArrayList<>();
    /**
     * The three raw lists hold EventListener2, AudioApiCallback and TimerListener objects
     * respectively; the add methods skip duplicates and each dispatch loop casts every element.
     */
    private static List playlistListeners = new ArrayList<>();
    private static List timerListeners = new ArrayList<>();

    /**
     * Advances by fetching the next track through playBookVoice; nothing happens when no track is
     * loaded or isNextEmpty reports true.
     */
    private void playNext() {
        if (currentAudio != null && !currentAudio.isNextEmpty()) {
            playBookVoice(currentAudio.getBookcode(), currentAudio.getNextcode());
        }
    }

    private void saveRecord() {
        if (currentAudio != null) {
            // Stores the current track with its position in seconds via MediaDao, so applyAudio
            // can restore it later through findByCodes.
            MediaDao.save(currentAudio.toMED0100(getCurrentPosition()));
        }
    }

    private void pausePlayback() {
        player.pause();
    }

    /**
     * Prefers a stored play URL and a stored positive progress over the fetched values, then
     * chooses an action. getCurrentVoicecode is read before currentAudio is replaced, so
     * isAudioTurn is checked against the previous track. Authorized and isAudioTurn true: play
     * from the progress, seconds times 1000, e.g. 75 becomes 75000 ms. Authorized otherwise:
     * resume if the player is active, else play from progress. Not authorized: only pause.
     */
    private static void applyAudio(ADU0200 audio) {
        // 使用已保存的播放地址
        ADU0200 track = StoreDao.findVoice(audio.getBookcode(), audio.getVoicecode());
        if (track != null && !TextUtils.isEmpty(track.getPlayurl())) {
            audio.setPlayurl(track.getPlayurl());
        }
        // 恢复已保存的播放进度
        MED0100 play = MediaDao.findByCodes(audio.getBookcode(), audio.getVoicecode());
        if (play != null && play.getProgress() > 0) {
            audio.setProgress(play.getProgress());
        }
        if (audio.isAudioAuth() && audio.isAudioTurn(getCurrentVoicecode())) {
            currentAudio = audio;
            playService(CnkiApplication.getAppContext(), audio.getPlayurl(), (long) audio.getProgress() * 1000);
        } else if (audio.isAudioAuth() && !audio.isAudioTurn(getCurrentVoicecode())) {
            if (player.isPlayerActive()) {
                currentAudio = audio;
                resumeService(CnkiApplication.getAppContext());
            } else {
                currentAudio = audio;
                playService(CnkiApplication.getAppContext(), audio.getPlayurl(), (long) audio.getProgress() * 1000);
            }
        } else {
            currentAudio = audio;
            pauseService(CnkiApplication.getAppContext());
        }
    }

    private void openSource(String source, boolean autoPlay, long record) {
        // Speed is reapplied after each open because open builds a new native player that does not
        // carry the previous one's speed.
        player.open(source, autoPlay, record);
        player.setSpeed(speed);
    }

    public static void playBookVoice(String bookcode, String voice) {
        // Does nothing when either code is empty; the client and its forwarding listener are
        // created once and then reused.
        if (!StringUtils.anyEmpty(bookcode, voice)) {
            if (playlist == null) {
                playlist = new AudioApiClient();
                playlist.setListener(new ForwardingListener());
            }
            playlist.fetchAudioInfo(bookcode, voice);
        }
    }

    private void setSpeed(float value) {
        speed = value;
        player.setSpeed(value);
    }

    public static void removePlayerListener(IJKAudioPlayer.EventListener2 listener) {
        playerListeners.remove(listener);
    }

    public static void removePlaylistListener(AudioApiClient.AudioApiCallback listener) {
        playlistListeners.remove(listener);
    }

    public static void removeTimerListener(TimerListener listener) {
        timerListeners.remove(listener);
    }

    /**
     * Runs before play and resume only: stops IJKMicroAudioPlayerService if it reports playing,
     * then requests audio focus. Losing focus later sends a pause intent, and regaining it does
     * nothing.
     */
    private static void prepareForPlayback() {
        // 停止微课音频
        if (IJKMicroAudioPlayerService.isPlaying()) {
            IJKMicroAudioPlayerService.sendStopIntent(CnkiApplication.getAppContext());
        }

        AudioFocusHelper.requestFocus(new AudioFocusHelper.AudioFocusListener() {

            @Override
            public void onFocusGain() {
            }

            @Override
            public void onFocusLost() {
                IJKAudioPlayerService.pauseService(CnkiApplication.getAppContext());
            }

        });
    }

    private void resumePlayback() {
        player.play();
    }

    private void seekTo(int position) {
        player.seekTo(position);
    }

    /**
     * Passing the minutes already set does nothing; otherwise any running timer is cancelled and a
     * new one counts down minutes × 60000 ms with a tick each second, e.g. 30 gives 1800000 ms.
     * The timer itself only notifies listeners and clears sleepMinutes when it ends.
     */
    public static void startSleepTimer(int minutes) {
        if (sleepMinutes != minutes) {
            sleepMinutes = minutes;
            if (sleepTimer != null) {
                sleepTimer.cancel();
            }
            sleepTimer = new SleepTimer(sleepMinutes * 60000, 1000L);
            sleepTimer.start();
        }
    }

    private void stopPlayback() {
        // Progress is saved before stopping, since after stop the player is released and
        // getCurrentSeconds would return 0.
        MediaDao.save(getCurrentAudio().toMED0100(getCurrentPosition()));
        player.stop();
    }

    static List getPlaylistListeners() {
        return playlistListeners;
    }

    static List getTimerListeners() {
        return timerListeners;
    }

    static void setSleepMinutes(int value) {
        sleepMinutes = value;
    }

    static void setCurrentAudio(ADU0200 audio) {
        applyAudio(audio);
    }

    public static void addPlayerListener(IJKAudioPlayer.EventListener2 listener) {
        if (!playerListeners.contains(listener)) {
            playerListeners.add(listener);
        }
    }

    public static void addPlaylistListener(AudioApiClient.AudioApiCallback listener) {
        if (!playlistListeners.contains(listener)) {
            playlistListeners.add(listener);
        }
    }

    public static void addTimerListener(TimerListener listener) {
        if (!timerListeners.contains(listener)) {
            timerListeners.add(listener);
        }
    }

    /**
     * Each of these helpers starts the service in the foreground with an intent whose ACTION extra
     * selects the branch in handleIntent; on Android 8 and later this obliges the service to call
     * startForeground, which onCreate does.
     */
    public static void pauseService(Context context) {
        Intent intent = new Intent(context, IJKAudioPlayerService.class);
        intent.putExtra("ACTION", 203);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * record is the start offset in milliseconds, forwarded to IJKAudioPlayer.open as
     * seek-at-start.
     */
    public static void playService(Context context, String source, long record) {
        prepareForPlayback();

        Intent intent = new Intent(context, IJKAudioPlayerService.class);
        intent.putExtra("ACTION", 201);
        intent.putExtra("SOURCE", source);
        intent.putExtra("RECORD", record);
        ContextCompat.startForegroundService(context, intent);
    }

    /** Pauses what plays, or resumes what is paused. */
    public static void toggle(Context context) {
        if (isPlayerPlaying()) {
            pauseService(context);
        } else {
            resumeService(context);
        }
    }

    public static void setSpeedService(Context context, float value) {
        Intent intent = new Intent(context, IJKAudioPlayerService.class);
        intent.putExtra("ACTION", 199);
        // Speed travels as a float under the SOURCE key, which handleIntent reads with
        // getFloatExtra and a default of 1.0.
        intent.putExtra("SOURCE", value);
        ContextCompat.startForegroundService(context, intent);
    }

    public static String getCurrentBookcode() {
        return currentAudio == null ? "" : currentAudio.getBookcode();
    }

    public static void resumeService(Context context) {
        prepareForPlayback();

        Intent intent = new Intent(context, IJKAudioPlayerService.class);
        intent.putExtra("ACTION", 204);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void seekService(Context context, int position) {
        Intent intent = new Intent(context, IJKAudioPlayerService.class);
        intent.putExtra("ACTION", 200);
        // The position is in seconds under SOURCE; IJKAudioPlayer.seekTo multiplies it by 1000.
        intent.putExtra("SOURCE", position);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void cancelSleepTimer() {
        sleepMinutes = 0;
        if (sleepTimer != null) {
            sleepTimer.cancel();
            // onFinish is called by hand because CountDownTimer.cancel fires no callback; this
            // tells timer listeners the timer ended and resets sleepMinutes.
            sleepTimer.onFinish();
        }
    }

    public static ADU0200 getCurrentAudio() {
        return currentAudio;
    }

    public static int getCurrentPosition() {
        return player.getCurrentSeconds();
    }

    public static float getSpeed() {
        return speed;
    }

    public static int getSleepMinutes() {
        return sleepMinutes;
    }

    public static String getCurrentVoicecode() {
        return currentAudio == null ? "": currentAudio.getVoicecode();
    }

    public static boolean isCurrentAuthorized() {
        return currentAudio != null && currentAudio.isAudioAuth();
    }

    public static boolean isIdle() {
        return currentAudio == null;
    }

    public static boolean isPlayerPlaying() {
        return player != null && player.isPlayerActive();
    }

    private void reportPlayed() {
        if (currentAudio != null && playlist != null) {
            playlist.reportPlay(currentAudio.getSid());
        }
    }

    /**
     * Runs after the listeners: event 2006, sent both on completion and by IJKAudioPlayer.stop,
     * advances to the next track; 4000, emitted by pause, saves progress; 2004, emitted when open
     * autoplays, reports the play.
     */
    private void onPlayerEvent(IjkMediaPlayer player, int event, Bundle bundle) {
        if (event == 2006) {
            playNext();
        } else if (event == 4000) {
            saveRecord();
        } else if (event == 2004) {
            reportPlayed();
        }
    }

    private void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("ACTION")) {
            // Intents without an ACTION extra, including a null intent, are ignored. 201 opens and
            // starts playback, while 205 opens without starting; both read RECORD in milliseconds.
            switch (intent.getIntExtra("ACTION", 202)) {
                case 199:
                    setSpeed(intent.getFloatExtra("SOURCE", 1.0f));
                    break;
                case 200:
                    seekTo(intent.getIntExtra("SOURCE", 0));
                    break;
                case 201:
                    openSource(intent.getStringExtra("SOURCE"), true, intent.getLongExtra("RECORD", 0));
                    break;
                case 203:
                    pausePlayback();
                    break;
                case 205:
                    openSource(intent.getStringExtra("SOURCE"), false, intent.getLongExtra("RECORD", 0));
                    break;
                case 204:
                    resumePlayback();
                    break;
                case 202:
                    stopPlayback();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //兼容Android8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = NotificationChannelFactory.create("PLAYER", "播放器", NotificationManager.IMPORTANCE_MIN);
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(mChannel);
            Notification notification = new NotificationCompat.Builder(this, "PLAYER").build();
            startForeground(1, notification);
        }

        // A null lifecycle means the player registers no observer; its lifetime follows this
        // service and the static field, and each onCreate replaces it.
        player = new IJKAudioPlayer(null);
        player.setListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onEvent(IjkMediaPlayer player, int event, Bundle bundle) {
        // 分发事件
        for (Object callback : playerListeners) {
            // One bundle is created when the player sent none and is shared by every listener and
            // by onPlayerEvent, tagged PLAY_SOURCE = BOOK_AUDIO. With no listeners, onPlayerEvent
            // gets the original, possibly null, bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("PLAY_SOURCE", "BOOK_AUDIO");
            ((IJKAudioPlayer.EventListener2) callback).onEvent(player, event, bundle);
        }
        onPlayerEvent(player, event, bundle);
    }

    public interface TimerListener {
        void onTimerTick(int seconds);

        void onTimerFinish();
    }

    static class SleepTimer extends CountDownTimer {

        public SleepTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            for (Object listener : IJKAudioPlayerService.getTimerListeners()) {
                ((TimerListener) listener).onTimerTick((int) (millisUntilFinished / 1000L));
            }
        }

        @Override
        public void onFinish() {
            for (Object listener : IJKAudioPlayerService.getTimerListeners()) {
                ((TimerListener) listener).onTimerFinish();
            }
            IJKAudioPlayerService.setSleepMinutes(0);
        }
    }

    private static class ForwardingListener implements AudioApiClient.AudioApiCallback {

        @Override
        public void onLoadStart() {
            for (Object listener : IJKAudioPlayerService.getPlaylistListeners()) {
                ((AudioApiClient.AudioApiCallback) listener).onLoadStart();
            }
        }

        @Override
        public void onLoadFailed() {
            for (Object listener : getPlaylistListeners()) {
                ((AudioApiClient.AudioApiCallback) listener).onLoadFailed();
            }
        }

        @Override
        public void onInfoLoaded(ADU0200 audio) {
            // The loaded track is applied first, which may start, resume or pause playback; each
            // listener then gets a clone rather than the stored object, and an exception for one
            // listener does not stop the rest.
            setCurrentAudio(audio);
            for (Object listener : getPlaylistListeners()) {
                try {
                    ((AudioApiClient.AudioApiCallback) listener).onInfoLoaded(audio.clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
