/*
 * Loads the account list from the server once the view exists, marks every returned account as
 * selected and keeps their ids in selectedIds, then shows them in a three-column grid. Tapping a
 * grid item flips that account's selected flag and adds or removes its id, so the flags and
 * selectedIds stay in step. The fragment and its adapter share the one accounts field, which both
 * fetchAccounts and AccountAdapter.setData overwrite. The state animator shows child 1 after a
 * successful load and child 2 after any failure, and a click on the fragment's listener shows
 * child 0 and fetches again.
 */
package app.account;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.gca.GCA0000;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

import app.arrays.CollectionUtils;
import app.binding.MonitorPanelBinding13;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

/**
 * Callers read the result through joinSelectedIds and hasSelection; both reflect only what has
 * been loaded and toggled so far.
 */
public final class AccountSelectFragment extends Fragment implements View.OnClickListener {
    private MonitorPanelBinding13 binding;
    /**
     * Raw list holding GCA0000 items after a successful fetch; it is empty until then, so the
     * adapter reports zero items.
     */
    private List accounts = new ArrayList();
    /**
     * Account ids in insertion order: first in server order after a load, then with each
     * re-selected id appended at the end.
     */
    private List selectedIds = new ArrayList();
    private AccountAdapter adapter = new AccountAdapter();

    /**
     * Runs after each successful fetch, so the adapter is pointed at the freshly parsed list
     * before the content child is shown.
     */
    private final void setupRecycler() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.monitorView.setNestedScrollingEnabled(false);
        adapter.setData(accounts);
        binding.monitorView.setAdapter(adapter);
        binding.monitorView.addItemDecoration(new TopSpaceDecoration());
    }

    /**
     * Joins ids with commas in selectedIds order, e.g. ids 4 and 9 give "4,9".
     */
    public final String joinSelectedIds() {
        return StringUtils.join(selectedIds, ",", id -> id.toString());
    }

    private final void init() {
        fetchAccounts();
    }

    /**
     * Both callback paths touch binding, so this must only run once onCreateView has set it.
     */
    private final void fetchAccounts() {
        HttpRequests.getWithUid(ApiUrls.accountListForGuideUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log("星河号列表" + (exception != null ? exception.getMessage() : null));
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                Logger.log("星河号列表:" + responseString);
                JSONObject response = JSON.parseObject(responseString);
                int code = response.getIntValue("code");
                if (code == 200) {
                    JSONArray data = response.getJSONArray("data");
                    // The data array is serialised back to a string and parsed again into typed
                    // GCA0000 objects.
                    List<GCA0000> newAccounts = JSON.parseArray(data.toJSONString(), GCA0000.class);
                    accounts = newAccounts;
                    Iterable<GCA0000> source = accounts;
                    // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as the
                    // fallback value.
                    Collection collection = new ArrayList<>(CollectionUtils.sizeOrDefault(source, 10));
                    for (GCA0000 account : source) {
                        account.setSelected(true);
                        collection.add(account.getAccountId());
                    }
                    // selectedIds is replaced wholesale, so a reload discards earlier toggles and
                    // starts with every account selected again.
                    selectedIds = CollectionUtils.toMutableList(collection);
                    setupRecycler();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                } else {
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }
        });
    }

    public final boolean hasSelection() {
        return selectedIds.size() > 0;
    }

    /**
     * Registered through binding.setClickListener; it switches the animator to child 0 before the
     * new request so the old result is no longer shown.
     */
    @Override
    public void onClick(View view) {
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        fetchAccounts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding is cast to MonitorPanelBinding13; the click listener is attached
        // before the root is returned.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, 2131559350, container, false);
        binding = (MonitorPanelBinding13) inflate;
        binding.setClickListener(this);
        ViewDataBinding viewDataBinding = binding;
        return viewDataBinding.getRoot();
    }

    /**
     * The first fetch starts here rather than in onCreateView, after the view hierarchy has been
     * returned and attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Reads the outer fragment's accounts field on every call, so it always reflects whatever list
     * was assigned last.
     */
    public final class AccountAdapter extends RecyclerView.Adapter {

        public AccountAdapter() {
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindAccount((AccountViewHolder) holder, position);
        }

        /**
         * Checkbox and container selection both mirror item.isSelected, so a rebind after
         * notifyDataSetChanged shows every toggle; the position tag is set on each bind because
         * holders are reused.
         */
        public void bindAccount(AccountViewHolder holder, int position) {
            GCA0000 item = (GCA0000) accounts.get(position);
            holder.itemView.setTag(position);
            holder.getName().setText(item.getAccountName());
            holder.getDetails().setText(item.getDetails());
            Glide.with(holder.itemView.getContext()).load(ApiUrls.fileViewPathUrl(item.getAvatarThumb())).into(holder.getAvatar());
            holder.getCheckBox().setChecked(item.isSelected());
            holder.getContainer().setSelected(item.isSelected());
        }

        @Override
        public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View inflate = from.inflate(2131560026, parent, false);
            return new AccountViewHolder(inflate);
        }

        /**
         * Assigns the fragment's accounts field itself rather than a field of the adapter.
         */
        public final void setData(List mBeans) {
            accounts = mBeans;
        }
    }

    /**
     * Looks up its views once at creation, and its click handler toggles the bound account.
     */
    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private AppCompatTextView details;
        private AppCompatTextView name;
        private ConstraintLayout container;
        private CheckBox checkBox;

        public AccountViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(2131367347);
            avatar = (CircleImageView) findViewById;
            name = itemView.findViewById(2131367350);
            details = itemView.findViewById(2131367348);
            checkBox = itemView.findViewById(2131367346);
            View findViewById5 = itemView.findViewById(2131367349);
            container = (ConstraintLayout) findViewById5;
            itemView.setOnClickListener(v -> {
                onItemClick(AccountViewHolder.this, AccountSelectFragment.this, v);
            });
        }

        private static final void onItemClick(AccountViewHolder holder, AccountSelectFragment fragment, View v) {
            // getBindingAdapterPosition is NO_POSITION while the holder is unbound or its
            // position is pending; such clicks are ignored.
            if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                // Indexes fragment.accounts directly, so this relies on the adapter position
                // matching the list index.
                GCA0000 item = (GCA0000) fragment.accounts.get(holder.getBindingAdapterPosition());
                if (item.isSelected()) {
                    item.setSelected(false);
                    // Integer.valueOf makes this remove(Object): id 5 removes the element equal to
                    // 5, not the element at index 5.
                    fragment.selectedIds.remove(Integer.valueOf(item.getAccountId()));
                } else {
                    item.setSelected(true);
                    fragment.selectedIds.add(item.getAccountId());
                }
                // Rebinds every visible item rather than just this one; this is cheap only because
                // the grid is not scrolled inside a nested parent.
                fragment.adapter.notifyDataSetChanged();
            }
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }

        public final CircleImageView getAvatar() {
            return avatar;
        }

        public final AppCompatTextView getDetails() {
            return details;
        }

        public final ConstraintLayout getContainer() {
            return container;
        }

        public final AppCompatTextView getName() {
            return name;
        }
    }

    /**
     * Positions 0, 1 and 2 form the first row of the three-column grid, so only that row gets a 30
     * px top gap; every other row gets 0.
     */
    public static final class TopSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0 || position == 1 || position == 2) {
                outRect.top = 30;
            } else {
                outRect.top = 0;
            }
        }
    }
}
