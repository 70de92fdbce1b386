/*
 * Builds JSON payloads for notes and posts them to the server, doing nothing when the device is
 * offline or no login name is stored. uploadBookmark sends only the bookmark's uuid with app and
 * user fields to the URL from ApiUrls.noteDeleteUrl. uploadHighlight sends the full highlight with
 * book metadata to ApiUrls.noteSaveUrl. Both serialize a LinkedHashMap with fastjson2, so keys
 * appear in insertion order, and both ignore failures and only log the response body.
 */
package app.bookmark;

import app.util.NetworkUtils;
import app.util.StringUtils;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import constants.AppConstants;
import app.net.callback.ResponseCallback;
import log.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.drarorel.client.reader.bean.Book;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import org.geometerplus.fbreader.book.Bookmark;

/**
 * 将笔记/高亮上传至远端的工具类。
 */
public abstract class BookmarkUploader {

    /**
     * 按 uuid 提交某条书签。
     */
    public static void uploadBookmark(Context context, Bookmark bookmark) {
        if (!NetworkUtils.isConnected(context)) {
            return;
        }
        if (TextUtils.isEmpty(AccountPrefs.getLoginRealName())) {
            return;
        }

        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("os", "Android");
        map.put("uuid", bookmark.Uid);
        map.put("appid", AppConstants.APP_ID);
        map.put("username", AccountPrefs.getLoginRealName());
        String json = com.alibaba.fastjson2.JSON.toJSONString(map);

        HttpRequests.postJsonWithPayload(ApiUrls.noteDeleteUrl(), json, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int code, Headers headers, Object body) {
                // The Object overload casts the body to String and passes it to the String
                // overload, so a non-String body would throw ClassCastException here.
                this.onSuccess(code, headers, (String) body);
            }

            public void onSuccess(int code, Headers headers, String body) {
                Logger.log(body);
            }
        });
    }

    /**
     * 对期刊名称做简单裁剪：若为期刊、长度超过 8 且含“年”“期”，去掉末尾 8 个字符。
     */
    private static String stripIssueSuffix(String sort, String name) {
        if (!"JOU".equals(sort) || StringUtils.isEmpty(name)) {
            return name;
        }
        if (name.length() > 8 && name.contains("年") && name.contains("期")) {
            // For a 12-character journal name containing both 年 and 期, only the first 4 characters
            // are kept; a name of exactly 8 characters is left whole.
            return name.substring(0, name.length() - 8);
        }
        return name;
    }

    /**
     * Maps the book's sort code to the numeric type sent in the payload: ART 1, BOK 2, JOU 3, COR
     * 4, and any other or null sort 1.
     */
    private static int getBookType(Book book) {
        if ("ART".equals(book.getSort())) {
            return 1;
        }
        if ("JOU".equals(book.getSort())) {
            return 3;
        }
        if ("BOK".equals(book.getSort())) {
            return 2;
        }
        if ("COR".equals(book.getSort())) {
            return 4;
        }
        return 1;
    }

    public static void uploadHighlight(Context context, Book book, Bookmark bookmark) {
        if (!NetworkUtils.isConnected(context)) {
            return;
        }
        if (TextUtils.isEmpty(AccountPrefs.getLoginRealName())) {
            return;
        }
        // A null book sends nothing, since most payload fields come from it.
        if (book == null) {
            return;
        }

        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("appid", AppConstants.APP_ID);
        map.put("username", AccountPrefs.getLoginRealName());
        map.put("uuid", bookmark.Uid);
        map.put("code", book.getCode());
        map.put("chapter", bookmark.getChapter());
        map.put("type", getBookType(book));
        map.put("cate", book.getCate());
        // The file name goes through stripIssueSuffix, so a matching journal name loses its
        // trailing 8 characters before upload.
        map.put("filename", stripIssueSuffix(book.getSort(), book.getName()));
        map.put("author", book.getAuthor());
        map.put("source", bookmark.getText());
        map.put("comment", bookmark.getIdea());
        map.put("mark", "Highlight");
        map.put("os", "Android");
        map.put("other", "");
        String json = com.alibaba.fastjson2.JSON.toJSONString(map);
        Logger.log(json);

        HttpRequests.postJsonWithPayload(ApiUrls.noteSaveUrl(), json, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int code, Headers headers, Object body) {
                this.onSuccess(code, headers, (String) body);
            }

            public void onSuccess(int code, Headers headers, String body) {
                Logger.log(body);
            }
        });
    }
}
