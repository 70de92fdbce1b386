package com.drarorel.client;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.FragmentDsrCtnBindingImpl;
import databinding.FragmentIntJournalPeriodBindingImpl;
import databinding.FragmentEntryHistorySearchBindingImpl;
import databinding.FragmentIntNodeBindingImpl;
import databinding.FragmentEntryResultBindingImpl;
import databinding.FragmentJourChooseBindingImpl;
import databinding.FragmentFundChartVisualBindingImpl;
import databinding.FragmentJourFragmentBindingImpl;
import databinding.FragmentFundChartVisualLandscapeBindingImpl;
import databinding.FragmentJournalBlockHomeBindingImpl;
import databinding.FragmentGeneralSearchHolderBindingImpl;
import databinding.FragmentJournalCatalogHolderBindingImpl;
import databinding.FragmentGeneralSearchResultBindingImpl;
import databinding.FragmentJournalChannelMoreBindingImpl;
import databinding.FragmentGensListBindingImpl;
import databinding.FragmentJournalChannelSubsBindingImpl;
import databinding.FragmentGuideCnkiAccountBindingImpl;
import databinding.FragmentJournalFilterNetFirstBindingImpl;
import databinding.FragmentGuideSubjectBindingImpl;
import databinding.FragmentJournalGuessYouLikeBindingImpl;
import databinding.FragmentHomeCheckBindingImpl;
import databinding.FragmentJournalHotRecommendBindingImpl;
import databinding.FragmentHomeDicHomeBindingImpl;
import databinding.FragmentJournalMonthBindingImpl;
import databinding.FragmentHomeFocusAccountBindingImpl;
import databinding.FragmentJournalSearchHolderBindingImpl;
import databinding.FragmentHomeFocusBindingImpl;
import databinding.FragmentJournalSortBindingImpl;
import databinding.FragmentHomeFocusContentBindingImpl;
import databinding.FragmentJournalWeekRankBindingImpl;
import databinding.FragmentHomeHotsBindingImpl;
import databinding.FragmentLogoutAccountBindingImpl;
import databinding.FragmentHomeHotsContentBindingImpl;
import databinding.FragmentMicroAudioDetailsBindingImpl;
import databinding.FragmentHomeRecContentBindingImpl;
import databinding.FragmentMicroCatalogueBindingImpl;
import databinding.FragmentHomeRecommendBindingImpl;
import databinding.FragmentHomeToolsBindingImpl;
import databinding.FragmentDictionarySubsClassifyBindingImpl;
import databinding.FragmentHomeToolsLeftBindingImpl;
import databinding.FragmentDictionarySubsClassifyContentBindingImpl;
import databinding.FragmentImageResultBindingImpl;
import databinding.FragmentDictionaryTextCatalogBindingImpl;
import databinding.FragmentIncentiveCenter00BindingImpl;
import databinding.FragmentDictionaryTopClassifyBindingImpl;
import databinding.FragmentIncentiveCenter01BindingImpl;
import databinding.FragmentDictionaryTypeClassifyBindingImpl;
import databinding.FragmentInspectionRecordsBindingImpl;
import databinding.FragmentDictionaryTypeListBindingImpl;
import databinding.FragmentInspectionRecordsSubsBindingImpl;

/**
 * Maps layout numbers to the data binding classes for the fragment layouts listed below. It is a
 * subclass of DataBinderMapper. The only logic shown here is one switch, which either returns a
 * binding, returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding object for one layout number and checks that the view's tag matches that
   * layout. The store and view are passed unchanged to the chosen binding constructor. The method
   * returns a new instance on each successful call and keeps no state between calls.
   */
  private final ViewDataBinding bindLayoutById(DataBindingComponent store, View view, int internalSetLbs,
      Object tag) {
    // Each case number from 501 to 550 maps to exactly one layout name, tag string and binding
    // class. The cases run in alphabetical order of layout name. When a case is added or changed,
    // its number, its tag literal, its message text and its class must all name the same layout,
    // because nothing else here ties them together.
    switch(internalSetLbs) {
      // Every case follows the same pattern. It compares the tag with one literal, returns a new
      // binding if they are equal, and otherwise throws. No case falls through into the next one.
      case  501: {
        // The constant sits on the left of equals so that a null tag yields false and reaches the
        // throw below, rather than raising a NullPointerException. The exception message then
        // reads "Received: null".
        if ("layout/fragment_dictionary_subs_classify_0".equals(tag)) {
          return new FragmentDictionarySubsClassifyBindingImpl(store, view);
        }
        // A known number with the wrong tag is an error, not a miss. The method throws instead of
        // returning null, so a view inflated from a different layout is never paired with this
        // binding class.
        throw new IllegalArgumentException("The tag for fragment_dictionary_subs_classify is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/fragment_dictionary_subs_classify_content_0".equals(tag)) {
          return new FragmentDictionarySubsClassifyContentBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_subs_classify_content is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/fragment_dictionary_text_catalog_0".equals(tag)) {
          return new FragmentDictionaryTextCatalogBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_text_catalog is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/fragment_dictionary_top_classify_0".equals(tag)) {
          return new FragmentDictionaryTopClassifyBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_top_classify is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/fragment_dictionary_type_classify_0".equals(tag)) {
          return new FragmentDictionaryTypeClassifyBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_type_classify is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/fragment_dictionary_type_list_0".equals(tag)) {
          return new FragmentDictionaryTypeListBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_type_list is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/fragment_dsr_ctn_0".equals(tag)) {
          return new FragmentDsrCtnBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsr_ctn is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/fragment_entry_history_search_0".equals(tag)) {
          return new FragmentEntryHistorySearchBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_history_search is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/fragment_entry_result_0".equals(tag)) {
          return new FragmentEntryResultBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_result is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/fragment_fund_chart_visual_0".equals(tag)) {
          return new FragmentFundChartVisualBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_chart_visual is invalid. Received: " + tag);
      }
      // The landscape layout has its own number and binding class, separate from case 510. A view
      // inflated from the landscape file must arrive with 511. If it arrives with 510, its tag
      // fails the check in that case and the method throws.
      case  511: {
        if ("layout/fragment_fund_chart_visual_landscape_0".equals(tag)) {
          return new FragmentFundChartVisualLandscapeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_chart_visual_landscape is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/fragment_general_search_holder_0".equals(tag)) {
          return new FragmentGeneralSearchHolderBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_search_holder is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/fragment_general_search_result_0".equals(tag)) {
          return new FragmentGeneralSearchResultBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_search_result is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/fragment_gens_list_0".equals(tag)) {
          return new FragmentGensListBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gens_list is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/fragment_guide_cnki_account_0".equals(tag)) {
          return new FragmentGuideCnkiAccountBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_cnki_account is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/fragment_guide_subject_0".equals(tag)) {
          return new FragmentGuideSubjectBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_subject is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/fragment_home_check_0".equals(tag)) {
          return new FragmentHomeCheckBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_check is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/fragment_home_dic_home_0".equals(tag)) {
          return new FragmentHomeDicHomeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dic_home is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/fragment_home_focus_0".equals(tag)) {
          return new FragmentHomeFocusBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus is invalid. Received: " + tag);
      }
      // Matching uses exact string equality, so "fragment_home_focus" does not accept a tag for
      // "fragment_home_focus_account" or "fragment_home_focus_content". The same applies to every
      // pair of names where one is a prefix of the other, such as the home tools and home hots
      // pairs.
      case  520: {
        if ("layout/fragment_home_focus_account_0".equals(tag)) {
          return new FragmentHomeFocusAccountBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus_account is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/fragment_home_focus_content_0".equals(tag)) {
          return new FragmentHomeFocusContentBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus_content is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/fragment_home_hots_0".equals(tag)) {
          return new FragmentHomeHotsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hots is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/fragment_home_hots_content_0".equals(tag)) {
          return new FragmentHomeHotsContentBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hots_content is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/fragment_home_rec_content_0".equals(tag)) {
          return new FragmentHomeRecContentBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rec_content is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/fragment_home_tools_0".equals(tag)) {
          return new FragmentHomeToolsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/fragment_home_tools_left_0".equals(tag)) {
          return new FragmentHomeToolsLeftBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools_left is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/fragment_image_result_0".equals(tag)) {
          return new FragmentImageResultBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_result is invalid. Received: " + tag);
      }
      // The tag is the layout name followed by "_0", so this layout's tag ends in "_00_0". Only
      // that full string is accepted. A tag of "layout/fragment_incentive_center_00" without the
      // trailing "_0" does not match.
      case  529: {
        if ("layout/fragment_incentive_center_00_0".equals(tag)) {
          return new FragmentIncentiveCenter00BindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incentive_center_00 is invalid. Received: " + tag);
      }
      // This case uses a separate number, tag and class from case 529. A view tagged for one of
      // the two incentive center layouts is rejected by the other case.
      case  530: {
        if ("layout/fragment_incentive_center_01_0".equals(tag)) {
          return new FragmentIncentiveCenter01BindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incentive_center_01 is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/fragment_inspection_records_0".equals(tag)) {
          return new FragmentInspectionRecordsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_records is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/fragment_inspection_records_subs_0".equals(tag)) {
          return new FragmentInspectionRecordsSubsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_records_subs is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/fragment_int_journal_period_0".equals(tag)) {
          return new FragmentIntJournalPeriodBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_int_journal_period is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/fragment_int_node_0".equals(tag)) {
          return new FragmentIntNodeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_int_node is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/fragment_jour_choose_0".equals(tag)) {
          return new FragmentJourChooseBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jour_choose is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/fragment_jour_fragment_0".equals(tag)) {
          return new FragmentJourFragmentBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jour_fragment is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/fragment_journal_block_home_0".equals(tag)) {
          return new FragmentJournalBlockHomeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_block_home is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/fragment_journal_catalog_holder_0".equals(tag)) {
          return new FragmentJournalCatalogHolderBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_catalog_holder is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/fragment_journal_channel_more_0".equals(tag)) {
          return new FragmentJournalChannelMoreBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_channel_more is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/fragment_journal_channel_subs_0".equals(tag)) {
          return new FragmentJournalChannelSubsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_channel_subs is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/fragment_journal_filter_net_first_0".equals(tag)) {
          return new FragmentJournalFilterNetFirstBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_filter_net_first is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/fragment_journal_guess_you_like_0".equals(tag)) {
          return new FragmentJournalGuessYouLikeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_guess_you_like is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/fragment_journal_hot_recommend_0".equals(tag)) {
          return new FragmentJournalHotRecommendBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_hot_recommend is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/fragment_journal_month_0".equals(tag)) {
          return new FragmentJournalMonthBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_month is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/fragment_journal_search_holder_0".equals(tag)) {
          return new FragmentJournalSearchHolderBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_search_holder is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/fragment_journal_sort_0".equals(tag)) {
          return new FragmentJournalSortBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_sort is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/fragment_journal_week_rank_0".equals(tag)) {
          return new FragmentJournalWeekRankBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_week_rank is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/fragment_logout_account_0".equals(tag)) {
          return new FragmentLogoutAccountBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_account is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/fragment_micro_audio_details_0".equals(tag)) {
          return new FragmentMicroAudioDetailsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_audio_details is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/fragment_micro_catalogue_0".equals(tag)) {
          return new FragmentMicroCatalogueBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_catalogue is invalid. Received: " + tag);
      }
    }
    // Any number outside 501 to 550 falls through every case and returns null. This lets a caller
    // tell "not handled here" apart from the IllegalArgumentException for a known number whose tag
    // does not match.
    return null;
  }

}
