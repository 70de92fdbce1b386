/*
 * Runs a foreground Android service that owns one static IJKMicroAudioPlayer and turns command
 * intents into player calls. Static helpers such as playAudio, sendPauseIntent and sendSeekIntent
 * put an integer "ACTION" extra on an intent and start the service. Some of them request audio
 * focus first. onStartCommand passes each intent to handleIntent, which dispatches on that action.
 * Player events come back through onEvent: it may start the next playlist item, forwards the event
 * to every registered player listener tagged as "MICRO_AUDIO", and then checks the audition limit.
 * A static CountDownTimer runs the sleep timer and reports ticks and finish to the timer
 * listeners.
 */
package com.drarorel.client.core.audio.main;

import app.platform.NotificationChannelFactory;

import app.util.NetworkUtils;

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

import app.account2.AppPrefs;

import app.cache.AudioPlaylist;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.core.audio.bean.AudioBean;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

public class IJKMicroAudioPlayerService extends Service implements IJKMicroAudioPlayer.EventListener2 {

    /**
     * Compared by setSleepTimer so an unchanged value does not restart the countdown; reset to 0
     * on finish or cancel so the same value can be set again later.
     */
    private static int timerMinutes; // 倒计时分钟数

    private static SleepTimer sleepTimer; // 当前正在计时的Timer对象

    /**
     * Static, so it is shared by every caller and outlives the service; addTimerListener skips
     * entries already present by equals.
     */
    private static List<TimerListener> timerListeners = new ArrayList<>();

    /**
     * Each entry receives every player event through onEvent; an entry stays until
     * removePlayerListener is called with an equal object.
     */
    private static List<IJKMicroAudioPlayer.EventListener2> playerListeners = new ArrayList<>();

    /**
     * Null until onCreate runs, which is why the static getters check it before use.
     */
    private static IJKMicroAudioPlayer player;

    private static int placeholderCounter = 0;

    private static List bufferedItems = new ArrayList<>();

    private static String playSource;

    /**
     * Set together with playSource in setPlaySource and read by checkAuditionEnd.
     */
    private static boolean auditionMode;

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 a service started with startForegroundService must call startForeground, so
        // a channel and a blank notification are created here first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "PLAYER";
            String channelName = "播放器";
            NotificationChannel notificationChannel = NotificationChannelFactory.create(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            Notification notification = builder.build();
            startForeground(1, notification);
        }

        // A new player replaces any earlier static one each time the service is created, and the
        // service registers itself so player events reach onEvent.
        player = new IJKMicroAudioPlayer(null);
        player.setListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers talk to the service only through intents and the static
        // methods.
        return null;
    }

    private void pausePlayer() {
        player.play();
    }

    private void seekTo(long seek) {
        // Negative values are ignored, including the -1 that handleIntent uses when the intent has
        // no "SEEK" extra.
        if (player != null && seek >= 0) {
            player.seekTo(seek);
        }
    }

    public static void setPlaySource(String playSource, boolean auditionMode) {
        IJKMicroAudioPlayerService.playSource = playSource;
        IJKMicroAudioPlayerService.auditionMode = auditionMode;
    }

    public static void setCurrentAudio(AudioBean audio) {
        if (player != null) {
            player.setAudio(audio);
        }
    }

    /**
     * Example: value 30 gives 30 * 60 * 1000 = 1,800,000 ms, with onTick every 1000 ms. A running
     * timer is cancelled before the new one starts, so only one counts down.
     */
    public static void setSleepTimer(int value) {
        if (timerMinutes != value) {
            timerMinutes = value;
            if (sleepTimer != null) {
                sleepTimer.cancel();
            }
            sleepTimer = new SleepTimer(timerMinutes * 60 * 1000L, 1000L);
            sleepTimer.start();
        }
    }

    private void stopPlayer() {
        player.stop();
    }

    static List<TimerListener> getTimerListeners() {
        return timerListeners;
    }

    /**
     * Called by SleepTimer.onFinish so a later setSleepTimer with the old value is not skipped.
     */
    static void setTimerMinutes(int minutes) {
        timerMinutes = minutes;
    }

    public static void addPlayerListener(IJKMicroAudioPlayer.EventListener2 listener) {
        if (!playerListeners.contains(listener)) {
            playerListeners.add(listener);
        }
    }

    public static void addTimerListener(TimerListener listener) {
        if (!timerListeners.contains(listener)) {
            timerListeners.add(listener);
        }
    }

    public static void removeTimerListener(TimerListener listener) {
        timerListeners.remove(listener);
    }

    /**
     * Action 203 reaches stopAudio in handleIntent; startForegroundService starts the service if
     * it is not running.
     */
    public static void sendStopIntent(Context context) {
        Intent intent = new Intent(context, IJKMicroAudioPlayerService.class);
        intent.putExtra("ACTION", 203);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * 获取焦点并设置监听事件
     */
    private static void takeAudioFocus() {
        // Pauses the other player service first, so the two services do not play at the same time.
        if (IJKAudioPlayerService.isPlayerPlaying()) {
            IJKAudioPlayerService.pauseService(CnkiApplication.getAppContext());
        }
        AudioFocusHelper.requestFocus(new AudioFocusHelper.AudioFocusListener() {
            @Override
            public void onFocusGain() {

            }

            @Override
            public void onFocusLost() {
                // Losing focus sends action 203, the same path as sendStopIntent.
                sendStopIntent(CnkiApplication.getAppContext());
            }
        });
    }

    public static void playAudio(Context context, AudioBean audio, boolean auto) {
        takeAudioFocus();
        // 201 goes through playWithSeek with auto true; 205 only loads the audio through loadAudio
        // with auto false.
        int action = auto ? 201 : 205;
        Intent intent = new Intent(context, IJKMicroAudioPlayerService.class);
        intent.putExtra("ACTION", action);
        intent.putExtra("SOURCE", audio);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Plays the loaded audio (see togglePlayback: the same URL toggles it); does nothing when no
     * audio is loaded.
     */
    public static void sendPlayIntent(Context context) {
        playAudio(context, getCurrentAudio(), true);
    }

    public static void sendPauseIntent(Context context) {
        takeAudioFocus();
        Intent intent = new Intent(context, IJKMicroAudioPlayerService.class);
        intent.putExtra("ACTION", 204);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Seconds are turned into milliseconds, e.g. 90 becomes 90,000L, which seekTo passes to the
     * player.
     */
    public static void sendSeekIntent(Context context, int seek) {
        Intent intent = new Intent(context, IJKMicroAudioPlayerService.class);
        intent.putExtra("ACTION", 206);
        intent.putExtra("SEEK", seek * 1000L);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void sendReleaseIntent(Context context) {
        Intent intent = new Intent(context, IJKMicroAudioPlayerService.class);
        intent.putExtra("ACTION", 202);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void cancelSleepTimer() {
        timerMinutes = 0;
        if (sleepTimer != null) {
            sleepTimer.cancel();
            // CountDownTimer.cancel does not invoke onFinish, so it is called directly to notify
            // the timer listeners and clear the minutes.
            sleepTimer.onFinish();
        }
    }

    private void handleIntent(Intent intent) {
        // Intents that are null or carry no extras, as well as bundles without "ACTION", are
        // ignored.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("ACTION")) {
                int action = intent.getIntExtra("ACTION", 202);
                long seek = intent.getLongExtra("SEEK", -1);
                switch (action) {

                    case 201: // 播放
                        // Intents from playAudio carry no "SEEK" extra, so seek is -1 here and
                        // playWithSeek opens the audio from its default position.
                        playWithSeek((AudioBean) intent.getParcelableExtra("SOURCE"), seek, true);
                        break;

                    case 205: // 初始化
                        loadAudio((AudioBean) intent.getParcelableExtra("SOURCE"), false);
                        break;

                    case 206: // 跳转进度
                        seekTo(seek);
                        break;

                    case 203: // 停止
                        stopAudio();
                        break;

                    case 204: // 暂停
                        pausePlayer();
                        break;

                    case 202: // 停止
                        stopPlayer();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void handlePlayerEvent(int event) {
        // 2006 is the event the float view logs as playback end; it triggers auto-advance.
        if (event == 2006) {
            playNextAudio();
        }
    }

    private void notifyListeners() {
        for (IJKMicroAudioPlayer.EventListener2 listener : playerListeners) {
            // Sent with event 4003 and a null bundle, so listeners must not expect progress values
            // here.
            listener.onEvent(player.getPlayerInstance(), 4003, null);
        }
    }

    /**
     * On event 2005, if the bundle's progress has reached the audio's audition value and
     * auditionMode is false, it calls stopAudio and sends 4003. Example: audition value 60,
     * progress 60 gives a stop; progress 59 does not.
     */
    private void checkAuditionEnd(int event, Bundle bundle) {
        if (bundle != null) {
            AudioBean audio = getCurrentAudio();
            int progress = bundle.getInt("EVT_PLAY_PROGRESS");
            bundle.getInt("EVT_PLAY_DURATION");
            if (audio != null && event == 2005 && progress >= audio.getAuditionsecond() && !auditionMode) {
                stopAudio();
                notifyListeners();
            }
        }
    }

    public static String getCurrentCoverUrl() {
        AudioBean audio = player != null ? player.getAudio() : null;
        // Returns an empty string rather than null when no player or audio exists.
        return audio == null ? "" : audio.getCoverUrl();
    }

    public static String getPlaySource() {
        return playSource;
    }

    public static AudioBean getCurrentAudio() {
        return player != null ? player.getAudio() : null;
    }

    public static String getCurrentMediaUrl() {
        AudioBean audio = player != null ? player.getAudio() : null;
        return audio == null ? "" : audio.getMediaUrl();
    }

    public static boolean isPlaying() {
        return player != null && player.isActive();
    }

    private void playNextAudio() {
        // Auto-advance happens only when the preference is on and the network is connected; with
        // no network a message is shown instead.
        if (!AppPrefs.isAutoPlayNextAudio()) return;
        if (!NetworkUtils.isNetworkConnected(CnkiApplication.getAppContext())) {
            com.lanvarix.utils.library.a_2.h(CnkiApplication.getAppContext(), "当前无网络连接!");
            return;
        }

        // A null result leaves the player as it is.
        AudioBean audio = AudioPlaylist.getInstance().next();

        if (audio != null) {
            // Goes back through an intent with action 201, so the next item passes through
            // playWithSeek like a user request.
            playAudio(this, audio, true);
        }

    }

    private void stopAudio() {
        player.pause();
    }

    /**
     * Reached from playWithSeek only when the URL matches the current one: if isAudioTurn is true
     * it sends the play intent again; otherwise it pauses an active or paused player or plays the
     * loaded audio.
     */
    private static void togglePlayback(AudioBean audio) {
        if (audio.isAudioTurn(getCurrentMediaUrl())) {
            playAudio(CnkiApplication.getAppContext(), audio, true);
        } else if (!audio.isAudioTurn(getCurrentMediaUrl())) {
            /* 播放/暂停 */
            if (player.isActive() || player.isPaused()) {
                sendPauseIntent(CnkiApplication.getAppContext());
            } else {
                playAudio(CnkiApplication.getAppContext(), player.getAudio(), true);
            }
        } else {
            /* 并无卵用 */
            sendStopIntent(CnkiApplication.getAppContext());
        }
    }

    private void playWithSeek(AudioBean audio, long seek, boolean auto) {
        if (audio == null || audio.getMediaUrl() == null) {
            return;
        }

        // The same URL switches to togglePlayback instead of reopening, so the current position is
        // kept.
        if (TextUtils.equals(audio.getMediaUrl(), getCurrentMediaUrl())) {
            togglePlayback(audio);
        } else {
            // -1 is the "no seek" marker from handleIntent; any other value opens at that offset.
            if (seek == -1) {
                player.open(audio, auto);
            } else {
                player.openWithSeek(audio, seek, auto);
            }
        }
    }

    private void loadAudio(AudioBean audio, boolean auto) {
        // Opens without comparing URLs, so even the current audio is reloaded.
        player.open(audio, auto);
    }

    public static void removePlayerListener(IJKMicroAudioPlayer.EventListener2 listener) {
        playerListeners.remove(listener);
    }


    @Override
    public void onEvent(IjkMediaPlayer mp, int event, Bundle bundle) {
        // Auto-advance runs before the listeners are called, and the audition check after them, so
        // listeners see each event first.
        handlePlayerEvent(event);

        for (IJKMicroAudioPlayer.EventListener2 listener : playerListeners) {
            // The bundle is created only when at least one listener exists; with no listeners a
            // null bundle reaches checkAuditionEnd, which then does nothing.
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Listeners such as PlayerFloatView read this key to tell this service's events from
            // the other player's.
            bundle.putString("PLAY_SOURCE", "MICRO_AUDIO");
            listener.onEvent(mp, event, bundle);
        }
        checkAuditionEnd(event, bundle);
    }

    static class SleepTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SleepTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59,999 ms reports 59 seconds.
            millisUntilFinished /= 1000;
            for (TimerListener listener : getTimerListeners()) {
                listener.onTimerTick((int) millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            for (TimerListener listener : getTimerListeners()) {
                listener.onTimerFinish();
            }
            setTimerMinutes(0);
        }

    }

    public interface TimerListener {
        void onTimerTick(int seconds);

        void onTimerFinish();
    }
}
