/*
 * Loads a book's details and the user's access to it, then fills the cover card and passes the
 * results to the host. When the view is created, a book-info request is posted with the book id
 * from the arguments. A code of 1 sends the parsed book on to a permission request, whose reply
 * sets the status flag of the cover entry. Both requests switch one ViewAnimator: child 1 on
 * success, child 2 on any failure. A tap on the failure view shows child 0 and runs the chain
 * again.
 */
package com.drarorel.client.core.dictionary.turn.book.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0000;
import com.drarorel.client.bean.DDB.DDB0100;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.text3.TextJoiner;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.TextViewUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class DictionaryCoverFragment extends BaseFragment3 {

    @BindView(R.id.fragment_dic_cover_animator)
    ViewAnimator mAnimator;
    @BindView(R.id.fragment_dic_cover_image)
    ImageView mImageView;
    @BindView(R.id.fragment_dic_cover_name)
    TextView mNameView;
    @BindView(R.id.fragment_dic_cover_author)
    TextView mAuthorView;
    @BindView(R.id.fragment_dic_cover_press)
    TextView mPressView;

    /**
     * Read from the "ID" argument in onCreate, so the fragment must be built with newInstance for
     * the request to carry a book id.
     */
    private String bookId;
    /**
     * Set in onAttach and cleared in onDetach; onClick checks it for null before use.
     */
    private CoverListener listener;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dic_cover;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    private void init() {
        initData();
    }

    private void initData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bookid", bookId);
        map.put("type", 0);
        String params = JSON.toJSONString(map);
        ApiClient.post("V5", ApiUrls.getBookInfoUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject obj = JSON.parseObject(response);
                    // Only code 1 counts as success here; any other code, a missing rows or info
                    // object, or a parse error ends on child 2.
                    if (obj.getIntValue("code") == 1) {
                        JSONObject obs = obj.getJSONObject("rows").getJSONObject("info");
                        DDB0100 book = JSON.parseObject(obs.toJSONString(), DDB0100.class);

                        // 展示封面信息
                        checkPermission(book);

                    } else {
                        ViewAnimatorUtils.showChild(mAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mAnimator, 2);
                }
            }

        });
    }

    /**
     * Posts a permission check for the book with product type "4" and the logged-in user name. The
     * flag is true when rows is true. Otherwise it is still true when the activity type is "2" or
     * the price is exactly the string "0.00", so "0" would give false. A reply with success false
     * or an unparsable body shows child 2.
     */
    public void checkPermission(DDB0100 book) {

        JSONObject jsb = new JSONObject();
        jsb.put("productcode", book.getId());
        jsb.put("producttype", "4");
        jsb.put("username", AccountPrefs.getLoginUserName());

        ApiClient.post("V5", ApiUrls.getPermissionUrl(), jsb.toJSONString(), new HttpCallback() {

            @Override
            public void onFailure(Exception e) {
                Logger.d("校验权限请求失败:" + e.toString());
                ViewAnimatorUtils.showChild(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);

                    if (object.getBoolean("success")) {

                        if (object.getBoolean("rows") != null && object.getBoolean("rows")) {

                            // 有权限
                            showBookInfo(book, true);

                        } else {

                            // 无权限
                            showBookInfo(book, "2".equals(book.getActivityType()) || "0.00".equals(book.getOnPrice()));

                        }

                        // Child 1 is shown only after showBookInfo returns; an exception while
                        // filling the views or calling the listener goes to the catch and shows
                        // child 2 instead.
                        ViewAnimatorUtils.showChild(mAnimator, 1);

                    } else {
                        ViewAnimatorUtils.showChild(mAnimator, 2);
                    }
                } catch (Exception e) {
                    Logger.d("校验权限解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(mAnimator, 2);
                }
            }

        });

    }

    /**
     * Fills the name line (name and album joined with a bullet), the author line and the
     * publisher-and-time line, and loads the cover from a URL built from the book id. It then
     * passes the book and then its cover entry to the listener.
     */
    private void showBookInfo(DDB0100 book, boolean status) {
        TextViewUtils.showText(mNameView, TextJoiner.joinWithBullet(book.getName(), book.getAlbum()));
        TextViewUtils.showText(mAuthorView, book.getAuthor());
        TextViewUtils.showText(mPressView, book.getPublisher() + " " + book.getTime());
        Glide.with(mImageView).load(CoverUrlBuilder.Companion.coverUrl(book.getId())).into(mImageView);

        listener.onCoverBookLoaded(book);
        listener.onCoverEntryLoaded(createCoverEntry(book, status));
    }

    /**
     * Takes the first ';'-separated part of the entry ID, so "A1;B2" gives "A1" and an ID without
     * ';' is used whole.
     */
    private DDB0000 createCoverEntry(DDB0100 book, boolean status) {
        String entryId = book.getEntryID().split(";")[0];
        return new DDB0000(book.getId(), null, "Cover", null, entryId, status);
    }

    public static DictionaryCoverFragment newInstance(String bookId) {
        DictionaryCoverFragment fragment = new DictionaryCoverFragment();
        Bundle args = new Bundle();
        args.putString("ID", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookId = getArguments().getString("ID");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement CoverListener throws, and a host that does
        // is told of the attach at once.
        if (context instanceof CoverListener) {
            listener = (CoverListener) context;
            listener.onCoverAttached();
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEntryListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The holder forwards the click to the listener when one is attached; the failure view shows
     * child 0 and re-sends the book-info request.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_dic_cover_holder:
                if (listener != null) {
                    listener.onCoverClicked();
                }
                break;
            case R.id.fragment_dic_cover_failure:
                ViewAnimatorUtils.showChild(mAnimator, 0);
                initData();
                break;
        }
    }

    public interface CoverListener {
        void onCoverAttached();

        void onCoverBookLoaded(DDB0100 book);

        void onCoverEntryLoaded(DDB0000 entry);

        void onCoverClicked();
    }

}
