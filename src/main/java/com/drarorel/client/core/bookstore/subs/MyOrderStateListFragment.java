/*
 * Shows one order-status tab as a paged order list, switches to a two-column recommendation grid
 * when the first page comes back empty, and lets the user upload a payment receipt photo for an
 * order. The status comes from the "STATUS" argument written by the nested Factory. onViewCreated
 * wires the list and the grid, and onResume fetches page one once. Later pages, pull-to-refresh,
 * search and local broadcasts all go through loadOrders, whose results are flattened by
 * filterOrders and appended by showOrderList against a pageCount derived from the server total. A
 * tap or long press records orderSn and submitType and requests camera or storage permission
 * through PermissionGen; onActivityResult then compresses the chosen image, uploads it and posts
 * the returned file id to one of two payment endpoints. binding and loadingDialog are shared by
 * all these paths and are set in onCreateView and init, before any callback can use them.
 */
package com.drarorel.client.core.bookstore.subs;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.DensityUtils;
import app.util.MediaFiles;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.BookAdapter;
import app.adapter8.FragmentAdapter;
import app.host.BaseRecyclerAdapter;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.copy.ToastUtils;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;
import app.binding.SwipeMonitorBinding2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.GYL.GYL0100;
import com.drarorel.client.bean.bsd.BSD0200;
import com.drarorel.client.bean.bsd.BSD0201;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.widget.cropimage.AvatarPickerDialog;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

import androidx.core.content.ContextCompat;

import log.Logger;

import com.lanvarix.swipe.library.OnRefreshListener;

/**
 * 我的订单界面下的各状态的订单列表
 */
public final class MyOrderStateListFragment extends Fragment implements View.OnClickListener,
        OnRefreshListener, BookAdapter.OnBookActionListener {

    /**
     * Request codes that PermissionGen passes back to the annotated success and fail handlers
     * further down: 200 pairs with the camera handlers and 300 with the image-storage handlers.
     */
    private static final int CAMERA_PERMISSION_REQ = 200;
    private static final int STORAGE_PERMISSION_REQ = 300;

    /**
     * Assigned in onCreateView. Every read goes through
     * Intrinsics.throwUninitializedPropertyAccessException when it is still null, so any method
     * touching it must not run before the view is created.
     */
    private SwipeMonitorBinding2 binding;
    /**
     * listAdapter holds the vertical order list; gridAdapter holds the recommendation grid in the
     * binding's header.
     */
    private BookAdapter listAdapter;
    private FragmentAdapter gridAdapter;

    /**
     * orderList is passed to listAdapter through setData in initListView and is cleared when a new
     * page one arrives. recommendList is passed to gridAdapter in initGridList.
     */
    private List orderList = new ArrayList();
    private List recommendList = new ArrayList();

    /**
     * Camera output file created by buildCameraChooser; onActivityResult turns it into imageUri
     * for request code 0.
     */
    private File imageFile;
    private LoadingController loadingDialog;
    /**
     * Source image for saveCompressedImage, set by onActivityResult from either the camera file or
     * the album result.
     */
    private Uri imageUri;
    /**
     * 0 after a tap and 1 after a long press; uploadReceiptImage reads it to choose
     * submitTransferBySn or submitTransferByNo.
     */
    private int submitType;

    /**
     * Sent with every order request. searchOrders replaces it, and the new value stays for all
     * later pages and refreshes.
     */
    private String searchKeyword = "";
    /**
     * Guards onResume so that only the first resume of this instance triggers a load.
     */
    private boolean dataLoaded;
    /**
     * Read from the "STATUS" argument and sent as the order filter. The receiver also compares it
     * with 4 to decide whether an invoice broadcast reloads this tab.
     */
    private int orderStatus;
    /**
     * One-based index of the next page to request. showOrderList advances it only when a page
     * brings rows, and loadOrders(true) puts it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * totalCount is the server's total; pageCount is derived from it in loadOrders and compared
     * with pageIndex to show the no-more footer.
     */
    private int totalCount;
    private int pageCount;
    /**
     * Set by the last tap or long press and read only when the payment is submitted, so the order
     * submitted is whichever one was touched last.
     */
    private String orderSn = "";

    /**
     * Shared entry point for building instances with their status argument already set.
     */
    public static final MyOrderStateListFragment.Factory factory = new MyOrderStateListFragment.Factory((DefaultConstructorMarker) null);

    /**
     * Kept so registerStateReceiver and onDestroy can unregister the same instance.
     */
    private StateChangeReceiver stateReceiver;

    /**
     * Reveals the header container and appends the new items after the grid adapter's current
     * data. If the adapter or its data is null, the container is still shown but nothing is
     * appended. Example: with 4 items shown and 6 arriving, the call is appendItems(updates, 4,
     * 6).
     */
    private void showRecommendList(List updates) {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs. The same guard appears before each binding and loadingDialog
            // read below.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.container.setVisibility(View.VISIBLE);
        BaseRecyclerAdapter adapter = this.gridAdapter;
        List data;
        Integer startPos = adapter != null && (data = adapter.getData()) != null ? data.size() : null;
        if (startPos != null) {
            SwipeMonitorBinding2 gridBinding = this.binding;
            if (gridBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                gridBinding = null;
            }

            gridBinding.header.monitorView.appendItems(updates, startPos, updates.size());
        }
    }

    private void showOrderList(final List updates) {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        // Child 1 is shown for every response, including an empty one, before the branches below
        // decide what is in it.
        ViewAnimatorUtils.showChild(currentBinding.stateAnimator, 1);
        if (!updates.isEmpty()) {
            // Page one starts a fresh list, so the old rows are dropped and the list's load-more
            // state is reset before anything is appended.
            if (this.pageIndex == 1) {
                this.orderList.clear();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding = null;
                }

                currentBinding.monitorView.resetLoadMore();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding = null;
                }

                currentBinding.monitorView.setProcess(false);
            }

            BaseRecyclerAdapter adapter = this.listAdapter;
            Intrinsics.checkNotNull(adapter);
            // New rows go after the adapter's current items. On page one that count follows the
            // clear above.
            int startPos = adapter.getData().size();
            SwipeMonitorBinding2 listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                listBinding = null;
            }

            listBinding.monitorView.appendItems(updates, startPos, updates.size());
            // Worked example: total 25 with pageSize 10 gives pageCount 3. After the third page
            // pageIndex becomes 4, which is more than 3, so the footer shows that nothing more can
            // be loaded.
            this.pageIndex++;
            if (this.pageIndex > this.pageCount) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding = null;
                }

                currentBinding.monitorView.showNoMore();
            }
        } else if (this.pageIndex == 1) {
            this.orderList.clear();
            this.selectRecommendTab();
        } else {
            SwipeMonitorBinding2 listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                listBinding = null;
            }

            listBinding.monitorView.showNoMore();
        }

    }

    /**
     * A tap stores the order and type 0, so a successful upload is followed by submitTransferBySn.
     */
    @Override
    public void onBookClick(BSD0200 bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        orderSn = bean.getOrderSn();
        submitType = 0;
        showImagePickDialog();
    }

    /**
     * A long press stores the order and type 1, so a successful upload is followed by
     * submitTransferByNo.
     */
    @Override
    public void onBookLongClick(BSD0200 bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        orderSn = bean.getOrderSn();
        submitType = 1;
        showImagePickDialog();
    }

    /**
     * Decodes the whole image behind imageUri and rewrites it as a JPEG at quality 60 in the
     * external cache dir, named by the current time in milliseconds. It returns the file only when
     * compress reports success; otherwise it returns null.
     */
    private File saveCompressedImage() {
        File scaledFile = null;
        try {
            ContentResolver resolver = requireActivity().getContentResolver();
            Bitmap bitmap;
            // try-with-resources closes the input stream even when decoding throws. If
            // BitmapFactory cannot decode the data, bitmap is null, compress then throws, and the
            // catch below turns that into a null result.
            try (InputStream in = resolver.openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File outFile = new File(requireContext().getExternalCacheDir(), fileName);
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                boolean flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
                fos.close();
                if (flag) {
                    scaledFile = outFile;
                }
            }
        } catch (Exception e) {
        }
        // A null result covers a failed open, decode or write; uploadReceiptImage treats it as an
        // upload failure and dismisses its dialog.
        return scaledFile;
    }

    @Override
    public void onCancel() {
    }

    public void onDismiss() {
    }

    /**
     * Posts the uploaded file id to the payment-create URL with the order's orderSn and the fixed
     * channel "b2b". The loading dialog opened by uploadReceiptImage is still showing and is
     * dismissed in both callbacks here.
     */
    private void submitTransferBySn(final String info) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderSn", orderSn);
        jsonObject.put("payChannel", "b2b");
        jsonObject.put("transferImageId", info);
        final String content = jsonObject.toJSONString();
        HttpRequests.postJsonWithPayload(ApiUrls.paymentCreateUrl(), content, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e != null ? e.getMessage() : null);
                LoadingController dialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                    dialog = null;
                }
                dialog.dismiss();
                ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "网络异常，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug("提交转账信息返回结果：" + response);
                LoadingController dialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                    dialog = null;
                }
                dialog.dismiss();
                // Code 200 reloads from page one so the order's new state appears. Any other code
                // shows the server's msg text as the toast.
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "提交成功");
                    MyOrderStateListFragment.this.reloadOrders();
                } else {
                    ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), msg);
                }
            }
        });
    }

    /**
     * Builds an image-capture chooser. When external storage is present, the photo is written to a
     * new timestamped file in the external cache dir, which onActivityResult reads back for
     * request code 0.
     */
    private Intent buildCameraChooser(Context context) {
        Intent captureIntent = new Intent();
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage, no EXTRA_OUTPUT is set and imageFile keeps its previous value.
        if (ImagePickerIntents.hasExternalStorage()) {
            imageFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            Uri uri = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(imageFile);
                Intrinsics.checkNotNull(uri);
            } else {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.drarorel.file.provider", imageFile);
                Intrinsics.checkNotNull(uri);
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        return Intent.createChooser(captureIntent, "选择要使用的应用");
    }

    private void showImagePickDialog() {
        AvatarPickerDialog pickDialog = new AvatarPickerDialog(requireContext());
        AvatarPickerDialog.ImagePickerListener listener = new AvatarPickerDialog.ImagePickerListener() {
            @Override
            public void onPickFromAlbum() {
                // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES; older versions check
                // WRITE_EXTERNAL_STORAGE. Both branches request BaseActivity.IMAGES under
                // STORAGE_PERMISSION_REQ.
                if (ContextCompat.checkSelfPermission(MyOrderStateListFragment.this.requireContext(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(MyOrderStateListFragment.this, MyOrderStateListFragment.STORAGE_PERMISSION_REQ, BaseActivity.IMAGES);
                } else {
                    String noPermissionHint = MyOrderStateListFragment.this.getString(2131887410);
                    Intrinsics.checkNotNullExpressionValue(noPermissionHint, "getString(...)");
                    // The dialog title string differs by Android version in the same way as the
                    // permission being checked.
                    String title = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? MyOrderStateListFragment.this.getString(2131887420) : MyOrderStateListFragment.this.getString(2131887419);
                    Intrinsics.checkNotNull(title);
                    FragmentManager fm = MyOrderStateListFragment.this.getChildFragmentManager();
                    PermissionDialog.launchDefault(fm, noPermissionHint, title, () -> PermissionGen.needPermission(MyOrderStateListFragment.this, MyOrderStateListFragment.STORAGE_PERMISSION_REQ, BaseActivity.IMAGES));
                }
            }

            @Override
            public void onTakePhoto() {
                // Same pattern for the camera, using QRCodeScannerActivity.CAMERA_PERMISSIONS
                // under CAMERA_PERMISSION_REQ.
                if (ContextCompat.checkSelfPermission(MyOrderStateListFragment.this.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(MyOrderStateListFragment.this, MyOrderStateListFragment.CAMERA_PERMISSION_REQ, QRCodeScannerActivity.CAMERA_PERMISSIONS);
                } else {
                    String noPermissionHint = MyOrderStateListFragment.this.getString(2131887410);
                    Intrinsics.checkNotNullExpressionValue(noPermissionHint, "getString(...)");
                    String title = MyOrderStateListFragment.this.getString(2131887418);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    FragmentManager fm = MyOrderStateListFragment.this.getChildFragmentManager();
                    PermissionDialog.launchDefault(fm, noPermissionHint, title, () -> PermissionGen.needPermission(MyOrderStateListFragment.this, MyOrderStateListFragment.CAMERA_PERMISSION_REQ, QRCodeScannerActivity.CAMERA_PERMISSIONS));
                }
            }

            @Override
            public void cancel() {

            }
        };

        pickDialog.setListener(listener);
        pickDialog.show();
    }

    // Split orders are shown per split; orders without details are skipped
    private void filterOrders(final List orders) {
        List list = new ArrayList();
        for (BSD0200 order : (List<BSD0200>) orders) {
            // An order that has splits is never added itself, even when it has its own details;
            // only its splits with at least one detail are converted and added. Example: two
            // splits, one of them empty, produce one row.
            if (!order.getOrderSplitList().isEmpty()) {
                Iterator<BSD0201> splitIterator = order.getOrderSplitList().iterator();
                Intrinsics.checkNotNullExpressionValue(splitIterator, "iterator(...)");

                while (splitIterator.hasNext()) {
                    BSD0201 split = splitIterator.next();
                    if (!split.getOrderDetailList().isEmpty()) {
                        list.add(split.toBSD0200());
                    }
                }
                continue;
            }

            if (!order.getOrderDetailList().isEmpty()) {
                list.add(order);
            }
        }

        // If every order lacked details, the list passed on is empty. On page one that switches to
        // recommendations even though the server returned orders.
        this.showOrderList(list);
    }

    /**
     * Sets up the recommendation grid in the binding's header. Its swipe layout also uses this
     * fragment's onRefresh, so pulling it reloads orders. Swipe load-more is turned off, and
     * further loading comes only through monitorView's load-more listener.
     */
    private void initGridList() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.swipeLayout.setOnRefreshListener(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.swipeLayout.setLoadMoreEnabled(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.monitorView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        // Each load-more sends loadRecommend's single request, which carries no page parameters;
        // results are appended to whatever the grid already holds.
        currentBinding.header.monitorView.setLoadMoreListener(() -> onGridLoadMore(this));

        (this.gridAdapter = new FragmentAdapter()).setFragmentManager(this.getChildFragmentManager());
        BaseRecyclerAdapter adapter = this.gridAdapter;
        if (adapter != null) {
            // The adapter's click listener resets the grid's load-more state and requests
            // recommendations again.
            adapter.setClickListener(() -> onGridRefresh(this));
        }

        adapter = this.gridAdapter;
        if (adapter != null) {
            adapter.setData(this.recommendList);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.monitorView.setCompatAdapter(this.gridAdapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        // Two columns: spacing between columns and above every row but the first
        currentBinding.header.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Sizes are converted from dp on every call. Example: position 0 gets 6dp on its
                // right and position 1 gets 6dp on its left, giving a 12dp gap between the
                // columns.
                int marginH = DensityUtils.dip2px(MyOrderStateListFragment.this.getContext(), 6.0F);
                int marginV = DensityUtils.dip2px(MyOrderStateListFragment.this.getContext(), 14.0F);
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = marginH;
                } else {
                    outRect.left = marginH;
                    outRect.right = 0;
                }

                // Positions 0 and 1 make up the first row, so items from position 2 onward get the
                // 14dp top margin.
                if (position > 1) {
                    outRect.top = marginV;
                }

            }
        });
    }

    /**
     * Sets up the vertical order list. This fragment is both the refresh listener and the book
     * action listener, so onBookClick and onBookLongClick receive the adapter's item actions.
     * Load-more goes through monitorView, with swipe load-more turned off.
     */
    private void initListView() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.swipeLayout.setOnRefreshListener(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.swipeLayout.setLoadMoreEnabled(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.monitorView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.monitorView.setLoadMoreListener(() -> onListLoadMore(this));

        BookAdapter bookAdapter = new BookAdapter();
        this.listAdapter = bookAdapter;
        Intrinsics.checkNotNull(bookAdapter);
        bookAdapter.setListener(this);
        BaseRecyclerAdapter adapter = this.listAdapter;
        if (adapter != null) {
            adapter.setClickListener(() -> onListRefresh(this));
        }

        adapter = this.listAdapter;
        if (adapter != null) {
            // The list adapter is given orderList itself, and showOrderList clears that list for a
            // new page one.
            adapter.setData(this.orderList);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.monitorView.setCompatAdapter(this.listAdapter);
        bookAdapter = this.listAdapter;
        if (bookAdapter != null) {
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
            bookAdapter.setFragmentManager(fm);
        }

    }

    /**
     * Requests pageIndex as it stands, which showOrderList has already moved to the next unseen
     * page.
     */
    private static final void onListLoadMore(MyOrderStateListFragment fragment) {
        fragment.loadOrders(false);
    }

    /**
     * Resets the footer but keeps pageIndex, so the next page is requested again instead of page
     * one.
     */
    private static final void onListRefresh(MyOrderStateListFragment fragment) {
        SwipeMonitorBinding2 currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.monitorView.resetLoadMore();
        fragment.loadOrders(false);
    }

    /**
     * Load-more and the adapter's click both call loadRecommend; only the click resets the grid's
     * load-more state first.
     */
    private static final void onGridLoadMore(MyOrderStateListFragment fragment) {
        fragment.loadRecommend();
    }

    private static final void onGridRefresh(MyOrderStateListFragment fragment) {
        SwipeMonitorBinding2 currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.monitorView.resetLoadMore();
        fragment.loadRecommend();
    }

    /**
     * Fetches one page of orders for this status and keyword. reset=true restarts at page one and
     * clears the totals, so a stale pageCount cannot trigger the no-more footer early.
     */
    private final void loadOrders(boolean reset) {
        if (reset) {
            this.pageIndex = 1;
            this.totalCount = 0;
            this.pageCount = 0;
        }

        HttpRequests.getWithUid(ApiUrls.orderListUrl(this.pageIndex, this.pageSize, this.orderStatus, this.searchKeyword), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                MyOrderStateListFragment.onOrderListFailed(MyOrderStateListFragment.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                // The refresh spinners are scheduled to stop before parsing, so they stop whatever
                // code the server returns.
                MyOrderStateListFragment.delayStopRefresh(MyOrderStateListFragment.this);
                Logger.debug("订单列表" + MyOrderStateListFragment.getOrderStatus(MyOrderStateListFragment.this) + "：" + response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    // Orders are read from data.data and the total from data.total of the
                    // response.
                    JSONArray orderArray = jsonObject.getJSONObject("data").getJSONArray("data");
                    List orders = JSON.parseArray(orderArray.toJSONString(), BSD0200.class);
                    MyOrderStateListFragment.setTotalCount(MyOrderStateListFragment.this, jsonObject.getJSONObject("data").getIntValue("total"));
                    MyOrderStateListFragment fragment = MyOrderStateListFragment.this;
                    // pageCount = (total - 1) / pageSize + 1. Example: total 11 gives 10 / 10 + 1
                    // = 2. Total 0 gives -1 / 10 + 1 = 1, because Java integer division truncates
                    // toward zero.
                    MyOrderStateListFragment.setPageCount(fragment, (MyOrderStateListFragment.getTotalCount(fragment) - 1) / MyOrderStateListFragment.getPageSize(MyOrderStateListFragment.this) + 1);
                    Intrinsics.checkNotNull(orders);
                    MyOrderStateListFragment.applyOrders(MyOrderStateListFragment.this, orders);
                } else {
                    // A non-200 code shows the same error view as a network failure.
                    MyOrderStateListFragment.onOrderListFailed(MyOrderStateListFragment.this);
                }
            }
        });
    }

    /**
     * Switches to child 2 and also stops the spinners, which is the only place they stop on the
     * onError path of loadOrders.
     */
    private void showOrderListError() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        ViewAnimatorUtils.showChild(currentBinding.stateAnimator, 2);
        delayStopRefresh(this);
    }

    /**
     * Fetches recommendations. Only a transport error marks the grid's load-more as failed; a
     * non-200 code or a missing or empty array leaves the grid unchanged.
     */
    private void loadRecommend() {
        HttpRequests.getWithUid(ApiUrls.likeListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("猜您喜欢" + (e != null ? e.getMessage() : null));
                MyOrderStateListFragment.onRecommendFailed(MyOrderStateListFragment.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug("猜您喜欢：" + response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONArray recommendArray = jsonObject.getJSONArray("data");
                    if (recommendArray != null && !recommendArray.isEmpty()) {
                        List recommends = JSON.parseArray(recommendArray.toJSONString(), GYL0100.class);
                        Intrinsics.checkNotNull(recommends);
                        MyOrderStateListFragment.applyRecommend(MyOrderStateListFragment.this, recommends);
                    }
                }
            }
        });
    }

    private void stopGridLoadMore() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.monitorView.showLoadMoreFailed();
    }

    /**
     * Posts the uploaded file id to the payment-transfer URL. It sends the stored orderSn under
     * the key "orderNo" and no pay channel; the callback handling matches submitTransferBySn.
     */
    private void submitTransferByNo(final String fileNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderSn);
        jsonObject.put("transferImageId", fileNo);
        final String content = jsonObject.toJSONString();
        HttpRequests.postJsonWithPayload(ApiUrls.paymentTransferUrl(), content, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e != null ? e.getMessage() : null);
                LoadingController dialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                    dialog = null;
                }
                dialog.dismiss();
                ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "网络异常，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug("提交转账信息返回结果：" + response);
                LoadingController dialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                    dialog = null;
                }
                dialog.dismiss();
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "提交成功");
                    MyOrderStateListFragment.this.reloadOrders();
                } else {
                    ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), msg);
                }
            }
        });
    }

    /**
     * Shows child 0 and reloads from page one; it is reached only from the click on R.id.tv_order.
     */
    private void selectOrderTab() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        ViewAnimatorUtils.showChild(currentBinding.stateAnimator, 0);
        this.loadOrders(true);
    }

    /**
     * Shows child 3 and requests recommendations. Items already in the grid are kept and new ones
     * are appended.
     */
    private void selectRecommendTab() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        ViewAnimatorUtils.showChild(currentBinding.stateAnimator, 3);
        this.loadRecommend();
    }

    /**
     * Called by both swipe layouts, since initListView and initGridList both register this
     * fragment.
     */
    @Override
    public void onRefresh() {
        this.loadOrders(true);
    }

    /**
     * Stays empty because both swipe layouts have load-more turned off; paging goes through the
     * recycler views' load-more listeners.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Receives clicks routed through the binding's click listener; a null view or any id other
     * than tv_order is ignored.
     */
    @Override
    public void onClick(View v) {
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.tv_order) {
            this.selectOrderTab();
        }

    }

    /**
     * Public entry for a full reload from page one, used by the broadcast receiver and after a
     * successful payment submission.
     */
    public final void reloadOrders() {
        this.loadOrders(true);
    }

    /**
     * Unregistering any earlier receiver first means repeated calls leave a single registration.
     * The receiver listens locally for two actions, order state change and invoice success.
     */
    public final void registerStateReceiver() {
        if (this.stateReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.getContext(), this.stateReceiver);
        }
        this.stateReceiver = new MyOrderStateListFragment.StateChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.bookstore.order.state.change.action");
        filter.addAction("com.drarorel.client.bookstore.open.invoice.success");
        ReceiverUtils.registerLocalReceiver(this.getContext(), this.stateReceiver, filter);
    }

    /**
     * Stores the keyword and restarts at page one.
     */
    public final void searchOrders(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.searchKeyword = keyword;
        this.loadOrders(true);
    }

    /**
     * Opens the system details page for this app's package; the dialog and which arguments are not
     * used.
     */
    private static final void openAppSettings(MyOrderStateListFragment fragment, DialogInterface dialog, final int which) {
        SettingsUtils.openAppDetails(fragment.requireContext(), fragment.requireActivity().getPackageName());
    }

    /**
     * Request code 0 comes from the camera chooser, which wrote to imageFile. Request code 1 comes
     * from the album picker, which returns the image URI in data. Results other than RESULT_OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            this.imageUri = Uri.fromFile(this.imageFile);
            this.uploadReceiptImage();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.imageUri = data != null ? data.getData() : null;
            this.uploadReceiptImage();
        }

    }

    /**
     * Inflates without attaching to container and makes this fragment the binding's click
     * listener, which is how onClick receives tv_order clicks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SwipeMonitorBinding2 inflated = SwipeMonitorBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }

        inflated.setClickListener(this);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            rootBinding = null;
        }

        View viewRoot = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "getRoot(...)");
        return viewRoot;
    }

    /**
     * Falls back to 0 when there are no arguments; Bundle.getInt also returns 0 when the "STATUS"
     * key is missing.
     */
    private void readStatusArg() {
        Bundle arguments = this.getArguments();
        this.orderStatus = arguments != null ? arguments.getInt("STATUS") : 0;
    }

    /**
     * The status must be read before any load, and loadingDialog must exist before any upload. The
     * list and grid are wired here, before onResume triggers the first request.
     */
    private void init() {
        this.readStatusArg();
        this.registerStateReceiver();
        this.initView();
        this.initData();
    }

    private void initData() {
        this.initListView();
        this.initGridList();
    }

    private void initView() {
        this.loadingDialog = new LoadingController(this.getChildFragmentManager());
    }

    /**
     * Unregisters the local receiver so broadcasts no longer reach this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.stateReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.getContext(), this.stateReceiver);
        }

        super.onDestroy();
    }

    @PermissionSuccess(requestCode = CAMERA_PERMISSION_REQ)
    @Keep
    public final void onPermissionSuccess() {
        Intent intent = this.buildCameraChooser(this.requireContext());
        this.startActivityForResult(intent, 0);
    }

    /**
     * The dialog cannot be dismissed by tapping outside; its positive button opens this app's
     * settings page through openAppSettings.
     */
    @PermissionFail(requestCode = CAMERA_PERMISSION_REQ)
    @Keep
    private final void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-掌上书城-权限中开启相机，以正常使用掌上书城功能");
        builder.setNegativeButton("取消", (DialogInterface.OnClickListener) null);
        builder.setPositiveButton("设置", (dialog, which) -> openAppSettings(this, dialog, which));
        builder.show();
    }

    /**
     * Forwards the result to PermissionGen, which calls the handler annotated for this request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Once storage is granted, the album picker is launched with request code 1.
     */
    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQ)
    @Keep
    public final void onStoragePermissionSuccess() {
        Intent intent = ImagePickerIntents.buildPickIntent();
        this.startActivityForResult(intent, 1);
    }

    /**
     * Hands a denied storage request to PermissionHelper. Its settings callback opens the app
     * details page, and a further denial does nothing.
     */
    @PermissionFail(requestCode = STORAGE_PERMISSION_REQ)
    @Keep
    private final void onStoragePermissionFail() {
        PermissionHelper.requestPermissions(this.requireContext(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppDetails(MyOrderStateListFragment.this.requireContext(), MyOrderStateListFragment.this.requireActivity().getPackageName());
            }

            @Override
            public void onDenied() {
            }
        }, BaseActivity.IMAGES);
    }

    /**
     * Only the first resume of this instance loads data. Later updates come from refresh,
     * load-more, search, broadcasts or a payment submission.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.dataLoaded) {
            this.dataLoaded = true;
            this.loadOrders(true);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    /**
     * Shows the loading dialog, compresses the image and uploads it as the multipart field "file".
     * On code 200 the returned file id is passed to a submit method, which dismisses the dialog
     * itself. Every failure path dismisses the dialog here and shows the upload-failed toast.
     */
    private void uploadReceiptImage() {
        LoadingController dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
            dialog = null;
        }

        dialog.showWithMessage("提交中");
        final File compressed = this.saveCompressedImage();
        // A null file means compression failed, so no request is sent.
        if (compressed == null) {
            dialog.dismiss();
            ToastUtils.showShort(this.requireContext(), "上传图片失败，请稍后重试...");
        } else {
            Map fileMap = new LinkedHashMap();
            fileMap.put("file", compressed);
            HttpRequests.postMultipartWithUid("V8", ApiUrls.uploadPaymentImageUrl(), null, fileMap, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    Logger.debug("上传图片失败:" + e);
                    LoadingController errorDialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                    if (errorDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                        errorDialog = null;
                    }

                    errorDialog.dismiss();
                    // The temporary compressed file is deleted on an error and on any response,
                    // before the code is checked.
                    MediaFiles.deleteFile(compressed);
                    ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "上传图片失败，请稍后重试...");
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String response) {
                    Intrinsics.checkNotNullParameter(headers, "headers");
                    Intrinsics.checkNotNullParameter(response, "response");
                    MediaFiles.deleteFile(compressed);
                    Logger.debug("上传图片成功:" + response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 200) {
                        // The dialog stays open here because the chosen submit method dismisses it
                        // when its own request finishes.
                        String fileNo = jsonObject.getString("data");
                        // submitType 0, set by a tap, goes to the orderSn endpoint; any other
                        // value, set by a long press, goes to the orderNo endpoint.
                        if (MyOrderStateListFragment.getSubmitType(MyOrderStateListFragment.this) == 0) {
                            MyOrderStateListFragment fragment = MyOrderStateListFragment.this;
                            Intrinsics.checkNotNull(fileNo);
                            MyOrderStateListFragment.submitUploadedSn(fragment, fileNo);
                        } else {
                            MyOrderStateListFragment fragment = MyOrderStateListFragment.this;
                            Intrinsics.checkNotNull(fileNo);
                            MyOrderStateListFragment.submitUploadedNo(fragment, fileNo);
                        }
                    } else {
                        LoadingController failDialog = MyOrderStateListFragment.getLoadingDialog(MyOrderStateListFragment.this);
                        if (failDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
                            failDialog = null;
                        }

                        failDialog.dismiss();
                        ToastUtils.showShort(MyOrderStateListFragment.this.requireContext(), "上传图片失败，请稍后重试...");
                    }

                }
            });
        }

    }

    /**
     * Stops the spinner of the binding's top-level swipe layout.
     */
    private static final void stopGridRefreshing(MyOrderStateListFragment fragment) {
        SwipeMonitorBinding2 currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.swipeLayout.setRefreshing(false);
    }

    /**
     * Stops the spinner of the header's swipe layout.
     */
    private static final void stopListRefreshing(MyOrderStateListFragment fragment) {
        SwipeMonitorBinding2 currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.header.swipeLayout.setRefreshing(false);
    }

    /**
     * Either swipe layout may be refreshing, since both trigger onRefresh, so both are told to
     * stop. The 500 ms delay keeps each spinner visible about half a second after the response.
     */
    private final void stopRefreshAfterDelay() {
        SwipeMonitorBinding2 currentBinding = this.binding;
        SwipeMonitorBinding2 checkedBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }

        currentBinding.swipeLayout.postDelayed(() -> stopGridRefreshing(this), 500L);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            checkedBinding = currentBinding;
        }

        checkedBinding.header.swipeLayout.postDelayed(() -> stopListRefreshing(this), 500L);
    }

    /**
     * These static helpers let the anonymous HTTP callbacks reach the fragment's private methods;
     * each one only delegates.
     */
    public static final void onOrderListFailed(final MyOrderStateListFragment fragment) {
        fragment.showOrderListError();
    }

    public static final void onRecommendFailed(final MyOrderStateListFragment fragment) {
        fragment.stopGridLoadMore();
    }

    public static final void applyRecommend(final MyOrderStateListFragment fragment, final List list) {
        fragment.showRecommendList(list);
    }

    public static final void applyOrders(final MyOrderStateListFragment fragment, final List list) {
        fragment.filterOrders(list);
    }

    public static final void submitUploadedNo(final MyOrderStateListFragment fragment, final String fileNo) {
        fragment.submitTransferByNo(fileNo);
    }

    public static final void submitUploadedSn(final MyOrderStateListFragment fragment, final String fileNo) {
        fragment.submitTransferBySn(fileNo);
    }

    public static final void delayStopRefresh(final MyOrderStateListFragment fragment) {
        fragment.stopRefreshAfterDelay();
    }

    /**
     * Static read and write helpers for private fields, used by the anonymous callbacks in
     * loadOrders and uploadReceiptImage.
     */
    public static final int getSubmitType(MyOrderStateListFragment fragment) {
        return fragment.submitType;
    }

    public static final int getTotalCount(MyOrderStateListFragment fragment) {
        return fragment.totalCount;
    }

    public static final int getPageSize(MyOrderStateListFragment fragment) {
        return fragment.pageSize;
    }

    public static final int getOrderStatus(MyOrderStateListFragment fragment) {
        return fragment.orderStatus;
    }

    public static final LoadingController getLoadingDialog(MyOrderStateListFragment fragment) {
        return fragment.loadingDialog;
    }

    public static final void setTotalCount(MyOrderStateListFragment fragment, int val) {
        fragment.totalCount = val;
    }

    public static final void setPageCount(MyOrderStateListFragment fragment, int val) {
        fragment.pageCount = val;
    }

    /**
     * Builds a fragment with its order status stored under "STATUS", the key readStatusArg reads.
     */
    public static final class Factory {
        private Factory() {
        }

        public final MyOrderStateListFragment create(int order) {
            MyOrderStateListFragment fragment = new MyOrderStateListFragment();
            Bundle arg = new Bundle();
            arg.putInt("STATUS", order);
            fragment.setArguments(arg);
            return fragment;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * An inner, non-static class, so it can reload the fragment that registered it.
     */
    public final class StateChangeReceiver extends BroadcastReceiver {
        public StateChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // The hash narrows the action to one case, and equals then confirms it,
                    // because different strings can share a hash code.
                    int hashCode = action.hashCode();
                    switch (hashCode) {
                        case -1216322785:
                            // An invoice-success broadcast reloads only the tab whose orderStatus
                            // is 4; other tabs ignore it.
                            if (action.equals("com.drarorel.client.bookstore.open.invoice.success") && MyOrderStateListFragment.getOrderStatus(MyOrderStateListFragment.this) == 4) {
                                MyOrderStateListFragment.this.reloadOrders();
                            }
                            break;
                        case -694706922:
                            // An order-state-change broadcast reloads every registered tab,
                            // whatever its status.
                            if (action.equals("com.drarorel.client.bookstore.order.state.change.action")) {
                                MyOrderStateListFragment.this.reloadOrders();
                            }
                    }
                }

            }
        }
    }
}
