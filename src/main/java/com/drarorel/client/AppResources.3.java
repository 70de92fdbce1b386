package com.drarorel.client;

/**
 * Resource ID holder: nested classes color, dimen and drawable, each holding
 * integer constants for its resource IDs.
 */
public final class AppResources {

    /**
     * Each value is a compile-time constant, so a class that reads one has the number copied into
     * its own bytecode when it is compiled. After a value here changes, every class that uses it
     * has to be recompiled, or it keeps the old number.
     */
    public static final class color {
        /**
         * Within this class the values rise in the same order as the names sorted by character
         * code, and no two constants share a value. If two names held one value, both would refer
         * to the same resource.
         */
        public static final int c885ff2 = 2131100480;
        public static final int c888888 = 2131100481;
        public static final int c8bb1eb = 2131100482;
        public static final int c8c7f6a = 2131100483;
        public static final int c8c8c8c = 2131100484;
        public static final int c8cd10d = 2131100485;
        public static final int c8e9090 = 2131100486;
        public static final int c8f1513 = 2131100487;
        public static final int c8f8f8f = 2131100488;
        public static final int c909090 = 2131100489;
        public static final int c91120b = 2131100490;
        public static final int c999999 = 2131100491;
        public static final int c9c450a = 2131100492;
        /**
         * Uppercase letters sort before lowercase ones, so cE0E0E0 through cF0F0F2 sit between
         * c9c450a and ca5a5a5. Names are case-sensitive: cE0E0E0 (2131100493) and ce0e0e0
         * (2131100539) are separate constants with separate values, as are cF0F0F0 and cf0f0f0.
         */
        public static final int cE0E0E0 = 2131100493;
        public static final int cEFEEF4 = 2131100494;
        public static final int cF0EFF5 = 2131100495;
        public static final int cF0F0F0 = 2131100496;
        public static final int cF0F0F2 = 2131100497;
        public static final int ca5a5a5 = 2131100498;
        public static final int ca6a6a6 = 2131100499;
        public static final int caaaaaa = 2131100500;
        public static final int cafafaf = 2131100501;
        /**
         * The values jump from 2131100501 to 2131100508 here, and later from 2131100622 to
         * 2131100630. The numbering is not dense, so a new entry cannot be given a value by
         * counting on from its neighbour.
         */
        public static final int cb38e1e = 2131100508;
        public static final int cb3b3b3 = 2131100509;
        public static final int cb77001 = 2131100510;
        public static final int cb9ad93 = 2131100511;
        public static final int cbababa = 2131100512;
        public static final int cbbbaba = 2131100513;
        public static final int cbbbbbb = 2131100514;
        public static final int cbbd6f4 = 2131100515;
        public static final int cbcbcbc = 2131100516;
        public static final int cbce7fe = 2131100517;
        public static final int cbd96e2 = 2131100518;
        public static final int cbdbdbd = 2131100519;
        public static final int cbfbfbf = 2131100520;
        public static final int cc082ff = 2131100521;
        public static final int cc3d4ff = 2131100522;
        public static final int cc3d5ff = 2131100523;
        public static final int cc89d05 = 2131100524;
        public static final int ccccccc = 2131100525;
        public static final int ccd3333 = 2131100526;
        public static final int ccecece = 2131100527;
        public static final int cd34942 = 2131100528;
        public static final int cd3d3d3 = 2131100529;
        public static final int cd4826f = 2131100530;
        public static final int cd4d4d4 = 2131100531;
        public static final int cd8d8d8 = 2131100532;
        public static final int cd9d9d9 = 2131100533;
        public static final int cdcdcdc = 2131100534;
        public static final int cdceaff = 2131100535;
        public static final int cdd9f61 = 2131100536;
        public static final int cdddddd = 2131100537;
        public static final int ce04c45 = 2131100538;
        public static final int ce0e0e0 = 2131100539;
        public static final int ce1e1e1 = 2131100540;
        public static final int ce4e4e4 = 2131100541;
        public static final int ce5e9ed = 2131100542;
        public static final int ce5f2fa = 2131100543;
        public static final int ce6454a = 2131100544;
        public static final int ce6c552 = 2131100545;
        public static final int ce6e6e6 = 2131100546;
        public static final int ce6e6e7 = 2131100547;
        public static final int ce6ecfc = 2131100548;
        public static final int ce6edff = 2131100549;
        public static final int ce6f3ff = 2131100550;
        public static final int ce75e58 = 2131100551;
        public static final int ce7f8f4 = 2131100552;
        public static final int ce8f9f3 = 2131100553;
        public static final int ceac300 = 2131100554;
        public static final int cebebeb = 2131100555;
        public static final int ced7324 = 2131100556;
        public static final int cededed = 2131100557;
        public static final int ceeeded = 2131100558;
        public static final int cefab00 = 2131100559;
        public static final int cefefef = 2131100560;
        public static final int cefeff4 = 2131100561;
        public static final int ceff4fa = 2131100562;
        public static final int ceff4ff = 2131100563;
        public static final int cf0413b = 2131100564;
        public static final int cf06262 = 2131100565;
        public static final int cf0720c = 2131100566;
        public static final int cf0eff4 = 2131100567;
        public static final int cf0eff5 = 2131100568;
        public static final int cf0f0f0 = 2131100569;
        public static final int cf0f0f3 = 2131100570;
        public static final int cf1403c = 2131100571;
        public static final int cf1faff = 2131100572;
        public static final int cf28c54 = 2131100573;
        public static final int cf2b218 = 2131100574;
        public static final int cf2f2f2 = 2131100575;
        public static final int cf35101 = 2131100576;
        public static final int cf39501 = 2131100577;
        public static final int cf3ac13 = 2131100578;
        public static final int cf42f15 = 2131100579;
        public static final int cf4f4f4 = 2131100580;
        public static final int cf4f7f6 = 2131100581;
        public static final int cf5bd40 = 2131100582;
        public static final int cf5f5f5 = 2131100583;
        public static final int cf6f8fa = 2131100584;
        public static final int cf76c05 = 2131100585;
        public static final int cf76e04 = 2131100586;
        public static final int cf78021 = 2131100587;
        public static final int cf7f7f7 = 2131100588;
        public static final int cf7fcfb = 2131100589;
        public static final int cf86161 = 2131100590;
        public static final int cf98b8b = 2131100591;
        public static final int cf98e03 = 2131100592;
        public static final int cf9c385 = 2131100593;
        public static final int cf9f9f9 = 2131100594;
        public static final int cfafafa = 2131100595;
        public static final int cfc6a09 = 2131100596;
        public static final int cfc8e28 = 2131100597;
        public static final int cfcbd17 = 2131100598;
        public static final int cfceade = 2131100599;
        public static final int cfcf6f5 = 2131100600;
        public static final int cfcfcfc = 2131100601;
        public static final int cfdf1e9 = 2131100602;
        public static final int cfdfdfe = 2131100603;
        public static final int cfe0101 = 2131100604;
        public static final int cfe0202 = 2131100605;
        public static final int cfe7902 = 2131100606;
        public static final int cfeb04c = 2131100607;
        public static final int cfebb1a = 2131100608;
        public static final int cff0000 = 2131100609;
        public static final int cff3b2f = 2131100610;
        public static final int cff6666 = 2131100611;
        public static final int cff7807 = 2131100612;
        public static final int cff7a08 = 2131100613;
        public static final int cff8000 = 2131100614;
        public static final int cff8800 = 2131100615;
        public static final int cff8900 = 2131100616;
        public static final int cff9b02 = 2131100617;
        public static final int cffb800 = 2131100618;
        public static final int cffe6b4 = 2131100619;
        public static final int cfffedf = 2131100620;
        public static final int cfffefe = 2131100621;
        public static final int cffffff = 2131100622;
        /**
         * The named entries follow the c-prefixed ones by the same character ordering. The 'o' in
         * colorAccent sorts after the 'f' in cffffff. In colorPrimaryDark against
         * color_aca_feedback_submit, 'P' sorts before '_'.
         */
        public static final int colorAccent = 2131100630;
        public static final int colorPrimary = 2131100631;
        public static final int colorPrimaryDark = 2131100632;
        public static final int color_aca_feedback_submit = 2131100635;
        public static final int color_annals_second_nav_category = 2131100636;
        public static final int color_bookstore_classify_tabs = 2131100637;
        public static final int color_cursor_aca_bzgz = 2131100638;
        public static final int color_cursor_aca_three_subject = 2131100639;
        public static final int color_cursor_aigc_inspection_records = 2131100640;
        public static final int color_cursor_all_collection_category = 2131100641;
        public static final int color_cursor_author = 2131100642;
        public static final int color_cursor_classify = 2131100643;
        public static final int color_cursor_corpus = 2131100644;
        public static final int color_cursor_home = 2131100645;
        public static final int color_cursor_home_focus = 2131100646;
        public static final int color_cursor_inspection_records = 2131100647;
        public static final int color_cursor_item_pmi_1400 = 2131100648;
        public static final int color_cursor_new_home = 2131100649;
        public static final int color_cursor_new_home_focus = 2131100650;
        public static final int color_cursor_open_vip = 2131100651;
        public static final int color_cursor_push = 2131100652;
        public static final int color_cursor_recharge_center = 2131100653;
        public static final int color_cursor_ugc_add_work = 2131100654;
        public static final int color_cursor_ugc_guide = 2131100655;
        public static final int color_cursor_ugc_personal_homepage = 2131100656;
        public static final int color_cursor_vip_interest = 2131100657;
        public static final int color_cursor_wenku_content_manage = 2131100658;
        public static final int color_navigator_store_text = 2131100659;
        public static final int color_open_norm_vip_tabs_left = 2131100660;
        public static final int color_open_norm_vip_tabs_right = 2131100661;
        public static final int color_open_vip_tabs_left = 2131100662;
        public static final int color_open_vip_tabs_middle = 2131100663;
        public static final int color_open_vip_tabs_right = 2131100664;
        public static final int color_tab_quote = 2131100667;
        public static final int color_tab_rss_list = 2131100668;
        public static final int color_tab_text = 2131100669;
        public static final int color_text_cursor_bookstore = 2131100670;
        public static final int color_ugc_video_cursor = 2131100671;
        public static final int color_vip_open_record_category = 2131100672;
        public static final int radiobutton_color_text = 2131100907;
        public static final int selector_color_0041d2_333333 = 2131100916;
        public static final int selector_color_212121_a4bfee = 2131100917;
        public static final int selector_color_3662ec_666666 = 2131100918;
        public static final int selector_color_366de9_333333 = 2131100919;
        public static final int selector_color_4b07cc_999999 = 2131100920;
        public static final int selector_color_4b07cc_ffffff = 2131100921;
        public static final int selector_color_black_blue = 2131100922;
        public static final int selector_color_blue_blue = 2131100923;
        public static final int selector_color_ffffff_4b0c77 = 2131100924;
        public static final int selector_color_ffffff_755bf1 = 2131100925;
        public static final int selector_color_ffffff_e7f7f8 = 2131100926;
        public static final int selector_color_gray_blue = 2131100927;
        public static final int selector_text_color_tab = 2131100928;
        /**
         * transparent and white are constants of their own, separate from the c-prefixed ones such
         * as cffffff. Their values are 2131100963 and 2131100968, against 2131100622 for cffffff.
         */
        public static final int transparent = 2131100963;
        public static final int white = 2131100968;

        /**
         * The class holds only constants, so the private constructor keeps it from being
         * instantiated. The constants are reached statically, for example
         * AppResources.color.white.
         */
        private color() {
        }
    }
    /**
     * Each constant here is the ID under which a size is looked up, not the size itself. The
     * values run from 2131165274 to 2131165766, clear of the ranges used by color and drawable.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165274;
        public static final int activity_vertical_margin = 2131165275;
        public static final int divider_height = 2131165375;
        public static final int divider_width = 2131165376;
        public static final int grid_expected_size = 2131165384;
        public static final int load_more_footer_height_classic = 2131165438;
        public static final int load_more_footer_height_twitter = 2131165439;
        public static final int refresh_header_height_twitter = 2131165712;
        public static final int subion_gridview_item_cover_width = 2131165718;
        /**
         * top_action_bar_height, top_actionbar_height and topbar_height are three separate
         * constants (2131165755, 2131165760 and 2131165766). Using one in place of another looks
         * up a different entry. The ordering puts '_' before 'b', which is why
         * top_action_bar_height comes first.
         */
        public static final int top_action_bar_height = 2131165755;
        public static final int top_actionbar_height = 2131165760;
        public static final int top_search_bar_height = 2131165762;
        public static final int topbar_height = 2131165766;

        /**
         * As with color, the private constructor keeps this constants-only class from being
         * instantiated.
         */
        private dimen() {
        }
    }
    /**
     * The values here start at 2131230726 and keep rising in name order. The ranges of color,
     * dimen and drawable do not overlap, so an ID taken from one of these classes never equals one
     * from another.
     */
    public static final class drawable {
        /**
         * The character ordering holds here too. a_bg_guide2 comes before a_bg_guide_small because
         * '2' sorts before '_'. All a_ entries come before aaaa because '_' sorts before 'a'.
         */
        public static final int a_bg_guide = 2131230726;
        public static final int a_bg_guide2 = 2131230727;
        public static final int a_bg_guide_small = 2131230728;
        /**
         * Names that differ only in length, like aaaa and aaaaa, are separate constants with
         * consecutive values, 2131230729 and 2131230730. Each has to be named exactly.
         */
        public static final int aaaa = 2131230729;
        public static final int aaaaa = 2131230730;
        public static final int about_btn = 2131230810;
        public static final int academic_collect_icon = 2131230826;
        public static final int action_add_interest = 2131230827;
        public static final int action_author_detail_awarded_close = 2131230828;
        public static final int action_author_detail_awarded_open = 2131230829;
        public static final int action_author_detail_focusarea_close = 2131230830;
        public static final int action_author_detail_focusarea_open = 2131230831;
        public static final int action_author_detail_follow = 2131230832;
        public static final int action_author_detail_follow2 = 2131230833;
        public static final int action_author_detail_toolbar_follow = 2131230834;
        public static final int action_author_detail_toolbar_follow2 = 2131230835;
        public static final int action_bar_icon_collected_black = 2131230837;
        public static final int action_bar_icon_collected_notclick_gray = 2131230838;
        public static final int action_bar_icon_share = 2131230839;
        public static final int action_bar_icon_share_black = 2131230840;
        public static final int action_bar_icon_share_n = 2131230841;
        public static final int action_bar_icon_share_notclick_gray = 2131230842;
        public static final int action_bar_icon_star_c = 2131230843;
        public static final int action_bar_icon_star_n = 2131230844;
        public static final int action_bar_icon_star_s = 2131230845;
        public static final int action_bar_share_black = 2131230846;
        public static final int action_bar_share_white = 2131230847;
        public static final int action_check_paper_open_notify = 2131230848;
        public static final int action_check_paper_pay_failure_arrow = 2131230849;
        public static final int action_course_search_collapsible = 2131230850;
        public static final int action_course_search_expand = 2131230851;
        public static final int action_cube_delete_interest = 2131230852;
        public static final int action_cube_my_interest_close = 2131230853;
        public static final int action_cube_sample_report_close = 2131230854;
        public static final int action_exchange = 2131230855;
        public static final int action_interest_del = 2131230856;
        public static final int action_interest_open_vip = 2131230857;
        public static final int action_journal_update_remind_noting = 2131230858;
        public static final int action_paper_collapse = 2131230859;
        public static final int action_paper_expand = 2131230860;
        public static final int actionsheet_bottom_normal = 2131230861;
        public static final int actionsheet_bottom_pressed = 2131230862;
        public static final int actionsheet_bottom_selector = 2131230863;
        public static final int actionsheet_middle_normal = 2131230864;
        public static final int actionsheet_middle_pressed = 2131230865;
        public static final int actionsheet_middle_selector = 2131230866;
        public static final int actionsheet_single_normal = 2131230867;
        public static final int actionsheet_single_pressed = 2131230868;
        public static final int actionsheet_single_selector = 2131230869;
        public static final int actionsheet_top_normal = 2131230870;
        public static final int actionsheet_top_pressed = 2131230871;
        public static final int actionsheet_top_selector = 2131230872;
        public static final int activity_item_divider = 2131230873;
        public static final int ad_sis_pay = 2131230874;
        public static final int ai_bg_radius_06_solid_3562ec = 2131230937;
        public static final int ai_bg_radius_06_solid_512cea = 2131230938;
        public static final int ai_bg_radius_06_solid_f6f3fd = 2131230939;
        public static final int ai_bg_radius_06_solid_f6f3fd_stroke_9d85ff = 2131230940;
        public static final int ai_bg_radius_06_solid_ffffff = 2131230941;
        public static final int ai_bg_radius_09_solid_7065f6 = 2131230942;
        public static final int ai_bg_radius_09_solid_ffffff = 2131230943;
        public static final int ai_bg_radius_20_stroke_7065f6 = 2131230944;
        public static final int ai_bg_radius_33_stroke_ea5454 = 2131230945;
        public static final int ai_bg_radius_tl_br_06_solid_8052ff = 2131230946;
        public static final int album_details_buy = 2131230947;
        public static final int anim_ai_answering = 2131230953;
        public static final int anim_ai_record_audio_01 = 2131230954;
        public static final int anim_ai_speaking = 2131230955;
        public static final int anim_audio_play = 2131230956;
        /**
         * anim_loading_01 to anim_loading_07 are consecutive (2131230963 to 2131230969), so
         * anim_loading_01 + 6 equals anim_loading_07 in this listing. That sum holds only while no
         * entry sorts between them, so code that picks frames should name each constant.
         */
        public static final int anim_loading = 2131230962;
        public static final int anim_loading_01 = 2131230963;
        public static final int anim_loading_02 = 2131230964;
        public static final int anim_loading_03 = 2131230965;
        public static final int anim_loading_04 = 2131230966;
        public static final int anim_loading_05 = 2131230967;
        public static final int anim_loading_06 = 2131230968;
        public static final int anim_loading_07 = 2131230969;
        public static final int anim_loading_notice = 2131230970;
        public static final int anim_micro_audio_play_01 = 2131230971;
        public static final int anim_micro_audio_play_02 = 2131230972;
        public static final int article_node_progress_bg = 2131230974;
        public static final int audio_seek_bar = 2131230975;
        public static final int author_professional_bg = 2131230976;
        public static final int axxx = 2131230979;
        public static final int b_bg_guide = 2131230980;
        public static final int b_bg_guide2 = 2131230981;
        public static final int b_bg_guide_small = 2131230982;
        public static final int ba_vip_renew = 2131230983;
        /**
         * The bacground_ entries and the background_ entries are separate groups with separate
         * values. The spelling is part of the name, so swapping one for the other refers to a
         * different constant or does not compile.
         */
        public static final int bacground_academic_promotion = 2131230984;
        public static final int bacground_ai_briefing = 2131230985;
        public static final int bacground_ffdce2_ffffff = 2131230986;
        public static final int bacground_gens_list = 2131230987;
        public static final int bacground_journal_net_first_search = 2131230988;
        public static final int bacground_journal_node = 2131230989;
        public static final int bacground_micro_ranks = 2131230990;
        public static final int bacground_micro_ranks_01 = 2131230991;
        public static final int bacground_ranking_list_notice = 2131230992;
        public static final int bacground_search_bar = 2131230993;
        public static final int bacground_search_bar_unselect = 2131230994;
        public static final int background_btn_hobby = 2131230995;
        public static final int background_corpus_media_audio = 2131230996;
        public static final int background_corpus_media_video = 2131230997;
        public static final int background_coupon_action = 2131230998;
        public static final int background_cube_use_coupon_code = 2131230999;
        public static final int background_journal_tag_awards = 2131231000;
        public static final int background_journal_tag_core = 2131231001;
        public static final int background_journal_tag_cssci = 2131231002;
        public static final int background_journal_tag_ei = 2131231003;
        public static final int background_journal_tag_exclusive = 2131231004;
        public static final int background_journal_tag_net = 2131231005;
        public static final int background_journal_tag_sci = 2131231006;
        public static final int background_media_action_play = 2131231015;
        public static final int background_radiobutton = 2131231016;
        public static final int background_ugc_album_cube = 2131231025;
        public static final int banner_bg = 2131231026;
        /**
         * bg_aca_custom_cover_00 to bg_aca_custom_cover_03 run from 2131231027 to 2131231030. As
         * with the loading frames, these values are consecutive only because of how the names sort
         * here, not by rule.
         */
        public static final int bg_aca_custom_cover_00 = 2131231027;
        public static final int bg_aca_custom_cover_01 = 2131231028;
        public static final int bg_aca_custom_cover_02 = 2131231029;
        public static final int bg_aca_custom_cover_03 = 2131231030;
        public static final int bg_academic_activity_middle = 2131231031;
        public static final int bg_academic_activity_text = 2131231032;
        public static final int bg_academic_payment_center_promotion_top = 2131231033;
        public static final int bg_academic_study = 2131231034;
        public static final int bg_activity_hobby = 2131231035;
        public static final int bg_ai_briefing = 2131231036;
        public static final int bg_ai_plus_activity = 2131231037;
        public static final int bg_ai_wx_doc_notice = 2131231038;
        public static final int bg_aigc_check_result = 2131231039;
        public static final int bg_album_button = 2131231040;
        public static final int bg_annals_second_nav_category = 2131231041;
        public static final int bg_author_circle = 2131231042;
        public static final int bg_author_index = 2131231043;
        public static final int bg_author_select = 2131231044;
        public static final int bg_author_service = 2131231045;
        public static final int bg_author_service_01 = 2131231046;
        public static final int bg_author_service_02 = 2131231047;
        public static final int bg_author_service_03 = 2131231048;
        public static final int bg_author_unselect = 2131231049;
        public static final int bg_blr_radius_10_solid_f4f4f4 = 2131231050;
        public static final int bg_blr_radius_10_solid_ffffff = 2131231051;
        public static final int bg_boder_3a6ff8_solid_f2f7fd = 2131231052;
        public static final int bg_book_store_home_latest_order_banner = 2131231053;
        public static final int bg_book_store_read_china_main = 2131231054;
        public static final int bg_book_store_recharge_center = 2131231055;
        public static final int bg_book_store_recharge_center_02 = 2131231056;
        public static final int bg_book_store_recharge_record_title_bar = 2131231057;
        public static final int bg_book_store_shopping_home_recommend = 2131231058;
        public static final int bg_card_bos_n = 2131231059;
        public static final int bg_card_bos_y = 2131231060;
        public static final int bg_card_cdu_n = 2131231061;
        public static final int bg_card_cdu_y = 2131231062;
        public static final int bg_card_jou_y = 2131231063;
        public static final int bg_center_01 = 2131231064;
        public static final int bg_center_02 = 2131231065;
        public static final int bg_center_03 = 2131231066;
        public static final int bg_chart_action_bar = 2131231067;
        public static final int bg_check_doc_notice = 2131231068;
        public static final int bg_check_home = 2131231069;
        public static final int bg_check_home_intro = 2131231070;
        public static final int bg_check_paper_analys_success = 2131231071;
        public static final int bg_check_paper_pay_failure = 2131231072;
        public static final int bg_check_paper_upload_success = 2131231073;
        public static final int bg_check_wx_doc_notice = 2131231074;
        /**
         * bg_choice_course_a to bg_choice_course_j hold ten consecutive values, 2131231075 to
         * 2131231084. Mapping a letter to an ID by offset from the first works only while that run
         * stays unbroken.
         */
        public static final int bg_choice_course_a = 2131231075;
        public static final int bg_choice_course_b = 2131231076;
        public static final int bg_choice_course_c = 2131231077;
        public static final int bg_choice_course_d = 2131231078;
        public static final int bg_choice_course_e = 2131231079;
        public static final int bg_choice_course_f = 2131231080;
        public static final int bg_choice_course_g = 2131231081;
        public static final int bg_choice_course_h = 2131231082;
        public static final int bg_choice_course_i = 2131231083;
        public static final int bg_choice_course_j = 2131231084;
        public static final int bg_cube_corners_10_shadow_07_cd8d8d8 = 2131231085;
        public static final int bg_cube_vip_coupon_retain = 2131231086;
        public static final int bg_cube_vip_pay_retain_confirm = 2131231087;
        public static final int bg_gens_default = 2131231088;
        public static final int bg_gens_list = 2131231089;
        public static final int bg_gens_notice = 2131231090;
        public static final int bg_gens_notice_bottom = 2131231091;
        public static final int bg_gradient_4b0c77 = 2131231092;
        public static final int bg_gradient_bf4b0c77 = 2131231093;
        public static final int bg_guide_login = 2131231094;
        public static final int bg_home_find = 2131231095;
        public static final int bg_home_focus_gens_nothing = 2131231096;
        public static final int bg_home_search = 2131231097;
        public static final int bg_home_top = 2131231098;
        public static final int bg_home_top_01 = 2131231099;
        public static final int bg_home_top_banner = 2131231100;
        /**
         * bg_incentive_01 to bg_incentive_15 hold fifteen consecutive values, 2131231101 to
         * 2131231115. An index n from 1 to 15 maps to 2131231100 + n only while no other name
         * sorts into that run.
         */
        public static final int bg_incentive_01 = 2131231101;
        public static final int bg_incentive_02 = 2131231102;
        public static final int bg_incentive_03 = 2131231103;
        public static final int bg_incentive_04 = 2131231104;
        public static final int bg_incentive_05 = 2131231105;
        public static final int bg_incentive_06 = 2131231106;
        public static final int bg_incentive_07 = 2131231107;
        public static final int bg_incentive_08 = 2131231108;
        public static final int bg_incentive_09 = 2131231109;
        public static final int bg_incentive_10 = 2131231110;
        public static final int bg_incentive_11 = 2131231111;
        public static final int bg_incentive_12 = 2131231112;
        public static final int bg_incentive_13 = 2131231113;
        public static final int bg_incentive_14 = 2131231114;
        public static final int bg_incentive_15 = 2131231115;
        public static final int bg_input_author_notice = 2131231116;
        public static final int bg_integral_record_root = 2131231117;
        public static final int bg_last_check = 2131231118;
        public static final int bg_left_solid_eaf7f8_radius_50 = 2131231119;
        public static final int bg_left_solid_ffffff_radius_50 = 2131231120;
        public static final int bg_look_past1 = 2131231121;
        public static final int bg_micro_pay_vip_tip = 2131231122;
        public static final int bg_micro_video_time_limited_discount = 2131231123;
        public static final int bg_msg_notice = 2131231124;
        public static final int bg_navigator = 2131231125;
        public static final int bg_new_gen_mark = 2131231126;
    }
}
