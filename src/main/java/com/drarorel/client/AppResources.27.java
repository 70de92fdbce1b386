package com.drarorel.client;

/**
 * AppResources is final and holds only static members, so it serves as a namespace for constants.
 * It keeps no state, and reading its fields needs no locking.
 */
public final class AppResources {

    /**
     * Each field is a public static final int initialised with a literal, which makes it a
     * compile-time constant. javac copies the number into every class that reads it. Changing a
     * value here has no effect on classes that are already compiled until they are rebuilt as
     * well.
     */
    public static final class id {
        /**
         * Values rise strictly in the same order as the names sort, starting at 2131369275 in this
         * class, so no two names share a number. A new entry must use a number not listed here.
         * Otherwise two names would stand for the same identifier and could not be told apart by
         * value.
         */
        public static final int journal_guess_like_more_num = 2131369275;
        public static final int journal_guess_you_like_bar = 2131369276;
        public static final int journal_guess_you_like_content = 2131369277;
        public static final int journal_guess_you_like_failure = 2131369278;
        public static final int journal_guess_you_like_finish = 2131369279;
        public static final int journal_guess_you_like_name = 2131369280;
        public static final int journal_guess_you_like_switch = 2131369281;
        public static final int journal_holder = 2131369282;
        /**
         * The _1 and _2 suffixes are plain parts of the names. Here they happen to map to adjacent
         * numbers, 2131369283 and 2131369284.
         */
        public static final int journal_holder_1 = 2131369283;
        public static final int journal_holder_2 = 2131369284;
        public static final int journal_home_failure = 2131369285;
        public static final int journal_home_switcher = 2131369286;
        public static final int journal_honor = 2131369287;
        public static final int journal_hot_recommend_bar = 2131369288;
        public static final int journal_hot_recommend_content = 2131369289;
        public static final int journal_hot_recommend_failure = 2131369290;
        public static final int journal_hot_recommend_finish = 2131369291;
        public static final int journal_hot_recommend_layout = 2131369292;
        public static final int journal_hot_recommend_name = 2131369293;
        public static final int journal_hot_recommend_notice = 2131369294;
        public static final int journal_hot_recommend_num = 2131369295;
        public static final int journal_hot_recommend_switch = 2131369296;
        public static final int journal_line_1 = 2131369297;
        public static final int journal_line_2 = 2131369298;
        public static final int journal_msg_control_bottom = 2131369299;
        public static final int journal_msg_control_btn = 2131369300;
        public static final int journal_msg_control_root = 2131369301;
        public static final int journal_msg_control_top = 2131369302;
        public static final int journal_name = 2131369303;
        public static final int journal_notification_switch = 2131369304;
        public static final int journal_search_content = 2131369305;
        public static final int journal_search_name = 2131369306;
        public static final int journal_subscribed_desc_1 = 2131369307;
        public static final int journal_subscribed_desc_2 = 2131369308;
        public static final int journal_subscribed_shadow_1_bottom = 2131369309;
        public static final int journal_subscribed_shadow_1_top = 2131369310;
        public static final int journal_subscribed_shadow_2_bottom = 2131369311;
        public static final int journal_subscribed_shadow_2_top = 2131369312;
        public static final int journal_this_week_ranking_bar = 2131369313;
        public static final int journal_this_week_ranking_divider = 2131369314;
        public static final int journal_this_week_ranking_finish = 2131369315;
        public static final int journal_this_week_ranking_name = 2131369316;
        public static final int journal_this_week_ranking_taber = 2131369317;
        public static final int journal_this_week_ranking_viewpager = 2131369318;
        public static final int journal_tv_1 = 2131369319;
        public static final int journal_tv_2 = 2131369320;
        public static final int journal_vip_hold = 2131369321;
        public static final int journal_vip_icon = 2131369322;
        public static final int journal_vip_open = 2131369323;
        public static final int journal_vip_text = 2131369324;
        public static final int journal_webview_1 = 2131369325;
        public static final int journal_webview_2 = 2131369326;
        public static final int journal_week_rank_content = 2131369327;
        public static final int journal_week_rank_failure = 2131369328;
        public static final int journal_week_rank_layout = 2131369329;
        public static final int journal_week_rank_notice = 2131369330;
        public static final int journal_week_rank_num = 2131369331;
        public static final int journal_week_rank_switch = 2131369332;
        /**
         * The sequence is not contiguous: jump is 2131369333 and keywords is 2131369336, so
         * 2131369334 and 2131369335 are absent. No caller may derive one identifier by adding an
         * offset to a neighbour. Refer to each one by its name.
         */
        public static final int jump = 2131369333;
        public static final int keywords = 2131369336;
        /**
         * The ordering follows character codes, not case-insensitive order. 'L' is 76 and 'a' is
         * 97, so lLayout_content (2131369337) comes before label_holder (2131369338). Insert new
         * names by the same rule to keep the numbers rising.
         */
        public static final int lLayout_content = 2131369337;
        public static final int label_holder = 2131369338;
        public static final int language = 2131369340;
        public static final int language_content = 2131369341;
        public static final int last_modified_date = 2131369342;
        /**
         * layout_00 to layout_05 take six consecutive values, 2131369344 to 2131369349. That run
         * is contiguous only because the names sort next to each other, not because of a rule a
         * caller can rely on.
         */
        public static final int layout_00 = 2131369344;
        public static final int layout_01 = 2131369345;
        public static final int layout_02 = 2131369346;
        public static final int layout_03 = 2131369347;
        public static final int layout_04 = 2131369348;
        public static final int layout_05 = 2131369349;
        public static final int layout_activity_audio_book_detail_content = 2131369350;
        public static final int layout_activity_course_details_content = 2131369351;
        public static final int layout_activity_dictionary_detail_content = 2131369352;
        public static final int layout_activity_int_node_content = 2131369353;
        public static final int layout_activity_open_oversea_vip = 2131369354;
        public static final int layout_activity_open_vip = 2131369355;
        public static final int layout_album_details_appbar = 2131369356;
        public static final int layout_annals_detail_content = 2131369357;
        public static final int layout_author_list = 2131369358;
        public static final int layout_card_bag_content = 2131369359;
        public static final int layout_check_home = 2131369360;
        public static final int layout_corpus_detail_content = 2131369361;
        public static final int layout_corpus_detail_top = 2131369362;
        public static final int layout_corpus_holder = 2131369363;
        public static final int layout_corpus_hot_recommend = 2131369364;
        public static final int layout_corpus_hot_search = 2131369365;
        public static final int layout_custom_main = 2131369366;
        public static final int layout_dict_search_appbar = 2131369367;
        public static final int layout_dict_search_base_drawer = 2131369368;
        public static final int layout_dict_search_base_holder = 2131369369;
        public static final int layout_dictionary_top_classify_condition = 2131369370;
        public static final int layout_float_advert_layout = 2131369371;
        public static final int layout_general_search_base_holder = 2131369372;
        public static final int layout_head_fund_chart_visual_landscape = 2131369373;
        public static final int layout_head_unit_subject_visual_landscape = 2131369374;
        public static final int layout_head_word_visual_keywords_landscape = 2131369375;
        public static final int layout_head_word_visual_units_landscape = 2131369376;
        public static final int layout_jiazaishibaiyemian = 2131369377;
        public static final int layout_journal_channel_holder = 2131369378;
        public static final int layout_journal_detail = 2131369379;
        public static final int layout_login_btn = 2131369380;
        public static final int layout_login_title = 2131369381;
        public static final int layout_media_player_control_audio = 2131369382;
        public static final int layout_media_player_control_extra = 2131369383;
        public static final int layout_media_player_control_holder = 2131369384;
        public static final int layout_media_player_control_video = 2131369385;
        public static final int layout_micro_video_recommend = 2131369386;
        public static final int layout_open_sis = 2131369387;
        public static final int layout_open_sis_result = 2131369388;
        public static final int layout_org_content = 2131369389;
        public static final int layout_other_amount = 2131369390;
        public static final int layout_search_base_drawer = 2131369391;
        public static final int layout_search_base_holder = 2131369392;
        public static final int layout_select_coupon_item = 2131369393;
        public static final int layout_selected = 2131369394;
        public static final int layout_think_hot_recommend = 2131369395;
        public static final int layout_top = 2131369396;
        public static final int layout_ugc_personal_homepage = 2131369397;
        public static final int layout_ugc_plain_details = 2131369398;
        public static final int layout_un_login = 2131369399;
        public static final int layout_unselect = 2131369400;
        public static final int layout_voucher_reminder = 2131369401;
        public static final int layout_voucher_top_notice = 2131369402;
        public static final int layout_word_visual = 2131369403;
        public static final int left = 2131369404;
        /**
         * '_' is 95 and 'S' is 83, so leftSpacer (2131369405) sorts ahead of left_line
         * (2131369407). Mixed-case and underscore names do not group together.
         */
        public static final int leftSpacer = 2131369405;
        public static final int left_line = 2131369407;
        public static final int like_count = 2131369415;
        public static final int like_icon = 2131369416;
        public static final int like_journal_blank = 2131369417;
        public static final int like_journal_content = 2131369418;
        public static final int like_journal_failure = 2131369419;
        public static final int like_journal_finish = 2131369420;
        public static final int like_journal_loading = 2131369421;
        public static final int like_journal_right = 2131369422;
        public static final int like_journal_switcher = 2131369423;
        public static final int like_journal_title = 2131369424;
        public static final int line = 2131369425;
        /**
         * '1' is 49 and '_' is 95, so line1 (2131369426) comes before line_01 (2131369428), even
         * though line_01 looks like the first of the numbered run.
         */
        public static final int line1 = 2131369426;
        public static final int line_01 = 2131369428;
        public static final int line_02 = 2131369429;
        public static final int line_03 = 2131369430;
        public static final int line_04 = 2131369431;
        public static final int line_05 = 2131369432;
        public static final int list_above_text = 2131369436;
        public static final int list_tool = 2131369438;
        public static final int list_visual_scholar_anim = 2131369439;
        public static final int list_visual_scholar_content = 2131369440;
        public static final int list_visual_scholar_fail = 2131369441;
        public static final int list_word_related_scholars_anim = 2131369442;
        public static final int list_word_related_scholars_fail = 2131369443;
        public static final int list_word_related_scholars_view = 2131369444;
        public static final int list_word_visual_one_line_anim = 2131369445;
        public static final int list_word_visual_one_line_fail = 2131369446;
        public static final int list_word_visual_one_line_load = 2131369447;
        public static final int list_word_visual_one_line_view = 2131369448;
        public static final int list_word_visual_two_line_anim = 2131369449;
        public static final int list_word_visual_two_line_fail = 2131369450;
        public static final int list_word_visual_two_line_load = 2131369451;
        public static final int list_word_visual_two_line_view = 2131369452;
        public static final int litera_detail_add = 2131369453;
        public static final int litera_detail_adding = 2131369454;
        public static final int litera_detail_more = 2131369455;
        public static final int litera_detail_switch = 2131369456;
        public static final int litera_detail_title = 2131369457;
        public static final int litera_detaill_back = 2131369458;
        public static final int literature_pool = 2131369459;
        public static final int literature_pool_num = 2131369460;
        public static final int literature_pool_right = 2131369461;
        public static final int literature_pool_root = 2131369462;
        public static final int literature_pool_trend = 2131369463;
        public static final int ll_about_root = 2131369465;
        public static final int ll_ads_text = 2131369466;
        public static final int ll_back_bind_third_account = 2131369467;
        public static final int ll_back_org_subjects = 2131369468;
        public static final int ll_cnkicard_input_parent = 2131369469;
        public static final int ll_container_account_manage = 2131369470;
        public static final int ll_container_code_modify_pwd = 2131369471;
        public static final int ll_container_et = 2131369472;
        public static final int ll_container_favour_bianke = 2131369473;
        public static final int ll_container_focus_bianke = 2131369474;
        public static final int ll_content_nvoice_detail = 2131369475;
        public static final int ll_failure_corpus_author_more = 2131369476;
        public static final int ll_failure_corpus_focus_author = 2131369477;
        public static final int ll_failure_org_subjects = 2131369478;
        public static final int ll_left_item_lv_favor_author = 2131369479;
        public static final int ll_money_invoice_detail = 2131369480;
        public static final int ll_register_loading = 2131369481;
        public static final int ll_result_account_balances = 2131369482;
        public static final int ll_result_coupon_balances = 2131369483;
        public static final int ll_result_money = 2131369484;
        public static final int ll_result_money_icon = 2131369485;
        public static final int ll_result_money_layout = 2131369486;
        public static final int ll_result_uname = 2131369487;
        public static final int ll_righ_item_lv_favor_author = 2131369488;
        public static final int load_fail = 2131369490;
        public static final int load_failure = 2131369491;
        public static final int load_null = 2131369492;
        public static final int loading_hint = 2131369494;
        public static final int loading_top_bar = 2131369495;
        public static final int loading_view = 2131369496;
        public static final int lock = 2131369497;
        public static final int login_by_sina_account = 2131369498;
        public static final int login_by_tencent_account = 2131369499;
        public static final int login_by_wechat_account = 2131369500;
        public static final int login_view_group_container = 2131369501;
        public static final int logout_account = 2131369502;
        public static final int logout_account_app = 2131369503;
        public static final int logout_account_back = 2131369504;
        public static final int logout_account_balance = 2131369505;
        public static final int logout_account_bg = 2131369506;
        public static final int logout_account_notice = 2131369507;
        public static final int logout_account_switcher = 2131369508;
        public static final int logout_account_title = 2131369509;
        public static final int logout_account_url = 2131369510;
        public static final int logout_account_warning = 2131369511;
        public static final int logout_agreement = 2131369512;
        public static final int logout_alert = 2131369513;
        public static final int logout_cancel = 2131369514;
        public static final int logout_close_agreement = 2131369515;
        public static final int logout_confirm_desc = 2131369516;
        public static final int logout_exec = 2131369517;
        public static final int logout_failure = 2131369518;
        public static final int logout_failure_explain = 2131369519;
        public static final int logout_line = 2131369520;
        public static final int logout_next_step_btn = 2131369521;
        public static final int logout_select = 2131369522;
        public static final int logout_sure = 2131369523;
        public static final int logout_text = 2131369524;
        public static final int logout_verify = 2131369525;
        public static final int lv_corpus_author_more = 2131369545;
        public static final int lv_corpus_focus_author = 2131369546;
        public static final int lv_dialog_bookshelf_group = 2131369547;
        public static final int lv_logined_userinfo = 2131369548;
        public static final int lv_org_disciplines = 2131369550;
        public static final int lv_purchase_journal_activity = 2131369551;
        public static final int lv_thesis_catalog = 2131369553;
        /**
         * Names with an uppercase letter after the first character, such as mClear and mEditText,
         * sort before mah_ because 'C' (67) and 'E' (69) are below 'a' (97). That is why they
         * receive the lower numbers 2131369554 and 2131369555.
         */
        public static final int mClear = 2131369554;
        public static final int mEditText = 2131369555;
        public static final int mRecyclerView = 2131369556;
        public static final int mSwitcher = 2131369557;
        public static final int mTabLayout = 2131369558;
        public static final int mViewPager2 = 2131369559;
        /**
         * The mah_ names carry zero-padded four-digit groups, so string order matches numeric
         * order. mah_0100_09 (2131369569) precedes mah_0200_divider (2131369570), and mah_0401_*
         * follows mah_0400_list. A group written without padding, such as mah_100, would sort
         * differently from its neighbours.
         */
        public static final int mah_0100_00 = 2131369560;
        public static final int mah_0100_01 = 2131369561;
        public static final int mah_0100_02 = 2131369562;
        public static final int mah_0100_03 = 2131369563;
        public static final int mah_0100_04 = 2131369564;
        public static final int mah_0100_05 = 2131369565;
        public static final int mah_0100_06 = 2131369566;
        public static final int mah_0100_07 = 2131369567;
        public static final int mah_0100_08 = 2131369568;
        public static final int mah_0100_09 = 2131369569;
        /**
         * Within a group, suffixes also sort by character code. For example, divider, more, name
         * and root here take 2131369570 to 2131369573 in that order.
         */
        public static final int mah_0200_divider = 2131369570;
        public static final int mah_0200_more = 2131369571;
        public static final int mah_0200_name = 2131369572;
        public static final int mah_0200_root = 2131369573;
        public static final int mah_0300_list = 2131369574;
        public static final int mah_0301_classify = 2131369575;
        public static final int mah_0301_cover = 2131369576;
        public static final int mah_0301_desc = 2131369577;
        public static final int mah_0301_title = 2131369578;
        public static final int mah_0400_list = 2131369579;
        /**
         * The one, three and two entries under mah_0401 sort alphabetically, not by the counting
         * words. mah_0401_one_* starts at 2131369580, mah_0401_three_* at 2131369588 and
         * mah_0401_two_* at 2131369597. Code must not assume the numbers follow the counting
         * order.
         */
        public static final int mah_0401_one = 2131369580;
        public static final int mah_0401_one_cover = 2131369581;
        public static final int mah_0401_one_cover_root = 2131369582;
        public static final int mah_0401_one_desc = 2131369583;
        public static final int mah_0401_one_divider = 2131369584;
        public static final int mah_0401_one_rank = 2131369585;
        public static final int mah_0401_one_title = 2131369586;
        public static final int mah_0401_one_type = 2131369587;
        public static final int mah_0401_three = 2131369588;
        public static final int mah_0401_three_cover = 2131369589;
        public static final int mah_0401_three_cover_root = 2131369590;
        public static final int mah_0401_three_desc = 2131369591;
        public static final int mah_0401_three_rank = 2131369592;
        public static final int mah_0401_three_title = 2131369593;
        public static final int mah_0401_three_type = 2131369594;
        public static final int mah_0401_title = 2131369595;
        public static final int mah_0401_top = 2131369596;
        public static final int mah_0401_two = 2131369597;
        public static final int mah_0401_two_cover = 2131369598;
        public static final int mah_0401_two_cover_root = 2131369599;
        public static final int mah_0401_two_desc = 2131369600;
        public static final int mah_0401_two_divider = 2131369601;
        public static final int mah_0401_two_rank = 2131369602;
        public static final int mah_0401_two_title = 2131369603;
        public static final int mah_0401_two_type = 2131369604;
        public static final int mah_0500_list = 2131369605;
        public static final int mah_0501_cover = 2131369606;
        public static final int mah_0501_title = 2131369607;
        public static final int mah_0600_cover = 2131369608;
        public static final int mah_0600_desc = 2131369609;
        public static final int mah_0600_keyword = 2131369610;
        public static final int mah_0600_title = 2131369611;
        public static final int mah_0700_banner = 2131369612;
        public static final int mah_0700_root = 2131369613;
        public static final int major_name = 2131369615;
        public static final int manage = 2131369616;
        public static final int manage_account_user_circle_icon = 2131369617;
        public static final int manage_account_user_icon = 2131369618;
        public static final int manage_account_username = 2131369619;
        public static final int manage_view = 2131369620;
        public static final int manager_external_storage_permission_root = 2131369621;
        public static final int manager_external_storage_permission_root_line = 2131369622;
        public static final int manager_external_storage_permission_switcher = 2131369623;
        public static final int manager_external_storage_permission_top = 2131369624;
        public static final int manager_images_permission_root = 2131369625;
        public static final int manager_images_permission_root_line = 2131369626;
        public static final int manager_storage_permission_root = 2131369627;
        public static final int manager_storage_permission_root_line = 2131369628;
        public static final int manager_video_permission_root = 2131369629;
        public static final int manager_video_permission_root_line = 2131369630;
        public static final int mark = 2131369631;
        public static final int marquee_tv = 2131369641;
        public static final int mask = 2131369642;
        /**
         * Gaps can be wide: mask is 2131369642 and max_width_view is 2131369665, a jump of 23. Any
         * range check over these identifiers must test membership by name, not by interval.
         */
        public static final int max_width_view = 2131369665;
        public static final int media_audio_list = 2131369667;
        public static final int media_audio_null = 2131369668;
        public static final int media_audio_switcher = 2131369669;
        public static final int media_blank_notice = 2131369670;
        public static final int media_duration = 2131369671;
        public static final int media_format = 2131369672;
        public static final int media_image = 2131369673;
        public static final int media_image_type = 2131369674;
        public static final int media_name = 2131369675;
        public static final int media_order_num = 2131369676;
        public static final int media_play = 2131369677;
        public static final int media_video_list = 2131369679;
        public static final int media_video_null = 2131369680;
        public static final int media_video_switcher = 2131369681;
        public static final int member_device_manager = 2131369682;
        /**
         * menu_scale (2131369720) follows member_device_manager (2131369682), a jump of 38. Again,
         * numeric distance says nothing about how many names lie between.
         */
        public static final int menu_scale = 2131369720;
        public static final int message = 2131369722;
        /**
         * mhi_0101_time (2131369726) sorts after message (2131369722) because 'h' (104) is above
         * 'e' (101). The step between them is 4, not 1.
         */
        public static final int mhi_0101_time = 2131369726;
        public static final int micro_aduio_buy_audio = 2131369727;
        /**
         * micro_aduio_buy_audio2 differs from micro_aduio_buy_audio only by the trailing digit.
         * The names are distinct keys with separate values, 2131369727 and 2131369728.
         */
        public static final int micro_aduio_buy_audio2 = 2131369728;
        public static final int micro_audio_action_process = 2131369729;
        public static final int micro_audio_and_holder = 2131369730;
        public static final int micro_audio_and_holder_price = 2131369731;
        public static final int micro_audio_appbar = 2131369732;
        public static final int micro_audio_appbar_layout = 2131369733;
        public static final int micro_audio_back = 2131369734;
        public static final int micro_audio_bg = 2131369735;
        public static final int micro_audio_bottom_layout = 2131369736;
        public static final int micro_audio_buy_container1 = 2131369737;
        public static final int micro_audio_buy_layout = 2131369738;
        public static final int micro_audio_collect = 2131369739;
        public static final int micro_audio_current_time = 2131369740;
        public static final int micro_audio_cursor_view = 2131369741;
        public static final int micro_audio_desc = 2131369742;
        public static final int micro_audio_duration_time = 2131369743;
        public static final int micro_audio_failure_layout = 2131369744;
        public static final int micro_audio_icon = 2131369745;
        public static final int micro_audio_image = 2131369746;
        public static final int micro_audio_img_holder = 2131369747;
        public static final int micro_audio_last = 2131369748;
        public static final int micro_audio_last_switcher = 2131369749;
        public static final int micro_audio_layout = 2131369750;
        public static final int micro_audio_line = 2131369751;
        public static final int micro_audio_list_sort = 2131369752;
        public static final int micro_audio_next = 2131369753;
        public static final int micro_audio_next_switcher = 2131369754;
        public static final int micro_audio_open_vip_container = 2131369755;
        public static final int micro_audio_open_vip_hold = 2131369756;
        public static final int micro_audio_original_price = 2131369757;
        /**
         * The original_price, original_price1 and original_price2 names sort with the bare name
         * first because it is the shortest prefix. They take 2131369757, 2131369758 and
         * 2131369759.
         */
        public static final int micro_audio_original_price1 = 2131369758;
        public static final int micro_audio_original_price2 = 2131369759;
        public static final int micro_audio_pager = 2131369760;
        public static final int micro_audio_pause = 2131369761;
        public static final int micro_audio_play = 2131369762;
        public static final int micro_audio_play_addto_bookshelf = 2131369763;
        public static final int micro_audio_play_addto_bookshelf_tv = 2131369764;
        public static final int micro_audio_play_layout = 2131369765;
        public static final int micro_audio_play_list = 2131369766;
        public static final int micro_audio_play_listen_now = 2131369767;
        public static final int micro_audio_play_relate = 2131369768;
        public static final int micro_audio_play_switcher = 2131369769;
        public static final int micro_audio_play_time = 2131369770;
        public static final int micro_audio_playing_title = 2131369771;
        public static final int micro_audio_price_hold = 2131369772;
        public static final int micro_audio_real_price = 2131369773;
        public static final int micro_audio_reload = 2131369774;
        public static final int micro_audio_seckill_holder = 2131369775;
        public static final int micro_audio_seckill_hour = 2131369776;
        public static final int micro_audio_seckill_hour_unit = 2131369777;
        public static final int micro_audio_seckill_img = 2131369778;
        public static final int micro_audio_seckill_minute = 2131369779;
        public static final int micro_audio_seckill_minute_unit = 2131369780;
        public static final int micro_audio_seckill_old_price = 2131369781;
        public static final int micro_audio_seckill_price = 2131369782;
        public static final int micro_audio_seckill_price_icon = 2131369783;
        public static final int micro_audio_seckill_price_title = 2131369784;
        public static final int micro_audio_seckill_second = 2131369785;
        public static final int micro_audio_seckill_second_unit = 2131369786;
        public static final int micro_audio_seekbar = 2131369787;
        public static final int micro_audio_status_bar = 2131369788;
        public static final int micro_audio_switcher = 2131369789;
        public static final int micro_audio_switcher_layout = 2131369790;
        public static final int micro_audio_title = 2131369791;
        public static final int micro_audio_title_holder = 2131369792;
        public static final int micro_audio_topbar = 2131369793;
        public static final int micro_audio_vip_icon = 2131369794;
        public static final int micro_audio_vip_open = 2131369795;
        public static final int micro_audio_vip_price = 2131369796;
        public static final int micro_audio_vip_price2 = 2131369797;
        public static final int micro_audio_vip_price_discount = 2131369798;
        public static final int micro_audio_vip_text = 2131369799;
        /**
         * The micro_catalog_* names are default, newest and switcher in alphabetical order, giving
         * 2131369800 to 2131369802.
         */
        public static final int micro_catalog_default = 2131369800;
        public static final int micro_catalog_newest = 2131369801;
        public static final int micro_catalog_switcher = 2131369802;
        public static final int micro_home_back = 2131369803;
        public static final int micro_home_bg = 2131369804;
        public static final int micro_home_play = 2131369805;
        public static final int micro_home_search = 2131369806;
        public static final int micro_home_switcher = 2131369807;
        public static final int micro_home_title = 2131369808;
        public static final int micro_intro = 2131369809;
        public static final int micro_ma_coordinator = 2131369810;
        public static final int micro_name = 2131369811;
        public static final int micro_rank_count = 2131369812;
        public static final int micro_rank_failure = 2131369813;
        public static final int micro_rank_holder = 2131369814;
        public static final int micro_rank_more = 2131369815;
        public static final int micro_rank_switcher = 2131369816;
        public static final int micro_rank_title = 2131369817;
        public static final int micro_recommend_cover = 2131369818;
        public static final int micro_recommend_title = 2131369819;
        /**
         * This is the last and largest value in the class, 2131369820. It sits below
         * Integer.MAX_VALUE (2147483647) by 16113827, so the literal is a valid int. A literal
         * above that bound would not compile as an int field. Any new entry appended after this
         * one must still rise and stay within that headroom.
         */
        public static final int micro_search_btn = 2131369820;
    }
}
