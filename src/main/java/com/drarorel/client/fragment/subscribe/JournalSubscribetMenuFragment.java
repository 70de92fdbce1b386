/*
 * Drives the journal category side menu, whose entries decide which content fragment fills
 * subscribe_content_container. The entries are built in onCreate and bound to the adapter once the
 * view exists; entry 0 is then highlighted and its content placed right away. A tap moves the
 * highlight, maps the entry's code to a sort through SubMenuSort and calls the show method for
 * that sort. Each show method looks up the current pane and replaces it only when the pane is
 * empty or holds a different code.
 */
package com.drarorel.client.fragment.subscribe;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SubjectsMenuAdapter;
import com.drarorel.client.bean.SubjectMenuBean;
import com.drarorel.client.variable.enums.SubMenuSort;

import java.util.ArrayList;

// 期刊分类侧边菜单控制类
public class JournalSubscribetMenuFragment extends Fragment implements AdapterView.OnItemClickListener {

    private SubjectsMenuAdapter mSubMenuAdapter;

    private ListView mSubMenuView;

    /**
     * Index 0 is read during setup, so an empty menu throws there.
     */
    private ArrayList<SubjectMenuBean> mSubjectsMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        mSubjectsMenu = SubjectMenuBean.getSubjectsMenu(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjects_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The adapter has to hold its data before initView attaches it to the list. loadData then
     * places the pane for entry 0.
     */
    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mSubMenuAdapter = new SubjectsMenuAdapter(getActivity());
        mSubMenuAdapter.setData(mSubjectsMenu);
        // The highlight always starts at entry 0 when the view is built; no selection is kept
        // across recreation.
        mSubMenuAdapter.setSelection(0);
    }

    private void initView() {
        mSubMenuView = getView().findViewById(R.id.subjects_menu_list);
        mSubMenuView.setAdapter(mSubMenuAdapter);
        mSubMenuView.setOnItemClickListener(this);
    }

    private void loadData() {
        // Entry 0 goes through showHotsContent directly, without asking SubMenuSort for its sort.
        showHotsContent(mSubjectsMenu.get(0).getCode());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(getActivity(), "切换期刊分类", "切换期刊分类");
        mSubMenuAdapter.setSelection(position);
        // Redraws the rows so the new highlight shows.
        mSubMenuAdapter.notifyDataSetChanged();
        String code = mSubjectsMenu.get(position).getCode();
        // Only the three listed sorts do anything. A null sort makes this enum switch throw a
        // NullPointerException.
        switch (SubMenuSort.getSort(code)) {
            case HOTS:
                showHotsContent(code);
                break;
            case LIFE:
                showLifeContent(code);
                break;
            case SUBS:
                showSubsContent(code);
                break;
        }
    }

    private void showHotsContent(String code) {
        FragmentManager manager = getFragmentManager();
        SubScribeBaseFragment contentFragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_content_container);
        // Tapping the entry that is already shown gives an equal code, so no transaction runs and
        // the existing pane keeps its state. Because of the cast, the container may only ever hold
        // SubScribeBaseFragment subclasses.
        if (contentFragment == null || !code.equals(contentFragment.getCode())) {
            contentFragment = JournalSubscribeHotsFragment.getInstance(code);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.subscribe_content_container, contentFragment);
            // commit is asynchronous, so the new pane is attached later, not by the time this
            // returns.
            transaction.commit();
        }
    }

    private void showLifeContent(String code) {
        FragmentManager manager = getFragmentManager();
        SubScribeBaseFragment contentFragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_content_container);
        // Same check as in showHotsContent; only the type of fragment created differs.
        if (contentFragment == null || !code.equals(contentFragment.getCode())) {
            contentFragment = JournalSubscribeLifeFragment.getInstance(code);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.subscribe_content_container, contentFragment);
            transaction.commit();
        }
    }

    private void showSubsContent(String code) {
        FragmentManager manager = getFragmentManager();
        SubScribeBaseFragment contentFragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_content_container);
        if (contentFragment == null || !code.equals(contentFragment.getCode())) {
            contentFragment = JournalSubscribeSubsFragment.getInstance(code);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.subscribe_content_container, contentFragment);
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "JournalSubscribetMenuFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "JournalSubscribetMenuFragment");
    }
}
