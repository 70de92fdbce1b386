/*
 * Shows a sleep-timer sheet with four minute choices and a button that turns the timer off.
 * Tapping a row turns its position into minutes, tells the player service to start its sleep timer
 * and sets an exact elapsed-realtime alarm that broadcasts to TimeTaskReceiver. On Android 12 and
 * later, if exact alarms are not allowed, the choice is kept in pendingMinutes and the system
 * settings screen opens instead. onResume retries that choice once the user comes back. Scheduling
 * and cancelling build the same broadcast PendingIntent, so a cancel finds the alarm that was set.
 */
package app.audio.dialog;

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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.drarorel.client.core.audio.task.TimeTaskReceiver;
import com.lanvarix.cube.library.b_2;

import java.util.Locale;

import app.util.ColorHelper;

public class SleepTimerDialog extends b_2<SleepTimerDialog> implements View.OnClickListener {

    // Minutes to schedule once the exact-alarm permission has been granted.
    private int pendingMinutes = 0;

    public static SleepTimerDialog newInstance() {
        return new SleepTimerDialog();
    }

    /**
     * Wires the cancel and timer-off buttons to onClick and fills the list with the fixed four-row
     * minute adapter.
     */
    private void initView() {
        findViewById(R.id.v_cancel).setOnClickListener(this);
        findViewById(R.id.v_timer_off).setOnClickListener(this);
        RecyclerView timerList = findViewById(R.id.v_timer_list);
        timerList.setLayoutManager(new LinearLayoutManager(getContext()));
        timerList.setAdapter(new MinuteAdapter());
    }

    /**
     * Maps a row position to minutes: 0 gives 15, 1 gives 30, 2 gives 60 and 3 gives 90. Any other
     * value, such as -1 from getAdapterPosition, falls to the default of 10.
     */
    private int indexToMinutes(int position) {
        switch (position) {
            case 0:
                return 15;
            case 1:
                return 30;
            case 2:
                return 60;
            case 3:
                return 90;
            default:
                return 10;
        }
    }

    /**
     * Either starts the timer at once or defers it until the exact-alarm permission is granted;
     * the dialog stays open while the user is in settings.
     */
    private void scheduleAlarm(int minutes) {
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // canScheduleExactAlarms exists only from Android 12, so the version test must come first;
        // older versions go straight to scheduling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            pendingMinutes = minutes;
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            getContext().startActivity(intent);
        } else {
            // The dialog closes before the service timer and alarm are started, so a tap gives no
            // second chance to pick.
            dismissAllowingStateLoss();
            IJKAudioPlayerService.startSleepTimer(minutes);
            Intent intent = new Intent(getContext(), TimeTaskReceiver.class);
            // Request code 0 and an intent aimed at TimeTaskReceiver must match cancelAlarm
            // exactly, since AlarmManager.cancel finds the alarm by an equal PendingIntent.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // The delay is counted from elapsedRealtime in milliseconds; for 90 minutes that is 90
            // * 60 * 1000 = 5,400,000 ms, well inside int range.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + minutes * 60 * 1000, pendingIntent);
        }
    }

    /**
     * Stops the service's sleep timer first, then rebuilds the same PendingIntent as scheduleAlarm
     * so the pending alarm is removed.
     */
    private void cancelAlarm(int reason) {
        IJKAudioPlayerService.cancelSleepTimer();
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getContext(), TimeTaskReceiver.class);
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public int initContentView() {
        return R.layout._dialog_audio_timer;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.v_timer_off:
                cancelAlarm(1);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getContext is checked because the fragment may no longer be attached when it resumes.
        if (pendingMinutes > 0 && getContext() != null) {
            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            // Reschedules only if the user actually granted exact alarms while in settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                scheduleAlarm(pendingMinutes);
            }
            // Cleared whether or not permission was granted, so a refusal drops the choice and the
            // settings screen is not reopened on later resumes.
            pendingMinutes = 0;
        }
    }

    /**
     * Shows the four minute options; its rows call back into the dialog's scheduleAlarm.
     */
    private class MinuteAdapter extends RecyclerView.Adapter {

        public class MinuteViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView textView;

            public MinuteViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(clicked -> onItemClick(clicked));
                textView = itemView.findViewById(R.id.v_minute_text);
            }

            private void onItemClick(View view) {
                // The row's current adapter position picks the minutes, so the value always
                // matches the label built in bindMinute.
                scheduleAlarm(indexToMinutes(getAdapterPosition()));
            }

            public AppCompatTextView getTextView() {
                return textView;
            }
        }

        @Override
        public int getItemCount() {
            // Must stay at four to match cases 0 to 3 of indexToMinutes.
            return 4;
        }

        public void bindMinute(MinuteViewHolder holder, int position) {
            holder.getTextView().setText(String.format(Locale.getDefault(), "%d分钟", indexToMinutes(position)));
            // Highlights the row whose minutes equal the service's current sleep setting; for
            // example, a 30-minute timer colours row 1.
            if (IJKAudioPlayerService.getSleepMinutes() == indexToMinutes(position)) {
                holder.getTextView().setTextColor(ColorHelper.getColor(getContext(), R.color.colorPrimary));
            } else {
                holder.getTextView().setTextColor(ColorHelper.getColor(getContext(), R.color.textColorNormal));
            }
        }

        @Override
        public MinuteViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new MinuteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_minute_selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMinute((MinuteViewHolder) holder, position);
        }
    }
}
