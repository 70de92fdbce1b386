/*
 * Shows a bottom-anchored dialog listing the album or albums attached to an RPR0400. onViewCreated
 * binds the views, then bindAlbum picks a mode. With several albums it shows all of them at once
 * from the RPR0400 data. With exactly one it shows that album's title and content count and loads
 * its contents page by page through requestList. requestList's callback hands each parsed page to
 * showList, or sends any failure to showLoadFailed. The fields page, pageCount and items are
 * shared across these steps, and page == 1 decides whether a result replaces the list and switches
 * the state animator or is appended below earlier pages.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.adapter6.SpacingAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.UAM.UAM0100;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AlbumDialog extends BaseDialog<AlbumDialog> implements View.OnClickListener, LoadMoreListener {

    private TextView albumTitle;
    private TextView albumSubtitle;
    private MonitorView albumList;
    private ViewAnimator stateAnimator;

    private int albumId;
    private RPR0400 album;
    private SpacingAdapter adapter;
    /**
     * Next page to request, counted from 1; showList advances it after each non-empty page, and
     * the refresh button sets it back to 1.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Total number of pages, recomputed from every successful response; it stays 0 until the first
     * response arrives.
     */
    private int pageCount = 0;
    private List items;


    /**
     * The album is set before show so it is already present when onViewCreated runs.
     */
    public static void showDialog(FragmentManager manager, RPR0400 rpr0400) {
        AlbumDialog dialog = new AlbumDialog();
        dialog.setDimAmount(0.0F);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setAlbum(rpr0400);
        dialog.setCancelAble(true);
        dialog.show(manager);
    }

    /**
     * Must run before initViews, which hands this list to the adapter.
     */
    private void initData() {
        items = new ArrayList<>();
    }

    private void initViews(View view) {
        albumTitle = view.findViewById(R.id.tv_album_title);
        albumSubtitle = view.findViewById(R.id.tv_album_subtitle);
        albumList = view.findViewById(R.id.monitor_view);
        stateAnimator = view.findViewById(R.id.animator);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_refresh).setOnClickListener(this);

        adapter = new SpacingAdapter();
        adapter.setData(items);
        adapter.setHorizontalSpacing(album.getId());
        albumList.setLayoutManager(new LinearLayoutManager(getContext()));
        albumList.setCompatAdapter(adapter);
        albumList.setLoadMoreListener(this);
        adapter.setClickListener(this::onRefresh);
    }

    private void bindAlbum() {
        // With no albums nothing is bound and no request is sent, so the state animator stays on
        // the child it already shows.
        if (album.getAlbumList() == null || album.getAlbumList().isEmpty()) {
            return;
        }
        if (album.getAlbumList().size() == 1) {
            RPR0400.AlbumItem albumItem = album.getAlbumList().get(0);
            // albumId is assigned only here, and both header click handlers open the details for
            // this id.
            albumId = albumItem.getId();
            adapter.setVerticalSpacing(albumId);
            albumTitle.setText("专辑");
            // A blank title is replaced by a single space before formatting, and the item's
            // content count fills the %d slot.
            albumSubtitle.setText(TextFormats.formatLocale(
                    "%s | 更新至%d集",
                    TextUtils.isEmpty(albumItem.getTitle()) ? " " : albumItem.getTitle(),
                    albumItem.getContentCount()

            ));
            albumTitle.setOnClickListener(this::onTitleClick);
            albumSubtitle.setOnClickListener(this::onCountClick);
            requestList();
        } else {
            albumTitle.setText("");
            albumSubtitle.setText("所属专辑");

            // With several albums, each one is converted to a UAM0200 row and shown in a single
            // batch; showNoMore is called because no page request is made in this branch.
            List list = new ArrayList<>();
            for (int i = 0; i < album.getAlbumList().size(); i++) {
                list.add(album.getAlbumList().get(i).toUAM0200());
            }
            albumList.setSuccess(list);
            albumList.showNoMore();
            ViewAnimatorUtils.showChild(stateAnimator, 1);
        }
    }

    private void onTitleClick(View view) {
        ActivityNavigator.startAlbumDetails(getContext(), albumId);
    }

    private void onCountClick(View view) {
        ActivityNavigator.startAlbumDetails(getContext(), albumId);
    }

    /**
     * Called from the adapter's click listener; it clears the list's load-more state and
     * re-requests the current page without changing page.
     */
    private void onRefresh() {
        albumList.resetLoadMore();
        requestList();
    }

    private void showList(List list) {
        if (list != null && list.size() > 0) {
            // A non-empty first page replaces earlier items and switches the animator to child 1,
            // which is the child shown whenever list data is present.
            if (page == 1) {
                items.clear();
                albumList.resetLoadMore();
                albumList.setProcess(false);
                ViewAnimatorUtils.showChild(stateAnimator, 1);
            }
            albumList.setSuccess(list);
            // Example: with pageCount 3, loading page 3 moves page to 4, and 4 > 3 marks the list
            // complete.
            if (++page > pageCount) {// 显示到达尽头
                albumList.showNoMore();
            }
        } else {
            // An empty first page shows child 3; an empty later page only ends paging.
            if (page == 1) {
                ViewAnimatorUtils.showChild(stateAnimator, 3);
            } else {
                albumList.showNoMore();
            }
        }
    }

    private void requestList() {
        HttpRequests.getWithUid(ApiUrls.albumContentUrl("" + albumId, page, pageSize), new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                Logger.debug(e.toString());
                showLoadFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                onSuccess(statusCode, headers, (String) body);
            }

            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug(body);
                    JSONObject object = JSON.parseObject(body);
                    // Any code other than 200 counts as a failure.
                    if (object.getIntValue("code") == 200) {
                        object = object.getJSONObject("data");
                        // The response nests the items as an array under data.data and the total
                        // under data.total.
                        List metadata = JSON.parseArray(object.getString("data"), UAM0100.class);
                        // Ceiling division: a total of 25 with pageSize 10 gives 24 / 10 + 1 = 3,
                        // a total of 20 gives 2, and a total of 0 gives 1 because -1 / 10
                        // truncates to 0.
                        pageCount = (object.getInteger("total") - 1) / pageSize + 1;
                        showList(metadata);
                    } else {
                        showLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.debug(e.toString());
                    showLoadFailed();
                }
            }
        });
    }

    private void showLoadFailed() {
        // A failed first page swaps the whole view to child 2, while a failed later page marks
        // only the load-more footer, so the items already loaded stay visible.
        if (page == 1) {
            ViewAnimatorUtils.showChild(stateAnimator, 2);
        } else {
            albumList.showLoadMoreFailed();
        }
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page currently holds, which showList has already advanced.
        requestList();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_album_layout;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_close) {
            dismissAllowingStateLoss();
        } else if (viewId == R.id.tv_refresh) {
            // Resetting page to 1 makes showList clear the old items before adding the reloaded
            // ones.
            page = 1;
            ViewAnimatorUtils.showChild(stateAnimator, 0);
            requestList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews reads album.getId(), so this check has to come before it.
        if (album == null) {
            // Recreated by the system without an album, so there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        initData();
        initViews(view);
        bindAlbum();
    }

    public AlbumDialog setAlbum(RPR0400 album) {
        this.album = album;
        return this;
    }

}
