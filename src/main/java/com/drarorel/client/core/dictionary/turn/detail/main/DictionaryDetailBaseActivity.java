/*
 * Holds the layout binding, the network requests and the broadcast handling shared by the
 * dictionary detail screen; subclasses supply the four abstract hooks. initContentView inflates
 * the layout and sends every bound click to the subclass onClick. loadBookInfo parses the server
 * reply and hands the bean to onBookInfoLoaded. checkPermission then decides the flip state and
 * calls showEntryTabs. binding.switcher is used as content (1), failure (2) and, when the reply
 * has no BOOK_ID, child 3.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.DictionaryDetailInfoBean;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import anim.AnimationHelper;
import app.binding.DrawerBinding9;
import app.collect.convert.CollectionModelFactory;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.util.ViewAnimatorUtils;
import collect.dialog.CollectDialogs;
import collect.callback.ConfirmCallback;

public abstract class DictionaryDetailBaseActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Assigned in initContentView; every network callback and the receiver use it, so they assume
     * the content view was already created.
     */
    public DrawerBinding9 binding;

    /**
     * 校验权限
     *
     * @param bean DictionaryDetailInfoBean
     */
    public void checkPermission(final DictionaryDetailInfoBean bean) {
        // The body carries the book id as the product code, a fixed product type and the logged-in
        // user's real name.
        final JSONObject object = new JSONObject();
        object.put("productcode", bean.getBOOK_ID());
        object.put("producttype", "4");
        object.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.permisCheckUrl(), object.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("校验权限请求失败:" + e.toString());
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, @NonNull String responseString) {
                try {
                    JSONObject object = JSON.parseObject(responseString);
                    // getBoolean returns a Boolean, so a reply without "success" throws when it is
                    // unboxed here; the catch below then shows the failure view.
                    if (object.getBoolean("success")) {
                        // 加入免费图标
                        if (object.getBoolean("rows") != null) {
                            if (object.getBoolean("rows"))
                                ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 1);
                            else
                                ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 0);
                        } else {
                            ViewAnimatorUtils.showChild(binding.nestedBinding.flipAnimator, 0);
                        }
                        ViewAnimatorUtils.showChild(binding.switcher, 1);
                        showEntryTabs(bean);
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } catch (Exception e) {
                    Logger.log("校验权限解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    /**
     * 显示下载或者加入书架的弹窗
     */
    public void showDownloadDialog(final ImageView imageView, final DictionaryDetailInfoBean infoBean) {
        // Logged-out users are sent to login, and no animation starts.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(DictionaryDetailBaseActivity.this);
            return;
        }

        // The icon animation starts before the dialog opens. Either dialog outcome clears it one
        // second later, so it keeps running while the dialog is open.
        AnimationHelper.startAnimation(imageView);
        CollectDialogs.showCollectAction(getSupportFragmentManager(),
                CollectionModelFactory.buildDictionaryCollection(infoBean, true), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                if (imageView != null)
                    imageView.postDelayed(imageView::clearAnimation, 1000);
            }

            @Override
            public void onFailure() {
                if (imageView != null)
                    imageView.postDelayed(imageView::clearAnimation, 1000);
            }
        });
    }

    /**
     * 加载页面
     */
    public void loadBookInfo(String bookId) {
        // Requests the book's basic info by id with type 0. The reply is expected at rows.info;
        // success leads to onBookInfoLoaded, and any failure or parse error shows switcher child
        // 2.
        final JSONObject object = new JSONObject();
        object.put("bookid", bookId);
        object.put("type", 0);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.referInfoUrl(), object.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("工具书基本信息请求失败:" + e.toString());
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, @NonNull String responseString) {
                try {
                    Logger.log("工具书基本信息请求成功:" + responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    if (object.getBoolean("success")) {
                        // If rows or info is missing, the calls below throw, and the catch turns
                        // that into the failure view.
                        final JSONObject rows = object.getJSONObject("rows");
                        final JSONObject infoObj = rows.getJSONObject("info");
                        // An info object without BOOK_ID is treated as a separate case (child 3),
                        // not as a request failure.
                        if (TextUtils.isEmpty(infoObj.getString("BOOK_ID"))) {
                            ViewAnimatorUtils.showChild(binding.switcher, 3);
                        } else {
                            // The info object is serialized again and mapped into the bean, so its
                            // field names must match the upper-case JSON keys.
                            DictionaryDetailInfoBean infoBean =
                                    JSON.parseObject(infoObj.toJSONString(), DictionaryDetailInfoBean.class);
                            onBookInfoLoaded(infoBean);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_detail);
        // Routes every click declared in the layout to the subclass's onClick switch.
        binding.setClickListener(this);
    }

    public abstract void onBookInfoLoaded(DictionaryDetailInfoBean infoBean);

    public abstract void showEntryTabs(DictionaryDetailInfoBean detailInfoBean);

    public abstract void refreshShelfState();

    public abstract void bindView();

    /**
     * Inner class, so it calls the current activity's refreshShelfState or bindView; a broadcast
     * without an action is ignored.
     */
    class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent.getAction()) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.dictionary.buy":
                        refreshShelfState();
                        break;
                    case "com.drarorel.client.user.login.success":
                        //刷新书架上的图标
                        bindView();
                        break;
                }
            }
        }
    }
}
