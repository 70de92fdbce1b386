/*
 * Shows a swipeable pager of book images and lets the user save the current image, add the book to
 * the cart or check out the book on its own. init first reads the intent extras (image list,
 * selected image URL, book data, address id) and then builds the views from them. initContentView
 * creates binding, and initView uses it, so initContentView must run first. The pager listener
 * keeps pageIndex in step with the visible page, and both the "n / total" caption and the save
 * action read it.
 */
package com.drarorel.client.core.bookstore.main;

import app.util.MediaFiles;
import app.util.TextFormats;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.activity.ActivityNavigator;
import app.adapter8.PhotoPagerAdapter;
import app.binding.ImageBrowserBinding3;
import app.cart.CartSettings;
import app.catalog3.PermissionDialogFragment;
import constants.AppConstants;
import app.copy.ToastUtils;
import app.image2.ImageSizeTarget;
import app.login2.LoadingController;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0000;
import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC1000;
import com.drarorel.client.bean.bsd.BSD0300;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class BookDetailImageBrowserActivity extends BaseActivity implements View.OnClickListener {

    private ImageBrowserBinding3 binding;
    private LoadingController fragmentAdapter;
    /**
     * Zero-based index of the visible page, starting at the position of the "image" extra in the
     * list and updated on every page selection.
     */
    private int pageIndex;
    /**
     * Raw list holding the "images" extra, read as strings when a page is saved.
     */
    private ArrayList imageUrls;

    private BSD0300 bookData;
    private String addressId;

    /**
     * Puts bookData's price into the price view, with separate text sizes for the currency sign,
     * integer part and decimal part.
     */
    private void updatePrice() {
        binding.priceView.setPrice(bookData.getPrice());
        binding.priceView.setTextColor(getResources().getColor(R.color.Text_Black_2));
        binding.priceView.setRmbTextSize(12);
        binding.priceView.setIntegerTextSize(27);
        binding.priceView.setDecimalTextSize(15);
    }

    private void updatePageIndicator() {
        // Shows the one-based position over the total, so pageIndex 0 with 4 images reads "1 / 4".
        binding.caption.setText(TextFormats.formatLocale("%s / %s", pageIndex + 1, imageUrls.size()));
    }

    /**
     * 加入购物车
     */
    private void addToCart() {
        // Shows the loading overlay with an empty message, and both callbacks below dismiss it
        // before showing their toast.
        fragmentAdapter.showWithMessage("");
        // Sends the book id and the titleText view, and reports the outcome through the listener.
        CartSettings.api.addToCart(bookData.getId(), binding.titleText, new CartSettings.CartActionListener() {
            @Override
            public void onError(String paramString) {
                fragmentAdapter.dismiss();
                ToastUtils.showBottom(BookDetailImageBrowserActivity.this, paramString);
            }

            @Override
            public void onSuccess() {
                fragmentAdapter.dismiss();
                ToastUtils.showBottom(BookDetailImageBrowserActivity.this, "已添加到购物车");
            }

        });
    }

    private void saveCurrentImage() {
        // Skips the save when the list is null or empty, so get(pageIndex) is only reached with at
        // least one URL.
        if (imageUrls != null && imageUrls.size() > 0) {
            saveImage((String) imageUrls.get(pageIndex));
        }
    }

    private void checkout() {
        if (this.bookData == null) {
            return;
        }

        // Builds a single supplier group holding one item with quantity 1, which the pay-order
        // screen receives together with addressId.
        ArrayList<BSC0000> supplierOrders = new ArrayList();
        BSC0000 supplierOrderBase = new BSC1000();
        BSC0101 orderItem = new BSC0101();
        // Integer.parseInt and Double.parseDouble throw NumberFormatException if the id, price or
        // supplier pricing text is not numeric.
        orderItem.setBookId(Integer.parseInt(this.bookData.getId()));
        orderItem.setTitle(this.bookData.getTitle());
        // img may hold several URLs separated by semicolons, and only the first is kept, so
        // "a.jpg;b.jpg" becomes "a.jpg".
        orderItem.setImg(this.bookData.getImg().split(";")[0]);
        orderItem.setPrice(Double.parseDouble(this.bookData.getPrice()));
        orderItem.setIsSupportReturn(this.bookData.isSupportReturn());
        orderItem.setQuantity(1);
        orderItem.setSelected(1);
        orderItem.setSku(this.bookData.getSku());
        orderItem.setStatus(this.bookData.getStatus());
        orderItem.setSupplierPricing(Double.parseDouble(this.bookData.getSupplierPricing()));

        supplierOrderBase.getList().add(orderItem);
        supplierOrderBase.setCode(this.bookData.getSupplierCode());
        supplierOrderBase.setName(this.bookData.getSupplierName());
        supplierOrderBase.setSelected(0);
        supplierOrders.add(supplierOrderBase);

        ActivityNavigator.startBookstorePayOrder(this, supplierOrders, addressId);
    }

    private void saveImage(String paramString) {
        // Glide loads the URL into an ImageSizeTarget, whose onLoaded writes the drawable to the
        // gallery under AppConstants.SAVE_DIR and whose onCleared shows a failure toast.
        Glide.with(this).load(paramString).into(new ImageSizeTarget(new ImageSizeTarget.LoadCallback() {
            @Override
            public void onCleared() {
                com.lanvarix.utils.library.ToastHelper.show(BookDetailImageBrowserActivity.this, "图片保存失败");
            }

            @Override
            public void onLoaded(Drawable drawable) {
                MediaFiles.saveDrawableToGallery(BookDetailImageBrowserActivity.this, AppConstants.SAVE_DIR, drawable);
            }
        }));
    }

    private void initView() {
        this.fragmentAdapter = new LoadingController(getSupportFragmentManager());
        updatePageIndicator();
        updatePrice();
        // The adapter is set before setCurrentItem so the requested page exists when the pager
        // jumps to it.
        binding.imagePager.setAdapter(new PhotoPagerAdapter(this, this.imageUrls));
        binding.imagePager.setCurrentItem(this.pageIndex);
        binding.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int paramAnonymousInt) {
            }

            public void onPageScrolled(int paramAnonymousInt1, float paramAnonymousFloat, int paramAnonymousInt2) {
            }

            public void onPageSelected(int paramAnonymousInt) {
                pageIndex = paramAnonymousInt;
                updatePageIndicator();
            }
        });

        // The actionText and titleText views are shown only when the status equals 10 and the
        // available quantity is above zero, and are hidden otherwise.
        if (bookData.getStatus() == 10 && bookData.getAvailableQuantity() > 0) {
            binding.actionText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.actionText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void prepData() {
        Intent i = getIntent();
        String imageUrl = i.getStringExtra("image");
        imageUrls = i.getStringArrayListExtra("images");
        // indexOf returns -1 when the selected URL is not in the list, and the pager then opens at
        // the first image.
        pageIndex = imageUrls.indexOf(imageUrl) == -1 ? 0 : imageUrls.indexOf(imageUrl);

        bookData = (BSD0300) i.getSerializableExtra("DATA");
        addressId = i.getStringExtra("ADDRESS_ID");
    }

    public void init() {
        prepData();
        initView();
    }

    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_detail_image_browser);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                ActivityNavigator.finish(this);
                break;
            case R.id.right_button:
                // The save runs only after PermissionDialogFragment's check, with saveCurrentImage
                // passed in as the callback.
                PermissionDialogFragment.checkAndShow(this
                        , getSupportFragmentManager()
                        , this::saveCurrentImage);
                break;
            case R.id.add_to_car:
                addToCart();
                break;
            case R.id.checkout:
                checkout();
                break;
            default:
        }
    }
}
