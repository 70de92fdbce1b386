/*
 * One clickable, centered text row for an alert action. Its text color and weight come from the
 * action's style, and a tap closes the owning controller before running the action's handler.
 */
package com.drarorel.android.component.alertcontroller;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

public class BGAActionItemView extends TextView implements View.OnClickListener {

    private BGAAlertAction mAlertAction;
    private BGAAlertController mAlertController;

    public BGAActionItemView(Context context, BGAAlertAction alertAction, BGAAlertController alertController, int defaultTextColor, int destructiveTextColor) {
        super(context);
        mAlertAction = alertAction;
        mAlertController = alertController;
        int padding = getResources().getDimensionPixelOffset(R.dimen.ac_gap);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        // The style check only picks colors. An action whose style matches none of the three cases
        // keeps the TextView's default color.
        if (alertAction != null) {
            if (alertAction.getStyle() == BGAAlertAction.AlertActionStyle.Default) {
                this.setTextColor(defaultTextColor);
            } else if (alertAction.getStyle() == BGAAlertAction.AlertActionStyle.Cancel) {
                this.setTextColor(defaultTextColor);
                getPaint().setFakeBoldText(true);
            } else if (alertAction.getStyle() == BGAAlertAction.AlertActionStyle.Destructive) {
                this.setTextColor(destructiveTextColor);
            }
        }
        this.setGravity(Gravity.CENTER);
        this.setClickable(true);
        this.setOnClickListener(this);

        // The size is applied in raw pixels because the dimension is already converted, which
        // avoids scaling it a second time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.ac_item_text_size));
        this.setText(alertAction.getTitle());
    }

    @Override
    public void onClick(View v) {
        // The controller is dismissed before the action runs, so the handler executes after the
        // dialog has begun closing.
        mAlertController.dismiss();
        mAlertAction.onClick();
    }
}
