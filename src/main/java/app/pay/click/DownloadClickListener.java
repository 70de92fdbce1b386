/*
 * Starts a book download when tapped, or sends a logged-out user to login instead. It builds a
 * DownLoadBean from the press bean with an epub or pdf URL and hands it to DownloadHelper. Repeat
 * taps that come within three seconds of the last accepted one are dropped.
 */
package app.pay.click;

import app.download2.DownloadHelper;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.model.PressBaseBean;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

public class DownloadClickListener implements View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private PressBaseBean pressBean;
    /**
     * Time in milliseconds of the last accepted click, where zero means no click has been accepted
     * yet.
     */
    private long lastClickTime = 0;

    public DownloadClickListener(Context context, PressBaseBean pressBean, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.pressBean = pressBean;
    }

    private void downloadBook() {
        // Only the exact string "epub" picks the epub URL, and any other format, including null,
        // falls back to pdf.
        String url = "epub".equals(pressBean.getFileFormat()) ? ApiUrls.downloadArticleAspxUrl(pressBean.getCode(), "epub") :
                ApiUrls.downloadArticleAspxUrl(pressBean.getCode(), "pdf");
        DownLoadBean item = new DownLoadBean();
        item.setCode(pressBean.getCode());
        item.setName(pressBean.getTitle());
        item.setAuthor(pressBean.getAuthor());
        item.setType("文献");
        item.setSubCategory(pressBean.getSubCategory());
        item.setFileFormat(pressBean.getFileFormat());
        item.setDownLoadUrl(url);
        DownloadHelper.startDownload(context, item);
    }

    @Override
    public void onClick(View v) {
        if (AccountPrefs.isLoggedIn()) {
            // 如果是第一次点击：不检测时间间隔
            // 如果不是第一次点击：检测时间间隔：如果未超过间隔，则不响应点击事件
            if (lastClickTime == 0L) {
                lastClickTime = System.currentTimeMillis();
                downloadBook();
            } else {
                long currentTime = System.currentTimeMillis();
                // The check is strictly greater than 3000 ms. A tap 2000 ms after an accepted one
                // is ignored and leaves the timer unchanged, while a tap at 3500 ms downloads and
                // becomes the new reference time.
                if (currentTime - lastClickTime > 3000L) {
                    lastClickTime = currentTime;
                    downloadBook();
                }
            }
        } else {
            ActivityNavigator.startLogin(context);
        }
    }
}
