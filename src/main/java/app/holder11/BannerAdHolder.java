/*
 * Shows one banner image row in an OPV list. bind casts the row to OPV0300 and loads its banner
 * image into the holder's image view. The click listener is attached once in the constructor and
 * looks the row up again each time it is tapped.
 */
package app.holder11;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.OPV.OPV0300;
import com.lanvarix.utils.library.a_2;

import app.common.CachedViewHolder;

import app.membership.OpvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

public class BannerAdHolder extends CachedViewHolder {

    public BannerAdHolder(View itemView, OpvListAdapter opv_adapter) {
        super(itemView, opv_adapter);
        itemView.setOnClickListener(v -> onBannerClick(opv_adapter, v));
    }

    private void onBannerClick(OpvListAdapter opv_adapter, View view) {
        // The position is read when the tap happens rather than captured at bind time, so a reused
        // holder reports the row it shows now; NO_POSITION (-1), for a holder no longer bound to a
        // row, is skipped.
        int adapter_position = getAdapterPosition();
        if (adapter_position >= 0) {
            OPV0300 item = (OPV0300) opv_adapter.getItem(adapter_position);
            a_2.h(view.getContext(), "点击广告");
        }
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindBanner((OPV0300) content, position, (OpvListAdapter) adapter);
    }

    public void bindBanner(OPV0300 bean, int position, final OpvListAdapter opv_adapter) {
        AppCompatImageView ad_view = getView(R.id.banner_ad_image);
        // Glide cancels any earlier request aimed at this same view, so a reused holder does not
        // end up showing an earlier row's banner.
        Glide.with(ad_view).load(bean.getBannerImg()).into(ad_view);
    }

}
