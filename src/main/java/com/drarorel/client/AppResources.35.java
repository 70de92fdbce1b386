package com.drarorel.client;

/**
 * Every value here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Changing a value here
 * does not reach already-compiled callers until they are rebuilt. The same rule is what allows
 * these names as switch case labels.
 */
public final class AppResources {

    /**
     * Each value in this class must stay distinct from every other. Two names with one number
     * could not be told apart by any equality test. A switch that listed both as case labels would
     * fail to compile with a duplicate label.
     */
    public static final class id {
        /**
         * Values rise in the same order as the names sort: think_book_cover is 2131373232 and
         * think_book_divider is 2131373233. Keep new entries in that order so neighbouring names
         * keep neighbouring numbers.
         */
        public static final int think_book_cover = 2131373232;
        public static final int think_book_divider = 2131373233;
        public static final int think_book_earpiece_icon = 2131373234;
        public static final int think_book_layout = 2131373235;
        public static final int think_book_list_content = 2131373236;
        public static final int think_book_list_failure = 2131373237;
        public static final int think_book_list_switch = 2131373238;
        public static final int think_book_publish = 2131373239;
        public static final int think_book_ranking_bar = 2131373240;
        public static final int think_book_ranking_content = 2131373241;
        public static final int think_book_ranking_finish = 2131373242;
        public static final int think_book_ranking_name = 2131373243;
        public static final int think_book_title = 2131373244;
        public static final int think_catalog_failure = 2131373245;
        public static final int think_catalog_holder_main_indicator = 2131373246;
        public static final int think_catalog_holder_main_item = 2131373247;
        public static final int think_catalog_holder_sub_item_desc = 2131373248;
        public static final int think_catalog_holder_sub_item_img1 = 2131373249;
        public static final int think_catalog_holder_sub_item_img2 = 2131373250;
        public static final int think_catalog_holder_sub_item_title = 2131373251;
        public static final int think_catalog_holder_sub_reload = 2131373252;
        public static final int think_catalog_holder_sub_rv = 2131373253;
        public static final int think_catalog_holder_sub_switcher = 2131373254;
        public static final int think_catalog_recycler = 2131373255;
        public static final int think_catalog_switcher = 2131373256;
        public static final int think_channel_bar = 2131373257;
        public static final int think_channel_finish = 2131373258;
        public static final int think_channel_genre = 2131373259;
        public static final int think_channel_holder = 2131373260;
        public static final int think_channel_name = 2131373261;
        public static final int think_classify_back = 2131373262;
        public static final int think_classify_content = 2131373263;
        public static final int think_classify_failure = 2131373264;
        public static final int think_classify_switcher = 2131373265;
        public static final int think_genre_icon = 2131373266;
        public static final int think_genre_name = 2131373267;
        public static final int think_genre_select = 2131373268;
        public static final int think_hot_all_more = 2131373269;
        public static final int think_hot_book_back = 2131373270;
        public static final int think_hot_book_count = 2131373271;
        public static final int think_hot_book_failure = 2131373272;
        public static final int think_hot_book_more = 2131373273;
        public static final int think_hot_book_recycler = 2131373274;
        public static final int think_hot_book_switcher = 2131373275;
        public static final int think_hot_book_taber = 2131373276;
        public static final int think_hot_book_title = 2131373277;
        public static final int think_hot_book_viewpager = 2131373278;
        public static final int think_hot_recommend = 2131373279;
        public static final int think_new_book_bar = 2131373280;
        public static final int think_new_book_blank = 2131373281;
        public static final int think_new_book_content = 2131373282;
        public static final int think_new_book_failure = 2131373283;
        public static final int think_new_book_finish = 2131373284;
        public static final int think_new_book_layout = 2131373285;
        public static final int think_new_book_loading = 2131373286;
        public static final int think_new_book_name = 2131373287;
        public static final int think_new_book_notice = 2131373288;
        public static final int think_new_book_num = 2131373289;
        public static final int think_new_book_switch = 2131373290;
        public static final int think_search_cancel = 2131373291;
        public static final int think_search_clear = 2131373292;
        public static final int think_search_content = 2131373293;
        public static final int think_search_keyword = 2131373294;
        public static final int think_today_must_read_bar = 2131373295;
        public static final int think_today_must_read_content = 2131373296;
        public static final int think_today_must_read_finish = 2131373297;
        public static final int think_today_must_read_name = 2131373298;
        /**
         * Values are not contiguous, so no code should step from one id to the next by adding 1.
         * The entry above ends at 2131373298 and this one starts at 2131373302; 2131373299 through
         * 2131373301 belong to no name here. From the first value (2131373232) to the last
         * (2131373701) the range holds 470 numbers, but only 421 constants use them, leaving 49
         * unassigned.
         */
        public static final int thumbnail = 2131373302;
        public static final int time = 2131373303;
        public static final int time_content = 2131373304;
        public static final int tip = 2131373305;
        public static final int tip_next_play = 2131373308;
        public static final int title = 2131373310;
        public static final int title_edit_text = 2131373312;
        public static final int title_edited_layout = 2131373313;
        public static final int title_editing_layout = 2131373314;
        public static final int title_holder = 2131373315;
        public static final int title_left_item_lv_favor_author = 2131373316;
        public static final int title_message = 2131373317;
        public static final int title_name = 2131373318;
        public static final int title_panel = 2131373319;
        public static final int title_right_item_lv_favor_author = 2131373320;
        public static final int title_search = 2131373321;
        public static final int title_tv = 2131373323;
        public static final int title_type_company = 2131373324;
        public static final int title_type_personal = 2131373325;
        public static final int title_value = 2131373326;
        public static final int title_view = 2131373327;
        /**
         * tj, toBuy and tryToSee use names as they stand. Callers refer to them by these exact
         * identifiers, so renaming one breaks every reference at compile time.
         */
        public static final int tj = 2131373328;
        public static final int toBuy = 2131373330;
        public static final int to_use_coupon = 2131373331;
        public static final int toast_content = 2131373332;
        public static final int toast_msg = 2131373334;
        public static final int today_must_read_blank = 2131373340;
        public static final int today_must_read_content = 2131373341;
        public static final int today_must_read_failure = 2131373342;
        public static final int today_must_read_layout = 2131373343;
        public static final int today_must_read_loading = 2131373344;
        public static final int today_must_read_notice = 2131373345;
        public static final int today_must_read_num = 2131373346;
        public static final int today_must_read_switch = 2131373347;
        public static final int toolbar = 2131373349;
        public static final int toolbar_back = 2131373350;
        public static final int toolbar_claim = 2131373351;
        public static final int toolbar_follow = 2131373352;
        public static final int toolbar_header = 2131373353;
        public static final int toolbar_holder = 2131373354;
        public static final int toolbar_layout = 2131373355;
        public static final int toolbar_left_switcher = 2131373356;
        public static final int toolbar_right_switcher = 2131373357;
        public static final int toolbar_share = 2131373358;
        public static final int toolbar_switcher = 2131373359;
        public static final int toolbar_title = 2131373360;
        /**
         * After top (2131373361) the next value is top_bar at 2131373370, a jump of 9. Names that
         * share a prefix are not guaranteed to share a numeric block.
         */
        public static final int top = 2131373361;
        public static final int top_bar = 2131373370;
        public static final int top_bar_bg = 2131373371;
        public static final int top_bar_card = 2131373372;
        public static final int top_bar_micro_video = 2131373373;
        public static final int top_bar_view = 2131373374;
        public static final int top_bg = 2131373375;
        public static final int top_bg2 = 2131373376;
        public static final int top_classify_content = 2131373377;
        public static final int top_classify_failure = 2131373378;
        public static final int top_classify_switcher = 2131373379;
        public static final int top_content = 2131373380;
        public static final int top_divider = 2131373381;
        public static final int top_hint_holder = 2131373382;
        public static final int top_holder = 2131373383;
        public static final int top_holder_bg = 2131373384;
        public static final int top_layout = 2131373385;
        public static final int top_line = 2131373386;
        public static final int top_menu = 2131373387;
        public static final int top_menu_avatar = 2131373388;
        public static final int top_menu_back = 2131373389;
        public static final int top_menu_buy = 2131373390;
        public static final int top_menu_status_bar = 2131373391;
        public static final int top_menu_title = 2131373392;
        public static final int top_order_price = 2131373393;
        public static final int top_order_price_symbol = 2131373394;
        public static final int top_original_price = 2131373395;
        public static final int top_original_price_symbol = 2131373396;
        public static final int top_state_animator = 2131373398;
        public static final int total_page = 2131373401;
        public static final int total_time = 2131373402;
        public static final int tourist_click = 2131373404;
        public static final int tourist_progress = 2131373405;
        public static final int tourist_webview = 2131373406;
        /**
         * trial starts at 2131373415, skipping eight numbers after tourist_webview (2131373406).
         * Code that derives a range from the first and last member of a group must account for
         * such gaps.
         */
        public static final int trial = 2131373415;
        public static final int trial_avatar = 2131373416;
        public static final int trial_price = 2131373417;
        public static final int trial_text = 2131373418;
        public static final int trial_view = 2131373419;
        public static final int tryToSee = 2131373421;
        /**
         * tse_0100_name and tsf_0101_name are single entries with their own values. They are not
         * part of any numbered run, despite the number in each name.
         */
        public static final int tse_0100_name = 2131373422;
        public static final int tsf_0101_name = 2131373423;
        public static final int tv = 2131373424;
        public static final int tvRefresh = 2131373426;
        public static final int tv_action_dialog_notice = 2131373428;
        public static final int tv_advert_skip = 2131373429;
        public static final int tv_all_focus_bianke = 2131373430;
        public static final int tv_arrow = 2131373431;
        public static final int tv_arti_item_lv_focus_author = 2131373432;
        public static final int tv_author_detail_listview_item_author = 2131373433;
        public static final int tv_author_detail_listview_item_core = 2131373434;
        public static final int tv_author_detail_listview_item_cssci = 2131373435;
        public static final int tv_author_detail_listview_item_downcount = 2131373436;
        public static final int tv_author_detail_listview_item_ei = 2131373437;
        public static final int tv_author_detail_listview_item_name = 2131373438;
        public static final int tv_author_detail_listview_item_net = 2131373439;
        public static final int tv_author_detail_listview_item_refcount = 2131373440;
        public static final int tv_author_detail_listview_item_sci = 2131373441;
        public static final int tv_author_detail_listview_item_summary = 2131373442;
        public static final int tv_author_detail_listview_item_time = 2131373443;
        public static final int tv_cancle_dialog_bookshelf_group = 2131373445;
        public static final int tv_code_find_pwd_by_email = 2131373446;
        public static final int tv_code_find_pwd_by_phone = 2131373447;
        public static final int tv_content = 2131373448;
        public static final int tv_content_invoice_detail = 2131373449;
        public static final int tv_date_header_newspaper_catalog = 2131373450;
        public static final int tv_desc_disciplines = 2131373451;
        public static final int tv_email_find_username = 2131373452;
        public static final int tv_email_info_find_pwd_by_email = 2131373453;
        public static final int tv_field_header_bianke = 2131373455;
        public static final int tv_forget_pwd_modify_pwd = 2131373456;
        public static final int tv_honor_header_bianke = 2131373457;
        public static final int tv_how_net_title = 2131373458;
        public static final int tv_litera_abstract = 2131373459;
        public static final int tv_litera_pulishdata = 2131373460;
        public static final int tv_litera_source = 2131373461;
        public static final int tv_litera_title = 2131373462;
        public static final int tv_loading_text = 2131373463;
        public static final int tv_message_dialog = 2131373464;
        public static final int tv_message_dialog_notice = 2131373465;
        public static final int tv_message_dialog_notify = 2131373466;
        public static final int tv_money_invoice_detail = 2131373468;
        public static final int tv_msg = 2131373469;
        public static final int tv_name_disciplines = 2131373470;
        public static final int tv_name_find_pwd_by_email = 2131373471;
        public static final int tv_name_find_pwd_by_phone = 2131373472;
        public static final int tv_name_find_pwd_by_service = 2131373473;
        public static final int tv_name_item_gv_focus_author = 2131373474;
        public static final int tv_name_item_lv_focus_author = 2131373475;
        public static final int tv_newspaper_catalog_listview_item_title = 2131373476;
        public static final int tv_nodata_favor_bianke = 2131373477;
        public static final int tv_nodata_focus_bianke = 2131373478;
        public static final int tv_notice_bind_account = 2131373479;
        public static final int tv_notice_bind_third_account = 2131373480;
        public static final int tv_phone_find_pwd_by_phone = 2131373482;
        public static final int tv_phone_num_phone_retister = 2131373483;
        public static final int tv_prof_header_bianke = 2131373484;
        public static final int tv_prof_item_lv_focus_author = 2131373485;
        public static final int tv_province_header_newspaper_catalog = 2131373486;
        public static final int tv_recharge_cnkicard_num_notice = 2131373487;
        public static final int tv_recharge_cnkicard_pas_notice = 2131373488;
        public static final int tv_result_corpus_search_header = 2131373489;
        /**
         * tv_third_nickname is 2131373494, four past tv_result_corpus_search_header (2131373489).
         * The tv_ names therefore do not form one unbroken block.
         */
        public static final int tv_third_nickname = 2131373494;
        public static final int tv_title = 2131373495;
        public static final int tv_title_corpus_author_more = 2131373496;
        public static final int tv_title_corpus_focus_author = 2131373497;
        public static final int tv_title_dialog_bookshelf_group = 2131373498;
        public static final int tv_title_dialog_notify = 2131373499;
        public static final int tv_title_find_pwd = 2131373500;
        public static final int tv_title_header_bianke = 2131373501;
        public static final int tv_title_org_subjects = 2131373502;
        public static final int tv_type_header_newspaper_catalog = 2131373503;
        public static final int tv_unit_header_bianke = 2131373504;
        public static final int tv_unit_header_newspaper_catalog = 2131373505;
        public static final int txt_cancel = 2131373506;
        public static final int txt_title = 2131373507;
        public static final int type = 2131373508;
        public static final int type_active = 2131373509;
        public static final int type_all = 2131373510;
        public static final int type_name = 2131373512;
        public static final int type_newest = 2131373513;
        public static final int type_organization = 2131373514;
        public static final int type_person = 2131373515;
        public static final int type_recommend = 2131373516;
        public static final int type_value = 2131373518;
        public static final int uad_0300_comment = 2131373519;
        public static final int uad_0300_comment_num = 2131373520;
        public static final int uad_0300_hottest = 2131373521;
        public static final int uad_0300_newest = 2131373522;
        public static final int uad_0400_icon = 2131373523;
        public static final int uad_0400_more = 2131373524;
        public static final int uad_0400_title = 2131373525;
        public static final int uad_0500_cover = 2131373526;
        public static final int uad_0500_mark = 2131373527;
        public static final int uad_0500_title = 2131373528;
        public static final int uad_0700_line = 2131373529;
        public static final int uad_0700_title = 2131373530;
        public static final int uaw_0100_checkbox = 2131373531;
        public static final int uaw_0100_holder = 2131373532;
        public static final int uaw_0100_title = 2131373533;
        public static final int uaw_0200_checkbox = 2131373534;
        public static final int uaw_0200_holder = 2131373535;
        public static final int uaw_0200_icon = 2131373536;
        public static final int uaw_0200_title = 2131373537;
        public static final int uaw_0300_checkbox = 2131373538;
        public static final int uaw_0300_cover = 2131373539;
        public static final int uaw_0300_holder = 2131373540;
        public static final int uaw_0300_time = 2131373541;
        public static final int uaw_0300_title = 2131373542;
        public static final int uca_0100_bottom = 2131373543;
        public static final int uca_0100_name = 2131373544;
        public static final int uca_0100_top = 2131373545;
        public static final int uca_0101_avatar = 2131373546;
        /**
         * uca_0101_cover_00 through uca_0101_cover_04 are consecutive (2131373547 to 2131373551).
         * Indexing them as cover_00 + i works only while that holds. If an entry is inserted
         * between them or one is renumbered, the offset lands on the wrong constant with no
         * compile error.
         */
        public static final int uca_0101_cover_00 = 2131373547;
        public static final int uca_0101_cover_01 = 2131373548;
        public static final int uca_0101_cover_02 = 2131373549;
        public static final int uca_0101_cover_03 = 2131373550;
        public static final int uca_0101_cover_04 = 2131373551;
        public static final int uca_0101_name = 2131373552;
        public static final int uca_0101_read_count = 2131373553;
        public static final int uca_0101_title = 2131373554;
        public static final int uca_0201_avatar = 2131373555;
        public static final int uca_0201_cover = 2131373556;
        public static final int uca_0201_name = 2131373557;
        public static final int uca_0201_read_count = 2131373558;
        public static final int uca_0201_title = 2131373559;
        public static final int uca_0300_content = 2131373560;
        public static final int uca_0300_control = 2131373561;
        public static final int uca_0300_name = 2131373562;
        public static final int uca_0301_avatar = 2131373563;
        public static final int uca_0301_cover = 2131373564;
        public static final int uca_0301_cover_bg = 2131373565;
        public static final int uca_0301_name = 2131373566;
        public static final int uca_0301_read_count = 2131373567;
        public static final int uca_0301_title = 2131373568;
        public static final int uca_0400_name = 2131373569;
        public static final int uca_0401_delete = 2131373570;
        public static final int uca_0401_name = 2131373571;
        public static final int uca_0501_content = 2131373572;
        public static final int uca_0501_name = 2131373573;
        public static final int uca_0601_content = 2131373574;
        public static final int uca_0601_expand = 2131373575;
        public static final int uca_0601_expand_root = 2131373576;
        public static final int uca_0601_name = 2131373577;
        /**
         * ucm_0100_ai through ucm_0100_time run without gaps from 2131373578 to 2131373586, then
         * ucm_0200_name continues at 2131373587. The two numbered groups touch, so a range check
         * on "ucm_0100" values must end at 2131373586.
         */
        public static final int ucm_0100_ai = 2131373578;
        public static final int ucm_0100_checkbox = 2131373579;
        public static final int ucm_0100_more_operation = 2131373580;
        public static final int ucm_0100_name = 2131373581;
        public static final int ucm_0100_name_holder = 2131373582;
        public static final int ucm_0100_price = 2131373583;
        public static final int ucm_0100_rmb = 2131373584;
        public static final int ucm_0100_state = 2131373585;
        public static final int ucm_0100_time = 2131373586;
        public static final int ucm_0200_name = 2131373587;
        public static final int ucm_0200_state = 2131373588;
        public static final int ucm_0200_time = 2131373589;
        /**
         * The ugc_ entries from here to the end of the class occupy one unbroken run, 2131373590
         * to 2131373701, a span of 112 values and 112 names.
         */
        public static final int ugc_ai_hint = 2131373590;
        public static final int ugc_album_add_work_monitor = 2131373591;
        public static final int ugc_album_add_work_no_data01 = 2131373592;
        public static final int ugc_album_add_work_no_data02 = 2131373593;
        public static final int ugc_album_create_group = 2131373594;
        public static final int ugc_category_back = 2131373595;
        public static final int ugc_category_content = 2131373596;
        public static final int ugc_category_left = 2131373597;
        public static final int ugc_category_switcher = 2131373598;
        public static final int ugc_category_title = 2131373599;
        public static final int ugc_center_back = 2131373600;
        public static final int ugc_center_banner = 2131373601;
        public static final int ugc_center_banner_root = 2131373602;
        public static final int ugc_center_icon = 2131373603;
        public static final int ugc_center_name = 2131373604;
        public static final int ugc_center_notice = 2131373605;
        public static final int ugc_center_state = 2131373606;
        public static final int ugc_center_switcher = 2131373607;
        public static final int ugc_content_manage_back = 2131373608;
        public static final int ugc_courseware_back = 2131373609;
        public static final int ugc_courseware_classify = 2131373610;
        public static final int ugc_courseware_classify_back = 2131373611;
        public static final int ugc_courseware_classify_content = 2131373612;
        public static final int ugc_courseware_classify_reset = 2131373613;
        public static final int ugc_courseware_classify_save = 2131373614;
        public static final int ugc_courseware_classify_select_notice = 2131373615;
        public static final int ugc_courseware_classify_select_notice_root = 2131373616;
        public static final int ugc_courseware_classify_select_select_content = 2131373617;
        public static final int ugc_courseware_classify_title = 2131373618;
        public static final int ugc_courseware_content = 2131373619;
        public static final int ugc_courseware_creation = 2131373620;
        public static final int ugc_courseware_cursor = 2131373621;
        public static final int ugc_courseware_page = 2131373622;
        public static final int ugc_courseware_search = 2131373623;
        public static final int ugc_courseware_search_action = 2131373624;
        public static final int ugc_courseware_search_back = 2131373625;
        public static final int ugc_courseware_search_content = 2131373626;
        public static final int ugc_courseware_search_delete = 2131373627;
        public static final int ugc_courseware_search_input = 2131373628;
        public static final int ugc_courseware_sort = 2131373629;
        public static final int ugc_courseware_sort_blank = 2131373630;
        public static final int ugc_courseware_sort_hot = 2131373631;
        public static final int ugc_courseware_sort_new = 2131373632;
        public static final int ugc_courseware_sort_root = 2131373633;
        public static final int ugc_courseware_switcher = 2131373634;
        public static final int ugc_courseware_type_ppt = 2131373635;
        public static final int ugc_courseware_type_video = 2131373636;
        public static final int ugc_courseware_type_word = 2131373637;
        public static final int ugc_create_album_details = 2131373638;
        public static final int ugc_create_album_details_holder = 2131373639;
        public static final int ugc_create_album_name = 2131373640;
        public static final int ugc_create_album_name_num = 2131373641;
        public static final int ugc_create_album_switcher = 2131373642;
        public static final int ugc_creation = 2131373643;
        public static final int ugc_creation_certifying = 2131373644;
        public static final int ugc_creation_close = 2131373645;
        public static final int ugc_creation_create_album = 2131373646;
        public static final int ugc_creation_go_to_activation = 2131373647;
        public static final int ugc_creation_publish_ebook = 2131373648;
        public static final int ugc_creation_publish_plain = 2131373649;
        public static final int ugc_creation_publish_video = 2131373650;
        public static final int ugc_creation_reload = 2131373651;
        public static final int ugc_creation_status_switcher = 2131373652;
        public static final int ugc_creation_switcher = 2131373653;
        public static final int ugc_creation_top_holder = 2131373654;
        public static final int ugc_creation_upload_courseware = 2131373655;
        public static final int ugc_creation_upload_document = 2131373656;
        public static final int ugc_creation_upload_office_documents = 2131373657;
        public static final int ugc_creation_upload_your_dissertation = 2131373658;
        public static final int ugc_creation_writing_online = 2131373659;
        public static final int ugc_down_anim = 2131373660;
        public static final int ugc_down_down = 2131373661;
        public static final int ugc_down_open = 2131373662;
        public static final int ugc_down_rate = 2131373663;
        public static final int ugc_edit_info_academic_title = 2131373664;
        public static final int ugc_edit_info_academic_title_more = 2131373665;
        public static final int ugc_edit_info_academic_title_root = 2131373666;
        public static final int ugc_edit_info_academic_title_title = 2131373667;
        public static final int ugc_edit_info_account_name = 2131373668;
        public static final int ugc_edit_info_account_name_more = 2131373669;
        public static final int ugc_edit_info_account_name_root = 2131373670;
        public static final int ugc_edit_info_account_name_star = 2131373671;
        public static final int ugc_edit_info_account_name_title = 2131373672;
        public static final int ugc_edit_info_avatar = 2131373673;
        public static final int ugc_edit_info_avatar_root = 2131373674;
        public static final int ugc_edit_info_back = 2131373675;
        public static final int ugc_edit_info_bg = 2131373676;
        public static final int ugc_edit_info_bg_hint = 2131373677;
        public static final int ugc_edit_info_bg_more = 2131373678;
        public static final int ugc_edit_info_bg_root = 2131373679;
        public static final int ugc_edit_info_bg_title = 2131373680;
        public static final int ugc_edit_info_brief = 2131373681;
        public static final int ugc_edit_info_brief_more = 2131373682;
        public static final int ugc_edit_info_brief_root = 2131373683;
        public static final int ugc_edit_info_brief_star = 2131373684;
        public static final int ugc_edit_info_brief_title = 2131373685;
        public static final int ugc_edit_info_field = 2131373686;
        public static final int ugc_edit_info_field_more = 2131373687;
        public static final int ugc_edit_info_field_root = 2131373688;
        public static final int ugc_edit_info_field_title = 2131373689;
        public static final int ugc_edit_info_field_title_star = 2131373690;
        public static final int ugc_edit_info_job_title = 2131373691;
        public static final int ugc_edit_info_job_title_more = 2131373692;
        public static final int ugc_edit_info_job_title_root = 2131373693;
        public static final int ugc_edit_info_job_title_title = 2131373694;
        public static final int ugc_edit_info_org_name = 2131373695;
        public static final int ugc_edit_info_org_name_root = 2131373696;
        public static final int ugc_edit_info_org_name_star = 2131373697;
        public static final int ugc_edit_info_org_name_title = 2131373698;
        public static final int ugc_edit_info_reload = 2131373699;
        public static final int ugc_edit_info_switcher = 2131373700;
        /**
         * This is the highest value in the class, 2131373701, still well below Integer.MAX_VALUE
         * (2147483647). Adding entries after it cannot overflow int for many millions of steps.
         * Any new entry placed here must be greater than 2131373701 to keep the rising order.
         */
        public static final int ugc_edit_info_warning = 2131373701;
    }
}
