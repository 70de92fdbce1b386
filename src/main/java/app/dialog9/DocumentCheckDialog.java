/*
 * As soon as its view is created, sends a request adding one document, the stored cid, together
 * with platform, user and client identifiers. The request URL is built from signing data encrypted
 * with RequestSigner. The dialog stays visible while the request runs and is dismissed on error or
 * on any response. When the response code is 0, it opens the AI Plus screen, passing the stored
 * selection type and content if both are present and two boolean flags otherwise. Companion.show
 * uses empty selection strings, so that path always takes the flag variant.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.Map;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.client.ClientIdProvider;
import app.compare.RequestSigner;
import constants.AppConstants;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class DocumentCheckDialog extends com.lanvarix.cube.library.b_2<DocumentCheckDialog> {
    public static final DocumentCheckCompanion Companion = new DocumentCheckCompanion(null);
    /**
     * These fields default to empty strings and must be set through the setters before show,
     * because submitDocument reads them in onViewCreated.
     */
    private String cid = "";
    private String selectContent = "";
    private String selectType = "";

    /**
     * Static getters used by the anonymous callback to read the selection from the outer instance.
     */
    public static final String getSelectContent(DocumentCheckDialog documentCheckDialog) {
        return documentCheckDialog.selectContent;
    }

    public static final String getSelectType(DocumentCheckDialog documentCheckDialog) {
        return documentCheckDialog.selectType;
    }

    private final void submitDocument() {
        JSONObject params = new JSONObject();
        params.put("platform", AppConstants.PLATFORM);
        params.put("lid", AccountPrefs.getLoginUid());
        params.put("userid", AccountPrefs.getLoginRealName());
        params.put("clientIp", AccountPrefs.getUserIp());
        params.put("ecpClientId", ClientIdProvider.getClientId());


        // The documents array always holds exactly one entry: the cid, with a fixed source "1" and
        // mimetype "xml".
        JSONArray arr = new JSONArray();
        Map<String, Object> obj = new JSONObject();
        obj.put("cid", this.cid);
        obj.put("source", "1");
        obj.put("mimetype", "xml");
        arr.add(obj);
        params.put("documents", arr);
        // The JSON body is sent as a string. The callback is built with this dialog as its
        // argument, so its results are tied to this dialog.
        HttpRequests.getJson(ApiUrls.singleAddUrl(RequestSigner.encryptPayload(AppConstants.SIGN_DATA, AppConstants.SIGN_KEY), AppConstants.SIGN_KEY), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // On failure the dialog simply closes; nothing is shown and no screen is opened.
                DocumentCheckDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                // Dismissing happens before the code is checked, so the dialog closes whatever the
                // result is.
                DocumentCheckDialog.this.dismissAllowingStateLoss();
                if (JSON.parseObject(response).getIntValue("code") == 0) {
                    // For example, showWithSelection with type "a" and content "b" opens AI Plus
                    // with both values, while show(cid) passes "" for both and takes the else
                    // branch.
                    if (!StringUtils.anyEmpty(DocumentCheckDialog.getSelectType(DocumentCheckDialog.this), DocumentCheckDialog.getSelectContent(DocumentCheckDialog.this))) {
                        ActivityNavigator.startAiPlus(DocumentCheckDialog.this.requireContext(), DocumentCheckDialog.getSelectType(DocumentCheckDialog.this), DocumentCheckDialog.getSelectContent(DocumentCheckDialog.this));
                        return;
                    } else {
                        ActivityNavigator.startAiPlus(DocumentCheckDialog.this.requireContext(), false, true);
                        return;
                    }
                }
            }
        });
    }

    /**
     * The setters reject null and return this, so Companion can chain them.
     */
    public final DocumentCheckDialog setCid(String cid) {
        Intrinsics.checkNotNullParameter(cid, "cid");
        this.cid = cid;
        return this;
    }

    public final DocumentCheckDialog setSelection(String selectType, String selectContent) {
        Intrinsics.checkNotNullParameter(selectType, "selectType");
        Intrinsics.checkNotNullParameter(selectContent, "selectContent");
        this.selectType = selectType;
        this.selectContent = selectContent;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558924;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The request is sent from onViewCreated, so each time the view is created another request
        // goes out.
        submitDocument();
    }

    public static final class DocumentCheckCompanion {
        private DocumentCheckCompanion() {
        }

        public final void show(FragmentManager fragmentManager, String cid) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(cid, "cid");
            // Plain show is showWithSelection with empty type and content.
            showWithSelection(fragmentManager, cid, "", "");
        }

        public final void showWithSelection(FragmentManager fragmentManager, String cid, String selectType, String selectContent) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(cid, "cid");
            Intrinsics.checkNotNullParameter(selectType, "selectType");
            Intrinsics.checkNotNullParameter(selectContent, "selectContent");
            new DocumentCheckDialog().setCid(cid).setSelection(selectType, selectContent).show(fragmentManager);
        }

        public DocumentCheckCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
