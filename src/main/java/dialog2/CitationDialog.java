/*
 * Shows a centered dialog with three tabs that switch the shown citation of one JSON object
 * between its GB/T 7714-2015, MLA and APA entries, plus copy and close buttons. The caller hands
 * over the object through showDialog before the dialog is shown. Once the view exists, the views
 * are bound and the first tab is selected, and every tab click reads the stored object again. Copy
 * takes whatever text the content view currently shows.
 */
package dialog2;

import com.drarorel.client.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

public class CitationDialog extends b_2<CitationDialog> implements View.OnClickListener {

    /**
     * Set only through setCitationData; when it is null, every tab shows empty text.
     */
    private JSONObject citation;
    private AppCompatTextView gbTab;
    private AppCompatTextView mlaTab;
    private AppCompatTextView apaTab;
    private AppCompatTextView citationText;

    /**
     * Positions 0, 1 and 2 read the GB/T, MLA and APA keys and render their HTML markup as styled
     * text; any other position leaves the current text as it is.
     */
    private void setCitationText(int position) {
        switch (position) {
            case 0:
                citationText.setText(citation != null ? Html.fromHtml(citation.getString("GB/T 7714-2015 格式引文")) : "");
                break;
            case 1:
                citationText.setText(citation != null ? Html.fromHtml(citation.getString("MLA 格式引文")) : "");
                break;
            case 2:
                citationText.setText(citation != null ? Html.fromHtml(citation.getString("APA 格式引文")) : "");
                break;
        }
    }

    private void selectDefaultTab() {
        selectTab(0);
    }

    /**
     * Copies the rendered text, so HTML tags are already gone; with no context or an empty text
     * nothing reaches the clipboard and a_2.h is not called.
     */
    private void copyCitation() {
        String copyContent = citationText.getText().toString();
        if (getContext() != null) {
            if (!TextUtils.isEmpty(copyContent)) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", copyContent));
                a_2.h(getContext(), "复制成功");
            }
        }
    }

    /**
     * setCitationData has to come before show, because the text is filled in from the stored
     * object only when the view is created or a tab is clicked.
     */
    public static void showDialog(FragmentManager manager, JSONObject citation) {
        CitationDialog dialog = new CitationDialog();
        dialog.setCitationData(citation)
                .setAnimation(0)
                .setCancelAble(false)
                .setGravity(Gravity.CENTER)
                .show(manager);
    }

    /**
     * initView has to run first: selectTab writes to the tab and content views, which stay null
     * until they are looked up.
     */
    private void init() {
        initView();
        selectDefaultTab();
    }

    private void initView() {
        gbTab = findViewById(R.id.tv_citation_gb);
        mlaTab = findViewById(R.id.tv_citation_mla);
        apaTab = findViewById(R.id.tv_citation_apa);
        citationText = findViewById(R.id.tv_citation_content);
        gbTab.setOnClickListener(this);
        mlaTab.setOnClickListener(this);
        apaTab.setOnClickListener(this);
        findViewById(R.id.citation_copy).setOnClickListener(this);
        findViewById(R.id.citation_close).setOnClickListener(this);
    }

    /**
     * Exactly one tab is marked selected for positions 0 to 2; for example, selectTab(1) selects
     * only the MLA tab.
     */
    private void selectTab(int position) {
        setCitationText(position);
        gbTab.setSelected(0 == position);
        mlaTab.setSelected(1 == position);
        apaTab.setSelected(2 == position);
    }

    public CitationDialog setCitationData(JSONObject citation) {
        this.citation = citation;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_citation;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_citation_gb) {
            selectTab(0);

        } else if (viewId == R.id.tv_citation_mla) {
            selectTab(1);

        } else if (viewId == R.id.tv_citation_apa) {
            selectTab(2);

        } else if (viewId == R.id.citation_close) {
            dismissAllowingStateLoss();

        } else if (viewId == R.id.citation_copy) {
            copyCitation();

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that findViewById can reach the inflated layout.
        init();
    }

}
