/*
 * Builds search results for a keyword in one of three layouts chosen by the type argument. Type 0
 * is a mixed list of two sections, each framed by a header and a footer. Type 1 is a short
 * corpus-style list and type 2 is ten user entries. Each load shows switcher child 0, appends
 * generated items to the shared items list, gives that list to the adapter, and two seconds later
 * posts a switch to a result child. A new keyword or a tap on the failure view clears items and
 * reloads through loadByType.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.CCS.CCS0000;
import com.drarorel.client.bean.CCS.CCS0100;
import com.drarorel.client.bean.CCS.CCS0200;
import com.drarorel.client.bean.CCS.CCS0300;
import com.drarorel.client.bean.CCS.CCS0400;
import com.drarorel.client.bean.CCS.CCS0500;
import com.drarorel.client.bean.CCS.CCS0600;
import com.drarorel.client.core.circle.subs.adpt.CirclesSearchResultAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

/**
 * 搜索结果
 */

public class CirclesSearchResultFragment extends BaseFragment3 {

    @BindView(R.id.circles_search_result_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.circles_search_result)
    TangramView mContentView;

    private int type;
    private String keyword;
    private ArrayList<CCS0000> items;

    private CirclesSearchResultAdapter adapter;

    /**
     * The keys "SubSearchBean" and "TYPE" must match those read in readArguments.
     */
    public static CirclesSearchResultFragment newInstance(SubSearchBean bean, int type) {
        CirclesSearchResultFragment fragment = new CirclesSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing type defaults to 0, the mixed layout.
            type = bundle.getInt("TYPE", 0);
            SubSearchBean bean = (SubSearchBean) bundle.getSerializable("SubSearchBean");
            // A missing bean yields an empty keyword. Otherwise the keyword is trimmed, so " abc "
            // and "abc" produce the same results.
            keyword = bean == null ? "" : bean.getKeyword().trim();
        }
    }

    /**
     * The order matters. type must be read before setupDecoration switches on it, and items must
     * exist before a load appends to it.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadByType();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new CirclesSearchResultAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        setupDecoration();
    }

    private void setupDecoration() {
        // Type 0 uses a drawable divider and type 1 a one-pixel coloured line. Type 2, or any
        // other value, adds no divider.
        switch (this.type) {
            case 0:
                mContentView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_margin_line, false));
                break;
            case 1:
                mContentView.addItemDecoration(new DividerDecoration(getContext(), R.color.cd9d9d9, DividerDecoration.Unit.PX, 1, false));
                break;
            case 2:
                break;
        }
    }

    private void showResultsView() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);

    }

    private void showCorpusView() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }


    private void showRandomState() {
        // Picks a child from the current time modulo 3. A remainder of 0 shows child 3 and 1 shows
        // child 2; anything else shows child 1. For example, 1000 ms gives 1000 % 3 = 1, so child
        // 2.
        if (System.currentTimeMillis() % 3 == 0) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
        } else if (System.currentTimeMillis() % 3 == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
        }
    }

    private void loadByType() {
        // A type other than 0, 1 or 2 loads nothing, and the switcher keeps its current child.
        switch (type) {
            case 0:
                loadMixedData();
                break;
            case 1:
                loadCorpusData();
                break;
            case 2:
                loadUserData();
                break;
        }
    }

    private void loadCorpusData() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);

        CCS0100 item1 = new CCS0100();
        ArrayList<String> images = new ArrayList<>();
        images.add("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
        images.add("http://images.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
        ArrayList<String> tags = new ArrayList<>();
        tags.add("自然科学");
        tags.add("文明领域");
        CCS0200 item2 = new CCS0200(images, tags);
        CCS0300 item3 = new CCS0300("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16", tags);
        // Items are appended to the shared list; it is cleared before each reload.
        items.add(item1);
        items.add(item2);
        items.add(item3);
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);
        mContentView.postDelayed(this::showCorpusView, 2000);
    }

    private void loadUserData() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);

        // Ten entries with ids "0" to "9". Each focused name ends with the keyword, so the results
        // follow the current search.
        for (int i = 0; i < 10; i++) {
            CCS0400 item = new CCS0400();
            item.set_id(String.valueOf(i));
            item.setUserName(AccountPrefs.getLoginUserName());
            item.setFocusedUserName("粟裕" + keyword);
            item.setUnit("华东野战军");
            item.setProfessional("司令");
            item.setFans(112);
            item.setPoints(226);
            item.setSingle(true);
            items.add(item);
        }
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);
        mContentView.postDelayed(this::showRandomState, 2000);
    }

    /**
     * Appends ten items in this order: header 1, three corpus entries, footer 1, header 2, three
     * user entries, footer 2. Each header and its footer share the same section number.
     */
    private void loadMixedData() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        CCS0500 headerItemA = new CCS0500(keyword, 1);

        CCS0100 textItem = new CCS0100();
        ArrayList<String> images = new ArrayList<>();
        images.add("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
        images.add("http://images.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
        ArrayList<String> subjects = new ArrayList<>();
        subjects.add("自然科学");
        subjects.add("文明领域");
        CCS0200 labelItem = new CCS0200(images, subjects);
        CCS0300 videoItem = new CCS0300("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16", subjects);

        CCS0600 footerItemA = new CCS0600(keyword, 1);
        items.add(headerItemA);
        items.add(textItem);
        items.add(labelItem);
        items.add(videoItem);
        items.add(footerItemA);

        CCS0500 headerItemB = new CCS0500(keyword, 2);
        items.add(headerItemB);
        for (int i = 0; i < 3; i++) {
            CCS0400 item = new CCS0400();
            item.set_id(String.valueOf(i));
            item.setUserName(AccountPrefs.getLoginUserName());
            item.setFocusedUserName("白求恩" + keyword);
            item.setUnit("华东野战军");
            item.setProfessional("院长");
            item.setFans(112);
            item.setPoints(226);
            items.add(item);
        }

        CCS0600 footerItemB = new CCS0600(keyword, 2);
        items.add(footerItemB);
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);
        mContentView.postDelayed(this::showResultsView, 2000);
    }

    public void updateKeyword(String s) {
        // Reloads only when the keyword actually differs, so repeating the same keyword keeps the
        // current results. keyword must be non-null here.
        if (!keyword.equals(s)) {
            keyword = s;
            // The load methods append to items, so without this clear the new results would follow
            // the old ones.
            items.clear();
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            loadByType();
        }
    }

    @OnClick
    public void OnClick(View view) {
        if (view.getId() == R.id.circles_search_result_load_failure) {
            // Cleared for the same reason as in updateKeyword, so that a retry does not duplicate
            // the list.
            items.clear();
            loadByType();
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_circles_search_result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface ResultTypeListener {
        void onResultTypeChanged(int type);
    }
}
