package com.drarorel.client;

/**
 * Final class with only nested constant holders, used purely as a namespace for looking up int ids
 * by name.
 */
public final class AppResources {
    /**
     * Every field here is a static final int with a constant initializer, so Java copies the
     * number into each class that reads it at compile time. A changed value does not reach callers
     * compiled against the old one until they are rebuilt as well. The same property is what lets
     * these names serve as case labels in a switch.
     */
    public static final class id {
        /**
         * All values share the upper 16 bits 0x7f0a and are positive: 0x7f0a02b7 is 2131362487,
         * below Integer.MAX_VALUE of 2147483647, so signed comparisons order them as plain
         * numbers. Within this class the values ascend with the alphabetical order of the names,
         * and no two fields share a value.
         */
        public static final int advance_search_delete_symposium = 0x7f0a02b7;
        public static final int advance_search_delete_titles = 0x7f0a02b8;
        public static final int advance_search_delete_tutor = 0x7f0a02b9;
        public static final int advance_search_delete_units = 0x7f0a02ba;
        public static final int advance_search_with_condition = 0x7f0a02bb;
        /**
         * This run of six entries is dense, from 0x7f0a02b7 to 0x7f0a02bc. The next entry jumps to
         * 0x7f0a02e8, a step of 44. Code must not derive one id from another by offset, or index
         * an array by (id - first id) across this break.
         */
        public static final int advert = 0x7f0a02bc;
        /**
         * From here on the values are consecutive. They run from 0x7f0a02e8 to 0x7f0a046c, a
         * difference of 0x184 = 388, which gives 389 entries with no gap.
         */
        public static final int afd_0100_brief = 0x7f0a02e8;
        /**
         * A name and its _tv partner happen to sit one apart (0x7f0a02e8 and 0x7f0a02e9) because
         * of sort order alone. Nothing in this class ties them together, so look each one up by
         * name instead of adding 1.
         */
        public static final int afd_0100_brief_tv = 0x7f0a02e9;
        public static final int afd_0100_official_net = 0x7f0a02ea;
        public static final int afd_0100_official_net_tv = 0x7f0a02eb;
        public static final int afd_0100_project_type = 0x7f0a02ec;
        public static final int afd_0100_project_type_tv = 0x7f0a02ed;
        public static final int afd_0100_qualified_institution = 0x7f0a02ee;
        public static final int afd_0100_qualified_institution_tv = 0x7f0a02ef;
        public static final int afd_0100_root = 0x7f0a02f0;
        public static final int afd_0100_science_type = 0x7f0a02f1;
        public static final int afd_0100_science_type_tv = 0x7f0a02f2;
        public static final int afd_0100_subject_type = 0x7f0a02f3;
        public static final int afd_0100_subject_type_tv = 0x7f0a02f4;
        public static final int afd_0200_webview = 0x7f0a02f5;
        public static final int afd_0300_head = 0x7f0a02f6;
        public static final int afd_0300_recyclerview = 0x7f0a02f7;
        public static final int afd_0300_root = 0x7f0a02f8;
        public static final int afd_0301_desc = 0x7f0a02f9;
        public static final int afd_0301_spot = 0x7f0a02fa;
        public static final int afd_0301_title = 0x7f0a02fb;
        public static final int afd_0400_head = 0x7f0a02fc;
        public static final int afd_0400_recyclerview = 0x7f0a02fd;
        public static final int afd_0400_root = 0x7f0a02fe;
        public static final int afd_0401_author = 0x7f0a02ff;
        public static final int afd_0401_avatar = 0x7f0a0300;
        public static final int afd_0401_field = 0x7f0a0301;
        public static final int afd_0401_line = 0x7f0a0302;
        public static final int afd_0401_num = 0x7f0a0303;
        public static final int afd_0500_head = 0x7f0a0304;
        public static final int afd_0500_recyclerview = 0x7f0a0305;
        public static final int afd_0500_root = 0x7f0a0306;
        public static final int after_sales = 0x7f0a0307;
        public static final int after_sales_icon = 0x7f0a0308;
        public static final int after_sales_num = 0x7f0a0309;
        public static final int agree = 0x7f0a030a;
        public static final int agree_box = 0x7f0a030b;
        public static final int agreement = 0x7f0a030c;
        public static final int agreement_check = 0x7f0a030d;
        public static final int agreement_check_shake_000 = 0x7f0a030e;
        public static final int agreement_holder = 0x7f0a030f;
        public static final int agreement_left_text = 0x7f0a0310;
        public static final int ai_3dgraph_landscape_back = 0x7f0a0311;
        public static final int ai_3dgraph_landscape_content = 0x7f0a0312;
        public static final int ai_3dgraph_landscape_failure = 0x7f0a0313;
        public static final int ai_3dgraph_landscape_refresh = 0x7f0a0314;
        public static final int ai_3dgraph_landscape_switch = 0x7f0a0315;
        public static final int ai_3dgraph_landscape_title = 0x7f0a0316;
        public static final int ai_agreement_agree = 0x7f0a0317;
        public static final int ai_agreement_content = 0x7f0a0318;
        public static final int ai_agreement_exit = 0x7f0a0319;
        public static final int ai_briefing_active = 0x7f0a031a;
        public static final int ai_briefing_active_top = 0x7f0a031b;
        public static final int ai_briefing_back = 0x7f0a031c;
        public static final int ai_briefing_fields = 0x7f0a031d;
        public static final int ai_briefing_fields_chart = 0x7f0a031e;
        public static final int ai_briefing_fields_root = 0x7f0a031f;
        public static final int ai_briefing_fields_top = 0x7f0a0320;
        public static final int ai_briefing_focus = 0x7f0a0321;
        public static final int ai_briefing_focus_top = 0x7f0a0322;
        public static final int ai_briefing_focus_typewriter = 0x7f0a0323;
        public static final int ai_briefing_notice = 0x7f0a0324;
        public static final int ai_briefing_period = 0x7f0a0325;
        public static final int ai_briefing_source = 0x7f0a0326;
        public static final int ai_briefing_title = 0x7f0a0327;
        /**
         * Numeric suffixes do not map to offsets. ai_card_02_parent sorts between ai_card_02 and
         * ai_card_03, so ai_card_03 is 0x7f0a032c, base 0x7f0a0328 plus 4, not plus 3.
         */
        public static final int ai_card_00 = 0x7f0a0328;
        public static final int ai_card_01 = 0x7f0a0329;
        public static final int ai_card_02 = 0x7f0a032a;
        public static final int ai_card_02_parent = 0x7f0a032b;
        public static final int ai_card_03 = 0x7f0a032c;
        public static final int ai_card_04 = 0x7f0a032d;
        public static final int ai_card_05 = 0x7f0a032e;
        public static final int ai_card_06 = 0x7f0a032f;
        public static final int ai_card_07 = 0x7f0a0330;
        public static final int ai_card_08 = 0x7f0a0331;
        public static final int ai_card_activate_account = 0x7f0a0332;
        public static final int ai_card_activate_confirm = 0x7f0a0333;
        public static final int ai_card_activate_end_time = 0x7f0a0334;
        public static final int ai_card_activate_title = 0x7f0a0335;
        public static final int ai_card_activate_vip_type = 0x7f0a0336;
        public static final int ai_card_title = 0x7f0a0337;
        public static final int ai_chart_00 = 0x7f0a0338;
        public static final int ai_chart_01 = 0x7f0a0339;
        public static final int ai_chart_02 = 0x7f0a033a;
        public static final int ai_chart_03 = 0x7f0a033b;
        public static final int ai_chart_close = 0x7f0a033c;
        public static final int ai_chart_title = 0x7f0a033d;
        public static final int ai_chest_01_layout = 0x7f0a033e;
        public static final int ai_chest_close = 0x7f0a033f;
        public static final int ai_chest_confirm = 0x7f0a0340;
        public static final int ai_chest_content = 0x7f0a0341;
        public static final int ai_chest_next_close = 0x7f0a0342;
        public static final int ai_chest_next_confirm = 0x7f0a0343;
        public static final int ai_chest_next_notice = 0x7f0a0344;
        /**
         * The suffixes of these select entries are not contiguous: 0703 is followed by 0800 and
         * 0801 by 0900. The values still step by one, 0x7f0a0348 to 0x7f0a0349, so the suffix
         * gives no guide to spacing.
         */
        public static final int ai_chest_next_select_0700 = 0x7f0a0345;
        public static final int ai_chest_next_select_0701 = 0x7f0a0346;
        public static final int ai_chest_next_select_0702 = 0x7f0a0347;
        public static final int ai_chest_next_select_0703 = 0x7f0a0348;
        public static final int ai_chest_next_select_0800 = 0x7f0a0349;
        public static final int ai_chest_next_select_0801 = 0x7f0a034a;
        public static final int ai_chest_next_select_0900 = 0x7f0a034b;
        public static final int ai_chest_next_select_0901 = 0x7f0a034c;
        public static final int ai_chest_next_select_item = 0x7f0a034d;
        public static final int ai_chest_next_select_notice = 0x7f0a034e;
        public static final int ai_chest_next_select_switcher = 0x7f0a034f;
        public static final int ai_chest_next_title = 0x7f0a0350;
        public static final int ai_chest_title = 0x7f0a0351;
        public static final int ai_confirm_delete_close = 0x7f0a0352;
        public static final int ai_confirm_delete_confirm = 0x7f0a0353;
        public static final int ai_confirm_delete_notice = 0x7f0a0354;
        /**
         * The ai_equity entries form one unbroken run from 0x7f0a0355 to 0x7f0a0391. Adding or
         * renaming one shifts every later value in the class, which is another reason callers must
         * be rebuilt after any change here.
         */
        public static final int ai_equity_0001 = 0x7f0a0355;
        public static final int ai_equity_0002 = 0x7f0a0356;
        public static final int ai_equity_0003 = 0x7f0a0357;
        public static final int ai_equity_0004 = 0x7f0a0358;
        public static final int ai_equity_0005 = 0x7f0a0359;
        public static final int ai_equity_0006 = 0x7f0a035a;
        public static final int ai_equity_0007 = 0x7f0a035b;
        public static final int ai_equity_0100 = 0x7f0a035c;
        public static final int ai_equity_0101 = 0x7f0a035d;
        public static final int ai_equity_0102 = 0x7f0a035e;
        /**
         * A six-digit suffix sorts inside the four-digit sequence. ai_equity_010201 takes
         * 0x7f0a035f, which moves ai_equity_0103 to 0x7f0a0360.
         */
        public static final int ai_equity_010201 = 0x7f0a035f;
        public static final int ai_equity_0103 = 0x7f0a0360;
        public static final int ai_equity_0104 = 0x7f0a0361;
        public static final int ai_equity_0105 = 0x7f0a0362;
        public static final int ai_equity_0106 = 0x7f0a0363;
        public static final int ai_equity_0200 = 0x7f0a0364;
        public static final int ai_equity_0201 = 0x7f0a0365;
        public static final int ai_equity_020101 = 0x7f0a0366;
        public static final int ai_equity_0202 = 0x7f0a0367;
        public static final int ai_equity_0203 = 0x7f0a0368;
        public static final int ai_equity_0204 = 0x7f0a0369;
        public static final int ai_equity_0205 = 0x7f0a036a;
        public static final int ai_equity_0206 = 0x7f0a036b;
        public static final int ai_equity_0300 = 0x7f0a036c;
        public static final int ai_equity_0301 = 0x7f0a036d;
        public static final int ai_equity_0302 = 0x7f0a036e;
        public static final int ai_equity_0303 = 0x7f0a036f;
        public static final int ai_equity_0304 = 0x7f0a0370;
        public static final int ai_equity_0305 = 0x7f0a0371;
        public static final int ai_equity_0306 = 0x7f0a0372;
        public static final int ai_equity_0307 = 0x7f0a0373;
        public static final int ai_equity_0308 = 0x7f0a0374;
        public static final int ai_equity_0309 = 0x7f0a0375;
        /**
         * ai_equity_0309 is 0x7f0a0375 and ai_equity_0401 comes right after at 0x7f0a0376. Values
         * follow sort order only, not the numbering in the names.
         */
        public static final int ai_equity_0401 = 0x7f0a0376;
        public static final int ai_equity_0402 = 0x7f0a0377;
        public static final int ai_equity_0403 = 0x7f0a0378;
        public static final int ai_equity_0404 = 0x7f0a0379;
        public static final int ai_equity_0405 = 0x7f0a037a;
        public static final int ai_equity_0406 = 0x7f0a037b;
        public static final int ai_equity_0407 = 0x7f0a037c;
        public static final int ai_equity_0408 = 0x7f0a037d;
        public static final int ai_equity_0409 = 0x7f0a037e;
        public static final int ai_equity_0500 = 0x7f0a037f;
        public static final int ai_equity_0501 = 0x7f0a0380;
        public static final int ai_equity_0502 = 0x7f0a0381;
        public static final int ai_equity_0503 = 0x7f0a0382;
        public static final int ai_equity_0504 = 0x7f0a0383;
        public static final int ai_equity_0600 = 0x7f0a0384;
        public static final int ai_equity_0601 = 0x7f0a0385;
        public static final int ai_equity_0602 = 0x7f0a0386;
        public static final int ai_equity_0603 = 0x7f0a0387;
        public static final int ai_equity_0604 = 0x7f0a0388;
        public static final int ai_equity_close = 0x7f0a0389;
        public static final int ai_equity_failure_notice = 0x7f0a038a;
        public static final int ai_equity_got_it = 0x7f0a038b;
        public static final int ai_equity_got_it_title = 0x7f0a038c;
        public static final int ai_equity_open_notice = 0x7f0a038d;
        public static final int ai_equity_open_vip = 0x7f0a038e;
        public static final int ai_equity_switcher = 0x7f0a038f;
        public static final int ai_equity_title = 0x7f0a0390;
        public static final int ai_equity_use = 0x7f0a0391;
        public static final int ai_feed_back_00 = 0x7f0a0392;
        public static final int ai_feed_back_01 = 0x7f0a0393;
        public static final int ai_feed_back_02 = 0x7f0a0394;
        public static final int ai_feed_back_03 = 0x7f0a0395;
        public static final int ai_feed_back_04 = 0x7f0a0396;
        public static final int ai_feed_back_05 = 0x7f0a0397;
        public static final int ai_feed_back_06 = 0x7f0a0398;
        public static final int ai_feed_back_07 = 0x7f0a0399;
        public static final int ai_feed_back_08 = 0x7f0a039a;
        public static final int ai_feed_back_09 = 0x7f0a039b;
        public static final int ai_feed_back_close = 0x7f0a039c;
        public static final int ai_feed_back_error = 0x7f0a039d;
        public static final int ai_feed_back_more = 0x7f0a039e;
        public static final int ai_feed_back_risk = 0x7f0a039f;
        public static final int ai_feed_back_submit = 0x7f0a03a0;
        public static final int ai_feed_back_title = 0x7f0a03a1;
        public static final int ai_fields_dot = 0x7f0a03a2;
        public static final int ai_fields_name = 0x7f0a03a3;
        public static final int ai_file_back = 0x7f0a03a4;
        public static final int ai_file_content = 0x7f0a03a5;
        public static final int ai_file_tab = 0x7f0a03a6;
        public static final int ai_fund_detail_animator = 0x7f0a03a7;
        public static final int ai_fund_detail_back = 0x7f0a03a8;
        public static final int ai_fund_detail_bar = 0x7f0a03a9;
        public static final int ai_fund_detail_english_name = 0x7f0a03aa;
        public static final int ai_fund_detail_failure = 0x7f0a03ab;
        public static final int ai_fund_detail_monitor = 0x7f0a03ac;
        public static final int ai_fund_detail_process = 0x7f0a03ad;
        /**
         * Capital letters in a name such as tabLayout sort by their character codes, so this entry
         * keeps its place after ai_fund_detail_process. Renaming it to another case could move it
         * and shift the values that follow.
         */
        public static final int ai_fund_detail_tabLayout = 0x7f0a03ae;
        public static final int ai_fund_detail_title = 0x7f0a03af;
        public static final int ai_hint = 0x7f0a03b0;
        public static final int ai_markmap_landscape_back = 0x7f0a03b1;
        public static final int ai_markmap_landscape_collapse = 0x7f0a03b2;
        public static final int ai_markmap_landscape_collapse_view = 0x7f0a03b3;
        public static final int ai_markmap_landscape_content = 0x7f0a03b4;
        public static final int ai_markmap_landscape_copy = 0x7f0a03b5;
        public static final int ai_markmap_landscape_copy_precis = 0x7f0a03b6;
        public static final int ai_markmap_landscape_down = 0x7f0a03b7;
        public static final int ai_markmap_landscape_expand = 0x7f0a03b8;
        public static final int ai_markmap_landscape_failure = 0x7f0a03b9;
        public static final int ai_markmap_landscape_precis = 0x7f0a03ba;
        public static final int ai_markmap_landscape_question = 0x7f0a03bb;
        public static final int ai_markmap_landscape_refresh = 0x7f0a03bc;
        public static final int ai_markmap_landscape_right_layout = 0x7f0a03bd;
        public static final int ai_markmap_landscape_switch = 0x7f0a03be;
        public static final int ai_markmap_landscape_title = 0x7f0a03bf;
        public static final int ai_note_close = 0x7f0a03c0;
        public static final int ai_note_detail_answer = 0x7f0a03c1;
        public static final int ai_note_detail_back = 0x7f0a03c2;
        public static final int ai_note_detail_copy = 0x7f0a03c3;
        public static final int ai_note_detail_delete = 0x7f0a03c4;
        public static final int ai_note_detail_edit = 0x7f0a03c5;
        public static final int ai_note_detail_parent = 0x7f0a03c6;
        public static final int ai_note_detail_question = 0x7f0a03c7;
        public static final int ai_note_detail_time = 0x7f0a03c8;
        public static final int ai_note_finish = 0x7f0a03c9;
        public static final int ai_note_input = 0x7f0a03ca;
        public static final int ai_note_input_parent = 0x7f0a03cb;
        public static final int ai_note_process = 0x7f0a03cc;
        public static final int ai_note_size = 0x7f0a03cd;
        public static final int ai_note_source_parent = 0x7f0a03ce;
        public static final int ai_note_source_title = 0x7f0a03cf;
        public static final int ai_note_source_type = 0x7f0a03d0;
        public static final int ai_note_text = 0x7f0a03d1;
        public static final int ai_note_text_left = 0x7f0a03d2;
        public static final int ai_note_title = 0x7f0a03d3;
        public static final int ai_org_detail_tabLayout = 0x7f0a03d4;
        public static final int ai_org_details_back = 0x7f0a03d5;
        public static final int ai_org_details_list = 0x7f0a03d6;
        public static final int ai_org_details_location = 0x7f0a03d7;
        public static final int ai_org_details_school = 0x7f0a03d8;
        public static final int ai_org_details_school_holder = 0x7f0a03d9;
        public static final int ai_org_details_switcher = 0x7f0a03da;
        public static final int ai_plus_all_audio_notice = 0x7f0a03db;
        public static final int ai_plus_all_audio_recording = 0x7f0a03dc;
        public static final int ai_plus_all_audio_recording_root = 0x7f0a03dd;
        public static final int ai_plus_all_bottom = 0x7f0a03de;
        public static final int ai_plus_all_chest = 0x7f0a03df;
        public static final int ai_plus_all_chest_01 = 0x7f0a03e0;
        public static final int ai_plus_all_chest_parent = 0x7f0a03e1;
        public static final int ai_plus_all_chest_parent_01 = 0x7f0a03e2;
        public static final int ai_plus_all_content = 0x7f0a03e3;
        public static final int ai_plus_all_control_lines = 0x7f0a03e4;
        public static final int ai_plus_all_input = 0x7f0a03e5;
        public static final int ai_plus_all_input_left = 0x7f0a03e6;
        public static final int ai_plus_all_input_right = 0x7f0a03e7;
        public static final int ai_plus_all_input_root = 0x7f0a03e8;
        public static final int ai_plus_all_input_root_shadow = 0x7f0a03e9;
        public static final int ai_plus_all_input_top = 0x7f0a03ea;
        public static final int ai_plus_all_layout = 0x7f0a03eb;
        public static final int ai_plus_all_loading = 0x7f0a03ec;
        public static final int ai_plus_all_press_speak = 0x7f0a03ed;
        public static final int ai_plus_all_select_article = 0x7f0a03ee;
        public static final int ai_plus_all_select_chest = 0x7f0a03ef;
        public static final int ai_plus_all_select_chest_01 = 0x7f0a03f0;
        public static final int ai_plus_all_select_chest_next = 0x7f0a03f1;
        public static final int ai_plus_all_select_chest_next_left = 0x7f0a03f2;
        public static final int ai_plus_all_select_chest_next_parent = 0x7f0a03f3;
        public static final int ai_plus_all_select_chest_switch_mode = 0x7f0a03f4;
        public static final int ai_plus_all_select_data_source = 0x7f0a03f5;
        public static final int ai_plus_all_select_deep_root = 0x7f0a03f6;
        public static final int ai_plus_all_select_deep_seek = 0x7f0a03f7;
        public static final int ai_plus_all_select_network = 0x7f0a03f8;
        public static final int ai_plus_all_send = 0x7f0a03f9;
        public static final int ai_plus_all_send_01 = 0x7f0a03fa;
        public static final int ai_plus_all_stop_output = 0x7f0a03fb;
        public static final int ai_plus_all_switch_mode = 0x7f0a03fc;
        public static final int ai_plus_back = 0x7f0a03fd;
        public static final int ai_plus_content = 0x7f0a03fe;
        public static final int ai_plus_drawer_layout = 0x7f0a03ff;
        public static final int ai_plus_history = 0x7f0a0400;
        public static final int ai_plus_history_content = 0x7f0a0401;
        public static final int ai_plus_history_edit = 0x7f0a0402;
        /**
         * Each mode entry is immediately followed by its _line entry: mode_00 is 0x7f0a0403 and
         * mode_00_line is 0x7f0a0404. Because of that, mode_01 is base plus 2 rather than plus 1.
         */
        public static final int ai_plus_history_mode_00 = 0x7f0a0403;
        public static final int ai_plus_history_mode_00_line = 0x7f0a0404;
        public static final int ai_plus_history_mode_01 = 0x7f0a0405;
        public static final int ai_plus_history_mode_01_line = 0x7f0a0406;
        public static final int ai_plus_history_mode_02 = 0x7f0a0407;
        public static final int ai_plus_history_mode_02_line = 0x7f0a0408;
        public static final int ai_plus_history_mode_layout = 0x7f0a0409;
        public static final int ai_plus_history_notice = 0x7f0a040a;
        public static final int ai_plus_history_root = 0x7f0a040b;
        public static final int ai_plus_history_status_bar = 0x7f0a040c;
        public static final int ai_plus_history_switcher = 0x7f0a040d;
        public static final int ai_plus_history_title = 0x7f0a040e;
        public static final int ai_plus_history_top = 0x7f0a040f;
        public static final int ai_plus_layout = 0x7f0a0410;
        public static final int ai_plus_new = 0x7f0a0411;
        public static final int ai_plus_note = 0x7f0a0412;
        public static final int ai_plus_single_audio_notice = 0x7f0a0413;
        public static final int ai_plus_single_audio_recording = 0x7f0a0414;
        public static final int ai_plus_single_audio_recording_root = 0x7f0a0415;
        public static final int ai_plus_single_author = 0x7f0a0416;
        public static final int ai_plus_single_bottom = 0x7f0a0417;
        public static final int ai_plus_single_clever = 0x7f0a0418;
        public static final int ai_plus_single_clever_01 = 0x7f0a0419;
        public static final int ai_plus_single_clever_parent_01 = 0x7f0a041a;
        public static final int ai_plus_single_content = 0x7f0a041b;
        public static final int ai_plus_single_control_lines = 0x7f0a041c;
        public static final int ai_plus_single_down_action = 0x7f0a041d;
        public static final int ai_plus_single_down_progress = 0x7f0a041e;
        public static final int ai_plus_single_icon = 0x7f0a041f;
        public static final int ai_plus_single_input = 0x7f0a0420;
        public static final int ai_plus_single_input_left = 0x7f0a0421;
        public static final int ai_plus_single_input_right = 0x7f0a0422;
        public static final int ai_plus_single_input_root = 0x7f0a0423;
        public static final int ai_plus_single_input_root_shadow = 0x7f0a0424;
        public static final int ai_plus_single_input_top = 0x7f0a0425;
        public static final int ai_plus_single_layout = 0x7f0a0426;
        public static final int ai_plus_single_loading = 0x7f0a0427;
        public static final int ai_plus_single_press_speak = 0x7f0a0428;
        public static final int ai_plus_single_read_open = 0x7f0a0429;
        public static final int ai_plus_single_read_switcher = 0x7f0a042a;
        public static final int ai_plus_single_select_article = 0x7f0a042b;
        public static final int ai_plus_single_select_deep_root = 0x7f0a042c;
        public static final int ai_plus_single_select_deep_seek = 0x7f0a042d;
        public static final int ai_plus_single_select_file_delete = 0x7f0a042e;
        public static final int ai_plus_single_select_file_failure = 0x7f0a042f;
        public static final int ai_plus_single_select_file_icon = 0x7f0a0430;
        public static final int ai_plus_single_select_file_parent = 0x7f0a0431;
        public static final int ai_plus_single_select_file_size = 0x7f0a0432;
        public static final int ai_plus_single_select_file_switcher = 0x7f0a0433;
        public static final int ai_plus_single_select_file_title = 0x7f0a0434;
        public static final int ai_plus_single_select_file_waiting = 0x7f0a0435;
        public static final int ai_plus_single_select_quote_clear = 0x7f0a0436;
        public static final int ai_plus_single_select_quote_content = 0x7f0a0437;
        public static final int ai_plus_single_select_quote_parent = 0x7f0a0438;
        public static final int ai_plus_single_send = 0x7f0a0439;
        public static final int ai_plus_single_send_01 = 0x7f0a043a;
        public static final int ai_plus_single_stop_output = 0x7f0a043b;
        public static final int ai_plus_single_switcher = 0x7f0a043c;
        public static final int ai_plus_single_title = 0x7f0a043d;
        public static final int ai_plus_single_top = 0x7f0a043e;
        public static final int ai_plus_single_violation_notice = 0x7f0a043f;
        public static final int ai_plus_tab = 0x7f0a0440;
        public static final int ai_plus_top_root = 0x7f0a0441;
        public static final int ai_plus_top_title = 0x7f0a0442;
        public static final int ai_professional_outline_abandon = 0x7f0a0443;
        public static final int ai_professional_outline_bottom_switcher = 0x7f0a0444;
        public static final int ai_professional_outline_cancel = 0x7f0a0445;
        public static final int ai_professional_outline_content = 0x7f0a0446;
        public static final int ai_professional_outline_content_parent = 0x7f0a0447;
        public static final int ai_professional_outline_create = 0x7f0a0448;
        public static final int ai_professional_outline_create_parent = 0x7f0a0449;
        public static final int ai_professional_outline_edit = 0x7f0a044a;
        public static final int ai_professional_outline_notice = 0x7f0a044b;
        public static final int ai_professional_outline_pay = 0x7f0a044c;
        public static final int ai_professional_outline_rebuild = 0x7f0a044d;
        public static final int ai_professional_outline_replace = 0x7f0a044e;
        public static final int ai_professional_outline_save = 0x7f0a044f;
        public static final int ai_professional_outline_switcher = 0x7f0a0450;
        public static final int ai_professional_outline_title = 0x7f0a0451;
        public static final int ai_professional_search_result_monitor = 0x7f0a0452;
        public static final int ai_professional_sumup_add_chapter_after = 0x7f0a0453;
        public static final int ai_professional_sumup_add_chapter_after_parent = 0x7f0a0454;
        public static final int ai_professional_sumup_add_chapter_before = 0x7f0a0455;
        public static final int ai_professional_sumup_add_chapter_children = 0x7f0a0456;
        public static final int ai_professional_sumup_add_chapter_close = 0x7f0a0457;
        public static final int ai_professional_sumup_add_chapter_input_cancel = 0x7f0a0458;
        public static final int ai_professional_sumup_add_chapter_input_confirm = 0x7f0a0459;
        public static final int ai_professional_sumup_add_chapter_input_title = 0x7f0a045a;
        public static final int ai_professional_sumup_add_chapter_notice = 0x7f0a045b;
        public static final int ai_professional_sumup_add_chapter_title = 0x7f0a045c;
        public static final int ai_professional_sumup_add_chapter_title_notice = 0x7f0a045d;
        public static final int ai_professional_sumup_back = 0x7f0a045e;
        public static final int ai_professional_sumup_building_notice = 0x7f0a045f;
        public static final int ai_professional_sumup_building_notice_cancel = 0x7f0a0460;
        public static final int ai_professional_sumup_building_notice_close = 0x7f0a0461;
        public static final int ai_professional_sumup_building_notice_confirm = 0x7f0a0462;
        public static final int ai_professional_sumup_building_notice_ensure = 0x7f0a0463;
        public static final int ai_professional_sumup_building_notice_switcher = 0x7f0a0464;
        public static final int ai_professional_sumup_building_notice_title = 0x7f0a0465;
        public static final int ai_professional_sumup_content = 0x7f0a0466;
        public static final int ai_professional_sumup_delete_notice = 0x7f0a0467;
        public static final int ai_professional_sumup_delete_notice_cancel = 0x7f0a0468;
        public static final int ai_professional_sumup_delete_notice_close = 0x7f0a0469;
        public static final int ai_professional_sumup_delete_notice_confirm = 0x7f0a046a;
        public static final int ai_professional_sumup_delete_notice_title = 0x7f0a046b;
        /**
         * Last entry, at 0x7f0a046c. This class holds 395 fields in all: six before the gap and
         * 389 after it.
         */
        public static final int ai_professional_sumup_drawer = 0x7f0a046c;
    }
}
