/*
 * Finishes publishing a question. On submit, the inherited units are logged and handed to a
 * publish dialog the user cannot dismiss. The dialog's callback state then picks between a success
 * toast followed by a move to the home screen, and an error toast.
 */
package com.drarorel.client.core.question.edit.main;

import com.drarorel.client.module.dialog.publish.main.PublishDialog;
import com.drarorel.client.subs.editor.publish.SelectFieldBaseActivity;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FieldSelectActivity extends SelectFieldBaseActivity {

    /**
     * State 0 is the only success value; any other state shows the failure toast and leaves the
     * user on this screen.
     */
    private void onPublishResult(int state) {
        switch (state) {
            case 0:
                ToastUtils.success(this, "问题发布成功");
                // Home is started 400 ms later by the Timer, so the success toast is shown before
                // the screen changes.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ActivityNavigator.startHome(FieldSelectActivity.this);
                    }
                }, 400);
                break;
            default:
                ToastUtils.error(this, "问题发布失败");
                break;
        }
    }

    @Override
    public void submitSelection() {
        Logger.d("要上传的数据为：" + units.toString());
        // Because the dialog is not cancelable, it stays up until it reports a state back through
        // this callback.
        PublishDialog.newInstance(units).setCallback(state -> {
            onPublishResult(state);
        }).setHeight(80).setCancelable(false).show(getSupportFragmentManager());
    }

    @Override
    public String getNextStepText() {
        return "发布";
    }

}
