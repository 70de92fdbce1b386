package com.drarorel.client.data.local.draft;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.lanvarix.utils.library.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;

/**
 * Keeps the article drafts of each user in shared preferences, newest first. Every save announces
 * itself with the "com.drarorel.client.article.draft.save" broadcast, which the draft list
 * listens for.
 */
public class DraftManager {

    public static final String ACTION_DRAFT_SAVE = "com.drarorel.client.article.draft.save";

    private static final String PREFS = "article_drafts";
    private static final String KEY_PREFIX = "drafts_";

    private static volatile DraftManager instance;

    private DraftManager() {
    }

    public static DraftManager getInstance() {
        if (instance == null) {
            synchronized (DraftManager.class) {
                if (instance == null) {
                    instance = new DraftManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return CnkiApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The drafts stored for the given user; an unknown user or nothing stored gives an empty list.
     */
    public ArrayList<ArticleDraftBean> getDrafts(String uid) {
        String json = prefs().getString(KEY_PREFIX + uid, null);
        ArrayList<ArticleDraftBean> drafts = new ArrayList<>();
        if (json != null) {
            List<ArticleDraftBean> stored = JSON.parseArray(json, ArticleDraftBean.class);
            if (stored != null) {
                drafts.addAll(stored);
            }
        }
        return drafts;
    }

    /**
     * Stores the draft for the logged-in user, stamping its save time. A draft without an id gets
     * one; a draft with the id of a stored one replaces it. The saved draft goes to the front.
     */
    public void save(ArticleDraftBean draft) {
        if (draft == null) return;
        String uid = AccountPrefs.getLoginUid();
        ArrayList<ArticleDraftBean> drafts = getDrafts(uid);
        long now = System.currentTimeMillis();
        draft.setTime(now);
        if (draft.getId() == 0) {
            draft.setId(now);
        }
        for (int i = drafts.size() - 1; i >= 0; i--) {
            if (drafts.get(i).getId() == draft.getId()) {
                drafts.remove(i);
            }
        }
        drafts.add(0, draft);
        prefs().edit().putString(KEY_PREFIX + uid, JSON.toJSONString(drafts)).apply();
        BroadcastHelper.sendGlobalBroadcast(CnkiApplication.getAppContext(), ACTION_DRAFT_SAVE);
    }
}
