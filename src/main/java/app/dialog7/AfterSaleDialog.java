/*
 * Shows a centred, cancellable after-sale notice telling the user that the order still awaits
 * receipt and must be confirmed as received before an after-sale request can be made. The static
 * entry point builds a fresh dialog with chained setters and shows it; onViewCreated then runs
 * initView, which fills the title, the styled body and the button text and routes both tappable
 * views to onClick, where either one dismisses.
 */
package app.dialog7;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

public class AfterSaleDialog extends com.lanvarix.cube.library.b_2<AfterSaleDialog>
        implements View.OnClickListener {

    public static void showAfterSaleDialog(FragmentManager manager) {
        new AfterSaleDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .show(manager);
    }

    private void initView() {
        AppCompatTextView titleView = findViewById(2131370376);
        AppCompatTextView contentView = findViewById(2131370369);
        AppCompatTextView confirmView = findViewById(2131370367);
        AppCompatImageView closeView = findViewById(2131370366);

        titleView.setText("售后提示");

        // Html.fromHtml turns the font and strong tags into styled spans, so only the quoted order
        // status appears bold and coloured.
        contentView.setText(Html.fromHtml(
                "尊敬的用户，您的订单状态为"
                        + "\u201c<font color='#1B66E6'><strong>等待收货</strong></font>\u201d"
                        + "，请确认是否已收到订单商品。"
                        + "您需在收到订单商品后，确认收货，再申请售后服务。"
        ));

        confirmView.setText("确定");

        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return 2131558845;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131370366:
            case 2131370367:
                // dismissAllowingStateLoss lets a tap close the dialog even after the host has
                // saved its state, where a plain dismiss would throw IllegalStateException.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
