/*
 * Shows a menu for one CustomBean with pin, unpin, remove and close rows. onViewCreated calls
 * initView, which wires all four rows to onClick and, from the bean's top flag, shows either the
 * pin row or the unpin row. Pin and unpin are passed to the optional listener, and remove hands
 * the bean to a delete action dialog.
 */
package custom.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;
import com.lanvarix.cube.library.b_2;

public class CustomMenuDialog extends b_2<CustomMenuDialog> implements View.OnClickListener {

    /**
     * Optional; when it is null, the pin and unpin rows only dismiss the dialog.
     */
    private CustomMenuListener listener;

    private CustomBean customBean;

    public static CustomMenuDialog newInstance() {
        return new CustomMenuDialog();
    }

    public CustomMenuDialog setListener(CustomMenuListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomMenuDialog setCustomBean(CustomBean customBean) {
        this.customBean = customBean;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_custom_maintain;
    }

    public void initView() {
        LinearLayout mSetTopMaintain = findViewById(R.id.mSetTopMaintain);
        LinearLayout mCancelTopMaintain = findViewById(R.id.mCancelTopMaintain);
        LinearLayout mRemoveMaintain = findViewById(R.id.mRemoveMaintain);
        LinearLayout mExitMaintain = findViewById(R.id.mExitMaintain);

        mSetTopMaintain.setOnClickListener(this);
        mCancelTopMaintain.setOnClickListener(this);
        mRemoveMaintain.setOnClickListener(this);
        mExitMaintain.setOnClickListener(this);

        // Only the exact string "TRUE" counts as pinned, so null or any other value shows the pin
        // row and hides the unpin row. customBean must be set before the view is created.
        mSetTopMaintain.setVisibility("TRUE".equals(customBean.getIsTop()) ? View.GONE : View.VISIBLE);
        mCancelTopMaintain.setVisibility("TRUE".equals(customBean.getIsTop()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSetTopMaintain:
                if (listener != null) {
                    listener.onSetTop(customBean);
                }
                dismissAllowingStateLoss();
                break;

            case R.id.mCancelTopMaintain:
                if (listener != null) {
                    listener.onCancelTop(customBean);
                }
                dismissAllowingStateLoss();
                break;

            case R.id.mRemoveMaintain:
                // The menu is dismissed first. The action dialog then opens on the parent fragment
                // manager with code "1", the delete code in CustomActionDialog.
                dismissAllowingStateLoss();
                CustomDialogs.showActionDialog(getParentFragmentManager(), customBean, "1");
                break;

            case R.id.mExitMaintain:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 置顶操作回调
     */
    public interface CustomMenuListener {

        /**
         * Receives the menu's bean when the pin row is tapped; onCancelTop receives it for the
         * unpin row.
         */
        void onSetTop(CustomBean bean);

        void onCancelTop(CustomBean bean);

    }

}
