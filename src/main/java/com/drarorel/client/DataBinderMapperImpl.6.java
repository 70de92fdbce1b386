package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.EChartsBinding;
import app.binding.MuxGridBinding;
import app.binding.FormBinding;
import app.binding.PageItemBinding;
import app.binding.AiPlusPageBinding;
import app.binding.MicroBeanItemBinding;
import app.binding.StatusBarBinding2;
import app.binding.VideoPlayerBinding2;
import app.binding.IconBarBinding;
import app.binding.SettingsBinding;
import app.binding.MuxGridBinding4;
import app.binding.TextLinearBinding;
import app.binding.MuxGridBinding6;
import app.binding.WorkDetailBinding;
import app.binding.CursorItemBinding;
import app.binding.LiveDataTextBinding;
import app.binding.FrameStatusBinding;
import app.binding.TextBoxBinding;
import app.binding.DictSearchBinding;
import app.binding.StatisticsBinding;
import app.binding.ImageCardBinding;
import app.binding.AuthorCardBinding;
import app.binding.ArticleDetailBinding4;
import app.binding.MarkItemBinding;
import app.binding.ScrollFormBinding2;
import app.binding.ImageBinding;
import app.binding.CoordinatorBinding;
import app.binding.ScrollTextBinding;
import app.binding.ScrollFormBinding3;
import app.binding.FlipListBinding;
import app.binding.PlayerControlBinding4;
import app.binding.ChartCardBinding;
import app.binding.AvatarItemBinding;
import app.binding.ChartBinding5;
import app.binding.TabPagerBinding31;
import app.binding.ControlsExtraBinding;
import app.binding.ChartBinding7;
import app.binding.BarChartBinding2;
import app.binding.CursorPagerBinding22;
import app.binding.ScrollFormBinding4;
import app.binding.EditSearchBinding2;
import app.binding.RecyclerContainerBinding2;
import app.binding.RelativeItemBinding;
import app.binding.TabPagerBinding37;
import app.binding.PlayerTabsBinding;
import app.binding.HeadWordPageBinding;
import app.binding.MenuPanelBinding2;
import app.binding.SeekBarBinding;
import app.binding.ScrollDetailBinding;
import app.binding.ListPanelBinding16;

/**
 * Maps a layout id and the tag on an inflated root view to the ViewDataBinding subclass for that
 * layout. A match needs both the id and the exact tag string. An id that matches with the wrong
 * tag throws. An unknown id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 651 to 700 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // the order of cases does not matter. When adding or changing an id, keep three things in
    // step: the case number, its tag string and its binding class. Nothing else here checks that
    // they belong together.
    switch(layoutId) {
      case 651: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw below, and the message
        // then reads "Received: null".
        if ("layout/fragment_word_visual_units_0".equals(tag)) {
          return new FlipListBinding(component, view);
        }
        // A view whose tag differs from the expected string, even only in its trailing suffix, is
        // rejected here instead of being bound. Each binding class is built for the view hierarchy
        // of one layout, so binding a different hierarchy is refused up front. The received tag is
        // put in the message so the mismatch can be traced from the log.
        throw new IllegalArgumentException("The tag for fragment_word_visual_units is invalid. Received: " + tag);
      }
      case 652: {
        // The landscape layout has its own id, tag and binding class. A landscape view passed in
        // with id 651 fails the tag check and throws; it is never given the portrait binding, and
        // the reverse holds too.
        if ("layout/fragment_word_visual_units_landscape_0".equals(tag)) {
          return new HeadWordPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_visual_units_landscape is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/head_fund_chart_visual_landscape_0".equals(tag)) {
          return new ChartCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fund_chart_visual_landscape is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/head_unit_subject_visual_landscape_0".equals(tag)) {
          return new ControlsExtraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_unit_subject_visual_landscape is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/head_visual_chart_course_0".equals(tag)) {
          return new ChartBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for head_visual_chart_course is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/head_word_visual_keywords_landscape_0".equals(tag)) {
          return new ChartBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for head_word_visual_keywords_landscape is invalid. Received: " + tag);
      }
      case 657: {
        if ("layout/head_word_visual_units_landscape_0".equals(tag)) {
          return new BarChartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for head_word_visual_units_landscape is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/include_activity_int_node_content_0".equals(tag)) {
          return new CursorPagerBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_int_node_content is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/include_activity_open_sis_0".equals(tag)) {
          // ScrollFormBinding4 here, ScrollFormBinding2 at id 674 and ScrollFormBinding3 at id 677
          // are separate classes. Each case must name its own class, not one with a similar name.
          return new ScrollFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_sis is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/include_activity_open_sis_result_0".equals(tag)) {
          return new RecyclerContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_sis_result is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/include_activity_open_vip_0".equals(tag)) {
          return new TabPagerBinding37(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_vip is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/include_ai_briefing_0".equals(tag)) {
          return new EChartsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_briefing is invalid. Received: " + tag);
      }
      // The 01 and 02 home includes have distinct ids, tags and binding classes. A view from one
      // is rejected under the other's id.
      case 663: {
        if ("layout/include_ai_sumup_home_01_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_sumup_home_01 is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/include_ai_sumup_home_02_0".equals(tag)) {
          return new AiPlusPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_sumup_home_02 is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/include_anthology_top_bar_0".equals(tag)) {
          return new StatusBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_anthology_top_bar is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/include_bookstore_home_top_bar_0".equals(tag)) {
          return new IconBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bookstore_home_top_bar is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/include_corpus_hot_recommend_0".equals(tag)) {
          return new MuxGridBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_corpus_hot_recommend is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/include_corpus_hot_search_0".equals(tag)) {
          return new MuxGridBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for include_corpus_hot_search is invalid. Received: " + tag);
      }
      case 669: {
        if ("layout/include_dict_search_appbar_0".equals(tag)) {
          return new CursorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_appbar is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/include_dict_search_base_drawer_0".equals(tag)) {
          return new FrameStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_base_drawer is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/include_dict_search_base_holder_0".equals(tag)) {
          return new DictSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_base_holder is invalid. Received: " + tag);
      }
      case 672: {
        if ("layout/include_float_advert_layout_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_float_advert_layout is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/include_general_search_base_holder_0".equals(tag)) {
          return new ArticleDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_general_search_base_holder is invalid. Received: " + tag);
      }
      case 674: {
        if ("layout/include_journal_about_0".equals(tag)) {
          return new ScrollFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_journal_about is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/include_journal_detail_home_0".equals(tag)) {
          return new CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_journal_detail_home is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/include_logout_failure_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_logout_failure is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/include_logout_verify_0".equals(tag)) {
          return new ScrollFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for include_logout_verify is invalid. Received: " + tag);
      }
      // Each media player control variant (audio, extra, holder, ugc video, video) has its own
      // case from 678 to 682. A view is accepted only under the id whose tag it carries.
      case 678: {
        if ("layout/include_media_player_control_audio_0".equals(tag)) {
          return new PlayerControlBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_audio is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/include_media_player_control_extra_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_extra is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/include_media_player_control_holder_0".equals(tag)) {
          return new PlayerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_holder is invalid. Received: " + tag);
      }
      case 681: {
        if ("layout/include_media_player_control_ugc_video_0".equals(tag)) {
          return new MenuPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_ugc_video is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/include_media_player_control_video_0".equals(tag)) {
          return new SeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_video is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/include_micro_video_recommend_0".equals(tag)) {
          return new TabPagerBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for include_micro_video_recommend is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/include_newspaper_about_0".equals(tag)) {
          return new ScrollDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_newspaper_about is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/include_read_record_detail_0".equals(tag)) {
          return new EditSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_read_record_detail is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/include_search_base_drawer_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_base_drawer is invalid. Received: " + tag);
      }
      case 687: {
        if ("layout/include_search_base_holder_0".equals(tag)) {
          return new ListPanelBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_base_holder is invalid. Received: " + tag);
      }
      // This include and the corpus one at id 667 both use MuxGrid-named bindings, but they are
      // different classes: MuxGridBinding here and MuxGridBinding4 there. The tag decides which
      // one is built.
      case 688: {
        if ("layout/include_think_hot_recommend_0".equals(tag)) {
          return new MuxGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_think_hot_recommend is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/include_think_hot_search_0".equals(tag)) {
          return new PageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_think_hot_search is invalid. Received: " + tag);
      }
      case 690: {
        if ("layout/include_time_limited_discount_0".equals(tag)) {
          return new MicroBeanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_time_limited_discount is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/include_video_landscape_content_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_landscape_content is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/include_video_landscape_share_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_landscape_share is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout/include_video_player_load_fail_0".equals(tag)) {
          return new TextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_load_fail is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/include_video_player_play_0".equals(tag)) {
          return new WorkDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_play is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/include_video_player_preview_end_0".equals(tag)) {
          return new LiveDataTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_preview_end is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout/include_voucher_top_notice_0".equals(tag)) {
          return new TextBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_voucher_top_notice is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/include_word_visual_0".equals(tag)) {
          return new StatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_word_visual is invalid. Received: " + tag);
      }
      // The item layouts from here on follow the same rule as the includes. The tag must equal
      // "layout/" plus the layout name plus the suffix shown, or the call throws.
      case 698: {
        if ("layout/item_author_list_0".equals(tag)) {
          return new AuthorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_list is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/item_author_paper_list_0".equals(tag)) {
          return new MarkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_paper_list is invalid. Received: " + tag);
      }
      case 700: {
        if ("layout/item_book_store_detail_atlas_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_store_detail_atlas is invalid. Received: " + tag);
      }
    }
    // An id outside 651 to 700 falls out of the switch and returns null instead of throwing. So
    // null means "this id is not handled here". That is different from the throws above, which
    // mean the id was recognised but the view does not carry that layout's tag.
    return null;
  }

}
