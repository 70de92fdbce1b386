/*
 * Menu dialog for one PressBean offering pin, unpin, unfollow and close. Pin and unpin are passed
 * to the caller's ActionListener. The follow item hands the resource to FollowDialogs with type
 * "1", which sends an unfollow request. Whether pin or unpin is offered depends on the bean's
 * isTop value, read when the view is created.
 */
package app.follow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.drarorel.client.R;
import com.drarorel.client.model.PressBean;

public class PressActionDialog extends DataDialog<PressActionDialog, PressBean> implements View.OnClickListener {

    /**
     * May be null. In that case the pin and unpin items only dismiss the dialog.
     */
    private ActionListener listener;

    @Override
    public int initContentView() {
        return R.layout.layout_press_action_dialog;
    }

    public PressActionDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Every item dismisses this dialog. For the follow item, dismiss runs first and the fragment
     * manager is read afterwards to show the follow dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_press_action_menu_setTop:
                if (listener != null) {
                    listener.onSetTop((PressBean) getData());
                }
                dismiss();
                break;
            case R.id.dialog_press_action_menu_cancelTop:
                if (listener != null) {
                    listener.onCancelTop((PressBean) getData());
                }
                dismiss();
                break;
            case R.id.dialog_press_action_menu_follow:
                dismiss();
                FollowDialogs.showFollowDialog((PressBean) getData(), getFragmentManager(), "1");
                break;
            case R.id.dialog_press_action_menu_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout setTopLayout = view.findViewById(R.id.dialog_press_action_menu_setTop);
        LinearLayout cancelTopLayout = view.findViewById(R.id.dialog_press_action_menu_cancelTop);
        LinearLayout followLayout = view.findViewById(R.id.dialog_press_action_menu_follow);
        LinearLayout cancelLayout = view.findViewById(R.id.dialog_press_action_menu_cancel);

        setTopLayout.setOnClickListener(this);
        cancelTopLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);

        // Exactly one of the pin and unpin items is visible. isTop equal to the string "TRUE"
        // shows unpin; any other value, including null, shows pin.
        setTopLayout.setVisibility("TRUE".equals(((PressBean) getData()).getIsTop()) ? View.GONE : View.VISIBLE);
        cancelTopLayout.setVisibility("TRUE".equals(((PressBean) getData()).getIsTop()) ? View.VISIBLE : View.GONE);
    }

    public static PressActionDialog newInstance() {
        return new PressActionDialog();
    }

    /**
     * Callbacks for the pin and unpin items only. The follow and close items never notify the
     * listener.
     */
    public interface ActionListener {

        void onSetTop(PressBean resource);

        void onCancelTop(PressBean resource);

    }
}
