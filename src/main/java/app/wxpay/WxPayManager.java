/*
 * Singleton that starts WeChat payments and passes their results back. pay checks the params and
 * creates the IWXAPI on first use. It then sends a PayReq, or an open-business webview request
 * when a pre-entrust id is present. The SDK's answer arrives later through dispatchResult, which
 * reports to the listener stored by the most recent pay call, so dispatchResult only works after
 * pay has run.
 */
package app.wxpay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import app.pay.PayCallback;
import app.pay.PayHandler;
import app.pay.PayParams;

public final class WxPayManager implements PayHandler {

    public static final WxPayManagerCompanion Companion = new WxPayManagerCompanion(null);

    /**
     * Overwritten by every pay call, so a result is delivered to whichever listener was set last.
     */
    private PayCallback listener;
    /**
     * Created once with the first app id given; later calls that pass a different app id still
     * reuse it.
     */
    private IWXAPI api;

    private void createApi(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
    }

    public static final class WxPayManagerCompanion{
        private WxPayManagerCompanion() {}

        public final WxPayManager getInstance() {
            return WxPayManager.getInstance().getValue();
        }

        public WxPayManagerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Hands out the one shared manager.
     */
    public static final class WxApiHolder {
        private WxApiHolder() {
        }

        public static WxPayManager getInstance() {
            return WxPayManager.getInstance().getValue();
        }
    }

    private WxPayManager() {
    }

    public WxPayManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<WxPayManager> getInstance() {
        return instanceLazy;
    }

    private static final Lazy<WxPayManager> instanceLazy;

    static {
        // SYNCHRONIZED means the first getValue, from any thread, runs WxPayManagerHolder.invoke
        // exactly once.
        instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WxPayManagerHolder.INSTANCE);
    }

    /**
     * A non-empty pre-entrust id selects the webview path in pay and skips the six-field check.
     */
    private boolean hasSubParams(WxPayParams params) {
        return !TextUtils.isEmpty(params.getPreEntrustwebId());
    }

    public final boolean isWeChatPayAvailable(Context context, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        if (api == null) {
            createApi(context, appId);
        }
        final IWXAPI it = api;
        Intrinsics.checkNotNull(it);
        // Availability requires both an installed app and an SDK-reported API level of at least
        // 570425345, the same threshold pay uses.
        return it.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    public final void dispatchResult(int errCode, String errMsg) {
        // ERR_OK goes to onSuccess and ERR_USER_CANCEL to onCancel; every other code, ERR_COMM
        // included, goes to onError with the code as text, e.g. errCode 7 gives onError("7",
        // errMsg).
        switch (errCode) {
            case   BaseResp.ErrCode.ERR_OK: {
                PayCallback callback = listener;
                if (callback == null) {
                    // This call always throws, so a null listener never reaches the callback line
                    // below.
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                callback.onSuccess();
                    break;
            }
            case  BaseResp.ErrCode.ERR_USER_CANCEL: {
                PayCallback callback = listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                callback.onCancel();
                    break;
            }
            case BaseResp.ErrCode.ERR_COMM: {
                PayCallback callback = listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                callback.onError(String.valueOf(errCode), errMsg);
                    break;
            }
            default: {
                PayCallback callback = listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                callback.onError(String.valueOf(errCode), errMsg);
            }
        }

    }

    public IWXAPI getApi() {
        return api;
    }

    @Override
    public void startPayment(Activity activity, PayParams params, PayCallback listener) {
        // Any PayParams that is not a WxPayParams fails this cast with ClassCastException.
        pay(activity, (WxPayParams) params, listener);
    }

    public void pay(Activity activity, WxPayParams params, PayCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Without a pre-entrust id, an empty appId, partnerId, prepayId, packageValue, nonceStr or
        // sign fails with code "1000"; timeStamp is not checked.
        if (!hasSubParams(params) && (TextUtils.isEmpty(params.getAppId()) || TextUtils.isEmpty(params.getPartnerId()) || TextUtils.isEmpty(params.getPrepayId()) || TextUtils.isEmpty(params.getPackageValue()) || TextUtils.isEmpty(params.getNonceStr()) || TextUtils.isEmpty(params.getSign()))) {

            String msg = WxPayErrorMessages.lookup.getMessage("1000");
            if (msg != null) {
                // When the table has no message, the listener receives no call at all.
                listener.onError("1000", msg);
            }

        } else {
            // The API is created only from a non-empty appId; if it is still null at that point,
            // the checkNotNull below throws NullPointerException.
            if (api == null && !TextUtils.isEmpty(params.getAppId())) {
                String appId = params.getAppId();
                Intrinsics.checkNotNull(appId);
                this.createApi(activity, appId);
            }

            Intrinsics.checkNotNull(api);
            if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345) {
                if (hasSubParams(params)) {
                    WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
                    req.businessType = 12;
                    HashMap<String, String> queryInfo = new HashMap<>();
                    String preEntrustwebId = params.getPreEntrustwebId();
                    Intrinsics.checkNotNull(preEntrustwebId);
                    queryInfo.put("pre_entrustweb_id", preEntrustwebId);
                    req.queryInfo = queryInfo;
                    api.sendReq(req);
                } else {
                    // Each order field is copied one to one; timeStamp may be empty, since it was
                    // never checked.
                    PayReq req = new PayReq();
                    req.appId = params.getAppId();
                    req.partnerId = params.getPartnerId();
                    req.prepayId = params.getPrepayId();
                    req.packageValue = params.getPackageValue();
                    req.nonceStr = params.getNonceStr();
                    req.timeStamp = params.getTimeStamp();
                    req.sign = params.getSign();
                    api.sendReq(req);
                }
            } else {
                // Reached when WeChat is not installed or its API level is below the threshold.
                String msg = WxPayErrorMessages.lookup.getMessage("2000");
                if (msg != null) {
                    listener.onError("2000", msg);
                }
            }

        }
    }
}
