/*
 * A clickable span for the type-1 header tip. A tap opens a ConfirmDialog on the activity's
 * fragment manager, showing a fixed title and the no-sector tip text, with an empty confirm
 * callback.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

import app.ui.dialog2.ConfirmDialog;

public final class TipDialogSpan extends ClickableSpan {

    final InputCheckItem adapter;

    final AppCompatTextView textView;

    TipDialogSpan(InputCheckItem adapter, AppCompatTextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View view) {
        ConfirmDialog.launchDefault(
                adapter.getActivity().getSupportFragmentManager(),
                "提示",
                textView.getContext().getString(R.string.check_easy_super_no_sector_tips),
                () -> {
                }
        );
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The super call applies ClickableSpan's link colour and underline; the underline is then
        // turned off, so only the colour marks the link.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
