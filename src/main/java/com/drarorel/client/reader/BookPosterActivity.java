/*
 * Shows a shareable poster for a book or article, with a QR code linking to it, and lets the user
 * share the poster to social platforms, save it as an image or close the screen. init reads Book
 * and Data from the intent and binds the layout when Data is present. When Data is absent it
 * fetches Data through BookShareLoader and binds once it arrives. Binding picks the article or
 * book layout and starts QrCodeTask, which encodes the URL from buildQrUrl off the main thread.
 * Sharing and saving both capture bodyLayout.
 */
package com.drarorel.client.reader;

import statusbar.StatusBarHelper;
import constants.AppConstants;
import app.activity.ActivityNavigator;
import app.binding.ScrollableHeaderBinding;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import pub.devrel.easypermissions.AfterPermissionGranted;
import app.util.MediaFiles;
import app.util.ViewUtils2;
import share.ShareDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.lanvarix.utils.library.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class BookPosterActivity extends BaseActivity implements View.OnClickListener {

    private final int requestCode = 1000;

    /**
     * Set in initContentView; init and everything it calls reach views through it, so
     * initContentView must run first.
     */
    private ScrollableHeaderBinding binding;
    private Book book;
    /**
     * Comes from the DATA extra or, when that is absent, from BookShareLoader; while it is null
     * nothing is bound.
     */
    private Data data;

    /**
     * The book layout is stateAnimator child 1, and Glide loads the cover URL into iconView.
     */
    private void showBookView(Data data) {
        loadQrCode();
        binding.stateAnimator.setDisplayedChild(1);
        binding.subtitleView.setText(data.getName());
        binding.titleView.setText(data.getAuthor());
        Glide.with(this).load(data.getCover()).into(binding.iconView);
    }

    private void showArticleView(Data data) {
        loadQrCode();
        binding.stateAnimator.setDisplayedChild(0);
        binding.captionView.setText(data.getName());
        binding.valueView.setText(data.getAuthor());
        binding.footerView.setText(data.getSummary());
    }

    /**
     * Checks the source text in a fixed order, and the first keyword found wins. Both degree
     * branches put the degree and a hyphen before the book code, e.g. degree D and code 42 give
     * D-42. No data, or no matching keyword, gives the fallback URL.
     */
    private String getShareUrl() {
        if (data != null) {
            if (data.getSource().contains("报纸")) {
                return ApiUrls.newspaperArticleUrl(book.getCode());
            } else if (data.getSource().contains("期刊")) {
                return ApiUrls.journalArticleUrl(book.getCode());
            } else if (data.getSource().contains("会议")) {
                return ApiUrls.conferenceArticleUrl(book.getCode());
            } else if (data.getSource().contains("硕士")) {
                return ApiUrls.dissertationArticleUrl(data.getDegree() + "-" + book.getCode());
            } else if (data.getSource().contains("博士")) {
                return ApiUrls.dissertationArticleUrl(data.getDegree() + "-" + book.getCode());
            }
        }
        return "https://www.portal.example";
    }

    /**
     * Fetches only when no Data came in the intent. onLoaded stores the result and, unless the
     * screen is finishing or destroyed, runs bindView again, which also starts the QR code task.
     */
    private void loadData() {
        if (data == null) {
            BookShareLoader.loadShareInfo(book, new BookShareLoader.ShareCallback() {
                @Override
                public void onStart() {

                }

                // On failure data stays null, so neither layout is bound and no QR code task
                // starts.
                @Override
                public void onFailure4() {

                }

                @Override
                public void onLoaded(Data data) {
                    BookPosterActivity.this.data = data;
                    if (!isFinishing() && !isDestroyed()) {
                        bindView();
                    }
                }

            });
        }
    }

    private void loadQrCode() {
        new QrCodeTask(this, binding.qrCodeView).execute(new String[]{buildQrUrl()});
    }

    /**
     * Chooses by book.getSort(), while bindView chooses by data.getSort(). For JOU with code X1
     * the result is wapBaseUrl() followed by touch/web/Journal/Index/X1.html. ART defers to
     * getShareUrl, and a null book or an unknown sort gives the fallback URL.
     */
    private String buildQrUrl() {
        if (book != null) {
            if ("ART".equals(book.getSort())) {
                return getShareUrl();
            } else if ("JOU".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl()
                        + "touch/web/Journal/Index/%s.html", book.getCode());
            } else if ("BOK".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl()
                        + "touch/web/XinKeBook/Article/%s.html", book.getCode());
            } else if ("COR".equals(book.getSort())) {
                return String.format(Locale.getDefault(), ServerUrls.wapBaseUrl()
                        + "touch/web/PortalBook/Article/%s.html", book.getCode());
            }
        }
        return "https://www.portal.example";
    }

    /**
     * Does nothing while data is null, so the call from init binds nothing until the loadData
     * callback supplies data.
     */
    private void bindView() {
        if (data != null) {
            if ("ART".equals(data.getSort())) {
                showArticleView(data);
            } else {
                showBookView(data);
            }
        }
    }

    private void initData() {
        book = getIntent().getParcelableExtra("BOOK");
        data = getIntent().getParcelableExtra("DATA");
    }

    private void initView() {
        StatusBarHelper.setup(this);
    }

    /**
     * Returns the result of MediaFiles, or null when a permission request was started instead; the
     * annotation makes EasyPermissions call save again after the grant. Each saving branch renders
     * bodyLayout, the same view the share buttons pass.
     */
    @AfterPermissionGranted(1000)
    private String save() {
        // Android 13 and later save without the storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Bitmap bitmap = ViewUtils2.toBitmap(binding.bodyLayout);
            return MediaFiles.saveBitmapToGallery(this, AppConstants.SAVE_DIR, bitmap);
        } else if (hasStoragePermission()) {
            final Bitmap bitmap = ViewUtils2.toBitmap(binding.bodyLayout);
            return MediaFiles.saveBitmapToGallery(this, AppConstants.SAVE_DIR, bitmap);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.dialog_permission_storage_hints), requestCode, STORAGE);
        }
        return null;
    }

    /**
     * initData must fill book and data before bindView reads them. loadData runs last and fetches
     * only when the intent carried no Data.
     */
    @Override
    public void init() {
        initData();
        initView();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_poster);
        binding.setClickListener(this);
    }

    /**
     * Every share button hands bodyLayout and a platform name to ShareDialog, so the shared image
     * is the rendered poster.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.acton_wechat_friends) {
            ShareDialog.share(this, Wechat.NAME, binding.bodyLayout);
        } else if (id == R.id.acton_wechat_moments) {
            ShareDialog.share(this, WechatMoments.NAME, binding.bodyLayout);
        } else if (id == R.id.acton_zone_channel) {
            ShareDialog.share(this, QZone.NAME, binding.bodyLayout);
        } else if (id == R.id.acton_qq_friends) {
            ShareDialog.share(this, QQ.NAME, binding.bodyLayout);
        } else if (id == R.id.acton_xinljshop_blog) {
            ShareDialog.share(this, SinaWeibo.NAME, binding.bodyLayout);
        } else if (id == R.id.action_save_image) {
            save();
        } else if (id == R.id.action_close_image) {
            ActivityNavigator.finish(this);
        }
    }

    /**
     * Holds the activity and view through weak references so a pending task does not keep a closed
     * screen alive. The raw AsyncTask types are cast back to String[] and Bitmap in the overrides.
     */
    static class QrCodeTask extends AsyncTask {

        private final WeakReference activityRef;
        private final WeakReference viewRef;

        QrCodeTask(BookPosterActivity activity, ImageView imageView) {
            this.activityRef = new WeakReference(activity);
            this.viewRef = new WeakReference(imageView);
        }

        /**
         * Runs on the background thread; params[0] is the URL from buildQrUrl. The side is 61 dp
         * converted to pixels, drawn in black on background colour 0, which is fully transparent.
         * Returns null once the activity has been collected.
         */
        protected Bitmap generateQrCode(String... params) {
            Context context = (Context) activityRef.get();
            if (context == null) {
                return null;
            }
            return QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(context, 61), Color.BLACK, 0, null);
        }

        /**
         * Runs on the main thread and does nothing for a screen that is gone, finishing or
         * destroyed. Shows a failure toast when the bitmap or the view is missing.
         */
        protected void showQrCode(Bitmap bitmap) {
            BookPosterActivity activity = (BookPosterActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (bitmap != null && viewRef.get() != null) {
                    ((ImageView) viewRef.get()).setImageBitmap(bitmap);
                } else {
                    ToastUtils.show(activity, "生成二维码失败");
                }
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return this.generateQrCode((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object object) {
            this.showQrCode((Bitmap) object);
        }

    }

}
