/*
 * Bottom-anchored confirmation dialog with close and submit buttons that acts on a stored link.
 * showDownload stores the link and shows the dialog, and initView wires both buttons to onClick.
 * On submit, a logged-in user is sent to startChoiceCourse with the link and anyone else to the
 * login screen. Both paths then dismiss the dialog.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class DownloadDialog extends b_2<DownloadDialog> implements View.OnClickListener {
    /**
     * Passed unchanged to startChoiceCourse. It is read only when submit is clicked, so it can be
     * set any time before that click.
     */
    private String link;

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    public static void showDownload(@NonNull FragmentManager fragmentManager, String link) {
        new DownloadDialog().setLink(link).setGravity(Gravity.BOTTOM).setCancelAble(true).show(fragmentManager);
    }

    public DownloadDialog setLink(String link) {
        this.link = link;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_download;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.dialog_submit) {
            // Login state is checked at click time, not when the dialog opens.
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startChoiceCourse(this.getContext(), link);
            } else {
                ActivityNavigator.startLogin(this.getContext());
            }
            // Dismissal follows either navigation, so the dialog never stays open after a submit.
            dismissAllowingStateLoss();
        }
    }
}
