/*
 * Row holder that shows an HFS0200 item in a MixedItemAdapter list, with an avatar, name,
 * description, optional label and a two-state focus toggle. Tapping the toggle flips the item's
 * focus flag in place and asks the adapter to redraw that row. The next bindFocus call then picks
 * up the new state, so the toggle's look comes only from binding, not from the click itself.
 */
package app.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0200;

import app.host.BaseRecyclerAdapter;

import app.home2.MixedItemAdapter;

import app.model.BorderHolder;

import app.common.CachedViewHolder;

import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class FocusHolder extends CachedViewHolder {
    private final RequestOptions glideOptions;

    public FocusHolder(View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        // Built once per holder and reused by every bind, so each cover load shows the same
        // placeholder until the image arrives.
        glideOptions = new RequestOptions().placeholder(R.drawable.ic_video_cover);
        itemView.findViewById(R.id.iv_focus).setOnClickListener(v -> toggleFocus(adapter, v));
    }

    private void toggleFocus(MixedItemAdapter adapter, View v) {
        int adapterPosition = getAdapterPosition();
        // A negative position means the holder is no longer tied to an adapter row, so the click
        // is ignored.
        if (adapterPosition >= 0) {
            HFS0200 item = (HFS0200) adapter.getItem(adapterPosition);
            item.setFocus(!item.isFocus());
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        bindFocus((HFS0200) data, adapterPosition, (MixedItemAdapter) adapter);
    }

    public void bindFocus(HFS0200 data, int adapterPosition, MixedItemAdapter adapter) {
        CircleImageView ivAvatar = (CircleImageView) getView(R.id.iv_cover);
        TextView tvName = (AppCompatTextView) getView(R.id.tv_name);
        TextView tvDesc = (AppCompatTextView) getView(R.id.tv_desc);
        AppCompatTextView tvLabel = (AppCompatTextView) getView(R.id.tv_label);
        ViewAnimator vaFocus = (ViewAnimator) getView(R.id.iv_focus);

        tvName.setText(data.getName());
        tvDesc.setText(data.getDesc());
        tvLabel.setText(data.getLabel());
        // A focused item shows child 1 and an unfocused one shows child 0, so the toggle needs at
        // least two children.
        vaFocus.setDisplayedChild(data.isFocus() ? 1 : 0);

        com.bumptech.glide.Glide.with(ivAvatar).load(data.getCover()).apply(glideOptions).into(ivAvatar);

        // A null or empty label hides the view with GONE, so it takes no space in the row.
        tvLabel.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);

    }
}
