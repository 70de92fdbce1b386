/*
 * Shows a fixed list of scholars with one follow-all button, and keeps both in step with follow
 * changes announced by local broadcast. showDialog stores the list, and onViewCreated runs init,
 * which registers the receiver, builds the list and button, and colours the button from the
 * current statuses. The dialog and its adapter hold the same list object, and each refresh reads
 * statuses again from SyncReceiver rather than caching them. Tapping a row opens the scholar's
 * detail page, a row's toggle opens a single follow dialog, and the button opens a batch dialog.
 */
package app.dialog8;

import android.view.Gravity;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.collect.convert.CollectionModelFactory;
import common.SyncReceiver;
import app.dialog.scholar.ScholarDialogs;
import app.icon.LetterIcons;
import app.util.ColorHelper;
import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HRD.HRD0102;
import com.lanvarix.cube.library.b_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Non-cancelable dialog listing scholars. Its button follows all those whose SyncReceiver status
 * is 0. A local broadcast keeps it in step, and it can close itself once nothing with status 0
 * remains.
 */
public class ScholarFollowDialog extends b_2<ScholarFollowDialog> implements View.OnClickListener {

    private AppCompatTextView followButton;

    private ScholarAdapter adapter;

    /**
     * Scholar beans supplied by setScholars; every entry is cast to HRD0102. It must be set before
     * the view is created, or the loops in refreshFollowState and followAll fail on null.
     */
    private ArrayList scholars;

    /**
     * Converted scholars that can still be followed, rebuilt from scratch by both
     * refreshFollowState and followAll; its size drives the button colour and the 20-scholar
     * limit.
     */
    private ArrayList followedItems;

    /**
     * Set only by the receiver, and only after its refresh has run, so neither the refresh from
     * init nor the first broadcast can dismiss the dialog; later broadcasts can.
     */
    private boolean refreshPending;

    private RssChangeReceiver rssReceiver;

    /**
     * Builds a centred, non-cancelable dialog with animation 0 and shows it; setScholars keeps the
     * given list reference itself, so the caller's list is the one that is read.
     */
    public static void showDialog(FragmentManager fragmentManager, ArrayList scholars) {
        new ScholarFollowDialog().setScholars(scholars).setAnimation(0).setCancelAble(false).setGravity(Gravity.CENTER).show(fragmentManager);
    }

    /**
     * Order matters: followedItems must exist before refreshFollowState clears it, and
     * followButton must be found in initView before refreshFollowState recolours it.
     */
    private void init() {
        registerRssReceiver();
        initData();
        initView();
        refreshFollowState();
    }

    private void initData() {
        followedItems = new ArrayList();
    }

    private void initView() {
        followButton = findViewById(R.id.btn_follow_action_follow);
        followButton.setOnClickListener(this);
        findViewById(R.id.btn_follow_action_cancel).setOnClickListener(this);
        adapter = new ScholarAdapter();
        adapter.setScholars(scholars);
        adapter.setFragmentManager(getParentFragmentManager());
        RecyclerView rvAuthors = findViewById(R.id.rv_follow_scholar_list);
        rvAuthors.setLayoutManager(new LinearLayoutManager(rvAuthors.getContext()));
        rvAuthors.setAdapter(adapter);
    }

    private void refreshFollowState() {
        followedItems.clear();
        for (HRD0102 scholar : (ArrayList<HRD0102>) scholars) {
            // A scholar qualifies only with a non-empty ID that has no '#' and a SyncReceiver
            // status of 0; for example an empty ID, an ID containing '#' and an ID with status 2
            // are all skipped.
            if (!TextUtils.isEmpty(scholar.getID()) && !scholar.getID().contains("#") && SyncReceiver.getScholarStatus(scholar.getID()) == 0) {
                followedItems.add(CollectionModelFactory.hrd0102ToScholar(scholar));
            }
        }
        // With nothing left to follow the dialog closes, but only once refreshPending is set; the
        // button is turned grey in either case.
        if (followedItems.size() == 0) {
            if (refreshPending) {
                dismissAllowingStateLoss();
            }
            followButton.setTextColor(ColorHelper.parseColor("#808080"));
            followButton.setBackgroundResource(R.drawable.btn_bg_shape_grey_5);
        } else {
            followButton.setTextColor(ColorHelper.parseColor("#FFFFFF"));
            followButton.setBackgroundResource(R.drawable.btn_bg_shape_main_5);
        }
    }

    /**
     * Rebuilds the eligible list with the same filter instead of reusing the last refresh, so
     * statuses changed since the last broadcast are counted; an empty result does nothing.
     */
    private void followAll() {
        followedItems.clear();
        for (HRD0102 scholar : (ArrayList<HRD0102>) scholars) {
            if (!TextUtils.isEmpty(scholar.getID()) && !scholar.getID().contains("#") && SyncReceiver.getScholarStatus(scholar.getID()) == 0) {
                followedItems.add(CollectionModelFactory.hrd0102ToScholar(scholar));
            }
        }
        if (followedItems.size() > 0) {
            // More than 20 eligible scholars passes a limit message to a_2.h and opens nothing;
            // for example 21 is refused, while exactly 20 opens the batch follow dialog.
            if (followedItems.size() > 20) {
                com.lanvarix.utils.library.a_2.h(getContext(), "一次最多关注20个学者");
            } else {
                ScholarDialogs.showBatchFollow(getParentFragmentManager(), followedItems);
            }
        }
    }

    /**
     * Listens only for ACTION_APP_SCHOLAR_RSS_CHANGE through a local registration; onDestroyView
     * removes this same instance.
     */
    private void registerRssReceiver() {
        rssReceiver = new ScholarFollowDialog.RssChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_SCHOLAR_RSS_CHANGE);
        ReceiverUtils.registerLocalReceiver(getContext(), rssReceiver, filter);
    }

    @Override
    public int initContentView() {
        return R.layout.user_dialog_scholar;
    }

    public ScholarFollowDialog setScholars(ArrayList scholars) {
        this.scholars = scholars;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_follow_action_follow:
                followAll();
                break;
            case R.id.btn_follow_action_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the instance created in init, so broadcasts stop reaching the adapter and
        // button of a destroyed view.
        ReceiverUtils.unregisterLocalReceiver(getContext(), rssReceiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Binds rows from the dialog's own scholar list; fragmentManager is the dialog's parent
     * manager and is used to open single follow dialogs from a row.
     */
    static class ScholarAdapter extends RecyclerView.Adapter {

        private FragmentManager fragmentManager;

        private ArrayList items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public HRD0102 getScholar(int position) {
            return (HRD0102) items.get(position);
        }

        public void bindItem(ScholarAdapter.ScholarViewHolder holder, int position) {
            HRD0102 scholar = (HRD0102) items.get(position);
            holder.nameView.setText(scholar.getName());
            holder.unitView.setText(scholar.getUnit());
            holder.fieldView.setText(scholar.getField());
            holder.avatar.setImageResource(LetterIcons.getIconForName(scholar.getName()));
            holder.fieldView.setVisibility(TextUtils.isEmpty(scholar.getField()) ? View.GONE : View.VISIBLE);
            // The follow toggle shows child 1 for status 2 and child 0 for any other status,
            // including 0.
            holder.flipper.setDisplayedChild(2 == SyncReceiver.getScholarStatus(scholar.getID()) ? 1 : 0);
        }

        @Override
        public ScholarAdapter.ScholarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_hot_scholar, parent, false);
            return new ScholarViewHolder(itemView);
        }

        public void setScholars(ArrayList items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ScholarAdapter.ScholarViewHolder) holder, position);
        }

        public void setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        class ScholarViewHolder extends RecyclerView.ViewHolder {

            private final CircleImageView avatar;

            private final AppCompatTextView nameView;

            private final AppCompatTextView unitView;

            private final AppCompatTextView fieldView;

            private final ViewAnimator flipper;

            public ScholarViewHolder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.ch_scholar_image);
                nameView = itemView.findViewById(R.id.tv_scholar_name);
                unitView = itemView.findViewById(R.id.tv_scholar_org);
                fieldView = itemView.findViewById(R.id.tv_scholar_field);
                flipper = itemView.findViewById(R.id.va_scholar_follow_state);
                itemView.setOnClickListener(view -> {
                    onItemClick(view);
                });
                flipper.setOnClickListener(view -> {
                    onFollowClick(view);
                });
            }

            private void onItemClick(View view) {
                // A negative position means the holder is not bound to a row, so the tap is
                // ignored.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition >= 0) {
                    HRD0102 scholar = getScholar(adapterPosition);
                    ActivityNavigator.startAuthorDetail(view.getContext(), scholar.getID(), scholar.getName());
                }

            }

            /**
             * Logged-out users are sent to login instead; logged-in users get the same ID check as
             * the dialog, with a no-data message for an empty ID or one containing '#'.
             */
            private void onFollowClick(View view) {
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition >= 0) {
                    HRD0102 scholar = getScholar(adapterPosition);
                    if (AccountPrefs.isLoggedIn()) {
                        if (TextUtils.isEmpty(scholar.getID()) || scholar.getID().contains("#")) {
                            com.lanvarix.utils.library.a_2.h(view.getContext(), "无相关数据");
                            return;
                        }
                        int scholarStatus = SyncReceiver.getScholarStatus(scholar.getID());
                        // Status 0 opens showFollow with "0" and status 2 opens it with "1"; any
                        // other status leaves the tap without effect.
                        switch (scholarStatus) {
                            case 0:
                                ScholarDialogs.showFollow(fragmentManager, CollectionModelFactory.hrd0102ToScholar(scholar), "0");
                                break;
                            case 2:
                                ScholarDialogs.showFollow(fragmentManager, CollectionModelFactory.hrd0102ToScholar(scholar), "1");
                                break;
                        }
                    } else {
                        ActivityNavigator.startLogin(view.getContext());
                    }
                }

            }
        }
    }

    /**
     * On each matching broadcast it refreshes before setting refreshPending, so dismissal can only
     * happen from the second broadcast on. It then rebinds every row so the toggles show the new
     * statuses.
     */
    class RssChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppBroadcasts.ACTION_APP_SCHOLAR_RSS_CHANGE.equals(intent.getAction())) {
                refreshFollowState();
                refreshPending = true;
                adapter.notifyDataSetChanged();
            }
        }
    }

}
