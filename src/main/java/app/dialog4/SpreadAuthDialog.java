/*
 * A "please wait" dialog that runs one network request as soon as its view exists, then always
 * dismisses itself. In mode 0, set by showProtocol, it posts a request for agreement HTML and
 * passes that HTML to TypeSelectDialog. The type the user picks there goes to ResultCallback. In
 * mode 1, set by showWithContent, it submits the stored content; on success it may show HintDialog
 * and then calls ConfirmCallback. The setters must run before show, because onViewCreated reads
 * mode to pick the request.
 */
package app.dialog4;

import com.drarorel.client.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.BaseDialog;

import okhttp3.Headers;

import log.Logger;

/**
 * @Description:传播授权弹窗
 */
public class SpreadAuthDialog extends BaseDialog<SpreadAuthDialog> {
    /**
     * Called only after a successful submit in mode 1, never on error or on a failed response.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Receives the type picked in TypeSelectDialog in mode 0.
     */
    public interface ResultCallback {
        void onResult(String type);
    }
    private ConfirmCallback confirmCallback;//回调
    /**
     * Used only for toasts, so it must still be valid when a response arrives.
     */
    private Context context;//上下文
    private ResultCallback resultCallback;//结果
    /**
     * Kept so TypeSelectDialog can be shown after this dialog has dismissed itself.
     */
    private FragmentManager fragmentManager;//页面管理器
    /**
     * 0 fetches the agreement; any other value submits content.
     */
    private int mode = 0;//状态
    private String content = "";//内容
    /**
     * Only a value of 0 shows HintDialog after a successful submit.
     */
    private int stage = 0;//阶段

    /**
     * The request URL is built from content, so an unset content sends the default empty string.
     */
    private void submitAuthorization() {
        HttpRequests.getWithUid(ApiUrls.generalizedSubmitUrl(content), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Errors are only logged, with no toast, before the dialog closes.
                Logger.log("获取传播失败:" + e.toString());
                dismissAllowingStateLoss();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.log("提交授权传播结果：" + response);
                JSONObject object = JSON.parseObject(response);
                if (object.getBoolean("success")) {
                    //展示弹窗
                    if (stage == 0) {
                        // Shown on the parent manager, so it stays on screen after this dialog is
                        // dismissed below.
                        HintDialog.newInstance().show(getParentFragmentManager());
                    }
                    //成功回调
                    if (confirmCallback != null) {
                        confirmCallback.onConfirm();
                    }
                } else {
                    String message = object.getString("message");
                    // A failed response shows the server's message and skips ConfirmCallback.
                    ToastUtils.showShort(context, message);
                }
                // Runs on both success and failure, so the dialog never stays open after a
                // response.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Wires mode 0 and leaves ConfirmCallback and content unset; the dialog cannot be cancelled by
     * the user.
     */
    public static void showProtocol( FragmentManager fragmentManager, Context context, int stage, ResultCallback listener) {
        SpreadAuthDialog dialog = new SpreadAuthDialog()
                .setContext(context)
                .setFragmentManager(fragmentManager)
                .setStage(stage)
                .setResultCallback(listener)
                .setMode(0)
                .setCancelAble(false);
        dialog.show(fragmentManager);
    }

    /**
     * Wires mode 1 and leaves ResultCallback unset.
     */
    public static void showWithContent( FragmentManager fragmentManager, Context context, int stage, String content, ConfirmCallback confirmCallback) {
        SpreadAuthDialog dialog = new SpreadAuthDialog()
                .setContext(context)
                .setFragmentManager(fragmentManager)
                .setStage(stage)
                .setConfirmCallback(confirmCallback)
                .setMode(1)
                .setContent(content)
                .setCancelAble(false);
        dialog.show(fragmentManager);
    }

    private void fetchProtocol() {
        JSONObject params = new JSONObject();
        params.put("type", 0);
        params.put("operate", 0);
        final String url = ApiUrls.authAgreementUrl();
        // This local shadows the content field; the field plays no part in this request.
        final String content = params.toJSONString();
        HttpRequests.postJsonWithPayload(url, content, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(context, "获取传播协议失败，请重试");
                dismissAllowingStateLoss();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.log("获取授权传播协议结果：" + response);
                JSONObject object = JSON.parseObject(response);
                if (object.getBoolean("success")) {
                    JSONObject data = object.getJSONObject("data");
                    String html = data.getString("content");
                    // Shown on the stored manager rather than through this dialog, since this
                    // dialog dismisses right after.
                    TypeSelectDialog.newInstance().setHtml(html).setListener(new TypeSelectDialog.SelectListener() {
                        @Override
                        public void onSelect(String type) {
                            if (resultCallback != null) {
                                resultCallback.onResult(type);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(fragmentManager);
                } else {
                    ToastUtils.showShort(context, "获取传播协议失败，请重试");
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int initContentView() {
        // Reuses the loading layout; its tv_msg text is set in onViewCreated.
        return R.layout.dialog_loading;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_msg = findViewById(R.id.tv_msg);
        tv_msg.setText("请稍后...");
        // The request starts here, so mode must already be set; otherwise the default 0 fetches
        // the agreement.
        if (mode == 0) {
            fetchProtocol();
        } else {
            submitAuthorization();
        }
    }

    public SpreadAuthDialog setConfirmCallback(ConfirmCallback callback) {
        this.confirmCallback = callback;
        return this;
    }

    public SpreadAuthDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public SpreadAuthDialog setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public SpreadAuthDialog setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public SpreadAuthDialog setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
        return this;
    }

    public SpreadAuthDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public SpreadAuthDialog setContent(String s) {
        this.content = s;
        return this;
    }

}
