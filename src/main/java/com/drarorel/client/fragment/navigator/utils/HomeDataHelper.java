/*
 * Caches the five home-page sections (banners, news, journals, corpus, specials) as raw JSON
 * files, one directory per user, under the app's external files directory. Each section has three
 * methods: an existence check, a setter that overwrites the file with the given JSON, and a getter
 * that parses the file with fastjson into a bean list. Getters return an empty list on a missing,
 * empty or unparsable file. isHomeDataExists needs all five files, and RandomManager reads through
 * the getters.
 */
package com.drarorel.client.fragment.navigator.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.model.HomeCorpusBean;
import com.drarorel.client.model.HomeJournalBean;
import com.drarorel.client.model.HomeNewsBean;
import com.drarorel.client.model.HomeSpecialBean;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.EncryptUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HomeDataHelper {

    /**
     * Uses the logged-in user name from AccountPrefs. It returns true only when all five cache
     * files exist; only presence is checked, so an empty or malformed file still counts as cached.
     */
    public static boolean isHomeDataExists(Context context) {
        String mUserName = AccountPrefs.getLoginUserName();
        boolean banners = isBannerExists(context, mUserName);
        boolean news = isNewsExists(context, mUserName);
        boolean journal = isJournalExists(context, mUserName);
        boolean corpus = isCorpusExists(context, mUserName);
        boolean special = isSpecialExists(context, mUserName);
        return (banners && news && journal && corpus && special);
    }

    static boolean isBannerExists(Context context, String userName) {
        // Both the directory and the file name are prefixed with a dot. The directory name is "."
        // followed by EncryptUtils.E16 of the user name, so each user name gets its own folder,
        // e.g. "." + E16(name) holding ".Banner.json". Every method here rebuilds this path the
        // same way, so they must stay in step.
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Banner.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        // exists() is the whole test; the file's size and content are not examined.
        return mFile.exists();
    }

    /**
     * Overwrites the banner cache with the JSON exactly as given. Nothing is validated here, so
     * bad JSON only shows up when getBannerBeans parses it and returns an empty list. An
     * IOException is printed to stderr and not passed on to the caller.
     */
    static void setBannerBeans(Context context, String userName, String json) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Banner.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        try {
            FileUtils.writeStringToFile(mFile, json, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static List<BannerBean> getBannerBeans(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Banner.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        // Starts as an empty list, so every failure path returns an empty list rather than null.
        List<BannerBean> mBannerBeans = new ArrayList<>();
        try {
            // There is no exists() check here. A missing file makes readFileToString throw, the
            // catch below handles it, and the result is the same empty list.
            String json = FileUtils.readFileToString(mFile, "UTF-8");
            // An empty file is treated like a missing one and yields the empty list.
            if (json != null && json.length() > 0) {
                mBannerBeans = JSON.parseArray(json, BannerBean.class);
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return mBannerBeans;
    }

    static boolean isNewsExists(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("News.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        return mFile.exists();
    }

    /**
     * Same overwrite as the banner setter, but failures are logged through Logger.
     */
    static void setHomeNewsBeans(Context context, String userName, String json) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("News.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        try {
            FileUtils.writeStringToFile(mFile, json, "UTF-8");
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    static List<HomeNewsBean> getHomeNewsBeans(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("News.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        List<HomeNewsBean> mNewsBeans = new ArrayList<>();
        // Tested first, so a missing file returns the empty list without an exception being thrown
        // and logged.
        if (mFile.exists()) {
            try {
                String json = FileUtils.readFileToString(mFile, "UTF-8");
                if (json != null && json.length() > 0) {
                    // Replaces the empty default with fastjson's parsed list; RandomManager later
                    // clears and refills the list returned here.
                    mNewsBeans = JSON.parseArray(json, HomeNewsBean.class);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        return mNewsBeans;
    }

    static boolean isJournalExists(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Journal.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        return mFile.exists();
    }

    /**
     * Overwrites the journal cache with the given JSON; errors are logged and swallowed.
     */
    static void setHomeJournalBeans(Context context, String userName, String json) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Journal.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        try {
            FileUtils.writeStringToFile(mFile, json, "UTF-8");
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Reads journal beans with the same rules as getHomeNewsBeans: empty list when the file is
     * missing, empty or unparsable.
     */
    static List<HomeJournalBean> getHomeJournalBeans(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Journal.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        List<HomeJournalBean> mJournalBeans = new ArrayList<>();
        if (mFile.exists()) {
            try {
                String json = FileUtils.readFileToString(mFile, "UTF-8");
                if (json != null && json.length() > 0) {
                    mJournalBeans = JSON.parseArray(json, HomeJournalBean.class);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        return mJournalBeans;
    }

    /**
     * True when the corpus cache file exists, whatever its content.
     */
    static boolean isCorpusExists(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Corpus.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        return mFile.exists();
    }

    /**
     * Overwrites the corpus cache with the given JSON; errors are logged and swallowed.
     */
    static void setHomeCorpusBeans(Context context, String userName, String json) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Corpus.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        try {
            FileUtils.writeStringToFile(mFile, json, "UTF-8");
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Reads corpus beans the same way: exists check, empty-content check, fastjson parse, empty
     * list on any failure.
     */
    static List<HomeCorpusBean> getHomeCorpusBeans(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Corpus.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        List<HomeCorpusBean> mCorpusBeans = new ArrayList<>();
        if (mFile.exists()) {
            try {
                String json = FileUtils.readFileToString(mFile, "UTF-8");
                if (json != null && json.length() > 0) {
                    mCorpusBeans = JSON.parseArray(json, HomeCorpusBean.class);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        return mCorpusBeans;
    }

    /**
     * True when the specials cache file exists, whatever its content.
     */
    static boolean isSpecialExists(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Special.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        return mFile.exists();
    }

    /**
     * Overwrites the specials cache with the given JSON; errors are logged and swallowed.
     */
    static void setHomeSpecialBeans(Context context, String userName, String json) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Special.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        try {
            FileUtils.writeStringToFile(mFile, json, "UTF-8");
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Reads special beans with the same empty-list fallbacks as the other getters.
     */
    static List<HomeSpecialBean> getHomeSpecialBean(Context context, String userName) {
        String mUserDir = new String(new StringBuilder(".").append(EncryptUtils.E16(userName)));
        String mFileName = new String(new StringBuilder(".").append("Special.json"));
        File mFile = new File(context.getExternalFilesDir(mUserDir), mFileName);
        List<HomeSpecialBean> mSpecialBeans = new ArrayList<>();
        if (mFile.exists()) {
            try {
                String json = FileUtils.readFileToString(mFile, "UTF-8");
                if (json != null && json.length() > 0) {
                    mSpecialBeans = JSON.parseArray(json, HomeSpecialBean.class);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        return mSpecialBeans;
    }

}
