/*
 * Backs a ListView of saved accounts. getView binds one ACT0100 per row, reusing the inflated row
 * when it can. It picks the avatar from a file through the shared cache and marks the signed-in
 * account by comparing real names. Deletes go out to the listener with that row's flag and
 * position. setEditMode changes shared state and rebinds every visible row, so all delete views
 * flip together.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LruCache;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;

import java.io.File;
import java.util.List;

import app.account2.AccountPrefs;
import app.icon.BitmapStore;
import app.icon.ThumbnailPaths;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Saved accounts as list rows: the account's stored avatar (or the default icon), its name, a mark
 * on the account signed in now, and in edit mode a delete view that is reported to the listener.
 */
public class AccountAdapter extends BaseAdapter {

    public interface AccountAdapterListener {
        /**
         * isCurrentUser tells whether the row is the account signed in now.
         */
        void onAccountDeleted(boolean isCurrentUser, int position);
    }

    private final Context context;
    private final List<ACT0100> accounts;
    /**
     * Shared with the fragment, which puts the signed-in user's avatar in it too.
     */
    private final LruCache bitmapCache;
    private AccountAdapterListener listener;
    private boolean editMode;

    public AccountAdapter(Context context, List<ACT0100> accounts, LruCache bitmapCache) {
        this.context = context;
        this.accounts = accounts;
        this.bitmapCache = bitmapCache;
    }

    public void setListener(AccountAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides every row's delete view.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Without this refresh, rows already on screen would keep their old delete visibility
        // until they scroll and rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView asks for no items.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it changes for every row below one that is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the previous account's state. That is why each visibility below is
        // set in both branches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_account_messge, parent, false);
        }
        ACT0100 account = accounts.get(position);
        String name = account.getRealName();
        View deleteView = convertView.findViewById(R.id.account_username_delete_tag);
        ImageView defaultIcon = convertView.findViewById(R.id.manage_account_user_icon);
        CircleImageView userIcon = convertView.findViewById(R.id.manage_account_user_circle_icon);
        TextView nameView = convertView.findViewById(R.id.manage_account_username);
        View selectedView = convertView.findViewById(R.id.account_username_selected_tag);

        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        String iconPath = ThumbnailPaths.userIconFile(context, name);
        // The avatar shows only when the path is non-empty and the file exists; otherwise the
        // default icon shows and the circle view is hidden.
        if (!TextUtils.isEmpty(iconPath) && new File(iconPath).exists()) {
            defaultIcon.setVisibility(View.GONE);
            userIcon.setVisibility(View.VISIBLE);
            userIcon.setImageBitmap(cachedBitmap(iconPath));
        } else {
            defaultIcon.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.GONE);
        }
        // The match ignores case, and a null name never counts as the signed-in user.
        boolean current = name != null && name.equalsIgnoreCase(AccountPrefs.getLoginRealName());
        selectedView.setVisibility(current ? View.VISIBLE : View.GONE);
        nameView.setText(name);
        // The listener is set again on every bind, so a recycled row reports this bind's position
        // and current flag rather than the old ones.
        deleteView.setOnClickListener(v -> {
            if (listener != null) listener.onAccountDeleted(current, position);
        });
        return convertView;
    }

    private Bitmap cachedBitmap(String path) {
        // The cache is keyed by the file path. On a miss the bitmap is loaded, and only a non-null
        // result is stored, so a failed load is tried again at the next bind.
        Object bitmap = bitmapCache.get(path);
        if (bitmap == null) {
            bitmap = BitmapStore.load(context.getApplicationContext(), path);
            if (bitmap != null) bitmapCache.put(path, bitmap);
        }
        return (Bitmap) bitmap;
    }
}
