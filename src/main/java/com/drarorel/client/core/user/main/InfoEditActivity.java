/*
 * onCreate reads the field code and the user from the intent and builds the screen in code: a
 * title, an input prefilled with the field's current value, and a finish button. titleOf and
 * valueOf map the same four codes, and any other code gives an empty title and an empty input. The
 * finish button returns the trimmed input with RESULT_OK and closes the screen.
 */
package com.drarorel.client.core.user.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.app.user.model.CollectParams;
import com.drarorel.client.app.user.model.UserData;

/**
 * Free-text editor of one profile field. The field is the code carried by the CollectParams passed
 * under "MESSAGE" (1000 nick, 1001 career, 1002 unit, 1004 main research); the edited text goes
 * back to the caller under the "Value" extra, as TradeActivity does for the trade.
 */
public class InfoEditActivity extends BaseActivity {

    private EditText mInputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass a CollectParams under "MESSAGE"; it is used here without a null
        // check.
        CollectParams userProfile = getIntent().getParcelableExtra("MESSAGE");
        int code = userProfile.getCode();
        UserData user = userProfile.getUser();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels: density 2.0 gives 32 px and 2.625 gives 42; the cast drops any
        // fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(this);
        titleView.setText(titleOf(code));
        // With one argument, setTextSize takes the size in sp.
        titleView.setTextSize(18);
        root.addView(titleView);

        mInputView = new EditText(this);
        // The field's current value prefills the box, and a null value shows as empty text.
        mInputView.setText(valueOf(code, user));
        if (code == 1004) {
            // The main research is a paragraph; the other fields are one line.
            mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            mInputView.setMinLines(4);
            mInputView.setGravity(Gravity.TOP | Gravity.START);
        } else {
            // Single-line mode keeps Enter from adding line breaks to the short fields.
            mInputView.setSingleLine(true);
        }
        root.addView(mInputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button finishView = new Button(this);
        finishView.setText("完成");
        finishView.setOnClickListener(v -> finishWithResult());
        root.addView(finishView);

        setContentView(root);
    }

    /**
     * Codes other than 1000, 1001, 1002 and 1004 give an empty title.
     */
    private static String titleOf(int code) {
        switch (code) {
            case 1000:
                return "昵称";
            case 1001:
                return "职业";
            case 1002:
                return "单位";
            case 1004:
                return "主要研究";
            default:
                return "";
        }
    }

    /**
     * Maps the same codes as titleOf to UserData getters, so a new field needs a case in both
     * switches.
     */
    private static String valueOf(int code, UserData user) {
        switch (code) {
            case 1000:
                return user.getNick();
            case 1001:
                return user.getCareer();
            case 1002:
                return user.getUnit();
            case 1004:
                return user.getMain();
            default:
                return "";
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // "Value" is the key UserInfoActivity.getResultValue reads.
        intent.putExtra("Value", mInputView.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
