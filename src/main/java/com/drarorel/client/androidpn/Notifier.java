/*
 * Turns an incoming push message into an Android status-bar notification. notify first tries to
 * read the message as JSON with keys "h" (category), "b" (text) and "c" (code), and keeps the
 * parsed values in instance fields. The category then decides which activity the notification
 * opens and which extras it carries. The on/off switches for showing, toast, sound and vibration
 * are read from shared preferences on every call, so a change applies from the next message.
 * Random request codes and notification ids keep each posted notification separate.
 */
package com.drarorel.client.androidpn;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.drarorel.client.act.ActMain;
import com.drarorel.client.act.ActPhonePaperCateLog;
import com.drarorel.client.act.C_Act_CataLog;
import com.drarorel.client.entity.NotificationInfo;
import com.drarorel.client.utils.LineNumUtil;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class Notifier {
    private static final String LOGTAG = LogUtil.makeLogTag(Notifier.class);
    /**
     * Seeded once per class load; it supplies both the PendingIntent request codes and the
     * notification ids, so two notifications share an id only by chance, and then the later one
     * replaces the earlier.
     */
    private static final Random random = new Random(System.currentTimeMillis());
    private Context context;
    private SharedPreferences sharedPrefs;
    private NotificationManager notificationManager;
    private Intent intent;
    
    /**
     * These four fields are overwritten by every notify call and read later in the same call when
     * the intent is built, so they hold only the latest message.
     */
    private NotificationInfo notificationInfo;
    private String infoType;
    private String messageBody;
    private String code;

    public Notifier(Context context) {
        this.context = context;
        // The icon and every switch below are read from this private preferences file under fixed
        // keys.
        sharedPrefs = context.getSharedPreferences(
                "client_preferences",
                Context.MODE_PRIVATE);
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }
    
    /**
     * notificationMessage may be JSON such as {"h":"P","b":"text","c":"X"}; then h and c steer
     * routing and the shown text becomes notificationInfo.getB(). Any other string is shown as is
     * and opens ActMain.
     */
    public void notify(String notificationId, String notificationApiKey,
            String notificationTitle, String notificationMessage,
            String notificationUri) {
        Log.d(LOGTAG, "notify()...");
        Log.d(LOGTAG, "notificationId=" + notificationId);
        Log.d(LOGTAG, "notificationApiKey=" + notificationApiKey);
        Log.d(LOGTAG, "notificationTitle=" + notificationTitle);
        Log.d(LOGTAG, "notificationMessage=" + notificationMessage);
        Log.d(LOGTAG, "notificationUri=" + notificationUri);

        try{
			// 获得初始的JSON对象，并根据不同的键值来获得源数据
			JSONObject jsonObject = new JSONObject(notificationMessage);
			
			// getString throws JSONException when a key is missing, so all three keys are
			// required; one missing key sends control to the catch block with the raw message text
			// kept.
			infoType = jsonObject.getString("h");
			messageBody = jsonObject.getString("b");
			code = jsonObject.getString("c");
			
			notificationInfo = new NotificationInfo(infoType,messageBody,code);
			com.drarorel.client.utils.LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+notificationInfo.toString());
			notificationMessage = notificationInfo.getB();
		}catch (JSONException e) {
			e.printStackTrace();
			// With notificationInfo null the category below is null, so routing falls to the final
			// else branch and keeps the ActMain intent.
			infoType = null;
			code = null;
			notificationInfo = null;
		}
        
        // When notifications are switched off nothing is shown, but the fields above have already
        // been updated from this message.
        if (isNotificationEnabled()) {
            if (isNotificationToastEnabled()) {
                Toast.makeText(context, notificationMessage, Toast.LENGTH_LONG)
                        .show();
            }
            // Create the notification
            Notification notification = new Notification();

            // The icon resource id comes from preferences and is 0 when the key was never written.
            notification.icon = getNotificationIcon();

            // Lights are always on; sound and vibration are OR-ed in as bits, e.g. both enabled
            // gives DEFAULT_LIGHTS | DEFAULT_SOUND | DEFAULT_VIBRATE.
            notification.defaults = Notification.DEFAULT_LIGHTS;
            
			if (isNotificationSoundEnabled()) {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}
			if (isNotificationVibrateEnabled()) {
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}

            // FLAG_AUTO_CANCEL removes the notification from the panel once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            notification.when = System.currentTimeMillis();

            // Set the ticker in the status bar
            notification.tickerText = notificationMessage;
           
           String category = notificationInfo != null ? notificationInfo.getH() : null;
           intent = new Intent(context, ActMain.class);
			
			if ("S".equalsIgnoreCase(category)) {
				intent = new Intent(context, ActMain.class);
			}
			else if ("P".equalsIgnoreCase(category)) {// 期刊动态
				// The "P" and "M" branches build the same extras for C_Act_CataLog and differ only
				// in the "from" and "basetype" values.
				intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code);//期刊推送code
				bundle.putString("databasesource", "期刊");
				bundle.putString("from", "academic");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "academicPeriodical");
				intent.putExtras(bundle);
				intent.setClass(context, C_Act_CataLog.class);
			}
			else if ("M".equalsIgnoreCase(category)) {// 新刊速递
				intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code);
				bundle.putString("databasesource", "期刊");
				bundle.putString("from", "magazine");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "mall");
				intent.putExtras(bundle);
				intent.setClass(context, C_Act_CataLog.class);
			}
			else if ("I".equalsIgnoreCase(category)) {
				intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code);//"K174,GMRB"
				bundle.putString("fromwhere", "liebiao");
				intent.putExtras(bundle);
				intent.setClass(context, ActPhonePaperCateLog.class);
			}
			else if ("N".equalsIgnoreCase(category)) {// 报纸
				intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code);
				bundle.putString("databasesource", "报纸");
				bundle.putString("from", "newspaper");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "newspaper");
				intent.putExtras(bundle);
				intent.setClass(context, C_Act_CataLog.class);
				// setFlags further down replaces every earlier flag, so this flag survives only
				// because NEW_TASK is set again there.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			else if ("L".equalsIgnoreCase(category)) {
				;
			}
			else {
				// Reached for an unknown letter and also for a null category, i.e. whenever the
				// JSON could not be parsed.
				com.drarorel.client.utils.LogUtil.show("服务器发送的消息格式错误");
			}
			
            // 判断本应用是否正在前台显示
            boolean isShowingOnScreen = isShowingOnScreen();
            // Set the info for the views that show in the notification panel.
            intent.putExtra("NOTIFICATION_ID", notificationId);
            intent.putExtra("NOTIFICATION_API_KEY", notificationApiKey);
            intent.putExtra("NOTIFICATION_TITLE", notificationTitle);
            intent.putExtra("NOTIFICATION_MESSAGE", notificationMessage);
            intent.putExtra("NOTIFICATION_URI", notificationUri);
            intent.putExtra("NOTIFICATION_FLAG",1);
            // The foreground check runs when the message arrives, not when the user taps, so the
            // extra reflects the screen at arrival time.
            intent.putExtra("NOTIFICATION_ISSHOWING_ON_SCREEN", isShowingOnScreen);
            // setFlags clears any flags set in the branches above; the adds that follow give a new
            // task that stays out of recents and history and reuses or clears an existing instance
            // of the target activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A random request code keeps PendingIntents apart; intents that differ only in extras
            // would otherwise match an earlier one, and FLAG_UPDATE_CURRENT would overwrite its
            // extras, so older notifications would open with the newest message.
            PendingIntent contentIntent = PendingIntent
                    .getActivity(context, random.nextInt(), intent,PendingIntent.FLAG_UPDATE_CURRENT);

            notification.setLatestEventInfo(context, notificationTitle,
                    notificationMessage, contentIntent);
            // A fresh random id makes each message a separate entry instead of replacing the
            // previous notification.
            notificationManager.notify(random.nextInt(), notification);
        } else {
            Log.w(LOGTAG, "Notificaitons disabled.");
        }
    }

    private int getNotificationIcon() {
        return sharedPrefs.getInt("NOTIFICATION_ICON",0);

    }

    private boolean isNotificationEnabled() {
        return sharedPrefs.getBoolean(
                "SETTINGS_NOTIFICATION_ENABLED",
                true);
    }

    private boolean isNotificationSoundEnabled() {
        return sharedPrefs.getBoolean("SETTINGS_SOUND_ENABLED",
                true);
    }

    private boolean isNotificationVibrateEnabled() {
        return sharedPrefs.getBoolean("SETTINGS_VIBRATE_ENABLED",
                true);
    }

    private boolean isNotificationToastEnabled() {
        return sharedPrefs
                .getBoolean("SETTINGS_TOAST_ENABLED", false);
    }
    
    /**
     * True only when the top activity of the first running task has a package name equal to
     * "com.drarorel.client.act", ignoring case.
     */
    private boolean isShowingOnScreen(){
    	
    	// 获得ActivityManager服务的对象
        ActivityManager am=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的任务
        ActivityManager.RunningTaskInfo cinfo=am.getRunningTasks(1).get(0);
        // 获得当前运行的activity
        ComponentName topActivity=cinfo.topActivity;
        // getRunningTasks(1) returns at most one task, and get(0) assumes the list holds one.
        String pkg = topActivity.getPackageName();
		String cls = topActivity.getClassName();
        
        com.drarorel.client.utils.LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+"pkg:"+pkg);
		com.drarorel.client.utils.LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+"cls:"+cls);
		
    	// Only the package name decides the result; the class name is merely logged.
    	return(pkg.equalsIgnoreCase("com.drarorel.client.act"));
    }
}
