package com.drarorel.client;

/**
 * This class holds only compile-time constants. The Java compiler copies each value into every
 * class that reads it, so a changed value here reaches those classes only after they are
 * recompiled.
 */
public final class AppResources {

    // View identifiers assigned by the resource compiler.
    public static final class id {
        /**
         * Every value in this class is distinct. Values rise in the same character-code order as
         * the names, from 2131369821 here up to 2131370359 for nothing. A new name must get a
         * value that fits between its neighbours in that order.
         */
        public static final int micro_search_cancle = 2131369821;
        public static final int micro_search_content = 2131369822;
        public static final int micro_search_cursor = 2131369823;
        public static final int micro_search_delete = 2131369824;
        public static final int micro_search_edit = 2131369825;
        public static final int micro_search_pager = 2131369826;
        public static final int micro_search_title = 2131369827;
        public static final int micro_video = 2131369828;
        public static final int micro_video_add_bookshelf = 2131369829;
        public static final int micro_video_add_bookshelf_icon = 2131369830;
        public static final int micro_video_add_bookshelf_text = 2131369831;
        public static final int micro_video_coverpic = 2131369832;
        public static final int micro_video_detail_reload = 2131369833;
        public static final int micro_video_initial_bg = 2131369834;
        public static final int micro_video_listen = 2131369835;
        public static final int micro_video_play_bg = 2131369836;
        public static final int micro_video_purchase = 2131369837;
        public static final int micro_video_soldout = 2131369838;
        public static final int micro_video_tabLayout = 2131369839;
        public static final int micro_video_view = 2131369840;
        public static final int micro_video_viewPager = 2131369841;
        public static final int micro_video_vip_bar = 2131369842;
        public static final int micro_video_watch = 2131369843;
        /**
         * The numbering skips a value here: micro_video_watch is 2131369843 and middle_guideline1
         * is 2131369845. No code may assume that an id plus 1 is the next name listed.
         */
        public static final int middle_guideline1 = 2131369845;
        public static final int middle_guideline2 = 2131369846;
        public static final int middle_guideline3 = 2131369847;
        public static final int middle_guideline4 = 2131369848;
        public static final int middle_line = 2131369849;
        public static final int mine_interest = 2131369850;
        public static final int minute = 2131369853;
        public static final int minute_unit = 2131369854;
        /**
         * This skips from minute_unit 2131369854 to 2131369856. The next name, modify_phone, skips
         * five more values to 2131369862.
         */
        public static final int mistake = 2131369856;
        public static final int modify_phone = 2131369862;
        public static final int modify_pwd = 2131369863;
        public static final int modify_pwd_root = 2131369864;
        public static final int module_magazine_cover = 2131369865;
        public static final int module_magazine_name = 2131369866;
        public static final int monitor = 2131369868;
        public static final int monospace = 2131369869;
        /**
         * This skips from monospace 2131369869 to 2131369877.
         */
        public static final int more = 2131369877;
        public static final int more_condition = 2131369878;
        public static final int more_view = 2131369879;
        public static final int msg_0100_count = 2131369881;
        public static final int msg_0100_icon = 2131369882;
        public static final int msg_0100_name = 2131369883;
        public static final int msg_0200_icon = 2131369884;
        public static final int msg_0200_notice = 2131369885;
        public static final int msg_0200_time = 2131369886;
        public static final int msg_0200_title = 2131369887;
        public static final int msg_0200_type = 2131369888;
        public static final int msg_center_back = 2131369889;
        public static final int msg_center_content = 2131369890;
        public static final int msg_control_btn = 2131369891;
        public static final int msg_control_top = 2131369892;
        public static final int msg_read_cancle = 2131369893;
        public static final int msg_read_confirm = 2131369894;
        public static final int msg_read_divider = 2131369895;
        public static final int msg_read_text = 2131369896;
        public static final int msg_recommend_back = 2131369897;
        public static final int msg_recommend_divider = 2131369898;
        public static final int msg_recommend_load_layout = 2131369899;
        public static final int msg_recommend_read = 2131369900;
        public static final int msg_recommend_top = 2131369901;
        public static final int msj = 2131369902;
        /**
         * This skips from msj 2131369902 to 2131369927, which leaves 24 values unused in this
         * list.
         */
        public static final int mvh_0100_01 = 2131369927;
        public static final int mvh_0100_02 = 2131369928;
        public static final int mvh_0100_03 = 2131369929;
        public static final int mvh_0100_04 = 2131369930;
        public static final int mvh_0100_05 = 2131369931;
        public static final int mvh_0100_06 = 2131369932;
        public static final int mvh_0100_07 = 2131369933;
        public static final int mvh_0100_08 = 2131369934;
        public static final int mvh_0100_09 = 2131369935;
        public static final int mvh_0100_10 = 2131369936;
        public static final int mvh_0200_divider = 2131369937;
        public static final int mvh_0200_more = 2131369938;
        public static final int mvh_0200_name = 2131369939;
        public static final int mvh_0200_root = 2131369940;
        public static final int mvh_0300_list = 2131369941;
        public static final int mvh_0301_classify = 2131369942;
        public static final int mvh_0301_cover = 2131369943;
        public static final int mvh_0301_desc = 2131369944;
        public static final int mvh_0301_title = 2131369945;
        public static final int mvh_0400_list = 2131369946;
        /**
         * mvh_0401_one, mvh_0401_three and mvh_0401_two come in the alphabetical order of their
         * suffixes, so their blocks of values are too. mvh_0401_one is 2131369947, mvh_0401_three
         * is 2131369955 and mvh_0401_two is 2131369964. The title and top ids sit between the
         * three and two blocks.
         */
        public static final int mvh_0401_one = 2131369947;
        public static final int mvh_0401_one_cover = 2131369948;
        public static final int mvh_0401_one_cover_root = 2131369949;
        public static final int mvh_0401_one_desc = 2131369950;
        public static final int mvh_0401_one_divider = 2131369951;
        public static final int mvh_0401_one_rank = 2131369952;
        public static final int mvh_0401_one_title = 2131369953;
        public static final int mvh_0401_one_type = 2131369954;
        public static final int mvh_0401_three = 2131369955;
        public static final int mvh_0401_three_cover = 2131369956;
        public static final int mvh_0401_three_cover_root = 2131369957;
        public static final int mvh_0401_three_desc = 2131369958;
        public static final int mvh_0401_three_rank = 2131369959;
        public static final int mvh_0401_three_title = 2131369960;
        public static final int mvh_0401_three_type = 2131369961;
        public static final int mvh_0401_title = 2131369962;
        public static final int mvh_0401_top = 2131369963;
        public static final int mvh_0401_two = 2131369964;
        public static final int mvh_0401_two_cover = 2131369965;
        public static final int mvh_0401_two_cover_root = 2131369966;
        public static final int mvh_0401_two_desc = 2131369967;
        public static final int mvh_0401_two_divider = 2131369968;
        public static final int mvh_0401_two_rank = 2131369969;
        public static final int mvh_0401_two_title = 2131369970;
        public static final int mvh_0401_two_type = 2131369971;
        public static final int mvh_0500_list = 2131369972;
        public static final int mvh_0501_cover = 2131369973;
        public static final int mvh_0501_title = 2131369974;
        public static final int mvh_0501_type = 2131369975;
        public static final int mvh_0600_cover = 2131369976;
        public static final int mvh_0600_desc = 2131369977;
        public static final int mvh_0600_keyword = 2131369978;
        public static final int mvh_0600_title = 2131369979;
        public static final int mvh_0600_type = 2131369980;
        public static final int mvh_0601_name = 2131369981;
        public static final int mvh_0700_banner = 2131369982;
        public static final int mvh_0700_root = 2131369983;
        public static final int mzbanner_vp = 2131369984;
        public static final int name = 2131369985;
        public static final int name_cn = 2131369986;
        public static final int name_en = 2131369987;
        public static final int name_holder = 2131369988;
        /**
         * nav_0001_name 2131369991 sorts before navigator because '_' comes before 'i'. The
         * numbering then jumps to 2131370004.
         */
        public static final int nav_0001_name = 2131369991;
        public static final int navigator = 2131370004;
        public static final int ndl_0100_author = 2131370005;
        public static final int ndl_0100_cover = 2131370006;
        public static final int ndl_0100_cover_card = 2131370007;
        public static final int ndl_0100_name = 2131370008;
        public static final int ndl_0100_num = 2131370009;
        public static final int ndl_0100_read = 2131370010;
        public static final int ndl_0200_chapter = 2131370011;
        public static final int ndl_0200_icon = 2131370012;
        public static final int ndl_0200_idea = 2131370013;
        public static final int ndl_0200_line = 2131370014;
        public static final int ndl_0200_pen = 2131370015;
        public static final int ndl_0200_root = 2131370016;
        public static final int ndl_0200_share = 2131370017;
        public static final int ndl_0200_sign = 2131370018;
        public static final int ndl_0200_source = 2131370019;
        public static final int ndl_0200_time = 2131370020;
        /**
         * This jumps from ndl_0200_time 2131370020 to 2131370046.
         */
        public static final int new_book_shelf_cart = 2131370046;
        public static final int new_book_shelf_cart_holder = 2131370047;
        public static final int new_book_shelf_finish = 2131370048;
        public static final int new_books_content_switcher = 2131370049;
        public static final int new_folder_cancle = 2131370050;
        public static final int new_folder_confirm = 2131370051;
        public static final int new_folder_divider = 2131370052;
        public static final int new_folder_input = 2131370053;
        public static final int new_folder_input_layout = 2131370054;
        public static final int new_home_ai_questions_answers = 2131370055;
        public static final int new_home_check_web_view = 2131370056;
        public static final int new_home_divider = 2131370057;
        public static final int new_home_edit_search = 2131370058;
        public static final int new_home_edit_search_layout = 2131370059;
        public static final int new_home_edit_search_scan = 2131370060;
        public static final int new_home_focus_add = 2131370061;
        public static final int new_home_focus_cursor = 2131370062;
        public static final int new_home_focus_cursor_layout = 2131370063;
        public static final int new_home_focus_page = 2131370064;
        /**
         * new_home_indicator1 and new_home_indicator2 are consecutive at 2131370065 and
         * 2131370066. new_home_indicator_layout follows them because digits sort before '_'.
         */
        public static final int new_home_indicator1 = 2131370065;
        public static final int new_home_indicator2 = 2131370066;
        public static final int new_home_indicator_layout = 2131370067;
        public static final int new_home_search_tools_view = 2131370068;
        public static final int new_home_text_search = 2131370069;
        public static final int new_home_tools_cgcz = 2131370070;
        public static final int new_home_tools_cgcz_rv = 2131370071;
        public static final int new_home_tools_content = 2131370072;
        public static final int new_home_tools_enter_page = 2131370073;
        public static final int new_home_tools_enter_page_layout = 2131370074;
        public static final int new_home_tools_kycx_rv = 2131370075;
        public static final int new_home_tools_xxyj_rv = 2131370076;
        public static final int new_home_tools_zzsy_holder = 2131370077;
        public static final int new_home_tools_zzsy_rv = 2131370078;
        public static final int new_node_ai = 2131370079;
        public static final int new_node_animator = 2131370080;
        public static final int new_node_author = 2131370081;
        public static final int new_node_back = 2131370082;
        public static final int new_node_bar = 2131370083;
        public static final int new_node_book_head = 2131370084;
        public static final int new_node_book_list = 2131370085;
        public static final int new_node_book_more = 2131370086;
        /**
         * A name that is a prefix of others sorts first. new_node_book_point is 2131370087, and
         * its _00 and _01 forms are 2131370088 and 2131370089.
         */
        public static final int new_node_book_point = 2131370087;
        public static final int new_node_book_point_00 = 2131370088;
        public static final int new_node_book_point_01 = 2131370089;
        public static final int new_node_btm = 2131370090;
        public static final int new_node_cite_num = 2131370091;
        public static final int new_node_coordinator = 2131370092;
        public static final int new_node_down = 2131370093;
        public static final int new_node_down_layout = 2131370094;
        public static final int new_node_down_num = 2131370095;
        public static final int new_node_failure = 2131370096;
        public static final int new_node_hunt = 2131370097;
        public static final int new_node_info = 2131370098;
        public static final int new_node_line = 2131370099;
        public static final int new_node_link_book = 2131370100;
        public static final int new_node_name = 2131370101;
        public static final int new_node_pot_ads_action = 2131370102;
        public static final int new_node_pot_ads_desc = 2131370103;
        public static final int new_node_pot_ads_icon = 2131370104;
        public static final int new_node_pot_ads_title = 2131370105;
        public static final int new_node_pot_hold = 2131370106;
        public static final int new_node_process = 2131370107;
        public static final int new_node_quote = 2131370108;
        public static final int new_node_share = 2131370109;
        public static final int new_node_sour_hold = 2131370110;
        public static final int new_node_star = 2131370111;
        public static final int new_node_tip = 2131370112;
        public static final int new_node_tip_parent = 2131370113;
        public static final int new_node_tools_root = 2131370114;
        public static final int new_node_type = 2131370115;
        public static final int new_node_unit = 2131370116;
        public static final int new_node_unit_hold = 2131370117;
        public static final int new_node_unit_name = 2131370118;
        public static final int new_node_word = 2131370119;
        public static final int new_node_word_hold = 2131370120;
        public static final int new_node_word_name = 2131370121;
        /**
         * newpaper_cancel_follow and newpaper_follow sort before news_list_blank because 'p' comes
         * before 's'.
         */
        public static final int newpaper_cancel_follow = 2131370122;
        public static final int newpaper_follow = 2131370123;
        public static final int news_list_blank = 2131370124;
        public static final int news_list_content = 2131370125;
        public static final int news_list_date = 2131370126;
        public static final int news_list_failure = 2131370127;
        public static final int news_list_finish = 2131370128;
        public static final int news_list_loading = 2131370129;
        public static final int news_list_source = 2131370130;
        public static final int news_list_subject = 2131370131;
        public static final int news_list_summary = 2131370132;
        public static final int news_list_switcher = 2131370133;
        public static final int news_list_title = 2131370134;
        public static final int newspaper_about_back = 2131370135;
        public static final int newspaper_about_content = 2131370136;
        public static final int newspaper_about_cover = 2131370137;
        public static final int newspaper_about_failture = 2131370138;
        public static final int newspaper_about_importance_degree = 2131370139;
        public static final int newspaper_about_importance_degree_layout = 2131370140;
        public static final int newspaper_about_loading = 2131370141;
        public static final int newspaper_about_manager_unit = 2131370142;
        public static final int newspaper_about_manager_unit_left = 2131370143;
        public static final int newspaper_about_name = 2131370144;
        public static final int newspaper_about_periodical = 2131370145;
        public static final int newspaper_about_periodical_left = 2131370146;
        public static final int newspaper_about_publication_number = 2131370147;
        public static final int newspaper_about_publication_number_left = 2131370148;
        public static final int newspaper_about_publish_place = 2131370149;
        public static final int newspaper_about_publish_place_left = 2131370150;
        public static final int newspaper_about_switcher = 2131370151;
        public static final int newspaper_about_tag_center_level = 2131370152;
        public static final int newspaper_about_title = 2131370153;
        public static final int newspaper_about_unit = 2131370154;
        public static final int newspaper_about_unit_left = 2131370155;
        public static final int newspaper_catalog_failure = 2131370156;
        public static final int newspaper_catalog_loading = 2131370157;
        public static final int newspaper_filterday_listview_item_line_one = 2131370158;
        public static final int newspaper_filterday_listview_item_line_two = 2131370159;
        public static final int newspaper_filterday_listview_item_time = 2131370160;
        public static final int newspaper_filterday_listview_item_title_one = 2131370161;
        public static final int newspaper_filterday_listview_item_title_two = 2131370162;
        public static final int newspaper_month_filter_back = 2131370163;
        public static final int newspaper_month_filter_back_sit = 2131370164;
        public static final int newspaper_month_filter_content = 2131370165;
        public static final int newspaper_month_filter_content_filter = 2131370166;
        public static final int newspaper_month_filter_holder_arrow = 2131370167;
        public static final int newspaper_month_filter_holder_container = 2131370168;
        public static final int newspaper_month_filter_holder_name = 2131370169;
        public static final int newspaper_month_filter_shield = 2131370170;
        public static final int next_days = 2131370171;
        public static final int next_group = 2131370172;
        public static final int next_month = 2131370173;
        public static final int next_page = 2131370174;
        public static final int next_step = 2131370175;
        /**
         * next_step is 2131370175, and next_step1 to next_step3 run 2131370176 to 2131370178.
         * next_step_line at 2131370179 comes last because '_' sorts after digits.
         */
        public static final int next_step1 = 2131370176;
        public static final int next_step2 = 2131370177;
        public static final int next_step3 = 2131370178;
        public static final int next_step_line = 2131370179;
        public static final int next_time_name = 2131370180;
        public static final int nhi_0300_add_concern = 2131370181;
        public static final int nhi_0300_avatar = 2131370182;
        public static final int nhi_0300_cited_count = 2131370183;
        public static final int nhi_0300_download_count = 2131370184;
        public static final int nhi_0300_info = 2131370185;
        public static final int nhi_0300_name = 2131370186;
        public static final int nhi_0300_new_paper_content = 2131370187;
        public static final int nhi_0300_new_paper_title = 2131370188;
        public static final int nhi_0300_paper_count = 2131370189;
        public static final int nhi_0300_paper_holder = 2131370190;
        public static final int nhi_0300_tag = 2131370191;
        public static final int nhi_0300_title = 2131370192;
        public static final int nht_0100_desc = 2131370193;
        public static final int nht_0100_icon = 2131370194;
        public static final int nht_0100_name = 2131370195;
        public static final int nht_0100_recently_used = 2131370196;
        /**
         * This jumps from nht_0100_recently_used 2131370196 to 2131370197. A later jump runs from
         * nickname_tv 2131370200 to no_data 2131370203.
         */
        public static final int nickname = 2131370197;
        public static final int nickname_left = 2131370198;
        public static final int nickname_root = 2131370199;
        public static final int nickname_tv = 2131370200;
        public static final int no_data = 2131370203;
        public static final int no_data_desc = 2131370204;
        public static final int no_pass_agree_box = 2131370205;
        public static final int no_pass_agreement = 2131370206;
        public static final int no_pass_error_notice = 2131370207;
        public static final int no_pass_get_code = 2131370208;
        public static final int no_pass_login = 2131370209;
        public static final int no_pass_login_code = 2131370210;
        public static final int no_pass_login_code_bg = 2131370211;
        public static final int no_pass_login_tel = 2131370212;
        public static final int no_pass_login_tel_bg = 2131370213;
        public static final int no_pass_register = 2131370214;
        public static final int no_stock = 2131370215;
        /**
         * All nod_0NNN names sort before nod_book_content at 2131370258, because digits come
         * before letters. nod_book_title at 2131370260 is followed by node_ai, because '_' sorts
         * before 'e'.
         */
        public static final int nod_0100_block = 2131370216;
        public static final int nod_0100_data = 2131370217;
        public static final int nod_0100_head = 2131370218;
        public static final int nod_0100_root = 2131370219;
        public static final int nod_0101_pres = 2131370220;
        public static final int nod_0101_spot = 2131370221;
        public static final int nod_0101_text = 2131370222;
        public static final int nod_0200_author = 2131370223;
        public static final int nod_0200_data = 2131370224;
        public static final int nod_0200_head = 2131370225;
        public static final int nod_0200_icon = 2131370226;
        public static final int nod_0200_line = 2131370227;
        public static final int nod_0200_memo = 2131370228;
        public static final int nod_0200_more = 2131370229;
        public static final int nod_0200_name = 2131370230;
        public static final int nod_0200_sort = 2131370231;
        public static final int nod_0201_pres = 2131370232;
        public static final int nod_0201_spot = 2131370233;
        public static final int nod_0201_text = 2131370234;
        public static final int nod_0300_data = 2131370235;
        public static final int nod_0300_head = 2131370236;
        public static final int nod_0300_more = 2131370237;
        public static final int nod_0301_auth = 2131370238;
        public static final int nod_0301_pres = 2131370239;
        public static final int nod_0301_spot = 2131370240;
        public static final int nod_0301_text = 2131370241;
        public static final int nod_0301_time = 2131370242;
        public static final int nod_0400_line = 2131370243;
        public static final int nod_0400_next = 2131370244;
        public static final int nod_0400_view = 2131370245;
        public static final int nod_0500_data = 2131370246;
        public static final int nod_0500_head = 2131370247;
        public static final int nod_0600_data = 2131370248;
        public static final int nod_0600_head = 2131370249;
        public static final int nod_0601_pres = 2131370250;
        public static final int nod_0601_spot = 2131370251;
        public static final int nod_0601_text = 2131370252;
        public static final int nod_0700_data = 2131370253;
        public static final int nod_0700_title = 2131370254;
        public static final int nod_0701_cover = 2131370255;
        public static final int nod_0701_publisher = 2131370256;
        public static final int nod_0701_title = 2131370257;
        public static final int nod_book_content = 2131370258;
        public static final int nod_book_cover = 2131370259;
        public static final int nod_book_title = 2131370260;
        public static final int node_ai = 2131370261;
        /**
         * The download ids come in groups of sibling names, and the gap between groups is not
         * fixed. The caj group runs 2131370262 to 2131370265, then node_down_card is 2131370266.
         * The epb group runs 2131370267 to 2131370270, then the two line ids are 2131370271 and
         * 2131370272. The pdf group runs 2131370273 to 2131370277.
         */
        public static final int node_down_caj_anim = 2131370262;
        public static final int node_down_caj_exec = 2131370263;
        public static final int node_down_caj_open = 2131370264;
        public static final int node_down_caj_rate = 2131370265;
        public static final int node_down_card = 2131370266;
        public static final int node_down_epb_anim = 2131370267;
        public static final int node_down_epb_exec = 2131370268;
        public static final int node_down_epb_open = 2131370269;
        public static final int node_down_epb_rate = 2131370270;
        public static final int node_down_line_00 = 2131370271;
        public static final int node_down_line_01 = 2131370272;
        /**
         * The pdf group has five ids, counting node_down_pdf_size, where the caj and epb groups
         * have four. Any per-format offset must therefore not be reused here. For example,
         * caj_anim to epb_anim is 5, but epb_anim to pdf_anim is 6.
         */
        public static final int node_down_pdf_anim = 2131370273;
        public static final int node_down_pdf_exec = 2131370274;
        public static final int node_down_pdf_open = 2131370275;
        public static final int node_down_pdf_rate = 2131370276;
        public static final int node_down_pdf_size = 2131370277;
        public static final int node_down_recommend = 2131370278;
        public static final int node_down_switcher = 2131370279;
        public static final int node_down_txt_file = 2131370280;
        public static final int node_more_bookshelf = 2131370281;
        public static final int node_more_home = 2131370282;
        public static final int node_more_search = 2131370283;
        public static final int node_quote_close = 2131370284;
        public static final int node_quote_content = 2131370285;
        public static final int node_quote_copy = 2131370286;
        public static final int node_quote_divider = 2131370287;
        /**
         * node_quote_tab_00 to node_quote_tab_02 run 2131370288 to 2131370290. node_quote_tabs is
         * 2131370291, right after them, because '_' sorts before 's'.
         */
        public static final int node_quote_tab_00 = 2131370288;
        public static final int node_quote_tab_01 = 2131370289;
        public static final int node_quote_tab_02 = 2131370290;
        public static final int node_quote_tabs = 2131370291;
        public static final int node_quote_title = 2131370292;
        /**
         * node_tools_00 to node_tools_02 are consecutive at 2131370293 to 2131370295.
         * node_tools_00 + 2 gives node_tools_02 only while nothing sorts between them.
         */
        public static final int node_tools_00 = 2131370293;
        public static final int node_tools_01 = 2131370294;
        public static final int node_tools_02 = 2131370295;
        /**
         * normal at 2131370297 comes before normal_price and normal_price_holder because a prefix
         * sorts first. This also skips a value after node_tools_02 at 2131370295.
         */
        public static final int normal = 2131370297;
        public static final int normal_price = 2131370298;
        public static final int normal_price_holder = 2131370299;
        /**
         * not_have_ai and not_use_coupon sort before note_detail_all because '_' comes before 'e'.
         * The numbering skips from 2131370302 to 2131370305 at that point.
         */
        public static final int not_have_ai = 2131370301;
        public static final int not_use_coupon = 2131370302;
        public static final int note_detail_all = 2131370305;
        public static final int note_detail_back = 2131370306;
        public static final int note_detail_bottom_bar = 2131370307;
        public static final int note_detail_confirm = 2131370308;
        public static final int note_detail_content = 2131370309;
        public static final int note_detail_divider = 2131370310;
        public static final int note_detail_export = 2131370311;
        public static final int note_detail_notice = 2131370312;
        public static final int note_detail_switcher = 2131370313;
        public static final int note_detail_top_bar = 2131370314;
        /**
         * The four board ids are ordered by the character codes of their suffixes fou, one, thr
         * and two. note_share_board_fou is the lowest at 2131370323 and note_share_board_two is
         * the highest at 2131370326. Code that steps through them by value gets that order.
         */
        public static final int note_share_board_fou = 2131370323;
        public static final int note_share_board_one = 2131370324;
        public static final int note_share_board_thr = 2131370325;
        public static final int note_share_board_two = 2131370326;
        /**
         * The note_share_cite ids run 2131370327 to 2131370345 without holes. note_share_close
         * follows at 2131370346 because 'i' sorts before 'l'.
         */
        public static final int note_share_cite_author = 2131370327;
        public static final int note_share_cite_back = 2131370328;
        public static final int note_share_cite_blush = 2131370329;
        public static final int note_share_cite_brand = 2131370330;
        public static final int note_share_cite_card = 2131370331;
        public static final int note_share_cite_cover = 2131370332;
        public static final int note_share_cite_divider = 2131370333;
        public static final int note_share_cite_finis = 2131370334;
        public static final int note_share_cite_footer = 2131370335;
        public static final int note_share_cite_holder = 2131370336;
        public static final int note_share_cite_info_layout = 2131370337;
        public static final int note_share_cite_logo = 2131370338;
        public static final int note_share_cite_qrcode = 2131370339;
        public static final int note_share_cite_slogan = 2131370340;
        public static final int note_share_cite_source = 2131370341;
        public static final int note_share_cite_start = 2131370342;
        public static final int note_share_cite_time = 2131370343;
        public static final int note_share_cite_title = 2131370344;
        public static final int note_share_cite_value = 2131370345;
        public static final int note_share_close = 2131370346;
        public static final int note_share_friend = 2131370347;
        public static final int note_share_note_line = 2131370348;
        public static final int note_share_note_road = 2131370349;
        public static final int note_share_note_wire = 2131370350;
        public static final int note_share_qq = 2131370351;
        public static final int note_share_save = 2131370352;
        public static final int note_share_wechat = 2131370353;
        public static final int note_share_weibo = 2131370354;
        public static final int note_share_zone = 2131370355;
        /**
         * nothing is the highest value here at 2131370359. It sorts after every note_ name because
         * 'h' comes after 'e'. The numbering skips from note_share_zone 2131370355.
         */
        public static final int nothing = 2131370359;
    }
}
