/*
 * Bottom-anchored confirmation dialog with close and submit buttons. showExport stores its string
 * argument as the link and shows the dialog, and initView wires both buttons to onClick. On
 * submit, a logged-in user goes to startChoiceCourse with that string and anyone else to the login
 * screen. Both paths then dismiss the dialog.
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

public class ExportDialog extends b_2<ExportDialog> implements View.OnClickListener {
    /**
     * Holds the params string given to showExport and is passed unchanged to startChoiceCourse
     * when submit is clicked.
     */
    private String link;

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    /**
     * The params string is stored through setLink before show, so it is in place before either
     * button can be clicked.
     */
    public static void showExport(@NonNull FragmentManager fragmentManager, String params) {
        new ExportDialog().setLink(params).setGravity(Gravity.BOTTOM).setCancelAble(true).show(fragmentManager);
    }

    public ExportDialog setLink(String link) {
        this.link = link;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_export;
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
            // Login state is read at the moment of the click, so the branch reflects the current
            // account state rather than the state when the dialog opened.
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startChoiceCourse(this.getContext(), link);
            } else {
                ActivityNavigator.startLogin(this.getContext());
            }
            // Runs after both navigation paths, so a submit always closes the dialog.
            dismissAllowingStateLoss();
        }
    }
}
