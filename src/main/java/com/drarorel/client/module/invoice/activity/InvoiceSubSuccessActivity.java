/*
 * Shows a read-only summary of an invoice request that has just been submitted, then closes when
 * its confirm view is tapped. init runs four steps in order: it logs an analytics event, sends the
 * invoice-finish broadcast and reads the InvoiceBean extra, decides which optional rows to show,
 * then fills the text. initView and bindData both read the bean that prepData stores, so prepData
 * has to run first; if the extra is missing, both skip their work and the layout keeps its
 * defaults.
 */
package com.drarorel.client.module.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.invoice.bean.InvoiceBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.string.XString;

public class InvoiceSubSuccessActivity extends BaseActivity {
    @BindView(R.id.invoice_company)
    TextView mInvoiceCompany;
    @BindView(R.id.invoice_use)
    TextView mInvoiceContent;
    @BindView(R.id.invoice_amount)
    TextView mInvoiceAmount;
    @BindView(R.id.invoice_name_and_number)
    TextView mInvoiceNameAndNumber;
    @BindView(R.id.invoice_send_address)
    TextView mInvoiceSendAddress;
    @BindView(R.id.taxpayer_number)
    TextView mTaxpayerNumber;
    @BindView(R.id.bank_account)
    TextView mBankAccount;
    @BindView(R.id.bank_account_number)
    TextView mBankAccountNumber;
    @BindView(R.id.registered_address)
    TextView mRegisteredAddress;
    @BindView(R.id.registered_phone)
    TextView mRegisteredPhone;
    @BindView(R.id.invoice_send_other_info_layout)
    LinearLayout mOtherInfoLayout;
    /**
     * Filled from the "InvoiceBean" intent extra in prepData; stays null when the extra is absent.
     */
    private InvoiceBean mInvoiceBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_invoice_sub_success;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "索取发票成功", "索取发票成功");
        prepData();
        initView();
        bindData();
    }

    private void prepData(){
        // The broadcast goes out on every init, before the extra is read, so it is sent even when
        // no bean arrives.
        BroadCastSender.sendInvoiceFinishAction(this);
        mInvoiceBean = (InvoiceBean) getIntent().getSerializableExtra("InvoiceBean");
    }

    private void initView() {
        if (mInvoiceBean!=null){
            // The whole extra-info block is hidden only when all five optional values are empty;
            // otherwise each row is shown on its own terms, e.g. with only the taxpayer number
            // set, the block stays visible and the other four rows are gone.
            if (XString.isEmpty(mInvoiceBean.getTxtInvoiceNsrsbh())&&
                    XString.isEmpty(mInvoiceBean.getTxtInvoiceKhyh())&&
                    XString.isEmpty(mInvoiceBean.getTxtInvoiceYhzh())&&
                    XString.isEmpty(mInvoiceBean.getTxtInvoiceZcdz())&&
                    XString.isEmpty(mInvoiceBean.getTxtInvoiceZcdh())){
                mOtherInfoLayout.setVisibility(View.GONE);
            }else {
                mTaxpayerNumber.setVisibility(XString.isEmpty(mInvoiceBean.getTxtInvoiceNsrsbh())?View.GONE:View.VISIBLE);
                mBankAccount.setVisibility(XString.isEmpty(mInvoiceBean.getTxtInvoiceKhyh())?View.GONE:View.VISIBLE);
                mBankAccountNumber.setVisibility(XString.isEmpty(mInvoiceBean.getTxtInvoiceYhzh())?View.GONE:View.VISIBLE);
                mRegisteredAddress.setVisibility(XString.isEmpty(mInvoiceBean.getTxtInvoiceZcdz())?View.GONE:View.VISIBLE);
                mRegisteredPhone.setVisibility(XString.isEmpty(mInvoiceBean.getTxtInvoiceZcdh())?View.GONE:View.VISIBLE);
            }
        }
    }

    private void bindData() {
        if (mInvoiceBean != null) {
            mInvoiceCompany.setText(mInvoiceBean.getInvoiceTitle());
            mInvoiceContent.setText(mInvoiceBean.getInvoiceContent());
            // The price is joined to a fixed unit suffix by string concatenation, so whatever
            // getInvoicePrice returns is shown as it stands.
            mInvoiceAmount.setText(mInvoiceBean.getInvoicePrice() + " 元");
            // Name and mobile share one view, separated by three tab characters.
            mInvoiceNameAndNumber.setText(mInvoiceBean.getRealName() + "\t\t\t" + mInvoiceBean.getMobile());
            // Strips every " * " separator, so "A * B * C" becomes "ABC".
            mInvoiceSendAddress.setText(mInvoiceBean.getAddress().replace(" * ",""));
            // Spans are built for all five rows even when initView hid them, so hidden rows still
            // carry text.
            mTaxpayerNumber.setText(getTextSpan("纳税人识别号\t\t\t",mInvoiceBean.getTxtInvoiceNsrsbh()).build());
            mBankAccount.setText(getTextSpan("开户银行\t\t\t",mInvoiceBean.getTxtInvoiceKhyh()).build());
            mBankAccountNumber.setText(getTextSpan("银行账号\t\t\t",mInvoiceBean.getTxtInvoiceYhzh()).build());
            mRegisteredAddress.setText(getTextSpan("注册地址\t\t\t",mInvoiceBean.getTxtInvoiceZcdz()).build());
            mRegisteredPhone.setText(getTextSpan("注册电话\t\t\t",mInvoiceBean.getTxtInvoiceZcdh()).build());
        }
    }

    /**
     * Builds a two-part text: the label in the view's default style followed by the value in the
     * c333333 color.
     */
    private SimplifySpanBuild getTextSpan(String content1,String content2){
       return   new SimplifySpanBuild(content1)
                .append(new SpecialTextUnit(content2
                        , getResources().getColor(R.color.c333333)));
    }

    @OnClick(R.id.invoice_send_success)
    public void OnClick() {
        finish();
    }
}
