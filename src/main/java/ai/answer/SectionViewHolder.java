/*
 * Binds one ASF0300 section row in a recycler list, showing its heading, HTML body, a spinning
 * refresh icon and a status area. The constructor wires three click targets once. Each click
 * handler looks up the item at the holder's current position and passes it to the ActionAdapter's
 * listener if one is set. The base adapter calls bind, which hands off to bindSection to fill the
 * reused views from the bean.
 */
package ai.answer;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0300;

import app.adapter9.ActionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class SectionViewHolder extends CachedViewHolder {

    /**
     * Runs once per holder, so these listeners serve every item later bound to it.
     */
    public SectionViewHolder(@NonNull View itemView, @NonNull ActionAdapter adapter) {
        super(itemView, adapter);

        ImageView shuaxin = itemView.findViewById(R.id.shuaxin);

        // 1. 创建动画对象
        Animation animation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 2. 设置动画属性
        animation.setDuration(1000); // 动画时长 1 秒
        animation.setRepeatCount(Animation.INFINITE); // 无限重复
        animation.setInterpolator(new LinearInterpolator()); // 匀速

        // 3. 给 View 设置动画
        shuaxin.setAnimation(animation);

        shuaxin.setOnClickListener(v -> onRefreshClick(adapter, v));
        itemView.findViewById(R.id.section_body).setOnClickListener(v -> onItemClick(adapter, v));
        itemView.findViewById(R.id.btn_next).setOnClickListener(v -> onMoreClick(adapter, v));
    }

    /**
     * Null becomes empty text. A trailing literal backslash-n pair is cut only when something
     * precedes it, so "a\\n" becomes "a" while a lone "\\n" stays and later turns into "<br><br>".
     * Each remaining pair becomes a double line break, and paragraph tags are dropped.
     */
    private String formatContent(String content) {
        String tmpContent = content == null ? "" : content;
        if (!TextUtils.isEmpty(tmpContent) && tmpContent.endsWith("\\n") && tmpContent.length() > 2) {
            tmpContent = tmpContent.substring(0, tmpContent.length() - 2);
        }
        return tmpContent.trim()
                .replace("\\n", "<br><br>")
                .replace("<p>", "")
                .replace("</p>", "");
    }

    /**
     * Requires the icon's background to be an AnimationDrawable, or the cast throws. Visibility is
     * set before start and after stop.
     */
    private void toggleLoading(boolean status, ImageView statusIcon) {
        AnimationDrawable frameAnimation = (AnimationDrawable) statusIcon.getBackground();
        if (status) {
            statusIcon.setVisibility(View.VISIBLE);
            frameAnimation.start();
        } else {
            frameAnimation.stop();
            statusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * getBindingAdapterPosition is negative while the holder is not bound to an item, and such
     * clicks are ignored. This handler passes both position and bean to onItemClick.
     */
    private void onRefreshClick(@NonNull ActionAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            ASF0300 bean = (ASF0300) adapter.getItem(position);
            if (adapter.getListener() != null) {
                adapter.getListener().onItemClick(position, bean);
            }
        }
    }

    /**
     * Body taps go to the listener's onItemEdit with the bean only.
     */
    private void onItemClick(@NonNull ActionAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            ASF0300 bean = (ASF0300) adapter.getItem(position);
            if (adapter.getListener() != null) {
                adapter.getListener().onItemEdit(bean);
            }
        }
    }

    /**
     * The next button goes to onItemRemove with the bean only.
     */
    private void onMoreClick(@NonNull ActionAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            ASF0300 bean = (ASF0300) adapter.getItem(position);
            if (adapter.getListener() != null) {
                adapter.getListener().onItemRemove(bean);
            }
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // Both casts assume this holder is only used with ASF0300 items and an ActionAdapter.
        bindSection((ASF0300) model, position, (ActionAdapter) adapter);
    }

    public void bindSection(ASF0300 bean, int position, ActionAdapter adapter) {
        TextView title = getView(R.id.section_title_tv);
        TextView content = getView(R.id.section_content_tv);
        LinearLayout navigation = getView(R.id.navigation);
        ImageView shuaxin = getView(R.id.shuaxin);
        ImageView statusIcon = getView(R.id.section_status_iv);
        LinearLayout statusLayout = getView(R.id.buttons_container);

        // Number and label are joined with nothing between them.
        title.setText(String.format("%s%s", bean.getNumber(), bean.getLabel()));

        // Any tag other than h1, h2 or h3 leaves the size from the holder's previous binding.
        if (TextUtils.equals(bean.getTag(), "h1")) {
            title.setTextSize(19);
        } else if (TextUtils.equals(bean.getTag(), "h2")) {
            title.setTextSize(17);
        } else if (TextUtils.equals(bean.getTag(), "h3")) {
            title.setTextSize(16);
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }

        // Text is set even when hidden, so empty content clears any old body.
        content.setText(Html.fromHtml(formatContent(bean.getContent())));

        // A fresh rotation is built each bind. Items without the refresh flag clear the animation
        // so a reused holder stops spinning.
        if (bean.isRefresh()) {
            Animation animation = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            // 2. 设置动画属性
            animation.setDuration(1000); // 动画时长 1 秒
            animation.setRepeatCount(Animation.INFINITE); // 无限重复
            animation.setInterpolator(new LinearInterpolator()); // 匀速

            // 3. 给 View 设置动画
            shuaxin.setAnimation(animation);
            shuaxin.startAnimation(animation);
        } else {
            shuaxin.clearAnimation();
        }

        int status = bean.getGenerateStatus();
        // Status picks the loader, button row and background: 0 and 1 use white, 2 and 3 the
        // bottom drawable; 1 and 2 show the loader, and only 3 shows the buttons. Any other value
        // changes nothing here, keeping the previous item's state.
        switch (status) {
            case 0:
                toggleLoading(false, statusIcon);
                statusLayout.setVisibility(View.GONE);
                navigation.setBackgroundColor(Color.WHITE);
                break;
            case 3:
                toggleLoading(false, statusIcon);
                statusLayout.setVisibility(View.VISIBLE);
                navigation.setBackgroundResource(R.drawable.chat_item_bottom);
                break;
            case 2:
                toggleLoading(true, statusIcon);
                statusLayout.setVisibility(View.GONE);
                navigation.setBackgroundResource(R.drawable.chat_item_bottom);
                break;
            case 1:
                toggleLoading(true, statusIcon);
                statusLayout.setVisibility(View.GONE);
                navigation.setBackgroundColor(Color.WHITE);
                break;
        }
    }
}
