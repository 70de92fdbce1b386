/*
 * Shows a bottom-aligned, cancelable dialog with one author's details. showAuthor creates the
 * dialog, stores the author through setAuthor and shows it. Once the view exists, onViewCreated
 * closes the dialog if no author was stored; otherwise initView fills the text views from that
 * author. The close button is the only view wired to onClick.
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

import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0400;
import com.lanvarix.cube.library.b_2;

public class AuthorInfoDialog extends b_2<AuthorInfoDialog> implements View.OnClickListener {
    /**
     * Set only through setAuthor inside showAuthor, before show. An instance that never went
     * through that path finds it null and closes itself in onViewCreated.
     */
    private RPI0400 author;

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView name = (AppCompatTextView) findViewById(R.id.dialog_author_info_author_name);
        TextView organization = (AppCompatTextView) findViewById(R.id.dialog_organization);
        TextView title = (AppCompatTextView) findViewById(R.id.dialog_author_info_title);
        TextView research = (AppCompatTextView) findViewById(R.id.dialog_author_research);
        TextView fund = (AppCompatTextView) findViewById(R.id.dialog_author_fund);
        TextView h45 = (AppCompatTextView) findViewById(R.id.dialog_author_h4_5);

        // The name is shown bare. Each later field is a fixed label with the value put into %s by
        // TextFormats.formatLocale; for example, the H-index getter's value follows the H5 label.
        name.setText(author.getAuthorName());
        organization.setText(TextFormats.formatLocale("学者单位：%s", author.getOrganizationName()));
        title.setText(TextFormats.formatLocale("学者职称：%s", author.getAuthorTitle()));
        research.setText(TextFormats.formatLocale("研究方向：%s", author.getResearchField()));
        fund.setText(TextFormats.formatLocale("荣获资助：%s", author.getFundName()));
        h45.setText(TextFormats.formatLocale("H5指数：%s", author.getHIndex()));
    }

    public static void showAuthor(@NonNull FragmentManager fragmentManager, RPI0400 author) {
        new AuthorInfoDialog().setGravity(Gravity.BOTTOM).setAuthor(author).setCancelAble(true).show(fragmentManager);
    }

    private AuthorInfoDialog setAuthor(RPI0400 author) {
        this.author = author;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_author_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards initView, which dereferences author on every line. dismissAllowingStateLoss
        // closes the dialog even if the host's state has already been saved.
        if (author == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_close) {
            dismissAllowingStateLoss();
        }
    }
}
