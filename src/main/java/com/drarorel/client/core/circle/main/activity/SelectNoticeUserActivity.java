/*
 * Lets the user choose users to notify and returns the choice to the screen that opened it. The
 * caller passes the already selected users under the "DATA" extra; prepData reads them and
 * loadData hands them to the selection fragment placed in the content area. Each time the fragment
 * reports a changed selection, the activity keeps that map and redraws the confirm button with the
 * count. Confirm sends the map's values back under the same "DATA" key with RESULT_OK; cancel
 * finishes with no result.
 */
package com.drarorel.client.core.circle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.FCS.FCS0500;
import com.drarorel.client.core.circle.subs.frag.SelectUserNoticeFragment;
import app.activity.ActivityNavigator;

import java.util.ArrayList;
import java.util.Locale;

public class SelectNoticeUserActivity extends BaseActivity implements SelectUserNoticeFragment.SelectionListener {

    @BindView(R.id.select_notice_confirm)
    TextView mConfirmView;

    /**
     * The preselected users from the opening intent; used only to seed the fragment.
     */
    private ArrayList<FCS0500> selectedUsers;

    /**
     * Latest selection reported by the fragment; stays null until onSelectionChanged runs.
     */
    private androidx.collection.ArrayMap<String, FCS0500> selectedMap;

    @OnClick
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.select_notice_cancle:
                ActivityNavigator.finish(this);
                break;

            case R.id.select_notice_confirm:
                confirm();
                break;

            default:
                break;
        }
    }

    /**
     * Disables the button and shows the unselected color at size zero; any positive size enables
     * it. For size 3 the text reads "确定(3/10)". The 10 is only text here, and this class checks no
     * limit against it.
     */
    private void updateConfirmButton(int size) {
        mConfirmView.setClickable(size > 0);

        String text = String.format(Locale.getDefault(), "确定(%s/10)", size);
        mConfirmView.setText(text);
        mConfirmView.setTextColor(ContextCompat.getColor(this, size > 0 ? R.color.ce6edff : R.color.c4c7cf8));
    }

    /**
     * Copies the map's values into a new list, because the Intent extra needs an ArrayList of
     * Parcelables. This reads selectedMap, which only onSelectionChanged sets.
     */
    private void confirm() {
        ArrayList<FCS0500> users = new ArrayList<>(selectedMap.values());

        Intent i = new Intent();
        i.putParcelableArrayListExtra("DATA", users);

        setResult(Activity.RESULT_OK, i);
        ActivityNavigator.finish(this);
    }

    @Override
    public void onSelectionChanged(androidx.collection.ArrayMap<String, FCS0500> selection) {
        selectedMap = selection;
        updateConfirmButton(selection.size());
    }

    private void initView() {
        // Begins in the empty state: the button is disabled and the count shows zero.
        updateConfirmButton(0);
    }

    private void loadData() {
        FragmentManager fm = getSupportFragmentManager();
        SelectUserNoticeFragment slt = SelectUserNoticeFragment.newInstance(selectedUsers);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.select_notice_content, slt);
        transaction.commit();
    }

    private void prepData() {
        selectedUsers = getIntent().getParcelableArrayListExtra("DATA");
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_select_notice_user;
    }

    /**
     * prepData must come before loadData, since the fragment is created from selectedUsers.
     */
    @Override
    public void init() {
        prepData();

        initView();

        loadData();
    }
}
