/*
 * Holds integer identifier constants, one per name, all inside the nested id class and read as
 * AllResources.id.NAME. Nothing is computed or stored at run time: every field is a static final
 * int set from a literal, so javac treats each as a compile-time constant and copies its value
 * into any class that reads it. Values rise strictly from the first entry to the last, so no two
 * names share a number, though the sequence skips some values. Names are grouped by shared
 * prefixes, and the class declares no methods.
 */
package com.drarorel.client;

/**
 * The outer class has no fields or methods of its own and only hosts the nested id class. Being
 * final, it cannot be subclassed, so the only way to reach a constant is through the full
 * qualified path.
 */
public final class AllResources {

	/**
	 * Because this nested class is static, its constants can be read without any AllResources
	 * instance. Every entry is a constant variable, so each can be used directly as a case label
	 * in a switch. Since the values never repeat, such a switch cannot hit a duplicate-label
	 * compile error. After changing a number here, recompile every class that reads it, because
	 * older class files keep the copied literal.
	 */
	public static final class id {
		/**
		 * The lowest value in the table is 2131363810 and the highest is 2131364272, on the last
		 * entry. That span holds 2131364272 − 2131363810 + 1 = 463 numbers. The class declares 405
		 * constants, one per line, so 58 numbers in the span belong to no name here. Code must not
		 * loop over the range expecting every value to be a valid entry.
		 */
		public static final int author_visual_tv = 2131363810;
		public static final int authorized_dissemination = 2131363811;
		public static final int authors_cube_close = 2131363812;
		public static final int authors_cube_content = 2131363813;
		public static final int authors_cube_lazy = 2131363814;
		public static final int authors_cube_title = 2131363815;
		/**
		 * The value jumps from 2131363815 on the entry above to 2131363821 here. The five numbers
		 * 2131363816 through 2131363820 are not used by any constant in this class.
		 */
		public static final int avatar = 2131363821;
		public static final int award_days = 2131363822;
		public static final int award_days_unit = 2131363823;
		public static final int award_name = 2131363824;
		/**
		 * Entries from b2b_account down to b2b_wait_pay_holder take 17 consecutive values,
		 * 2131363825 through 2131363841. Several come in pairs with a _desc twin one higher; for
		 * example, b2b_account is 2131363825 and b2b_account_desc is 2131363826. The pairing is a
		 * matter of spelling and order only, and nothing in this class links the two values.
		 */
		public static final int b2b_account = 2131363825;
		public static final int b2b_account_desc = 2131363826;
		public static final int b2b_account_name = 2131363827;
		public static final int b2b_account_name_desc = 2131363828;
		public static final int b2b_bank_routing_number = 2131363829;
		public static final int b2b_bank_routing_number_desc = 2131363830;
		public static final int b2b_info_holder = 2131363831;
		public static final int b2b_opening_bank = 2131363832;
		public static final int b2b_opening_bank_desc = 2131363833;
		public static final int b2b_paid_holder = 2131363834;
		public static final int b2b_title = 2131363835;
		public static final int b2b_transfer_amount = 2131363836;
		public static final int b2b_transfer_amount_desc = 2131363837;
		public static final int b2b_upload_photo = 2131363838;
		public static final int b2b_view_photo = 2131363839;
		public static final int b2b_wait_pay_cancel_order = 2131363840;
		public static final int b2b_wait_pay_holder = 2131363841;
		/**
		 * back, back_home, back_view and back_view2 are four separate constants with consecutive
		 * values 2131363842 to 2131363845. Renaming one of them breaks every reference to it at
		 * compile time, while the others keep working.
		 */
		public static final int back = 2131363842;
		public static final int back_home = 2131363843;
		public static final int back_view = 2131363844;
		public static final int back_view2 = 2131363845;
		/**
		 * A gap of six precedes this entry: back_view2 is 2131363845 and balance is 2131363852, so
		 * 2131363846 through 2131363851 are unassigned here.
		 */
		public static final int balance = 2131363852;
		public static final int balance_amount = 2131363853;
		public static final int balance_card = 2131363854;
		public static final int balance_pay_amount = 2131363855;
		public static final int balance_pay_checked = 2131363856;
		public static final int balance_pay_hint = 2131363857;
		public static final int balance_recharge = 2131363858;
		public static final int balance_text = 2131363859;
		public static final int bank_account = 2131363860;
		public static final int bank_account_number = 2131363861;
		public static final int bank_code_content = 2131363862;
		public static final int bank_code_title = 2131363863;
		public static final int bank_content = 2131363864;
		public static final int bank_title = 2131363865;
		/**
		 * From banner_anchor to bbs the values step by two or three rather than one. For example,
		 * banner_check_layout is 2131363867 and banner_image is 2131363870, which skips 2131363868
		 * and 2131363869. Each later step in this run skips exactly one number.
		 */
		public static final int banner_anchor = 2131363866;
		public static final int banner_check_layout = 2131363867;
		public static final int banner_image = 2131363870;
		public static final int banner_indicator_container = 2131363872;
		public static final int bar = 2131363874;
		public static final int baseInfo = 2131363876;
		public static final int bbs = 2131363878;
		/**
		 * The bca_0100 entries use 11 consecutive values, 2131363879 to 2131363889. The bca_0400
		 * block further down reuses suffixes such as _cover, _name and _vis_mark, but with
		 * different numbers. A lookup built from a suffix alone would therefore match two
		 * constants.
		 */
		public static final int bca_0100_audio_mark = 2131363879;
		public static final int bca_0100_course_mark = 2131363880;
		public static final int bca_0100_cover = 2131363881;
		public static final int bca_0100_cover_layout = 2131363882;
		public static final int bca_0100_epub_title = 2131363883;
		public static final int bca_0100_format_icon = 2131363884;
		public static final int bca_0100_media_mark = 2131363885;
		public static final int bca_0100_name = 2131363886;
		public static final int bca_0100_period = 2131363887;
		public static final int bca_0100_select_icon = 2131363888;
		public static final int bca_0100_vis_mark = 2131363889;
		/**
		 * Within bca_0200, values follow the spelling of the names, not the counting words in
		 * them. four_cover is 2131363893, one_cover is 2131363894, three_cover is 2131363895 and
		 * two_cover is 2131363896, so one_cover plus 1 gives three_cover.
		 */
		public static final int bca_0200_cover_layout = 2131363890;
		public static final int bca_0200_folder_count = 2131363891;
		public static final int bca_0200_folder_name = 2131363892;
		public static final int bca_0200_four_cover = 2131363893;
		public static final int bca_0200_one_cover = 2131363894;
		public static final int bca_0200_three_cover = 2131363895;
		public static final int bca_0200_two_cover = 2131363896;
		public static final int bca_0300_cover_layout = 2131363897;
		/**
		 * bca_0400 adds _divider, _size and _time, which bca_0100 lacks, and drops _period and
		 * _cover_layout. Its twelve values run from 2131363898 to 2131363909, directly after
		 * bca_0300_cover_layout.
		 */
		public static final int bca_0400_audio_mark = 2131363898;
		public static final int bca_0400_course_mark = 2131363899;
		public static final int bca_0400_cover = 2131363900;
		public static final int bca_0400_divider = 2131363901;
		public static final int bca_0400_epub_title = 2131363902;
		public static final int bca_0400_format_icon = 2131363903;
		public static final int bca_0400_media_mark = 2131363904;
		public static final int bca_0400_name = 2131363905;
		public static final int bca_0400_select_icon = 2131363906;
		public static final int bca_0400_size = 2131363907;
		public static final int bca_0400_time = 2131363908;
		public static final int bca_0400_vis_mark = 2131363909;
		/**
		 * bca_0500 follows the same alphabetical order as bca_0200, with _divider added. Its value
		 * for four_cover, 2131363914, is again lower than one_cover, 2131363915.
		 */
		public static final int bca_0500_cover_layout = 2131363910;
		public static final int bca_0500_divider = 2131363911;
		public static final int bca_0500_folder_count = 2131363912;
		public static final int bca_0500_folder_name = 2131363913;
		public static final int bca_0500_four_cover = 2131363914;
		public static final int bca_0500_one_cover = 2131363915;
		public static final int bca_0500_three_cover = 2131363916;
		public static final int bca_0500_two_cover = 2131363917;
		public static final int before = 2131363918;
		public static final int before_layout = 2131363919;
		public static final int before_notice = 2131363920;
		/**
		 * Three small gaps sit around here. before_notice is 2131363920 and below_bg is
		 * 2131363923, which skips two numbers. bg at 2131363925 and bind_phone_action at
		 * 2131363927 each skip one more.
		 */
		public static final int below_bg = 2131363923;
		public static final int bg = 2131363925;
		public static final int bind_phone_action = 2131363927;
		public static final int bind_phone_back = 2131363928;
		public static final int bind_phone_clear_mobile = 2131363929;
		public static final int bind_phone_close = 2131363930;
		public static final int bind_phone_get_code = 2131363931;
		public static final int bind_phone_icon = 2131363932;
		public static final int bind_phone_input_code = 2131363933;
		public static final int bind_phone_input_code_divider = 2131363934;
		public static final int bind_phone_input_mobile = 2131363935;
		public static final int bind_phone_input_mobile_divider = 2131363936;
		public static final int bind_phone_notice = 2131363937;
		public static final int bind_phone_process = 2131363938;
		public static final int bind_phone_top_bar = 2131363939;
		public static final int bind_phone_top_divider = 2131363940;
		public static final int bind_phone_username = 2131363941;
		/**
		 * binding_aigc_check_layout comes after every bind_phone_ entry because an underscore
		 * sorts before a letter. Its value, 2131363942, is the next one after bind_phone_username
		 * at 2131363941.
		 */
		public static final int binding_aigc_check_layout = 2131363942;
		public static final int binding_org = 2131363943;
		/**
		 * bmc_0100_constraint is 2131363946, two numbers past binding_org at 2131363943. The block
		 * then runs without gaps through bmf_0101_cover at 2131363963.
		 */
		public static final int bmc_0100_constraint = 2131363946;
		public static final int bmc_0100_image = 2131363947;
		public static final int bmc_0100_summary = 2131363948;
		public static final int bmc_0100_title = 2131363949;
		public static final int bmc_0100_type = 2131363950;
		public static final int bmc_0200_pic = 2131363951;
		public static final int bmc_0200_title = 2131363952;
		public static final int bmc_0200_type = 2131363953;
		public static final int bmf_0100_arrow = 2131363954;
		public static final int bmf_0100_book_num = 2131363955;
		public static final int bmf_0100_bookstore_holder = 2131363956;
		public static final int bmf_0100_collect_num = 2131363957;
		public static final int bmf_0100_holder = 2131363958;
		public static final int bmf_0100_logo = 2131363959;
		public static final int bmf_0100_recycler_view = 2131363960;
		public static final int bmf_0100_select_switcher = 2131363961;
		public static final int bmf_0100_title = 2131363962;
		/**
		 * bmf_0101_cover stands alone under its prefix. It takes the value right after the last
		 * bmf_0100 entry, 2131363962, and is not part of that group's numbering.
		 */
		public static final int bmf_0101_cover = 2131363963;
		public static final int book_choose_count = 2131363965;
		public static final int book_choose_failure = 2131363966;
		public static final int book_choose_holder = 2131363967;
		public static final int book_choose_more = 2131363968;
		public static final int book_choose_switcher = 2131363969;
		public static final int book_content = 2131363970;
		public static final int book_culture_viewpager = 2131363972;
		public static final int book_home_banner = 2131363973;
		/**
		 * The largest early gap falls here. book_home_banner is 2131363973 and book_mark_content
		 * is 2131363985, leaving eleven numbers, 2131363974 through 2131363984, without a constant
		 * in this class.
		 */
		public static final int book_mark_content = 2131363985;
		public static final int book_mark_failure = 2131363986;
		public static final int book_mark_login = 2131363987;
		public static final int book_mark_login_switcher = 2131363988;
		public static final int book_mark_login_top = 2131363989;
		public static final int book_mark_switcher = 2131363990;
		public static final int book_mark_title = 2131363991;
		public static final int book_parent = 2131363992;
		/**
		 * book_parent is 2131363992 and book_poster_anim is 2131363997, which skips four numbers.
		 * After that the book_poster_ and book_rank_ entries run consecutively up to 2131364024.
		 */
		public static final int book_poster_anim = 2131363997;
		public static final int book_poster_book_author = 2131363998;
		public static final int book_poster_book_cover = 2131363999;
		public static final int book_poster_book_name = 2131364000;
		public static final int book_poster_brand = 2131364001;
		public static final int book_poster_cite_footer = 2131364002;
		public static final int book_poster_close = 2131364003;
		public static final int book_poster_friend = 2131364004;
		public static final int book_poster_holder = 2131364005;
		public static final int book_poster_line = 2131364006;
		public static final int book_poster_logo = 2131364007;
		public static final int book_poster_note_road = 2131364008;
		public static final int book_poster_paper_author = 2131364009;
		public static final int book_poster_paper_name = 2131364010;
		public static final int book_poster_paper_press = 2131364011;
		public static final int book_poster_paper_text = 2131364012;
		public static final int book_poster_qq = 2131364013;
		public static final int book_poster_qrcode = 2131364014;
		public static final int book_poster_save = 2131364015;
		public static final int book_poster_slogan = 2131364016;
		public static final int book_poster_wechat = 2131364017;
		public static final int book_poster_weibo = 2131364018;
		public static final int book_poster_zone = 2131364019;
		public static final int book_rank_count = 2131364020;
		public static final int book_rank_failure = 2131364021;
		public static final int book_rank_holder = 2131364022;
		public static final int book_rank_more = 2131364023;
		public static final int book_rank_switcher = 2131364024;
		/**
		 * book_shelf_btm_bar starts at 2131364027, two numbers past book_rank_switcher at
		 * 2131364024. The book_shelf_ and book_store_ entries then continue without a break up to
		 * 2131364092.
		 */
		public static final int book_shelf_btm_bar = 2131364027;
		public static final int book_shelf_cancle_search_view = 2131364028;
		public static final int book_shelf_container = 2131364029;
		public static final int book_shelf_delete = 2131364030;
		public static final int book_shelf_move = 2131364031;
		public static final int book_shelf_search_listview = 2131364032;
		public static final int book_shelf_share = 2131364033;
		/**
		 * The book_store_ prefix, with an underscore, is separate from the bookstore_ prefix that
		 * starts further down. For example, book_store_cover is 2131364039 while
		 * bookstore_poster_book_cover is 2131364238, so code must use the exact spelling of the
		 * prefix.
		 */
		public static final int book_store_books = 2131364034;
		public static final int book_store_cancel_btn = 2131364035;
		public static final int book_store_card_balance = 2131364036;
		public static final int book_store_card_balance_layout = 2131364037;
		public static final int book_store_card_balance_pre = 2131364038;
		public static final int book_store_cover = 2131364039;
		public static final int book_store_detail = 2131364040;
		public static final int book_store_detail_author = 2131364041;
		public static final int book_store_detail_author_container = 2131364042;
		public static final int book_store_detail_back = 2131364043;
		public static final int book_store_detail_classify = 2131364044;
		public static final int book_store_detail_classify_container = 2131364045;
		public static final int book_store_detail_header = 2131364046;
		public static final int book_store_detail_publisher = 2131364047;
		public static final int book_store_detail_publisher_container = 2131364048;
		public static final int book_store_detail_title = 2131364049;
		public static final int book_store_enter_store = 2131364050;
		public static final int book_store_go_home = 2131364051;
		public static final int book_store_invoice_title_list_back = 2131364052;
		public static final int book_store_layout = 2131364053;
		public static final int book_store_mine_address_manage = 2131364054;
		public static final int book_store_mine_after_sale = 2131364055;
		public static final int book_store_mine_my_focus = 2131364056;
		public static final int book_store_mine_service_online = 2131364057;
		public static final int book_store_mine_to_buy_card = 2131364058;
		public static final int book_store_mine_to_recharge = 2131364059;
		public static final int book_store_mine_wishlist = 2131364060;
		public static final int book_store_recharge_center_back = 2131364061;
		public static final int book_store_search_btn = 2131364062;
		public static final int book_store_search_cancel_filter = 2131364063;
		public static final int book_store_search_cancle = 2131364064;
		public static final int book_store_search_confirm_filter = 2131364065;
		public static final int book_store_search_content = 2131364066;
		public static final int book_store_search_delete = 2131364067;
		public static final int book_store_search_edit = 2131364068;
		public static final int book_store_search_grid_layout = 2131364069;
		/**
		 * The max_price entry comes before min_price because of name order. So
		 * book_store_search_max_price, at 2131364070, has a lower value than
		 * book_store_search_min_price, at 2131364071, and nothing about minimum or maximum can be
		 * read from the numbers.
		 */
		public static final int book_store_search_max_price = 2131364070;
		public static final int book_store_search_min_price = 2131364071;
		public static final int book_store_search_right_layout = 2131364072;
		public static final int book_store_search_title = 2131364073;
		public static final int book_store_shopping_home_back = 2131364074;
		public static final int book_store_shopping_home_books = 2131364075;
		public static final int book_store_shopping_home_cancel_filter = 2131364076;
		public static final int book_store_shopping_home_collections = 2131364077;
		public static final int book_store_shopping_home_confirm_filter = 2131364078;
		public static final int book_store_shopping_home_cover = 2131364079;
		public static final int book_store_shopping_home_fans = 2131364080;
		public static final int book_store_shopping_home_follow = 2131364081;
		public static final int book_store_shopping_home_header = 2131364082;
		public static final int book_store_shopping_home_input = 2131364083;
		/**
		 * The same name ordering holds for the shopping_home price pair: max_price is 2131364084
		 * and min_price is 2131364085.
		 */
		public static final int book_store_shopping_home_max_price = 2131364084;
		public static final int book_store_shopping_home_min_price = 2131364085;
		public static final int book_store_shopping_home_popularity = 2131364086;
		public static final int book_store_shopping_home_share = 2131364087;
		public static final int book_store_shopping_home_switch_layout = 2131364088;
		public static final int book_store_shopping_home_title = 2131364089;
		public static final int book_store_shopping_home_top_bar_follow = 2131364090;
		public static final int book_store_title = 2131364091;
		public static final int book_store_toolbar_line = 2131364092;
		/**
		 * A gap of twelve follows book_store_toolbar_line at 2131364092, since
		 * books_content_coordinator is 2131364105. A second gap of four follows before books_num
		 * at 2131364112.
		 */
		public static final int books_content_coordinator = 2131364105;
		public static final int books_content_empty_notice = 2131364106;
		public static final int books_content_fragment = 2131364107;
		public static final int books_num = 2131364112;
		/**
		 * From books_status_bar at 2131364113 to bottom at 2131364272 there are no gaps. Those 160
		 * entries take 160 consecutive values, so each constant in this run is exactly one more
		 * than the one above it.
		 */
		public static final int books_status_bar = 2131364113;
		public static final int bookshelf_back = 2131364114;
		public static final int bookshelf_left_menu = 2131364115;
		public static final int bookshelf_left_menu_import = 2131364116;
		public static final int bookshelf_left_menu_import_divider = 2131364117;
		public static final int bookshelf_left_menu_progress = 2131364118;
		public static final int bookshelf_left_menu_purcha = 2131364119;
		public static final int bookshelf_left_menu_search = 2131364120;
		public static final int bookshelf_left_menu_wifi = 2131364121;
		public static final int bookshelf_load_sort = 2131364122;
		public static final int bookshelf_menu_mode = 2131364123;
		public static final int bookshelf_menu_view = 2131364124;
		public static final int bookshelf_mode_icon = 2131364125;
		/**
		 * bookshelf_search_input_search_content_view is the longest name in this run but is an
		 * ordinary constant like the others, 2131364126. Its length has no effect on its value or
		 * placement, which follow alphabetical order between bookshelf_mode_icon and
		 * bookshelf_search_result_num.
		 */
		public static final int bookshelf_search_input_search_content_view = 2131364126;
		public static final int bookshelf_search_result_num = 2131364127;
		public static final int bookshelf_search_result_to_total = 2131364128;
		public static final int bookshelf_shader = 2131364129;
		public static final int bookshelf_top_container = 2131364130;
		public static final int bookshelf_top_operaview = 2131364131;
		public static final int bookstore_ali_pay = 2131364132;
		public static final int bookstore_balance_pay = 2131364133;
		public static final int bookstore_card_pay = 2131364134;
		/**
		 * bookstore_classify_appBar mixes in a capital letter, as does baseInfo earlier.
		 * References must match the case exactly, because Java names are case-sensitive and
		 * bookstore_classify_appbar would not compile.
		 */
		public static final int bookstore_classify_appBar = 2131364135;
		public static final int bookstore_classify_content = 2131364136;
		public static final int bookstore_classify_culture_content = 2131364137;
		public static final int bookstore_classify_culture_switcher = 2131364138;
		public static final int bookstore_classify_divider = 2131364139;
		public static final int bookstore_classify_flex = 2131364140;
		public static final int bookstore_classify_float_view_up = 2131364141;
		public static final int bookstore_classify_list_back = 2131364142;
		public static final int bookstore_classify_list_expand = 2131364143;
		public static final int bookstore_classify_list_expand_holder = 2131364144;
		public static final int bookstore_classify_list_go_home = 2131364145;
		public static final int bookstore_classify_list_grid = 2131364146;
		public static final int bookstore_classify_list_right_layout = 2131364147;
		public static final int bookstore_classify_list_search_holder = 2131364148;
		public static final int bookstore_classify_list_search_icon = 2131364149;
		public static final int bookstore_classify_list_search_text = 2131364150;
		/**
		 * Both bookstore_classify_list_shopping_card_num, at 2131364152, and
		 * bookstore_classify_shopping_card_num, at 2131364160, end in shopping_card_num, but they
		 * are distinct constants. The list_ segment in the middle puts them eight values apart.
		 */
		public static final int bookstore_classify_list_shopping_card_holder = 2131364151;
		public static final int bookstore_classify_list_shopping_card_num = 2131364152;
		public static final int bookstore_classify_list_top_holder = 2131364153;
		public static final int bookstore_classify_menu_content = 2131364154;
		public static final int bookstore_classify_menu_failure = 2131364155;
		public static final int bookstore_classify_name = 2131364156;
		public static final int bookstore_classify_search_holder = 2131364157;
		public static final int bookstore_classify_shopping_card = 2131364158;
		public static final int bookstore_classify_shopping_card_holder = 2131364159;
		public static final int bookstore_classify_shopping_card_num = 2131364160;
		public static final int bookstore_classify_sub_menu_name = 2131364161;
		public static final int bookstore_classify_sub_menu_sign = 2131364162;
		public static final int bookstore_classify_switcher = 2131364163;
		public static final int bookstore_classify_tabs = 2131364164;
		public static final int bookstore_classify_top_holder = 2131364165;
		/**
		 * bookstore_corporate_payment, at 2131364166, sits between the classify and
		 * cultural_classify entries only because of spelling. Its value is adjacent to theirs, but
		 * no grouping between them is implied by the numbers.
		 */
		public static final int bookstore_corporate_payment = 2131364166;
		public static final int bookstore_cultural_classify_img = 2131364167;
		public static final int bookstore_cultural_classify_title = 2131364168;
		public static final int bookstore_detail_cart_num = 2131364169;
		public static final int bookstore_edit_shipping_address_back = 2131364170;
		public static final int bookstore_edit_shipping_address_title = 2131364171;
		public static final int bookstore_home_back = 2131364172;
		public static final int bookstore_home_cursor = 2131364173;
		public static final int bookstore_home_more = 2131364174;
		public static final int bookstore_home_search = 2131364175;
		public static final int bookstore_home_status_bar = 2131364176;
		public static final int bookstore_home_tablayout = 2131364177;
		public static final int bookstore_home_title = 2131364178;
		public static final int bookstore_home_top_bar = 2131364179;
		public static final int bookstore_home_viewpager = 2131364180;
		public static final int bookstore_logistics_back = 2131364181;
		public static final int bookstore_logistics_monitor = 2131364182;
		public static final int bookstore_logistics_share = 2131364183;
		public static final int bookstore_logistics_status = 2131364184;
		public static final int bookstore_my_focus_back = 2131364185;
		public static final int bookstore_my_focus_manage = 2131364186;
		public static final int bookstore_notification = 2131364187;
		public static final int bookstore_order_details_after_sales = 2131364188;
		public static final int bookstore_order_details_back = 2131364189;
		/**
		 * The bookstore_order_details_ block uses 24 consecutive values, from after_sales at
		 * 2131364188 to wait_receive_refund at 2131364211. Within the block, _holder, _switcher
		 * and action entries are interleaved in alphabetical order.
		 */
		public static final int bookstore_order_details_bottom_switcher = 2131364190;
		public static final int bookstore_order_details_buy_again = 2131364191;
		public static final int bookstore_order_details_cancel_order = 2131364192;
		public static final int bookstore_order_details_complete_bug_again = 2131364193;
		public static final int bookstore_order_details_complete_holder = 2131364194;
		public static final int bookstore_order_details_confirm_receipt = 2131364195;
		public static final int bookstore_order_details_immediate_payment = 2131364196;
		public static final int bookstore_order_details_monitor = 2131364197;
		public static final int bookstore_order_details_pay_success_holder = 2131364198;
		public static final int bookstore_order_details_pay_wait_time = 2131364199;
		public static final int bookstore_order_details_pay_wait_time_holder = 2131364200;
		public static final int bookstore_order_details_refund = 2131364201;
		public static final int bookstore_order_details_reload = 2131364202;
		public static final int bookstore_order_details_share = 2131364203;
		public static final int bookstore_order_details_status = 2131364204;
		public static final int bookstore_order_details_switcher = 2131364205;
		public static final int bookstore_order_details_view_invoice = 2131364206;
		public static final int bookstore_order_details_view_logistics = 2131364207;
		public static final int bookstore_order_details_wait_pay_holder = 2131364208;
		public static final int bookstore_order_details_wait_receive_buy_again = 2131364209;
		public static final int bookstore_order_details_wait_receive_holder = 2131364210;
		public static final int bookstore_order_details_wait_receive_refund = 2131364211;
		public static final int bookstore_order_remark = 2131364212;
		/**
		 * bookstore_pay_order_ entries occupy 2131364213 through 2131364229. Each _switcher or
		 * _holder name differs from its neighbours only by suffix, so an autocomplete slip picks a
		 * valid but different constant without any compile error.
		 */
		public static final int bookstore_pay_order_back = 2131364213;
		public static final int bookstore_pay_order_city = 2131364214;
		public static final int bookstore_pay_order_city_holder = 2131364215;
		public static final int bookstore_pay_order_default = 2131364216;
		public static final int bookstore_pay_order_discount_amount = 2131364217;
		public static final int bookstore_pay_order_goods_price = 2131364218;
		public static final int bookstore_pay_order_location = 2131364219;
		public static final int bookstore_pay_order_location_switcher = 2131364220;
		public static final int bookstore_pay_order_monitor = 2131364221;
		public static final int bookstore_pay_order_notification = 2131364222;
		public static final int bookstore_pay_order_personal_name = 2131364223;
		public static final int bookstore_pay_order_personal_phone = 2131364224;
		public static final int bookstore_pay_order_reload = 2131364225;
		public static final int bookstore_pay_order_shipping_fee = 2131364226;
		public static final int bookstore_pay_order_shopping_cost = 2131364227;
		public static final int bookstore_pay_order_switcher = 2131364228;
		public static final int bookstore_pay_order_total_amount = 2131364229;
		public static final int bookstore_pay_success_back = 2131364230;
		public static final int bookstore_pay_success_back_home = 2131364231;
		public static final int bookstore_pay_success_monitor = 2131364232;
		public static final int bookstore_pay_success_scroll_view = 2131364233;
		public static final int bookstore_pay_success_status_bar = 2131364234;
		public static final int bookstore_pay_success_title = 2131364235;
		public static final int bookstore_pay_success_top_bar = 2131364236;
		public static final int bookstore_pay_success_view_order = 2131364237;
		/**
		 * The bookstore_poster_ names repeat several book_poster_ suffixes, such as _qrcode, _save
		 * and _cite_footer, under a different prefix. For example, book_poster_qrcode is
		 * 2131364014 and bookstore_poster_qrcode is 2131364245.
		 */
		public static final int bookstore_poster_book_cover = 2131364238;
		public static final int bookstore_poster_book_name = 2131364239;
		public static final int bookstore_poster_book_price = 2131364240;
		public static final int bookstore_poster_cancel = 2131364241;
		public static final int bookstore_poster_cite_footer = 2131364242;
		public static final int bookstore_poster_friend = 2131364243;
		public static final int bookstore_poster_qq = 2131364244;
		public static final int bookstore_poster_qrcode = 2131364245;
		public static final int bookstore_poster_save = 2131364246;
		public static final int bookstore_poster_wechat = 2131364247;
		public static final int bookstore_shipping_address_back = 2131364248;
		/**
		 * The bookstore_shopping_card_ entries run from 2131364249 to 2131364267. They are
		 * followed by bookstore_shopping_cart_holder at 2131364268, whose spelling ends in cart
		 * rather than card; the two names are separate constants.
		 */
		public static final int bookstore_shopping_card_address = 2131364249;
		public static final int bookstore_shopping_card_address_holder = 2131364250;
		public static final int bookstore_shopping_card_address_view = 2131364251;
		public static final int bookstore_shopping_card_back = 2131364252;
		public static final int bookstore_shopping_card_bottom = 2131364253;
		public static final int bookstore_shopping_card_bottom_switcher = 2131364254;
		public static final int bookstore_shopping_card_check_total_box = 2131364255;
		public static final int bookstore_shopping_card_delete = 2131364256;
		public static final int bookstore_shopping_card_delete_all = 2131364257;
		public static final int bookstore_shopping_card_go_settle = 2131364258;
		public static final int bookstore_shopping_card_manage = 2131364259;
		public static final int bookstore_shopping_card_manage_switcher = 2131364260;
		public static final int bookstore_shopping_card_more = 2131364261;
		public static final int bookstore_shopping_card_move_to_favourite = 2131364262;
		public static final int bookstore_shopping_card_num = 2131364263;
		public static final int bookstore_shopping_card_reload = 2131364264;
		public static final int bookstore_shopping_card_switcher = 2131364265;
		public static final int bookstore_shopping_card_total_price = 2131364266;
		public static final int bookstore_shopping_card_total_price_tips = 2131364267;
		public static final int bookstore_shopping_cart_holder = 2131364268;
		/**
		 * bookstore_submit_order and bookstore_subs_classify_content take adjacent values,
		 * 2131364269 and 2131364270, because their spellings sort next to each other. Likewise
		 * bookstore_wechat_pay, at 2131364271, is adjacent in number to the earlier payment
		 * entries only through ordering.
		 */
		public static final int bookstore_submit_order = 2131364269;
		public static final int bookstore_subs_classify_content = 2131364270;
		public static final int bookstore_wechat_pay = 2131364271;
		/**
		 * bottom holds the highest value in the table, 2131364272. Any new entry added in name
		 * order after it would need a value above this to keep the strict rise that the rest of
		 * the table follows.
		 */
		public static final int bottom = 2131364272;
	}
}
