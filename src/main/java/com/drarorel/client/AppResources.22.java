package com.drarorel.client;

/**
 * ID值
 */
public final class AppResources {

    /**
     * Holds one int constant per view id name, reached as AppResources.id.name. Every field is
     * static final and set from a literal, so each is a compile-time constant. Java copies such
     * values into every class that reads them, so a changed value only reaches those classes once
     * they are recompiled too.
     */
    public static final class id {

        /**
         * Fields are declared in name order, and their values rise strictly in the same order,
         * from 0x7f0a14cf here to 0x7f0a1657 on the last field. No two fields share a value. A new
         * entry keeps both rules only if it takes an unused value that fits its name's position.
         */
        public static final int fragment_center_tools_ugc_00 = 0x7f0a14cf;
        public static final int fragment_center_tools_ugc_02 = 0x7f0a14d0;
        public static final int fragment_center_tools_wxzs_00 = 0x7f0a14d1;
        public static final int fragment_center_username = 0x7f0a14d2;
        public static final int fragment_center_vip_00 = 0x7f0a14d3;
        public static final int fragment_center_vip_01 = 0x7f0a14d4;
        public static final int fragment_center_vip_02 = 0x7f0a14d5;
        public static final int fragment_center_vip_03 = 0x7f0a14d6;
        public static final int fragment_center_vip_banner = 0x7f0a14d7;
        public static final int fragment_center_vip_banner_desc = 0x7f0a14d8;
        public static final int fragment_center_vip_banner_icon = 0x7f0a14d9;
        public static final int fragment_center_vip_banner_tips = 0x7f0a14da;
        public static final int fragment_center_vip_banner_title = 0x7f0a14db;
        public static final int fragment_center_vip_root = 0x7f0a14dc;
        public static final int fragment_center_vip_time = 0x7f0a14dd;
        public static final int fragment_center_zhixing = 0x7f0a14de;
        /**
         * 0x7f0a14df is skipped between fragment_center_zhixing and this field. This is the first
         * of the skipped values.
         */
        public static final int fragment_corpus_search_result_failure = 0x7f0a14e0;
        public static final int fragment_corpus_search_result_list = 0x7f0a14e1;
        public static final int fragment_corpus_search_result_switcher = 0x7f0a14e2;
        public static final int fragment_custom_term_meets = 0x7f0a14e3;
        public static final int fragment_custom_term_paper = 0x7f0a14e4;
        public static final int fragment_custom_term_press = 0x7f0a14e5;
        public static final int fragment_dic_cover_animator = 0x7f0a14e6;
        public static final int fragment_dic_cover_author = 0x7f0a14e7;
        public static final int fragment_dic_cover_failure = 0x7f0a14e8;
        public static final int fragment_dic_cover_holder = 0x7f0a14e9;
        public static final int fragment_dic_cover_image = 0x7f0a14ea;
        public static final int fragment_dic_cover_name = 0x7f0a14eb;
        public static final int fragment_dic_cover_press = 0x7f0a14ec;
        public static final int fragment_dic_cover_process = 0x7f0a14ed;
        public static final int fragment_dic_entry_animator = 0x7f0a14ee;
        public static final int fragment_dic_entry_failure = 0x7f0a14ef;
        public static final int fragment_dic_entry_tangram = 0x7f0a14f0;
        public static final int fragment_failure_reload = 0x7f0a14f1;
        public static final int fragment_fund_chart_visual_anim = 0x7f0a14f2;
        public static final int fragment_fund_chart_visual_fail = 0x7f0a14f3;
        public static final int fragment_fund_chart_visual_view = 0x7f0a14f4;
        public static final int fragment_general_filter_container = 0x7f0a14f5;
        public static final int fragment_general_search_ai = 0x7f0a14f6;
        public static final int fragment_general_search_bar = 0x7f0a14f7;
        public static final int fragment_general_search_container = 0x7f0a14f8;
        public static final int fragment_general_search_counts = 0x7f0a14f9;
        public static final int fragment_general_search_delete = 0x7f0a14fa;
        public static final int fragment_general_search_filter = 0x7f0a14fb;
        /**
         * Name order puts digits before letters. The names ending in number ranges therefore sort
         * ahead of fragment_general_search_filter_all_years, and their values run from 0x7f0a14fc
         * to 0x7f0a14fe just before it.
         */
        public static final int fragment_general_search_filter_1915_2004 = 0x7f0a14fc;
        public static final int fragment_general_search_filter_2005_2016 = 0x7f0a14fd;
        public static final int fragment_general_search_filter_2013_2016 = 0x7f0a14fe;
        public static final int fragment_general_search_filter_all_years = 0x7f0a14ff;
        public static final int fragment_general_search_filter_aut_filter = 0x7f0a1500;
        public static final int fragment_general_search_filter_aut_gridview = 0x7f0a1501;
        public static final int fragment_general_search_filter_aut_holder = 0x7f0a1502;
        public static final int fragment_general_search_filter_aut_switcher = 0x7f0a1503;
        public static final int fragment_general_search_filter_dones = 0x7f0a1504;
        public static final int fragment_general_search_filter_finsh_year = 0x7f0a1505;
        public static final int fragment_general_search_filter_five_year = 0x7f0a1506;
        public static final int fragment_general_search_filter_hos_filter = 0x7f0a1507;
        public static final int fragment_general_search_filter_hos_gridview = 0x7f0a1508;
        public static final int fragment_general_search_filter_hos_holder = 0x7f0a1509;
        public static final int fragment_general_search_filter_hos_switcher = 0x7f0a150a;
        public static final int fragment_general_search_filter_lev_filter = 0x7f0a150b;
        public static final int fragment_general_search_filter_lev_gridview = 0x7f0a150c;
        public static final int fragment_general_search_filter_lev_holder = 0x7f0a150d;
        public static final int fragment_general_search_filter_lev_switcher = 0x7f0a150e;
        public static final int fragment_general_search_filter_men_filter = 0x7f0a150f;
        public static final int fragment_general_search_filter_men_gridview = 0x7f0a1510;
        public static final int fragment_general_search_filter_men_holder = 0x7f0a1511;
        public static final int fragment_general_search_filter_men_switcher = 0x7f0a1512;
        public static final int fragment_general_search_filter_org_filter = 0x7f0a1513;
        public static final int fragment_general_search_filter_org_gridview = 0x7f0a1514;
        public static final int fragment_general_search_filter_org_holder = 0x7f0a1515;
        public static final int fragment_general_search_filter_org_switcher = 0x7f0a1516;
        public static final int fragment_general_search_filter_reset = 0x7f0a1517;
        public static final int fragment_general_search_filter_start_year = 0x7f0a1518;
        public static final int fragment_general_search_filter_sub_filter = 0x7f0a1519;
        public static final int fragment_general_search_filter_sub_gridview = 0x7f0a151a;
        public static final int fragment_general_search_filter_sub_holder = 0x7f0a151b;
        public static final int fragment_general_search_filter_sub_switcher = 0x7f0a151c;
        public static final int fragment_general_search_filter_ten_years = 0x7f0a151d;
        public static final int fragment_general_search_result_blank = 0x7f0a151e;
        public static final int fragment_general_search_result_content = 0x7f0a151f;
        public static final int fragment_general_search_result_failure = 0x7f0a1520;
        public static final int fragment_general_search_result_loading = 0x7f0a1521;
        public static final int fragment_general_search_result_switcher = 0x7f0a1522;
        public static final int fragment_general_search_screen = 0x7f0a1523;
        public static final int fragment_general_search_search = 0x7f0a1524;
        public static final int fragment_general_search_shadow = 0x7f0a1525;
        public static final int fragment_general_search_tchtext = 0x7f0a1526;
        public static final int fragment_general_search_textbox = 0x7f0a1527;
        public static final int fragment_journal_catalog_appbar = 0x7f0a1528;
        public static final int fragment_journal_catalog_awards = 0x7f0a1529;
        public static final int fragment_journal_catalog_console = 0x7f0a152a;
        public static final int fragment_journal_catalog_control_layout = 0x7f0a152b;
        public static final int fragment_journal_catalog_core = 0x7f0a152c;
        public static final int fragment_journal_catalog_cover = 0x7f0a152d;
        public static final int fragment_journal_catalog_cssci = 0x7f0a152e;
        public static final int fragment_journal_catalog_download_epub = 0x7f0a152f;
        public static final int fragment_journal_catalog_download_epub_root = 0x7f0a1530;
        public static final int fragment_journal_catalog_download_pdf = 0x7f0a1531;
        public static final int fragment_journal_catalog_ei = 0x7f0a1532;
        public static final int fragment_journal_catalog_exclusive = 0x7f0a1533;
        public static final int fragment_journal_catalog_homepage = 0x7f0a1534;
        public static final int fragment_journal_catalog_hot_scholar = 0x7f0a1535;
        public static final int fragment_journal_catalog_more = 0x7f0a1536;
        public static final int fragment_journal_catalog_netfirst = 0x7f0a1537;
        public static final int fragment_journal_catalog_price = 0x7f0a1538;
        public static final int fragment_journal_catalog_publisher = 0x7f0a1539;
        public static final int fragment_journal_catalog_rv = 0x7f0a153a;
        public static final int fragment_journal_catalog_sci = 0x7f0a153b;
        public static final int fragment_journal_catalog_search = 0x7f0a153c;
        public static final int fragment_journal_catalog_subject = 0x7f0a153d;
        public static final int fragment_journal_catalog_support = 0x7f0a153e;
        public static final int fragment_journal_catalog_switcher = 0x7f0a153f;
        public static final int fragment_journal_catalog_title = 0x7f0a1540;
        public static final int fragment_journal_catalog_trend = 0x7f0a1541;
        public static final int fragment_journal_catalog_type = 0x7f0a1542;
        public static final int fragment_journal_filter_container = 0x7f0a1543;
        public static final int fragment_journal_filter_month_list = 0x7f0a1544;
        public static final int fragment_journal_info = 0x7f0a1545;
        public static final int fragment_journal_month_failure = 0x7f0a1546;
        public static final int fragment_journal_month_list = 0x7f0a1547;
        public static final int fragment_journal_month_loading = 0x7f0a1548;
        public static final int fragment_journal_month_switcher = 0x7f0a1549;
        public static final int fragment_journal_search_bar = 0x7f0a154a;
        public static final int fragment_journal_search_container = 0x7f0a154b;
        public static final int fragment_journal_search_delete = 0x7f0a154c;
        public static final int fragment_journal_search_filter = 0x7f0a154d;
        public static final int fragment_journal_search_screen = 0x7f0a154e;
        public static final int fragment_journal_search_search = 0x7f0a154f;
        public static final int fragment_journal_search_shadow = 0x7f0a1550;
        public static final int fragment_journal_search_tchtext = 0x7f0a1551;
        public static final int fragment_journal_search_textbox = 0x7f0a1552;
        public static final int fragment_newspaper_catalog_clist = 0x7f0a1553;
        public static final int fragment_newspaper_catalog_focus = 0x7f0a1554;
        public static final int fragment_newspaper_catalog_switcher = 0x7f0a1555;
        public static final int fragment_newspaper_filter_daylist = 0x7f0a1556;
        public static final int fragment_newspaper_filter_failure = 0x7f0a1557;
        public static final int fragment_newspaper_filter_loading = 0x7f0a1558;
        public static final int fragment_newspaper_filter_switcher = 0x7f0a1559;
        public static final int fragment_newspaper_month_list = 0x7f0a155a;
        public static final int fragment_purchase_empty_view = 0x7f0a155b;
        public static final int fragment_purchase_failure = 0x7f0a155c;
        public static final int fragment_purchase_notice = 0x7f0a155d;
        public static final int fragment_purchase_swipe = 0x7f0a155e;
        public static final int fragment_purchase_switcher = 0x7f0a155f;
        public static final int fragment_recommend_contrast_words_failure_reload = 0x7f0a1560;
        public static final int fragment_recommend_contrast_words_flex = 0x7f0a1561;
        public static final int fragment_recommend_contrast_words_switch = 0x7f0a1562;
        public static final int fragment_rss_search_history_bottom = 0x7f0a1563;
        public static final int fragment_rss_search_history_center = 0x7f0a1564;
        public static final int fragment_rss_search_history_clean = 0x7f0a1565;
        public static final int fragment_rss_search_history_clear = 0x7f0a1566;
        public static final int fragment_rss_search_history_header = 0x7f0a1567;
        public static final int fragment_rss_search_history_hots = 0x7f0a1568;
        public static final int fragment_rss_search_history_keyword = 0x7f0a1569;
        public static final int fragment_rss_search_history_line = 0x7f0a156a;
        public static final int fragment_rss_search_history_suggest = 0x7f0a156b;
        public static final int fragment_rss_search_history_suggest_more = 0x7f0a156c;
        public static final int fragment_rss_search_history_switcher = 0x7f0a156d;
        public static final int fragment_search_banner = 0x7f0a156e;
        public static final int fragment_search_banner_root = 0x7f0a156f;
        public static final int fragment_search_book_content = 0x7f0a1570;
        public static final int fragment_search_book_head = 0x7f0a1571;
        public static final int fragment_search_book_more = 0x7f0a1572;
        public static final int fragment_search_book_root = 0x7f0a1573;
        public static final int fragment_search_history_clean = 0x7f0a1574;
        public static final int fragment_search_history_clearup = 0x7f0a1575;
        public static final int fragment_search_history_first_line = 0x7f0a1576;
        public static final int fragment_search_history_iv = 0x7f0a1577;
        public static final int fragment_search_history_keyword = 0x7f0a1578;
        public static final int fragment_search_history_line = 0x7f0a1579;
        public static final int fragment_search_history_second_line = 0x7f0a157a;
        public static final int fragment_search_history_switcher = 0x7f0a157b;
        public static final int fragment_search_history_tv = 0x7f0a157c;
        public static final int fragment_search_related_keyword = 0x7f0a157d;
        public static final int fragment_search_result_artlist = 0x7f0a157e;
        public static final int fragment_search_result_blank = 0x7f0a157f;
        public static final int fragment_search_result_failure = 0x7f0a1580;
        public static final int fragment_search_result_list = 0x7f0a1581;
        public static final int fragment_search_result_loading = 0x7f0a1582;
        public static final int fragment_search_result_switcher = 0x7f0a1583;
        public static final int fragment_search_tools_enter = 0x7f0a1584;
        public static final int fragment_special_how_net_abstract = 0x7f0a1585;
        public static final int fragment_special_how_net_action_down_epub = 0x7f0a1586;
        public static final int fragment_special_how_net_action_down_pdf = 0x7f0a1587;
        public static final int fragment_special_how_net_action_open_epub = 0x7f0a1588;
        public static final int fragment_special_how_net_action_open_pdf = 0x7f0a1589;
        public static final int fragment_special_how_net_bearer = 0x7f0a158a;
        public static final int fragment_special_how_net_content_holder = 0x7f0a158b;
        public static final int fragment_special_how_net_downcount = 0x7f0a158c;
        public static final int fragment_special_how_net_epub_layout = 0x7f0a158d;
        public static final int fragment_special_how_net_epub_progress = 0x7f0a158e;
        public static final int fragment_special_how_net_epub_switcher = 0x7f0a158f;
        public static final int fragment_special_how_net_failure_reload = 0x7f0a1590;
        public static final int fragment_special_how_net_keywords = 0x7f0a1591;
        public static final int fragment_special_how_net_keywords_flex = 0x7f0a1592;
        public static final int fragment_special_how_net_keywords_holder = 0x7f0a1593;
        public static final int fragment_special_how_net_loading = 0x7f0a1594;
        public static final int fragment_special_how_net_org = 0x7f0a1595;
        public static final int fragment_special_how_net_org_holder = 0x7f0a1596;
        public static final int fragment_special_how_net_pdf_file_size = 0x7f0a1597;
        public static final int fragment_special_how_net_pdf_layout = 0x7f0a1598;
        public static final int fragment_special_how_net_pdf_progress = 0x7f0a1599;
        public static final int fragment_special_how_net_pdf_switcher = 0x7f0a159a;
        public static final int fragment_special_how_net_refcount = 0x7f0a159b;
        public static final int fragment_special_how_net_switcher = 0x7f0a159c;
        public static final int fragment_special_how_net_title = 0x7f0a159d;
        public static final int fragment_subs_classify_content = 0x7f0a159e;
        public static final int fragment_word_visual_units_anim = 0x7f0a159f;
        public static final int fragment_word_visual_units_fail = 0x7f0a15a0;
        public static final int fragment_word_visual_units_view = 0x7f0a15a1;
        public static final int frame_dict_holder = 0x7f0a15a2;
        public static final int free_notice_back = 0x7f0a15a3;
        public static final int free_notice_back_01 = 0x7f0a15a4;
        public static final int freight_arrow = 0x7f0a15a5;
        public static final int freight_holder = 0x7f0a15a6;
        public static final int freight_text = 0x7f0a15a7;
        public static final int frequency = 0x7f0a15a8;
        /**
         * 0x7f0a15a9 is skipped between frequency and this field.
         */
        public static final int full_screen_back = 0x7f0a15aa;
        public static final int full_screen_title_holder = 0x7f0a15ab;
        public static final int fund_name = 0x7f0a15ac;
        public static final int fund_type = 0x7f0a15ad;
        public static final int fund_url = 0x7f0a15ae;
        public static final int future = 0x7f0a15af;
        public static final int future_layout = 0x7f0a15b0;
        public static final int future_notice = 0x7f0a15b1;
        public static final int gca_0100_checkbox = 0x7f0a15b2;
        public static final int gca_0100_cover = 0x7f0a15b3;
        public static final int gca_0100_desc = 0x7f0a15b4;
        public static final int gca_0100_holder = 0x7f0a15b5;
        public static final int gca_0100_name = 0x7f0a15b6;
        public static final int gen_0100_cover = 0x7f0a15b7;
        public static final int gen_0100_cover_alias_name = 0x7f0a15b8;
        public static final int gen_0100_cover_name = 0x7f0a15b9;
        public static final int gen_0100_cover_root = 0x7f0a15ba;
        public static final int gen_0100_issues = 0x7f0a15bb;
        public static final int gen_0100_name = 0x7f0a15bc;
        public static final int gen_0100_parent_name = 0x7f0a15bd;
        public static final int gen_0100_renew_button = 0x7f0a15be;
        public static final int gen_0100_renew_notice = 0x7f0a15bf;
        public static final int gen_0100_time = 0x7f0a15c0;
        public static final int gen_0200_icon = 0x7f0a15c1;
        public static final int gen_0200_subs = 0x7f0a15c2;
        public static final int gen_0400_webview = 0x7f0a15c3;
        public static final int gen_0500_login = 0x7f0a15c4;
        public static final int general_search_base_appbar = 0x7f0a15c5;
        public static final int general_search_base_holder_ai = 0x7f0a15c6;
        public static final int general_search_base_holder_audio = 0x7f0a15c7;
        public static final int general_search_base_holder_audio_tag = 0x7f0a15c8;
        public static final int general_search_base_holder_back = 0x7f0a15c9;
        public static final int general_search_base_holder_books = 0x7f0a15ca;
        public static final int general_search_base_holder_content = 0x7f0a15cb;
        public static final int general_search_base_holder_entry = 0x7f0a15cc;
        public static final int general_search_base_holder_filter = 0x7f0a15cd;
        public static final int general_search_base_holder_filter_author = 0x7f0a15ce;
        public static final int general_search_base_holder_filter_author_text = 0x7f0a15cf;
        public static final int general_search_base_holder_filter_confirm = 0x7f0a15d0;
        public static final int general_search_base_holder_filter_cursor = 0x7f0a15d1;
        public static final int general_search_base_holder_filter_cursor_text = 0x7f0a15d2;
        public static final int general_search_base_holder_filter_genres = 0x7f0a15d3;
        public static final int general_search_base_holder_filter_genres_text = 0x7f0a15d4;
        public static final int general_search_base_holder_filter_holder = 0x7f0a15d5;
        public static final int general_search_base_holder_filter_holder_list = 0x7f0a15d6;
        public static final int general_search_base_holder_filter_public_date = 0x7f0a15d7;
        public static final int general_search_base_holder_filter_public_date_text = 0x7f0a15d8;
        public static final int general_search_base_holder_filter_relate = 0x7f0a15d9;
        public static final int general_search_base_holder_filter_relate_text = 0x7f0a15da;
        public static final int general_search_base_holder_filter_research_level = 0x7f0a15db;
        public static final int general_search_base_holder_filter_research_level_text = 0x7f0a15dc;
        public static final int general_search_base_holder_filter_reset = 0x7f0a15dd;
        public static final int general_search_base_holder_filter_right = 0x7f0a15de;
        public static final int general_search_base_holder_filter_source = 0x7f0a15df;
        public static final int general_search_base_holder_filter_source_list = 0x7f0a15e0;
        public static final int general_search_base_holder_filter_source_text = 0x7f0a15e1;
        public static final int general_search_base_holder_filter_switch = 0x7f0a15e2;
        public static final int general_search_base_holder_filter_switch_icon = 0x7f0a15e3;
        public static final int general_search_base_holder_filter_switcher = 0x7f0a15e4;
        public static final int general_search_base_holder_filter_themes = 0x7f0a15e5;
        public static final int general_search_base_holder_filter_themes_text = 0x7f0a15e6;
        public static final int general_search_base_holder_finish = 0x7f0a15e7;
        public static final int general_search_base_holder_journal = 0x7f0a15e8;
        public static final int general_search_base_holder_litera = 0x7f0a15e9;
        public static final int general_search_base_holder_shadows = 0x7f0a15ea;
        public static final int general_search_base_holder_subs = 0x7f0a15eb;
        public static final int general_search_base_holder_ugc = 0x7f0a15ec;
        public static final int general_search_base_holder_ugc_tag = 0x7f0a15ed;
        public static final int general_search_base_holder_video = 0x7f0a15ee;
        public static final int general_search_base_holder_video_tag = 0x7f0a15ef;
        public static final int general_search_base_holder_word = 0x7f0a15f0;
        public static final int general_search_base_topbar = 0x7f0a15f1;
        public static final int generated_img = 0x7f0a15f2;
        public static final int generating_progress_view = 0x7f0a15f3;
        public static final int gens_control_root = 0x7f0a15f4;
        public static final int gens_list_back = 0x7f0a15f5;
        public static final int gens_list_content = 0x7f0a15f6;
        public static final int gens_list_open = 0x7f0a15f7;
        public static final int gens_list_pc = 0x7f0a15f8;
        public static final int gens_list_record = 0x7f0a15f9;
        public static final int gens_list_root = 0x7f0a15fa;
        public static final int gens_list_switcher = 0x7f0a15fb;
        public static final int gens_msg_control_bottom = 0x7f0a15fc;
        public static final int gens_msg_control_btn = 0x7f0a15fd;
        public static final int gens_msg_control_top = 0x7f0a15fe;
        public static final int gens_notice_btn = 0x7f0a15ff;
        public static final int gens_notice_close = 0x7f0a1600;
        public static final int gens_notice_title = 0x7f0a1601;
        public static final int gens_update_notice_content = 0x7f0a1602;
        public static final int get_code = 0x7f0a1603;
        public static final int get_cover_container = 0x7f0a1604;
        public static final int get_cover_layout = 0x7f0a1605;
        public static final int get_invoice_progress = 0x7f0a1606;
        public static final int get_invoice_webview = 0x7f0a1607;
        /**
         * Four values, 0x7f0a1608 through 0x7f0a160b, are skipped between get_invoice_webview and
         * this field.
         */
        public static final int go_receive_tv = 0x7f0a160c;
        public static final int golden_tag = 0x7f0a160d;
        /**
         * 0x7f0a160e is skipped between golden_tag and this field.
         */
        public static final int goods_arrow = 0x7f0a160f;
        public static final int goods_cover1 = 0x7f0a1610;
        public static final int goods_cover2 = 0x7f0a1611;
        public static final int goods_details_nav = 0x7f0a1612;
        public static final int goods_info = 0x7f0a1613;
        public static final int goods_integral_number = 0x7f0a1614;
        public static final int goods_name = 0x7f0a1615;
        public static final int goods_purchase_nav = 0x7f0a1616;
        public static final int goods_status_switcher = 0x7f0a1617;
        public static final int goods_tips = 0x7f0a1618;
        /**
         * Five values, 0x7f0a1619 through 0x7f0a161d, are skipped between goods_tips and this
         * field. This is the widest skip in the sequence.
         */
        public static final int gsr_0200_abstracts = 0x7f0a161e;
        public static final int gsr_0200_author = 0x7f0a161f;
        public static final int gsr_0200_close = 0x7f0a1620;
        public static final int gsr_0200_cover = 0x7f0a1621;
        public static final int gsr_0200_divider = 0x7f0a1622;
        public static final int gsr_0200_name = 0x7f0a1623;
        public static final int gsr_0200_source = 0x7f0a1624;
        public static final int gsr_0200_tag = 0x7f0a1625;
        public static final int gsr_0300_content = 0x7f0a1626;
        public static final int gsr_0300_more = 0x7f0a1627;
        public static final int gsr_0300_title = 0x7f0a1628;
        public static final int gsr_0400_cover = 0x7f0a1629;
        public static final int gsr_0400_title = 0x7f0a162a;
        public static final int gsr_0500_action = 0x7f0a162b;
        public static final int gsr_0500_close = 0x7f0a162c;
        public static final int gsr_0500_title = 0x7f0a162d;
        public static final int guess_like_title = 0x7f0a162e;
        public static final int guide_cnki_account_monitor = 0x7f0a162f;
        public static final int guide_horizontal = 0x7f0a1630;
        public static final int guide_vertical = 0x7f0a1631;
        /**
         * 0x7f0a1632 is skipped between guide_vertical and this field.
         */
        public static final int guider = 0x7f0a1633;
        public static final int gv_focus_bianke = 0x7f0a1634;
        public static final int gvc_0001_cover = 0x7f0a1635;
        public static final int h_index = 0x7f0a1636;
        public static final int have_ai = 0x7f0a1637;
        public static final int head_fund_chart_visual_chart = 0x7f0a1638;
        public static final int head_fund_chart_visual_down = 0x7f0a1639;
        public static final int head_fund_chart_visual_landscape = 0x7f0a163a;
        public static final int head_fund_chart_visual_nums = 0x7f0a163b;
        public static final int head_fund_chart_visual_orientation = 0x7f0a163c;
        public static final int head_fund_chart_visual_rate = 0x7f0a163d;
        public static final int head_fund_chart_visual_tote = 0x7f0a163e;
        public static final int head_fund_chart_visual_year = 0x7f0a163f;
        public static final int head_unit_subject_visual_keywords_orientation = 0x7f0a1640;
        public static final int head_unit_subject_visual_line_chart = 0x7f0a1641;
        public static final int head_unit_subject_visual_nums = 0x7f0a1642;
        public static final int head_unit_subject_visual_rate = 0x7f0a1643;
        public static final int head_unit_subject_visual_tote = 0x7f0a1644;
        public static final int head_unit_subject_visual_year = 0x7f0a1645;
        public static final int head_visual_chart_course_chart = 0x7f0a1646;
        public static final int head_visual_chart_course_data_down = 0x7f0a1647;
        public static final int head_visual_chart_course_data_notice = 0x7f0a1648;
        public static final int head_visual_chart_course_landscape = 0x7f0a1649;
        public static final int head_visual_chart_course_name = 0x7f0a164a;
        public static final int head_visual_chart_course_nums = 0x7f0a164b;
        public static final int head_visual_chart_course_rate = 0x7f0a164c;
        public static final int head_visual_scholars_chart = 0x7f0a164d;
        public static final int head_visual_scholars_land = 0x7f0a164e;
        public static final int head_visual_scholars_nums = 0x7f0a164f;
        public static final int head_visual_scholars_rate = 0x7f0a1650;
        public static final int head_visual_scholars_tote = 0x7f0a1651;
        public static final int head_visual_scholars_year = 0x7f0a1652;
        public static final int head_word_related_scholars_chart = 0x7f0a1653;
        public static final int head_word_related_scholars_data_down = 0x7f0a1654;
        public static final int head_word_related_scholars_data_notice = 0x7f0a1655;
        public static final int head_word_related_scholars_landscape = 0x7f0a1656;
        /**
         * This is the highest value in the class. A new field whose name sorts after this one
         * needs a value above 0x7f0a1657 to keep values rising with name order.
         */
        public static final int head_word_related_scholars_name = 0x7f0a1657;
    }
}
