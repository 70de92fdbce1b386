/*
 * A clickable span that takes the place of a plain URLSpan in the roaming dialog's notice text. It
 * keeps the original span for its address and the dialog for launching screens. A mailto: address
 * opens an email app through ACTION_SENDTO, and any other address opens the app's web view. Both
 * kinds are drawn bold, without underline, in a fixed color.
 */
package app.dialog6;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.ActivityNavigator;

/**
 * 定义个点击事件规则
 */
public final class OverseaLinkSpan extends ClickableSpan {


    /**
     * 自定义点击事件
     *
     * @param view View
     */
    @Override
    public void onClick(@NonNull View view) {
        //邮件链接调起邮件应用，其余链接打开网页
        String url = urlSpan != null ? urlSpan.getURL() : null;
        // A missing span or an empty address makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("mailto:")) {
                Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                // If no installed app handles the send intent, the click is dropped silently and
                // no error is shown.
                try {
                    dialog.startActivity(it);
                } catch (ActivityNotFoundException ignored) {
                }
            } else {
                ActivityNavigator.startCommonWebView(dialog.requireContext(), "", urlSpan.getURL(), false);
            }
        }
    }

    /**
     * 修改绘制的样式
     *
     * @param ds TextPaint
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setFakeBoldText(true);//加粗字体
        ds.setUnderlineText(false);//点击后无下划线
        ds.setColor(Color.parseColor("#513CC8"));//文字颜色
    }

    final URLSpan urlSpan;
    final OverseaRoamingDialog dialog;

    OverseaLinkSpan(URLSpan urlSpan, OverseaRoamingDialog dialog) {
        this.urlSpan = urlSpan;
        this.dialog = dialog;
    }
}
