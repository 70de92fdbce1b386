/*
 * Shows the saved accounts in a list next to the signed-in user's avatar, and lets the user switch
 * accounts, delete them, add one or sign out. Setup begins in onViewCreated: the avatar receiver
 * is registered, accounts are loaded from AccountStore into an AccountAdapter, the list is wired,
 * and the avatar is drawn. The accounts list, the adapter and the bitmap cache are shared, so list
 * edits must go through the same list the adapter holds. Switching is delegated to
 * SwitchAccountDialog, which reports back through onSwitchSuccess and onSwitchFailed.
 */
package account.list;

import app.util.ReceiverUtils;
import app.util.NetworkUtils;

import app.base.ui.BaseFragment;

import app.adapter.AccountAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import app.login2.SwitchAccountDialog;
import app.login2.LoginHelper;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.icon.BitmapStore;
import app.icon.ThumbnailPaths;
import app.util3.AvatarUpdater;
import app.storage.AccountStore;
import app.account2.AccountPrefs;
import app.text4.TextFormatter;
import app.binding.CircleProfileBinding2;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;

import java.io.File;
import java.util.List;

public class AccountListFragment extends BaseFragment implements AdapterView.OnItemClickListener, AccountAdapter.AccountAdapterListener, SwitchAccountDialog.SwitchCallback, View.OnClickListener {

    private CircleProfileBinding2 binding;

    private List<ACT0100> accounts;
    private AccountAdapter adapter;
    private AvatarChangeReceiver avatarReceiver;
    /**
     * Holds at most 20 bitmaps, because the default LruCache size counts each entry as 1. It is
     * keyed by file path and shared with the adapter.
     */
    private LruCache bitmapCache = new LruCache(20);

    class AvatarChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && AppBroadcasts.ACTION_APP_AVATAR_CHANGE.equals(intent.getAction())) {
                // 只在Fragment还存活时才处理广播
                if (isAdded()) {
                    // The header avatar is redrawn before the list refresh so both pick up the new
                    // picture.
                    updateAvatar();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void setupList() {
        binding.itemList.setAdapter(adapter);
        binding.itemList.setOnItemClickListener(this);
        adapter.setListener(this);
    }

    private void toggleEditMode() {
        if (binding.actionPanel.getVisibility() == View.VISIBLE) {
            binding.editToggle.setText("完成");
            binding.actionPanel.setVisibility(View.GONE);
        } else {
            binding.editToggle.setText("编辑");
            binding.actionPanel.setVisibility(View.VISIBLE);
        }
        // Edit mode is on when the action panel ends up hidden. For example, a visible panel is
        // hidden, so setEditMode(true) is called.
        adapter.setEditMode(binding.actionPanel.getVisibility() != View.VISIBLE);
    }

    private void updateAvatar() {
        String image = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginRealName());
        // Falls back to the default drawable when the path is blank or the file does not exist
        // yet.
        if (!TextFormatter.isBlank(image) && new File(image).exists()) {
            binding.userIcon.setImageBitmap(loadAvatarBitmap(image));
        } else {
            binding.userIcon.setImageResource(R.drawable.account_profile_default_image);
        }
    }

    // Always reloads the bitmap from disk so a changed avatar replaces the cached one
    private Bitmap loadAvatarBitmap(String path) {
        bitmapCache.put(path, BitmapStore.loadBitmap(getContext().getApplicationContext(), path));
        return (Bitmap) bitmapCache.get(path);
    }

    private void init() {
        // The order matters: initData creates the adapter that setupList attaches, so swapping
        // those two calls would pass a null adapter to the list.
        registerAvatarReceiver();
        initData();
        setupList();
        updateAvatar();
        trackScreen();
    }

    private void trackScreen() {
        AvatarUpdater.loadUserInfo();
    }

    private void initData() {
        accounts = AccountStore.getInstance().getAccounts();
        adapter = new AccountAdapter(getContext(), accounts, bitmapCache);
    }

    public static AccountListFragment newInstance() {
        return new AccountListFragment();
    }

    private void registerAvatarReceiver() {
        // onViewCreated can run again for the same fragment, so any earlier receiver is
        // unregistered first to avoid duplicate deliveries.
        if (avatarReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), avatarReceiver);
        }
        avatarReceiver = new AvatarChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_AVATAR_CHANGE);
        ReceiverUtils.registerLocalReceiver(getContext(), avatarReceiver, filter);
    }

    public void logout() {
        clearImageCache();
        AccountPrefs.clearLoginInfo();
        AppBroadcasts.notifyQuitSuccess();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.startLogin(getActivity());
    }

    public void logoutAndExit() {
        clearImageCache();
        AccountPrefs.clearSessionData();
        AppBroadcasts.notifyQuitSuccess();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.startLogin(getActivity());
    }

    private void clearImageCache() {
        LoginHelper.logout(null);
    }

    @Override
    public void onSwitchSuccess() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateAvatar();
    }

    @Override
    public void onSwitchFailed(boolean switchJumpLogin) {
        // When the flag is false, a failed switch leaves the current session and screen as they
        // are.
        if (switchJumpLogin) {
            AccountPrefs.clearSessionData();
            AppBroadcasts.notifyQuitSuccess();
            ActivityNavigator.startLogin(getActivity());
        }
    }

    @Override
    public void onAccountDeleted(boolean isCurrentUser, int position) {
        // The name is read before the item is removed, because removing first would shift the
        // position onto a different account.
        AccountStore.getInstance().deleteAccount(accounts.get(position).getRealName());
        // This removes from the same list the adapter holds, which keeps the list and adapter in
        // step for the refresh that follows.
        accounts.remove(position);
        adapter.notifyDataSetChanged();
        if (isCurrentUser) logout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cp_user_toggle:
                toggleEditMode();
                break;
            case R.id.cp_user_add:
                ActivityNavigator.startLogin(getActivity());
                break;
            case R.id.cp_user_icon:
                ActivityNavigator.startSettingAvatarWithLogin(getContext(), getParentFragmentManager());
                break;
            case R.id.cp_user_logout:
                logoutAndExit();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CircleProfileBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so avatar broadcasts keep arriving until the fragment
        // is destroyed. The isAdded check in the receiver guards against late calls.
        ReceiverUtils.unregisterLocalReceiver(getContext(), avatarReceiver);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Taps switch accounts only outside edit mode, that is, while the action panel is visible.
        if (binding.actionPanel.getVisibility() == View.VISIBLE) {
            String realName = accounts.get(position).getRealName();
            if (NetworkUtils.isConnected(getContext())) {
                // The comparison ignores case, and tapping the signed-in account does nothing.
                if (!AccountPrefs.getLoginRealName().equalsIgnoreCase(realName)) {
                    SwitchAccountDialog.show(getChildFragmentManager(), accounts.get(position), this);
                }
            } else {
                com.lanvarix.utils.library.a_2.r(getContext(), "网络连接失败，请检查网络设置");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
