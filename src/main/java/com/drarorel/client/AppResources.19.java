package com.drarorel.client;

/**
 * Holder for int constants only, read as AppResources.id.<name>. Each field is a static final int
 * with a literal initializer, so javac copies the value into every class that reads it. Changing a
 * value here therefore has no effect on already compiled callers until they are rebuilt too.
 */
public final class AppResources {

    /**
     * Every value in this class is distinct, and values rise in step with the names in plain
     * character order. For example, customPanel (2131365928) sorts before custom_action_made
     * (2131365929) because 'P' orders before '_'. Because the fields are compile-time constants,
     * callers can use them as switch case labels. Two fields sharing a value would make such a
     * switch fail to compile, and would make a lookup by value ambiguous.
     */
    public static final class id {
        /**
         * The block starts at 2131365661 and counts up by one per name for long runs. cube_order
         * at 2131365670 is 9 above this one. All values stay well below Integer.MAX_VALUE
         * (2147483647), so they are positive ints.
         */
        public static final int cube_opt_period_subs = 2131365661;
        public static final int cube_opt_period_subs_anim = 2131365662;
        public static final int cube_opt_period_subs_back = 2131365663;
        public static final int cube_opt_period_subs_data = 2131365664;
        public static final int cube_opt_period_subs_foot = 2131365665;
        public static final int cube_opt_period_subs_pay = 2131365666;
        public static final int cube_opt_period_subs_rec = 2131365667;
        public static final int cube_opt_period_subs_shut = 2131365668;
        public static final int cube_opt_period_taber = 2131365669;
        public static final int cube_order = 2131365670;
        public static final int cube_order_relate = 2131365671;
        public static final int cube_order_switcher = 2131365672;
        public static final int cube_pay_article_author = 2131365673;
        public static final int cube_pay_article_cash_root = 2131365674;
        public static final int cube_pay_article_cost_price = 2131365675;
        public static final int cube_pay_article_identify = 2131365676;
        public static final int cube_pay_article_main = 2131365677;
        public static final int cube_pay_article_main_belt = 2131365678;
        public static final int cube_pay_article_main_body = 2131365679;
        public static final int cube_pay_article_main_cash = 2131365680;
        public static final int cube_pay_article_main_coin = 2131365681;
        public static final int cube_pay_article_main_cost = 2131365682;
        public static final int cube_pay_article_main_down = 2131365683;
        public static final int cube_pay_article_main_foot = 2131365684;
        public static final int cube_pay_article_main_form = 2131365685;
        public static final int cube_pay_article_main_fund = 2131365686;
        public static final int cube_pay_article_main_head = 2131365687;
        public static final int cube_pay_article_main_hint = 2131365688;
        public static final int cube_pay_article_main_line = 2131365689;
        public static final int cube_pay_article_main_mark = 2131365690;
        public static final int cube_pay_article_main_mode = 2131365691;
        public static final int cube_pay_article_main_name = 2131365692;
        public static final int cube_pay_article_main_neck = 2131365693;
        public static final int cube_pay_article_main_note = 2131365694;
        public static final int cube_pay_article_main_page = 2131365695;
        public static final int cube_pay_article_main_turn = 2131365696;
        public static final int cube_pay_article_real_price = 2131365697;
        /**
         * cube_pay_article_subs (2131365698) directly follows cube_pay_article_real_price
         * (2131365697). A nearby name therefore gives no room between values for a new entry
         * without renumbering what follows.
         */
        public static final int cube_pay_article_subs = 2131365698;
        public static final int cube_pay_article_subs_body = 2131365699;
        public static final int cube_pay_article_subs_head = 2131365700;
        public static final int cube_pay_article_subs_hint = 2131365701;
        public static final int cube_pay_article_subs_line = 2131365702;
        public static final int cube_pay_article_subs_list = 2131365703;
        public static final int cube_pay_article_subs_undo = 2131365704;
        public static final int cube_pay_article_vip_hold = 2131365705;
        public static final int cube_pay_article_vip_icon = 2131365706;
        public static final int cube_pay_article_vip_open = 2131365707;
        public static final int cube_pay_article_vip_text = 2131365708;
        public static final int cube_pay_audio_amount = 2131365709;
        public static final int cube_pay_audio_exec = 2131365710;
        public static final int cube_pay_audio_hint = 2131365711;
        public static final int cube_pay_audio_hold = 2131365712;
        public static final int cube_pay_audio_line = 2131365713;
        public static final int cube_pay_audio_name = 2131365714;
        public static final int cube_pay_audio_original = 2131365715;
        public static final int cube_pay_audio_price = 2131365716;
        public static final int cube_pay_audio_price_start = 2131365717;
        public static final int cube_pay_audio_rule = 2131365718;
        public static final int cube_pay_audio_tips = 2131365719;
        public static final int cube_pay_audio_undo = 2131365720;
        public static final int cube_pay_audio_usable = 2131365721;
        public static final int cube_pay_audio_vip = 2131365722;
        public static final int cube_pay_corpus_cancle = 2131365723;
        public static final int cube_pay_corpus_confirm = 2131365724;
        public static final int cube_pay_corpus_explain = 2131365725;
        public static final int cube_pay_corpus_hint = 2131365726;
        public static final int cube_pay_corpus_media = 2131365727;
        public static final int cube_pay_corpus_price = 2131365728;
        public static final int cube_pay_corpus_title = 2131365729;
        public static final int cube_pay_corpus_total = 2131365730;
        public static final int cube_pay_corpus_usable = 2131365731;
        public static final int cube_pay_course_amount = 2131365732;
        public static final int cube_pay_course_exec = 2131365733;
        public static final int cube_pay_course_hint = 2131365734;
        public static final int cube_pay_course_hold = 2131365735;
        public static final int cube_pay_course_line = 2131365736;
        public static final int cube_pay_course_name = 2131365737;
        public static final int cube_pay_course_original = 2131365738;
        public static final int cube_pay_course_price = 2131365739;
        public static final int cube_pay_course_price_start = 2131365740;
        public static final int cube_pay_course_rule = 2131365741;
        public static final int cube_pay_course_tips = 2131365742;
        public static final int cube_pay_course_undo = 2131365743;
        public static final int cube_pay_course_usable = 2131365744;
        public static final int cube_pay_course_vip = 2131365745;
        public static final int cube_pay_dic_cancle = 2131365746;
        public static final int cube_pay_dic_confirm = 2131365747;
        public static final int cube_pay_dic_declare = 2131365748;
        public static final int cube_pay_dic_hint = 2131365749;
        public static final int cube_pay_dic_price = 2131365750;
        public static final int cube_pay_dic_title = 2131365751;
        public static final int cube_pay_dic_total = 2131365752;
        public static final int cube_pay_dic_usable = 2131365753;
        public static final int cube_pay_error_exec = 2131365754;
        public static final int cube_pay_error_hint = 2131365755;
        public static final int cube_pay_error_line = 2131365756;
        public static final int cube_pay_error_text = 2131365757;
        public static final int cube_pay_login_exec = 2131365758;
        public static final int cube_pay_login_hint = 2131365759;
        public static final int cube_pay_login_line = 2131365760;
        public static final int cube_pay_login_text = 2131365761;
        public static final int cube_pay_micro_close = 2131365762;
        public static final int cube_pay_notice = 2131365763;
        public static final int cube_pay_original_price = 2131365764;
        public static final int cube_pay_pinde_confirm = 2131365765;
        public static final int cube_pay_pinde_cover = 2131365766;
        public static final int cube_pay_pinde_title = 2131365767;
        public static final int cube_pay_pinde_usable = 2131365768;
        public static final int cube_pay_real_price = 2131365769;
        public static final int cube_pay_root_01 = 2131365770;
        public static final int cube_pay_root_02 = 2131365771;
        public static final int cube_pay_vip_tag = 2131365772;
        public static final int cube_play_list_recy = 2131365773;
        public static final int cube_play_order_relate = 2131365774;
        public static final int cube_play_order_switcher = 2131365775;
        public static final int cube_prompt_pay_select_alipay = 2131365776;
        public static final int cube_prompt_pay_select_amount = 2131365777;
        public static final int cube_prompt_pay_select_avail = 2131365778;
        public static final int cube_prompt_pay_select_balance = 2131365779;
        public static final int cube_prompt_pay_select_balance_icon = 2131365780;
        public static final int cube_prompt_pay_select_balance_name = 2131365781;
        public static final int cube_prompt_pay_select_close = 2131365782;
        public static final int cube_prompt_pay_select_original = 2131365783;
        public static final int cube_prompt_pay_select_title = 2131365784;
        public static final int cube_prompt_pay_select_wechat = 2131365785;
        public static final int cube_reader_idea_cite = 2131365786;
        public static final int cube_reader_idea_hold = 2131365787;
        public static final int cube_reader_idea_idea = 2131365788;
        public static final int cube_reader_idea_line = 2131365789;
        public static final int cube_reader_idea_name = 2131365790;
        public static final int cube_reader_idea_post = 2131365791;
        public static final int cube_reader_idea_size = 2131365792;
        public static final int cube_reader_idea_text = 2131365793;
        public static final int cube_reader_idea_wire = 2131365794;
        /**
         * The _00/_01 suffixed names here come in pairs with consecutive values, such as
         * cube_reader_more_anim_00 = 2131365796 and _01 = 2131365797. Each pair is still two
         * separate ids, and the two are not interchangeable.
         */
        public static final int cube_reader_more_ai_01 = 2131365795;
        public static final int cube_reader_more_anim_00 = 2131365796;
        public static final int cube_reader_more_anim_01 = 2131365797;
        public static final int cube_reader_more_author = 2131365798;
        public static final int cube_reader_more_cancel = 2131365799;
        public static final int cube_reader_more_card = 2131365800;
        public static final int cube_reader_more_friend_00 = 2131365801;
        public static final int cube_reader_more_friend_01 = 2131365802;
        public static final int cube_reader_more_head = 2131365803;
        public static final int cube_reader_more_icon = 2131365804;
        public static final int cube_reader_more_line = 2131365805;
        public static final int cube_reader_more_mark_00 = 2131365806;
        public static final int cube_reader_more_mark_01 = 2131365807;
        public static final int cube_reader_more_move_00 = 2131365808;
        public static final int cube_reader_more_move_01 = 2131365809;
        public static final int cube_reader_more_name = 2131365810;
        public static final int cube_reader_more_pack = 2131365811;
        public static final int cube_reader_more_poster_00 = 2131365812;
        public static final int cube_reader_more_poster_01 = 2131365813;
        public static final int cube_reader_more_qq_00 = 2131365814;
        public static final int cube_reader_more_qq_01 = 2131365815;
        public static final int cube_reader_more_search_00 = 2131365816;
        public static final int cube_reader_more_search_01 = 2131365817;
        public static final int cube_reader_more_switcher = 2131365818;
        public static final int cube_reader_more_wave = 2131365819;
        public static final int cube_reader_more_wechat_00 = 2131365820;
        public static final int cube_reader_more_wechat_01 = 2131365821;
        public static final int cube_reader_more_weibo_00 = 2131365822;
        public static final int cube_reader_more_weibo_01 = 2131365823;
        /**
         * The cube_rec_* block mirrors many cube_pay_* names, but the values differ.
         * cube_rec_article_author is 2131365824, while cube_pay_article_author is 2131365673. Code
         * must not swap one family for the other by matching the name suffix.
         */
        public static final int cube_rec_article_author = 2131365824;
        public static final int cube_rec_article_cash_root = 2131365825;
        public static final int cube_rec_article_identify = 2131365826;
        public static final int cube_rec_article_main = 2131365827;
        public static final int cube_rec_article_main_belt = 2131365828;
        public static final int cube_rec_article_main_body = 2131365829;
        public static final int cube_rec_article_main_cash = 2131365830;
        public static final int cube_rec_article_main_coin = 2131365831;
        public static final int cube_rec_article_main_cost = 2131365832;
        public static final int cube_rec_article_main_form = 2131365833;
        public static final int cube_rec_article_main_fund = 2131365834;
        public static final int cube_rec_article_main_head = 2131365835;
        public static final int cube_rec_article_main_hint = 2131365836;
        public static final int cube_rec_article_main_line = 2131365837;
        public static final int cube_rec_article_main_make = 2131365838;
        public static final int cube_rec_article_main_mark = 2131365839;
        public static final int cube_rec_article_main_mode = 2131365840;
        public static final int cube_rec_article_main_name = 2131365841;
        public static final int cube_rec_article_main_neck = 2131365842;
        public static final int cube_rec_article_main_page = 2131365843;
        public static final int cube_rec_audio_amount = 2131365844;
        public static final int cube_rec_audio_exec = 2131365845;
        public static final int cube_rec_audio_hint = 2131365846;
        public static final int cube_rec_audio_hold = 2131365847;
        public static final int cube_rec_audio_line = 2131365848;
        public static final int cube_rec_audio_name = 2131365849;
        public static final int cube_rec_audio_notice = 2131365850;
        public static final int cube_rec_audio_original = 2131365851;
        public static final int cube_rec_audio_price = 2131365852;
        public static final int cube_rec_audio_price_start = 2131365853;
        public static final int cube_rec_audio_rule = 2131365854;
        public static final int cube_rec_audio_tips = 2131365855;
        public static final int cube_rec_audio_undo = 2131365856;
        public static final int cube_rec_audio_usable = 2131365857;
        public static final int cube_rec_audio_vip = 2131365858;
        public static final int cube_rec_course_amount = 2131365859;
        public static final int cube_rec_course_exec = 2131365860;
        public static final int cube_rec_course_hint = 2131365861;
        public static final int cube_rec_course_hold = 2131365862;
        public static final int cube_rec_course_line = 2131365863;
        public static final int cube_rec_course_name = 2131365864;
        public static final int cube_rec_course_notice = 2131365865;
        public static final int cube_rec_course_original = 2131365866;
        public static final int cube_rec_course_price = 2131365867;
        public static final int cube_rec_course_price_start = 2131365868;
        public static final int cube_rec_course_rule = 2131365869;
        public static final int cube_rec_course_tips = 2131365870;
        public static final int cube_rec_course_undo = 2131365871;
        public static final int cube_rec_course_usable = 2131365872;
        public static final int cube_rec_course_vip = 2131365873;
        public static final int cube_rec_dic_cancle = 2131365874;
        public static final int cube_rec_dic_confirm = 2131365875;
        public static final int cube_rec_dic_declare = 2131365876;
        public static final int cube_rec_dic_hint = 2131365877;
        public static final int cube_rec_dic_notice = 2131365878;
        public static final int cube_rec_dic_price = 2131365879;
        public static final int cube_rec_dic_title = 2131365880;
        public static final int cube_rec_dic_total = 2131365881;
        public static final int cube_rec_dic_usable = 2131365882;
        public static final int cube_rec_micro_close = 2131365883;
        public static final int cube_reverse = 2131365884;
        public static final int cube_reverse_relate = 2131365885;
        public static final int cube_save = 2131365886;
        public static final int cube_suc_period_exec = 2131365887;
        public static final int cube_suc_period_head = 2131365888;
        public static final int cube_suc_period_hint = 2131365889;
        public static final int cube_suc_period_line = 2131365890;
        public static final int cube_suc_period_name = 2131365891;
        public static final int cube_suc_period_state = 2131365892;
        public static final int cube_suc_period_tips = 2131365893;
        public static final int cube_suc_period_undo = 2131365894;
        public static final int cube_switcher = 2131365895;
        public static final int cube_text = 2131365896;
        public static final int cube_title = 2131365897;
        public static final int cube_un_save = 2131365898;
        public static final int cube_vip_pay_alipay = 2131365899;
        public static final int cube_vip_pay_amount = 2131365900;
        public static final int cube_vip_pay_amount_holder = 2131365901;
        public static final int cube_vip_pay_close = 2131365902;
        public static final int cube_vip_pay_currency = 2131365903;
        public static final int cube_vip_pay_line_00 = 2131365904;
        public static final int cube_vip_pay_line_01 = 2131365905;
        public static final int cube_vip_pay_line_02 = 2131365906;
        public static final int cube_vip_pay_notice = 2131365907;
        public static final int cube_vip_pay_paypal = 2131365908;
        public static final int cube_vip_pay_title = 2131365909;
        public static final int cube_vip_pay_wechat = 2131365910;
        public static final int cube_web_view = 2131365911;
        public static final int cube_words_anim = 2131365912;
        public static final int cube_words_content = 2131365913;
        public static final int cube_words_name = 2131365914;
        public static final int cube_words_reload = 2131365915;
        public static final int cube_words_undo = 2131365916;
        public static final int cube_write_another = 2131365917;
        /**
         * The sequence skips 2131365918 here; cube_write_another is 2131365917 and this is
         * 2131365919. An id cannot be derived from a neighbour by adding a fixed offset; always
         * use the named field.
         */
        public static final int current_ai_notice = 2131365919;
        public static final int current_device = 2131365920;
        public static final int current_month = 2131365921;
        public static final int current_page = 2131365922;
        public static final int current_time = 2131365923;
        public static final int cursor = 2131365924;
        public static final int cursor_view = 2131365925;
        public static final int cursor_view_holder = 2131365926;
        public static final int custom = 2131365927;
        public static final int customPanel = 2131365928;
        public static final int custom_action_made = 2131365929;
        public static final int custom_action_view = 2131365930;
        public static final int custom_add_term = 2131365931;
        public static final int custom_box_data = 2131365932;
        public static final int custom_box_undo = 2131365933;
        public static final int custom_data_name = 2131365934;
        public static final int custom_data_status = 2131365935;
        public static final int custom_drawer_layout = 2131365936;
        public static final int custom_item_del = 2131365937;
        public static final int custom_item_icon = 2131365938;
        public static final int custom_item_nexus = 2131365939;
        public static final int custom_item_term = 2131365940;
        public static final int custom_item_value = 2131365941;
        public static final int custom_made_nums = 2131365942;
        public static final int custom_made_title = 2131365943;
        public static final int custom_main_holder = 2131365944;
        public static final int custom_main_name = 2131365945;
        public static final int custom_main_top_bar = 2131365946;
        public static final int custom_main_undo = 2131365947;
        public static final int custom_right_drawer = 2131365948;
        public static final int custom_see_term_back = 2131365949;
        public static final int custom_see_term_column = 2131365950;
        public static final int custom_see_term_connector = 2131365951;
        public static final int custom_see_term_content = 2131365952;
        public static final int custom_see_term_delete = 2131365953;
        public static final int custom_see_term_edit = 2131365954;
        public static final int custom_see_term_icon = 2131365955;
        public static final int custom_see_term_icon_name = 2131365956;
        public static final int custom_see_term_name = 2131365957;
        public static final int custom_see_term_nexus = 2131365958;
        public static final int custom_see_term_title = 2131365959;
        public static final int custom_see_term_value = 2131365960;
        public static final int custom_term = 2131365961;
        public static final int custom_term_back = 2131365962;
        public static final int custom_term_box = 2131365963;
        public static final int custom_term_box_layout = 2131365964;
        public static final int custom_term_confirm = 2131365965;
        public static final int custom_term_confirm_layout = 2131365966;
        public static final int custom_term_content = 2131365967;
        public static final int custom_term_delete = 2131365968;
        public static final int custom_term_holder = 2131365969;
        public static final int custom_term_name = 2131365970;
        public static final int custom_term_status = 2131365971;
        public static final int custom_text = 2131365972;
        public static final int customer_service_finish = 2131365973;
        public static final int customer_service_title = 2131365974;
        public static final int customer_service_video_root = 2131365975;
        public static final int customer_service_webview = 2131365976;
        public static final int customer_service_webview_root = 2131365977;
        public static final int customer_view = 2131365978;
        /**
         * Another skipped value: customer_view is 2131365978 and this is 2131365980, so 2131365979
         * does not appear in this class.
         */
        public static final int cut_content_view = 2131365980;
        public static final int cutover_group_switch = 2131365981;
        public static final int cutover_search_advance_content = 2131365982;
        public static final int cutover_search_back = 2131365983;
        public static final int cutover_search_general_content = 2131365984;
        public static final int cutover_search_switch = 2131365985;
        public static final int cx_radiogroup = 2131365986;
        public static final int cx_viewpager = 2131365987;
        public static final int cx_web_url = 2131365988;
        public static final int da_0402_list = 2131365989;
        public static final int da_1402_list = 2131365990;
        /**
         * Three values, 2131365991 through 2131365993, are skipped between da_1402_list
         * (2131365990) and data_count (2131365994).
         */
        public static final int data_count = 2131365994;
        public static final int data_holder = 2131365995;
        public static final int date = 2131365996;
        /**
         * date is 2131365996 and dce_0100_count is 2131365999, so 2131365997 and 2131365998 are
         * not used by any field here.
         */
        public static final int dce_0100_count = 2131365999;
        public static final int dce_0100_name = 2131366000;
        public static final int dce_0200_desc = 2131366001;
        public static final int dce_0200_more = 2131366002;
        public static final int dce_0200_name = 2131366003;
        public static final int dcl_0100_author = 2131366004;
        public static final int dcl_0100_cover = 2131366005;
        public static final int dcl_0100_holder = 2131366006;
        public static final int dcl_0100_image = 2131366007;
        public static final int dcl_0100_number = 2131366008;
        public static final int dcl_0100_title = 2131366009;
        public static final int dcl_0100_unit = 2131366010;
        public static final int dde_0100_bg = 2131366011;
        public static final int dde_0100_desc = 2131366012;
        public static final int dde_0100_nums = 2131366013;
        public static final int dde_0100_title = 2131366014;
        public static final int dde_0200_bg = 2131366015;
        public static final int dde_0200_desc = 2131366016;
        public static final int dde_0200_grid = 2131366017;
        public static final int dde_0200_nums = 2131366018;
        public static final int dde_0200_title = 2131366019;
        public static final int dde_0300_layout = 2131366020;
        public static final int dde_0400_layout = 2131366021;
        public static final int dde_0400_more = 2131366022;
        public static final int dde_0400_name = 2131366023;
        public static final int dde_0500_author = 2131366024;
        public static final int dde_0500_cover = 2131366025;
        public static final int dde_0500_image = 2131366026;
        public static final int dde_0500_title = 2131366027;
        public static final int ddt_0100_cover = 2131366028;
        public static final int ddt_0100_divider = 2131366029;
        public static final int ddt_0100_title = 2131366030;
        public static final int ddt_0200_desc = 2131366031;
        public static final int ddt_0200_divider = 2131366032;
        public static final int ddt_0200_title = 2131366033;
        public static final int ddt_0300_divider = 2131366034;
        /**
         * Each ddt_0300 base name is followed by a matching _01 name with the next value;
         * ddt_0300_isbn is 2131366035 and ddt_0300_isbn_01 is 2131366036. The ddt_0300_divider and
         * ddt_0300_notice names have no _01 partner.
         */
        public static final int ddt_0300_isbn = 2131366035;
        public static final int ddt_0300_isbn_01 = 2131366036;
        public static final int ddt_0300_notice = 2131366037;
        public static final int ddt_0300_page_count = 2131366038;
        public static final int ddt_0300_page_count_01 = 2131366039;
        public static final int ddt_0300_parallel_name = 2131366040;
        public static final int ddt_0300_parallel_name_01 = 2131366041;
        public static final int ddt_0300_partition_name = 2131366042;
        public static final int ddt_0300_partition_name_01 = 2131366043;
        public static final int ddt_0300_person_liable = 2131366044;
        public static final int ddt_0300_person_liable_01 = 2131366045;
        public static final int ddt_0300_price = 2131366046;
        public static final int ddt_0300_price_01 = 2131366047;
        public static final int ddt_0300_publisher = 2131366048;
        public static final int ddt_0300_publisher_01 = 2131366049;
        public static final int ddt_0300_publisher_time = 2131366050;
        public static final int ddt_0300_publisher_time_01 = 2131366051;
        public static final int ddt_0300_series = 2131366052;
        public static final int ddt_0300_series_01 = 2131366053;
        public static final int ddt_0300_word_count = 2131366054;
        public static final int ddt_0300_word_count_01 = 2131366055;
        public static final int deadline = 2131366056;
        /**
         * deadline is 2131366056 and declare_agreement is 2131366059, a step of 3 rather than 1.
         */
        public static final int declare_agreement = 2131366059;
        public static final int declare_privacy = 2131366060;
        public static final int declare_root_view = 2131366061;
        /**
         * declare_root_view is 2131366061 and default_tag is 2131366064, a step of 3.
         */
        public static final int default_tag = 2131366064;
        public static final int del_0100_image = 2131366065;
        public static final int del_0100_image_layout = 2131366066;
        public static final int del_0100_title = 2131366067;
        public static final int del_0100_type = 2131366068;
        public static final int delete = 2131366069;
        public static final int delete_book_box_cancle = 2131366070;
        public static final int delete_book_box_confirm = 2131366071;
        public static final int delete_book_box_title = 2131366072;
        public static final int delete_btn = 2131366073;
        public static final int delete_device = 2131366074;
        /**
         * delete_device is 2131366074 and der_0100_author is 2131366077, so the values in between
         * are not assigned to any name in this class.
         */
        public static final int der_0100_author = 2131366077;
        public static final int der_0100_cover = 2131366078;
        public static final int der_0100_desc = 2131366079;
        public static final int der_0100_holder = 2131366080;
        public static final int der_0100_image = 2131366081;
        public static final int der_0100_title = 2131366082;
        public static final int desc = 2131366083;
        /**
         * desc, desc1, desc2 and desc3 are four unrelated constants (2131366083, 2131366084,
         * 2131366085, 2131366088). desc2_icon and desc2_title fall between desc2 and desc3 in name
         * order, which is why desc3 is not desc2 + 1.
         */
        public static final int desc1 = 2131366084;
        public static final int desc2 = 2131366085;
        public static final int desc2_icon = 2131366086;
        public static final int desc2_title = 2131366087;
        public static final int desc3 = 2131366088;
    }
}
