/*
 * Hosts the field picker. It reads the currently chosen fields from the starting intent's "DATA"
 * extra, places a menu fragment that in turn shows content fragments, and listens for their
 * selection changes to update a counter and the save button. Cancel finishes without a result,
 * while save returns the list under the same "DATA" key with RESULT_OK. init must run prepData
 * first, because both the counter and the menu fragment read fieldList.
 */
package com.drarorel.client.subs.editor.publish.fields.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.activity.ActivityNavigator;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.drarorel.client.subs.editor.publish.fields.subs.AllFieldContentFragment;
import com.drarorel.client.subs.editor.publish.fields.subs.AllFieldMenuFragment;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;
import java.util.Locale;

public class AllFieldActivity extends BaseActivity implements AllFieldContentFragment.FieldListener {

    @BindView(R.id.all_field_save)
    TextView mSaveView;
    @BindView(R.id.all_field_notice)
    TextView mNoticeView;

    private ArrayList<FieldItemBean> fieldList;

    /**
     * Shows the count against a limit of two, so a count of 1 gives "(1/2)". Save is clickable,
     * and takes the first colour resource, only when the count is above zero.
     */
    private void updateSelectionState(int count) {
        mSaveView.setClickable(count > 0);
        mNoticeView.setText(String.format(Locale.getDefault(), "(%s/2)", count));
        mSaveView.setTextColor(ColorUtils.getColor(this, count > 0 ? R.color.cffffff : R.color.c7d93e6));
    }

    private void initView() {
        updateSelectionState(fieldList == null ? 0 : fieldList.size());
    }

    private void loadData() {
        FragmentManager fm = getSupportFragmentManager();
        AllFieldMenuFragment frag = AllFieldMenuFragment.newInstance(fieldList);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.all_field_menu, frag);
        transaction.commit();
    }

    private void prepData() {
        Intent intent = getIntent();
        fieldList = (ArrayList<FieldItemBean>) intent.getSerializableExtra("DATA");
    }

    /**
     * AllFieldContentFragment calls this after every add or remove, passing its current selection
     * list, so the counter follows each toggle.
     */
    @Override
    public void onFieldsChanged(ArrayList<FieldItemBean> fields) {
        updateSelectionState(fields.size());
    }

    @Override
    public void init() {
        prepData();

        initView();

        loadData();
    }

    @OnClick({R.id.all_field_save, R.id.all_field_cancle})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.all_field_cancle:
                ActivityNavigator.finish(this);
                break;

            // Uses the same extra key that prepData reads, so the caller gets the list back in the
            // shape it sent.
            case R.id.all_field_save:
                Intent data = new Intent();
                data.putExtra("DATA", fieldList);
                setResult(RESULT_OK, data);
                ActivityNavigator.finish(this);
                break;

            default:
                break;

        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_all_field;
    }

}
