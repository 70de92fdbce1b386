package com.drarorel.client;

/**
 * Generated resource identifiers.
 */
public final class AppResources {
	/** Drawable resource identifiers. */
	public static final class drawable {
		/**
		 * The largest value shown here is 2131234763, which leaves 2147483647 - 2131234763 =
		 * 16248884 before Integer.MAX_VALUE. Adding an offset of that size or more to one of these
		 * values wraps to a negative int.
		 */
		public static final int item_recharge_bg_select = 2131234210;

		public static final int item_vertical_divider = 2131234211;

		public static final int item_vertical_line_divider = 2131234212;

		public static final int j_bg_guide = 2131234213;

		public static final int j_bg_guide2 = 2131234214;

		public static final int j_bg_guide_small = 2131234215;

		public static final int journal_bg = 2131234216;

		public static final int journal_bookshelf_lv = 2131234217;

		public static final int journal_common_icon = 2131234218;

		public static final int journal_cover_shade = 2131234219;

		public static final int journal_focus_no = 2131234220;

		public static final int journal_focus_ok = 2131234221;

		public static final int journal_home = 2131234222;

		public static final int journal_info = 2131234223;

		public static final int journal_more = 2131234224;

		public static final int journal_rank_001_bg = 2131234225;

		public static final int journal_rank_002_bg = 2131234226;

		public static final int journal_rank_003_bg = 2131234227;

		public static final int journal_support = 2131234228;

		public static final int kdh_corner_icon = 2131234229;

		public static final int last_read_delete_icon = 2131234230;

		public static final int layer_tab_work_indicator = 2131234231;

		public static final int layout_divider_vertical = 2131234232;

		/**
		 * The numbers are not contiguous. layout_divider_vertical is 2131234232 and the next name
		 * is 2131234237, so adding one to a value does not give the neighbouring name. Refer to
		 * each entry by its field, never by arithmetic on another.
		 */
		public static final int litera_detail_widget_bg_tab = 2131234237;

		public static final int manage_delete_icon = 2131234238;

		/**
		 * Here the jump from manage_delete_icon at 2131234238 to 2131234282 is 44, another reason
		 * not to derive one value from another.
		 */
		public static final int mark_context = 2131234282;

		public static final int media_bg_progress = 2131234293;

		public static final int micro_audio_play_swing = 2131234294;

		public static final int micro_publication_item = 2131234295;

		public static final int micro_video_cross_screen = 2131234296;

		public static final int micro_video_play = 2131234297;

		public static final int micro_video_seekbar = 2131234298;

		public static final int micro_video_verticle_screen = 2131234299;

		public static final int msg_center_listview_item_audio = 2131234303;

		public static final int msg_center_listview_item_bookstore = 2131234304;

		public static final int msg_center_listview_item_corpus = 2131234305;

		public static final int msg_center_listview_item_course = 2131234306;

		public static final int msg_center_listview_item_dictionary = 2131234307;

		public static final int msg_center_listview_item_journal = 2131234308;

		public static final int msg_center_listview_item_kc = 2131234309;

		public static final int msg_center_listview_item_litera = 2131234310;

		public static final int msg_center_listview_item_micro = 2131234311;

		public static final int msg_center_listview_item_newspaper = 2131234312;

		public static final int msg_center_listview_item_pinde = 2131234313;

		public static final int msg_center_listview_item_systemsgs = 2131234314;

		public static final int msg_center_notice_icon = 2131234315;

		/**
		 * The eight mtt_loading frames happen to hold consecutive values, 2131234326 through
		 * 2131234333. The next entry after them, net_first_more, is 2131234368. Code that loops
		 * over the frames by counting up from mtt_loading_01 depends on that run staying unbroken.
		 * Listing the eight fields explicitly does not.
		 */
		public static final int mtt_loading_01 = 2131234326;

		public static final int mtt_loading_02 = 2131234327;

		public static final int mtt_loading_03 = 2131234328;

		public static final int mtt_loading_04 = 2131234329;

		public static final int mtt_loading_05 = 2131234330;

		public static final int mtt_loading_06 = 2131234331;

		public static final int mtt_loading_07 = 2131234332;

		public static final int mtt_loading_08 = 2131234333;

		public static final int net_first_more = 2131234368;

		public static final int new_home_focus_academic_tag_select_bg = 2131234369;

		public static final int new_home_focus_academic_tag_unselect_bg = 2131234370;

		public static final int newspaper_collect_icon = 2131234371;

		public static final int newspaper_month_filter_check_icon = 2131234372;

		public static final int newspaper_more = 2131234373;

		public static final int nh_corner_icon = 2131234374;

		public static final int no_search_record_icon = 2131234375;

		public static final int pdf_corner_icon = 2131234397;

		public static final int pick_photo_bg = 2131234399;

		public static final int pick_photo_plus = 2131234400;

		public static final int pin_de_author_info_icon = 2131234401;

		public static final int pin_de_book_shadow = 2131234402;

		public static final int pin_de_catalog_icon = 2131234403;

		public static final int pin_de_collapse_icon = 2131234404;

		public static final int pin_de_cover_shadow = 2131234405;

		public static final int pin_de_expand_icon = 2131234406;

		public static final int pin_de_info_icon = 2131234407;

		public static final int pin_de_more_info_icon = 2131234408;

		public static final int pin_de_producer_info_icon = 2131234409;

		public static final int pin_de_publisher_info_icon = 2131234410;

		public static final int pin_de_recom_icon = 2131234411;

		public static final int pin_de_similar_icon = 2131234412;

		public static final int pin_de_support_device_icon = 2131234413;

		public static final int play_seekbar_icon = 2131234414;

		public static final int player_video_ctrl_btm_bg = 2131234415;

		public static final int player_video_ctrl_top_bg = 2131234416;

		public static final int progress_swipe_ctx = 2131234434;

		public static final int progress_white_circle_shape = 2131234435;

		public static final int publisher_sort_tag_divider = 2131234436;

		public static final int publisher_sort_tag_select_bg = 2131234437;

		public static final int publisher_sort_tag_unselect_bg = 2131234438;

		public static final int purchase_doctor_icon = 2131234439;

		public static final int purchase_master_icon = 2131234440;

		/**
		 * The name is used here exactly as declared. References must spell it the same way, with
		 * thirteen letters.
		 */
		public static final int qqqqqqqqqqqqq = 2131234442;

		public static final int rating_bar_drawable = 2131234443;

		public static final int rating_bar_full_empty = 2131234444;

		public static final int rating_bar_full_filled = 2131234445;

		public static final int read = 2131234446;

		public static final int recharge_cnkicard_check = 2131234468;

		public static final int recharge_intro_bg = 2131234469;

		public static final int recharge_other_amount_bg = 2131234470;

		public static final int repeat_dash_line = 2131234471;

		public static final int repeat_dash_line_vertical = 2131234472;

		public static final int rss_item_divider = 2131234476;

		public static final int scan_icon_scan_line = 2131234477;

		public static final int scholar = 2131234478;

		public static final int scholar_item_divider = 2131234479;

		public static final int search_base_filter_bar_bg = 2131234481;

		public static final int search_icon = 2131234482;

		public static final int search_line = 2131234483;

		public static final int search_publications_delete_icon = 2131234484;

		public static final int search_publications_search_icon = 2131234485;

		public static final int seek_bar_play_landscape = 2131234486;

		public static final int seek_bar_play_progress = 2131234487;

		public static final int seek_bar_play_thumb = 2131234488;

		/**
		 * Order follows characters, not numbers: "10" sorts before "7" because '1' comes before
		 * '7'. That is why seek_bar_thumb_size_10 (2131234491) is one below seek_bar_thumb_size_7
		 * (2131234492).
		 */
		public static final int seek_bar_thumb_size_10 = 2131234491;

		public static final int seek_bar_thumb_size_7 = 2131234492;

		public static final int seek_bar_ugc_play_progress = 2131234496;

		public static final int seek_bar_ugc_play_thumb = 2131234497;

		public static final int seekbar_ugc_reader = 2131234498;

		public static final int select_guide_cnki_account = 2131234499;

		public static final int select_register_agreement = 2131234500;

		public static final int select_writing_online_agreement = 2131234501;

		public static final int selector_4963f6_ffffff = 2131234502;

		public static final int selector_a585bb_4b0c77 = 2131234503;

		public static final int selector_aca_bzgz = 2131234504;

		public static final int selector_aca_hyrl = 2131234505;

		public static final int selector_aca_hyzb = 2131234506;

		public static final int selector_aca_tabs = 2131234507;

		public static final int selector_aca_zlsd = 2131234508;

		public static final int selector_aca_ztzl = 2131234509;

		public static final int selector_action_bar_collection = 2131234510;

		public static final int selector_add_video = 2131234511;

		public static final int selector_author_claim = 2131234512;

		public static final int selector_bookstore_classify_tab = 2131234513;

		public static final int selector_bookstore_home = 2131234514;

		public static final int selector_btn_exit_login = 2131234515;

		public static final int selector_cancel_order_submit = 2131234516;

		public static final int selector_classify_grid = 2131234517;

		public static final int selector_classify_list = 2131234518;

		public static final int selector_common = 2131234519;

		public static final int selector_ctx_dict_filter_unit = 2131234520;

		public static final int selector_done = 2131234521;

		public static final int selector_dot_dict_match_unit = 2131234522;

		public static final int selector_editor_list = 2131234523;

		public static final int selector_editor_list2 = 2131234524;

		public static final int selector_entry_back_unit = 2131234525;

		public static final int selector_entry_share_unit = 2131234526;

		public static final int selector_entry_sort_unit = 2131234527;

		public static final int selector_fcm_0500_title = 2131234528;

		public static final int selector_ff1227_cdcdcd_track_drawable = 2131234529;

		public static final int selector_first_publication = 2131234530;

		public static final int selector_guide_cnki_account_bg = 2131234531;

		public static final int selector_home_focus = 2131234532;

		public static final int selector_mix_search_arrow = 2131234535;

		public static final int selector_new_home_focus_academic = 2131234536;

		public static final int selector_open_norm_vip_left_text = 2131234537;

		public static final int selector_open_norm_vip_right_text = 2131234538;

		public static final int selector_open_vip_left_text = 2131234539;

		public static final int selector_open_vip_middle_text = 2131234540;

		public static final int selector_open_vip_right_text = 2131234541;

		public static final int selector_scr_dict_filter_unit = 2131234543;

		public static final int selector_station_hotspot = 2131234544;

		public static final int selector_station_institution = 2131234545;

		public static final int selector_station_journal = 2131234546;

		public static final int selector_station_meeting = 2131234547;

		public static final int selector_station_scholar = 2131234548;

		public static final int selector_tab_ai = 2131234549;

		public static final int selector_tab_book = 2131234550;

		public static final int selector_tab_find = 2131234551;

		public static final int selector_tab_home = 2131234552;

		public static final int selector_tab_rss_list = 2131234553;

		public static final int selector_tab_store_classify = 2131234554;

		public static final int selector_tab_store_home = 2131234555;

		public static final int selector_tab_store_mine = 2131234556;

		public static final int selector_tab_store_shopping_cart = 2131234557;

		public static final int selector_tab_sumup_search_left = 2131234558;

		public static final int selector_tab_sumup_search_right = 2131234559;

		public static final int selector_tab_user = 2131234560;

		public static final int selector_tab_vip = 2131234561;

		public static final int selector_todo = 2131234562;

		public static final int selector_txt_dict_filter_unit = 2131234563;

		public static final int selector_txt_dict_match_unit = 2131234564;

		public static final int selector_ugc_add_video = 2131234565;

		public static final int selector_unit_icon_pay = 2131234567;

		public static final int selector_unit_icon_period = 2131234568;

		public static final int selector_unit_item_period = 2131234569;

		public static final int selector_view_baby_blue = 2131234570;

		public static final int selector_view_baby_gren = 2131234571;

		public static final int selector_view_blue_dark = 2131234572;

		public static final int selector_view_blue_dark_clickable = 2131234573;

		public static final int selector_view_edf9ff_f4f9ff = 2131234574;

		public static final int selector_view_fawn_dark = 2131234575;

		public static final int selector_view_grey_blue = 2131234576;

		public static final int selector_view_grey_pure = 2131234577;

		public static final int selector_view_item_subs = 2131234578;

		public static final int selector_view_pale_blue = 2131234579;

		public static final int selector_view_pale_gren = 2131234580;

		public static final int selector_view_pure_blue = 2131234581;

		public static final int selector_view_pure_gray = 2131234582;

		public static final int selector_view_pure_gren = 2131234583;

		public static final int selector_view_skip_dark = 2131234584;

		public static final int selector_view_term_oran = 2131234585;

		public static final int selector_view_white_dark = 2131234586;

		public static final int selector_wenku_filter = 2131234587;

		public static final int selector_white_to_gray = 2131234588;

		public static final int shape_academic_open_vip = 2131234592;

		public static final int shape_academic_promotion_pay = 2131234593;

		public static final int shape_academic_promotion_unpay = 2131234594;

		public static final int shape_academic_shadow = 2131234595;

		/**
		 * A shorter name that is a prefix of a longer one sorts first. So shape_academic_shadow
		 * (2131234595) precedes shape_academic_shadow0 (2131234596) and shape_academic_shadow1
		 * (2131234597).
		 */
		public static final int shape_academic_shadow0 = 2131234596;

		public static final int shape_academic_shadow1 = 2131234597;

		public static final int shape_ai_dot_01 = 2131234598;

		public static final int shape_ai_dot_02 = 2131234599;

		public static final int shape_ai_dot_03 = 2131234600;

		public static final int shape_ai_sumup_scrollbar = 2131234601;

		public static final int shape_ai_sumup_track = 2131234602;

		public static final int shape_audio_window = 2131234603;

		public static final int shape_bg_f4f4f4_radius_10 = 2131234604;

		public static final int shape_bg_f_c0d7d0_s_daede7_c_06 = 2131234605;

		public static final int shape_bg_f_c3d0da_s_e0e9f0_c_06 = 2131234606;

		public static final int shape_bg_f_c8c8c8_s_ffffff_c_06 = 2131234607;

		public static final int shape_bg_f_ccf4f4fa = 2131234608;

		public static final int shape_bg_f_d8d5b9_s_edebda_c_06 = 2131234609;

		public static final int shape_bg_f_dec4d8_s_f8e6f4_c_06 = 2131234610;

		public static final int shape_bg_f_f0f0f0_s_f0f0f0_c_06 = 2131234611;

		public static final int shape_bg_f_ffffff_s_ffffff_c_06 = 2131234612;

		public static final int shape_bg_home_search = 2131234613;

		public static final int shape_bg_province = 2131234614;

		public static final int shape_bg_receive_success = 2131234615;

		/**
		 * Names with an s_ part and names with a solid_ part are separate fields with separate
		 * values. For example, shape_bg_s_ea291a_c_20 is 2131234632 and shape_bg_solid_ea291a_c_20
		 * is 2131234641. One cannot stand in for the other.
		 */
		public static final int shape_bg_s_00000000_c_35 = 2131234616;

		public static final int shape_bg_s_07c373_c_02 = 2131234617;

		public static final int shape_bg_s_19a06e_c_05 = 2131234618;

		public static final int shape_bg_s_1b66e6_c_02 = 2131234619;

		public static final int shape_bg_s_3251ea_c_3 = 2131234620;

		public static final int shape_bg_s_3e6edc_c_03 = 2131234621;

		public static final int shape_bg_s_51d7f4_c_02 = 2131234622;

		public static final int shape_bg_s_5a6eff_c_02 = 2131234623;

		public static final int shape_bg_s_6b52fe_c_08 = 2131234624;

		public static final int shape_bg_s_6b91f5_c_05 = 2131234625;

		public static final int shape_bg_s_c082ff_c_02 = 2131234626;

		public static final int shape_bg_s_c8c8c8_c_05 = 2131234627;

		public static final int shape_bg_s_c8c8c8_c_25 = 2131234628;

		public static final int shape_bg_s_c8c8c8_c_50 = 2131234629;

		public static final int shape_bg_s_d2d2d2_c_05 = 2131234630;

		public static final int shape_bg_s_e7e9fa_c_35 = 2131234631;

		public static final int shape_bg_s_ea291a_c_20 = 2131234632;

		public static final int shape_bg_s_eeeeee_c_03 = 2131234633;

		public static final int shape_bg_s_f2f5f5_c_03 = 2131234634;

		public static final int shape_bg_s_f3ac13_c_02 = 2131234635;

		public static final int shape_bg_s_ff7b10_c_50 = 2131234636;

		public static final int shape_bg_s_ffffff_c_35 = 2131234637;

		public static final int shape_bg_solid_486ce1_c_20 = 2131234638;

		public static final int shape_bg_solid_4aac34_c_20 = 2131234639;

		public static final int shape_bg_solid_ea291a_c_06 = 2131234640;

		public static final int shape_bg_solid_ea291a_c_20 = 2131234641;

		public static final int shape_bg_solid_ea291a_c_74 = 2131234642;

		public static final int shape_bg_solid_f4f4f4_r_12 = 2131234643;

		public static final int shape_bg_squareness_blue_solid_blue_stroke = 2131234644;

		public static final int shape_bg_squareness_edit = 2131234645;

		public static final int shape_bg_squareness_solid_f6f6f6_stroke_f6f6f6_radius_05 = 2131234646;

		public static final int shape_bg_squareness_solid_ffffff_stroke_658849 = 2131234647;

		public static final int shape_bg_squareness_text_white_solid = 2131234648;

		public static final int shape_bg_squareness_text_white_solid_999_stroke = 2131234649;

		public static final int shape_bg_squareness_text_white_solid_gray_stroke = 2131234650;

		public static final int shape_bg_squareness_text_white_solid_orange_stroke = 2131234651;

		public static final int shape_bg_stroke_6b52fe_c_10 = 2131234652;

		public static final int shape_bg_stroke_bde7e8_c_20 = 2131234653;

		public static final int shape_bg_stroke_bde7e8_c_9 = 2131234654;

		public static final int shape_bg_stroke_d2d2d2_corners_10dp = 2131234655;

		public static final int shape_bg_stroke_d8d8d8_solid_ffffff_corners_20dp = 2131234656;

		public static final int shape_bind_phone_btn = 2131234657;

		public static final int shape_black_point = 2131234658;

		public static final int shape_calendar_bg = 2131234661;

		public static final int shape_calendar_confirm = 2131234662;

		public static final int shape_category_nav_menu = 2131234663;

		public static final int shape_classify_result_bg = 2131234664;

		public static final int shape_ctx_audio_play_item = 2131234665;

		public static final int shape_ctx_bookstore_view_photo = 2131234666;

		public static final int shape_ctx_con_entry_suc = 2131234667;

		public static final int shape_ctx_dict_filter_suc = 2131234668;

		public static final int shape_ctx_dict_filter_unc = 2131234669;

		public static final int shape_ctx_gray_gray_hover = 2131234670;

		public static final int shape_ctx_item_filter_suc = 2131234671;

		public static final int shape_ctx_item_filter_unc = 2131234672;

		public static final int shape_ctx_nod_book_mrk = 2131234673;

		public static final int shape_ctx_privacy = 2131234674;

		public static final int shape_ctx_reader_idea_mon = 2131234675;

		public static final int shape_ctx_reader_idea_sun = 2131234676;

		public static final int shape_ctx_reader_more = 2131234677;

		public static final int shape_ctx_reader_post = 2131234678;

		public static final int shape_cube_bind_phone_bg = 2131234679;

		public static final int shape_custom_unable_term = 2131234680;

		public static final int shape_custom_usable_term = 2131234681;

		public static final int shape_customs_toast = 2131234682;

		public static final int shape_dictionary_search_filter_gray_unselected = 2131234683;

		public static final int shape_dictionary_search_filter_red_selected = 2131234684;

		public static final int shape_edit_cursor = 2131234685;

		public static final int shape_folder_content = 2131234686;

		public static final int shape_gap_solid_f3fbfb_stroke_10b3b8_radius_6 = 2131234687;

		public static final int shape_gap_stroke_e2e2e2 = 2131234688;

		public static final int shape_gradient_1a000000_cc000000 = 2131234689;

		public static final int shape_gradient_5e8bfc_3262df = 2131234690;

		public static final int shape_gradient_ebfbfe_ffffff = 2131234691;

		public static final int shape_gradient_ece3e7_94c8fe = 2131234692;

		public static final int shape_gradient_f9ad1b_f4d12c = 2131234693;

		public static final int shape_gradient_f9c017_fd9549 = 2131234694;

		public static final int shape_gradient_fdc77f_ffdfb3 = 2131234695;

		public static final int shape_gradient_fe4d40_f86a1a = 2131234696;

		public static final int shape_gradient_fede9c_ffd376_r84 = 2131234697;

		public static final int shape_gradient_fee0b8_ffe7c8 = 2131234698;

		public static final int shape_gradient_ff4459_ff1227 = 2131234699;

		public static final int shape_gradient_ffa246_ff8710 = 2131234700;

		/**
		 * shape_gradient_ffa246_ff8710 (2131234700) and shape_gradient_ffa246_ff8710_r20
		 * (2131234701) differ only by the suffix. They are still two distinct values, so switching
		 * a reference from one to the other changes which entry is used.
		 */
		public static final int shape_gradient_ffa246_ff8710_r20 = 2131234701;

		public static final int shape_gradient_ffffff_000000 = 2131234702;

		public static final int shape_indicator = 2131234703;

		public static final int shape_jou_detail_above = 2131234706;

		public static final int shape_jou_detail_below = 2131234707;

		public static final int shape_loading = 2131234712;

		public static final int shape_logout_cancel = 2131234713;

		public static final int shape_logout_confirm = 2131234714;

		public static final int shape_logout_next_step = 2131234715;

		public static final int shape_logout_sure = 2131234716;

		public static final int shape_logout_vip_card_step = 2131234717;

		public static final int shape_media_line = 2131234718;

		public static final int shape_micro_video_open_vip = 2131234719;

		public static final int shape_new_folder = 2131234720;

		public static final int shape_point = 2131234721;

		public static final int shape_point_news = 2131234722;

		public static final int shape_radius_04_solid_b3000000 = 2131234723;

		public static final int shape_receive_coupon_bg = 2131234724;

		public static final int shape_receive_coupon_time = 2131234725;

		public static final int shape_round_rect_4c83ff = 2131234726;

		public static final int shape_round_rect_5_eff3ff = 2131234727;

		public static final int shape_round_rect_5_f28c54 = 2131234728;

		public static final int shape_search_bg = 2131234729;

		public static final int shape_search_filter_bule_selected = 2131234730;

		public static final int shape_search_filter_gray_unselect = 2131234731;

		public static final int shape_solid_008ffe_radius_6 = 2131234732;

		public static final int shape_solid_10b3b8_radius_22 = 2131234733;

		public static final int shape_solid_10b3b8_radius_25 = 2131234734;

		public static final int shape_solid_1affffff_radius_19 = 2131234735;

		public static final int shape_solid_1b66eb_radius_22 = 2131234736;

		public static final int shape_solid_1c53ff_radius_2 = 2131234737;

		public static final int shape_solid_1d66e7_radius_12 = 2131234738;

		public static final int shape_solid_3662ec_radius_03 = 2131234739;

		public static final int shape_solid_3662ec_radius_30 = 2131234740;

		public static final int shape_solid_3662ec_radius_54 = 2131234741;

		public static final int shape_solid_3c60d7_radius_20 = 2131234742;

		public static final int shape_solid_4b0c77_radius_15 = 2131234743;

		public static final int shape_solid_4b0c77_radius_20 = 2131234744;

		public static final int shape_solid_4b0c77_radius_30 = 2131234745;

		public static final int shape_solid_4f79ff_radius_35 = 2131234746;

		public static final int shape_solid_57000000 = 2131234747;

		public static final int shape_solid_5eadf3_radius_30 = 2131234748;

		public static final int shape_solid_6b52fe_radius_4 = 2131234749;

		public static final int shape_solid_6b52fe_radius_6 = 2131234750;

		public static final int shape_solid_6b52fe_radius_8 = 2131234751;

		public static final int shape_solid_70000000_radius_12 = 2131234752;

		public static final int shape_solid_7089ec_to_9e90f5_radius_20 = 2131234753;

		public static final int shape_solid_7089ec_to_9e90f5_radius_30 = 2131234754;

		public static final int shape_solid_735bfe_radius_2 = 2131234755;

		public static final int shape_solid_755bf1_left_radius_7 = 2131234756;

		public static final int shape_solid_755bf1_right_radius_7 = 2131234757;

		public static final int shape_solid_80000000_radius_05 = 2131234758;

		public static final int shape_solid_8965ed_radius_54 = 2131234759;

		public static final int shape_solid_8c000000_radius_10 = 2131234760;

		public static final int shape_solid_99000000_radius_10 = 2131234761;

		public static final int shape_solid_a08eff_radius_35 = 2131234762;

		public static final int shape_solid_e0dbff_radius_2 = 2131234763;
	}
}
