/*
 * Shows a hint giving a desktop address for one of four known hosts, and can open that host in an
 * in-app web view. setUrl must be called before the view is created; onViewCreated fills the hint
 * text and wires the close control.
 */
package app.link.dialog;

import app.activity.ActivityNavigator;
import app.util.ColorHelper;
import app.util.TextFormats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class LinkHintDialog extends b_2<LinkHintDialog> implements View.OnClickListener {

    private String url;

    public static LinkHintDialog newInstance() {
        return new LinkHintDialog();
    }

    public LinkHintDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.user_dialog_jump;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvURL = view.findViewById(R.id.tv_link_open);
        applyLinkHint(tvURL);
        view.findViewById(R.id.tv_link_close).setOnClickListener(this);
    }

    /**
     * Matches the whole url string exactly. The first host gets plain text and no click listener,
     * while the other three highlight the address part in #3262DE and make the text tappable. An
     * empty or unmatched url leaves the layout's own text and adds no listener.
     */
    private void applyLinkHint(TextView tvURL) {
        if (!TextUtils.isEmpty(url)) {
            switch (url) {
                case "book.drarorel.net":
                    tvURL.setText("电脑浏览图书请访问：library.portal.example");
                    break;
                case "bianke.drarorel.net":
                    tvURL.setText(ColorHelper.highlightText("电脑浏览文集请访问：anthology.portal.example", "anthology.portal.example", "#3262DE"));
                    tvURL.setOnClickListener(this);
                    break;
                case "mall.drarorel.net":
                    tvURL.setText(ColorHelper.highlightText("电脑浏览期刊请访问：shop.portal.example", "shop.portal.example", "#3262DE"));
                    tvURL.setOnClickListener(this);
                    break;
                case "mall.drarorel.net/reference/index.aspx":
                    tvURL.setText(ColorHelper.highlightText("电脑浏览工具书请访问：shop.portal.example", "shop.portal.example", "#3262DE"));
                    tvURL.setOnClickListener(this);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_link_open:
                if (!TextUtils.isEmpty(url)) {
                    // Puts the https scheme before the stored host or path string. The dialog
                    // closes even when url is empty.
                    ActivityNavigator.startCommonWebView(getContext(), "", TextFormats.formatLocale("https://%s", url));
                }
                dismiss();
                break;
            case R.id.tv_link_close:
                dismiss();
                break;
        }
    }

}
