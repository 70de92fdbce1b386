package com.drarorel.client;

/**
 * 应用资源
 *
 */
public final class AppResources {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The compiler copies the number into every class that reads it, so a changed value
     * reaches already built callers only after they are rebuilt. Being constants, the fields may
     * also serve as switch case labels and annotation values. Names are sorted as strings, and
     * values rise strictly in the same order, so no two fields share a value. A duplicate would
     * make a switch that lists both as cases fail to compile.
     */
    public static final class drawable {
        /**
         * From here values rise by one per name, starting at 2131232882, except where the gaps
         * noted below skip numbers.
         */
        public static final int icon_check_type_journal = 2131232882;
        public static final int icon_check_type_newspaper = 2131232883;
        public static final int icon_choice_course_arrow_bottom = 2131232884;
        public static final int icon_choice_course_arrow_top = 2131232885;
        public static final int icon_choice_course_coupon = 2131232886;
        public static final int icon_choice_course_selected_identification = 2131232887;
        public static final int icon_circle_comment = 2131232888;
        public static final int icon_circle_play = 2131232889;
        public static final int icon_circle_points = 2131232890;
        /**
         * Gap: icon_circle_points is 2131232890 and this is 2131232898, so the seven numbers
         * between them are not listed in this class. Values still rise across the gap.
         */
        public static final int icon_claim_null_01 = 2131232898;
        public static final int icon_claim_null_02 = 2131232899;
        public static final int icon_claim_success = 2131232900;
        public static final int icon_classify_audio_book = 2131232901;
        public static final int icon_classify_grid_checked = 2131232902;
        public static final int icon_classify_grid_uncheck = 2131232903;
        public static final int icon_classify_list_checked = 2131232904;
        public static final int icon_classify_list_uncheck = 2131232905;
        public static final int icon_clean = 2131232906;
        /**
         * Gap: icon_clean is 2131232906 and this is 2131232908, so 2131232907 is not listed here.
         */
        public static final int icon_clear_grey = 2131232908;
        public static final int icon_close = 2131232909;
        public static final int icon_close_181818 = 2131232910;
        public static final int icon_close_cube = 2131232911;
        public static final int icon_close_notice_cube = 2131232912;
        public static final int icon_close_recommend = 2131232913;
        public static final int icon_cnki_account_item_view = 2131232914;
        public static final int icon_cnki_account_item_work = 2131232915;
        public static final int icon_collect_c = 2131232916;
        public static final int icon_collect_n = 2131232917;
        public static final int icon_collect_s = 2131232918;
        public static final int icon_collect_small_n = 2131232919;
        public static final int icon_collect_small_y = 2131232920;
        public static final int icon_collect_y = 2131232921;
        public static final int icon_color_01 = 2131232922;
        public static final int icon_color_02 = 2131232923;
        public static final int icon_color_03 = 2131232924;
        public static final int icon_color_04 = 2131232925;
        public static final int icon_color_05 = 2131232926;
        public static final int icon_comment = 2131232927;
        public static final int icon_comment_add_pic = 2131232928;
        public static final int icon_comment_add_pic_default = 2131232929;
        public static final int icon_comment_image_add = 2131232930;
        public static final int icon_comment_more = 2131232931;
        public static final int icon_comment_no_data = 2131232932;
        public static final int icon_comment_pic_delete = 2131232933;
        public static final int icon_comment_send_default = 2131232934;
        public static final int icon_comment_send_select = 2131232935;
        public static final int icon_comment_small = 2131232936;
        public static final int icon_conference_address = 2131232937;
        public static final int icon_conference_date = 2131232938;
        public static final int icon_conference_level = 2131232939;
        public static final int icon_confirm_paper_notice = 2131232940;
        public static final int icon_copy_quote = 2131232941;
        public static final int icon_corporate_payment = 2131232942;
        public static final int icon_corpus_read = 2131232943;
        public static final int icon_corpus_search = 2131232944;
        /**
         * Because names sort as strings, c_all falls between c_a and c_b: c_a is 2131232945, c_all
         * 2131232946, c_b 2131232947. Counting letters from c_a is therefore off by one from c_b
         * onward. The run holds 21 entries, a to t plus all, ending at c_t 2131232965.
         */
        public static final int icon_corpus_sort_c_a = 2131232945;
        public static final int icon_corpus_sort_c_all = 2131232946;
        public static final int icon_corpus_sort_c_b = 2131232947;
        public static final int icon_corpus_sort_c_c = 2131232948;
        public static final int icon_corpus_sort_c_d = 2131232949;
        public static final int icon_corpus_sort_c_e = 2131232950;
        public static final int icon_corpus_sort_c_f = 2131232951;
        public static final int icon_corpus_sort_c_g = 2131232952;
        public static final int icon_corpus_sort_c_h = 2131232953;
        public static final int icon_corpus_sort_c_i = 2131232954;
        public static final int icon_corpus_sort_c_j = 2131232955;
        public static final int icon_corpus_sort_c_k = 2131232956;
        public static final int icon_corpus_sort_c_l = 2131232957;
        public static final int icon_corpus_sort_c_m = 2131232958;
        public static final int icon_corpus_sort_c_n = 2131232959;
        public static final int icon_corpus_sort_c_o = 2131232960;
        public static final int icon_corpus_sort_c_p = 2131232961;
        public static final int icon_corpus_sort_c_q = 2131232962;
        public static final int icon_corpus_sort_c_r = 2131232963;
        public static final int icon_corpus_sort_c_s = 2131232964;
        public static final int icon_corpus_sort_c_t = 2131232965;
        /**
         * The 0_ run is contiguous from 0_000 at 2131232966 to 0_024 at 2131232990. 0_100 follows
         * directly at 2131232991, only 25 above 0_000, so the suffix is not an offset from 0_000.
         */
        public static final int icon_corpus_sort_id_0_000 = 2131232966;
        public static final int icon_corpus_sort_id_0_001 = 2131232967;
        public static final int icon_corpus_sort_id_0_002 = 2131232968;
        public static final int icon_corpus_sort_id_0_003 = 2131232969;
        public static final int icon_corpus_sort_id_0_004 = 2131232970;
        public static final int icon_corpus_sort_id_0_005 = 2131232971;
        public static final int icon_corpus_sort_id_0_006 = 2131232972;
        public static final int icon_corpus_sort_id_0_007 = 2131232973;
        public static final int icon_corpus_sort_id_0_008 = 2131232974;
        public static final int icon_corpus_sort_id_0_009 = 2131232975;
        public static final int icon_corpus_sort_id_0_010 = 2131232976;
        public static final int icon_corpus_sort_id_0_011 = 2131232977;
        public static final int icon_corpus_sort_id_0_012 = 2131232978;
        public static final int icon_corpus_sort_id_0_013 = 2131232979;
        public static final int icon_corpus_sort_id_0_014 = 2131232980;
        public static final int icon_corpus_sort_id_0_015 = 2131232981;
        public static final int icon_corpus_sort_id_0_016 = 2131232982;
        public static final int icon_corpus_sort_id_0_017 = 2131232983;
        public static final int icon_corpus_sort_id_0_018 = 2131232984;
        public static final int icon_corpus_sort_id_0_019 = 2131232985;
        public static final int icon_corpus_sort_id_0_020 = 2131232986;
        public static final int icon_corpus_sort_id_0_021 = 2131232987;
        public static final int icon_corpus_sort_id_0_022 = 2131232988;
        public static final int icon_corpus_sort_id_0_023 = 2131232989;
        public static final int icon_corpus_sort_id_0_024 = 2131232990;
        public static final int icon_corpus_sort_id_0_100 = 2131232991;
        /**
         * The 1_ run has the same shape, 2131232992 to 2131233017. 1_000 is exactly 26 above
         * 0_000, one step per entry of the 0_ run. Each 1_ entry is 26 above its 0_ counterpart,
         * for example 1_100 at 2131233017 against 0_100 at 2131232991, but only while neither run
         * gains or loses an entry.
         */
        public static final int icon_corpus_sort_id_1_000 = 2131232992;
        public static final int icon_corpus_sort_id_1_001 = 2131232993;
        public static final int icon_corpus_sort_id_1_002 = 2131232994;
        public static final int icon_corpus_sort_id_1_003 = 2131232995;
        public static final int icon_corpus_sort_id_1_004 = 2131232996;
        public static final int icon_corpus_sort_id_1_005 = 2131232997;
        public static final int icon_corpus_sort_id_1_006 = 2131232998;
        public static final int icon_corpus_sort_id_1_007 = 2131232999;
        public static final int icon_corpus_sort_id_1_008 = 2131233000;
        public static final int icon_corpus_sort_id_1_009 = 2131233001;
        public static final int icon_corpus_sort_id_1_010 = 2131233002;
        public static final int icon_corpus_sort_id_1_011 = 2131233003;
        public static final int icon_corpus_sort_id_1_012 = 2131233004;
        public static final int icon_corpus_sort_id_1_013 = 2131233005;
        public static final int icon_corpus_sort_id_1_014 = 2131233006;
        public static final int icon_corpus_sort_id_1_015 = 2131233007;
        public static final int icon_corpus_sort_id_1_016 = 2131233008;
        public static final int icon_corpus_sort_id_1_017 = 2131233009;
        public static final int icon_corpus_sort_id_1_018 = 2131233010;
        public static final int icon_corpus_sort_id_1_019 = 2131233011;
        public static final int icon_corpus_sort_id_1_020 = 2131233012;
        public static final int icon_corpus_sort_id_1_021 = 2131233013;
        public static final int icon_corpus_sort_id_1_022 = 2131233014;
        public static final int icon_corpus_sort_id_1_023 = 2131233015;
        public static final int icon_corpus_sort_id_1_024 = 2131233016;
        public static final int icon_corpus_sort_id_1_100 = 2131233017;
        /**
         * The n_ run repeats the c_ order with the same 21 entries, 2131233018 to 2131233038. Each
         * n_ value is 73 above its c_ counterpart, for example n_a 2131233018 against c_a
         * 2131232945, and n_t 2131233038 against c_t 2131232965. This holds only while nothing is
         * inserted between or inside the two runs.
         */
        public static final int icon_corpus_sort_n_a = 2131233018;
        public static final int icon_corpus_sort_n_all = 2131233019;
        public static final int icon_corpus_sort_n_b = 2131233020;
        public static final int icon_corpus_sort_n_c = 2131233021;
        public static final int icon_corpus_sort_n_d = 2131233022;
        public static final int icon_corpus_sort_n_e = 2131233023;
        public static final int icon_corpus_sort_n_f = 2131233024;
        public static final int icon_corpus_sort_n_g = 2131233025;
        public static final int icon_corpus_sort_n_h = 2131233026;
        public static final int icon_corpus_sort_n_i = 2131233027;
        public static final int icon_corpus_sort_n_j = 2131233028;
        public static final int icon_corpus_sort_n_k = 2131233029;
        public static final int icon_corpus_sort_n_l = 2131233030;
        public static final int icon_corpus_sort_n_m = 2131233031;
        public static final int icon_corpus_sort_n_n = 2131233032;
        public static final int icon_corpus_sort_n_o = 2131233033;
        public static final int icon_corpus_sort_n_p = 2131233034;
        public static final int icon_corpus_sort_n_q = 2131233035;
        public static final int icon_corpus_sort_n_r = 2131233036;
        public static final int icon_corpus_sort_n_s = 2131233037;
        public static final int icon_corpus_sort_n_t = 2131233038;
        public static final int icon_corpus_sort_pick = 2131233039;
        public static final int icon_coupon_bg = 2131233040;
        public static final int icon_coupon_empty = 2131233041;
        public static final int icon_coupon_item_bg = 2131233042;
        public static final int icon_coupon_line = 2131233043;
        public static final int icon_coupon_useless = 2131233044;
        public static final int icon_course = 2131233045;
        public static final int icon_course_detail_default = 2131233046;
        public static final int icon_cover_ctx = 2131233047;
        public static final int icon_cube_close = 2131233048;
        public static final int icon_cube_pay_alipay = 2131233049;
        public static final int icon_cube_pay_amount = 2131233050;
        public static final int icon_cube_pay_mon = 2131233051;
        public static final int icon_cube_pay_save = 2131233052;
        public static final int icon_cube_pay_sun = 2131233053;
        public static final int icon_cube_pay_wechat = 2131233054;
        public static final int icon_cube_period_arr_btm = 2131233055;
        public static final int icon_cube_period_arr_top = 2131233056;
        public static final int icon_cube_period_mon = 2131233057;
        public static final int icon_cube_period_save = 2131233058;
        public static final int icon_cube_period_sort = 2131233059;
        public static final int icon_cube_period_sun = 2131233060;
        public static final int icon_cube_vip_coupon_money = 2131233061;
        public static final int icon_custom_abstract = 2131233062;
        public static final int icon_custom_action_bg = 2131233063;
        public static final int icon_custom_arrow_right = 2131233064;
        public static final int icon_custom_author = 2131233065;
        public static final int icon_custom_calalog = 2131233066;
        public static final int icon_custom_classification_number = 2131233067;
        public static final int icon_custom_conferring_unit = 2131233068;
        public static final int icon_custom_dots = 2131233069;
        public static final int icon_custom_empty = 2131233070;
        public static final int icon_custom_fulltext = 2131233071;
        public static final int icon_custom_input_bg = 2131233072;
        public static final int icon_custom_item_del = 2131233073;
        public static final int icon_custom_journal_attribute = 2131233074;
        public static final int icon_custom_keyword = 2131233075;
        public static final int icon_custom_languages = 2131233076;
        public static final int icon_custom_manage = 2131233077;
        public static final int icon_custom_meeting_level = 2131233078;
        public static final int icon_custom_meeting_name = 2131233079;
        public static final int icon_custom_org = 2131233080;
        public static final int icon_custom_paper_level = 2131233081;
        public static final int icon_custom_refer_literature = 2131233082;
        public static final int icon_custom_report_level = 2131233083;
        public static final int icon_custom_source = 2131233084;
        public static final int icon_custom_subject = 2131233085;
        public static final int icon_custom_subject_scope = 2131233086;
        public static final int icon_custom_support_fund = 2131233087;
        public static final int icon_custom_symposium = 2131233088;
        public static final int icon_custom_title = 2131233089;
        public static final int icon_custom_tutor = 2131233090;
        public static final int icon_custom_unable = 2131233091;
        public static final int icon_custom_usable = 2131233092;
        public static final int icon_cx_aigc_upload = 2131233093;
        public static final int icon_cx_home_aigc_select = 2131233094;
        public static final int icon_cx_home_aigc_unselect = 2131233095;
        public static final int icon_cx_home_cx_select = 2131233096;
        public static final int icon_cx_home_cx_unselect = 2131233097;
        public static final int icon_cx_more = 2131233098;
        /**
         * Gap: icon_cx_more is 2131233098 and this is 2131233107, so eight numbers are not listed
         * here. The 27 entries 00 to 26 are contiguous, 2131233107 to 2131233133, so
         * icon_default_n equals icon_default_00 + n for n from 0 to 26.
         */
        public static final int icon_default_00 = 2131233107;
        public static final int icon_default_01 = 2131233108;
        public static final int icon_default_02 = 2131233109;
        public static final int icon_default_03 = 2131233110;
        public static final int icon_default_04 = 2131233111;
        public static final int icon_default_05 = 2131233112;
        public static final int icon_default_06 = 2131233113;
        public static final int icon_default_07 = 2131233114;
        public static final int icon_default_08 = 2131233115;
        public static final int icon_default_09 = 2131233116;
        public static final int icon_default_10 = 2131233117;
        public static final int icon_default_11 = 2131233118;
        public static final int icon_default_12 = 2131233119;
        public static final int icon_default_13 = 2131233120;
        public static final int icon_default_14 = 2131233121;
        public static final int icon_default_15 = 2131233122;
        public static final int icon_default_16 = 2131233123;
        public static final int icon_default_17 = 2131233124;
        public static final int icon_default_18 = 2131233125;
        public static final int icon_default_19 = 2131233126;
        public static final int icon_default_20 = 2131233127;
        public static final int icon_default_21 = 2131233128;
        public static final int icon_default_22 = 2131233129;
        public static final int icon_default_23 = 2131233130;
        public static final int icon_default_24 = 2131233131;
        public static final int icon_default_25 = 2131233132;
        public static final int icon_default_26 = 2131233133;
        /**
         * The avatar run starts at 01, not 00: 2131233134 to 2131233151 for 01 to 18.
         * icon_default_avatar_n is therefore icon_default_avatar_01 + (n - 1). For example, 18
         * gives 2131233134 + 17 = 2131233151.
         */
        public static final int icon_default_avatar_01 = 2131233134;
        public static final int icon_default_avatar_02 = 2131233135;
        public static final int icon_default_avatar_03 = 2131233136;
        public static final int icon_default_avatar_04 = 2131233137;
        public static final int icon_default_avatar_05 = 2131233138;
        public static final int icon_default_avatar_06 = 2131233139;
        public static final int icon_default_avatar_07 = 2131233140;
        public static final int icon_default_avatar_08 = 2131233141;
        public static final int icon_default_avatar_09 = 2131233142;
        public static final int icon_default_avatar_10 = 2131233143;
        public static final int icon_default_avatar_11 = 2131233144;
        public static final int icon_default_avatar_12 = 2131233145;
        public static final int icon_default_avatar_13 = 2131233146;
        public static final int icon_default_avatar_14 = 2131233147;
        public static final int icon_default_avatar_15 = 2131233148;
        public static final int icon_default_avatar_16 = 2131233149;
        public static final int icon_default_avatar_17 = 2131233150;
        public static final int icon_default_avatar_18 = 2131233151;
        public static final int icon_default_calendar = 2131233152;
        public static final int icon_delete = 2131233153;
        public static final int icon_delete_device = 2131233154;
        public static final int icon_delete_red = 2131233155;
        public static final int icon_delete_search_text = 2131233156;
        public static final int icon_delete_split_word = 2131233157;
        public static final int icon_delete_subs = 2131233158;
        public static final int icon_developing = 2131233159;
        public static final int icon_device_close = 2131233160;
        /**
         * Two-digit suffixes keep string order equal to numeric order, so 10 sorts after 09.
         * Without the padding, "10" would sort before "2" and the values would no longer follow
         * the numbers. The 01 to 10 run is 2131233161 to 2131233170, and the smart_ run continues
         * at 2131233171, because "1" sorts before "s".
         */
        public static final int icon_dhi_01 = 2131233161;
        public static final int icon_dhi_02 = 2131233162;
        public static final int icon_dhi_03 = 2131233163;
        public static final int icon_dhi_04 = 2131233164;
        public static final int icon_dhi_05 = 2131233165;
        public static final int icon_dhi_06 = 2131233166;
        public static final int icon_dhi_07 = 2131233167;
        public static final int icon_dhi_08 = 2131233168;
        public static final int icon_dhi_09 = 2131233169;
        public static final int icon_dhi_10 = 2131233170;
        /**
         * The smart_ run stops at 09, 2131233171 to 2131233179, one entry fewer than the run above
         * it. Pairing the two runs by suffix has no match for 10.
         */
        public static final int icon_dhi_smart_01 = 2131233171;
        public static final int icon_dhi_smart_02 = 2131233172;
        public static final int icon_dhi_smart_03 = 2131233173;
        public static final int icon_dhi_smart_04 = 2131233174;
        public static final int icon_dhi_smart_05 = 2131233175;
        public static final int icon_dhi_smart_06 = 2131233176;
        public static final int icon_dhi_smart_07 = 2131233177;
        public static final int icon_dhi_smart_08 = 2131233178;
        public static final int icon_dhi_smart_09 = 2131233179;
        public static final int icon_dic_arrow = 2131233180;
        public static final int icon_dic_change = 2131233181;
        public static final int icon_dic_end = 2131233182;
        public static final int icon_dic_entry_back = 2131233183;
        public static final int icon_dic_entry_fore = 2131233184;
        public static final int icon_dic_entry_hunt = 2131233185;
        public static final int icon_dic_entry_menu = 2131233186;
        public static final int icon_dic_entry_next = 2131233187;
        public static final int icon_dic_entry_share = 2131233188;
        public static final int icon_dic_entry_star = 2131233189;
        public static final int icon_dic_search_book = 2131233190;
        public static final int icon_dic_search_screen_suc = 2131233191;
        public static final int icon_dic_search_screen_unc = 2131233192;
        public static final int icon_dict_home_title = 2131233193;
        public static final int icon_dict_search_confirm = 2131233194;
        public static final int icon_dict_search_reset = 2131233195;
        public static final int icon_dict_sort = 2131233196;
        public static final int icon_dict_tips = 2131233197;
        public static final int icon_dictionary_add_bookshelf = 2131233198;
        public static final int icon_dictionary_added_bookshelf = 2131233199;
        public static final int icon_dictionary_buy_book = 2131233200;
        public static final int icon_dictionary_free_read = 2131233201;
        public static final int icon_dictionary_more = 2131233202;
        public static final int icon_dictionary_read_book = 2131233203;
        public static final int icon_discount_notice = 2131233204;
        public static final int icon_down_arrow = 2131233205;
        public static final int icon_down_arrow_blue = 2131233206;
        public static final int icon_down_art = 2131233207;
        public static final int icon_down_aud = 2131233208;
        public static final int icon_down_bok = 2131233209;
        public static final int icon_down_catagory = 2131233210;
        public static final int icon_down_cor = 2131233211;
        public static final int icon_down_cou = 2131233212;
        public static final int icon_down_jou = 2131233213;
        public static final int icon_download_count = 2131233214;
        public static final int icon_download_official_letter = 2131233215;
        public static final int icon_drop_down_arrow = 2131233216;
        public static final int icon_dsc = 2131233217;
        public static final int icon_dsr_exact = 2131233218;
        public static final int icon_dsr_vague = 2131233219;
        public static final int icon_dustbin = 2131233220;
        public static final int icon_earpiece = 2131233221;
        public static final int icon_edit = 2131233222;
        public static final int icon_edit_info = 2131233223;
        public static final int icon_ellipsis_vertical = 2131233224;
        public static final int icon_embers = 2131233225;
        public static final int icon_error_toast = 2131233226;
        /**
         * Gap: icon_error_toast is 2131233226 and this is 2131233228, so 2131233227 is not listed
         * here.
         */
        public static final int icon_feedback_avatar = 2131233228;
        public static final int icon_feedback_tip = 2131233229;
        public static final int icon_filter_of_search_new = 2131233230;
        public static final int icon_float_advert_close = 2131233231;
        public static final int icon_focus_no = 2131233232;
        public static final int icon_focus_user = 2131233233;
        public static final int icon_focus_yes = 2131233234;
        public static final int icon_folder_name_edit = 2131233235;
        public static final int icon_format_caj = 2131233236;
        public static final int icon_format_doc = 2131233237;
        public static final int icon_format_docx = 2131233238;
        public static final int icon_format_kdh = 2131233239;
        public static final int icon_format_nh = 2131233240;
        public static final int icon_format_pdf = 2131233241;
        public static final int icon_format_ppt = 2131233242;
        public static final int icon_format_rtf = 2131233243;
        public static final int icon_format_txt = 2131233244;
        public static final int icon_format_wps = 2131233245;
        public static final int icon_four_points = 2131233246;
        public static final int icon_fund_organization_name = 2131233247;
        public static final int icon_fund_paper_count = 2131233248;
        public static final int icon_fund_type = 2131233249;
        public static final int icon_fund_url = 2131233250;
        public static final int icon_gens_list = 2131233251;
        public static final int icon_gens_record = 2131233252;
        public static final int icon_gray_more = 2131233253;
        public static final int icon_guide = 2131233254;
        public static final int icon_guide_cnki_account_default = 2131233255;
        public static final int icon_guide_cnki_account_select = 2131233256;
        public static final int icon_have_audio_book = 2131233257;
        public static final int icon_help_cccccc = 2131233258;
        public static final int icon_high_quote = 2131233259;
        public static final int icon_hindex_5 = 2131233260;
        public static final int icon_home_audio = 2131233261;
        public static final int icon_home_banner = 2131233262;
        public static final int icon_home_block = 2131233263;
        public static final int icon_home_books = 2131233264;
        public static final int icon_home_btm_more = 2131233265;
        public static final int icon_home_change = 2131233266;
        public static final int icon_home_chart = 2131233267;
        public static final int icon_home_college = 2131233268;
        /**
         * This run is zero-based, unlike the avatar and dhi runs. Columns 0 to 7 map to 2131233269
         * to 2131233276, so icon_home_column_n equals icon_home_column_0 + n for n from 0 to 7.
         */
        public static final int icon_home_column_0 = 2131233269;
        public static final int icon_home_column_1 = 2131233270;
        public static final int icon_home_column_2 = 2131233271;
        public static final int icon_home_column_3 = 2131233272;
        public static final int icon_home_column_4 = 2131233273;
        public static final int icon_home_column_5 = 2131233274;
        public static final int icon_home_column_6 = 2131233275;
        public static final int icon_home_column_7 = 2131233276;
        public static final int icon_home_comment = 2131233277;
        public static final int icon_home_compile = 2131233278;
        public static final int icon_home_course = 2131233279;
        public static final int icon_home_courses = 2131233280;
        public static final int icon_home_entry_context = 2131233281;
        public static final int icon_home_flash = 2131233282;
        public static final int icon_home_follow = 2131233283;
        public static final int icon_home_followed = 2131233284;
        public static final int icon_home_hand_book = 2131233285;
        public static final int icon_home_hat = 2131233286;
        public static final int icon_home_journal = 2131233287;
        public static final int icon_home_maker = 2131233288;
        public static final int icon_home_more = 2131233289;
        public static final int icon_home_new = 2131233290;
        public static final int icon_home_notice_login = 2131233291;
        public static final int icon_home_praise = 2131233292;
        public static final int icon_home_press = 2131233293;
        public static final int icon_home_rank = 2131233294;
        public static final int icon_home_search = 2131233295;
        public static final int icon_home_selected = 2131233296;
        public static final int icon_home_share = 2131233297;
        public static final int icon_home_store = 2131233298;
        public static final int icon_home_today = 2131233299;
        public static final int icon_home_tools = 2131233300;
        /**
         * Last entry. Values in this class span 2131232882 to 2131233301. A new name added in
         * sorted position keeps values ascending only if its number fits between its neighbours,
         * and it must not repeat a value already listed above.
         */
        public static final int icon_honor = 2131233301;

    }

}
