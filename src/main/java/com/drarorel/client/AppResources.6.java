package com.drarorel.client;

/**
 * Holder for integer constants grouped by nested class. Every field below is a static final int
 * set from a literal, so it is a compile-time constant. javac copies the value into each class
 * that reads it, so a changed value is only seen by callers that are recompiled too.
 */
public final class AppResources {

    /**
     * Every constant in this nested class shares the same upper 16 bits, 0x7f08, and only the
     * lower 16 bits differ. All values are positive and nonzero, so none can equal 0 or a negative
     * value that a caller might use to mean "none". Because they are compile-time constants they
     * may also serve as switch case labels.
     */
    public static final class drawable {

        /**
         * Values rise strictly from here to the end of the class and follow the names in plain
         * string order. As a result, no two names share a value. A new name slotted between two
         * others must get a value between theirs, or the ordering and uniqueness no longer hold.
         */
        public static final int check_box4_enabled = 0x7f08048b;
        public static final int check_box4_normal = 0x7f08048c;
        public static final int check_box4_style = 0x7f08048d;
        public static final int check_box5_checked = 0x7f08048e;
        public static final int check_box5_enabled = 0x7f08048f;
        public static final int check_box5_normal = 0x7f080490;
        public static final int check_box5_style = 0x7f080491;
        public static final int check_box7_checked = 0x7f080492;
        public static final int check_box7_enabled = 0x7f080493;
        public static final int check_box7_normal = 0x7f080494;
        public static final int check_box7_style = 0x7f080495;
        public static final int check_box8_checked = 0x7f080496;
        public static final int check_box8_normal = 0x7f080497;
        public static final int check_box8_style = 0x7f080498;
        public static final int check_box9_checked = 0x7f080499;
        public static final int check_box9_normal = 0x7f08049a;
        public static final int check_box9_style = 0x7f08049b;
        public static final int check_box_checked = 0x7f08049c;
        public static final int check_box_normal = 0x7f08049d;
        public static final int check_box_style = 0x7f08049e;
        public static final int check_box_ugc_style = 0x7f08049f;
        /**
         * Values are not contiguous. check_box_ugc_style is 0x7f08049f and close_view is
         * 0x7f0804a1, so 0x7f0804a0 belongs to no name here. An id must never be computed by
         * adding an offset to a neighbour.
         */
        public static final int close_view = 0x7f0804a1;
        public static final int conference_common_icon = 0x7f0804b9;
        public static final int cooperation_more_icon = 0x7f0804ba;
        public static final int corpus_author_detail_icon_edge = 0x7f0804bb;
        public static final int corpus_author_detail_shade = 0x7f0804bc;
        public static final int corpus_author_detail_v = 0x7f0804bd;
        public static final int corpus_author_icon = 0x7f0804be;
        public static final int corpus_author_icon_blurbg = 0x7f0804bf;
        public static final int corpus_catalog_triangle = 0x7f0804c0;
        public static final int corpus_detail_dot = 0x7f0804c1;
        public static final int corpus_frame = 0x7f0804c2;
        public static final int corpus_list_no_data = 0x7f0804c3;
        public static final int corpus_media_audio = 0x7f0804c4;
        public static final int corpus_media_audio_bg = 0x7f0804c5;
        public static final int corpus_media_audio_slid = 0x7f0804c6;
        public static final int corpus_media_play = 0x7f0804c7;
        public static final int corpus_media_video = 0x7f0804c8;
        public static final int corpus_media_video_bg = 0x7f0804c9;
        public static final int corpus_sort_divider = 0x7f0804ca;
        public static final int corpus_wait_icon = 0x7f0804cb;
        public static final int coupon_get_top = 0x7f0804cc;
        public static final int course_wait_icon = 0x7f0804cd;
        public static final int cover_comm_special = 0x7f0804ce;
        public static final int cover_dic_entry = 0x7f0804cf;
        public static final int cover_hand_book_banner = 0x7f0804d0;
        public static final int cover_hand_book_peruse = 0x7f0804d1;
        public static final int cover_home_entry = 0x7f0804d2;
        public static final int cover_special = 0x7f0804d3;
        public static final int ctx_aca_zlsd = 0x7f0804d4;
        public static final int ctx_academic_column = 0x7f0804d5;
        public static final int ctx_academic_home_bg = 0x7f0804d6;
        public static final int ctx_academic_time = 0x7f0804d7;
        public static final int ctx_audio_button = 0x7f0804d8;
        public static final int ctx_audio_rate = 0x7f0804d9;
        public static final int ctx_audition_end_shadow = 0x7f0804da;
        public static final int ctx_book_share_poster_one = 0x7f0804db;
        public static final int ctx_book_share_poster_two = 0x7f0804dc;
        public static final int ctx_check_record_bg = 0x7f0804dd;
        public static final int ctx_classify_book_bg = 0x7f0804de;
        public static final int ctx_classify_line = 0x7f0804df;
        public static final int ctx_cnki_number_cube = 0x7f0804e0;
        public static final int ctx_course = 0x7f0804e1;
        public static final int ctx_cube_item_period_mon = 0x7f0804e2;
        public static final int ctx_cube_item_period_not = 0x7f0804e3;
        public static final int ctx_cube_item_period_sort = 0x7f0804e4;
        public static final int ctx_cube_item_period_sun = 0x7f0804e5;
        public static final int ctx_dic_btm_bar = 0x7f0804e6;
        public static final int ctx_dic_entry = 0x7f0804e7;
        public static final int ctx_dic_search_result = 0x7f0804e8;
        public static final int ctx_dict_word = 0x7f0804e9;
        public static final int ctx_down_rate = 0x7f0804ea;
        public static final int ctx_inspection_card_bg = 0x7f0804eb;
        public static final int ctx_micro_audio_button = 0x7f0804ec;
        public static final int ctx_micro_grid = 0x7f0804ed;
        public static final int ctx_micro_shadow = 0x7f0804ee;
        public static final int ctx_node_down_button = 0x7f0804ef;
        public static final int ctx_node_free_button = 0x7f0804f0;
        public static final int ctx_node_rec_button = 0x7f0804f1;
        public static final int ctx_note_share_holder_fou = 0x7f0804f2;
        public static final int ctx_note_share_holder_one = 0x7f0804f3;
        public static final int ctx_note_share_holder_thr = 0x7f0804f4;
        public static final int ctx_note_share_holder_two = 0x7f0804f5;
        public static final int ctx_note_share_qr_code = 0x7f0804f6;
        public static final int ctx_note_share_source_fou = 0x7f0804f7;
        public static final int ctx_note_share_source_one = 0x7f0804f8;
        public static final int ctx_note_share_source_thr = 0x7f0804f9;
        public static final int ctx_note_share_source_two = 0x7f0804fa;
        public static final int ctx_notices_exec = 0x7f0804fb;
        public static final int ctx_notices_undo = 0x7f0804fc;
        public static final int ctx_privacy_exec = 0x7f0804fd;
        public static final int ctx_privacy_item = 0x7f0804fe;
        public static final int ctx_privacy_undo = 0x7f0804ff;
        /**
         * Another hole: ctx_privacy_undo is 0x7f0804ff and ctx_shadow_bottom is 0x7f080501, so
         * nothing here maps to 0x7f080500.
         */
        public static final int ctx_shadow_bottom = 0x7f080501;
        public static final int ctx_station_item_bg = 0x7f080503;
        public static final int ctx_subscription_hint = 0x7f080504;
        public static final int ctx_ugc_creation_bg = 0x7f080505;
        public static final int cube_close = 0x7f080507;
        public static final int cube_coupon_close = 0x7f080508;
        public static final int cube_no_vip_download_perm_close = 0x7f080509;
        public static final int cube_update_taste_delete_tv = 0x7f08050a;
        public static final int custom = 0x7f08050b;
        public static final int custom_dialog_bg_top = 0x7f08050c;
        /**
         * The lettered guide groups (d_, e_, f_, g_, h_, i_) each hold three names in the same
         * suffix order. The gaps between groups vary, though. For example, d_bg_guide is
         * 0x7f08050d and e_bg_guide is 0x7f08053b, so one group's value cannot be derived from
         * another's.
         */
        public static final int d_bg_guide = 0x7f08050d;
        public static final int d_bg_guide2 = 0x7f08050e;
        public static final int d_bg_guide_small = 0x7f08050f;
        /**
         * d_bg_guide_small is 0x7f08050f and default_cover is 0x7f080511. Stepping by one from the
         * d_bg_guide group therefore lands on a value with no name in this class.
         */
        public static final int default_cover = 0x7f080511;
        public static final int del_photo_pick = 0x7f080512;
        public static final int delete_icon = 0x7f080513;
        public static final int depbgn = 0x7f080514;
        public static final int dialog_alert_icon = 0x7f08051a;
        public static final int dictionary_back_icon = 0x7f08051d;
        public static final int dictionary_book_cover_shade = 0x7f08051e;
        public static final int dictionary_cover_shadow = 0x7f08051f;
        public static final int dictionary_look_entry_bg = 0x7f080520;
        public static final int dictionary_search_icon = 0x7f080521;
        public static final int dictionary_search_left_icon = 0x7f080522;
        public static final int dictionary_share_icon = 0x7f080523;
        public static final int dictionary_sort_tag_select_bg = 0x7f080524;
        public static final int dictionary_support_device_icon = 0x7f080525;
        public static final int dispatch_subject = 0x7f080526;
        public static final int dispatch_trend = 0x7f080527;
        public static final int divider_about_horizontal = 0x7f080528;
        public static final int divider_about_vertical = 0x7f080529;
        public static final int divider_block = 0x7f08052a;
        public static final int divider_block_com = 0x7f08052b;
        /**
         * The _n / _y pairs sit on adjacent values only because their names sort next to each
         * other. For example, dot_aca_hyrl_n is 0x7f08052c and dot_aca_hyrl_y is 0x7f08052d.
         * Adding any name that sorts between such a pair would break that adjacency.
         */
        public static final int dot_aca_hyrl_n = 0x7f08052c;
        public static final int dot_aca_hyrl_y = 0x7f08052d;
        public static final int down = 0x7f08052e;
        public static final int drawable_oval_bg = 0x7f080530;
        public static final int drawable_oval_bg_org_header = 0x7f080531;
        public static final int drawable_rect_gray_stroke = 0x7f080532;
        public static final int drawable_rect_login_container_bg = 0x7f080533;
        public static final int drawable_rect_register_bind_btn_bg = 0x7f080534;
        public static final int drawable_rect_register_bind_btn_bg_enable = 0x7f080535;
        public static final int drawable_select_cccccc = 0x7f080536;
        public static final int e_bg_guide = 0x7f08053b;
        public static final int e_bg_guide2 = 0x7f08053c;
        public static final int e_bg_guide_small = 0x7f08053d;
        public static final int edit_cursor = 0x7f08053f;
        public static final int edit_text_cursor = 0x7f080540;
        public static final int editor_icon_arrow_press = 0x7f080541;
        public static final int editor_icon_desc_delete = 0x7f080542;
        public static final int editor_unit_bg_describe = 0x7f080543;
        public static final int email_pwd_bg = 0x7f080544;
        public static final int email_user_bg = 0x7f080545;
        public static final int entry_pack_month_n = 0x7f080546;
        public static final int entry_pack_month_y = 0x7f080547;
        public static final int entry_pack_year_n = 0x7f080548;
        public static final int entry_pack_year_y = 0x7f080549;
        public static final int epub = 0x7f08054a;
        public static final int epub_bg = 0x7f08054f;
        public static final int epub_corner_icon = 0x7f080550;
        public static final int et_toolbar_list = 0x7f080553;
        public static final int et_toolbar_list2 = 0x7f080554;
        public static final int et_toolbar_list2_s = 0x7f080555;
        public static final int et_toolbar_list_s = 0x7f080556;
        public static final int expo_pur_success_notice_icon = 0x7f08057f;
        public static final int f_bg_guide = 0x7f080580;
        public static final int f_bg_guide2 = 0x7f080581;
        public static final int f_bg_guide_small = 0x7f080582;
        public static final int format_caj_icon = 0x7f080589;
        public static final int format_epub_icon = 0x7f08058a;
        public static final int format_kdh_icon = 0x7f08058b;
        public static final int format_nh_icon = 0x7f08058c;
        public static final int format_pdf_icon = 0x7f08058d;
        public static final int g_bg_guide = 0x7f08058e;
        public static final int g_bg_guide2 = 0x7f08058f;
        public static final int g_bg_guide_small = 0x7f080590;
        public static final int gray_color_back = 0x7f080593;
        public static final int guide_item_c = 0x7f080594;
        public static final int guide_item_n = 0x7f080595;
        public static final int h_bg_guide = 0x7f080596;
        public static final int h_bg_guide2 = 0x7f080597;
        public static final int h_bg_guide_small = 0x7f080598;
        public static final int home_sort_tag_select_bg = 0x7f08059a;
        public static final int hot_scholar = 0x7f08059b;
        public static final int i_bg_guide = 0x7f0805aa;
        public static final int i_bg_guide2 = 0x7f0805ab;
        public static final int i_bg_guide_small = 0x7f0805ac;
        public static final int ic_close_black = 0x7f0805bb;
        public static final int icon_aca_add_concern = 0x7f0805f8;
        public static final int icon_aca_arrow_down = 0x7f0805f9;
        public static final int icon_aca_arrow_up = 0x7f0805fa;
        public static final int icon_aca_bottom_feedback = 0x7f0805fb;
        public static final int icon_aca_bzgz_default = 0x7f0805fc;
        public static final int icon_aca_bzgz_fire = 0x7f0805fd;
        public static final int icon_aca_bzgz_help = 0x7f0805fe;
        public static final int icon_aca_bzgz_help_shadow = 0x7f0805ff;
        public static final int icon_aca_bzgz_select = 0x7f080600;
        public static final int icon_aca_cancel_concern = 0x7f080601;
        public static final int icon_aca_concern_loading = 0x7f080602;
        public static final int icon_aca_default_xzyw = 0x7f080603;
        public static final int icon_aca_down_arrow = 0x7f080604;
        public static final int icon_aca_employ = 0x7f080605;
        public static final int icon_aca_gnzl = 0x7f080606;
        public static final int icon_aca_help = 0x7f080607;
        public static final int icon_aca_hint_close = 0x7f080608;
        public static final int icon_aca_hwzl = 0x7f080609;
        public static final int icon_aca_hyrl_arrow = 0x7f08060a;
        public static final int icon_aca_hyrl_default = 0x7f08060b;
        public static final int icon_aca_hyrl_help = 0x7f08060c;
        public static final int icon_aca_hyrl_select = 0x7f08060d;
        /**
         * The numbered suffix is part of the name only. icon_aca_hyzb_01 to _03 happen to be
         * consecutive here, 0x7f08060e to 0x7f080610, but that comes from the string ordering, not
         * from the digits.
         */
        public static final int icon_aca_hyzb_01 = 0x7f08060e;
        public static final int icon_aca_hyzb_02 = 0x7f08060f;
        public static final int icon_aca_hyzb_03 = 0x7f080610;
        public static final int icon_aca_hyzb_default = 0x7f080611;
        public static final int icon_aca_hyzb_select = 0x7f080612;
        public static final int icon_aca_location = 0x7f080613;
        public static final int icon_aca_mzrc_tip = 0x7f080614;
        public static final int icon_aca_navigation = 0x7f080615;
        public static final int icon_aca_sjbg = 0x7f080616;
        public static final int icon_aca_subject_more = 0x7f080617;
        public static final int icon_aca_subject_more_shadow = 0x7f080618;
        public static final int icon_aca_time = 0x7f080619;
        public static final int icon_aca_unit = 0x7f08061a;
        public static final int icon_aca_website = 0x7f08061b;
        public static final int icon_aca_xzyw = 0x7f08061c;
        public static final int icon_aca_yjjz = 0x7f08061d;
        public static final int icon_aca_zlsd = 0x7f08061e;
        public static final int icon_aca_zlsd_default = 0x7f08061f;
        public static final int icon_aca_zlsd_select = 0x7f080620;
        public static final int icon_aca_ztzl_back = 0x7f080621;
        public static final int icon_aca_ztzl_default = 0x7f080622;
        public static final int icon_aca_ztzl_select = 0x7f080623;
        public static final int icon_aca_ztzl_type = 0x7f080624;
        public static final int icon_aca_zyzx = 0x7f080625;
        public static final int icon_academic_card = 0x7f080626;
        public static final int icon_academic_dialog_close = 0x7f080627;
        public static final int icon_academic_down_arrow = 0x7f080628;
        public static final int icon_academic_hotspot = 0x7f080629;
        public static final int icon_academic_lock = 0x7f08062a;
        public static final int icon_academic_lock2 = 0x7f08062b;
        public static final int icon_accounts_ad = 0x7f08062c;
        public static final int icon_add = 0x7f08062d;
        public static final int icon_add_focus = 0x7f08062e;
        public static final int icon_add_folder = 0x7f08062f;
        public static final int icon_add_gens = 0x7f080630;
        public static final int icon_add_pic = 0x7f080631;
        public static final int icon_add_split_word = 0x7f080632;
        public static final int icon_add_video_default = 0x7f080633;
        public static final int icon_add_video_select = 0x7f080634;
        public static final int icon_advert_close = 0x7f080635;
        public static final int icon_agreement_close = 0x7f080636;
        public static final int icon_ai = 0x7f080637;
        public static final int icon_ai_briefing_01 = 0x7f080638;
        public static final int icon_ai_briefing_02 = 0x7f080639;
        public static final int icon_ai_briefing_03 = 0x7f08063a;
        public static final int icon_ai_briefing_04 = 0x7f08063b;
        public static final int icon_ai_briefing_05 = 0x7f08063c;
        public static final int icon_ai_briefing_06 = 0x7f08063d;
        public static final int icon_ai_card_00 = 0x7f08063e;
        public static final int icon_ai_card_01 = 0x7f08063f;
        public static final int icon_ai_card_02 = 0x7f080640;
        public static final int icon_ai_card_03 = 0x7f080641;
        public static final int icon_ai_fund_author = 0x7f080642;
        public static final int icon_ai_fund_organization = 0x7f080643;
        public static final int icon_ai_fund_paper = 0x7f080644;
        public static final int icon_ai_org_details_location = 0x7f080645;
        public static final int icon_ai_plus = 0x7f080646;
        /**
         * In the icon_ai_plus family the numeric suffix is not an index. Names sort as strings,
         * not as numbers. So icon_ai_plus_10 is 0x7f08064f, and the next value, 0x7f080650, goes
         * to icon_ai_plus_100 rather than icon_ai_plus_11. icon_ai_plus_11 comes after _109, at
         * 0x7f08065a.
         */
        public static final int icon_ai_plus_00 = 0x7f080647;
        public static final int icon_ai_plus_01 = 0x7f080648;
        public static final int icon_ai_plus_02 = 0x7f080649;
        public static final int icon_ai_plus_03 = 0x7f08064a;
        public static final int icon_ai_plus_04 = 0x7f08064b;
        public static final int icon_ai_plus_05 = 0x7f08064c;
        /**
         * Suffixes in this family have holes. _06 is 0x7f08064d and the very next value,
         * 0x7f08064e, is _09, since _07 and _08 do not exist. A loop over suffix numbers would
         * meet names that are not defined.
         */
        public static final int icon_ai_plus_06 = 0x7f08064d;
        public static final int icon_ai_plus_09 = 0x7f08064e;
        public static final int icon_ai_plus_10 = 0x7f08064f;
        public static final int icon_ai_plus_100 = 0x7f080650;
        public static final int icon_ai_plus_101 = 0x7f080651;
        public static final int icon_ai_plus_102 = 0x7f080652;
        public static final int icon_ai_plus_103 = 0x7f080653;
        public static final int icon_ai_plus_104 = 0x7f080654;
        public static final int icon_ai_plus_105 = 0x7f080655;
        public static final int icon_ai_plus_106 = 0x7f080656;
        public static final int icon_ai_plus_107 = 0x7f080657;
        public static final int icon_ai_plus_108 = 0x7f080658;
        public static final int icon_ai_plus_109 = 0x7f080659;
        public static final int icon_ai_plus_11 = 0x7f08065a;
        public static final int icon_ai_plus_110 = 0x7f08065b;
        public static final int icon_ai_plus_111 = 0x7f08065c;
        public static final int icon_ai_plus_112 = 0x7f08065d;
        public static final int icon_ai_plus_113 = 0x7f08065e;
        public static final int icon_ai_plus_114 = 0x7f08065f;
        /**
         * _115 is 0x7f080660 and _117 is 0x7f080661. The missing _116 takes no slot, so the value
         * gap does not match the suffix gap.
         */
        public static final int icon_ai_plus_115 = 0x7f080660;
        public static final int icon_ai_plus_117 = 0x7f080661;
        public static final int icon_ai_plus_118 = 0x7f080662;
        public static final int icon_ai_plus_119 = 0x7f080663;
        public static final int icon_ai_plus_12 = 0x7f080664;
        public static final int icon_ai_plus_120 = 0x7f080665;
        public static final int icon_ai_plus_121 = 0x7f080666;
        public static final int icon_ai_plus_122 = 0x7f080667;
        public static final int icon_ai_plus_123 = 0x7f080668;
        public static final int icon_ai_plus_124 = 0x7f080669;
        public static final int icon_ai_plus_125 = 0x7f08066a;
        public static final int icon_ai_plus_126 = 0x7f08066b;
        public static final int icon_ai_plus_127 = 0x7f08066c;
        public static final int icon_ai_plus_128 = 0x7f08066d;
        public static final int icon_ai_plus_129 = 0x7f08066e;
        public static final int icon_ai_plus_13 = 0x7f08066f;
        public static final int icon_ai_plus_130 = 0x7f080670;
        public static final int icon_ai_plus_131 = 0x7f080671;
        public static final int icon_ai_plus_132 = 0x7f080672;
        public static final int icon_ai_plus_133 = 0x7f080673;
        public static final int icon_ai_plus_134 = 0x7f080674;
        public static final int icon_ai_plus_135 = 0x7f080675;
        public static final int icon_ai_plus_136 = 0x7f080676;
        public static final int icon_ai_plus_137 = 0x7f080677;
        public static final int icon_ai_plus_138 = 0x7f080678;
        public static final int icon_ai_plus_139 = 0x7f080679;
        public static final int icon_ai_plus_14 = 0x7f08067a;
        /**
         * Further missing suffixes (_140, _142, _144 to _146, and others) mean the count of names
         * in this family is smaller than the highest suffix. Anything sized from the largest
         * suffix would hold entries with no matching constant.
         */
        public static final int icon_ai_plus_141 = 0x7f08067b;
        public static final int icon_ai_plus_143 = 0x7f08067c;
        public static final int icon_ai_plus_147 = 0x7f08067d;
        public static final int icon_ai_plus_148 = 0x7f08067e;
        public static final int icon_ai_plus_149 = 0x7f08067f;
        public static final int icon_ai_plus_15 = 0x7f080680;
        public static final int icon_ai_plus_150 = 0x7f080681;
        public static final int icon_ai_plus_151 = 0x7f080682;
        public static final int icon_ai_plus_152 = 0x7f080683;
        public static final int icon_ai_plus_153 = 0x7f080684;
        /**
         * _153 is 0x7f080684 and _156 is 0x7f080685. Two suffixes are skipped here with no gap in
         * value, which again shows the suffix cannot be used as an offset.
         */
        public static final int icon_ai_plus_156 = 0x7f080685;
        public static final int icon_ai_plus_158 = 0x7f080686;
        public static final int icon_ai_plus_159 = 0x7f080687;
        public static final int icon_ai_plus_16 = 0x7f080688;
        public static final int icon_ai_plus_160 = 0x7f080689;
        public static final int icon_ai_plus_161 = 0x7f08068a;
        public static final int icon_ai_plus_162 = 0x7f08068b;
        public static final int icon_ai_plus_163 = 0x7f08068c;
        public static final int icon_ai_plus_164 = 0x7f08068d;
        public static final int icon_ai_plus_165 = 0x7f08068e;
        public static final int icon_ai_plus_166 = 0x7f08068f;
        public static final int icon_ai_plus_167 = 0x7f080690;
        public static final int icon_ai_plus_168 = 0x7f080691;
        public static final int icon_ai_plus_17 = 0x7f080692;
        public static final int icon_ai_plus_172 = 0x7f080693;
        public static final int icon_ai_plus_173 = 0x7f080694;
        public static final int icon_ai_plus_174 = 0x7f080695;
        public static final int icon_ai_plus_175 = 0x7f080696;
        public static final int icon_ai_plus_176 = 0x7f080697;
        public static final int icon_ai_plus_177 = 0x7f080698;
        public static final int icon_ai_plus_178 = 0x7f080699;
        public static final int icon_ai_plus_179 = 0x7f08069a;
        public static final int icon_ai_plus_18 = 0x7f08069b;
        public static final int icon_ai_plus_180 = 0x7f08069c;
        public static final int icon_ai_plus_181 = 0x7f08069d;
        public static final int icon_ai_plus_182 = 0x7f08069e;
        public static final int icon_ai_plus_183 = 0x7f08069f;
        public static final int icon_ai_plus_184 = 0x7f0806a0;
        public static final int icon_ai_plus_185 = 0x7f0806a1;
        public static final int icon_ai_plus_186 = 0x7f0806a2;
        /**
         * From _186 (0x7f0806a2) to _190 (0x7f0806a3) is another run of skipped suffixes that
         * still sit on consecutive values.
         */
        public static final int icon_ai_plus_190 = 0x7f0806a3;
        public static final int icon_ai_plus_191 = 0x7f0806a4;
        public static final int icon_ai_plus_192 = 0x7f0806a5;
        public static final int icon_ai_plus_193 = 0x7f0806a6;
        public static final int icon_ai_plus_194 = 0x7f0806a7;
        public static final int icon_ai_plus_195 = 0x7f0806a8;
        public static final int icon_ai_plus_196 = 0x7f0806a9;
        public static final int icon_ai_plus_197 = 0x7f0806aa;
        public static final int icon_ai_plus_198 = 0x7f0806ab;
        public static final int icon_ai_plus_199 = 0x7f0806ac;
        /**
         * icon_ai_plus_20 sorts after _199 and before _200. It takes 0x7f0806ad, between _199 at
         * 0x7f0806ac and _200 at 0x7f0806ae.
         */
        public static final int icon_ai_plus_20 = 0x7f0806ad;
        public static final int icon_ai_plus_200 = 0x7f0806ae;
        public static final int icon_ai_plus_201 = 0x7f0806af;
        public static final int icon_ai_plus_202 = 0x7f0806b0;
        public static final int icon_ai_plus_203 = 0x7f0806b1;
        public static final int icon_ai_plus_204 = 0x7f0806b2;
        public static final int icon_ai_plus_205 = 0x7f0806b3;
        public static final int icon_ai_plus_206 = 0x7f0806b4;
        public static final int icon_ai_plus_21 = 0x7f0806b5;
        public static final int icon_ai_plus_22 = 0x7f0806b6;
        public static final int icon_ai_plus_23 = 0x7f0806b7;
        public static final int icon_ai_plus_24 = 0x7f0806b8;
        public static final int icon_ai_plus_25 = 0x7f0806b9;
        public static final int icon_ai_plus_26 = 0x7f0806ba;
        public static final int icon_ai_plus_27 = 0x7f0806bb;
        /**
         * Two-digit suffixes from 28 upward are sparse (28, 29, 31, 35, 45, 46 are absent). Code
         * that builds a name like "icon_ai_plus_" plus a number must be ready for names that are
         * not defined.
         */
        public static final int icon_ai_plus_30 = 0x7f0806bc;
        public static final int icon_ai_plus_32 = 0x7f0806bd;
        public static final int icon_ai_plus_33 = 0x7f0806be;
        public static final int icon_ai_plus_34 = 0x7f0806bf;
        public static final int icon_ai_plus_36 = 0x7f0806c0;
        public static final int icon_ai_plus_37 = 0x7f0806c1;
        public static final int icon_ai_plus_38 = 0x7f0806c2;
        public static final int icon_ai_plus_39 = 0x7f0806c3;
        public static final int icon_ai_plus_40 = 0x7f0806c4;
        public static final int icon_ai_plus_41 = 0x7f0806c5;
        public static final int icon_ai_plus_42 = 0x7f0806c6;
        public static final int icon_ai_plus_43 = 0x7f0806c7;
        public static final int icon_ai_plus_44 = 0x7f0806c8;
        public static final int icon_ai_plus_47 = 0x7f0806c9;
        public static final int icon_ai_plus_48 = 0x7f0806ca;
        public static final int icon_ai_plus_49 = 0x7f0806cb;
        public static final int icon_ai_plus_50 = 0x7f0806cc;
        public static final int icon_ai_plus_51 = 0x7f0806cd;
        public static final int icon_ai_plus_52 = 0x7f0806ce;
        public static final int icon_ai_plus_53 = 0x7f0806cf;
        public static final int icon_ai_plus_54 = 0x7f0806d0;
        public static final int icon_ai_plus_55 = 0x7f0806d1;
        public static final int icon_ai_plus_56 = 0x7f0806d2;
        public static final int icon_ai_plus_57 = 0x7f0806d3;
        public static final int icon_ai_plus_58 = 0x7f0806d4;
        public static final int icon_ai_plus_59 = 0x7f0806d5;
        public static final int icon_ai_plus_60 = 0x7f0806d6;
        public static final int icon_ai_plus_61 = 0x7f0806d7;
        public static final int icon_ai_plus_62 = 0x7f0806d8;
        /**
         * The last entry shown, _63, is 0x7f0806d9. A name added to the family that sorts after it
         * must take a larger value to keep the ascending order that the rest of the class follows.
         */
        public static final int icon_ai_plus_63 = 0x7f0806d9;
    }
}
