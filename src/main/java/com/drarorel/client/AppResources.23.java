package com.drarorel.client;

// Application resource identifiers.
public final class AppResources
{
  // View resource identifiers.
  public static final class id
  {
    /**
     * Every field in this class is a static final int set from a literal, so Java treats it as a
     * compile-time constant. The compiler copies the number into each class that reads it, so a
     * changed value reaches those classes only when they are recompiled. Because they are constant
     * expressions, these ids can also serve as case labels in a switch over a view id.
     */
    public static final int head_word_related_scholars_nums = 2131367512;
    public static final int head_word_visual_keywords_char = 2131367513;
    public static final int head_word_visual_keywords_down = 2131367514;
    public static final int head_word_visual_keywords_name = 2131367515;
    public static final int head_word_visual_keywords_nums = 2131367516;
    public static final int head_word_visual_keywords_orientation = 2131367517;
    public static final int head_word_visual_keywords_years = 2131367518;
    public static final int head_word_visual_one_line_chart = 2131367519;
    public static final int head_word_visual_one_line_down = 2131367520;
    public static final int head_word_visual_one_line_land = 2131367521;
    public static final int head_word_visual_one_line_make = 2131367522;
    public static final int head_word_visual_one_line_nums = 2131367523;
    public static final int head_word_visual_one_line_rate = 2131367524;
    public static final int head_word_visual_one_line_tote = 2131367525;
    public static final int head_word_visual_one_line_year = 2131367526;
    /**
     * The two_line fields split into a shared com set and one set each for one and two. Each of
     * the two sets has name, nums, rate and word, every one with its own value, from 2131367530 to
     * 2131367537.
     */
    public static final int head_word_visual_two_line_com_chart = 2131367527;
    public static final int head_word_visual_two_line_com_land = 2131367528;
    public static final int head_word_visual_two_line_com_year = 2131367529;
    public static final int head_word_visual_two_line_one_name = 2131367530;
    public static final int head_word_visual_two_line_one_nums = 2131367531;
    public static final int head_word_visual_two_line_one_rate = 2131367532;
    public static final int head_word_visual_two_line_one_word = 2131367533;
    public static final int head_word_visual_two_line_two_name = 2131367534;
    public static final int head_word_visual_two_line_two_nums = 2131367535;
    public static final int head_word_visual_two_line_two_rate = 2131367536;
    public static final int head_word_visual_two_line_two_word = 2131367537;
    public static final int head_word_visual_units_char = 2131367538;
    public static final int head_word_visual_units_down = 2131367539;
    /**
     * The units_landscape fields parallel the units fields, with separate values, plus _desc and
     * _line, which have no plain units counterpart. For example, head_word_visual_units_char is
     * 2131367538 and head_word_visual_units_landscape_char is 2131367540.
     */
    public static final int head_word_visual_units_landscape_char = 2131367540;
    public static final int head_word_visual_units_landscape_desc = 2131367541;
    public static final int head_word_visual_units_landscape_line = 2131367542;
    public static final int head_word_visual_units_landscape_name = 2131367543;
    public static final int head_word_visual_units_landscape_nums = 2131367544;
    public static final int head_word_visual_units_landscape_orientation = 2131367545;
    public static final int head_word_visual_units_name = 2131367546;
    public static final int head_word_visual_units_nums = 2131367547;
    public static final int head_word_visual_units_orientation = 2131367548;
    public static final int head_word_visual_units_years = 2131367549;
    public static final int header_iv = 2131367550;
    /**
     * This is one of the places where the values skip. header_iv is 2131367550 and header_view is
     * 2131367552, and no field in this class holds 2131367551. Counting fields between two ids
     * therefore does not give the difference of their values.
     */
    public static final int header_view = 2131367552;
    public static final int hfs_0100_login = 2131367553;
    public static final int hfs_0200_cover = 2131367554;
    public static final int hfs_0200_desc = 2131367555;
    public static final int hfs_0200_info_root = 2131367556;
    public static final int hfs_0200_label = 2131367557;
    public static final int hfs_0200_name = 2131367558;
    public static final int hfs_0200_switcher = 2131367559;
    public static final int hfs_0300_change = 2131367560;
    public static final int hfs_0300_lazy = 2131367561;
    public static final int hfs_0400_flow = 2131367562;
    public static final int hfs_0500_comment = 2131367563;
    public static final int hfs_0500_cover = 2131367564;
    public static final int hfs_0500_cover_root = 2131367565;
    public static final int hfs_0500_desc = 2131367566;
    public static final int hfs_0500_focus = 2131367567;
    public static final int hfs_0500_icon = 2131367568;
    public static final int hfs_0500_label = 2131367569;
    public static final int hfs_0500_name = 2131367570;
    public static final int hfs_0500_notice = 2131367571;
    public static final int hfs_0500_praise = 2131367572;
    public static final int hfs_0500_scholar = 2131367573;
    public static final int hfs_0500_share = 2131367574;
    public static final int hfs_0500_summary = 2131367575;
    public static final int hfs_0500_title = 2131367576;
    public static final int hfs_0600_comment = 2131367577;
    public static final int hfs_0600_content = 2131367578;
    public static final int hfs_0600_desc = 2131367579;
    public static final int hfs_0600_icon = 2131367580;
    public static final int hfs_0600_label = 2131367581;
    public static final int hfs_0600_name = 2131367582;
    public static final int hfs_0600_praise = 2131367583;
    public static final int hfs_0600_quote_content = 2131367584;
    public static final int hfs_0600_quote_cover = 2131367585;
    public static final int hfs_0600_quote_cover_root = 2131367586;
    public static final int hfs_0600_quote_root = 2131367587;
    public static final int hfs_0600_quote_source = 2131367588;
    public static final int hfs_0600_quote_title = 2131367589;
    public static final int hfs_0600_share = 2131367590;
    public static final int hfs_0600_word = 2131367591;
    public static final int hfs_0700_all = 2131367592;
    public static final int hfs_0700_content = 2131367593;
    public static final int hfs_0700_notice = 2131367594;
    public static final int hfs_0701_desc = 2131367595;
    public static final int hfs_0701_icon = 2131367596;
    public static final int hfs_0701_name = 2131367597;
    public static final int hfs_0701_switcher = 2131367598;
    public static final int hfs_0800_comment = 2131367599;
    public static final int hfs_0800_content = 2131367600;
    public static final int hfs_0800_desc = 2131367601;
    public static final int hfs_0800_icon = 2131367602;
    public static final int hfs_0800_image = 2131367603;
    public static final int hfs_0800_label = 2131367604;
    public static final int hfs_0800_name = 2131367605;
    public static final int hfs_0800_praise = 2131367606;
    public static final int hfs_0800_share = 2131367607;
    public static final int hfs_0800_source = 2131367608;
    public static final int hfs_0800_title = 2131367609;
    public static final int hfs_0800_word = 2131367610;
    public static final int hfs_0900_affect = 2131367611;
    public static final int hfs_0900_awards = 2131367612;
    public static final int hfs_0900_core = 2131367613;
    public static final int hfs_0900_cssci = 2131367614;
    public static final int hfs_0900_exclusive = 2131367615;
    /**
     * hfs_0900 has only hfs_0900_flexbox_layout, while hfs_1000 has both hfs_1000_flex and
     * hfs_1000_flexbox_layout, at 2131367628 and 2131367629. The two groups do not share a
     * matching set of fields.
     */
    public static final int hfs_0900_flexbox_layout = 2131367616;
    public static final int hfs_0900_icon = 2131367617;
    public static final int hfs_0900_name = 2131367618;
    public static final int hfs_0900_net = 2131367619;
    public static final int hfs_0900_period = 2131367620;
    public static final int hfs_0900_switcher = 2131367621;
    public static final int hfs_1000_awards = 2131367622;
    public static final int hfs_1000_core = 2131367623;
    public static final int hfs_1000_cssci = 2131367624;
    public static final int hfs_1000_ei = 2131367625;
    public static final int hfs_1000_english_title = 2131367626;
    public static final int hfs_1000_exclusive = 2131367627;
    public static final int hfs_1000_flex = 2131367628;
    public static final int hfs_1000_flexbox_layout = 2131367629;
    public static final int hfs_1000_grade = 2131367630;
    public static final int hfs_1000_icon = 2131367631;
    public static final int hfs_1000_name = 2131367632;
    public static final int hfs_1000_net = 2131367633;
    public static final int hfs_1000_period = 2131367634;
    public static final int hfs_1000_sci = 2131367635;
    public static final int hfs_1000_update = 2131367636;
    public static final int hfs_1100_focus = 2131367637;
    public static final int hfs_1100_notice = 2131367638;
    public static final int hfs_1100_scholar = 2131367639;
    public static final int hfs_1100_summary = 2131367640;
    public static final int hfs_1200_field = 2131367641;
    public static final int hfs_1200_icon = 2131367642;
    public static final int hfs_1200_info = 2131367643;
    public static final int hfs_1200_name = 2131367644;
    public static final int hfs_1200_time = 2131367645;
    public static final int hfs_1300_focus = 2131367646;
    public static final int hfs_1300_guide = 2131367647;
    public static final int hfs_1400_all = 2131367648;
    public static final int hfs_1400_content = 2131367649;
    public static final int hfs_1400_date = 2131367650;
    public static final int hfs_1400_hint = 2131367651;
    public static final int hfs_1400_name = 2131367652;
    public static final int hfs_1400_root = 2131367653;
    public static final int hfs_1401_author = 2131367654;
    public static final int hfs_1401_dot = 2131367655;
    public static final int hfs_1401_name = 2131367656;
    public static final int hfs_1401_publish = 2131367657;
    public static final int hfs_1600_icon = 2131367658;
    public static final int hfs_1600_time = 2131367659;
    public static final int hfs_1600_title = 2131367660;
    public static final int hfs_1900_desc = 2131367661;
    public static final int hfs_1900_focus = 2131367662;
    public static final int hfs_1900_focus_switcher = 2131367663;
    public static final int hfs_1900_focused = 2131367664;
    public static final int hfs_1900_icon = 2131367665;
    public static final int hfs_1900_line = 2131367666;
    public static final int hfs_1900_name = 2131367667;
    public static final int hfs_1900_views = 2131367668;
    public static final int hfs_1900_works = 2131367669;
    public static final int hht_0001_name = 2131367670;
    public static final int hht_0002_arrow = 2131367671;
    public static final int hht_0002_desc = 2131367672;
    public static final int hht_0002_icon = 2131367673;
    public static final int hht_0002_line = 2131367674;
    public static final int hht_0002_name = 2131367675;
    public static final int hht_0100_ai_read = 2131367676;
    public static final int hht_0100_close = 2131367677;
    public static final int hht_0100_collect = 2131367678;
    public static final int hht_0100_content = 2131367679;
    public static final int hht_0100_download_count = 2131367680;
    public static final int hht_0100_expand = 2131367681;
    public static final int hht_0100_icon = 2131367682;
    public static final int hht_0100_name = 2131367683;
    public static final int hht_0100_operate_root = 2131367684;
    public static final int hht_0100_recommend_content = 2131367685;
    public static final int hht_0100_recommend_more = 2131367686;
    public static final int hht_0100_recommend_notice = 2131367687;
    public static final int hht_0100_recommend_root = 2131367688;
    public static final int hht_0100_source = 2131367689;
    public static final int hht_0100_switcher = 2131367690;
    public static final int hht_0100_tag_layout = 2131367691;
    public static final int hht_0100_time = 2131367692;
    public static final int hht_0100_time_holder = 2131367693;
    public static final int hht_0100_title = 2131367694;
    public static final int hide_concern = 2131367695;
    /**
     * The values skip again here: hide_concern is 2131367695 and this field is 2131367697. Only
     * the numbers written on each field can be relied on, not their position in the list.
     */
    public static final int him_0100_banner = 2131367697;
    public static final int him_0200_audio = 2131367698;
    public static final int him_0200_book = 2131367699;
    public static final int him_0200_chosen = 2131367700;
    public static final int him_0200_course = 2131367701;
    public static final int him_0200_journal = 2131367702;
    public static final int him_0200_new = 2131367703;
    public static final int him_0200_rank = 2131367704;
    public static final int him_0200_search = 2131367705;
    public static final int him_0200_sort = 2131367706;
    public static final int him_0200_tools = 2131367707;
    public static final int him_0400_more = 2131367708;
    public static final int him_0400_sort = 2131367709;
    public static final int him_0500_content = 2131367710;
    public static final int him_0500_divider = 2131367711;
    public static final int him_0600_course = 2131367712;
    public static final int him_0600_cover = 2131367713;
    public static final int him_0600_desc = 2131367714;
    public static final int him_0600_earpiece = 2131367715;
    public static final int him_0600_holder = 2131367716;
    public static final int him_0600_mark = 2131367717;
    public static final int him_0600_name = 2131367718;
    public static final int him_0700_sort = 2131367719;
    public static final int him_0800_course = 2131367720;
    public static final int him_0800_cover = 2131367721;
    public static final int him_0800_earpiece = 2131367722;
    public static final int him_0800_mark = 2131367723;
    public static final int him_0800_title = 2131367724;
    public static final int him_0900_cover = 2131367725;
    public static final int him_1000_cover = 2131367726;
    public static final int him_1000_title = 2131367727;
    public static final int him_1100_cover = 2131367728;
    public static final int him_1100_cover_one = 2131367729;
    public static final int him_1100_cover_two = 2131367730;
    public static final int him_1100_desc = 2131367731;
    public static final int him_1100_holder = 2131367732;
    public static final int him_1100_name = 2131367733;
    public static final int him_1200_more = 2131367734;
    public static final int him_1200_text = 2131367735;
    public static final int him_1300_divider = 2131367736;
    public static final int him_1300_more = 2131367737;
    public static final int him_1300_sort = 2131367738;
    public static final int him_1400_cover = 2131367739;
    public static final int him_1400_name = 2131367740;
    public static final int him_1500_cover = 2131367741;
    public static final int him_1500_cover_one = 2131367742;
    public static final int him_1500_cover_two = 2131367743;
    public static final int him_1500_desc = 2131367744;
    public static final int him_1500_holder = 2131367745;
    public static final int him_1500_name = 2131367746;
    public static final int him_1600_cover = 2131367747;
    public static final int him_1600_title = 2131367748;
    public static final int him_1700_divider = 2131367749;
    public static final int him_1800_cover = 2131367750;
    public static final int him_1800_title = 2131367751;
    public static final int him_1900_cover = 2131367752;
    public static final int him_2000_book = 2131367753;
    public static final int him_2000_cover = 2131367754;
    public static final int him_2000_entry = 2131367755;
    public static final int him_2100_cover = 2131367756;
    public static final int him_2200_list = 2131367757;
    public static final int him_9900_notice = 2131367758;
    /**
     * Names that carry no group prefix sort in among the prefixed groups. For example, this field
     * falls between him_9900_notice and hint, which is why the numbered groups do not sit in one
     * block.
     */
    public static final int hindex_5 = 2131367759;
    public static final int hint = 2131367760;
    public static final int hint_remain_text = 2131367761;
    public static final int hint_text = 2131367762;
    public static final int hint_view = 2131367763;
    public static final int history = 2131367764;
    /**
     * Each mode has a plain id and a separate _tag id with its own value. For example,
     * history_mode_all is 2131367765 and history_mode_all_tag is 2131367766, so the two must not
     * be used in place of each other.
     */
    public static final int history_mode_all = 2131367765;
    public static final int history_mode_all_tag = 2131367766;
    public static final int history_mode_chest = 2131367767;
    public static final int history_mode_chest_tag = 2131367768;
    public static final int history_mode_single = 2131367769;
    public static final int history_mode_single_tag = 2131367770;
    public static final int hmi_2201_icon = 2131367771;
    public static final int hmi_2201_name = 2131367772;
    public static final int hmi_2201_theme = 2131367773;
    public static final int hmi_2201_time = 2131367774;
    /**
     * From hmi_2201_time at 2131367774 to this field at 2131367778 the values jump by four. The
     * next field, home_cursor, is three further on at 2131367781.
     */
    public static final int holder = 2131367778;
    public static final int home_cursor = 2131367781;
    public static final int home_failure = 2131367782;
    public static final int home_find = 2131367783;
    public static final int home_find_cursor = 2131367784;
    public static final int home_find_pager = 2131367785;
    public static final int home_focus_swipe = 2131367786;
    public static final int home_gens_add = 2131367787;
    public static final int home_gens_failure = 2131367788;
    public static final int home_hot_swipe = 2131367789;
    public static final int home_hots_content_failure = 2131367790;
    public static final int home_hots_content_switcher = 2131367791;
    public static final int home_hots_cursor = 2131367792;
    public static final int home_hots_failure = 2131367793;
    public static final int home_hots_page = 2131367794;
    public static final int home_hots_switcher = 2131367795;
    public static final int home_hots_time = 2131367796;
    public static final int home_hots_top = 2131367797;
    public static final int home_recommend_failure = 2131367798;
    public static final int home_recommend_swipe = 2131367799;
    public static final int home_recommend_switcher = 2131367800;
    public static final int home_status_bar = 2131367801;
    public static final int home_switcher = 2131367802;
    public static final int home_top_bar = 2131367803;
    public static final int home_top_search = 2131367804;
    public static final int home_top_status = 2131367805;
    public static final int home_view = 2131367806;
    public static final int home_viewpager = 2131367807;
    public static final int homepage_bg_back = 2131367808;
    public static final int homepage_bg_change = 2131367809;
    public static final int homepage_bg_cover = 2131367810;
    public static final int homepage_bg_status_bar = 2131367811;
    /**
     * This field sits two past homepage_bg_status_bar (2131367811 to 2131367813), and
     * hot_search_000 sits two past it at 2131367815.
     */
    public static final int horizontal = 2131367813;
    /**
     * These six fields, 000 to 005, hold the consecutive values 2131367815 to 2131367820 only
     * because no other name sorts between them. A lookup by position is better served by an array
     * of these six fields than by adding an index to hot_search_000, since any new id that sorts
     * inside this run would shift the later values.
     */
    public static final int hot_search_000 = 2131367815;
    public static final int hot_search_001 = 2131367816;
    public static final int hot_search_002 = 2131367817;
    public static final int hot_search_003 = 2131367818;
    public static final int hot_search_004 = 2131367819;
    public static final int hot_search_005 = 2131367820;
    public static final int hot_search_keyword = 2131367821;
    public static final int hour = 2131367822;
    public static final int hour_unit = 2131367823;
    /**
     * The hrd_0100 fields use exactly the same suffixes as the hht_0100 fields above, but every
     * value is different. For example, hht_0100_close is 2131367677 while hrd_0100_close is
     * 2131367825. Code that serves both groups has to pick the id from the right group.
     */
    public static final int hrd_0100_ai_read = 2131367824;
    public static final int hrd_0100_close = 2131367825;
    public static final int hrd_0100_collect = 2131367826;
    public static final int hrd_0100_content = 2131367827;
    public static final int hrd_0100_download_count = 2131367828;
    public static final int hrd_0100_expand = 2131367829;
    public static final int hrd_0100_icon = 2131367830;
    public static final int hrd_0100_name = 2131367831;
    public static final int hrd_0100_operate_root = 2131367832;
    public static final int hrd_0100_recommend_content = 2131367833;
    public static final int hrd_0100_recommend_more = 2131367834;
    public static final int hrd_0100_recommend_notice = 2131367835;
    public static final int hrd_0100_recommend_root = 2131367836;
    public static final int hrd_0100_source = 2131367837;
    public static final int hrd_0100_switcher = 2131367838;
    public static final int hrd_0100_tag_layout = 2131367839;
    public static final int hrd_0100_time = 2131367840;
    public static final int hrd_0100_time_holder = 2131367841;
    public static final int hrd_0100_title = 2131367842;
    public static final int hrd_0200_author = 2131367843;
    public static final int hrd_0200_close = 2131367844;
    public static final int hrd_0200_collect = 2131367845;
    public static final int hrd_0200_collect_icon = 2131367846;
    public static final int hrd_0200_content = 2131367847;
    public static final int hrd_0200_source = 2131367848;
    public static final int hrd_0200_title = 2131367849;
    public static final int hrd_0200_title_translate = 2131367850;
    public static final int hrd_0400_english_name = 2131367851;
    public static final int hrd_0400_icon = 2131367852;
    /**
     * Like the hot_search run, the three fields 00 to 02 are consecutive (2131367853 to
     * 2131367855). That holds only while no other name sorts between them.
     */
    public static final int hrd_0400_literature_00 = 2131367853;
    public static final int hrd_0400_literature_01 = 2131367854;
    public static final int hrd_0400_literature_02 = 2131367855;
    public static final int hrd_0400_name = 2131367856;
    public static final int hrd_0400_period = 2131367857;
    public static final int hrd_0400_switcher = 2131367858;
    public static final int hrd_0600_icon = 2131367859;
    public static final int hrd_0600_name = 2131367860;
    public static final int hrd_0600_period = 2131367861;
    public static final int hrd_0600_switcher = 2131367862;
    public static final int hru_0100_anchor = 2131367863;
    public static final int hru_0100_author = 2131367864;
    public static final int hru_0100_course = 2131367865;
    public static final int hru_0100_cover = 2131367866;
    public static final int hru_0100_desc = 2131367867;
    public static final int hru_0100_earpiece = 2131367868;
    public static final int hru_0100_holder = 2131367869;
    public static final int hru_0100_image = 2131367870;
    public static final int hru_0100_name = 2131367871;
    public static final int hru_0100_rank = 2131367872;
    public static final int hru_0100_sort = 2131367873;
    public static final int hru_0200_anchor = 2131367874;
    public static final int hru_0200_cover = 2131367875;
    public static final int hru_0200_holder = 2131367876;
    public static final int hru_0200_image = 2131367877;
    public static final int hru_0200_name = 2131367878;
    public static final int hru_0200_period = 2131367879;
    public static final int hru_0200_publisher = 2131367880;
    public static final int hru_0200_rank = 2131367881;
    public static final int hru_0200_sort = 2131367882;
    public static final int hru_0300_anchor = 2131367883;
    public static final int hru_0300_author = 2131367884;
    public static final int hru_0300_cover = 2131367885;
    public static final int hru_0300_desc = 2131367886;
    public static final int hru_0300_image = 2131367887;
    public static final int hru_0300_name = 2131367888;
    public static final int hru_0300_rank = 2131367889;
    public static final int hru_0300_sort = 2131367890;
    public static final int hru_0400_cover = 2131367891;
    public static final int hru_0400_cover_root = 2131367892;
    public static final int hru_0400_desc = 2131367893;
    public static final int hru_0400_rank_img = 2131367894;
    public static final int hru_0400_rank_text = 2131367895;
    public static final int hru_0400_title = 2131367896;
    public static final int hru_0400_type = 2131367897;
    /**
     * The values jump by three here, from hru_0400_type at 2131367897 to 2131367900.
     */
    public static final int hyjgm = 2131367900;
    public static final int hyrl = 2131367901;
    public static final int hyrl_0900_content = 2131367902;
    public static final int hyrl_0900_left_line = 2131367903;
    public static final int hyrl_0900_month = 2131367904;
    public static final int hyrl_0900_more = 2131367905;
    public static final int hyrl_0900_root = 2131367906;
    public static final int hyrl_0900_top_line = 2131367907;
    public static final int hyrl_0901_name = 2131367908;
    public static final int hyrl_1000_block = 2131367909;
    public static final int hyrl_1000_card = 2131367910;
    public static final int hyrl_1000_cover = 2131367911;
    public static final int hyrl_1000_custom_cover = 2131367912;
    public static final int hyrl_1000_custom_cover_root = 2131367913;
    public static final int hyrl_1000_day = 2131367914;
    /**
     * The _01 fields are separate ids, not aliases. hyrl_1000_day is 2131367914 and
     * hyrl_1000_day_01 is 2131367915, and the same holds for month at 2131367922 and month_01 at
     * 2131367923.
     */
    public static final int hyrl_1000_day_01 = 2131367915;
    public static final int hyrl_1000_deadline = 2131367916;
    public static final int hyrl_1000_dot = 2131367917;
    public static final int hyrl_1000_english_name = 2131367918;
    public static final int hyrl_1000_in_progress = 2131367919;
    public static final int hyrl_1000_location = 2131367920;
    /**
     * Several hyrl_1000 and hyrl_1100 fields come in pairs with a _left partner, each with its own
     * value. For example, hyrl_1000_location is 2131367920 and hyrl_1000_location_left is
     * 2131367921.
     */
    public static final int hyrl_1000_location_left = 2131367921;
    public static final int hyrl_1000_month = 2131367922;
    public static final int hyrl_1000_month_01 = 2131367923;
    public static final int hyrl_1000_switcher = 2131367924;
    public static final int hyrl_1000_time = 2131367925;
    public static final int hyrl_1000_time_left = 2131367926;
    public static final int hyrl_1000_title = 2131367927;
    public static final int hyrl_1100_block = 2131367928;
    public static final int hyrl_1100_content = 2131367929;
    public static final int hyrl_1100_cover = 2131367930;
    public static final int hyrl_1100_custom_cover = 2131367931;
    public static final int hyrl_1100_deadline = 2131367932;
    public static final int hyrl_1100_desc = 2131367933;
    public static final int hyrl_1100_employ = 2131367934;
    public static final int hyrl_1100_employ_left = 2131367935;
    public static final int hyrl_1100_place = 2131367936;
    public static final int hyrl_1100_place_left = 2131367937;
    public static final int hyrl_1100_theme = 2131367938;
    public static final int hyrl_1100_time = 2131367939;
    public static final int hyrl_1100_time_left = 2131367940;
    public static final int hyrl_1100_unit = 2131367941;
    public static final int hyrl_1100_unit_left = 2131367942;
    public static final int hyrl_1100_unit_root = 2131367943;
    public static final int hyrl_1100_website = 2131367944;
    public static final int hyrl_1100_website_left = 2131367945;
    public static final int hyrl_1101_content = 2131367946;
    public static final int hyrl_1101_expand = 2131367947;
    public static final int hyrl_1101_line = 2131367948;
    public static final int hyrl_1101_name = 2131367949;
    public static final int hyrl_1101_name_root = 2131367950;
    public static final int hyrl_1102_name = 2131367951;
  }
}
