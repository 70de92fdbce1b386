/*
 * Fills a book-introduction row with three sections: the content, author and menu introductions
 * from the bound bean. For each section it picks one of two views. Text holding an image tag is
 * rendered as HTML in a web view; any other text goes into an expandable text view after markup
 * stripping, and the unused view is set to GONE. After that, a section whose text is null or empty
 * has its whole layout hidden. bind casts the generic item and adapter and hands them to
 * bindContent.
 */
package app.holder8;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.bean.bsd.SBD0600;
import com.drarorel.client.core.bookstore.view.BriefWebView;
import com.drarorel.client.widget.epandview.ExpandableTextView;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter8.ResultAdapter;
import app.think.util.ThinkUtils;

import kotlin.text.StringsKt;

public final class BookIntroHolder extends CachedViewHolder {

    private ResultAdapter adapter;

    public BookIntroHolder(View view, ResultAdapter resultAdapter) {
        super(view, resultAdapter);
        this.adapter = resultAdapter;
    }

    public void bindContent(SBD0600 bean, int i, ResultAdapter resultAdapter) {
        // Each layout wraps one section's web view and text view, so hiding the layout removes
        // both of them at once.
        View contentLayout = (LinearLayoutCompat) getView(2131365213);
        View authorLayout = (LinearLayoutCompat) getView(2131363761);
        View menuLayout = (LinearLayoutCompat) getView(2131364728);
        BriefWebView contentWebView = getView(2131372476);
        BriefWebView authorWebView = getView(2131372471);
        BriefWebView menuWebView = getView(2131372481);
        ExpandableTextView contentTextView = getView(2131372472);
        ExpandableTextView authorTextView = getView(2131372467);
        ExpandableTextView menuTextView = getView(2131372477);
        // Text containing images goes to the web view, everything else to the expandable text view
        if (bean.getContentIntroduction() != null && StringsKt.contains(bean.getContentIntroduction(), "<img", false)) {
            contentWebView.setVisibility(View.VISIBLE);
            contentTextView.setVisibility(View.GONE);
            contentWebView.loadHtml(bean.getContentIntroduction());
        } else {
            contentWebView.setVisibility(View.GONE);
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(ThinkUtils.stripHtmlDiv(bean.getContentIntroduction()));
        }
        if (bean.getAuthorIntroduction() != null && StringsKt.contains(bean.getAuthorIntroduction(), "<img", false)) {
            authorWebView.setVisibility(View.VISIBLE);
            authorTextView.setVisibility(View.GONE);
            authorWebView.loadHtml(bean.getAuthorIntroduction());
        } else {
            authorWebView.setVisibility(View.GONE);
            authorTextView.setVisibility(View.VISIBLE);
            authorTextView.setText(ThinkUtils.stripHtmlDiv(bean.getAuthorIntroduction()));
        }
        if (bean.getMenuIntroduction() != null && StringsKt.contains(bean.getMenuIntroduction(), "<img", false)) {
            menuWebView.setVisibility(View.VISIBLE);
            menuTextView.setVisibility(View.GONE);
            menuWebView.loadHtml(bean.getMenuIntroduction());
        } else {
            menuWebView.setVisibility(View.GONE);
            menuTextView.setVisibility(View.VISIBLE);
            // Unlike the content and author branches, the menu text goes through stripHtml rather
            // than stripHtmlDiv.
            menuTextView.setText(ThinkUtils.stripHtml(bean.getMenuIntroduction()));
        }
        // These checks run after the branches above, so an empty section still has its inner views
        // set, but its layout ends up GONE. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(bean.getContentIntroduction())) {
            contentLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getAuthorIntroduction())) {
            authorLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getMenuIntroduction())) {
            menuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindContent((SBD0600) borderHolder, i, (ResultAdapter) baseRecyclerAdapter);
    }
}
