/*
 * A lazily created singleton keeps one JSON array of FieldItemBean per user name in a private
 * SharedPreferences file. getRecentFields parses that array and cuts it to a given length. save
 * reads the stored list, puts the new picks in front, appends older entries whose field code was
 * not picked again until the list holds KEEP, and writes the result back.
 */
package com.drarorel.client.data.cache.field;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;

/**
 * Remembers, per user, the fields (版块) last picked for articles, newest first and each once.
 */
public class FieldSelectionStore {

    private static final String PREFS = "recent_fields";
    private static final String KEY_PREFIX = "fields_";
    private static final int KEEP = 20;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile FieldSelectionStore instance;

    private FieldSelectionStore() {
    }

    public static FieldSelectionStore getInstance() {
        if (instance == null) {
            synchronized (FieldSelectionStore.class) {
                if (instance == null) {
                    instance = new FieldSelectionStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return CnkiApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * At most max fields that the user picked last; none stored gives an empty list.
     */
    public ArrayList<FieldItemBean> getRecentFields(String user, int max) {
        ArrayList<FieldItemBean> fields = new ArrayList<>();
        // Keyed by user name, so each account keeps its own list; with nothing stored, the empty
        // list is returned.
        String json = prefs().getString(KEY_PREFIX + user, null);
        if (json != null) {
            List<FieldItemBean> stored = JSON.parseArray(json, FieldItemBean.class);
            if (stored != null) {
                // Stops at max or at the stored size, whichever comes first: with 5 stored and max
                // 3, the first three, the newest, are returned.
                for (int i = 0; i < stored.size() && i < max; i++) {
                    fields.add(stored.get(i));
                }
            }
        }
        return fields;
    }

    /**
     * Puts the picked fields in front of the logged-in user's recent fields.
     */
    public void save(List<FieldItemBean> picked) {
        if (picked == null || picked.isEmpty()) return;
        String user = AccountPrefs.getLoginUserName();
        ArrayList<FieldItemBean> fields = new ArrayList<>(picked);
        // Each older entry stays only if no pick has the same field code: picks A,B over stored
        // B,C,D give A,B,C,D.
        for (FieldItemBean old : getRecentFields(user, KEEP)) {
            boolean again = false;
            for (FieldItemBean f : picked) {
                // A pick with a null field code matches nothing, so it pushes no older entry out.
                if (f.getFieldCode() != null && f.getFieldCode().equals(old.getFieldCode())) again = true;
            }
            // Older entries stop being added once the list holds KEEP (20); the picks themselves
            // are never cut.
            if (!again && fields.size() < KEEP) fields.add(old);
        }
        // apply writes in the background, but readers in this process see the new value right
        // away.
        prefs().edit().putString(KEY_PREFIX + user, JSON.toJSONString(fields)).apply();
    }
}
