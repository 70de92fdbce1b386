/*
 * Advanced search result screen that plugs the filter and result fragments into SearchBaseActivity
 * and holds the article selection they share. EditorSearchResultFragment reaches the selection map
 * and the "num" count through the EditorSearchHost methods here. The map keeps insertion order, so
 * the order in which articles are picked carries into the confirmed result.
 */
package com.drarorel.client.subs.editor.publish.search.main;

import androidx.fragment.app.Fragment;

import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import com.drarorel.client.bean.ART.ART0200;
import com.drarorel.client.core.search.main.activity.SearchBaseActivity;
import app.filter2.FilterFragment2;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.subs.editor.publish.common.callback.EditorSearchHost;
import com.drarorel.client.subs.editor.publish.search.subs.EditorSearchResultFragment;

import java.util.LinkedHashMap;

public class EditorSearchResultActivity extends SearchBaseActivity implements EditorSearchHost {

    @Override
    public Fragment createFilterFragment(ParamsBean params, LiteratureType template) {
        return FilterFragment2.newInstance(params, template);
    }

    @Override
    public Fragment createContentFragment(ParamsBean params, ContentLevel contentMode) {
        return EditorSearchResultFragment.newInstance(params, contentMode);
    }

    @Override
    public SearchMode getSearchType() {
        return SearchMode.高级搜索;
    }

    private int selectedCount;

    /**
     * The same map instance is returned on every call, so changes made through getSelectedArticles
     * are seen by every caller.
     */
    private LinkedHashMap<String, ART0200> selectedArticles = new LinkedHashMap<>();

    @Override
    public LinkedHashMap<String, ART0200> getSelectedArticles() {
        return selectedArticles;
    }

    @Override
    protected void prepData() {
        super.prepData();
        // The count of articles chosen before this search defaults to 0 and is read after the base
        // class has prepared its data.
        selectedCount = getIntent().getIntExtra("num", 0);
    }

    @Override
    public int getSelectedCount() {
        return selectedCount;
    }
}
