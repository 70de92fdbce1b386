package com.drarorel.client;

/**
 * All resources of application.
 */
public final class AppResources {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the number into any class that reads it, and those classes keep the
     * old number until they are recompiled. Changing a value therefore needs a rebuild of every
     * user, not just this file. Being constants, they can also serve as case labels in a switch,
     * where two fields with the same value would be a compile error.
     */
    public static final class id {

        /**
         * Fields run in code-point order of their names, and their values rise strictly in that
         * same order, from 2131363362 here to 2131363809 at author_unit. That span holds 448
         * numbers for 434 fields, so 14 numbers inside it belong to no field. Keep any added field
         * unique and in place so that both sequences stay monotonic.
         */
        public static final int annals_letter_sort_tv = 2131363362;
        public static final int annals_name = 2131363363;
        public static final int annals_nav_child_layout = 2131363364;
        public static final int annals_nav_parent_layout = 2131363365;
        public static final int annals_publisher = 2131363366;
        public static final int annals_publisher_text = 2131363367;
        public static final int annals_time = 2131363368;
        public static final int annals_title = 2131363369;
        public static final int annals_unit = 2131363370;
        public static final int annals_year = 2131363371;
        public static final int annals_year_text = 2131363372;
        /**
         * A name sorts ahead of any longer name it is a prefix of, so annals_year_text precedes
         * this one. The trailing digit only makes a distinct identifier with its own value,
         * 2131363373.
         */
        public static final int annals_year_text2 = 2131363373;
        public static final int anthology_author = 2131363374;
        public static final int anthology_circle_icon = 2131363375;
        public static final int anthology_classify = 2131363376;
        public static final int anthology_cover = 2131363377;
        public static final int anthology_cover_cardView = 2131363378;
        public static final int anthology_desc = 2131363379;
        public static final int anthology_detail_more = 2131363380;
        public static final int anthology_detail_search = 2131363381;
        public static final int anthology_finish = 2131363382;
        public static final int anthology_info_layout = 2131363383;
        public static final int anthology_share_icon = 2131363384;
        public static final int anthology_title = 2131363385;
        public static final int anthology_top_title = 2131363386;
        /**
         * The value steps from 2131363386 to 2131363389 here, so 2131363387 and 2131363388 are
         * held by no field in this class.
         */
        public static final int aod_0100_webview = 2131363389;
        public static final int aod_0200_list = 2131363390;
        public static final int aod_0201_author = 2131363391;
        public static final int aod_0201_avatar = 2131363392;
        public static final int aod_0201_field = 2131363393;
        public static final int aod_0201_line = 2131363394;
        public static final int aod_0201_num = 2131363395;
        public static final int aod_0300_list = 2131363396;
        public static final int aod_0301_author = 2131363397;
        public static final int aod_0301_desc = 2131363398;
        public static final int aod_0301_download_num = 2131363399;
        public static final int aod_0301_flex = 2131363400;
        public static final int aod_0301_period = 2131363401;
        public static final int aod_0301_publish = 2131363402;
        public static final int aod_0301_title = 2131363403;
        /**
         * Uppercase letters sort before the underscore (code points 66 and 73 against 95), which
         * is why appBar and appIcon come before app_bar. Names are case-sensitive and underscores
         * count. So appBar, app_bar and appbar_layout are separate constants with values
         * 2131363404, 2131363406 and 2131363410. Picking the wrong spelling still compiles and
         * quietly yields a different value.
         */
        public static final int appBar = 2131363404;
        public static final int appIcon = 2131363405;
        public static final int app_bar = 2131363406;
        public static final int app_bar_layout = 2131363407;
        public static final int app_bar_layout_content = 2131363408;
        public static final int app_bar_top = 2131363409;
        public static final int appbar_layout = 2131363410;
        /**
         * The step of one breaks here: 2131363411 sits between appbar_layout and this field and
         * belongs to neither.
         */
        public static final int aps_0100_delete = 2131363412;
        public static final int aps_0100_time = 2131363413;
        public static final int aps_0100_title = 2131363414;
        public static final int aps_0100_title_parent = 2131363415;
        public static final int aps_0200_add = 2131363416;
        public static final int aps_0200_content = 2131363417;
        public static final int aps_0200_delete = 2131363418;
        public static final int aps_0200_edit = 2131363419;
        public static final int aps_0200_edit_layout = 2131363420;
        public static final int aps_0200_line = 2131363421;
        public static final int aps_0200_number = 2131363422;
        public static final int aps_0200_title = 2131363423;
        public static final int aps_0201_add = 2131363424;
        public static final int aps_0201_content = 2131363425;
        public static final int aps_0201_delete = 2131363426;
        public static final int aps_0201_edit = 2131363427;
        public static final int aps_0201_edit_layout = 2131363428;
        public static final int aps_0201_line = 2131363429;
        public static final int aps_0201_number = 2131363430;
        public static final int aps_0201_title = 2131363431;
        public static final int aps_0202_add = 2131363432;
        public static final int aps_0202_delete = 2131363433;
        public static final int aps_0202_edit = 2131363434;
        public static final int aps_0202_edit_layout = 2131363435;
        public static final int aps_0202_line = 2131363436;
        public static final int aps_0202_title = 2131363437;
        /**
         * 2131363438 falls between aps_0202_title and this field and is held by no field.
         */
        public static final int area_tv = 2131363439;
        public static final int arrow = 2131363440;
        public static final int arrow_01 = 2131363441;
        public static final int arrow_02 = 2131363442;
        public static final int arrow_03 = 2131363443;
        public static final int arrow_04 = 2131363444;
        public static final int arrow_next = 2131363445;
        public static final int arrow_previous = 2131363446;
        public static final int article_detail_back = 2131363447;
        public static final int article_detail_bg = 2131363448;
        public static final int article_detail_content = 2131363449;
        public static final int article_detail_divider = 2131363450;
        public static final int article_detail_download = 2131363451;
        public static final int article_detail_focus_switcher = 2131363452;
        public static final int article_detail_holder = 2131363453;
        public static final int article_detail_icon = 2131363454;
        public static final int article_detail_landscape_back = 2131363455;
        public static final int article_detail_landscape_content = 2131363456;
        public static final int article_detail_landscape_more = 2131363457;
        public static final int article_detail_landscape_right = 2131363458;
        public static final int article_detail_landscape_switch = 2131363459;
        public static final int article_detail_landscape_title = 2131363460;
        public static final int article_detail_landscape_top = 2131363461;
        public static final int article_detail_more = 2131363462;
        public static final int article_detail_nickname = 2131363463;
        public static final int article_detail_search = 2131363464;
        public static final int article_detail_switcher = 2131363465;
        public static final int article_detail_top_poetry = 2131363466;
        public static final int article_pay_mode_author = 2131363467;
        public static final int article_pay_mode_identify = 2131363468;
        public static final int article_pay_mode_open_mix_vip = 2131363469;
        public static final int article_pay_mode_open_mix_vip_icon = 2131363470;
        public static final int article_pay_mode_open_mix_vip_title = 2131363471;
        public static final int article_pay_mode_open_sin_vip = 2131363472;
        public static final int article_pay_mode_open_sin_vip_icon = 2131363473;
        public static final int article_pay_mode_open_sin_vip_title = 2131363474;
        public static final int article_pay_mode_title = 2131363475;
        public static final int article_xml_back = 2131363476;
        public static final int article_xml_collect = 2131363477;
        public static final int article_xml_node_content = 2131363478;
        public static final int article_xml_progress = 2131363479;
        public static final int article_xml_reload = 2131363480;
        public static final int article_xml_search = 2131363481;
        public static final int article_xml_share = 2131363482;
        public static final int article_xml_switcher = 2131363483;
        public static final int article_xml_title = 2131363484;
        public static final int article_xml_web_view = 2131363485;
        /**
         * 2131363486 falls between article_xml_web_view and this field and is held by no field.
         */
        public static final int ase_0100_author = 2131363487;
        public static final int ase_0100_cited = 2131363488;
        public static final int ase_0100_desc = 2131363489;
        public static final int ase_0100_download = 2131363490;
        public static final int ase_0100_name = 2131363491;
        public static final int ase_0100_source = 2131363492;
        public static final int ase_0100_tag = 2131363493;
        public static final int asi_1600_title = 2131363494;
        public static final int asr_0200_name = 2131363495;
        /**
         * 2131363496 falls between asr_0200_name and this field and is held by no field.
         */
        public static final int atlas_indicator = 2131363497;
        public static final int atlas_show_viewpager = 2131363498;
        public static final int audio_album_action_anim = 2131363499;
        public static final int audio_album_action_ctrl = 2131363500;
        public static final int audio_album_action_data = 2131363501;
        public static final int audio_album_action_exec = 2131363502;
        public static final int audio_album_action_line = 2131363503;
        public static final int audio_album_action_memo = 2131363504;
        public static final int audio_album_action_nums = 2131363505;
        public static final int audio_album_action_sure = 2131363506;
        public static final int audio_album_action_undo = 2131363507;
        public static final int audio_album_holder_anim = 2131363508;
        public static final int audio_album_top_bar_back = 2131363509;
        public static final int audio_album_top_bar_hold = 2131363510;
        public static final int audio_album_top_bar_name = 2131363511;
        public static final int audio_album_top_bar_next = 2131363512;
        public static final int audio_book_button = 2131363513;
        /**
         * A capital L (76) sorts before any lower-case letter (97 and up). That is why this name
         * precedes audio_book_detail_add_bookshelf even though it would read later in a plain
         * alphabetical list.
         */
        public static final int audio_book_detail_Listen = 2131363514;
        public static final int audio_book_detail_add_bookshelf = 2131363515;
        public static final int audio_book_detail_anchor = 2131363516;
        public static final int audio_book_detail_appBar = 2131363517;
        public static final int audio_book_detail_author = 2131363518;
        public static final int audio_book_detail_bar_layout = 2131363519;
        public static final int audio_book_detail_bg = 2131363520;
        public static final int audio_book_detail_bottom_divider = 2131363521;
        public static final int audio_book_detail_bottom_switcher = 2131363522;
        public static final int audio_book_detail_buy = 2131363523;
        public static final int audio_book_detail_classic = 2131363524;
        public static final int audio_book_detail_classic_divide = 2131363525;
        public static final int audio_book_detail_collect = 2131363526;
        public static final int audio_book_detail_collect_icon = 2131363527;
        public static final int audio_book_detail_collect_layout = 2131363528;
        public static final int audio_book_detail_cover = 2131363529;
        public static final int audio_book_detail_failure = 2131363530;
        public static final int audio_book_detail_finish = 2131363531;
        public static final int audio_book_detail_free_audition = 2131363532;
        public static final int audio_book_detail_name = 2131363533;
        public static final int audio_book_detail_original_price = 2131363534;
        public static final int audio_book_detail_promotion = 2131363535;
        public static final int audio_book_detail_reader = 2131363536;
        public static final int audio_book_detail_real_price = 2131363537;
        public static final int audio_book_detail_sale_label = 2131363538;
        public static final int audio_book_detail_share = 2131363539;
        public static final int audio_book_detail_share_icon = 2131363540;
        public static final int audio_book_detail_similar = 2131363541;
        public static final int audio_book_detail_similar_layout = 2131363542;
        public static final int audio_book_detail_switcher = 2131363543;
        public static final int audio_book_detail_tabs = 2131363544;
        public static final int audio_book_detail_title = 2131363545;
        public static final int audio_book_detail_vp = 2131363546;
        public static final int audio_book_introduce_content = 2131363547;
        public static final int audio_book_introduce_failure = 2131363548;
        public static final int audio_book_introduce_switcher = 2131363549;
        public static final int audio_book_list_bar = 2131363550;
        public static final int audio_book_list_content = 2131363551;
        public static final int audio_book_list_failure = 2131363552;
        public static final int audio_book_list_finish = 2131363553;
        public static final int audio_book_list_genre = 2131363554;
        public static final int audio_book_list_name = 2131363555;
        public static final int audio_book_list_switcher = 2131363556;
        public static final int audio_book_program_content = 2131363557;
        public static final int audio_book_program_download = 2131363558;
        public static final int audio_book_program_failure = 2131363559;
        public static final int audio_book_program_play = 2131363560;
        public static final int audio_book_program_switcher = 2131363561;
        public static final int audio_book_vip_hold = 2131363562;
        public static final int audio_book_vip_icon = 2131363563;
        public static final int audio_book_vip_open = 2131363564;
        public static final int audio_book_vip_text = 2131363565;
        public static final int audio_down_acts = 2131363566;
        public static final int audio_down_anim = 2131363567;
        public static final int audio_down_back = 2131363568;
        public static final int audio_down_ctrl = 2131363569;
        public static final int audio_down_data = 2131363570;
        public static final int audio_down_down = 2131363571;
        public static final int audio_down_line = 2131363572;
        public static final int audio_down_mans = 2131363573;
        public static final int audio_down_memo = 2131363574;
        public static final int audio_down_nums = 2131363575;
        public static final int audio_down_top_bar_hold = 2131363576;
        public static final int audio_down_top_bar_name = 2131363577;
        public static final int audio_exec_back = 2131363578;
        public static final int audio_exec_line = 2131363579;
        public static final int audio_exec_page = 2131363580;
        public static final int audio_exec_tabs = 2131363581;
        public static final int audio_exec_top_bar_hold = 2131363582;
        public static final int audio_list_acts_anim = 2131363583;
        public static final int audio_list_acts_down = 2131363584;
        public static final int audio_list_acts_hold = 2131363585;
        public static final int audio_list_acts_line = 2131363586;
        public static final int audio_list_acts_nums = 2131363587;
        public static final int audio_list_failure = 2131363588;
        public static final int audio_list_view_fade = 2131363589;
        public static final int audio_list_view_hold = 2131363590;
        public static final int audio_list_view_line = 2131363591;
        public static final int audio_list_view_name = 2131363592;
        public static final int audio_list_view_task = 2131363593;
        public static final int audio_play_control_bottom = 2131363594;
        public static final int audio_play_control_btn = 2131363595;
        public static final int audio_play_control_top = 2131363596;
        public static final int audio_player_action_holder = 2131363597;
        public static final int audio_player_action_last = 2131363598;
        public static final int audio_player_action_last_switcher = 2131363599;
        public static final int audio_player_action_next = 2131363600;
        public static final int audio_player_action_next_switcher = 2131363601;
        public static final int audio_player_action_pause = 2131363602;
        public static final int audio_player_action_play = 2131363603;
        public static final int audio_player_action_process = 2131363604;
        public static final int audio_player_action_status = 2131363605;
        public static final int audio_player_anim = 2131363606;
        public static final int audio_player_card = 2131363607;
        public static final int audio_player_cover = 2131363608;
        public static final int audio_player_cur_time = 2131363609;
        public static final int audio_player_down = 2131363610;
        public static final int audio_player_max_time = 2131363611;
        public static final int audio_player_more = 2131363612;
        public static final int audio_player_rate = 2131363613;
        public static final int audio_player_rate_icon = 2131363614;
        public static final int audio_player_seek_bar = 2131363615;
        public static final int audio_player_tick = 2131363616;
        public static final int audio_player_time = 2131363617;
        public static final int audio_player_title = 2131363618;
        public static final int audio_player_top_bar = 2131363619;
        public static final int audio_player_top_bar_back = 2131363620;
        public static final int audio_player_top_bar_share = 2131363621;
        public static final int audio_player_top_bar_star = 2131363622;
        public static final int audio_process_acts = 2131363623;
        public static final int audio_process_anim = 2131363624;
        public static final int audio_process_data = 2131363625;
        public static final int audio_process_delete = 2131363626;
        public static final int audio_process_hold = 2131363627;
        public static final int audio_process_icon = 2131363628;
        public static final int audio_process_line = 2131363629;
        public static final int audio_process_pause = 2131363630;
        public static final int audio_process_resume = 2131363631;
        public static final int audio_success_anim = 2131363632;
        public static final int audio_success_ctrl = 2131363633;
        public static final int audio_success_data = 2131363634;
        public static final int audio_success_exec = 2131363635;
        public static final int audio_success_hold = 2131363636;
        public static final int audio_success_icon = 2131363637;
        public static final int audio_success_line = 2131363638;
        public static final int audio_success_memo = 2131363639;
        public static final int audio_success_nums = 2131363640;
        public static final int audio_success_sure = 2131363641;
        public static final int audio_success_text = 2131363642;
        public static final int audio_success_undo = 2131363643;
        public static final int audio_time_item = 2131363644;
        public static final int audio_time_view_fade = 2131363645;
        public static final int audio_time_view_hold = 2131363646;
        public static final int audio_time_view_line = 2131363647;
        public static final int audio_time_view_name = 2131363648;
        public static final int audio_time_view_task = 2131363649;
        public static final int audio_time_view_undo = 2131363650;
        public static final int audio_window_anim = 2131363651;
        public static final int audio_window_close = 2131363652;
        public static final int audio_window_cover = 2131363653;
        public static final int audio_window_pause = 2131363654;
        public static final int audio_window_play = 2131363655;
        public static final int audio_window_progress = 2131363656;
        public static final int auth_text = 2131363657;
        /**
         * This is the largest jump in the class. The eight values 2131363658 through 2131363665
         * lie between auth_text and author, and no field holds any of them.
         */
        public static final int author = 2131363666;
        public static final int author_agreement_title = 2131363667;
        public static final int author_agreement_webview = 2131363668;
        public static final int author_auth_info_btn = 2131363669;
        public static final int author_auth_info_email = 2131363670;
        public static final int author_auth_info_email_value = 2131363671;
        public static final int author_auth_info_name = 2131363672;
        public static final int author_auth_info_name_value = 2131363673;
        public static final int author_auth_info_phone = 2131363674;
        public static final int author_auth_info_phone_value = 2131363675;
        public static final int author_auth_info_title = 2131363676;
        public static final int author_auth_info_unit = 2131363677;
        public static final int author_auth_info_unit_value = 2131363678;
        public static final int author_auth_info_value = 2131363679;
        public static final int author_authentication_action = 2131363680;
        public static final int author_authentication_agreement = 2131363681;
        public static final int author_authentication_back = 2131363682;
        public static final int author_authentication_bg = 2131363683;
        public static final int author_authentication_box = 2131363684;
        public static final int author_authentication_email_left = 2131363685;
        public static final int author_authentication_failure_back = 2131363686;
        public static final int author_authentication_failure_notice = 2131363687;
        public static final int author_authentication_get_code = 2131363688;
        public static final int author_authentication_id_left = 2131363689;
        public static final int author_authentication_id_type = 2131363690;
        public static final int author_authentication_input_email = 2131363691;
        public static final int author_authentication_input_id = 2131363692;
        public static final int author_authentication_input_name = 2131363693;
        public static final int author_authentication_input_phone = 2131363694;
        public static final int author_authentication_input_phone_code = 2131363695;
        public static final int author_authentication_input_unit = 2131363696;
        /**
         * These seven run consecutively from 2131363697 to 2131363703 only because their names
         * sort next to each other. Nothing in this class ties the suffix number to the value, and
         * each must be referenced by its own name.
         */
        public static final int author_authentication_line_01 = 2131363697;
        public static final int author_authentication_line_02 = 2131363698;
        public static final int author_authentication_line_03 = 2131363699;
        public static final int author_authentication_line_04 = 2131363700;
        public static final int author_authentication_line_05 = 2131363701;
        public static final int author_authentication_line_06 = 2131363702;
        public static final int author_authentication_line_07 = 2131363703;
        public static final int author_authentication_name_left = 2131363704;
        public static final int author_authentication_now = 2131363705;
        public static final int author_authentication_phone = 2131363706;
        public static final int author_authentication_phone_left = 2131363707;
        public static final int author_authentication_photo_back = 2131363708;
        public static final int author_authentication_photo_back_notice = 2131363709;
        public static final int author_authentication_photo_front = 2131363710;
        public static final int author_authentication_photo_front_notice = 2131363711;
        public static final int author_authentication_photo_root = 2131363712;
        public static final int author_authentication_photo_top = 2131363713;
        public static final int author_authentication_submit_back = 2131363714;
        public static final int author_authentication_success_back = 2131363715;
        public static final int author_authentication_switcher = 2131363716;
        public static final int author_authentication_title = 2131363717;
        public static final int author_authentication_type_id_left = 2131363718;
        public static final int author_authentication_unit_left = 2131363719;
        /**
         * The zero padding keeps _10 after _09 in code-point order. Without it, _10 would sort
         * before _2, since '1' precedes '2'.
         */
        public static final int author_claim_date_cube_01 = 2131363720;
        public static final int author_claim_date_cube_02 = 2131363721;
        public static final int author_claim_type_cube_01 = 2131363722;
        public static final int author_claim_type_cube_02 = 2131363723;
        public static final int author_claim_type_cube_03 = 2131363724;
        public static final int author_claim_type_cube_04 = 2131363725;
        public static final int author_claim_type_cube_05 = 2131363726;
        public static final int author_claim_type_cube_06 = 2131363727;
        public static final int author_claim_type_cube_07 = 2131363728;
        public static final int author_claim_type_cube_08 = 2131363729;
        public static final int author_claim_type_cube_09 = 2131363730;
        public static final int author_claim_type_cube_10 = 2131363731;
        public static final int author_complaint_back = 2131363732;
        public static final int author_complaint_bell = 2131363733;
        public static final int author_complaint_content = 2131363734;
        public static final int author_complaint_notice = 2131363735;
        public static final int author_complaint_notice_01 = 2131363736;
        public static final int author_complaint_notice_02 = 2131363737;
        public static final int author_complaint_select_no = 2131363738;
        public static final int author_complaint_select_num = 2131363739;
        public static final int author_complaint_select_yes = 2131363740;
        public static final int author_complaint_switcher = 2131363741;
        public static final int author_complaint_title = 2131363742;
        /**
         * Under the prefix rule, author_detail comes before author_detail_awarded and every other
         * author_detail_ name. They share a stem but are independent constants with values
         * 2131363743 and 2131363744.
         */
        public static final int author_detail = 2131363743;
        public static final int author_detail_awarded = 2131363744;
        public static final int author_detail_citations = 2131363745;
        public static final int author_detail_downcount = 2131363746;
        public static final int author_detail_focusArea = 2131363747;
        public static final int author_detail_focusArea_more = 2131363748;
        public static final int author_detail_focusArea_title = 2131363749;
        public static final int author_detail_gindex = 2131363750;
        public static final int author_detail_hindex = 2131363751;
        public static final int author_detail_holder = 2131363752;
        public static final int author_detail_layout = 2131363753;
        public static final int author_detail_listview_item_line = 2131363754;
        public static final int author_detail_researcharea = 2131363755;
        public static final int author_detail_researcharea_holder = 2131363756;
        public static final int author_detail_workunit = 2131363757;
        public static final int author_field = 2131363758;
        public static final int author_focus_areas = 2131363759;
        public static final int author_follow = 2131363760;
        public static final int author_holder = 2131363761;
        public static final int author_icon = 2131363762;
        public static final int author_mine_auth = 2131363763;
        public static final int author_mine_claim_check_number = 2131363764;
        public static final int author_mine_claim_date = 2131363765;
        public static final int author_mine_claim_number = 2131363766;
        public static final int author_mine_claim_refund = 2131363767;
        public static final int author_mine_claim_type = 2131363768;
        public static final int author_mine_icon = 2131363769;
        public static final int author_mine_name = 2131363770;
        public static final int author_mine_notice = 2131363771;
        public static final int author_mine_state = 2131363772;
        public static final int author_mine_top = 2131363773;
        public static final int author_name = 2131363774;
        public static final int author_retrieve_claim_check_number = 2131363775;
        public static final int author_retrieve_claim_name = 2131363776;
        public static final int author_retrieve_claim_number = 2131363777;
        public static final int author_retrieve_claim_search = 2131363778;
        public static final int author_retrieve_claim_submit = 2131363779;
        public static final int author_retrieve_claim_title = 2131363780;
        public static final int author_retrieve_claim_title_del = 2131363781;
        public static final int author_retrieve_claim_unit = 2131363782;
        public static final int author_retrieve_claim_unit_del = 2131363783;
        public static final int author_service_achievement = 2131363784;
        public static final int author_service_achievement_left = 2131363785;
        public static final int author_service_authentication = 2131363786;
        public static final int author_service_authentication_left = 2131363787;
        public static final int author_service_authentication_notice = 2131363788;
        public static final int author_service_authentication_root = 2131363789;
        public static final int author_service_back = 2131363790;
        public static final int author_service_claim = 2131363791;
        public static final int author_service_claim_left = 2131363792;
        public static final int author_service_complaint = 2131363793;
        public static final int author_service_complaint_left = 2131363794;
        public static final int author_service_complaint_notice = 2131363795;
        public static final int author_service_guide_btn = 2131363796;
        public static final int author_service_guide_title = 2131363797;
        public static final int author_service_icon = 2131363798;
        public static final int author_service_line_01 = 2131363799;
        public static final int author_service_line_02 = 2131363800;
        public static final int author_service_name = 2131363801;
        public static final int author_service_notice = 2131363802;
        public static final int author_service_state = 2131363803;
        public static final int author_service_switcher = 2131363804;
        public static final int author_service_unit = 2131363805;
        public static final int author_switcher = 2131363806;
        public static final int author_title = 2131363807;
        public static final int author_under_line = 2131363808;
        /**
         * This is the highest value here, 2131363809. It is 16119838 below Integer.MAX_VALUE
         * (2147483647), so further rising values still fit in a positive int. A literal past that
         * maximum would not compile as an int.
         */
        public static final int author_unit = 2131363809;

    }
}
