package com.drarorel.client;

/**
 * This type holds only integer identifiers. It has no state or behaviour, so callers read every
 * member by name as a compile-time constant.
 */
public final class AppResources
{
    /**
     * Every field here is a static final int with a literal initializer, which makes it a constant
     * expression. The compiler copies the number into each class that reads it, and the field may
     * serve as a case label in a switch. A changed value therefore reaches a caller only after
     * that caller is recompiled as well; a stale caller keeps the old number and stops matching
     * without any error.
     */
    public static final class id
    {
        /**
         * Values rise strictly in declaration order, and declaration order is alphabetical by
         * field name. No two fields share a number, so an id can be compared with == alone. New
         * entries must keep that order and take a number no other field uses, or two different
         * names would compare equal.
         */
        public static final int oversea_input_unit_name_left = 2131371164;

        public static final int oversea_input_unit_name_root = 2131371165;

        public static final int oversea_input_username_left = 2131371166;

        public static final int oversea_input_username_root = 2131371167;

        public static final int oversea_recharge_title = 2131371168;

        public static final int oversea_register = 2131371169;

        public static final int oversea_register_back = 2131371170;

        public static final int oversea_register_close = 2131371171;

        public static final int oversea_register_content = 2131371172;

        public static final int oversea_register_finish = 2131371173;

        public static final int oversea_register_later = 2131371174;

        public static final int oversea_register_step_one = 2131371175;

        public static final int oversea_register_step_three = 2131371176;

        public static final int oversea_register_step_two = 2131371177;

        public static final int oversea_register_submit = 2131371178;

        public static final int oversea_register_switcher = 2131371179;

        public static final int oversea_register_title = 2131371180;

        public static final int oversea_roam_content = 2131371181;

        public static final int oversea_roam_negative = 2131371182;

        public static final int oversea_roam_positive = 2131371183;

        public static final int oversea_roam_title = 2131371184;

        public static final int oversea_select_area = 2131371185;

        public static final int oversea_select_area_left = 2131371186;

        public static final int oversea_select_area_right = 2131371187;

        public static final int oversea_select_area_root = 2131371188;

        public static final int oversea_select_position = 2131371189;

        public static final int oversea_select_position_left = 2131371190;

        public static final int oversea_select_position_right = 2131371191;

        public static final int oversea_select_position_root = 2131371192;

        /**
         * The numbering has gaps. oversea_select_position_root is 2131371192 and this field is
         * 2131371195, so 2131371193 and 2131371194 belong to no field in this class. Never derive
         * one id from another by adding an offset.
         */
        public static final int page_failure = 2131371195;

        public static final int page_index_holder = 2131371196;

        public static final int page_loading = 2131371197;

        /**
         * Two more numbers are skipped here. page_loading is 2131371197 and this field is
         * 2131371199, and 2131371200 is also unused before paper_abstract at 2131371201.
         */
        public static final int page_switcher = 2131371199;

        public static final int paper_abstract = 2131371201;

        public static final int paper_abstract_number = 2131371202;

        public static final int paper_add = 2131371203;

        public static final int paper_add_activity = 2131371204;

        public static final int paper_add_album = 2131371205;

        public static final int paper_agree = 2131371206;

        public static final int paper_aigc_discount_notice = 2131371207;

        public static final int paper_aigc_original_price = 2131371208;

        public static final int paper_aigc_price = 2131371209;

        public static final int paper_aigc_report_layout = 2131371210;

        public static final int paper_ali_cb = 2131371211;

        public static final int paper_ali_layout = 2131371212;

        public static final int paper_ali_pre = 2131371213;

        public static final int paper_author = 2131371214;

        public static final int paper_author_layout = 2131371215;

        public static final int paper_author_unit = 2131371216;

        public static final int paper_binding_aigc_cb = 2131371217;

        public static final int paper_category = 2131371218;

        public static final int paper_category_layout = 2131371219;

        public static final int paper_collapse = 2131371220;

        public static final int paper_collapse_switcher = 2131371221;

        public static final int paper_content_switcher = 2131371222;

        public static final int paper_count = 2131371223;

        public static final int paper_create_time = 2131371224;

        public static final int paper_customer_service = 2131371225;

        public static final int paper_dead_pay_time = 2131371226;

        public static final int paper_deadtime = 2131371227;

        public static final int paper_deadtime_title = 2131371228;

        public static final int paper_detail_info_layout = 2131371229;

        public static final int paper_doctor = 2131371230;

        public static final int paper_duizhao = 2131371231;

        public static final int paper_duizhao_line = 2131371232;

        public static final int paper_expand = 2131371233;

        public static final int paper_free = 2131371234;

        public static final int paper_header = 2131371235;

        public static final int paper_info_holder = 2131371236;

        public static final int paper_keyword = 2131371237;

        public static final int paper_keyword_number = 2131371238;

        public static final int paper_line = 2131371239;

        public static final int paper_logo = 2131371240;

        public static final int paper_master = 2131371241;

        public static final int paper_mentor = 2131371242;

        public static final int paper_mentor_number = 2131371243;

        public static final int paper_name = 2131371244;

        public static final int paper_name_number = 2131371245;

        public static final int paper_not_free = 2131371246;

        public static final int paper_notification_layout = 2131371247;

        public static final int paper_notification_open = 2131371248;

        public static final int paper_num = 2131371249;

        public static final int paper_order_price = 2131371250;

        public static final int paper_original_order_price = 2131371251;

        public static final int paper_pay_common_problem = 2131371252;

        public static final int paper_pay_contact_service = 2131371253;

        public static final int paper_pay_invoice_service = 2131371254;

        public static final int paper_pay_order_list = 2131371255;

        public static final int paper_pay_pre = 2131371256;

        public static final int paper_pay_repeat_ratio = 2131371257;

        public static final int paper_pay_repeat_ratio_pre = 2131371258;

        public static final int paper_pay_success_duizhao_download = 2131371259;

        public static final int paper_pay_success_duizhao_download_switcher = 2131371260;

        public static final int paper_pay_success_duizhao_open = 2131371261;

        public static final int paper_pay_success_duizhao_progress = 2131371262;

        public static final int paper_pay_success_jianjie_download = 2131371263;

        public static final int paper_pay_success_jianjie_download_switcher = 2131371264;

        public static final int paper_pay_success_jianjie_open = 2131371265;

        public static final int paper_pay_success_jianjie_progress = 2131371266;

        public static final int paper_pay_success_more_service = 2131371267;

        public static final int paper_pay_success_quanwen_download = 2131371268;

        public static final int paper_pay_success_quanwen_download_switcher = 2131371269;

        public static final int paper_pay_success_quanwen_open = 2131371270;

        public static final int paper_pay_success_quanwen_progress = 2131371271;

        public static final int paper_payment = 2131371272;

        public static final int paper_paypal_cb = 2131371273;

        public static final int paper_paypal_layout = 2131371274;

        public static final int paper_paypal_pre = 2131371275;

        public static final int paper_price = 2131371276;

        public static final int paper_price_holder = 2131371277;

        public static final int paper_price_layout = 2131371278;

        public static final int paper_price_tips = 2131371279;

        public static final int paper_refresh_order_status = 2131371280;

        public static final int paper_refresh_status = 2131371281;

        public static final int paper_repeat_period = 2131371282;

        /**
         * These three indicators are consecutive (2131371283, 2131371284, 2131371285) only because
         * their names sort next to each other. Refer to each one by its own field rather than
         * computing paper_report_indicator1 plus an index.
         */
        public static final int paper_report_indicator1 = 2131371283;

        public static final int paper_report_indicator2 = 2131371284;

        public static final int paper_report_indicator3 = 2131371285;

        public static final int paper_report_indicator_layout = 2131371286;

        public static final int paper_report_layout = 2131371287;

        public static final int paper_report_title = 2131371288;

        public static final int paper_result_progress = 2131371289;

        public static final int paper_revoke = 2131371290;

        public static final int paper_sample_duizhao = 2131371291;

        public static final int paper_sample_jianjie = 2131371292;

        public static final int paper_sample_quanwen = 2131371293;

        public static final int paper_save = 2131371294;

        public static final int paper_selected_activity_list = 2131371295;

        public static final int paper_source = 2131371296;

        public static final int paper_submit = 2131371297;

        public static final int paper_subtract = 2131371298;

        public static final int paper_tips = 2131371299;

        public static final int paper_title = 2131371300;

        public static final int paper_title_number = 2131371301;

        public static final int paper_type = 2131371302;

        public static final int paper_undergraduate = 2131371303;

        public static final int paper_unit = 2131371304;

        public static final int paper_unit_number = 2131371305;

        public static final int paper_wechat_cb = 2131371306;

        public static final int paper_wechat_layout = 2131371307;

        public static final int paper_wechat_pre = 2131371308;

        public static final int paper_words_number = 2131371309;

        public static final int paper_year = 2131371310;

        public static final int paper_year_layout = 2131371311;

        /**
         * This gap spans five numbers: paper_year_layout is 2131371311 and this field is
         * 2131371317.
         */
        public static final int parent_subject_child = 2131371317;

        public static final int parent_subject_divider = 2131371318;

        public static final int parent_subject_icon = 2131371319;

        public static final int parent_subject_indic = 2131371320;

        public static final int parent_subject_ticon = 2131371321;

        public static final int parent_subject_title = 2131371322;

        public static final int partner = 2131371323;

        /**
         * partner is 2131371323 and this field is 2131371328, so the four numbers in between have
         * no field here.
         */
        public static final int pause_download_progress = 2131371328;

        public static final int pause_download_progress_layout = 2131371329;

        public static final int pause_download_progress_prompt = 2131371330;

        public static final int paused_text = 2131371331;

        public static final int pay = 2131371332;

        public static final int pay_0500_icon = 2131371333;

        public static final int pay_0500_name = 2131371334;

        public static final int pay_0500_notice = 2131371335;

        public static final int pay_0500_tips = 2131371336;

        public static final int pay_ali_cb = 2131371337;

        public static final int pay_ali_layout = 2131371338;

        public static final int pay_ali_pre = 2131371339;

        public static final int pay_enough = 2131371340;

        public static final int pay_failure_layout = 2131371341;

        public static final int pay_insufficient = 2131371342;

        public static final int pay_method_desc = 2131371343;

        /**
         * Ids follow the text order of the names, not the card count inside them. "10" sorts
         * before "20" and "5", so pay_order_10_cards_desc is 2131371344, pay_order_20_cards_desc
         * is 2131371349 and pay_order_5_cards_desc is 2131371354. A smaller card count does not
         * mean a smaller id.
         */
        public static final int pay_order_10_cards_desc = 2131371344;

        public static final int pay_order_10_cards_holder = 2131371345;

        public static final int pay_order_10_cards_price = 2131371346;

        public static final int pay_order_10_cards_price_symbol = 2131371347;

        public static final int pay_order_10_cards_title = 2131371348;

        public static final int pay_order_20_cards_desc = 2131371349;

        public static final int pay_order_20_cards_holder = 2131371350;

        public static final int pay_order_20_cards_price = 2131371351;

        public static final int pay_order_20_cards_price_symbol = 2131371352;

        public static final int pay_order_20_cards_title = 2131371353;

        /**
         * Each card-count group has the same five suffixes in the same order: desc, holder, price,
         * price_symbol, title. For this group that is 2131371354 through 2131371358. The groups
         * start five apart only because each has exactly five fields, so always pick a part by its
         * field name.
         */
        public static final int pay_order_5_cards_desc = 2131371354;

        public static final int pay_order_5_cards_holder = 2131371355;

        public static final int pay_order_5_cards_price = 2131371356;

        public static final int pay_order_5_cards_price_symbol = 2131371357;

        public static final int pay_order_5_cards_title = 2131371358;

        public static final int pay_order_bottom_switcher = 2131371359;

        public static final int pay_order_price = 2131371360;

        public static final int pay_order_secondary_card_bottom_holder = 2131371361;

        public static final int pay_order_secondary_card_desc_holder = 2131371362;

        public static final int pay_order_secondary_card_success_back = 2131371363;

        public static final int pay_order_secondary_card_success_holder = 2131371364;

        public static final int pay_order_secondary_card_success_use = 2131371365;

        public static final int pay_order_secondary_card_top_holder = 2131371366;

        public static final int pay_order_success_desc = 2131371367;

        public static final int pay_order_switcher = 2131371368;

        public static final int pay_order_top_back = 2131371369;

        public static final int pay_order_top_close = 2131371370;

        public static final int pay_order_top_holder = 2131371371;

        public static final int pay_order_top_switcher = 2131371372;

        public static final int pay_order_top_title = 2131371373;

        public static final int pay_paypal_cb = 2131371374;

        public static final int pay_paypal_layout = 2131371375;

        public static final int pay_paypal_pre = 2131371376;

        public static final int pay_success_layout = 2131371377;

        public static final int pay_wechat_cb = 2131371378;

        public static final int pay_wechat_layout = 2131371379;

        public static final int pay_wechat_pre = 2131371380;

        public static final int payment = 2131371381;

        public static final int payment_icon = 2131371382;

        public static final int payment_num = 2131371383;

        public static final int payment_num2 = 2131371384;

        public static final int paypal_tips_list = 2131371385;

        public static final int pb_loadingmore = 2131371386;

        /**
         * Names of the form prefix_NNNN_part sort by the four-digit group first, so each group
         * forms one unbroken run. Groups differ in size, though: pcf_0100 has three fields
         * (2131371387 to 2131371389) and pcf_0200 has four (2131371390 to 2131371393). There is no
         * fixed stride between groups.
         */
        public static final int pcf_0100_icon = 2131371387;

        public static final int pcf_0100_name = 2131371388;

        public static final int pcf_0100_time = 2131371389;

        public static final int pcf_0200_cover = 2131371390;

        public static final int pcf_0200_time = 2131371391;

        public static final int pcf_0200_title = 2131371392;

        public static final int pcf_0200_triangle = 2131371393;

        public static final int pcf_0300_cover = 2131371394;

        public static final int pcf_0300_time = 2131371395;

        public static final int pcf_0300_title = 2131371396;

        public static final int pcf_0400_cover = 2131371397;

        public static final int pcf_0400_time = 2131371398;

        public static final int pcf_0400_title = 2131371399;

        /**
         * An extra part shifts the rest of its group. cover_layout sorts between cover and time,
         * so pcf_0500 spans four numbers, 2131371400 to 2131371403, while pcf_0400 spans three.
         */
        public static final int pcf_0500_cover = 2131371400;

        public static final int pcf_0500_cover_layout = 2131371401;

        public static final int pcf_0500_time = 2131371402;

        public static final int pcf_0500_title = 2131371403;

        public static final int pcf_0600_cover = 2131371404;

        public static final int pcf_0600_time = 2131371405;

        public static final int pcf_0600_title = 2131371406;

        public static final int pcf_0700_cover = 2131371407;

        public static final int pcf_0700_time = 2131371408;

        public static final int pcf_0700_title = 2131371409;

        public static final int pcf_0800_cover = 2131371410;

        public static final int pcf_0800_cover_root = 2131371411;

        public static final int pcf_0800_logo = 2131371412;

        public static final int pcf_0800_time = 2131371413;

        public static final int pcf_0800_title = 2131371414;

        /**
         * pdd has no 0600 group here. 0500 ends at 2131371441 and 0700 starts at 2131371442 with
         * no gap, so the missing group number does not show up as missing ids.
         */
        public static final int pdd_0100_catalog = 2131371415;

        public static final int pdd_0100_icon = 2131371416;

        public static final int pdd_0100_line = 2131371417;

        public static final int pdd_0100_title = 2131371418;

        public static final int pdd_0200_abstract = 2131371419;

        public static final int pdd_0200_author = 2131371420;

        public static final int pdd_0200_icon = 2131371421;

        public static final int pdd_0200_line = 2131371422;

        public static final int pdd_0200_title = 2131371423;

        public static final int pdd_0300_divider = 2131371424;

        public static final int pdd_0300_icon = 2131371425;

        public static final int pdd_0300_more = 2131371426;

        public static final int pdd_0300_title = 2131371427;

        public static final int pdd_0400_cover = 2131371428;

        public static final int pdd_0400_mark = 2131371429;

        public static final int pdd_0400_title = 2131371430;

        public static final int pdd_0500_book_number = 2131371431;

        public static final int pdd_0500_book_number_layout = 2131371432;

        public static final int pdd_0500_icon = 2131371433;

        public static final int pdd_0500_line = 2131371434;

        public static final int pdd_0500_number_layout = 2131371435;

        public static final int pdd_0500_source = 2131371436;

        public static final int pdd_0500_source_layout = 2131371437;

        public static final int pdd_0500_time = 2131371438;

        public static final int pdd_0500_time_layout = 2131371439;

        public static final int pdd_0500_title = 2131371440;

        public static final int pdd_0500_word_number = 2131371441;

        public static final int pdd_0700_icon = 2131371442;

        public static final int pdd_0700_info = 2131371443;

        public static final int pdd_0700_layout = 2131371444;

        public static final int pdd_0700_line = 2131371445;

        public static final int pdd_0700_publisher = 2131371446;

        public static final int pdd_0700_title = 2131371447;

        public static final int pdd_0800_icon = 2131371448;

        public static final int pdd_0800_info = 2131371449;

        public static final int pdd_0800_layout = 2131371450;

        public static final int pdd_0800_line = 2131371451;

        public static final int pdd_0800_producer = 2131371452;

        public static final int pdd_0800_title = 2131371453;

        public static final int pdf_progress = 2131371454;

        public static final int pdf_switcher = 2131371455;

        public static final int pdp_0000_audio_sign = 2131371456;

        public static final int pdp_0000_course_sign = 2131371457;

        public static final int pdp_0000_cover = 2131371458;

        public static final int pdp_0000_mark = 2131371459;

        public static final int pdp_0000_title = 2131371460;

        /**
         * The pdu groups are not uniform: 0001 has two fields, 0002 has seven and 0003, 0004 and
         * 0006 have nine each, all in the same suffix order. Code that walks a group must list its
         * fields by name.
         */
        public static final int pdu_0001_holder = 2131371461;

        public static final int pdu_0001_image = 2131371462;

        public static final int pdu_0002_author = 2131371463;

        public static final int pdu_0002_classify = 2131371464;

        public static final int pdu_0002_cover = 2131371465;

        public static final int pdu_0002_holder = 2131371466;

        public static final int pdu_0002_image = 2131371467;

        public static final int pdu_0002_summary = 2131371468;

        public static final int pdu_0002_title = 2131371469;

        public static final int pdu_0003_author = 2131371470;

        public static final int pdu_0003_classify = 2131371471;

        public static final int pdu_0003_course = 2131371472;

        public static final int pdu_0003_cover = 2131371473;

        public static final int pdu_0003_earpiece = 2131371474;

        public static final int pdu_0003_holder = 2131371475;

        public static final int pdu_0003_image = 2131371476;

        public static final int pdu_0003_summary = 2131371477;

        public static final int pdu_0003_title = 2131371478;

        public static final int pdu_0004_author = 2131371479;

        public static final int pdu_0004_classify = 2131371480;

        public static final int pdu_0004_course = 2131371481;

        public static final int pdu_0004_cover = 2131371482;

        public static final int pdu_0004_earpiece = 2131371483;

        public static final int pdu_0004_holder = 2131371484;

        public static final int pdu_0004_image = 2131371485;

        public static final int pdu_0004_summary = 2131371486;

        public static final int pdu_0004_title = 2131371487;

        public static final int pdu_0006_author = 2131371488;

        public static final int pdu_0006_classify = 2131371489;

        public static final int pdu_0006_course = 2131371490;

        public static final int pdu_0006_cover = 2131371491;

        public static final int pdu_0006_earpiece = 2131371492;

        public static final int pdu_0006_holder = 2131371493;

        public static final int pdu_0006_image = 2131371494;

        public static final int pdu_0006_summary = 2131371495;

        public static final int pdu_0006_title = 2131371496;

        /**
         * pdu_0006_title is 2131371496 and this field is 2131371498. 2131371497 and 2131371499 are
         * likewise not used by any field in this class.
         */
        public static final int pending_pay_time = 2131371498;

        public static final int period_coin_animator = 2131371500;

        public static final int period_coin_monitor = 2131371501;

        public static final int period_term_animator = 2131371502;

        public static final int period_term_failure = 2131371503;

        public static final int period_term_monitor = 2131371504;

        public static final int period_year_animator = 2131371505;

        public static final int period_year_failure = 2131371506;

        public static final int period_year_monitor = 2131371507;

        /**
         * person_info sorts before personal because "_" follows "a" in character order, even
         * though "person" is a prefix of "personal". Ids for these two families interleave by that
         * rule and not by word.
         */
        public static final int person_info_exec_send = 2131371508;

        public static final int person_info_file_name = 2131371509;

        public static final int person_info_undo_send = 2131371510;

        public static final int personal_account_check = 2131371511;

        public static final int personal_account_desc = 2131371512;

        public static final int personal_account_holder = 2131371513;

        public static final int personal_account_title = 2131371514;

        public static final int personal_avatar = 2131371515;

        public static final int personal_holder = 2131371516;

        public static final int personal_homepage_arrow = 2131371517;

        public static final int personal_homepage_article_num = 2131371518;

        public static final int personal_homepage_article_num_holder = 2131371519;

        public static final int personal_homepage_avatar = 2131371520;

        public static final int personal_homepage_back = 2131371521;

        public static final int personal_homepage_bg = 2131371522;

        public static final int personal_homepage_change_bg = 2131371523;

        public static final int personal_homepage_concern_num = 2131371524;

        public static final int personal_homepage_concern_num_holder = 2131371525;

        public static final int personal_homepage_cover = 2131371526;

        public static final int personal_homepage_edit_info = 2131371527;

        public static final int personal_homepage_fans_num = 2131371528;

        public static final int personal_homepage_fans_num_holder = 2131371529;

        public static final int personal_homepage_focus_edit_holder = 2131371530;

        public static final int personal_homepage_focus_switcher = 2131371531;

        public static final int personal_homepage_ip = 2131371532;

        public static final int personal_homepage_loading = 2131371533;

        public static final int personal_homepage_location = 2131371534;

        public static final int personal_homepage_logo = 2131371535;

        public static final int personal_homepage_more = 2131371536;

        public static final int personal_homepage_name = 2131371537;

        public static final int personal_homepage_org_name = 2131371538;

        public static final int personal_homepage_reload = 2131371539;

        public static final int personal_homepage_status_bar = 2131371540;

        public static final int personal_homepage_summary = 2131371541;

        public static final int personal_homepage_summary_holder = 2131371542;

        public static final int personal_homepage_switcher = 2131371543;

        public static final int personal_homepage_title = 2131371544;

        public static final int personal_homepage_tools_bar = 2131371545;

        public static final int personal_homepage_top_focus_switcher = 2131371546;

        public static final int personal_homepage_view = 2131371547;

        public static final int personal_homepage_view_num = 2131371548;

        public static final int personal_homepage_view_num_holder = 2131371549;

        public static final int personal_info_holder = 2131371550;

        /**
         * Suffixes are not shared across phi groups. 0100 has thirteen fields (2131371551 to
         * 2131371563), 0300 has five and 0301 has four, so the same part name sits at a different
         * offset in each group.
         */
        public static final int phi_0100_avatar = 2131371551;

        public static final int phi_0100_content_layout = 2131371552;

        public static final int phi_0100_cover = 2131371553;

        public static final int phi_0100_cover_layout = 2131371554;

        public static final int phi_0100_date = 2131371555;

        public static final int phi_0100_flex = 2131371556;

        public static final int phi_0100_identify = 2131371557;

        public static final int phi_0100_name = 2131371558;

        public static final int phi_0100_pic_list = 2131371559;

        public static final int phi_0100_placeholder = 2131371560;

        public static final int phi_0100_praise = 2131371561;

        public static final int phi_0100_summary = 2131371562;

        public static final int phi_0100_title = 2131371563;

        public static final int phi_0100_view = 2131371564;

        public static final int phi_0300_brief = 2131371565;

        public static final int phi_0300_cover = 2131371566;

        public static final int phi_0300_cover_cardview = 2131371567;

        public static final int phi_0300_time = 2131371568;

        public static final int phi_0300_title = 2131371569;

        public static final int phi_0301_cover = 2131371570;

        public static final int phi_0301_cover_cardview = 2131371571;

        public static final int phi_0301_name = 2131371572;

        public static final int phi_0301_title = 2131371573;

        public static final int phi_0400_avatar = 2131371574;

        public static final int phi_0400_cover = 2131371575;

        public static final int phi_0400_cover_bg = 2131371576;

        public static final int phi_0400_name = 2131371577;

        public static final int phi_0400_play = 2131371578;

        public static final int phi_0400_play_count = 2131371579;

        public static final int phi_0400_praise_count = 2131371580;

        public static final int phi_0400_publish_time = 2131371581;

        public static final int phi_0400_title = 2131371582;

        public static final int phi_0400_video_time = 2131371583;

        public static final int phi_0401_avatar = 2131371584;

        public static final int phi_0401_count = 2131371585;

        public static final int phi_0401_cover = 2131371586;

        public static final int phi_0401_cover_bg = 2131371587;

        public static final int phi_0401_name = 2131371588;

        public static final int phi_0401_time = 2131371589;

        public static final int phi_0401_title = 2131371590;

        public static final int phi_0500_album_num = 2131371591;

        public static final int phi_0500_avatar = 2131371592;

        public static final int phi_0500_cover = 2131371593;

        public static final int phi_0500_name = 2131371594;

        public static final int phi_0500_praise_count = 2131371595;

        public static final int phi_0500_publish_time = 2131371596;

        public static final int phi_0500_title = 2131371597;

        public static final int phi_0500_view_count = 2131371598;

        public static final int phi_0600_avatar = 2131371599;

        public static final int phi_0600_baseline = 2131371600;

        public static final int phi_0600_collect = 2131371601;

        public static final int phi_0600_comment = 2131371602;

        public static final int phi_0600_content = 2131371603;

        public static final int phi_0600_date = 2131371604;

        public static final int phi_0600_name = 2131371605;

        public static final int phi_0600_pic_list = 2131371606;

        public static final int phi_0600_praise = 2131371607;

        public static final int phi_0600_share = 2131371608;

        /**
         * This is the highest value in the class. Any field added after it in name order needs a
         * larger number, and any field inserted earlier must still differ from every value above.
         */
        public static final int phi_0600_title = 2131371609;
    }

}
