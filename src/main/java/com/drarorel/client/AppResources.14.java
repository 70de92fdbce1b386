package com.drarorel.client;

/**
 * Holds only nested tables of constants. Nothing here is computed at run time, so every value
 * below is fixed when this file is compiled.
 */
public final class AppResources {

    /**
     * Every field is a constant variable (a static final int set from a literal), so javac copies
     * the number into each class that reads it. A changed value does not reach classes compiled
     * earlier; rebuild every caller, or it keeps using the old number.
     */
    public static final class id {
        /**
         * Names run in ASCII order, where uppercase letters and '_' sort before lowercase letters.
         * That is why allCheckbox comes before all_book_notice, and ann_node_* before annals_*.
         * Values rise with the names and must stay unique: the fields are compile-time constants,
         * so two of them with the same value used as case labels in one switch would not compile.
         * From this entry (2131362925) through album_directory_switcher (2131363278), the 354
         * entries use the 354 values with no gap, so _input_cancel on the next line is 2131362925
         * + 1 = 2131362926. Inserting a name inside that run means shifting every later value by
         * one. Every caller then has to be recompiled, as noted above.
         */
        public static final int ai_professional_sumup_edit_chapter_close = 2131362925;
        public static final int ai_professional_sumup_edit_chapter_input_cancel = 2131362926;
        public static final int ai_professional_sumup_edit_chapter_input_confirm = 2131362927;
        public static final int ai_professional_sumup_edit_chapter_input_title = 2131362928;
        public static final int ai_professional_sumup_edit_chapter_notice = 2131362929;
        public static final int ai_professional_sumup_edit_chapter_title = 2131362930;
        public static final int ai_professional_sumup_edit_chapter_title_notice = 2131362931;
        public static final int ai_professional_sumup_history = 2131362932;
        public static final int ai_professional_sumup_history_back = 2131362933;
        public static final int ai_professional_sumup_history_cancel = 2131362934;
        public static final int ai_professional_sumup_history_content = 2131362935;
        public static final int ai_professional_sumup_history_edit = 2131362936;
        public static final int ai_professional_sumup_history_input = 2131362937;
        public static final int ai_professional_sumup_history_input_clear = 2131362938;
        public static final int ai_professional_sumup_history_search = 2131362939;
        public static final int ai_professional_sumup_history_search_root = 2131362940;
        public static final int ai_professional_sumup_history_switcher = 2131362941;
        public static final int ai_professional_sumup_new = 2131362942;
        public static final int ai_professional_sumup_save_notice = 2131362943;
        public static final int ai_professional_sumup_save_notice_close = 2131362944;
        public static final int ai_professional_sumup_save_notice_new = 2131362945;
        public static final int ai_professional_sumup_save_notice_old = 2131362946;
        public static final int ai_professional_sumup_save_notice_title = 2131362947;
        public static final int ai_professional_sumup_shadow = 2131362948;
        public static final int ai_radio_group = 2131362949;
        public static final int ai_radio_group_holder = 2131362950;
        public static final int ai_scatter_landscape_answer = 2131362951;
        public static final int ai_scatter_landscape_back = 2131362952;
        public static final int ai_scatter_landscape_collapse = 2131362953;
        public static final int ai_scatter_landscape_collapse_view = 2131362954;
        public static final int ai_scatter_landscape_content = 2131362955;
        public static final int ai_scatter_landscape_down = 2131362956;
        public static final int ai_scatter_landscape_expand = 2131362957;
        public static final int ai_scatter_landscape_failure = 2131362958;
        public static final int ai_scatter_landscape_question = 2131362959;
        public static final int ai_scatter_landscape_refresh = 2131362960;
        public static final int ai_scatter_landscape_switch = 2131362961;
        public static final int ai_scatter_landscape_title = 2131362962;
        public static final int ai_scatter_right_layout = 2131362963;
        public static final int ai_select_subject_cancle = 2131362964;
        public static final int ai_select_subject_confirm = 2131362965;
        public static final int ai_select_subject_first = 2131362966;
        public static final int ai_select_subject_second = 2131362967;
        public static final int ai_single_clever_close = 2131362968;
        public static final int ai_single_clever_content = 2131362969;
        public static final int ai_single_clever_rebuild = 2131362970;
        public static final int ai_single_clever_rebuild_01 = 2131362971;
        public static final int ai_single_clever_switcher = 2131362972;
        public static final int ai_single_clever_tab = 2131362973;
        public static final int ai_single_clever_vp = 2131362974;
        public static final int ai_sumup_home_next_01 = 2131362975;
        public static final int ai_sumup_home_next_02 = 2131362976;
        public static final int ai_sumup_home_switcher = 2131362977;
        public static final int ai_sunburst_back = 2131362978;
        public static final int ai_sunburst_content = 2131362979;
        public static final int ai_sunburst_down = 2131362980;
        public static final int ai_sunburst_failure = 2131362981;
        public static final int ai_sunburst_refresh = 2131362982;
        public static final int ai_sunburst_switch = 2131362983;
        public static final int ai_sunburst_title = 2131362984;
        public static final int ai_uploaded_article_close = 2131362985;
        public static final int ai_uploaded_article_content = 2131362986;
        public static final int ai_uploaded_article_finish = 2131362987;
        public static final int ai_uploaded_article_reload = 2131362988;
        public static final int ai_uploaded_article_switcher = 2131362989;
        public static final int ai_vip_content = 2131362990;
        public static final int ai_vip_open_action = 2131362991;
        public static final int ai_vip_open_close = 2131362992;
        public static final int ai_vip_open_equity = 2131362993;
        public static final int ai_vip_open_notice = 2131362994;
        public static final int ai_vip_open_notice_left = 2131362995;
        public static final int ai_vip_open_sub_title = 2131362996;
        public static final int ai_vip_open_title = 2131362997;
        public static final int ai_vip_tab_tv = 2131362998;
        public static final int aigc_check = 2131362999;
        public static final int aigc_pay_repeat_ratio = 2131363000;
        public static final int aigc_pay_repeat_ratio_layout = 2131363001;
        public static final int aigc_pay_repeat_ratio_text = 2131363002;
        public static final int aigc_pay_success_jianjie_download = 2131363003;
        public static final int aigc_pay_success_jianjie_download_switcher = 2131363004;
        public static final int aigc_pay_success_jianjie_open = 2131363005;
        public static final int aigc_pay_success_jianjie_progress = 2131363006;
        public static final int aigc_pay_success_more_service = 2131363007;
        public static final int aigc_pay_success_quanwen_download = 2131363008;
        public static final int aigc_pay_success_quanwen_download_switcher = 2131363009;
        public static final int aigc_pay_success_quanwen_open = 2131363010;
        public static final int aigc_pay_success_quanwen_progress = 2131363011;
        public static final int aigc_sample_jianjie = 2131363012;
        public static final int aigc_sample_quanwen = 2131363013;
        public static final int aip_0100_block = 2131363014;
        public static final int aip_0100_title = 2131363015;
        public static final int aip_0100_title_root = 2131363016;
        public static final int aip_0200_ai_notice = 2131363017;
        public static final int aip_0200_answering_notice = 2131363018;
        public static final int aip_0200_answering_notice_00 = 2131363019;
        public static final int aip_0200_article_content = 2131363020;
        public static final int aip_0200_article_num = 2131363021;
        public static final int aip_0200_article_page = 2131363022;
        public static final int aip_0200_article_root = 2131363023;
        public static final int aip_0200_article_sumup = 2131363024;
        public static final int aip_0200_chart = 2131363025;
        public static final int aip_0200_container = 2131363026;
        public static final int aip_0200_content = 2131363027;
        public static final int aip_0200_content_parent = 2131363028;
        public static final int aip_0200_copy = 2131363029;
        public static final int aip_0200_dislike = 2131363030;
        public static final int aip_0200_intent_article_content = 2131363031;
        public static final int aip_0200_intent_article_expand = 2131363032;
        public static final int aip_0200_intent_article_page = 2131363033;
        public static final int aip_0200_intent_article_root = 2131363034;
        public static final int aip_0200_intent_author_content = 2131363035;
        public static final int aip_0200_intent_author_expand = 2131363036;
        public static final int aip_0200_intent_author_page = 2131363037;
        public static final int aip_0200_intent_author_root = 2131363038;
        public static final int aip_0200_intent_chart_expand = 2131363039;
        public static final int aip_0200_intent_chart_root = 2131363040;
        public static final int aip_0200_intent_fund_content = 2131363041;
        public static final int aip_0200_intent_fund_expand = 2131363042;
        public static final int aip_0200_intent_fund_page = 2131363043;
        public static final int aip_0200_intent_fund_root = 2131363044;
        public static final int aip_0200_intent_journal_content = 2131363045;
        public static final int aip_0200_intent_journal_expand = 2131363046;
        public static final int aip_0200_intent_journal_page = 2131363047;
        public static final int aip_0200_intent_journal_root = 2131363048;
        public static final int aip_0200_intent_org_content = 2131363049;
        public static final int aip_0200_intent_org_expand = 2131363050;
        public static final int aip_0200_intent_org_root = 2131363051;
        public static final int aip_0200_like = 2131363052;
        public static final int aip_0200_like_parent = 2131363053;
        public static final int aip_0200_line_00 = 2131363054;
        public static final int aip_0200_line_01 = 2131363055;
        public static final int aip_0200_line_02 = 2131363056;
        public static final int aip_0200_line_03 = 2131363057;
        public static final int aip_0200_line_04 = 2131363058;
        public static final int aip_0200_loading_notice = 2131363059;
        public static final int aip_0200_loading_notice_00 = 2131363060;
        public static final int aip_0200_normal_content = 2131363061;
        public static final int aip_0200_note = 2131363062;
        public static final int aip_0200_polish_comparison = 2131363063;
        public static final int aip_0200_polish_comparison_content = 2131363064;
        public static final int aip_0200_polish_parent = 2131363065;
        public static final int aip_0200_rebuild = 2131363066;
        public static final int aip_0200_speak = 2131363067;
        public static final int aip_0200_speaking = 2131363068;
        public static final int aip_0200_stop_notice = 2131363069;
        public static final int aip_0200_table_content_parent = 2131363070;
        public static final int aip_0200_tag = 2131363071;
        public static final int aip_0200_think_content = 2131363072;
        public static final int aip_0200_think_content_expand = 2131363073;
        public static final int aip_0200_think_content_switcher = 2131363074;
        public static final int aip_0200_think_loading_notice = 2131363075;
        public static final int aip_0200_think_loading_notice_content = 2131363076;
        public static final int aip_0201_source = 2131363077;
        public static final int aip_0201_title = 2131363078;
        public static final int aip_0202_page = 2131363079;
        public static final int aip_0203_author = 2131363080;
        public static final int aip_0203_sort = 2131363081;
        public static final int aip_0203_source = 2131363082;
        public static final int aip_0203_title = 2131363083;
        public static final int aip_0204_area = 2131363084;
        public static final int aip_0204_icon = 2131363085;
        public static final int aip_0204_line = 2131363086;
        public static final int aip_0204_name = 2131363087;
        public static final int aip_0204_org = 2131363088;
        public static final int aip_0204_professional = 2131363089;
        public static final int aip_0205_count = 2131363090;
        public static final int aip_0205_icon = 2131363091;
        public static final int aip_0205_name = 2131363092;
        public static final int aip_0205_parent = 2131363093;
        public static final int aip_0206_awards = 2131363094;
        public static final int aip_0206_core = 2131363095;
        public static final int aip_0206_cover = 2131363096;
        public static final int aip_0206_cssci = 2131363097;
        public static final int aip_0206_ei = 2131363098;
        public static final int aip_0206_netfirst = 2131363099;
        public static final int aip_0206_ota = 2131363100;
        public static final int aip_0206_otb = 2131363101;
        public static final int aip_0206_tags = 2131363102;
        public static final int aip_0206_title = 2131363103;
        public static final int aip_0206_unit = 2131363104;
        public static final int aip_0207_count = 2131363105;
        public static final int aip_0207_name = 2131363106;
        public static final int aip_0207_sort = 2131363107;
        public static final int aip_0207_subject = 2131363108;
        public static final int aip_0207_unit = 2131363109;
        public static final int aip_0207_url = 2131363110;
        public static final int aip_0300_content = 2131363111;
        public static final int aip_0300_equity = 2131363112;
        public static final int aip_0301_title = 2131363113;
        public static final int aip_0400_00 = 2131363114;
        public static final int aip_0400_01 = 2131363115;
        public static final int aip_0400_02 = 2131363116;
        public static final int aip_0400_03 = 2131363117;
        public static final int aip_0400_04 = 2131363118;
        public static final int aip_0400_05 = 2131363119;
        public static final int aip_0400_06 = 2131363120;
        public static final int aip_0500_delete = 2131363121;
        public static final int aip_0500_name = 2131363122;
        public static final int aip_0500_name_parent = 2131363123;
        public static final int aip_0500_time = 2131363124;
        public static final int aip_0500_time_notice = 2131363125;
        public static final int aip_0600_order = 2131363126;
        public static final int aip_0600_question = 2131363127;
        public static final int aip_0700_article_content = 2131363128;
        public static final int aip_0700_article_num = 2131363129;
        public static final int aip_0700_article_root = 2131363130;
        public static final int aip_0700_container = 2131363131;
        public static final int aip_0700_copy = 2131363132;
        public static final int aip_0700_dislike = 2131363133;
        public static final int aip_0700_empty_notice = 2131363134;
        public static final int aip_0700_like = 2131363135;
        public static final int aip_0700_like_parent = 2131363136;
        public static final int aip_0700_line_00 = 2131363137;
        public static final int aip_0700_line_01 = 2131363138;
        public static final int aip_0700_loading_notice = 2131363139;
        public static final int aip_0700_loading_notice_00 = 2131363140;
        public static final int aip_0700_loading_parent = 2131363141;
        public static final int aip_0700_rebuild = 2131363142;
        public static final int aip_0800_delete = 2131363143;
        public static final int aip_0800_name = 2131363144;
        public static final int aip_0800_name_parent = 2131363145;
        public static final int aip_0800_time = 2131363146;
        public static final int aip_0800_time_notice = 2131363147;
        public static final int aip_0900_download = 2131363148;
        public static final int aip_0900_local = 2131363149;
        public static final int aip_0900_search = 2131363150;
        public static final int aip_0900_title = 2131363151;
        public static final int aip_0900_upload = 2131363152;
        public static final int aip_1000_delete = 2131363153;
        public static final int aip_1000_icon = 2131363154;
        public static final int aip_1000_name = 2131363155;
        public static final int aip_1000_notice = 2131363156;
        public static final int aip_1000_select = 2131363157;
        public static final int aip_1100_container = 2131363158;
        public static final int aip_1100_content = 2131363159;
        public static final int aip_1100_copy = 2131363160;
        public static final int aip_1100_dislike = 2131363161;
        public static final int aip_1100_like = 2131363162;
        public static final int aip_1100_like_parent = 2131363163;
        public static final int aip_1100_line_00 = 2131363164;
        public static final int aip_1100_line_01 = 2131363165;
        public static final int aip_1100_loading_notice = 2131363166;
        public static final int aip_1100_loading_notice_00 = 2131363167;
        public static final int aip_1100_loading_parent = 2131363168;
        public static final int aip_1100_rebuild = 2131363169;
        public static final int aip_1200_ai_notice = 2131363170;
        public static final int aip_1200_answering_notice = 2131363171;
        public static final int aip_1200_answering_notice_00 = 2131363172;
        public static final int aip_1200_container = 2131363173;
        public static final int aip_1200_content = 2131363174;
        public static final int aip_1200_content_parent = 2131363175;
        public static final int aip_1200_copy = 2131363176;
        public static final int aip_1200_dislike = 2131363177;
        public static final int aip_1200_like = 2131363178;
        public static final int aip_1200_like_parent = 2131363179;
        public static final int aip_1200_line_00 = 2131363180;
        public static final int aip_1200_line_01 = 2131363181;
        public static final int aip_1200_line_02 = 2131363182;
        public static final int aip_1200_line_03 = 2131363183;
        public static final int aip_1200_loading_notice = 2131363184;
        public static final int aip_1200_loading_notice_00 = 2131363185;
        public static final int aip_1200_normal_content = 2131363186;
        public static final int aip_1200_note = 2131363187;
        public static final int aip_1200_rebuild = 2131363188;
        public static final int aip_1200_speak = 2131363189;
        public static final int aip_1200_speaking = 2131363190;
        public static final int aip_1200_stop_notice = 2131363191;
        public static final int aip_1200_table_content_parent = 2131363192;
        public static final int aip_1200_think_content = 2131363193;
        public static final int aip_1200_think_content_expand = 2131363194;
        public static final int aip_1200_think_content_switcher = 2131363195;
        public static final int aip_1200_think_loading_notice = 2131363196;
        public static final int aip_1200_think_loading_notice_content = 2131363197;
        public static final int aip_1300_open_vip = 2131363198;
        public static final int aip_1300_open_vip_icon = 2131363199;
        public static final int aip_1300_open_vip_title = 2131363200;
        public static final int aip_1300_single_pay = 2131363201;
        public static final int aip_1300_single_pay_icon = 2131363202;
        public static final int aip_1300_single_pay_price = 2131363203;
        public static final int aip_1300_single_pay_title = 2131363204;
        public static final int aip_1400_notice = 2131363205;
        public static final int aiv_corpus_cover = 2131363206;
        public static final int alb_0001_cb = 2131363207;
        public static final int alb_0001_cover = 2131363208;
        public static final int alb_0001_delete = 2131363209;
        public static final int alb_0001_edit = 2131363210;
        public static final int alb_0001_order = 2131363211;
        public static final int alb_0001_title = 2131363212;
        public static final int alb_0001_type = 2131363213;
        public static final int alb_0003_cb = 2131363214;
        public static final int alb_0003_root = 2131363215;
        public static final int alb_0003_title = 2131363216;
        public static final int alb_0100_current_page = 2131363217;
        public static final int alb_0100_loading = 2131363218;
        public static final int alb_0100_next_page = 2131363219;
        public static final int alb_0100_num = 2131363220;
        public static final int alb_0100_page_holder = 2131363221;
        public static final int alb_0100_previous_page = 2131363222;
        public static final int alb_0100_rv = 2131363223;
        public static final int alb_0100_total_page = 2131363224;
        public static final int alb_0101_icon = 2131363225;
        public static final int alb_0101_num = 2131363226;
        public static final int alb_0101_title = 2131363227;
        public static final int alb_0300_catagory = 2131363228;
        public static final int alb_0301_cover = 2131363229;
        public static final int alb_0301_like_num = 2131363230;
        public static final int alb_0301_title = 2131363231;
        public static final int alb_0301_viewcount = 2131363232;
        public static final int alb_0600_arrow = 2131363233;
        public static final int alb_0600_holder = 2131363234;
        public static final int alb_0600_line = 2131363235;
        public static final int alb_0600_rv = 2131363236;
        public static final int alb_0600_title = 2131363237;
        public static final int alb_0601_order = 2131363238;
        public static final int alb_0601_title = 2131363239;
        public static final int alb_0601_type = 2131363240;
        public static final int album_ai_hint = 2131363241;
        public static final int album_cardView = 2131363242;
        public static final int album_cover = 2131363243;
        public static final int album_detail_comment_view = 2131363244;
        public static final int album_details_appbar = 2131363245;
        public static final int album_details_back = 2131363246;
        public static final int album_details_bottom_holder = 2131363247;
        public static final int album_details_bottom_line = 2131363248;
        public static final int album_details_buy = 2131363249;
        public static final int album_details_collect = 2131363250;
        public static final int album_details_comment = 2131363251;
        public static final int album_details_comment_input = 2131363252;
        public static final int album_details_constraintLayout = 2131363253;
        public static final int album_details_coordinator = 2131363254;
        public static final int album_details_cursor_view = 2131363255;
        public static final int album_details_editor = 2131363256;
        public static final int album_details_focus = 2131363257;
        public static final int album_details_image = 2131363258;
        public static final int album_details_like = 2131363259;
        public static final int album_details_line = 2131363260;
        public static final int album_details_more = 2131363261;
        public static final int album_details_num_cover = 2131363262;
        public static final int album_details_num_desc = 2131363263;
        public static final int album_details_num_holder = 2131363264;
        public static final int album_details_num_title = 2131363265;
        public static final int album_details_original_price = 2131363266;
        public static final int album_details_price = 2131363267;
        public static final int album_details_relate = 2131363268;
        public static final int album_details_reload = 2131363269;
        public static final int album_details_search = 2131363270;
        public static final int album_details_summary = 2131363271;
        public static final int album_details_switcher = 2131363272;
        public static final int album_details_title = 2131363273;
        public static final int album_details_toolbarLayout = 2131363274;
        public static final int album_details_top_holder = 2131363275;
        public static final int album_details_view = 2131363276;
        public static final int album_directory_reload = 2131363277;
        public static final int album_directory_switcher = 2131363278;
        /**
         * Values 2131363279 and 2131363280 sit unused between album_directory_switcher
         * (2131363278) and this entry (2131363281). A name that sorts here can take one of them
         * without renumbering the entries after it.
         */
        public static final int album_type_finish = 2131363281;
        public static final int album_type_radio_group = 2131363282;
        public static final int album_type_serial = 2131363283;
        /**
         * Three values, 2131363284 to 2131363286, are unused between album_type_serial
         * (2131363283) and this entry (2131363287).
         */
        public static final int ali_pay_checked = 2131363287;
        public static final int align_right = 2131363288;
        /**
         * Values 2131363289 and 2131363290 are unused between align_right (2131363288) and this
         * entry (2131363291).
         */
        public static final int allCheckbox = 2131363291;
        /**
         * Value 2131363292 is unused between allCheckbox (2131363291) and this entry (2131363293).
         */
        public static final int all_book_notice = 2131363293;
        public static final int all_checkbox_text = 2131363294;
        public static final int all_orders = 2131363295;
        public static final int all_orders_icon = 2131363296;
        public static final int all_orders_num = 2131363297;
        /**
         * This is the widest gap in the table. The twelve values 2131363298 through 2131363309 are
         * unused between all_orders_num (2131363297) and this entry (2131363310). From here to
         * analys_success_layout the values run without a break, 2131363310 to 2131363315.
         */
        public static final int amount = 2131363310;
        public static final int amount_edit = 2131363311;
        public static final int amount_select_des = 2131363312;
        public static final int amount_select_layout = 2131363313;
        public static final int amount_select_sum = 2131363314;
        public static final int analys_success_layout = 2131363315;
        /**
         * Values 2131363316 to 2131363318 are unused between analys_success_layout (2131363315)
         * and this entry (2131363319). From here to the end of the table, the 43 entries use
         * 2131363319 through 2131363361 with no gap, so any insertion in this stretch shifts every
         * later value.
         */
        public static final int animator = 2131363319;
        public static final int animator_dsr_dic_holder = 2131363320;
        public static final int animator_dsr_ent_holder = 2131363321;
        public static final int animator_dsr_pic_holder = 2131363322;
        public static final int ann_node_animator = 2131363323;
        public static final int ann_node_author = 2131363324;
        public static final int ann_node_back = 2131363325;
        public static final int ann_node_bar = 2131363326;
        public static final int ann_node_btm = 2131363327;
        public static final int ann_node_cite_num = 2131363328;
        public static final int ann_node_column_name = 2131363329;
        public static final int ann_node_column_name_left = 2131363330;
        public static final int ann_node_coordinator = 2131363331;
        public static final int ann_node_down = 2131363332;
        public static final int ann_node_down_anim = 2131363333;
        public static final int ann_node_down_num = 2131363334;
        public static final int ann_node_failure = 2131363335;
        public static final int ann_node_hunt = 2131363336;
        public static final int ann_node_info = 2131363337;
        public static final int ann_node_line = 2131363338;
        public static final int ann_node_menu = 2131363339;
        public static final int ann_node_name = 2131363340;
        public static final int ann_node_process = 2131363341;
        public static final int ann_node_publish_time = 2131363342;
        public static final int ann_node_publish_time_left = 2131363343;
        public static final int ann_node_quote = 2131363344;
        public static final int ann_node_region = 2131363345;
        public static final int ann_node_region_left = 2131363346;
        public static final int ann_node_share = 2131363347;
        public static final int ann_node_sour_cover = 2131363348;
        public static final int ann_node_sour_hold = 2131363349;
        public static final int ann_node_sour_hold_top = 2131363350;
        public static final int ann_node_sour_name = 2131363351;
        public static final int ann_node_sour_unit = 2131363352;
        public static final int ann_node_sour_year = 2131363353;
        public static final int ann_node_star = 2131363354;
        public static final int ann_node_tools_root = 2131363355;
        public static final int ann_node_type = 2131363356;
        public static final int ann_node_type_left = 2131363357;
        public static final int annals_category_child = 2131363358;
        public static final int annals_category_parent = 2131363359;
        public static final int annals_cover = 2131363360;
        /**
         * This is the highest value in the table, 2131363361. It lies 16120286 below
         * Integer.MAX_VALUE (2147483647), so adding entries one apart after it stays well within
         * int range.
         */
        public static final int annals_default_sort_tv = 2131363361;
    }

}
