/*
 * Action sheet for one scholar with pin, unpin, subscribe and cancel buttons. Pin and unpin are
 * handed to the ScholarActionListener. Subscribe opens a FollowDialog with action "1" through
 * ScholarDialogs on the parent FragmentManager. Every button dismisses this dialog.
 */
package app.dialog.scholar;

import android.os.Bundle;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.model.ScholarBean;
import com.lanvarix.cube.library.b_2;

public class ScholarActionDialog extends b_2<ScholarActionDialog> implements View.OnClickListener {

    /**
     * Must be set before the view is created, because its isTop value decides which pin button is
     * visible.
     */
    private ScholarBean scholar;
    private ScholarActionListener listener;

    public static ScholarActionDialog newInstance() {
        return new ScholarActionDialog();
    }

    public ScholarActionDialog setListener(ScholarActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ScholarActionDialog setScholar(ScholarBean scholar) {
        this.scholar = scholar;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_scholar_action;
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so it must be set before pin or unpin can
        // be tapped.
        switch (v.getId()) {
            case R.id.authoraction_top:
                listener.onPin(scholar);
                dismissAllowingStateLoss();
                break;
            case R.id.authoraction_untop:
                listener.onUnpin(scholar);
                dismissAllowingStateLoss();
                break;
            case R.id.authoraction_subscribe:
                // Action "1" makes the FollowDialog run its cancel-follow request.
                ScholarDialogs.showFollow(getParentFragmentManager(), scholar, "1");
                dismissAllowingStateLoss();
                break;
            case R.id.authoraction_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View matop = findViewById(R.id.authoraction_top);
        View maunTop = findViewById(R.id.authoraction_untop);
        View cancel = findViewById(R.id.authoraction_cancel);
        View subscribe = findViewById(R.id.authoraction_subscribe);
        matop.setOnClickListener(this);
        subscribe.setOnClickListener(this);
        cancel.setOnClickListener(this);
        maunTop.setOnClickListener(this);
        // Only the exact string "TRUE" counts as pinned: unpin then shows and pin is hidden. Any
        // other value, including "true" or null, shows pin instead.
        matop.setVisibility("TRUE".equals(scholar.getIsTop()) ? View.GONE : View.VISIBLE);
        maunTop.setVisibility("TRUE".equals(scholar.getIsTop()) ? View.VISIBLE : View.GONE);
    }

    public interface ScholarActionListener {

        /**
         * 置顶
         */
        void onPin(ScholarBean scholar);

        /**
         * 取消置顶
         */
        void onUnpin(ScholarBean scholar);

    }

}
