/*
 * Shows a notice with a title from getTitle() and a body built from the NoticeBean that
 * getMessenger() supplies. Its close button dismisses the dialog and, for some codes, also opens
 * the login page.
 */
package pay.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.model.NoticeBean;

/**
 * 提示框
 */
public class NoticeDialog extends PayBaseDialog<NoticeDialog> {

    public NoticeDialog() {
    }

    public static NoticeDialog newInstance() {
        return new NoticeDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.layout_notice_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are found on the passed view instead of through an inherited lookup helper.
        TextView title = view.findViewById(R.id.title);
        TextView notice = view.findViewById(R.id.notice);
        TextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new NoticeClickListener());

        title.setText(getTitle());
        notice.setText(buildNoticeText());
    }

    /**
     * Code "E0004" with message "timeout" gives "E0004 : timeout"; a null code or message is
     * written as "null" by string concatenation.
     */
    private String buildNoticeText() {
        NoticeBean bean = getMessenger().getNoticeBean();
        String code = bean.getCode();
        String message = bean.getMessage();
        return code + " : " + message;
    }

    private class NoticeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The bean is read again at click time, so the decision uses whatever NoticeBean the
            // messenger holds then, not the one shown when the view was built.
            NoticeBean bean = getMessenger().getNoticeBean();
            String code = bean.getCode();
            // A null code counts as any other code. Codes 400,
            // E0004 and E0010 close the dialog and then open the login page; any other code only
            // closes it.
            switch (code == null ? "" : code) {
                case "400":
                case "E0004":
                case "E0010":
                    // In the login case the dialog is dismissed first and startLogin then receives
                    // getContext().
                    dismiss();
                    ActivityNavigator.startLogin(getContext());
                    break;
                default:
                    dismiss();
            }
        }
    }

}
