package com.drarorel.client;

/**
 * Holds compile-time int constants grouped by nested class. Because every field is static final
 * with a literal initializer, Java copies each value into the classes that use it when they are
 * compiled. Changing a number here has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class AppResources {

    /**
     * Every field in this class is a distinct positive int, and the values rise in the same order
     * as the names are listed. The first is 2131368838 and the last is 2131369274, a span of 437
     * values. Only 419 of them are used, so 18 numbers in that span belong to no field here. Code
     * that walks the range or indexes an array by offset from the first value will hit those
     * holes.
     */
    public static final class id {
    	/**
    	 * Since these are constant expressions, they can serve as case labels in a switch and as
    	 * annotation arguments. Giving two fields the same value would make such a switch fail to
    	 * compile with a duplicate label. Lookups by value would also no longer tell the fields
    	 * apart.
    	 */
    	public static final int item_uam_0200_count = 2131368838;
    	public static final int item_uam_0200_cover = 2131368839;
    	public static final int item_uam_0200_index = 2131368840;
    	public static final int item_uam_0200_title = 2131368841;
    	public static final int item_uam_0300_count = 2131368842;
    	public static final int item_uam_0300_cover = 2131368843;
    	public static final int item_uam_0300_index = 2131368844;
    	public static final int item_uam_0300_title = 2131368845;
    	public static final int item_uam_0400_title = 2131368846;
    	public static final int item_udd_0100_driver = 2131368847;
    	public static final int item_udd_0100_title = 2131368848;
    	public static final int item_view = 2131368849;
    	public static final int item_visual_chart_course_name = 2131368850;
    	public static final int item_visual_chart_course_nums = 2131368851;
    	public static final int item_visual_chart_course_rate = 2131368852;
    	public static final int item_wcl_0000_text = 2131368853;
    	public static final int item_word_related_scholars_name = 2131368854;
    	public static final int item_word_related_scholars_nums = 2131368855;
    	public static final int item_word_visual_keywords_name = 2131368856;
    	public static final int item_word_visual_keywords_nums = 2131368857;
    	public static final int item_word_visual_one_line_nums = 2131368858;
    	public static final int item_word_visual_one_line_rate = 2131368859;
    	public static final int item_word_visual_one_line_year = 2131368860;
    	public static final int item_word_visual_two_line_com_year = 2131368861;
    	public static final int item_word_visual_two_line_one_nums = 2131368862;
    	public static final int item_word_visual_two_line_one_rate = 2131368863;
    	public static final int item_word_visual_two_line_two_nums = 2131368864;
    	public static final int item_word_visual_two_line_two_rate = 2131368865;
    	public static final int item_word_visual_units_name = 2131368866;
    	public static final int item_word_visual_units_nums = 2131368867;
    	public static final int itn_0100_author = 2131368868;
    	public static final int itn_0100_awards = 2131368869;
    	public static final int itn_0100_core = 2131368870;
    	public static final int itn_0100_cssci = 2131368871;
    	public static final int itn_0100_down = 2131368872;
    	public static final int itn_0100_ei = 2131368873;
    	public static final int itn_0100_exclusive = 2131368874;
    	public static final int itn_0100_grade = 2131368875;
    	public static final int itn_0100_journal_arr = 2131368876;
    	public static final int itn_0100_journal_cover = 2131368877;
    	public static final int itn_0100_journal_flex = 2131368878;
    	public static final int itn_0100_journal_focus = 2131368879;
    	public static final int itn_0100_journal_name = 2131368880;
    	public static final int itn_0100_journal_root = 2131368881;
    	public static final int itn_0100_journal_type = 2131368882;
    	public static final int itn_0100_net = 2131368883;
    	public static final int itn_0100_org = 2131368884;
    	public static final int itn_0100_org_left = 2131368885;
    	public static final int itn_0100_sci = 2131368886;
    	public static final int itn_0100_source = 2131368887;
    	public static final int itn_0100_source_left = 2131368888;
    	public static final int itn_0100_summary = 2131368889;
    	public static final int itn_0100_title = 2131368890;
    	public static final int itn_0100_words = 2131368891;
    	public static final int itn_0100_words_left = 2131368892;
    	public static final int itn_0101_source = 2131368893;
    	public static final int itn_0200_title = 2131368894;
    	public static final int itn_0200_translate_switch = 2131368895;
    	public static final int itn_0300_pres = 2131368896;
    	public static final int itn_0300_spot = 2131368897;
    	public static final int itn_0300_title = 2131368898;
    	public static final int itn_0300_title_translate = 2131368899;
    	public static final int itn_0400_author = 2131368900;
    	public static final int itn_0400_awards = 2131368901;
    	public static final int itn_0400_core = 2131368902;
    	public static final int itn_0400_cssci = 2131368903;
    	public static final int itn_0400_down = 2131368904;
    	public static final int itn_0400_ei = 2131368905;
    	public static final int itn_0400_exclusive = 2131368906;
    	public static final int itn_0400_grade = 2131368907;
    	public static final int itn_0400_journal_arr = 2131368908;
    	public static final int itn_0400_journal_cover = 2131368909;
    	public static final int itn_0400_journal_flex = 2131368910;
    	public static final int itn_0400_journal_focus = 2131368911;
    	public static final int itn_0400_journal_name = 2131368912;
    	public static final int itn_0400_journal_root = 2131368913;
    	public static final int itn_0400_journal_type = 2131368914;
    	public static final int itn_0400_net = 2131368915;
    	public static final int itn_0400_org = 2131368916;
    	public static final int itn_0400_org_left = 2131368917;
    	public static final int itn_0400_original_summary = 2131368918;
    	public static final int itn_0400_original_title = 2131368919;
    	public static final int itn_0400_original_words = 2131368920;
    	public static final int itn_0400_sci = 2131368921;
    	public static final int itn_0400_source = 2131368922;
    	public static final int itn_0400_source_left = 2131368923;
    	public static final int itn_0400_translate_summary = 2131368924;
    	public static final int itn_0400_translate_title = 2131368925;
    	public static final int itn_0400_translate_words = 2131368926;
    	public static final int itn_0400_words_left = 2131368927;
    	public static final int itn_0500_original_title = 2131368928;
    	public static final int itn_0500_translate_title = 2131368929;
    	public static final int itn_0600_author = 2131368930;
    	public static final int itn_0700_original_summary = 2131368931;
    	public static final int itn_0700_translate_summary = 2131368932;
    	public static final int itn_0800_original_words = 2131368933;
    	public static final int itn_0800_translate_words = 2131368934;
    	public static final int itn_0800_words_left = 2131368935;
    	public static final int itn_0900_awards = 2131368936;
    	public static final int itn_0900_core = 2131368937;
    	public static final int itn_0900_cssci = 2131368938;
    	public static final int itn_0900_down = 2131368939;
    	public static final int itn_0900_ei = 2131368940;
    	public static final int itn_0900_exclusive = 2131368941;
    	public static final int itn_0900_grade = 2131368942;
    	public static final int itn_0900_journal_arr = 2131368943;
    	public static final int itn_0900_journal_cover = 2131368944;
    	public static final int itn_0900_journal_flex = 2131368945;
    	public static final int itn_0900_journal_focus = 2131368946;
    	public static final int itn_0900_journal_name = 2131368947;
    	public static final int itn_0900_journal_root = 2131368948;
    	public static final int itn_0900_journal_type = 2131368949;
    	public static final int itn_0900_net = 2131368950;
    	public static final int itn_0900_org = 2131368951;
    	public static final int itn_0900_org_left = 2131368952;
    	public static final int itn_0900_sci = 2131368953;
    	public static final int itn_0900_source = 2131368954;
    	public static final int itn_0900_source_left = 2131368955;
    	/**
    	 * The numbering is contiguous from the first field up to this one: 2131368838 plus 118
    	 * gives 2131368956 for the 119th entry. From the next field on, that offset rule no longer
    	 * holds.
    	 */
    	public static final int iv = 2131368956;
    	public static final int ivArrow = 2131368957;
    	/**
    	 * This value jumps from 2131368957 to 2131368964, so six numbers between the two fields
    	 * are unused here. Do not derive one constant from its neighbour by adding 1.
    	 */
    	public static final int ivSuccess = 2131368964;
    	/**
    	 * Another jump, from 2131368964 to 2131368969, leaves four numbers unused between these
    	 * fields.
    	 */
    	public static final int iv_advert = 2131368969;
    	/**
    	 * The sequence skips four more numbers, from 2131368969 to 2131368974. After this field it
    	 * runs contiguous again until the next gap.
    	 */
    	public static final int iv_back_corpus_author_more = 2131368974;
    	public static final int iv_back_corpus_focus_author = 2131368975;
    	public static final int iv_back_find_pwd = 2131368976;
    	public static final int iv_back_find_pwd_by_email = 2131368977;
    	public static final int iv_back_find_pwd_by_phone = 2131368978;
    	public static final int iv_back_find_pwd_by_service = 2131368979;
    	public static final int iv_back_find_user_name = 2131368980;
    	public static final int iv_back_modify_pwd = 2131368981;
    	public static final int iv_bg_lv_org_disciplines = 2131368982;
    	public static final int iv_button = 2131368983;
    	public static final int iv_clean_code_modify_pwd = 2131368984;
    	public static final int iv_clean_new_pwd_by_email = 2131368985;
    	public static final int iv_clean_new_pwd_by_phone = 2131368986;
    	public static final int iv_clean_new_pwd_modify_pwd = 2131368987;
    	public static final int iv_clean_old_pwd_modify_pwd = 2131368988;
    	public static final int iv_clean_pwd_login_bind = 2131368989;
    	public static final int iv_clean_username_login_bind = 2131368990;
    	public static final int iv_del_gv_pick_img = 2131368991;
    	public static final int iv_error_email = 2131368992;
    	public static final int iv_icon_bind_third_account = 2131368993;
    	public static final int iv_icon_item_gv_focus_author = 2131368994;
    	public static final int iv_icon_item_lv_focus_author = 2131368995;
    	public static final int iv_iden_item_gv_focus_author = 2131368996;
    	public static final int iv_iden_item_lv_focus_author = 2131368997;
    	public static final int iv_item_gv_pick_img = 2131368998;
    	public static final int iv_loading_icon = 2131368999;
    	public static final int iv_login_clean = 2131369000;
    	public static final int iv_login_drop_button = 2131369001;
    	public static final int iv_login_password_clean = 2131369002;
    	public static final int iv_login_password_look = 2131369003;
    	public static final int iv_logo = 2131369004;
    	public static final int iv_look_new_pwd_by_email = 2131369005;
    	public static final int iv_look_new_pwd_by_phone = 2131369006;
    	public static final int iv_look_new_pwd_modify_pwd = 2131369007;
    	public static final int iv_look_old_pwd_modify_pwd = 2131369008;
    	public static final int iv_look_pwd = 2131369009;
    	/**
    	 * The previous field is 2131369009 and this one is 2131369012, so two numbers are skipped.
    	 * The two error fields that follow stay adjacent: 2131369012 and 2131369013.
    	 */
    	public static final int iv_recharge_cnkicard_num_error = 2131369012;
    	public static final int iv_recharge_cnkicard_pas_error = 2131369013;
    	/**
    	 * After this field, 2131369015 and 2131369016 are unused before the next block starts at
    	 * 2131369017.
    	 */
    	public static final int iv_refresh_code_modify_pwd = 2131369014;
    	/**
    	 * From here to the last field the values are contiguous again. 2131369017 plus 257 gives
    	 * 2131369274, the final entry, and the 258 fields in that run match the 258 lines that
    	 * follow from here.
    	 */
    	public static final int jcd_0100_title = 2131369017;
    	public static final int jcd_0200_title = 2131369018;
    	public static final int jcd_0300_title = 2131369019;
    	public static final int jcd_0400_title = 2131369020;
    	public static final int jcd_0500_more = 2131369021;
    	public static final int jcd_0500_title = 2131369022;
    	public static final int jcd_0500_view = 2131369023;
    	public static final int jcd_0600_title = 2131369024;
    	public static final int jcd_0700_cover = 2131369025;
    	public static final int jcd_0700_title = 2131369026;
    	public static final int jcd_0800_cover = 2131369027;
    	public static final int jcd_0800_title = 2131369028;
    	public static final int jcd_1200_title = 2131369029;
    	public static final int jcd_1300_title = 2131369030;
    	public static final int jcd_1400_cn = 2131369031;
    	public static final int jcd_1400_en = 2131369032;
    	public static final int jcd_1400_view = 2131369033;
    	public static final int jcd_1500_cover = 2131369034;
    	public static final int jcd_1500_title = 2131369035;
    	public static final int jcd_1600_author = 2131369036;
    	public static final int jcd_1600_cn = 2131369037;
    	public static final int jcd_1600_en = 2131369038;
    	public static final int jcd_1600_view = 2131369039;
    	public static final int jcd_1700_title = 2131369040;
    	/**
    	 * Several name families, such as the 0100 and 0200 groups below, repeat the same suffixes
    	 * with different numbers. The names differ only in the middle segment, so a typo there
    	 * picks a valid but different constant, and the compiler will not catch it.
    	 */
    	public static final int jcs_0100_add = 2131369041;
    	public static final int jcs_0100_adding = 2131369042;
    	public static final int jcs_0100_awards = 2131369043;
    	public static final int jcs_0100_core = 2131369044;
    	public static final int jcs_0100_cover = 2131369045;
    	public static final int jcs_0100_cssci = 2131369046;
    	public static final int jcs_0100_del = 2131369047;
    	public static final int jcs_0100_ei = 2131369048;
    	public static final int jcs_0100_exclusive = 2131369049;
    	public static final int jcs_0100_name = 2131369050;
    	public static final int jcs_0100_net = 2131369051;
    	public static final int jcs_0100_publisher = 2131369052;
    	public static final int jcs_0100_sci = 2131369053;
    	public static final int jcs_0100_switcher = 2131369054;
    	public static final int jcs_0200_add = 2131369055;
    	public static final int jcs_0200_adding = 2131369056;
    	public static final int jcs_0200_awards = 2131369057;
    	public static final int jcs_0200_close = 2131369058;
    	public static final int jcs_0200_core = 2131369059;
    	public static final int jcs_0200_cover = 2131369060;
    	public static final int jcs_0200_cssci = 2131369061;
    	public static final int jcs_0200_del = 2131369062;
    	public static final int jcs_0200_ei = 2131369063;
    	public static final int jcs_0200_exclusive = 2131369064;
    	public static final int jcs_0200_name = 2131369065;
    	public static final int jcs_0200_name_root = 2131369066;
    	public static final int jcs_0200_net = 2131369067;
    	public static final int jcs_0200_publisher = 2131369068;
    	public static final int jcs_0200_sci = 2131369069;
    	public static final int jcs_0200_switcher = 2131369070;
    	public static final int jdh_0200_line = 2131369071;
    	public static final int jdh_0200_name = 2131369072;
    	public static final int jdh_0300_author = 2131369073;
    	public static final int jdh_0300_icon = 2131369074;
    	public static final int jdh_0300_name = 2131369075;
    	public static final int jdh_0300_time = 2131369076;
    	public static final int jdh_0400_line = 2131369077;
    	public static final int jdh_0400_name = 2131369078;
    	/**
    	 * Not every family has the same set of suffixes. This group has cover and period, while
    	 * neighbouring groups have line and name. Code that builds names for one group by copying
    	 * another's pattern should be checked field by field.
    	 */
    	public static final int jdh_0500_cover = 2131369079;
    	public static final int jdh_0500_period = 2131369080;
    	public static final int jdh_0700_cover = 2131369081;
    	public static final int jdh_0700_name = 2131369082;
    	public static final int jmi_0100_banner = 2131369083;
    	public static final int jmi_0200_search = 2131369084;
    	public static final int jmi_0200_search_hint = 2131369085;
    	public static final int jmi_0300_text = 2131369086;
    	public static final int jmi_0401_icon = 2131369087;
    	public static final int jmi_0401_text = 2131369088;
    	public static final int jmi_0402_icon = 2131369089;
    	public static final int jmi_0402_term = 2131369090;
    	public static final int jmi_0402_text = 2131369091;
    	public static final int jmi_0600_divider = 2131369092;
    	public static final int jmi_0600_more = 2131369093;
    	public static final int job_title = 2131369094;
    	public static final int job_title_holder = 2131369095;
    	public static final int jou_node_advert_root = 2131369096;
    	public static final int jou_node_ai = 2131369097;
    	public static final int jou_node_animator = 2131369098;
    	public static final int jou_node_author = 2131369099;
    	public static final int jou_node_back = 2131369100;
    	public static final int jou_node_banner = 2131369101;
    	public static final int jou_node_bar = 2131369102;
    	public static final int jou_node_book = 2131369103;
    	public static final int jou_node_book_head = 2131369104;
    	public static final int jou_node_book_list = 2131369105;
    	public static final int jou_node_book_more = 2131369106;
    	public static final int jou_node_book_point = 2131369107;
    	/**
    	 * The two point fields ending in 00 and 01 take the next values after the plain point
    	 * field: 2131369107, then 2131369108 and 2131369109. Their order in the listing matches
    	 * their numeric order.
    	 */
    	public static final int jou_node_book_point_00 = 2131369108;
    	public static final int jou_node_book_point_01 = 2131369109;
    	public static final int jou_node_btm = 2131369110;
    	public static final int jou_node_catalog_back = 2131369111;
    	public static final int jou_node_catalog_bar = 2131369112;
    	public static final int jou_node_catalog_content = 2131369113;
    	public static final int jou_node_cite_num = 2131369114;
    	public static final int jou_node_coordinator = 2131369115;
    	public static final int jou_node_down = 2131369116;
    	public static final int jou_node_down_anim = 2131369117;
    	public static final int jou_node_down_num = 2131369118;
    	public static final int jou_node_failure = 2131369119;
    	public static final int jou_node_hunt = 2131369120;
    	public static final int jou_node_info = 2131369121;
    	public static final int jou_node_line = 2131369122;
    	public static final int jou_node_link_book = 2131369123;
    	public static final int jou_node_load = 2131369124;
    	public static final int jou_node_menu = 2131369125;
    	public static final int jou_node_name = 2131369126;
    	public static final int jou_node_pot_ads_action = 2131369127;
    	public static final int jou_node_pot_ads_desc = 2131369128;
    	public static final int jou_node_pot_ads_icon = 2131369129;
    	public static final int jou_node_pot_ads_title = 2131369130;
    	public static final int jou_node_pot_hold = 2131369131;
    	public static final int jou_node_process = 2131369132;
    	public static final int jou_node_quote = 2131369133;
    	public static final int jou_node_share = 2131369134;
    	public static final int jou_node_sour_arr = 2131369135;
    	public static final int jou_node_sour_cover = 2131369136;
    	public static final int jou_node_sour_focus = 2131369137;
    	public static final int jou_node_sour_hold = 2131369138;
    	public static final int jou_node_sour_name = 2131369139;
    	public static final int jou_node_sour_term = 2131369140;
    	public static final int jou_node_star = 2131369141;
    	public static final int jou_node_state = 2131369142;
    	public static final int jou_node_tip = 2131369143;
    	public static final int jou_node_tip_parent = 2131369144;
    	public static final int jou_node_tools_root = 2131369145;
    	public static final int jou_node_unit = 2131369146;
    	public static final int jou_node_unit_hold = 2131369147;
    	public static final int jou_node_unit_name = 2131369148;
    	public static final int jou_node_view = 2131369149;
    	public static final int jou_node_vip_hold = 2131369150;
    	public static final int jou_node_vip_icon = 2131369151;
    	public static final int jou_node_vip_open = 2131369152;
    	public static final int jou_node_vip_root = 2131369153;
    	public static final int jou_node_vip_text = 2131369154;
    	public static final int jou_node_word = 2131369155;
    	public static final int jou_node_word_hold = 2131369156;
    	public static final int jou_node_word_name = 2131369157;
    	public static final int jour_choose_count = 2131369158;
    	/**
    	 * The choose and rank groups hold parallel suffixes (count, failure, holder, more,
    	 * switcher), each set in five consecutive numbers. The rank set starts exactly five after
    	 * the choose set: 2131369158 plus 5 gives 2131369163.
    	 */
    	public static final int jour_choose_failure = 2131369159;
    	public static final int jour_choose_holder = 2131369160;
    	public static final int jour_choose_more = 2131369161;
    	public static final int jour_choose_switcher = 2131369162;
    	public static final int jour_rank_count = 2131369163;
    	public static final int jour_rank_failure = 2131369164;
    	public static final int jour_rank_holder = 2131369165;
    	public static final int jour_rank_more = 2131369166;
    	public static final int jour_rank_switcher = 2131369167;
    	public static final int journal_about_articles = 2131369168;
    	/**
    	 * The fields ending in _up, _down and plain name sit next to each other and take
    	 * consecutive values, for example 2131369180, 2131369181 and 2131369182. Reordering or
    	 * renaming one of them alters which number each name holds only if the values are edited
    	 * as well.
    	 */
    	public static final int journal_about_awardsname = 2131369169;
    	public static final int journal_about_awardsname_up = 2131369170;
    	public static final int journal_about_back = 2131369171;
    	public static final int journal_about_bypc = 2131369172;
    	public static final int journal_about_cn = 2131369173;
    	public static final int journal_about_content = 2131369174;
    	public static final int journal_about_cover = 2131369175;
    	public static final int journal_about_en_name = 2131369176;
    	public static final int journal_about_establish_time = 2131369177;
    	public static final int journal_about_evaluat_layout = 2131369178;
    	public static final int journal_about_failture = 2131369179;
    	public static final int journal_about_hxqkbc = 2131369180;
    	public static final int journal_about_hxqkbc_down = 2131369181;
    	public static final int journal_about_hxqkbc_up = 2131369182;
    	public static final int journal_about_issn = 2131369183;
    	public static final int journal_about_languages = 2131369184;
    	public static final int journal_about_loading = 2131369185;
    	public static final int journal_about_mixed_if = 2131369186;
    	public static final int journal_about_name = 2131369187;
    	public static final int journal_about_period_type = 2131369188;
    	public static final int journal_about_place = 2131369189;
    	public static final int journal_about_qkslly = 2131369190;
    	public static final int journal_about_qkslly_down = 2131369191;
    	public static final int journal_about_qkslly_up = 2131369192;
    	public static final int journal_about_right = 2131369193;
    	public static final int journal_about_switcher = 2131369194;
    	public static final int journal_about_synthesize_if = 2131369195;
    	public static final int journal_about_tag_awards = 2131369196;
    	public static final int journal_about_tag_core = 2131369197;
    	public static final int journal_about_tag_cssci = 2131369198;
    	public static final int journal_about_tag_ei = 2131369199;
    	public static final int journal_about_tag_exclusive = 2131369200;
    	public static final int journal_about_tag_net_first = 2131369201;
    	public static final int journal_about_tag_sci = 2131369202;
    	public static final int journal_about_title = 2131369203;
    	public static final int journal_about_unit = 2131369204;
    	public static final int journal_about_usedname = 2131369205;
    	public static final int journal_about_usedname_below_line = 2131369206;
    	public static final int journal_about_usedname_layout = 2131369207;
    	public static final int journal_about_xzpc = 2131369208;
    	public static final int journal_about_zjmc = 2131369209;
    	public static final int journal_about_ztmc = 2131369210;
    	public static final int journal_cancel_follow = 2131369211;
    	public static final int journal_catalog_failure = 2131369212;
    	public static final int journal_catalog_filter_title = 2131369213;
    	public static final int journal_catalog_loading = 2131369214;
    	public static final int journal_catalog_photo_icon = 2131369215;
    	public static final int journal_channel_drawer_layout = 2131369216;
    	public static final int journal_channel_finish = 2131369217;
    	public static final int journal_channel_more_back = 2131369218;
    	public static final int journal_channel_more_blank = 2131369219;
    	public static final int journal_channel_more_content = 2131369220;
    	public static final int journal_channel_more_failure = 2131369221;
    	public static final int journal_channel_more_loading = 2131369222;
    	public static final int journal_channel_more_switcher = 2131369223;
    	public static final int journal_channel_more_title = 2131369224;
    	public static final int journal_channel_name = 2131369225;
    	public static final int journal_channel_sort = 2131369226;
    	public static final int journal_channel_subs_holder = 2131369227;
    	public static final int journal_control_btn = 2131369228;
    	public static final int journal_control_top = 2131369229;
    	public static final int journal_cover = 2131369230;
    	public static final int journal_desc_1 = 2131369231;
    	public static final int journal_desc_2 = 2131369232;
    	public static final int journal_detail_home_author = 2131369233;
    	public static final int journal_detail_home_author_right = 2131369234;
    	public static final int journal_detail_home_awards = 2131369235;
    	public static final int journal_detail_home_back = 2131369236;
    	public static final int journal_detail_home_bar = 2131369237;
    	public static final int journal_detail_home_bg = 2131369238;
    	public static final int journal_detail_home_bottom_line = 2131369239;
    	public static final int journal_detail_home_buy = 2131369240;
    	public static final int journal_detail_home_chart = 2131369241;
    	public static final int journal_detail_home_chart_right = 2131369242;
    	public static final int journal_detail_home_collection = 2131369243;
    	public static final int journal_detail_home_collection_root = 2131369244;
    	public static final int journal_detail_home_content = 2131369245;
    	public static final int journal_detail_home_core = 2131369246;
    	public static final int journal_detail_home_cover = 2131369247;
    	public static final int journal_detail_home_cssci = 2131369248;
    	public static final int journal_detail_home_ei = 2131369249;
    	public static final int journal_detail_home_exclusive = 2131369250;
    	public static final int journal_detail_home_focus = 2131369251;
    	public static final int journal_detail_home_info = 2131369252;
    	public static final int journal_detail_home_info_right = 2131369253;
    	public static final int journal_detail_home_more = 2131369254;
    	public static final int journal_detail_home_name = 2131369255;
    	public static final int journal_detail_home_name_layout = 2131369256;
    	public static final int journal_detail_home_net = 2131369257;
    	public static final int journal_detail_home_reload = 2131369258;
    	public static final int journal_detail_home_sci = 2131369259;
    	public static final int journal_detail_home_search = 2131369260;
    	public static final int journal_detail_home_share = 2131369261;
    	public static final int journal_detail_home_subject = 2131369262;
    	public static final int journal_detail_home_subject_right = 2131369263;
    	public static final int journal_detail_home_support = 2131369264;
    	public static final int journal_detail_home_switcher = 2131369265;
    	public static final int journal_detail_home_tags = 2131369266;
    	public static final int journal_detail_home_title = 2131369267;
    	public static final int journal_detail_home_top_bar = 2131369268;
    	public static final int journal_detail_home_top_view = 2131369269;
    	public static final int journal_detail_home_year = 2131369270;
    	public static final int journal_english_name = 2131369271;
    	public static final int journal_follow = 2131369272;
    	public static final int journal_guess_like_more_layout = 2131369273;
    	/**
    	 * This is the highest value in the class. A new field placed after it with the next
    	 * number, 2131369275, keeps the ascending order that the rest of the listing follows.
    	 */
    	public static final int journal_guess_like_more_notice = 2131369274;
    }
}
