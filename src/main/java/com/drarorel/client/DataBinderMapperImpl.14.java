package com.drarorel.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.MonitorPageBinding6;
import app.binding.MonitorStateBinding7;
import app.binding.IncludeSumupBinding;
import app.binding.CursorPanelBinding;
import app.binding.SwipeRefreshBinding2;
import app.binding.ReloadTopBinding;
import app.binding.CommentBinding2;
import app.binding.ExpandableHeaderBinding;
import app.binding.WebPageBinding2;
import app.binding.MonitorSwitcherBinding2;
import app.binding.MonitorBindingImpl;
import app.binding.MonitorStateBinding4;
import app.binding.CommonListBinding;
import app.binding.ReloadListBinding;
import app.binding.ProfileBinding2;
import app.binding.DetailPageBinding4;
import app.binding.MonitorPanelBinding22;
import app.binding.MonitorBinding19;
import app.binding.FooterBinding;
import app.binding.RecyclerBinding2;
import app.binding.HomeFragmentBinding2;
import app.binding.SwipeListBinding16;
import app.binding.ToolbarBinding7;
import app.binding.MonitorLayoutBinding8;
import app.binding.FormBinding7;
import app.binding.MonitorBindingImpl2;
import app.binding.CursorPageBinding4;
import app.binding.CoordinatorPageBinding;
import app.binding.PageLoadBinding;
import app.binding.DetailInfoBinding;
import app.binding.ViewPager2Binding;
import app.binding.TalentEmptyBinding;
import app.binding.TalentListBinding;
import app.binding.BookstoreHomeBinding;
import app.binding.ReloadPageBinding2;
import app.binding.MonitorReloadBinding;
import app.binding.ReloadListBindingImpl;
import app.binding.SwipeListPageBinding;
import app.binding.MonitorPanelBinding18;
import app.binding.CalendarPageBinding2;
import app.binding.CardBagBinding;
import app.binding.MonitorItemBinding3;
import app.binding.CenterFragmentBinding;
import app.binding.CardBinding3;
import app.binding.StatusCardBinding;
import app.binding.MonitorTitleBinding2;
import app.binding.TextBlockBinding;
import app.binding.ProfileBinding10;
import app.binding.TitleBarBinding4;
import app.binding.ArticleDetailBinding9;

/**
 * Maps the integer layout ids 401 to 450 to their binding classes. Each id is tied to exactly one
 * root tag string and one binding class, and the three must stay in step. If an id is renumbered,
 * only its constant changes, because every case label refers to the constant and not to the
 * number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run without gaps from 401 to 450, one per layout. Two constants with the same value
   * would give duplicate case labels in the switch below, and the class would not compile.
   */
  private static final int LAYOUT_FRAGMENTAISELECTFILE = 401;

  private static final int LAYOUT_FRAGMENTAISINGLECLEVER = 402;

  private static final int LAYOUT_FRAGMENTAISUMUPHOME = 403;

  private static final int LAYOUT_FRAGMENTAIGCINSPECTIONRECORDS = 404;

  private static final int LAYOUT_FRAGMENTAIGCINSPECTIONRECORDSSUBS = 405;

  private static final int LAYOUT_FRAGMENTALBUMDETAILS = 406;

  private static final int LAYOUT_FRAGMENTALBUMDETAILSCOMMENT = 407;

  private static final int LAYOUT_FRAGMENTANNALSDETAILCONTENT = 408;

  private static final int LAYOUT_FRAGMENTARTICLEXMLNODE = 409;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKDETAILINTRODUCE = 410;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKDETAILPROGRAM = 411;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKLIST = 412;

  private static final int LAYOUT_FRAGMENTAUDIOCATALOGHOLDER = 413;

  private static final int LAYOUT_FRAGMENTAUDIOPROCESS = 414;

  private static final int LAYOUT_FRAGMENTAUDIOSUCCESS = 415;

  private static final int LAYOUT_FRAGMENTAUTHORCLAIMPAPERLIST = 416;

  private static final int LAYOUT_FRAGMENTBOOKCHOOSE = 417;

  private static final int LAYOUT_FRAGMENTBOOKHOMECOMMONCATEGORY = 418;

  private static final int LAYOUT_FRAGMENTBOOKRANK = 419;

  private static final int LAYOUT_FRAGMENTBOOKREAD = 420;

  private static final int LAYOUT_FRAGMENTBOOKSTOREBOOKSEARCHRESULT = 421;

  private static final int LAYOUT_FRAGMENTBOOKSTORECOLLECTIONSEARCHRESULT = 422;

  private static final int LAYOUT_FRAGMENTBOOKSTOREGUESSYOURLIKE = 423;

  private static final int LAYOUT_FRAGMENTBOOKSTOREMINE2 = 424;

  private static final int LAYOUT_FRAGMENTBOOKSTORERECHARGE = 425;

  private static final int LAYOUT_FRAGMENTBOOKSTORESEARCH = 426;

  private static final int LAYOUT_FRAGMENTBOOKSTORESEARCHRESULT = 427;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOME = 428;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOMECULTURAL = 429;

  private static final int LAYOUT_FRAGMENTBOOKSTORETELEGRAPH = 430;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFY = 431;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFYBOOK = 432;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFYCULTURAL = 433;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOME = 434;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOMEBOOKLIST = 435;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOMECULTURALLIST = 436;

  private static final int LAYOUT_FRAGMENTBOOKSTOREMYORDERSTATELIST = 437;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGCART = 438;

  private static final int LAYOUT_FRAGMENTBOOKSTORESUBSCLASSIFYCONTENT = 439;

  private static final int LAYOUT_FRAGMENTCALENDAR = 440;

  private static final int LAYOUT_FRAGMENTCARDBAG = 441;

  private static final int LAYOUT_FRAGMENTCARDDOWNSEARCH = 442;

  private static final int LAYOUT_FRAGMENTCENTER = 443;

  private static final int LAYOUT_FRAGMENTCENTERAMOUNT = 444;

  private static final int LAYOUT_FRAGMENTCENTERBANNER = 445;

  private static final int LAYOUT_FRAGMENTCENTERBOOKSHELF = 446;

  private static final int LAYOUT_FRAGMENTCENTERCONTENT = 447;

  private static final int LAYOUT_FRAGMENTCENTERLOGIN = 448;

  private static final int LAYOUT_FRAGMENTCENTERRENEW = 449;

  private static final int LAYOUT_FRAGMENTCENTERSERVICE = 450;

  // Builds the binding for layout ids 401 to 450 after checking the root view's tag;
  // any other id yields null.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent dropSet, View element,
      int localizedLayoutId, Object tagObject) {
    // An id with no matching case skips every branch and reaches the final return null. So a null
    // result means the id was not recognised, while a thrown exception means the id was known but
    // the tag did not match.
    switch (localizedLayoutId) {
      case  LAYOUT_FRAGMENTAISELECTFILE: {
        // The literal is the receiver of equals, so a null tagObject is simply unequal and goes to
        // the throw instead of raising a NullPointerException. In that case the message ends with
        // "Received: null". The match is exact and case-sensitive, so no prefix, trimming or
        // different numeric suffix is accepted.
        if ("layout/fragment_ai_select_file_0".equals(tagObject)) {
          // dropSet and element are passed through unchanged. The binding is built on the same
          // root view whose tag was just checked, so this method never inflates anything.
          return new MonitorPageBinding6(dropSet, element);
        }
        // A known id with a wrong tag throws rather than returning null. This stops a binding
        // class from being attached to a view tree it was not built for. The message names the
        // expected layout and repeats the tag actually received, for diagnosis.
        throw new IllegalArgumentException("The tag for fragment_ai_select_file is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAISINGLECLEVER: {
        if ("layout/fragment_ai_single_clever_0".equals(tagObject)) {
          return new MonitorStateBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_single_clever is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAISUMUPHOME: {
        if ("layout/fragment_ai_sumup_home_0".equals(tagObject)) {
          return new IncludeSumupBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_sumup_home is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAIGCINSPECTIONRECORDS: {
        if ("layout/fragment_aigc_inspection_records_0".equals(tagObject)) {
          return new CursorPanelBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_aigc_inspection_records is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAIGCINSPECTIONRECORDSSUBS: {
        if ("layout/fragment_aigc_inspection_records_subs_0".equals(tagObject)) {
          return new SwipeRefreshBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_aigc_inspection_records_subs is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILS: {
        if ("layout/fragment_album_details_0".equals(tagObject)) {
          return new ReloadTopBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_album_details is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILSCOMMENT: {
        if ("layout/fragment_album_details_comment_0".equals(tagObject)) {
          return new CommentBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_album_details_comment is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTANNALSDETAILCONTENT: {
        if ("layout/fragment_annals_detail_content_0".equals(tagObject)) {
          return new ExpandableHeaderBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_annals_detail_content is invalid. Received: " + tagObject);
      }
      // The tag check is a plain string comparison with no parsing. The "xml" in this layout name
      // matters only as part of that literal.
      case  LAYOUT_FRAGMENTARTICLEXMLNODE: {
        if ("layout/fragment_article_xml_node_0".equals(tagObject)) {
          return new WebPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_article_xml_node is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKDETAILINTRODUCE: {
        if ("layout/fragment_audio_book_detail_introduce_0".equals(tagObject)) {
          return new MonitorSwitcherBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_detail_introduce is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKDETAILPROGRAM: {
        if ("layout/fragment_audio_book_detail_program_0".equals(tagObject)) {
          return new MonitorBindingImpl(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_detail_program is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKLIST: {
        if ("layout/fragment_audio_book_list_0".equals(tagObject)) {
          return new MonitorStateBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOCATALOGHOLDER: {
        if ("layout/fragment_audio_catalog_holder_0".equals(tagObject)) {
          return new CommonListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_catalog_holder is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOPROCESS: {
        if ("layout/fragment_audio_process_0".equals(tagObject)) {
          return new ReloadListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_process is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOSUCCESS: {
        if ("layout/fragment_audio_success_0".equals(tagObject)) {
          return new ProfileBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_success is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUTHORCLAIMPAPERLIST: {
        if ("layout/fragment_author_claim_paper_list_0".equals(tagObject)) {
          return new DetailPageBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_author_claim_paper_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKCHOOSE: {
        if ("layout/fragment_book_choose_0".equals(tagObject)) {
          return new MonitorPanelBinding22(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_choose is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKHOMECOMMONCATEGORY: {
        if ("layout/fragment_book_home_common_category_0".equals(tagObject)) {
          return new MonitorBinding19(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_home_common_category is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKRANK: {
        if ("layout/fragment_book_rank_0".equals(tagObject)) {
          return new FooterBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_rank is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKREAD: {
        if ("layout/fragment_book_read_0".equals(tagObject)) {
          return new RecyclerBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_read is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREBOOKSEARCHRESULT: {
        if ("layout/fragment_book_store_book_search_result_0".equals(tagObject)) {
          return new HomeFragmentBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_book_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORECOLLECTIONSEARCHRESULT: {
        if ("layout/fragment_book_store_collection_search_result_0".equals(tagObject)) {
          return new SwipeListBinding16(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_collection_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREGUESSYOURLIKE: {
        if ("layout/fragment_book_store_guess_your_like_0".equals(tagObject)) {
          return new ToolbarBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_guess_your_like is invalid. Received: " + tagObject);
      }
      // The "2" belongs to the layout name, so the expected tag is
      // "layout/fragment_book_store_mine2_0". A tag of "layout/fragment_book_store_mine_0" would
      // be rejected here.
      case  LAYOUT_FRAGMENTBOOKSTOREMINE2: {
        if ("layout/fragment_book_store_mine2_0".equals(tagObject)) {
          return new MonitorLayoutBinding8(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_mine2 is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORERECHARGE: {
        if ("layout/fragment_book_store_recharge_0".equals(tagObject)) {
          return new FormBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_recharge is invalid. Received: " + tagObject);
      }
      // This layout name is a prefix of the one handled at 322. Because the match is exact, a root
      // tagged "layout/fragment_book_store_search_result_0" is rejected by this case and accepted
      // only under id 427.
      case  LAYOUT_FRAGMENTBOOKSTORESEARCH: {
        if ("layout/fragment_book_store_search_0".equals(tagObject)) {
          return new MonitorBindingImpl2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_search is invalid. Received: " + tagObject);
      }
      // Here the reverse holds: a tag of "layout/fragment_book_store_search_0" fails this case
      // even though it is a prefix of the expected string.
      case  LAYOUT_FRAGMENTBOOKSTORESEARCHRESULT: {
        if ("layout/fragment_book_store_search_result_0".equals(tagObject)) {
          return new CursorPageBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOME: {
        if ("layout/fragment_book_store_shopping_home_0".equals(tagObject)) {
          return new CoordinatorPageBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_shopping_home is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOMECULTURAL: {
        if ("layout/fragment_book_store_shopping_home_cultural_0".equals(tagObject)) {
          return new PageLoadBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_shopping_home_cultural is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORETELEGRAPH: {
        if ("layout/fragment_book_store_telegraph_0".equals(tagObject)) {
          return new DetailInfoBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_telegraph is invalid. Received: " + tagObject);
      }
      // Names in the 431 to 439 range are spelled "bookstore" with no underscore. Names from 421
      // to 430 use "book_store". These are distinct literals, so a tag using the other spelling
      // fails the check.
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFY: {
        if ("layout/fragment_bookstore_classify_0".equals(tagObject)) {
          return new ViewPager2Binding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify is invalid. Received: " + tagObject);
      }
      // This case and the next share the "fragment_bookstore_classify" stem with id 431. Each id
      // still accepts only its own full tag.
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFYBOOK: {
        if ("layout/fragment_bookstore_classify_book_0".equals(tagObject)) {
          return new TalentEmptyBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify_book is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFYCULTURAL: {
        if ("layout/fragment_bookstore_classify_cultural_0".equals(tagObject)) {
          return new TalentListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify_cultural is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREHOME: {
        if ("layout/fragment_bookstore_home_0".equals(tagObject)) {
          return new BookstoreHomeBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home is invalid. Received: " + tagObject);
      }
      // The id for fragment_bookstore_home (434) and its two list variants (435, 436) are
      // independent cases. Changing the binding class of one does not affect the others.
      case  LAYOUT_FRAGMENTBOOKSTOREHOMEBOOKLIST: {
        if ("layout/fragment_bookstore_home_book_list_0".equals(tagObject)) {
          return new ReloadPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home_book_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREHOMECULTURALLIST: {
        if ("layout/fragment_bookstore_home_cultural_list_0".equals(tagObject)) {
          return new MonitorReloadBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home_cultural_list is invalid. Received: " + tagObject);
      }
      // Both this id and 414 construct classes whose names end in "Impl". No case depends on
      // another, so each line can be changed on its own.
      case  LAYOUT_FRAGMENTBOOKSTOREMYORDERSTATELIST: {
        if ("layout/fragment_bookstore_my_order_state_list_0".equals(tagObject)) {
          return new ReloadListBindingImpl(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_my_order_state_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGCART: {
        if ("layout/fragment_bookstore_shopping_cart_0".equals(tagObject)) {
          return new SwipeListPageBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_shopping_cart is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESUBSCLASSIFYCONTENT: {
        if ("layout/fragment_bookstore_subs_classify_content_0".equals(tagObject)) {
          return new MonitorPanelBinding18(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_subs_classify_content is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tagObject)) {
          return new CalendarPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCARDBAG: {
        if ("layout/fragment_card_bag_0".equals(tagObject)) {
          return new CardBagBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bag is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCARDDOWNSEARCH: {
        if ("layout/fragment_card_down_search_0".equals(tagObject)) {
          return new MonitorItemBinding3(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_card_down_search is invalid. Received: " + tagObject);
      }
      // Ids 443 to 450 all share the "fragment_center" stem. For example, a root tagged
      // "layout/fragment_center_amount_0" arriving with id 443 throws here, because it is only
      // valid with id 444.
      case  LAYOUT_FRAGMENTCENTER: {
        if ("layout/fragment_center_0".equals(tagObject)) {
          return new CenterFragmentBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tagObject);
      }
      // The constant name drops the underscores of the layout name. LAYOUT_FRAGMENTCENTERAMOUNT
      // corresponds to the tag "layout/fragment_center_amount_0", so the tag literal, not the
      // constant name, is what has to match the view.
      case  LAYOUT_FRAGMENTCENTERAMOUNT: {
        if ("layout/fragment_center_amount_0".equals(tagObject)) {
          return new CardBinding3(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_amount is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERBANNER: {
        if ("layout/fragment_center_banner_0".equals(tagObject)) {
          return new StatusCardBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_banner is invalid. Received: " + tagObject);
      }
      // Swapping the binding class in any case, as with MonitorTitleBinding2 here, changes only
      // which class is constructed for this one tag. The tag check itself stays the same.
      case  LAYOUT_FRAGMENTCENTERBOOKSHELF: {
        if ("layout/fragment_center_bookshelf_0".equals(tagObject)) {
          return new MonitorTitleBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_bookshelf is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERCONTENT: {
        if ("layout/fragment_center_content_0".equals(tagObject)) {
          return new TextBlockBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_content is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERLOGIN: {
        if ("layout/fragment_center_login_0".equals(tagObject)) {
          return new ProfileBinding10(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_login is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERRENEW: {
        if ("layout/fragment_center_renew_0".equals(tagObject)) {
          return new TitleBarBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_renew is invalid. Received: " + tagObject);
      }
      // This is the highest id handled, 450. An id of 451 or 400 falls past this case to the null
      // return.
      case  LAYOUT_FRAGMENTCENTERSERVICE: {
        if ("layout/fragment_center_service_0".equals(tagObject)) {
          return new ArticleDetailBinding9(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_service is invalid. Received: " + tagObject);
      }
    }
    // Reached only for ids outside 401 to 450. Every matched id either returns a new binding or
    // throws, so it never falls through to this line.
    return null;
  }
}
