/*
 * Dialog that offers four sleep-timer lengths and either starts or cancels the timer. A tapped row
 * converts its position to minutes, passes them to IJKMicroAudioPlayerService and sets an exact
 * AlarmManager alarm that sends a broadcast to MicroTimeTaskReceiver. On Android 12 and later
 * without exact-alarm permission, the minutes are kept in pendingMinutes and the system grant
 * screen opens. onResume then finishes scheduling if access was granted. The cancel action clears
 * the service timer and cancels the alarm by rebuilding the same PendingIntent.
 */
package player.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ColorHelper;

import com.drarorel.client.R;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService;
import com.drarorel.client.core.micro.task.MicroTimeTaskReceiver;
import com.lanvarix.cube.library.BaseDialog;

import java.util.Locale;

public class SleepTimerDialog extends BaseDialog<SleepTimerDialog> implements View.OnClickListener {

    /**
     * 待启动的定时时长（分钟）。
     * SCHEDULE_EXACT_ALARM 申请后无法立刻生效，先记下等 onResume 再兑现。
     */
    private int pendingMinutes = 0;

    /**
     * AlarmManager matches alarms by an equal Intent and the same request code 0, so this must
     * build the intent exactly as scheduleTimer does for the cancel to reach the scheduled alarm.
     */
    private void cancelAlarm(int hour) {
        IJKMicroAudioPlayerService.cancelSleepTimer();
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getContext(), MicroTimeTaskReceiver.class);
        // Same per-SDK flag choice as in scheduleTimer, keeping the two PendingIntents
        // interchangeable.
        PendingIntent sender = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(sender);
    }

    /**
     * Maps rows 0..3 to 15, 30, 60 and 90 minutes. Any other index, such as NO_POSITION (-1) from
     * getAdapterPosition, falls back to 10.
     */
    private int indexToMinutes(int index) {
        switch (index) {
            case 0:
                return 15;
            case 1:
                return 30;
            case 2:
                return 60;
            case 3:
                return 90;
        }
        return 10;
    }

    public static SleepTimerDialog newInstance() {
        return new SleepTimerDialog();
    }

    private void initView() {
        findViewById(R.id.dialog_sleep_timer_close_action).setOnClickListener(this);
        findViewById(R.id.dialog_sleep_timer_cancel_action).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.dialog_sleep_timer_list_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TimeAdapter());
    }

    /**
     * 安排定时广播。
     */
    private void scheduleTimer(int minutes) {
        // Each time it is called, scheduleTimer either schedules the alarm or defers it until
        // permission is granted, never both.
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // Android 12+ 未授权精确闹钟时跳系统设置让用户开启，返回后 onResume 自动续上。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !alarmManager.canScheduleExactAlarms()) {
            // The dialog stays open on this path so its onResume can finish the request when the
            // user comes back.
            pendingMinutes = minutes;
            Intent grant = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            // The package: URI points the settings screen at this app's own entry.
            grant.setData(Uri.parse("package:" + getContext().getPackageName()));
            getContext().startActivity(grant);
            return;
        }
        // Dismissed before the alarm is set, so the dialog closes even while the remaining steps
        // run.
        dismissAllowingStateLoss();
        IJKMicroAudioPlayerService.setSleepTimer(minutes);
        Intent intent = new Intent(getContext(), MicroTimeTaskReceiver.class);
        PendingIntent sender = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // The 1000L makes the product a long. For example, 30 minutes adds 30*60*1000 = 1,800,000
        // ms. ELAPSED_REALTIME_WAKEUP counts time since boot, so wall-clock changes do not move
        // the trigger.
        long triggerAtTime = SystemClock.elapsedRealtime() + minutes * 60 * 1000L;
        // The exact, allow-while-idle variant fires at the set time even in Doze, which is why the
        // exact-alarm permission check above is needed.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, sender);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_sleep_timer_featured;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sleep_timer_close_action:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_sleep_timer_cancel_action:
                cancelAlarm(1);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getContext can be null if the dialog has been detached, so the check avoids using a
        // missing context.
        if (pendingMinutes > 0 && getContext() != null) {
            AlarmManager am = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            // Android 12+ 从系统设置页返回后重跑一次权限检查，已授权立刻兑现；无论结果如何都清除 pendingMinutes。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && am.canScheduleExactAlarms()) {
                scheduleTimer(pendingMinutes);
            }
            // If access was still denied, nothing is scheduled and the user must pick a time
            // again.
            pendingMinutes = 0;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeViewHolder> {

        @Override
        public int getItemCount() {
            // The list always has four rows, matching the four explicit cases in indexToMinutes.
            return 4;
        }

        @Override
        public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_sleep_timer_item, parent, false);
            return new TimeViewHolder(view);
        }

        public void bind(TimeViewHolder holder, int position) {
            holder.getTimeText().setText(String.format(Locale.getDefault(),
                    "", indexToMinutes(position)));

            // Highlights the row whose minutes equal the sleep time currently held by
            // IJKAudioPlayerService.
            if (IJKAudioPlayerService.getSleepMinutes() == indexToMinutes(position)) {
                holder.getTimeText().setTextColor(ColorHelper.getColor(getContext(), R.color.colorPrimary));
            } else {
                holder.getTimeText().setTextColor(ColorHelper.getColor(getContext(), R.color.res_app_title_text_color));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
            bind(holder, position);
        }

        public class TimeViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView timeText;

            public TimeViewHolder(View itemView) {
                super(itemView);
                // Set once per holder; the row is resolved at tap time through getAdapterPosition,
                // so recycled holders report their current position.
                itemView.setOnClickListener(this::onItemClick);
                timeText = itemView.findViewById(R.id.dialog_sleep_timer_item_time_text);
            }

            private void onItemClick(View view) {
                // May open the permission screen instead of dismissing, as scheduleTimer
                // describes.
                scheduleTimer(indexToMinutes(getAdapterPosition()));
            }

            public AppCompatTextView getTimeText() {
                return timeText;
            }
        }

    }

}
