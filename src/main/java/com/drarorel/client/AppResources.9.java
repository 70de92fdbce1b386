package com.drarorel.client;

/**
 * Every constant here is a public static final int, so javac copies its value into each class that
 * reads it. Changing a value without recompiling those classes leaves them holding the old number.
 */
public final class AppResources {

	/**
	 * Values in this class are distinct and strictly increasing in declaration order, and the
	 * names are in alphabetical order. The numbering has gaps, so a value cannot be found by
	 * counting lines. For example, icon_issn is 2131233356 and the next entry is 2131233360.
	 */
	public static final class drawable {
		/**
		 * The jump from 2131233302 to 2131233305 means no name here holds 2131233303 or
		 * 2131233304. Code that loops over a numeric range of these values would reach numbers
		 * that have no name in this class.
		 */
		public static final int icon_honorary_funding = 2131233302;
		public static final int icon_hot_author_more = 2131233305;
		public static final int icon_image_browser_down = 2131233306;
		public static final int icon_image_browser_finish = 2131233307;
		public static final int icon_in_progress = 2131233308;
		/**
		 * The 21 incentive icons have consecutive values, with icon_incentive_01 = 2131233309
		 * through icon_incentive_21 = 2131233329. The value equals 2131233309 + (n - 1), so
		 * icon_incentive_05 is 2131233313. Arithmetic that depends on this holds only while no
		 * entry is inserted between them.
		 */
		public static final int icon_incentive_01 = 2131233309;
		public static final int icon_incentive_02 = 2131233310;
		public static final int icon_incentive_03 = 2131233311;
		public static final int icon_incentive_04 = 2131233312;
		public static final int icon_incentive_05 = 2131233313;
		public static final int icon_incentive_06 = 2131233314;
		public static final int icon_incentive_07 = 2131233315;
		public static final int icon_incentive_08 = 2131233316;
		public static final int icon_incentive_09 = 2131233317;
		public static final int icon_incentive_10 = 2131233318;
		public static final int icon_incentive_11 = 2131233319;
		public static final int icon_incentive_12 = 2131233320;
		public static final int icon_incentive_13 = 2131233321;
		public static final int icon_incentive_14 = 2131233322;
		public static final int icon_incentive_15 = 2131233323;
		public static final int icon_incentive_16 = 2131233324;
		public static final int icon_incentive_17 = 2131233325;
		public static final int icon_incentive_18 = 2131233326;
		public static final int icon_incentive_19 = 2131233327;
		public static final int icon_incentive_20 = 2131233328;
		public static final int icon_incentive_21 = 2131233329;
		/**
		 * The exchange types start at 1, not 0, and run consecutively from 2131233330 to
		 * 2131233333. A zero-based index would need an offset of 2131233330 - 1 to land on these
		 * values.
		 */
		public static final int icon_incentive_exchange_type_1 = 2131233330;
		public static final int icon_incentive_exchange_type_2 = 2131233331;
		public static final int icon_incentive_exchange_type_3 = 2131233332;
		public static final int icon_incentive_exchange_type_4 = 2131233333;
		public static final int icon_inspection_delete = 2131233334;
		public static final int icon_inspection_invoice = 2131233335;
		/**
		 * The six inspection pics run from 2131233336 to 2131233341, so pic n equals 2131233335 +
		 * n.
		 */
		public static final int icon_inspection_pic1 = 2131233336;
		public static final int icon_inspection_pic2 = 2131233337;
		public static final int icon_inspection_pic3 = 2131233338;
		public static final int icon_inspection_pic4 = 2131233339;
		public static final int icon_inspection_pic5 = 2131233340;
		public static final int icon_inspection_pic6 = 2131233341;
		public static final int icon_instant_alipay = 2131233342;
		public static final int icon_instant_arrow = 2131233343;
		public static final int icon_instant_balance = 2131233344;
		public static final int icon_instant_close = 2131233345;
		public static final int icon_instant_wechat = 2131233346;
		public static final int icon_int_similar_literature = 2131233347;
		public static final int icon_integral_record_tips = 2131233348;
		public static final int icon_interest_edit = 2131233349;
		public static final int icon_interest_save = 2131233350;
		public static final int icon_invoice_plus = 2131233351;
		public static final int icon_invoice_remove = 2131233352;
		public static final int icon_invoice_submit_success = 2131233353;
		public static final int icon_ip_check_notice = 2131233354;
		public static final int icon_ip_no_relation = 2131233355;
		public static final int icon_issn = 2131233356;
		/**
		 * These are ordered alphabetically by the spelled-out number, not by its numeric value.
		 * eight is 2131233360 and eighteen is 2131233361, while five comes later at 2131233364. A
		 * font size cannot be mapped to its icon by adding an offset; it needs an explicit lookup
		 * by name.
		 */
		public static final int icon_item_font_eight = 2131233360;
		public static final int icon_item_font_eighteen = 2131233361;
		public static final int icon_item_font_eleven = 2131233362;
		public static final int icon_item_font_fifteen = 2131233363;
		public static final int icon_item_font_five = 2131233364;
		public static final int icon_item_font_fourteen = 2131233365;
		public static final int icon_item_font_nine = 2131233366;
		public static final int icon_item_font_nineteen = 2131233367;
		public static final int icon_item_font_seven = 2131233368;
		public static final int icon_item_font_seventeen = 2131233369;
		public static final int icon_item_font_six = 2131233370;
		public static final int icon_item_font_sixteen = 2131233371;
		public static final int icon_item_font_ten = 2131233372;
		public static final int icon_item_font_thirteen = 2131233373;
		public static final int icon_item_font_twelve = 2131233374;
		/**
		 * The value jumps from 2131233374 to 2131233381, so the six values between them have no
		 * name in this class.
		 */
		public static final int icon_item_subs_c = 2131233381;
		public static final int icon_item_subs_n = 2131233382;
		public static final int icon_journal_catalog_focus2 = 2131233389;
		public static final int icon_journal_catalog_focused2 = 2131233390;
		public static final int icon_journal_catalog_wangqi = 2131233391;
		public static final int icon_journal_info = 2131233392;
		public static final int icon_journal_organization = 2131233393;
		public static final int icon_journal_period_bg = 2131233394;
		public static final int icon_journal_support = 2131233395;
		public static final int icon_journal_update_remind_arrow = 2131233396;
		public static final int icon_language = 2131233397;
		public static final int icon_left_arrow = 2131233398;
		public static final int icon_local_history = 2131233407;
		public static final int icon_lock = 2131233408;
		public static final int icon_login_sina = 2131233409;
		public static final int icon_login_tencent = 2131233410;
		public static final int icon_login_wechat = 2131233411;
		public static final int icon_logout_account_bg = 2131233412;
		public static final int icon_logout_attention = 2131233413;
		public static final int icon_logout_warning = 2131233414;
		public static final int icon_logout_warning_small = 2131233415;
		public static final int icon_lose_interest = 2131233416;
		public static final int icon_mark_unit = 2131233418;
		public static final int icon_marker = 2131233419;
		public static final int icon_marks_end = 2131233420;
		public static final int icon_marks_start = 2131233421;
		public static final int icon_micro_audio_audition_white = 2131233422;
		public static final int icon_micro_audio_bookshelf = 2131233423;
		/**
		 * The eight play icons run from 2131233424 to 2131233431 with no gaps. play_0n therefore
		 * equals 2131233423 + n.
		 */
		public static final int icon_micro_audio_play_01 = 2131233424;
		public static final int icon_micro_audio_play_02 = 2131233425;
		public static final int icon_micro_audio_play_03 = 2131233426;
		public static final int icon_micro_audio_play_04 = 2131233427;
		public static final int icon_micro_audio_play_05 = 2131233428;
		public static final int icon_micro_audio_play_06 = 2131233429;
		public static final int icon_micro_audio_play_07 = 2131233430;
		public static final int icon_micro_audio_play_08 = 2131233431;
		public static final int icon_micro_audio_view_count = 2131233432;
		public static final int icon_micro_catalog_arrow = 2131233433;
		/**
		 * The name suffixes skip 05, 16 and 17, but the values do not. icon_micro_home_04 is
		 * 2131233438 and icon_micro_home_06 is 2131233439. From 06 on, the suffix is no longer a
		 * fixed offset from the value. For example, 34 maps to 2131233465, which is 2131233434 +
		 * 31.
		 */
		public static final int icon_micro_home_00 = 2131233434;
		public static final int icon_micro_home_01 = 2131233435;
		public static final int icon_micro_home_02 = 2131233436;
		public static final int icon_micro_home_03 = 2131233437;
		public static final int icon_micro_home_04 = 2131233438;
		public static final int icon_micro_home_06 = 2131233439;
		public static final int icon_micro_home_07 = 2131233440;
		public static final int icon_micro_home_08 = 2131233441;
		public static final int icon_micro_home_09 = 2131233442;
		public static final int icon_micro_home_10 = 2131233443;
		public static final int icon_micro_home_11 = 2131233444;
		public static final int icon_micro_home_12 = 2131233445;
		public static final int icon_micro_home_13 = 2131233446;
		public static final int icon_micro_home_14 = 2131233447;
		public static final int icon_micro_home_15 = 2131233448;
		public static final int icon_micro_home_18 = 2131233449;
		public static final int icon_micro_home_19 = 2131233450;
		public static final int icon_micro_home_20 = 2131233451;
		public static final int icon_micro_home_21 = 2131233452;
		public static final int icon_micro_home_22 = 2131233453;
		public static final int icon_micro_home_23 = 2131233454;
		public static final int icon_micro_home_24 = 2131233455;
		public static final int icon_micro_home_25 = 2131233456;
		public static final int icon_micro_home_26 = 2131233457;
		public static final int icon_micro_home_27 = 2131233458;
		public static final int icon_micro_home_28 = 2131233459;
		public static final int icon_micro_home_29 = 2131233460;
		public static final int icon_micro_home_30 = 2131233461;
		public static final int icon_micro_home_31 = 2131233462;
		public static final int icon_micro_home_32 = 2131233463;
		public static final int icon_micro_home_33 = 2131233464;
		public static final int icon_micro_home_34 = 2131233465;
		public static final int icon_micro_new = 2131233466;
		public static final int icon_micro_search_del = 2131233467;
		public static final int icon_micro_search_empty = 2131233468;
		public static final int icon_micro_video_back = 2131233469;
		public static final int icon_micro_video_collect = 2131233470;
		public static final int icon_micro_video_pause = 2131233471;
		public static final int icon_micro_video_play = 2131233472;
		public static final int icon_micro_video_play_white = 2131233473;
		public static final int icon_micro_video_share = 2131233474;
		public static final int icon_micro_vip_free_listen = 2131233475;
		public static final int icon_mix_search_arrow_suc = 2131233476;
		public static final int icon_mix_search_arrow_unc = 2131233477;
		public static final int icon_modify_interest_areas = 2131233478;
		public static final int icon_modify_interest_word = 2131233479;
		public static final int icon_more = 2131233480;
		public static final int icon_more_dark = 2131233481;
		public static final int icon_more_notice = 2131233483;
		public static final int icon_more_white = 2131233484;
		public static final int icon_msg_read = 2131233485;
		/**
		 * The value jumps from 2131233485 to 2131233501, so the fifteen values between them have
		 * no name in this class.
		 */
		public static final int icon_my_homepage = 2131233501;
		public static final int icon_name = 2131233502;
		public static final int icon_new = 2131233503;
		public static final int icon_new_home_ai_read = 2131233504;
		public static final int icon_new_home_download = 2131233505;
		public static final int icon_new_home_focus_gens_point = 2131233506;
		public static final int icon_new_home_indicator1 = 2131233507;
		public static final int icon_new_home_indicator2 = 2131233508;
		public static final int icon_new_home_libs_add_collect = 2131233509;
		public static final int icon_new_home_libs_collected = 2131233510;
		public static final int icon_new_home_libs_more = 2131233511;
		public static final int icon_new_home_scan = 2131233512;
		public static final int icon_new_home_time = 2131233513;
		public static final int icon_new_home_tools_aigc = 2131233514;
		public static final int icon_new_home_tools_cnki_ai = 2131233515;
		public static final int icon_new_home_tools_fyzs = 2131233516;
		public static final int icon_new_home_tools_grcc = 2131233517;
		public static final int icon_new_home_tools_ssx = 2131233518;
		public static final int icon_new_home_tools_wxzs = 2131233519;
		public static final int icon_new_home_tools_xsqb = 2131233520;
		public static final int icon_new_home_tools_znjs = 2131233521;
		public static final int icon_new_home_tools_znxz = 2131233522;
		public static final int icon_new_home_tools_zwh = 2131233523;
		public static final int icon_no_data = 2131233525;
		public static final int icon_no_files = 2131233526;
		public static final int icon_no_inspection = 2131233527;
		public static final int icon_node_aigc = 2131233528;
		public static final int icon_node_article_more = 2131233529;
		/**
		 * Only suffixes 00 and 01 exist, at 2131233530 and 2131233531. An index of 2 or more would
		 * produce 2131233532, which is icon_node_caj.
		 */
		public static final int icon_node_book_point_00 = 2131233530;
		public static final int icon_node_book_point_01 = 2131233531;
		public static final int icon_node_caj = 2131233532;
		public static final int icon_node_check = 2131233533;
		public static final int icon_node_epb = 2131233534;
		public static final int icon_node_focus_hover = 2131233535;
		public static final int icon_node_focus_press = 2131233536;
		public static final int icon_node_more_bookshelf = 2131233537;
		public static final int icon_node_more_home = 2131233538;
		public static final int icon_node_more_search = 2131233539;
		public static final int icon_node_next = 2131233540;
		public static final int icon_node_notice = 2131233541;
		public static final int icon_node_open = 2131233542;
		public static final int icon_node_pay_bs = 2131233543;
		public static final int icon_node_pay_cd = 2131233544;
		public static final int icon_node_pay_qk = 2131233545;
		public static final int icon_node_pdf = 2131233546;
		public static final int icon_node_recommend = 2131233547;
		public static final int icon_node_recommend_01 = 2131233548;
		public static final int icon_node_sumup = 2131233549;
		public static final int icon_node_view = 2131233550;
		public static final int icon_node_word = 2131233551;
		public static final int icon_note_con = 2131233552;
		public static final int icon_note_doc = 2131233554;
		public static final int icon_note_index = 2131233555;
		public static final int icon_note_jou = 2131233556;
		public static final int icon_note_mas = 2131233557;
		public static final int icon_note_new = 2131233558;
		public static final int icon_note_pencil = 2131233560;
		public static final int icon_note_share = 2131233561;
		public static final int icon_note_share_cite_finis = 2131233562;
		public static final int icon_note_share_cite_start = 2131233563;
		public static final int icon_note_share_friend = 2131233564;
		public static final int icon_note_share_paper = 2131233565;
		public static final int icon_note_share_qq = 2131233566;
		public static final int icon_note_share_save = 2131233567;
		public static final int icon_note_share_wechat = 2131233568;
		public static final int icon_note_share_weibo = 2131233569;
		public static final int icon_note_share_zone = 2131233570;
		public static final int icon_notice = 2131233571;
		public static final int icon_notice_gens_expire = 2131233572;
		public static final int icon_notice_gens_expire_soon = 2131233573;
		public static final int icon_notice_mark = 2131233574;
		public static final int icon_notice_no_media = 2131233575;
		public static final int icon_num_checked = 2131233576;
		public static final int icon_nums_delete = 2131233577;
		public static final int icon_often_use = 2131233578;
		public static final int icon_open_academic_desc = 2131233579;
		public static final int icon_open_cnki_account = 2131233580;
		public static final int icon_open_cnki_number_cover = 2131233581;
		public static final int icon_open_gens = 2131233582;
		public static final int icon_open_oversea_vip_01 = 2131233583;
		public static final int icon_open_sis_01 = 2131233584;
		public static final int icon_open_sis_record = 2131233585;
		/**
		 * The suffixes run 01, 02, 05 to 10, 14 and 21, while the values are consecutive from
		 * 2131233586 to 2131233595. icon_open_vip_14 is 2131233594, not 2131233586 + 13.
		 */
		public static final int icon_open_vip_01 = 2131233586;
		public static final int icon_open_vip_02 = 2131233587;
		public static final int icon_open_vip_05 = 2131233588;
		public static final int icon_open_vip_06 = 2131233589;
		public static final int icon_open_vip_07 = 2131233590;
		public static final int icon_open_vip_08 = 2131233591;
		public static final int icon_open_vip_09 = 2131233592;
		public static final int icon_open_vip_10 = 2131233593;
		public static final int icon_open_vip_14 = 2131233594;
		public static final int icon_open_vip_21 = 2131233595;
		public static final int icon_open_vip_left_checked = 2131233596;
		public static final int icon_open_vip_middle_checked = 2131233597;
		public static final int icon_open_vip_more_01 = 2131233598;
		public static final int icon_open_vip_more_02 = 2131233599;
		public static final int icon_open_vip_more_03 = 2131233600;
		public static final int icon_open_vip_right_checked = 2131233601;
		/**
		 * Suffix 03 is absent, but the values continue without a gap. icon_order_details_02 is
		 * 2131233603 and icon_order_details_04 is 2131233604.
		 */
		public static final int icon_order_details_01 = 2131233602;
		public static final int icon_order_details_02 = 2131233603;
		public static final int icon_order_details_04 = 2131233604;
		public static final int icon_order_details_05 = 2131233605;
		public static final int icon_order_details_06 = 2131233606;
		public static final int icon_order_details_07 = 2131233607;
		public static final int icon_order_details_08 = 2131233608;
		/**
		 * Each step has a plain name and an _n name with adjacent values, for example 2131233609
		 * and 2131233610. Only the sign step has no _n counterpart.
		 */
		public static final int icon_order_details_dispatching = 2131233609;
		public static final int icon_order_details_dispatching_n = 2131233610;
		public static final int icon_order_details_in_transit = 2131233611;
		public static final int icon_order_details_in_transit_n = 2131233612;
		public static final int icon_order_details_lanshou = 2131233613;
		public static final int icon_order_details_lanshou_n = 2131233614;
		public static final int icon_order_details_ordered = 2131233615;
		public static final int icon_order_details_ordered_n = 2131233616;
		public static final int icon_order_details_sign = 2131233617;
		public static final int icon_org_ip = 2131233618;
		public static final int icon_org_outside_school = 2131233619;
		public static final int icon_org_pwd = 2131233620;
		public static final int icon_org_question = 2131233621;
		public static final int icon_organization = 2131233622;
		public static final int icon_organization_name = 2131233623;
		/**
		 * Suffix 06 is absent, yet 05 is 2131233629 and 07 is 2131233630. The value equals
		 * 2131233624 + n only up to 05, and 2131233623 + n from 07 on.
		 */
		public static final int icon_oversea_00 = 2131233624;
		public static final int icon_oversea_01 = 2131233625;
		public static final int icon_oversea_02 = 2131233626;
		public static final int icon_oversea_03 = 2131233627;
		public static final int icon_oversea_04 = 2131233628;
		public static final int icon_oversea_05 = 2131233629;
		public static final int icon_oversea_07 = 2131233630;
		public static final int icon_oversea_08 = 2131233631;
		public static final int icon_oversea_09 = 2131233632;
		public static final int icon_oversea_10 = 2131233633;
		public static final int icon_oversea_11 = 2131233634;
		public static final int icon_oversea_12 = 2131233635;
		public static final int icon_oversea_13 = 2131233636;
		public static final int icon_oversea_14 = 2131233637;
		public static final int icon_oversea_15 = 2131233638;
		public static final int icon_oversea_16 = 2131233639;
		public static final int icon_oversea_pay_ali = 2131233640;
		public static final int icon_oversea_pay_paypal = 2131233641;
		public static final int icon_oversea_pay_wechat = 2131233642;
		/**
		 * The four recharge icons are consecutive from 2131233643 to 2131233646, so recharge_0n
		 * equals 2131233642 + n.
		 */
		public static final int icon_oversea_recharge_01 = 2131233643;
		public static final int icon_oversea_recharge_02 = 2131233644;
		public static final int icon_oversea_recharge_03 = 2131233645;
		public static final int icon_oversea_recharge_04 = 2131233646;
		/**
		 * The four vip icons are consecutive from 2131233647 to 2131233650, so vip_0n equals
		 * 2131233646 + n.
		 */
		public static final int icon_oversea_vip_01 = 2131233647;
		public static final int icon_oversea_vip_02 = 2131233648;
		public static final int icon_oversea_vip_03 = 2131233649;
		public static final int icon_oversea_vip_04 = 2131233650;
		public static final int icon_paper_count = 2131233651;
		public static final int icon_paper_upload_refresh = 2131233652;
		public static final int icon_partner = 2131233653;
		public static final int icon_pay_arrow = 2131233654;
		public static final int icon_pay_back = 2131233655;
		public static final int icon_pay_check = 2131233656;
		public static final int icon_pay_open = 2131233657;
		public static final int icon_pay_open_01 = 2131233658;
		public static final int icon_pay_peak_01 = 2131233659;
		public static final int icon_pay_success = 2131233660;
		public static final int icon_pay_undo = 2131233661;
		public static final int icon_pay_wallet = 2131233662;
		public static final int icon_payment_center_thumbnail = 2131233663;
		public static final int icon_pdf = 2131233664;
		public static final int icon_pen = 2131233665;
		public static final int icon_personal_center_25 = 2131233666;
		public static final int icon_plain_close = 2131233667;
		public static final int icon_plain_collected = 2131233668;
		public static final int icon_plain_like = 2131233669;
		public static final int icon_plain_liked = 2131233670;
		public static final int icon_plain_view = 2131233671;
		public static final int icon_play_audio = 2131233672;
		public static final int icon_play_grey = 2131233673;
		public static final int icon_player_audio_ctrl_forward = 2131233674;
		public static final int icon_player_audio_ctrl_last_c = 2131233675;
		public static final int icon_player_audio_ctrl_last_n = 2131233676;
		public static final int icon_player_audio_ctrl_next_c = 2131233677;
		public static final int icon_player_audio_ctrl_next_n = 2131233678;
		public static final int icon_player_audio_ctrl_pause = 2131233679;
		public static final int icon_player_audio_ctrl_play = 2131233680;
		public static final int icon_player_audio_ctrl_rewind = 2131233681;
		public static final int icon_player_video_ctrl_cross_screen = 2131233682;
		public static final int icon_player_video_ctrl_pause = 2131233683;
		public static final int icon_player_video_ctrl_play = 2131233684;
		public static final int icon_player_video_ctrl_vertical_screen = 2131233685;
		public static final int icon_playing_blue = 2131233686;
		public static final int icon_poor_quality = 2131233687;
		/**
		 * The value jumps from 2131233687 to 2131233692, so no name here holds the four values in
		 * between.
		 */
		public static final int icon_portrait_play = 2131233692;
		/**
		 * Only 00 and 01 are defined, at 2131233693 and 2131233694. Incrementing past 01 gives
		 * icon_ppt at 2131233695.
		 */
		public static final int icon_pot_ads_00 = 2131233693;
		public static final int icon_pot_ads_01 = 2131233694;
		public static final int icon_ppt = 2131233695;
		public static final int icon_praise_micro_video = 2131233696;
		public static final int icon_praise_n = 2131233697;
		public static final int icon_praise_small_n = 2131233698;
		public static final int icon_praise_small_y = 2131233699;
		public static final int icon_praise_y = 2131233700;
		public static final int icon_privacy_store = 2131233702;
		public static final int icon_private = 2131233703;
		public static final int icon_program_pause = 2131233704;
		public static final int icon_program_play = 2131233705;
		public static final int icon_public_plain_add_pic = 2131233708;
		public static final int icon_publish_period = 2131233709;
		public static final int icon_punch_calendar_left_arrow = 2131233710;
		public static final int icon_punch_calendar_right_arrow = 2131233711;
		public static final int icon_purchased_video = 2131233712;
		public static final int icon_purple_rect = 2131233713;
		public static final int icon_quote = 2131233714;
		public static final int icon_reader_article = 2131233715;
		public static final int icon_reader_ctx_cite = 2131233716;
		public static final int icon_reader_ctx_foot = 2131233717;
		public static final int icon_reader_more_ai = 2131233718;
		public static final int icon_reader_more_friend = 2131233719;
		public static final int icon_reader_more_mark = 2131233720;
		public static final int icon_reader_more_move = 2131233721;
		public static final int icon_reader_more_poster = 2131233722;
		public static final int icon_reader_more_qq = 2131233723;
		public static final int icon_reader_more_search = 2131233724;
		public static final int icon_reader_more_wechat = 2131233725;
		public static final int icon_reader_more_weibo = 2131233726;
		public static final int icon_reader_share = 2131233727;
		public static final int icon_recall = 2131233728;
		public static final int icon_receive_coupon = 2131233729;
		public static final int icon_receive_coupon_bottom = 2131233730;
		public static final int icon_receive_coupon_tip = 2131233731;
		public static final int icon_receive_coupon_top = 2131233732;
		public static final int icon_recommend_book = 2131233733;
		public static final int icon_recommend_collapse = 2131233734;
		public static final int icon_recommend_more = 2131233735;
		/**
		 * The suffixes are 01, 03 and 04 with consecutive values from 2131233736 to 2131233738, so
		 * icon_recommend_pager_03 is 2131233737. The related 05 entry is spelled paper, not pager,
		 * and sorts separately at 2131233754.
		 */
		public static final int icon_recommend_pager_01 = 2131233736;
		public static final int icon_recommend_pager_03 = 2131233737;
		public static final int icon_recommend_pager_04 = 2131233738;
		public static final int icon_recommend_pager_collect = 2131233739;
		public static final int icon_recommend_pager_collect_s = 2131233740;
		public static final int icon_recommend_pager_comment = 2131233741;
		public static final int icon_recommend_pager_follow = 2131233742;
		public static final int icon_recommend_pager_pdf = 2131233743;
		public static final int icon_recommend_pager_play_count = 2131233744;
		public static final int icon_recommend_pager_ppt = 2131233745;
		public static final int icon_recommend_pager_praise = 2131233746;
		public static final int icon_recommend_pager_praise_n = 2131233747;
		public static final int icon_recommend_pager_praise_s = 2131233748;
		public static final int icon_recommend_pager_share = 2131233749;
		public static final int icon_recommend_pager_share_s = 2131233750;
		public static final int icon_recommend_pager_view_count = 2131233751;
		public static final int icon_recommend_pager_view_count1 = 2131233752;
		public static final int icon_recommend_pager_word = 2131233753;
		public static final int icon_recommend_paper_05 = 2131233754;
		public static final int icon_red_dot = 2131233755;
		public static final int icon_red_lock = 2131233756;
		public static final int icon_red_rect = 2131233757;
		public static final int icon_reference_count = 2131233758;
		public static final int icon_refresh = 2131233759;
		public static final int icon_refresh_purple = 2131233760;
		/**
		 * This is the highest value in the class. Any constant added after it in alphabetical
		 * order needs a larger value to keep declaration order and value order the same.
		 */
		public static final int icon_register_agree_default = 2131233761;
		public static final int icon_register_agree_select = 2131233762;
	}
}
