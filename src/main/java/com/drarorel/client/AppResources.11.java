package com.drarorel.client;

/**
 * <pre>
 *     desc   : 资源类
 * </pre>
 */
public final class AppResources {

    /**
     * Holds the drawable identifiers as compile-time constants. Java copies a static final int
     * into every class that reads it, so changing a value here has no effect on already compiled
     * callers until they are rebuilt. No two constants in this file share a value, and a new entry
     * should keep it that way. If two were equal, they could not both be labels in one switch, and
     * code comparing against them could not tell them apart.
     */
    public static final class drawable {
        /**
         * The order in the source does not follow the values. These six come first but hold the
         * highest drawable values, 2131235233 to 2131235238, one apart and rising with the names.
         */
        public static final int welcome_drawable = 2131235233;
        public static final int white_back = 2131235234;
        public static final int wifi_connect_icon = 2131235235;
        public static final int wifi_no_connect_icon = 2131235236;
        public static final int x = 2131235237;
        public static final int xxx = 2131235238;


        /**
         * The fifteen share_box icons take consecutive values in name order, from 2131234913 for
         * copy_url to 2131234927 for zf. They sit directly after shape_wifi_transfer at
         * 2131234912, because "shape" sorts before "share".
         */
        public static final int share_box_copy_url_icon = 2131234913;

        public static final int share_box_email_icon = 2131234914;

        public static final int share_box_evernote_icon = 2131234915;

        public static final int share_box_more_icon = 2131234916;

        public static final int share_box_open_with_browser_icon = 2131234917;

        public static final int share_box_open_with_report_icon = 2131234918;

        public static final int share_box_poster_icon = 2131234919;

        public static final int share_box_qq_icon = 2131234920;

        public static final int share_box_sina_icon = 2131234921;

        public static final int share_box_sms_icon = 2131234922;

        public static final int share_box_wx_favorite_icon = 2131234923;

        public static final int share_box_wx_icon = 2131234924;

        public static final int share_box_wx_wechatmoments_icon = 2131234925;

        public static final int share_box_youdao_icon = 2131234926;

        public static final int share_box_zf_icon = 2131234927;

        /**
         * Within a run, values rise as the names are compared character by character, not by the
         * numbers inside them. So radius_14 (2131234764) comes before radius_4 (2131234765), and
         * in the ffffff group radius_09, 10, 13, 15, 18, 2, 22, 3, 30, 4, 7 take 2131234809 to
         * 2131234819 in that order.
         */
        public static final int shape_solid_e8effc_stroke_1b66e6_radius_14 = 2131234764;
        public static final int shape_solid_e8effc_stroke_1b66e6_radius_4 = 2131234765;
        public static final int shape_solid_eaeaea_radius_20 = 2131234766;
        public static final int shape_solid_ecf1ff_radius_14 = 2131234767;
        public static final int shape_solid_ededed_radius_5 = 2131234768;
        public static final int shape_solid_edf9ff_radius_10 = 2131234769;
        public static final int shape_solid_f1f4f6_radius_6 = 2131234770;
        public static final int shape_solid_f2effa_radius_6 = 2131234771;
        public static final int shape_solid_f2f2f2_radius_30 = 2131234772;
        public static final int shape_solid_f2f2f2_storke_7f7f7f_radius_05 = 2131234773;
        public static final int shape_solid_f2f4f7_radius_186 = 2131234774;
        public static final int shape_solid_f39800_radius_20 = 2131234775;
        public static final int shape_solid_f3f5ff_stroke_3251ea_c_5 = 2131234776;
        public static final int shape_solid_f3f6fb_radius_7 = 2131234777;
        public static final int shape_solid_f3fbfb_radius_6 = 2131234778;
        public static final int shape_solid_f3fbfb_stroke_10b3b8_radius_6 = 2131234779;
        public static final int shape_solid_f4f4f4_radius_15 = 2131234780;
        public static final int shape_solid_f4f4ff_radius_8 = 2131234781;
        public static final int shape_solid_f4f9ff_radius_10 = 2131234782;
        public static final int shape_solid_f5f5f5_radius_05 = 2131234783;
        public static final int shape_solid_f5f5f5_radius_14 = 2131234784;
        public static final int shape_solid_f5f5f5_radius_25 = 2131234785;
        public static final int shape_solid_f5f5f5_stroke_adadad = 2131234786;
        public static final int shape_solid_f5f5f7_c_03 = 2131234787;
        public static final int shape_solid_f5f6f9_top_radius_12 = 2131234788;
        public static final int shape_solid_f6c8c9_radius_05 = 2131234789;
        public static final int shape_solid_f6f9ff_radius_5 = 2131234790;
        public static final int shape_solid_f7f7f7_radius_5 = 2131234791;
        public static final int shape_solid_f7f8fa_radius_6 = 2131234792;
        public static final int shape_solid_f8f6ff_radius_4 = 2131234793;
        public static final int shape_solid_f8fafc_radius_6 = 2131234794;
        public static final int shape_solid_fabebb = 2131234795;
        public static final int shape_solid_faf6ff_radius_4 = 2131234796;
        public static final int shape_solid_fbebe9 = 2131234797;
        public static final int shape_solid_fddbdb_c_03 = 2131234798;
        public static final int shape_solid_fe8421_radius_12 = 2131234799;
        public static final int shape_solid_ff3348_radius_05 = 2131234800;
        public static final int shape_solid_ff6e6e_radius_23 = 2131234801;
        public static final int shape_solid_ffeee1_stroke_ff7b10_radius_3 = 2131234802;
        public static final int shape_solid_ffefe1_radius_2 = 2131234803;
        public static final int shape_solid_fff5e6_radius_20 = 2131234804;
        public static final int shape_solid_fff7od_radius_3 = 2131234805;
        public static final int shape_solid_fff9f1_stroke_ff3348_radius_5 = 2131234806;
        public static final int shape_solid_fffaf0_radius_02 = 2131234807;
        public static final int shape_solid_ffffff_bottom_radius_7 = 2131234808;
        public static final int shape_solid_ffffff_radius_09 = 2131234809;
        public static final int shape_solid_ffffff_radius_10 = 2131234810;
        public static final int shape_solid_ffffff_radius_13 = 2131234811;
        public static final int shape_solid_ffffff_radius_15 = 2131234812;
        public static final int shape_solid_ffffff_radius_18 = 2131234813;
        public static final int shape_solid_ffffff_radius_2 = 2131234814;
        public static final int shape_solid_ffffff_radius_22 = 2131234815;
        public static final int shape_solid_ffffff_radius_3 = 2131234816;
        public static final int shape_solid_ffffff_radius_30 = 2131234817;
        public static final int shape_solid_ffffff_radius_4 = 2131234818;
        public static final int shape_solid_ffffff_radius_7 = 2131234819;
        public static final int shape_solid_ffffff_radius_left_right_10 = 2131234820;
        public static final int shape_solid_ffffff_radius_top_15 = 2131234821;
        public static final int shape_solid_ffffff_stroke_3662ec_radius_51 = 2131234822;
        public static final int shape_solid_ffffff_stroke_4772fa_radius_5 = 2131234823;
        public static final int shape_solid_ffffff_stroke_6b52fe_radius_4 = 2131234824;
        public static final int shape_solid_ffffff_stroke_86d371_radius_15 = 2131234825;
        public static final int shape_solid_ffffff_stroke_ae6fff_radius_34 = 2131234826;
        public static final int shape_solid_ffffff_stroke_bbccf3_radius_15 = 2131234827;
        public static final int shape_solid_ffffff_stroke_c3c3c3_c_5 = 2131234828;
        public static final int shape_solid_ffffff_stroke_cccccc_radius_15 = 2131234829;
        public static final int shape_solid_ffffff_stroke_dddddd_radius_10 = 2131234830;
        public static final int shape_solid_ffffff_stroke_dfdfdf_radius_5 = 2131234831;
        public static final int shape_solid_ffffff_stroke_e2c10c_radius_15 = 2131234832;
        public static final int shape_solid_ffffff_stroke_e487ee_radius_15 = 2131234833;
        public static final int shape_solid_ffffff_stroke_faa745_radius_5 = 2131234834;
        public static final int shape_solid_ffffff_stroke_fafafa = 2131234835;
        public static final int shape_solid_ffffff_stroke_fc393c_radius_03 = 2131234836;
        public static final int shape_solid_ffffff_stroke_fec3c3_radius_15 = 2131234837;
        public static final int shape_solid_ffffff_top_radius_12 = 2131234838;
        public static final int shape_solid_ffffff_top_radius_7 = 2131234839;
        public static final int shape_sort_of_conference = 2131234840;
        public static final int shape_sort_of_doctor = 2131234841;
        public static final int shape_sort_of_newspaper = 2131234842;
        public static final int shape_sphere_tabs = 2131234843;
        public static final int shape_stroke_0a45e3_solid_f6f9ff_radius_3 = 2131234844;
        public static final int shape_stroke_10b3b8_radius_6 = 2131234845;
        public static final int shape_stroke_1d9dff_radius_2 = 2131234846;
        public static final int shape_stroke_27c884_radius_2 = 2131234847;
        public static final int shape_stroke_333333_solid_trans_radius_20 = 2131234848;
        public static final int shape_stroke_4791ff_radius_02 = 2131234849;
        public static final int shape_stroke_6b52fe_radius_3 = 2131234850;
        public static final int shape_stroke_6b52fe_radius_6 = 2131234851;
        public static final int shape_stroke_6b52fe_radius_8 = 2131234852;
        public static final int shape_stroke_755bf1_left_radius_7 = 2131234853;
        public static final int shape_stroke_755bf1_radius_7 = 2131234854;
        public static final int shape_stroke_755bf1_right_radius_7 = 2131234855;
        public static final int shape_stroke_969696_radius_3 = 2131234856;
        public static final int shape_stroke_b6b6b6_solid_f7f7f7_c_15 = 2131234857;
        public static final int shape_stroke_b6b6b6_solid_f7f7f7_c_20 = 2131234858;
        public static final int shape_stroke_b96ef8_radius_2 = 2131234859;
        public static final int shape_stroke_d8d8d8_radius_3 = 2131234860;
        public static final int shape_stroke_e0e0e0_radius_5 = 2131234861;
        public static final int shape_stroke_e1e1e1_radius_4 = 2131234862;
        public static final int shape_stroke_e6e6e6_radius_04 = 2131234863;
        public static final int shape_stroke_eaeaea_solid_f5f7fa_radius_50 = 2131234864;
        public static final int shape_stroke_ecebeb_radius_2 = 2131234865;
        public static final int shape_stroke_f59a23_radius_02 = 2131234866;
        public static final int shape_stroke_f7e5c8_radius_10 = 2131234867;
        public static final int shape_stroke_fa5151_radius_2 = 2131234868;
        public static final int shape_stroke_ff1427_radius_12 = 2131234869;
        public static final int shape_stroke_ff4545_radius_31 = 2131234870;
        public static final int shape_stroke_ff552d_solid_ffffff_c_15 = 2131234871;
        public static final int shape_stroke_ff6e32_radius_2 = 2131234872;
        public static final int shape_stroke_ff7b10_solid_ffeee1_radius_04 = 2131234873;
        public static final int shape_stroke_ffffff_radius_1 = 2131234874;
        public static final int shape_student_coupon_tip = 2131234875;
        public static final int shape_thumb_drawable_white = 2131234876;
        public static final int shape_title_bar = 2131234877;
        public static final int shape_topic_detail_tab_bg = 2131234878;
        public static final int shape_ugc_reader_shadow = 2131234879;
        /**
         * Values are not always contiguous. shape_ugc_reader_shadow is 2131234879 and this one is
         * 2131234882, so code must never derive one constant from its neighbour by adding 1.
         */
        public static final int shape_update_btm_bg = 2131234882;
        public static final int shape_update_top_bg = 2131234883;
        public static final int shape_view_baby_blue_hover = 2131234884;
        public static final int shape_view_baby_blue_press = 2131234885;
        public static final int shape_view_baby_gren_hover = 2131234886;
        public static final int shape_view_baby_gren_press = 2131234887;
        public static final int shape_view_bg_gray_white = 2131234888;
        public static final int shape_view_buy_dict_hover = 2131234889;

        public static final int shape_view_cube_period_line = 2131234890;

        public static final int shape_view_gray_gray_hover = 2131234891;

        public static final int shape_view_gray_gray_press = 2131234892;

        public static final int shape_view_pale_blue_hover = 2131234893;

        public static final int shape_view_pale_blue_press = 2131234894;

        public static final int shape_view_pale_gren_hover = 2131234895;

        public static final int shape_view_pale_gren_press = 2131234896;

        public static final int shape_view_pale_purple_hover = 2131234897;

        public static final int shape_view_pure_blue_hover = 2131234898;

        public static final int shape_view_pure_blue_press = 2131234899;

        public static final int shape_view_pure_gray_close = 2131234900;

        public static final int shape_view_pure_gren_hover = 2131234901;

        public static final int shape_view_pure_gren_press = 2131234902;

        public static final int shape_view_pure_tend_media = 2131234903;

        public static final int shape_view_skip_dark_hover = 2131234904;

        public static final int shape_view_skip_dark_press = 2131234905;

        public static final int shape_view_term_made_hover = 2131234906;

        public static final int shape_view_term_view_hover = 2131234907;

        public static final int shape_vip_bind_phone_btn = 2131234908;

        public static final int shape_vip_filter_bg = 2131234909;

        public static final int shape_vip_filter_holder_bg = 2131234910;

        public static final int shape_vip_footprint_bar = 2131234911;

        public static final int shape_wifi_transfer = 2131234912;

        /**
         * sort_cube_bg is 2131234929, two above share_box_zf_icon's 2131234927. Ordering by name
         * still holds across the gap.
         */
        public static final int sort_cube_bg = 2131234929;

        public static final int sort_cube_select_dot = 2131234930;

        public static final int special_default_cover = 2131234931;

        public static final int special_detail_line_style = 2131234932;

        public static final int special_detail_section_title_dot_bg = 2131234933;

        public static final int special_down_icon = 2131234934;

        public static final int ss = 2131234937;

        /**
         * state_arrow_icon at 2131235028 sorts before state_arrowup_icon at 2131235029, because a
         * name that is a prefix of another comes first.
         */
        public static final int state_arrow_icon = 2131235028;

        public static final int state_arrowup_icon = 2131235029;

        public static final int sub_menu_divider = 2131235030;

        public static final int subscription_icon_arrow_down = 2131235031;

        public static final int subscription_icon_arrow_up = 2131235032;

        public static final int subscription_right_add = 2131235033;

        public static final int subscription_right_del = 2131235034;

        public static final int superplayer_ic_light_max = 2131235132;

        public static final int superplayer_ic_volume_max = 2131235133;

        public static final int superplayer_laylist_vod_video_progress = 2131235134;

        public static final int support_device_icon = 2131235135;

        public static final int support_device_notice_001 = 2131235136;

        public static final int support_device_notice_003 = 2131235137;

        public static final int switch_compat_thumb = 2131235141;

        public static final int switch_compat_track_selector = 2131235142;

        public static final int switch_landscape = 2131235143;

        public static final int switch_portrait = 2131235144;

        public static final int tab_check_home_left_selected = 2131235146;

        public static final int tab_check_home_left_unselected = 2131235147;

        public static final int tab_check_home_right_selected = 2131235148;

        public static final int tab_check_home_right_unselected = 2131235149;

        public static final int tab_divider_vertical = 2131235150;

        public static final int tbs_progress_bg = 2131235154;

        public static final int toolbar_action_follow = 2131235192;

        public static final int toolbar_back_black = 2131235193;

        public static final int toolbar_back_white = 2131235194;

        public static final int toolbar_bg1 = 2131235195;

        public static final int ugc_video_seekbar = 2131235208;

        public static final int update_exec_bg = 2131235209;

        public static final int update_top_bg = 2131235210;

        public static final int update_undo_icon = 2131235211;

        public static final int user_default_icon = 2131235216;

        public static final int video_seekbar = 2131235217;

        public static final int voucher_history_icon_ali = 2131235219;

        public static final int voucher_history_icon_card = 2131235220;

        public static final int voucher_history_icon_chinapnr = 2131235221;

        public static final int voucher_history_icon_iospay = 2131235222;

        public static final int voucher_history_icon_mobile = 2131235223;

        public static final int voucher_history_icon_paypal = 2131235224;

        public static final int voucher_history_icon_telecom = 2131235225;

        public static final int voucher_history_icon_unionpay = 2131235226;

        public static final int voucher_history_icon_voucher = 2131235227;

        public static final int voucher_history_icon_wxpay = 2131235228;

        public static final int voucher_icon_buy_card = 2131235229;

        public static final int webview_progress_bg = 2131235230;

        /**
         * The private constructor stops instances from being made. The class exists only to hold
         * its constants.
         */
        private drawable() {
        }

    }

    /**
     * The font constants sit in their own range, 2131296256 and 2131296257, far from both the
     * drawable and id values. A value from one nested class therefore never equals one from
     * another.
     */
    public static final class font {

        public static final int hgkt = 2131296256;

        public static final int hgss_zw = 2131296257;

        /**
         * As with drawable, the class is never meant to be instantiated.
         */
        private font() {
        }

    }


    /**
     * Holds the identifiers for ids. The values start at 2131361803 and run up to 2131361967, all
     * above every drawable and font value in this file. The largest, 2131361967, is 16121680 below
     * Integer.MAX_VALUE, so arithmetic on these ints must stay within that margin to avoid
     * wrapping negative.
     */
    public static final class id {

        /**
         * The names starting with capitals come first, at 2131361803 to 2131361815. Uppercase
         * letters sort before lowercase, so they precede aa at 2131361830.
         */
        public static final int LK0PC00001_hint = 2131361803;

        /**
         * The three NT0TS00001 entries take 2131361810 to 2131361812 in the order exec, hint,
         * text, following the suffixes alphabetically.
         */
        public static final int NT0TS00001_exec = 2131361810;

        public static final int NT0TS00001_hint = 2131361811;

        public static final int NT0TS00001_text = 2131361812;

        public static final int PB0DL00002_exec = 2131361813;

        public static final int PB0DL00002_hint = 2131361814;

        public static final int PB0DL00002_undo = 2131361815;

        public static final int aa = 2131361830;

        public static final int about = 2131361831;

        public static final int aboutus_copyright = 2131361832;

        public static final int aboutus_icp = 2131361833;

        public static final int aboutus_name = 2131361834;

        public static final int aboutus_service = 2131361835;

        public static final int aboutus_servicenum = 2131361836;

        public static final int aboutus_slogan = 2131361837;

        public static final int aboutus_version = 2131361838;

        public static final int aboutus_web = 2131361839;

        public static final int abstract_content = 2131361841;

        public static final int abstracts = 2131361842;

        /**
         * In the aca_ names, digits sort before letters. So the numbered groups aca_0002 through
         * aca_1501 (2131361843 to 2131361950) all come before aca_home_cursor at 2131361951.
         */
        public static final int aca_0002_time = 2131361843;

        public static final int aca_0002_title = 2131361844;

        public static final int aca_0100_rv = 2131361845;

        public static final int aca_0101_icon = 2131361846;

        public static final int aca_0101_title = 2131361847;

        public static final int aca_0200_flex = 2131361848;

        public static final int aca_0200_holder = 2131361849;

        public static final int aca_0200_title = 2131361850;

        public static final int aca_0200_view = 2131361851;

        public static final int aca_0300_icon = 2131361852;

        public static final int aca_0300_title = 2131361853;

        public static final int aca_0400_desc = 2131361854;

        public static final int aca_0400_holder = 2131361855;

        public static final int aca_0400_line = 2131361856;

        public static final int aca_0400_publish_name = 2131361857;

        public static final int aca_0400_shadow = 2131361858;

        public static final int aca_0400_title = 2131361859;

        public static final int aca_0500_title = 2131361860;

        public static final int aca_0700_open = 2131361861;

        public static final int aca_0800_catagory = 2131361862;

        public static final int aca_0800_more = 2131361863;

        public static final int aca_0800_rv = 2131361864;

        public static final int aca_0801_title = 2131361865;

        public static final int aca_1000_content = 2131361866;

        public static final int aca_1000_hot = 2131361867;

        public static final int aca_1100_arrow = 2131361868;

        public static final int aca_1100_name = 2131361869;

        public static final int aca_1100_period = 2131361870;

        public static final int aca_1100_time = 2131361871;

        public static final int aca_1100_time_holder = 2131361872;

        public static final int aca_1200_core_nums = 2131361873;

        public static final int aca_1200_core_nums_top = 2131361874;

        public static final int aca_1200_loading = 2131361875;

        public static final int aca_1200_non_core_nums = 2131361876;

        public static final int aca_1200_non_core_nums_top = 2131361877;

        public static final int aca_1200_nums_root = 2131361878;

        /**
         * The six radio buttons and two radio groups of aca_1200 run consecutively from 2131361879
         * to 2131361886. The aca_1300 set mirrors them at 2131361904 to 2131361911, exactly 25
         * higher for each matching name.
         */
        public static final int aca_1200_radio_btn_01 = 2131361879;

        public static final int aca_1200_radio_btn_02 = 2131361880;

        public static final int aca_1200_radio_btn_03 = 2131361881;

        public static final int aca_1200_radio_btn_04 = 2131361882;

        public static final int aca_1200_radio_btn_05 = 2131361883;

        public static final int aca_1200_radio_btn_06 = 2131361884;

        public static final int aca_1200_radio_group_01 = 2131361885;

        public static final int aca_1200_radio_group_02 = 2131361886;

        public static final int aca_1200_recy = 2131361887;

        public static final int aca_1200_shadow = 2131361888;

        public static final int aca_1200_title = 2131361889;

        public static final int aca_1200_title_root = 2131361890;

        public static final int aca_1200_total_nums = 2131361891;

        public static final int aca_1200_total_nums_top = 2131361892;

        public static final int aca_1200_webview = 2131361893;

        public static final int aca_1201_num = 2131361894;

        public static final int aca_1201_percent = 2131361895;

        public static final int aca_1201_title = 2131361896;

        public static final int aca_1300_core_nums = 2131361897;

        public static final int aca_1300_core_nums_top = 2131361898;

        public static final int aca_1300_line = 2131361899;

        public static final int aca_1300_loading = 2131361900;

        public static final int aca_1300_non_core_nums = 2131361901;

        public static final int aca_1300_non_core_nums_top = 2131361902;

        public static final int aca_1300_nums_root = 2131361903;

        public static final int aca_1300_radio_btn_01 = 2131361904;

        public static final int aca_1300_radio_btn_02 = 2131361905;

        public static final int aca_1300_radio_btn_03 = 2131361906;

        public static final int aca_1300_radio_btn_04 = 2131361907;

        public static final int aca_1300_radio_btn_05 = 2131361908;

        public static final int aca_1300_radio_btn_06 = 2131361909;

        public static final int aca_1300_radio_group_01 = 2131361910;

        public static final int aca_1300_radio_group_02 = 2131361911;

        public static final int aca_1300_recy = 2131361912;

        public static final int aca_1300_shadow = 2131361913;

        public static final int aca_1300_title = 2131361914;

        public static final int aca_1300_total_nums = 2131361915;

        public static final int aca_1300_total_nums_top = 2131361916;

        public static final int aca_1300_webview = 2131361917;

        public static final int aca_1301_num = 2131361918;

        public static final int aca_1301_percent = 2131361919;

        public static final int aca_1301_title = 2131361920;

        public static final int aca_1400_article_holder = 2131361921;

        public static final int aca_1400_avatar = 2131361922;

        public static final int aca_1400_citations = 2131361923;

        public static final int aca_1400_desc = 2131361924;

        public static final int aca_1400_downcount = 2131361925;

        public static final int aca_1400_flex = 2131361926;

        public static final int aca_1400_gindex = 2131361927;

        public static final int aca_1400_high_quote = 2131361928;

        public static final int aca_1400_hindex = 2131361929;

        public static final int aca_1400_holder = 2131361930;

        public static final int aca_1400_line = 2131361931;

        public static final int aca_1400_name = 2131361932;

        public static final int aca_1400_publish_name = 2131361933;

        public static final int aca_1400_school = 2131361934;

        public static final int aca_1400_shadow = 2131361935;

        public static final int aca_1400_title = 2131361936;

        public static final int aca_1500_holder = 2131361937;

        public static final int aca_1500_icon = 2131361938;

        public static final int aca_1500_line = 2131361939;

        public static final int aca_1500_recy = 2131361940;

        public static final int aca_1500_shadow = 2131361941;

        public static final int aca_1500_title = 2131361942;

        public static final int aca_1501_applicant = 2131361943;

        public static final int aca_1501_inventime = 2131361944;

        public static final int aca_1501_inventor = 2131361945;

        public static final int aca_1501_inventor_holder = 2131361946;

        public static final int aca_1501_publictime = 2131361947;

        public static final int aca_1501_tag = 2131361948;

        public static final int aca_1501_time_holder = 2131361949;

        public static final int aca_1501_title = 2131361950;

        /**
         * aca_home_cursor is the first non-numeric aca_ name, following aca_1501_title
         * (2131361950) by exactly one.
         */
        public static final int aca_home_cursor = 2131361951;

        public static final int aca_home_viewpager = 2131361952;

        public static final int aca_node_ai = 2131361953;

        public static final int aca_node_animator = 2131361954;

        public static final int aca_node_author = 2131361955;

        public static final int aca_node_back = 2131361956;

        public static final int aca_node_bar = 2131361957;

        public static final int aca_node_book_head = 2131361958;

        public static final int aca_node_book_list = 2131361959;

        public static final int aca_node_book_more = 2131361960;

        public static final int aca_node_book_point = 2131361961;

        /**
         * aca_node_book_point (2131361961) precedes aca_node_book_point_00 and _01, again because
         * a prefix sorts ahead of the longer names built on it.
         */
        public static final int aca_node_book_point_00 = 2131361962;

        public static final int aca_node_book_point_01 = 2131361963;

        public static final int aca_node_btm = 2131361964;

        public static final int aca_node_cite_num = 2131361965;

        public static final int aca_node_coordinator = 2131361966;

        public static final int aca_node_down = 2131361967;

    }

}
