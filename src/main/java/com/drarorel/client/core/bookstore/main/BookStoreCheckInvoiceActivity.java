/*
 * Shows the invoice for the order id passed in the intent. init reads ORDER_ID, sets up the
 * zoomable view and requests the invoice info. A response with code 200 is parsed into
 * invoiceInfo, whose PDF URL is downloaded to the cache directory, and the PDF's first page is
 * drawn into a bitmap for photoView. invoiceInfo is the state shared by the action button, the
 * download button and the cancel request, and all of them handle it being null until the response
 * arrives. The action dialog depends on the invoice status: 2 asks for confirmation and then sends
 * a cancel PUT, and 5 opens customer service.
 */
package com.drarorel.client.core.bookstore.main;

import app.net.api.ApiUrls;
import app.util.StringUtils;
import app.login2.LoadingController;
import app.dialog7.ActionDialog;
import app.dialog7.ConfirmActionDialog;
import app.dialog7.EmptyDialog;
import app.binding.PhotoViewBinding;
import app.net.callback.ActivityAwareCallback;
import app.copy.ToastUtils;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;

import app.net.request.HttpRequestBuilder;
import app.download.FileDownloadCallback;
import app.math.MathUtils;
import log.Logger;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.BSI.BSI0200;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public final class BookStoreCheckInvoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Never null, because prepData replaces a missing extra with an empty string before it is sent
     * as splitOrderSn.
     */
    private String orderId = "";
    /**
     * 视图绑定
     */
    private PhotoViewBinding binding;

    private LoadingController fragmentAdapter;

    /**
     * 发票信息
     */
    private BSI0200 invoiceInfo;

    /**
     * 黑白模式
     *
     * @return 默认亮色模式
     */
    @Override
    public boolean isBarDarkMode() {
        // Always returns false, so the bar uses the light mode its Javadoc names as the default.
        return false;
    }

    /**
     * 解析数据
     */
    private void prepData() {
        String uuid = getIntent().getStringExtra("ORDER_ID");
        orderId = uuid == null ? "" : uuid;
    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initContentView() {
        binding = (PhotoViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_bookstore_check_invoice);
        binding.setClickListener(this);
    }

    /**
     * 视图初始化
     */
    private void initView() {
        fragmentAdapter = new LoadingController(getSupportFragmentManager());
        // Lets the user zoom the rendered page up to five times.
        binding.photoView.setMaximumScale(5);
    }

    /**
     * 获取发票信息
     */
    private void loadData() {
        // The order id goes to the invoice info endpoint as the single query parameter
        // splitOrderSn.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("splitOrderSn", orderId);
        HttpRequests.getWithParams(ApiUrls.invoiceInfoUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.d("发票信息：" + response);
                JSONObject object = JSON.parseObject(response);
                int code = object.getIntValue("code");
                // Any code other than 200 leaves invoiceInfo unchanged and shows nothing.
                if (code == 200) {
                    JSONObject data = object.getJSONObject("data");
                    // The data object is written back to a JSON string and parsed into BSI0200,
                    // and the view is refreshed with the result.
                    invoiceInfo = JSON.parseObject(data.toJSONString(), BSI0200.class);
                    refreshView();
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.d("发票信息：" + (e != null ? e.getMessage() : null));
                ToastUtils.showShort(BookStoreCheckInvoiceActivity.this, "网络异常，请稍后重试...");
            }
        });
    }

    /**
     * 刷新视图&附件下载
     */
    private void refreshView() {
        if (invoiceInfo == null) {
            return;
        }
        downloadPdf(invoiceInfo.getPdf());
    }

    /**
     * 附件下載
     */
    private void downloadPdf(String pdf) {
        if (!StringUtils.isEmpty(pdf)) {
            // Nothing is requested when the URL is empty. The file is saved under a fixed name in
            // the cache directory.
            HttpRequestBuilder.create().url(pdf).build().execute(new FileDownloadCallback(getDownloadDir(), "CNKI.PDF") {
                public void inProgress(float progress, long total) {
                    Logger.d("Progress = " + progress + "   Total = " + total);
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, File response) {
                    Logger.d("onSuccess :" + response.getAbsolutePath());
                    // Skips rendering once the activity is finishing, so the bitmap is not set on
                    // a closing screen.
                    if (isFinishing() || response.getAbsolutePath() == null) {
                        return;
                    }
                    renderFirstPage(response);
                }

                @Override
                public void onFailure(Exception e) {
                    Logger.d("onError :" + e.getMessage());
                }
            });
        }
    }

    private String getDownloadDir() {
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache directory is then used.
        File dir = getExternalCacheDir();

        if (dir == null) {
            dir = getCacheDir();
        }

        return dir.getAbsolutePath();
    }

    /**
     * 作废发票
     */
    private void cancelInvoice() {
        // When invoiceInfo is null, null is passed to build the cancel URL.
        String cancelUrl = ApiUrls.invoiceRepealUrl(invoiceInfo == null ? null : invoiceInfo.getSplitOrderSn());
        // Sends an empty parameter map. Code 200 shows the result dialog, and any other code shows
        // the server's msg as a toast.
        HttpRequests.putParamsWithUid(cancelUrl, new HashMap<>(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.d("发票作废：" + response);
                JSONObject object = JSON.parseObject(response);
                int code = object.getIntValue("code");
                String msg = object.getString("msg");
                if (code == 200) {
                    EmptyDialog.show84(getSupportFragmentManager());
                } else {
                    ToastUtils.showShort(BookStoreCheckInvoiceActivity.this, msg);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.d("发票作废：" + (e != null ? e.getMessage() : null));
                ToastUtils.showShort(BookStoreCheckInvoiceActivity.this, "网络异常，请稍后重试...");
            }
        });
    }

    /**
     * 渲染 pdf 首页
     *
     * @param file pdf
     */
    private void renderFirstPage(File file) {
        ParcelFileDescriptor descriptor = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            // Opens the file read-only, because PdfRenderer needs a seekable descriptor.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            page = renderer.openPage(0);

            float density = getResources().getDisplayMetrics().densityDpi;

            float PRINTER_DPI = 72;
            float PRINT_SCALE = 2f;
            float MAX_SCALE = 3f;
            // PDF page sizes are in points at 72 per inch, so a 480 dpi screen gives 480 / 72 * 2
            // ≈ 13.3 before clampScale is applied with the cap of 3.
            float scale = density / PRINTER_DPI * PRINT_SCALE;
            scale = MathUtils.clampScale(scale, MAX_SCALE);

            // If the scale comes out at 3, a 612 × 792 point page becomes a 1836 × 2376 pixel
            // bitmap.
            int width = (int) (page.getWidth() * scale);
            int height = (int) (page.getHeight() * scale);

            // ARGB_8888 uses 4 bytes per pixel, so 1836 × 2376 takes about 17.4 MB.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // PdfRenderer draws the page over the bitmap's existing pixels, and without the white
            // fill any unpainted areas would stay transparent.
            bitmap.eraseColor(Color.WHITE);

            Matrix matrix = new Matrix();
            // The matrix maps page points to bitmap pixels by the same factor used to size the
            // bitmap.
            matrix.setScale(scale, scale);

            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            binding.photoView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Logger.d("renderFirstPage :" + e.getMessage());
            ToastUtils.showShort(this, "发票加载失败");
        } finally {
            // Resources are closed in reverse order of opening, because the page must be closed
            // before its renderer. Failures while closing are only logged.
            try {
                if (page != null) {
                    page.close();
                }
                if (renderer != null) {
                    renderer.close();
                }
                if (descriptor != null) {
                    descriptor.close();
                }
            } catch (Exception e) {
                Logger.d("renderFirstPage close :" + e.getMessage());
            }
        }
    }

    /**
     * 显示操作/确认提示
     */
    private void showActionDialog() {
        // With no invoice loaded, status is null and neither dialog is shown.
        Integer status = invoiceInfo != null ? invoiceInfo.getStatus() : null;
        if (status != null && status == 2) {
            ConfirmActionDialog.show81(getSupportFragmentManager(), this::invokeCancelInvoice);
        }
        else if (status != null && status == 5) {
            ActionDialog.show80(getSupportFragmentManager(), this::openInvoiceDetail);
        }
    }

    /**
     * 作废发票
     */
    private void invokeCancelInvoice() {
        cancelInvoice();
    }

    private void openInvoiceDetail() {
        ActivityNavigator.startCustomerService(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches none of the branches.
        Integer viewId = v != null ? v.getId() : null;

        // 返回键
        if (viewId != null && viewId == R.id.invoice_back) {
            onBackPressed();
        }
        // 作废
        else if (viewId != null && viewId == R.id.right_button2) {
            showActionDialog();
        }
        // 下载
        else if (viewId != null && viewId == R.id.invoice_download) {
            String pdf = invoiceInfo != null ? invoiceInfo.getPdf() : null;
            if (StringUtils.isEmpty(pdf)) {
                return;
            }
            // Hands the remote PDF URL to an external viewer instead of the downloaded copy.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdf));
            // resolveActivity is null when no installed app can handle the URL, and in that case
            // startActivity is skipped so no ActivityNotFoundException is thrown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
