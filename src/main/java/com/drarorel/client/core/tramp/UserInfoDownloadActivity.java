/*
 * Previews the categories of personal data and downloads them on request. The list holds three
 * fixed cards. The download button requests the user's private data and passes the returned
 * "content" string to PersonalInfoExporter. A loading dialog made in initView covers the request:
 * it is shown before the request and dismissed on both outcomes.
 */
package com.drarorel.client.core.tramp;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.api.ApiUrls;
import app.ui.list.CardFactory;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import app.binding.MonitorItemBinding;
import app.net2.HttpRequests;
import app.compare.PersonalInfoExporter;
import app.login2.LoadingController;
import app.host.BaseRecyclerAdapter;
import app.net.callback.ActivityAwareCallback;
import app.copy.ToastUtils;
import app.util.StringUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.UDD.UDD0100;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 个人信息预览的界面
 * */
public class UserInfoDownloadActivity extends BaseActivity implements View.OnClickListener {

    private MonitorItemBinding binding;

    /**
     * Created in initView; downloadUserInfo assumes it exists, so init must have run before the
     * first click.
     */
    private LoadingController loadingDialog;

    @Override
    public void init() {
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558795);
        binding.setClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.iv_share_fig_back) {
            onBackPressed();
        }else if (viewId == R.id.tv_download_user_info) {
            downloadUserInfo();
        }
    }

    /**
     * 下载用户信息
     **/
    private void downloadUserInfo() {
        // Shown before the request; both callbacks dismiss it before doing anything else.
        loadingDialog.showWithMessage("正在下载，请稍后...");
        HttpRequests.getWithUid(ApiUrls.userPrivateDownloadUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                loadingDialog.dismiss();
                showErrorMessage("下载失败");
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                loadingDialog.dismiss();
                JSONObject jsonObject = JSON.parseObject(response);
                // A missing or empty "content" gives the same "下载失败" toast as a failed request.
                if (!StringUtils.isEmpty(jsonObject.getString("content"))) {
                   showDialogMessage(jsonObject.getString("content"));
                }else {
                    showErrorMessage("下载失败");
                }
            }
        });
    }

    private void showDialogMessage(String message) {
        PersonalInfoExporter.companion.exportPersonalInfo(this, getSupportFragmentManager(), message);
    }

    private void bindView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets three fixed category titles, shown in the order they are added.
        BaseRecyclerAdapter adapter = new CardFactory();

        List<UDD0100> itemCards = new ArrayList<>();
        itemCards.add(new UDD0100("个人资料"));
        itemCards.add(new UDD0100("账号资料"));
        itemCards.add(new UDD0100("兴趣领域信息"));
        adapter.setData(itemCards);

        binding.monitorView.setCompatAdapter(adapter);
    }

    private void initView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
    }

    private void showErrorMessage(String message) {
        ToastUtils.show(this, message);
    }
}
