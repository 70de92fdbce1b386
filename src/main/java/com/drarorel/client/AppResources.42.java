package com.drarorel.client;

/**
 * Every field below is a static final int with a literal value, so it is a compile-time constant.
 * The Java compiler copies each value into every class that reads it. Changing a number here has
 * no effect on already compiled callers until they are rebuilt as well. Because the values are
 * constants, they can also be used as case labels in a switch statement.
 */
public final class AppResources
{
    /**
     * Holds the layout ids as int constants. The nested class acts as a namespace, so callers
     * write layout.name. The same field name could be declared in mipmap without a clash, because
     * each reference is qualified by its class.
     */
    public static final class layout
    {
        /**
         * The values rise by one per entry, in the same order as the field names sorted
         * alphabetically. For example, item_sbd_0800 is 2131560459 and item_sbd_0801 is
         * 2131560460. A new entry placed out of that order would break the pattern the rest of the
         * list follows.
         */
        public static final int item_sbd_0800 = 2131560459;
        public static final int item_sbd_0801 = 2131560460;
        public static final int item_sbd_1000 = 2131560461;
        public static final int item_sbd_1100 = 2131560462;

        public static final int item_scf_0100 = 2131560463;
        public static final int item_secret = 2131560464;
        public static final int item_select_card = 2131560465;
        public static final int item_select_coupon = 2131560466;

        public static final int item_shc_0100 = 2131560467;
        public static final int item_shc_0200 = 2131560468;
        public static final int item_shp_0100 = 2131560469;

        public static final int item_shp_0100_01 = 2131560470;
        public static final int item_shp_0200 = 2131560471;
        public static final int item_shp_0200_book = 2131560472;

        public static final int item_shp_0201 = 2131560473;
        public static final int item_shp_0202 = 2131560474;
        public static final int item_shp_0203 = 2131560475;
        public static final int item_sis_flex = 2131560476;
        public static final int item_skw_0001 = 2131560477;
        public static final int item_skw_0100 = 2131560478;
        public static final int item_skw_0200 = 2131560479;
        public static final int item_skw_0300 = 2131560480;

        public static final int item_skw_0400 = 2131560481;
        public static final int item_special_detail_article = 2131560482;
        public static final int item_special_detail_section = 2131560483;
        public static final int item_sta_0001 = 2131560484;
        public static final int item_sta_0100 = 2131560485;
        public static final int item_sta_0200 = 2131560486;
        public static final int item_sub_content = 2131560487;
        public static final int item_sub_menu = 2131560488;

        public static final int item_sub_subject = 2131560489;
        public static final int item_svc_0100 = 2131560490;
        public static final int item_svc_0200 = 2131560491;
        public static final int item_talent_report_add = 2131560492;
        public static final int item_talent_report_pic = 2131560493;
        public static final int item_think_channel_0002 = 2131560494;
        public static final int item_think_genre = 2131560495;
        public static final int item_think_search_list = 2131560496;
        public static final int item_top_corpus_list = 2131560497;
        public static final int item_tse_0100 = 2131560498;
        public static final int item_tsf_0101 = 2131560499;
        public static final int item_uad_0100 = 2131560500;
        public static final int item_uad_0200 = 2131560501;
        public static final int item_uad_0300 = 2131560502;

        public static final int item_uad_0400 = 2131560503;
        public static final int item_uad_0500 = 2131560504;
        public static final int item_uad_0600 = 2131560505;
        public static final int item_uad_0700 = 2131560506;
        public static final int item_uam_0100 = 2131560507;
        public static final int item_uam_0200 = 2131560508;
        public static final int item_uam_0300 = 2131560509;
        public static final int item_uam_0400 = 2131560510;

        public static final int item_uaw_0100 = 2131560511;
        public static final int item_uaw_0200 = 2131560512;
        public static final int item_uaw_0300 = 2131560513;
        public static final int item_uca_0100 = 2131560514;
        public static final int item_uca_0101 = 2131560515;
        public static final int item_uca_0200 = 2131560516;
        public static final int item_uca_0201 = 2131560517;

        public static final int item_uca_0300 = 2131560518;
        public static final int item_uca_0301 = 2131560519;
        public static final int item_uca_0400 = 2131560520;
        public static final int item_uca_0401 = 2131560521;
        public static final int item_uca_0501 = 2131560522;
        public static final int item_uca_0601 = 2131560523;
        public static final int item_ucm_0100 = 2131560524;
        public static final int item_ucm_0200 = 2131560525;
        public static final int item_udd_0100 = 2131560526;
        public static final int item_ugc_article_mark = 2131560527;
        public static final int item_ugc_content_manage_operation = 2131560528;
        public static final int item_ugc_ppt_landscape = 2131560529;
        public static final int item_ugc_reader_catalog = 2131560530;
        public static final int item_ugc_report_reason = 2131560531;
        public static final int item_ugc_select_state = 2131560532;
        public static final int item_ugc_video = 2131560533;

        public static final int item_ugc_video_detail_album = 2131560534;
        public static final int item_usa_0100 = 2131560535;
        public static final int item_usa_010001 = 2131560536;
        public static final int item_usa_0200 = 2131560537;
        public static final int item_usa_020001 = 2131560538;
        public static final int item_usa_0300 = 2131560539;
        public static final int item_usa_0400 = 2131560540;
        public static final int item_usa_0500 = 2131560541;
        public static final int item_usa_0600 = 2131560542;
        public static final int item_usa_0700 = 2131560543;
        public static final int item_usa_0800 = 2131560544;
        public static final int item_usa_0900 = 2131560545;
        public static final int item_usa_1000 = 2131560546;
        public static final int item_usa_1100 = 2131560547;
        public static final int item_usl_0100 = 2131560548;
        public static final int item_vfp_0100 = 2131560549;
        public static final int item_vfp_0200 = 2131560550;
        public static final int item_video_directory = 2131560551;
        public static final int item_vip_auto_renew_manage = 2131560552;
        public static final int item_vip_coupon_retain = 2131560553;
        public static final int item_vip_type_filter = 2131560554;
        public static final int item_visual_chart_course = 2131560555;
        public static final int item_vor_0100 = 2131560556;
        public static final int item_vor_0200 = 2131560557;
        public static final int item_vor_0300 = 2131560558;
        public static final int item_vor_0400 = 2131560559;
        public static final int item_voucher_history = 2131560560;
        public static final int item_voucher_sort = 2131560561;
        public static final int item_wci_0100 = 2131560562;
        public static final int item_wci_0500 = 2131560563;
        public static final int item_wci_0601 = 2131560564;
        public static final int item_wcl_0000 = 2131560565;
        public static final int item_wenku_follow_recommend = 2131560566;
        public static final int item_woc_0100 = 2131560567;
        public static final int item_woc_0200 = 2131560568;
        public static final int item_woc_0300 = 2131560569;
        public static final int item_woc_0301 = 2131560570;
        public static final int item_woc_0302 = 2131560571;
        public static final int item_word_related_scholars = 2131560572;
        public static final int item_word_visual_keywords = 2131560573;
        public static final int item_word_visual_one_line = 2131560574;
        public static final int item_word_visual_two_line = 2131560575;
        public static final int item_word_visual_units = 2131560576;
        public static final int item_wsc_0100 = 2131560577;
        public static final int item_wsc_0200 = 2131560578;
        public static final int item_wsc_0300 = 2131560579;
        public static final int item_wsc_0400 = 2131560580;
        public static final int item_wsc_0500 = 2131560581;
        /**
         * The item_ and layout_ groups share one numbering sequence. item_wsc_0500 is 2131560581
         * and layout_action_box_focus continues at 2131560582. Renumbering one group therefore
         * shifts the boundary with the other.
         */
        public static final int layout_action_box_focus = 2131560582;
        public static final int layout_activity_audio_book_detail_content = 2131560583;
        public static final int layout_activity_course_details_content = 2131560584;
        public static final int layout_activity_dictionary_detail_content = 2131560585;
        public static final int layout_ai_equity_00 = 2131560586;
        public static final int layout_ai_equity_01 = 2131560587;
        public static final int layout_ai_equity_02 = 2131560588;
        public static final int layout_ai_equity_03 = 2131560589;
        public static final int layout_ai_equity_04 = 2131560590;
        public static final int layout_ai_equity_05 = 2131560591;
        public static final int layout_ai_equity_06 = 2131560592;
        public static final int layout_ai_plus = 2131560593;
        public static final int layout_ai_plus_history = 2131560594;
        public static final int layout_ai_professional_sumup_content = 2131560595;
        public static final int layout_ai_professional_sumup_history = 2131560596;
        public static final int layout_ai_professional_sumup_outline_loading = 2131560597;
        public static final int layout_ai_professional_sumup_outline_pay_notice = 2131560598;
        public static final int layout_ai_professional_sumup_pay = 2131560599;
        public static final int layout_ai_professional_sumup_pay_select = 2131560600;
        public static final int layout_ai_professional_sumup_pay_top_card = 2131560601;
        public static final int layout_ai_select_chart_type = 2131560602;
        public static final int layout_ai_select_down_chart_type = 2131560603;
        public static final int layout_ai_select_history_mode = 2131560604;
        public static final int layout_album_cube = 2131560605;
        public static final int layout_audio_window = 2131560606;
        public static final int layout_author_auth_success = 2131560607;
        public static final int layout_author_change_success_box = 2131560608;
        public static final int layout_author_claim_date_cube = 2131560609;
        public static final int layout_author_claim_feedback_box = 2131560610;
        public static final int layout_author_claim_mistake_box = 2131560611;
        public static final int layout_author_claim_mistake_submit_success_box = 2131560612;
        public static final int layout_author_claim_name_cube = 2131560613;
        public static final int layout_author_claim_success_box = 2131560614;
        public static final int layout_author_claim_type_cube = 2131560615;
        public static final int layout_author_confirm_claim_box = 2131560616;
        public static final int layout_author_list = 2131560617;
        public static final int layout_author_logout_box = 2131560618;
        public static final int layout_author_write_email_box = 2131560619;
        public static final int layout_book_store_active_card = 2131560620;
        public static final int layout_book_store_purchase_card = 2131560621;
        public static final int layout_bookstore_order_list_nothing = 2131560622;
        public static final int layout_bookstore_two_columns = 2131560623;
        public static final int layout_cancle_collection_box = 2131560624;
        public static final int layout_card_bag_content = 2131560625;
        public static final int layout_check_aigc_analys_success = 2131560626;
        public static final int layout_check_aigc_pay_success = 2131560627;
        public static final int layout_check_aigc_upload_success = 2131560628;
        public static final int layout_check_confirm_paper = 2131560629;
        public static final int layout_check_home = 2131560630;
        public static final int layout_check_paper_analys_success = 2131560631;
        public static final int layout_check_paper_pay_failure = 2131560632;
        public static final int layout_check_paper_pay_success = 2131560633;
        public static final int layout_check_paper_prepare_report = 2131560634;
        public static final int layout_check_paper_upload_success = 2131560635;
        public static final int layout_choice_course_bottom = 2131560636;
        public static final int layout_choice_course_coupon = 2131560637;
        public static final int layout_comment_bottom_input = 2131560638;
        public static final int layout_comment_cube_bottom_view = 2131560639;
        public static final int layout_comment_view = 2131560640;
        public static final int layout_comment_view1 = 2131560641;

        public static final int layout_common_node_tools_enter = 2131560642;
        public static final int layout_common_references_blank = 2131560643;
        public static final int layout_common_references_failure_bars_reload = 2131560644;
        public static final int layout_common_references_failure_click_reload = 2131560645;
        public static final int layout_common_references_search_result_blank = 2131560646;
        public static final int layout_common_search_history = 2131560647;
        public static final int layout_common_search_result_blank = 2131560648;
        public static final int layout_content_manage_type_cube = 2131560649;
        public static final int layout_corpus_holder = 2131560650;
        public static final int layout_corpus_hot_author_holder = 2131560651;
        public static final int layout_corpus_hot_author_holder_sub = 2131560652;
        public static final int layout_corpus_hot_author_sort = 2131560653;
        public static final int layout_corpus_hot_author_sort_sub = 2131560654;
        public static final int layout_corpus_search_result_header = 2131560655;

        public static final int layout_corpus_sort = 2131560656;
        public static final int layout_coupon_select = 2131560657;
        public static final int layout_create_album_topbar = 2131560658;
        public static final int layout_custom_box = 2131560659;
        public static final int layout_custom_main = 2131560660;
        public static final int layout_custom_term = 2131560661;
        public static final int layout_deletebook_box = 2131560662;
        public static final int layout_device_manager_nonmember = 2131560663;
        public static final int layout_ellipsis_more_cube = 2131560664;
        public static final int layout_expandable_view = 2131560665;
        public static final int layout_gif_loading = 2131560666;
        public static final int layout_incentive_more_cube = 2131560667;
        public static final int layout_invoice_info = 2131560668;
        public static final int layout_item_account_messge = 2131560669;

        public static final int layout_journal_channel_holder = 2131560670;
        public static final int layout_load_failuer = 2131560671;
        public static final int layout_loading = 2131560672;
        public static final int layout_logout_submit = 2131560673;
        public static final int layout_logout_vip_renew = 2131560674;
        public static final int layout_micro_audio = 2131560675;
        public static final int layout_micro_soldout = 2131560676;
        public static final int layout_new_home_search_tools = 2131560677;
        public static final int layout_other_amount = 2131560678;
        public static final int layout_other_login = 2131560679;
        public static final int layout_process_box = 2131560680;
        public static final int layout_publisher_order_cube = 2131560681;
        public static final int layout_rss_box = 2131560682;
        public static final int layout_select_category_cube = 2131560683;
        public static final int layout_select_coupon_item = 2131560684;
        public static final int layout_select_data_source = 2131560685;
        public static final int layout_select_time_cube = 2131560686;
        public static final int layout_select_year_or_place = 2131560687;
        public static final int layout_share_box = 2131560688;
        public static final int layout_show_theme_word = 2131560689;
        public static final int layout_special_detail_content = 2131560690;
        public static final int layout_subscription_success_toast = 2131560691;
        public static final int layout_toast_custom = 2131560692;
        public static final int layout_toast_error_custom = 2131560693;
        public static final int layout_ugc_anthology_content = 2131560694;
        public static final int layout_ugc_center_service_item = 2131560695;
        public static final int layout_ugc_creation_cube = 2131560696;
        public static final int layout_ugc_personal_homepage = 2131560697;
        public static final int layout_ugc_plain_details = 2131560698;
        public static final int layout_ugc_reader_drawer = 2131560699;
        public static final int layout_update = 2131560700;
        public static final int layout_user_menu_item = 2131560701;
        public static final int layout_video_gesture = 2131560702;
        public static final int layout_video_player = 2131560703;
        public static final int layout_voucher_reminder = 2131560704;
        public static final int layout_wenku_follow_content = 2131560705;
        public static final int layout_wenku_follow_login = 2131560706;
        public static final int layout_wenku_follow_login2 = 2131560707;
        public static final int layout_wenku_follow_noting = 2131560708;
        /**
         * The layout numbers are not contiguous. 2131560708 is followed by 2131560710, and later
         * 2131560714 jumps to 2131560736. No id may be computed by adding an offset to a
         * neighbouring id, even where two names look like a numbered series.
         */
        public static final int list_footer_view_load_nomore_result = 2131560710;
        public static final int list_footer_view_loading = 2131560711;
        public static final int list_footer_view_loading_search_result = 2131560712;
        public static final int list_footer_view_nomores = 2131560713;
        public static final int list_footer_view_nomores_1 = 2131560714;
        public static final int micro_audio_appbar = 2131560736;
        public static final int mz_banner_effect_layout = 2131560767;
        public static final int mz_banner_normal_layout = 2131560768;
        public static final int newspaper_catalog_listview_item = 2131560771;
        public static final int newspaper_filterday_listview_item = 2131560772;
        public static final int notification = 2131560773;
        public static final int pop_jdcitypicker = 2131560802;
        public static final int pop_jdcitypicker_item = 2131560803;
        public static final int recharge_progressdialog = 2131560804;
        public static final int rowview = 2131560805;
        public static final int rowview2 = 2131560806;
        public static final int search_filter_listview_item = 2131560807;
        public static final int search_result_listview_item = 2131560808;
        public static final int special_detail_head_layout = 2131560814;
        public static final int state_view_blank = 2131560817;
        public static final int state_view_done = 2131560818;
        public static final int state_view_done_comment = 2131560819;
        public static final int state_view_done_cx = 2131560820;
        public static final int state_view_fail = 2131560821;
        public static final int state_view_load = 2131560822;
        public static final int tab_navigator = 2131560861;
        public static final int tab_navigator_book_store = 2131560862;
        public static final int think_book_collection_item = 2131560878;
        public static final int think_catalog_fragment = 2131560879;
        public static final int think_catalog_holder_main_item = 2131560880;
        public static final int think_catalog_holder_sub = 2131560881;
        public static final int think_catalog_holder_sub_item = 2131560882;
        public static final int think_hot_book_fragment = 2131560883;
        public static final int ugc_video_cursor_text = 2131560893;
        public static final int view_bookstore_price = 2131560898;
        public static final int view_corpus_down = 2131560899;
        public static final int view_int_node_down = 2131560900;
        public static final int view_node = 2131560901;
        public static final int view_node_down = 2131560902;
        public static final int view_ugc_down = 2131560903;
        public static final int voucher_center_footer = 2131560904;
        /**
         * This is the highest layout value, 2131560905. It is still below the first mipmap value,
         * 2131689472, so no layout id equals a mipmap id. Because of that, an int alone is enough
         * to tell which group it came from. Any added layout entry has to stay under that first
         * mipmap value to keep this true.
         */
        public static final int wx_pay_result = 2131560905;

        /**
         * The private constructor means layout cannot be instantiated. Its fields are static, so
         * an instance would serve no purpose.
         */
        private layout()
        {
        }
    }

    /**
     * Holds the mipmap ids in a separate numbering range from layout. All values from 2131689472
     * up to 2131689601 lie above every layout value.
     */
    public static final class mipmap
    {
        /**
         * The first mipmap value, 2131689472. Entries increase from here in alphabetical order of
         * name, the same rule the layout list follows.
         */
        public static final int action_bar_icon_refresh = 2131689472;
        public static final int action_bar_icon_search_blue = 2131689473;

        public static final int activity_fast_import_item_selector_c = 2131689474;
        public static final int activity_fast_import_item_selector_n = 2131689475;
        public static final int arrow = 2131689476;
        public static final int arrowup = 2131689477;
        public static final int author1 = 2131689478;
        public static final int author2 = 2131689479;
        public static final int author3 = 2131689480;
        public static final int bitmap_dash_line = 2131689481;
        public static final int bitmap_dash_line_vertical = 2131689482;
        public static final int book_select_icon_c = 2131689483;
        public static final int book_select_icon_n = 2131689484;

        public static final int bookshelf_left_menu_file = 2131689485;
        public static final int bookshelf_left_menu_progress = 2131689486;
        public static final int bookshelf_left_menu_search = 2131689487;
        public static final int bookshelf_left_menu_shopping = 2131689488;
        public static final int bookshelf_left_menu_wifi = 2131689489;
        public static final int catalog_dot_y = 2131689490;
        public static final int done_c = 2131689491;
        public static final int done_n = 2131689492;
        public static final int download = 2131689493;

        public static final int focus_failure_icon = 2131689494;
        public static final int focus_notice_icon = 2131689495;
        public static final int focus_success_icon = 2131689496;
        public static final int ic_collapse_large_holo_light = 2131689497;
        public static final int ic_expand_large_holo_light = 2131689498;
        public static final int ic_launcher = 2131689499;
        public static final int ic_navigator_ai_n = 2131689500;
        public static final int ic_navigator_ai_s = 2131689501;
        public static final int ic_navigator_book_n = 2131689502;
        public static final int ic_navigator_book_s = 2131689503;
        public static final int ic_navigator_eye_n = 2131689504;
        public static final int ic_navigator_eye_s = 2131689505;
        public static final int ic_navigator_home_n = 2131689506;
        public static final int ic_navigator_home_s = 2131689507;
        public static final int ic_navigator_user_n = 2131689508;
        public static final int ic_navigator_user_s = 2131689509;
        public static final int ic_navigator_vip_n = 2131689510;
        public static final int ic_navigator_vip_s = 2131689511;
        public static final int icon_add = 2131689512;
        public static final int icon_alert_right_register = 2131689513;
        public static final int icon_alert_wrong_register = 2131689514;
        public static final int icon_back_image = 2131689515;

        /**
         * The mipmap sequence jumps here from 2131689515 to 2131689517. Code that steps through
         * icons by incrementing an id would land on a number that no field in this class holds.
         */
        public static final int icon_chart = 2131689517;
        public static final int icon_clean = 2131689518;
        public static final int icon_corner = 2131689519;
        public static final int icon_filter_image = 2131689520;
        public static final int icon_guider_sub_checked = 2131689521;
        public static final int icon_guider_sub_checked2 = 2131689522;
        public static final int icon_guider_sub_nocheck = 2131689523;
        public static final int icon_guider_sub_nocheck2 = 2131689524;
        public static final int icon_look_pwd = 2131689525;
        public static final int icon_more = 2131689526;
        public static final int icon_navigator_find_n = 2131689527;
        public static final int icon_navigator_find_s = 2131689528;

        public static final int icon_node_back_image = 2131689529;
        public static final int icon_search = 2131689530;
        public static final int icon_search_author = 2131689531;
        public static final int icon_search_catalog = 2131689532;
        public static final int icon_search_condition_author = 2131689533;
        public static final int icon_search_condition_fulltext = 2131689534;
        public static final int icon_search_condition_keyword = 2131689535;
        public static final int icon_search_condition_source = 2131689536;
        public static final int icon_search_condition_subject = 2131689537;
        public static final int icon_search_condition_summary = 2131689538;
        public static final int icon_search_condition_titles = 2131689539;
        public static final int icon_search_condition_units = 2131689540;
        public static final int icon_search_conference = 2131689541;
        public static final int icon_search_fulltext = 2131689542;
        public static final int icon_search_grantunit = 2131689543;
        public static final int icon_search_keyword = 2131689544;
        public static final int icon_search_minus = 2131689545;
        public static final int icon_search_plus = 2131689546;
        public static final int icon_search_reference = 2131689547;
        public static final int icon_search_source = 2131689548;
        public static final int icon_search_subject = 2131689549;
        public static final int icon_search_summary = 2131689550;
        public static final int icon_search_symposium = 2131689551;
        public static final int icon_search_titles = 2131689552;
        public static final int icon_search_units = 2131689553;
        public static final int icon_serch_tutor = 2131689554;
        public static final int icon_store_navigator_classify_n = 2131689555;
        public static final int icon_store_navigator_classify_s = 2131689556;
        public static final int icon_store_navigator_home_n = 2131689557;
        public static final int icon_store_navigator_home_s = 2131689558;
        public static final int icon_store_navigator_mine_n = 2131689559;
        public static final int icon_store_navigator_mine_s = 2131689560;
        public static final int icon_store_navigator_shopping_cart_n = 2131689561;
        public static final int icon_store_navigator_shopping_cart_s = 2131689562;
        public static final int icon_sub_init = 2131689563;
        public static final int icon_switcher_isfold = 2131689564;
        public static final int icon_switcher_unfold = 2131689565;
        public static final int icon_undo_check = 2131689566;
        public static final int icon_user_list_current = 2131689567;
        public static final int icon_user_small = 2131689568;
        public static final int icon_welcome_top = 2131689569;
        public static final int import_file_last_stage_icon = 2131689570;
        public static final int importy_file_folderopen = 2131689571;
        public static final int item_normal_hava_import = 2131689572;
        public static final int item_normal_import = 2131689573;
        public static final int jiaobiao_bg = 2131689574;
        public static final int jiazaiicon = 2131689575;

        public static final int loading_gray_bg = 2131689576;
        public static final int login_arrow_down = 2131689577;
        public static final int login_arrow_up = 2131689578;
        public static final int login_delete = 2131689579;
        public static final int logo = 2131689580;
        public static final int more = 2131689581;
        public static final int open_flag = 2131689582;
        public static final int open_flag2 = 2131689583;
        public static final int person_menu = 2131689584;
        public static final int qqq = 2131689585;

        /**
         * Another jump, from 2131689585 to 2131689588. The mipmap values are not a dense range
         * either, so a loop from the first to the last value does not visit only the fields listed
         * here.
         */
        public static final int quote = 2131689588;
        public static final int returns = 2131689589;
        public static final int search_bg_a = 2131689590;
        public static final int search_bg_b = 2131689591;
        public static final int search_holder_filter_arrow_down = 2131689592;
        public static final int search_holder_filter_arrow_uper = 2131689593;
        public static final int search_publications_arrow_icon = 2131689594;
        public static final int search_result_blank_icon = 2131689595;
        public static final int search_result_reload_icon = 2131689596;
        public static final int subion_gridview_item_selector_n = 2131689597;
        public static final int todo_c = 2131689598;
        public static final int todo_n = 2131689599;
        public static final int triangle = 2131689600;
        public static final int type = 2131689601;

        /**
         * The private constructor means mipmap cannot be instantiated. It exists only to group the
         * constants above.
         */
        private mipmap()
        {
        }
    }
}
