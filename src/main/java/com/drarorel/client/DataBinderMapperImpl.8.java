package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.MediaPlayerControlBinding;
import app.binding.ConstraintSectionBinding;
import app.binding.ScrollListBinding;
import app.binding.EditFrameLayoutBinding;
import app.binding.MultiTextLayoutBinding;
import app.binding.DetailPageBinding;
import app.binding.ListPanelBinding3;
import app.binding.MonitorPageBinding;
import app.binding.MonitorSwitchBinding;
import app.binding.ViewAnimatorListBinding;
import app.binding.ConstraintFrameBinding;
import app.binding.TextRecyclerBinding;
import app.binding.TabPagerBinding5;
import app.binding.EditSearchBinding;
import app.binding.MonitorBinding4;
import app.binding.ReloadLayoutBinding3;
import app.binding.ShadowListBinding2;
import binding.DictionarySearchBinding;
import app.binding.QuadTextBinding;
import binding.BookstorePriceBinding;
import app.binding.ItemOptionBinding;
import app.binding.MonitorBinding6;
import app.binding.TabPagerBinding9;
import app.binding.ControlPanelBinding;
import app.binding.CourseDetailsBinding;
import app.binding.RecyclerPanelBinding5;
import app.binding.CourseSelectBinding;
import app.binding.CustomDrawerBinding;
import app.binding.TabPagerBinding13;
import app.binding.ListPanelBinding8;
import app.binding.InputPanelBinding;
import app.binding.SearchBarBinding12;
import app.binding.ExpandableListBinding2;
import app.binding.ImageRowBinding;
import app.binding.TabPagerBinding19;
import app.binding.EditFormBinding9;
import app.binding.StateSwitcherBinding;
import app.binding.WebPageBinding9;
import app.binding.RecyclerPanelBinding9;
import app.binding.ListPanelBinding11;
import app.binding.NestedScrollBinding5;
import app.binding.WebPageBinding11;
import app.binding.ArticleDetailBinding7;
import app.binding.CpaBinding;
import app.binding.RadioBinding2;
import app.binding.SearchHintItemBinding;
import app.binding.SwipeListBinding12;
import app.binding.ClickableLinearBinding;
import app.binding.MainPageBinding2;
import app.binding.GridPageBinding2;
import app.binding.ListViewBinding;
import app.binding.DictSearchDrawerBinding;
import app.binding.CardRecyclerBinding;
import app.binding.CorpusHolderBinding;
import app.binding.WebPageBinding14;
import app.binding.LoadingStateBindingImpl;
import app.binding.LinearMenuBinding;
import app.binding.TabHostBinding;
import app.binding.VideoPlayerBinding5;
import app.binding.ImageListBinding2;
import app.binding.PanelBinding3;
import app.binding.SimpleTextBinding3;
import app.binding.DrawerCorpusHotAuthorBinding;
import app.binding.TabPagerBinding35;
import app.binding.AppBarBinding4;
import app.binding.MonitorBinding27;
import app.binding.InfoBinding2;
import app.binding.TitleBinding;
import app.binding.MonitorLayoutBinding9;
import app.binding.DictionaryDetailBinding;
import app.binding.TextPairBinding3;

/**
 * Maps layout ids to their generated {@link ViewDataBinding} classes, checking the view's tag
 * before creating a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 751 through 771, one case per layout. Every case either
   * returns a new binding or throws, so no case falls into the next. Only ids outside this range
   * reach the final return. The tag check alone decides between success and failure, so the view
   * passed in must carry the tag written for the layout named by the id.
   */
  private final ViewDataBinding createMiscLayoutBinding(DataBindingComponent parent, View view, int internalId,
      Object tag) {
    // The case labels are plain int constants. Adding a layout means adding a case whose number,
    // expected tag and binding class all agree. Reusing a number in two cases will not compile. A
    // number paired with the wrong tag only fails at runtime, when that layout is bound.
    switch(internalId) {
      case 751: {
        // The constant sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. The match is exact and
        // case-sensitive. "layout/layout_other_amount_0" passes, but
        // "layout/layout_other_amount_1" fails, and so does the same name with a different folder
        // prefix.
        if ("layout/layout_other_amount_0".equals(tag)) {
                    return new InputPanelBinding(parent, view);
        }
        // Reached for every tag except the single expected one, including null. The message shows
        // the received value, so "Received: null" means the view had no tag, while any other value
        // means the view was tagged for a different layout.
        throw new IllegalArgumentException("The tag for layout_other_amount is invalid. Received: " + tag);
      }
      case 752: {
        if ("layout/layout_other_login_0".equals(tag)) {
                    return new ImageRowBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
      }
      // The misc group starts at 751, well above the activity group's 101 to 150. An id meant for
      // one group never matches a case in the other and gets null there instead of an exception.
      case 753: {
        if ("layout/layout_select_coupon_item_0".equals(tag)) {
                    return new StateSwitcherBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_coupon_item is invalid. Received: " + tag);
      }
      case 754: {
        if ("layout/layout_special_detail_content_0".equals(tag)) {
                    return new ListPanelBinding11(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_detail_content is invalid. Received: " + tag);
      }
      case 755: {
        if ("layout/layout_ugc_anthology_content_0".equals(tag)) {
                    return new ArticleDetailBinding7(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_anthology_content is invalid. Received: " + tag);
      }
      case 756: {
        if ("layout/layout_ugc_center_service_item_0".equals(tag)) {
                    return new SearchHintItemBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_center_service_item is invalid. Received: " + tag);
      }
      case 757: {
        if ("layout/layout_ugc_personal_homepage_0".equals(tag)) {
                    return new MainPageBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_personal_homepage is invalid. Received: " + tag);
      }
      case 758: {
        if ("layout/layout_ugc_plain_details_0".equals(tag)) {
                    return new QuadTextBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_plain_details is invalid. Received: " + tag);
      }
      case 759: {
        if ("layout/layout_ugc_reader_drawer_0".equals(tag)) {
                    return new CardRecyclerBinding(parent, view);
        }
        // The tag string and the layout name in the message must be edited together. If only the
        // tag changes, the message will name a layout that no longer matches what the check
        // expects.
        throw new IllegalArgumentException("The tag for layout_ugc_reader_drawer is invalid. Received: " + tag);
      }
      case 760: {
        if ("layout/layout_video_gesture_0".equals(tag)) {
                    return new LoadingStateBindingImpl(parent, view);
        }
        // With id 760 only "layout/layout_video_gesture_0" is accepted. A view tagged
        // "layout/layout_video_player_0" throws here even though that tag is the right one for id
        // 761, so the id and the tag must both come from the same layout.
        throw new IllegalArgumentException("The tag for layout_video_gesture is invalid. Received: " + tag);
      }
      case 761: {
        if ("layout/layout_video_player_0".equals(tag)) {
                    return new VideoPlayerBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player is invalid. Received: " + tag);
      }
      case 762: {
        if ("layout/layout_voucher_reminder_0".equals(tag)) {
                    return new SimpleTextBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_reminder is invalid. Received: " + tag);
      }
      case 763: {
        if ("layout/layout_wenku_follow_content_0".equals(tag)) {
                    return new AppBarBinding4(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_content is invalid. Received: " + tag);
      }
      case 764: {
        if ("layout/layout_wenku_follow_login_0".equals(tag)) {
                    return new TextPairBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_login is invalid. Received: " + tag);
      }
      case 765: {
        if ("layout/layout_wenku_follow_login2_0".equals(tag)) {
                    return new TitleBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_login2 is invalid. Received: " + tag);
      }
      case 766: {
        if ("layout/layout_wenku_follow_noting_0".equals(tag)) {
                    return new ScrollListBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_noting is invalid. Received: " + tag);
      }
      case 767: {
        if ("layout/micro_audio_appbar_0".equals(tag)) {
                    return new DetailPageBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for micro_audio_appbar is invalid. Received: " + tag);
      }
      case 768: {
        if ("layout/think_catalog_fragment_0".equals(tag)) {
                    return new MonitorSwitchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_catalog_fragment is invalid. Received: " + tag);
      }
      case 769: {
        if ("layout/think_catalog_holder_sub_0".equals(tag)) {
                    return new TextRecyclerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_catalog_holder_sub is invalid. Received: " + tag);
      }
      case 770: {
        if ("layout/think_hot_book_fragment_0".equals(tag)) {
                    return new MonitorBinding4(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_hot_book_fragment is invalid. Received: " + tag);
      }
      // 771 is the highest id this group handles. Id 772 or above falls out of the switch and
      // returns null.
      case 771: {
        if ("layout/view_bookstore_price_0".equals(tag)) {
                    return new BookstorePriceBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for view_bookstore_price is invalid. Received: " + tag);
      }
    }
    // Null means only that the id has no case in this group. A known id with a wrong tag never
    // returns null, because it always throws, so a null result never hides a tag mismatch.
    return null;
  }

  /**
   * Same contract as the other group, here for ids 101 through 150. An exact tag match returns a
   * new binding, any other tag throws IllegalArgumentException, and an id with no case returns
   * null. The two ranges do not overlap, so each id is handled by at most one of the two methods.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent parent, View view, int internalId,
      Object tag) {
    // The ids run without gaps from 101 to 150, one layout each. An id of 100 or 151 is not
    // handled by this switch.
    switch(internalId) {
      case 101: {
        // Each expected tag is "layout/" plus the layout name plus "_0". The thrown message
        // repeats the bare name, activity_choice_course here, not the full tag.
        if ("layout/activity_choice_course_0".equals(tag)) {
                    return new CourseSelectBinding(parent, view);
        }
        // Throws rather than returning null, because null is kept for ids this method does not
        // handle at all. A wrong tag on a known id must not look like an unknown id.
        throw new IllegalArgumentException("The tag for activity_choice_course is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_choose_careful_0".equals(tag)) {
                    return new TabPagerBinding13(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_careful is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_cnki_account_field_0".equals(tag)) {
                    return new SearchBarBinding12(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cnki_account_field is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_collection_0".equals(tag)) {
                    return new TabPagerBinding19(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_common_webview_0".equals(tag)) {
                    return new WebPageBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_con_node_0".equals(tag)) {
                    return new NestedScrollBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_node is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_confirm_paper_0".equals(tag)) {
                    return new CpaBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_paper is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_cooperation_achievements_0".equals(tag)) {
                    return new SwipeListBinding12(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_achievements is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_corpus_0".equals(tag)) {
                    return new CorpusHolderBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_corpus_author_detail_0".equals(tag)) {
                    return new GridPageBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_author_detail is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_corpus_author_more_0".equals(tag)) {
                    return new ListViewBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_author_more is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_corpus_detail_0".equals(tag)) {
                    return new LinearMenuBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_detail is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_corpus_focus_author_0".equals(tag)) {
                    return new ImageListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_focus_author is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_corpus_hot_author_0".equals(tag)) {
                    return new DrawerCorpusHotAuthorBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_hot_author is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_corpus_hots_0".equals(tag)) {
                    return new MonitorBinding27(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_hots is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_corpus_latest_0".equals(tag)) {
                    return new MonitorLayoutBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_latest is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_corpus_media_player_0".equals(tag)) {
                    return new MediaPlayerControlBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_media_player is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_corpus_search_0".equals(tag)) {
                    return new EditFrameLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_search is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_corpus_sort_0".equals(tag)) {
                    return new ListPanelBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_sort is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_coupon_get_0".equals(tag)) {
                    return new ViewAnimatorListBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_get is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_coupon_holder_0".equals(tag)) {
                    return new TabPagerBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_holder is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_course_classify_0".equals(tag)) {
                    return new ReloadLayoutBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_classify is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_course_classify_nav_0".equals(tag)) {
                    return new ItemOptionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_classify_nav is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_course_detail_0".equals(tag)) {
                    return new TabPagerBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_course_details_0".equals(tag)) {
                    return new CourseDetailsBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_cus_reader_font_0".equals(tag)) {
                    return new RecyclerPanelBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_reader_font is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_custom_0".equals(tag)) {
                    return new CustomDrawerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_custom_see_term_0".equals(tag)) {
                    return new ListPanelBinding8(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_see_term is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_custom_subjects_0".equals(tag)) {
                    return new ExpandableListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_subjects is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_custom_term_0".equals(tag)) {
                    return new EditFormBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_term is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_custom_views_0".equals(tag)) {
                    return new RecyclerPanelBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_views is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_customer_service_0".equals(tag)) {
                    return new WebPageBinding11(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_cutover_search_0".equals(tag)) {
                    return new RadioBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cutover_search is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_declare_0".equals(tag)) {
                    return new ClickableLinearBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_declare is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_device_manager_0".equals(tag)) {
                    return new ShadowListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_dict_search_base_0".equals(tag)) {
                    return new DictSearchDrawerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dict_search_base is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_dict_webview_0".equals(tag)) {
                    return new WebPageBinding14(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dict_webview is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_dictionary_catalog_0".equals(tag)) {
                    return new TabHostBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_catalog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_dictionary_catalog_entry_list_0".equals(tag)) {
                    return new PanelBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_catalog_entry_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_dictionary_classify_0".equals(tag)) {
                    return new TabPagerBinding35(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_classify is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_dictionary_classify_list_0".equals(tag)) {
                    return new InfoBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_classify_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_dictionary_detail_0".equals(tag)) {
                    return new DictionaryDetailBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_detail is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_dictionary_editor_recommend_0".equals(tag)) {
                    return new ConstraintSectionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_editor_recommend is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_dictionary_entry_0".equals(tag)) {
                    return new MultiTextLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_entry is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_dictionary_entry_list_0".equals(tag)) {
                    return new MonitorPageBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_entry_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_dictionary_home_0".equals(tag)) {
                    return new ConstraintFrameBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_home is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_dictionary_inside_search_0".equals(tag)) {
                    return new EditSearchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_inside_search is invalid. Received: " + tag);
      }
      case 148: {
        // DictionarySearchBinding is imported from the binding package, not app.binding, like
        // BookstorePriceBinding for id 771. Moving either class means updating its own import; it
        // will not follow the others.
        if ("layout/activity_dictionary_search_0".equals(tag)) {
                    return new DictionarySearchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_search is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_dictionary_similar_list_0".equals(tag)) {
                    return new MonitorBinding6(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_similar_list is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/activity_dictionary_special_0".equals(tag)) {
                    return new ControlPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_special is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. Every listed id either returns or throws before
    // this point.
    return null;
  }
}
