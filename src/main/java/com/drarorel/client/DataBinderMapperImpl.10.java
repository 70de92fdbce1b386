package com.drarorel.client;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.SwipeRefreshBinding;
import app.binding.OrgContentBinding;
import app.binding.TabPagerLayoutBinding;
import app.binding.AppBarTabLayoutBinding;
import app.binding.EditorSearchBinding;
import app.binding.ImageOverlayBinding;
import app.binding.RecyclerAnimatorBinding2;
import binding.OrgSubjectsBinding;
import app.binding.ReloadNestedBinding;
import app.binding.VoucherCouponBinding;
import app.binding.ItemCardBinding;
import app.binding.VoucherBinding;
import app.binding.ImageListBinding;
import app.binding.MonitorPanelBinding11;
import app.binding.FrameContainerBinding4;
import app.binding.NewspaperDetailBinding;
import app.binding.TabPagerBinding10;
import app.binding.ListPanelBinding7;
import app.binding.SettingSwitchBinding;
import app.binding.LoadingItemBinding;
import app.binding.ListLayoutBinding2;
import app.binding.ShadowListBinding5;
import app.binding.DualListBinding;
import app.binding.MonitorActionBinding;
import app.binding.InputPanelBinding2;
import app.binding.BrandDetailBinding;
import app.binding.ViewPagerTabsBinding;
import app.binding.SettingsBinding3;
import app.binding.LoginFormBinding6;
import app.binding.WebLoadingBinding2;
import app.binding.LogoutAccountBinding;
import app.binding.AlignedTextItemBinding;
import app.binding.ListAnimatorBinding2;
import app.binding.ExpandableListBinding4;
import app.binding.FlexFormBinding2;
import app.binding.MicroAudioPageBinding;
import app.binding.ReaderSettingsBinding2;
import app.binding.FrameContainerBinding5;
import app.binding.SearchPanelBinding;
import app.binding.ItemSearchBinding;
import app.binding.OpenAccountBinding;
import app.binding.MicroDetailBindingImpl;
import app.binding.VipHeaderBindingImpl;
import app.binding.FrameContainerBindingImpl;
import app.binding.OpenSisBindingImpl;
import app.binding.TwoTextBinding2;
import app.binding.SisResultBinding;
import app.binding.FormBinding8;
import app.binding.ProfileBinding12;
import app.binding.MonitorContainerBinding4;
import app.binding.WebProgressBinding4;

// Maps layout tags to their generated bindings. The lookup below covers layout ids 201 to 250;
// it checks each tag and returns the matching generated binding, or null for any other id.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the 201 to 250 block. The view and the component are
   * passed straight to the binding constructor, and this method keeps no reference to either. Each
   * id accepts exactly one tag string, so an id and its tag must be changed together or the lookup
   * throws.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent listStore, View view, int layoutId,
      Object tag) {
    // Ids outside 201 to 250 match no case and skip to the null return at the end. So null here
    // means the id is not in this block, never that the tag was wrong.
    switch(layoutId) {
      case  201: {
        // The tag is compared with the literal on the left. A null tag therefore counts as a
        // mismatch and reaches the throw below, rather than raising a NullPointerException. The
        // match is exact, so the "layout/" prefix, the name and the "_0" suffix must all agree.
        if ("layout/activity_journal_hot_recommend_0".equals(tag)) {
          return new ItemCardBinding(listStore, view);
        }
        // A known id with any other tag is an error, not a miss, so it does not fall back to null.
        // The message names the layout and echoes the received tag. A null tag prints as "null"
        // through string concatenation.
        throw new IllegalArgumentException("The tag for activity_journal_hot_recommend is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_journal_recommend_0".equals(tag)) {
          return new ImageListBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_recommend is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_journal_search_0".equals(tag)) {
          return new FrameContainerBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_search is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_journal_this_week_ranking_0".equals(tag)) {
          return new TabPagerBinding10(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_this_week_ranking is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_journal_update_remind_0".equals(tag)) {
          return new SettingSwitchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_update_remind is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_like_journal_0".equals(tag)) {
          return new ListLayoutBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_journal is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_local_import_file_0".equals(tag)) {
          return new DualListBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_import_file is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ViewPagerTabsBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new InputPanelBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_logout_account_0".equals(tag)) {
          return new LogoutAccountBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_logout_account_alert_0".equals(tag)) {
          return new LoginFormBinding6(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account_alert is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/activity_media_list_0".equals(tag)) {
          return new ExpandableListBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/activity_micro_audio_0".equals(tag)) {
          return new MicroAudioPageBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_audio is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_micro_home_0".equals(tag)) {
          // This layout, activity_journal_search at 203 and activity_mine_account at 217 each
          // build a different container binding class. Keep each id paired with its own class,
          // since nothing here checks that the view's structure fits the binding that is built.
          return new FrameContainerBinding5(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_home is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/activity_micro_search_0".equals(tag)) {
          return new ItemSearchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_search is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/activity_micro_video_detail_0".equals(tag)) {
          return new MicroDetailBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_video_detail is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_mine_account_0".equals(tag)) {
          return new FrameContainerBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new TwoTextBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new FormBinding8(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new MonitorContainerBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_msg_recommend_0".equals(tag)) {
          return new SwipeRefreshBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_recommend is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/activity_my_notes_0".equals(tag)) {
          return new TabPagerLayoutBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_my_notes_search_0".equals(tag)) {
          return new EditorSearchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes_search is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/activity_new_coupon_0".equals(tag)) {
          return new RecyclerAnimatorBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_coupon is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_new_node_0".equals(tag)) {
          return new ReloadNestedBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_node is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_new_voucher_alipay_0".equals(tag)) {
          return new VoucherCouponBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_voucher_alipay is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_new_voucher_wechat_0".equals(tag)) {
          return new VoucherBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_voucher_wechat is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new MonitorPanelBinding11(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_newspaper_about_0".equals(tag)) {
          return new NewspaperDetailBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_about is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_newspaper_catalog_filter_0".equals(tag)) {
          return new ListPanelBinding7(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_catalog_filter is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_newspaper_catalog_holder_0".equals(tag)) {
          return new LoadingItemBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_catalog_holder is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/activity_newspaper_month_filter_0".equals(tag)) {
          return new ShadowListBinding5(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_month_filter is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/activity_note_detail_list_0".equals(tag)) {
          return new MonitorActionBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/activity_note_share_0".equals(tag)) {
          return new BrandDetailBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_share is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new SettingsBinding3(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/activity_online_answer_0".equals(tag)) {
          return new WebLoadingBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_answer is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/activity_open_cnki_account_0".equals(tag)) {
          return new OpenAccountBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account is invalid. Received: " + tag);
      }
      // The account-opening tags at 237 to 241 differ only by the digit before "_0". Each is a
      // separate exact string, so "layout/activity_open_cnki_account_0" arriving with id 238
      // throws instead of matching.
      case  238: {
        if ("layout/activity_open_cnki_account1_0".equals(tag)) {
          return new ListAnimatorBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account1 is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_open_cnki_account2_0".equals(tag)) {
          return new FlexFormBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account2 is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_open_cnki_account3_0".equals(tag)) {
          return new ReaderSettingsBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account3 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_open_cnki_account4_0".equals(tag)) {
          return new SearchPanelBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account4 is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/activity_open_oversea_vip_0".equals(tag)) {
          return new VipHeaderBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_oversea_vip is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_open_sis_0".equals(tag)) {
          return new OpenSisBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_sis is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_open_sis_result_0".equals(tag)) {
          return new SisResultBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_sis_result is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ProfileBinding12(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/activity_open_vip_success_0".equals(tag)) {
          return new WebProgressBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip_success is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_org_0".equals(tag)) {
          return new OrgContentBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_org_content_0".equals(tag)) {
          return new AppBarTabLayoutBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_content is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_org_relation_0".equals(tag)) {
          return new ImageOverlayBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_relation is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/activity_org_subjects_0".equals(tag)) {
          // OrgSubjectsBinding is imported from the binding package rather than app.binding. It is
          // still built with the same component and view arguments as every other case.
          return new OrgSubjectsBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_subjects is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 201 to 250. Every listed id either returns a new
    // binding or throws, so no listed id ever yields null.
    return null;
  }

}
