package com.drarorel.client;

/**
 * Holds only int constants and is final, so it cannot be subclassed. Every field below is a
 * compile-time constant, so javac copies its literal value into each class that reads it. Changing
 * a number here has no effect on callers that were already compiled until they are rebuilt as
 * well.
 */
public final class AppResources {

    /**
     * This is a static nested class, so members are reached as AppResources.id.name without any
     * outer instance. The lowercase class name is part of every reference, so renaming it breaks
     * all callers.
     */
    public static final class id {
        /**
         * Within this class every value is distinct and values strictly increase with the names.
         * For example, catalog_newspaper_holder_search is 2131364769 and catalog_share is
         * 2131364770. Distinctness matters wherever these are compared with == or used as case
         * labels: a switch over two fields with the same value fails to compile as a duplicate
         * case label. All values sit below Integer.MAX_VALUE (2147483647), so they stay positive;
         * the largest shown, 2131365231, leaves 16118416 of headroom.
         */
        public static final int catalog_newspaper_holder_search = 2131364769;
        public static final int catalog_share = 2131364770;
        public static final int catalog_tabs = 2131364771;
        public static final int catalog_title = 2131364772;
        public static final int catalog_vp = 2131364773;
        public static final int catalog_year_listview_item_layout = 2131364774;
        public static final int catalog_year_listview_item_year = 2131364775;
        public static final int category_holder_line = 2131364776;
        public static final int category_holder_list = 2131364777;
        public static final int category_holder_shadow = 2131364778;
        public static final int category_nav_arrow = 2131364779;
        public static final int category_nav_back = 2131364780;
        public static final int category_nav_container = 2131364781;
        public static final int category_nav_cursor = 2131364782;
        public static final int category_nav_one_level = 2131364783;
        public static final int category_nav_pager = 2131364784;
        public static final int category_nav_search = 2131364785;
        public static final int category_nav_sub_menu = 2131364786;
        public static final int category_nav_title = 2131364787;
        public static final int category_nav_title_container = 2131364788;
        public static final int category_nav_toolbar = 2131364789;
        public static final int category_nav_two_level = 2131364790;
        public static final int category_result_reload = 2131364791;
        public static final int category_result_swipe = 2131364792;
        public static final int category_result_switcher = 2131364793;
        public static final int cba_0100_cover = 2131364794;
        public static final int cba_0100_cover_root = 2131364795;
        public static final int cba_0100_epub_title = 2131364796;
        public static final int cba_0100_format = 2131364797;
        public static final int cba_0100_name = 2131364798;
        public static final int cba_0100_select_icon = 2131364799;
        public static final int cba_0200_root = 2131364800;
        public static final int cbg_0200_card_bg = 2131364801;
        public static final int cbg_0200_card_name = 2131364802;
        public static final int cbg_0200_card_num = 2131364803;
        public static final int cbg_0200_down_record = 2131364804;
        public static final int cbg_0200_name = 2131364805;
        public static final int cbg_0200_overdue = 2131364806;
        public static final int cbg_0200_used = 2131364807;
        public static final int cbg_0200_validity = 2131364808;
        public static final int cbg_0300_num = 2131364809;
        public static final int cbg_0300_records = 2131364810;
        public static final int cci_0100_cover = 2131364811;
        public static final int cci_0100_name = 2131364812;
        public static final int ccm_0001_name = 2131364813;
        public static final int ccm_0001_root = 2131364814;
        public static final int ccm_0001_sign = 2131364815;
        public static final int cdi_0100_info = 2131364816;
        public static final int cdi_0200_info = 2131364817;
        public static final int cdi_0200_layout = 2131364818;
        public static final int cdi_0200_line = 2131364819;
        public static final int cdi_0200_publisher = 2131364820;
        public static final int cdi_0200_title = 2131364821;
        public static final int cdi_0300_layout = 2131364822;
        public static final int cdi_0300_line = 2131364823;
        public static final int cdi_0300_more = 2131364824;
        public static final int cdi_0300_name = 2131364825;
        public static final int cdi_0400_author = 2131364826;
        public static final int cdi_0400_cover = 2131364827;
        public static final int cdi_0400_image = 2131364828;
        public static final int cdi_0400_mark = 2131364829;
        public static final int cdi_0400_title = 2131364830;
        public static final int cdi_0500_info = 2131364831;
        public static final int cdi_0500_layout = 2131364832;
        public static final int cdi_0500_line = 2131364833;
        public static final int cdi_0500_producer = 2131364834;
        public static final int cdi_0500_title = 2131364835;
        public static final int cdl_0100_icon = 2131364836;
        public static final int cdl_0100_name = 2131364837;
        public static final int cdl_0100_time = 2131364838;
        public static final int cdp_0100_cover = 2131364839;
        public static final int cdp_0100_free_sign = 2131364840;
        public static final int cdp_0100_name = 2131364841;
        public static final int cdp_0100_play_layout = 2131364842;
        public static final int cdp_0100_state = 2131364843;
        public static final int cdp_0100_time = 2131364844;
        /**
         * The ordering follows character codes, not dictionary order. The numbers between this
         * field (2131364845) and change_cover (2131364850) are not assigned in this class. A field
         * added there keeps the increasing order only if its name sorts between these two.
         */
        public static final int center = 2131364845;
        public static final int change_cover = 2131364850;
        public static final int change_video = 2131364851;
        public static final int channel_magazine_subs_content = 2131364852;
        public static final int channel_magazine_subs_switcher = 2131364853;
        public static final int check_aigc_down_layout = 2131364854;
        public static final int check_aigc_pay_success_jianjie_desc = 2131364855;
        public static final int check_aigc_pay_success_jianjie_iv = 2131364856;
        public static final int check_aigc_pay_success_jianjie_name = 2131364857;
        public static final int check_aigc_pay_success_quanwen_desc = 2131364858;
        public static final int check_aigc_pay_success_quanwen_iv = 2131364859;
        public static final int check_aigc_pay_success_quanwen_line = 2131364860;
        public static final int check_aigc_pay_success_quanwen_name = 2131364861;
        public static final int check_file_back = 2131364862;
        public static final int check_file_content = 2131364863;
        public static final int check_file_tab = 2131364864;
        /**
         * check_type is 2131364901 and check_home_aigc_news is 2131364866, but 2131364865 between
         * check_file_tab and this field is unused here. The numbering therefore has holes, and
         * "next value plus one" cannot be used to find a free number.
         */
        public static final int check_home_aigc_news = 2131364866;
        public static final int check_home_aigc_news_notice = 2131364867;
        public static final int check_home_btn_add = 2131364868;
        public static final int check_home_image_add = 2131364869;
        public static final int check_home_search = 2131364870;
        public static final int check_home_upload_author_edittext = 2131364871;
        public static final int check_home_upload_title_edittext = 2131364872;
        public static final int check_info_agree_box = 2131364873;
        public static final int check_info_agreement = 2131364874;
        public static final int check_info_back = 2131364875;
        public static final int check_info_content = 2131364876;
        public static final int check_info_record = 2131364877;
        public static final int check_info_submit = 2131364878;
        public static final int check_msg_control_bottom = 2131364879;
        public static final int check_msg_control_btn = 2131364880;
        public static final int check_msg_control_top = 2131364881;
        public static final int check_order_detail = 2131364882;
        public static final int check_paper_pay_failure_bottom = 2131364883;
        public static final int check_paper_pay_failure_top = 2131364884;
        public static final int check_paper_pay_success_duizhao_desc = 2131364885;
        public static final int check_paper_pay_success_duizhao_iv = 2131364886;
        public static final int check_paper_pay_success_duizhao_line = 2131364887;
        public static final int check_paper_pay_success_duizhao_name = 2131364888;
        public static final int check_paper_pay_success_jianjie_desc = 2131364889;
        public static final int check_paper_pay_success_jianjie_iv = 2131364890;
        public static final int check_paper_pay_success_jianjie_name = 2131364891;
        public static final int check_paper_pay_success_quanwen_desc = 2131364892;
        public static final int check_paper_pay_success_quanwen_iv = 2131364893;
        public static final int check_paper_pay_success_quanwen_line = 2131364894;
        public static final int check_paper_pay_success_quanwen_name = 2131364895;
        public static final int check_paper_scroll = 2131364896;
        public static final int check_paper_status_bar = 2131364897;
        public static final int check_paper_switcher = 2131364898;
        public static final int check_paper_toolbar = 2131364899;
        public static final int check_the_remittance_process = 2131364900;
        public static final int check_type = 2131364901;
        public static final int check_view = 2131364902;
        /**
         * checkbox sorts after check_view because '_' (code 95) comes before 'b' (code 98). That
         * is why 2131364902 precedes 2131364903.
         */
        public static final int checkbox = 2131364903;
        /**
         * 2131364904 is skipped between checkbox and chest_item_name.
         */
        public static final int chest_item_name = 2131364905;
        public static final int child = 2131364906;
        public static final int child_container = 2131364907;
        public static final int child_subject_check = 2131364908;
        public static final int child_subject_divider = 2131364909;
        public static final int child_subject_icon = 2131364910;
        public static final int child_subject_title = 2131364911;
        /**
         * child_subject_title is 2131364911 and choose is 2131364917, a gap of six.
         */
        public static final int choose = 2131364917;
        public static final int choose_careful_back = 2131364918;
        public static final int choose_careful_pager = 2131364919;
        public static final int choose_careful_taber = 2131364920;
        public static final int choose_document = 2131364921;
        public static final int choose_document_tips = 2131364922;
        public static final int choose_tab = 2131364923;
        public static final int choose_video = 2131364924;
        public static final int circle = 2131364926;
        public static final int cited_count = 2131364928;
        public static final int city_listview = 2131364929;
        public static final int city_tv = 2131364930;
        public static final int civ_user_icon_account = 2131364931;
        public static final int claim = 2131364932;
        public static final int claim_name = 2131364933;
        public static final int claim_null_text = 2131364934;
        public static final int claim_search = 2131364935;
        public static final int classify_holder_list = 2131364938;
        public static final int classify_holder_shadow = 2131364939;
        public static final int classify_result_appbar = 2131364940;
        public static final int classify_result_container = 2131364941;
        public static final int classify_result_container_order = 2131364942;
        public static final int classify_result_container_show = 2131364943;
        public static final int classify_result_container_type = 2131364944;
        public static final int classify_result_order_hot = 2131364945;
        public static final int classify_result_order_new = 2131364946;
        public static final int classify_result_show_grid = 2131364947;
        public static final int classify_result_show_list = 2131364948;
        public static final int classify_result_type_all = 2131364949;
        public static final int classify_result_type_audio = 2131364950;
        public static final int classify_result_type_video = 2131364951;
        public static final int clear = 2131364952;
        public static final int clear_cache = 2131364953;
        public static final int clear_cache_cancle = 2131364954;
        public static final int clear_cache_sure = 2131364955;
        public static final int click_book = 2131364958;
        public static final int click_note = 2131364959;
        public static final int click_reload_layout = 2131364960;
        public static final int click_reload_view = 2131364961;
        public static final int close = 2131364965;
        public static final int close_img = 2131364966;
        public static final int close_receive_coupon = 2131364967;
        /**
         * A name that extends another sorts right after it. close_receive_coupon is 2131364967 and
         * close_receive_coupon_01 is 2131364968.
         */
        public static final int close_receive_coupon_01 = 2131364968;
        public static final int close_view = 2131364969;
        public static final int cmi_0100_author = 2131364971;
        public static final int cmi_0100_bottom_divider = 2131364972;
        public static final int cmi_0100_content = 2131364973;
        public static final int cmi_0100_count = 2131364974;
        public static final int cmi_0100_header = 2131364975;
        public static final int cmi_0100_holder = 2131364976;
        public static final int cmi_0100_like = 2131364977;
        public static final int cmi_0100_ll_like = 2131364978;
        public static final int cmi_0100_more = 2131364979;
        public static final int cmi_0100_name = 2131364980;
        public static final int cmi_0100_name_holder = 2131364981;
        public static final int cmi_0100_pic = 2131364982;
        public static final int cmi_0100_pic_holder = 2131364983;
        public static final int cmi_0100_reply = 2131364984;
        public static final int cmi_0100_time = 2131364985;
        public static final int cmi_0100_top = 2131364986;
        public static final int cmi_0200_author = 2131364987;
        public static final int cmi_0200_bottom_holder = 2131364988;
        public static final int cmi_0200_content = 2131364989;
        public static final int cmi_0200_count = 2131364990;
        public static final int cmi_0200_expand = 2131364991;
        public static final int cmi_0200_group = 2131364992;
        public static final int cmi_0200_header = 2131364993;
        public static final int cmi_0200_holder = 2131364994;
        public static final int cmi_0200_like = 2131364995;
        public static final int cmi_0200_ll_like = 2131364996;
        public static final int cmi_0200_more = 2131364997;
        public static final int cmi_0200_name = 2131364998;
        public static final int cmi_0200_name_holder = 2131364999;
        public static final int cmi_0200_pic = 2131365000;
        public static final int cmi_0200_pic_holder = 2131365001;
        public static final int cmi_0200_reply = 2131365002;
        public static final int cmi_0200_time = 2131365003;
        /**
         * cn_code follows cmi_0200_time (2131365003) and precedes every cnki_ name, since '_' (95)
         * sorts before 'k' (107).
         */
        public static final int cn_code = 2131365004;
        public static final int cn_name = 2131365005;
        public static final int cnki_account_agreement = 2131365006;
        public static final int cnki_account_agreement_check = 2131365007;
        public static final int cnki_account_agreement_holder = 2131365008;
        public static final int cnki_account_avatar_holder = 2131365009;
        public static final int cnki_account_brief = 2131365010;
        public static final int cnki_account_collect_msg_control_bottom = 2131365011;
        public static final int cnki_account_collect_msg_control_btn = 2131365012;
        public static final int cnki_account_collect_msg_control_root = 2131365013;
        public static final int cnki_account_collect_msg_control_top = 2131365014;
        public static final int cnki_account_comment_msg_control_bottom = 2131365015;
        public static final int cnki_account_comment_msg_control_btn = 2131365016;
        public static final int cnki_account_comment_msg_control_root = 2131365017;
        public static final int cnki_account_comment_msg_control_top = 2131365018;
        public static final int cnki_account_concern_msg_control_bottom = 2131365019;
        public static final int cnki_account_concern_msg_control_btn = 2131365020;
        public static final int cnki_account_concern_msg_control_root = 2131365021;
        public static final int cnki_account_concern_msg_control_top = 2131365022;
        public static final int cnki_account_creator_root = 2131365023;
        public static final int cnki_account_download_official_letter_holder = 2131365024;
        public static final int cnki_account_field_back = 2131365025;
        public static final int cnki_account_field_notice = 2131365026;
        public static final int cnki_account_field_rv = 2131365027;
        public static final int cnki_account_field_save = 2131365028;
        public static final int cnki_account_field_selected_rv = 2131365029;
        public static final int cnki_account_field_title = 2131365030;
        public static final int cnki_account_get_code = 2131365031;
        public static final int cnki_account_hint = 2131365032;
        public static final int cnki_account_holder = 2131365033;
        public static final int cnki_account_id = 2131365034;
        public static final int cnki_account_id_holder = 2131365035;
        public static final int cnki_account_line = 2131365036;
        public static final int cnki_account_name = 2131365037;
        public static final int cnki_account_name_num = 2131365038;
        public static final int cnki_account_official_letter = 2131365039;
        public static final int cnki_account_official_letter_take_phone_holder = 2131365040;
        public static final int cnki_account_org_name = 2131365041;
        public static final int cnki_account_org_num = 2131365042;
        public static final int cnki_account_phone = 2131365043;
        public static final int cnki_account_phone_code = 2131365044;
        public static final int cnki_account_phone_code_holder = 2131365045;
        public static final int cnki_account_praise_msg_control_bottom = 2131365046;
        public static final int cnki_account_praise_msg_control_btn = 2131365047;
        public static final int cnki_account_praise_msg_control_root = 2131365048;
        public static final int cnki_account_praise_msg_control_top = 2131365049;
        public static final int cnki_account_publish_msg_control_bottom = 2131365050;
        public static final int cnki_account_publish_msg_control_btn = 2131365051;
        public static final int cnki_account_publish_msg_control_root = 2131365052;
        public static final int cnki_account_publish_msg_control_top = 2131365053;
        public static final int cnki_account_qualifications = 2131365054;
        public static final int cnki_account_qualifications_holder = 2131365055;
        public static final int cnki_account_qualifications_num = 2131365056;
        public static final int cnki_account_qualifications_photo = 2131365057;
        public static final int cnki_account_reader_publish_msg_control_bottom = 2131365058;
        public static final int cnki_account_reader_publish_msg_control_btn = 2131365059;
        public static final int cnki_account_reader_publish_msg_control_root = 2131365060;
        public static final int cnki_account_reader_publish_msg_control_top = 2131365061;
        public static final int cnki_account_real_name = 2131365062;
        public static final int cnki_account_step = 2131365063;
        public static final int cnki_account_step3_hint = 2131365064;
        public static final int cnki_account_step3_warning = 2131365065;
        public static final int cnki_account_step_desc = 2131365066;
        public static final int cnki_account_submit = 2131365067;
        public static final int cnki_account_tv = 2131365068;
        public static final int cnki_account_warning = 2131365069;
        public static final int cnxh_content = 2131365070;
        /**
         * codeEt uses camel case unlike its neighbours but still obeys the ordering: "cod" sorts
         * after "cnx" and before "col". Its value 2131365071 lies between cnxh_content
         * (2131365070) and collapse_content (2131365073).
         */
        public static final int codeEt = 2131365071;
        public static final int collapse_content = 2131365073;
        public static final int collapse_icon = 2131365074;
        public static final int collect = 2131365075;
        public static final int collect_animator = 2131365076;
        public static final int collect_count = 2131365077;
        public static final int collect_icon = 2131365078;
        public static final int collection_back = 2131365079;
        public static final int collection_box_cancel = 2131365080;
        public static final int collection_box_delete = 2131365081;
        public static final int collection_content = 2131365082;
        public static final int collection_failure = 2131365083;
        public static final int collection_switcher = 2131365084;
        public static final int collection_tabs = 2131365085;
        public static final int collection_title = 2131365086;
        public static final int collection_viewpager = 2131365087;
        public static final int collection_wenku_arrow = 2131365088;
        public static final int collection_wenku_num = 2131365089;
        public static final int collection_wenku_select_holder = 2131365090;
        public static final int collection_wenku_title = 2131365091;
        /**
         * column is 2131365094 while collection_wenku_title is 2131365091, so two values are
         * skipped before it.
         */
        public static final int column = 2131365094;
        public static final int comment_bottom_add_pic = 2131365096;
        public static final int comment_bottom_input_content = 2131365097;
        public static final int comment_bottom_input_pic = 2131365098;
        public static final int comment_bottom_input_pic_holder = 2131365099;
        public static final int comment_bottom_input_send = 2131365100;
        public static final int comment_bottom_pic_delete = 2131365101;
        public static final int comment_count = 2131365102;
        public static final int comment_icon = 2131365103;
        public static final int comment_input = 2131365104;
        public static final int comment_input_add_pic = 2131365105;
        public static final int comment_input_content = 2131365106;
        public static final int comment_input_holder = 2131365107;
        public static final int comment_input_pic = 2131365108;
        public static final int comment_input_pic_delete = 2131365109;
        public static final int comment_input_pic_holder = 2131365110;
        public static final int comment_input_send = 2131365111;
        public static final int comment_view = 2131365112;
        public static final int comment_view_monitor = 2131365113;
        public static final int comment_view_num = 2131365114;
        public static final int comment_view_switcher = 2131365115;
        public static final int comment_view_title = 2131365116;
        public static final int common_content_layout = 2131365117;
        public static final int common_problem_view = 2131365118;
        public static final int company_name_edit = 2131365119;
        /**
         * company_name_edit is 2131365119 and con_node_ai is 2131365121; 2131365120 is unassigned
         * in this class.
         */
        public static final int con_node_ai = 2131365121;
        public static final int con_node_animator = 2131365122;
        public static final int con_node_author = 2131365123;
        public static final int con_node_back = 2131365124;
        public static final int con_node_bar = 2131365125;
        public static final int con_node_book_head = 2131365126;
        public static final int con_node_book_list = 2131365127;
        public static final int con_node_book_more = 2131365128;
        public static final int con_node_book_point = 2131365129;
        public static final int con_node_book_point_00 = 2131365130;
        public static final int con_node_book_point_01 = 2131365131;
        public static final int con_node_btm = 2131365132;
        public static final int con_node_cite_num = 2131365133;
        public static final int con_node_coordinator = 2131365134;
        public static final int con_node_down = 2131365135;
        public static final int con_node_down_layout = 2131365136;
        public static final int con_node_down_num = 2131365137;
        public static final int con_node_failure = 2131365138;
        public static final int con_node_hunt = 2131365139;
        public static final int con_node_info = 2131365140;
        public static final int con_node_line = 2131365141;
        public static final int con_node_link_book = 2131365142;
        public static final int con_node_name = 2131365143;
        public static final int con_node_pot_ads_action = 2131365144;
        public static final int con_node_pot_ads_desc = 2131365145;
        public static final int con_node_pot_ads_icon = 2131365146;
        public static final int con_node_pot_ads_title = 2131365147;
        public static final int con_node_pot_hold = 2131365148;
        public static final int con_node_process = 2131365149;
        public static final int con_node_quote = 2131365150;
        public static final int con_node_share = 2131365151;
        public static final int con_node_sour_hold = 2131365152;
        public static final int con_node_star = 2131365153;
        public static final int con_node_tip = 2131365154;
        public static final int con_node_tip_parent = 2131365155;
        public static final int con_node_tools_root = 2131365156;
        public static final int con_node_type = 2131365157;
        public static final int con_node_unit = 2131365158;
        public static final int con_node_unit_hold = 2131365159;
        public static final int con_node_unit_name = 2131365160;
        public static final int con_node_vip_hold = 2131365161;
        public static final int con_node_vip_icon = 2131365162;
        public static final int con_node_vip_open = 2131365163;
        public static final int con_node_vip_root = 2131365164;
        public static final int con_node_vip_text = 2131365165;
        public static final int con_node_word = 2131365166;
        public static final int con_node_word_hold = 2131365167;
        public static final int con_node_word_name = 2131365168;
        public static final int conference_address = 2131365169;
        public static final int conference_date = 2131365170;
        public static final int conference_level = 2131365171;
        public static final int confirm = 2131365172;
        public static final int confirm_literature_cancle = 2131365174;
        public static final int confirm_literature_confirm = 2131365175;
        public static final int confirm_literature_content = 2131365176;
        public static final int confirm_literature_loading = 2131365177;
        public static final int confirm_literature_name = 2131365178;
        public static final int confirm_literature_notice_back = 2131365179;
        public static final int confirm_literature_notice_continue = 2131365180;
        public static final int confirm_literature_notice_title = 2131365181;
        public static final int confirm_literature_sort = 2131365182;
        public static final int confirm_literature_switcher = 2131365183;
        public static final int confirm_literature_title = 2131365184;
        public static final int confirm_open_oversea_vip = 2131365185;
        public static final int confirm_open_oversea_vip_close = 2131365186;
        public static final int confirm_open_oversea_vip_notice = 2131365187;
        public static final int confirm_open_oversea_vip_title = 2131365188;
        public static final int confirm_open_vip = 2131365189;
        public static final int confirm_open_vip_close = 2131365190;
        public static final int confirm_open_vip_notice = 2131365191;
        public static final int confirm_open_vip_title = 2131365192;
        public static final int confirm_order = 2131365193;
        public static final int confirm_paper_agree_box = 2131365194;
        public static final int confirm_paper_agreement = 2131365195;
        public static final int confirm_paper_back = 2131365196;
        public static final int confirm_purchase = 2131365197;
        public static final int confirm_receipt_monitor = 2131365198;
        public static final int confirm_recharge = 2131365199;
        public static final int connector = 2131365200;
        public static final int consent_authorization = 2131365201;
        public static final int consent_authorization_holder = 2131365202;
        public static final int constraint = 2131365203;
        public static final int container = 2131365204;
        public static final int content = 2131365206;
        /**
         * An uppercase letter sorts before '_' ('P' is 80, '_' is 95). So contentPanel
         * (2131365207) sits between content (2131365206) and content_animator (2131365208). A
         * camel-case name added next to snake-case ones must be placed by these codes to keep the
         * values increasing.
         */
        public static final int contentPanel = 2131365207;
        public static final int content_animator = 2131365208;
        public static final int content_corpus_failure = 2131365209;
        public static final int content_corpus_parent = 2131365210;
        public static final int content_corpus_top_bar = 2131365211;
        public static final int content_empty = 2131365212;
        public static final int content_holder = 2131365213;
        public static final int content_image = 2131365214;
        public static final int content_journal_channel_top_bar = 2131365215;
        public static final int content_layout = 2131365216;
        public static final int content_root = 2131365217;
        public static final int content_switcher = 2131365218;
        /**
         * content_switcher is 2131365218 and this field is 2131365222, so three numbers are
         * skipped.
         */
        public static final int contrast_words_content = 2131365222;
        public static final int contrast_words_content_switch = 2131365223;
        public static final int contribution_vp = 2131365224;
        public static final int contributions_activity = 2131365225;
        public static final int contributions_treatise = 2131365226;
        public static final int cooperation_achievements_back = 2131365227;
        public static final int cooperation_achievements_content = 2131365228;
        public static final int cooperation_achievements_failure = 2131365229;
        public static final int cooperation_achievements_name = 2131365230;
        public static final int cooperation_achievements_num = 2131365231;
    }

}
