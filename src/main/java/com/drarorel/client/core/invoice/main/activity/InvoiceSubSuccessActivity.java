/*
 * Shows a summary of a submitted invoice. prepData sends the invoice-finished broadcast and reads
 * the bean from the intent. initView hides the taxpayer block when all five optional fields are
 * blank, and otherwise hides each blank row on its own. bindData then fills every label from the
 * bean. Any click bound to this listener closes the page.
 */
package com.drarorel.client.core.invoice.main.activity;

import app.binding.DetailInfoBinding3;
import app.broadcast.AppBroadcasts;
import app.text2.TextStyle;
import app.text4.TextFormatter;
import text.span.StyledTextBuilder;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.invoice.main.bean.InvoiceBean;

public class InvoiceSubSuccessActivity extends BaseActivity implements View.OnClickListener {

    private InvoiceBean invoiceBean;
    private DetailInfoBinding3 binding;

    /**
     * The label is plain text and the value is appended as a span in a colour taken from a
     * resource.
     */
    private StyledTextBuilder buildLabelSpan(String label, String name) {
        return new StyledTextBuilder(label).appendSpan(new TextStyle(name, getResources().getColor(2131100431)));
    }

    private void bindData() {
        if (invoiceBean != null) {
            binding.abstractText.setText(invoiceBean.getInvoiceTitle());

            binding.labelTwo.setText(invoiceBean.getInvoiceContent());

            // The price is shown as stored by the list screen, which already formatted it.
            binding.dateText.setText(invoiceBean.getInvoicePrice() + " 元");

            binding.moreText.setText(invoiceBean.getRealName() + "\t\t\t" + invoiceBean.getMobile());

            binding.citeText.setText(invoiceBean.getPhone());

            binding.labelSix.setText(buildLabelSpan("纳税人识别号\t\t\t", invoiceBean.getTxtInvoiceNsrsbh()).build());

            binding.nameText.setText(buildLabelSpan("开户银行\t\t\t", invoiceBean.getTxtInvoiceKhyh()).build());

            binding.authorText.setText(buildLabelSpan("银行账号\t\t\t", invoiceBean.getTxtInvoiceYhzh()).build());

            binding.labelFour.setText(buildLabelSpan("注册地址\t\t\t", invoiceBean.getTxtInvoiceZcdz()).build());

            binding.labelFive.setText(buildLabelSpan("注册电话\t\t\t", invoiceBean.getTxtInvoiceZcdh()).build());
        }
    }

    private void initView() {
        if (invoiceBean != null) {
            // When all five taxpayer fields are blank the whole right-hand layout is removed, not
            // just each row.
            if (TextFormatter.isBlank(invoiceBean.getTxtInvoiceNsrsbh()) &&
                    TextFormatter.isBlank(invoiceBean.getTxtInvoiceKhyh()) &&
                    TextFormatter.isBlank(invoiceBean.getTxtInvoiceYhzh()) &&
                    TextFormatter.isBlank(invoiceBean.getTxtInvoiceZcdz()) &&
                    TextFormatter.isBlank(invoiceBean.getTxtInvoiceZcdh())) {
                binding.rightLayout.setVisibility(View.GONE);
            } else {
                binding.labelSix.setVisibility(TextFormatter.isBlank(invoiceBean.getTxtInvoiceNsrsbh()) ? View.GONE : View.VISIBLE);
                binding.nameText.setVisibility(TextFormatter.isBlank(invoiceBean.getTxtInvoiceKhyh()) ? View.GONE : View.VISIBLE);
                binding.authorText.setVisibility(TextFormatter.isBlank(invoiceBean.getTxtInvoiceYhzh()) ? View.GONE : View.VISIBLE);
                binding.labelFour.setVisibility(TextFormatter.isBlank(invoiceBean.getTxtInvoiceZcdz()) ? View.GONE : View.VISIBLE);
                binding.labelFive.setVisibility(TextFormatter.isBlank(invoiceBean.getTxtInvoiceZcdh()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void prepData() {
        // The broadcast goes out before the bean is read, so listeners are told even if the intent
        // has no bean.
        AppBroadcasts.notifyInvoiceFinished();
        invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("InvoiceBean");
    }

    @Override
    public void init() {
        prepData();
        initView();
        bindData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558630);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every view bound to this listener just closes the page.
        finish();
    }

}
