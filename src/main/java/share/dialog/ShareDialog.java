/*
 * Presents a cancelable share sheet and turns each tap into one listener call followed by dismiss.
 * Platform entries pass the ShareSDK platform NAME constant to onShare, the copy entry calls
 * onCopyLink, and cancel only closes. An optional extra entry, present only when a Runnable is
 * supplied through the second show3, runs that action instead.
 */
package share.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class ShareDialog extends b_2<ShareDialog> implements View.OnClickListener {

    /**
     * Must be set before any share or copy tap, because onClick calls it without a null check.
     */
    private ShareListener2 listener;
    private Runnable extraAction;

    public static void show3(FragmentManager manager, ShareListener2 listener) {
        new ShareDialog().setCancelAble(true).setListener(listener).show(manager);
    }

    /**
     * As show3, with one more entry that runs extraAction and closes; null leaves it hidden.
     */
    public static void show3(FragmentManager manager, ShareListener2 listener, Runnable extraAction) {
        ShareDialog dialog = new ShareDialog().setCancelAble(true).setListener(listener);
        // Assigned before show so the value is in place when onViewCreated calls initView, which
        // sets the extra entry's visibility from it.
        dialog.extraAction = extraAction;
        dialog.show(manager);
    }

    private void initView() {
        findViewById(R.id.share_wx_friend).setOnClickListener(this);
        findViewById(R.id.share_wx_moments).setOnClickListener(this);
        findViewById(R.id.share_qz_friend).setOnClickListener(this);
        findViewById(R.id.share_qq_friend).setOnClickListener(this);
        findViewById(R.id.share_sina_friend).setOnClickListener(this);
        findViewById(R.id.share_copy_link).setOnClickListener(this);
        findViewById(R.id.corner_dialog_cancel).setOnClickListener(this);
        // The click listener is attached even while the entry is hidden. onClick checks
        // extraAction again, so a null action is never run.
        View extra = findViewById(R.id.share_save_image);
        extra.setVisibility(extraAction != null ? View.VISIBLE : View.GONE);
        extra.setOnClickListener(this);
    }

    public ShareDialog setListener(ShareListener2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.corner_dialog_v5_4_layout;
    }

    @Override
    public void onClick(View v) {
        // Each branch calls the listener before dismiss, so the listener runs while the dialog is
        // still showing.
        if (v.getId() == R.id.share_wx_friend) {
            listener.onShare(Wechat.NAME);
            dismiss();
        } else if (v.getId() == R.id.share_wx_moments) {
            listener.onShare(WechatMoments.NAME);
            dismiss();
        } else if (v.getId() == R.id.share_qz_friend) {
            listener.onShare(QZone.NAME);
            dismiss();
        } else if (v.getId() == R.id.share_qq_friend) {
            listener.onShare(QQ.NAME);
            dismiss();
        } else if (v.getId() == R.id.share_sina_friend) {
            listener.onShare(SinaWeibo.NAME);
            dismiss();
        } else if (v.getId() == R.id.share_copy_link) {
            listener.onCopyLink();
            dismiss();
        } else if (v.getId() == R.id.corner_dialog_cancel) {
            dismiss();
        } else if (v.getId() == R.id.share_save_image && extraAction != null) {
            extraAction.run();
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * onShare receives the chosen platform's NAME string, such as Wechat.NAME, while onCopyLink
     * takes no argument.
     */
    public interface ShareListener2 {

        void onShare(String target);

        void onCopyLink();

    }

}
