/*
 * Shows a bottom progress dialog that sends an unfollow request for one course as soon as it is
 * shown, then reports the result in its hint text. show starts process. Each response path sets
 * the hint and calls dismiss, which closes the dialog one second later so the message stays
 * visible. When the server returns errorcode 1, the course status is first set to 0 through
 * RssManager and its row is deleted from RSSCourseTable.
 */
package com.drarorel.client.widget.actionbox.course;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.data.RSSCourseTable;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseProgressBox {

    private Dialog mDialog;

    private Context mContext;

    private CourseBean mBean;

    private final TextView mHintView;

    public CourseProgressBox(CourseProgressBoxBuilder builder, Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_box, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;

        mBean = builder.getCourseBean();
        mHintView = view.findViewById(R.id.progress_box_hint);

        Window window = mDialog.getWindow();
        // Positions the window the same way as CourseBox: pinned to the bottom-left corner at the
        // builder's screen width.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);

    }

    public static CourseProgressBoxBuilder newBox(Context context) {
        return new CourseProgressBoxBuilder(context);
    }

    /**
     * The request is sent on every show call, so showing the same box twice sends two unfollow
     * requests.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            process(mBean);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // The close is posted on the hint view with a 1000 ms delay, so the result text set
            // just before stays readable for a second.
            mHintView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                }
            }, 1000);
        }
    }

    /**
     * The request carries the bean's code, the stored openid and the fixed type "subject", posted
     * to the unfollow URL.
     */
    private void process(CourseBean bean) {

        RequestParams params = new RequestParams();
        params.put("code", bean.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", "subject");

        CnkiRestClient.post(WebService.getUnFollowUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Logger.e(response.toString());

                try {
                    // Only errorcode 1 counts as success. For example, {"errorcode":1} clears
                    // local data and shows "取消关注成功！", while {"errorcode":0} or a body without the
                    // key, which throws JSONException, shows "取消关注失败！".
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode) {
                        onDelSubSuccess();
                        mHintView.setText("取消关注成功！");
                    } else {
                        mHintView.setText("取消关注失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHintView.setText("取消关注失败！");
                }

                // Reached on every onSuccess path, including the parse-error path, so the dialog
                // always closes.
                dismiss();
            }

            // The two onFailure overloads cover a JSON error body and a plain-text error body.
            // Both show the failure text, close the dialog and leave local data untouched.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mHintView.setText("取消关注失败！");
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mHintView.setText("取消关注失败！");
                dismiss();
            }

        });

    }

    /**
     * Runs only after the server confirms. Both updates are keyed by the same course code.
     */
    private void onDelSubSuccess() {

        RssManager.setCourseStatus(0, mBean.getCode());

        RSSCourseTable table = RSSCourseTable.getInstance(mContext);
        table.delete(mBean.getCode());

    }

}
