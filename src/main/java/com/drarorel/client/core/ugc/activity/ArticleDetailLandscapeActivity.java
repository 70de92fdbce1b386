/*
 * Shows a list of images full screen as a horizontal pager, with the article title and a share
 * action. init runs prepData before initView because initView reads title and imageUrls taken from
 * the intent extras, and every binding read throws unless initContentView has already set the
 * binding. initView pairs a horizontal LinearLayoutManager with a PagerSnapHelper and hands the
 * list to ImageAdapter, which loads each entry with Glide. Tapping any image toggles the footer
 * and panel through the shared controlsVisible flag.
 */
package com.drarorel.client.core.ugc.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.net.api.ApiUrls;
import app.binding.ListPageBinding11;
import share.ShareDialogBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailLandscapeActivity extends BaseActivity implements View.OnClickListener {

    private ListPageBinding11 binding;
    /**
     * Stays -1 when the intent lacks the int extra; it is used as the article id in the share URL
     * and as the content id.
     */
    private int selectedIndex = -1;
    private String title = "";
    /**
     * Starts true, so the first tap on an image hides the controls.
     */
    private boolean controlsVisible = true;
    /**
     * Replaced by the intent's list in prepData before initView hands it to the adapter.
     */
    private ArrayList imageUrls = new ArrayList();

    public interface OnImageClickListener {
        void onImageClicked();
    }

    private final void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ListPageBinding11 listPageBinding11 = null;
        ListPageBinding11 binding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs; every binding read in this class follows this pattern and fails at once if
        // the binding is unset.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.title.setText(this.title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ListPageBinding11 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.itemList.setLayoutManager(layoutManager);
        // PagerSnapHelper makes scrolling settle on a single item, so each swipe moves one image.
        PagerSnapHelper helper = new PagerSnapHelper();
        ListPageBinding11 binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        helper.attachToRecyclerView(binding3.itemList);
        // A fresh adapter is built on each initView; its listener writes controlsVisible on the
        // activity.
        ImageAdapter adapter = new ImageAdapter();
        adapter.setImageUrls(this.imageUrls);
        adapter.setListener(new OnImageClickListener() {
            @Override
            public void onImageClicked() {
                ListPageBinding11 listPageBinding11 = null;
                // Visible controls become GONE, giving up their layout space, and the flag flips
                // to false; otherwise both are made VISIBLE and the flag set back to true.
                if (ArticleDetailLandscapeActivity.this.controlsVisible) {
                    ArticleDetailLandscapeActivity.this.controlsVisible = false;
                    ListPageBinding11 binding4 = ArticleDetailLandscapeActivity.this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding4 = null;
                    }
                    binding4.footer.setVisibility(View.GONE);
                    ListPageBinding11 binding5 = ArticleDetailLandscapeActivity.this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        listPageBinding11 = binding5;
                    }
                    listPageBinding11.panel.setVisibility(View.GONE);
                    return;
                }
                ArticleDetailLandscapeActivity.this.controlsVisible = true;
                ListPageBinding11 binding6 = ArticleDetailLandscapeActivity.this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding6 = null;
                }
                binding6.footer.setVisibility(View.VISIBLE);
                ListPageBinding11 binding7 = ArticleDetailLandscapeActivity.this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    listPageBinding11 = binding7;
                }
                listPageBinding11.panel.setVisibility(View.VISIBLE);
            }
        });
        ListPageBinding11 binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            listPageBinding11 = binding4;
        }
        listPageBinding11.itemList.setAdapter(adapter);
    }

    private final void prepData() {
        String stringExtra = getIntent().getStringExtra("TITLE");
        // checkNotNull throws if the TITLE extra is missing, and the same holds for DATAS below,
        // so a caller must supply both.
        Intrinsics.checkNotNull(stringExtra);
        this.title = stringExtra;
        this.selectedIndex = getIntent().getIntExtra("", -1);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("DATAS");
        Intrinsics.checkNotNull(stringArrayListExtra);
        this.imageUrls = stringArrayListExtra;
    }

    @Override
    public void init() {
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558467);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        ListPageBinding11 listPageBinding11 = (ListPageBinding11) contentView;
        this.binding = listPageBinding11;
        if (listPageBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            listPageBinding11 = null;
        }
        // Clicks on the layout's buttons reach onClick through the binding.
        listPageBinding11.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            // Two ids close the screen; the third opens the share dialog with the title, a string
            // resource, and the article URL and content id taken from selectedIndex; other ids do
            // nothing.
            case 2131363455:
            case 2131363459:
                finish();
                return;
            case 2131363457:
                ShareDialogBuilder newBuilder = ShareDialogBuilder.newBuilder();
                newBuilder.setTitle(this.title).setContent(getString(2131886720)).setUrl(ApiUrls.articleDetailDocUrl(this.selectedIndex)).setType(2).setContentId(this.selectedIndex).show(getSupportFragmentManager());
                return;
            default:
                return;
        }
    }

    public final class ImageAdapter extends RecyclerView.Adapter {
        private ArrayList imageUrls;
        private OnImageClickListener listener;

        public final void setImageUrls(ArrayList imageUrls) {
            Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
            // Keeps the given list object itself; the activity passes the imageUrls that prepData
            // has set.
            this.imageUrls = imageUrls;
        }

        public final void setListener(OnImageClickListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        public void bindImage(ImageViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            RequestManager requestManager = Glide.with(holder.getImageView());
            // Binding needs setImageUrls to have run; position i maps straight to a list entry,
            // which ApiUrls.fileViewPathUrl turns into the URL Glide loads into the holder's image
            // view.
            ArrayList arrayList = this.imageUrls;
            Intrinsics.checkNotNull(arrayList);
            requestManager.load(ApiUrls.fileViewPathUrl((String) arrayList.get(i))).into(holder.getImageView());
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view to itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131560529, parent, false);
            Intrinsics.checkNotNull(inflate);
            return new ImageViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            // Before setImageUrls the list is null, so the pager reports zero items instead of
            // failing.
            ArrayList arrayList = this.imageUrls;
            if (arrayList != null) {
                return arrayList.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindImage((ImageViewHolder) holder, i);
        }

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                View findViewById = itemView.findViewById(2131373718);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                this.imageView = appCompatImageView;
                // The click listener is attached once per holder; notifyImageClicked reads the
                // adapter's listener at click time, so a listener set after holders exist is still
                // used, and a null listener makes taps do nothing.
                appCompatImageView.setOnClickListener(view -> notifyImageClicked(ImageAdapter.this, view));
            }

            private static final void notifyImageClicked(ImageAdapter adapter, View view) {
                if (adapter.listener != null) {
                    OnImageClickListener onImageClickListener = adapter.listener;
                    Intrinsics.checkNotNull(onImageClickListener);
                    onImageClickListener.onImageClicked();
                }
            }

            public final AppCompatImageView getImageView() {
                return this.imageView;
            }
        }
    }
}
