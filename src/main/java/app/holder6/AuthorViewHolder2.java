/*
 * Renders an author card: a bold title in a custom font, then a block with a Glide-loaded round
 * avatar, a name and a description, shown only when both the avatar path and the name are present.
 * The image options are built once per holder and reused on every bind.
 */
package app.holder6;

import app.adapter6.TypedItemAdapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.ada.ADA1102;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.font.FontUtil;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AuthorViewHolder2 extends CachedViewHolder {
    /**
     * Built once in the constructor, so every bind shares the same placeholder settings instead of
     * allocating new options.
     */
    private final RequestOptions requestOptions;

    public AuthorViewHolder2(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);
        BaseRequestOptions options = new RequestOptions()
                .placeholder(R.drawable.w2);
        // placeholder is called through the base type, so the result is cast back to
        // RequestOptions to fit the field.
        requestOptions = (RequestOptions) options;
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindAuthor((ADA1102) itemBase, position, (TypedItemAdapter) baseAdapter);
    }

    public void bindAuthor(ADA1102 bean, int position, TypedItemAdapter adapter) {
        AppCompatTextView title = getView(R.id.title);
        CircleImageView avatar = getView(R.id.avatar);
        AppCompatTextView name = getView(R.id.name);
        AppCompatTextView desc = getView(R.id.desc);
        ConstraintLayout cl = getView(R.id.cl_buttons);

        title.setText(bean.getTitle());
        title.getPaint().setFakeBoldText(true);

        title.setTypeface(FontUtil.getFont(CnkiApplication.getAppContext(), R.font.f));

        // An empty avatar path or an empty name hides the button block and returns early. The
        // avatar, name and description are then not updated on that bind.
        if (TextUtils.isEmpty(bean.getAvatar()) ||
                TextUtils.isEmpty(bean.getName())) {
            cl.setVisibility(View.GONE);
            return;
        }
        cl.setVisibility(View.VISIBLE);

        Glide.with(avatar)
                .load(ApiUrls.fileViewPathUrl(bean.getAvatar()))
                .apply(requestOptions)
                .into(avatar);
        name.setText(bean.getName());
        desc.setText(bean.getDesc());
    }
}
