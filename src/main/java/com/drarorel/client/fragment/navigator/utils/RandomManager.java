/*
 * Loads each home section from the per-user cache through HomeDataHelper and logs it. News is cut
 * to a random sample of five distinct entries, and journals and corpus to six each, when the cache
 * holds more than that. Banners and specials are returned whole, in file order.
 */
package com.drarorel.client.fragment.navigator.utils;

import android.content.Context;

import com.drarorel.client.model.BannerBean;
import com.drarorel.client.model.HomeCorpusBean;
import com.drarorel.client.model.HomeJournalBean;
import com.drarorel.client.model.HomeNewsBean;
import com.drarorel.client.model.HomeSpecialBean;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class RandomManager {

    /**
     * Returns every cached banner unchanged; a missing cache gives an empty list.
     */
    public static List<BannerBean> getHomeBannerBeans(Context context, String userName) {
        List<BannerBean> sourceBeans = HomeDataHelper.getBannerBeans(context, userName);
        Logger.d("【广告轮播】" + sourceBeans.toString());
        return sourceBeans;
    }

    public static List<HomeNewsBean> getHomeNewsBeans(Context context, String userName) {
        List<HomeNewsBean> source = HomeDataHelper.getHomeNewsBeans(context, userName);

        // Sampling happens only when more than five items exist. Random indices are drawn until
        // the HashSet holds five entries that are distinct by equals and hashCode. For example,
        // with 8 items, indices 0..7 are drawn until five different beans are collected.
        int mSize = source.size();
        if (mSize > 5) {
            HashSet<HomeNewsBean> mTargetBeans = new HashSet<>();
            Random mRandom = new Random();
            while (mTargetBeans.size() < 5) {
                int index = mRandom.nextInt(mSize);
                mTargetBeans.add(source.get(index));
            }
            // The list from HomeDataHelper itself is cleared and refilled, so the result comes
            // back in HashSet iteration order, not file order.
            source.clear();
            source.addAll(mTargetBeans);
            Logger.d("【今日快讯】" + source.toString());
        } else {
            // With five or fewer items, the list is returned as read.
            Logger.d("【今日快讯】" + source.toString());
        }

        return source;
    }

    public static List<HomeJournalBean> getHomeJournalBeans(Context context, String userName) {
        List<HomeJournalBean> source = HomeDataHelper.getHomeJournalBeans(context, userName);
        int mSize = source.size();
        // Journals keep six picks, sampled the same way as news.
        if (mSize > 6) {
            HashSet<HomeJournalBean> mTargetBeans = new HashSet<>();
            Random mRandom = new Random();
            while (mTargetBeans.size() < 6) {
                int index = mRandom.nextInt(mSize);
                mTargetBeans.add(source.get(index));
            }
            // Refills the original list with the sample, again in HashSet order.
            source.clear();
            source.addAll(mTargetBeans);
            Logger.d("【期刊推荐】" + source.toString());
        } else {
            Logger.d("【期刊推荐】" + source.toString());
        }
        return source;
    }

    public static List<HomeCorpusBean> getHomeCorpusBeans(Context context, String userName) {
        List<HomeCorpusBean> source = HomeDataHelper.getHomeCorpusBeans(context, userName);
        int mSize = source.size();
        // Corpus entries also keep six random distinct picks when more than six are cached.
        if (mSize > 6) {
            HashSet<HomeCorpusBean> mTargetBeans = new HashSet<>();
            Random mRandom = new Random();
            while (mTargetBeans.size() < 6) {
                int index = mRandom.nextInt(mSize);
                mTargetBeans.add(source.get(index));
            }
            source.clear();
            source.addAll(mTargetBeans);
            Logger.d("【知网文集】" + source.toString());
        } else {
            // With six or fewer entries, the list is returned unchanged.
            Logger.d("【知网文集】" + source.toString());
        }
        return source;
    }

    /**
     * Specials, like banners, are returned in full and in file order.
     */
    public static List<HomeSpecialBean> getHomeSpecialBeans(Context context, String userName) {
        List<HomeSpecialBean> sourceBeans = HomeDataHelper.getHomeSpecialBean(context, userName);
        Logger.d("【限免专题】" + sourceBeans.toString());
        return sourceBeans;
    }

}
