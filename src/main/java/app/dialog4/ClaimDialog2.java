/*
 * Shows the outcome of a claim or refund, with wording picked by state, and reports which button
 * was pressed. setState has to be called before the view is created, because initView reads it
 * once; each button calls the listener, if set, and then dismisses the dialog.
 */
package app.dialog4;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.cube.library.BaseDialog;

/**
 * @Description:认领弹窗
 */
public class ClaimDialog2 extends BaseDialog<ClaimDialog2> implements View.OnClickListener {
    public interface ClaimListener {
        void onConfirm();
        void onCancel();
    }
    private String title;
    public static int STATE_CLAIMED = 0;//已认领
    public static int STATE_REFUNDED = 1;//已退领
    public static int STATE_CLAIMED_SHARED = 3;//已认领及传播
    public static int STATE_SHARE_NOTICE = 4;//传播提示
    /**
     * Shows the same text as STATE_CLAIMED but, like the other states from 3 up, with a 17 sp
     * title.
     */
    public static int STATE_CLAIMED_ONLY = 5;//已认领

    private TextView confirmButton;
    private TextView cancelButton;
    private TextView titleView;
    private ClaimListener listener;
    /**
     * Stays STATE_CLAIMED unless setState is called, so a bare instance shows the claim-complete
     * text.
     */
    private int state = STATE_CLAIMED;
    private String cancelText;
    private String confirmText;

    private void confirm() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    public static ClaimDialog2 newInstance() {
        return new ClaimDialog2();
    }

    public ClaimDialog2 setListener(ClaimListener listener) {
        this.listener = listener;
        return this;
    }

    public ClaimDialog2 setState(int state) {
        this.state = state;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_leveled_up;
    }

    public void initView() {
        titleView = findViewById(R.id.guide_title);
        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Custom texts are applied first, so the state branch below overrides the title and
        // confirm label for any of the five known states; only the cancel label keeps a custom
        // text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        // Example: state 4 gives a two-line title at 17 sp; a value such as 2 matches no branch
        // and keeps the earlier text.
        if (state == STATE_CLAIMED) {
            titleView.setText("已完成成果认领");
            confirmButton.setText("继续认领");
        } else if (state == STATE_REFUNDED) {
            titleView.setText("退领成功！");
            confirmButton.setText("继续退领");
        } else if (state == STATE_CLAIMED_SHARED) {
            titleView.setText("已完成成果认领及成果授权传播");
            confirmButton.setText("继续认领");
            titleView.setTextSize(17f);
        } else if (state == STATE_SHARE_NOTICE) {
            titleView.setText("已完成成果认领\n成果授权传播请前往“我的成果—授权传播”");
            confirmButton.setText("继续认领");
            titleView.setTextSize(17f);
        } else if (state == STATE_CLAIMED_ONLY) {
            titleView.setText("已完成成果认领");
            confirmButton.setText("继续认领");
            titleView.setTextSize(17f);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            confirm();
        } else if (id == R.id.cancel) {
            // Cancel notifies onCancel, which ArticleConfirmDialog maps to onBack, and then
            // closes.
            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
