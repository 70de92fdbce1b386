/*
 * Sets up process-wide state when the application starts. Before the base context attaches, it
 * picks an activity theme. onCreate then runs a fixed sequence of init steps: it stores the
 * application context, sets up logging, the SDKs, startup sync, a shared OkHttp client, the
 * WebView data directory, the audio float window, activity tracking and the reader. The static
 * appContext and currentActivity fields are shared state that the rest of the app reads through
 * the static getters.
 */
package com.drarorel.client.app;

import app.auth.LoginAuthenticator;
import app.download2.DownloadHelper;
import app.util.StringUtils;

import http.HttpRequestBuilder;

import base.BaseApplication;

import common.SyncReceiver;

import log.LogLevel;
import log.Logger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.drarorel.android.component.ActivityBase;
import com.drarorel.android.component.AppCompatActivityBase;
import com.drarorel.android.component.FragmentActivityBase;
import com.drarorel.client.R;
import com.drarorel.client.core.audio.main.PlayerFloatView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.geometerplus.android.fbreader.FBReaderApplication;

public class CnkiApplication extends BaseApplication {

    /**
     * Chooses between TransparentTheme and AppTheme in attachBaseContext; the initializer runs in
     * the constructor, so the value is set before that method reads it.
     */
    private boolean useDefaultTheme = true;

    static Activity getCurrentActivity() {
        return currentActivity;
    }

    static void setCurrentActivity(Activity currentActivity) {
        CnkiApplication.currentActivity = currentActivity;
    }

    private static Context appContext;
    /**
     * Holds the activity that is currently resumed. It is null before the first resume and after
     * that activity pauses; only the lifecycle callbacks registered in initActivityTracker change
     * it.
     */
    private static Activity currentActivity;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Can return null, so callers must not assume an activity is in the foreground.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    /**
     * 初始化上下文环境
     */
    private void initContext() {
        appContext = getApplicationContext();
    }

    /**
     * 初始化音频控制和后台播放
     */
    private void initAudioManager() {
        PlayerFloatView.getInstance().initFloatWindow();
    }

    /**
     * 初始化网络库
     */
    private void initHttpClient() {
        final var loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor is in the chain but logs nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        final var builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .authenticator(new LoginAuthenticator(getAppContext()));
        // Each timeout is 45_000 ms, which is 45 seconds. NO_PROXY makes the client ignore any
        // system proxy settings.
        final var client = builder
                .connectTimeout(45_000, TimeUnit.MILLISECONDS)
                .readTimeout(45_000, TimeUnit.MILLISECONDS)
                .writeTimeout(45_000, TimeUnit.MILLISECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        // Publishes the built client so HttpRequestBuilder can use it for its requests.
        HttpRequestBuilder.setHttpClient(client);
    }

    /**
     * 跟踪当前活动的Activity
     */
    private void initActivityTracker() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                CnkiApplication.setCurrentActivity(activity);
            }
            @Override
            public void onActivityPaused(Activity activity) {
                // Clears the field only when the pausing activity is still the one stored. If B's
                // resume is recorded before A's pause arrives, A's pause leaves B in place.
                if (CnkiApplication.getCurrentActivity() == activity)
                    CnkiApplication.setCurrentActivity(null);
            }
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override
            public void onActivityStarted(Activity activity) { }
            @Override
            public void onActivityStopped(Activity activity) { }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * 配置日志
     */
    private void initLogger() {
        // The tag is enabled, but its level is set to NONE.
        Logger.forTag("CNKIAPP").enable().setLevel(LogLevel.NONE);
    }

    private void initSdk() {
        DownloadHelper.initialize(getApplicationContext());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
    }

    /**
     * Android P 中 WebView 的 data 目录不能共享
     */
    private void setWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName() only exists from API 28, which is why this call sits
            // inside the P check.
            final var processName = Application.getProcessName();
            // The "com.drarorel.client" process keeps the default WebView directory. Any other process
            // gets its own suffix: the process name, or "cnki" when that name is empty. The suffix
            // must be set before the process creates any WebView.
            if (!"com.drarorel.client".equals(processName)) {
                WebView.setDataDirectorySuffix(StringUtils.defaultIfEmpty(processName, "cnki"));
            }
        }
    }

    private void initStartupTasks() {
        SyncReceiver.reloadAll();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The themes are registered before super.attachBaseContext runs, so they are already set
        // before onCreate.
        if (useDefaultTheme) {
            ActivityBase.setThemeResource(R.style.TransparentTheme, true);
            FragmentActivityBase.setThemeResource(R.style.TransparentTheme);
            AppCompatActivityBase.setThemeResource(R.style.TransparentTheme);
        } else {
            ActivityBase.setThemeResource(R.style.AppTheme, false);
            FragmentActivityBase.setThemeResource(R.style.AppTheme);
            AppCompatActivityBase.setThemeResource(R.style.AppTheme);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // The base class onCreate runs before any of this class's init steps.
        super.onCreate();

        // This must come first, because initHttpClient reads getAppContext().
        initContext();
        initLogger();
        initSdk();
        initStartupTasks();
        initHttpClient();
        setWebViewDataDirectory();
        initAudioManager();
        initActivityTracker();
        FBReaderApplication.init(this);
    }

}
