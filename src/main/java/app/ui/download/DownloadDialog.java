/*
 * Gets a download address for the item in the dialog's Messenger, then queues the download. When
 * the view is created, the dialog shows its title and, for the action "获取下载链接", picks one of three
 * requests by the messenger's category. Each request posts the item's identifiers, the user's
 * OpenId and the app guid. A reply with code 200 becomes a DownLoadBean stored on the messenger;
 * the download starts at once on Wi-Fi and otherwise goes through DownloadDialogHelper. Every
 * other outcome dismisses the dialog and shows a notice through NoticeDialogLauncher.show8, built
 * from the server code and message or from a generic error text.
 */
package app.ui.download;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.dialog.download.DownloadDialogHelper;
import app.download2.DownloadHelper;
import app.error.ErrorMessages;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.NetworkUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.pay.model.CorpusWrapBean;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.model.Messenger;
import com.drarorel.client.core.pay.model.NoticeBean;
import com.drarorel.client.core.pay.model.PressWrapBean;
import com.drarorel.client.core.pay.model.ThinkerWrapBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import pay.notice.NoticeDialogLauncher;
import log.Logger;

/**
 * 1 获取文件下载地址
 * 2 获取到地址后调用 {@link app.download2.DownloadHelper#startDownload(android.content.Context, DownLoadBean)} 完成下载内容的加入.
 * 3 下载地址获取对应资源分为文集,期刊,图书3个模块,所需要参数统一收集到 {@link com.drarorel.client.core.pay.model.Messenger} 中使用.
 */
public class DownloadDialog extends DownloadDialogBuilder<DownloadDialog> {

    /**
     * add download item
     */
    private void startDownload(final Messenger messenger) {
        // On Wi-Fi the bean is queued directly; on any other connection DownloadDialogHelper gets
        // this dialog's messenger, the same object the request filled in.
        if (NetworkUtils.isWifi(requireContext())) {
            DownloadHelper.startDownload(getContext(), messenger.getDownLoadBean());
        } else {
            DownloadDialogHelper.show(getMessenger(), getParentFragmentManager(), "");
        }
    }

    //根据不同的状态执行操作
    private void handleAction(final Messenger messenger) {
        // Without a messenger or an action there is nothing to do, and the dialog stays open.
        if (messenger == null || messenger.getAction() == null) {
            return;
        }
        // Only the download-link action does anything; other actions are ignored.
        switch (messenger.getAction()) {
            case "获取下载链接":
                dispatchCategory(messenger);
                break;
            default:
                break;
        }
    }

    /**
     * 根据不同资源类型进行分发
     *
     * @param messenger 数据传送信使
     */
    private void dispatchCategory(final Messenger messenger) {
        // 期刊 (journal), 文集 (collected works) and 图书 (book) each pick their own request; an
        // unmatched category sends nothing.
        switch (messenger.getCategory()) {
            default:
                break;
            case "期刊":
                requestPressDownload(messenger);
                break;
            case "文集":
                requestCorpusDownload(messenger);
                break;
            case "图书":
                requestThinkerDownload(messenger);
                break;
        }
    }

    // 文集资源下载地址获取
    private void requestCorpusDownload(final Messenger messenger) {
        final CorpusWrapBean corpusWrapBean = messenger.getCorpusWrapBean();
        // LinkedHashMap keeps insertion order, so the JSON body lists the fields in the order they
        // are put.
        final Map<String, String> map = new LinkedHashMap<>();
        // This is the only request that sends FileCode; FileName here carries the collection id.
        map.put("FileCode", corpusWrapBean.getCode());
        map.put("FileName", corpusWrapBean.getCollectionId());
        map.put("OpenId", AccountPrefs.getOpenId());
        map.put("Product", "");
        map.put("PlatForm", "");
        map.put("appid", GuidManager.getOrCreateGuid());
        // DType and Format both carry the file format.
        map.put("DType", corpusWrapBean.getFileFormat());
        map.put("Format", corpusWrapBean.getFileFormat());
        String payload = JSON.toJSONString(map);
        Logger.debug(payload);
        HttpRequests.postJsonWithPayload(ApiUrls.downloadFileUrl(), payload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.toString());
                // dismissAllowingStateLoss lets the dialog close even when the callback lands
                // after the host has saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                // No server code is available here, so the notice carries a generic text from
                // ErrorMessages.
                NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                messenger.setNoticeBean(noticeBean);
                NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    final JSONObject response = JSON.parseObject(body);
                    // getIntValue yields 0 when code is absent, which fails the 200 test and leads
                    // to the notice branch.
                    final int code = response.getIntValue("code");
                    final String url = response.getString("url");
                    final String message = response.getString("message");
                    final String secret = response.getString("secret");

                    // The wrap bean is read again from the messenger; if it is null, the notice
                    // branch is taken.
                    if (code == 200 && messenger.getCorpusWrapBean() != null) {
                        dismissAllowingStateLoss();
                        final CorpusWrapBean corpusWrapBean = messenger.getCorpusWrapBean();
                        final DownLoadBean downLoadBean = new DownLoadBean();
                        // The bean's code is the collection id, the same value sent as FileName.
                        downLoadBean.setCode(corpusWrapBean.getCollectionId());
                        downLoadBean.setName(corpusWrapBean.getTitle());
                        downLoadBean.setAuthor(corpusWrapBean.getAuthor());
                        downLoadBean.setType(corpusWrapBean.getCategory());
                        downLoadBean.setFileFormat(corpusWrapBean.getFileFormat());
                        // url is the address to fetch; secret from the reply is kept as the bean's
                        // OnlineUID.
                        downLoadBean.setDownLoadUrl(url);
                        downLoadBean.setMedia(corpusWrapBean.isMedia());
                        downLoadBean.setOnlineUID(secret);

                        // Stored on the messenger so DownloadDialogHelper can read it on the
                        // non-Wi-Fi path.
                        messenger.setDownLoadBean(downLoadBean);

                        startDownload(messenger);

                    } else {
                        // Checks the server message for a re-login case before the dialog is
                        // dismissed.
                        showToast(message);

                        dismissAllowingStateLoss();
                        // The notice shows the reply code as text next to the server message; for
                        // example, a reply with code 401 gives code "401".
                        NoticeBean noticeBean = new NoticeBean(String.valueOf(code), message);
                        messenger.setNoticeBean(noticeBean);
                        NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
                    }

                } catch (Exception e) {
                    Logger.debug(e.toString());
                    // Bodies that fail to parse end here with the same generic notice as a failed
                    // request.
                    dismissAllowingStateLoss();
                    NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                    messenger.setNoticeBean(noticeBean);
                    NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");

                }
            }

        });
    }

    // 期刊资源下载地址获取
    private void requestPressDownload(final Messenger messenger) {

        // Unlike the collected-works request, this sends no FileCode, and FileName comes from the
        // wrap bean's file name.
        final PressWrapBean pressWrapBean = messenger.getPressWrapBean();
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("FileName", pressWrapBean.getFileName());
        map.put("OpenId", AccountPrefs.getOpenId());
        map.put("Product", "");
        map.put("PlatForm", "");
        map.put("appid", GuidManager.getOrCreateGuid());
        map.put("DType", pressWrapBean.getFileFormat());
        map.put("Format", pressWrapBean.getFileFormat());
        String payload = JSON.toJSONString(map);
        Logger.debug(payload);
        HttpRequests.postJsonWithPayload(ApiUrls.downloadFileUrl(), payload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.toString());
                dismissAllowingStateLoss();
                NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                messenger.setNoticeBean(noticeBean);
                NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    final JSONObject response = JSON.parseObject(body);
                    final int code = response.getIntValue("code");
                    final String url = response.getString("url");
                    final String message = response.getString("message");
                    final String secret = response.getString("secret");

                    if (code == 200 && messenger.getPressWrapBean() != null) {
                        dismissAllowingStateLoss();
                        final PressWrapBean pressWrapBean = messenger.getPressWrapBean();
                        final DownLoadBean downLoadBean = new DownLoadBean();
                        downLoadBean.setCode(pressWrapBean.getCode());
                        downLoadBean.setName(pressWrapBean.getTitle());
                        downLoadBean.setAuthor(pressWrapBean.getAuthor());
                        // Journal downloads also carry year and period, and no media flag is set.
                        downLoadBean.setYear(pressWrapBean.getYear());
                        downLoadBean.setPeriod(pressWrapBean.getPeriod());
                        downLoadBean.setType(pressWrapBean.getCategory());
                        downLoadBean.setFileFormat(pressWrapBean.getFileFormat());
                        downLoadBean.setDownLoadUrl(url);
                        downLoadBean.setOnlineUID(secret);

                        messenger.setDownLoadBean(downLoadBean);

                        startDownload(messenger);
                    } else {
                        showToast(message);

                        dismissAllowingStateLoss();

                        NoticeBean noticeBean = new NoticeBean(String.valueOf(code), message);
                        messenger.setNoticeBean(noticeBean);
                        NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
                    }

                } catch (Exception e) {
                    Logger.debug(e.toString());
                    dismissAllowingStateLoss();
                    NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                    messenger.setNoticeBean(noticeBean);
                    NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
                }
            }
        });
    }

    // 图书资源下载地址获取
    private void requestThinkerDownload(final Messenger messenger) {
        final ThinkerWrapBean thinkerWrapBean = messenger.getThinkerWrapBean();
        final Map<String, String> map = new LinkedHashMap<>();
        // Book requests send the source as FileName and TUSH as Product.
        map.put("FileName", thinkerWrapBean.getSource());
        map.put("OpenId", AccountPrefs.getOpenId());
        map.put("Product", "TUSH");
        map.put("PlatForm", "");
        map.put("appid", GuidManager.getOrCreateGuid());
        map.put("DType", thinkerWrapBean.getFileFormat());
        map.put("Format", thinkerWrapBean.getFileFormat());
        final String payload = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.downloadFileUrl(), payload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.toString());
                dismissAllowingStateLoss();
                NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                messenger.setNoticeBean(noticeBean);
                NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    final JSONObject response = JSON.parseObject(body);
                    final int code = response.getIntValue("code");
                    final String url = response.getString("url");
                    final String message = response.getString("message");
                    final String secret = response.getString("secret");

                    if (code == 200 && messenger.getThinkerWrapBean() != null) {
                        dismissAllowingStateLoss();
                        final ThinkerWrapBean thinkerWrapBean = messenger.getThinkerWrapBean();
                        final DownLoadBean downLoadBean = new DownLoadBean();
                        downLoadBean.setCode(thinkerWrapBean.getCode());
                        downLoadBean.setName(thinkerWrapBean.getTitle());
                        downLoadBean.setAuthor(thinkerWrapBean.getAuthor());
                        downLoadBean.setType(thinkerWrapBean.getCategory());
                        downLoadBean.setFileFormat(thinkerWrapBean.getFileFormat());
                        downLoadBean.setDownLoadUrl(url);
                        // As with collected works, the media flag is copied; journals do not set
                        // it.
                        downLoadBean.setMedia(thinkerWrapBean.isMedia());
                        downLoadBean.setOnlineUID(secret);

                        messenger.setDownLoadBean(downLoadBean);

                        startDownload(messenger);
                    } else {

                        showToast(message);

                        dismissAllowingStateLoss();
                        NoticeBean noticeBean = new NoticeBean(String.valueOf(code), message);
                        messenger.setNoticeBean(noticeBean);
                        NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
                    }

                } catch (Exception e) {
                    Logger.debug(e.toString());
                    dismissAllowingStateLoss();
                    NoticeBean noticeBean = new NoticeBean("", ErrorMessages.messageFor(""));
                    messenger.setNoticeBean(noticeBean);
                    NoticeDialogLauncher.show8(messenger, getParentFragmentManager(), "");
                }
            }
        });
    }

    //在发生错误后需要进行登录的流程.
    private void showToast(String message) {
        // Shows no toast: for a non-empty message that passes the contains test, it starts
        // LoginHelper.relogin with the dialog's context.
        if (!TextUtils.isEmpty(message) && message.contains("")) {
            LoginHelper.relogin(getContext());
        }
    }

    /**
     * DownloadDialogLauncher sets the title and messenger through the builder setters before
     * showing it.
     */
    public static DownloadDialog newInstance() {
        return new DownloadDialog();
    }

    @Override
    public int initContentView() {
        return 2131558434;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title given through setTitle is shown here.
        final TextView content = view.findViewById(2131361803);
        content.setText(getTitle());
        Messenger messenger = getMessenger();
        // The request starts as soon as the view exists, so the messenger must be set before the
        // dialog is shown.
        handleAction(messenger);
    }
}
