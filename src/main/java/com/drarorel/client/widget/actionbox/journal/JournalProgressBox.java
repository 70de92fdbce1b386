/*
 * Shows a bottom-anchored progress dialog and, on show(), posts the PressBean's code, the account
 * openid and a type derived from its publication type to WebService.getUnFollowUrl(). The reply's
 * errorcode picks the outcome: 1 runs onDelSubSuccess, and any other value, a parse error or an
 * HTTP failure runs onDelSubFailure. Both paths update the RssManager status and the hint text,
 * then call dismiss, which closes the dialog one second later. Instances come from newBox, whose
 * builder supplies the bean, the cancel flags and the width.
 */
package com.drarorel.client.widget.actionbox.journal;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.data.RSSJournalTable;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.variable.enums.RssTag;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class JournalProgressBox {

    private Context mContext;
    private PressBean mBean;
    private Dialog mDialog = null;

    private final TextView mHintView;

    /**
     * Inflating with a null parent drops the layout root's own layout params, so the window
     * attributes set below decide the box's size.
     */
    public JournalProgressBox(JournalProgressBoxBuilder builder, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_box, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;
        mBean = builder.getPressBean();
        mHintView = view.findViewById(R.id.progress_box_hint);
        // place the dialog at the bottom-left, spanning the screen width
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The width comes from the builder, not the display. With x and y at 0 and the gravity
        // above, the box sits flush with the bottom-left corner.
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    public static JournalProgressBoxBuilder newBox(Context context) {
        return new JournalProgressBoxBuilder(context);
    }

    /**
     * Each call shows the dialog and sends a new request, so calling it twice sends two requests.
     */
    public void show(){
        if(null != mDialog){
            mDialog.show();
            process(mBean);
        }
    }
    public void dismiss(){
        if(null != mDialog){
            // Posting on the hint view delays the close by 1000 ms, so the result text set just
            // before stays readable.
            mHintView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                }
            }, 1000);
        }
    }

    private void process(PressBean bean){
        // Status 1 is set before the request and is replaced by 0 on success or 2 on failure once
        // the reply or error arrives.
        RssManager.setJournalRssStatus(1, bean.getCode());

        RequestParams params = new RequestParams();
        params.put("code", bean.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", RssTag.getType(bean.getPublicationType()));

        CnkiRestClient.post(WebService.getUnFollowUrl(), params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // Only errorcode 1 counts as success. A missing or non-integer errorcode
                    // throws JSONException, which is handled as a failure.
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode){
                        onDelSubSuccess();
                    } else {
                        onDelSubFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onDelSubFailure();
                }
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onDelSubFailure();
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                onDelSubFailure();
                dismiss();
            }
        });

    }

    protected void onDelSubSuccess() {
        RssManager.setJournalRssStatus(0, mBean.getCode());
        // The local row is removed only after the server reports errorcode 1.
        RSSJournalTable.getInstance(mContext).delete(mBean);
        mHintView.setText("已取消关注！");
    }

    protected void onDelSubFailure() {
        RssManager.setJournalRssStatus(2, mBean.getCode());
        mHintView.setText("操作失败！");
    }
}
