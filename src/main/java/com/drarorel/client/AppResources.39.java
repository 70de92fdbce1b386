package com.drarorel.client;

/**
 * Holds only static constants, in the nested class layout. The class is final, so it cannot be
 * subclassed to add or hide entries. Every value is an int literal fixed at build time, and
 * nothing here is computed at run time.
 */
public final class AppResources {
    /**
     * Layout resources
     */
    public static final class layout {

        /**
         * Each entry is a static final int set from a literal, which makes it a compile-time
         * constant. Java copies such a constant into every class that reads it. If a value here
         * changes, those classes keep the old number until they are recompiled too. Being
         * constants, the entries can also serve as case labels in a switch. The values rise
         * strictly in the same order as the names, and no two entries share a value. Keep both
         * properties if entries are added, so that reading a value back to a single name stays
         * unambiguous.
         */
        public static final int custom_open_ai_vip_right_text = 2131559148;
        public static final int custom_open_norm_vip_left_text = 2131559149;
        public static final int custom_open_norm_vip_right_text = 2131559150;
        public static final int custom_open_vip_left_text = 2131559151;
        public static final int custom_open_vip_middle_text = 2131559152;
        public static final int custom_open_vip_right_text = 2131559153;
        public static final int custom_reader_item_font = 2131559154;
        public static final int custom_tab_rss_list = 2131559155;
        /**
         * The numbering jumps here from 2131559155 to 2131559171. Neighbouring entries are
         * therefore not always one apart. Code must never derive one id from another by adding or
         * subtracting an offset.
         */
        public static final int dialog_aca_help = 2131559171;
        public static final int dialog_bookshelf_group = 2131559172;
        public static final int dialog_choose_crop = 2131559173;
        public static final int dialog_comment_input = 2131559174;
        public static final int dialog_forget_username_pwd = 2131559175;
        public static final int dialog_loading = 2131559176;
        public static final int dialog_look_past = 2131559177;
        public static final int dialog_notice = 2131559178;
        public static final int dialog_notify = 2131559179;
        public static final int dialog_sub_subject = 2131559180;
        public static final int dialog_switch_login = 2131559181;
        public static final int dict_search_appbar = 2131559182;
        /**
         * Another jump, from 2131559182 to 2131559189. The gap holds no entry of this class, so no
         * name here maps to the values in between.
         */
        public static final int editor_column_toolbar = 2131559189;
        /**
         * The value skips from 2131559189 to 2131559194. Adjacency in this list is a naming order,
         * not a numeric step.
         */
        public static final int foot_question_similar = 2131559194;
        public static final int footer_aca_node = 2131559195;
        public static final int footer_ann_node = 2131559196;
        public static final int footer_con_node = 2131559197;
        public static final int footer_jou_node = 2131559198;
        public static final int footer_new_node = 2131559199;
        /**
         * One value, 2131559200, is skipped between footer_new_node and this entry. That breaks
         * any assumption that the fragment_ block starts right after the footer_ block.
         */
        public static final int fragment_academic_bzgz_holder = 2131559201;
        public static final int fragment_academic_bzgz_item = 2131559202;
        public static final int fragment_academic_hyrl_detail = 2131559203;
        public static final int fragment_academic_hyrl_list = 2131559204;
        public static final int fragment_academic_hyrl_main = 2131559205;
        public static final int fragment_academic_research_progress = 2131559206;
        public static final int fragment_academic_station = 2131559207;
        public static final int fragment_academic_station_item = 2131559208;
        public static final int fragment_academic_ztzl_holder = 2131559209;
        public static final int fragment_academic_ztzl_item = 2131559210;
        public static final int fragment_academic_ztzl_main = 2131559211;
        public static final int fragment_advance_search_filter = 2131559212;
        public static final int fragment_advance_search_holder = 2131559213;
        public static final int fragment_ai_plus_all = 2131559214;
        public static final int fragment_ai_plus_single = 2131559215;
        public static final int fragment_ai_professional_advance_search_holder = 2131559216;
        public static final int fragment_ai_professional_general_search_holder = 2131559217;
        public static final int fragment_ai_professional_sumup_full_text = 2131559218;
        public static final int fragment_ai_professional_sumup_general_search_history = 2131559219;
        public static final int fragment_ai_professional_sumup_general_search_holder_subs = 2131559220;
        public static final int fragment_ai_professional_sumup_history = 2131559221;
        public static final int fragment_ai_professional_sumup_outline = 2131559222;
        public static final int fragment_ai_professional_sumup_search = 2131559223;
        public static final int fragment_ai_professional_sumup_search_result = 2131559224;
        public static final int fragment_ai_select_file = 2131559225;
        public static final int fragment_ai_single_clever = 2131559226;
        public static final int fragment_ai_sumup_home = 2131559227;
        public static final int fragment_aigc_inspection_records = 2131559228;
        public static final int fragment_aigc_inspection_records_subs = 2131559229;
        public static final int fragment_album_details = 2131559230;
        public static final int fragment_album_details_comment = 2131559231;
        public static final int fragment_annals_detail_content = 2131559232;
        public static final int fragment_annals_top_nav_child = 2131559233;
        public static final int fragment_annals_top_nav_parent = 2131559234;
        public static final int fragment_article_xml_node = 2131559235;
        public static final int fragment_audio_book_detail_introduce = 2131559236;
        public static final int fragment_audio_book_detail_program = 2131559237;
        public static final int fragment_audio_book_list = 2131559238;
        public static final int fragment_audio_catalog_holder = 2131559239;
        public static final int fragment_audio_process = 2131559240;
        public static final int fragment_audio_success = 2131559241;
        public static final int fragment_author_claim_paper_list = 2131559242;
        public static final int fragment_blank = 2131559243;
        public static final int fragment_book_choose = 2131559244;
        public static final int fragment_book_home_common_category = 2131559245;
        public static final int fragment_book_rank = 2131559246;
        public static final int fragment_book_read = 2131559247;
        public static final int fragment_book_store_book_search_result = 2131559248;
        public static final int fragment_book_store_collection_search_result = 2131559249;
        public static final int fragment_book_store_guess_your_like = 2131559250;
        public static final int fragment_book_store_mine2 = 2131559251;
        public static final int fragment_book_store_recharge = 2131559252;
        public static final int fragment_book_store_search = 2131559253;
        public static final int fragment_book_store_search_result = 2131559254;
        public static final int fragment_book_store_shopping_home = 2131559255;
        public static final int fragment_book_store_shopping_home_cultural = 2131559256;
        public static final int fragment_book_store_telegraph = 2131559257;
        public static final int fragment_books_content = 2131559258;
        public static final int fragment_bookstore_classify = 2131559259;
        public static final int fragment_bookstore_classify_book = 2131559260;
        public static final int fragment_bookstore_classify_cultural = 2131559261;
        public static final int fragment_bookstore_home = 2131559262;
        public static final int fragment_bookstore_home_book_list = 2131559263;
        public static final int fragment_bookstore_home_cultural_list = 2131559264;
        public static final int fragment_bookstore_my_order_state_list = 2131559265;
        public static final int fragment_bookstore_shopping_cart = 2131559266;
        public static final int fragment_bookstore_subs_classify_content = 2131559267;
        public static final int fragment_calendar = 2131559268;
        public static final int fragment_card_bag = 2131559269;
        public static final int fragment_card_down_search = 2131559270;
        public static final int fragment_center = 2131559271;
        public static final int fragment_center_amount = 2131559272;
        public static final int fragment_center_banner = 2131559273;
        public static final int fragment_center_bookshelf = 2131559274;
        public static final int fragment_center_content = 2131559275;
        public static final int fragment_center_login = 2131559276;
        public static final int fragment_center_renew = 2131559277;
        public static final int fragment_center_service = 2131559278;
        public static final int fragment_center_tools = 2131559279;
        public static final int fragment_center_zhixing = 2131559280;
        public static final int fragment_check_home_aigc = 2131559281;
        public static final int fragment_check_home_cx = 2131559282;
        public static final int fragment_check_home_search_included = 2131559283;
        public static final int fragment_check_home_upload = 2131559284;
        public static final int fragment_choice_course_content = 2131559285;
        public static final int fragment_choice_course_menu = 2131559286;
        public static final int fragment_classify_holder = 2131559287;
        public static final int fragment_classify_list = 2131559288;
        public static final int fragment_classify_one_level = 2131559289;
        public static final int fragment_classify_result = 2131559290;
        public static final int fragment_classify_two_level = 2131559291;
        public static final int fragment_cnki_accounts = 2131559292;
        public static final int fragment_collection = 2131559293;
        public static final int fragment_collection_search_pack_result = 2131559294;
        public static final int fragment_collection_search_result = 2131559295;
        public static final int fragment_collection_wenku = 2131559296;
        public static final int fragment_corp_choose = 2131559297;
        public static final int fragment_corp_rank = 2131559298;
        public static final int fragment_corpus = 2131559299;
        public static final int fragment_corpus_audio = 2131559300;
        public static final int fragment_corpus_cursor = 2131559301;
        public static final int fragment_corpus_detail = 2131559302;
        public static final int fragment_corpus_detail_content = 2131559303;
        public static final int fragment_corpus_detail_top_layout = 2131559304;
        public static final int fragment_corpus_holder = 2131559305;
        public static final int fragment_corpus_search_history = 2131559306;
        public static final int fragment_corpus_search_history_item = 2131559307;
        public static final int fragment_corpus_search_result = 2131559308;
        public static final int fragment_corpus_video = 2131559309;
        public static final int fragment_coupon_usable = 2131559310;
        public static final int fragment_coupon_useless = 2131559311;
        public static final int fragment_course_classify_content = 2131559312;
        public static final int fragment_course_detail_content = 2131559313;
        public static final int fragment_course_details_introduce = 2131559314;
        public static final int fragment_course_details_program = 2131559315;
        public static final int fragment_custom_main = 2131559316;
        public static final int fragment_custom_term = 2131559317;
        public static final int fragment_dic_cover = 2131559318;
        public static final int fragment_dic_entry = 2131559319;
        public static final int fragment_dic_filter = 2131559320;
        public static final int fragment_dic_home = 2131559321;
        public static final int fragment_dict_result = 2131559322;
        public static final int fragment_dictionary_book_mark = 2131559323;
        public static final int fragment_dictionary_catalog_entry_list = 2131559324;
        public static final int fragment_dictionary_classify_list = 2131559325;
        public static final int fragment_dictionary_collection = 2131559326;
        public static final int fragment_dictionary_detail_entry = 2131559327;
        public static final int fragment_dictionary_detail_text = 2131559328;
        public static final int fragment_dictionary_editor_recommend = 2131559329;
        public static final int fragment_dictionary_search_entry = 2131559330;
        public static final int fragment_dictionary_search_history = 2131559331;
        public static final int fragment_dictionary_search_related = 2131559332;
        public static final int fragment_dictionary_subs_classify = 2131559333;
        public static final int fragment_dictionary_subs_classify_content = 2131559334;
        public static final int fragment_dictionary_text_catalog = 2131559335;
        public static final int fragment_dictionary_top_classify = 2131559336;
        public static final int fragment_dictionary_type_classify = 2131559337;
        public static final int fragment_dictionary_type_list = 2131559338;
        public static final int fragment_dsr_ctn = 2131559339;
        public static final int fragment_email_register = 2131559340;
        public static final int fragment_entry_history_search = 2131559341;
        public static final int fragment_entry_result = 2131559342;
        public static final int fragment_fund_chart_visual = 2131559343;
        /**
         * This landscape entry is one above its portrait counterpart, but only because of name
         * order. Other pairs are not adjacent. For example,
         * fragment_word_visual_keywords_landscape has no portrait fragment_ partner in this list,
         * so code must not find a landscape id by adding one.
         */
        public static final int fragment_fund_chart_visual_landscape = 2131559344;
        public static final int fragment_general_search_filter = 2131559345;
        public static final int fragment_general_search_history = 2131559346;
        public static final int fragment_general_search_holder = 2131559347;
        public static final int fragment_general_search_result = 2131559348;
        public static final int fragment_gens_list = 2131559349;
        public static final int fragment_guide_cnki_account = 2131559350;
        public static final int fragment_guide_subject = 2131559351;
        public static final int fragment_home_check = 2131559352;
        public static final int fragment_home_dic_home = 2131559353;
        public static final int fragment_home_focus = 2131559354;
        public static final int fragment_home_focus_account = 2131559355;
        public static final int fragment_home_focus_content = 2131559356;
        public static final int fragment_home_hots = 2131559357;
        public static final int fragment_home_hots_content = 2131559358;
        public static final int fragment_home_rec_content = 2131559359;
        public static final int fragment_home_recommend = 2131559360;
        public static final int fragment_home_tools = 2131559361;
        public static final int fragment_home_tools_left = 2131559362;
        public static final int fragment_image_result = 2131559363;
        public static final int fragment_incentive_center_00 = 2131559364;
        public static final int fragment_incentive_center_01 = 2131559365;
        public static final int fragment_inspection_records = 2131559366;
        public static final int fragment_inspection_records_subs = 2131559367;
        public static final int fragment_int_journal_catalog = 2131559368;
        public static final int fragment_int_journal_catalog_content = 2131559369;
        public static final int fragment_int_journal_period = 2131559370;
        public static final int fragment_int_node = 2131559371;
        public static final int fragment_jour_choose = 2131559372;
        public static final int fragment_jour_fragment = 2131559373;
        public static final int fragment_journal_block_home = 2131559374;
        public static final int fragment_journal_catalog = 2131559375;
        public static final int fragment_journal_catalog_content = 2131559376;
        public static final int fragment_journal_catalog_holder = 2131559377;
        public static final int fragment_journal_catalog_netfirst = 2131559378;
        public static final int fragment_journal_catalog_netfirst_content = 2131559379;
        public static final int fragment_journal_channel_more = 2131559380;
        public static final int fragment_journal_channel_subs = 2131559381;
        public static final int fragment_journal_filter_net_first = 2131559382;
        public static final int fragment_journal_guess_you_like = 2131559383;
        public static final int fragment_journal_hot_recommend = 2131559384;
        public static final int fragment_journal_month = 2131559385;
        public static final int fragment_journal_search_holder = 2131559386;
        public static final int fragment_journal_sort = 2131559387;
        public static final int fragment_journal_week_rank = 2131559388;
        public static final int fragment_logout_account = 2131559389;
        /**
         * The value 2131559390 is skipped between fragment_logout_account and this entry. Lookups
         * that walk the range by counting from an earlier id would land on a value with no name
         * here.
         */
        public static final int fragment_micro_audio_details = 2131559391;
        public static final int fragment_micro_catalogue = 2131559392;
        public static final int fragment_micro_home = 2131559393;
        public static final int fragment_micro_rank = 2131559394;
        public static final int fragment_micro_read_book = 2131559395;
        public static final int fragment_micro_search = 2131559396;
        public static final int fragment_micro_search_content = 2131559397;
        public static final int fragment_micro_search_result = 2131559398;
        public static final int fragment_micro_video_detail = 2131559399;
        public static final int fragment_micro_video_directory = 2131559400;
        public static final int fragment_mine_account = 2131559401;
        public static final int fragment_navigation_books = 2131559402;
        public static final int fragment_navigation_find = 2131559403;
        public static final int fragment_navigation_home = 2131559404;
        public static final int fragment_navigation_search = 2131559405;
        public static final int fragment_newspaper_catalog = 2131559406;
        public static final int fragment_newspaper_filterday = 2131559407;
        public static final int fragment_newspaper_month = 2131559408;
        public static final int fragment_nopass_login = 2131559409;
        public static final int fragment_normal_login = 2131559410;
        public static final int fragment_notes_child = 2131559411;
        public static final int fragment_notes_search_history = 2131559412;
        public static final int fragment_open_ai_vip = 2131559413;
        public static final int fragment_open_ai_vip_01 = 2131559414;
        public static final int fragment_open_ai_vip_content = 2131559415;
        public static final int fragment_open_norm_vip = 2131559416;
        public static final int fragment_open_norm_vip_bos = 2131559417;
        public static final int fragment_open_norm_vip_jou = 2131559418;
        public static final int fragment_open_oversea_ai_vip = 2131559419;
        public static final int fragment_open_oversea_ai_vip_01 = 2131559420;
        public static final int fragment_open_oversea_vip = 2131559421;
        public static final int fragment_open_oversea_vip_01 = 2131559422;
        public static final int fragment_open_plus_vip = 2131559423;
        public static final int fragment_open_vip = 2131559424;
        public static final int fragment_open_vip_more = 2131559425;
        public static final int fragment_org = 2131559426;
        public static final int fragment_org_relation = 2131559427;
        public static final int fragment_oversea_recharge = 2131559428;
        public static final int fragment_period_coin = 2131559429;
        public static final int fragment_period_term = 2131559430;
        public static final int fragment_period_year = 2131559431;
        public static final int fragment_personal_homepage = 2131559432;
        public static final int fragment_phone_register = 2131559433;
        public static final int fragment_pin_de_catalog_holder = 2131559434;
        public static final int fragment_pin_de_content = 2131559435;
        public static final int fragment_pinde_detail = 2131559436;
        public static final int fragment_pinde_home = 2131559437;
        public static final int fragment_pinde_producer = 2131559438;
        public static final int fragment_pinde_publisher = 2131559439;
        /**
         * The value 2131559440 is skipped between fragment_pinde_publisher and this entry. Index
         * arithmetic across this boundary would be off by one.
         */
        public static final int fragment_purchase = 2131559441;
        public static final int fragment_purchase_catelog = 2131559442;
        public static final int fragment_recharge_center_cursor = 2131559443;
        public static final int fragment_recommend_contrast_words = 2131559444;
        public static final int fragment_rss_search_history = 2131559445;
        public static final int fragment_rss_search_history_new = 2131559446;
        public static final int fragment_rss_search_history_new_footer = 2131559447;
        public static final int fragment_rss_search_result = 2131559448;
        public static final int fragment_scroll_calendar = 2131559449;
        public static final int fragment_search_advance_history_item = 2131559450;
        public static final int fragment_search_course = 2131559451;
        public static final int fragment_search_history_footer = 2131559452;
        public static final int fragment_search_history_header = 2131559453;
        public static final int fragment_search_history_item = 2131559454;
        public static final int fragment_search_history_item_new = 2131559455;
        public static final int fragment_search_mulfilter_item = 2131559456;
        public static final int fragment_search_related_item = 2131559457;
        public static final int fragment_search_related_words = 2131559458;
        public static final int fragment_search_result_container = 2131559459;
        public static final int fragment_search_sinfilter_item = 2131559460;
        public static final int fragment_select_check_file = 2131559461;
        public static final int fragment_special_how_net = 2131559462;
        public static final int fragment_special_how_net_content = 2131559463;
        public static final int fragment_split_keyword = 2131559464;
        public static final int fragment_station_hotspot_picture = 2131559465;
        public static final int fragment_station_journal_picture = 2131559466;
        public static final int fragment_station_scholar_picture = 2131559467;
        public static final int fragment_sub_content = 2131559468;
        public static final int fragment_sub_menu = 2131559469;
        public static final int fragment_subject_gen_open_record = 2131559470;
        public static final int fragment_think_book_list = 2131559471;
        public static final int fragment_think_new_book = 2131559472;
        public static final int fragment_think_search_history = 2131559473;
        public static final int fragment_think_today_must_read = 2131559474;
        public static final int fragment_ugc_activitys = 2131559475;
        public static final int fragment_ugc_activitys_list = 2131559476;
        public static final int fragment_ugc_album_add_work = 2131559477;
        public static final int fragment_ugc_catefory = 2131559478;
        public static final int fragment_ugc_courseware = 2131559479;
        public static final int fragment_ugc_courseware_content = 2131559480;
        public static final int fragment_ugc_search = 2131559481;
        public static final int fragment_ugc_search_account = 2131559482;
        public static final int fragment_ugc_search_content = 2131559483;
        public static final int fragment_ugc_search_filter = 2131559484;
        public static final int fragment_ugc_search_history = 2131559485;
        public static final int fragment_ugc_treatise = 2131559486;
        public static final int fragment_ugc_video_player = 2131559487;
        public static final int fragment_union_register = 2131559488;
        public static final int fragment_unit_subject_visual_landscape = 2131559489;
        public static final int fragment_vip_core = 2131559490;
        public static final int fragment_vip_footprint_result = 2131559491;
        public static final int fragment_vip_interest = 2131559492;
        public static final int fragment_vip_open_record = 2131559493;
        public static final int fragment_visual_chart_course = 2131559494;
        public static final int fragment_visual_chart_course_landscape = 2131559495;
        public static final int fragment_visual_online_landscape = 2131559496;
        public static final int fragment_visual_scholars_achievements = 2131559497;
        public static final int fragment_visual_search_history = 2131559498;
        public static final int fragment_visual_search_result = 2131559499;
        public static final int fragment_visual_twoline_landscape = 2131559500;
        public static final int fragment_wenku_content_manager_pager = 2131559501;
        public static final int fragment_wenku_drafts_pager = 2131559502;
        public static final int fragment_wenku_filter = 2131559503;
        public static final int fragment_wenku_follow = 2131559504;
        public static final int fragment_wenku_home = 2131559505;
        public static final int fragment_wenku_recommend = 2131559506;
        public static final int fragment_wenku_recommend_pager = 2131559507;
        public static final int fragment_word_related_scholars = 2131559508;
        public static final int fragment_word_related_scholars_landscape = 2131559509;
        public static final int fragment_word_visual_keywords_landscape = 2131559510;
        public static final int fragment_word_visual_one_line = 2131559511;
        public static final int fragment_word_visual_two_line = 2131559512;
        public static final int fragment_word_visual_units = 2131559513;
        public static final int fragment_word_visual_units_landscape = 2131559514;
        public static final int gridview_footer_loading_and_nomore_view = 2131559515;
        public static final int guider_sub_item = 2131559516;
        public static final int guider_sub_item2 = 2131559517;
        public static final int head_corpus_author_detail = 2131559518;
        public static final int head_fund_chart_visual = 2131559519;
        public static final int head_fund_chart_visual_landscape = 2131559520;
        public static final int head_question_similar = 2131559521;
        public static final int head_unit_subject_visual = 2131559522;
        public static final int head_unit_subject_visual_landscape = 2131559523;
        public static final int head_visual_chart_course = 2131559524;
        public static final int head_visual_scholars_achievements = 2131559525;
        public static final int head_word_related_scholars_line = 2131559526;
        /**
         * head_word_visual_keywords and its landscape entry are adjacent here. Treat each id as
         * independent all the same, since the gaps elsewhere show the spacing is not guaranteed.
         */
        public static final int head_word_visual_keywords = 2131559527;
        public static final int head_word_visual_keywords_landscape = 2131559528;
        public static final int head_word_visual_one_line = 2131559529;
        public static final int head_word_visual_two_line = 2131559530;
        public static final int head_word_visual_units = 2131559531;
        public static final int head_word_visual_units_landscape = 2131559532;
        public static final int header_aca_node = 2131559533;
        public static final int header_ann_node = 2131559534;
        public static final int header_con_node = 2131559535;
        public static final int header_coupus_author_more = 2131559536;
        public static final int header_jou_node = 2131559537;
        public static final int header_lv_newspaper_catalog = 2131559538;
        public static final int header_new_node = 2131559539;
        /**
         * Values 2131559540 and 2131559541 are skipped after header_new_node, so this entry is
         * three above its predecessor.
         */
        public static final int header_swipe_classic_inspection = 2131559542;
        /**
         * Values 2131559543 and 2131559544 are skipped, so this entry is three above
         * header_swipe_classic_inspection.
         */
        public static final int header_swipe_loader = 2131559545;
        /**
         * The jump here is the largest in the list, from 2131559545 to 2131559564. Every value in
         * between has no name in this class.
         */
        public static final int include_activity_int_node_content = 2131559564;
        public static final int include_activity_open_sis = 2131559565;
        public static final int include_activity_open_sis_result = 2131559566;
        public static final int include_activity_open_vip = 2131559567;
        public static final int include_ai_briefing = 2131559568;
        public static final int include_ai_sumup_home_01 = 2131559569;
        public static final int include_ai_sumup_home_02 = 2131559570;
        public static final int include_anthology_top_bar = 2131559571;
        public static final int include_bookstore_home_top_bar = 2131559572;
        public static final int include_corpus_hot_recommend = 2131559573;
        public static final int include_corpus_hot_search = 2131559574;
        public static final int include_dict_search_appbar = 2131559575;
        public static final int include_dict_search_base_drawer = 2131559576;
        public static final int include_dict_search_base_holder = 2131559577;
        public static final int include_float_advert_layout = 2131559578;
        public static final int include_general_search_base_holder = 2131559579;
        public static final int include_home_gens_top = 2131559580;
        public static final int include_journal_about = 2131559581;
        public static final int include_journal_detail_home = 2131559582;
        public static final int include_logout_failure = 2131559583;
        public static final int include_logout_verify = 2131559584;
        public static final int include_media_player_control_audio = 2131559585;
        public static final int include_media_player_control_extra = 2131559586;
        public static final int include_media_player_control_holder = 2131559587;
        public static final int include_media_player_control_ugc_video = 2131559588;
        public static final int include_media_player_control_video = 2131559589;
        public static final int include_micro_video_recommend = 2131559590;
        /**
         * The final entry has the highest value, 2131559591. The values run from 2131559148 on the
         * first line up to here. They are not contiguous, so this range cannot tell whether a
         * number in it names an entry of this class.
         */
        public static final int include_newspaper_about = 2131559591;
    }

}
