/*
 * Screen for filing a report: the user picks one reason from a three-column grid of fixed labels,
 * writes a note of up to 500 characters, and may attach up to nine images from the gallery or
 * camera. The intent supplies the reported item's type and id, read in init before the views are
 * set up. Images come from Matisse or the camera helper through onActivityResult into addImages,
 * which appends to mUriList and updates imageCount and remaining; the image grid then shows one
 * cell per URI plus an add cell while under the cap. Permission requests go through PermissionGen,
 * whose results reach the annotated success and fail methods through onRequestPermissionsResult.
 * On submit, confirm checks the reason and note, then passes everything to ReportDialog if the
 * user is logged in, or opens login otherwise.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import app.util.TextFormats;

import app.publish.ReportDialog;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;

import app.binding.ChatBinding;

import app.copy.ToastUtils;

import app.image.glide.GlideImageLoader;

import app.permission.PermissionHelper;

import app.ui.dialog2.PermissionDialog;

import app.text.SimpleTextWatcher;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import com.drarorel.client.widget.cropimage.AvatarPickerDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import app.util.StringUtils;

import kotlin.ranges.RangesKt;

import androidx.core.content.ContextCompat;

/**
 * Acts as the binding's click handler, so onClick receives the close and publish taps from the
 * layout.
 */
public final class ReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initContentView; every method that touches views reads it, so it must exist before
     * init runs.
     */
    private ChatBinding mBinding;

    /**
     * Read from the TYPE and ID extras; each defaults to 0 when absent and is sent as a string in
     * confirm.
     */
    private int mReportType;
    private int mReportId;
    /**
     * Selected image URIs in display order; an index here equals the adapter position of its image
     * cell.
     */
    private List<Uri> mUriList;

    /**
     * Adapter position of the highlighted reason tile, -1 until one is tapped.
     */
    private int mSelectedIndex = -1;
    /**
     * One-based reason code, 0 meaning none chosen; confirm maps it back with
     * REASON[mSelectedReason - 1].
     */
    private int mSelectedReason;

    /**
     * Reason labels in grid order; the array length sets the reason grid's item count and the
     * valid range of mSelectedReason, 1 to 12.
     */
    private final static String[] REASON = {"违法违规", "色情低俗", "广告", "涉嫌欺诈", "虚假不实", "政治问题", "谩骂攻击", "引人不适", "涉未成年人有害信息", "网络暴力", "涉及侵权", "其他"};

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_report);
        mBinding.setClickHandler(this);
    }

    private void prepData() {
        Intent intent = getIntent();
        mReportType = intent.getIntExtra("TYPE", 0);
        mReportId = intent.getIntExtra("ID", 0);
    }

    private ReasonAdapter mReasonAdapter;
    /**
     * Cap on attached images; remaining tracks how many more can be picked and is passed to the
     * gallery picker as its selection limit.
     */
    private int maxCount = 9;
    private int remaining = maxCount;

    @Override
    public void init() {
        // prepData runs first so the extras are read before views exist; initView uses mBinding,
        // so initContentView must already have run.
        prepData();
        initView();
    }

    private void initView() {
        mBinding.gridView.setLayoutManager(new GridLayoutManager(this, 3));
        mReasonAdapter = new ReasonAdapter();
        mBinding.gridView.setAdapter(mReasonAdapter);
        mBinding.gridView.addItemDecoration(new GridSpacingDecoration(this));
        mBinding.inputField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cuts anything past 500 characters, pasted text included; the delete fires this
                // callback again with length 500, which then only updates the counter, e.g. to
                // 500/500.
                if (s.length() > 500) s.delete(500, s.length());
                mBinding.titleView.setText(TextFormats.formatLocale("%d/%d", s.length(), 500));
            }
        });
        // The adapter is attached before mUriList is created, which is why its count and view-type
        // methods treat a null list as empty.
        mImageAdapter = new ImageAdapter();
        mBinding.listView.setAdapter(mImageAdapter);
        mBinding.listView.setNestedScrollingEnabled(false);
        mBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.listView.addItemDecoration(new EdgeSpacingDecoration(this));
        mUriList = new ArrayList<>();
        mPhotoHelper = new MediaStoreCompat(this);
        // The helper keeps the URI of the photo it asks the camera to write, and onActivityResult
        // reads it back for request 400.
        mPhotoHelper.setCaptureStrategy(new CaptureStrategy(true, "com.drarorel.file.provider", "camera"));
    }

    /**
     * Binds one tile per REASON entry; the tile at mSelectedIndex gets the highlighted background
     * and text colour, every other tile the grey border style, so a full rebind after each tap
     * moves the highlight.
     */
    public final class ReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
            holder.mTextView.setText(REASON[position]);
            if (mSelectedIndex == position) {
                holder.itemView.setBackground(getDrawable(R.drawable.round_button_doc_detail));
                holder.mTextView.setTextColor(ColorHelper.getColor(ReportActivity.this, 2131099694));
            } else {
                holder.itemView.setBackground(getDrawable(R.drawable.round_button_border_grey));
                holder.mTextView.setTextColor(ColorHelper.getColor(ReportActivity.this, 2131100056));
            }
        }

        @NonNull
        @Override
        public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReasonViewHolder(LayoutInflater.from(ReportActivity.this).inflate(R.layout.item_report_reason, parent, false));
        }

        @Override
        public int getItemCount() {
            return REASON.length;
        }


    }

    private ImageAdapter mImageAdapter;

    /**
     * Mixes two view types: positions below mUriList.size() are image cells (type 0) and the
     * position after them is the add cell (type 1), e.g. three images give types 0, 0, 0, 1.
     */
    public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == 0) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_img, parent, false);
                holder = new ImageViewHolder(itemView);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_img, parent, false);
                holder = new AddViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            holder.itemView.setTag(position);

            // Add cells carry no per-position data, so only image cells load their URI.
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Glide.with(imageViewHolder.mImageView)
                        .load(mUriList.get(position))
                        .into(imageViewHolder.mImageView);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position < (mUriList != null ? mUriList.size() : 0) ? 0 : 1;
        }

        /**
         * With five images there are six cells, the last being the add cell. With nine, the cap of
         * maxCount leaves no add cell.
         */
        @Override
        public int getItemCount() {
            // One extra cell for the add button, at most maxCount cells
            return RangesKt.coerceAtMost((mUriList == null || mUriList.isEmpty() ? 0 : mUriList.size()) + 1, maxCount);
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView mImageView;
        private final AppCompatImageView mDeleteImg;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.selected_img);
            mDeleteImg = itemView.findViewById(R.id.delete_btn);
            // Removes the URI at this cell's current adapter position, lowers imageCount and
            // recomputes remaining so the gallery picker allows one more; the full refresh rebinds
            // every cell and brings back the add cell if the grid was full.
            mDeleteImg.setOnClickListener(v -> {
                int pos = getBindingAdapterPosition();
                if (null != mUriList) mUriList.remove(pos);
                imageCount--;
                remaining = maxCount - imageCount;
                if (null != mImageAdapter) mImageAdapter.notifyDataSetChanged();
            });
        }

        public final AppCompatImageView getImageView() {
            return mImageView;
        }
    }

    /**
     * Kept equal to mUriList.size() by addImages and the delete handler, and each change
     * recomputes remaining from it.
     */
    private int imageCount;

    public final class AddViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView mAddButton;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddButton = itemView.findViewById(R.id.addImg);
            // Tapping the add cell opens the album or camera chooser, which starts the matching
            // permission flow.
            mAddButton.setOnClickListener(v -> showPhotoChooser());
        }
    }

    private MediaStoreCompat mPhotoHelper = null;

    private void showPhotoChooser() {
        // Hides the note's keyboard before the chooser dialog appears.
        KeyboardUtils.hideKeyboard(this);
        AvatarPickerDialog picker = new AvatarPickerDialog(this);
        picker.setListener(new AvatarPickerDialog.ImagePickerListener() {

            @Override
            public void onAlbum() {
                requestGalleryPermission();
            }

            @Override
            public void onCamera() {
                requestCameraPermission();
            }

            @Override
            public void cancel() {

            }
        });
        picker.show();
    }

    /**
     * Appends the new URIs after the existing ones and moves the counters by the batch size; e.g.
     * with 4 images, a 3-image pick gives imageCount 7 and remaining 2, so the next pick is capped
     * at 2.
     */
    private void addImages(List images) {
        if (null != mUriList) mUriList.addAll(images);
        imageCount += images.size();
        remaining = maxCount - imageCount;
        if (null != mImageAdapter) mImageAdapter.notifyDataSetChanged();
    }

    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * When the camera permission is already granted the request goes straight to PermissionGen
     * under code 100; otherwise an explanatory dialog is shown first and its confirm action makes
     * the same request.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 100, CAMERA_PERMISSIONS);
        } else {
            PermissionDialog.launchDefault(
                    getSupportFragmentManager(),
                    getString(R.string.permission_apply_prompt),
                    getString(R.string.permission_request_camera),
                    () -> PermissionGen.needPermission(this, 100, CAMERA_PERMISSIONS)
            );
        }
    }

    private void requestGalleryPermission() {
        int sdkLength = Build.VERSION.SDK_INT;
        // On Android 13 (API 33) and later the check uses READ_MEDIA_IMAGES, on earlier versions
        // WRITE_EXTERNAL_STORAGE; the prompt text is chosen by the same test.
        final String gallery = sdkLength >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, gallery) == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 200, IMAGES);
        } else {
            PermissionDialog.launchDefault(
                    getSupportFragmentManager(),
                    getString(R.string.permission_apply_prompt),
                    getString(sdkLength >= Build.VERSION_CODES.TIRAMISU ? R.string.permission_request_picture_tiramisu : R.string.permission_request_picture),
                    () -> PermissionGen.needPermission(this, 200, IMAGES)
            );
        }
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    public final void onStorageGalleryPermissionSuccess() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .maxSelectable(remaining)
                .spanCount(4)
                .countable(true)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(500);
    }

    /**
     * Denial of code 200 hands off to PermissionHelper with the first entry of IMAGES; its
     * settings callback opens this app's system details page, and a plain denial does nothing.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private void onStorageGalleryPermissionFail() {
        PermissionHelper.requestPermissions(
                ReportActivity.this,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGoToSettings() {
                        SettingsUtils.openAppDetails(ReportActivity.this, getPackageName());
                    }

                    @Override
                    public void onDenied() {
                    }
                },
                IMAGES[0]
        );
    }

    /**
     * Code 100 success starts the camera through mPhotoHelper with request code 400, which
     * onActivityResult handles.
     */
    @PermissionSuccess(requestCode = 100)
    @Keep
    public final void onPermissionSuccess() {
        if (null != mPhotoHelper) mPhotoHelper.dispatchCaptureIntent(this, 400);
    }

    /**
     * Camera denial shows a dialog that only its buttons can close; the positive button opens the
     * app's system details page.
     */
    @PermissionFail(requestCode = 100)
    @Keep
    private void onPermissionFail() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> SettingsUtils.openAppDetails(this, getPackageName())).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results is what lets PermissionGen call the methods annotated for codes
        // 100 and 200; without it neither success nor fail handlers run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public ReasonViewHolder(final View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.textview);
            // Stores the tile position and its one-based reason code, then rebinds all tiles so
            // only this one is highlighted; e.g. tapping the fourth tile gives index 3 and reason
            // 4.
            itemView.setOnClickListener(v -> {
                mSelectedIndex = getBindingAdapterPosition();
                mSelectedReason = mSelectedIndex + 1;
                if (null != mReasonAdapter) mReasonAdapter.notifyDataSetChanged();
            });
        }

        public final TextView getTextView() {
            return mTextView;
        }
    }

    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private final int horizontalSpacing;
        private final int verticalSpacing;

        public GridSpacingDecoration(Context context) {
            this.horizontalSpacing = DensityUtils.dp2px(context, 3f);
            this.verticalSpacing = DensityUtils.dp2px(context, 9f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Must match the span count of the reason grid's GridLayoutManager, or columns get the
            // wrong offsets.
            int spanCount = 3;
            int position = parent.getChildAdapterPosition(view);
            // Column 0 gives up 2h on the right, column 1 h on each side and column 2 2h on the
            // left, so every cell loses 2h and widths stay equal; with h = 3dp each cell gives up
            // 6dp.
            int column = position % spanCount;
            switch (column) {
                case 0:
                    outRect.right = horizontalSpacing * 2;
                    break;
                case 1:
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                    break;
                case 2:
                    outRect.left = horizontalSpacing * 2;
                    break;
            }
            outRect.bottom = verticalSpacing;
        }
    }

    public static final class EdgeSpacingDecoration extends MonitorView.b_2 {

        private final int spacing;

        public EdgeSpacingDecoration(Context context) {
            // Integer pixels, so the thirds and sixths below round down; e.g. 18px gives 6px and
            // 3px.
            this.spacing = DensityUtils.dp2px(context, 6f);
        }

        @Override
        public void f(int position, Rect outRect) {
            // Positions 0 to 8 are three rows of three, matching the maxCount cap in
            // ImageAdapter.getItemCount. Each cell gives up spacing/3 in total, so widths stay
            // equal. Any other position gets only the bottom offset.
            switch (position) {
                case 0:
                    outRect.left = 0;
                    outRect.right = spacing / 3;
                    break;
                case 1:
                    outRect.left = spacing / 6;
                    outRect.right = spacing / 6;
                    break;
                case 2:
                    outRect.left = spacing / 3;
                    outRect.right = 0;
                    break;
                case 3:
                case 6:
                    outRect.left = 0;
                    outRect.right = spacing / 3;
                    break;
                case 4:
                case 7:
                    outRect.left = spacing / 6;
                    outRect.right = spacing / 6;
                    break;
                case 5:
                case 8:
                    outRect.left = spacing / 3;
                    outRect.right = 0;
                    break;
            }
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close and publish ids are handled; a click from any other view is ignored.
        switch (v.getId()) {
            case R.id.ivClose:
                ActivityNavigator.finish(this);
                break;
            case R.id.tvPublish:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Checks run in order: reason first, then a note that is not blank after trimming; login
        // is checked only after both pass.
        if (mSelectedReason == 0) {
            ToastUtils.showTop(this, "请选择举报类型");
            return;
        }
        Editable editable = mBinding.inputField.getText();
        if (TextUtils.isEmpty(StringUtils.trim(String.valueOf(editable)))) {
            ToastUtils.showTop(this, "请填写补充说明");
            return;
        }
        if (AccountPrefs.isLoggedIn()) {
            // Each value goes to ReportDialog as a string, along with the label
            // REASON[mSelectedReason - 1] and the URI list itself; the note is sent untrimmed.
            ReportDialog.show(
                    getSupportFragmentManager(),
                    String.valueOf(mReportType),
                    String.valueOf(mReportId),
                    String.valueOf(mSelectedReason),
                    REASON[mSelectedReason - 1],
                    String.valueOf(mBinding.inputField.getText()),
                    mUriList
            );
        } else {
            ActivityNavigator.startLogin(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or gallery results are ignored, so no empty entry is added.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 400) {
                // Photo taken with the camera
                Uri photoUri = mPhotoHelper.getCurrentPhotoUri();
                // The photo URI is wrapped in a one-element list so the camera path shares
                // addImages with the gallery path.
                List list = new ArrayList();
                list.add(photoUri);
                addImages(list);
            } else if (requestCode == 500 && null != data) {
                // Images chosen from the gallery
                List list = Matisse.obtainResult(data);
                addImages(list);
            }
        }
    }

    /**
     * Gives static access to the reason labels; getReasons returns the REASON array itself, not a
     * copy.
     */
    public final static class Companion {
        public final String[] getReasons() {
            return REASON;
        }

        private Companion() {
            super();
        }
    }

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final Companion COMPANION = new Companion();
}
