/*
 * Lets the user pick up to ten users from an indexed list, with a search box that filters by name
 * and shows each pick as an avatar icon. The current picks live in selectedUsers, keyed by focused
 * user name, and both adapters read them. Each toggle or icon removal updates the map and then
 * calls refreshAdapters, which redraws both lists and reports the map to the host activity. init
 * must run restoreSelection, then initView, then loadUsers, because each step uses objects that
 * the one before it creates.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.common.widget.list.decoration.UserItemDecoration;
import com.drarorel.client.common.widget.list.index.IndexBarView;
import com.drarorel.client.bean.FCS.FCS0500;
import com.drarorel.client.core.circle.subs.adpt.SelectUserAdapter;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.yc.smoothsearchview.SmoothSearchView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SelectUserNoticeFragment extends BaseFragment3 implements SelectUserAdapter.ToggleListener {

    @BindView(R.id.focus_user_list_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.focus_user_search_switcher)
    ViewAnimator mSearchSwitcherView;
    @BindView(R.id.focus_user_search)
    SmoothSearchView mSearchView;
    @BindView(R.id.focus_user_search_num)
    TextView mSearchNumView;

    @BindView(R.id.user_content)
    RecyclerView mContentView;
    @BindView(R.id.focus_user_search_content)
    RecyclerView mSearchContent;
    @BindView(R.id.slide_bar_hint)
    TextView mSideBarHintView;
    @BindView(R.id.slide_bar_layout)
    RelativeLayout mIndexBarlayout;

    private IndexBarView indexBar;
    /**
     * users backs the main list and the index bar; filterUsers clears and refills searchResults in
     * place, and this is the list given to searchAdapter.
     */
    private List<FCS0500> users, searchResults;

    /**
     * Keyed by getFocusedUserName, so two users who share a name occupy a single entry.
     */
    private ArrayMap<String, FCS0500> selectedUsers;
    private SelectUserAdapter userAdapter, searchAdapter;
    private LinearLayoutManager listLayoutManager;

    private SelectionListener selectionListener;

    /**
     * The list is stored under DATA in the arguments and read back by restoreSelection, so the
     * fragment must be created here for getArguments to be non-null.
     */
    public static SelectUserNoticeFragment newInstance(ArrayList<FCS0500> focusedUsers) {
        SelectUserNoticeFragment fragment = new SelectUserNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DATA", focusedUsers);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both adapters read selectedUsers, so both are redrawn after any change; the listener then
     * receives that same map instance.
     */
    private void refreshAdapters() {
        userAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedUsers);
        }
    }

    private void restoreSelection() {
        selectedUsers = new ArrayMap<>();
        searchResults = new ArrayList<>();
        // A null or empty list leaves the map empty, and the listener is not notified.
        ArrayList<FCS0500> data = getArguments().getParcelableArrayList("DATA");
        if (data != null && data.size() > 0) {
            for (FCS0500 user : data) {
                selectedUsers.put(user.getFocusedUserName(), user);
            }
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selectedUsers);
            }
        }
    }

    private void init() {
        restoreSelection();
        initView();
        loadUsers();
    }

    private void initView() {
        // The index bar is created here, but only setupIndexBar places it in the layout and gives
        // it data.
        indexBar = new IndexBarView(getContext());
        listLayoutManager = new LinearLayoutManager(getContext());
        mContentView.setLayoutManager(listLayoutManager);

        mContentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps the first visible row to its index tag and highlights that tag in the index
                // bar; the range check skips the -1 returned when no row is visible.
                int firstVisibleItemPosition = listLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < userAdapter.getItemCount()) {
                    indexBar.setSelectPosition(indexBar.getPositionForTag(users.get(firstVisibleItemPosition).getBaseIndexTag()));
                }
            }
        });
        setupSearch();
    }

    private void setupSearch() {
        // Removing an avatar icon reports the icon's key, the user's focused name, which
        // onSearchIconRemove drops from the selection.
        mSearchView.setOnIconRemoveListener((view, key) -> onSearchIconRemove(view, key));
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterUsers(s.toString());
            }
        });
        searchAdapter = new SelectUserAdapter(getContext());
        // searchResults and selectedUsers must already exist here, which is ensured by
        // restoreSelection running first in init.
        searchAdapter.setData(searchResults);
        searchAdapter.setToggleListener(this);
        searchAdapter.setSelectedMap(selectedUsers);
        mSearchContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchContent.setAdapter(searchAdapter);
    }

    private void onSearchIconRemove(View view, String key) {
        // Removing a key that is not present leaves the map unchanged.
        selectedUsers.remove(key);
        refreshAdapters();
    }

    private void addSelectedAvatar(FCS0500 user) {
        CircleImageView headView = new CircleImageView(getContext());
        // A 35 dp square avatar with a 5 dp left margin; requireNonNull throws if the fragment has
        // no context.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(DisplayUtils.dp2px(Objects.requireNonNull(getContext()), 35.0F), DisplayUtils.dp2px(Objects.requireNonNull(getContext()), 35.0F));
        vlp.leftMargin = DisplayUtils.dp2px(Objects.requireNonNull(getContext()), 5.0F);
        headView.setLayoutParams(vlp);
        Glide.with(Objects.requireNonNull(getContext()).getApplicationContext())
                .load(ApiUrls.getUserAvatarUrl(user.getFocusedUserName()))
                .apply(new RequestOptions().placeholder(R.drawable.corpus_author_icon))
                .into(headView);
        // The icon is keyed by focused user name, the same key used in selectedUsers, so
        // onUserToggled and onSearchIconRemove can find it.
        mSearchView.addIcon(headView, user.getFocusedUserName());
    }

    private void setupIndexBar() {
        // An empty, non-null users list switches to child 3 and skips the index bar; a null list
        // falls through.
        if (users != null && users.size() < 1) {
            ViewAnimatorUtils.display(mSwitcherView, 3);
            return;
        }
        // Adding a view that already has a parent throws IllegalStateException, so the layout is
        // cleared before indexBar is added again on a reload.
        mIndexBarlayout.removeAllViews();
        mIndexBarlayout.addView(indexBar);
        indexBar.setHintView(mSideBarHintView)
                .setHintTextSize(18)
                .setIndexTextSize(15)
                .setHintEnabled(true)
                .setLayoutManager(listLayoutManager)
                .setData(users)
                .invalidate();
    }

    private void loadUsers() {
        ViewAnimatorUtils.display(mSwitcherView, 0);

        users = new ArrayList<>();
        // Ten users with ids 0 to 9; even and odd i get different name prefixes with i appended,
        // so i = 3 gives the odd prefix followed by 3.
        for (int i = 0; i < 10; i++) {
            FCS0500 user = new FCS0500();
            user.set_id(String.valueOf(i));
            user.setUserName(AccountPrefs.getLoginUserName());
            user.setFocusedUserName((i % 2 == 0 ? "粟裕" : "陈毅") + i);
            user.setUnit("华东野战军");
            user.setProfessional("司令");
            users.add(user);
        }
        showUserList();
    }

    private void showUserList() {
        // Skips setup when there is no activity, since the adapter and the decoration need it.
        if (getActivity() == null)
            return;
        setupIndexBar();
        userAdapter = new SelectUserAdapter(getActivity());
        userAdapter.setData(users);
        userAdapter.setSelectedMap(selectedUsers);
        userAdapter.setToggleListener(this);
        mContentView.setAdapter(userAdapter);
        mContentView.addItemDecoration(new UserItemDecoration(Objects.requireNonNull(getActivity()), users));
        ViewAnimatorUtils.display(mSwitcherView, 1);
    }

    private void filterUsers(String search) {
        // Empty text shows child 0 of the search switcher and leaves searchResults as it was.
        if (StringUtils.isEmpty(search)) {
            mSearchSwitcherView.setDisplayedChild(0);
        } else {
            searchResults.clear();
            for (FCS0500 user : users) {
                // Case-insensitive substring match on the focused name; for example, the search 1
                // matches only the user built with i = 1, and the count text then reports 1.
                if (user.getFocusedUserName().toLowerCase().contains(search.toLowerCase())) {
                    searchResults.add(user);
                }
            }
            mSearchNumView.setText(String.format(Locale.getDefault(), "共找到%s人", searchResults.size()));
            searchAdapter.notifyDataSetChanged();
            mSearchSwitcherView.setDisplayedChild(1);
        }
    }

    @Override
    public void onUserToggled(FCS0500 user) {
        KeyboardUtils.hideKeyboard(getActivity());
        // A user already picked is removed together with their icon. One not yet picked is added
        // only while fewer than ten are picked, so an eleventh pick shows a notice and changes
        // nothing.
        if (selectedUsers.containsKey(user.getFocusedUserName())) {
            selectedUsers.remove(user.getFocusedUserName());
            mSearchView.removeIcon(user.getFocusedUserName());
        } else {
            if (selectedUsers.size() >= 10) {
                ToastUtils.showNotice(Objects.requireNonNull(getContext()), "最多选择十人");
            } else {
                addSelectedAvatar(user);
                selectedUsers.put(user.getFocusedUserName(), user);
            }
        }
        refreshAdapters();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SelectionListener, or this cast throws
        // ClassCastException.
        selectionListener = (SelectionListener) getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_select_user_notice;
    }

    @OnClick(R.id.select_user_list_failure)
    public void reLoad() {
        ViewAnimatorUtils.display(mSwitcherView, 0);
        loadUsers();
    }

    public interface SelectionListener {
        /**
         * Receives the live selection map, not a copy, each time it changes.
         */
        void onSelectionChanged(ArrayMap<String, FCS0500> selection);
    }
}
