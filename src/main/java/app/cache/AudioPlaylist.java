/*
 * Keeps one shared audio playlist and a cursor into it, and turns the item under the cursor into
 * an AudioBean. That bean carries the item's media URL, cover, audition seconds and next/prev
 * availability flags. setPlaylist installs a list under a key and then resets, keeps or re-finds
 * the cursor; selectAt, next and previous move the cursor, and moveToMediaUrl points it at a given
 * URL. State sits in static fields reached through a lazily built singleton whose methods are
 * synchronized, and every item is cast to MAO0400.
 */
package app.cache;

import android.text.TextUtils;

import com.drarorel.client.bean.MAO.MAO0400;
import com.drarorel.client.core.audio.bean.AudioBean;

import java.util.Collections;
import java.util.List;

public class AudioPlaylist {
    /**
     * Built once by getInstance with double-checked locking; the other fields are static, so every
     * caller shares one playlist and one cursor.
     */
    private static AudioPlaylist instance;
    private static int index;
    private static String currentListKey;
    private static List playList;

    public static AudioPlaylist getInstance() {
        if (instance == null) {
            synchronized (AudioPlaylist.class) {
                if (instance == null) {
                    instance = new AudioPlaylist();
                }
            }
        }
        return instance;
    }

    public synchronized AudioBean selectAt(int i) {
        int i2 = 0;
        if (playList != null && playList.size() > i) {
            index = i;
            MAO0400 mAO0400 = (MAO0400) playList.get(i);
            com.drarorel.client.core.audio.bean.AudioBean audioBean = new com.drarorel.client.core.audio.bean.AudioBean();
            // Next is 1 while a later item exists, and prev is 1 unless the cursor is at the head:
            // in a list of 3 at i = 2, next is 0 and prev is 1.
            audioBean.setNext(i >= playList.size() - 1 ? 0 : 1);
            if (i != 0) {
                i2 = 1;
            }
            audioBean.setPrev(i2);
            audioBean.setAuditionsecond(mAO0400.getAuditionsecond());
            audioBean.setCoverUrl(mAO0400.getCoverpic());
            audioBean.setMediaUrl(mAO0400.getMediaurl());
            return audioBean;
        }
        return null;
    }

    public synchronized AudioBean next() {
        int i = index + 1;
        // At either end the neighbour lies outside the list, so null is returned and index stays
        // where it was.
        if (playList != null && i >= 0 && i < playList.size()) {
            index = i;
            MAO0400 mAO0400 = (MAO0400) playList.get(i);
            com.drarorel.client.core.audio.bean.AudioBean audioBean = new com.drarorel.client.core.audio.bean.AudioBean();
            audioBean.setNext(i >= playList.size() - 1 ? 0 : 1);
            audioBean.setPrev(i != 0 ? 1 : 0);
            audioBean.setAuditionsecond(mAO0400.getAuditionsecond());
            audioBean.setCoverUrl(mAO0400.getCoverpic());
            audioBean.setMediaUrl(mAO0400.getMediaurl());
            return audioBean;
        }
        return null;
    }

    public synchronized AudioBean previous() {
        int i = index - 1;
        if (playList != null && i >= 0 && i < playList.size()) {
            index = i;
            MAO0400 mAO0400 = (MAO0400) playList.get(i);
            com.drarorel.client.core.audio.bean.AudioBean audioBean = new com.drarorel.client.core.audio.bean.AudioBean();
            audioBean.setNext(i >= playList.size() - 1 ? 0 : 1);
            audioBean.setPrev(i != 0 ? 1 : 0);
            audioBean.setAuditionsecond(mAO0400.getAuditionsecond());
            audioBean.setCoverUrl(mAO0400.getCoverpic());
            audioBean.setMediaUrl(mAO0400.getMediaurl());
            return audioBean;
        }
        return null;
    }

    public synchronized void moveToMediaUrl(String str) {
        if (playList != null) {
            // Reverses the list object passed to setPlaylist in place, so each call flips its
            // order and the index found below is a position in the reversed list.
            Collections.reverse(playList);
            for (int i = 0; i < playList.size(); i++) {
                // No early exit: with duplicate URLs the last match wins, and with no match index
                // keeps its old value.
                if (TextUtils.equals(((MAO0400) playList.get(i)).getMediaurl(), str)) {
                    index = i;
                }
            }
        }
    }

    public synchronized void setPlaylist(String str, List list) {
        // A new key starts at position 0; the same key keeps index unless a different non-null
        // list arrives while a current item exists.
        if (!TextUtils.equals(currentListKey, str)) {
            currentListKey = str;
            index = 0;
        } else if (playList != list && list != null && getCurrentItem() != null) {
            // A page of the same list opened again brings its own list, maybe in the other order
            // (moveToMediaUrl reversed the old one), so the index follows the current media URL.
            String url = getCurrentItem().getMediaurl();
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(((MAO0400) list.get(i)).getMediaurl(), url)) {
                    index = i;
                }
            }
        }
        // Assigned only after the lookup, because getCurrentItem above must still read the old
        // list to learn the current URL.
        playList = list;
    }

    public synchronized int getIndex() {
        return index;
    }

    public synchronized MAO0400 getCurrentItem() {
        // Checked against the size because index is not adjusted when a shorter list replaces the
        // old one under the same key.
        if (playList != null && playList.size() > index) {
            return (MAO0400) playList.get(index);
        }
        return null;
    }

    public synchronized com.drarorel.client.core.audio.bean.AudioBean getCurrentAudio() {
        int i = index;
        if (playList != null && i >= 0 && i < playList.size()) {
            index = i;
            MAO0400 mAO0400 = (MAO0400) playList.get(i);
            com.drarorel.client.core.audio.bean.AudioBean audioBean = new com.drarorel.client.core.audio.bean.AudioBean();
            audioBean.setNext(i >= playList.size() - 1 ? 0 : 1);
            audioBean.setPrev(i != 0 ? 1 : 0);
            audioBean.setAuditionsecond(mAO0400.getAuditionsecond());
            audioBean.setCoverUrl(mAO0400.getCoverpic());
            audioBean.setMediaUrl(mAO0400.getMediaurl());
            return audioBean;
        }
        return null;
    }
}
