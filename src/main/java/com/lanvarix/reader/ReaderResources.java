/*
 * Holds int constants grouped into nested classes named like Android resource kinds: Ids, color,
 * dimen, drawable, layout, string and style. Every field is public static final with a literal
 * value, so it is a compile-time constant that javac copies into each class that reads it. Those
 * classes keep the old value until they are recompiled. Each holder class is final and has a
 * private constructor, so none can be instantiated or subclassed.
 */
package com.lanvarix.reader;

/**
 * All members are static, so callers reach them through the nested class name, such as
 * ReaderResources.drawable.icon_back, with no instance.
 */
public final class ReaderResources {

    private ReaderResources() {
    }

    /**
     * Because these are constants, they can serve as case labels in a switch over an int.
     */
    public static final class Ids {
        /**
         * The btn_ entries are listed in name order with rising values, from btn_add_bookmark
         * 2131364487 to btn_text_search 2131364567. btn_read_mode1 and btn_read_mode2 sit on
         * adjacent values, 2131364544 and 2131364545.
         */
        public static final int btn_add_bookmark = 2131364487;
        public static final int btn_auto_mode = 2131364492;
        public static final int btn_back = 2131364493;
        public static final int btn_bookmark = 2131364494;
        public static final int btn_catalog = 2131364500;
        public static final int btn_comment = 2131364505;
        public static final int btn_comment_space = 2131364506;
        public static final int btn_display_setting = 2131364516;
        public static final int btn_first_page = 2131364520;
        public static final int btn_forum = 2131364521;
        public static final int btn_isearch = 2131364524;
        public static final int btn_last_page = 2131364525;
        public static final int btn_more = 2131364531;
        public static final int btn_next_page = 2131364533;
        public static final int btn_pencil = 2131364537;
        public static final int btn_prev_page = 2131364539;
        public static final int btn_print = 2131364540;
        public static final int btn_progress = 2131364541;
        public static final int btn_read_mode1 = 2131364544;
        public static final int btn_read_mode2 = 2131364545;
        public static final int btn_screenshot = 2131364554;
        public static final int btn_show_note = 2131364557;
        public static final int btn_text_search = 2131364567;
        /**
         * After the btn_ run, values keep rising from close 2131364965 through share 2131372741.
         */
        public static final int close = 2131364965;
        public static final int date = 2131365996;
        public static final int delete = 2131366069;
        public static final int divider = 2131366433;
        public static final int divider2 = 2131366435;
        public static final int edit = 2131366621;
        public static final int icon = 2131367999;
        public static final int moments = 2131369867;
        public static final int note = 2131370303;
        public static final int note_desc = 2131370304;
        public static final int note_title = 2131370357;
        public static final int page_progress = 2131371198;
        public static final int qq = 2131372023;
        public static final int qqspace = 2131372024;
        public static final int share = 2131372741;
        /**
         * tl_3 is listed before textView although its value, 2131373329, is larger than textView's
         * 2131373200, so listing order here does not follow value order.
         */
        public static final int tl_3 = 2131373329;
        public static final int textView = 2131373200;
        public static final int title = 2131373310;
        public static final int toc = 2131373337;
        public static final int tv_page = 2131373481;
        public static final int tv_text = 2131373493;
        public static final int vp_2 = 2131374227;
        public static final int wechat = 2131374248;
        public static final int weibo = 2131374253;

        /**
         * Blocks instantiation of the Ids holder.
         */
        private Ids() {
        }
    }

    /**
     * Four entries whose names start with C. Their values are not in ascending order: CBEBEC0
     * 2131100036 comes before C019219 2131099660.
     */
    public static final class color {

        public static final int CBEBEC0 = 2131100036;
        public static final int C019219 = 2131099660;
        public static final int C171D21 = 2131099684;
        public static final int C939396 = 2131099963;

        /**
         * Blocks instantiation of the color holder.
         */
        private color() {
        }

    }

    /**
     * The values form two runs of consecutive numbers: seven map_ entries from 2131165440 to
     * 2131165446, then three top_action_bar_ entries from 2131165755 to 2131165757.
     */
    public static final class dimen {

        public static final int map_bottom_toolbar1_height = 2131165440;
        public static final int map_bottom_toolbar2_height = 2131165441;
        public static final int map_bottom_toolbar3_height = 2131165442;
        public static final int map_bottom_toolbar_height = 2131165443;
        public static final int map_top_toolbar_height = 2131165444;
        public static final int map_top_toolbar_icon_height = 2131165445;
        public static final int map_top_toolbar_icon_width = 2131165446;
        public static final int top_action_bar_height = 2131165755;
        public static final int top_action_bar_icon_height = 2131165756;
        public static final int top_action_bar_icon_width = 2131165757;

        /**
         * Blocks instantiation of the dimen holder.
         */
        private dimen() {
        }
    }

    /**
     * Values rise strictly in listing order, from bg_register_give_zhixing 2131231536 to
     * switch_button 2131235140, and the names are listed alphabetically.
     */
    public static final class drawable {
        public static final int bg_register_give_zhixing = 2131231536;
        public static final int caj_l_bookmark_dark = 2131231790;
        public static final int caj_l_deleteline_dark = 2131231799;
        public static final int caj_l_highlight_dark = 2131231806;
        public static final int caj_l_remarks_dark = 2131231841;
        public static final int caj_l_underline_dark = 2131231854;
        public static final int ctx_show_note = 2131232002;
        public static final int ctx_write_note = 2131232006;
        public static final int epub_mode_mark = 2131232081;
        public static final int epub_mode_text = 2131232082;
        /**
         * Many icon_ names pair with an _h twin whose value is close by, for example icon_back
         * 2131232655 with icon_back_h 2131232659, and icon_catalog 2131232787 with icon_catalog_h
         * 2131232790.
         */
        public static final int icon_arrow_next = 2131232568;
        public static final int icon_back = 2131232655;
        public static final int icon_back_h = 2131232659;
        public static final int icon_catalog = 2131232787;
        public static final int icon_catalog_h = 2131232790;
        public static final int icon_horizontal = 2131233303;
        public static final int icon_horizontal_h = 2131233304;
        public static final int icon_mark = 2131233417;
        public static final int icon_more = 2131233480;
        public static final int icon_more_h = 2131233482;
        public static final int icon_next = 2131233524;
        public static final int icon_prev = 2131233701;
        public static final int icon_progress = 2131233706;
        public static final int icon_progress_h = 2131233707;
        public static final int icon_select_end = 2131233805;
        public static final int icon_select_start = 2131233807;
        public static final int icon_setting = 2131233809;
        public static final int icon_setting_h = 2131233812;
        public static final int icon_switch_open = 2131233917;
        public static final int icon_switch_shut = 2131233918;
        public static final int icon_vertical = 2131234122;
        public static final int icon_vertical_h = 2131234123;
        /**
         * From map_n_b_catalog to map_reads_button_search, the 43 values are consecutive,
         * 2131234239 through 2131234281, so each value is the previous one plus one.
         */
        public static final int map_n_b_catalog = 2131234239;
        public static final int map_n_b_catalog_h = 2131234240;
        public static final int map_n_b_comment = 2131234241;
        public static final int map_n_b_comment_d = 2131234242;
        public static final int map_n_b_comment_h = 2131234243;
        public static final int map_n_b_display_setting = 2131234244;
        public static final int map_n_b_display_setting_h = 2131234245;
        public static final int map_n_b_more_bg = 2131234246;
        public static final int map_n_b_next = 2131234247;
        public static final int map_n_b_next_h = 2131234248;
        public static final int map_n_b_prev = 2131234249;
        public static final int map_n_b_prev_h = 2131234250;
        public static final int map_n_b_progress = 2131234251;
        public static final int map_n_b_progress_h = 2131234252;
        public static final int map_n_ocr = 2131234253;
        public static final int map_n_share = 2131234254;
        public static final int map_n_share_file = 2131234255;
        /**
         * map_n_t_auto_mode has two variants, _c at 2131234257 and _h at 2131234258.
         */
        public static final int map_n_t_auto_mode = 2131234256;
        public static final int map_n_t_auto_mode_c = 2131234257;
        public static final int map_n_t_auto_mode_h = 2131234258;
        public static final int map_n_t_back = 2131234259;
        public static final int map_n_t_back_h = 2131234260;
        public static final int map_n_t_bookmark = 2131234261;
        public static final int map_n_t_bookmark_h = 2131234262;
        public static final int map_n_t_isearch = 2131234263;
        public static final int map_n_t_isearch_h = 2131234264;
        public static final int map_n_t_more = 2131234265;
        public static final int map_n_t_more_h = 2131234266;
        public static final int map_n_t_search = 2131234267;
        public static final int map_n_t_search_h = 2131234268;
        public static final int map_n_text_search = 2131234269;
        public static final int map_reads_button_automode = 2131234270;
        public static final int map_reads_button_back1 = 2131234271;
        public static final int map_reads_button_bookmark1 = 2131234272;
        public static final int map_reads_button_catalog = 2131234273;
        public static final int map_reads_button_comment = 2131234274;
        public static final int map_reads_button_display_setting = 2131234275;
        public static final int map_reads_button_isearch = 2131234276;
        public static final int map_reads_button_more = 2131234277;
        public static final int map_reads_button_next = 2131234278;
        public static final int map_reads_button_prev = 2131234279;
        public static final int map_reads_button_progress = 2131234280;
        public static final int map_reads_button_search = 2131234281;
        public static final int read_catalog = 2131234447;
        public static final int read_mode_horizontal = 2131234448;
        public static final int read_mode_vertical = 2131234449;
        public static final int read_progress = 2131234450;
        public static final int read_setting = 2131234451;
        public static final int read_text_color = 2131234452;
        public static final int reads_button_back = 2131234459;
        public static final int reads_button_more = 2131234466;
        /**
         * seek_bar_thumb and seek_bar_thumb_ctx are adjacent at 2131234489 and 2131234490. The
         * three later seek_bar_ entries run from 2131234493 to 2131234495.
         */
        public static final int seek_bar_thumb = 2131234489;
        public static final int seek_bar_thumb_ctx = 2131234490;
        public static final int seek_bar_tick_mark = 2131234493;
        public static final int seek_bar_track = 2131234494;
        public static final int seek_bar_track_line = 2131234495;
        public static final int switch_button = 2131235140;

        /**
         * Blocks instantiation of the drawable holder.
         */
        private drawable() {
        }

    }

    /**
     * Values rise in listing order. The cajreader_ names run from 2131558849 to 2131558862, and
     * component_seekbar_thumb follows at 2131558901.
     */
    public static final class layout {

        public static final int cajreader_bottom_toolbar = 2131558849;
        public static final int cajreader_bottom_toolbar_g = 2131558850;
        public static final int cajreader_bottom_toolbar_s = 2131558851;
        public static final int cajreader_catalog_view = 2131558852;
        public static final int cajreader_cataloglist_row = 2131558853;
        public static final int cajreader_more_panel = 2131558855;
        public static final int cajreader_note_view = 2131558856;
        public static final int cajreader_notelist_row = 2131558857;
        public static final int cajreader_top_toolbar = 2131558861;
        public static final int cajreader_view_doc_content_nav_new = 2131558862;
        public static final int component_seekbar_thumb = 2131558901;

        /**
         * Blocks instantiation of the layout holder.
         */
        private layout() {
        }
    }

    /**
     * Only two string entries, app_name 2131886319 and map_text_show_sets 2131886956.
     */
    public static final class string {

        public static final int app_name = 2131886319;
        public static final int map_text_show_sets = 2131886956;

        /**
         * Blocks instantiation of the string holder.
         */
        private string() {
        }

    }

    /**
     * Holds a single style constant.
     */
    public static final class style {

        public static final int Theme_Custom_Dark = 2131952312;

        /**
         * Blocks instantiation of the style holder.
         */
        private style() {
        }

    }

}
