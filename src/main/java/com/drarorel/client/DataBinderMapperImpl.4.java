package com.drarorel.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.StatusShadowBinding;
import app.binding.MonitorConstraintBinding;
import app.binding.MainActivityBinding;
import app.binding.ViewPagerBinding;
import app.binding.CursorPagerBinding5;
import app.binding.MonitorCardBinding2;
import app.binding.HomeFragmentBinding;
import app.binding.SwipeScrollBinding;
import app.binding.ListBinding2;
import app.binding.FormBinding2;
import app.binding.ListPageBinding3;
import app.binding.RecyclerPageBinding3;
import app.binding.LoginBinding;
import app.binding.ReadingPageBinding;
import app.binding.LoginFormBinding2;
import app.binding.PinDetailBinding;
import app.binding.MonitorViewBinding4;
import app.binding.SwipeMonitorBinding3;
import app.binding.MonitorBinding12;
import app.binding.MonitorHostBinding;
import app.binding.TabbedPageBinding;
import app.binding.MonitorViewBinding6;
import app.binding.OpenAiVipBinding;
import app.binding.SwipeListBinding7;
import app.binding.FragmentOpenAiVipContentBinding;
import app.binding.FragmentPurchaseCatelogBinding;
import app.binding.TabPager2Binding2;
import app.binding.FlexTagsBinding;
import app.binding.SimpleMonitorBinding;
import app.binding.SwipeMenuBinding4;
import app.binding.MonitorLayoutBinding5;
import app.binding.ListLayoutBinding4;
import app.binding.MonitorStatusBinding3;
import app.binding.OpenVipBinding;
import app.binding.ReaderPageBinding;
import app.binding.SummaryBinding;
import app.binding.ClickableStatusBinding;
import app.binding.OverseaVipBinding;
import app.binding.CardBinding6;
import app.binding.ItemCardBinding4;
import app.binding.SwipeRefreshBinding5;
import app.binding.OpenVipBinding2;
import app.binding.TabPagerBinding34;
import app.binding.StatisticsGridBinding;
import app.binding.MicroVideoBinding;
import app.binding.MonitorListBinding6;
import app.binding.ScrollRecommendBinding;
import app.binding.SwitchSettingsBinding;
import app.binding.UserProfileBinding;
import app.binding.RecyclerPanelBinding15;

/**
 * Maps data binding layout ids to their binding classes. Each id stands for one layout. The view's
 * tag is checked against that layout before the binding is built, so a view inflated from another
 * layout is refused instead of being bound with the wrong fields. The component and view are
 * passed unchanged to every constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 551 to 600 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent paramBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Every case ends in a return or a throw, so no case falls through. A new case added without
    // its throw would drop into the next case, test the wrong tag and fail with the wrong layout
    // name in the message.
    switch (paramInt) {
      // The ids here follow the alphabetical order of the layout names, from fragment_micro_home
      // at 551 to fragment_rss_search_history_new at 600.
      case 551:
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. The match is exact and case-sensitive,
        // and the trailing _0 is part of the tag that must match.
        if ("layout/fragment_micro_home_0".equals(paramObject))
          return new ReaderPageBinding(paramBindingComponent, paramView); 
        // The message shows the tag exactly as received, and a null tag prints as "Received:
        // null". The exception is unchecked, so it travels up through the caller unless caught
        // there.
        throw new IllegalArgumentException("The tag for fragment_micro_home is invalid. Received: " + paramObject);
      case 552:
        if ("layout/fragment_micro_rank_0".equals(paramObject))
          return new ClickableStatusBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_rank is invalid. Received: " + paramObject);
      case 553:
        if ("layout/fragment_micro_search_0".equals(paramObject))
          return new CardBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search is invalid. Received: " + paramObject);
      case 554:
        if ("layout/fragment_micro_search_content_0".equals(paramObject))
          return new SwipeRefreshBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search_content is invalid. Received: " + paramObject);
      // Exact matching keeps fragment_micro_search_result apart from fragment_micro_search at 553
      // and fragment_micro_search_content at 554, although all three share a prefix.
      case 555:
        if ("layout/fragment_micro_search_result_0".equals(paramObject))
          return new TabPagerBinding34(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search_result is invalid. Received: " + paramObject);
      case 556:
        if ("layout/fragment_micro_video_detail_0".equals(paramObject))
          return new MicroVideoBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_video_detail is invalid. Received: " + paramObject);
      case 557:
        if ("layout/fragment_micro_video_directory_0".equals(paramObject))
          return new ScrollRecommendBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_video_directory is invalid. Received: " + paramObject);
      case 558:
        if ("layout/fragment_mine_account_0".equals(paramObject))
          return new UserProfileBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_mine_account is invalid. Received: " + paramObject);
      case 559:
        if ("layout/fragment_navigation_books_0".equals(paramObject))
          return new StatusShadowBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_books is invalid. Received: " + paramObject);
      case 560:
        if ("layout/fragment_navigation_find_0".equals(paramObject))
          return new MainActivityBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_find is invalid. Received: " + paramObject);
      case 561:
        if ("layout/fragment_navigation_home_0".equals(paramObject))
          return new CursorPagerBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_home is invalid. Received: " + paramObject);
      case 562:
        if ("layout/fragment_navigation_search_0".equals(paramObject))
          return new HomeFragmentBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_search is invalid. Received: " + paramObject);
      case 563:
        if ("layout/fragment_newspaper_catalog_0".equals(paramObject))
          return new ListBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_newspaper_catalog is invalid. Received: " + paramObject);
      case 564:
        if ("layout/fragment_newspaper_filterday_0".equals(paramObject))
          return new ListPageBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_newspaper_filterday is invalid. Received: " + paramObject);
      case 565:
        if ("layout/fragment_nopass_login_0".equals(paramObject))
          return new LoginBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_nopass_login is invalid. Received: " + paramObject);
      case 566:
        if ("layout/fragment_normal_login_0".equals(paramObject))
          return new LoginFormBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_normal_login is invalid. Received: " + paramObject);
      case 567:
        if ("layout/fragment_notes_child_0".equals(paramObject))
          return new MonitorViewBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_notes_child is invalid. Received: " + paramObject);
      case 568:
        if ("layout/fragment_notes_search_history_0".equals(paramObject))
          return new MonitorBinding12(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_notes_search_history is invalid. Received: " + paramObject);
      case 569:
        if ("layout/fragment_open_ai_vip_0".equals(paramObject))
          return new OpenAiVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip is invalid. Received: " + paramObject);
      // Exact matching also keeps fragment_open_ai_vip_01 apart from fragment_open_ai_vip at 569
      // and fragment_open_ai_vip_content at 571. A prefix or contains test here would send a view
      // to a neighbouring layout's binding.
      case 570:
        if ("layout/fragment_open_ai_vip_01_0".equals(paramObject))
          return new TabbedPageBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip_01 is invalid. Received: " + paramObject);
      case 571:
        if ("layout/fragment_open_ai_vip_content_0".equals(paramObject))
          return new FragmentOpenAiVipContentBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip_content is invalid. Received: " + paramObject);
      case 572:
        if ("layout/fragment_open_norm_vip_0".equals(paramObject))
          return new TabPager2Binding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip is invalid. Received: " + paramObject);
      case 573:
        if ("layout/fragment_open_norm_vip_bos_0".equals(paramObject))
          return new SimpleMonitorBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip_bos is invalid. Received: " + paramObject);
      case 574:
        if ("layout/fragment_open_norm_vip_jou_0".equals(paramObject))
          return new MonitorLayoutBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip_jou is invalid. Received: " + paramObject);
      // OpenVipBinding serves the oversea AI layout, while fragment_open_vip at 580 uses
      // OpenVipBinding2. The numeral at the end of a class name says nothing about which layout it
      // serves, so check this table rather than the name.
      case 575:
        if ("layout/fragment_open_oversea_ai_vip_0".equals(paramObject))
          return new OpenVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_ai_vip is invalid. Received: " + paramObject);
      case 576:
        if ("layout/fragment_open_oversea_ai_vip_01_0".equals(paramObject))
          return new MonitorStatusBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_ai_vip_01 is invalid. Received: " + paramObject);
      case 577:
        if ("layout/fragment_open_oversea_vip_0".equals(paramObject))
          return new OverseaVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_vip is invalid. Received: " + paramObject);
      case 578:
        if ("layout/fragment_open_oversea_vip_01_0".equals(paramObject))
          return new SummaryBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_vip_01 is invalid. Received: " + paramObject);
      case 579:
        if ("layout/fragment_open_plus_vip_0".equals(paramObject))
          return new ItemCardBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_plus_vip is invalid. Received: " + paramObject);
      case 580:
        if ("layout/fragment_open_vip_0".equals(paramObject))
          return new OpenVipBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_vip is invalid. Received: " + paramObject);
      case 581:
        if ("layout/fragment_open_vip_more_0".equals(paramObject))
          return new StatisticsGridBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_vip_more is invalid. Received: " + paramObject);
      case 582:
        if ("layout/fragment_org_0".equals(paramObject))
          return new MonitorListBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_org is invalid. Received: " + paramObject);
      case 583:
        if ("layout/fragment_org_relation_0".equals(paramObject))
          return new SwitchSettingsBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_org_relation is invalid. Received: " + paramObject);
      case 584:
        if ("layout/fragment_oversea_recharge_0".equals(paramObject))
          return new RecyclerPanelBinding15(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_oversea_recharge is invalid. Received: " + paramObject);
      case 585:
        if ("layout/fragment_period_coin_0".equals(paramObject))
          return new MonitorConstraintBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_coin is invalid. Received: " + paramObject);
      case 586:
        if ("layout/fragment_period_term_0".equals(paramObject))
          return new ViewPagerBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_term is invalid. Received: " + paramObject);
      case 587:
        if ("layout/fragment_period_year_0".equals(paramObject))
          return new MonitorCardBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_year is invalid. Received: " + paramObject);
      case 588:
        if ("layout/fragment_personal_homepage_0".equals(paramObject))
          return new SwipeScrollBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_personal_homepage is invalid. Received: " + paramObject);
      case 589:
        if ("layout/fragment_phone_register_0".equals(paramObject))
          return new FormBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_phone_register is invalid. Received: " + paramObject);
      case 590:
        if ("layout/fragment_pin_de_catalog_holder_0".equals(paramObject))
          return new RecyclerPageBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pin_de_catalog_holder is invalid. Received: " + paramObject);
      case 591:
        if ("layout/fragment_pin_de_content_0".equals(paramObject))
          return new ReadingPageBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pin_de_content is invalid. Received: " + paramObject);
      // fragment_pinde_detail and fragment_pin_de_content at 591 differ only by an underscore.
      // Both spellings must stay exactly as they are in the tag.
      case 592:
        if ("layout/fragment_pinde_detail_0".equals(paramObject))
          return new PinDetailBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_detail is invalid. Received: " + paramObject);
      case 593:
        if ("layout/fragment_pinde_home_0".equals(paramObject))
          return new SwipeMonitorBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_home is invalid. Received: " + paramObject);
      case 594:
        if ("layout/fragment_pinde_producer_0".equals(paramObject))
          return new MonitorHostBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_producer is invalid. Received: " + paramObject);
      case 595:
        if ("layout/fragment_pinde_publisher_0".equals(paramObject))
          return new MonitorViewBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_publisher is invalid. Received: " + paramObject);
      case 596:
        if ("layout/fragment_purchase_0".equals(paramObject))
          return new SwipeListBinding7(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + paramObject);
      case 597:
        if ("layout/fragment_purchase_catelog_0".equals(paramObject))
          return new FragmentPurchaseCatelogBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_purchase_catelog is invalid. Received: " + paramObject);
      case 598:
        if ("layout/fragment_recommend_contrast_words_0".equals(paramObject))
          return new FlexTagsBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_recommend_contrast_words is invalid. Received: " + paramObject);
      case 599:
        if ("layout/fragment_rss_search_history_0".equals(paramObject))
          return new SwipeMenuBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_rss_search_history is invalid. Received: " + paramObject);
      // The same exact-match rule separates fragment_rss_search_history_new from
      // fragment_rss_search_history at 599.
      case 600:
        if ("layout/fragment_rss_search_history_new_0".equals(paramObject))
          return new ListLayoutBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_rss_search_history_new is invalid. Received: " + paramObject);
    } 
    // Ids outside 551 to 600 end here with null instead of an exception. A bad tag for a known id
    // always throws, so null only ever means the id had no case in this switch, and callers must
    // check for it.
    return null;
  }

}
