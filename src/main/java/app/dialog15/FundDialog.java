/*
 * Bottom dialog that shows the fields of one fund record in a fixed set of text views. showDialog
 * stores the record through setFund before showing. onViewCreated then either fills the views
 * through initView or, when no record is held, dismisses at once.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0500;

import app.util.TextFormats;

public class FundDialog extends com.lanvarix.cube.library.BaseDialog<FundDialog> implements View.OnClickListener {

    private RPI0500 fund;

    private void initView() {
        findViewById(R.id.touch_outside).setOnClickListener(this);

        TextView
                nameText = findViewById(R.id.csd_fund_name),
                urlText = findViewById(R.id.csd_fund_url),
                typeText = findViewById(R.id.csd_fund_type),
                organText = findViewById(R.id.csd_organ),
                paperNumText = findViewById(R.id.csd_paper_num);

        // Only the name is set directly; the other four values pass through
        // TextFormats.formatLocale with the record's value as the argument.
        nameText.setText(fund.getFundName());
        urlText.setText(TextFormats.formatLocale("", fund.getFundUrl()));
        typeText.setText(TextFormats.formatLocale("", fund.getFundType()));
        organText.setText(TextFormats.formatLocale("", fund.getOrganizationName()));
        paperNumText.setText(TextFormats.formatLocale("", fund.getPaperCount()));
    }

    public static void showDialog(FragmentManager fm, RPI0500 fund) {
        FundDialog dialog = new FundDialog();
        dialog.setGravity(Gravity.BOTTOM).setFund(fund).setCancelAble(true).show(fm);
    }

    private FundDialog setFund(RPI0500 fund) {
        this.fund = fund;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.search_dialog_fund_info;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.touch_outside) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The record is kept only in a field, so an instance recreated by the framework has none;
        // dismissing here keeps initView from dereferencing null.
        if (fund == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

}
