/*
 * Collects up to five search conditions from text fields, checks the filled ones, and opens
 * EditorSearchResultActivity with them packed into a ParamsBean. The count passed in under "num"
 * is read in init and handed on unchanged to the result screen. A search click runs
 * validateAndSearch, which starts the result screen only when at least one field is filled and
 * every filled field passes RegularUtil.isLegalKeyWord. When the result screen returns RESULT_OK,
 * its data becomes this screen's result and this screen closes.
 */
package com.drarorel.client.subs.editor.publish.search.main;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindViews;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.subs.editor.publish.search.view.DelEditText;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditorAdvanceSearchActivity extends BaseActivity {

    /**
     * The generated binding fills this list in the same order as the ids listed here, and
     * validateAndSearch reads the fields in that order.
     */
    @BindViews({R.id.advance_search_condition_subject, R.id.advance_search_condition_titles,
            R.id.advance_search_condition_fulltext, R.id.advance_search_condition_author, R.id.advance_search_condition_keyword})
    List<DelEditText> mEditList;

    private int selectedCount = 0;

    private void prepData() {
        // Defaults to 0 when the launching intent carries no "num" extra.
        selectedCount = getIntent().getIntExtra("num", 0);
    }

    public void validateAndSearch() {
        // Holds one validity flag per non-empty field and skips empty fields, so an empty list
        // means nothing was typed at all.
        ArrayList<Boolean> allows = new ArrayList<>();
        for (int i = 0; i < mEditList.size(); i++) {
            String keyword = mEditList.get(i).getText().toString().trim();
            if (keyword.length() > 0) allows.add(RegularUtil.isLegalKeyWord(keyword));
        }

        if (allows.size() == 0) {
            ToastUtils.show(this, "搜索参数不能为空");
        } else {
            if (allows.contains(false)) {
                ToastUtils.show(this, "请修正红色的非法参数");
            } else {
                ParamsBean params = new ParamsBean();
                ArrayList<KeyWord> keyWords = new ArrayList<>();
                for (DelEditText delEditText : mEditList) {
                    // Each filled field becomes a KeyWord built from its trimmed text and its view
                    // tag, so every field needs a tag set, or toString throws.
                    if (delEditText.getText().toString().trim().length() > 0)
                        keyWords.add(new KeyWord(delEditText.getText().toString().trim(), delEditText.getTag().toString()));
                }
                params.setKeyWords(keyWords);
                startResultActivity(params);
            }
        }
    }

    public void startResultActivity(ParamsBean params) {
        Intent intent = new Intent(this, EditorSearchResultActivity.class);
        intent.putExtra("ParamsBean", params);
        intent.putExtra("num", selectedCount);
        startActivityForResult(intent, searchRequestCode);
    }

    @OnClick(R.id.activity_editor_advance_search_back)
    public void onBackAction() {
        onBackPressed();
    }

    @OnClick(R.id.advance_search_with_condition)
    public void onSearchAction() {
        validateAndSearch();
    }

    private static int searchRequestCode = 888;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_advance_search;
    }

    private void bindView() {
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return is passed up the chain; a cancelled result screen leaves this
        // screen open for another search.
        if (requestCode == searchRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
