package com.drarorel.client;

/**
 * Holds the integer identifiers that views are looked up by. The class is final, and everything it
 * holds is static, so an instance would carry no state. A value here must equal the id the
 * matching view actually carries. View.findViewById returns null when no view in the tree has that
 * id, so a wrong number shows up as a null view at run time, not as a compile error.
 */
public final class AppResources {
    // View resource identifiers.
    public static final class id {
        /**
         * Every field below is a static final int set from a literal, which makes it a
         * compile-time constant. The Java compiler copies the number into each class that reads
         * the field instead of reading it here at run time. Changing a value therefore reaches
         * only callers that are recompiled; already-compiled classes keep the old number. The same
         * rule is what lets these names be used as switch case labels and as annotation arguments.
         */
        public static final int aca_node_down_anim = 2131361968;
        /**
         * Each value must differ from every other value in this nested class. If two names shared
         * a number, a lookup by one would also match views tagged with the other. A switch that
         * listed both as case labels would also fail to compile with a duplicate label.
         */
        public static final int aca_node_down_num = 2131361969;
        public static final int aca_node_failure = 2131361970;
        public static final int aca_node_hunt = 2131361971;
        public static final int aca_node_info = 2131361972;
        public static final int aca_node_line = 2131361973;
        public static final int aca_node_link_book = 2131361974;
        public static final int aca_node_menu = 2131361975;
        public static final int aca_node_name = 2131361976;
        public static final int aca_node_pot_ads_action = 2131361977;
        public static final int aca_node_pot_ads_desc = 2131361978;
        public static final int aca_node_pot_ads_icon = 2131361979;
        public static final int aca_node_pot_ads_title = 2131361980;
        public static final int aca_node_pot_hold = 2131361981;
        public static final int aca_node_process = 2131361982;
        public static final int aca_node_quote = 2131361983;
        public static final int aca_node_share = 2131361984;
        public static final int aca_node_sour_hold = 2131361985;
        public static final int aca_node_sour_name = 2131361986;
        public static final int aca_node_sour_text = 2131361987;
        public static final int aca_node_star = 2131361988;
        public static final int aca_node_tip = 2131361989;
        public static final int aca_node_tip_parent = 2131361990;
        public static final int aca_node_tools_root = 2131361991;
        public static final int aca_node_unit = 2131361992;
        public static final int aca_node_unit_hold = 2131361993;
        public static final int aca_node_unit_name = 2131361994;
        public static final int aca_node_vip_hold = 2131361995;
        public static final int aca_node_vip_icon = 2131361996;
        public static final int aca_node_vip_open = 2131361997;
        public static final int aca_node_vip_root = 2131361998;
        public static final int aca_node_vip_text = 2131361999;
        public static final int aca_node_word = 2131362000;
        public static final int aca_node_word_hold = 2131362001;
        public static final int aca_node_word_name = 2131362002;
        public static final int academic_ai_briefing = 2131362003;
        public static final int academic_arrow = 2131362004;
        public static final int academic_back = 2131362005;
        public static final int academic_bar = 2131362006;
        public static final int academic_concern_switcher = 2131362007;
        public static final int academic_holder = 2131362008;
        public static final int academic_home_bottom_category = 2131362009;
        public static final int academic_home_bottom_feedback = 2131362010;
        public static final int academic_home_hint = 2131362011;
        public static final int academic_home_hint_close = 2131362012;
        public static final int academic_home_hint_holder = 2131362013;
        public static final int academic_home_result_monitor = 2131362014;
        public static final int academic_home_result_reload = 2131362015;
        public static final int academic_home_switcher = 2131362016;
        public static final int academic_home_view_loading = 2131362017;
        public static final int academic_past_back = 2131362018;
        public static final int academic_past_more = 2131362019;
        public static final int academic_past_recycler = 2131362020;
        public static final int academic_past_reload = 2131362021;
        public static final int academic_past_switcher = 2131362022;
        public static final int academic_past_title = 2131362023;
        public static final int academic_past_title_holder = 2131362024;
        public static final int academic_period = 2131362025;
        public static final int academic_radiogroup = 2131362026;
        public static final int academic_refresh_header = 2131362027;
        public static final int academic_refresh_layout = 2131362028;
        public static final int academic_research_progress = 2131362029;
        public static final int academic_second_floor_bg = 2131362030;
        public static final int academic_second_floor_content = 2131362031;
        public static final int academic_station = 2131362032;
        public static final int academic_subject_container = 2131362033;
        public static final int academic_time = 2131362034;
        public static final int academic_time_holder = 2131362035;
        public static final int academic_time_tv = 2131362036;
        public static final int academic_title = 2131362037;
        public static final int academic_title_holder = 2131362038;
        public static final int academic_title_rv = 2131362039;
        public static final int academic_top = 2131362040;
        public static final int academic_unsubscribed_desc = 2131362041;
        public static final int academic_unsubscribed_holder = 2131362042;
        public static final int academic_view = 2131362043;
        public static final int acb_0100_holder_switcher = 2131362044;
        /**
         * Values increase in declaration order, and the names are declared in alphabetical order,
         * but the values are not always consecutive. For example, acb_0100_holder_switcher is
         * 2131362044 and accept is 2131362046, while accept to account jumps from 2131362046 to
         * 2131362080. Never compute one id by adding an offset to a neighbouring one.
         */
        public static final int accept = 2131362046;
        public static final int account = 2131362080;
        public static final int account_authentication_notice_action = 2131362081;
        public static final int account_authentication_notice_close = 2131362082;
        public static final int account_authentication_notice_code = 2131362083;
        public static final int account_authentication_notice_content = 2131362084;
        public static final int account_authentication_notice_get_code = 2131362085;
        public static final int account_authentication_notice_line00 = 2131362086;
        public static final int account_authentication_notice_line01 = 2131362087;
        public static final int account_authentication_notice_loading = 2131362088;
        public static final int account_authentication_notice_mobile = 2131362089;
        public static final int account_authentication_notice_title = 2131362090;
        public static final int account_content = 2131362091;
        public static final int account_item_container = 2131362092;
        public static final int account_manage = 2131362093;
        public static final int account_manage_mode = 2131362094;
        public static final int account_manage_returnback = 2131362095;
        public static final int account_manager_back = 2131362096;
        public static final int account_manager_container = 2131362097;
        public static final int account_manager_title = 2131362098;
        public static final int account_more = 2131362099;
        public static final int account_move_back = 2131362100;
        public static final int account_move_content = 2131362101;
        public static final int account_move_switcher = 2131362102;
        public static final int account_name = 2131362103;
        public static final int account_name_holder = 2131362104;
        public static final int account_title = 2131362105;
        public static final int account_top = 2131362106;
        public static final int account_type = 2131362107;
        public static final int account_username_delete_tag = 2131362108;
        public static final int account_username_selected_tag = 2131362109;
        public static final int accounts_ad = 2131362110;
        public static final int aci_0100_arrow = 2131362111;
        public static final int aci_0100_holder = 2131362112;
        public static final int aci_0100_line = 2131362113;
        public static final int aci_0100_rv = 2131362114;
        public static final int aci_0100_title = 2131362115;
        public static final int aci_0101_line = 2131362116;
        public static final int aci_0101_lock = 2131362117;
        public static final int aci_0101_title = 2131362118;
        public static final int acm_avatar = 2131362119;
        public static final int acm_career = 2131362120;
        public static final int acm_comment = 2131362121;
        public static final int acm_detail = 2131362122;
        public static final int acm_grid = 2131362123;
        public static final int acm_name = 2131362124;
        public static final int acm_points = 2131362125;
        public static final int acm_title = 2131362126;
        public static final int acm_video = 2131362127;
        public static final int act_0001_delete = 2131362128;
        public static final int act_0001_title = 2131362129;
        public static final int act_login_back = 2131362130;
        public static final int act_login_content = 2131362131;
        public static final int act_login_tab = 2131362132;
        /**
         * Another break in the sequence: act_login_tab is 2131362132 and action_back is
         * 2131362139. Being next to each other in this list says nothing about how far apart two
         * values are.
         */
        public static final int action_back = 2131362139;
        public static final int action_box_exec_top = 2131362147;
        public static final int action_box_undo_act = 2131362148;
        public static final int action_box_undo_sub = 2131362149;
        public static final int action_box_undo_top = 2131362150;
        public static final int action_cancle = 2131362151;
        public static final int action_confirm = 2131362152;
        public static final int action_notice = 2131362162;
        public static final int action_setting_back_container = 2131362163;
        public static final int action_setting_title = 2131362164;
        public static final int action_think_catalog_back = 2131362166;
        public static final int action_think_catalog_menu = 2131362167;
        public static final int action_think_catalog_taber = 2131362168;
        public static final int action_think_catalog_title = 2131362169;
        public static final int action_think_catalog_viewpager = 2131362170;
        public static final int action_title = 2131362171;
        public static final int activate_card_back = 2131362173;
        public static final int activate_card_status_bar = 2131362174;
        public static final int activate_card_toolbar = 2131362175;
        public static final int activate_notice_confirm = 2131362176;
        public static final int activate_notice_content = 2131362177;
        public static final int active_card_img_code = 2131362178;
        public static final int active_card_img_code_refresh = 2131362179;
        public static final int active_card_layout = 2131362180;
        public static final int active_card_number = 2131362181;
        public static final int active_card_password = 2131362182;
        public static final int active_card_tab = 2131362183;
        public static final int active_card_yzm = 2131362184;
        public static final int activity_about_us_back = 2131362185;
        public static final int activity_author_detail_failure_reload = 2131362186;
        public static final int activity_author_detail_switcher = 2131362187;
        public static final int activity_author_keyword_back = 2131362188;
        public static final int activity_author_keyword_lv = 2131362189;
        public static final int activity_author_keyword_reload = 2131362190;
        public static final int activity_author_keyword_sub = 2131362191;
        public static final int activity_author_keyword_switcher = 2131362192;
        public static final int activity_author_keyword_title = 2131362193;
        public static final int activity_base_visual_back = 2131362194;
        public static final int activity_base_visual_main = 2131362195;
        public static final int activity_base_visual_muxs = 2131362196;
        public static final int activity_base_visual_name = 2131362197;
        public static final int activity_base_visual_sort = 2131362198;
        public static final int activity_base_visual_subs = 2131362199;
        public static final int activity_base_visual_tier = 2131362200;
        public static final int activity_base_visual_year = 2131362201;
        public static final int activity_cnki_logo = 2131362203;
        public static final int activity_comm_back = 2131362204;
        public static final int activity_coupon_get_action = 2131362205;
        public static final int activity_coupon_get_desc = 2131362206;
        public static final int activity_coupon_get_name = 2131362207;
        public static final int activity_coupon_get_num = 2131362208;
        public static final int activity_coupon_get_time = 2131362209;
        public static final int activity_custom_subjects_back = 2131362210;
        public static final int activity_custom_subjects_elv = 2131362211;
        public static final int activity_custom_views_back = 2131362212;
        public static final int activity_custom_views_menu = 2131362213;
        public static final int activity_custom_views_nav = 2131362214;
        public static final int activity_custom_views_nav_back = 2131362215;
        public static final int activity_custom_views_nav_ok = 2131362216;
        public static final int activity_custom_views_notify = 2131362217;
        public static final int activity_custom_views_reload = 2131362218;
        public static final int activity_custom_views_rv = 2131362219;
        public static final int activity_custom_views_switcher = 2131362220;
        public static final int activity_custom_views_title = 2131362221;
        public static final int activity_declare_finish = 2131362222;
        public static final int activity_detail = 2131362223;
        public static final int activity_failure_reload = 2131362224;
        public static final int activity_help_failure = 2131362225;
        public static final int activity_help_feedback = 2131362226;
        public static final int activity_help_finish = 2131362227;
        public static final int activity_help_switcher = 2131362228;
        public static final int activity_help_webview = 2131362229;
        public static final int activity_history_emptyview = 2131362230;
        public static final int activity_holder = 2131362231;
        public static final int activity_invoice_sub_success = 2131362232;
        public static final int activity_journal_search_back = 2131362233;
        public static final int activity_journal_search_null = 2131362234;
        public static final int activity_nothing_notice = 2131362235;
        public static final int activity_org_appBar = 2131362236;
        public static final int activity_org_author_num = 2131362237;
        public static final int activity_org_back = 2131362238;
        public static final int activity_org_dep = 2131362239;
        public static final int activity_org_down_num = 2131362240;
        public static final int activity_org_literature_num = 2131362241;
        public static final int activity_org_name = 2131362242;
        public static final int activity_org_reference_num = 2131362243;
        public static final int activity_org_reload = 2131362244;
        public static final int activity_org_switch = 2131362245;
        public static final int activity_org_tabs = 2131362246;
        public static final int activity_org_vp = 2131362247;
        public static final int activity_recharge_history = 2131362248;
        public static final int activity_secret_back = 2131362249;
        public static final int activity_secret_info_back = 2131362250;
        public static final int activity_secret_info_name = 2131362251;
        public static final int activity_tb_progress = 2131362252;
        public static final int activity_think_catalog_holder_back = 2131362253;
        public static final int activity_think_catalog_holder_container = 2131362254;
        public static final int activity_think_catalog_holder_reload = 2131362255;
        public static final int activity_think_catalog_holder_rv = 2131362256;
        public static final int activity_think_catalog_holder_switcher = 2131362257;
        public static final int activity_title = 2131362258;
        public static final int activity_trends_holder = 2131362259;
        public static final int activity_trends_null = 2131362260;
        public static final int activity_trends_sort = 2131362261;
        public static final int activity_trends_year = 2131362262;
        public static final int activity_word_visual_anim = 2131362263;
        public static final int activity_word_visual_back = 2131362264;
        public static final int activity_word_visual_chart = 2131362265;
        public static final int activity_word_visual_course = 2131362266;
        public static final int activity_word_visual_course_line = 2131362267;
        public static final int activity_word_visual_fail = 2131362268;
        public static final int activity_word_visual_funder = 2131362269;
        public static final int activity_word_visual_funder_line = 2131362270;
        public static final int activity_word_visual_load = 2131362271;
        public static final int activity_word_visual_more = 2131362272;
        public static final int activity_word_visual_name = 2131362273;
        public static final int activity_word_visual_null = 2131362274;
        public static final int activity_word_visual_num_value = 2131362275;
        public static final int activity_word_visual_organize = 2131362276;
        public static final int activity_word_visual_scholar = 2131362277;
        public static final int activity_word_visual_word = 2131362278;
        public static final int activity_word_visual_word_key = 2131362279;
        public static final int activity_word_visual_word_line = 2131362280;
        public static final int activity_word_visual_word_value = 2131362281;
        public static final int ada_0101_author = 2131362282;
        public static final int ada_0101_core = 2131362283;
        public static final int ada_0101_cssci = 2131362284;
        public static final int ada_0101_downcount = 2131362285;
        public static final int ada_0101_ei = 2131362286;
        public static final int ada_0101_line = 2131362287;
        public static final int ada_0101_name = 2131362288;
        public static final int ada_0101_net = 2131362289;
        public static final int ada_0101_refcount = 2131362290;
        public static final int ada_0101_sci = 2131362291;
        public static final int ada_0101_summary = 2131362292;
        public static final int ada_0101_time = 2131362293;
        public static final int ada_0102_author = 2131362294;
        public static final int ada_0102_desc = 2131362295;
        public static final int ada_0102_focus = 2131362296;
        public static final int ada_0102_focus_switcher = 2131362297;
        public static final int ada_0102_focused = 2131362298;
        public static final int ada_0102_icon = 2131362299;
        public static final int ada_0102_icon_root = 2131362300;
        public static final int ada_0102_title = 2131362301;
        public static final int ada_0200_cssci = 2131362302;
        public static final int ada_0200_ei = 2131362303;
        public static final int ada_0200_sci = 2131362304;
        public static final int ada_0201_area = 2131362305;
        public static final int ada_0201_icon = 2131362306;
        public static final int ada_0201_line = 2131362307;
        public static final int ada_0201_name = 2131362308;
        public static final int ada_0201_num = 2131362309;
        public static final int ada_0201_org = 2131362310;
        public static final int ada_0202_abstract = 2131362311;
        public static final int ada_0202_buy = 2131362312;
        public static final int ada_0202_buy_layout = 2131362313;
        public static final int ada_0202_content = 2131362314;
        public static final int ada_0301_notice = 2131362315;
        public static final int ada_0302_like = 2131362316;
        public static final int ada_0302_like_count = 2131362317;
        public static final int ada_0302_read = 2131362318;
        public static final int ada_0302_statement = 2131362319;
        public static final int ada_040201_count = 2131362320;
        public static final int ada_040201_cover = 2131362321;
        public static final int ada_040201_divider = 2131362322;
        public static final int ada_040201_time = 2131362323;
        public static final int ada_040201_title = 2131362324;
        public static final int ada_040201_view = 2131362325;
        public static final int ada_0402_top = 2131362326;
        public static final int ada_0602_author = 2131362327;
        public static final int ada_0602_cover = 2131362328;
        public static final int ada_0602_icon = 2131362329;
        public static final int ada_0602_like = 2131362330;
        public static final int ada_0602_title = 2131362331;
        public static final int ada_0602_top = 2131362332;
        public static final int ada_0602_view = 2131362333;
        public static final int ada_070201_keyword = 2131362334;
        public static final int ada_070202_name = 2131362335;
        public static final int ada_0702_author = 2131362336;
        public static final int ada_0702_control = 2131362337;
        public static final int ada_0702_down_count = 2131362338;
        public static final int ada_0702_download = 2131362339;
        public static final int ada_0702_keywords = 2131362340;
        public static final int ada_0702_read_count = 2131362341;
        public static final int ada_0702_read_count_root = 2131362342;
        public static final int ada_0702_sort = 2131362343;
        public static final int ada_0702_sort_content = 2131362344;
        public static final int ada_0702_summary = 2131362345;
        public static final int ada_0702_summary_root = 2131362346;
        public static final int ada_0802_buy = 2131362347;
        public static final int ada_0802_buy_layout = 2131362348;
        public static final int ada_0802_card = 2131362349;
        public static final int ada_0802_content = 2131362350;
        public static final int ada_0802_content_root = 2131362351;
        public static final int ada_0802_loading = 2131362352;
        public static final int ada_0902_buy = 2131362353;
        public static final int ada_0902_buy_layout = 2131362354;
        public static final int ada_0902_content = 2131362355;
        public static final int ada_0902_content_root = 2131362356;
        public static final int ada_0902_landscape = 2131362357;
        public static final int ada_0902_loading = 2131362358;
        public static final int ada_0902_top_root = 2131362359;
        public static final int ada_0902_total = 2131362360;
        public static final int ada_0902_total_left = 2131362361;
        public static final int ada_140201_cover = 2131362362;
        public static final int ada_140201_title = 2131362363;
        public static final int ada_140201_view = 2131362364;
        public static final int ada_1402_top = 2131362365;
        public static final int ada_1602_annotation = 2131362366;
        public static final int ada_1602_annotation_parent = 2131362367;
        public static final int ada_1602_author = 2131362368;
        public static final int ada_1602_buy = 2131362369;
        public static final int ada_1602_buy_layout = 2131362370;
        public static final int ada_1602_content = 2131362371;
        public static final int ada_1602_illustration = 2131362372;
        public static final int ada_1602_illustration_parent = 2131362373;
        public static final int ada_1602_preface = 2131362374;
        public static final int ada_1602_read_count = 2131362375;
        public static final int ada_1602_statement = 2131362376;
        public static final int ada_1602_title = 2131362377;
        public static final int add = 2131362378;
        public static final int add_0200_title = 2131362379;
        public static final int add_0500_cover = 2131362380;
        public static final int add_0700_title = 2131362381;
        public static final int add_cart = 2131362383;
        public static final int add_cart_purchase = 2131362384;
        public static final int add_shipping_address = 2131362401;
        public static final int add_subject = 2131362402;
        public static final int add_title = 2131362403;
        public static final int address_holder = 2131362404;
        public static final int address_text = 2131362405;
        public static final int ade_0100_delete = 2131362406;
        public static final int ade_0100_icon = 2131362407;
        public static final int ade_0100_name = 2131362408;
        public static final int ade_0100_nums = 2131362409;
        public static final int ade_0100_opts = 2131362410;
        public static final int ade_0100_size = 2131362411;
        public static final int ade_0300_delete = 2131362412;
        public static final int ade_0300_name = 2131362413;
        public static final int ade_0300_pause = 2131362414;
        public static final int ade_0300_rate = 2131362415;
        public static final int ade_0300_resume = 2131362416;
        public static final int ade_0300_size = 2131362417;
        public static final int ade_0300_state = 2131362418;
        public static final int ade_0300_status = 2131362419;
        public static final int adi_0100_info = 2131362420;
        public static final int adi_0102_holder = 2131362421;
        public static final int adi_0102_image = 2131362422;
        public static final int adi_0200_info = 2131362423;
        public static final int adi_0200_layout = 2131362424;
        public static final int adi_0200_line = 2131362425;
        public static final int adi_0200_publisher = 2131362426;
        public static final int adi_0200_title = 2131362427;
        public static final int adi_0202_holder = 2131362428;
        public static final int adi_0202_image = 2131362429;
        public static final int adi_0300_layout = 2131362430;
        public static final int adi_0300_line = 2131362431;
        public static final int adi_0300_more = 2131362432;
        public static final int adi_0300_name = 2131362433;
        public static final int adi_0400_author = 2131362434;
        public static final int adi_0400_cover = 2131362435;
        public static final int adi_0400_image = 2131362436;
        public static final int adi_0400_mark = 2131362437;
        public static final int adi_0400_title = 2131362438;
        public static final int adi_0500_info = 2131362439;
        public static final int adi_0500_line = 2131362440;
        public static final int adi_0500_producer = 2131362441;
        public static final int adi_0500_title = 2131362442;
        /**
         * adi_0500_title is 2131362442 and adl_0200_author is 2131362445, so the numbers jump here
         * as well. Code that walks a range of ids, such as 2131362442 to 2131362445, would hit
         * values that no name below declares.
         */
        public static final int adl_0200_author = 2131362445;
        public static final int adl_0200_name = 2131362446;
        public static final int adl_0200_net = 2131362447;
        public static final int adl_0200_summary = 2131362448;
        public static final int adl_0200_time = 2131362449;
        public static final int adp_0100_cover = 2131362450;
        public static final int adp_0100_free_sign = 2131362451;
        public static final int adp_0100_name = 2131362452;
        public static final int adp_0100_play_layout = 2131362453;
        public static final int adp_0100_state = 2131362454;
        public static final int adp_0100_time = 2131362455;
        public static final int advance_result_filter_title = 2131362456;
        public static final int advance_search_cogree_thesis_conditions = 2131362457;
        public static final int advance_search_cogree_thesis_holder = 2131362458;
        public static final int advance_search_cogree_thesis_text = 2131362459;
        /**
         * The condition ids and the delete ids further down pair up by suffix, and each shown pair
         * is 17 apart. For example, condition_author is 2131362460 and delete_author is
         * 2131362477, and condition_summary is 2131362469 and delete_summary is 2131362486. The 17
         * comes from the fourteen condition names plus the three degree_thesis names that sort
         * between the two groups. Adding any name that sorts between them changes the gap, so map
         * a condition to its delete control by name, never by adding 17.
         */
        public static final int advance_search_condition_author = 2131362460;
        public static final int advance_search_condition_catalog = 2131362461;
        public static final int advance_search_condition_conference = 2131362462;
        public static final int advance_search_condition_fulltext = 2131362463;
        public static final int advance_search_condition_grantunit = 2131362464;
        public static final int advance_search_condition_keyword = 2131362465;
        public static final int advance_search_condition_reference = 2131362466;
        public static final int advance_search_condition_source = 2131362467;
        public static final int advance_search_condition_subject = 2131362468;
        public static final int advance_search_condition_summary = 2131362469;
        public static final int advance_search_condition_symposium = 2131362470;
        public static final int advance_search_condition_titles = 2131362471;
        public static final int advance_search_condition_tutor = 2131362472;
        public static final int advance_search_condition_units = 2131362473;
        public static final int advance_search_degree_thesis_conditions = 2131362474;
        public static final int advance_search_degree_thesis_holder = 2131362475;
        public static final int advance_search_degree_thesis_text = 2131362476;
        /**
         * Counterpart of advance_search_condition_author; see the note on the condition group
         * about why the distance between the two groups must not be relied on.
         */
        public static final int advance_search_delete_author = 2131362477;
        public static final int advance_search_delete_catalog = 2131362478;
        public static final int advance_search_delete_conference = 2131362479;
        public static final int advance_search_delete_fulltext = 2131362480;
        public static final int advance_search_delete_grantunit = 2131362481;
        public static final int advance_search_delete_keyword = 2131362482;
        public static final int advance_search_delete_reference = 2131362483;
        public static final int advance_search_delete_source = 2131362484;
        public static final int advance_search_delete_subject = 2131362485;
        /**
         * This is the largest value in the class, and an int literal must stay at or below
         * Integer.MAX_VALUE (2147483647). That leaves 2147483647 - 2131362486 = 16121161 values of
         * headroom above it. A literal past that limit is rejected when compiling, not wrapped to
         * a negative number.
         */
        public static final int advance_search_delete_summary = 2131362486;
    }
}
