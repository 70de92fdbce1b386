package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.FrameTextBinding;
import app.binding.RegisterStepsBinding;
import app.binding.ReaderSettingsBinding;
import app.binding.TitleBarBinding3;
import app.binding.ProfileEditBinding;
import app.binding.CursorPagerBinding16;
import app.binding.ReaderToolbarBinding;
import app.binding.InputFormBinding;
import app.binding.ContainerBinding;
import app.binding.ExpandableDetailBinding2;
import app.binding.ArticleDetailBinding6;
import app.binding.DetailPageBinding6;
import app.binding.SwitchItemBinding;
import app.binding.SettingsBinding5;
import app.binding.ReaderHeaderBinding;
import app.binding.ProfileCardBinding3;
import app.binding.EmptyStateBinding3;
import app.binding.QrScanBindingImpl;
import app.binding.ReloadMonitorBindingImpl;
import app.binding.ReadRecordBinding;
import app.binding.TabBarBinding;
import app.binding.PhotoViewBinding6;
import app.binding.FrameContainerBinding;
import app.binding.WebViewLayoutBinding;
import app.binding.ReloadPageBinding;
import app.binding.InputRowBinding;
import app.binding.DrawerListBinding;
import app.binding.ContentFrameBinding;
import app.binding.ChapterListBinding;
import app.binding.ListPanelBinding6;
import app.binding.SearchBarBinding9;
import app.binding.SearchDrawerBinding2;
import app.binding.ListItemBinding3;
import app.binding.RecyclerPanelBinding7;
import app.binding.TabPagerBinding17;
import app.binding.HeaderBinding3;
import app.binding.MonitorBinding15;
import app.binding.MonitorCardBinding6;
import app.binding.UserInfoBinding2;
import app.binding.SimpleClickBinding;
import app.binding.ReaderFooterBinding;
import app.binding.SmartImageBinding;
import app.binding.ReloadListBindingImpl2;
import app.binding.ProfileMenuBindingImpl;
import app.binding.WebPageBindingImpl2;
import app.binding.WebProgressBinding3;
import app.binding.ListPageBinding14;
import app.binding.CardTabBinding;
import app.binding.RecyclerListBinding;
import app.binding.ListPanelBinding2;

/**
 * Maps a layout id and its root view's tag to the binding class for that layout. Each id in this
 * class is paired with exactly one tag string and one binding constructor. The binding class names
 * do not follow the layout names, so look up the pairing here rather than inferring it from either
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These LAYOUT_ constants are the keys for the switch below. They run consecutively from 251 to
   * 300, one per layout, in alphabetical order of layout name. Each value must stay distinct and
   * must be a compile-time constant because it is used as a case label. A repeated value fails to
   * compile instead of silently shadowing another layout.
   */
  private static final int LAYOUT_ACTIVITYOVERSEARECHARGE = 251;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTER = 252;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPONE = 253;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTHREE = 254;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTWO = 255;

  private static final int LAYOUT_ACTIVITYPAPERLISTBYNAME = 256;

  private static final int LAYOUT_ACTIVITYPAYMENTCENTERPROMOTION = 257;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 258;

  private static final int LAYOUT_ACTIVITYPINDEDETAIL = 259;

  private static final int LAYOUT_ACTIVITYPINDEPRODUCER = 260;

  private static final int LAYOUT_ACTIVITYPINDEPUBLISHER = 261;

  private static final int LAYOUT_ACTIVITYPINDEREADONLINE = 262;

  private static final int LAYOUT_ACTIVITYPLAYSETTING = 263;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 264;

  private static final int LAYOUT_ACTIVITYPROFESSIONALBOOK = 265;

  private static final int LAYOUT_ACTIVITYPROMOTIONPAYRESULT = 266;

  private static final int LAYOUT_ACTIVITYPURCHASEJOURNAL = 267;

  private static final int LAYOUT_ACTIVITYQRCODESCANNER = 268;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 269;

  private static final int LAYOUT_ACTIVITYREADRECORD = 270;

  private static final int LAYOUT_ACTIVITYREADERADVERT = 271;

  private static final int LAYOUT_ACTIVITYREADERIMAGE = 272;

  private static final int LAYOUT_ACTIVITYREGISTERCONTAINER = 273;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 274;

  private static final int LAYOUT_ACTIVITYRELATEDCNKIACCOUNT = 275;

  private static final int LAYOUT_ACTIVITYREPORTFEEDBACK = 276;

  private static final int LAYOUT_ACTIVITYRSSAUTHOR = 277;

  private static final int LAYOUT_ACTIVITYRSSCENTER = 278;

  private static final int LAYOUT_ACTIVITYRSSLIST = 279;

  private static final int LAYOUT_ACTIVITYRSSMORELIST = 280;

  private static final int LAYOUT_ACTIVITYRSSSEARCH = 281;

  private static final int LAYOUT_ACTIVITYSEARCHBASE = 282;

  private static final int LAYOUT_ACTIVITYSECRETINFO = 283;

  private static final int LAYOUT_ACTIVITYSECRETLIST = 284;

  private static final int LAYOUT_ACTIVITYSELECTCHECKFILE = 285;

  private static final int LAYOUT_ACTIVITYSELECTOPENACTION = 286;

  private static final int LAYOUT_ACTIVITYSELECTVIPCOUPON = 287;

  private static final int LAYOUT_ACTIVITYSETTING = 288;

  private static final int LAYOUT_ACTIVITYSETTINGAVATAR = 289;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL = 290;

  private static final int LAYOUT_ACTIVITYSPECIALDETAILHOWNET = 291;

  private static final int LAYOUT_ACTIVITYSPLASH = 292;

  private static final int LAYOUT_ACTIVITYSTOREBOOKDETAIL = 293;

  private static final int LAYOUT_ACTIVITYSTUDENTIDENTIFY = 294;

  private static final int LAYOUT_ACTIVITYSUBDETAILS = 295;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEHOLDER = 296;

  private static final int LAYOUT_ACTIVITYTHESISCATALOG = 297;

  private static final int LAYOUT_ACTIVITYTHINKCATALOG = 298;

  private static final int LAYOUT_ACTIVITYTHINKCATALOGHOLDER = 299;

  private static final int LAYOUT_ACTIVITYTHINKCLASSIFY = 300;

  /**
   * Returns the binding for layoutId when the tag names the matching layout. There are three
   * outcomes. An id handled here with the exact tag gives a new binding built from component and
   * view. An id handled here with any other tag throws IllegalArgumentException. An id outside
   * 251..300 returns null. For example, 292 with "layout/activity_splash_0" gives a
   * SmartImageBinding. The same id with "layout/activity_splash_1" throws with a message naming
   * activity_splash. 301 returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case has its own braces, so the blocks share no locals. Each block either returns or
    // throws, so no case falls through into the next.
    switch(layoutId) {
      // Every case below has the same shape. The constant, the tag literal, the binding class and
      // the layout name in the message must all refer to one layout. Changing one of them without
      // the others either rejects valid views or builds the wrong binding for them.
      case LAYOUT_ACTIVITYOVERSEARECHARGE: {
        // equals is called on the literal, so a null tag does not raise NullPointerException. It
        // compares false and reaches the throw, giving "Received: null". The tag is typed Object,
        // so a non-String tag also compares false and throws. Only the exact text with the "_0"
        // suffix is accepted. Case, spacing or a different suffix all fail.
        if ("layout/activity_oversea_recharge_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        // Throwing here, rather than returning null as for an unknown id, keeps a view whose tag
        // does not match its layout distinct from a layout this mapper does not handle. The
        // received tag is put in the message so the mismatch can be read from the exception alone.
        throw new IllegalArgumentException("The tag for activity_oversea_recharge is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTER: {
        if ("layout/activity_oversea_register_0".equals(tag)) {
          return new RegisterStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register is invalid. Received: " + tag);
      }
      // The three oversea register step layouts sort as one, three, two, so their ids are 253, 254
      // and 255 in that order. Step three takes 254, and step two takes 255.
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPONE: {
        if ("layout/activity_oversea_register_step_one_0".equals(tag)) {
          return new ReaderSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_one is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTHREE: {
        if ("layout/activity_oversea_register_step_three_0".equals(tag)) {
          return new TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_three is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTWO: {
        if ("layout/activity_oversea_register_step_two_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_two is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAPERLISTBYNAME: {
        if ("layout/activity_paper_list_by_name_0".equals(tag)) {
          return new CursorPagerBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_list_by_name is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTCENTERPROMOTION: {
        if ("layout/activity_payment_center_promotion_0".equals(tag)) {
          return new ReaderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_center_promotion is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEDETAIL: {
        if ("layout/activity_pinde_detail_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEPRODUCER: {
        if ("layout/activity_pinde_producer_0".equals(tag)) {
          return new ExpandableDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_producer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEPUBLISHER: {
        if ("layout/activity_pinde_publisher_0".equals(tag)) {
          return new ArticleDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_publisher is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEREADONLINE: {
        if ("layout/activity_pinde_read_online_0".equals(tag)) {
          return new DetailPageBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_read_online is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYSETTING: {
        if ("layout/activity_play_setting_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new SettingsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFESSIONALBOOK: {
        if ("layout/activity_professional_book_0".equals(tag)) {
          return new ReaderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_professional_book is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMOTIONPAYRESULT: {
        if ("layout/activity_promotion_pay_result_0".equals(tag)) {
          return new ProfileCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_pay_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPURCHASEJOURNAL: {
        if ("layout/activity_purchase_journal_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_journal is invalid. Received: " + tag);
      }
      // This case and several others construct a class whose name ends in Impl. The constructor
      // call uses the same (component, view) arguments as the rest, so the switch treats them all
      // alike.
      case LAYOUT_ACTIVITYQRCODESCANNER: {
        if ("layout/activity_qr_code_scanner_0".equals(tag)) {
          return new QrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ReloadMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADRECORD: {
        if ("layout/activity_read_record_0".equals(tag)) {
          return new ReadRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADERADVERT: {
        if ("layout/activity_reader_advert_0".equals(tag)) {
          return new TabBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_advert is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADERIMAGE: {
        if ("layout/activity_reader_image_0".equals(tag)) {
          return new PhotoViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_image is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERCONTAINER: {
        if ("layout/activity_register_container_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_container is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERSUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new WebViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRELATEDCNKIACCOUNT: {
        if ("layout/activity_related_cnki_account_0".equals(tag)) {
          return new ReloadPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_cnki_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORTFEEDBACK: {
        if ("layout/activity_report_feedback_0".equals(tag)) {
          return new InputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSAUTHOR: {
        if ("layout/activity_rss_author_0".equals(tag)) {
          return new DrawerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_author is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSCENTER: {
        if ("layout/activity_rss_center_0".equals(tag)) {
          return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSLIST: {
        if ("layout/activity_rss_list_0".equals(tag)) {
          return new ChapterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSMORELIST: {
        if ("layout/activity_rss_more_list_0".equals(tag)) {
          return new ListPanelBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_more_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSSEARCH: {
        if ("layout/activity_rss_search_0".equals(tag)) {
          return new SearchBarBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHBASE: {
        if ("layout/activity_search_base_0".equals(tag)) {
          return new SearchDrawerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_base is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECRETINFO: {
        if ("layout/activity_secret_info_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECRETLIST: {
        if ("layout/activity_secret_list_0".equals(tag)) {
          return new RecyclerPanelBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTCHECKFILE: {
        if ("layout/activity_select_check_file_0".equals(tag)) {
          return new TabPagerBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_check_file is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTOPENACTION: {
        if ("layout/activity_select_open_action_0".equals(tag)) {
          return new HeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_open_action is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTVIPCOUPON: {
        if ("layout/activity_select_vip_coupon_0".equals(tag)) {
          return new MonitorBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vip_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new UserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGAVATAR: {
        if ("layout/activity_setting_avatar_0".equals(tag)) {
          return new MonitorCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_avatar is invalid. Received: " + tag);
      }
      // activity_special_detail and activity_special_detail_how_net are separate layouts with
      // separate ids (290 and 291) and separate binding classes. The tag test is a full-string
      // equals, not a prefix match, so neither tag is accepted by the other's case.
      case LAYOUT_ACTIVITYSPECIALDETAIL: {
        if ("layout/activity_special_detail_0".equals(tag)) {
          return new SimpleClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPECIALDETAILHOWNET: {
        if ("layout/activity_special_detail_how_net_0".equals(tag)) {
          return new ReaderFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail_how_net is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SmartImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTOREBOOKDETAIL: {
        if ("layout/activity_store_book_detail_0".equals(tag)) {
          return new ReloadListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_book_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTUDENTIDENTIFY: {
        if ("layout/activity_student_identify_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_identify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUBDETAILS: {
        if ("layout/activity_sub_details_0".equals(tag)) {
          return new WebPageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSTEMMESSAGEHOLDER: {
        if ("layout/activity_system_message_holder_0".equals(tag)) {
          return new WebProgressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_holder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHESISCATALOG: {
        if ("layout/activity_thesis_catalog_0".equals(tag)) {
          return new ListPageBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thesis_catalog is invalid. Received: " + tag);
      }
      // activity_think_catalog (298) and activity_think_catalog_holder (299) differ only by a
      // suffix. As with the special detail pair, full-string matching keeps their tags from
      // crossing over.
      case LAYOUT_ACTIVITYTHINKCATALOG: {
        if ("layout/activity_think_catalog_0".equals(tag)) {
          return new CardTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_catalog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHINKCATALOGHOLDER: {
        if ("layout/activity_think_catalog_holder_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_catalog_holder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHINKCLASSIFY: {
        if ("layout/activity_think_classify_0".equals(tag)) {
          return new ListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_classify is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId that no case matches, meaning any value outside 251..300.
    // Callers get null here instead of an exception, so they must check for it before using the
    // result.
    return null;
  }

}
