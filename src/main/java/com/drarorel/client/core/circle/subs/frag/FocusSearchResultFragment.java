/*
 * Shows search results for a keyword as one mixed list with three sections: topics, users and
 * boards. Each section is an FCS0800 item, the section rows, then an FCS0900 item, with the
 * keyword passed into each. When the view is created, the keyword is read from the arguments and
 * the adapter and list are set up. loadContent then fills the items with hard-coded entries and
 * moves the switcher from its loading child to its content child. A click on the load-failure view
 * runs loadContent again.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.FCS.FCS0000;
import com.drarorel.client.bean.FCS.FCS0100;
import com.drarorel.client.bean.FCS.FCS01000;
import com.drarorel.client.bean.FCS.FCS01100;
import com.drarorel.client.bean.FCS.FCS0200;
import com.drarorel.client.bean.FCS.FCS0300;
import com.drarorel.client.bean.FCS.FCS0800;
import com.drarorel.client.bean.FCS.FCS0900;
import com.drarorel.client.core.circle.subs.adpt.SearchResultAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.divider.library.ItemDivider;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class FocusSearchResultFragment extends BaseFragment3 {

    @BindView(R.id.focus_search_result_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.focus_search_result)
    TangramView mContentView;

    /**
     * Trimmed search keyword, or empty when no bean was passed; it is appended to several sample
     * names.
     */
    private String keyword;
    private SearchResultAdapter adapter;
    /**
     * Created once in initData and appended to by loadContent, in display order.
     */
    private ArrayList<FCS0000> items;

    /**
     * Order matters: the keyword must be read, and the list and adapter must exist, before
     * loadContent uses them.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadContent();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new SearchResultAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentView.addItemDecoration(new ItemDivider(getContext(), R.drawable.divider_margin_line, false));
    }

    private void loadContent() {
        // Child 0 of the switcher is shown while loading, child 1 once the adapter is attached.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        // Topic

        FCS0800 fcs0800_1 = new FCS0800(keyword, "话题", false);
        FCS0100 fcs0100 = new FCS0100();

        ArrayList<String> mList = new ArrayList<>();
        mList.add("http://corpus.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
        mList.add("http://corpus.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
        FCS0200 fcs0200 = new FCS0200(mList);

        FCS0300 fcs0300 = new FCS0300("http://corpus.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16");
        FCS0900 fcs0900_1 = new FCS0900(keyword, "话题");

        items.add(fcs0800_1);
        items.add(fcs0100);
        items.add(fcs0200);
        items.add(fcs0300);
        items.add(fcs0900_1);

        // User
        FCS0800 fcs0800_2 = new FCS0800(keyword, "用户", false);

        items.add(fcs0800_2);

        // Three user rows with ids "0", "1" and "2", each owned by the login user and named with
        // the keyword.
        for (int i = 0; i < 3; i++) {
            FCS01100 fcs01100 = new FCS01100();
            fcs01100.set_id(String.valueOf(i));
            fcs01100.setUserName(AccountPrefs.getLoginUserName());
            fcs01100.setFocusedUserName("粟裕" + keyword);
            fcs01100.setUnit("华东野战军");
            fcs01100.setProfessional("司令");
            items.add(fcs01100);
        }

        FCS0900 fcs0900_2 = new FCS0900(keyword, "用户");

        items.add(fcs0900_2);

        // Part
        FCS0800 fcs0800_3 = new FCS0800(keyword, "版块", false);

        items.add(fcs0800_3);

        // Board rows are lettered A, B and C, and the keyword is appended to each name.
        FCS01000 fcs01000_1 = new FCS01000("A", "自然科学" + keyword, false);
        FCS01000 fcs01000_2 = new FCS01000("B", "社会科学" + keyword, false);
        FCS01000 fcs01000_3 = new FCS01000("C", "文化传播" + keyword, false);

        items.add(fcs01000_1);
        items.add(fcs01000_2);
        items.add(fcs01000_3);

        FCS0900 fcs0900_3 = new FCS0900(keyword, "版块");

        items.add(fcs0900_3);

        // The adapter receives the whole list before it is attached, so the first layout already
        // has every section.
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);

        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    /**
     * Stores the bean in the arguments under the key that readArguments reads, so the keyword
     * survives re-creation of the fragment.
     */
    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new FocusSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A null bean gives an empty keyword; otherwise surrounding spaces are trimmed, so " math
        // " becomes "math".
        keyword = bean == null ? "" : bean.getKeyword().trim();
    }

    @OnClick
    public void OnClick(View view) {
        // Only the load-failure view reloads; clicks from any other id are ignored.
        if (view.getId() == R.id.focus_search_result_load_failure) loadContent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The whole list is built each time the fragment's view is created.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_search_result;
    }
}
