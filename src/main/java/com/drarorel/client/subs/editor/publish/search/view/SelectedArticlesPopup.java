package com.drarorel.client.subs.editor.publish.search.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.drarorel.client.bean.ART.ART0200;

import java.util.LinkedHashMap;

/**
 * The list of picked articles that opens above the search result's bottom bar. Removing an
 * article or clearing the list changes the host's map in place and is reported through
 * onDataChanged; the bar's arrow turns while the list is open.
 */
public class SelectedArticlesPopup extends PopupWindow implements ArticlesLayout.ArticlesActionListener {

    public interface PopupCallback {
        void onDataChanged();
    }

    private final ArticlesLayout layout;
    private final int barHeight;
    private final ImageView arrow;
    private LinkedHashMap<String, ART0200> articles;
    private PopupCallback callback;

    public SelectedArticlesPopup(Context context, int barHeight, ImageView arrow) {
        super(context);
        this.barHeight = barHeight;
        this.arrow = arrow;
        layout = new ArticlesLayout(context);
        layout.setAction(this);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
    }

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }

    public void show(View anchor, LinkedHashMap<String, ART0200> articles) {
        this.articles = articles;
        layout.setData(articles);
        setHeight(Math.max(0, anchor.getRootView().getHeight() - barHeight));
        showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, 0);
        layout.show();
        if (arrow != null) arrow.setRotation(180);
    }

    /**
     * Closes with the list's hide animation; the window goes when it ends.
     */
    @Override
    public void dismiss() {
        layout.dismiss();
    }

    @Override
    public void onHidden() {
        if (arrow != null) arrow.setRotation(0);
        super.dismiss();
    }

    @Override
    public void onClear() {
        if (articles != null) articles.clear();
        if (callback != null) callback.onDataChanged();
        dismiss();
    }

    @Override
    public void onArticleChosen(ART0200 art) {
        if (articles != null) articles.remove(art.getCode());
        if (callback != null) callback.onDataChanged();
        if (articles == null || articles.isEmpty()) dismiss();
    }

    @Override
    public void onDismiss() {
    }
}
