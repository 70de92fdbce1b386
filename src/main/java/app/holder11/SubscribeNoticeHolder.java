/*
 * Binds one notice row of the OSV list from an OSV0100, setting the notice text and hiding the
 * text view itself when there is nothing to show.
 */
package app.holder11;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.OSV.OSV0100;

import app.common.CachedViewHolder;

import app.membership.OsvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

public class SubscribeNoticeHolder extends CachedViewHolder {

    public SubscribeNoticeHolder(View itemView, OsvListAdapter osv_adapter) {
        super(itemView, osv_adapter);
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindNotice((OSV0100) content, position, (OsvListAdapter) adapter);
    }

    public void bindNotice(OSV0100 bean, int position, final OsvListAdapter osv_adapter) {
        AppCompatTextView noticeView = getView(R.id.subscribe_notice_textview);
        noticeView.setText(bean.getNotice());
        // Null and "" both count as empty, and GONE collapses the view so it takes no space in the
        // list.
        noticeView.setVisibility(TextUtils.isEmpty(bean.getNotice()) ? View.GONE : View.VISIBLE);
    }

}
