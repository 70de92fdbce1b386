/*
 * Saves the contents of the groups of one album in a single request as soon as the dialog's view
 * is created; the dialog offers no input of its own. Each map key is a group bean and each value
 * an iterable of content beans, and they become a JSON array with one entry per group. A body code
 * of 200 passes a saved message on, closes the dialog and calls onSaved. Any other result passes
 * the error text on and closes the dialog. The factory sets the album id, map and listener before
 * show, because the request reads them.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.uaw.UAW0006;
import com.drarorel.client.bean.uaw.UAW0007;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import log.Logger;

public final class SaveToAlbumDialog extends com.lanvarix.cube.library.b_2<SaveToAlbumDialog> {

    public static final SaveToAlbumFactory factory = new SaveToAlbumFactory();

    private long albumId;

    /**
     * Keys must be UAW0006 and values iterables of UAW0007, or the casts in uploadGroups throw;
     * the map must not be null. The factory replaces this empty default with the caller's map.
     */
    private Map groupContents = new LinkedHashMap<>();

    private SaveListener listener;

    @Override
    public int initContentView() {
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.init();
    }

    private void init() {
        // Sends the request right away; there is no step before it.
        this.uploadGroups();
    }

    // 提交分组内容
    private void uploadGroups() {

        // For example, a map with two groups, the first holding three items and the second none,
        // gives a two-element array whose second entry has an empty contentList.
        JSONArray groupList = new JSONArray();

        // 封装上传分组及内容的数据
        for (Map.Entry entry : (Set<Map.Entry>) groupContents.entrySet()) {

            JSONObject group = new JSONObject();
            // The same albumId is repeated in every group entry.
            group.put("albumId", this.albumId);
            group.put("groupId", ((UAW0006) entry.getKey()).getGroupId());

            JSONArray groupContentList = new JSONArray();
            // Only the three fields below are sent for each item.
            for (UAW0007 content : (Iterable<UAW0007>) entry.getValue()) {

                JSONObject groupItem = new JSONObject();
                groupItem.put("contentType", content.getContentType());
                groupItem.put("contentId", content.getContentId());
                groupItem.put("contentTitle", content.getContentTitle());

                groupContentList.add(groupItem);
            }

            group.put("contentList", groupContentList);
            groupList.add(group);

        }

        // An empty map still sends a request, with the body [].
        HttpRequests.postJson(ApiUrls.saveGroupContentUrl(), JSON.toJSONString(groupList), new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {

                        if (e != null) {
                            e.printStackTrace();
                        }

                        String message = null;
                        if (e != null) {
                            message = e.getMessage();
                        }

                        reportError(SaveToAlbumDialog.this, message);
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {

                        Logger.log(response);

                        JSONObject json = JSON.parseObject(response);

                        // Success is decided by the code field in the body, not by statusCode.
                        if (json.getIntValue("code") == 200) {
                            SaveToAlbumDialog.reportSuccess(SaveToAlbumDialog.this);

                        } else {
                            SaveToAlbumDialog.reportError(
                                    SaveToAlbumDialog.this,
                                    json.getString("msg")
                            );
                        }
                    }
                }
        );
    }

    private void showSuccess() {
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");

        // Closes the dialog before calling onSaved, in the same order as the publish dialog.
        dismissAllowingStateLoss();

        SaveListener l = listener;
        if (l != null) {
            l.onSaved();
        }
    }

    /**
     * Every failure path ends here, so the dialog never stays open after an error; a null message
     * from onError is passed on unchanged.
     */
    private void showError(String message) {
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    private SaveToAlbumDialog setAlbumData(long albumId, Map groupContents) {
        this.albumId = albumId;
        this.groupContents = groupContents;
        return this;
    }

    private SaveToAlbumDialog setListener(SaveListener listener) {
        this.listener = listener;
        return this;
    }

    private static void reportError(SaveToAlbumDialog dialog, String message) {
        dialog.showError(message);
    }

    private static void reportSuccess(SaveToAlbumDialog dialog) {
        dialog.showSuccess();
    }

    public interface SaveListener {
        void onSaved();
    }

    public static final class SaveToAlbumFactory {
        private SaveToAlbumFactory() {
        }

        /**
         * The map is stored as given, not copied, so changes the caller makes before the view is
         * created change what gets sent.
         */
        public final void show(FragmentManager fragmentManager, long albumId, Map map, SaveListener listener) {
             new SaveToAlbumDialog()
                     .setAlbumData(albumId, map)
                     .setListener(listener)
                     .setGravity(Gravity.CENTER)
                     .setCancelAble(false)
                     .setAnimation(0)
                     .show(fragmentManager);
        }
    }
}
