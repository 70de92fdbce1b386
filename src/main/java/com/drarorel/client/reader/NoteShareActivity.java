/*
 * Shows a shareable card for a note: the note's idea and text, today's date, the author and name
 * from Data, a badge or cover, and a QR code linking to the book or article. Four colour tabs
 * restyle the card, and tabViews and styles are parallel lists, so a click on tab i applies
 * styles[i] and selects tabViews[i]. init reads Book, Note and Data from the intent. Binding
 * happens at once when Data was passed, or after BookShareLoader delivers it. Sharing and saving
 * capture footerLayout, and below Android 13 saving first asks for storage permission.
 */
package com.drarorel.client.reader;

import statusbar.StatusBarHelper;
import constants.AppConstants;
import app.activity.ActivityNavigator;
import app.binding.BrandHomeBinding;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.ui.dialog2.PermissionDialog;
import pub.devrel.easypermissions.AfterPermissionGranted;
import app.util.MediaFiles;
import app.util.StringUtils;
import app.util.ViewUtils2;
import androidx.core.content.ContextCompat;
import share.ShareDialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.drarorel.client.bean.NSM.NSM0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.lanvarix.utils.library.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import org.geometerplus.android.fbreader.util.TimeManager;
import org.geometerplus.fbreader.book.Note;

import pub.devrel.easypermissions.EasyPermissions;

public class NoteShareActivity extends BaseActivity implements View.OnClickListener {

    private final int requestCode = 1000;

    /**
     * Filled by collectTabViews in orange, white, black, green order, and each position must match
     * the same position in styles.
     */
    private final ArrayList tabViews = new ArrayList<Object>();
    /**
     * Filled by buildStyles in the same order as tabViews. onClick reads entries 0 to 3, so all
     * four must exist before any tab click.
     */
    private final ArrayList styles = new ArrayList<Object>();

    private BrandHomeBinding binding;
    private Book book;
    private Note note;
    private Data data;

    /**
     * Marks only the view at position as selected and clears the rest. A null list, or a position
     * at or past the size, changes nothing, so a call before collectTabViews sees an empty list
     * and selects nothing.
     */
    private void selectTab(ArrayList tabViews, int position) {
        if (tabViews != null && position < tabViews.size()) {
            for (int i = 0; i < tabViews.size(); i++) {
                ((View) tabViews.get(i)).setSelected(i == position);
            }
        }
    }

    /**
     * Every getter returns a resource id. Backgrounds are set straight from the id, while colours
     * are resolved with getColor before they go to text or to tintImage.
     */
    private void applyStyle(NSM0100 style) {
        binding.footerLayout.setBackgroundResource(style.getHolderCtx());
        binding.headerLayout.setBackgroundResource(style.getSourceCtx());
        binding.subtitleText.setTextColor(getColor(style.getBlushClr()));
        binding.authorText.setTextColor(getColor(style.getValueClr()));
        binding.timeText.setTextColor(getColor(style.getValueClr()));
        binding.dateText.setTextColor(getColor(style.getSourceClr()));
        binding.titleText.setTextColor(getColor(style.getSourceClr()));
        binding.dividerView.setBackgroundResource(style.getBreakClr());
        binding.countText.setTextColor(getColor(style.getBrandClr()));
        binding.brandText.setTextColor(getColor(style.getBrandClr()));
        tintImage(binding.closeImage, getColor(style.getBlushClr()));
        tintImage(binding.actionImage, getColor(style.getBlushClr()));
        tintImage(binding.iconImage, getColor(style.getQrCodeClr()));
        tintImage(binding.shareImage, getColor(style.getQrCodeClr()));
    }

    /**
     * Checks the source text in a fixed order, and the first keyword found wins. Both degree
     * branches put the degree and a hyphen before the book code, e.g. degree D and code 42 give
     * D-42. Missing data, an empty source or no match gives the fallback URL.
     */
    private String getShareUrl() {
        if (data != null && !TextUtils.isEmpty(data.getSource())) {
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

    private void collectTabViews() {
        tabViews.add(findViewById(R.id.tab_layout_orange));
        tabViews.add(findViewById(R.id.tab_layout_white));
        tabViews.add(findViewById(R.id.tab_layout_black));
        tabViews.add(findViewById(R.id.tab_layout_green));
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Each NSM0100 bundles two background drawables and six colours for one tab. The order of the
     * add calls decides which tab index gets which scheme.
     */
    private void buildStyles() {
        styles.add(new NSM0100(R.drawable.share_before_normal_bg, R.drawable.share_after_normal_bg, R.color.black, R.color.color_666666,
                R.color.color_1F1F1F, R.color.color_FF9400, R.color.orange_ff8c00, R.color.orange_ff8c00));
        styles.add(new NSM0100(R.drawable.share_before_collect_bg, R.drawable.share_after_collect_bg, R.color.message_bg, R.color.message_bg, R.color.bright_green,
                R.color.color_00b21d, R.color.message_bg, R.color.text_list));
        styles.add(new NSM0100(R.drawable.share_before_evening_bg, R.drawable.share_after_evening_bg, R.color.orange_b17c45, R.color.bar_bg, R.color.color_evening,
                R.color.color_B17C45, R.color.bar_bg, R.color.orange_c59f78));
        styles.add(new NSM0100(R.drawable.share_before_green_bg, R.drawable.share_after_green_bg, R.color.orange_b17c45, R.color.bar_bg, R.color.color_C7EDCC,
                R.color.color_A0D5A6, R.color.bar_bg, R.color.color_81AB7E));
    }

    /**
     * Fetches only when no Data came in the intent. onLoaded stores the result and, unless the
     * screen is finishing or destroyed, runs bindView again.
     */
    private void loadData() {
        if (data == null) {
            BookShareLoader.loadShareInfo(book, new BookShareLoader.ShareCallback() {
                @Override
                public void onStart() {

                }

                // On failure data stays null, so bindView never fills the QR code, title, name or
                // badge.
                @Override
                public void onFailure4() {

                }

                @Override
                public void onLoaded(Data data) {
                    NoteShareActivity.this.data = data;
                    if (!isFinishing() && !isDestroyed()) {
                        bindView();
                    }
                }

            });
        }
    }

    /**
     * Returns at once while data is null. In init it runs after collectTabViews, so selectTab can
     * find the four tabs and mark the first. Text is only overwritten when author or name is
     * non-empty. The title is the author immediately followed by the origin text.
     */
    private void bindView() {
        if (data != null) {
            loadQrCode();
            selectTab(tabViews, 0);
            if (!TextUtils.isEmpty(data.getAuthor())) {
                binding.titleText.setText(String.format("%s%s", data.getAuthor(), StringUtils.nullToEmpty(data.getOrigin())));
            }
            if (!TextUtils.isEmpty(data.getName())) {
                binding.dateText.setText(data.getName());
            }
            // ART items get a badge chosen by source keyword, and the dissertation badge when no
            // keyword matches or the source is empty. Every other sort loads the cover URL
            // instead.
            if ("ART".equals(data.getSort())) {
                if (data != null &&  !StringUtils.isEmpty(data.getSource())) {
                    if (data.getSource().contains("报纸")) {
                        Glide.with(binding.badgeImage).load(R.drawable.newspaper).into(binding.badgeImage);
                    } else  if (data.getSource().contains("期刊")) {
                        Glide.with(binding.badgeImage).load(R.drawable.journal).into(binding.badgeImage);
                    } else if (data.getSource().contains("会议")) {
                        Glide.with(binding.badgeImage).load(R.drawable.congress).into(binding.badgeImage);
                    } else {
                        Glide.with(binding.badgeImage).load(R.drawable.dissertation).into(binding.badgeImage);
                    }
                } else {
                    Glide.with(binding.badgeImage).load(R.drawable.dissertation).into(binding.badgeImage);
                }
            } else {
                Glide.with(binding.badgeImage).load(data.getCover()).into(binding.badgeImage);
            }
        }
    }

    /**
     * The QR bitmap goes into shareImage, which applyStyle also tints.
     */
    private void loadQrCode() {
        new QrCodeTask(this, binding.shareImage).execute(new String[]{buildQrUrl()});
    }

    /**
     * Chooses by book.getSort(). For JOU with code X1 the URL is wapBaseUrl() followed by
     * touch/web/Journal/Index/X1.html, and BOK and COR use their own paths the same way. ART
     * defers to getShareUrl, and a null book or any other sort gives the fallback URL.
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
     * mutate gives this view its own drawable state, so the filter does not spread to other views
     * sharing that drawable. SRC_ATOP paints the colour only where the image already has pixels,
     * which keeps its shape and transparency.
     */
    private void tintImage(AppCompatImageView view, int color) {
        view.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * initView dereferences note directly, so the NOTE extra is required.
     */
    private void initData() {
        book = getIntent().getParcelableExtra("BOOK");
        note = getIntent().getParcelableExtra("NOTE");
        data = getIntent().getParcelableExtra("DATA");
    }

    /**
     * Hides the subtitle when the note has no idea so it takes no space, and clears the author
     * text when the note text is empty. The date is the current time as a four-digit year, month
     * and day separated by slashes.
     */
    private void initView() {
        if (!TextUtils.isEmpty(note.getIdea())) {
            binding.subtitleText.setText(note.getIdea());
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(note.getText())) {
            binding.authorText.setText(note.getText());
        } else {
            binding.authorText.setText("");
        }
        binding.timeText.setText(TimeManager.format(System.currentTimeMillis(), "yyyy/MM/dd"));
    }

    /**
     * Each success branch renders footerLayout and returns the result of MediaFiles, and null
     * means a permission request was started. Below Android 13 the WRITE_EXTERNAL_STORAGE check
     * comes first and hasStoragePermission second. Only when both fail is the request made.
     */
    @AfterPermissionGranted(1000)
    private String save() {
        // Android 13 and later save without the storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Bitmap bitmap = ViewUtils2.toBitmap(binding.footerLayout);
            return MediaFiles.saveBitmapToGallery(this, AppConstants.SAVE_DIR, bitmap);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            final Bitmap bitmap = ViewUtils2.toBitmap(binding.footerLayout);
            return MediaFiles.saveBitmapToGallery(this, AppConstants.SAVE_DIR, bitmap);
        } else {
            if (hasStoragePermission()) {
                final Bitmap bitmap = ViewUtils2.toBitmap(binding.footerLayout);
                return MediaFiles.saveBitmapToGallery(this, AppConstants.SAVE_DIR, bitmap);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.dialog_permission_storage_hints), requestCode, STORAGE);
            }
        }
        return null;
    }

    /**
     * Uses the same request code as save, so a grant runs save again through the annotation.
     */
    private void requestStoragePermission() {
        EasyPermissions.requestPermissions(this, getString(R.string.dialog_permission_storage_hints), requestCode, STORAGE);
    }

    /**
     * initData must fill book, note and data before initView and bindView read them.
     * collectTabViews must come before bindView so the first tab can be selected. loadData runs
     * last and fetches only when no Data was passed.
     */
    @Override
    public void init() {
        initStatusBar();
        initData();
        buildStyles();
        initView();
        collectTabViews();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_share);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to the same index in styles and tabViews. Share ids pass footerLayout, the
        // rendered card, together with a platform name.
        int id = view.getId();
        if (id == R.id.tab_layout_orange) {
            applyStyle((NSM0100) styles.get(0));
            selectTab(tabViews, 0);
        } else if (id == R.id.tab_layout_white) {
            applyStyle((NSM0100) styles.get(1));
            selectTab(tabViews, 1);
        } else if (id == R.id.tab_layout_black) {
            applyStyle((NSM0100) styles.get(2));
            selectTab(tabViews, 2);
        } else if (id == R.id.tab_layout_green) {
            applyStyle((NSM0100) styles.get(3));
            selectTab(tabViews, 3);
        } else if (id == R.id.share_wechat_friends) {
            ShareDialog.share(this, Wechat.NAME, binding.footerLayout);
        } else if (id == R.id.share_wechat_moments) {
            ShareDialog.share(this, WechatMoments.NAME, binding.footerLayout);
        } else if (id == R.id.share_zone_channel) {
            ShareDialog.share(this, QZone.NAME, binding.footerLayout);
        } else if (id == R.id.share_qq_friends) {
            ShareDialog.share(this, QQ.NAME, binding.footerLayout);
        } else if (id == R.id.share_weibo_blog) {
            ShareDialog.share(this, SinaWeibo.NAME, binding.footerLayout);
        } else if (id == R.id.share_save_image) {
            // From Android 13 on, or with WRITE_EXTERNAL_STORAGE granted, save runs directly.
            // Otherwise a PermissionDialog is shown, and the callback passed to it starts the
            // system request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                save();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                save();
            } else {
                PermissionDialog.launchDefault(getSupportFragmentManager(),
                        getString(R.string.dialog_permission_title),
                        getString(R.string.dialog_permission_hints),
                        () -> requestStoragePermission());
            }
        } else if (id == R.id.share_close_image) {
            ActivityNavigator.finish(this);
        }
    }

    /**
     * Holds the activity and view through weak references so a pending task does not keep a closed
     * screen alive. The raw AsyncTask types are cast to String[] and Bitmap in the overrides.
     */
    static class QrCodeTask extends AsyncTask {

        private final WeakReference activityRef;
        private final WeakReference viewRef;

        QrCodeTask(NoteShareActivity activity, ImageView imageView) {
            this.activityRef = new WeakReference(activity);
            this.viewRef = new WeakReference(imageView);
        }

        /**
         * Runs on the background thread; params[0] is the URL from buildQrUrl. The side is 100 dp
         * in pixels, the foreground colour is parsed from the hex string, and background colour 0
         * is fully transparent. Returns null once the activity is gone.
         */
        protected Bitmap generateQrCode(String... params) {
            Context context = (Context) activityRef.get();
            if (context == null) {
                return null;
            }
            return QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(context, 100), Color.parseColor("#F8EDD7"), 0, null);
        }

        /**
         * Runs on the main thread and does nothing for a screen that is gone, finishing or
         * destroyed. Shows a failure toast when the bitmap or the view is missing.
         */
        protected void showQrCode(Bitmap bitmap) {
            NoteShareActivity activity = (NoteShareActivity) activityRef.get();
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
