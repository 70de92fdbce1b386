/*
 * Connects ArticleMainFragment to its inflated layout. The constructor looks up each required view
 * by id, fills the fragment's view fields and installs listeners: label taps go to onFilter,
 * switch and screen taps go to onClick, and list row taps go to onItemClick. Each view that gets a
 * listener is kept in a field so unbind can detach it later; unbind may run once, after which the
 * fragment's view fields are null.
 */
package com.drarorel.client.core.mix.subs.frgm;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class ArticleMainFragment_ViewBinding implements Unbinder {
  private ArticleMainFragment target;

  private View mixTermView;

  private View themesView;

  private View relateView;

  private View genresView;

  private View switchView;

  private View screenView;

  public ArticleMainFragment_ViewBinding(final ArticleMainFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted description if the layout lacks the id or the view
    // has another type, instead of leaving a null field.
    target.mThemesText = Utils.findRequiredViewAsType(source, R.id.mix_search_article_filter_themes_text, "field 'mThemesText'", TextView.class);
    target.mRelateText = Utils.findRequiredViewAsType(source, R.id.mix_search_article_filter_relate_text, "field 'mRelateText'", TextView.class);
    target.mGenresText = Utils.findRequiredViewAsType(source, R.id.mix_search_article_filter_genres_text, "field 'mGenresText'", TextView.class);
    target.mShadowLayer = Utils.findRequiredViewAsType(source, R.id.mix_search_article_filter_btm_shadows, "field 'mShadowLayer'", ShadowLayer.class);
    View view;
    // One lookup serves both the mMixTerm field and the row click source, so the AdapterView cast
    // below requires the list view to be an AdapterView.
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_data_holder, "field 'mMixTerm' and method 'onItemClick'");
    target.mMixTerm = Utils.castView(view, R.id.mix_search_article_filter_data_holder, "field 'mMixTerm'", MuxListView.class);
    mixTermView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the fragment resolves it against whichever filter
        // list is current.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_themes, "method 'onFilter'");
    themesView = view;
    // All three labels share onFilter, which tells them apart by view id; the debouncing listener
    // filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_relate, "method 'onFilter'");
    relateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_genres, "method 'onFilter'");
    genresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_switch, "method 'onClick'");
    switchView = view;
    // The switch and screen views both go to onClick, which also branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mix_search_article_filter_screen, "method 'onClick'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleMainFragment target = this.target;
    // A second unbind throws rather than doing nothing, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners means the views' listeners no longer reach the
    // fragment and the fragment no longer holds the views.
    target.mThemesText = null;
    target.mRelateText = null;
    target.mGenresText = null;
    target.mShadowLayer = null;
    target.mMixTerm = null;

    ((AdapterView<?>) mixTermView).setOnItemClickListener(null);
    mixTermView = null;

    themesView.setOnClickListener(null);
    themesView = null;
    relateView.setOnClickListener(null);
    relateView = null;
    genresView.setOnClickListener(null);
    genresView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
