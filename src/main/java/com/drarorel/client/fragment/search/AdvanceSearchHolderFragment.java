/*
 * Builds an advanced-search form from fourteen condition fields, each paired with a delete icon,
 * plus two collapsible condition sections and a search button. After the view is created, init()
 * creates the listeners and the field-to-icon map, looks up every view and fills the map, then
 * walks the map to attach a per-field text watcher and the shared focus and delete listeners.
 * While the user types or moves focus, each field's trimmed text is checked with
 * RegularUtil.isLegalKeyWord to pick its text color and whether its delete icon shows. Pressing
 * search runs chkParameter, which validates all non-blank fields, packs them as KeyWord entries in
 * a ParamsBean and starts AdvanceResultActivity with it.
 */
package com.drarorel.client.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.search.AdvanceResultActivity;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.DrawableUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps no arguments or saved state of its own; every field below stays null until init() runs
 * from onViewCreated, so none of them can be used before then.
 */
public class AdvanceSearchHolderFragment extends Fragment {

    private EditText mSubjectView;
    private EditText mTitlesView;
    private EditText mFullTextView;
    private EditText mAuthorView;
    private EditText mUnitsView;
    private EditText mSummaryView;
    private EditText mSourceView;
    private EditText mKeyWordView;
    private EditText mTutorView;
    private EditText mCatalogView;
    private EditText mGrantUnitView;
    private EditText mReferenceView;
    private EditText mConferenceView;
    private EditText mSymposiumView;
    private ImageView mDelSubject;
    private ImageView mDelTitles;
    private ImageView mDelFullText;
    private ImageView mDelAuthor;
    private ImageView mDelUnits;
    private ImageView mDelSummary;
    private ImageView mDelSource;
    private ImageView mDelKeyWord;
    private ImageView mDelTutor;
    private ImageView mDelCatalog;
    private ImageView mDelGrantUnit;
    private ImageView mDelReference;
    private ImageView mDelConference;
    private ImageView mDelSymposium;
    private LinearLayout mDegreeThesis;
    private LinearLayout mCogreeThesis;
    private LinearLayout mDegreeHolder;
    private LinearLayout mCogreeHolder;
    private TextView mSearchButton;
    /**
     * One instance of each listener is shared by all views of its kind; each one tells those views
     * apart by the view's id.
     */
    private OnSearchListener mOnSearchListener;
    private OnDeleteListener mOnDeleteListener;
    private OnThesisListener mOnThesisListener;
    private FocusChgListener mFocusChgListener;
    /**
     * Pairs each condition field with its delete icon. A HashMap has no fixed iteration order, so
     * loops over it must not depend on field order; chkParameter builds its ordered keyword list
     * from the named fields rather than from this map.
     */
    private HashMap<EditText, ImageView> mViewMap;

    /**
     * Returns a fresh fragment with no argument bundle; all setup waits until its view is created.
     */
    public static Fragment getInstance() {
        return new AdvanceSearchHolderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent before that
        // step.
        return inflater.inflate(R.layout.fragment_advance_search_holder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here rather than in onCreate because the local findViewById goes through
        // getView(), which only returns the inflated layout after onCreateView has returned.
        init();
    }

    /**
     * The order matters: initData creates the map and listeners, initView looks up the views and
     * fills the map, and bindView reads both, so swapping any two leaves null listeners or an
     * empty map.
     */
    private void init() {
        initData();
        initView();
        bindView();
    }

    private void initData() {
        mOnDeleteListener = new OnDeleteListener();
        mOnThesisListener = new OnThesisListener();
        mOnSearchListener = new OnSearchListener();
        mFocusChgListener = new FocusChgListener();
        mViewMap = new HashMap<>();
    }

    /**
     * Each id must exist in the inflated layout with the cast type; a missing id yields null, and
     * a different widget type throws ClassCastException here.
     */
    private void initView() {
        mSubjectView = ((EditText) findViewById(R.id.advance_search_condition_subject));
        mTitlesView = ((EditText) findViewById(R.id.advance_search_condition_titles));
        mFullTextView = ((EditText) findViewById(R.id.advance_search_condition_fulltext));
        mAuthorView = ((EditText) findViewById(R.id.advance_search_condition_author));
        mUnitsView = ((EditText) findViewById(R.id.advance_search_condition_units));
        mSummaryView = ((EditText) findViewById(R.id.advance_search_condition_summary));
        mSourceView = ((EditText) findViewById(R.id.advance_search_condition_source));
        mKeyWordView = ((EditText) findViewById(R.id.advance_search_condition_keyword));
        mTutorView = ((EditText) findViewById(R.id.advance_search_condition_tutor));
        mCatalogView = ((EditText) findViewById(R.id.advance_search_condition_catalog));
        mGrantUnitView = ((EditText) findViewById(R.id.advance_search_condition_grantunit));
        mReferenceView = ((EditText) findViewById(R.id.advance_search_condition_reference));
        mConferenceView = ((EditText) findViewById(R.id.advance_search_condition_conference));
        mSymposiumView = ((EditText) findViewById(R.id.advance_search_condition_symposium));

        mDelSubject = ((ImageView) findViewById(R.id.advance_search_delete_subject));
        mDelTitles = ((ImageView) findViewById(R.id.advance_search_delete_titles));
        mDelFullText = ((ImageView) findViewById(R.id.advance_search_delete_fulltext));
        mDelAuthor = ((ImageView) findViewById(R.id.advance_search_delete_author));
        mDelUnits = ((ImageView) findViewById(R.id.advance_search_delete_units));
        mDelSummary = ((ImageView) findViewById(R.id.advance_search_delete_summary));
        mDelSource = ((ImageView) findViewById(R.id.advance_search_delete_source));
        mDelKeyWord = ((ImageView) findViewById(R.id.advance_search_delete_keyword));
        mDelTutor = ((ImageView) findViewById(R.id.advance_search_delete_tutor));
        mDelCatalog = ((ImageView) findViewById(R.id.advance_search_delete_catalog));
        mDelGrantUnit = ((ImageView) findViewById(R.id.advance_search_delete_grantunit));
        mDelReference = ((ImageView) findViewById(R.id.advance_search_delete_reference));
        mDelConference = ((ImageView) findViewById(R.id.advance_search_delete_conference));
        mDelSymposium = ((ImageView) findViewById(R.id.advance_search_delete_symposium));

        // Each key is a field and each value its icon; because put replaces the value of an
        // existing key, a field listed twice would leave one icon unbound.
        mViewMap.put(mSubjectView, mDelSubject);
        mViewMap.put(mTitlesView, mDelTitles);
        mViewMap.put(mFullTextView, mDelFullText);
        mViewMap.put(mAuthorView, mDelAuthor);
        mViewMap.put(mUnitsView, mDelUnits);
        mViewMap.put(mSummaryView, mDelSummary);
        mViewMap.put(mSourceView, mDelSource);
        mViewMap.put(mKeyWordView, mDelKeyWord);
        mViewMap.put(mTutorView, mDelTutor);
        mViewMap.put(mCatalogView, mDelCatalog);
        mViewMap.put(mGrantUnitView, mDelGrantUnit);
        mViewMap.put(mReferenceView, mDelReference);
        mViewMap.put(mConferenceView, mDelConference);
        mViewMap.put(mSymposiumView, mDelSymposium);

        // The two Thesis layouts are the clickable section headers, and the two Holder layouts are
        // the sections those headers show and hide.
        mDegreeThesis = ((LinearLayout) findViewById(R.id.advance_search_degree_thesis_conditions));
        mCogreeThesis = ((LinearLayout) findViewById(R.id.advance_search_cogree_thesis_conditions));
        mDegreeHolder = ((LinearLayout) findViewById(R.id.advance_search_degree_thesis_holder));
        mCogreeHolder = ((LinearLayout) findViewById(R.id.advance_search_cogree_thesis_holder));
        mSearchButton = ((TextView) findViewById(R.id.advance_search_with_condition));
    }

    private void bindView() {
        // Both section headers share one listener, which tells them apart by id.
        mDegreeThesis.setOnClickListener(mOnThesisListener);
        mCogreeThesis.setOnClickListener(mOnThesisListener);
        mSearchButton.setOnClickListener(mOnSearchListener);

        // Each field gets its own EditTextWatcher bound to its icon, because TextWatcher callbacks
        // receive only the text and not the view that changed. Focus and click callbacks do
        // receive the view, so one shared listener each is enough.
        Iterator<Map.Entry<EditText, ImageView>> iter = mViewMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<EditText, ImageView> entry = iter.next();
            EditText editText = entry.getKey();
            ImageView deleteView = entry.getValue();
            editText.addTextChangedListener(new EditTextWatcher(editText, deleteView));
            editText.setOnFocusChangeListener(mFocusChgListener);
            deleteView.setOnClickListener(mOnDeleteListener);
        }
    }

    /**
     * Validates and submits the form. Example: a subject that isLegalKeyWord accepts plus an
     * author it rejects gives results [true, false], so the second toast shows and nothing is
     * launched. With every field blank the list stays empty and the first toast shows.
     */
    public void chkParameter() {
        Iterator<Map.Entry<EditText, ImageView>> iter = mViewMap.entrySet().iterator();
        ArrayList<Boolean> results = new ArrayList<>();
        while (iter.hasNext()) {
            Map.Entry<EditText, ImageView> entry = iter.next();
            EditText editText = entry.getKey();
            // Text is trimmed first, so a field holding only spaces counts as blank here and in
            // the keyword list below.
            String keyword = editText.getText().toString().trim();
            if (keyword.length() > 0) {
                // Each non-blank field adds one Boolean. The list is only checked for emptiness
                // and for any false, so the map's iteration order does not matter here.
                results.add(RegularUtil.isLegalKeyWord(keyword));
            }
        }

        // Emptiness is checked before legality, so the illegal-parameter message can only appear
        // when at least one field has text.
        if (results.size() == 0) {
            ToastUtils.notice(getActivity(), "搜索参数不能为空");
        } else if (results.contains(false)) {
            ToastUtils.notice(getActivity(), "请修正红色的非法参数");
        } else {
            // The keyword list follows this fixed field order, subject through symposium,
            // regardless of map order. Each entry pairs the trimmed text with that field's label
            // string.
            ParamsBean searchInfo = new ParamsBean();
            ArrayList<KeyWord> keywords = new ArrayList<>();
            if (mSubjectView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mSubjectView.getText().toString().trim(), "主题"));
            }
            if (mTitlesView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mTitlesView.getText().toString().trim(), "篇名"));
            }
            if (mFullTextView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mFullTextView.getText().toString().trim(), "全文"));
            }
            if (mAuthorView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mAuthorView.getText().toString().trim(), "作者"));
            }
            if (mUnitsView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mUnitsView.getText().toString().trim(), "单位"));
            }
            if (mSummaryView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mSummaryView.getText().toString().trim(), "摘要"));
            }
            if (mSourceView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mSourceView.getText().toString().trim(), "文献来源"));
            }
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mKeyWordView.getText().toString().trim(), "关键词"));
            }
            if (mTutorView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mTutorView.getText().toString().trim(), "导师"));
            }
            if (mCatalogView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mCatalogView.getText().toString().trim(), "目录"));
            }
            if (mGrantUnitView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mGrantUnitView.getText().toString().trim(), "学位授予单位"));
            }
            if (mReferenceView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mReferenceView.getText().toString().trim(), "引文"));
            }
            if (mConferenceView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mConferenceView.getText().toString().trim(), "会议名称"));
            }
            if (mSymposiumView.getText().toString().trim().length() > 0) {
                keywords.add(new KeyWord(mSymposiumView.getText().toString().trim(), "会议录名称"));
            }

            searchInfo.setKeyWords(keywords);
            Intent intent = new Intent(getActivity(), AdvanceResultActivity.class);
            // The bean travels under the extra key "ParamsBean"; the receiving side has to use the
            // same key to find it.
            intent.putExtra("ParamsBean", searchInfo);
            startActivity(intent);
        }
        // This block runs after every outcome, toasts included, and reassigns the fourteen field
        // references by id from the current view hierarchy, so getView() must be non-null when the
        // button is clicked.
        mSubjectView.getText().toString().trim();
        mSubjectView = ((EditText) findViewById(R.id.advance_search_condition_subject));
        mTitlesView = ((EditText) findViewById(R.id.advance_search_condition_titles));
        mFullTextView = ((EditText) findViewById(R.id.advance_search_condition_fulltext));
        mAuthorView = ((EditText) findViewById(R.id.advance_search_condition_author));
        mUnitsView = ((EditText) findViewById(R.id.advance_search_condition_units));
        mSummaryView = ((EditText) findViewById(R.id.advance_search_condition_summary));
        mSourceView = ((EditText) findViewById(R.id.advance_search_condition_source));
        mKeyWordView = ((EditText) findViewById(R.id.advance_search_condition_keyword));
        mTutorView = ((EditText) findViewById(R.id.advance_search_condition_tutor));
        mCatalogView = ((EditText) findViewById(R.id.advance_search_condition_catalog));
        mGrantUnitView = ((EditText) findViewById(R.id.advance_search_condition_grantunit));
        mReferenceView = ((EditText) findViewById(R.id.advance_search_condition_reference));
        mConferenceView = ((EditText) findViewById(R.id.advance_search_condition_conference));
        mSymposiumView = ((EditText) findViewById(R.id.advance_search_condition_symposium));

    }

    /**
     * Resolves ids against the fragment's own view. getView() is null before onCreateView returns
     * and after the view is destroyed, so this may only be called within that span.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * Sets a field's look after a focus change. With focus, the icon shows only if there is text;
     * without focus, it is always hidden. Text color is c000000 for empty or accepted text and
     * cff3b2f for text isLegalKeyWord rejects, whether or not the field has focus. Example:
     * leaving a field that holds rejected text hides its icon but keeps the cff3b2f color, so the
     * field stays marked until it is corrected.
     */
    public void handConditionEditText(EditText editText, ImageView deleteView, boolean hasFocus) {
        // Null arguments make the whole call a no-op.
        if (editText != null && deleteView != null) {
            String keyword = editText.getText().toString().trim();
            if (hasFocus) {
                if (keyword.length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                    if (RegularUtil.isLegalKeyWord(keyword)) {
                        editText.setTextColor(getActivity().getResources().getColor(R.color.c000000));
                    } else {
                        editText.setTextColor(getActivity().getResources().getColor(R.color.cff3b2f));
                    }
                } else {
                    deleteView.setVisibility(View.GONE);
                    editText.setTextColor(getActivity().getResources().getColor(R.color.c000000));
                }
            } else {
                deleteView.setVisibility(View.GONE);
                if (keyword.length() > 0) {
                    if (RegularUtil.isLegalKeyWord(keyword)) {
                        editText.setTextColor(getActivity().getResources().getColor(R.color.c000000));
                    } else {
                        editText.setTextColor(getActivity().getResources().getColor(R.color.cff3b2f));
                    }
                } else {
                    editText.setTextColor(getActivity().getResources().getColor(R.color.c000000));
                }
            }
        }
    }

    /**
     * setText fires this field's EditTextWatcher with empty text, which hides the delete icon; the
     * text color is left as it was.
     */
    public void clearView(EditText editText) {
        if (editText != null)
            editText.setText("");
    }

    /**
     * Gives live feedback for one field while its text changes; the field and icon are fixed for
     * each instance.
     */
    private class EditTextWatcher implements TextWatcher {

        private EditText mEditText;
        private ImageView mDelView;

        public EditTextWatcher(EditText editText, ImageView deleteView) {
            mEditText = editText;
            mDelView = deleteView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Shows the icon and recolors only when the trimmed text is non-blank and the field has
         * focus. Otherwise it only hides the icon and leaves the color alone, so emptying a field
         * does not reset a cff3b2f color; the next focus change through handConditionEditText does
         * that.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = s.toString().trim();
            if (content.length() > 0 && mEditText.hasFocus()) {
                mDelView.setVisibility(View.VISIBLE);
                if (RegularUtil.isLegalKeyWord(content)) {
                    mEditText.setTextColor(getActivity().getResources().getColor(R.color.c000000));
                } else {
                    mEditText.setTextColor(getActivity().getResources().getColor(R.color.cff3b2f));
                }
            } else {
                mDelView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Routes a focus change to handConditionEditText with the field and icon that match the view's
     * id; any id not listed is ignored.
     */
    private class FocusChgListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.advance_search_condition_subject:
                    handConditionEditText(mSubjectView, mDelSubject, hasFocus);
                    break;
                case R.id.advance_search_condition_titles:
                    handConditionEditText(mTitlesView, mDelTitles, hasFocus);
                    break;
                case R.id.advance_search_condition_fulltext:
                    handConditionEditText(mFullTextView, mDelFullText, hasFocus);
                    break;
                case R.id.advance_search_condition_author:
                    handConditionEditText(mAuthorView, mDelAuthor, hasFocus);
                    break;
                case R.id.advance_search_condition_units:
                    handConditionEditText(mUnitsView, mDelUnits, hasFocus);
                    break;
                case R.id.advance_search_condition_summary:
                    handConditionEditText(mSummaryView, mDelSummary, hasFocus);
                    break;
                case R.id.advance_search_condition_source:
                    handConditionEditText(mSourceView, mDelSource, hasFocus);
                    break;
                case R.id.advance_search_condition_keyword:
                    handConditionEditText(mKeyWordView, mDelKeyWord, hasFocus);
                    break;
                case R.id.advance_search_condition_tutor:
                    handConditionEditText(mTutorView, mDelTutor, hasFocus);
                    break;
                case R.id.advance_search_condition_catalog:
                    handConditionEditText(mCatalogView, mDelCatalog, hasFocus);
                    break;
                case R.id.advance_search_condition_grantunit:
                    handConditionEditText(mGrantUnitView, mDelGrantUnit, hasFocus);
                    break;
                case R.id.advance_search_condition_reference:
                    handConditionEditText(mReferenceView, mDelReference, hasFocus);
                    break;
                case R.id.advance_search_condition_conference:
                    handConditionEditText(mConferenceView, mDelConference, hasFocus);
                    break;
                case R.id.advance_search_condition_symposium:
                    handConditionEditText(mSymposiumView, mDelSymposium, hasFocus);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Toggles a condition section open or shut and swaps the left drawable of its header text
     * between the minus icon (open) and the plus icon (shut). The new state is read from the
     * holder's current visibility, so the layout's initial visibility and icon must agree.
     */
    class OnThesisListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.advance_search_degree_thesis_conditions:
                    // Only GONE counts as shut; a holder that is INVISIBLE would be treated as
                    // open and set to GONE.
                    if (mDegreeHolder.getVisibility() == View.GONE) {
                        mDegreeHolder.setVisibility(View.VISIBLE);
                        TextView text = (TextView) findViewById(R.id.advance_search_degree_thesis_text);
                        DrawableUtils.setDrawableLeft(getActivity(), text, R.mipmap.icon_search_minus);
                    } else {
                        mDegreeHolder.setVisibility(View.GONE);
                        TextView text = (TextView) findViewById(R.id.advance_search_degree_thesis_text);
                        DrawableUtils.setDrawableLeft(getActivity(), text, R.mipmap.icon_search_plus);
                    }
                    break;
                case R.id.advance_search_cogree_thesis_conditions:
                    if (mCogreeHolder.getVisibility() == View.GONE) {
                        mCogreeHolder.setVisibility(View.VISIBLE);
                        TextView text = (TextView) findViewById(R.id.advance_search_cogree_thesis_text);
                        DrawableUtils.setDrawableLeft(getActivity(), text, R.mipmap.icon_search_minus);
                    } else {
                        mCogreeHolder.setVisibility(View.GONE);
                        TextView text = (TextView) findViewById(R.id.advance_search_cogree_thesis_text);
                        DrawableUtils.setDrawableLeft(getActivity(), text, R.mipmap.icon_search_plus);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the field whose delete icon was clicked; these id cases must stay in step with the
     * icon ids looked up in initView.
     */
    class OnDeleteListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.advance_search_delete_subject:
                    clearView(mSubjectView);
                    break;
                case R.id.advance_search_delete_titles:
                    clearView(mTitlesView);
                    break;
                case R.id.advance_search_delete_fulltext:
                    clearView(mFullTextView);
                    break;
                case R.id.advance_search_delete_author:
                    clearView(mAuthorView);
                    break;
                case R.id.advance_search_delete_units:
                    clearView(mUnitsView);
                    break;
                case R.id.advance_search_delete_summary:
                    clearView(mSummaryView);
                    break;
                case R.id.advance_search_delete_source:
                    clearView(mSourceView);
                    break;
                case R.id.advance_search_delete_keyword:
                    clearView(mKeyWordView);
                    break;
                case R.id.advance_search_delete_tutor:
                    clearView(mTutorView);
                    break;
                case R.id.advance_search_delete_catalog:
                    clearView(mCatalogView);
                    break;
                case R.id.advance_search_delete_grantunit:
                    clearView(mGrantUnitView);
                    break;
                case R.id.advance_search_delete_reference:
                    clearView(mReferenceView);
                    break;
                case R.id.advance_search_delete_conference:
                    clearView(mConferenceView);
                    break;
                case R.id.advance_search_delete_symposium:
                    clearView(mSymposiumView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs validation only when the click comes from the search button's id, which is the only
     * view this listener is set on in bindView.
     */
    class OnSearchListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.advance_search_with_condition:
                    chkParameter();
                    break;
                default:
                    break;
            }
        }
    }
}
