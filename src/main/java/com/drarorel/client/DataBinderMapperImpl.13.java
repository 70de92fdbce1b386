package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.StatusBarBinding;
import binding.ActivityUpdateHobbyV28Binding;
import app.binding.PunchCalendarBinding2;
import app.binding.SearchBarBinding3;
import app.binding.MainHeaderBinding;
import app.binding.VideoLandscapeBinding;
import app.binding.RelativeContainerBinding;
import app.binding.StatusHeaderBinding2;
import app.binding.PagerBinding;
import app.binding.SumupHeaderBinding;
import app.binding.AcademicBinding;
import app.binding.RecyclerPageBinding2;
import app.binding.MonitorViewBinding2;
import app.binding.HeaderBinding;
import app.binding.MonitorBinding8;
import app.binding.CursorPagerBinding12;
import app.binding.MonitorLayoutBinding3;
import app.binding.WebPageBindingImpl;
import app.binding.ListItemStatsBinding;
import app.binding.ImagePagerItemBinding;
import app.binding.CursorPanelBinding2;
import app.binding.SearchFormBinding;
import app.binding.AcademicDetailBinding;
import app.binding.ListItemBinding4;
import app.binding.AcademicHomeBinding;
import app.binding.FeedbackFormBinding;
import app.binding.AcademicBinding2;
import app.binding.ListPanelBinding9;
import app.binding.MonitorPageBinding4;
import app.binding.DetailBinding2;
import app.binding.ProfileBinding3;
import app.binding.TabPagerBinding24;
import app.binding.MonitorPanelBinding24;
import app.binding.MonitorLayoutBinding6;
import app.binding.SearchBinding2;
import app.binding.TalentDetailBinding;
import app.binding.MuxSearchBinding2;
import app.binding.DownloadBinding;
import app.binding.DownloadButtonBinding;
import app.binding.WordSearchResultBinding;
import app.binding.CourseListBinding2;
import app.binding.SearchResultBinding3;
import app.binding.MonitorPanelBinding27;
import app.binding.ProfileHeaderBinding5;
import app.binding.SumupOutlineBinding;
import app.binding.ConstraintBinding;
import app.binding.RadioGroupBinding;
import app.binding.CommonReloadBindingImpl;
import app.binding.ReloadBindingImpl2;
import app.binding.RetryButtonBinding;
import app.binding.ConstraintBinding2;

/**
 * Turns an internal layout id plus the root view's tag into a binding instance. Every successful
 * call constructs a new object and keeps no reference to it, so a caller that needs the same
 * binding again must hold on to the one returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 351 to 400 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id maps to exactly one binding class and one accepted tag string, with 351 as the
    // exception. Binding class names do not follow layout names (352, activity_userinfo_download,
    // gives SearchBarBinding3), so find a pairing through this switch, not by name.
    switch(internalId) {
      // Id 351 is the only case here that accepts two tags. The same layout name exists in the
      // plain layout folder and in layout-v28, and each folder's variant is bound by its own
      // class.
      case  351: {
        // The default-folder tag is tested first and yields StatusBarBinding. Calling equals on
        // the string literal rather than on tag means a null tag just fails the match instead of
        // throwing NullPointerException. The same pattern protects every case below.
        if ("layout/activity_update_hobby_0".equals(tag)) {
            return new StatusBarBinding(component, view);
        }
        // Reached only when the default-folder tag failed. A tag matching neither variant, null
        // included, ends in the exception and never falls back to either class.
        if (!"layout-v28/activity_update_hobby_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_update_hobby is invalid. Received: " + tag);
        }
        // Taken only for the exact layout-v28 tag, so a view from any other qualified folder
        // cannot get this binding.
        return new ActivityUpdateHobbyV28Binding(component, view);
      }
      case  352: {
        // The accepted tag is the resource folder, a slash, the layout name and a trailing _0.
        // Renaming a layout, or adding a qualified copy of it, changes the tag the view carries,
        // so the literal here must change with it or inflation will hit the exception below.
        if ("layout/activity_userinfo_download_0".equals(tag)) {
            return new SearchBarBinding3(component, view);
        }
        // The message names the expected layout and echoes the tag as received. A view with no tag
        // shows "Received: null", and a view from another folder shows that folder's path, which
        // tells the two failures apart.
        throw new IllegalArgumentException("The tag for activity_userinfo_download is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/activity_video_landscape_0".equals(tag)) {
            return new VideoLandscapeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_landscape is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/activity_vip_auto_renew_manage_0".equals(tag)) {
            return new StatusHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_auto_renew_manage is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/activity_vip_cor_0".equals(tag)) {
            return new SumupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_cor is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/activity_vip_footprint_0".equals(tag)) {
            return new RecyclerPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_footprint is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/activity_vip_identity_confirm_0".equals(tag)) {
            return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_identity_confirm is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/activity_vip_interest_0".equals(tag)) {
            return new CursorPagerBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_interest is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/activity_vip_interest_contrast_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_interest_contrast is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/activity_vip_oepn_record_0".equals(tag)) {
            return new ImagePagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_oepn_record is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/activity_visual_search_0".equals(tag)) {
            return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visual_search is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/activity_voucher_center_0".equals(tag)) {
            return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_center is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/activity_voucher_cnkicard_0".equals(tag)) {
            return new FeedbackFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_cnkicard is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/activity_voucher_history_0".equals(tag)) {
            return new ListPanelBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/activity_voucher_result_0".equals(tag)) {
            return new DetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_result is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/activity_week_rank_0".equals(tag)) {
            return new TabPagerBinding24(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_rank is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/activity_wenku_channel_0".equals(tag)) {
            return new MonitorLayoutBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wenku_channel is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/activity_wenku_data_list_0".equals(tag)) {
            return new TalentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wenku_data_list is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/activity_wifi_transfer_0".equals(tag)) {
            return new DownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_transfer is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/activity_word_visual_0".equals(tag)) {
            return new WordSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_visual is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/activity_writing_online_category_0".equals(tag)) {
            return new SearchResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writing_online_category is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/album_details_appbar_0".equals(tag)) {
            return new ProfileHeaderBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for album_details_appbar is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/common_reload_inspection_layout_0".equals(tag)) {
            return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_inspection_layout is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/common_reload_layout_0".equals(tag)) {
            return new CommonReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_layout is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/common_reload_top_layout_0".equals(tag)) {
            return new RetryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_top_layout is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/common_talent_nothing_0".equals(tag)) {
            return new ConstraintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_talent_nothing is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/cube_book_store_punch_calendar_0".equals(tag)) {
            return new PunchCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cube_book_store_punch_calendar is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/cube_bookstore_detail_quick_entry_0".equals(tag)) {
            return new MainHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cube_bookstore_detail_quick_entry is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/dict_search_appbar_0".equals(tag)) {
            return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dict_search_appbar is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_academic_bzgz_holder_0".equals(tag)) {
            return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_bzgz_holder is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_academic_bzgz_item_0".equals(tag)) {
            return new AcademicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_bzgz_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_academic_hyrl_detail_0".equals(tag)) {
            return new MonitorViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_detail is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_academic_hyrl_list_0".equals(tag)) {
            return new MonitorBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_list is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/fragment_academic_hyrl_main_0".equals(tag)) {
            return new MonitorLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_main is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/fragment_academic_research_progress_0".equals(tag)) {
            return new ListItemStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_research_progress is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/fragment_academic_station_0".equals(tag)) {
            return new CursorPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_station is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/fragment_academic_station_item_0".equals(tag)) {
            return new AcademicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_station_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/fragment_academic_ztzl_holder_0".equals(tag)) {
            return new AcademicHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_holder is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/fragment_academic_ztzl_item_0".equals(tag)) {
            return new AcademicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/fragment_academic_ztzl_main_0".equals(tag)) {
            return new MonitorPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_main is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/fragment_ai_plus_all_0".equals(tag)) {
            return new ProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_plus_all is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/fragment_ai_plus_single_0".equals(tag)) {
            return new MonitorPanelBinding24(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_plus_single is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/fragment_ai_professional_advance_search_holder_0".equals(tag)) {
            return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_advance_search_holder is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/fragment_ai_professional_general_search_holder_0".equals(tag)) {
            return new MuxSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_general_search_holder is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/fragment_ai_professional_sumup_full_text_0".equals(tag)) {
            return new DownloadButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_full_text is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/fragment_ai_professional_sumup_general_search_holder_subs_0".equals(tag)) {
            return new CourseListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_general_search_holder_subs is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/fragment_ai_professional_sumup_history_0".equals(tag)) {
            return new MonitorPanelBinding27(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_history is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/fragment_ai_professional_sumup_outline_0".equals(tag)) {
            return new SumupOutlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_outline is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/fragment_ai_professional_sumup_search_0".equals(tag)) {
            return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_search is invalid. Received: " + tag);
      }
      // Like every case, the component and view are passed straight to the constructor without any
      // check in this method. Any validation of the view's children is left to the binding class.
      case  400: {
        if ("layout/fragment_ai_professional_sumup_search_result_0".equals(tag)) {
            return new ReloadBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_search_result is invalid. Received: " + tag);
      }
    }
    // An id outside 351 to 400 skips every case and returns null rather than throwing. Only a
    // known id with the wrong tag raises an exception, so callers must treat null as "not handled
    // here", not as a valid binding.
    return null;
  }

}
