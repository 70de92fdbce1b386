/*
 * Collects the invoice title, content type, recipient, address, and tax and bank details for an
 * InvoiceBean received from the previous screen. It validates them and posts the bean as JSON to
 * the invoice service. The address comes back from an AddressDialog through the pick callback, and
 * the content type comes from a picker box; both are stored in fields that postRequest reads. A
 * reply whose code is E0001 opens the success screen with the bean. Any other code, a failed
 * request or an unparseable reply shows a failure toast instead.
 */
package com.drarorel.client.module.invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.module.invoice.bean.Channel;
import com.drarorel.client.module.invoice.bean.InvoiceBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.address.AddressDialog;
import com.drarorel.client.widget.actionbox.address.bean.Address;
import com.drarorel.client.widget.actionbox.address.listener.AddressAction;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.picker.library.picker.mode.Mode;
import com.lanvarix.picker.library.picker.mode.ModePickerBox;
import com.lanvarix.utils.library.RegexUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailActivity extends InvoiceBase implements AddressAction {

    @BindView(R.id.tv_money_invoice_detail)
    TextView mMoneyText;

    @BindView(R.id.tv_content_invoice_detail)
    TextView mContentText;

    @BindView(R.id.et_title_invoice_detail)
    EditText mTitleEdit;

    @BindView(R.id.et_name_invoice_detail)
    EditText mNameEdit;

    @BindView(R.id.et_phone_invoice_detail)
    EditText mPhoneEdit;

    @BindView(R.id.et_code_invoice_detail)
    EditText mCodeEdit;

    @BindView(R.id.tv_address_invoice_detail)
    TextView mAddressText;

    @BindView(R.id.et_address_invoice_detail)
    EditText mAddressEdit;

    @BindView(R.id.et_user_code_invoice_detail)
    EditText mUserCodeEdit;

    @BindView(R.id.et_user_bank_invoice_detail)
    EditText mUserBankEdit;

    @BindView(R.id.et_bank_code_invoice_detail)
    EditText mBankCodeEdit;

    @BindView(R.id.et_reg_address_invoice_detail)
    EditText mRegAddreEdit;

    @BindView(R.id.et_reg_phone_invoice_detail)
    EditText mRegPhoneEdit;

    /**
     * The selected invoice content label. It stays null until the picker reports a choice, and
     * while it is null submission is blocked.
     */
    private String mChannel;

    /**
     * The last address picked in the dialog. It is also passed back to the dialog so the dialog
     * opens on the previous choice.
     */
    private Address mAddress;

    private InvoiceBean mInvoiceBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    private void prepData() {
        // This may be null if the launching intent has no "InvoiceBean" extra; bindView then
        // leaves the amount unset.
        mInvoiceBean = (InvoiceBean) getIntent().getSerializableExtra("InvoiceBean");
    }

    private void bindView() {
        if (mInvoiceBean != null) {
            mMoneyText.setText(mInvoiceBean.getInvoicePrice() + "元");
        }
    }

    @OnClick(R.id.invoice_detail_back)
    public void back(View view) {
        ActivityFinisher.finish(this);
    }

    @OnClick(R.id.invoice_detail_choose_address)
    public void chooseAddress(View view) {
        AddressDialog dialog = AddressDialog.newInstance(this);
        dialog.showDialog(getSupportFragmentManager(), "hh");
        // The previous address is handed over after showing so the dialog can preselect it. It is
        // null on the first open.
        dialog.setPosition(mAddress);
    }

    @OnClick(R.id.invoice_detail_choose_content)
    public void chooseContent(View view) {
        List<Mode> sources = new ArrayList<>();
        sources.add(new Channel("资料检索费"));
        sources.add(new Channel("中国知网卡"));
        sources.add(new Channel("中国知网数据费"));
        ModePickerBox box = ModePickerBox.newBox(this)
                .setSelected(new Channel(mChannel == null ? "" : mChannel))
                .setItemBeans(sources)
                .setModePickerBoxListener(mode -> {
                    // The callback stores the choice in mChannel, which is the field validation
                    // checks, and shows it on screen.
                    updateContent(mode.getMode());
                })
                .create();
        box.show();
    }

    private void updateContent(String channel) {
        mChannel = channel;
        mContentText.setText(mChannel);
    }

    @OnClick(R.id.invoice_detail_final_step)
    public void submit() {
        postRequest();
    }

    void postRequest() {
        String title = mTitleEdit.getText().toString().trim();
        String userName = mNameEdit.getText().toString().trim();
        String userPhone = mPhoneEdit.getText().toString().trim();
        String postCode = mCodeEdit.getText().toString().trim();
        String address = mAddressText.getText().toString().trim();
        String detailAddress = mAddressEdit.getText().toString().trim();
        String userCode = mUserCodeEdit.getText().toString().trim();
        String userBank = mUserBankEdit.getText().toString().trim();
        String bankCode = mBankCodeEdit.getText().toString().trim();
        String regAddre = mRegAddreEdit.getText().toString().trim();
        String regPhone = mRegPhoneEdit.getText().toString().trim();

        // Checks run in order and only the first failing one is shown. The tax and bank fields are
        // optional and are sent unchecked, even when empty.
        if (XString.isEmpty(title)) {
            ToastUtils.warning(this, "请输入发票抬头");
        } else if (XString.isEmpty(mChannel)) {
            ToastUtils.warning(this, "请选择发票内容");
        } else if (XString.isEmpty(userName)) {
            ToastUtils.warning(this, "收件人为空");
        } else if (XString.isEmpty(userPhone)) {
            ToastUtils.warning(this, "手机号为空");
        } else if (!RegexUtils.isMobileSimple(userPhone)) {
            ToastUtils.warning(this, "手机号格式不正确");
        } else if (XString.isEmpty(postCode)) {
            ToastUtils.warning(this, "邮政编码为空");
        } else if (!RegexUtils.isPostCode(postCode)) {
            ToastUtils.warning(this, "邮政编码格式不正确");
        } else if (XString.isEmpty(address)) {
            ToastUtils.warning(this, "请选择地址");
        } else if (XString.isEmpty(detailAddress)) {
            ToastUtils.warning(this, "详细地址为空");
        } else {
            LoadingDialog.showDialog(this, "提交中...");

            mInvoiceBean.setUserName(AccountPrefs.getLoginUserName());
            // Joins province, city, area and detail with " * ". For example, province P, city C,
            // area A and detail D give "P * C * A * D".
            mInvoiceBean.setAddress(String.format("%s * %s * %s * %s", mAddress.getProvince(), mAddress.getCity(), mAddress.getArea(), detailAddress));
            mInvoiceBean.setInvoiceContent(mChannel);
            mInvoiceBean.setInvoiceTitle(title);
            // Type, source, remark and the empty landline are fixed values, and the account name
            // comes from the saved login rather than the form.
            mInvoiceBean.setInvoiceType("1");
            mInvoiceBean.setRealName(userName);
            mInvoiceBean.setMobile(userPhone);
            mInvoiceBean.setPhone("");
            mInvoiceBean.setPostCode(postCode);
            mInvoiceBean.setRemark("备注信息");
            mInvoiceBean.setSource("2");
            mInvoiceBean.setTxtInvoiceNsrsbh(userCode);
            mInvoiceBean.setTxtInvoiceKhyh(userBank);
            mInvoiceBean.setTxtInvoiceYhzh(bankCode);
            mInvoiceBean.setTxtInvoiceZcdh(regPhone);
            mInvoiceBean.setTxtInvoiceZcdz(regAddre);

            final RequestParams params = new RequestParams();
            Logger.e("joe -> " + JSON.toJSONString(mInvoiceBean));
            // The whole bean is sent as one JSON string under the single form parameter "json".
            params.put("json", JSON.toJSONString(mInvoiceBean));

            CnkiRestClient.post(WebService.getClientInvoiceUrl(), params, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Logger.e("joe -> " + responseString);
                    // When the request fails, the raw response body is shown as the message.
                    postFailure(responseString);
                    LoadingDialog.dismissDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Logger.e("joe -> " + responseString);
                    // The dialog is closed before parsing so that it also closes when parsing
                    // throws.
                    LoadingDialog.dismissDialog();

                    try {
                        JSONObject jsonObject = JSON.parseObject(responseString);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");

                        // Only the code E0001 counts as accepted. Other codes show the server's
                        // message, and a missing body or non-JSON body falls into the catch and
                        // shows the exception text.
                        if ("E0001".equals(code)) {
                            postSuccess();
                        } else {
                            postFailure(message);
                        }

                    } catch (Exception e) {
                        postFailure(e.toString());
                    }
                }
            });
        }
    }

    private void postSuccess() {
        ActivityLauncher.startInvoiceSubSuccessActivity(this, mInvoiceBean);
    }

    private void postFailure(String message) {
        ToastUtils.failure(this, message);
    }

    @Override
    public void pick(Address address) {
        updateAddress(address);
    }

    /**
     * A null pick is still stored in mAddress, but it leaves the shown address text unchanged.
     */
    private void updateAddress(Address address) {
        mAddress = address;
        if (mAddress != null) {
            mAddressText.setText(String.format("%s %s %s", mAddress.getProvince(), mAddress.getCity(), mAddress.getArea()));
        }
    }

}
