package com.drarorel.client;

/*
 * Generated table of resource identifiers.
 */
public final class AppResources {
	
	/**
	 * Every field here is a compile-time constant, so any class that reads one gets the number
	 * copied into its own compiled code. Changing a value in this file does not reach a class that
	 * is not recompiled with it.
	 */
	public static final class id {
		
		/**
		 * Values rise strictly in declaration order, so every id in this class is distinct.
		 * Declaration order is also the order of the names compared character by character, with
		 * capitals before '_' and '_' before lower case. That is why seckillLayout (2131372624)
		 * comes before seckill_holder (2131372625). An added or moved entry must keep both the
		 * rising values and this name order.
		 */
		public static final int seckillLayout = 2131372624;

		public static final int seckill_holder = 2131372625;

		public static final int second = 2131372626;

		public static final int second_unit = 2131372627;

		public static final int secondary_card_bottom_title = 2131372628;

		public static final int secondary_card_desc = 2131372629;

		public static final int secondary_card_expiration = 2131372630;

		public static final int secondary_card_holder = 2131372631;

		public static final int secondary_card_out_holder = 2131372632;

		public static final int secondary_card_pay_success_bottom_holder = 2131372633;

		public static final int secondary_card_price = 2131372634;

		public static final int secondary_card_price_holder = 2131372635;

		public static final int secondary_card_price_symbol = 2131372636;

		public static final int secondary_card_title = 2131372637;

		public static final int secret_copy = 2131372638;

		public static final int secret_key = 2131372639;

		public static final int secret_list = 2131372640;

		public static final int seek_bar = 2131372641;

		/**
		 * seek_bar (2131372641) and seekbar (2131372642) are two separate ids one apart. The
		 * spellings cannot stand in for each other.
		 */
		public static final int seekbar = 2131372642;

		public static final int sel_time_view = 2131372643;

		public static final int select = 2131372644;

		public static final int selectImg = 2131372645;

		public static final int selectNum = 2131372646;

		public static final int select_article_close = 2131372647;

		public static final int select_article_download = 2131372648;

		public static final int select_article_local = 2131372649;

		public static final int select_article_search = 2131372650;

		public static final int select_article_title = 2131372651;

		public static final int select_article_upload = 2131372652;

		public static final int select_cannot_find_file = 2131372653;

		/**
		 * The four chart-type ids run without a gap from 2131372654 to 2131372657. So
		 * select_chart_type_00 plus an index from 0 to 3 equals the matching field, but only while
		 * nothing is declared between them.
		 */
		public static final int select_chart_type_00 = 2131372654;

		public static final int select_chart_type_01 = 2131372655;

		public static final int select_chart_type_02 = 2131372656;

		public static final int select_chart_type_03 = 2131372657;

		public static final int select_coupon_layout = 2131372658;

		/**
		 * Each data-source group holds five ids, so select_data_source_01 minus
		 * select_data_source_00 is 2131372664 - 2131372659 = 5. The same field of the next group
		 * is five higher only while every group keeps exactly these five members.
		 */
		public static final int select_data_source_00 = 2131372659;

		public static final int select_data_source_00_detail = 2131372660;

		public static final int select_data_source_00_icon = 2131372661;

		public static final int select_data_source_00_parent = 2131372662;

		public static final int select_data_source_00_tag = 2131372663;

		public static final int select_data_source_01 = 2131372664;

		public static final int select_data_source_01_detail = 2131372665;

		public static final int select_data_source_01_icon = 2131372666;

		public static final int select_data_source_01_parent = 2131372667;

		public static final int select_data_source_01_tag = 2131372668;

		public static final int select_data_source_02 = 2131372669;

		public static final int select_data_source_02_detail = 2131372670;

		public static final int select_data_source_02_icon = 2131372671;

		public static final int select_data_source_02_parent = 2131372672;

		public static final int select_data_source_02_tag = 2131372673;

		/**
		 * The value jumps from 2131372673 to 2131372675 here. Ids are not contiguous across the
		 * class, so no field can be reached by counting from an unrelated one.
		 */
		public static final int select_file_common_notice = 2131372675;

		public static final int select_file_content = 2131372676;

		public static final int select_file_nothing = 2131372677;

		public static final int select_file_search = 2131372678;

		public static final int select_file_search_action = 2131372679;

		public static final int select_file_search_clear = 2131372680;

		public static final int select_file_switcher = 2131372681;

		public static final int select_file_wx_notice = 2131372682;

		public static final int select_invoice_title = 2131372683;

		public static final int select_num = 2131372684;

		public static final int select_num_holder = 2131372685;

		public static final int select_paper_explain = 2131372686;

		public static final int select_view = 2131372687;

		public static final int select_wx_doc_notice = 2131372688;

		public static final int selected_line = 2131372691;

		public static final int selected_monitor = 2131372692;

		public static final int selected_sub_num = 2131372693;

		/**
		 * Another gap: selected_sub_num is 2131372693 and send_code is 2131372711, eighteen
		 * higher.
		 */
		public static final int send_code = 2131372711;

		public static final int serif = 2131372713;

		public static final int service = 2131372714;

		public static final int settingMenu = 2131372715;

		public static final int setting_aboutus = 2131372716;

		public static final int setting_avatar_album = 2131372717;

		public static final int setting_avatar_back = 2131372718;

		public static final int setting_avatar_bottom = 2131372719;

		public static final int setting_avatar_confirm_select = 2131372720;

		public static final int setting_avatar_content = 2131372721;

		public static final int setting_avatar_photo = 2131372722;

		public static final int setting_avatar_top = 2131372723;

		public static final int setting_avatar_view = 2131372724;

		public static final int setting_cache_size = 2131372725;

		public static final int setting_clear_cache = 2131372726;

		public static final int setting_clear_cache_notice = 2131372727;

		public static final int setting_logout = 2131372729;

		public static final int setting_notice = 2131372730;

		public static final int setting_notice_line = 2131372731;

		public static final int setting_play = 2131372732;

		public static final int setting_play_line = 2131372733;

		public static final int setting_privacy = 2131372734;

		public static final int setting_share = 2131372735;

		public static final int setting_switch = 2131372736;

		public static final int setting_switch_root = 2131372737;

		public static final int setting_update = 2131372738;

		public static final int share = 2131372741;

		public static final int share_box_copy_url = 2131372742;

		public static final int share_box_email = 2131372743;

		public static final int share_box_evernote = 2131372744;

		public static final int share_box_more = 2131372745;

		public static final int share_box_open_with_browser = 2131372746;

		public static final int share_box_open_with_report = 2131372747;

		public static final int share_box_poster = 2131372748;

		public static final int share_box_qq = 2131372749;

		public static final int share_box_sina = 2131372750;

		public static final int share_box_sms = 2131372751;

		public static final int share_box_undo = 2131372752;

		public static final int share_box_wx = 2131372753;

		public static final int share_box_wx_favorite = 2131372754;

		public static final int share_box_wx_wechatmoments = 2131372755;

		public static final int share_box_youdao = 2131372756;

		public static final int share_box_zf = 2131372757;

		public static final int share_count = 2131372758;

		public static final int share_icon = 2131372759;

		/**
		 * The shc_0100 and shc_0200 groups have seven fields each, in the same order. A
		 * second-group field is its first-group twin plus 7; for example, shc_0200_add 2131372771
		 * minus shc_0100_add 2131372764 is 7.
		 */
		public static final int shc_0100_add = 2131372764;

		public static final int shc_0100_content = 2131372765;

		public static final int shc_0100_cover = 2131372766;

		public static final int shc_0100_desc = 2131372767;

		public static final int shc_0100_price = 2131372768;

		public static final int shc_0100_rmb = 2131372769;

		public static final int shc_0100_title = 2131372770;

		public static final int shc_0200_add = 2131372771;

		public static final int shc_0200_content = 2131372772;

		public static final int shc_0200_cover = 2131372773;

		public static final int shc_0200_desc = 2131372774;

		public static final int shc_0200_price = 2131372775;

		public static final int shc_0200_rmb = 2131372776;

		public static final int shc_0200_title = 2131372777;

		public static final int shipment = 2131372778;

		public static final int shipment_icon = 2131372779;

		public static final int shipment_num = 2131372780;

		public static final int shipment_num2 = 2131372781;

		public static final int shopping_cart_view_loading = 2131372782;

		public static final int shopping_sort_comprehensive = 2131372783;

		public static final int shopping_sort_comprehensive_tv = 2131372784;

		public static final int shopping_sort_date = 2131372785;

		public static final int shopping_sort_date_tv = 2131372786;

		public static final int shopping_sort_price = 2131372787;

		public static final int shopping_sort_price_tv = 2131372788;

		public static final int should_to_pay = 2131372790;

		public static final int show_file_number = 2131372794;

		public static final int show_have_select_files = 2131372795;

		/**
		 * shp_020001 fields hold lower values than shp_0200 fields, because '0' sorts before '_'.
		 * Numeric order follows the names as text, not the numbers inside them.
		 */
		public static final int shp_0100_banner = 2131372798;

		public static final int shp_0100_indicator = 2131372799;

		public static final int shp_020001_book_name = 2131372800;

		public static final int shp_020001_user_name = 2131372801;

		public static final int shp_0200_book_cover = 2131372802;

		public static final int shp_0200_book_title = 2131372803;

		public static final int shp_0200_bottom_activity_banner = 2131372804;

		public static final int shp_0200_content = 2131372805;

		public static final int shp_0200_latest_order_banner = 2131372806;

		public static final int shp_0200_latest_order_close = 2131372807;

		public static final int shp_0200_latest_purchase_holder = 2131372808;

		public static final int shp_0200_monitor = 2131372809;

		public static final int shp_0200_title = 2131372810;

		public static final int shp_0200_top_activity_banner = 2131372811;

		public static final int shp_0200_top_holder = 2131372812;

		public static final int shp_0202_cover = 2131372813;

		public static final int sign_money = 2131372814;

		public static final int signs = 2131372815;

		public static final int similar_question_close = 2131372816;

		public static final int single_payment = 2131372820;

		public static final int single_payment_holder = 2131372821;

		public static final int single_payment_year_vip_desc = 2131372822;

		public static final int single_type_00 = 2131372823;

		public static final int single_type_01 = 2131372824;

		public static final int single_type_02 = 2131372825;

		public static final int single_type_03 = 2131372826;

		public static final int single_type_04 = 2131372827;

		public static final int single_type_close = 2131372828;

		public static final int sis_option = 2131372829;

		/**
		 * The sis_option groups each hold six fields, so sis_option_02 (2131372836) is six above
		 * sis_option_01 (2131372830). The same step holds from 02 to 03.
		 */
		public static final int sis_option_01 = 2131372830;

		public static final int sis_option_01_CNY = 2131372831;

		public static final int sis_option_01_desc = 2131372832;

		public static final int sis_option_01_discount = 2131372833;

		public static final int sis_option_01_price = 2131372834;

		public static final int sis_option_01_title = 2131372835;

		public static final int sis_option_02 = 2131372836;

		public static final int sis_option_02_CNY = 2131372837;

		public static final int sis_option_02_desc = 2131372838;

		public static final int sis_option_02_discount = 2131372839;

		public static final int sis_option_02_price = 2131372840;

		public static final int sis_option_02_title = 2131372841;

		public static final int sis_option_03 = 2131372842;

		public static final int sis_option_03_CNY = 2131372843;

		public static final int sis_option_03_desc = 2131372844;

		public static final int sis_option_03_discount = 2131372845;

		public static final int sis_option_03_price = 2131372846;

		public static final int sis_option_03_title = 2131372847;

		public static final int size_text = 2131372850;

		public static final int skw_0001_keyword = 2131372853;

		public static final int skw_0100_content = 2131372854;

		public static final int skw_0100_notice = 2131372855;

		public static final int skw_0100_proposal = 2131372856;

		public static final int skw_0100_proposal_left = 2131372857;

		public static final int skw_0100_search = 2131372858;

		public static final int skw_0200_divider = 2131372859;

		public static final int skw_0300_abstracts = 2131372860;

		public static final int skw_0300_author = 2131372861;

		public static final int skw_0300_author_container = 2131372862;

		public static final int skw_0300_core = 2131372863;

		public static final int skw_0300_cssci = 2131372864;

		public static final int skw_0300_drinfo = 2131372865;

		public static final int skw_0300_ei = 2131372866;

		public static final int skw_0300_issuer = 2131372867;

		public static final int skw_0300_name = 2131372868;

		public static final int skw_0300_net = 2131372869;

		public static final int skw_0300_sci = 2131372870;

		public static final int skw_0300_time = 2131372871;

		public static final int skw_0400_more = 2131372872;

		public static final int soldout_desc = 2131372878;

		public static final int soldout_img = 2131372879;

		public static final int source_holder = 2131372880;

		public static final int space2 = 2131372882;

		public static final int special_detail_back = 2131372886;

		public static final int special_detail_content = 2131372887;

		public static final int special_detail_cover = 2131372888;

		public static final int special_detail_failture = 2131372889;

		public static final int special_detail_loading = 2131372890;

		public static final int special_detail_peg = 2131372891;

		public static final int special_detail_section_line = 2131372892;

		public static final int special_detail_section_name = 2131372893;

		public static final int special_detail_section_publish_name = 2131372894;

		public static final int special_detail_section_title = 2131372895;

		public static final int special_detail_summary = 2131372896;

		public static final int special_detail_switcher = 2131372897;

		public static final int special_detail_title = 2131372898;

		public static final int special_how_net_content = 2131372900;

		public static final int special_how_net_finish = 2131372901;

		public static final int special_how_net_share = 2131372902;

		public static final int special_how_net_share_icon = 2131372903;

		public static final int split_keyword_content = 2131372906;

		public static final int split_keyword_failure = 2131372907;

		public static final int split_keyword_switcher = 2131372908;

		public static final int ssss = 2131372931;

		public static final int sta_0001_name = 2131372932;

		public static final int sta_0100_download_score = 2131372933;

		public static final int sta_0100_order = 2131372934;

		public static final int sta_0100_reference_score = 2131372935;

		public static final int sta_0100_score = 2131372936;

		public static final int sta_0100_score_holder = 2131372937;

		public static final int sta_0100_title = 2131372938;

		public static final int sta_0200_author = 2131372939;

		public static final int sta_0200_author_holder = 2131372940;

		public static final int sta_0200_download_score = 2131372941;

		public static final int sta_0200_factor = 2131372942;

		public static final int sta_0200_factor_holder = 2131372943;

		public static final int sta_0200_hindex = 2131372944;

		public static final int sta_0200_index_holder = 2131372945;

		public static final int sta_0200_order = 2131372946;

		public static final int sta_0200_organization = 2131372947;

		public static final int sta_0200_paper_count = 2131372948;

		public static final int sta_0200_ratio = 2131372949;

		public static final int sta_0200_reference_score = 2131372950;

		public static final int sta_0200_score_holder = 2131372951;

		public static final int sta_0200_total_count = 2131372952;

		public static final int start_time = 2131372960;

		public static final int start_time_desc = 2131372961;

		public static final int start_time_holder = 2131372962;

		public static final int state_canceled = 2131372963;

		public static final int state_completed = 2131372964;

		public static final int state_selector = 2131372965;

		public static final int state_un_handle = 2131372966;

		public static final int state_un_pay = 2131372967;

		public static final int state_un_pay_public = 2131372968;

		public static final int state_un_receive = 2131372969;

		public static final int state_un_send = 2131372970;

		public static final int station_cursor = 2131372973;

		public static final int station_hotspot = 2131372974;

		public static final int station_institution = 2131372975;

		public static final int station_journal = 2131372976;

		public static final int station_meeting = 2131372977;

		public static final int station_picture_reload = 2131372978;

		public static final int station_picture_switcher = 2131372979;

		public static final int station_scholar = 2131372980;

		public static final int station_time = 2131372981;

		public static final int station_time_arrow = 2131372982;

		public static final int station_time_holder = 2131372983;

		public static final int station_title = 2131372984;

		public static final int station_viewpager = 2131372985;

		public static final int status_bar = 2131372986;

		public static final int status_load_fail = 2131372988;

		public static final int status_play = 2131372989;

		public static final int status_preview_end = 2131372990;

		public static final int storage_permission_switcher = 2131372992;

		public static final int storage_permission_top = 2131372993;

		public static final int store_icon = 2131372994;

		public static final int store_name = 2131372995;

		public static final int street_tv = 2131372996;

		public static final int student_identify_01 = 2131373001;

		public static final int student_identify_02 = 2131373002;

		public static final int student_identify_03 = 2131373003;

		public static final int student_identify_04 = 2131373004;

		public static final int student_identify_0401 = 2131373005;

		public static final int student_identify_0402 = 2131373006;

		public static final int student_identify_0403 = 2131373007;

		public static final int student_identify_0404 = 2131373008;

		public static final int student_identify_0405 = 2131373009;

		public static final int student_identify_0406 = 2131373010;

		/**
		 * The student_identify suffixes are not a counted series. There is no 05 or 06, and 07
		 * (2131373011) sits one above 0406 (2131373010). There is also no plain 08, only 08_root.
		 * A suffix number cannot be turned into an id by arithmetic.
		 */
		public static final int student_identify_07 = 2131373011;

		public static final int student_identify_08_root = 2131373012;

		public static final int student_identify_09 = 2131373013;

		public static final int student_identify_10 = 2131373014;

		public static final int student_identify_11 = 2131373015;

		public static final int student_identify_12 = 2131373016;

		public static final int student_identify_13 = 2131373017;

		public static final int student_identify_14 = 2131373018;

		public static final int student_identify_15 = 2131373019;

		public static final int student_identify_16 = 2131373020;

		public static final int student_identify_17 = 2131373021;

		public static final int student_identify_18 = 2131373022;

		public static final int student_identify_19 = 2131373023;

		public static final int student_identify_19_root = 2131373024;

		public static final int student_identify_20 = 2131373025;

		public static final int student_identify_21 = 2131373026;

		public static final int student_identify_22 = 2131373027;

		public static final int student_identify_22_root = 2131373028;

		public static final int student_identify_back = 2131373029;

		public static final int student_identify_content = 2131373030;

		public static final int student_identify_title = 2131373031;

		public static final int student_identity_back = 2131373032;

		public static final int student_identity_more = 2131373033;

		public static final int study_guides = 2131373034;

		public static final int sub_content_add = 2131373040;

		public static final int sub_content_adding = 2131373041;

		public static final int sub_content_del = 2131373042;

		public static final int sub_content_icon = 2131373043;

		public static final int sub_content_name = 2131373044;

		public static final int sub_content_name_layout = 2131373045;

		public static final int sub_content_number = 2131373046;

		public static final int sub_content_root = 2131373047;

		public static final int sub_content_switcher = 2131373048;

		public static final int sub_guider_name = 2131373049;

		public static final int sub_item_holder = 2131373050;

		public static final int sub_item_name = 2131373051;

		public static final int sub_item_select = 2131373052;

		public static final int sub_menu_container = 2131373053;

		public static final int sub_menu_name = 2131373054;

		public static final int sub_name = 2131373055;

		public static final int sub_name_en = 2131373056;

		public static final int subfilter_count = 2131373057;

		public static final int subfilter_name = 2131373058;

		public static final int subhead = 2131373059;

		public static final int subject = 2131373060;

		public static final int subject_content = 2131373061;

		public static final int subject_field_holder = 2131373062;

		public static final int subject_field_line = 2131373063;

		public static final int subject_field_title = 2131373064;

		public static final int subject_field_tv = 2131373065;

		public static final int subject_name = 2131373066;

		public static final int subject_tab_tv = 2131373067;

		public static final int submit = 2131373069;

		public static final int submit_check = 2131373071;

		public static final int submit_view = 2131373072;

		public static final int subs_classify_menu_content = 2131373073;

		public static final int subs_classify_menu_failure = 2131373074;

		public static final int subs_classify_menu_switcher = 2131373075;

		public static final int subscribe = 2131373076;

		public static final int subscribed = 2131373077;

		public static final int success_content = 2131373079;

		public static final int sumup_ali_pay = 2131373080;

		public static final int sumup_equity_holder = 2131373081;

		public static final int sumup_equity_list = 2131373082;

		public static final int sumup_equity_title = 2131373083;

		public static final int sumup_pay_title = 2131373084;

		public static final int sumup_search_close = 2131373085;

		public static final int sumup_search_top_view = 2131373086;

		public static final int sumup_select_paper_notice = 2131373087;

		public static final int sumup_wechat_pay = 2131373088;

		public static final int sun_reader_font_back = 2131373089;

		public static final int sun_reader_font_holder = 2131373090;

		public static final int sun_reader_font_item_done = 2131373091;

		public static final int sun_reader_font_item_down = 2131373092;

		public static final int sun_reader_font_item_icon = 2131373093;

		public static final int sun_reader_font_item_name = 2131373094;

		public static final int sun_reader_font_item_size = 2131373095;

		public static final int sun_reader_font_item_vip = 2131373096;

		public static final int sun_reader_font_muster = 2131373097;

		public static final int sun_reader_font_top_bar = 2131373098;

		public static final int support_device_got = 2131373100;

		public static final int support_device_notice = 2131373101;

		public static final int support_device_view = 2131373102;

		public static final int sure = 2131373103;

		public static final int swipeToLoadLayout = 2131373106;

		public static final int swipe_nothing_layout = 2131373108;

		public static final int swipe_target = 2131373110;

		public static final int switch_account = 2131373111;

		public static final int switch_btn = 2131373112;

		public static final int switch_button = 2131373113;

		public static final int switcher = 2131373114;

		public static final int switcher_follow = 2131373115;

		public static final int switcher_page = 2131373116;

		public static final int switcher_view = 2131373117;

		public static final int symbol_alipay = 2131373118;

		public static final int symbol_balance = 2131373119;

		public static final int symbol_card = 2131373120;

		public static final int symbol_wx = 2131373121;

		public static final int system_message_holder_back = 2131373122;

		public static final int system_message_holder_progress = 2131373123;

		public static final int system_message_holder_refresh = 2131373124;

		public static final int system_message_holder_title = 2131373125;

		public static final int system_message_holder_webview = 2131373126;

		public static final int tabLayout = 2131373127;

		public static final int tabLayout_bg = 2131373128;

		public static final int tabLayout_text = 2131373129;

		public static final int tabLayout_text_left_selected = 2131373130;

		public static final int tabLayout_text_left_unselected = 2131373131;

		public static final int tabLayout_text_right_selected = 2131373132;

		public static final int tabLayout_text_right_unselected = 2131373133;

		/**
		 * tab_01 to tab_12 run without a gap from 2131373135 to 2131373146, so tab_01 + 11 equals
		 * tab_12.
		 */
		public static final int tab_01 = 2131373135;

		public static final int tab_02 = 2131373136;

		public static final int tab_03 = 2131373137;

		public static final int tab_04 = 2131373138;

		public static final int tab_05 = 2131373139;

		public static final int tab_06 = 2131373140;

		public static final int tab_07 = 2131373141;

		public static final int tab_08 = 2131373142;

		public static final int tab_09 = 2131373143;

		public static final int tab_10 = 2131373144;

		public static final int tab_11 = 2131373145;

		public static final int tab_12 = 2131373146;

		public static final int tab_holder = 2131373147;

		public static final int tab_included = 2131373148;

		public static final int tab_layout = 2131373149;

		public static final int tab_layout_bg = 2131373150;

		public static final int tab_navigator_ai = 2131373151;

		public static final int tab_navigator_book = 2131373152;

		public static final int tab_navigator_find = 2131373153;

		public static final int tab_navigator_follow = 2131373154;

		public static final int tab_navigator_mine = 2131373155;

		public static final int tab_navigator_vip = 2131373156;

		public static final int tab_upload = 2131373157;

		/**
		 * tabLayout, tab_layout and tablayout differ only in case and underscores, yet they hold
		 * three different values: 2131373127, 2131373149 and 2131373158. Using the wrong spelling
		 * refers to a different id.
		 */
		public static final int tablayout = 2131373158;

		public static final int tag_item = 2131373163;

		public static final int tag_rmb = 2131373167;

		public static final int tag_text = 2131373170;

		public static final int tags = 2131373175;

		public static final int tangram = 2131373176;

		public static final int tangram_dict_result = 2131373177;

		public static final int tangram_entry_result = 2131373178;

		public static final int tangram_image_result = 2131373179;

		public static final int tax_number_edit = 2131373180;

		public static final int tax_number_holder = 2131373181;

		public static final int tax_number_label = 2131373182;

		public static final int taxpayer_number = 2131373183;

		public static final int text = 2131373192;

		/**
		 * textView (2131373200), textView2 (2131373202) and text (2131373192) are three unrelated
		 * values. There is no textView1, and the numbers are not adjacent.
		 */
		public static final int textView = 2131373200;

		public static final int textView2 = 2131373202;

		public static final int text_catalog_content = 2131373204;

		public static final int text_catalog_failure = 2131373205;

		public static final int text_catalog_nothing_click = 2131373206;

		public static final int text_catalog_nothing_notice = 2131373207;

		public static final int text_catalog_switcher = 2131373208;

		public static final int theme_word = 2131373219;

		public static final int think_0002_course = 2131373220;

		public static final int think_0002_earpiece = 2131373221;

		public static final int think_0002_icon = 2131373222;

		public static final int think_0002_mark = 2131373223;

		public static final int think_0002_name = 2131373224;

		public static final int think_0002_text = 2131373225;

		public static final int think_0900_sort = 2131373226;

		public static final int think_book_author = 2131373227;

		public static final int think_book_collection_item_cover = 2131373228;

		public static final int think_book_collection_item_time = 2131373229;

		public static final int think_book_collection_item_title = 2131373230;

		public static final int think_book_course_icon = 2131373231;
	}
}
