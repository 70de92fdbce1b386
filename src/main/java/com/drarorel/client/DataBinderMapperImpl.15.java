package com.drarorel.client;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.AppBarBinding3;
import app.binding.ArticleInfoBinding;
import app.binding.BannerCursorBinding;
import app.binding.CommonReloadTalentBinding;
import app.binding.CorpusDetailBinding;
import app.binding.CorpusDetailBinding2;
import app.binding.CursorPagerBinding4;
import app.binding.DetailBinding4;
import app.binding.DictSearchBindingImpl;
import app.binding.EditFormBinding;
import app.binding.EmptyStateBinding;
import app.binding.ItemCardBinding2;
import app.binding.ItemTextBinding;
import app.binding.LinkItemBinding;
import app.binding.ListContainerBinding3;
import app.binding.ListItemBinding2;
import app.binding.ListPanelBinding;
import app.binding.MonitorAnimAltBinding;
import app.binding.MonitorAnimBinding4;
import app.binding.MonitorAnimatorBinding2;
import app.binding.MonitorAnimatorBinding5;
import app.binding.MonitorBinding16;
import app.binding.MonitorBinding22;
import app.binding.MonitorCardBinding8;
import app.binding.MonitorClickBinding;
import app.binding.MonitorFrameBinding2;
import app.binding.MonitorPanelBinding10;
import app.binding.MonitorPanelBinding15;
import app.binding.MonitorPanelBinding4;
import app.binding.MonitorPanelBindingImpl;
import app.binding.MonitorShadowBinding2;
import app.binding.MonitorStatusBinding;
import app.binding.MuxGridBinding3;
import app.binding.PagerBinding2;
import app.binding.PanelBinding4;
import app.binding.RadioTabsBinding;
import app.binding.RecyclerAnimBinding;
import app.binding.RecyclerBinding6;
import app.binding.RecyclerBinding9;
import app.binding.RecyclerPanelBinding14;
import app.binding.ReloadLayoutBinding2;
import app.binding.SearchHomeBinding3;
import app.binding.SettingsBinding2;
import app.binding.ShadowMonitorBinding2;
import app.binding.SwipeListBinding4;
import app.binding.SwipeMenuBinding2;
import app.binding.TabPagerBinding22;
import app.binding.TabPagerBinding38;
import app.binding.TwoLabelBinding;
import app.binding.TwoOptionBinding;

/**
 * DataBinder 映射实现类：负责在运行时加载所有模块的布局绑定类。
 * <p>
 * 该类继承自 DataBinderMapper，根据布局资源的 ID 或标签创建对应的 ViewDataBinding 对象。
 * </p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 根据布局资源 ID 创建 fragment 布局的绑定对象。
     *
     * <p><b>布局 ID 范围：</b>451 - 500，从 fragment_center_tools 到 fragment_dictionary_search_related。</p>
     *
     * @param localHolder 数据绑定组件，传递给绑定构造函数
     * @param view        布局的根视图
     * @param session     布局 ID
     * @param interceptor 根视图上的布局标签
     * @return 对应的 ViewDataBinding 子类实例；布局 ID 不在该范围内时返回 null
     * @throws IllegalArgumentException 如果布局标签（tag）与预期值不匹配
     */
    private final ViewDataBinding bindBuild2(DataBindingComponent localHolder, View view, int session, Object interceptor) {
        // Only layout IDs 451 to 500 are handled here, with one case per ID. Java rejects
        // duplicate case labels, so each ID maps to exactly one binding class. Any other ID,
        // including 0 or a negative value, skips the switch and reaches the null return at the
        // end.
        switch (session) {
            // The IDs run in alphabetical order of the layout names, from fragment_center_tools at
            // 451 to fragment_dictionary_search_related at 500, which gives 50 entries. A new
            // entry's number therefore sits where its name sorts.
            case 451: {
                // Calling equals on the literal keeps a null tag from throwing
                // NullPointerException. A null tag fails the match and reaches the exception below
                // with "Received: null".
                if ("layout/fragment_center_tools_0".equals(interceptor)) {
                    // The component and root view are passed to the constructor as received; this
                    // method never inspects or replaces them.
                    return new DetailBinding4 (localHolder, view);
                }
                // An ID in range with a different tag means the view was not inflated from the
                // layout this case expects. Throwing here stops a binding class from being built
                // over the wrong view hierarchy. The message names the expected layout and echoes
                // the received tag, for example "The tag for fragment_center_tools is invalid.
                // Received: layout/fragment_corpus_0".
                throw new IllegalArgumentException("The tag for fragment_center_tools is invalid. Received: " + interceptor);
            }
            case 452: {
                // The tag must match the whole string exactly, including the "layout/" prefix and
                // the "_0" suffix. Any other tag is rejected even if it names the same layout.
                if ("layout/fragment_center_zhixing_0".equals(interceptor)) {
                    // Binding class names do not follow layout names. Here fragment_center_zhixing
                    // pairs with PanelBinding4, so a pairing can only be checked against this
                    // table, never inferred from either name.
                    return new PanelBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_center_zhixing is invalid. Received: " + interceptor);
            }
            case 453: {
                if ("layout/fragment_check_home_aigc_0".equals(interceptor)) {
                    return new ArticleInfoBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_aigc is invalid. Received: " + interceptor);
            }
            case 454: {
                if ("layout/fragment_check_home_cx_0".equals(interceptor)) {
                    // TabPagerBinding38 here and TabPagerBinding22 at 494 are separate classes for
                    // separate layouts. Swapping them would bind a view against fields built for
                    // another layout.
                    return new TabPagerBinding38 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_cx is invalid. Received: " + interceptor);
            }
            case 455: {
                if ("layout/fragment_check_home_search_included_0".equals(interceptor)) {
                    return new EditFormBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_search_included is invalid. Received: " + interceptor);
            }
            case 456: {
                if ("layout/fragment_check_home_upload_0".equals(interceptor)) {
                    return new ItemTextBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_upload is invalid. Received: " + interceptor);
            }
            case 457: {
                if ("layout/fragment_classify_holder_0".equals(interceptor)) {
                    return new CursorPagerBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_holder is invalid. Received: " + interceptor);
            }
            case 458: {
                if ("layout/fragment_classify_list_0".equals(interceptor)) {
                    return new ReloadLayoutBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_list is invalid. Received: " + interceptor);
            }
            case 459: {
                if ("layout/fragment_classify_one_level_0".equals(interceptor)) {
                    return new MonitorShadowBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_one_level is invalid. Received: " + interceptor);
            }
            case 460: {
                if ("layout/fragment_classify_result_0".equals(interceptor)) {
                    return new RadioTabsBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_result is invalid. Received: " + interceptor);
            }
            case 461: {
                if ("layout/fragment_classify_two_level_0".equals(interceptor)) {
                    return new ShadowMonitorBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_two_level is invalid. Received: " + interceptor);
            }
            case 462: {
                if ("layout/fragment_cnki_accounts_0".equals(interceptor)) {
                    return new SwipeListBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cnki_accounts is invalid. Received: " + interceptor);
            }
            case 463: {
                if ("layout/fragment_collection_0".equals(interceptor)) {
                    // The class is chosen by the ID alone. The tag comparison only confirms that
                    // the view matches the ID before construction.
                    return new MonitorPanelBindingImpl (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + interceptor);
            }
            case 464: {
                if ("layout/fragment_collection_search_pack_result_0".equals(interceptor)) {
                    return new MonitorFrameBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_search_pack_result is invalid. Received: " + interceptor);
            }
            case 465: {
                if ("layout/fragment_collection_search_result_0".equals(interceptor)) {
                    return new ItemCardBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_search_result is invalid. Received: " + interceptor);
            }
            case 466: {
                if ("layout/fragment_collection_wenku_0".equals(interceptor)) {
                    return new CommonReloadTalentBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_wenku is invalid. Received: " + interceptor);
            }
            case 467: {
                if ("layout/fragment_corp_choose_0".equals(interceptor)) {
                    return new SettingsBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_choose is invalid. Received: " + interceptor);
            }
            case 468: {
                if ("layout/fragment_corp_rank_0".equals(interceptor)) {
                    return new MonitorStatusBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_rank is invalid. Received: " + interceptor);
            }
            case 469: {
                if ("layout/fragment_corpus_0".equals(interceptor)) {
                    return new MonitorAnimBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus is invalid. Received: " + interceptor);
            }
            case 470: {
                if ("layout/fragment_corpus_audio_0".equals(interceptor)) {
                    return new PagerBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_audio is invalid. Received: " + interceptor);
            }
            case 471: {
                if ("layout/fragment_corpus_detail_0".equals(interceptor)) {
                    // CorpusDetailBinding serves fragment_corpus_detail at 471, while
                    // CorpusDetailBinding2 serves a different layout,
                    // fragment_corpus_detail_top_layout at 473. A numeric suffix on a class name
                    // does not mark a variant of the same layout.
                    return new CorpusDetailBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail is invalid. Received: " + interceptor);
            }
            case 472: {
                if ("layout/fragment_corpus_detail_content_0".equals(interceptor)) {
                    return new AppBarBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail_content is invalid. Received: " + interceptor);
            }
            case 473: {
                if ("layout/fragment_corpus_detail_top_layout_0".equals(interceptor)) {
                    return new CorpusDetailBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail_top_layout is invalid. Received: " + interceptor);
            }
            case 474: {
                if ("layout/fragment_corpus_holder_0".equals(interceptor)) {
                    return new BannerCursorBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_holder is invalid. Received: " + interceptor);
            }
            case 475: {
                if ("layout/fragment_corpus_search_history_0".equals(interceptor)) {
                    return new SearchHomeBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_search_history is invalid. Received: " + interceptor);
            }
            case 476: {
                if ("layout/fragment_corpus_search_result_0".equals(interceptor)) {
                    return new ListContainerBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_search_result is invalid. Received: " + interceptor);
            }
            case 477: {
                if ("layout/fragment_corpus_video_0".equals(interceptor)) {
                    return new RecyclerBinding6 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_video is invalid. Received: " + interceptor);
            }
            case 478: {
                if ("layout/fragment_coupon_usable_0".equals(interceptor)) {
                    return new RecyclerAnimBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_usable is invalid. Received: " + interceptor);
            }
            case 479: {
                if ("layout/fragment_coupon_useless_0".equals(interceptor)) {
                    return new RecyclerPanelBinding14 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_useless is invalid. Received: " + interceptor);
            }
            case 480: {
                if ("layout/fragment_course_classify_content_0".equals(interceptor)) {
                    return new RecyclerBinding9 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_classify_content is invalid. Received: " + interceptor);
            }
            case 481: {
                if ("layout/fragment_course_detail_content_0".equals(interceptor)) {
                    return new ListPanelBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_detail_content is invalid. Received: " + interceptor);
            }
            case 482: {
                if ("layout/fragment_course_details_introduce_0".equals(interceptor)) {
                    return new MonitorPanelBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_details_introduce is invalid. Received: " + interceptor);
            }
            case 483: {
                if ("layout/fragment_course_details_program_0".equals(interceptor)) {
                    return new MonitorAnimatorBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_details_program is invalid. Received: " + interceptor);
            }
            case 484: {
                if ("layout/fragment_custom_main_0".equals(interceptor)) {
                    return new ListItemBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_main is invalid. Received: " + interceptor);
            }
            case 485: {
                if ("layout/fragment_custom_term_0".equals(interceptor)) {
                    return new MuxGridBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_term is invalid. Received: " + interceptor);
            }
            case 486: {
                if ("layout/fragment_dic_cover_0".equals(interceptor)) {
                    return new LinkItemBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_cover is invalid. Received: " + interceptor);
            }
            case 487: {
                if ("layout/fragment_dic_entry_0".equals(interceptor)) {
                    return new MonitorPanelBinding10 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_entry is invalid. Received: " + interceptor);
            }
            case 488: {
                if ("layout/fragment_dic_filter_0".equals(interceptor)) {
                    return new TwoOptionBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_filter is invalid. Received: " + interceptor);
            }
            case 489: {
                if ("layout/fragment_dic_home_0".equals(interceptor)) {
                    // The same holds for classes ending in Impl. DictSearchBindingImpl is returned
                    // for fragment_dic_home only when both the ID 489 and the tag agree.
                    return new DictSearchBindingImpl (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_home is invalid. Received: " + interceptor);
            }
            case 490: {
                if ("layout/fragment_dict_result_0".equals(interceptor)) {
                    return new MonitorPanelBinding15 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dict_result is invalid. Received: " + interceptor);
            }
            case 491: {
                if ("layout/fragment_dictionary_book_mark_0".equals(interceptor)) {
                    return new SwipeMenuBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_book_mark is invalid. Received: " + interceptor);
            }
            case 492: {
                if ("layout/fragment_dictionary_catalog_entry_list_0".equals(interceptor)) {
                    return new TwoLabelBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_catalog_entry_list is invalid. Received: " + interceptor);
            }
            case 493: {
                if ("layout/fragment_dictionary_classify_list_0".equals(interceptor)) {
                    return new MonitorClickBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_classify_list is invalid. Received: " + interceptor);
            }
            case 494: {
                if ("layout/fragment_dictionary_collection_0".equals(interceptor)) {
                    return new TabPagerBinding22 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_collection is invalid. Received: " + interceptor);
            }
            case 495: {
                if ("layout/fragment_dictionary_detail_entry_0".equals(interceptor)) {
                    return new MonitorBinding16 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_detail_entry is invalid. Received: " + interceptor);
            }
            case 496: {
                if ("layout/fragment_dictionary_detail_text_0".equals(interceptor)) {
                    return new MonitorAnimAltBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_detail_text is invalid. Received: " + interceptor);
            }
            case 497: {
                if ("layout/fragment_dictionary_editor_recommend_0".equals(interceptor)) {
                    return new EmptyStateBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_editor_recommend is invalid. Received: " + interceptor);
            }
            case 498: {
                if ("layout/fragment_dictionary_search_entry_0".equals(interceptor)) {
                    return new MonitorAnimatorBinding5 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_entry is invalid. Received: " + interceptor);
            }
            case 499: {
                if ("layout/fragment_dictionary_search_history_0".equals(interceptor)) {
                    return new MonitorBinding22 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_history is invalid. Received: " + interceptor);
            }
            case 500: {
                if ("layout/fragment_dictionary_search_related_0".equals(interceptor)) {
                    // 500 is the top of this range. An ID of 501 matches no case and falls through
                    // to the null return.
                    return new MonitorCardBinding8 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_related is invalid. Received: " + interceptor);
            }    }
        // Null only means the ID lies outside 451 to 500. Every in-range ID either returns a
        // binding or throws, so a null result never signals a tag mismatch.
        return null;
    }
}
