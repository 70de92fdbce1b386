package com.drarorel.client;

/**
 * Holder for the nested id constants only. The class is final, so it cannot be subclassed, and
 * every member below is a compile-time constant.
 */
public final class AppResources {

    /**
     * Every field here is a public static final int set from a literal, which makes it a constant
     * variable. javac copies the value into any class that uses it instead of reading the field at
     * run time. A changed value therefore reaches already compiled users only after they are
     * recompiled as well. Being constant expressions, these fields may also serve as case labels
     * in a switch.
     */
    public static final class id {
        /**
         * Values rise strictly in declaration order and none repeats in this class. Keep each
         * value unique, since two names with the same value could not be told apart when ids are
         * compared by value.
         */
        public static final int dsh_0100_delete = 2131366540;
        public static final int dsh_0100_flex = 2131366541;
        public static final int dsh_0100_notice = 2131366542;
        public static final int dsh_0200_flex = 2131366543;
        public static final int dsh_0200_notice = 2131366544;
        public static final int dsh_0300_notice = 2131366545;
        public static final int dsh_0400_author = 2131366546;
        public static final int dsh_0400_cover = 2131366547;
        public static final int dsh_0400_image = 2131366548;
        public static final int dsh_0400_title = 2131366549;
        public static final int dsh_0500_delete = 2131366550;
        public static final int dsh_0500_notice = 2131366551;
        public static final int dsh_0600_name = 2131366552;
        public static final int dsl_0101_author = 2131366553;
        public static final int dsl_0101_cover = 2131366554;
        public static final int dsl_0101_holder = 2131366555;
        public static final int dsl_0101_image = 2131366556;
        public static final int dsl_0101_number = 2131366557;
        public static final int dsl_0101_title = 2131366558;
        public static final int dsl_0101_unit = 2131366559;
        public static final int dsr_0100_name = 2131366560;
        public static final int dsr_0100_nums = 2131366561;
        public static final int dsr_0100_source = 2131366562;
        public static final int dsr_0100_summary = 2131366563;
        public static final int dsr_0200_image = 2131366564;
        public static final int dsr_0200_name = 2131366565;
        public static final int dsr_0200_nums = 2131366566;
        public static final int dsr_0200_source = 2131366567;
        public static final int dsr_0200_summary = 2131366568;
        public static final int dsr_1100_image = 2131366569;
        public static final int dsr_1100_name = 2131366570;
        public static final int dsr_1100_source = 2131366571;
        public static final int dsr_2100_author = 2131366572;
        public static final int dsr_2100_cover = 2131366573;
        public static final int dsr_2100_desc = 2131366574;
        public static final int dsr_2100_holder = 2131366575;
        public static final int dsr_2100_image = 2131366576;
        public static final int dsr_2100_name = 2131366577;
        public static final int dsr_2100_source = 2131366578;
        public static final int dsr_8888_image = 2131366579;
        public static final int dsr_8888_text = 2131366580;
        public static final int dsw_0100_keyword = 2131366581;
        public static final int dsw_0200_keyword = 2131366582;
        public static final int dtc_0100_name = 2131366583;
        public static final int dtc_0102_classify = 2131366584;
        public static final int dtc_0102_divider = 2131366585;
        public static final int dtc_0102_newest = 2131366586;
        public static final int dtc_0102_relevant = 2131366587;
        public static final int dtc_0103_divider = 2131366588;
        public static final int dtc_0103_title = 2131366589;
        public static final int dtc_0104_author = 2131366590;
        public static final int dtc_0104_cover = 2131366591;
        public static final int dtc_0104_holder = 2131366592;
        public static final int dtc_0104_image = 2131366593;
        public static final int dtc_0104_number = 2131366594;
        public static final int dtc_0104_title = 2131366595;
        public static final int dtc_0104_unit = 2131366596;
        public static final int dtc_0200_behind_cover = 2131366597;
        public static final int dtc_0200_cover_layout = 2131366598;
        public static final int dtc_0200_front_cover = 2131366599;
        public static final int dtc_0200_name = 2131366600;
        public static final int dtc_0200_num = 2131366601;
        public static final int dtc_0202_image = 2131366602;
        public static final int dtc_0203_title = 2131366603;
        public static final int dtc_0302_author = 2131366604;
        public static final int dtc_0302_cover = 2131366605;
        public static final int dtc_0302_holder = 2131366606;
        public static final int dtc_0302_image = 2131366607;
        public static final int dtc_0302_number = 2131366608;
        public static final int dtc_0302_title = 2131366609;
        public static final int dtc_0302_unit = 2131366610;
        public static final int dtc_0303_divider = 2131366611;
        public static final int dtc_0303_title = 2131366612;
        public static final int dvm_0200_desc = 2131366613;
        public static final int earnings_increase = 2131366614;
        /**
         * The sequence is not dense: it jumps from 2131366614 to 2131366619 here. So an id cannot
         * be derived from a neighbour by adding an offset, and the values are not usable as array
         * indices.
         */
        public static final int ebook_cardView = 2131366619;
        public static final int ebook_cover = 2131366620;
        public static final int edit = 2131366621;
        /**
         * editText and edit_* are separate names with separate values (2131366624 versus
         * 2131366621 for edit). A shared prefix says nothing about which value a name holds.
         */
        public static final int editText = 2131366624;
        public static final int edit_address = 2131366625;
        public static final int edit_btn = 2131366634;
        public static final int edit_cancel = 2131366635;
        public static final int edit_complete = 2131366636;
        public static final int edit_holder = 2131366640;
        public static final int edit_info = 2131366641;
        /**
         * Renaming any field breaks every piece of source that names it. Because the value is
         * inlined, compiled classes keep working on the old value until recompiled.
         */
        public static final int edit_info_account_modify_count = 2131366642;
        public static final int edit_info_account_name = 2131366643;
        public static final int edit_info_account_name_num = 2131366644;
        public static final int edit_info_back = 2131366645;
        public static final int edit_info_brief = 2131366646;
        public static final int edit_info_brief_desc = 2131366647;
        public static final int edit_info_brief_num = 2131366648;
        public static final int edit_info_sure = 2131366649;
        public static final int edit_info_switcher = 2131366650;
        public static final int edit_info_title = 2131366651;
        public static final int edit_info_workspace = 2131366652;
        public static final int edit_info_workspace_num = 2131366653;
        public static final int edit_interest_tv = 2131366654;
        public static final int edit_name = 2131366657;
        public static final int edit_nike_name_back = 2131366658;
        public static final int edit_nike_name_input = 2131366659;
        public static final int edit_nike_name_input_notice = 2131366660;
        public static final int edit_nike_name_notice = 2131366661;
        public static final int edit_nike_name_save = 2131366662;
        public static final int edit_password = 2131366663;
        public static final int edit_password_parent = 2131366664;
        public static final int edit_password_underline = 2131366665;
        public static final int edit_phone = 2131366666;
        public static final int edit_phone_num = 2131366667;
        public static final int edit_phone_num_underline = 2131366668;
        public static final int edit_province_city = 2131366669;
        public static final int edit_shipping_address_confirm = 2131366672;
        public static final int edit_subscribe_close = 2131366673;
        public static final int edit_subscribe_content = 2131366674;
        public static final int edit_taste_tips = 2131366676;
        public static final int edit_verification_code = 2131366677;
        public static final int edit_verification_code_underline = 2131366678;
        public static final int editor = 2131366679;
        public static final int editor_expand = 2131366684;
        public static final int editor_holder = 2131366685;
        public static final int ehs_0100_keyword = 2131366690;
        public static final int ehs_0200_keyword = 2131366691;
        /**
         * eissn, eissn_code and eissn_content are three distinct constants that happen to be
         * consecutive (2131366692 to 2131366694). Their adjacency is not a rule the code relies
         * on.
         */
        public static final int eissn = 2131366692;
        public static final int eissn_code = 2131366693;
        public static final int eissn_content = 2131366694;
        public static final int email_edit = 2131366696;
        public static final int email_register_alert_text = 2131366697;
        public static final int empty = 2131366698;
        public static final int empty_desc = 2131366699;
        public static final int empty_img = 2131366700;
        public static final int empty_title = 2131366701;
        public static final int empty_view = 2131366702;
        public static final int en_name = 2131366704;
        public static final int end_time = 2131366710;
        public static final int end_time_desc = 2131366711;
        public static final int end_time_holder = 2131366712;
        public static final int enter_cnki = 2131366716;
        public static final int entry_collect = 2131366717;
        public static final int entry_history_search_all = 2131366718;
        public static final int entry_history_search_bar = 2131366719;
        public static final int entry_history_search_cancel = 2131366720;
        public static final int entry_history_search_clear = 2131366721;
        public static final int entry_history_search_content = 2131366722;
        public static final int entry_history_search_divider = 2131366723;
        public static final int entry_history_search_failure = 2131366724;
        public static final int entry_history_search_keyword = 2131366725;
        public static final int entry_history_search_switcher = 2131366726;
        public static final int entry_home = 2131366727;
        public static final int entry_order = 2131366728;
        public static final int entry_result_fail = 2131366729;
        public static final int entry_search = 2131366730;
        public static final int epub_progress = 2131366731;
        public static final int epub_switcher = 2131366732;
        public static final int esc_0100_add = 2131366734;
        public static final int esc_0100_title = 2131366735;
        public static final int esc_0200_add = 2131366736;
        public static final int esc_0300_content = 2131366737;
        public static final int esc_0301_name = 2131366738;
        public static final int esc_0400_edit = 2131366739;
        public static final int esc_0400_title = 2131366740;
        public static final int esc_0500_animator = 2131366741;
        public static final int esc_0500_content = 2131366742;
        public static final int esc_0500_taste = 2131366743;
        public static final int esc_0501_delete = 2131366744;
        public static final int esc_0501_name = 2131366745;
        public static final int et_addr_find_pwd_by_service = 2131366746;
        public static final int et_bank_code_invoice_detail = 2131366747;
        public static final int et_code_find_pwd_by_email = 2131366748;
        public static final int et_code_find_pwd_by_phone = 2131366749;
        public static final int et_code_modify_pwd = 2131366750;
        public static final int et_code_p_retister = 2131366751;
        public static final int et_email_find_user_name = 2131366752;
        public static final int et_email_invoice_detail = 2131366753;
        public static final int et_login_password = 2131366755;
        public static final int et_login_username = 2131366756;
        public static final int et_name_find_pwd = 2131366757;
        public static final int et_name_invoice_detail = 2131366758;
        public static final int et_new_pwd_by_email = 2131366759;
        public static final int et_new_pwd_by_phone = 2131366760;
        public static final int et_new_pwd_modify_pwd = 2131366761;
        public static final int et_old_pwd_modify_pwd = 2131366762;
        public static final int et_phone_bind = 2131366763;
        public static final int et_phone_invoice_detail = 2131366764;
        public static final int et_pwd_email_register_fragment = 2131366765;
        public static final int et_pwd_login_bind = 2131366766;
        public static final int et_pwd_p_retister = 2131366767;
        public static final int et_recharge_cnkicard_num = 2131366768;
        public static final int et_recharge_cnkicard_pas = 2131366769;
        public static final int et_reg_address_invoice_detail = 2131366770;
        public static final int et_reg_phone_invoice_detail = 2131366771;
        public static final int et_register_email_clean = 2131366772;
        public static final int et_register_email_email_retister_fragment = 2131366773;
        public static final int et_register_email_ok = 2131366774;
        public static final int et_register_email_password_clean = 2131366775;
        public static final int et_register_email_password_look = 2131366776;
        public static final int et_register_phone_retister_fragment = 2131366777;
        public static final int et_title_invoice_detail = 2131366779;
        public static final int et_user_bank_invoice_detail = 2131366780;
        public static final int et_user_code_invoice_detail = 2131366781;
        public static final int et_username_login_bind = 2131366782;
        public static final int etv_intro_header_bianke = 2131366783;
        public static final int evh_0100_bg = 2131366784;
        public static final int evh_0100_desc = 2131366785;
        public static final int evh_0100_source = 2131366786;
        public static final int evh_0100_source_left = 2131366787;
        public static final int evh_0100_time = 2131366788;
        public static final int evh_0100_title = 2131366789;
        public static final int evh_0200_bg = 2131366790;
        public static final int evh_0200_desc = 2131366791;
        public static final int evh_0200_grid = 2131366792;
        public static final int evh_0200_source = 2131366793;
        public static final int evh_0200_source_left = 2131366794;
        public static final int evh_0200_time = 2131366795;
        public static final int evh_0200_title = 2131366796;
        public static final int exchange_tv = 2131366797;
        public static final int exit = 2131366798;
        public static final int exit_account_container = 2131366800;
        public static final int exit_login = 2131366801;
        public static final int expand_collapse = 2131366803;
        public static final int expandable_text = 2131366804;
        public static final int expandable_textview = 2131366805;
        public static final int explain_edit = 2131366808;
        public static final int fail_top_bar = 2131366812;
        public static final int failure = 2131366813;
        public static final int fans_increase = 2131366821;
        public static final int fans_num = 2131366822;
        public static final int fast_import = 2131366823;
        public static final int fast_import_btn = 2131366824;
        public static final int fast_import_file_loading = 2131366825;
        public static final int fast_import_switch = 2131366826;
        public static final int fast_import_title = 2131366827;
        public static final int fcm_0200_title = 2131366828;
        public static final int fcm_0400_title = 2131366829;
        public static final int feedback = 2131366830;
        public static final int fetch_content = 2131366831;
        public static final int field_flex = 2131366832;
        public static final int field_flex_delete = 2131366833;
        public static final int field_flex_name = 2131366834;
        public static final int field_hint = 2131366835;
        public static final int field_holder = 2131366836;
        public static final int field_list_reload = 2131366837;
        public static final int field_list_switcher = 2131366838;
        public static final int file_listView = 2131366840;
        public static final int filter_holder_shadows = 2131366849;
        public static final int filter_layout = 2131366850;
        public static final int filter_recycler = 2131366851;
        public static final int find_holder = 2131366852;
        public static final int find_parent = 2131366853;
        public static final int find_red_point = 2131366854;
        public static final int find_view = 2131366855;
        public static final int first_publication_holder = 2131366857;
        public static final int first_publication_no = 2131366858;
        public static final int first_publication_radio_group = 2131366859;
        public static final int first_publication_yes = 2131366860;
        public static final int fl_cnkicard_root = 2131366864;
        public static final int fl_failure_thesis_catalog = 2131366865;
        public static final int fl_login_drop_button = 2131366866;
        public static final int flag = 2131366867;
        /**
         * flexBox and flexbox differ only in letter case. Java treats them as two fields with
         * different values, 2131366868 and 2131366871, so using the wrong one compiles but yields
         * the other id.
         */
        public static final int flexBox = 2131366868;
        public static final int flexbox = 2131366871;
        public static final int float_advert_close = 2131366874;
        public static final int float_advert_root = 2131366875;
        public static final int float_advert_view = 2131366876;
        public static final int float_bookstore = 2131366877;
        public static final int float_cart = 2131366878;
        public static final int float_view_bookstore = 2131366879;
        public static final int float_view_cart = 2131366880;
        public static final int float_view_up = 2131366881;
        public static final int floating_layout = 2131366883;
        public static final int flow_content = 2131366884;
        public static final int focus_account_blank = 2131366885;
        public static final int focus_account_switcher = 2131366886;
        public static final int focus_close = 2131366887;
        public static final int focus_root = 2131366888;
        public static final int focus_view = 2131366889;
        public static final int folder_anchor = 2131366890;
        public static final int folder_bottom_layout = 2131366891;
        public static final int folder_content_all_select = 2131366892;
        public static final int folder_content_anchor = 2131366893;
        public static final int folder_content_finish = 2131366894;
        public static final int folder_content_name = 2131366895;
        public static final int folder_content_view = 2131366896;
        public static final int folder_delete = 2131366897;
        public static final int folder_input_delete = 2131366898;
        public static final int folder_listView = 2131366899;
        public static final int folder_move = 2131366905;
        public static final int folder_name_delete = 2131366906;
        public static final int folder_name_input = 2131366907;
        public static final int folder_rename_layout = 2131366908;
        public static final int folder_rename_shadow = 2131366909;
        public static final int folder_share = 2131366910;
        public static final int folder_view = 2131366911;
        public static final int follow = 2131366912;
        public static final int follow_holder = 2131366913;
        public static final int follow_layout = 2131366914;
        public static final int follow_more = 2131366915;
        public static final int follow_switcher = 2131366916;
        /**
         * This is the widest jump in the list: follow_switcher is 2131366916 and this is
         * 2131366987, 71 apart. Nothing here fills the gap, so code must not assume every number
         * in the range names a field of this class.
         */
        public static final int footer_load_nomore_layout = 2131366987;
        public static final int footer_loading_layout = 2131366988;
        public static final int footer_toolbar = 2131366989;
        public static final int footer_view_loading_control_layout = 2131366990;
        public static final int footer_view_nomores_control_layout = 2131366991;
        public static final int format_view = 2131366993;
        public static final int four_level_holder = 2131366994;
        public static final int four_level_list = 2131366995;
        public static final int four_level_title = 2131366996;
        public static final int fragment_advance_filter_container = 2131366997;
        public static final int fragment_advance_search_bar = 2131366998;
        public static final int fragment_advance_search_container = 2131366999;
        public static final int fragment_advance_search_counts = 2131367000;
        public static final int fragment_advance_search_delete = 2131367001;
        public static final int fragment_advance_search_screen = 2131367002;
        public static final int fragment_advance_search_search = 2131367003;
        public static final int fragment_advance_search_shadow = 2131367004;
        public static final int fragment_advance_search_textbox = 2131367005;
        /**
         * The numeric suffixes are part of the names only. This group has _00 and _02 with no _01,
         * and the values still run on without a hole (2131367006, 2131367007).
         */
        public static final int fragment_center_activate_card_00 = 2131367006;
        public static final int fragment_center_activate_card_02 = 2131367007;
        public static final int fragment_center_amount = 2131367008;
        public static final int fragment_center_amount_line = 2131367009;
        public static final int fragment_center_amount_root = 2131367010;
        public static final int fragment_center_author_00 = 2131367011;
        public static final int fragment_center_author_notice = 2131367012;
        public static final int fragment_center_balance = 2131367013;
        public static final int fragment_center_balance_value = 2131367014;
        public static final int fragment_center_banner = 2131367015;
        public static final int fragment_center_banner_root = 2131367016;
        public static final int fragment_center_bell = 2131367017;
        public static final int fragment_center_bookshelf = 2131367018;
        public static final int fragment_center_bookshelf_all = 2131367019;
        public static final int fragment_center_bookshelf_content = 2131367020;
        public static final int fragment_center_bookshelf_root = 2131367021;
        public static final int fragment_center_bookshelf_title = 2131367022;
        public static final int fragment_center_buy_card_00 = 2131367023;
        public static final int fragment_center_buy_vip_card_00 = 2131367024;
        public static final int fragment_center_content = 2131367025;
        public static final int fragment_center_content_bookshelf = 2131367026;
        public static final int fragment_center_content_collection = 2131367027;
        public static final int fragment_center_content_note = 2131367028;
        public static final int fragment_center_content_purchase = 2131367029;
        public static final int fragment_center_content_view = 2131367030;
        public static final int fragment_center_flex_view = 2131367031;
        public static final int fragment_center_help_00 = 2131367032;
        public static final int fragment_center_icon = 2131367033;
        public static final int fragment_center_interest_00 = 2131367034;
        public static final int fragment_center_interest_01 = 2131367035;
        public static final int fragment_center_interest_02 = 2131367036;
        public static final int fragment_center_invoicing_00 = 2131367037;
        public static final int fragment_center_invoicing_02 = 2131367038;
        public static final int fragment_center_login = 2131367039;
        public static final int fragment_center_login_00 = 2131367040;
        public static final int fragment_center_login_01 = 2131367041;
        public static final int fragment_center_login_01_icon = 2131367042;
        public static final int fragment_center_login_01_login = 2131367043;
        public static final int fragment_center_login_01_notice = 2131367044;
        public static final int fragment_center_login_switcher = 2131367045;
        public static final int fragment_center_mine_content = 2131367046;
        public static final int fragment_center_mine_coupon_00 = 2131367047;
        public static final int fragment_center_mine_gift_notice = 2131367048;
        public static final int fragment_center_mine_gift_notice_root = 2131367049;
        public static final int fragment_center_mine_service_00 = 2131367050;
        public static final int fragment_center_mine_service_01 = 2131367051;
        public static final int fragment_center_mine_service_02 = 2131367052;
        public static final int fragment_center_mine_service_root_00 = 2131367053;
        public static final int fragment_center_mine_service_root_01 = 2131367054;
        public static final int fragment_center_mine_service_root_02 = 2131367055;
        public static final int fragment_center_mine_setting_01 = 2131367056;
        public static final int fragment_center_mine_sign_line = 2131367057;
        public static final int fragment_center_mine_sign_notice = 2131367058;
        public static final int fragment_center_mine_sign_notice_root = 2131367059;
        public static final int fragment_center_mine_task_line = 2131367060;
        public static final int fragment_center_mine_task_notice = 2131367061;
        public static final int fragment_center_mine_task_notice_root = 2131367062;
        public static final int fragment_center_mine_tools_00 = 2131367063;
        public static final int fragment_center_mine_tools_01 = 2131367064;
        public static final int fragment_center_mine_tools_02 = 2131367065;
        public static final int fragment_center_mine_tools_root_00 = 2131367066;
        public static final int fragment_center_mine_tools_root_01 = 2131367067;
        public static final int fragment_center_mine_tools_root_02 = 2131367068;
        public static final int fragment_center_mine_tools_switcher = 2131367069;
        public static final int fragment_center_mine_zhixing = 2131367070;
        public static final int fragment_center_mine_zhixing_count = 2131367071;
        public static final int fragment_center_msg_00 = 2131367072;
        public static final int fragment_center_my_homepage = 2131367073;
        public static final int fragment_center_my_homepage_root = 2131367074;
        public static final int fragment_center_online_service_00 = 2131367075;
        public static final int fragment_center_online_service_02 = 2131367076;
        public static final int fragment_center_open_pot_account = 2131367077;
        public static final int fragment_center_open_pot_account_notice = 2131367078;
        public static final int fragment_center_open_pot_account_parent = 2131367079;
        public static final int fragment_center_open_pot_account_root = 2131367080;
        public static final int fragment_center_org_00 = 2131367081;
        public static final int fragment_center_org_01 = 2131367082;
        public static final int fragment_center_org_02 = 2131367083;
        public static final int fragment_center_org_root = 2131367084;
        public static final int fragment_center_recharge = 2131367085;
        public static final int fragment_center_renew = 2131367086;
        public static final int fragment_center_renew_icon = 2131367087;
        public static final int fragment_center_renew_root = 2131367088;
        public static final int fragment_center_renew_title = 2131367089;
        public static final int fragment_center_service = 2131367090;
        public static final int fragment_center_setting = 2131367091;
        public static final int fragment_center_status_bar = 2131367092;
        public static final int fragment_center_student = 2131367093;
        public static final int fragment_center_student_00 = 2131367094;
        public static final int fragment_center_switcher = 2131367095;
        public static final int fragment_center_ticket = 2131367096;
        public static final int fragment_center_ticket_value = 2131367097;
        public static final int fragment_center_tools = 2131367098;
        public static final int fragment_center_tools_ai_00 = 2131367099;
        public static final int fragment_center_tools_ai_01 = 2131367100;
        public static final int fragment_center_tools_ai_02 = 2131367101;
        public static final int fragment_center_tools_aigc_00 = 2131367102;
        public static final int fragment_center_tools_aigc_01 = 2131367103;
        public static final int fragment_center_tools_answer_00 = 2131367104;
        public static final int fragment_center_tools_answer_02 = 2131367105;
        public static final int fragment_center_tools_chaxin_00 = 2131367106;
        public static final int fragment_center_tools_chaxin_02 = 2131367107;
        public static final int fragment_center_tools_check_00 = 2131367108;
        public static final int fragment_center_tools_check_01 = 2131367109;
        public static final int fragment_center_tools_check_02 = 2131367110;
        public static final int fragment_center_tools_cnki_store_00 = 2131367111;
        public static final int fragment_center_tools_gens_00 = 2131367112;
        public static final int fragment_center_tools_gens_02 = 2131367113;
        public static final int fragment_center_tools_translate_00 = 2131367114;
        public static final int fragment_center_tools_translate_01 = 2131367115;
        public static final int fragment_center_tools_translate_02 = 2131367116;
        public static final int fragment_center_tools_typeset_00 = 2131367117;
        public static final int fragment_center_tools_typeset_02 = 2131367118;
    }
}
