/*
 * Makes the source text of an MSH0500 row clickable. A tap opens the micro classify screen when
 * the item's source type is "0". Otherwise it opens the classify navigation screen, passing an
 * FCP0000 that wraps FCM0200("", "全部") and the value 2.
 */
package app.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSH.MSH0500;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;

import org.jetbrains.annotations.NotNull;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.selector.ConfigurableAdapter;

public final class SourceLinkHolder extends CachedViewHolder {
    @NotNull
    private final View itemView7;
    @NotNull
    private final ConfigurableAdapter adapter;

    public SourceLinkHolder(@NotNull View itemView7, @NotNull final ConfigurableAdapter adapter) {
        super(itemView7, adapter);
        this.itemView7 = itemView7;
        this.adapter = adapter;
    }


    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSourceLink((MSH0500) holder, position, (ConfigurableAdapter) adapter);
    }

    public void bindSourceLink(@NotNull final MSH0500 item, final int position, @NotNull final ConfigurableAdapter adapter) {
        final TextView tvMicroSource = this.getView(R.id.tv_micro_source);
        // The listener is set again on each bind, so it always refers to the item currently bound.
        tvMicroSource.setOnClickListener(i -> onSourceClick(item, tvMicroSource, i));
    }

    private static final void onSourceClick(MSH0500 item, TextView tvMicroSource, View it) {
        // TextUtils.equals counts a null and "0" as unequal, so a null item or a null source type
        // takes the else branch.
        if (TextUtils.equals("0", item != null ? item.getSourceType() : null)) {
            ActivityNavigator.startMicroClassify(tvMicroSource.getContext(), "");
        } else {
            ActivityNavigator.startMicroClassifyNav(tvMicroSource.getContext(), new FCP0000(new FCM0200("", "全部")), 2);
        }


    }

}
