/*
 * Screen for picking a post's share scope from two options. init reads the current scope from the
 * int extra "STATUS" (default 0) and then builds the adapter from it, so that order matters. The
 * scope is used as the index of the checked row. Tapping a row returns its position under "STATUS"
 * with RESULT_OK and finishes; the back button goes through onBackPressed.
 */
package com.drarorel.client.subs.editor.publish.scope;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.lanvarix.divider.library.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShareScopeActivity extends BaseActivity
{
    @BindView(R.id.share_s_rv)
    RecyclerView mRecycleView;
    /**
     * Leaves without setting a result here.
     */
    @OnClick(R.id.share_scope_back)
    public void onBack()
    {
        onBackPressed();
    }

    /**
     * Position of the chosen mode in getDefaultModes: 0 is public, 1 is only me.
     */
    private int scope;
    private ShareScopeAdapter adapter;
    @Override
    protected int getRootViewID()
    {
        return R.layout.activity_share_scope;
    }

    private void bindView()
    {
        // The adapter's listener closes the screen on the first tap.
        adapter = new ShareScopeAdapter(scope);
        adapter.setOnScopeSelectListener(this::setScopeAndFinish);
        mRecycleView.setAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, R.drawable.shape_media_line));
    }

    private void prepData()
    {
        // With no extra, the scope is 0, so the public row is checked.
        scope = getIntent().getIntExtra("STATUS", 0);
    }

    /**
     * The result reuses the "STATUS" key, so the caller reads the same key it sent.
     */
    public void setScopeAndFinish(int scope)
    {
        Intent backData = new Intent();
        backData.putExtra("STATUS", scope);
        setResult(Activity.RESULT_OK, backData);
        finish();
    }

    @Override
    public void init()
    {
        prepData();
        bindView();
    }

    /**
     * Shows the modes and keeps one checked position; a single click listener, this adapter, is
     * shared by every row.
     */
    static class ShareScopeAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener
    {
        private List<ShareScopeMode> modes;
        private int checkedPosition;

        public ShareScopeAdapter(int scope)
        {
            modes = ShareScopeMode.getDefaultModes();
            // The scope is used directly as a row index. Example: 1 checks "only me"; a value
            // outside 0..1 checks no row.
            checkedPosition = scope;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // The tag is reset on every bind, so a recycled view always holds the position of the
            // row it now shows.
            holder.itemView.setTag(position);
            holder.mIcon.setImageResource(modes.get(position).getIcon());
            holder.mTitle.setText(modes.get(position).getTitle());
            holder.mNotice.setText(modes.get(position).getNotice());
            // Only the row at checkedPosition shows its check mark.
            holder.mChecked.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_scope, parent, false);
            // The click listener is attached once per created view; the row is read from the tag
            // at click time.
            rootView.setOnClickListener(this);
            return new ViewHolder(rootView);
        }

        @Override
        public int getItemCount() { return modes == null ? 0 : modes.size(); }

        // OnScopeSelectListener: 共享范围被选择时触发
        public interface OnScopeSelectListener
        {
            void onScopeSelected(int position);
        }

        OnScopeSelectListener listener;
        public void setOnScopeSelectListener(OnScopeSelectListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onClick(View view)
        {
            // Example: a tap on row 0 sets 0, rebinds every row so the check mark moves, and then
            // reports 0.
            checkedPosition = (int) view.getTag();
            notifyDataSetChanged();
            if (listener != null)
                listener.onScopeSelected(checkedPosition);
        }
    }


    // ShareScopeMode 共享范围配置
    @lombok.Getter
    @lombok.EqualsAndHashCode
    @lombok.ToString
    @lombok.AllArgsConstructor(access = lombok.AccessLevel.PACKAGE)
    static class ShareScopeMode
    {
        private int icon;
        private String title;
        private String notice;

        /**
         * Returns a new list on each call; the list order sets the scope values, public first at
         * 0.
         */
        static List<ShareScopeMode> getDefaultModes()
        {
            List<ShareScopeMode> modes = new ArrayList<>();
            modes.add(new ShareScopeMode(R.drawable.share_scope_public, "公开", "所有人可见"));
            modes.add(new ShareScopeMode(R.drawable.share_scope_private, "仅自己", "仅自己可见"));
            return modes;
        }

    }

    /**
     * Fields are bound through ButterKnife when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.share_s_icon)
        ImageView mIcon;
        @BindView(R.id.share_s_title)
        TextView mTitle;
        @BindView(R.id.share_s_notice)
        TextView mNotice;
        @BindView(R.id.share_s_check)
        ImageView mChecked;
        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
