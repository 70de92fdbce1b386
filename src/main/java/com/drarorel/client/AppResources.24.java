package com.drarorel.client;

/**
 * Holds no state and no methods. Its only member is the nested class of resource id constants
 * below, whose values are compared with ids as plain ints.
 */
public final class AppResources {

    /**
     * 资源id。
     * 对应R文件id类。
     */
    public static final class id {

        /**
         * Every field here is a static final int set from a literal, so it is a compile-time
         * constant. The compiler copies the number into each class that reads it. Changing a value
         * here without also recompiling those classes leaves them holding the old number. Because
         * they are constants, these fields can also serve as case labels in a switch. No two
         * values in this class are equal, so any set of them can share one switch without a
         * duplicate-label error.
         */
        public static final int hyrl_detail_back = 2131367952;
        public static final int hyrl_detail_content = 2131367953;
        public static final int hyrl_detail_share = 2131367954;
        public static final int hyrl_detail_switcher = 2131367955;
        public static final int hyrl_detail_title = 2131367956;
        public static final int hyrl_list_back = 2131367957;
        public static final int hyrl_list_content = 2131367958;
        public static final int hyrl_list_help = 2131367959;
        public static final int hyrl_list_title = 2131367960;
        public static final int hyrl_main_content = 2131367961;
        public static final int hyrl_main_help = 2131367962;
        public static final int hyrl_main_place = 2131367963;
        public static final int hyrl_main_switcher = 2131367964;
        public static final int hyrl_main_title = 2131367965;
        public static final int hyrl_main_year = 2131367966;
        public static final int hyrl_notice = 2131367967;
        public static final int hyzb = 2131367968;
        public static final int ici_0100_change = 2131367969;
        public static final int ici_0100_file_format = 2131367970;
        public static final int ici_0100_file_name = 2131367971;
        public static final int ici_0100_file_parent = 2131367972;
        public static final int ici_0100_notice = 2131367973;
        public static final int ici_0200_author = 2131367974;
        public static final int ici_0200_divider_01 = 2131367975;
        public static final int ici_0200_divider_02 = 2131367976;
        public static final int ici_0200_input_author = 2131367977;
        public static final int ici_0200_input_author_limit_notice = 2131367978;
        public static final int ici_0200_input_author_notice = 2131367979;
        public static final int ici_0200_input_title = 2131367980;
        public static final int ici_0200_input_title_limit_notice = 2131367981;
        public static final int ici_0200_input_title_notice = 2131367982;
        public static final int ici_0200_input_unit = 2131367983;
        public static final int ici_0200_input_unit_limit_notice = 2131367984;
        public static final int ici_0200_last_check_title = 2131367985;
        public static final int ici_0200_last_filling_int = 2131367986;
        public static final int ici_0200_last_root = 2131367987;
        public static final int ici_0200_title = 2131367988;
        public static final int ici_0200_unit = 2131367989;
        public static final int ici_0300_check_end_time = 2131367990;
        public static final int ici_0300_check_notice = 2131367991;
        public static final int ici_0300_check_select_time = 2131367992;
        public static final int ici_0300_check_time_notice = 2131367993;
        public static final int ici_0300_check_type = 2131367994;
        public static final int ici_0300_check_type_content = 2131367995;
        public static final int ici_0300_end_time_value = 2131367996;
        public static final int ici_0301_name = 2131367997;
        public static final int ici_0400_submit = 2131367998;
        /**
         * A bare name sorts before any longer name that starts with it. So icon (2131367999) comes
         * right before icon_aca_subject_more (2131368000) and after ici_0400_submit (2131367998),
         * since "ici" sorts before "ico".
         */
        public static final int icon = 2131367999;
        public static final int icon_aca_subject_more = 2131368000;
        public static final int icon_aca_subject_more_shadow = 2131368001;
        public static final int icon_add = 2131368002;
        public static final int icon_back = 2131368003;
        public static final int icon_balance = 2131368004;
        public static final int icon_bzgz_help = 2131368005;
        public static final int icon_bzgz_help_shadow = 2131368006;
        public static final int icon_checked = 2131368007;
        public static final int icon_claim_null = 2131368008;
        public static final int icon_collect = 2131368009;
        public static final int icon_delete_device = 2131368010;
        public static final int icon_delete_device_desc = 2131368011;
        public static final int icon_edit = 2131368012;
        public static final int icon_eyes = 2131368013;
        /**
         * No constant in this class holds 2131368014, which sits between icon_eyes (2131368013)
         * and icon_loading (2131368015). Here the step between neighbours is two, not one.
         */
        public static final int icon_loading = 2131368015;
        public static final int icon_mistake = 2131368016;
        public static final int icon_name = 2131368017;
        /**
         * 2131368018 is skipped between icon_name (2131368017) and icon_order_type (2131368019).
         */
        public static final int icon_order_type = 2131368019;
        public static final int icon_password_delete = 2131368020;
        public static final int icon_phone_delete = 2131368021;
        public static final int icon_playing = 2131368022;
        public static final int icon_recall = 2131368023;
        public static final int icon_record = 2131368024;
        public static final int icon_refresh = 2131368025;
        public static final int icon_search = 2131368026;
        public static final int icon_share = 2131368027;
        public static final int icon_station_help = 2131368028;
        public static final int icon_station_help_shadow = 2131368029;
        public static final int icon_sumup_home_01 = 2131368030;
        public static final int icon_sumup_home_07 = 2131368031;
        public static final int icon_sumup_home_08 = 2131368032;
        public static final int icon_view_login_device = 2131368033;
        public static final int icon_warn = 2131368034;
        public static final int ict_0100_bg = 2131368035;
        public static final int ict_0100_count = 2131368036;
        public static final int ict_0100_day = 2131368037;
        public static final int ict_0100_icon = 2131368038;
        public static final int ict_0200_content = 2131368039;
        public static final int ict_0200_name = 2131368040;
        public static final int ict_0201_cover = 2131368041;
        public static final int ict_0201_name = 2131368042;
        public static final int ict_0201_period = 2131368043;
        public static final int ict_0201_value = 2131368044;
        public static final int ict_0300_content = 2131368045;
        public static final int ict_0300_name = 2131368046;
        public static final int ict_0301_cover = 2131368047;
        public static final int ict_0301_name = 2131368048;
        public static final int ict_0301_value = 2131368049;
        public static final int ict_0400_content = 2131368050;
        public static final int ict_0400_name = 2131368051;
        public static final int ict_0401_cover = 2131368052;
        public static final int ict_0401_name = 2131368053;
        public static final int ict_0401_value = 2131368054;
        public static final int ict_0500_content = 2131368055;
        public static final int ict_0500_name = 2131368056;
        public static final int ict_0501_cover = 2131368057;
        public static final int ict_0501_name = 2131368058;
        public static final int ict_0501_value = 2131368059;
        public static final int ict_0600_complete = 2131368060;
        public static final int ict_0600_count = 2131368061;
        public static final int ict_0600_desc = 2131368062;
        public static final int ict_0600_icon = 2131368063;
        public static final int ict_0600_more = 2131368064;
        public static final int ict_0600_name = 2131368065;
        public static final int ict_0600_new = 2131368066;
        public static final int ict_0600_notice = 2131368067;
        public static final int ict_0600_switcher = 2131368068;
        public static final int idea_detail_author = 2131368069;
        public static final int idea_detail_back = 2131368070;
        public static final int idea_detail_card = 2131368071;
        public static final int idea_detail_chapter = 2131368072;
        public static final int idea_detail_copy = 2131368073;
        public static final int idea_detail_cover = 2131368074;
        public static final int idea_detail_cover_card = 2131368075;
        public static final int idea_detail_cover_root = 2131368076;
        public static final int idea_detail_delete = 2131368077;
        public static final int idea_detail_divider = 2131368078;
        public static final int idea_detail_explain = 2131368079;
        public static final int idea_detail_idea = 2131368080;
        public static final int idea_detail_name = 2131368081;
        public static final int idea_detail_pen = 2131368082;
        public static final int idea_detail_share = 2131368083;
        public static final int idea_detail_source = 2131368084;
        public static final int idea_detail_source_left = 2131368085;
        public static final int idea_detail_switcher = 2131368086;
        public static final int idea_detail_top_bar = 2131368087;
        public static final int idea_detail_write_time = 2131368088;
        public static final int idea_finish = 2131368089;
        public static final int idea_input = 2131368090;
        public static final int idea_process = 2131368091;
        public static final int idea_size = 2131368092;
        public static final int idea_text = 2131368093;
        public static final int idea_text_left = 2131368094;
        public static final int identity = 2131368095;
        public static final int identity_confirm_btn = 2131368096;
        public static final int identity_confirm_title = 2131368097;
        public static final int identity_notice_content = 2131368098;
        public static final int identity_notice_layout = 2131368099;
        /**
         * Three numbers, 2131368100 to 2131368102, are skipped between identity_notice_layout
         * (2131368099) and image (2131368103). The next step, to image_bottom_view, is again two,
         * skipping 2131368104.
         */
        public static final int image = 2131368103;
        public static final int image_bottom_view = 2131368105;
        public static final int image_browser_down = 2131368106;
        public static final int image_browser_finish = 2131368107;
        public static final int image_browser_notice = 2131368108;
        public static final int image_browser_viewPager = 2131368109;
        public static final int image_card = 2131368110;
        public static final int image_result_fail = 2131368111;
        public static final int image_top_view = 2131368112;
        public static final int image_view = 2131368113;
        /**
         * This camel-case name comes after image_view (2131368113) because '_' (0x5F) sorts before
         * 's' (0x73) in ASCII. As a result, "image_" names all precede "images".
         */
        public static final int imagesRecyclerView = 2131368114;
        public static final int images_permission_switcher = 2131368115;
        public static final int images_permission_top = 2131368116;
        public static final int img = 2131368117;
        /**
         * 2131368118 is skipped between img (2131368117) and import_file_all (2131368119).
         */
        public static final int import_file_all = 2131368119;
        public static final int import_file_all_contrary = 2131368120;
        public static final int import_file_back = 2131368121;
        public static final int import_file_fast_back = 2131368122;
        public static final int import_file_parent = 2131368123;
        public static final int import_file_title = 2131368124;
        public static final int import_switch = 2131368125;
        /**
         * Mixed-case names follow plain ASCII order, in which capitals sort before '_'. So
         * incentiveCenterContent (2131368126) and incentiveSwitcher (2131368127) precede
         * incentive_center_back (2131368128), even though they read as the same words.
         */
        public static final int incentiveCenterContent = 2131368126;
        public static final int incentiveSwitcher = 2131368127;
        public static final int incentive_center_back = 2131368128;
        public static final int incentive_center_count = 2131368129;
        public static final int incentive_center_cursor = 2131368130;
        public static final int incentive_center_cursor_bg = 2131368131;
        public static final int incentive_center_day = 2131368132;
        public static final int incentive_center_day_left = 2131368133;
        public static final int incentive_center_icon = 2131368134;
        public static final int incentive_center_more = 2131368135;
        public static final int incentive_center_nav = 2131368136;
        public static final int incentive_center_record = 2131368137;
        public static final int incentive_center_sign_notice = 2131368138;
        public static final int incentive_center_vp = 2131368139;
        public static final int incentive_finish_notice = 2131368140;
        public static final int incentive_more_cube_01 = 2131368141;
        public static final int incentive_more_cube_02 = 2131368142;
        public static final int incentive_new_notice_btn = 2131368143;
        public static final int incentive_new_notice_btn_bg = 2131368144;
        public static final int incentive_new_notice_close = 2131368145;
        public static final int incentive_new_notice_icon = 2131368146;
        public static final int incentive_new_notice_title = 2131368147;
        public static final int incentive_register_notice_btn = 2131368148;
        public static final int incentive_register_notice_num = 2131368149;
        public static final int incentive_rule_back = 2131368150;
        public static final int incentive_rule_content = 2131368151;
        public static final int incentive_sign_notice = 2131368152;
        /**
         * 2131368153 is skipped between incentive_sign_notice (2131368152) and income_num
         * (2131368154).
         */
        public static final int income_num = 2131368154;
        /**
         * Two numbers, 2131368155 and 2131368156, are skipped between income_num (2131368154) and
         * info_holder (2131368157).
         */
        public static final int info_holder = 2131368157;
        public static final int info_left_item_lv_favor_author = 2131368158;
        public static final int info_right_item_lv_favor_author = 2131368159;
        /**
         * 2131368160 is skipped between info_right_item_lv_favor_author (2131368159) and input_box
         * (2131368161).
         */
        public static final int input_box = 2131368161;
        public static final int input_contrast_words__delete = 2131368162;
        public static final int input_contrast_words_back = 2131368163;
        public static final int input_contrast_words_box = 2131368164;
        public static final int input_contrast_words_content = 2131368165;
        public static final int input_contrast_words_limit_hint = 2131368166;
        public static final int input_contrast_words_search = 2131368167;
        /**
         * 2131368168 is skipped between input_contrast_words_search (2131368167) and
         * inspection_records_back (2131368169).
         */
        public static final int inspection_records_back = 2131368169;
        public static final int inspection_records_bar = 2131368170;
        public static final int inspection_records_cursor = 2131368171;
        public static final int inspection_records_cursor_holder = 2131368172;
        public static final int inspection_records_finish = 2131368173;
        public static final int inspection_records_hint = 2131368174;
        public static final int inspection_records_invoice = 2131368175;
        public static final int inspection_records_manage = 2131368176;
        public static final int inspection_records_refresh = 2131368177;
        public static final int inspection_records_reload = 2131368178;
        public static final int inspection_records_swipe = 2131368179;
        public static final int inspection_records_switcher = 2131368180;
        public static final int inspection_records_title = 2131368181;
        public static final int inspection_records_title_holder = 2131368182;
        public static final int inspection_records_viewpager = 2131368183;
        /**
         * 2131368184 is skipped between inspection_records_viewpager (2131368183) and
         * insufficient_hint (2131368185).
         */
        public static final int insufficient_hint = 2131368185;
        public static final int int_node_app_bar = 2131368186;
        public static final int int_node_back = 2131368187;
        public static final int int_node_bar = 2131368188;
        public static final int int_node_content = 2131368189;
        public static final int int_node_failure = 2131368190;
        public static final int int_node_hunt = 2131368191;
        public static final int int_node_share = 2131368192;
        public static final int int_node_star = 2131368193;
        public static final int int_node_switcher = 2131368194;
        public static final int int_node_tabs = 2131368195;
        public static final int int_node_vp = 2131368196;
        /**
         * "integral" follows "int_node" because '_' (0x5F) sorts before 'e' (0x65). It comes
         * before "interest" because 'g' sorts before 'r'.
         */
        public static final int integral_record_number = 2131368197;
        public static final int integral_record_title = 2131368198;
        public static final int interest_cursor = 2131368199;
        public static final int interface_author_exec = 2131368200;
        public static final int interface_author_name = 2131368201;
        public static final int interface_author_note = 2131368202;
        public static final int interface_author_text_layout = 2131368203;
        public static final int interface_author_undo = 2131368204;
        public static final int introduce = 2131368205;
        public static final int introduction = 2131368206;
        public static final int invisible = 2131368207;
        public static final int invoice = 2131368208;
        public static final int invoice_amount = 2131368209;
        public static final int invoice_amount_left = 2131368210;
        public static final int invoice_amount_name = 2131368211;
        public static final int invoice_amount_value = 2131368212;
        public static final int invoice_back = 2131368213;
        public static final int invoice_company = 2131368214;
        public static final int invoice_company_left = 2131368215;
        public static final int invoice_content_name = 2131368216;
        public static final int invoice_content_value = 2131368217;
        public static final int invoice_email = 2131368218;
        public static final int invoice_foot_add = 2131368219;
        public static final int invoice_image = 2131368220;
        public static final int invoice_info = 2131368221;
        public static final int invoice_info_divide = 2131368222;
        public static final int invoice_info_layout = 2131368223;
        public static final int invoice_info_line = 2131368224;
        public static final int invoice_item_mode = 2131368225;
        public static final int invoice_item_money = 2131368226;
        public static final int invoice_item_omit = 2131368227;
        public static final int invoice_item_time = 2131368228;
        public static final int invoice_name_and_number = 2131368229;
        public static final int invoice_send_info_layout = 2131368230;
        public static final int invoice_send_other_info_layout = 2131368231;
        public static final int invoice_send_success = 2131368232;
        public static final int invoice_submit = 2131368233;
        public static final int invoice_sum = 2131368234;
        public static final int invoice_type_company_holer = 2131368235;
        public static final int invoice_type_personal = 2131368236;
        public static final int invoice_type_personal_holer = 2131368237;
        public static final int invoice_type_unit = 2131368238;
        public static final int invoice_use = 2131368239;
        public static final int invoice_use_left = 2131368240;
        /**
         * 2131368241 is skipped between invoice_use_left (2131368240) and ip_check_button
         * (2131368242).
         */
        public static final int ip_check_button = 2131368242;
        public static final int ip_check_icon = 2131368243;
        public static final int ip_check_name = 2131368244;
        public static final int ip_check_notice = 2131368245;
        public static final int ip_no_relation_close = 2131368246;
        public static final int ip_no_relation_icon = 2131368247;
        public static final int ip_no_relation_notice = 2131368248;
        public static final int iri_0200_author = 2131368249;
        public static final int iri_0200_bottom_line = 2131368250;
        public static final int iri_0200_check = 2131368251;
        public static final int iri_0200_delete = 2131368252;
        public static final int iri_0200_desc = 2131368253;
        public static final int iri_0200_desc_holder = 2131368254;
        public static final int iri_0200_download_holder = 2131368255;
        public static final int iri_0200_download_pic1 = 2131368256;
        public static final int iri_0200_download_pic2 = 2131368257;
        public static final int iri_0200_download_pic3 = 2131368258;
        public static final int iri_0200_due = 2131368259;
        public static final int iri_0200_icon = 2131368260;
        public static final int iri_0200_line = 2131368261;
        public static final int iri_0200_order = 2131368262;
        public static final int iri_0200_original_price = 2131368263;
        public static final int iri_0200_pay = 2131368264;
        public static final int iri_0200_pay_layout = 2131368265;
        public static final int iri_0200_ratio = 2131368266;
        public static final int iri_0200_ratio_desc = 2131368267;
        public static final int iri_0200_ratio_holder = 2131368268;
        public static final int iri_0200_status = 2131368269;
        public static final int iri_0200_status_switcher = 2131368270;
        public static final int iri_0200_time = 2131368271;
        public static final int iri_0200_title = 2131368272;
        public static final int iri_0200_top_holder = 2131368273;
        public static final int iri_0200_top_left_holder = 2131368274;
        public static final int is_public_radio_group = 2131368275;
        public static final int issn = 2131368276;
        public static final int issn_code = 2131368277;
        public static final int issn_content = 2131368278;
        /**
         * This is the widest jump in the list. Six numbers, 2131368279 to 2131368284, are skipped
         * between issn_content (2131368278) and item_acs_0101_icon (2131368285).
         */
        public static final int item_acs_0101_icon = 2131368285;
        public static final int item_acs_0101_name = 2131368286;
        public static final int item_acs_0101_time = 2131368287;
        public static final int item_acs_0101_title = 2131368288;
        public static final int item_acs_0102_icon = 2131368289;
        public static final int item_acs_0102_name = 2131368290;
        public static final int item_acs_0102_time = 2131368291;
        public static final int item_acs_0102_title = 2131368292;
        public static final int item_acs_0103_icon = 2131368293;
        public static final int item_acs_0103_name = 2131368294;
        public static final int item_acs_0103_time = 2131368295;
        public static final int item_acs_0103_title = 2131368296;
        public static final int item_acs_0104_icon = 2131368297;
        /**
         * Extending a name with a suffix places it directly after the shorter name. Here
         * item_acs_0104_icon_container (2131368298) follows item_acs_0104_icon (2131368297) and
         * precedes item_acs_0104_name.
         */
        public static final int item_acs_0104_icon_container = 2131368298;
        public static final int item_acs_0104_name = 2131368299;
        public static final int item_acs_0104_time = 2131368300;
        public static final int item_acs_0104_title = 2131368301;
        public static final int item_acs_0200_title = 2131368302;
        public static final int item_acs_0700_title = 2131368303;
        public static final int item_ada_0100_icon = 2131368304;
        public static final int item_ada_delete = 2131368305;
        public static final int item_ada_name = 2131368306;
        public static final int item_ada_size = 2131368307;
        public static final int item_adi_0102_abs = 2131368308;
        public static final int item_adi_0102_author = 2131368309;
        public static final int item_adi_0102_icon = 2131368310;
        public static final int item_adi_0102_tag = 2131368311;
        public static final int item_adi_0102_title = 2131368312;
        public static final int item_adi_0202_abs = 2131368313;
        public static final int item_adi_0202_author = 2131368314;
        public static final int item_adi_0202_icon = 2131368315;
        public static final int item_adi_0202_title = 2131368316;
        public static final int item_adl_0100_count = 2131368317;
        public static final int item_adu_0100_anim = 2131368318;
        public static final int item_adu_0100_check = 2131368319;
        public static final int item_adu_0100_name = 2131368320;
        public static final int item_adu_0100_size = 2131368321;
        public static final int item_adu_0100_state = 2131368322;
        public static final int item_ai_professional_sumup_equity_expire_time = 2131368323;
        public static final int item_ai_professional_sumup_equity_time = 2131368324;
        /**
         * "item_alb_" sorts before "item_album" because '_' sorts before 'u'. So the alb_0500
         * group (2131368325 to 2131368329) precedes item_album_cover (2131368330).
         */
        public static final int item_alb_0500_delete = 2131368325;
        public static final int item_alb_0500_down = 2131368326;
        public static final int item_alb_0500_edit = 2131368327;
        public static final int item_alb_0500_title = 2131368328;
        public static final int item_alb_0500_up = 2131368329;
        public static final int item_album_cover = 2131368330;
        public static final int item_album_date = 2131368331;
        public static final int item_album_title = 2131368332;
        public static final int item_arc_0100_author = 2131368333;
        public static final int item_arc_0100_cb = 2131368334;
        public static final int item_arc_0100_date = 2131368335;
        public static final int item_arc_0100_down_number = 2131368336;
        public static final int item_arc_0100_memo = 2131368337;
        public static final int item_arc_0100_switcher = 2131368338;
        public static final int item_arc_0100_title = 2131368339;
        public static final int item_arc_0200_author = 2131368340;
        public static final int item_arc_0200_cb = 2131368341;
        public static final int item_arc_0200_date = 2131368342;
        public static final int item_arc_0200_down_number = 2131368343;
        public static final int item_arc_0200_memo = 2131368344;
        public static final int item_arc_0200_title = 2131368345;
        public static final int item_arrow_details = 2131368346;
        public static final int item_asf_0100_content = 2131368347;
        public static final int item_asf_0100_generating = 2131368348;
        public static final int item_asf_0100_title = 2131368349;
        public static final int item_asf_0200_title = 2131368350;
        public static final int item_asf_0300_abandon = 2131368351;
        public static final int item_asf_0300_content = 2131368352;
        public static final int item_asf_0300_content_layout = 2131368353;
        public static final int item_asf_0300_generating = 2131368354;
        public static final int item_asf_0300_refresh = 2131368355;
        public static final int item_asf_0300_replace = 2131368356;
        public static final int item_asf_0300_replace_layout = 2131368357;
        public static final int item_asf_0300_title = 2131368358;
        public static final int item_asf_0400_content = 2131368359;
        public static final int item_asf_0400_generating = 2131368360;
        public static final int item_asf_0500_content = 2131368361;
        public static final int item_bg = 2131368362;
        public static final int item_bii_0100_list = 2131368363;
        public static final int item_bii_0100_price = 2131368364;
        public static final int item_bii_0100_total = 2131368365;
        public static final int item_bii_0200_address = 2131368366;
        public static final int item_bii_0200_address2 = 2131368367;
        public static final int item_bii_0200_email = 2131368368;
        public static final int item_bii_0200_fpphone = 2131368369;
        public static final int item_bii_0200_img_code = 2131368370;
        public static final int item_bii_0200_img_code_et = 2131368371;
        public static final int item_bii_0200_img_code_refresh = 2131368372;
        public static final int item_bii_0200_invoice = 2131368373;
        public static final int item_bii_0200_invoice_content = 2131368374;
        public static final int item_bii_0200_invoice_content_layout = 2131368375;
        public static final int item_bii_0200_invoice_unit_layout = 2131368376;
        public static final int item_bii_0200_nsrsbh = 2131368377;
        public static final int item_bii_0200_organization = 2131368378;
        public static final int item_bii_0200_pay_method = 2131368379;
        public static final int item_bii_0200_pay_method_layout = 2131368380;
        public static final int item_bii_0200_phone = 2131368381;
        public static final int item_bii_0200_receiver = 2131368382;
        public static final int item_bii_0200_remark = 2131368383;
        public static final int item_bii_0200_see_remittance_process = 2131368384;
        /**
         * Each numbered group from 000 to 002 takes six consecutive values in the same suffix
         * order: bare, audio, course, delete, format, title. Group 000 runs from 2131368385 to
         * 2131368390, and group 001 starts at 2131368391. Code that pairs these ids by index
         * cannot rely on a fixed offset alone, because other sections of this list are not evenly
         * spaced.
         */
        public static final int item_book_last_read_000 = 2131368385;
        public static final int item_book_last_read_000_audio = 2131368386;
        public static final int item_book_last_read_000_course = 2131368387;
        public static final int item_book_last_read_000_delete = 2131368388;
        public static final int item_book_last_read_000_format = 2131368389;
        public static final int item_book_last_read_000_title = 2131368390;
        public static final int item_book_last_read_001 = 2131368391;
        public static final int item_book_last_read_001_audio = 2131368392;
        public static final int item_book_last_read_001_course = 2131368393;
        public static final int item_book_last_read_001_delete = 2131368394;
        public static final int item_book_last_read_001_format = 2131368395;
        public static final int item_book_last_read_001_title = 2131368396;
        public static final int item_book_last_read_002 = 2131368397;
        public static final int item_book_last_read_002_audio = 2131368398;
        public static final int item_book_last_read_002_course = 2131368399;
        public static final int item_book_last_read_002_delete = 2131368400;
        public static final int item_book_last_read_002_format = 2131368401;
        public static final int item_book_last_read_002_title = 2131368402;
        public static final int item_book_last_read_003 = 2131368403;
        public static final int item_book_last_read_003_audio = 2131368404;
        public static final int item_book_last_read_003_course = 2131368405;
        /**
         * This is the largest value here. It is 16115241 below Integer.MAX_VALUE (2147483647), so
         * every value fits in a positive int.
         */
        public static final int item_book_last_read_003_delete = 2131368406;

    }

}
