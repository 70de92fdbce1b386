/*
 * Shows a corpus entry's attachments in an expandable list with an audio section and a video
 * section, after fetching the entry from the server. init reads the ID and TITLE extras, builds
 * the view, creates the shared mediaInfo holder and starts the request. loadData filters
 * MediaExtendList into mediaList and stores the author fields. groupMedia then splits mediaList by
 * type, and bindView fills the adapter and switches the view animator. A child click copies the
 * shared fields into mediaInfo and opens the player with the whole list plus the chosen item.
 */
package com.drarorel.client.core.corpus.main.activity;

import app.activity.ActivityNavigator;
import app.binding.ExpandableListBinding3;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.ui.reference.ReferenceExpandableAdapter;
import app.util.ViewAnimatorUtils;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Headers;

/**
 * 视音频附件列表
 */

public class CorpusMediaListActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
    private ReferenceExpandableAdapter adapter;
    private ExpandableListBinding3 binding;

    private ArrayList groupTitles = new ArrayList();
    private ArrayList<COR0412> mediaList = new ArrayList<>();
    private ArrayList<COR0412> audioList = new ArrayList<>();
    private ArrayList<COR0412> videoList = new ArrayList<>();

    private HashMap groupedMedia = new HashMap<>();

    private String mediaId;
    private String title;

    private String avatar;
    private String author;

    private COR0005 mediaInfo;

    @Override
    public void init() {
        prepData();
        initView();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558653);
        binding.setClickListener(this);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The same mediaInfo object is overwritten on every click rather than created anew.
        COR0412 item = adapter.getChild(groupPosition, childPosition);
        mediaInfo.setId(mediaId);
        mediaInfo.setName(title);
        mediaInfo.setFace(avatar);
        mediaInfo.setAuthor(author);
        mediaInfo.setMediaList(mediaList);
        mediaInfo.setPlayMedia(item);
        ActivityNavigator.startCorpusMediaPlayer(this, mediaInfo);
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131365383) {
            ActivityNavigator.finish(this);
        } else if (id == 2131365385) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
            loadData();
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so the groups opened by expandAllGroups cannot be
        // collapsed.
        return true;
    }

    /**
     * All lists are cleared first so that a reload does not duplicate entries. MType 0 goes to
     * video and 1 to audio, and any other value is dropped. Audio is added first, so types [0,1,0]
     * give titles [音频附件, 视频附件] with one audio item and two video items. An empty kind gets no
     * group.
     */
    private void groupMedia() {
        groupTitles.clear();
        groupedMedia.clear();
        audioList.clear();
        videoList.clear();

        if (mediaList != null && mediaList.size() > 0) {
            for (COR0412 item : mediaList) {
                switch (item.getMType()) {
                    case 0:
                        videoList.add(item);
                        break;
                    case 1:
                        audioList.add(item);
                        break;
                }
            }
        }
        if (audioList.size() > 0) {
            groupTitles.add("音频附件");
            groupedMedia.put("音频附件", audioList);
        }
        if (videoList.size() > 0) {
            groupTitles.add("视频附件");
            groupedMedia.put("视频附件", videoList);
        }
    }

    private void expandAllGroups() {
        // The count comes from the adapter, so setData must run first, as it does in bindView.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.expandableList.expandGroup(i);
        }
    }

    private void bindView() {
        adapter.setData(groupTitles, groupedMedia);
        binding.expandableList.setAdapter(adapter);
        expandAllGroups();

        // Child 1 shows the list, and child 3 is shown when neither kind has items.
        ViewAnimatorUtils.showChild(binding.viewAnimator,
                (audioList.size() > 0 || videoList.size() > 0) ? 1 : 3);
    }

    private void initData() {
        mediaInfo = new COR0005();
    }

    private void initView() {
        binding.emptyLabel.setText(title);
        adapter = new ReferenceExpandableAdapter(this, mediaId);
        binding.expandableList.setOnGroupClickListener(this);
        binding.expandableList.setOnChildClickListener(this);
    }

    private void loadData() {
        String url = ApiUrls.corpusInfoUrl(mediaId);
        HttpRequests.get("V5", url, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows child 2, which is the same child used for parse errors
                // below.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug(response);

                    JSONObject object = JSON.parseObject(response);
                    JSONArray array = object.getJSONArray("MediaExtendList");
                    // If parseObject throws before this line, mediaList keeps its previous
                    // content.
                    mediaList.clear();

                    if (array != null && array.size() > 0) {
                        JSONObject item;
                        for (int index = 0; index < array.size(); index++) {
                            item = array.getJSONObject(index);
                            int MType = item.getInteger("MType");
                            // getInteger yields an Integer, so a missing key throws on unboxing
                            // and lands in the catch, which shows child 2.
                            int IsDel = item.getInteger("IsDel");

                            // Only entries with MType other than 2 and IsDel 0 are kept. Each one
                            // is reserialized and bound to COR0412.
                            if (MType != 2 && IsDel == 0) {
                                mediaList.add(JSON.parseObject(item.toString(), COR0412.class));
                            }
                        }
                    }

                    // A missing UserModel throws here, so the error child is shown even though the
                    // media were already parsed.
                    author = object.getJSONObject("UserModel").getString("NickName");
                    avatar = object.getJSONObject("UserModel").getString("Avatar");

                    groupMedia();
                    bindView();
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    private void prepData() {
        // Both values are null when the extras are absent.
        mediaId = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
    }
}
