/*
 * Collects the recipient and taxpayer details for an invoice and submits it. prepData reads the
 * InvoiceBean passed in the intent under "InvoiceBean" and creates the loading dialog, then
 * bindView shows its price. A picker sets selectedChannel, the invoice content. submitInvoice
 * checks the fields in a fixed order and stops at the first failure with a warning. It then fills
 * the bean, sends it as JSON in a single form field named "json", and opens the success page with
 * the same bean only when the reply code is E0001.
 */
package com.drarorel.client.core.invoice.main.activity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.FormFieldsBinding;
import app.holder.InvoiceFinishActivity;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import chooser.ChannelDialogFactory;
import app.picker.channel.ChannelItem;
import chooser.ChannelPicker;
import app.text4.TextFormatter;
import app.util.StringReplacer;
import app.util.TextFormats;
import log.Logger;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.bean.Channel;
import com.drarorel.client.core.invoice.main.bean.InvoiceBean;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

// 补充发票信息页
public class InvoiceDetailActivity extends InvoiceFinishActivity implements View.OnClickListener {

    private LoadingController loadingDialog;

    /**
     * Stays null until the picker reports a choice; submitInvoice refuses to go on while it is
     * blank.
     */
    private String selectedChannel;

    private InvoiceBean invoiceBean;

    private FormFieldsBinding binding;

    /**
     * The chosen item's mode is the content name, which is stored and shown.
     */
    private void onChannelChosen(ChannelItem item) {
        setSelectedChannel(item.getMode());
    }

    private void showToast(String message) {
        ToastUtils.showError(this, message);
    }

    private void bindView() {
        // If the intent carried no bean, the price label keeps its layout default.
        if (invoiceBean != null) {
            binding.hintTwo.setText(TextFormats.formatLocale("%s元", invoiceBean.getInvoicePrice()));
        }
    }

    private void openSuccessPage() {
        ActivityNavigator.startInvoiceSubSuccess(this, invoiceBean);
    }

    /**
     * Keeps the field and the visible label in step, so what is shown is what gets submitted.
     */
    private void setSelectedChannel(String selectedChannel) {
        this.selectedChannel = selectedChannel;
        binding.hintOne.setText(selectedChannel);
    }

    private void prepData() {
        this.invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("InvoiceBean");
        this.loadingDialog = new LoadingController(getSupportFragmentManager());
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558629);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.detail_submit_view) {
            submitInvoice();
        } else if (id == R.id.content_tool_layout) {
            // 选择申请内容
            List<Channel> items = new ArrayList<>();
            items.add(new Channel("资料检索费"));
            items.add(new Channel("中国知网卡"));
            items.add(new Channel("中国知网数据费"));
            items.add(new Channel("电子图书"));
            ChannelPicker picker = ChannelDialogFactory.create(this);
            // Preselects the current choice; an empty name is used before anything is chosen, so
            // the picker never gets a null.
            picker.setSelected(new Channel(selectedChannel == null ? "" : selectedChannel))
                    .setItems(items)
                    .setOnChosenListener(this::onChannelChosen)
                    .build()
                    .show();
        } else if (id == R.id.open_return_view) {
            ActivityNavigator.finish(this);
        }
    }

    void submitInvoice() {
        String invoiceTitle = binding.inputSeven.getText().toString().trim();
        String realName = binding.inputThree.getText().toString().trim();
        String mobile = binding.inputFour.getText().toString().trim();
        String email = binding.inputTwo.getText().toString().trim();
        String dutyParagraph = binding.inputNine.getText().toString().trim();
        String bankName = binding.inputEight.getText().toString().trim();
        String bankAccount = binding.inputOne.getText().toString().trim();
        String address = binding.inputFive.getText().toString().trim();
        String phone = binding.inputSix.getText().toString().trim();
        // Title, content, recipient, mobile and email are required, and mobile and email must also
        // pass format checks. The tax id, bank, account, address and phone are optional and are
        // sent as typed, possibly empty.
        if (TextFormatter.isBlank(invoiceTitle)) {
            ToastUtils.showWarning(this, "请输入发票抬头");
            return;
        }
        if (TextFormatter.isBlank(selectedChannel)) {
            ToastUtils.showWarning(this, "请选择发票内容");
            return;
        }
        if (TextFormatter.isBlank(realName)) {
            ToastUtils.showWarning(this, "收件人为空");
            return;
        }
        if (TextFormatter.isBlank(mobile)) {
            ToastUtils.showWarning(this, "手机号为空");
            return;
        }
        if (!StringReplacer.isMobile(mobile)) {
            ToastUtils.showWarning(this, "请填写正确的手机号码");
            return;
        }
        if (TextFormatter.isBlank(email)) {
            ToastUtils.showWarning(this, "邮箱为空");
            return;
        }
        if (!StringReplacer.isEmail(email)) {
            ToastUtils.showWarning(this, "请填写正确的邮箱地址");
            return;
        }
        // The dialog opens only after every check passes, so an early return never leaves it
        // showing; both callback paths dismiss it.
        loadingDialog.showWithMessage("提交中...");

        // The bean received in the intent is changed in place, so the one passed to the success
        // page holds everything that was submitted.
        invoiceBean.setUserName(AccountPrefs.getLoginUserName());
        invoiceBean.setAddress("");
        invoiceBean.setInvoiceContent(selectedChannel);
        invoiceBean.setInvoiceTitle(invoiceTitle);
        invoiceBean.setInvoiceType("1");
        invoiceBean.setRealName(realName);
        invoiceBean.setMobile(mobile);
        invoiceBean.setPhone(email);
        invoiceBean.setPostCode("");
        invoiceBean.setRemark("备注信息");
        invoiceBean.setSource("2");
        invoiceBean.setTxtInvoiceNsrsbh(dutyParagraph);
        invoiceBean.setTxtInvoiceKhyh(bankName);
        invoiceBean.setTxtInvoiceYhzh(bankAccount);
        invoiceBean.setTxtInvoiceZcdh(phone);
        invoiceBean.setTxtInvoiceZcdz(address);
        // The whole bean goes out as one JSON string under the single key "json".
        Map<String, String> params = new LinkedHashMap<>();
        Logger.debug("kit -> " + JSON.toJSONString(invoiceBean));
        params.put("json", JSON.toJSONString(invoiceBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.invoiceApplyUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("kit -> " + e);
                loadingDialog.dismiss();
                // A null exception leads to a null toast message.
                showToast(e != null ? e.toString() : null);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.debug("kit -> " + content);
                    loadingDialog.dismiss();
                    JSONObject object = JSON.parseObject(content);
                    String status = object.getString("code");
                    String message = object.getString("message");
                    // Only the code E0001 counts as success; any other code shows the server's
                    // message. Content that fails to parse, or parses to null, throws and is
                    // caught below and shown as a toast.
                    if ("E0001".equals(status)) {
                        openSuccessPage();
                    } else {
                        showToast(message);
                    }
                } catch (Exception e) {
                    showToast(e.toString());
                }
            }
        });
    }

}
