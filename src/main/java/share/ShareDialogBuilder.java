/*
 * Fluent collector of share settings; on show, it opens the imported share.dialog.ShareDialog
 * sheet through show3 with a listener built from the collected fields. Each setter stores into one
 * field and returns the builder, and aliases forward to it, so when two aliases set the same value
 * the later call wins. The listener reads the fields when a platform or copy link is tapped, not
 * when show is called. Setter calls on the same builder after show therefore still change what is
 * shared.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.graphics.Bitmap;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.drarorel.client.app.CnkiApplication;

import share.dialog.ShareDialog;

/**
 * Collects what a page shares (title, text, link, picture, and the kind and id of the content for
 * the share record) and shows the share sheet: a platform hands it to the share service, "copy
 * link" puts the link on the clipboard. The callback set with setOnShared runs after a share.
 * The callers name the same setting in several ways (text, summary, description, content; url,
 * link, shareUrl; ...), so each has its alias here.
 */
public class ShareDialogBuilder {

    private String title;
    /**
     * Used only as the shared text when text is null.
     */
    private String subtitle;
    private String text;
    private String url;
    private String imageUrl;
    private Bitmap bitmap;
    /**
     * 0 until set; kept with contentId so callers can read both back through getType and
     * getContentId.
     */
    private int type;
    private Object contentId;
    private Runnable onShared;
    /**
     * The extra entry is passed to the sheet only while this is true; a listener set without it is
     * ignored.
     */
    private boolean extraEnabled;
    private Runnable onExtraClick;

    /**
     * create, newInstance and newBuilder each return a new empty builder.
     */
    public static ShareDialogBuilder create() {
        return new ShareDialogBuilder();
    }

    public static ShareDialogBuilder newInstance() {
        return new ShareDialogBuilder();
    }

    public static ShareDialogBuilder newBuilder() {
        return new ShareDialogBuilder();
    }

    public ShareDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ShareDialogBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ShareDialogBuilder setSummary(String summary) {
        return setText(summary);
    }

    public ShareDialogBuilder setDescription(String description) {
        return setText(description);
    }

    public ShareDialogBuilder setContent(String content) {
        return setText(content);
    }

    public ShareDialogBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareDialogBuilder setLinkUrl(String url) {
        return setUrl(url);
    }

    public ShareDialogBuilder setShareUrl(String url) {
        return setUrl(url);
    }

    public ShareDialogBuilder setLink(String url) {
        return setUrl(url);
    }

    public ShareDialogBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareDialogBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareDialogBuilder setImage(Bitmap bitmap) {
        return setBitmap(bitmap);
    }

    public ShareDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ShareDialogBuilder setContentType(int type) {
        return setType(type);
    }

    public ShareDialogBuilder setContentId(Object contentId) {
        this.contentId = contentId;
        return this;
    }

    public ShareDialogBuilder setId(Object id) {
        return setContentId(id);
    }

    /**
     * Shows one more entry in the share sheet, which runs the action set with
     * setOnExtraClickListener instead of sharing.
     */
    public ShareDialogBuilder setExtraEnabled(boolean extraEnabled) {
        this.extraEnabled = extraEnabled;
        return this;
    }

    public ShareDialogBuilder setOnExtraClickListener(Runnable onExtraClick) {
        this.onExtraClick = onExtraClick;
        return this;
    }

    public ShareDialogBuilder setOnShared(Runnable onShared) {
        this.onShared = onShared;
        return this;
    }

    public ShareDialogBuilder setOnShareSuccess(Runnable onShared) {
        return setOnShared(onShared);
    }

    public int getType() {
        return type;
    }

    public Object getContentId() {
        return contentId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Uses the fragment's child manager, so the sheet belongs to that fragment.
     */
    public void show(Fragment host) {
        show(host.getChildFragmentManager());
    }

    public void show(FragmentManager manager) {
        // ShareDialog here resolves to the imported share.dialog.ShareDialog, not this package's
        // class, because a single-type import shadows a class of the same package.
        ShareDialog.show3(manager, new ShareDialog.ShareListener2() {
            @Override
            public void onShare(String platform) {
                OnekeyShare share = new OnekeyShare();
                share.setPlatform(platform);
                share.setTitle(title);
                // The link is given both as the title link and as the page link.
                share.setTitleUrl(url);
                share.setText(text != null ? text : subtitle);
                share.setImageUrl(imageUrl);
                share.setUrl(url);
                // The application context is used because the builder holds no Context of its own.
                share.show(CnkiApplication.getAppContext());
                // Runs once share.show has been called; no result from the platform is passed to
                // it.
                if (onShared != null) {
                    onShared.run();
                }
            }

            @Override
            public void onCopyLink() {
                Context context = CnkiApplication.getAppContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled with the title and holds only the link.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
            }
        }, extraEnabled ? onExtraClick : null);
    }
}
