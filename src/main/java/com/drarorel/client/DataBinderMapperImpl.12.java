package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.CursorPagerBinding;
import app.binding.SearchBarBinding;
import app.binding.CardListBinding;
import app.binding.EditorFooterBinding;
import app.binding.TabPagerBinding3;
import app.binding.MainLayoutBinding;
import app.binding.ConstraintPanelBinding;
import app.binding.SearchBarBinding5;
import app.binding.SimpleItemBinding;
import app.binding.ArticleDetailBinding;
import app.binding.SearchBarBinding7;
import app.binding.LoadingStateBinding;
import app.binding.PanelFrameBinding;
import app.binding.StatusBarBinding3;
import app.binding.WebViewBinding2;
import app.binding.PhotoViewBinding3;
import app.binding.MonitorPanelBinding14;
import app.binding.EditorPageBinding;
import app.binding.SearchBarBinding11;
import app.binding.UgcHomepageBinding;
import app.binding.AlbumTopbarBinding;
import app.binding.UgcDetailsBinding;
import app.binding.UgcAnthologyBinding;
import app.binding.EditFormBinding7;
import app.binding.ReloadPageBinding3;
import app.binding.ContentLayoutBinding2;
import app.binding.HomeBinding3;
import app.binding.MainContentBinding;
import app.binding.ToolbarBinding5;
import app.binding.ReloadPageBinding4;
import app.binding.ListItemBinding6;
import app.binding.ExhibitionEditorBinding;
import app.binding.TwoButtonBinding;
import app.binding.AnthologyReaderBinding;
import app.binding.ReaderTipBinding;
import app.binding.ReaderListBinding;
import app.binding.NavigatorBinding5;
import app.binding.SearchBarBinding17;
import app.binding.StatusPageBindingImpl;
import app.binding.EditPageBindingImpl;
import app.binding.ActionBarBindingImpl;
import app.binding.PlayerControlBinding5;
import app.binding.MonitorListBindingImpl;
import app.binding.ExhibitionEditorBindingImpl;
import app.binding.SearchBarBinding22;
import app.binding.CursorPagerBinding24;
import app.binding.ExhibitionEditBinding3;
import app.binding.StatusBarBinding7;
import app.binding.PhotoViewBinding7;
import app.binding.FilterFormBinding;

/**
 * Maps a layout id and the tag on the root view of an inflated layout to the binding class for
 * that layout. Each id from 301 to 350 pairs with exactly one tag string and one binding class.
 * The binding class names do not follow the layout names, so this table is the only place the
 * pairing is recorded. It must be edited here when a layout or its binding changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding wrapping view for the given id, or null when the id has no case below.
   * The store is passed unchanged to the binding constructor. Each call builds a fresh binding
   * object and nothing is cached here. When the id is known but the tag does not match that id's
   * expected string, it throws IllegalArgumentException. A null result therefore means only an
   * unrecognised id, never a bad tag.
   */
  private final ViewDataBinding createBindingByTag(DataBindingComponent store, View view, int viewId, Object tag) {
    // Cases run contiguously from 301 to 350. Every case either returns or throws, so none falls
    // through to the next case or to the null return below.
    switch (viewId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below with "Received: null". The match
        // is exact and case-sensitive. Every expected tag is "layout/" plus the layout name plus
        // "_0", so activity_think_home becomes "layout/activity_think_home_0". A tag with any
        // other prefix or suffix is rejected.
        if ("layout/activity_think_home_0".equals(tag)) {
          // The binding is built from the store and the already inflated root view only; this
          // method does no inflation itself.
          return new CardListBinding(store, view);
        }
        // Throwing here instead of returning null stops a view whose tag disagrees with its id
        // from being bound to the wrong class. The message names the expected layout and echoes
        // the received tag, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_think_home is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/activity_think_hot_book_0".equals(tag)) {
          return new TabPagerBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_hot_book is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/activity_think_new_book_0".equals(tag)) {
          return new ConstraintPanelBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_new_book is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/activity_think_ranking_0".equals(tag)) {
          return new SimpleItemBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_ranking is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/activity_think_search_0".equals(tag)) {
          return new SearchBarBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_search is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/activity_think_today_must_read_0".equals(tag)) {
          return new PanelFrameBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_today_must_read is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/activity_tourist_0".equals(tag)) {
          return new WebViewBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourist is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/activity_ugc_academic_title_0".equals(tag)) {
          return new MonitorPanelBinding14(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_academic_title is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/activity_ugc_album_add_work_0".equals(tag)) {
          return new SearchBarBinding11(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_album_add_work is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/activity_ugc_album_manage_0".equals(tag)) {
          return new AlbumTopbarBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_album_manage is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/activity_ugc_anthology_0".equals(tag)) {
          return new UgcAnthologyBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_anthology is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/activity_ugc_category_0".equals(tag)) {
          return new ReloadPageBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_category is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/activity_ugc_center_0".equals(tag)) {
          return new HomeBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_center is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/activity_ugc_choose_courseware_0".equals(tag)) {
          return new ToolbarBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_courseware is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/activity_ugc_choose_document_0".equals(tag)) {
          return new ListItemBinding6(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_document is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/activity_ugc_choose_literature_0".equals(tag)) {
          return new TwoButtonBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_literature is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/activity_ugc_choose_video_0".equals(tag)) {
          return new ReaderTipBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_video is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/activity_ugc_content_manage_0".equals(tag)) {
          return new NavigatorBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_content_manage is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/activity_ugc_contribution_manage_0".equals(tag)) {
          return new StatusPageBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_contribution_manage is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/activity_ugc_courseware_0".equals(tag)) {
          return new ActionBarBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/activity_ugc_courseware_classify_0".equals(tag)) {
          return new MonitorListBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware_classify is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/activity_ugc_courseware_search_0".equals(tag)) {
          return new SearchBarBinding22(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware_search is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/activity_ugc_create_album_edit_0".equals(tag)) {
          return new ExhibitionEditBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_create_album_edit is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/activity_ugc_crop_cover_0".equals(tag)) {
          return new PhotoViewBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_crop_cover is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/activity_ugc_drafts_0".equals(tag)) {
          return new CursorPagerBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_drafts is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/activity_ugc_edit_album_group_0".equals(tag)) {
          return new SearchBarBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_album_group is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/activity_ugc_edit_details_0".equals(tag)) {
          return new EditorFooterBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_details is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/activity_ugc_edit_field_0".equals(tag)) {
          return new MainLayoutBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_field is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/activity_ugc_edit_info_0".equals(tag)) {
          return new SearchBarBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_info is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/activity_ugc_edit_info_home_0".equals(tag)) {
          return new ArticleDetailBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_info_home is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/activity_ugc_edit_job_title_0".equals(tag)) {
          return new LoadingStateBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_job_title is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/activity_ugc_homepage_bg_0".equals(tag)) {
          return new StatusBarBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_homepage_bg is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/activity_ugc_image_preview_0".equals(tag)) {
          return new PhotoViewBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_image_preview is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/activity_ugc_online_writing_0".equals(tag)) {
          return new EditorPageBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_online_writing is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/activity_ugc_personal_homepage_0".equals(tag)) {
          return new UgcHomepageBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_personal_homepage is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/activity_ugc_plain_details_0".equals(tag)) {
          return new UgcDetailsBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_plain_details is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/activity_ugc_public_literature_0".equals(tag)) {
          return new EditFormBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_public_literature is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/activity_ugc_public_plain_0".equals(tag)) {
          return new ContentLayoutBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_public_plain is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/activity_ugc_publish_document_0".equals(tag)) {
          return new MainContentBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_document is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/activity_ugc_publish_paper_0".equals(tag)) {
          return new ReloadPageBinding4(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_paper is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/activity_ugc_publish_video_0".equals(tag)) {
          return new ExhibitionEditorBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_video is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/activity_ugc_read_online_0".equals(tag)) {
          return new AnthologyReaderBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_read_online is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/activity_ugc_report_0".equals(tag)) {
          return new ReaderListBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_report is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/activity_ugc_search_0".equals(tag)) {
          return new SearchBarBinding17(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_search is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/activity_ugc_select_album_0".equals(tag)) {
          return new EditPageBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_select_album is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/activity_ugc_video_browsing_0".equals(tag)) {
          return new PlayerControlBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_browsing is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/activity_ugc_video_detail_0".equals(tag)) {
          return new ExhibitionEditorBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_detail is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/activity_ugc_video_home_0".equals(tag)) {
          return new CursorPagerBinding24(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_home is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/activity_ugc_video_player_list_0".equals(tag)) {
          return new StatusBarBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_player_list is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/activity_ugc_writing_online_edit_0".equals(tag)) {
          return new FilterFormBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_writing_online_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, and the tag is not inspected on this path. Null
    // here means the id is not handled by this mapper, not that the view was checked.
    return null;
  }
}
