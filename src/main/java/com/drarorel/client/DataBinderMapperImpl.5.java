package com.drarorel.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.AcademicBinding3;
import app.binding.AcademicChartBinding;
import app.binding.AcademicPageBinding;
import app.binding.ButtonBarBinding2;
import app.binding.CalendarBinding2;
import app.binding.CatalogBinding2;
import app.binding.ChartBinding3;
import app.binding.ChartBinding9;
import app.binding.ChartPanelBinding;
import app.binding.CursorBinding;
import app.binding.CursorPagerBinding13;
import app.binding.CursorPagerBinding15;
import app.binding.DetailPageBinding2;
import app.binding.DualMonitorBinding;
import app.binding.FragmentUgcSearchContentBinding;
import app.binding.FragmentWordVisualOneLineBinding;
import app.binding.HeadUnitBinding;
import app.binding.HeadWordKeywordsBinding;
import app.binding.HotSearchBinding;
import app.binding.ListBinding10;
import app.binding.ListBinding11;
import app.binding.ListBinding7;
import app.binding.ListFlipBinding;
import app.binding.ListPanelBinding10;
import app.binding.ListPanelBinding15;
import app.binding.ListStateBinding4;
import app.binding.MonitorBinding11;
import app.binding.MonitorBinding17;
import app.binding.MonitorFlipperBinding;
import app.binding.MonitorLayoutBinding;
import app.binding.MonitorPageBinding3;
import app.binding.MonitorPanelBinding;
import app.binding.MonitorReloadBinding3;
import app.binding.MonitorRowBinding;
import app.binding.MonitorViewBinding9;
import app.binding.MuxListScrollBinding;
import app.binding.PieChartBinding3;
import app.binding.RadioBinding;
import app.binding.ReloadBinding2;
import app.binding.ReloadPageBinding6;
import app.binding.SwipeMenuBinding6;
import app.binding.SwipeMonitorListBinding;
import app.binding.SwipeRecyclerBinding;
import app.binding.SwipeReloadBinding;
import app.binding.SwipeReloadPageBinding;
import app.binding.TabPagerBinding16;
import app.binding.TabPagerBinding26;
import app.binding.TextAnimatorBinding;
import app.binding.WebAdvertBinding;
import app.binding.WenkuFollowBinding;

/**
 * Each case below pairs one layout id with one tag string and one binding class. Renaming a layout
 * means updating the tag literal and the error text together, or inflation of that layout will
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout ids 601-650: checks the root view tag and builds the matching binding.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent atomicReference, View view, int i, Object obj) {
        // The layout id picks the expected tag and binding class; the tag is only checked after
        // that choice. For example, id 610 with tag "layout/fragment_sub_menu_0" yields a
        // ListBinding11, but the same tag arriving with id 609 throws, because case 609 expects
        // "layout/fragment_sub_content_0".
        switch (i) {
            // Every case follows the same pattern: an exact tag match builds the binding, and
            // anything else throws. No case falls through to the next one, since each branch ends
            // in a return or a throw.
            case 601:
                // equals is called on the literal rather than on obj, so a null or non-String tag
                // does not cause a NullPointerException here. It simply fails the match and
                // reaches the throw below.
                if ("layout/fragment_rss_search_result_0".equals(obj)) {
                    return new MonitorFlipperBinding(atomicReference, view);
                }
                // An id inside 601-650 whose tag does not match is treated as an error rather than
                // returning null. This keeps a wrong tag from being mistaken for a layout this
                // method does not handle. A null tag shows up in the message as "Received: null".
                throw new IllegalArgumentException("The tag for fragment_rss_search_result is invalid. Received: " + obj);
            case 602:
                if ("layout/fragment_scroll_calendar_0".equals(obj)) {
                    return new CalendarBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scroll_calendar is invalid. Received: " + obj);
            case 603:
                if ("layout/fragment_search_related_words_0".equals(obj)) {
                    return new ListBinding7(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_related_words is invalid. Received: " + obj);
            case 604:
                if ("layout/fragment_select_check_file_0".equals(obj)) {
                    return new ReloadPageBinding6(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_check_file is invalid. Received: " + obj);
            case 605:
                if ("layout/fragment_split_keyword_0".equals(obj)) {
                    return new ButtonBarBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_split_keyword is invalid. Received: " + obj);
            case 606:
                if ("layout/fragment_station_hotspot_picture_0".equals(obj)) {
                    return new AcademicPageBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_hotspot_picture is invalid. Received: " + obj);
            case 607:
                if ("layout/fragment_station_journal_picture_0".equals(obj)) {
                    return new AcademicChartBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_journal_picture is invalid. Received: " + obj);
            case 608:
                if ("layout/fragment_station_scholar_picture_0".equals(obj)) {
                    return new AcademicBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_scholar_picture is invalid. Received: " + obj);
            case 609:
                if ("layout/fragment_sub_content_0".equals(obj)) {
                    return new MuxListScrollBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_content is invalid. Received: " + obj);
            case 610:
                if ("layout/fragment_sub_menu_0".equals(obj)) {
                    return new ListBinding11(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_menu is invalid. Received: " + obj);
            case 611:
                if ("layout/fragment_think_book_list_0".equals(obj)) {
                    return new MonitorPanelBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_book_list is invalid. Received: " + obj);
            case 612:
                if ("layout/fragment_think_new_book_0".equals(obj)) {
                    return new MonitorLayoutBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_new_book is invalid. Received: " + obj);
            case 613:
                if ("layout/fragment_think_search_history_0".equals(obj)) {
                    return new HotSearchBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_search_history is invalid. Received: " + obj);
            case 614:
                if ("layout/fragment_think_today_must_read_0".equals(obj)) {
                    return new MonitorRowBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_today_must_read is invalid. Received: " + obj);
            case 615:
                if ("layout/fragment_ugc_activitys_0".equals(obj)) {
                    return new CursorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_activitys is invalid. Received: " + obj);
            // Matching is exact, not by prefix. So "layout/fragment_ugc_activitys_list_0" can
            // never satisfy case 615, even though it begins with that case's layout name.
            case 616:
                if ("layout/fragment_ugc_activitys_list_0".equals(obj)) {
                    return new MonitorPageBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_activitys_list is invalid. Received: " + obj);
            case 617:
                if ("layout/fragment_ugc_album_add_work_0".equals(obj)) {
                    return new ReloadBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_album_add_work is invalid. Received: " + obj);
            case 618:
                if ("layout/fragment_ugc_catefory_0".equals(obj)) {
                    return new MonitorBinding11(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_catefory is invalid. Received: " + obj);
            case 619:
                if ("layout/fragment_ugc_courseware_0".equals(obj)) {
                    return new CursorPagerBinding15(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_courseware is invalid. Received: " + obj);
            // The courseware layout and its content layout share a name prefix but build unrelated
            // binding classes, CursorPagerBinding15 and SwipeReloadPageBinding. Each one must
            // arrive with its own id.
            case 620:
                if ("layout/fragment_ugc_courseware_content_0".equals(obj)) {
                    return new SwipeReloadPageBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_courseware_content is invalid. Received: " + obj);
            case 621:
                if ("layout/fragment_ugc_search_0".equals(obj)) {
                    return new TabPagerBinding16(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search is invalid. Received: " + obj);
            case 622:
                if ("layout/fragment_ugc_search_account_0".equals(obj)) {
                    return new MonitorReloadBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_account is invalid. Received: " + obj);
            case 623:
                if ("layout/fragment_ugc_search_content_0".equals(obj)) {
                    return new FragmentUgcSearchContentBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_content is invalid. Received: " + obj);
            case 624:
                if ("layout/fragment_ugc_search_filter_0".equals(obj)) {
                    return new DualMonitorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_filter is invalid. Received: " + obj);
            case 625:
                if ("layout/fragment_ugc_search_history_0".equals(obj)) {
                    return new MonitorBinding17(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_history is invalid. Received: " + obj);
            case 626:
                if ("layout/fragment_ugc_treatise_0".equals(obj)) {
                    return new TextAnimatorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_treatise is invalid. Received: " + obj);
            case 627:
                if ("layout/fragment_ugc_video_player_0".equals(obj)) {
                    return new SwipeRecyclerBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_video_player is invalid. Received: " + obj);
            case 628:
                if ("layout/fragment_union_register_0".equals(obj)) {
                    return new TabPagerBinding26(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_union_register is invalid. Received: " + obj);
            case 629:
                if ("layout/fragment_unit_subject_visual_landscape_0".equals(obj)) {
                    return new HeadUnitBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unit_subject_visual_landscape is invalid. Received: " + obj);
            case 630:
                if ("layout/fragment_vip_core_0".equals(obj)) {
                    return new WebAdvertBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_core is invalid. Received: " + obj);
            case 631:
                if ("layout/fragment_vip_footprint_result_0".equals(obj)) {
                    return new MonitorViewBinding9(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_footprint_result is invalid. Received: " + obj);
            case 632:
                if ("layout/fragment_visual_chart_course_0".equals(obj)) {
                    return new ListBinding10(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_chart_course is invalid. Received: " + obj);
            // Portrait and landscape variants are separate layouts with separate ids and binding
            // classes. Here 632 builds a ListBinding10 and 633 builds a PieChartBinding3, so a
            // view inflated from one variant cannot be bound through the other's case.
            case 633:
                if ("layout/fragment_visual_chart_course_landscape_0".equals(obj)) {
                    return new PieChartBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_chart_course_landscape is invalid. Received: " + obj);
            case 634:
                if ("layout/fragment_visual_online_landscape_0".equals(obj)) {
                    return new ChartBinding9(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_online_landscape is invalid. Received: " + obj);
            case 635:
                if ("layout/fragment_visual_scholars_achievements_0".equals(obj)) {
                    return new ListPanelBinding15(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_scholars_achievements is invalid. Received: " + obj);
            case 636:
                if ("layout/fragment_visual_search_history_0".equals(obj)) {
                    return new SwipeMenuBinding6(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_search_history is invalid. Received: " + obj);
            case 637:
                if ("layout/fragment_visual_search_result_0".equals(obj)) {
                    return new ListFlipBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_search_result is invalid. Received: " + obj);
            case 638:
                if ("layout/fragment_visual_twoline_landscape_0".equals(obj)) {
                    return new ChartPanelBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_twoline_landscape is invalid. Received: " + obj);
            case 639:
                if ("layout/fragment_wenku_content_manager_pager_0".equals(obj)) {
                    return new DetailPageBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_content_manager_pager is invalid. Received: " + obj);
            case 640:
                if ("layout/fragment_wenku_drafts_pager_0".equals(obj)) {
                    return new SwipeReloadBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_drafts_pager is invalid. Received: " + obj);
            case 641:
                if ("layout/fragment_wenku_filter_0".equals(obj)) {
                    return new RadioBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_filter is invalid. Received: " + obj);
            case 642:
                if ("layout/fragment_wenku_follow_0".equals(obj)) {
                    return new WenkuFollowBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_follow is invalid. Received: " + obj);
            case 643:
                if ("layout/fragment_wenku_home_0".equals(obj)) {
                    return new CatalogBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_home is invalid. Received: " + obj);
            case 644:
                if ("layout/fragment_wenku_recommend_0".equals(obj)) {
                    return new CursorPagerBinding13(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_recommend is invalid. Received: " + obj);
            case 645:
                if ("layout/fragment_wenku_recommend_pager_0".equals(obj)) {
                    return new SwipeMonitorListBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_recommend_pager is invalid. Received: " + obj);
            case 646:
                if ("layout/fragment_word_related_scholars_0".equals(obj)) {
                    return new ListStateBinding4(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_related_scholars is invalid. Received: " + obj);
            // Another portrait and landscape pair with different bindings: 646 builds a
            // ListStateBinding4 and 647 builds a ChartBinding3. The "_landscape" part of the tag
            // is what separates them.
            case 647:
                if ("layout/fragment_word_related_scholars_landscape_0".equals(obj)) {
                    return new ChartBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_related_scholars_landscape is invalid. Received: " + obj);
            case 648:
                if ("layout/fragment_word_visual_keywords_landscape_0".equals(obj)) {
                    return new HeadWordKeywordsBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_keywords_landscape is invalid. Received: " + obj);
            case 649:
                if ("layout/fragment_word_visual_one_line_0".equals(obj)) {
                    return new FragmentWordVisualOneLineBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_one_line is invalid. Received: " + obj);
            case 650:
                if ("layout/fragment_word_visual_two_line_0".equals(obj)) {
                    return new ListPanelBinding10(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_two_line is invalid. Received: " + obj);
            // Ids outside 601-650 return null instead of throwing. A null result therefore means
            // "not handled here", while a thrown exception means "handled here, but the tag was
            // wrong."
            default:
                return null;
        }
    }

}
