/*
 * Shows a book's detail card. Once the view exists, it posts the book id to the refer-info
 * endpoint and passes the parsed "info" object to checkPermission. checkPermission posts a
 * permission check, then binds the title, author, publisher and cover image and reports the book
 * to the host. The host must implement BookDetailListener and also receives a cover node whose
 * sale flag comes from the permission result or the book's activity and price fields. The view
 * animator shows child 1 on success and child 2 after any failed request, bad code or parse error;
 * retry shows child 0 and runs initData again.
 */
package app.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.StatusViewBinding;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.text3.TextJoiner;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0000;
import com.drarorel.client.bean.DDB.DDB0100;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class BookDetailFragment extends BaseFragment implements View.OnClickListener {
    private StatusViewBinding binding;
    private BookDetailListener listener;
    private String bookId;

    /**
     * Fills the three text views, starts the Glide cover load keyed by the book id, then hands the
     * book and its cover node to the listener, which must still be attached when the response
     * arrives.
     */
    private void bindBook(DDB0100 ddb, boolean sale) {
        ViewUtils.setText(binding.titleText, TextJoiner.joinWithBullet(ddb.getName(), ddb.getAlbum()));
        ViewUtils.setText(binding.emptyTitle, ddb.getAuthor());
        // If either field is null, string concatenation renders it as the text "null".
        ViewUtils.setText(binding.messageText, ddb.getPublisher() + " " + ddb.getTime());

        Glide.with(binding.iconView)
                .load(ApiUrls.crfdMidImageUrl(ddb.getId()))
                .into(binding.iconView);

        listener.onBookLoaded(ddb);
        listener.onCoverReady(buildCover(ddb, sale));
    }

    /**
     * The previous entry is the first ';'-separated part of the entry id, so "A;B;C" gives "A"; a
     * null entry id throws a NullPointerException here.
     */
    private DDB0000 buildCover(DDB0100 ddb, boolean sale) {
        String prevEntry = ddb.getEntryID().split(";")[0];
        return new DDB0000(ddb.getId(), null, "Cover", null, prevEntry, sale);
    }

    /**
     * The id is stored under "ID", the same key onCreate reads back into bookId.
     */
    public static BookDetailFragment newInstance(String bookId) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle args = new Bundle();
        args.putString("ID", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        initData();
    }

    /**
     * Sends {"bookid": id, "type": 0}. Only code 1 counts as success and expects rows.info; any
     * other code, a parse exception or a network failure switches to error child 2.
     */
    private void initData() {
        final Map<String, Object> params = new LinkedHashMap<>();
        params.put("bookid", bookId);
        params.put("type", 0);
        String jString = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.referInfoUrl(), jString, new ResponseCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 1) {
                        JSONObject obj = object.getJSONObject("rows");
                        JSONObject fi = obj.getJSONObject("info");
                        // Re-serialising "info" and parsing it maps the JSON object onto the
                        // DDB0100 bean before the second request.
                        checkPermission(JSON.parseObject(fi.toJSONString(), DDB0100.class));
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    /**
     * Posts product type "4" with the logged-in user name. A true "rows" means sale is true.
     * Otherwise sale is true only for activity type "2" or a price string exactly "0.00", so "0"
     * or "0.0" would not count.
     */
    public void checkPermission(DDB0100 book) {
        JSONObject object = new JSONObject();
        object.put("productcode", book.getId());
        object.put("producttype", "4");
        object.put("username", AccountPrefs.getLoginUserName());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.permisCheckUrl(), object.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    JSONObject obj = JSON.parseObject(response);
                    // getBoolean returns a Boolean; a missing "success" field unboxes null, and
                    // the resulting exception lands in the catch and shows the error child.
                    if (obj.getBoolean("success")) {
                        // The null check keeps a missing or null "rows" from being unboxed and
                        // treats it like false.
                        if (obj.getBoolean("rows") != null && obj.getBoolean("rows")) {
                            bindBook(book, true);
                        } else {
                            bindBook(book, "2".equals(book.getActivityType()) || "0.00".equals(book.getOnPrice()));
                        }
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    Logger.log("校验权限解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                Logger.log("校验权限请求失败:" + ex.toString());
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    /**
     * The host activity must implement BookDetailListener; any other context makes attaching fail
     * with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BookDetailListener) {
            listener = (BookDetailListener) context;
            listener.onDetailAttached();
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEntryListener");
        }
    }

    @Override
    public void onClick(View view) {
        // The retry view switches back to loading child 0 and repeats the whole two-request chain;
        // the read button reaches the host only while it is attached.
        switch (view.getId()) {
            case R.id.fragment_dic_cover_process:
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                initData();
                break;
            case R.id.entry_read:
                if (listener != null) {
                    listener.onReadRequested();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookId = getArguments().getString("ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatusViewBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the host after detach; onClick checks for
        // null before using it.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreate because the response handlers write into
        // binding, which onCreateView creates.
        init();
    }

    public interface BookDetailListener {
        void onDetailAttached();

        void onBookLoaded(DDB0100 book);

        void onCoverReady(DDB0000 node);

        void onReadRequested();
    }
}
