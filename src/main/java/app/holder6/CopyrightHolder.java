package app.holder6;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.adapter6.TypedItemAdapter;
import app.util.ColorHelper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0302;

public final class CopyrightHolder extends CachedViewHolder {

    public CopyrightHolder(@NonNull View itemView, @NonNull TypedItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCopyright((ADA0302) item, position, (TypedItemAdapter) adapter);
    }

    public void bindCopyright(@NonNull ADA0302 bean, int position, @NonNull TypedItemAdapter adapter) {
        AppCompatTextView readCount = getView(R.id.readCount);
        AppCompatImageView likeImage = getView(R.id.likeImage);
        AppCompatTextView copyright = getView(R.id.copyright);
        AppCompatTextView likeCount = getView(R.id.likeCount);
        SpannableString spanString = new SpannableString("声明：本文档由创作者上传发布，版权及收益归属创作者，未经作者授权，不得转载。若内容存在侵权，请点击 申诉举报");
        ClickableSpan clickableSpan = new CopyrightSpan(copyright, bean);
        // Offsets 50 to 54 cover the four characters after the space at index 49, which end the
        // notice; editing the notice text means recounting them. The colour span below uses the
        // same range.
        spanString.setSpan(clickableSpan, 50, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorHelper.getColor(copyright.getContext(), R.color.colorPrimary));
        spanString.setSpan(colorSpan, 50, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        copyright.setText(spanString);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpan receive taps at all.
        copyright.setHighlightColor(Color.TRANSPARENT);
        copyright.setMovementMethod(LinkMovementMethod.getInstance());
        // Counts are shown as raw numbers, without the count formatting used in article rows.
        readCount.setText(String.valueOf(bean.getReadCount()));
        likeCount.setText(String.valueOf(bean.getLikeCount()));
        likeImage.setImageResource(bean.isLike() ? R.drawable.icon6_like_selected : R.drawable.icon6_like_default);
    }
}
