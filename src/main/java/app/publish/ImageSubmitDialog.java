/*
 * Uploads each image in its own request, collects the returned image and thumb id pairs, and then
 * posts title, content and those ids as either a draft or a commit depending on mode.
 * onViewCreated sets the status text and calls uploadAll, which starts every upload at once. Each
 * successful upload appends to images and posts a message to the handler. The handler counts
 * completions on its looper thread and calls submit when the count equals the number of URIs; with
 * no URIs, submit runs immediately. Any failure toasts and dismisses the dialog; success dismisses
 * it and calls the listener.
 */
package app.publish;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.woc.WOC0001;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.copy.ToastUtils;
import app.location.MediaFileUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import log.Logger;

public final class ImageSubmitDialog extends com.lanvarix.cube.library.b_2<ImageSubmitDialog> {
    public static final Companion Companion = new Companion();
    /**
     * The value -1 means no existing id, and submit then leaves "id" out of the body.
     */
    private int articleId = -1;
    private String title;
    private String content;
    private List imageUris;
    /**
     * configure replaces this list with the caller's list, so uploaded images are appended to that
     * list and any entries already in it are submitted too.
     */
    private List images = new ArrayList();
    /**
     * A mode of 0 posts to the draft URL with the text "保存中..."; any other value posts to the
     * commit URL.
     */
    private int mode;
    private int aigcDeclaration;
    private SubmitListener callback;
    /**
     * Counts successful uploads only; it is never reset.
     */
    private int uploadedCount;
    // Counts finished uploads and submits once every image is uploaded
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int uploadedCount;
                uploadedCount = ImageSubmitDialog.this.uploadedCount;
                ImageSubmitDialog.this.uploadedCount = uploadedCount + 1;
                uploadedCount = ImageSubmitDialog.this.uploadedCount;
                List _imageUris = imageUris;
                // With 3 URIs, the third success raises the count to 3, which equals the size, so
                // submit runs once. A failed upload sends no message, so the count never reaches
                // the size and submit never runs.
                if (uploadedCount == _imageUris.size()) {
                    submit();
                }
            }
        }
    };

    @Override
    public int initContentView() {
        return R.layout._dialog_hides;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.content_alert_text);
        ((TextView) findViewById).setText(this.mode ==0?"保存中...":"提交中...");
        uploadAll();
    }

    private void uploadImage(Uri imageUri, int index) {
        Logger.log(imageUri.getPath());
        Map fileUploads = new LinkedHashMap();
            // The URI is decoded into a bitmap and saved as a new file, and that copy is what gets
            // uploaded.
            File file = MediaFileUtils.saveBitmapToPictures(this.requireContext(),
                    MediaFileUtils.decodeUriBitmap(getContext(),imageUri));
        Logger.log(file.getPath());
            fileUploads.put("file", file);

            HttpRequests.postMultipartWithUid(
                    "V8",
                    ApiUrls.uploadMessageFileUrl(),
                    null,
                    fileUploads,
                    new ActivityAwareCallback(this) {
                        @Override
                        public void parseResponse(int code, Headers headers, String response) {
                            JSONObject res = JSON.parseObject(response);
                        if (res.getIntValue("code") == 200) {
                        Logger.log("上传成功" + index);
                        JSONObject data = res.getJSONObject("data");
                        // Assumes data is present whenever the code is 200.
                        String imageId = data.getString("imageId");
                        String thumbId = data.getString("thumbId");
                        WOC0001 image = new WOC0001();
                        image.setImageId(imageId);
                        image.setThumbId(thumbId);
                        // Entries are appended in the order responses arrive, which can differ
                        // from the URI order; index is only logged.
                        images.add(image);
                        notifyUploadStep();
                    } else {
                        Logger.log(response);
                        // Dismisses the dialog while other uploads may still be in flight.
                        dismissAllowingStateLoss();
                        ToastUtils.showShort(getContext(), "图片上传失败");
                    }
                }
                        @Override
                        public void onError(Exception exception){
                            Logger.log(exception.getMessage());
                            dismissAllowingStateLoss();
                            exception.printStackTrace();
                    ToastUtils.showShort(getContext(), "图片上传失败");
                }
            }
            );



    }

    /**
     * Returns this so the base-class setters can be chained in Companion.show.
     */
    public final ImageSubmitDialog configure(int articleId, String title, String content, List imageUris, List images, int mode, int aigcDeclaration, SubmitListener submitListener) {
        this.articleId = articleId;
        this.title = title;
        this.content = content;
        this.imageUris = imageUris;
        this.images = images;
        this.mode = mode;
        this.aigcDeclaration = aigcDeclaration;
        callback = submitListener;
        return this;
    }


    private final void showError(String message) {
        Logger.log(message);
        ToastUtils.showShort(requireContext(), message);
        dismissAllowingStateLoss();
    }

    private final void dismissDialog() {
        dismissAllowingStateLoss();
    }
    private void submit() {
        String url;
        JSONObject jsonObject = new JSONObject();
        if(articleId!=-1) {
            jsonObject.put("id", articleId);
        }
        jsonObject.put("content", this.content);
        jsonObject.put("title", this.title);
        jsonObject.put("images", this.images);
        jsonObject.put("aigcDeclaration", this.aigcDeclaration);
        String payload = jsonObject.toJSONString();
        // The JSON body is the same for both URLs; only the endpoint changes with mode.
        if(this.mode==0){
            url = ApiUrls.authorDraftMessageUrl();
        }else{
            url = ApiUrls.authorMessageCommitUrl();
        }
        Logger.log("url："+url+"----content:"+payload);
        HttpRequests.postJsonWithPayload(
                url,
                payload,
                new ActivityAwareCallback(requireActivity()) {
                    @Override
                    public void onError(Exception e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String response) {
                        Logger.log(response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getIntValue("code") == 200) {
                            // The dialog is dismissed before the listener runs. callback is used
                            // without a null check, so a listener must be supplied.
                            dismissDialog();
                            callback.onSubmitted();
                        } else {
                            // On failure the user sees the server's "message" text.
                            showError(jsonObject.getString("message"));
                        }
                    }
                }
        );
    }

    

    private void uploadAll() {
        // This is the only path that submits without any uploads.
        if (this.imageUris == null || this.imageUris.isEmpty()) {
            // No images to upload, submit directly
            submit();
            return;
        }

        // Uploads are started back to back without waiting; completion is tracked only through the
        // handler count.
        for (int i = 0; i < imageUris.size(); i++) {
            Uri uri = (Uri) imageUris.get(i);
            uploadImage(uri, i);
        }
    }

    private void notifyUploadStep() {
        // Routing through the handler makes every increment of uploadedCount happen on the
        // handler's looper thread, whichever thread the callback ran on.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    public interface SubmitListener {
        void onSubmitted();
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        /**
         * Unlike the static show of ArticleSaveDialog, this is an instance method reached through
         * the Companion field.
         */
        public final void show(androidx.fragment.app.FragmentManager manager, int articleId, String title, String content, List imageUris, List images, int mode, int aigcDeclaration, SubmitListener submitListener) {
            ImageSubmitDialog imageSubmitDialog = new ImageSubmitDialog().configure(articleId, title, content, imageUris, images, mode, aigcDeclaration, submitListener).setGravity(Gravity.CENTER);
            imageSubmitDialog.setAnimation(0).setCancelAble(false).show(manager);
        }
        
    }
}
