/*
 * Starts the two list requests whose replies decide where the user lands. Each request asks for
 * page 1 with one item and an empty status filter, and shows a loading dialog when the activity is
 * still alive. The reply goes through AuthHttpClient to AigcListCallback or CheckListCallback,
 * which dismisses the dialog and navigates.
 */
package app.http2;

import androidx.fragment.app.FragmentActivity;

import app.net.api.ApiUrls;

import java.util.HashMap;

import app.login2.LoadingController;

public final class DocListLoader {

    public static final DocListLoader INSTANCE = new DocListLoader();

    private DocListLoader() {
    }

    public final void loadAigcList(FragmentActivity context) {
        // All values are strings. One record is enough because both callbacks read only the first
        // list entry.
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", "1");
        hashMap.put("pageSize", "1");
        hashMap.put("status", "");
        LoadingController loadingController = null;
        // A destroyed activity gets no dialog. The controller then stays null, and both callbacks
        // check for null before dismissing.
        if (!context.isDestroyed()) {
            loadingController = new LoadingController(context.getSupportFragmentManager());
            loadingController.showWithMessage("加载中...");
        }
        String addr = ApiUrls.getAigcDocList();
        AuthHttpClient.INSTANCE.fetchWithMap(context, addr, hashMap, new AigcListCallback(context, loadingController));
    }

    public final void loadCheckList(FragmentActivity context) {
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", "1");
        hashMap.put("pageSize", "1");
        hashMap.put("status", "");
        LoadingController loadingController = null;
        if (!context.isDestroyed()) {
            loadingController = new LoadingController(context.getSupportFragmentManager());
            loadingController.showWithMessage("加载中...");
        }
        // The check-list request differs from the AIGC request only in this address and in its
        // callback.
        String addr = ApiUrls.getCheckDocList();
        AuthHttpClient.INSTANCE.fetchWithMap(context, addr, hashMap, new CheckListCallback(context, loadingController));
    }

}
