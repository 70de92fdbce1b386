package com.drarorel.client.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mobstat.StatService;
import cn.sharesdk.onekeyshare.OnekeyShare;
import com.drarorel.client.utils.data.XData;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ShareUtils {

    /**
     * @param mContext    上下文
     * @param mTitle      分享的文章标题
     * @param mContent    要分享的内容
     * @param mContentUrl 要分享的URL
     */
    public static void shareArticle(Context mContext, String mTitle, String mContent, String mContentUrl) {
        // Only the context, content and URL are checked; a null title still reaches setTitle.
        if (mContext == null || mContent == null || mContentUrl == null)
            return;
        //统计分享
        StatService.onEvent(mContext, "分享当前文献", "分享当前文献");
        // The SDK is initialised on every call, before the OnekeyShare instance is created.
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(mTitle);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(mContentUrl);
        // text是分享文本
        oks.setText(mContent);
        // imageUrl是图片的网络路径
        oks.setImageUrl("http://img.example/subject/177.jpg");
        // url是分享的链接
        oks.setUrl(mContentUrl);
        // site是分享此内容的网站名称
        oks.setSite("掌上书库");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://mobile.example");
        // 启动分享GUI
        oks.show(mContext);
    }

    public static void shareAuthor(Context mContext, String mAuthorName, String mAuthorCode) {
        if (mContext == null || mAuthorName == null || mAuthorCode == null)
            return;
        //统计分享
        StatService.onEvent(mContext, "分享作者", "分享作者");
        try {
            // The share text is built by XData from the author's name and code.
            String mContent = XData.packAuthShaCotent(mAuthorName, mAuthorCode);
            // Both values are UTF-8 URL-encoded, so spaces, '&' or Chinese text can't break the
            // query; "Li Ming" becomes "Li+Ming".
            String mEncodedUrl = "http://mobile.example/touch/web/scholar/index?code=" + URLEncoder.encode(mAuthorCode, "UTF-8") + "&name=" + URLEncoder.encode(mAuthorName, "UTF-8");
            ShareSDK.initSDK(mContext);
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();

            // title标题
            oks.setTitle("掌上书库");
            // titleUrl是标题的网络链接
            oks.setTitleUrl(mEncodedUrl);
            // text是分享文本
            oks.setText(mContent);

            // imageUrl是图片的网络路径
            oks.setImageUrl("http://img.example/subject/177.jpg");
            // url是分享的链接
            oks.setUrl(mEncodedUrl);
            // site是分享此内容的网站名称
            oks.setSite("掌上书库");
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl("http://mobile.example");
            // 启动分享GUI
            oks.show(mContext);
        } catch (Exception e) {
            // Any exception thrown while encoding, building the text or opening the dialog ends up
            // here. The stack trace is printed and no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * mPath must be non-null, because new File(null) throws a NullPointerException.
     */
    public static void ShareFile(final Context mContext, String mPath) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        final File file = new File(mPath);
        Uri uri = Uri.fromFile(file);
        // The MIME type is always application/pdf, whatever file mPath points to.
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(intent, "请选择转发方式");
        // The flag is set again on the chooser because the chooser is the intent actually started.
        // This lets a non-Activity context launch it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(chooser);

    }

    /**
     * mPaths must hold at least one path; an empty list makes uris.get(0) throw an
     * IndexOutOfBoundsException.
     */
    public static void ShareMultipleFile(Context mContext, ArrayList<String> mPaths) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (int i = 0; i < mPaths.size(); i++) {
            File file = new File(mPaths.get(i));
            uris.add(Uri.fromFile(file));
        }

        // One path sends a single EXTRA_STREAM with ACTION_SEND; two or more send a parcelable URI
        // list with ACTION_SEND_MULTIPLE.
        boolean multiple = uris.size() > 1;
        Intent intent = new Intent(multiple ? Intent.ACTION_SEND_MULTIPLE
                : Intent.ACTION_SEND);

        if (multiple) {
            intent.setType("*/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "请选择转发方式"), 8989);
    }
}
