package com.drarorel.client;

// Holds the nested id class, which maps view resource names to their numeric ids.
public final class AppResources {

    /**
     * Each field is a static final int with a literal value, so it is a compile-time constant.
     * Java copies such values into every class that reads them. A class compiled against an old
     * value keeps that old value until it is recompiled, even after the number here changes. The
     * values must also stay distinct: two fields with the same value used as case labels in one
     * switch will not compile.
     */
    public static final class id {
        /**
         * Values rise by one in name order from 2131368407. For example,
         * item_book_last_read_003_title is this value plus one, 2131368408. Names sort character
         * by character, so "item_book_last_read" comes before "item_bookshelf" because '_' sorts
         * below 's'. A field added out of order breaks this pattern.
         */
        public static final int item_book_last_read_003_format = 2131368407;
        public static final int item_book_last_read_003_title = 2131368408;
        public static final int item_book_last_read_switcher = 2131368409;
        public static final int item_bookshelf_icon = 2131368410;
        public static final int item_bookshelf_name = 2131368411;
        public static final int item_bookshelf_number = 2131368412;
        public static final int item_bookshelf_search_divider = 2131368413;
        public static final int item_bookshelf_search_icon = 2131368414;
        public static final int item_bookshelf_search_size = 2131368415;
        public static final int item_bookshelf_search_time = 2131368416;
        public static final int item_bookshelf_search_title = 2131368417;
        public static final int item_box_select_paper = 2131368418;
        public static final int item_box_subject_cb = 2131368419;
        /**
         * Fields that differ only in their numbered group are separate ids, each with its own
         * value. For example, item_bsh_0100_title is 2131368429 and item_bsh_0101_title is
         * 2131368435. Code that finds one of them does not find the other.
         */
        public static final int item_bsh_0100_add = 2131368420;
        public static final int item_bsh_0100_cb = 2131368421;
        public static final int item_bsh_0100_cover = 2131368422;
        public static final int item_bsh_0100_cover_card = 2131368423;
        public static final int item_bsh_0100_institution = 2131368424;
        public static final int item_bsh_0100_price = 2131368425;
        public static final int item_bsh_0100_status = 2131368426;
        public static final int item_bsh_0100_supplier_pricing = 2131368427;
        public static final int item_bsh_0100_switcher = 2131368428;
        public static final int item_bsh_0100_title = 2131368429;
        public static final int item_bsh_0101_add = 2131368430;
        public static final int item_bsh_0101_cover = 2131368431;
        public static final int item_bsh_0101_cover_card = 2131368432;
        public static final int item_bsh_0101_institution = 2131368433;
        public static final int item_bsh_0101_price = 2131368434;
        public static final int item_bsh_0101_title = 2131368435;
        public static final int item_bsi_0200_bank_name = 2131368436;
        public static final int item_bsi_0200_bank_phone = 2131368437;
        public static final int item_bsi_0200_company_address = 2131368438;
        public static final int item_bsi_0200_company_phone = 2131368439;
        /**
         * The leading digit after the group number is part of the field name as written.
         * item_bss_0100_1_text is its own constant and is not an index into item_bss_0100_text.
         */
        public static final int item_bss_0100_1_text = 2131368440;
        public static final int item_bss_0100_del = 2131368441;
        public static final int item_bss_0100_flex = 2131368442;
        public static final int item_bss_0100_title = 2131368443;
        public static final int item_catalog_dot = 2131368444;
        public static final int item_catalog_filename = 2131368445;
        public static final int item_catalog_page = 2131368446;
        public static final int item_cce_0100_01_text = 2131368447;
        public static final int item_cce_0100_del = 2131368448;
        public static final int item_cce_0100_flex = 2131368449;
        public static final int item_cce_0100_title = 2131368450;
        public static final int item_cce_0200_center = 2131368451;
        public static final int item_cce_0200_cover = 2131368452;
        public static final int item_cce_0200_eg_title = 2131368453;
        public static final int item_cce_0200_push_date = 2131368454;
        public static final int item_cce_0200_subscribe = 2131368455;
        public static final int item_cce_0200_subscribe_switcher = 2131368456;
        public static final int item_cce_0200_title = 2131368457;
        public static final int item_cce_0200_top = 2131368458;
        /**
         * Names with no group number, such as this one, hold a single value wherever they are
         * referenced. Every use of item_center reads 2131368459.
         */
        public static final int item_center = 2131368459;
        public static final int item_chart_filter_name = 2131368460;
        public static final int item_chart_filter_rect = 2131368461;
        public static final int item_check = 2131368462;
        public static final int item_check_sum = 2131368463;
        public static final int item_choice_subject = 2131368464;
        public static final int item_com_chart_nums = 2131368465;
        public static final int item_com_chart_perc = 2131368466;
        public static final int item_com_chart_rate = 2131368467;
        public static final int item_com_chart_year = 2131368468;
        public static final int item_comment_image_add_bg = 2131368469;
        public static final int item_content = 2131368470;
        public static final int item_continue_choice_subject = 2131368471;
        public static final int item_continue_choice_subject_num = 2131368472;
        public static final int item_corpus_hot_author = 2131368473;
        public static final int item_corpus_hot_cover = 2131368474;
        public static final int item_corpus_hot_desc = 2131368475;
        public static final int item_corpus_hot_holder = 2131368476;
        public static final int item_corpus_hot_image = 2131368477;
        public static final int item_corpus_hot_name = 2131368478;
        public static final int item_corpus_hot_sort = 2131368479;
        public static final int item_corpus_latest_author = 2131368480;
        public static final int item_corpus_latest_cover = 2131368481;
        public static final int item_corpus_latest_desc = 2131368482;
        public static final int item_corpus_latest_holder = 2131368483;
        public static final int item_corpus_latest_image = 2131368484;
        public static final int item_corpus_latest_name = 2131368485;
        public static final int item_corpus_latest_sort = 2131368486;
        public static final int item_corpus_list_content_divide = 2131368487;
        public static final int item_corpus_list_content_duration = 2131368488;
        public static final int item_corpus_list_content_format = 2131368489;
        public static final int item_corpus_list_content_image = 2131368490;
        public static final int item_corpus_list_content_layout = 2131368491;
        public static final int item_corpus_list_content_name = 2131368492;
        public static final int item_corpus_list_content_num = 2131368493;
        public static final int item_corpus_list_content_play = 2131368494;
        public static final int item_corpus_list_name = 2131368495;
        public static final int item_cover = 2131368496;
        public static final int item_cube_match_exact = 2131368497;
        public static final int item_cube_match_items = 2131368498;
        public static final int item_cube_match_vague = 2131368499;
        public static final int item_date = 2131368500;
        public static final int item_delete_tv = 2131368501;
        public static final int item_desc = 2131368502;
        public static final int item_dictionary_search_filter_condition = 2131368503;
        public static final int item_down_console_hold = 2131368504;
        public static final int item_down_console_icon = 2131368505;
        public static final int item_down_console_name = 2131368506;
        public static final int item_down_console_pause = 2131368507;
        public static final int item_down_console_rate = 2131368508;
        public static final int item_down_console_size = 2131368509;
        public static final int item_down_console_state = 2131368510;
        public static final int item_earpiece_icon = 2131368511;
        public static final int item_eg_title = 2131368512;
        public static final int item_end_time = 2131368513;
        public static final int item_entry_pack_cover = 2131368514;
        public static final int item_entry_pack_desc = 2131368515;
        public static final int item_entry_pack_history = 2131368516;
        public static final int item_entry_pack_time = 2131368517;
        public static final int item_entry_pack_type = 2131368518;
        public static final int item_entry_pack_valid = 2131368519;
        public static final int item_fast_import_format_icon = 2131368520;
        public static final int item_fast_import_size = 2131368521;
        public static final int item_fast_import_title = 2131368522;
        public static final int item_follow = 2131368523;
        public static final int item_goto_album = 2131368524;
        /**
         * The sequence skips here. The previous value is 2131368524 and this one is 2131368531, so
         * 2131368525 through 2131368530 belong to no field in this class. Code that compares an id
         * against a range of these constants must not assume the range is contiguous.
         */
        public static final int item_iee_0100_cover = 2131368531;
        public static final int item_iee_0100_nav = 2131368532;
        public static final int item_iee_0100_title = 2131368533;
        public static final int item_iee_0100_type = 2131368534;
        public static final int item_img = 2131368535;
        public static final int item_index = 2131368536;
        public static final int item_indicator = 2131368537;
        public static final int item_ird_0100_date = 2131368538;
        public static final int item_ird_0100_number = 2131368539;
        public static final int item_ird_0100_title = 2131368540;
        public static final int item_journal_channel_more_awards = 2131368541;
        public static final int item_journal_channel_more_core = 2131368542;
        public static final int item_journal_channel_more_cover = 2131368543;
        public static final int item_journal_channel_more_cssci = 2131368544;
        public static final int item_journal_channel_more_ei = 2131368545;
        public static final int item_journal_channel_more_exclusive = 2131368546;
        public static final int item_journal_channel_more_name = 2131368547;
        public static final int item_journal_channel_more_net = 2131368548;
        public static final int item_journal_channel_more_publisher = 2131368549;
        public static final int item_journal_channel_more_sci = 2131368550;
        public static final int item_journal_channel_more_tags = 2131368551;
        public static final int item_journal_channel_more_year_period = 2131368552;
        public static final int item_journal_classify = 2131368553;
        public static final int item_journal_cover = 2131368554;
        public static final int item_journal_cover_layout = 2131368555;
        public static final int item_journal_holder = 2131368556;
        public static final int item_journal_name = 2131368557;
        public static final int item_journal_publish = 2131368558;
        public static final int item_journal_search_keyword = 2131368559;
        public static final int item_journal_tag = 2131368560;
        public static final int item_journal_type = 2131368561;
        public static final int item_line = 2131368562;
        public static final int item_mao_0300_fixed = 2131368563;
        public static final int item_mao_0400_audition = 2131368564;
        public static final int item_mao_0400_cover = 2131368565;
        public static final int item_mao_0400_date = 2131368566;
        public static final int item_mao_0400_playing = 2131368567;
        public static final int item_mao_0400_playing_cover = 2131368568;
        public static final int item_mao_0400_title = 2131368569;
        public static final int item_mao_0400_title_hold = 2131368570;
        public static final int item_mao_0400_viewcount = 2131368571;
        public static final int item_mao_0600_recy = 2131368572;
        public static final int item_mao_0601_cover = 2131368573;
        public static final int item_mao_0601_title = 2131368574;
        /**
         * Field names are case-sensitive Java identifiers, so the capital L in tabLayout is part
         * of the name. item_mao_0700_tablayout would not resolve.
         */
        public static final int item_mao_0700_tabLayout = 2131368575;
        public static final int item_mao_0700_title = 2131368576;
        public static final int item_mao_0700_viewpager = 2131368577;
        /**
         * A second gap: after 2131368577, values 2131368578 through 2131368584 are unassigned
         * here. A loop from item_mao_0700_viewpager + 1 to this field would pass through numbers
         * that no field holds.
         */
        public static final int item_micro_play_list_icon = 2131368585;
        public static final int item_micro_play_list_title = 2131368586;
        public static final int item_money = 2131368587;
        public static final int item_month = 2131368588;
        public static final int item_msh_0100_1_text = 2131368589;
        public static final int item_msh_0100_del = 2131368590;
        public static final int item_msh_0100_flex = 2131368591;
        public static final int item_msh_0100_title = 2131368592;
        public static final int item_msh_0200_title = 2131368593;
        public static final int item_msh_0300_cover = 2131368594;
        public static final int item_msh_0300_info = 2131368595;
        public static final int item_msh_0300_title = 2131368596;
        public static final int item_msh_0500_more = 2131368597;
        public static final int item_msh_0500_title = 2131368598;
        public static final int item_msh_0600_1_text = 2131368599;
        public static final int item_msh_0600_cover = 2131368600;
        public static final int item_msh_0600_desc = 2131368601;
        public static final int item_msh_0600_info = 2131368602;
        public static final int item_msh_0600_title = 2131368603;
        public static final int item_msh_0600_type = 2131368604;
        public static final int item_name = 2131368605;
        public static final int item_node_word_icon = 2131368606;
        public static final int item_node_word_text = 2131368607;
        public static final int item_normal_import_icon = 2131368608;
        public static final int item_normal_import_open_sign = 2131368609;
        public static final int item_normal_import_size = 2131368610;
        public static final int item_normal_import_title = 2131368611;
        /**
         * From here the note fields skip single values. 2131368612, 2131368614, 2131368617 and
         * 2131368620 are absent, so the numbers of neighbouring names are not adjacent.
         */
        public static final int item_note_cite = 2131368613;
        /**
         * This value is two above item_note_cite (2131368613 to 2131368615), not one. Offsets
         * between these fields cannot be assumed.
         */
        public static final int item_note_hold = 2131368615;
        public static final int item_note_icon = 2131368616;
        /**
         * This value is two above item_note_icon (2131368616 to 2131368618).
         */
        public static final int item_note_memo = 2131368618;
        public static final int item_note_text = 2131368619;
        /**
         * This value is two above item_note_text (2131368619 to 2131368621), so item_number does
         * not follow the note fields by one.
         */
        public static final int item_number = 2131368621;
        public static final int item_opt_period_taber_icon = 2131368622;
        public static final int item_opt_period_taber_name = 2131368623;
        public static final int item_option_layout = 2131368624;
        public static final int item_pay_0100_check = 2131368625;
        public static final int item_pay_0100_icon = 2131368626;
        public static final int item_pay_0100_name = 2131368627;
        public static final int item_pay_0100_size = 2131368628;
        public static final int item_pay_0100_sort = 2131368629;
        public static final int item_pay_0100_time = 2131368630;
        public static final int item_pay_0200_check = 2131368631;
        public static final int item_pay_0200_icon = 2131368632;
        public static final int item_pay_0200_name = 2131368633;
        public static final int item_pay_0200_time = 2131368634;
        public static final int item_pay_0300_block = 2131368635;
        public static final int item_pay_0300_check = 2131368636;
        public static final int item_pay_0300_icon = 2131368637;
        public static final int item_pay_0300_name = 2131368638;
        public static final int item_pay_0300_size = 2131368639;
        public static final int item_pay_0300_sort = 2131368640;
        public static final int item_pay_0300_time = 2131368641;
        public static final int item_pay_0400_check = 2131368642;
        public static final int item_pay_0400_icon = 2131368643;
        public static final int item_pay_0400_name = 2131368644;
        public static final int item_pdu_0001_abs = 2131368645;
        public static final int item_pdu_0001_author = 2131368646;
        public static final int item_pdu_0001_course = 2131368647;
        public static final int item_pdu_0001_earpiece = 2131368648;
        public static final int item_pdu_0001_icon = 2131368649;
        public static final int item_pdu_0001_title = 2131368650;
        public static final int item_plain_image = 2131368651;
        public static final int item_ppb_0100_coin = 2131368652;
        public static final int item_ppb_0100_cove = 2131368653;
        public static final int item_ppb_0100_hold = 2131368654;
        public static final int item_ppb_0100_icon = 2131368655;
        public static final int item_ppb_0100_term = 2131368656;
        public static final int item_ppb_0100_text = 2131368657;
        public static final int item_ppb_0300_head = 2131368658;
        public static final int item_ppb_0300_hold = 2131368659;
        public static final int item_ppb_0300_icon = 2131368660;
        public static final int item_ppb_0300_line = 2131368661;
        public static final int item_ppb_0300_name = 2131368662;
        public static final int item_ppb_0301_coin = 2131368663;
        public static final int item_ppb_0301_cove = 2131368664;
        public static final int item_ppb_0301_hold = 2131368665;
        public static final int item_ppb_0301_icon = 2131368666;
        public static final int item_ppb_0301_term = 2131368667;
        public static final int item_ppb_0400_coin = 2131368668;
        public static final int item_ppb_0400_cost = 2131368669;
        public static final int item_ppb_0400_cove = 2131368670;
        public static final int item_ppb_0400_hold = 2131368671;
        public static final int item_ppb_0400_icon = 2131368672;
        public static final int item_ppb_0400_term = 2131368673;
        public static final int item_ppb_0400_text = 2131368674;
        public static final int item_ppb_0500_sort = 2131368675;
        public static final int item_ppb_0500_text = 2131368676;
        public static final int item_ppb_0600_coin = 2131368677;
        public static final int item_ppb_0600_cost = 2131368678;
        public static final int item_ppb_0600_cove = 2131368679;
        public static final int item_ppb_0600_hold = 2131368680;
        public static final int item_ppb_0600_icon = 2131368681;
        public static final int item_ppb_0600_term = 2131368682;
        public static final int item_ppb_0600_unit = 2131368683;
        public static final int item_ppp_0100_line = 2131368684;
        public static final int item_ppp_0100_name = 2131368685;
        public static final int item_ppp_0100_text = 2131368686;
        public static final int item_ppp_0200_line = 2131368687;
        public static final int item_ppp_0200_name = 2131368688;
        public static final int item_ppp_0200_original = 2131368689;
        public static final int item_ppp_0200_price = 2131368690;
        public static final int item_ppp_0200_save = 2131368691;
        public static final int item_ppp_0200_vip = 2131368692;
        public static final int item_ppp_0300_line = 2131368693;
        public static final int item_ppp_0300_name = 2131368694;
        public static final int item_ppp_0400_icon = 2131368695;
        public static final int item_ppp_0400_line = 2131368696;
        public static final int item_ppp_0400_name = 2131368697;
        public static final int item_ppp_0500_icon = 2131368698;
        public static final int item_ppp_0500_line = 2131368699;
        public static final int item_ppp_0500_name = 2131368700;
        public static final int item_ppp_0600_head = 2131368701;
        public static final int item_ppp_0600_icon = 2131368702;
        public static final int item_ppp_0600_line = 2131368703;
        public static final int item_ppp_0600_name = 2131368704;
        public static final int item_ppp_0600_save = 2131368705;
        public static final int item_ppp_0600_suit = 2131368706;
        public static final int item_ppp_0600_tips = 2131368707;
        public static final int item_press_awards = 2131368708;
        public static final int item_press_core = 2131368709;
        public static final int item_press_cssci = 2131368710;
        public static final int item_press_ei = 2131368711;
        public static final int item_press_exclusive = 2131368712;
        public static final int item_press_net = 2131368713;
        public static final int item_press_sci = 2131368714;
        public static final int item_press_tags = 2131368715;
        public static final int item_price = 2131368716;
        public static final int item_purchase_card_add = 2131368717;
        public static final int item_purchase_card_number = 2131368718;
        public static final int item_purchase_card_subtract = 2131368719;
        public static final int item_purchase_journal_catelog_icon = 2131368720;
        public static final int item_purchase_journal_catelog_title = 2131368721;
        public static final int item_purchase_journal_catelog_year_period = 2131368722;
        public static final int item_push_date = 2131368723;
        public static final int item_report_image = 2131368724;
        public static final int item_right_layout = 2131368725;
        public static final int item_root = 2131368726;
        public static final int item_rpr_0100_avatar = 2131368727;
        public static final int item_rpr_0100_cover = 2131368728;
        public static final int item_rpr_0100_like_count = 2131368729;
        public static final int item_rpr_0100_name = 2131368730;
        public static final int item_rpr_0100_title = 2131368731;
        public static final int item_rpr_0101_avatar = 2131368732;
        public static final int item_rpr_0101_content = 2131368733;
        public static final int item_rpr_0101_content_layout = 2131368734;
        public static final int item_rpr_0101_cover = 2131368735;
        public static final int item_rpr_0101_cover_layout = 2131368736;
        public static final int item_rpr_0101_date = 2131368737;
        public static final int item_rpr_0101_flex = 2131368738;
        public static final int item_rpr_0101_identify = 2131368739;
        public static final int item_rpr_0101_name = 2131368740;
        public static final int item_rpr_0101_pic_list = 2131368741;
        public static final int item_rpr_0101_placeholder = 2131368742;
        public static final int item_rpr_0101_praise = 2131368743;
        public static final int item_rpr_0101_title = 2131368744;
        public static final int item_rpr_0101_view = 2131368745;
        public static final int item_rpr_0200_avatar = 2131368746;
        public static final int item_rpr_0200_content = 2131368747;
        public static final int item_rpr_0200_cover = 2131368748;
        public static final int item_rpr_0200_like_count = 2131368749;
        public static final int item_rpr_0200_name = 2131368750;
        public static final int item_rpr_0200_root = 2131368751;
        public static final int item_rpr_0200_title = 2131368752;
        public static final int item_rpr_0200_top = 2131368753;
        public static final int item_rpr_0300_avatar = 2131368754;
        public static final int item_rpr_0300_cover = 2131368755;
        public static final int item_rpr_0300_cover_layout = 2131368756;
        public static final int item_rpr_0300_like_count = 2131368757;
        public static final int item_rpr_0300_name = 2131368758;
        public static final int item_rpr_0300_title = 2131368759;
        public static final int item_rpr_0301_cover = 2131368760;
        public static final int item_rpr_0301_name = 2131368761;
        public static final int item_rpr_0301_title = 2131368762;
        public static final int item_rpr_0400_avatar = 2131368763;
        public static final int item_rpr_0400_cover = 2131368764;
        public static final int item_rpr_0400_cover_bg = 2131368765;
        public static final int item_rpr_0400_like_count = 2131368766;
        public static final int item_rpr_0400_name = 2131368767;
        public static final int item_rpr_0400_title = 2131368768;
        public static final int item_rpr_0401_cover = 2131368769;
        public static final int item_rpr_0401_play_count = 2131368770;
        public static final int item_rpr_0401_title = 2131368771;
        public static final int item_rpr_0500_avatar = 2131368772;
        public static final int item_rpr_0500_count = 2131368773;
        public static final int item_rpr_0500_cover = 2131368774;
        public static final int item_rpr_0500_name = 2131368775;
        public static final int item_rpr_0500_read_count = 2131368776;
        public static final int item_rpr_0500_title = 2131368777;
        public static final int item_rpr_0600_avatar = 2131368778;
        public static final int item_rpr_0600_baseline = 2131368779;
        public static final int item_rpr_0600_bottom = 2131368780;
        public static final int item_rpr_0600_content = 2131368781;
        public static final int item_rpr_0600_cover = 2131368782;
        public static final int item_rpr_0600_like_count = 2131368783;
        public static final int item_rpr_0600_line = 2131368784;
        public static final int item_rpr_0600_name = 2131368785;
        public static final int item_rpr_0600_root = 2131368786;
        public static final int item_rpr_0600_title = 2131368787;
        public static final int item_rpr_0600_top_tip = 2131368788;
        public static final int item_rpr_0601_avatar = 2131368789;
        public static final int item_rpr_0601_baseline = 2131368790;
        public static final int item_rpr_0601_collect = 2131368791;
        public static final int item_rpr_0601_comment = 2131368792;
        public static final int item_rpr_0601_content = 2131368793;
        public static final int item_rpr_0601_date = 2131368794;
        public static final int item_rpr_0601_name = 2131368795;
        public static final int item_rpr_0601_pic_list = 2131368796;
        public static final int item_rpr_0601_praise = 2131368797;
        public static final int item_rpr_0601_read = 2131368798;
        public static final int item_rpr_0601_share = 2131368799;
        public static final int item_rpr_0601_switcher = 2131368800;
        public static final int item_rpr_0601_title = 2131368801;
        public static final int item_rpr_0700_cover = 2131368802;
        public static final int item_rpr_0700_institution = 2131368803;
        public static final int item_rpr_0700_title = 2131368804;
        public static final int item_rpr_0800_banner = 2131368805;
        /**
         * Another gap: after item_rpr_0800_banner at 2131368805, values 2131368806 and 2131368807
         * are unassigned. This field starts again at 2131368808.
         */
        public static final int item_select_icon = 2131368808;
        public static final int item_select_user_notice_layout = 2131368809;
        public static final int item_selected_paper_author = 2131368810;
        public static final int item_selected_paper_delete = 2131368811;
        public static final int item_selected_paper_icon = 2131368812;
        public static final int item_selected_paper_slide_delete = 2131368813;
        public static final int item_selected_paper_source = 2131368814;
        public static final int item_selected_paper_title = 2131368815;
        public static final int item_shp_0100_indicator_author = 2131368816;
        public static final int item_shp_0100_indicator_cover = 2131368817;
        public static final int item_shp_0100_indicator_text = 2131368818;
        public static final int item_shp_0100_indicator_title = 2131368819;
        public static final int item_shp_0100_item_view = 2131368820;
        public static final int item_start_time = 2131368821;
        public static final int item_subscribe = 2131368822;
        public static final int item_subscribe_switcher = 2131368823;
        public static final int item_text = 2131368824;
        public static final int item_text_tv = 2131368825;
        public static final int item_time = 2131368826;
        public static final int item_title = 2131368827;
        public static final int item_title_dot = 2131368828;
        public static final int item_top = 2131368829;
        /**
         * The last gap: 2131368830 falls between item_top (2131368829) and this field
         * (2131368831). The class ends at 2131368837, well below the int maximum of 2147483647, so
         * every value here is a positive int.
         */
        public static final int item_uam_0100_cover = 2131368831;
        public static final int item_uam_0100_cover_playing = 2131368832;
        public static final int item_uam_0100_duration = 2131368833;
        public static final int item_uam_0100_index = 2131368834;
        public static final int item_uam_0100_playing = 2131368835;
        public static final int item_uam_0100_root = 2131368836;
        public static final int item_uam_0100_title = 2131368837;
    }
}
