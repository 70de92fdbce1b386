/*
 * Shows a journal's detail page: cover, title line, tag badges and a three-column grid of chart
 * entries, with buttons that open related screens. onViewCreated runs init, which wires every view
 * and click target in initView and then calls the inherited loadDetail. The onDataReady and
 * onLoadFailed overrides of JournalInfoFragment switch the state animator and, on success, bind
 * the inherited journalData into the header and grid. A host activity that implements
 * JournalDetailListener is held from onAttach to onDetach and receives the cover image result,
 * grid refresh requests and app bar scroll offsets.
 */
package app.catalog3;

import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;

import app.activity.ActivityNavigator;
import imagecolor.ImageResult;
import app.image.request.ImageRequestBuilder;
import app.journal.detail.JournalInfoFragment;
import app.link.dialog.LinkHintDialog;
import listener.JournalDetailListener;
import app.magazine.adapter.SpacedGridAdapter;
import app.params.VisualParamFactory;
import app.recommend.RecommendItems;
import app.search.SearchTermFactory;
import app.text4.TextFormatter;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.model.JournalBaseBean;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

/**
 * 期刊详情信息
 */
public class JournalDetailFragment3 extends JournalInfoFragment implements View.OnClickListener, SpacedGridAdapter.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    private TextView cssciTag;
    private TextView categoryText;
    private TextView referenceButton;
    private TextView chartButton;
    private TextView chartButtonTwo;
    private TextView cnkiButton;
    private TextView cjfqButton;
    private View relatedView;
    private MonitorView visualGrid;
    private SpacedGridAdapter chartAdapter;
    /**
     * Host callback, set only when the attached context implements JournalDetailListener and
     * cleared in onDetach, so every use checks it for null first.
     */
    private JournalDetailListener listener4;
    /**
     * State switcher: child 0 is shown while a reload runs, child 1 once data is ready, child 2
     * after a failure.
     */
    private ViewAnimator stateAnimator;
    private AppBarLayout appBarLayout;
    private ImageView coverImage;
    private TextView mallText;
    private TextView netFirstTitle;
    private TextView netFirstTag;
    private TextView exclusiveTag;
    private TextView csCoreTag;
    private TextView awardsTag;
    private TextView sciTag;
    private TextView cseiTag;

    /**
     * The views must be looked up before loadDetail starts, because the result handlers write into
     * them.
     */
    private void init() {
        initView();
        loadDetail();
    }

    private void initView() {
        stateAnimator = findViewById(R.id.item_anim_group);
        appBarLayout = findViewById(R.id.journal_app_bar);
        findViewById(R.id.base_service_move).setOnClickListener(this);
        coverImage = findViewById(R.id.journal_cover);
        mallText = findViewById(R.id.detail_mall_link);
        netFirstTitle = findViewById(R.id.journal_net_first);
        netFirstTag = findViewById(R.id.book_net_first);
        exclusiveTag = findViewById(R.id.book_exclusive);
        csCoreTag = findViewById(R.id.book_cs_core);
        awardsTag = findViewById(R.id.book_awards);
        sciTag = findViewById(R.id.book_sci);
        cssciTag = findViewById(R.id.book_cssci);
        cseiTag = findViewById(R.id.book_csei);
        categoryText = findViewById(R.id.journal_category);
        referenceButton = findViewById(R.id.reference_count);
        chartButton = findViewById(R.id.chart_count);
        chartButtonTwo = findViewById(R.id.course_count);
        cnkiButton = findViewById(R.id.researchers_count);
        cjfqButton = findViewById(R.id.journal_year);
        relatedView = findViewById(R.id.article_include);
        visualGrid = findViewById(R.id.journal_visual_data);
        categoryText.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        mallText.setOnClickListener(this);
        referenceButton.setOnClickListener(this);
        chartButton.setOnClickListener(this);
        chartButtonTwo.setOnClickListener(this);
        cnkiButton.setOnClickListener(this);
        cjfqButton.setOnClickListener(this);
        relatedView.setOnClickListener(this);
        // The adapter is created and given to the spacing decoration here, but it is set on the
        // grid only in bindChart, after data arrives.
        visualGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        chartAdapter = new SpacedGridAdapter();
        chartAdapter.setListener(this);
        visualGrid.addItemDecoration(new SpacedGridAdapter.GridSpacingDecoration(getContext(), chartAdapter));
        // Paired with the removal in onDestroyView, so the app bar does not keep calling this
        // fragment after its view is gone.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    private void bindChart() {
        // Rebuilds the grid items from journalData on every successful load, replacing the
        // previous items.
        chartAdapter.setData(RecommendItems.build(journalData));
        visualGrid.setCompatAdapter(chartAdapter);
    }

    /**
     * Assumes journalData and its JournalBean are non-null, since they are read here without
     * checks.
     */
    private void bindJournalInfo() {
        // 图片模块
        netFirstTitle.setText(TextFormats.formatLocale("%s网络首发", journalData.getJournalBean().getName()));
        categoryText.setText(TextFormatter.buildJournalTitle(journalData.getYear(), journalData.getJournalBean()));
        // The category line is hidden when the journal has no period type, which also removes it
        // as a click target.
        categoryText.setVisibility(TextFormatter.isBlank(journalData.getJournalBean().getPeriodtype()) ? View.GONE : View.VISIBLE);
        // The cover URL comes from the inherited journal field's code, not from journalData.
        String url = ApiUrls.cjfdBigJpgUrl(journal.getCode());
        // 图片加载结果
        com.bumptech.glide.Glide.with(coverImage).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.music_cover))
                .listener(ImageRequestBuilder.forUrl(url).withPlaceholder(4)
                        .withStringResult(result -> forwardCover(result)))
                .into(coverImage);
        // 标签模块
        boolean exclusive = "1".equals(journalData.getJournalBean().getExclusive());
        // Each flag is true only when its field equals "1" exactly, so a null or any other value
        // hides the badge.
        boolean csCore = "1".equals(journalData.getJournalBean().getCSCore());
        boolean awards = "1".equals(journalData.getJournalBean().getAwards());
        // This flag has no badge of its own and only keeps the tag group visible, and it can be
        // true only for journals that are not net-first.
        boolean priority = !journalData.getJournalBean().isNetFirst() && "1".equals(journalData.getJournalBean().getPriority());
        boolean sci = "1".equals(journalData.getJournalBean().getSCI());
        boolean cssci = "1".equals(journalData.getJournalBean().getCSSCI());
        boolean csei = "1".equals(journalData.getJournalBean().getCSEI());
        boolean netFirst = journalData.getJournalBean().isNetFirst();
        exclusiveTag.setVisibility(exclusive ? View.VISIBLE : View.GONE);
        csCoreTag.setVisibility(csCore ? View.VISIBLE : View.GONE);
        awardsTag.setVisibility(awards ? View.VISIBLE : View.GONE);
        sciTag.setVisibility( sci ? View.VISIBLE : View.GONE);
        cssciTag.setVisibility(cssci ? View.VISIBLE : View.GONE);
        cseiTag.setVisibility(csei ? View.VISIBLE : View.GONE);
        netFirstTag.setVisibility(netFirst ? View.VISIBLE : View.GONE);
        FlexboxLayout layout = findViewById(R.id.book_tag_group);
        // Null-checked because the group is looked up here rather than in initView. Example: with
        // only exclusive set to "1" and netFirst false, the group shows with the single exclusive
        // badge.
        if (layout != null) {
            layout.setVisibility(exclusive || csCore || awards || priority || sci || cssci || csei || netFirst ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns silently when the journal or either category field is missing or blank.
     */
    private void openCategory() {
        if (journalData == null || journalData.getJournalBean() == null) {
            return;
        }
        JournalBaseBean bean = journalData.getJournalBean();
        if (TextFormatter.isBlank(bean.getZt()) || TextFormatter.isBlank(bean.getZtmc())) {
            return;
        }
        // Zt holds comma-separated codes and Ztmc semicolon-separated names matched by index. The
        // first code not ending in "000" is chosen. Example: Zt "A000,A012" with Ztmc "X;Y" gives
        // index 1 and opens "A012" with "Y".
        if (bean.getZt().contains(",")) {
            String[] array = bean.getZt().split(",");
            int index = -1;
            for (int i = 0; i < array.length; i++) {
                String str = array[i];
                if (!str.endsWith("000")) {
                    index = i;
                    break;
                }
            }
            String[] names = bean.getZtmc().split(";");
            // A message is shown instead when every code ends in "000" or when there are fewer
            // names than the chosen index needs.
            if (index > -1 && index < names.length) {
                ActivityNavigator.startLikeJournal(getContext(), array[index], names[index]);
            } else {
                com.lanvarix.utils.library.a_2.e(getContext(), "暂无分类信息");
            }
        } else {
            // With a single code, the whole Zt and Ztmc strings are passed unsplit, unless the
            // code ends in "000".
            if (journalData.getJournalBean().getZt().endsWith("000")) {
                com.lanvarix.utils.library.a_2.e(getContext(), "暂无分类信息");
            } else {
                ActivityNavigator.startLikeJournal(getContext(), bean.getZt(), bean.getZtmc());
            }
        }
    }

    /**
     * Called from the cover request listener and hands the image result to the host's
     * onColorReady.
     */
    private void forwardCover(ImageResult result) {
        if (listener4 != null) {
            listener4.onColorReady(result);
        }
    }

    /// ----------------------------------------------------------------------------------------
    /// Public Methods
    /// ----------------------------------------------------------------------------------------

    public static JournalDetailFragment3 newInstance(JCU0100 jcu) {
        // Stores the argument under the key "JCU0100".
        JournalDetailFragment3 fragment = new JournalDetailFragment3();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", jcu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /// ----------------------------------------------------------------------------------------
    /// Override Methods
    /// ----------------------------------------------------------------------------------------

    @Override
    public void onRefresh() {
        // Refresh requests from the chart grid adapter are handed to the host as a catalog click.
        if (listener4 != null) {
            listener4.onCatalogClick();
        }
    }

    @Override
    protected void onLoadFailed() {
        super.onLoadFailed();
        // Shows the failure child.
        ViewAnimatorUtils.showChild(stateAnimator, 2);
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
        // The content child is shown before binding, so the views are visible while they are
        // filled.
        ViewAnimatorUtils.showChild(stateAnimator, 1);
        bindJournalInfo();
        bindChart();
    }

    /// ----------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof JournalDetailListener) {
            listener4 = (JournalDetailListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Every case except the retry button reads journalData, so those cases assume the detail
        // has already loaded.
        switch (v.getId()) {
            case R.id.base_service_move:
                // Retry shows the loading child and starts the same fetch that init starts.
                ViewAnimatorUtils.showChild(stateAnimator, 0);
                loadDetail();
                break;
            case R.id.journal_cover:
                ActivityNavigator.startJournalAbout(getContext(), journalData.getJCU0100());
                break;
            case R.id.journal_category:
                openCategory();
                break;
            case R.id.article_include:
                ActivityNavigator.startJournalSearch(getContext(), journalData.getJournalBean().getName(), journalData.getJournalBean().getCode());
                break;
            case R.id.reference_count:
                ActivityNavigator.startJournalDetailHome(getContext(), journalData.getJCU0100());
                break;
            case R.id.chart_count:
                // 统计信息
                ArrayList termFields = SearchTermFactory.getTotalYearFields();
                VisualParam chartOne = VisualParamFactory.createJournalParam(
                        journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), termFields);
                ActivityNavigator.openVisualChartWord(getContext(), chartOne);
                break;
            case R.id.course_count:
                // 趋势预测
                ArrayList fieldList = SearchTermFactory.getTotalYearFields();
                VisualParam chart = VisualParamFactory.createJournalParam(
                        journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), fieldList);
                ActivityNavigator.startVisualChartCourse(getContext(), chart);
                break;
            case R.id.researchers_count:
                ArrayList itemFields = SearchTermFactory.getAuthorFields();
                VisualParam related = VisualParamFactory.createJournalParam(
                        journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), itemFields);
                ActivityNavigator.startWordRelatedScholars(getContext(), related);
                break;
            case R.id.journal_year:
                ArrayList itemArray = SearchTermFactory.getTotalYearFields();
                VisualParam param = VisualParamFactory.createJournalParam(
                        journalData.getJournalBean().getCode(), journalData.getJournalBean().getName(), itemArray);
                // Besides the common parameters, this entry also passes the journal's isCJFQ flag.
                ActivityNavigator.startVisualChartMainJournal(getContext(), param, journalData.getJournalBean().isCJFQ());
                break;
            case R.id.detail_mall_link:
                // Opens a link hint dialog with a fixed URL.
                LinkHintDialog.newInstance()
                        .setUrl("mall.example")
                        .show(getFragmentManager());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment framework adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_journal_detail3, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener4 = null;
    }

    /// ----------------------------------------------------------------------------------------

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Scroll offsets go to the host only while it is attached and implements the listener.
        if (listener4 != null) {
            listener4.onOffsetChanged(appBarLayout, offset);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because findViewById needs the view that onCreateView returned.
        init();
    }
}
