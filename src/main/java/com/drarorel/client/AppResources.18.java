package com.drarorel.client;

/**
 * Every member of this class is static, so nothing needs an instance of it. The class is final, so
 * it cannot be extended. No constructor is declared, so Java supplies an implicit public
 * no-argument one.
 */
public final class AppResources {

    /**
     * This nested class holds nothing but int constants. Because it is a static nested class, code
     * reads its fields as AppResources.id.<name> without creating any object.
     */
    public static final class id {
        /**
         * Each field here is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies such values into every class that reads them. If a
         * number here changes, any class compiled against the old number keeps using it until that
         * class is recompiled too. These constants can also be used as switch case labels. Such a
         * switch only compiles while every label it uses has a distinct value.
         */
        public static final int cooperation_achievements_switch = 2131365232;
        public static final int cooperation_scholar_icon = 2131365233;
        public static final int cooperation_scholar_name = 2131365234;
        public static final int cooperation_scholar_org_title = 2131365235;
        public static final int cooperation_scholar_research_area = 2131365236;
        public static final int coordinator = 2131365237;
        public static final int copy = 2131365238;
        public static final int copy_remittance_information = 2131365239;
        public static final int cor_0112_line = 2131365240;
        public static final int cor_0112_name = 2131365241;
        public static final int cor_0212_cover = 2131365242;
        public static final int cor_0212_dot = 2131365243;
        public static final int cor_0212_duration = 2131365244;
        public static final int cor_0212_format = 2131365245;
        public static final int cor_0212_name = 2131365246;
        /**
         * This name is spelled cor_0212_oder, and references must use that exact spelling.
         */
        public static final int cor_0212_oder = 2131365247;
        public static final int cor_0212_play = 2131365248;
        public static final int cor_0212_type = 2131365249;
        public static final int cor_0312_type = 2131365250;
        public static final int cor_0512_icon = 2131365251;
        public static final int cor_0512_info = 2131365252;
        public static final int cor_0512_name = 2131365253;
        public static final int cor_0512_top_root = 2131365254;
        public static final int cor_0512_triangle = 2131365255;
        public static final int cor_0512_workunit = 2131365256;
        public static final int cor_0612_cover = 2131365257;
        public static final int cor_0612_cover_layout = 2131365258;
        public static final int cor_0612_name = 2131365259;
        /**
         * The corp_choose_* and corp_rank_* groups below use the same five suffixes: count,
         * failure, holder, more and switcher. Each field still has its own value, so a name from
         * one group cannot stand in for the matching name in the other.
         */
        public static final int corp_choose_count = 2131365260;
        public static final int corp_choose_failure = 2131365261;
        public static final int corp_choose_holder = 2131365262;
        public static final int corp_choose_more = 2131365263;
        public static final int corp_choose_switcher = 2131365264;
        public static final int corp_rank_count = 2131365265;
        public static final int corp_rank_failure = 2131365266;
        public static final int corp_rank_holder = 2131365267;
        public static final int corp_rank_more = 2131365268;
        public static final int corp_rank_switcher = 2131365269;
        public static final int corporate_payment_checked = 2131365270;
        public static final int corpus_abstract_line = 2131365271;
        public static final int corpus_author = 2131365272;
        public static final int corpus_author_access_num = 2131365273;
        public static final int corpus_author_back = 2131365274;
        public static final int corpus_author_detail_content = 2131365275;
        public static final int corpus_author_detail_failure = 2131365276;
        public static final int corpus_author_detail_loading = 2131365277;
        public static final int corpus_author_detail_switcher = 2131365278;
        public static final int corpus_author_icon = 2131365279;
        public static final int corpus_author_icon_blur_bg = 2131365280;
        public static final int corpus_author_icon_blur_shadow = 2131365281;
        public static final int corpus_author_icon_edge = 2131365282;
        public static final int corpus_author_icon_layout = 2131365283;
        public static final int corpus_author_icon_v_sign = 2131365284;
        public static final int corpus_author_more = 2131365285;
        public static final int corpus_author_name = 2131365286;
        public static final int corpus_author_read_num = 2131365287;
        public static final int corpus_author_share = 2131365288;
        public static final int corpus_author_share_icon = 2131365289;
        public static final int corpus_author_title_bar = 2131365290;
        public static final int corpus_author_work = 2131365291;
        public static final int corpus_author_works_num = 2131365292;
        public static final int corpus_author_workunit = 2131365293;
        public static final int corpus_author_workunit_layout = 2131365294;
        public static final int corpus_author_workunit_midline = 2131365295;
        public static final int corpus_author_zhishu = 2131365296;
        public static final int corpus_catalog_reconm_cover = 2131365297;
        public static final int corpus_catalog_reconm_cover_layout = 2131365298;
        public static final int corpus_catalog_reconm_name = 2131365299;
        public static final int corpus_collect_item_cover = 2131365300;
        public static final int corpus_collect_item_cover_layout = 2131365301;
        public static final int corpus_collect_item_time = 2131365302;
        public static final int corpus_collect_item_title = 2131365303;
        public static final int corpus_content = 2131365304;
        public static final int corpus_cover = 2131365305;
        public static final int corpus_cover_layout = 2131365306;
        public static final int corpus_detail = 2131365307;
        public static final int corpus_detail_abstract = 2131365308;
        public static final int corpus_detail_abstract_top_block = 2131365309;
        public static final int corpus_detail_appbar = 2131365310;
        public static final int corpus_detail_back = 2131365311;
        public static final int corpus_detail_category = 2131365312;
        public static final int corpus_detail_category_layout = 2131365313;
        public static final int corpus_detail_chapter_layout = 2131365314;
        public static final int corpus_detail_collect = 2131365315;
        public static final int corpus_detail_collect_icon = 2131365316;
        public static final int corpus_detail_console = 2131365317;
        public static final int corpus_detail_content = 2131365318;
        public static final int corpus_detail_cover = 2131365319;
        public static final int corpus_detail_cover_layout = 2131365320;
        public static final int corpus_detail_editor = 2131365321;
        public static final int corpus_detail_failure = 2131365322;
        public static final int corpus_detail_ratingbar = 2131365323;
        public static final int corpus_detail_ratingbar_left = 2131365324;
        public static final int corpus_detail_search = 2131365325;
        public static final int corpus_detail_share = 2131365326;
        public static final int corpus_detail_share_icon = 2131365327;
        public static final int corpus_detail_switcher = 2131365328;
        public static final int corpus_detail_title = 2131365329;
        public static final int corpus_detail_viewcount = 2131365330;
        public static final int corpus_detail_viewcount_left = 2131365331;
        public static final int corpus_down_epub = 2131365332;
        public static final int corpus_down_pdf = 2131365333;
        /**
         * corpus_drawer_layout and corpus_right_drawer further down are separate constants with
         * separate values. Code that needs both must refer to each one by name.
         */
        public static final int corpus_drawer_layout = 2131365334;
        public static final int corpus_editor_abstract = 2131365335;
        public static final int corpus_editor_abstract_content = 2131365336;
        public static final int corpus_editor_layout = 2131365337;
        public static final int corpus_editor_name_and_work = 2131365338;
        public static final int corpus_finish = 2131365339;
        public static final int corpus_holder_banner = 2131365340;
        public static final int corpus_holder_cursor = 2131365341;
        public static final int corpus_holder_switcher = 2131365342;
        public static final int corpus_holder_viewpager = 2131365343;
        public static final int corpus_hot_author_back = 2131365344;
        public static final int corpus_hot_author_dept = 2131365345;
        public static final int corpus_hot_author_desc = 2131365346;
        public static final int corpus_hot_author_holder_sub_failure = 2131365347;
        public static final int corpus_hot_author_holder_sub_recycler = 2131365348;
        public static final int corpus_hot_author_holder_sub_switcher = 2131365349;
        public static final int corpus_hot_author_icon = 2131365350;
        public static final int corpus_hot_author_name = 2131365351;
        public static final int corpus_hot_author_nums = 2131365352;
        public static final int corpus_hot_author_prof = 2131365353;
        public static final int corpus_hot_author_sort = 2131365354;
        public static final int corpus_hot_author_sort_sub_cancel = 2131365355;
        public static final int corpus_hot_author_sort_sub_failure = 2131365356;
        public static final int corpus_hot_author_sort_sub_recycler = 2131365357;
        public static final int corpus_hot_author_sort_sub_switcher = 2131365358;
        public static final int corpus_hot_author_sub_holder = 2131365359;
        public static final int corpus_hot_author_tags = 2131365360;
        public static final int corpus_hot_recommend = 2131365361;
        public static final int corpus_hot_recommend_all_more = 2131365362;
        public static final int corpus_hot_search = 2131365363;
        public static final int corpus_hots_back = 2131365364;
        public static final int corpus_hots_count = 2131365365;
        public static final int corpus_hots_failure = 2131365366;
        public static final int corpus_hots_more = 2131365367;
        public static final int corpus_hots_recycler = 2131365368;
        public static final int corpus_hots_switcher = 2131365369;
        public static final int corpus_latest_back = 2131365370;
        public static final int corpus_latest_count = 2131365371;
        public static final int corpus_latest_failure = 2131365372;
        public static final int corpus_latest_more = 2131365373;
        public static final int corpus_latest_recycler = 2131365374;
        public static final int corpus_latest_switcher = 2131365375;
        public static final int corpus_list_content = 2131365376;
        public static final int corpus_load_failure = 2131365377;
        public static final int corpus_loading = 2131365378;
        public static final int corpus_loading_failure = 2131365379;
        public static final int corpus_media_author = 2131365380;
        public static final int corpus_media_back = 2131365381;
        public static final int corpus_media_icon = 2131365382;
        public static final int corpus_media_list_back = 2131365383;
        public static final int corpus_media_list_content = 2131365384;
        public static final int corpus_media_list_failure = 2131365385;
        public static final int corpus_media_list_right = 2131365386;
        public static final int corpus_media_list_switcher = 2131365387;
        public static final int corpus_media_list_title = 2131365388;
        public static final int corpus_media_name = 2131365389;
        public static final int corpus_media_play = 2131365390;
        public static final int corpus_media_read = 2131365391;
        public static final int corpus_name = 2131365392;
        public static final int corpus_right_drawer = 2131365393;
        public static final int corpus_search = 2131365394;
        public static final int corpus_search_cancel = 2131365395;
        public static final int corpus_search_clear = 2131365396;
        public static final int corpus_search_content = 2131365397;
        public static final int corpus_search_keyword = 2131365398;
        public static final int corpus_sort = 2131365399;
        public static final int corpus_sort_holder = 2131365400;
        public static final int corpus_sort_icon = 2131365401;
        public static final int corpus_sort_name = 2131365402;
        public static final int corpus_sort_pick = 2131365403;
        public static final int corpus_sort_sub_failure = 2131365404;
        public static final int corpus_sort_switcher = 2131365405;
        public static final int corpus_subs_holder = 2131365406;
        public static final int corpus_switcher = 2131365407;
        public static final int corpus_view_collect_count = 2131365408;
        /**
         * The numbers skip here. The line above ends at 2131365408 and this one starts at
         * 2131365410, so 2131365409 is not used in this list. Nothing in this list depends on the
         * values being contiguous. Code that loops from the first constant to the last one and
         * treats each step as a field here would hit this hole.
         */
        public static final int cou_0101_icon = 2131365410;
        public static final int cou_0101_name = 2131365411;
        public static final int cou_0101_time = 2131365412;
        public static final int cou_0201_cover = 2131365413;
        public static final int cou_0201_time = 2131365414;
        public static final int cou_0201_title = 2131365415;
        public static final int cou_0301_cover = 2131365416;
        public static final int cou_0301_time = 2131365417;
        public static final int cou_0301_title = 2131365418;
        public static final int cou_0401_cover = 2131365419;
        public static final int cou_0401_publisher = 2131365420;
        public static final int cou_0401_time = 2131365421;
        public static final int cou_0401_title = 2131365422;
        public static final int cou_0501_source = 2131365423;
        public static final int cou_0501_source_left = 2131365424;
        public static final int cou_0501_time = 2131365425;
        public static final int cou_0501_title = 2131365426;
        public static final int cou_0601_cover = 2131365427;
        public static final int cou_0601_cover_layout = 2131365428;
        public static final int cou_0601_time = 2131365429;
        public static final int cou_0601_title = 2131365430;
        public static final int cou_0701_cover = 2131365431;
        public static final int cou_0701_time = 2131365432;
        public static final int cou_0701_title = 2131365433;
        public static final int cou_0801_cover = 2131365434;
        public static final int cou_0801_time = 2131365435;
        public static final int cou_0801_title = 2131365436;
        public static final int cou_0901_cover = 2131365437;
        public static final int cou_0901_time = 2131365438;
        public static final int cou_0901_title = 2131365439;
        public static final int cou_1001_cover = 2131365440;
        public static final int cou_1001_cover_root = 2131365441;
        public static final int cou_1001_logo = 2131365442;
        public static final int cou_1001_time = 2131365443;
        public static final int cou_1001_title = 2131365444;
        /**
         * count, count_down and countdown are three separate names with three values: 2131365445,
         * 2131365446 and 2131365447. Dropping or adding an underscore in a reference changes which
         * field it reads, or makes it fail to compile.
         */
        public static final int count = 2131365445;
        public static final int count_down = 2131365446;
        public static final int countdown = 2131365447;
        /**
         * This is the second gap in the sequence. countdown is 2131365447 and coupon_amount is
         * 2131365449, so 2131365448 is not used in this list. Counting both gaps, the list runs
         * from 2131365232 to 2131365660. That span holds 2131365660 − 2131365232 + 1 = 429
         * numbers, but only 427 constants are declared, and every declared value is different.
         */
        public static final int coupon_amount = 2131365449;
        public static final int coupon_child_left = 2131365450;
        public static final int coupon_child_right = 2131365451;
        public static final int coupon_desc = 2131365452;
        public static final int coupon_failure = 2131365453;
        public static final int coupon_get_anim = 2131365454;
        public static final int coupon_get_back = 2131365455;
        public static final int coupon_get_list = 2131365456;
        public static final int coupon_get_loading = 2131365457;
        public static final int coupon_get_reload = 2131365458;
        public static final int coupon_holder_back = 2131365459;
        public static final int coupon_holder_tabs = 2131365460;
        public static final int coupon_holder_viewpager = 2131365461;
        public static final int coupon_name = 2131365462;
        public static final int coupon_notice = 2131365463;
        public static final int coupon_notice_check = 2131365464;
        public static final int coupon_notice_desc = 2131365465;
        public static final int coupon_notice_name = 2131365466;
        public static final int coupon_notice_num = 2131365467;
        public static final int coupon_notice_num_holder = 2131365468;
        public static final int coupon_notice_time = 2131365469;
        public static final int coupon_notice_unit = 2131365470;
        public static final int coupon_notice_use = 2131365471;
        public static final int coupon_num_holder = 2131365472;
        public static final int coupon_obtain_result_failure = 2131365473;
        public static final int coupon_obtain_result_success = 2131365474;
        public static final int coupon_root_view = 2131365475;
        public static final int coupon_select_back = 2131365476;
        public static final int coupon_select_content = 2131365477;
        public static final int coupon_select_result_failure = 2131365478;
        public static final int coupon_select_switch = 2131365479;
        public static final int coupon_student_tip = 2131365480;
        public static final int coupon_switcher = 2131365481;
        public static final int coupon_time = 2131365482;
        public static final int coupon_tv = 2131365483;
        public static final int coupon_un_use = 2131365484;
        public static final int coupon_usable_lv = 2131365485;
        public static final int coupon_usable_reload = 2131365486;
        public static final int coupon_usable_switcher = 2131365487;
        public static final int coupon_useless_lv = 2131365488;
        public static final int coupon_useless_reload = 2131365489;
        public static final int coupon_useless_switcher = 2131365490;
        public static final int coupon_view = 2131365491;
        public static final int course = 2131365492;
        public static final int course_button = 2131365493;
        public static final int course_checked_course_coupon_tv = 2131365494;
        /**
         * This name contains a double underscore before "layout". A reference with a single
         * underscore would not compile against this field.
         */
        public static final int course_checked_course_optional_num__layout = 2131365495;
        public static final int course_checked_course_optional_num_tv = 2131365496;
        public static final int course_checked_course_recy = 2131365497;
        public static final int course_checked_course_save_money2_tv = 2131365498;
        public static final int course_checked_course_save_money_layout = 2131365499;
        public static final int course_checked_course_save_money_tv = 2131365500;
        public static final int course_checked_course_show_rv_layout = 2131365501;
        public static final int course_checked_course_submit_tv = 2131365502;
        public static final int course_checked_course_sum_layout = 2131365503;
        public static final int course_checked_course_sum_tv = 2131365504;
        public static final int course_checked_course_tv = 2131365505;
        public static final int course_choice_content = 2131365506;
        public static final int course_choice_menu = 2131365507;
        public static final int course_classify_back = 2131365508;
        public static final int course_classify_content_monitor = 2131365509;
        public static final int course_classify_list_content = 2131365510;
        public static final int course_classify_menu_list = 2131365511;
        public static final int course_classify_reload = 2131365512;
        public static final int course_classify_search = 2131365513;
        public static final int course_classify_switcher = 2131365514;
        public static final int course_classify_title = 2131365515;
        public static final int course_classify_title_holder = 2131365516;
        public static final int course_detail_content_failure = 2131365517;
        public static final int course_detail_content_list = 2131365518;
        public static final int course_detail_content_switcher = 2131365519;
        public static final int course_detail_holder = 2131365520;
        public static final int course_detail_tabs = 2131365521;
        /**
         * Java names are case-sensitive. course_details_Listen, with a capital L, must be written
         * exactly that way, and a lowercase spelling would be a different, undeclared name.
         */
        public static final int course_details_Listen = 2131365522;
        public static final int course_details_add_bookshelf = 2131365523;
        /**
         * This name uses appBar with a capital B, while corpus_detail_appbar is all lowercase. The
         * two spellings are separate fields with separate values, so code that refers to them
         * cannot switch the casing between the two groups.
         */
        public static final int course_details_appBar = 2131365524;
        public static final int course_details_author_and_title = 2131365525;
        public static final int course_details_bottom_divider = 2131365526;
        public static final int course_details_bottom_switcher = 2131365527;
        public static final int course_details_buy = 2131365528;
        public static final int course_details_buy_listen = 2131365529;
        public static final int course_details_collect = 2131365530;
        public static final int course_details_collect_icon = 2131365531;
        public static final int course_details_collect_layout = 2131365532;
        public static final int course_details_cover = 2131365533;
        public static final int course_details_divider_line = 2131365534;
        public static final int course_details_failure = 2131365535;
        public static final int course_details_finish = 2131365536;
        public static final int course_details_finish_icon = 2131365537;
        public static final int course_details_free_audition = 2131365538;
        public static final int course_details_info = 2131365539;
        public static final int course_details_introduce_content = 2131365540;
        public static final int course_details_introduce_failure = 2131365541;
        public static final int course_details_introduce_switcher = 2131365542;
        public static final int course_details_original_price = 2131365543;
        public static final int course_details_play_count = 2131365544;
        public static final int course_details_program_content = 2131365545;
        public static final int course_details_program_download = 2131365546;
        public static final int course_details_program_failure = 2131365547;
        public static final int course_details_program_play = 2131365548;
        public static final int course_details_program_switcher = 2131365549;
        public static final int course_details_promotion = 2131365550;
        public static final int course_details_real_price = 2131365551;
        public static final int course_details_sale_label = 2131365552;
        public static final int course_details_share = 2131365553;
        public static final int course_details_share_icon = 2131365554;
        public static final int course_details_switcher = 2131365555;
        public static final int course_details_tabs = 2131365556;
        public static final int course_details_title = 2131365557;
        public static final int course_details_title_layout = 2131365558;
        public static final int course_details_vip_hold = 2131365559;
        public static final int course_details_vip_icon = 2131365560;
        public static final int course_details_vip_open = 2131365561;
        public static final int course_details_vip_text = 2131365562;
        public static final int course_details_vp = 2131365563;
        public static final int cover = 2131365564;
        public static final int cover_left_item_lv_favor_author = 2131365565;
        public static final int cover_right_item_lv_favor_author = 2131365566;
        public static final int cover_root = 2131365567;
        public static final int cover_switcher = 2131365568;
        public static final int create_album_add_work = 2131365569;
        public static final int create_album_cover = 2131365570;
        public static final int create_album_create_group = 2131365571;
        public static final int create_album_edit_cover = 2131365572;
        public static final int create_album_edit_reload = 2131365573;
        public static final int create_album_edit_switcher = 2131365574;
        public static final int create_album_list = 2131365575;
        public static final int create_album_reload = 2131365576;
        public static final int create_album_sort_switcher = 2131365577;
        public static final int create_album_summary = 2131365578;
        public static final int create_album_title = 2131365579;
        public static final int create_album_topbar = 2131365580;
        public static final int create_album_work_classify = 2131365581;
        public static final int create_album_work_num = 2131365582;
        public static final int cube_add_tv = 2131365583;
        public static final int cube_advert_close = 2131365584;
        public static final int cube_advert_image = 2131365585;
        public static final int cube_affirm = 2131365586;
        public static final int cube_ai_professional_sumup_notice_content = 2131365587;
        public static final int cube_album_close = 2131365588;
        public static final int cube_album_delete_exec = 2131365589;
        public static final int cube_album_delete_undo = 2131365590;
        public static final int cube_album_failure = 2131365591;
        public static final int cube_album_monitor = 2131365592;
        public static final int cube_album_switcher = 2131365593;
        public static final int cube_album_tab = 2131365594;
        public static final int cube_album_title = 2131365595;
        public static final int cube_audio_exec_exec = 2131365596;
        public static final int cube_audio_exec_text = 2131365597;
        public static final int cube_audio_exec_undo = 2131365598;
        public static final int cube_audio_perm_exec = 2131365599;
        public static final int cube_audio_wifi_exec = 2131365600;
        public static final int cube_audio_wifi_undo = 2131365601;
        /**
         * The cube_book_store_pay_* block sets each option name next to a name with a _check_box
         * suffix. The one exception is the wechat option, whose partner is
         * cube_book_store_pay_wx_check_box rather than a wechat spelling. A reference built by
         * adding _check_box to the option name would not find that field.
         */
        public static final int cube_book_store_pay_alipay = 2131365602;
        public static final int cube_book_store_pay_alipay_check_box = 2131365603;
        public static final int cube_book_store_pay_amount = 2131365604;
        public static final int cube_book_store_pay_balance = 2131365605;
        public static final int cube_book_store_pay_balance_check_box = 2131365606;
        public static final int cube_book_store_pay_card = 2131365607;
        public static final int cube_book_store_pay_card_check_box = 2131365608;
        public static final int cube_book_store_pay_close = 2131365609;
        public static final int cube_book_store_pay_confirm_pay = 2131365610;
        /**
         * The four _line_ names run from 00 to 03 with two-digit suffixes, and their values rise
         * by one, from 2131365611 to 2131365614. A reference must include the leading zero, for
         * example line_01 rather than line_1.
         */
        public static final int cube_book_store_pay_line_00 = 2131365611;
        public static final int cube_book_store_pay_line_01 = 2131365612;
        public static final int cube_book_store_pay_line_02 = 2131365613;
        public static final int cube_book_store_pay_line_03 = 2131365614;
        public static final int cube_book_store_pay_notice = 2131365615;
        public static final int cube_book_store_pay_title = 2131365616;
        public static final int cube_book_store_pay_wechat = 2131365617;
        public static final int cube_book_store_pay_wx_check_box = 2131365618;
        public static final int cube_cancel = 2131365619;
        public static final int cube_close = 2131365620;
        public static final int cube_confirm = 2131365621;
        public static final int cube_confirm_pay = 2131365622;
        public static final int cube_cover = 2131365623;
        public static final int cube_define = 2131365624;
        public static final int cube_delete_tv = 2131365625;
        public static final int cube_delete_works_cb = 2131365626;
        public static final int cube_edit_tv = 2131365627;
        public static final int cube_failure_reload = 2131365628;
        public static final int cube_fre_article_down = 2131365629;
        public static final int cube_fre_article_form = 2131365630;
        public static final int cube_fre_article_head = 2131365631;
        public static final int cube_fre_article_hint = 2131365632;
        public static final int cube_fre_article_line = 2131365633;
        public static final int cube_fre_article_name = 2131365634;
        public static final int cube_fre_article_neck = 2131365635;
        public static final int cube_fre_article_page = 2131365636;
        public static final int cube_fre_article_undo = 2131365637;
        public static final int cube_go_index = 2131365638;
        public static final int cube_group_name = 2131365639;
        public static final int cube_group_name_layout = 2131365640;
        public static final int cube_group_name_number = 2131365641;
        public static final int cube_header = 2131365642;
        public static final int cube_icon_list_line = 2131365643;
        public static final int cube_icon_order = 2131365644;
        public static final int cube_icon_play_order = 2131365645;
        public static final int cube_icon_reverse = 2131365646;
        public static final int cube_insert = 2131365647;
        public static final int cube_interest_et = 2131365648;
        public static final int cube_jump_page_btn = 2131365649;
        public static final int cube_line = 2131365650;
        public static final int cube_manager_tips = 2131365651;
        public static final int cube_open_vip = 2131365652;
        public static final int cube_opt_period_foot = 2131365653;
        public static final int cube_opt_period_line = 2131365654;
        public static final int cube_opt_period_main = 2131365655;
        public static final int cube_opt_period_main_next = 2131365656;
        public static final int cube_opt_period_main_sums = 2131365657;
        public static final int cube_opt_period_main_undo = 2131365658;
        public static final int cube_opt_period_name = 2131365659;
        /**
         * This is the largest value in the list. It leaves 2147483647 − 2131365660 = 16117987
         * before Integer.MAX_VALUE. Adding a larger offset to these values in int arithmetic would
         * wrap around to a negative number without any error.
         */
        public static final int cube_opt_period_pager = 2131365660;
    }
}
