/*
 * Shows a full-width bottom progress dialog while it follows a journal on the server, then records
 * the result locally. show displays the dialog and immediately calls process. process sets the
 * journal's status to 1 and posts its code and the account's open id to a URL chosen by
 * publication type. On success the handler sets status 2 and inserts the returned bean into
 * RSSJournalTable. On failure it resets status to 0. Each path updates the hint text and then
 * calls dismiss, which closes the dialog after one second so the result stays readable.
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

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.database.table.data.RSSJournalTable;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalFollowProgressBox {

    private Dialog mDialog;
    private Context mContext;
    /**
     * Shows the progress text first and then the success or failure text, and also supplies the
     * handler used for the delayed dismiss.
     */
    private final TextView mHintView;
    /**
     * Starts as the builder's bean. On success it is replaced by the server's first row, so the
     * later status update and insert use the server's copy.
     */
    private PressBean mBean;

    public JournalFollowProgressBox(JournalFollowProgressBoxBuilder builder, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_progress_box, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;
        mBean = builder.getPressBean();

        mHintView = view.findViewById(R.id.progress_box_hint);

        mHintView.setText("正在关注...");

        Window window = mDialog.getWindow();
        // Anchored bottom-left at 0,0 and as wide as builder.getScreenWidth(), so the box spans
        // the bottom of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    public static JournalFollowProgressBoxBuilder newBox(Context context) {
        return new JournalFollowProgressBoxBuilder(context);
    }

    /**
     * Each call sends a new follow request, so calling show twice posts twice.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            process(mBean);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // postDelayed on the hint view runs the close on the UI thread 1000 ms later, leaving
            // the result text visible for that time.
            mHintView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                }
            }, 1000);
        }
    }

    private void process(final PressBean bean) {
        // Status 1 is set before the request goes out; the handler's success and failure paths
        // then replace it with 2 or 0 under this code.
        RssManager.setJournalRssStatus(1, bean.getCode());
        String PublicationType = bean.getPublicationType();
        RequestParams params = new RequestParams();
        params.put("code", bean.getCode());
        params.put("openid", AccountPrefs.getOpenId());

        CnkiRestClient.post(WebService.getJournalFollowUrl(PublicationType), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e("" + response);
                try {
                    // Only errorcode 1 with a non-empty rows array counts as success. Any other
                    // code, an empty array or a JSONException, including one for a missing "rows"
                    // key, takes the failure path. For example, errorcode 1 with an empty rows
                    // array fails.
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode) {
                        JSONArray rows = response.getJSONArray("rows");
                        if (rows != null && rows.length() > 0) {
                            String str = rows.getJSONObject(0).toString();
                            // Only the first row is used; any further rows are ignored.
                            mBean = JSON.parseObject(str, PressBean.class);
                            onAddSubSuccess();
                        } else {
                            onAddSubFailure();
                        }
                    } else {
                        onAddSubFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddSubFailure();
                }
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onAddSubFailure();
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                onAddSubFailure();
                dismiss();
            }
        });
    }

    private void onAddSubSuccess() {
        // mBean is the server's row at this point, so the status key and the inserted record both
        // come from the response.
        RssManager.setJournalRssStatus(2, mBean.getCode());
        RSSJournalTable.getInstance(mContext).insert(mBean);
        mHintView.setText("已关注！");
    }

    private void onAddSubFailure() {
        // On these failure paths mBean is still the builder's bean, so status goes back to 0 under
        // the same code that process set to 1.
        RssManager.setJournalRssStatus(0, mBean.getCode());
        mHintView.setText("操作失败！");
    }

}
