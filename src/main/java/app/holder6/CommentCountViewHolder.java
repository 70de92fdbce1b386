/*
 * Binds a comment-count bean into a single text view. The count is shown in the app's short number
 * format inside a fixed Chinese "total N comments" phrase.
 */
package app.holder6;

import app.adapter6.TypedItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA1502;

public final class CommentCountViewHolder extends CachedViewHolder {

    public CommentCountViewHolder(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder form, int position, BaseRecyclerAdapter adapter) {
        // The cast assumes the adapter sends only ADA1502 beans to this holder; any other type
        // throws ClassCastException.
        bindCount((ADA1502) form, position, (TypedItemAdapter) adapter);
    }

    public void bindCount(ADA1502 bean, int position, TypedItemAdapter adapter) {
        String count = AppUtils.Companion.formatCountShort(bean.getCount());
        String text = "共" + count + "条评论";
        ((AppCompatTextView) getView(R.id.user_comment_message)).setText(text);
    }
}
