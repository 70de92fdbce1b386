/*
 * Lets the user write or edit a titled text post with up to nine pictures and a yes/no
 * declaration, then save it as a draft, publish it, or withdraw it. initContentView binds the
 * layout, and init then reads the post id, wires the views and, for an existing post, fetches it
 * from the server and copies it into the form through bindView. Pictures come from the camera or a
 * Matisse gallery picker after a permission round-trip through PermissionGen. They are held in
 * three lists: what the grid shows, Uris newly added on this device, and server images still kept.
 * confirm hands the text, both lists, the publish type and the declaration flag to
 * ImageSubmitDialog. A post whose status is 2 is shown locked, and its back and withdraw handling
 * differ from an editable one.
 */
package com.drarorel.client.core.ugc.activity;

import kotlin.collections.SetsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.ApiUrls;

import app.binding.SearchPageBinding;

import callback.HttpCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.uaw.UAW0004;
import com.drarorel.client.bean.woc.WOC0001;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.widget.cropimage.AvatarPickerDialog;

import app.publish.ChoiceDialog;
import app.publish.ConfirmDialog;
import app.publish.ConfirmDialog2;
import app.publish.ImageSubmitDialog;
import app.publish.TipDialog;

import app.broadcast.AppBroadcasts;

import helper.UgcHelper;

import app.net2.HttpRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import log.Logger;

import app.activity.ActivityNavigator;
import navigation.PageCloser;

import okhttp3.Headers;

import app.permission.PermissionHelper;

import app.ui.dialog2.PermissionDialog;

import statusbar.StatusBarHelper;

import app.text.SimpleTextWatcher;

import com.lanvarix.utils.library.Toaster;

import com.lanvarix.utils.library.AppSettings;
import app.util.DensityUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import androidx.core.content.ContextCompat;

import com.drarorel.client.module.common.support.LoadingDialog;

public final class UgcPublicPlainActivity extends BaseActivity implements View.OnClickListener {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Grid cell that opens the picture source chooser; PhotoAdapter creates it for view type 1,
     * which is every position at or after the last picture.
     */
    public final class AddViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView btnAdd;

        public AddViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(2131368002);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.btnAdd = (AppCompatImageView) view;
            this.btnAdd.setOnClickListener(v -> onAddClick(UgcPublicPlainActivity.this, v));
        }

        /**
         * Ignores taps while the post has status 2, so a locked post can't gain pictures even
         * though the cell stays visible.
         */
        private static final void onAddClick(UgcPublicPlainActivity activity, View view) {
            if (UgcPublicPlainActivity.getMPlain(activity).getStatus() != 2) {
                UgcPublicPlainActivity.showPicPickDialog(activity);
            }
        }
    }

    /**
     * Grid adapter that reads the activity's mMedias list directly, so every change to that list
     * must be followed by notifyDataSetChanged for the grid to match it.
     */
    public final class PhotoAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            // With three pictures, positions 0 to 2 get type 0 (picture cell) and position 3 gets
            // type 1 (add cell).
            return position < getMMedias(UgcPublicPlainActivity.this).size() ? 0 : 1;
        }

        // One cell per picture plus the add cell, never more than the picture limit
        @Override
        public int getItemCount() {
            // Worked values: no pictures gives 1, only the add cell; 3 pictures give min(4, 9) =
            // 4; 9 pictures give min(10, 9) = 9, so the add cell drops off once the limit is
            // reached.
            return kotlin.ranges.RangesKt.coerceAtMost(getMMedias(UgcPublicPlainActivity.this).isEmpty() ? 1 : getMMedias(UgcPublicPlainActivity.this).size() + 1, getMMaxCount(UgcPublicPlainActivity.this));
        }

        /**
         * Type 0 inflates a picture cell with a delete button, and any other type inflates the add
         * cell.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            RecyclerView.ViewHolder holder = null;
            if (viewType == 0) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131560407, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                holder = new PhotoViewHolder(inflate);
            } else {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131560406, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                holder = new AddViewHolder(inflate);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position is stored as the view's tag on each bind, so it always reflects the
            // latest binding of a recycled view.
            holder.itemView.setTag(Integer.valueOf(position));
            if (holder instanceof PhotoViewHolder) {
                // Glide loads either a server image URL, rebuilt by bindView, or a local content
                // Uri from the camera or gallery, since mMedias mixes both.
                Glide.with(((PhotoViewHolder) holder).getImgPic()).load((Uri) getMMedias(UgcPublicPlainActivity.this).get(position)).into(((PhotoViewHolder) holder).getImgPic());
            }
            // Runs on every bind, keeping the grid and the empty-picture placeholder in step with
            // mMedias; with no pictures the grid is hidden even though it still has its add cell.
            if (getMMedias(UgcPublicPlainActivity.this).size() > 0) {
                SearchPageBinding binding = UgcPublicPlainActivity.this.mBinding;
                SearchPageBinding checkedBinding = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                binding.recyclerPhoto.setVisibility(View.VISIBLE);
                SearchPageBinding binding2 = UgcPublicPlainActivity.this.mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    checkedBinding = binding2;
                }
                checkedBinding.layoutPhotoEmpty.setVisibility(View.GONE);
                return;
            }
            SearchPageBinding binding3 = UgcPublicPlainActivity.this.mBinding;
            SearchPageBinding checkedBinding = null;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding3 = null;
            }
            binding3.recyclerPhoto.setVisibility(View.GONE);
            SearchPageBinding binding4 = UgcPublicPlainActivity.this.mBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                checkedBinding = binding4;
            }
            checkedBinding.layoutPhotoEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Grid cell showing one picture from mMedias, with a delete button that updates the activity's
     * lists and counters.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imgPic;
        private final AppCompatImageView btnDelete;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(2131368651);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.imgPic = (AppCompatImageView) view;
            View deleteView = itemView.findViewById(2131364965);
            Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
            this.btnDelete = (AppCompatImageView) deleteView;
            this.btnDelete.setOnClickListener(v -> onDeleteClick(UgcPublicPlainActivity.this, this, v));
        }

        // Removes the picture from the shown, newly added and already uploaded lists
        private static final void onDeleteClick(UgcPublicPlainActivity activity, PhotoViewHolder holder, View view) {
            if (UgcPublicPlainActivity.getMPlain(activity).getStatus() != 2) {
                // The position is read before anything is removed, because both loops below
                // compare against mMedias at that position; removing from mMedias first would
                // compare against the wrong picture.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                Iterator iterator = UgcPublicPlainActivity.getMAddMedias(activity).iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual((Uri) iterator.next(), UgcPublicPlainActivity.getMMedias(activity).get(bindingAdapterPosition))) {
                        iterator.remove();
                    }
                }
                // mEditMedias holds server image records rather than Uris, so each is turned back
                // into the same URL Uri that bindView put into mMedias before comparing.
                Iterator editIterator = UgcPublicPlainActivity.getMEditMedias(activity).iterator();
                Intrinsics.checkNotNullExpressionValue(editIterator, "iterator(...)");
                while (editIterator.hasNext()) {
                    if (Uri.parse(ApiUrls.imageUrl(((WOC0001) editIterator.next()).getImageId())).equals(UgcPublicPlainActivity.getMMedias(activity).get(bindingAdapterPosition))) {
                        editIterator.remove();
                    }
                }
                UgcPublicPlainActivity.getMMedias(activity).remove(bindingAdapterPosition);
                // Example: with 4 pictures, deleting one sets the image count to 3 and the
                // remaining count to 9 - 3 = 6, which the gallery picker uses as its selection
                // limit.
                UgcPublicPlainActivity.setMImageCount(activity, UgcPublicPlainActivity.getMImageCount(activity) - 1);
                UgcPublicPlainActivity.setMRemainCount(activity,
                        UgcPublicPlainActivity.getMMaxCount(activity) - UgcPublicPlainActivity.getMImageCount(activity));
                UgcPublicPlainActivity.getMAdapter(activity).notifyDataSetChanged();
            }
        }

        public final AppCompatImageView getImgPic() {
            return this.imgPic;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Single camera permission, requested under request code 100 so PermissionGen routes the
     * result to onPermissionSuccess or onPermissionFail.
     */
    private static final String[] PERMISSIONS_CAMERA = {"android.permission.CAMERA"};
    private SearchPageBinding mBinding;
    private com.zhihu.matisse.internal.utils.MediaStoreCompat mPhotoCapture;
    /**
     * Number of pictures in the post, kept equal to mMedias' size by bindView, addMedias and the
     * delete handler; mRemainCount is always derived from it as mMaxCount minus this count.
     */
    private int mImageCount;
    // 0 saves a draft, 1 publishes
    private int mPublishType;
    private LoadingDialog mLoadingDialog;
    private boolean mSaved;
    private final int mTitleLimit;
    private final int mContentLimit;
    private PhotoAdapter mAdapter;
    /**
     * Every picture shown in the grid, in display order: server images first, from bindView, then
     * local Uris appended by addMedias.
     */
    private ArrayList<Uri> mMedias;
    private int mMaxCount;
    private int mRemainCount;
    /**
     * Post id from the launching Intent; -1 means a new post, so loadData skips the server fetch
     * and confirm passes -1 on to the submit dialog.
     */
    private int mId;
    /**
     * Post being edited; starts as an empty UAW0004 for a new post and is replaced by the parsed
     * server data in loadData. Its status decides whether the form is locked.
     */
    private UAW0004 mPlain;
    /**
     * Local Uris added on this device, sent to the submit dialog as new uploads; deleting a
     * picture also removes its Uri here.
     */
    private ArrayList<Uri> mAddMedias;
    /**
     * Server image records still kept in the post, filled by bindView and trimmed by the delete
     * handler, so the submit dialog knows which existing images survive.
     */
    private ArrayList<WOC0001> mEditMedias;

    /**
     * Defaults: a 30-character title counter, a 300-character content counter, at most 9 pictures
     * with all 9 still free, and id -1 for a new post.
     */
    public UgcPublicPlainActivity() {
        this.mTitleLimit = 30;
        this.mContentLimit = 300;
        this.mAdapter = new PhotoAdapter();
        this.mMedias = new ArrayList<>();
        this.mMaxCount = 9;
        this.mRemainCount = 9;
        this.mId = -1;
        this.mPlain = new UAW0004();
        this.mAddMedias = new ArrayList<>();
        this.mEditMedias = new ArrayList<>();
    }

    /**
     * These static helpers give the inner view holders and anonymous listeners access to the
     * activity's private fields and methods.
     */
    public static final void showPicPickDialog(UgcPublicPlainActivity activity) {
        activity.showPicPickDialog();
    }

    public static final void confirm(UgcPublicPlainActivity activity) {
        activity.confirm();
    }

    public static final PhotoAdapter getMAdapter(UgcPublicPlainActivity activity) {
        return activity.mAdapter;
    }

    public static final UAW0004 getMPlain(UgcPublicPlainActivity activity) {
        return activity.mPlain;
    }

    public static final SearchPageBinding access$getMBinding$p(UgcPublicPlainActivity activity) {
        return activity.mBinding;
    }

    public static final int getMImageCount(UgcPublicPlainActivity activity) {
        return activity.mImageCount;
    }

    /**
     * Copies mPlain into the form: title, content, declaration checkboxes and pictures, then sets
     * the counters, grid visibility and bottom bar. It clears mMedias before refilling it, and the
     * text changes fire the watchers, which set mSaved to false.
     */
    private final void bindView() {
        this.mMedias.clear();
        int size = this.mPlain.getImages().size();
        // Example: a post with 2 images gives an image count of 2 and a remaining count of 9 - 2 =
        // 7.
        this.mImageCount = size;
        this.mRemainCount = this.mMaxCount - size;
        SearchPageBinding binding = this.mBinding;
        SearchPageBinding checkedBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.textTitle.setText(this.mPlain.getTitle());
        SearchPageBinding binding2 = this.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.edtContent.setText(this.mPlain.getContent());
        SearchPageBinding binding3 = this.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        // A declaration value of 1 checks the first box and 0 checks the second; any other value
        // leaves both unchecked.
        binding3.checkAigcYes.setChecked(this.mPlain.getAigcDeclaration() == 1);
        SearchPageBinding binding4 = this.mBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        binding4.checkAigcNo.setChecked(this.mPlain.getAigcDeclaration() == 0);
        // Each server image adds its URL Uri for display and its record to mEditMedias, and the
        // delete handler relies on that pairing to find one from the other.
        for (WOC0001 woc0001 : this.mPlain.getImages()) {
            mMedias.add(Uri.parse(ApiUrls.imageUrl(woc0001.getImageId())));
            mEditMedias.add(woc0001);
        }
        this.mAdapter.notifyDataSetChanged();
        if (this.mMedias.size() > 0) {
            SearchPageBinding binding5 = this.mBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding5 = null;
            }
            binding5.recyclerPhoto.setVisibility(View.VISIBLE);
            SearchPageBinding binding6 = this.mBinding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            binding6.layoutPhotoEmpty.setVisibility(View.GONE);
        } else {
            SearchPageBinding binding7 = this.mBinding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            binding7.recyclerPhoto.setVisibility(View.GONE);
            SearchPageBinding binding8 = this.mBinding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding8 = null;
            }
            binding8.layoutPhotoEmpty.setVisibility(View.VISIBLE);
        }
        // For status 2 the helper disables the children of the root layout except the two listed
        // view ids, which onClick maps to back navigation and to the withdraw prompt. The bottom
        // switcher then shows child 1 instead of child 0.
        if (this.mPlain.getStatus() == 2) {
            // Under review: everything but these two buttons is disabled
            Set enabledIds = SetsKt.setOf(new Integer[]{2131371943, 2131373811});
            UgcHelper.Companion helper = UgcHelper.Companion;
            SearchPageBinding binding9 = this.mBinding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding9 = null;
            }
            LinearLayout linearLayout = binding9.publicPlainRoot;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "publicPlainRoot");
            helper.setChildrenEnabled(linearLayout, false, enabledIds);
            SearchPageBinding binding10 = this.mBinding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                checkedBinding = binding10;
            }
            ViewAnimatorUtils.showChild(checkedBinding.animatorBottom, 1);
            return;
        }
        SearchPageBinding binding11 = this.mBinding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            checkedBinding = binding11;
        }
        ViewAnimatorUtils.showChild(checkedBinding.animatorBottom, 0);
    }

    /**
     * Submits the form: it checks the content, reads the declaration flag and opens
     * ImageSubmitDialog with the current lists. mPublishType must be set before the call, because
     * the dialog receives it and the success callback reads it again.
     */
    private final void confirm() {
        SearchPageBinding binding = this.mBinding;
        SearchPageBinding checkedBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Empty content shows a toast and stops before any dialog opens; an empty title is not
        // checked here.
        if (String.valueOf(binding.edtContent.getText()).length() == 0) {
            Toaster.show(this, "请输入简言内容");
            return;
        }
        SearchPageBinding binding2 = this.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        // A checked first box sends 1; otherwise 0 is sent, even when neither box is checked.
        int isChecked = binding2.checkAigcYes.isChecked() ? 1 : 0;
        ImageSubmitDialog.Companion companion = ImageSubmitDialog.Companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int id = this.mId;
        SearchPageBinding binding3 = this.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        String title = String.valueOf(binding3.textTitle.getText());
        SearchPageBinding binding4 = this.mBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            checkedBinding = binding4;
        }
        // The lists are passed as the activity's own ArrayList objects rather than built fresh for
        // this call.
        companion.show(supportFragmentManager, id, title, String.valueOf(checkedBinding.edtContent.getText()), this.mAddMedias, this.mEditMedias, this.mPublishType, isChecked, new ImageSubmitDialog.SubmitListener() {
            @Override
            public void onSubmitted() {
                // After any successful submit, the state-change broadcast goes out first. A draft
                // (type 0) marks the form saved so back navigation no longer prompts, while
                // publishing offers the follow-up navigation choice.
                AppBroadcasts.notifyArticleStateChanged();
                if (UgcPublicPlainActivity.getMPublishType(UgcPublicPlainActivity.this) == 0) {
                    UgcPublicPlainActivity.setMSaved(UgcPublicPlainActivity.this, true);
                    TipDialog.Launcher savedDialog = TipDialog.launcher;
                    FragmentManager fragmentManager = UgcPublicPlainActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    savedDialog.show(fragmentManager, "保存草稿成功！");
                } else {
                    UgcPublicPlainActivity.showQuitConfirmDialog(UgcPublicPlainActivity.this);
                }
            }
        });
    }

    /**
     * A missing "ID" extra gives -1, which loadData treats as a new post.
     */
    private final void initData() {
        this.mId = getIntent().getIntExtra("ID", -1);
    }

    /**
     * One-time view setup: status bar, swipe-back turned off, the loading dialog used by withdraw,
     * live character counters, the 3-column picture grid, the camera capture helper and the retry
     * tap on the error view.
     */
    private final void initView() {
        StatusBarHelper.setup(this);
        setSwipeBackEnable(false);
        this.mLoadingDialog = new LoadingDialog(getSupportFragmentManager());
        SearchPageBinding binding = this.mBinding;
        SearchPageBinding checkedBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.textTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                UgcPublicPlainActivity.setMSaved(UgcPublicPlainActivity.this, false);
                SearchPageBinding watcherBinding = UgcPublicPlainActivity.access$getMBinding$p(UgcPublicPlainActivity.this);
                if (watcherBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    watcherBinding = null;
                }
                // Any title edit clears mSaved and refreshes the counter, e.g. 12 characters show
                // as "12/30"; the content watcher below does the same against 300.
                watcherBinding.textTitleCount.setText(TextFormats.formatLocale("%d/%d", Integer.valueOf(s.length()),
                        Integer.valueOf(UgcPublicPlainActivity.getMTitleLimit(UgcPublicPlainActivity.this))));
            }
        });
        SearchPageBinding binding2 = this.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.edtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                UgcPublicPlainActivity.setMSaved(UgcPublicPlainActivity.this, false);
                SearchPageBinding watcherBinding = UgcPublicPlainActivity.access$getMBinding$p(UgcPublicPlainActivity.this);
                if (watcherBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    watcherBinding = null;
                }
                watcherBinding.textContentCount.setText(TextFormats.formatLocale("%d/%d", Integer.valueOf(s.length()),
                        Integer.valueOf(UgcPublicPlainActivity.getMContentLimit(UgcPublicPlainActivity.this))));
            }
        });
        // Adjust-pan: the window pans to keep the focused field above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SearchPageBinding binding3 = this.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.recyclerPhoto.setAdapter(this.mAdapter);
        SearchPageBinding binding4 = this.mBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        binding4.recyclerPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        SearchPageBinding binding5 = this.mBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        // 5 dp is converted to pixels for the current screen density before it is given to the
        // decoration.
        binding5.recyclerPhoto.addItemDecoration(new ItemSpacingDecoration(DensityUtils.dp2px(this, 5.0f)));
        this.mPhotoCapture = new com.zhihu.matisse.internal.utils.MediaStoreCompat(this);
        // The capture strategy gives Matisse the FileProvider authority and the "camera" folder it
        // uses to build the output Uri that onActivityResult reads back under request code 400.
        this.mPhotoCapture.setCaptureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.drarorel.file.provider", "camera"));
        SearchPageBinding binding6 = this.mBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            checkedBinding = binding6;
        }
        // Tapping the error view goes through onRetry, which shows the loading child before it
        // fetches again.
        checkedBinding.viewError.setOnClickListener(view -> onRetry(this, view));
    }

    /**
     * Fills the form: a new post shows the form (child 1) at once, and an existing post is fetched
     * by id. A network failure or any response code other than 200 shows the error child 2.
     */
    private final void loadData() {
        if (this.mId == -1) {
            SearchPageBinding binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            ViewAnimatorUtils.showChild(binding.animatorState, 1);
            return;
        }
        HttpRequests.get(ApiUrls.plainInfoUrl(this.mId), new HttpCallback(this) {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("查询简言信息:" + e);
                SearchPageBinding binding = UgcPublicPlainActivity.access$getMBinding$p(UgcPublicPlainActivity.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                ViewAnimatorUtils.showChild(binding.animatorState, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.debug("查询简言信息:" + response);
                JSONObject object = JSON.parseObject(response);
                // Only the "data" object of a code-200 response is parsed into UAW0004 and
                // replaces mPlain before the form is bound; the HTTP status passed to onSuccess is
                // not checked.
                if (object.getIntValue("code") == 200) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    UgcPublicPlainActivity activity = UgcPublicPlainActivity.this;
                    Object plain = JSON.parseObject(jsonObject.toJSONString(), UAW0004.class);
                    Intrinsics.checkNotNullExpressionValue(plain, "parseObject(...)");
                    UgcPublicPlainActivity.setMPlain(activity, (UAW0004) plain);
                    UgcPublicPlainActivity.onPlainLoaded(UgcPublicPlainActivity.this);
                    return;
                }
                SearchPageBinding binding = UgcPublicPlainActivity.access$getMBinding$p(UgcPublicPlainActivity.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                ViewAnimatorUtils.showChild(binding.animatorState, 2);
            }
        });
    }

    public static final void setMPlain(UgcPublicPlainActivity activity, UAW0004 plain) {
        activity.mPlain = plain;
    }

    public static final void setMImageCount(UgcPublicPlainActivity activity, int imageCount) {
        activity.mImageCount = imageCount;
    }

    public static final void setMRemainCount(UgcPublicPlainActivity activity, int remainCount) {
        activity.mRemainCount = remainCount;
    }

    /**
     * Runs through PermissionGen when the camera permission for request code 100 is refused. The
     * dialog can't be dismissed by tapping outside, and its positive button opens this app's
     * system settings page.
     */
    @PermissionFail(requestCode = 100)
    @Keep
    private final void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> openSettings(this, dialog, which));
        builder.show();
    }

    /**
     * Runs when the gallery permission for request code 200 is refused and hands the first entry
     * of IMAGES to PermissionHelper. Its settings callback opens the app settings page, and a
     * second denial does nothing.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private final void onStorageGalleryPermissionFail() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                Context context = UgcPublicPlainActivity.this;
                AppSettings.open(context, context.getPackageName());
            }

            @Override
            public void onDenied() {
            }
        }, BaseActivity.IMAGES[0]);
    }

    public static final void setMPublishType(UgcPublicPlainActivity activity, int publishType) {
        activity.mPublishType = publishType;
    }

    public static final void setMSaved(UgcPublicPlainActivity activity, boolean saved) {
        activity.mSaved = saved;
    }

    public static final void showQuitConfirmDialog(UgcPublicPlainActivity activity) {
        activity.showQuitConfirmDialog();
    }

    public static final void openCamera(UgcPublicPlainActivity activity) {
        activity.openCamera();
    }

    public static final void withdraw(UgcPublicPlainActivity activity) {
        activity.withdraw();
    }

    /**
     * The keyboard is hidden first so the chooser isn't covered; each option goes on to its own
     * permission check before the camera or gallery opens.
     */
    private final void showPicPickDialog() {
        KeyboardUtils.hide(this);
        AvatarPickerDialog pickDialog = new AvatarPickerDialog(this);
        pickDialog.setListener(new AvatarPickerDialog.ImagePickerListener() {
            @Override
            public void onPickFromGallery() {
                UgcPublicPlainActivity.openGallery(UgcPublicPlainActivity.this);
            }

            @Override
            public void onTakePhoto() {
                UgcPublicPlainActivity.openCamera(UgcPublicPlainActivity.this);
            }

            @Override
            public void cancel() {
            }
        });
        pickDialog.show();
    }

    // Only files of at most 10 MB are added; a toast warns when a larger one was picked
    private final void addMedias(List<Uri> list) {
        boolean tooLarge;
        ArrayList<Uri> accepted = new ArrayList<>();
        // Example of the size rule using decimal megabytes and integer division: 10,999,999 bytes
        // gives 10 and is kept, while 11,000,000 bytes gives 11 and is dropped. A Uri that yields
        // no file makes checkNotNull throw.
        for (Uri uri : list) {
            File file = UgcHelper.Companion.getFile(this, uri);
            Long length = file == null ? null : Long.valueOf(file.length());
            Intrinsics.checkNotNull(length);
            if (length.longValue() / 1000 / 1000 <= 10) {
                accepted.add(uri);
            }
        }
        // A second pass over the same list only decides whether to warn; it stops at the first
        // file over the limit.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                tooLarge = false;
                break;
            }
            Uri uri = (Uri) it.next();
            File file = UgcHelper.Companion.getFile(this, uri);
            Long length = file == null ? null : Long.valueOf(file.length());
            Intrinsics.checkNotNull(length);
            if (length.longValue() / 1000 / 1000 > 10) {
                tooLarge = true;
                break;
            }
        }
        if (tooLarge) {
            Toaster.show(this, "上传文件大小不能超过10M");
        }
        // Accepted Uris go into both the shown list and the new-upload list, so the delete handler
        // can remove them from each.
        this.mMedias.addAll(accepted);
        this.mAddMedias.addAll(accepted);
        // Example: 3 existing pictures plus 2 accepted ones give an image count of 5 and a
        // remaining count of 4.
        int size = this.mImageCount + accepted.size();
        this.mImageCount = size;
        this.mRemainCount = this.mMaxCount - size;
        this.mAdapter.notifyDataSetChanged();
        SearchPageBinding checkedBinding = null;
        if (this.mMedias.size() > 0) {
            SearchPageBinding binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            binding.recyclerPhoto.setVisibility(View.VISIBLE);
            SearchPageBinding binding2 = this.mBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                checkedBinding = binding2;
            }
            checkedBinding.layoutPhotoEmpty.setVisibility(View.GONE);
            return;
        }
        SearchPageBinding binding3 = this.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.recyclerPhoto.setVisibility(View.GONE);
        SearchPageBinding binding4 = this.mBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            checkedBinding = binding4;
        }
        checkedBinding.layoutPhotoEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the state view to child 0 before starting the request, so the user sees it while
     * loadData waits for the server.
     */
    private static final void onRetry(UgcPublicPlainActivity activity, View view) {
        SearchPageBinding binding = activity.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        ViewAnimatorUtils.showChild(binding.animatorState, 0);
        activity.loadData();
    }

    /**
     * Binding must run before the form child is revealed, so the user never sees the empty
     * defaults of a fetched post.
     */
    private final void onPlainLoaded() {
        bindView();
        SearchPageBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        ViewAnimatorUtils.showChild(binding.animatorState, 1);
    }

    private static final void openSettings(UgcPublicPlainActivity activity, DialogInterface dialogInterface, int which) {
        AppSettings.open(activity, activity.getPackageName());
    }

    /**
     * Checks READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later and WRITE_EXTERNAL_STORAGE
     * before that, and picks the matching explanation text. Either way, the real request goes
     * through PermissionGen under code 200.
     */
    private final void openGallery() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (ContextCompat.checkSelfPermission(this, sdkInt >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Already granted: PermissionGen finds nothing missing and goes straight to
            // onStorageGalleryPermissionSuccess, which opens the picker.
            PermissionGen.needPermission(this, 200, BaseActivity.IMAGES);
            return;
        }
        String string = getString(2131887410);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String message = getString(sdkInt >= Build.VERSION_CODES.TIRAMISU ? 2131887420 : 2131887419);
        Intrinsics.checkNotNull(message);
        // Not granted: an explanation dialog is shown first, and its action starts the
        // PermissionGen request.
        PermissionDialog.launchDefault(getSupportFragmentManager(), string, message, () -> requestStoragePermission(this));
    }

    public static final ArrayList getMAddMedias(UgcPublicPlainActivity activity) {
        return activity.mAddMedias;
    }

    public static final ArrayList getMEditMedias(UgcPublicPlainActivity activity) {
        return activity.mEditMedias;
    }

    public static final ArrayList getMMedias(UgcPublicPlainActivity activity) {
        return activity.mMedias;
    }

    public static final LoadingDialog getMLoadingDialog(UgcPublicPlainActivity activity) {
        return activity.mLoadingDialog;
    }

    public static final int getMContentLimit(UgcPublicPlainActivity activity) {
        return activity.mContentLimit;
    }

    public static final int getMTitleLimit(UgcPublicPlainActivity activity) {
        return activity.mTitleLimit;
    }

    public static final int getMMaxCount(UgcPublicPlainActivity activity) {
        return activity.mMaxCount;
    }

    public static final int getMPublishType(UgcPublicPlainActivity activity) {
        return activity.mPublishType;
    }

    public static final void onPlainLoaded(UgcPublicPlainActivity activity) {
        activity.onPlainLoaded();
    }

    public static final void openGallery(UgcPublicPlainActivity activity) {
        activity.openGallery();
    }

    private static final void requestStoragePermission(UgcPublicPlainActivity activity) {
        PermissionGen.needPermission(activity, 200, BaseActivity.IMAGES);
    }

    /**
     * Shown after a successful publish. The primary choice closes this page and opens content
     * management; the secondary choice opens the creator center with argument 1 and leaves this
     * page open.
     */
    private final void showQuitConfirmDialog() {
        ChoiceDialog.Launcher companion = ChoiceDialog.launcher;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        companion.show(supportFragmentManager, new ChoiceDialog.ChoiceListener() {
            @Override
            public void onPrimaryClick() {
                UgcPublicPlainActivity.this.finish();
                ActivityNavigator.startContentManage(UgcPublicPlainActivity.this);
            }

            @Override
            public void onSecondaryClick() {
                ActivityNavigator.startUgcCenter(UgcPublicPlainActivity.this, 1);
            }
        });
    }

    /**
     * Same pattern as openGallery for the camera: if already granted, PermissionGen under code 100
     * calls onPermissionSuccess; otherwise an explanation dialog comes first and then requests the
     * permission.
     */
    private final void openCamera() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 100, PERMISSIONS_CAMERA);
            return;
        }
        String string = getString(2131887410);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String message = getString(2131887418);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        PermissionDialog.launchDefault(getSupportFragmentManager(), string, message, () -> requestCameraPermission(this));
    }

    private static final void requestCameraPermission(UgcPublicPlainActivity activity) {
        PermissionGen.needPermission(activity, 100, PERMISSIONS_CAMERA);
    }

    /**
     * Asks the server to withdraw the post with this id, sent with "V5" as the version argument.
     * The loading dialog exists only after initView and is dismissed on both failure and response.
     */
    private final void withdraw() {
        LoadingDialog loadingDialog = this.mLoadingDialog;
        if (loadingDialog != null) {
            loadingDialog.show("撤回中");
        }
        HttpRequests.requestWithVersion("V5", ApiUrls.withdrawPlainUrl(this.mId), new HttpCallback(this) {
            @Override
            public void onFailure(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Logger.debug("撤回返回信息：" + e.getMessage());
                LoadingDialog dialog = UgcPublicPlainActivity.getMLoadingDialog(UgcPublicPlainActivity.this);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                LoadingDialog dialog = UgcPublicPlainActivity.getMLoadingDialog(UgcPublicPlainActivity.this);
                if (dialog != null) {
                    dialog.dismiss();
                }
                Logger.debug("撤回返回信息：" + response);
                // Only a body code of 200 broadcasts the change, shows a toast and closes the
                // page; any other code is only logged, and the page stays open.
                if (JSON.parseObject(response).getIntValue("code") == 200) {
                    AppBroadcasts.notifyArticleStateChanged();
                    Toaster.show(UgcPublicPlainActivity.this, "撤回成功");
                    PageCloser.close(UgcPublicPlainActivity.this);
                }
            }
        });
    }

    /**
     * Order matters: the id must be read before loadData uses it, and initView must attach the
     * adapter and watchers before bindView fills the views.
     */
    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    /**
     * Sets mBinding, which every other method reads; any access to it before this runs throws
     * UninitializedPropertyAccessException through the Intrinsics checks.
     */
    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558781);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        SearchPageBinding binding = (SearchPageBinding) contentBinding;
        this.mBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // The activity is the binding's click handler, so layout clicks go to onClick.
        binding.setClickHandler(this);
    }

    /**
     * Any returning result marks the form unsaved, even a cancelled one. Request 400 is the camera
     * capture started in onPermissionSuccess, and request 500 is the Matisse picker started in
     * onStorageGalleryPermissionSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.mSaved = false;
        // Cancelled camera or gallery screens add nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                com.zhihu.matisse.internal.utils.MediaStoreCompat photoCapture = this.mPhotoCapture;
                Intrinsics.checkNotNull(photoCapture);
                // The captured photo's Uri comes from the capture helper, not from the result
                // intent, so it is read even when the intent is null.
                Uri photoUri = photoCapture.getCurrentPhotoUri();
                Intrinsics.checkNotNullExpressionValue(photoUri, "getCurrentPhotoUri(...)");
                ArrayList<Uri> photos = new ArrayList<>();
                photos.add(photoUri);
                addMedias(photos);
            } else if (requestCode == 500 && intent != null) {
                List<Uri> picked = com.zhihu.matisse.Matisse.obtainResult(intent);
                Intrinsics.checkNotNull(picked);
                addMedias(picked);
            }
        }
    }

    /**
     * A status-2 post closes without a prompt, and a saved form goes back normally. Otherwise a
     * dialog offers to save a draft (type 0, through confirm) or to leave without saving; leaving
     * after a draft save then happens from the tip the success callback shows.
     */
    @Override
    public void onBackPressed() {
        if (this.mPlain.getStatus() == 2) {
            PageCloser.close(this);
        } else if (this.mSaved) {
            super.onBackPressed();
        } else {
            ConfirmDialog.factory.show(getSupportFragmentManager(), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    UgcPublicPlainActivity.setMPublishType(UgcPublicPlainActivity.this, 0);
                    UgcPublicPlainActivity.confirm(UgcPublicPlainActivity.this);
                }

                @Override
                public void onCancel() {
                    UgcPublicPlainActivity.this.finish();
                }
            });
        }
    }

    /**
     * Routes clicks by view id: the first id acts as back, the second opens the picture chooser,
     * the third saves a draft (type 0), the fourth publishes (type 1), and the fifth asks for
     * confirmation before withdrawing. A null view or any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        if (id == null || id.intValue() != 2131371943) {
            if (id == null || id.intValue() != 2131373722) {
                if (id == null || id.intValue() != 2131371948) {
                    if (id == null || id.intValue() != 2131371949) {
                        if (id != null && id.intValue() == 2131373811) {
                            ConfirmDialog2.Launcher companion = ConfirmDialog2.launcher;
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            companion.show(supportFragmentManager, "撤回", "您的作品正在审核中，确定撤回？",
                                    new ConfirmDialog2.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    UgcPublicPlainActivity.withdraw(UgcPublicPlainActivity.this);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    } else {
                        this.mPublishType = 1;
                        confirm();
                    }
                } else {
                    this.mPublishType = 0;
                    confirm();
                }
            } else {
                showPicPickDialog();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    public final void onPermissionSuccess() {
        com.zhihu.matisse.internal.utils.MediaStoreCompat photoCapture = this.mPhotoCapture;
        if (photoCapture != null) {
            photoCapture.dispatchCaptureIntent(this, 400);
        }
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    public final void onStorageGalleryPermissionSuccess() {
        // Opens the JPEG and PNG picker capped at mRemainCount selections in a 4-column grid,
        // returning under request 500. Example: with 7 pictures already in the post, at most 2
        // more can be picked.
        com.zhihu.matisse.Matisse.from(this).choose(com.zhihu.matisse.MimeType.of(com.zhihu.matisse.MimeType.JPEG, com.zhihu.matisse.MimeType.PNG)).countable(true).maxSelectable(this.mRemainCount).spanCount(4).showSingleMediaType(true).restrictOrientation(1).thumbnailScale(0.85f).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine()).originalEnable(true).maxOriginalSize(2).forResult(500);
    }
}
