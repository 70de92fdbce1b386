/*
 * Bottom-anchored dialog that lists playlist entries and lets the user pick one or switch a
 * two-state play mode. showDialog stores the current media URL, the item list and the mode through
 * configure before showing. onViewCreated then calls init, which wires the RecyclerView, the two
 * action views and the ViewAnimator. Selections and mode changes go out through
 * OnPlaylistActionListener. currentUrl is shared with the inner adapter, which uses it to decide
 * which row gets the playing icon.
 */
package player.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0400;
import com.lanvarix.cube.library.BaseDialog;

import java.util.List;

public class PlaylistDialog extends BaseDialog<PlaylistDialog>
        implements View.OnClickListener {

    /**
     * Raw list; the adapter casts every element to MAO0400, so it must hold only that type.
     */
    private List items;
    /**
     * Compared with each item's media URL on bind, and replaced when a row is tapped.
     */
    private String currentUrl;
    private ViewAnimator animator;
    /**
     * Selects the ViewAnimator child: 0 when true, 1 when false.
     */
    private boolean isSequential = true;
    private PlaylistAdapter adapter;

    private OnPlaylistActionListener listener;

    public PlaylistDialog() {
    }

    /**
     * The cast is needed because configure returns BaseDialog. The fields are set before show
     * because init reads isSequential and the adapter reads items once the view exists.
     */
    public static void showDialog(FragmentManager manager, String mediaUrl, List items, boolean isSequential, OnPlaylistActionListener listener) {

        ((PlaylistDialog) new PlaylistDialog().configure(mediaUrl, items, isSequential)
                .setGravity(Gravity.BOTTOM)).setCancelAble(true).setAnimation(R.style.BottomDialogAnimation)
                .setListener(listener).show(manager);
    }

    /**
     * Runs from onViewCreated, so the layout from initContentView is already inflated when the
     * views are looked up.
     */
    private void init() {
        RecyclerView recyclerView = findViewById(R.id.dialog_selector_container);
        animator = findViewById(R.id.dialog_selector_animator);
        findViewById(R.id.dialog_selector_cancel_action).setOnClickListener(this);
        findViewById(R.id.dialog_selector_sequential_action).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new PlaylistAdapter());
        ViewAnimatorUtils.showChild(animator, isSequential ? 0 : 1);
    }

    private BaseDialog configure(String mediaUrl, List items, boolean isSequential) {
        this.currentUrl = mediaUrl;
        this.items = items;
        this.isSequential = isSequential;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_selector_featured;
    }

    public PlaylistDialog setListener(OnPlaylistActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Cancel shows child 1 and sequential shows child 0, the same mapping init uses. Each
        // branch refreshes the rows and reports the new mode to the listener.
        switch (view.getId()) {
            case R.id.dialog_selector_cancel_action:
                ViewAnimatorUtils.showChild(animator, 1);
                if (adapter != null) adapter.notifyDataSetChanged();
                if (listener != null) listener.onVisibilityChanged(false);
                break;
            case R.id.dialog_selector_sequential_action:
                ViewAnimatorUtils.showChild(animator, 0);
                if (adapter != null) adapter.notifyDataSetChanged();
                if (listener != null) listener.onVisibilityChanged(true);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_selector_item, parent, false);
            return new PlaylistViewHolder(view);
        }

        public void bindItem(PlaylistViewHolder holder, int position) {
            // TextUtils.equals is null-safe, so a null currentUrl matches an item whose media URL
            // is also null.
            if (TextUtils.equals(currentUrl, ((MAO0400) items.get(position)).getMediaurl())) {
                holder.title.setTextColor(Color.parseColor(""));
                holder.icon.setImageResource(R.drawable.audio_localize_player_dialog_playing_icon);
            } else {
                holder.title.setTextColor(Color.parseColor(""));
                holder.icon.setImageResource(R.drawable.audio_localize_player_dialog_normal_icon);
            }
            holder.title.setText(((MAO0400) items.get(position)).getTitle());
            // position is captured when the row is bound; notifyDataSetChanged rebinds every row,
            // so the captured value is renewed after each change.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            // currentUrl and the highlight change only when a listener is set; otherwise the tap
            // has no effect.
            if (listener != null) {
                listener.onItemSelected(position);
                currentUrl = ((MAO0400) items.get(position)).getMediaurl();
                // Rebinding all rows moves the playing icon from the previously current row to the
                // tapped one.
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public class PlaylistViewHolder extends RecyclerView.ViewHolder {

            ImageView icon;
            TextView title;

            public PlaylistViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.player_dialog_playlist_item_icon);
                title = itemView.findViewById(R.id.player_dialog_playlist_item_title);
            }

        }

    }

    public interface OnPlaylistActionListener {

        void onItemSelected(int position);

        /**
         * Receives true after the sequential action and false after the cancel action.
         */
        void onVisibilityChanged(boolean isSequential);

    }

}
