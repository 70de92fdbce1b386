package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.LinearCompatBinding;
import app.binding.FrameContainerBinding2;
import app.binding.MonitorPanelBinding3;
import app.binding.RecyclerPanelBinding2;
import app.binding.VerifyCodeBinding2;
import app.binding.FrameContainerBinding3;
import app.binding.BannerBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.SwipeScrollBinding2;
import app.binding.ExhibitionBinding2;
import app.binding.MonitorOnlyBinding2;
import app.binding.ThreeTextBinding;
import app.binding.MonitorCardBinding4;
import app.binding.FramedListBinding;
import app.binding.ScrollFormBinding;
import app.binding.TextGroupBinding2;
import app.binding.ItemDetailBinding;
import app.binding.EditFormBinding5;
import app.binding.SwipeListBinding6;
import app.binding.FrameContentBinding2;
import app.binding.CpaItemBinding;
import app.binding.ReaderDetailBinding;
import app.binding.CardPagerBinding2;
import app.binding.ConstraintFormBinding;
import app.binding.PhotoCardBinding;
import app.binding.SwipeListBinding8;
import app.binding.PriceItemBinding;
import app.binding.ProfileMenuBinding;
import app.binding.ListHeaderBinding;
import app.binding.LoadingStatusBinding;
import app.binding.SimpleItemBinding2;
import app.binding.ReferenceItemBinding;
import app.binding.RecyclerContainerBinding;
import app.binding.ResultListBinding;
import app.binding.DetailPageBinding7;
import app.binding.TabPagerBinding29;
import app.binding.TextHeaderBinding;
import app.binding.TabbedPageBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.VideoPlayerToolbarBinding;
import app.binding.MuxListBinding5;
import app.binding.StatusMonitorBinding;
import app.binding.LinkTextBinding;
import app.binding.LinearPanelBinding3;
import app.binding.ImageListBinding3;
import app.binding.EditFormBinding15;
import app.binding.FrameImageBinding3;
import app.binding.SingleLayoutBinding;
import app.binding.ItemCardBinding3;
import app.binding.MonitorPanelBinding31;

/**
 * Maps layout ids to generated ViewDataBinding subclasses. The lookup below keeps no state. Its
 * result depends only on the id and the tag, and each successful call constructs a new binding
 * object for the given view and component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 701 to 750 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body ends in return or throw, so no case falls through into the next one. A new
    // case has to keep that shape: a braced block that completes normally would continue into the
    // following label.
    switch(internalId) {
      // The id alone is not enough: even with a matching id, the tag is checked, so id and tag
      // must both name the same layout before a binding is created. Across 701 to 750 each id has
      // exactly one case and one layout string, with no gaps and no repeats.
      case 701: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below with "Received: null" in the message, rather than raising
        // NullPointerException. The match is exact and case-sensitive: both the "layout/" prefix
        // and the "_0" suffix must be present. A view inflated from another layout, or a tag with
        // a different suffix, is rejected.
        if ("layout/item_read_online_content_0".equals(tag)) {
          // The binding class for a case does not follow from the layout name. Each id, tag string
          // and constructor therefore form one fixed triple. Moving a constructor to another case
          // would bind the view with a class built for a different layout, and nothing in this
          // method would detect it. The component is passed through unchanged and is not inspected
          // here.
          return new PhotoCardBinding(component, view);
        }
        // Throwing here, rather than returning null, stops a view whose tag disagrees with its id
        // from being bound to the wrong generated class. The message drops the prefix and suffix
        // and shows the bare layout name next to the tag actually received.
        throw new IllegalArgumentException("The tag for item_read_online_content is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/item_sbd_0200_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0200 is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/item_sbd_0300_0".equals(tag)) {
          return new ListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0300 is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/item_sbd_0400_0".equals(tag)) {
          return new SimpleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0400 is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/item_sbd_0500_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0500 is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/layout_activity_audio_book_detail_content_0".equals(tag)) {
          return new DetailPageBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_audio_book_detail_content is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/layout_activity_course_details_content_0".equals(tag)) {
          return new TabPagerBinding29(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_course_details_content is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/layout_activity_dictionary_detail_content_0".equals(tag)) {
          return new TabbedPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_dictionary_detail_content is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/layout_ai_plus_0".equals(tag)) {
          return new VideoPlayerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_plus is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/layout_ai_plus_history_0".equals(tag)) {
          return new StatusMonitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_plus_history is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/layout_ai_professional_sumup_content_0".equals(tag)) {
          return new FrameImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_content is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/layout_ai_professional_sumup_history_0".equals(tag)) {
          return new EditFormBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_history is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/layout_ai_professional_sumup_outline_loading_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_outline_loading is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/layout_ai_professional_sumup_outline_pay_notice_0".equals(tag)) {
          return new LinearCompatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_outline_pay_notice is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/layout_author_list_0".equals(tag)) {
          return new MonitorPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_author_list is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/layout_book_store_active_card_0".equals(tag)) {
          return new VerifyCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_store_active_card is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/layout_book_store_purchase_card_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_store_purchase_card is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/layout_bookstore_order_list_nothing_0".equals(tag)) {
          return new SwipeScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bookstore_order_list_nothing is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/layout_bookstore_two_columns_0".equals(tag)) {
          return new MonitorOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bookstore_two_columns is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/layout_card_bag_content_0".equals(tag)) {
          return new MonitorCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_bag_content is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/layout_check_aigc_analys_success_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_analys_success is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/layout_check_aigc_pay_success_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_pay_success is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/layout_check_aigc_upload_success_0".equals(tag)) {
          return new SwipeListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_upload_success is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/layout_check_confirm_paper_0".equals(tag)) {
          return new CpaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_confirm_paper is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/layout_check_home_0".equals(tag)) {
          return new CardPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_home is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/layout_check_paper_analys_success_0".equals(tag)) {
          return new ConstraintFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_analys_success is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/layout_check_paper_pay_failure_0".equals(tag)) {
          return new SwipeListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_pay_failure is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/layout_check_paper_pay_success_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_pay_success is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/layout_check_paper_prepare_report_0".equals(tag)) {
          return new LoadingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_prepare_report is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/layout_check_paper_upload_success_0".equals(tag)) {
          return new ReferenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_upload_success is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/layout_choice_course_bottom_0".equals(tag)) {
          return new ResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choice_course_bottom is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/layout_choice_course_coupon_0".equals(tag)) {
          return new TextHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choice_course_coupon is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/layout_comment_bottom_input_0".equals(tag)) {
          return new ItemCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_bottom_input is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/layout_comment_cube_bottom_view_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_cube_bottom_view is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/layout_common_search_history_0".equals(tag)) {
          return new MuxListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_history is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/layout_common_search_result_blank_0".equals(tag)) {
          return new LinkTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_result_blank is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/layout_corpus_holder_0".equals(tag)) {
          return new LinearPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_holder is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/layout_corpus_hot_author_holder_0".equals(tag)) {
          return new ImageListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_holder is invalid. Received: " + tag);
      }
      case 739: {
        // An exact equals, not a prefix test, keeps this tag apart from the longer "_sub" tag in
        // case 739. The same holds for the sort and sort_sub pair in cases 740 and 741. Each of
        // these layouts has its own id and its own binding class.
        if ("layout/layout_corpus_hot_author_holder_sub_0".equals(tag)) {
          return new MonitorPanelBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_holder_sub is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/layout_corpus_hot_author_sort_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_sort is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/layout_corpus_hot_author_sort_sub_0".equals(tag)) {
          return new RecyclerPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_sort_sub is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/layout_corpus_sort_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_sort is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/layout_coupon_select_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_select is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/layout_create_album_topbar_0".equals(tag)) {
          return new ExhibitionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_album_topbar is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/layout_custom_main_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_main is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/layout_custom_term_0".equals(tag)) {
          return new FramedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_term is invalid. Received: " + tag);
      }
      case 747: {
        if ("layout/layout_device_manager_nonmember_0".equals(tag)) {
          return new TextGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_nonmember is invalid. Received: " + tag);
      }
      case 748: {
        if ("layout/layout_invoice_info_0".equals(tag)) {
          return new EditFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invoice_info is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/layout_journal_channel_holder_0".equals(tag)) {
          return new FrameContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_journal_channel_holder is invalid. Received: " + tag);
      }
      // 750 is the upper end of this switch; an id of 751 or above, or 700 or below, skips every
      // case and returns null.
      case 750: {
        if ("layout/layout_micro_audio_0".equals(tag)) {
          return new ReaderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_micro_audio is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 701 to 750 reaches this point and yields null instead of an
    // exception. Callers must treat null as "no binding from this range" and not as a failed tag
    // check. A mismatched tag inside the range never gets here, because every case either returns
    // or throws.
    return null;
  }

}
