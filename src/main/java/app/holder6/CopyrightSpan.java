package app.holder6;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.ada.ADA0302;

/**
 * Opens the report screen for the bean's content type and id when logged in. Otherwise it sends
 * the user to login first.
 */
public final class CopyrightSpan extends ClickableSpan {

    final AppCompatTextView textView;
    final ADA0302 bean;

    CopyrightSpan(AppCompatTextView textView, ADA0302 bean) {
        this.textView = textView;
        this.bean = bean;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startReport(textView.getContext(),
                    String.valueOf(bean.getContentType()),
                    String.valueOf(bean.getContentId()));
        } else {
            ActivityNavigator.startLogin(textView.getContext());
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
