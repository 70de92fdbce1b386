package com.drarorel.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.AuthorAuthentication00Binding;
import app.binding.ClickableCardBinding;
import app.binding.ScrollTextLayoutBinding;
import app.binding.FooterBarBinding;
import app.binding.FormScrollBinding;
import app.binding.ReloadPageBinding5;
import app.binding.ItemTextBinding2;
import app.binding.MainScreenBinding2;
import app.binding.ActionBarBinding;
import app.binding.AiProfessionalSumupBinding;
import app.binding.ReloadMainBinding;
import app.binding.TabPagerBinding8;
import app.binding.StatusBarLayoutBinding;
import app.binding.WebPageBinding3;
import app.binding.MonitorReloadBinding2;
import app.binding.AlbumDetailsBinding;
import app.binding.ScholarDetailBinding2;
import app.binding.DictionaryListBinding;
import app.binding.HomeBinding;
import app.binding.AuthorReloadBinding;
import app.binding.AnnalsDetailBinding;
import app.binding.RecyclerListBinding5;
import app.binding.AnnalsSecondNavActivityBinding;
import app.binding.FrameImageBinding2;
import app.binding.ArticleBinding;
import app.binding.RecyclerItemBinding;
import app.binding.ReloadPanelBinding;
import app.binding.ActionBarItemBinding;
import app.binding.StatusBinding3;
import app.binding.AudioBookDetailBinding;
import app.binding.ItemSelectionBinding;
import app.binding.CommonReloadPageBinding;
import app.binding.Pager2TabBinding;
import app.binding.MainMenuBinding;
import app.binding.ReloadContentBinding;
import app.binding.AuthorAuthenticationBinding;
import app.binding.EditFormBinding2;
import app.binding.CompatLinearBinding;
import app.binding.ArticleToolbarBinding;
import app.binding.ListItemBinding5;
import app.binding.ToolbarBinding6;
import app.binding.ContentBinding3;
import app.binding.PlayerSettingsBinding2;
import app.binding.ProfileBinding11;
import app.binding.WebViewBinding7;
import app.binding.EditFormBindingImpl;
import app.binding.WebPageBinding17;
import app.binding.WebPanelBinding;
import app.binding.AiPlusBinding;
import app.binding.ArticleActionBinding;

/**
 * Each layout index here is paired with one generated binding class, and the root view's tag is
 * checked before that binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 771 is only the starting capacity of the sparse array; it grows if more entries are put. Int
   * keys are stored unboxed, so no Integer is made per layout id.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(771);

  static {
    // A static initializer runs once, during class initialization, so both fill calls finish
    // before any method of this class can read layoutIdMap.
    fillLayoutIdMap();
    // The map is filled in two calls, and this second call runs only after fillLayoutIdMap has
    // returned.
    fillLayoutIdMapRest();
  }

  // Creates the binding for the first 50 local layout ids after checking the root view's tag.
  private final ViewDataBinding createBindingForFirstLayouts(DataBindingComponent bindingComponent, View root, int localizedLayoutId, Object tagObject) {
    // The switch key is a small local index (1 to 50 here), not a resource id. Any index outside
    // that range goes to default.
    switch(localizedLayoutId) {
    // Every case ends in a return or a throw, so control never falls through into the next case. A
    // new case must keep that shape, or it would run the next case's tag check.
    case 1:
    // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag naming
    // another variant of the same layout fails this check. equals is called on the constant, so a
    // null tag gives false rather than a NullPointerException and reaches the throw below.
    if ("layout/academic_reload_layout_0".equals(tagObject)) {
      // The binding class for each index is fixed only by this switch, and its name need not
      // follow the layout name. To move a layout to another binding class, change this case.
      return new ClickableCardBinding(bindingComponent, root);
    }
    // A wrong or missing tag for a known index throws instead of returning null. A null result is
    // kept to mean an index this method does not handle. The message carries the received tag, or
    // "null" if there was none.
    throw new IllegalArgumentException("The tag for academic_reload_layout is invalid. Received: " + tagObject);
    case 2:
    if ("layout/activity_aboutus_0".equals(tagObject)) {
      return new ListItemBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tagObject);
    case 3:
    if ("layout/activity_aca_node_0".equals(tagObject)) {
      return new ReloadPageBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_aca_node is invalid. Received: " + tagObject);
    case 4:
    if ("layout/activity_academic_home_0".equals(tagObject)) {
      return new ToolbarBinding6(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_home is invalid. Received: " + tagObject);
    case 5:
    if ("layout/activity_academic_home2_0".equals(tagObject)) {
      return new MainScreenBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_home2 is invalid. Received: " + tagObject);
    case 6:
    if ("layout/activity_academic_hyrl_detail_0".equals(tagObject)) {
      return new ReloadMainBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_hyrl_detail is invalid. Received: " + tagObject);
    case 7:
    if ("layout/activity_academic_hyrl_list_0".equals(tagObject)) {
      return new ArticleActionBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_hyrl_list is invalid. Received: " + tagObject);
    case 8:
    if ("layout/activity_academic_past_0".equals(tagObject)) {
      return new PlayerSettingsBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_past is invalid. Received: " + tagObject);
    case 9:
    if ("layout/activity_account_manager_0".equals(tagObject)) {
      return new ProfileBinding11(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tagObject);
    case 10:
    if ("layout/activity_account_move_0".equals(tagObject)) {
      return new WebViewBinding7(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_account_move is invalid. Received: " + tagObject);
    case 11:
    if ("layout/activity_activate_ai_card_0".equals(tagObject)) {
      return new EditFormBindingImpl(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_activate_ai_card is invalid. Received: " + tagObject);
    case 12:
    if ("layout/activity_ai_3dgraph_chart_landscape_0".equals(tagObject)) {
      return new WebPageBinding17(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_3dgraph_chart_landscape is invalid. Received: " + tagObject);
    case 13:
    if ("layout/activity_ai_fund_detail_0".equals(tagObject)) {
      return new ContentBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_fund_detail is invalid. Received: " + tagObject);
    case 14:
    if ("layout/activity_ai_markmap_chart_landscape_0".equals(tagObject)) {
      return new WebPanelBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_markmap_chart_landscape is invalid. Received: " + tagObject);
    case 15:
    if ("layout/activity_ai_note_detail_0".equals(tagObject)) {
      return new FooterBarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_note_detail is invalid. Received: " + tagObject);
    case 16:
    if ("layout/activity_ai_org_details_0".equals(tagObject)) {
      return new FormScrollBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_org_details is invalid. Received: " + tagObject);
    case 17:
    if ("layout/activity_ai_plus_0".equals(tagObject)) {
      return new AiPlusBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_plus is invalid. Received: " + tagObject);
    case 18:
    if ("layout/activity_ai_professional_sumup_0".equals(tagObject)) {
      return new AiProfessionalSumupBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_professional_sumup is invalid. Received: " + tagObject);
    case 19:
    if ("layout/activity_ai_scatter_chart_landscape_0".equals(tagObject)) {
      return new ArticleToolbarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_scatter_chart_landscape is invalid. Received: " + tagObject);
    case 20:
    if ("layout/activity_ai_select_file_0".equals(tagObject)) {
      return new TabPagerBinding8(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_select_file is invalid. Received: " + tagObject);
    case 21:
    if ("layout/activity_ai_sunburst_chart_0".equals(tagObject)) {
      return new WebPageBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_sunburst_chart is invalid. Received: " + tagObject);
    case 22:
    if ("layout/activity_album_details_0".equals(tagObject)) {
      return new AlbumDetailsBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_album_details is invalid. Received: " + tagObject);
    case 23:
    if ("layout/activity_ann_node_0".equals(tagObject)) {
      return new HomeBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ann_node is invalid. Received: " + tagObject);
    case 24:
    if ("layout/activity_annals_detail_0".equals(tagObject)) {
      return new AnnalsDetailBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_detail is invalid. Received: " + tagObject);
    case 25:
    if ("layout/activity_annals_past_0".equals(tagObject)) {
      return new RecyclerListBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_past is invalid. Received: " + tagObject);
    case 26:
    if ("layout/activity_annals_second_nav_0".equals(tagObject)) {
      return new AnnalsSecondNavActivityBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_second_nav is invalid. Received: " + tagObject);
    case 27:
    if ("layout/activity_annals_top_nav_0".equals(tagObject)) {
      return new FrameImageBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_top_nav is invalid. Received: " + tagObject);
    case 28:
    if ("layout/activity_article_detail_0".equals(tagObject)) {
      return new ArticleBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tagObject);
    case 29:
    if ("layout/activity_article_detail_landscape_0".equals(tagObject)) {
      return new RecyclerItemBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_detail_landscape is invalid. Received: " + tagObject);
    case 30:
    if ("layout/activity_article_preview_0".equals(tagObject)) {
      return new ReloadPanelBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_preview is invalid. Received: " + tagObject);
    case 31:
    if ("layout/activity_article_xml_node_0".equals(tagObject)) {
      return new ActionBarItemBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_xml_node is invalid. Received: " + tagObject);
    case 32:
    if ("layout/activity_audio_album_0".equals(tagObject)) {
      return new StatusBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_album is invalid. Received: " + tagObject);
    case 33:
    if ("layout/activity_audio_book_detail_0".equals(tagObject)) {
      return new AudioBookDetailBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_book_detail is invalid. Received: " + tagObject);
    case 34:
    if ("layout/activity_audio_book_list_0".equals(tagObject)) {
      return new ItemSelectionBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_book_list is invalid. Received: " + tagObject);
    case 35:
    if ("layout/activity_audio_down_0".equals(tagObject)) {
      return new CommonReloadPageBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_down is invalid. Received: " + tagObject);
    case 36:
    if ("layout/activity_audio_exec_0".equals(tagObject)) {
      return new Pager2TabBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_exec is invalid. Received: " + tagObject);
    case 37:
    if ("layout/activity_audio_player_0".equals(tagObject)) {
      return new MainMenuBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tagObject);
    case 38:
    if ("layout/activity_author_auth_info_0".equals(tagObject)) {
      return new ReloadContentBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_auth_info is invalid. Received: " + tagObject);
    case 39:
    if ("layout/activity_author_authentication_0".equals(tagObject)) {
      return new AuthorAuthenticationBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication is invalid. Received: " + tagObject);
    case 40://layout/activity_author_authentication_00_0
    // Exact matching keeps activity_author_authentication (case 39) apart from
    // activity_author_authentication_00 through _05, even though those names share its prefix.
    if ("layout/activity_author_authentication_00_0".equals(tagObject)) {
      return new AuthorAuthentication00Binding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_00 is invalid. Received: " + tagObject);
    case 41://layout/activity_author_authentication_01_0
    if ("layout/activity_author_authentication_01_0".equals(tagObject)) {
      return new ScrollTextLayoutBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_01 is invalid. Received: " + tagObject);
    case 42://layout/activity_author_authentication_02_0
    if ("layout/activity_author_authentication_02_0".equals(tagObject)) {
      return new EditFormBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_02 is invalid. Received: " + tagObject);
    case 43://layout/activity_author_authentication_03_0
    if ("layout/activity_author_authentication_03_0".equals(tagObject)) {
      return new ItemTextBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_03 is invalid. Received: " + tagObject);
    case 44://layout/activity_author_authentication_04_0
    if ("layout/activity_author_authentication_04_0".equals(tagObject)) {
      return new ActionBarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_04 is invalid. Received: " + tagObject);
    case 45://layout/activity_author_authentication_05_0
    if ("layout/activity_author_authentication_05_0".equals(tagObject)) {
      return new CompatLinearBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_05 is invalid. Received: " + tagObject);
    case 46:
    if ("layout/activity_author_claim_select_0".equals(tagObject)) {
      return new StatusBarLayoutBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_claim_select is invalid. Received: " + tagObject);
    case 47:
    if ("layout/activity_author_complaint_0".equals(tagObject)) {
      return new MonitorReloadBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_complaint is invalid. Received: " + tagObject);
    case 48:
    if ("layout/activity_author_detail_0".equals(tagObject)) {
      return new ScholarDetailBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_detail is invalid. Received: " + tagObject);
    case 49:
    if ("layout/activity_author_keyword_0".equals(tagObject)) {
      return new DictionaryListBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_keyword is invalid. Received: " + tagObject);
    case 50:
    if ("layout/activity_author_list_0".equals(tagObject)) {
      return new AuthorReloadBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tagObject);
    default:
    // Null is reached only for an index outside 1 to 50. An index in range with a bad tag always
    // ends in the exception instead.
    return null;
    }
  }

}
