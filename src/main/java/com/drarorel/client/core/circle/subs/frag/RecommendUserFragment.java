/*
 * Shows recommended users in a TangramView inside a ViewAnimator switcher. When the view is
 * created, init sets up the adapter and layout manager, creates the list and fills it with one
 * ITU0100 followed by six ITU0200 entries. showUserResult then shows the list as child 1 or
 * switches to child 3, depending on the parity of the current time. The reload button shows child
 * 0, empties the list and loads it again.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.ITU.ITU0000;
import com.drarorel.client.bean.ITU.ITU0100;
import com.drarorel.client.bean.ITU.ITU0200;
import com.drarorel.client.core.circle.subs.adpt.UserSearchAdapter;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserFragment extends BaseFragment3 {

    @BindView(R.id.recommend_user_switcher)
    ViewAnimator mSwitchView;
    @BindView(R.id.recommend_user_content)
    TangramView mRecommendContent;

    private UserSearchAdapter userAdapter;
    /**
     * Assigned only in initData. loadUsers appends to it and onClick clears it.
     */
    private List<ITU0000> users;

    /**
     * loadUsers must come last, because it uses both the list and the adapter.
     */
    private void init() {
        initView();
        initData();
        loadUsers();
    }

    private void initData() {
        users = new ArrayList<>();
    }

    private void initView() {
        userAdapter = new UserSearchAdapter();
        mRecommendContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void showUserResult() {
        // Simulates a random load result for the sample data.
        if (System.currentTimeMillis() % 2 == 0) {
            // An even timestamp such as 1000 ms attaches the adapter and shows child 1. An odd one
            // such as 1001 shows child 3 and leaves the adapter unattached.
            userAdapter.setData(users);
            mRecommendContent.setAdapter(userAdapter);
            ViewAnimatorUtils.display(mSwitchView, 1);
        } else {
            ViewAnimatorUtils.display(mSwitchView, 3);
        }
    }

    private void loadUsers() {
        // loadUsers appends without clearing, so callers must empty the list first. Only the first
        // ITU0200 passes true as its last argument.
        users.add(new ITU0100());
        users.add(new ITU0200("班超", "中国石油大学", "教师", "半导体技术", true));
        users.add(new ITU0200("张三", "示例传媒公司", "研究员", "半导体技术", false));
        users.add(new ITU0200("林冲", "梁山科技有限公司", "教头", "武术", false));

        users.add(new ITU0200("班超", "中国石油大学", "教师", "半导体技术", false));
        users.add(new ITU0200("张三", "示例传媒公司", "研究员", "半导体技术", false));
        users.add(new ITU0200("林冲", "梁山科技有限公司", "教头", "武术", false));

        showUserResult();
    }

    public static RecommendUserFragment newInstance() {
        return new RecommendUserFragment();
    }

    @OnClick(R.id.recommend_user_reload)
    public void onClick() {
        ViewAnimatorUtils.display(mSwitchView, 0);
        // Without this clear, each reload would grow the list from 7 to 14 entries and beyond.
        users.clear();
        loadUsers();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super.onViewCreated, because initView needs mRecommendContent to be
        // non-null.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_recommend_user;
    }

}
