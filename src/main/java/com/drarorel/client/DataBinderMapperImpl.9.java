package com.drarorel.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.WebViewPageBinding;
import app.binding.WebPageBinding4;
import app.binding.DictionaryClassifyBinding;
import app.binding.TagCloudPanelBinding;
import app.binding.CardItemBinding;
import app.binding.RecyclerListBinding6;
import app.binding.SimpleListBinding;
import app.binding.ItemActionBinding;
import app.binding.StatusBarBinding4;
import app.binding.SearchFormBinding2;
import app.binding.SearchBarBinding16;
import app.binding.InputFormBinding2;
import app.binding.SearchInputBinding3;
import app.binding.EditFormBinding13;
import app.binding.EditFormBinding14;
import app.binding.ButtonPanelBinding;
import app.binding.DrawerBinding8;
import app.binding.ImageButtonBinding;
import app.binding.WebProgressBinding;
import app.binding.PhotoRecyclerLayoutBinding;
import app.binding.GuiderPageBinding;
import app.binding.GuiderPageBinding2;
import app.binding.WebPageBinding;
import app.binding.NavigatorBinding2;
import app.binding.ListPageBinding4;
import app.binding.ProfileHeaderBinding3;
import app.binding.ImageBrowserBinding2;
import app.binding.PhotoViewBinding5;
import app.binding.MonitorTabBinding;
import app.binding.ReloadablePageBinding;
import app.binding.WebPageBinding8;
import app.binding.MonitorItemBinding2;
import app.binding.SearchBarBinding13;
import app.binding.MainNavigatorBinding;
import app.binding.SettingsBinding4;
import app.binding.IncludeReloadBinding;
import app.binding.SwipeListBinding15;
import app.binding.StatusBarBinding5;
import app.binding.ListItemBinding7;
import app.binding.SearchFormBinding3;
import app.binding.ItemInfoBindingImpl;
import app.binding.ReloadNestedBinding2;
import app.binding.RecyclerListBinding9;
import app.binding.JournalBinding;
import app.binding.ImageActionsBinding;
import app.binding.PhotoFrameLayoutBinding;
import app.binding.JournalDrawerBinding;
import app.binding.LinearPanelBinding;
import app.binding.JournalHomeBinding;
import app.binding.SimpleTextBinding2;

/**
 * Maps a localized layout id and the root view's tag to the binding class for that layout.
 * bindLayout is private, so only code in this class can reach it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151..200 after checking the view's layout tag.
  private final ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Each case compares the whole tag, "layout/" plus the layout name plus "_0", with exact
      // equality. For id 151 only "layout/activity_dictionary_special_list_0" succeeds. The same
      // name without "_0", or with a different suffix, throws.
      switch (localizedLayoutId) {
          // In each case the id, the expected tag and the class constructed form one entry.
          // Changing one of them without the others breaks the match between them.
          case 151: {
              // The literal sits on the left, so a null tag compares false instead of throwing
              // NullPointerException. A view with no tag then reaches the throw below and reports
              // "Received: null". Every case follows this pattern.
              if ("layout/activity_dictionary_special_list_0".equals(tag)) {
                  // A new binding object is built on every call and nothing here keeps or reuses
                  // it, so the returned instance belongs to the caller.
                  return new WebViewPageBinding(bindingComponent, view);
              }
              // A known id with a mismatched tag throws rather than falling through, because
              // returning null would look like an unhandled id. The message includes the actual
              // tag so the layout the view came from can be identified.
              throw new IllegalArgumentException("The tag for activity_dictionary_special_list is invalid. Received: " + tag);
          }
          case 152: {
              if ("layout/activity_dictionary_text_detail_0".equals(tag)) {
                  return new WebPageBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_text_detail is invalid. Received: " + tag);
          }
          case 153: {
              if ("layout/activity_dictionary_top_classify_0".equals(tag)) {
                  return new DictionaryClassifyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_top_classify is invalid. Received: " + tag);
          }
          case 154: {
              if ("layout/activity_dictionary_top_classify_condition_0".equals(tag)) {
                  return new TagCloudPanelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_top_classify_condition is invalid. Received: " + tag);
          }
          case 155: {
              if ("layout/activity_dictionary_type_list_0".equals(tag)) {
                  return new CardItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_type_list is invalid. Received: " + tag);
          }
          case 156: {
              if ("layout/activity_down_console_0".equals(tag)) {
                  return new RecyclerListBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_down_console is invalid. Received: " + tag);
          }
          case 157: {
              if ("layout/activity_download_manager_mine_layout_0".equals(tag)) {
                  return new SimpleListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_download_manager_mine_layout is invalid. Received: " + tag);
          }
          case 158: {
              if ("layout/activity_edit_author_auth_info_0".equals(tag)) {
                  return new ItemActionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_author_auth_info is invalid. Received: " + tag);
          }
          case 159: {
              if ("layout/activity_edit_interest_0".equals(tag)) {
                  return new StatusBarBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_interest is invalid. Received: " + tag);
          }
          case 160: {
              if ("layout/activity_edit_nickname_0".equals(tag)) {
                  return new SearchFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
          }
          case 161: {
              if ("layout/activity_entry_history_search_0".equals(tag)) {
                  return new SearchBarBinding16(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_entry_history_search is invalid. Received: " + tag);
          }
          case 162: {
              if ("layout/activity_find_pwd_0".equals(tag)) {
                  return new InputFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
          }
          case 163: {
              if ("layout/activity_find_pwd_by_email_0".equals(tag)) {
                  return new SearchInputBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_email is invalid. Received: " + tag);
          }
          case 164: {
              if ("layout/activity_find_pwd_by_phone_0".equals(tag)) {
                  return new EditFormBinding13(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_phone is invalid. Received: " + tag);
          }
          case 165: {
              if ("layout/activity_find_pwd_by_service_0".equals(tag)) {
                  return new EditFormBinding14(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_service is invalid. Received: " + tag);
          }
          case 166: {
              if ("layout/activity_find_user_name_0".equals(tag)) {
                  return new ButtonPanelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_user_name is invalid. Received: " + tag);
          }
          case 167: {
              // Ids 162 to 165 handle four closely named layouts. Each id accepts only its own
              // tag, so a view from a neighbouring layout throws.
              if ("layout/activity_general_search_base_0".equals(tag)) {
                  return new DrawerBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_general_search_base is invalid. Received: " + tag);
          }
          case 168: {
              if ("layout/activity_gens_list_0".equals(tag)) {
                  return new ImageButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_gens_list is invalid. Received: " + tag);
          }
          case 169: {
              if ("layout/activity_get_invoice_0".equals(tag)) {
                  return new WebProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_get_invoice is invalid. Received: " + tag);
          }
          case 170: {
              if ("layout/activity_get_video_cover_0".equals(tag)) {
                  return new PhotoRecyclerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_get_video_cover is invalid. Received: " + tag);
          }
          case 171: {
              if ("layout/activity_guide_0".equals(tag)) {
                  return new GuiderPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
          }
          case 172: {
              // "activity_jou_node_0" and "activity_jou_node_catalog_0" share a prefix. Exact
              // equality means a view tagged for the catalog layout throws under id 192 rather
              // than getting this binding.
              if ("layout/activity_guide2_0".equals(tag)) {
                  return new GuiderPageBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_guide2 is invalid. Received: " + tag);
          }
          case 173: {
              if ("layout/activity_help_center_0".equals(tag)) {
                  return new WebPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
          }
          case 174: {
              if ("layout/activity_home_0".equals(tag)) {
                  return new NavigatorBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case 175: {
              if ("layout/activity_home_scholar_recommend_0".equals(tag)) {
                  return new ListPageBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_scholar_recommend is invalid. Received: " + tag);
          }
          case 176: {
              if ("layout/activity_idea_detail_0".equals(tag)) {
                  return new ProfileHeaderBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_idea_detail is invalid. Received: " + tag);
          }
          case 177: {
              if ("layout/activity_image_browser_0".equals(tag)) {
                  return new ImageBrowserBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_browser is invalid. Received: " + tag);
          }
          case 178: {
              if ("layout/activity_image_preview_0".equals(tag)) {
                  return new PhotoViewBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
          }
          case 179: {
              if ("layout/activity_incentive_center_0".equals(tag)) {
                  return new MonitorTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_center is invalid. Received: " + tag);
          }
          case 180: {
              if ("layout/activity_incentive_goods_details_0".equals(tag)) {
                  return new ReloadablePageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_goods_details is invalid. Received: " + tag);
          }
          case 181: {
              if ("layout/activity_incentive_rule_0".equals(tag)) {
                  return new WebPageBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_rule is invalid. Received: " + tag);
          }
          case 182: {
              if ("layout/activity_input_check_info_0".equals(tag)) {
                  return new MonitorItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_input_check_info is invalid. Received: " + tag);
          }
          case 183: {
              if ("layout/activity_input_contrast_words_0".equals(tag)) {
                  return new SearchBarBinding13(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_input_contrast_words is invalid. Received: " + tag);
          }
          case 184: {
              if ("layout/activity_inspection_records_0".equals(tag)) {
                  return new MainNavigatorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_records is invalid. Received: " + tag);
          }
          case 185: {
              if ("layout/activity_int_journal_info_0".equals(tag)) {
                  return new SettingsBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_int_journal_info is invalid. Received: " + tag);
          }
          case 186: {
              if ("layout/activity_int_node_0".equals(tag)) {
                  return new IncludeReloadBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_int_node is invalid. Received: " + tag);
          }
          case 187: {
              if ("layout/activity_integral_exchange_0".equals(tag)) {
                  return new SwipeListBinding15(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
          }
          case 188: {
              if ("layout/activity_integral_record_0".equals(tag)) {
                  return new StatusBarBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
          }
          case 189: {
              if ("layout/activity_invoice_0".equals(tag)) {
                  return new ListItemBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
          }
          case 190: {
              if ("layout/activity_invoice_detail_0".equals(tag)) {
                  return new SearchFormBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
          }
          case 191: {
              if ("layout/activity_invoice_sub_success_0".equals(tag)) {
                  return new ItemInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_sub_success is invalid. Received: " + tag);
          }
          case 192: {
              if ("layout/activity_jou_node_0".equals(tag)) {
                  return new ReloadNestedBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_jou_node is invalid. Received: " + tag);
          }
          case 193: {
              if ("layout/activity_jou_node_catalog_0".equals(tag)) {
                  return new RecyclerListBinding9(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_jou_node_catalog is invalid. Received: " + tag);
          }
          case 194: {
              if ("layout/activity_journal_about_0".equals(tag)) {
                  return new JournalBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_about is invalid. Received: " + tag);
          }
          case 195: {
              if ("layout/activity_journal_catalog_holder_0".equals(tag)) {
                  return new ImageActionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_catalog_holder is invalid. Received: " + tag);
          }
          case 196: {
              if ("layout/activity_journal_catalog_photo_0".equals(tag)) {
                  return new PhotoFrameLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_catalog_photo is invalid. Received: " + tag);
          }
          case 197: {
              if ("layout/activity_journal_channel_0".equals(tag)) {
                  return new JournalDrawerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_channel is invalid. Received: " + tag);
          }
          case 198: {
              if ("layout/activity_journal_channel_more_0".equals(tag)) {
                  return new LinearPanelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_channel_more is invalid. Received: " + tag);
          }
          case 199: {
              if ("layout/activity_journal_detail_home_0".equals(tag)) {
                  return new JournalHomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_detail_home is invalid. Received: " + tag);
          }
          // 200 is the top of this method's range. Id 201 and above, like ids below 151, skip the
          // switch and reach the null return.
          case 200: {
              if ("layout/activity_journal_guess_you_like_0".equals(tag)) {
                  return new SimpleTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_guess_you_like is invalid. Received: " + tag);
          }
        }
        // Null here means the id lies outside 151..200 and no binding was attempted. A caller must
        // read null as "not handled by this method", not as a failed bind. A known id with a wrong
        // tag throws instead of returning null.
        return null;
  }

}
