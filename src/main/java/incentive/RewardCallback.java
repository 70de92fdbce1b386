/*
 * Handles the JSON reply to a reward request for one incentive task key, recording the task
 * through IncentiveTaskDao and, when points are granted, showing a points dialog on the host
 * activity. The reply's code field picks the path: 1 goes on to the points check, -2 records the
 * task and sends a success broadcast without a dialog, and any other code does nothing. The four
 * known task keys map to the numbers 1, 2, 3 and 5 given to addTask.
 */
package incentive;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.dialog14.StarPointDialog;

import app.storage.IncentiveTaskDao;

import app.broadcast.AppBroadcasts;

import app.net.callback.ActivityAwareCallback;

import okhttp3.Headers;

public final class RewardCallback extends ActivityAwareCallback {
    final FragmentActivity hostActivity;

    final String taskKey;

    /**
     * The host activity goes to the superclass and is also kept here to reach its fragment manager
     * for the dialog.
     */
    RewardCallback(FragmentActivity hostActivity, String taskKey) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        this.taskKey = taskKey;
    }

    @Override
    public void onError(Exception exception) { }

    @Override
    public void parseResponse(int statusCode, Headers headers, String response) {
        JSONObject json = JSON.parseObject(response);
        int code = json.getIntValue("code");
        if (code != 1) {
            // The -2 path records the task and broadcasts success without reading points or
            // showing a dialog.
            if (code == -2) {
                switch (taskKey) {
                    case "incentive_note_task_id":
                        IncentiveTaskDao.getInstance().addTask(1);
                        break;
                    case "incentive_course_task_id":
                        IncentiveTaskDao.getInstance().addTask(2);
                        break;
                    case "incentive_journal_task_id":
                        IncentiveTaskDao.getInstance().addTask(3);
                        break;
                    case "incentive_interest_task_id":
                        IncentiveTaskDao.getInstance().addTask(5);
                        break;
                }
                // The broadcast is sent even when taskKey matches none of the four cases, in which
                // case nothing is recorded.
                AppBroadcasts.notifyTaskSuccess();
            }
            return;
        }

        // A missing points field reads as 0, so a reply with code 1 but no positive points records
        // nothing and shows nothing.
        int points = json.getIntValue("points");
        if (points <= 0) {
            return;
        }

        StarPointDialog.StarPointDialogLauncher dialogLauncher = StarPointDialog.launcher;
        // Here an unknown taskKey records nothing and shows no dialog; each known key records its
        // task and then shows the dialog with the points value.
        switch (taskKey) {
            case "incentive_note_task_id": {
                IncentiveTaskDao.getInstance().addTask(1);
                dialogLauncher.show(hostActivity.getSupportFragmentManager(), points);
                break;
            }
            case "incentive_course_task_id": {
                IncentiveTaskDao.getInstance().addTask(2);
                dialogLauncher.show(hostActivity.getSupportFragmentManager(), points);
                break;
            }
            case "incentive_journal_task_id": {
                IncentiveTaskDao.getInstance().addTask(3);
                dialogLauncher.show(hostActivity.getSupportFragmentManager(), points);
                break;
            }
            case "incentive_interest_task_id": {
                IncentiveTaskDao.getInstance().addTask(5);
                dialogLauncher.show(hostActivity.getSupportFragmentManager(), points);
                break;
            }
        }
    }
}
