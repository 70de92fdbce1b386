package com.drarorel.client;

/**
 * Holds only view id constants and is final, so it cannot be subclassed. Each field is a static
 * final int with a constant initializer, which makes it a constant variable in the Java sense. The
 * compiler copies the number into every class that reads it, so changing a value here does not
 * reach callers compiled earlier until they are rebuilt.
 */
public final class AppResources {

    /** View id constants. */
    public static final class id {
		/**
		 * Entries are listed in ASCII order of their names, and the values rise with that order.
		 * For example, desc3_icon is 2131366089 and desc3_title is 2131366090. Every value in this
		 * class is distinct, which lets these constants serve together as case labels in one
		 * switch: Java rejects duplicate case labels at compile time. All values are positive and
		 * below Integer.MAX_VALUE (2147483647). So a caller using 0 or -1 to mean "no id" never
		 * matches any of them.
		 */
		public static final int desc3_icon = 2131366089;
		public static final int desc3_title = 2131366090;
		public static final int desc4 = 2131366091;
		public static final int desc4_icon = 2131366092;
		public static final int desc4_title = 2131366093;
		public static final int desc5 = 2131366094;
		public static final int desc5_icon = 2131366095;
		public static final int desc5_title = 2131366096;
		/**
		 * desc_bg sorts after desc5_title because '_' is above '5' in ASCII. The value rises by
		 * one to 2131366097.
		 */
		public static final int desc_bg = 2131366097;
		public static final int desc_content = 2131366098;
		public static final int desc_holder = 2131366099;
		public static final int desc_name = 2131366100;
		public static final int desc_search = 2131366101;
		public static final int desc_title = 2131366102;
		public static final int description = 2131366103;
		/**
		 * The numbering skips from 2131366103 here to 2131366109. Values are therefore not
		 * contiguous across the class, and one id cannot in general be reached from another by
		 * adding an offset.
		 */
		public static final int detail = 2131366109;
		public static final int detail_content = 2131366110;
		/**
		 * The deu_ entries come before device_ because 'u' sorts before 'v'. They cover 2131366111
		 * to 2131366125, and device_address continues at 2131366126.
		 */
		public static final int deu_0100_page = 2131366111;
		public static final int deu_0200_name = 2131366112;
		public static final int deu_0200_word = 2131366113;
		public static final int deu_0400_cover = 2131366114;
		public static final int deu_0400_desc = 2131366115;
		public static final int deu_0400_editor = 2131366116;
		public static final int deu_0400_holder = 2131366117;
		public static final int deu_0400_image = 2131366118;
		public static final int deu_0400_name = 2131366119;
		public static final int deu_0400_press = 2131366120;
		public static final int deu_0600_image = 2131366121;
		public static final int deu_0600_source = 2131366122;
		public static final int deu_0600_text = 2131366123;
		public static final int deu_0600_text_num = 2131366124;
		public static final int deu_0600_title = 2131366125;
		public static final int device_address = 2131366126;
		public static final int device_manager_avatar = 2131366127;
		public static final int device_manager_back = 2131366128;
		public static final int device_manager_info = 2131366129;
		public static final int device_manager_num = 2131366130;
		public static final int device_manager_open_vip = 2131366131;
		public static final int device_manager_recyclerview = 2131366132;
		public static final int device_manager_switcher = 2131366133;
		public static final int device_manager_username = 2131366134;
		/**
		 * device_maneger_reload is spelled as it stands and is a separate id from the
		 * device_manager_ entries. Its ASCII position after device_manager_username gives it
		 * 2131366135.
		 */
		public static final int device_maneger_reload = 2131366135;
		public static final int device_name = 2131366136;
		public static final int device_often_use = 2131366137;
		/**
		 * devider (2131366138) and divider (2131366433) are separate constants with different
		 * values. Referencing one where the other is meant targets a different view, with no
		 * compile error.
		 */
		public static final int devider = 2131366138;
		/**
		 * The ten dhi_0200_item ids run without a gap from 2131366140 (item_01) to 2131366149
		 * (item_10). Adding 9 to item_01 gives item_10 only within this run. The next entry,
		 * dhi_0400_bars, is 2131366150, so any item added after item_10 would collide with the
		 * numbering that follows.
		 */
		public static final int dhi_0100_banner = 2131366139;
		public static final int dhi_0200_item_01 = 2131366140;
		public static final int dhi_0200_item_02 = 2131366141;
		public static final int dhi_0200_item_03 = 2131366142;
		public static final int dhi_0200_item_04 = 2131366143;
		public static final int dhi_0200_item_05 = 2131366144;
		public static final int dhi_0200_item_06 = 2131366145;
		public static final int dhi_0200_item_07 = 2131366146;
		public static final int dhi_0200_item_08 = 2131366147;
		public static final int dhi_0200_item_09 = 2131366148;
		public static final int dhi_0200_item_10 = 2131366149;
		public static final int dhi_0400_bars = 2131366150;
		public static final int dhi_0400_list = 2131366151;
		public static final int dhi_0400_more = 2131366152;
		public static final int dhi_0400_tips = 2131366153;
		public static final int dhi_0400_top_bars = 2131366154;
		public static final int dhi_0400_word = 2131366155;
		public static final int dhi_0401_icon = 2131366156;
		public static final int dhi_0401_name = 2131366157;
		public static final int dhi_0401_theme = 2131366158;
		public static final int dhi_0500_name = 2131366159;
		public static final int dhi_0500_tips = 2131366160;
		public static final int dhi_0600_cover = 2131366161;
		public static final int dhi_0600_desc = 2131366162;
		public static final int dhi_0600_edit = 2131366163;
		public static final int dhi_0600_holder = 2131366164;
		public static final int dhi_0600_image = 2131366165;
		public static final int dhi_0600_name = 2131366166;
		public static final int dhi_0700_cover = 2131366167;
		public static final int dhi_0700_edit = 2131366168;
		public static final int dhi_0700_image = 2131366169;
		public static final int dhi_0700_name = 2131366170;
		public static final int dhi_0800_text = 2131366171;
		public static final int dhi_1000_list = 2131366172;
		public static final int dhi_1001_name = 2131366173;
		public static final int dhi_1100_cover = 2131366174;
		public static final int dhi_1300_bars = 2131366175;
		/**
		 * The dhi_1300_item run has nine entries, item_01 to item_09, from 2131366176 to
		 * 2131366184. dhi_1300_more takes 2131366185 right after, so this run has one fewer slot
		 * than the dhi_0200_item run.
		 */
		public static final int dhi_1300_item_01 = 2131366176;
		public static final int dhi_1300_item_02 = 2131366177;
		public static final int dhi_1300_item_03 = 2131366178;
		public static final int dhi_1300_item_04 = 2131366179;
		public static final int dhi_1300_item_05 = 2131366180;
		public static final int dhi_1300_item_06 = 2131366181;
		public static final int dhi_1300_item_07 = 2131366182;
		public static final int dhi_1300_item_08 = 2131366183;
		public static final int dhi_1300_item_09 = 2131366184;
		public static final int dhi_1300_more = 2131366185;
		public static final int dhi_1300_top_bars = 2131366186;
		public static final int dhi_1300_word = 2131366187;
		public static final int dialog_aca_help_close = 2131366188;
		public static final int dialog_btn_camera = 2131366189;
		public static final int dialog_btn_cancel = 2131366190;
		public static final int dialog_btn_find_pwd = 2131366191;
		public static final int dialog_btn_find_username = 2131366192;
		public static final int dialog_btn_gallery = 2131366193;
		public static final int dialog_input_holder = 2131366194;
		public static final int dialog_look_past_close = 2131366195;
		public static final int dialog_look_past_desc = 2131366196;
		public static final int dialog_look_past_recyclerView = 2131366197;
		public static final int dialog_sub_subject_close = 2131366198;
		public static final int dialog_sub_subject_overview = 2131366199;
		public static final int dialog_sub_subject_recyclerView = 2131366200;
		/**
		 * The dic_ entries come before the dict_ entries, and those before dictionary_, because
		 * '_' sorts below both 't' and 'i'. Values rise in the same order, from 2131366201 here to
		 * 2131366418 at dictionary_type_list_title.
		 */
		public static final int dic_entry_btm_bar = 2131366201;
		public static final int dic_entry_btm_bar_fore = 2131366202;
		public static final int dic_entry_btm_bar_hunt = 2131366203;
		public static final int dic_entry_btm_bar_menu = 2131366204;
		public static final int dic_entry_btm_bar_next = 2131366205;
		public static final int dic_entry_content = 2131366206;
		public static final int dic_entry_top_bar = 2131366207;
		public static final int dic_entry_top_bar_back = 2131366208;
		public static final int dic_entry_top_bar_buy = 2131366209;
		public static final int dic_entry_top_bar_share = 2131366210;
		public static final int dic_entry_top_bar_star = 2131366211;
		public static final int dic_filter_item_name = 2131366212;
		public static final int dic_result_fail = 2131366213;
		/**
		 * dict_entry_read_back (2131366214) follows dic_result_fail (2131366213) directly. Across
		 * the dic_/dict_ boundary the numbering stays contiguous.
		 */
		public static final int dict_entry_read_back = 2131366214;
		public static final int dict_entry_read_more = 2131366215;
		public static final int dict_entry_read_progress = 2131366216;
		public static final int dict_entry_read_share = 2131366217;
		public static final int dict_entry_read_top_bar = 2131366218;
		public static final int dict_entry_read_web = 2131366219;
		public static final int dict_filter_header_arrow = 2131366220;
		public static final int dict_filter_header_check = 2131366221;
		public static final int dict_filter_header_holder = 2131366222;
		public static final int dict_filter_header_name = 2131366223;
		public static final int dict_filter_items_holder = 2131366224;
		public static final int dict_filter_sort_holder = 2131366225;
		public static final int dict_home_appBar = 2131366226;
		public static final int dict_home_failure = 2131366227;
		public static final int dict_home_hunt = 2131366228;
		public static final int dict_home_search = 2131366229;
		public static final int dict_home_switcher = 2131366230;
		public static final int dict_home_top_back = 2131366231;
		public static final int dict_home_top_bar = 2131366232;
		public static final int dict_home_top_hunt = 2131366233;
		public static final int dict_home_top_more = 2131366234;
		public static final int dict_home_top_name = 2131366235;
		public static final int dict_search_base_drawer_action_holder = 2131366236;
		public static final int dict_search_base_drawer_action_order = 2131366237;
		public static final int dict_search_base_drawer_action_reset = 2131366238;
		public static final int dict_search_base_drawer_entry_holder = 2131366239;
		public static final int dict_search_base_drawer_entry_text = 2131366240;
		public static final int dict_search_base_drawer_factor = 2131366241;
		public static final int dict_search_base_drawer_filter_holder = 2131366242;
		public static final int dict_search_base_drawer_holder = 2131366243;
		public static final int dict_search_base_drawer_holder_back = 2131366244;
		public static final int dict_search_base_drawer_holder_bars = 2131366245;
		public static final int dict_search_base_drawer_holder_cursor = 2131366246;
		public static final int dict_search_base_drawer_holder_filler = 2131366247;
		public static final int dict_search_base_drawer_holder_pagers = 2131366248;
		public static final int dict_search_base_drawer_holder_screen = 2131366249;
		public static final int dict_search_base_drawer_holder_search = 2131366250;
		public static final int dict_search_base_drawer_holder_term = 2131366251;
		public static final int dict_search_base_drawer_holder_word = 2131366252;
		public static final int dict_search_base_drawer_order_holder = 2131366253;
		public static final int dict_search_base_drawer_order_text = 2131366254;
		public static final int dict_search_base_drawer_time_holder = 2131366255;
		public static final int dict_search_base_drawer_time_text = 2131366256;
		/**
		 * dictionary_classify_all (2131366257) follows dict_search_base_drawer_time_text
		 * (2131366256) with no gap.
		 */
		public static final int dictionary_classify_all = 2131366257;
		public static final int dictionary_classify_bar = 2131366258;
		public static final int dictionary_classify_bottom = 2131366259;
		public static final int dictionary_classify_divider = 2131366260;
		public static final int dictionary_classify_finish = 2131366261;
		public static final int dictionary_classify_list_bar = 2131366262;
		public static final int dictionary_classify_list_content = 2131366263;
		public static final int dictionary_classify_list_divider = 2131366264;
		public static final int dictionary_classify_list_failure = 2131366265;
		public static final int dictionary_classify_list_finish = 2131366266;
		public static final int dictionary_classify_list_holder = 2131366267;
		public static final int dictionary_classify_list_search = 2131366268;
		public static final int dictionary_classify_list_switcher = 2131366269;
		public static final int dictionary_classify_list_title = 2131366270;
		public static final int dictionary_classify_search = 2131366271;
		public static final int dictionary_classify_tabs = 2131366272;
		public static final int dictionary_classify_viewpager = 2131366273;
		public static final int dictionary_collection_cover = 2131366274;
		public static final int dictionary_collection_publisher = 2131366275;
		public static final int dictionary_collection_tabs = 2131366276;
		public static final int dictionary_collection_time = 2131366277;
		public static final int dictionary_collection_title = 2131366278;
		public static final int dictionary_collection_vp = 2131366279;
		public static final int dictionary_detail_add_bookshelf = 2131366280;
		public static final int dictionary_detail_appBar = 2131366281;
		public static final int dictionary_detail_author = 2131366282;
		public static final int dictionary_detail_bar_layout = 2131366283;
		public static final int dictionary_detail_bg = 2131366284;
		public static final int dictionary_detail_bottom_divider = 2131366285;
		public static final int dictionary_detail_bottom_switcher = 2131366286;
		public static final int dictionary_detail_buy = 2131366287;
		public static final int dictionary_detail_classic = 2131366288;
		public static final int dictionary_detail_classic_divide = 2131366289;
		public static final int dictionary_detail_collect = 2131366290;
		public static final int dictionary_detail_collect_icon = 2131366291;
		public static final int dictionary_detail_collect_layout = 2131366292;
		public static final int dictionary_detail_cover = 2131366293;
		public static final int dictionary_detail_entry_content = 2131366294;
		public static final int dictionary_detail_entry_failure = 2131366295;
		public static final int dictionary_detail_entry_switcher = 2131366296;
		public static final int dictionary_detail_failure = 2131366297;
		public static final int dictionary_detail_finish = 2131366298;
		public static final int dictionary_detail_free_read = 2131366299;
		public static final int dictionary_detail_name = 2131366300;
		public static final int dictionary_detail_original_price = 2131366301;
		public static final int dictionary_detail_publish = 2131366302;
		public static final int dictionary_detail_read = 2131366303;
		public static final int dictionary_detail_real_price = 2131366304;
		public static final int dictionary_detail_search_layout = 2131366305;
		public static final int dictionary_detail_search_notice = 2131366306;
		public static final int dictionary_detail_share = 2131366307;
		public static final int dictionary_detail_share_icon = 2131366308;
		public static final int dictionary_detail_support_device = 2131366309;
		public static final int dictionary_detail_switcher = 2131366310;
		public static final int dictionary_detail_tabs = 2131366311;
		public static final int dictionary_detail_text_content = 2131366312;
		public static final int dictionary_detail_text_failure = 2131366313;
		public static final int dictionary_detail_text_switcher = 2131366314;
		public static final int dictionary_detail_title = 2131366315;
		public static final int dictionary_detail_vp = 2131366316;
		public static final int dictionary_editor_recommend_bar = 2131366317;
		public static final int dictionary_editor_recommend_content = 2131366318;
		public static final int dictionary_editor_recommend_divider = 2131366319;
		public static final int dictionary_editor_recommend_failure = 2131366320;
		public static final int dictionary_editor_recommend_finish = 2131366321;
		public static final int dictionary_editor_recommend_holder = 2131366322;
		public static final int dictionary_editor_recommend_share = 2131366323;
		public static final int dictionary_editor_recommend_switcher = 2131366324;
		public static final int dictionary_editor_recommend_title = 2131366325;
		public static final int dictionary_entry_list_bar = 2131366326;
		public static final int dictionary_entry_list_content = 2131366327;
		public static final int dictionary_entry_list_failure = 2131366328;
		public static final int dictionary_entry_list_finish = 2131366329;
		public static final int dictionary_entry_list_finish_icon = 2131366330;
		public static final int dictionary_entry_list_share = 2131366331;
		public static final int dictionary_entry_list_share_icon = 2131366332;
		public static final int dictionary_entry_list_switcher = 2131366333;
		public static final int dictionary_entry_list_title = 2131366334;
		public static final int dictionary_inside_search_bar = 2131366335;
		public static final int dictionary_inside_search_cancel = 2131366336;
		public static final int dictionary_inside_search_clear = 2131366337;
		public static final int dictionary_inside_search_content = 2131366338;
		public static final int dictionary_inside_search_divider = 2131366339;
		public static final int dictionary_inside_search_keyword = 2131366340;
		public static final int dictionary_search_back = 2131366341;
		public static final int dictionary_search_content = 2131366342;
		public static final int dictionary_search_delete = 2131366343;
		public static final int dictionary_search_divider = 2131366344;
		public static final int dictionary_search_entry_content = 2131366345;
		public static final int dictionary_search_entry_failure = 2131366346;
		public static final int dictionary_search_entry_look_all = 2131366347;
		public static final int dictionary_search_entry_switcher = 2131366348;
		public static final int dictionary_search_filter = 2131366349;
		public static final int dictionary_search_filter_container = 2131366350;
		public static final int dictionary_search_history_content = 2131366351;
		public static final int dictionary_search_layout = 2131366352;
		public static final int dictionary_search_related_content = 2131366353;
		public static final int dictionary_search_screen = 2131366354;
		public static final int dictionary_search_search = 2131366355;
		public static final int dictionary_search_shadow = 2131366356;
		public static final int dictionary_search_tchtext = 2131366357;
		public static final int dictionary_search_textbox = 2131366358;
		public static final int dictionary_similar_list_bar = 2131366359;
		public static final int dictionary_similar_list_content = 2131366360;
		public static final int dictionary_similar_list_divider = 2131366361;
		public static final int dictionary_similar_list_finish = 2131366362;
		public static final int dictionary_similar_list_search = 2131366363;
		public static final int dictionary_similar_list_title = 2131366364;
		public static final int dictionary_special_bar = 2131366365;
		public static final int dictionary_special_divider = 2131366366;
		public static final int dictionary_special_finish = 2131366367;
		public static final int dictionary_special_list_bar = 2131366368;
		public static final int dictionary_special_list_divider = 2131366369;
		public static final int dictionary_special_list_finish = 2131366370;
		public static final int dictionary_special_list_progress = 2131366371;
		public static final int dictionary_special_list_share = 2131366372;
		public static final int dictionary_special_list_title = 2131366373;
		public static final int dictionary_special_list_webview = 2131366374;
		public static final int dictionary_special_progress = 2131366375;
		public static final int dictionary_special_search = 2131366376;
		public static final int dictionary_special_title = 2131366377;
		public static final int dictionary_special_webview = 2131366378;
		public static final int dictionary_sub_menu_container = 2131366379;
		public static final int dictionary_sub_menu_name = 2131366380;
		public static final int dictionary_sub_menu_sign = 2131366381;
		public static final int dictionary_subs_classify_content = 2131366382;
		public static final int dictionary_subs_classify_failure = 2131366383;
		public static final int dictionary_subs_classify_switcher = 2131366384;
		public static final int dictionary_text_bar = 2131366385;
		public static final int dictionary_text_divider = 2131366386;
		public static final int dictionary_text_failure = 2131366387;
		public static final int dictionary_text_finish = 2131366388;
		public static final int dictionary_text_share = 2131366389;
		public static final int dictionary_text_switcher = 2131366390;
		public static final int dictionary_text_title = 2131366391;
		public static final int dictionary_text_webview = 2131366392;
		public static final int dictionary_top_classify_bar = 2131366393;
		public static final int dictionary_top_classify_condition_layout = 2131366394;
		public static final int dictionary_top_classify_condition_root = 2131366395;
		public static final int dictionary_top_classify_content_failure = 2131366396;
		public static final int dictionary_top_classify_divider = 2131366397;
		public static final int dictionary_top_classify_finish = 2131366398;
		public static final int dictionary_top_classify_flow = 2131366399;
		public static final int dictionary_top_classify_holder = 2131366400;
		public static final int dictionary_top_classify_newest = 2131366401;
		public static final int dictionary_top_classify_relevant = 2131366402;
		public static final int dictionary_top_classify_search = 2131366403;
		public static final int dictionary_top_classify_switcher = 2131366404;
		public static final int dictionary_top_classify_tip = 2131366405;
		public static final int dictionary_top_classify_title = 2131366406;
		public static final int dictionary_type_classify_content = 2131366407;
		public static final int dictionary_type_classify_failure = 2131366408;
		public static final int dictionary_type_classify_switcher = 2131366409;
		public static final int dictionary_type_list_bar = 2131366410;
		public static final int dictionary_type_list_content = 2131366411;
		public static final int dictionary_type_list_divider = 2131366412;
		public static final int dictionary_type_list_failure = 2131366413;
		public static final int dictionary_type_list_finish = 2131366414;
		public static final int dictionary_type_list_holder = 2131366415;
		public static final int dictionary_type_list_search = 2131366416;
		public static final int dictionary_type_list_switcher = 2131366417;
		public static final int dictionary_type_list_title = 2131366418;
		/**
		 * directory_monitor is 2131366421, three above dictionary_type_list_title (2131366418).
		 * The next two entries, disagree and discard, start again at 2131366426.
		 */
		public static final int directory_monitor = 2131366421;
		public static final int disagree = 2131366426;
		public static final int discard = 2131366427;
		/**
		 * The three discount_tag ids are consecutive, 2131366428 to 2131366430. divider follows at
		 * 2131366433, not 2131366431.
		 */
		public static final int discount_tag_01 = 2131366428;
		public static final int discount_tag_02 = 2131366429;
		public static final int discount_tag_03 = 2131366430;
		/**
		 * divider has no number suffix and sits just before divider1. The run covers 2131366433 to
		 * 2131366441, nine ids in all, so divider8 is the ninth value rather than the eighth.
		 */
		public static final int divider = 2131366433;
		public static final int divider1 = 2131366434;
		public static final int divider2 = 2131366435;
		public static final int divider3 = 2131366436;
		public static final int divider4 = 2131366437;
		public static final int divider5 = 2131366438;
		public static final int divider6 = 2131366439;
		public static final int divider7 = 2131366440;
		public static final int divider8 = 2131366441;
		public static final int document_abstract = 2131366442;
		public static final int document_abstract_number = 2131366443;
		public static final int document_add = 2131366444;
		public static final int document_add_activity = 2131366445;
		public static final int document_add_album = 2131366446;
		public static final int document_agree = 2131366447;
		public static final int document_author = 2131366448;
		public static final int document_author_number = 2131366449;
		public static final int document_category = 2131366450;
		public static final int document_category_layout = 2131366451;
		public static final int document_cover = 2131366452;
		public static final int document_first_publish = 2131366453;
		public static final int document_free = 2131366454;
		public static final int document_keyword = 2131366455;
		public static final int document_keyword_number = 2131366456;
		public static final int document_not_first_publish = 2131366457;
		public static final int document_not_free = 2131366458;
		public static final int document_price = 2131366459;
		public static final int document_revoke = 2131366460;
		public static final int document_save = 2131366461;
		public static final int document_selected_activity_list = 2131366462;
		public static final int document_selected_album_list = 2131366463;
		public static final int document_submit = 2131366464;
		public static final int document_subtract = 2131366465;
		public static final int document_tips = 2131366466;
		public static final int document_title = 2131366467;
		/**
		 * down_caj starts at 2131366469, two above document_title (2131366467), so the gap here is
		 * one unused value.
		 */
		public static final int down_caj = 2131366469;
		public static final int down_chart_md_type = 2131366470;
		public static final int down_chart_png_type = 2131366471;
		public static final int down_cited_holder = 2131366472;
		public static final int down_console_anim = 2131366473;
		public static final int down_console_data = 2131366474;
		public static final int down_console_icon = 2131366475;
		public static final int down_console_text = 2131366476;
		public static final int down_console_top_bar = 2131366477;
		public static final int down_console_top_bar_back = 2131366478;
		public static final int down_count = 2131366479;
		public static final int down_epub = 2131366480;
		public static final int down_log_back = 2131366481;
		public static final int down_log_bar = 2131366482;
		public static final int down_log_content = 2131366483;
		public static final int down_log_divider = 2131366484;
		public static final int down_log_search = 2131366485;
		public static final int down_log_switcher = 2131366486;
		public static final int down_pdf = 2131366487;
		public static final int down_records = 2131366488;
		public static final int down_switcher = 2131366489;
		/**
		 * download_count (2131366491) and down_count (2131366479) are separate ids. The down_
		 * entries all sort before the download entries because '_' sorts before 'l'.
		 */
		public static final int download_count = 2131366491;
		public static final int download_epub_progress_view = 2131366492;
		public static final int download_failture_prompt = 2131366493;
		public static final int download_holder = 2131366494;
		public static final int download_icon = 2131366495;
		/**
		 * The numbering jumps from download_icon (2131366495) to 2131366498 here, and again from
		 * download_manager_list (2131366500) to download_pdf (2131366505).
		 */
		public static final int download_manager_back_view = 2131366498;
		public static final int download_manager_empty_view = 2131366499;
		public static final int download_manager_list = 2131366500;
		public static final int download_pdf = 2131366505;
		public static final int download_progress = 2131366506;
		public static final int download_progress_layout = 2131366507;
		public static final int download_progress_prompt = 2131366508;
		public static final int download_progress_view = 2131366509;
		public static final int download_title = 2131366510;
		public static final int download_total = 2131366511;
		public static final int download_total_num = 2131366512;
		public static final int download_total_trend = 2131366513;
		public static final int download_userinfo = 2131366514;
		public static final int drafts = 2131366515;
		/**
		 * drawer is 2131366525, ten above drafts (2131366515). Neighbouring names may therefore be
		 * far apart in value.
		 */
		public static final int drawer = 2131366525;
		/**
		 * drawerLayout (2131366526) and drawer_layout (2131366530) are distinct ids. In ASCII
		 * order 'L' sorts before '_', which is why drawerLayout comes ahead of drawer_arrow_right.
		 */
		public static final int drawerLayout = 2131366526;
		public static final int drawer_arrow_right = 2131366527;
		public static final int drawer_avatar = 2131366528;
		public static final int drawer_avatar_cardView = 2131366529;
		/**
		 * drawer_layout is 2131366530, four above drawerLayout, even though the names differ only
		 * in case and an underscore.
		 */
		public static final int drawer_layout = 2131366530;
		public static final int drawer_title = 2131366531;
		public static final int drawer_top = 2131366532;
		/**
		 * The dsc_ and dse_ runs close the class. dse_0200_keyword, at 2131366539, is the largest
		 * value here.
		 */
		public static final int dsc_0100_name = 2131366534;
		public static final int dsc_0200_cover = 2131366535;
		public static final int dsc_0200_cover_layout = 2131366536;
		public static final int dsc_0200_title = 2131366537;
		public static final int dse_0100_keyword = 2131366538;
		public static final int dse_0200_keyword = 2131366539;
    }
}
