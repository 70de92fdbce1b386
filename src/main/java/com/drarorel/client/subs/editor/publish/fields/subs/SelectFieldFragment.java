/*
 * Lets the user pick at most two fields for a post and shows each pick as a chip inside the search
 * bar. After the view is created, init builds the lists, sets up both adapters and the text
 * watcher, then loads the recent fields of the logged-in user. The selection lives in
 * selectedFieldMap, keyed by field code; the same map is handed to both adapters. Every change
 * ends in refreshAdapters, which redraws both lists and passes the current selection to the host.
 * The host Context must implement SelectFieldListener, or onAttach throws.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.local.FieldDataLoader;
import com.drarorel.client.data.cache.field.FieldSelectionStore;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.drarorel.client.subs.editor.publish.fields.adapter.FieldAdapter;
import com.drarorel.client.subs.editor.publish.fields.main.AllFieldActivity;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.yc.smoothsearchview.SmoothSearchView;

import java.util.ArrayList;
import java.util.Objects;

public class SelectFieldFragment extends BaseFragment3 implements FieldAdapter.OnFieldClickListener
{
    /**
     * The host activity, set in onAttach; it receives the selection after every change.
     */
    private SelectFieldListener listener;
    /**
     * Tags the AllFieldActivity launch so onActivityResult can recognise its reply.
     */
    private static int REQUEST_CODE = 888;
    @BindView(R.id.field_search)
    SmoothSearchView mSearchView;
    @BindView(R.id.field_search_switcher)
    ViewAnimator mSearchSwitcherView;
    @BindView(R.id.recent_field_switcher)
    ViewAnimator mRecentFieldSwitcherView;
    @BindView(R.id.recent_field_content)
    RecyclerView mRecentContent;
    @BindView(R.id.search_field_content)
    RecyclerView mSearchContent;

    private FieldAdapter recentAdapter;
    private FieldAdapter searchAdapter;

    private RequestOptions requestOptions;

    /**
     * One list instance is given to searchAdapter in initView and then refilled in place on each
     * search.
     */
    private ArrayList<FieldItemBean> searchResults;

    /**
     * Field code to item, so a code can be selected only once; chip ids in the search view use the
     * same code as key.
     */
    private ArrayMap<String, FieldItemBean> selectedFieldMap;

    /**
     * Rebuilds the reusable selectedFields list from the map's values. Every caller gets the same
     * list object, so a receiver that keeps it will see it change on the next call.
     */
    private ArrayList<FieldItemBean> getSelectedFields()
    {
        selectedFields.clear();
        selectedFields.addAll(selectedFieldMap.values());
        return selectedFields;
    }

    /**
     * Takes each chip out of the search bar by field code; the map itself is not touched.
     */
    private void removeSearchChips(ArrayList<FieldItemBean> selections)
    {
        for (int i = 0; i < selections.size(); i++)
            mSearchView.removeIcon(selections.get(i).getFieldCode());
    }

    /**
     * initData must run first, since initView and loadRecentFields hand its collections to the
     * adapters.
     */
    private void init()
    {
        initData();
        initView();
        loadRecentFields();
    }

    private void initData()
    {
        searchResults = new ArrayList<>();
        selectedFieldMap = new ArrayMap<>();
        selectedFields = new ArrayList<>();
    }

    private void initView()
    {
        requestOptions = new RequestOptions().placeholder(R.mipmap.icon_sub_init);

        mSearchView.setSearchHintText("搜索版块");
        mSearchView.setIconEnabled(true);
        mRecentContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchContent.setLayoutManager(new LinearLayoutManager(getContext()));
        recentAdapter = new FieldAdapter(getContext());
        recentAdapter.setOnFieldClickListener(this);
        searchAdapter = new FieldAdapter(getContext());
        searchAdapter.setOnFieldClickListener(this);
        // Only the search adapter gets the map here; the recent adapter gets it in
        // loadRecentFields.
        searchAdapter.setSelectedFieldMap(selectedFieldMap);
        searchAdapter.setData(searchResults);
        mSearchContent.setAdapter(searchAdapter);
        // Removing a chip in the search bar calls onChipRemoved with the chip's field code.
        mSearchView.setOnIconRemoveListener(this::onChipRemoved);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Each edit re-runs the search with the whole current text.
            @Override
            public void afterTextChanged(Editable s) { onSearchTextChanged(s.toString()); }
        });
    }

    /**
     * Builds a chip as a row of a 20dp icon and the field name, then registers it with the search
     * view under the field code, which removeIcon later uses to find it.
     */
    private void addChip(FieldItemBean fieldItem)
    {
        LinearLayout ll = new LinearLayout(getContext());
        LinearLayout.LayoutParams chipParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        chipParam.leftMargin = dpToPx(10);
        ll.setLayoutParams(chipParam);
        ll.setBackgroundResource(R.drawable.shape_bg_select_field);
        ll.setGravity(Gravity.CENTER);
        ll.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5));

        LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(dpToPx(20), dpToPx(20));
        ImageView iv = new ImageView(getContext());
        iv.setLayoutParams(iconParam);

        Objects.requireNonNull(getContext());
        // Glide gets the application context, so the icon request follows the application's
        // lifecycle rather than this fragment's.
        Glide.with(getContext().getApplicationContext())
                .load(ApiUrls.getFieldIconUrl(fieldItem.getFieldCode()))
                .apply(requestOptions)
                .into(iv);

        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParam.leftMargin = dpToPx(5);
        tv.setLayoutParams(textParam);
        // A long name is kept to one line of about five ems and ends in an ellipsis.
        tv.setMaxEms(5);
        tv.setTextSize(16);
        tv.setSingleLine();
        tv.setTextColor(getResources().getColor(R.color.c1a1a1a));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(fieldItem.getFieldName());

        ll.addView(iv);
        ll.addView(tv);

        mSearchView.addIcon(ll, fieldItem.getFieldCode());
    }

    /**
     * Converts dp to pixels; requireNonNull throws if the fragment has no context.
     */
    private int dpToPx(int dp)
    {
        Objects.requireNonNull(getContext());
        return DensityUtils.dp2px(getContext(), dp);
    }

    /**
     * An empty key switches back to child 0. Any other key replaces the results with
     * FieldDataLoader.search(key), gives the keyword to the adapter and shows child 1.
     */
    private void onSearchTextChanged(String key)
    {
        if (StringUtils.isEmpty(key))
        {
            mSearchSwitcherView.setDisplayedChild(0);
        }
        else
        {
            searchResults.clear();
            searchResults.addAll(FieldDataLoader.search(key));
            searchAdapter.setSearchKeyword(key);
            searchAdapter.notifyDataSetChanged();
            mSearchSwitcherView.setDisplayedChild(1);
        }
    }

    /**
     * The search view reports a removed chip by the code it was added under, so removing that key
     * keeps the map in step with the chips.
     */
    private void onChipRemoved(View cv, String id)
    {
        selectedFieldMap.remove(id);
        refreshAdapters();
    }

    /**
     * Shows up to 10 recent fields for the current login user name.
     */
    private void loadRecentFields()
    {
        recentAdapter.setData(FieldSelectionStore.getInstance().getRecentFields(AccountPrefs.getLoginUserName(), 10));
        recentAdapter.setSelectedFieldMap(selectedFieldMap);
        mRecentContent.setAdapter(recentAdapter);
        // The store is queried a second time to pick the view: child 1 when there is at least one
        // recent field, child 0 when there are none.
        mRecentFieldSwitcherView.setDisplayedChild(FieldSelectionStore.getInstance().getRecentFields(AccountPrefs.getLoginUserName(), 10).size() > 0 ? 1 : 0);
    }

    private ArrayList<FieldItemBean> selectedFields;

    public static SelectFieldFragment newInstance()
    {
        return new SelectFieldFragment();
    }

    /**
     * Both lists are redrawn because either one may show the item that changed.
     */
    private void refreshAdapters()
    {
        recentAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
        if (listener != null)
            listener.onFieldsSelected(getSelectedFields());
    }

    /**
     * Tapping a row toggles it. Example: with A and B selected, tapping C shows the limit toast
     * and changes nothing; tapping A removes it and its chip, and a later tap on C then adds C.
     */
    @Override
    public void onFieldClick(FieldItemBean fieldItem)
    {
        KeyboardUtils.hideSoftInput(getActivity());
        if (selectedFieldMap.containsKey(fieldItem.getFieldCode()))
        {
            selectedFieldMap.remove(fieldItem.getFieldCode());
            mSearchView.removeIcon(fieldItem.getFieldCode());
        }
        else if (selectedFieldMap.size() >= 2)
        {
            // The map already holds two entries, which is the cap.
            Objects.requireNonNull(getContext());
            ToastUtils.show(getContext(), "最多选择两个版块");
        }
        else
        {
            // The chip is added before the entry is put into the map; both use the same field
            // code.
            addChip(fieldItem);
            selectedFieldMap.put(fieldItem.getFieldCode(), fieldItem);
        }
        refreshAdapters();
    }

    // SelectFieldListener: 选择版块监听器
    public interface SelectFieldListener
    {
        void onFieldsSelected(ArrayList<FieldItemBean> fields);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK reply to the AllFieldActivity launch.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            if (getActivity() == null)
                return;
            // The old chips are removed before the map is cleared, because getSelectedFields reads
            // the map; in the other order the old chips would stay in the bar.
            removeSearchChips(getSelectedFields());
            selectedFieldMap.clear();
            // This local variable shadows the selectedFields field, which this method leaves as it
            // is. The returned list replaces the whole selection and is not checked against the
            // two-field cap.
            ArrayList<FieldItemBean> selectedFields = (ArrayList<FieldItemBean>) data.getSerializableExtra("DATA");
            for (FieldItemBean item : selectedFields)
            {
                addChip(item);
                selectedFieldMap.put(item.getFieldCode(), item);
            }
            refreshAdapters();
        }
    }

    @OnClick(R.id.look_all_field)
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.look_all_field:
                Intent intent = new Intent(getContext(), AllFieldActivity.class);
                // Sends the current selection so the full list can start from it; the reply comes
                // back under the same "DATA" key.
                intent.putExtra("DATA", getSelectedFields());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Rejects any host that cannot receive selections by throwing a RuntimeException.
        if (!(context instanceof SelectFieldListener))
            throw new RuntimeException(context.toString() + "must implement SelectFieldListener");
        listener = (SelectFieldListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The setup runs here because it uses the bound views.
        init();
    }

    @Override
    public int getRootViewID()
    {
        return R.layout.fragment_select_field;
    }
}
