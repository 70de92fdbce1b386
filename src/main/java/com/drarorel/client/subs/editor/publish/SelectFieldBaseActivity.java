/*
 * Abstract base screen for choosing sections for the editor units passed in the intent, with the
 * title counting the selection against 2; subclasses supply the next-step label and what
 * submitting does. init runs in a fixed order: read units from the intent, append a ULY001 unit
 * wrapping the selection list, show a zero count and the label, then attach SelectFieldFragment,
 * whose onFieldsSelected callbacks refresh the selection and the counter.
 */
package com.drarorel.client.subs.editor.publish;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.EDT.main.ULY001;
import com.drarorel.client.bean.EDT.subs.SLY001;
import app.activity.ActivityNavigator;
import com.drarorel.client.data.cache.field.FieldSelectionStore;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.drarorel.client.subs.editor.publish.fields.subs.SelectFieldFragment;
import com.lanvarix.editor.bean.unit.EditorUnit;

import java.util.ArrayList;
import java.util.Locale;

public abstract class SelectFieldBaseActivity extends BaseActivity implements SelectFieldFragment.SelectFieldListener {


    @BindView(R.id.select_field_title)
    TextView mFieldTitleView;
    @BindView(R.id.select_field_next)
    TextView mNextStepView;
    /**
     * Set from the intent in prepData and must be non-null before initData appends to it.
     */
    public ArrayList<EditorUnit> units;
    private ArrayList<FieldItemBean> selectedFields;


    private void updateSelectionCount(int selectionCount) {
        // Next is clickable only with at least one selection: 1 gives the title count 1/2, the
        // c3262de color and a clickable view, while 0 gives the ce6edff color and an unclickable
        // one.
        boolean mark = selectionCount > 0;
        mNextStepView.setClickable(mark);
        mFieldTitleView.setText(String.format(Locale.getDefault(), "选择所属版块(%s/2)", selectionCount));
        mNextStepView.setTextColor(ContextCompat.getColor(this, mark ? R.color.c3262de : R.color.ce6edff));
    }

    public abstract String getNextStepText();

    public abstract void submitSelection();

    private void initData() {
        selectedFields = new ArrayList<>();
        SLY001 editSubBean = new SLY001(selectedFields);
        units.add(new ULY001(editSubBean));
    }

    private void initView() {
        updateSelectionCount(0);
        mNextStepView.setText(getNextStepText());
    }

    private void loadData() {
        SelectFieldFragment fragment = SelectFieldFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.field_content, fragment);
        transaction.commit();
    }

    private void prepData() {
        units = (ArrayList<EditorUnit>) getIntent().getSerializableExtra("UNITS");
    }

    @Override
    public void onFieldsSelected(ArrayList<FieldItemBean> fields) {
        // Refilled in place rather than reassigned, so the list object given to SLY001 in initData
        // is the one holding the current selection.
        selectedFields.clear();
        selectedFields.addAll(fields);
        updateSelectionCount(selectedFields.size());
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_select_field_layout;
    }

    @Override
    public void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    @OnClick(R.id.select_field_back)
    public void onBack() {
        ActivityNavigator.finish(this);
    }

    @OnClick(R.id.select_field_next)
    public void onNextStep() {
        // The subclass handles the selection first, then the store saves the same list.
        submitSelection();
        FieldSelectionStore.getInstance().save(selectedFields);
    }
}
