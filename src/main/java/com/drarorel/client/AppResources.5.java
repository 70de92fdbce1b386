package com.drarorel.client;

/**
 * Holds named int constants only, with no behaviour of its own. Every field is a compile-time
 * constant, so the compiler copies its value into each class that reads it. If a value here
 * changes, callers compiled earlier keep the old number until they are recompiled too.
 */
public final class AppResources {

    /**
     * Constants for drawable entries. Each field is `public static final int` with a literal
     * value, so it can be used in switch case labels and annotation arguments. Because they are
     * primitive ints, none can be null. Code that holds one of these ids can tell whether it is
     * set by comparing it with zero, since no field here has the value zero.
     */
    public static final class drawable {
        /**
         * Values go up by one in declaration order, from 2131231441 here to 2131231882 on the last
         * field. The run has holes, so a value lying between two fields is not guaranteed to name
         * anything in this class. Any lookup must use the field itself, not arithmetic on a
         * neighbour's value. Every value in this class is distinct, so two case labels built from
         * these fields can never clash.
         */
        public static final int bg_radius_35_solid_a5000000 = 2131231441;
        public static final int bg_radius_35_solid_d0d0d0 = 2131231442;
        public static final int bg_radius_35_solid_fa6f49 = 2131231443;
        public static final int bg_radius_3_solid_ff3000 = 2131231444;
        public static final int bg_radius_3_stroke_959595_solid_ffffff = 2131231445;
        public static final int bg_radius_50_solid_00b548 = 2131231446;
        public static final int bg_radius_50_solid_08333333 = 2131231447;
        public static final int bg_radius_50_solid_10b3b8 = 2131231448;
        public static final int bg_radius_50_solid_1eb7bc = 2131231449;
        public static final int bg_radius_50_solid_24b950 = 2131231450;
        public static final int bg_radius_50_solid_3662ec = 2131231451;
        public static final int bg_radius_50_solid_744fce = 2131231452;
        public static final int bg_radius_50_solid_7d4eff = 2131231453;
        public static final int bg_radius_50_solid_cc9c43 = 2131231454;
        public static final int bg_radius_50_solid_dcf3f4 = 2131231455;
        public static final int bg_radius_50_solid_f10015 = 2131231456;
        public static final int bg_radius_50_solid_f2f2f2 = 2131231457;
        public static final int bg_radius_50_solid_f5f5f5 = 2131231458;
        public static final int bg_radius_50_solid_f5f7fa = 2131231459;
        public static final int bg_radius_50_solid_f6f6f6 = 2131231460;
        public static final int bg_radius_50_solid_f87057 = 2131231461;
        public static final int bg_radius_50_solid_fa5151 = 2131231462;
        public static final int bg_radius_50_solid_fadaa1 = 2131231463;
        public static final int bg_radius_50_solid_ff0000 = 2131231464;
        public static final int bg_radius_50_solid_ff1227 = 2131231465;
        public static final int bg_radius_50_solid_ff273a = 2131231466;
        public static final int bg_radius_50_solid_ff3b30 = 2131231467;
        public static final int bg_radius_50_solid_fff2ec = 2131231468;
        public static final int bg_radius_50_solid_ffffff = 2131231469;
        public static final int bg_radius_50_solid_ffffff_stroke_dbdbdb = 2131231470;
        public static final int bg_radius_50_storke_91120b = 2131231471;
        public static final int bg_radius_50_storke_b0524d_solid_fff8f8 = 2131231472;
        public static final int bg_radius_50_storke_cb1c12 = 2131231473;
        public static final int bg_radius_50_stroke_08dcdcdc = 2131231474;
        public static final int bg_radius_50_stroke_10b3b8 = 2131231475;
        public static final int bg_radius_50_stroke_3662ec = 2131231476;
        public static final int bg_radius_50_stroke_3ec989 = 2131231477;
        public static final int bg_radius_50_stroke_727ef9 = 2131231478;
        public static final int bg_radius_50_stroke_9fa2b3 = 2131231479;
        public static final int bg_radius_50_stroke_b4b4b4 = 2131231480;
        public static final int bg_radius_50_stroke_bfbfbf = 2131231481;
        public static final int bg_radius_50_stroke_dcdcdc_dash = 2131231482;
        public static final int bg_radius_50_stroke_dcdcdc_solid_f6f6f6 = 2131231483;
        public static final int bg_radius_50_stroke_f80000_solid_fdf5f5 = 2131231484;
        public static final int bg_radius_50_stroke_fa2c19_solid_fbedeb = 2131231485;
        public static final int bg_radius_50_stroke_fa4e00 = 2131231486;
        public static final int bg_radius_50_stroke_fa4e00_solid_fff2ec = 2131231487;
        public static final int bg_radius_50_stroke_fd5855 = 2131231488;
        public static final int bg_radius_50_stroke_ffaa33_solid_fdf6ea = 2131231489;
        public static final int bg_radius_50_stroke_ffoa33 = 2131231490;
        public static final int bg_radius_5_solid_3e6edc = 2131231491;
        public static final int bg_radius_5_solid_ff3348 = 2131231492;
        public static final int bg_radius_5_solid_ff4459_ff1227 = 2131231493;
        public static final int bg_radius_5_stroke_bfbfbf = 2131231494;
        public static final int bg_radius_62_solid_6189d7 = 2131231495;
        public static final int bg_radius_68_solid_4b0c77 = 2131231496;
        public static final int bg_radius_68_solid_ff2b2b = 2131231497;
        public static final int bg_radius_70_solid_f7f7f7 = 2131231498;
        public static final int bg_radius_71_solid_978ef4 = 2131231499;
        public static final int bg_radius_71_solid_e7e7e7 = 2131231500;
        public static final int bg_radius_71_solid_f7781d = 2131231501;
        public static final int bg_radius_74_solid_ea291a = 2131231502;
        public static final int bg_radius_91_solid_3662ec = 2131231503;
        public static final int bg_radius_blr_05_solid_fffdec = 2131231504;
        public static final int bg_radius_blr_10_solid_ff3348 = 2131231505;
        public static final int bg_radius_blr_12_solid_f0faf5 = 2131231506;
        public static final int bg_radius_blr_12_solid_ff6000 = 2131231507;
        public static final int bg_radius_bottom_04_solid_fff2f2 = 2131231508;
        public static final int bg_radius_bottom_05_solid_ffffff = 2131231509;
        public static final int bg_radius_bottom_07_solid_1c223f = 2131231510;
        public static final int bg_radius_bottom_07_solid_313030 = 2131231511;
        public static final int bg_radius_bottom_07_solid_bce1be = 2131231512;
        public static final int bg_radius_bottom_07_solid_bddeec = 2131231513;
        public static final int bg_radius_bottom_07_solid_d4c9fb = 2131231514;
        public static final int bg_radius_bottom_07_solid_f9ccb4 = 2131231515;
        public static final int bg_radius_bottom_07_solid_ffffff = 2131231516;
        public static final int bg_radius_tbl_05_solid_ffe7cc = 2131231517;
        public static final int bg_radius_tbr_05_solid_ff1227 = 2131231518;
        public static final int bg_radius_tbr_10_solid_f94646 = 2131231519;
        public static final int bg_radius_tlbl_07_stroke_a585bb = 2131231520;
        public static final int bg_radius_tlbl_07_stroke_ffffff = 2131231521;
        public static final int bg_radius_tlr_07_solid_ffffff = 2131231522;
        public static final int bg_radius_tlr_08_stroke_ffffff = 2131231523;
        public static final int bg_radius_tlr_10_stroke_f6f6f6 = 2131231524;
        public static final int bg_radius_tlr_10_stroke_ffffff = 2131231525;
        public static final int bg_radius_tlr_15_solid_fff2eb = 2131231526;
        public static final int bg_radius_tlr_15_solid_fff5e6 = 2131231527;
        public static final int bg_radius_tlr_15_stroke_f7f7f7 = 2131231528;
        public static final int bg_radius_tlr_15_stroke_ffffff = 2131231529;
        public static final int bg_radius_tlr_20_stroke_ffffff = 2131231530;
        public static final int bg_radius_tlr_22_stroke_ffffff = 2131231531;
        public static final int bg_radius_top_04_solid_ffffff = 2131231532;
        public static final int bg_radius_top_05_solid_ffffff = 2131231533;
        public static final int bg_radius_trbr_07_stroke_ffffff = 2131231534;
        /**
         * The next field jumps from 2131231535 to 2131231537. No field in this class holds
         * 2131231536, so stepping from `bg_ranking_list` by one does not reach
         * `bg_register_success`.
         */
        public static final int bg_ranking_list = 2131231535;
        /**
         * This field and the ones after it continue one apart until the next hole. The field name
         * is the only stable way to refer to an entry.
         */
        public static final int bg_register_success = 2131231537;
        public static final int bg_right_solid_eaf7f8_radius_50 = 2131231538;
        public static final int bg_right_solid_ffffff_radius_50 = 2131231539;
        public static final int bg_root_register_success = 2131231540;
        public static final int bg_sample_report_1 = 2131231541;
        public static final int bg_sample_report_2 = 2131231542;
        public static final int bg_sample_report_3 = 2131231543;
        public static final int bg_sample_report_4 = 2131231544;
        public static final int bg_sample_report_5 = 2131231545;
        public static final int bg_select_card = 2131231546;
        public static final int bg_select_time_cube = 2131231547;
        public static final int bg_setting_avatar_00 = 2131231548;
        public static final int bg_shape_talent_home_unread_msg_point = 2131231549;
        public static final int bg_solid_00b578_radius_6 = 2131231550;
        public static final int bg_solid_10b3b8_radius_05 = 2131231551;
        public static final int bg_solid_10b3b8_radius_35 = 2131231552;
        public static final int bg_solid_1455ca_radius_22 = 2131231553;
        public static final int bg_solid_26ff0000_radius_04 = 2131231554;
        public static final int bg_solid_30959de5_radius_05 = 2131231555;
        public static final int bg_solid_31aa54_radius_19 = 2131231556;
        public static final int bg_solid_3476ff_radius_20 = 2131231557;
        public static final int bg_solid_3662ec_radius_08 = 2131231558;
        public static final int bg_solid_3662ec_radius_20 = 2131231559;
        public static final int bg_solid_406bcc_radius_04 = 2131231560;
        public static final int bg_solid_409eff_radius_02 = 2131231561;
        public static final int bg_solid_4b0c77 = 2131231562;
        public static final int bg_solid_4b0c77_radius_20 = 2131231563;
        public static final int bg_solid_4c77fd_radius_04 = 2131231564;
        public static final int bg_solid_4d40f5_radius_03 = 2131231565;
        public static final int bg_solid_4d40f5_radius_20 = 2131231566;
        public static final int bg_solid_4d40f5_radius_25 = 2131231567;
        public static final int bg_solid_546fc6_radius_20 = 2131231568;
        public static final int bg_solid_5b5b5b_radius_bottom_90 = 2131231569;
        public static final int bg_solid_6a26f1_radius_03 = 2131231570;
        public static final int bg_solid_6b47ff_radius_03 = 2131231571;
        public static final int bg_solid_716df7_radius_04 = 2131231572;
        public static final int bg_solid_72000000_radius_15 = 2131231573;
        public static final int bg_solid_723165_radius_20 = 2131231574;
        public static final int bg_solid_af0202_radius_15 = 2131231575;
        public static final int bg_solid_d2ddf9_radius_03 = 2131231576;
        public static final int bg_solid_dddddd_radius_20 = 2131231577;
        public static final int bg_solid_e8e5ff_radius_03 = 2131231578;
        public static final int bg_solid_e8e5ff_radius_07 = 2131231579;
        public static final int bg_solid_e8ecff_radius_20 = 2131231580;
        public static final int bg_solid_e8effc_stroke_1b66e6_radius_20 = 2131231581;
        public static final int bg_solid_e9ecff_radius_03 = 2131231582;
        public static final int bg_solid_e9ecff_radius_20 = 2131231583;
        public static final int bg_solid_e9effb_stroke_1b66e6_radius_05 = 2131231584;
        public static final int bg_solid_e9efff_stroke_dfe4f2_radius_04 = 2131231585;
        public static final int bg_solid_ea291a_radius_20 = 2131231586;
        public static final int bg_solid_eaeaea_radius_02 = 2131231587;
        public static final int bg_solid_ebeffc_radius_49 = 2131231588;
        public static final int bg_solid_ece6ff_radius_04 = 2131231589;
        public static final int bg_solid_ecebff_radius_20 = 2131231590;
        public static final int bg_solid_ecf0f7_radius_10 = 2131231591;
        public static final int bg_solid_ecf5ff_stroke_88b8ff_radius_03 = 2131231592;
        public static final int bg_solid_edeafc_radius_07 = 2131231593;
        public static final int bg_solid_edebff_radius_167 = 2131231594;
        public static final int bg_solid_eee4ff_radius_08 = 2131231595;
        public static final int bg_solid_eeeeee_radius_04 = 2131231596;
        public static final int bg_solid_eff1ff_radius_08 = 2131231597;
        public static final int bg_solid_eff2ff_radius_04 = 2131231598;
        public static final int bg_solid_f1f1f1_top_radius_03 = 2131231599;
        public static final int bg_solid_f2f4f7_radius_186 = 2131231600;
        public static final int bg_solid_f3f3f3_radius_03 = 2131231601;
        public static final int bg_solid_f3f3f3_radius_20 = 2131231602;
        public static final int bg_solid_f3f8ff_radius_10 = 2131231603;
        public static final int bg_solid_f4f4f4_radius_02 = 2131231604;
        public static final int bg_solid_f5f5f5_radius_20 = 2131231605;
        public static final int bg_solid_f5f9ff_bottom_radius_06 = 2131231606;
        public static final int bg_solid_f5f9ff_radius_06 = 2131231607;
        public static final int bg_solid_f5f9ff_top_radius_06 = 2131231608;
        public static final int bg_solid_f6f7fb_radius_08 = 2131231609;
        public static final int bg_solid_f7f7f7_radius_08 = 2131231610;
        public static final int bg_solid_f7f8fd_stroke_eeeff1_radius_04 = 2131231611;
        public static final int bg_solid_f7f9fd_radius_8 = 2131231612;
        public static final int bg_solid_f8f2fe_radius_04 = 2131231613;
        public static final int bg_solid_fafafa_radius_12 = 2131231614;
        public static final int bg_solid_fafcff_radius_05 = 2131231615;
        public static final int bg_solid_fbfcfe_radius_bottom_06 = 2131231616;
        public static final int bg_solid_fde7e7_radius_08 = 2131231617;
        public static final int bg_solid_fdefde_radius_08 = 2131231618;
        public static final int bg_solid_fee9e8_radius_04 = 2131231619;
        public static final int bg_solid_fef1e8_radius_03 = 2131231620;
        public static final int bg_solid_ff4c4c_radius_30 = 2131231621;
        public static final int bg_solid_ff6732_radius_20 = 2131231622;
        public static final int bg_solid_ff8c00_radius_19 = 2131231623;
        public static final int bg_solid_ffe9d4_radius_04 = 2131231624;
        public static final int bg_solid_ffecb9_radius_40 = 2131231625;
        public static final int bg_solid_fff2ec_radius_20 = 2131231626;
        public static final int bg_solid_ffffff_bottom_radius_15 = 2131231627;
        public static final int bg_solid_ffffff_radius_05 = 2131231628;
        public static final int bg_solid_ffffff_radius_08 = 2131231629;
        public static final int bg_solid_ffffff_radius_20 = 2131231630;
        public static final int bg_solid_ffffff_radius_27 = 2131231631;
        public static final int bg_solid_ffffff_stroke_33333_radius_5 = 2131231632;
        public static final int bg_solid_ffffff_stroke_3daa5d_radius_02 = 2131231633;
        public static final int bg_solid_ffffff_stroke_777777_radius_20 = 2131231634;
        public static final int bg_solid_ffffff_stroke_cccccc_radius_04 = 2131231635;
        public static final int bg_solid_ffffff_stroke_d2d3d4_radius_03 = 2131231636;
        public static final int bg_solid_ffffff_stroke_d6d1ff_radius_05 = 2131231637;
        public static final int bg_solid_ffffff_stroke_e2e0e1_radius_04 = 2131231638;
        public static final int bg_solid_ffffff_stroke_e8e8e9_radius_15 = 2131231639;
        public static final int bg_solid_ffffff_stroke_ededed_radius_07 = 2131231640;
        public static final int bg_solid_ffffff_stroke_eeeeee_radius_10 = 2131231641;
        public static final int bg_solid_ffffff_stroke_ff152a_radius_06 = 2131231642;
        public static final int bg_solid_ffffff_top_radius_22 = 2131231643;
        public static final int bg_solid_gradient_f7f8fa_ffffff_radius_10 = 2131231644;
        public static final int bg_split_keyword_btn = 2131231645;
        public static final int bg_split_keyword_n = 2131231646;
        public static final int bg_split_keyword_y = 2131231647;
        public static final int bg_sprinner_bookstore = 2131231648;
        public static final int bg_stroke_10b3b8 = 2131231649;
        public static final int bg_stroke_3662ec_solid_ffffff = 2131231650;
        public static final int bg_stroke_c1b9ff_radius_10 = 2131231651;
        public static final int bg_stroke_d1d1d1_radius_30 = 2131231652;
        public static final int bg_stroke_d6d3d3_radius_04 = 2131231653;
        public static final int bg_stroke_dcdcdc = 2131231654;
        public static final int bg_stroke_dcdcdc_radius_10 = 2131231655;
        public static final int bg_stroke_e0e0e0 = 2131231656;
        public static final int bg_stroke_e4e7f3_radius_15 = 2131231657;
        public static final int bg_stroke_e4e7f3_solid_ffffff_radius_10 = 2131231658;
        public static final int bg_stroke_ebf4f4_solid_ffffff = 2131231659;
        public static final int bg_stroke_f0f0f0 = 2131231660;
        public static final int bg_stroke_ff552d_radius_20 = 2131231661;
        public static final int bg_stroke_gradient_3c2ad3_8a25ff_radius_8 = 2131231662;
        public static final int bg_student_01 = 2131231663;
        public static final int bg_student_02 = 2131231664;
        public static final int bg_sub_menu_select = 2131231665;
        public static final int bg_subject_container = 2131231666;
        public static final int bg_subject_container2 = 2131231667;
        public static final int bg_subs_gen_btn = 2131231668;
        /**
         * The next value skips one, from 2131231669 to 2131231671, so `bg_subtitle_dot_style` plus
         * one is not `bg_top_bar`.
         */
        public static final int bg_subtitle_dot_style = 2131231669;
        public static final int bg_top_bar = 2131231671;
        public static final int bg_trl_radius_06_solid_ffffff = 2131231672;
        public static final int bg_ugc_center_hint_01 = 2131231673;
        public static final int bg_ugc_poetry_statement = 2131231674;
        public static final int bg_vip_bind_mobile = 2131231675;
        public static final int bg_vip_coupon = 2131231676;
        public static final int bg_vip_open_record = 2131231677;
        public static final int bg_vip_open_record_category = 2131231678;
        public static final int bg_vip_renew_notice = 2131231679;
        /**
         * The values then jump from 2131231680 to 2131231693. The twelve numbers in between belong
         * to no field here.
         */
        public static final int bg_voucher_success_money = 2131231680;
        public static final int book_shelf_media_icon = 2131231693;
        public static final int book_store_detail_address = 2131231694;
        public static final int book_store_detail_arrow_right = 2131231695;
        public static final int book_store_detail_author = 2131231696;
        public static final int book_store_detail_author_intro = 2131231697;
        public static final int book_store_detail_back = 2131231698;
        public static final int book_store_detail_book = 2131231699;
        public static final int book_store_detail_bottom_cart = 2131231700;
        public static final int book_store_detail_bottom_collected = 2131231701;
        public static final int book_store_detail_bottom_uncollect = 2131231702;
        public static final int book_store_detail_brief = 2131231703;
        public static final int book_store_detail_catalog = 2131231704;
        public static final int book_store_detail_classify = 2131231705;
        public static final int book_store_detail_freight = 2131231706;
        public static final int book_store_detail_more = 2131231707;
        public static final int book_store_detail_post = 2131231708;
        public static final int book_store_detail_search = 2131231709;
        public static final int book_store_detail_share = 2131231710;
        public static final int book_store_mine_01 = 2131231711;
        public static final int book_store_mine_02 = 2131231712;
        public static final int book_store_mine_03 = 2131231713;
        public static final int book_store_mine_04 = 2131231714;
        public static final int book_store_mine_05 = 2131231715;
        public static final int book_store_mine_06 = 2131231716;
        public static final int book_store_mine_07 = 2131231717;
        public static final int book_store_mine_08 = 2131231718;
        public static final int book_store_mine_09 = 2131231719;
        public static final int book_store_mine_10 = 2131231720;
        public static final int book_store_mine_11 = 2131231721;
        public static final int book_store_mine_12 = 2131231722;
        public static final int book_store_mine_13 = 2131231723;
        public static final int book_store_mine_14 = 2131231724;
        public static final int book_store_mine_15 = 2131231725;
        public static final int book_store_mine_16 = 2131231726;
        public static final int book_store_mine_17 = 2131231727;
        public static final int book_store_mine_18 = 2131231728;
        public static final int book_store_mine_20 = 2131231729;
        public static final int book_store_mine_21 = 2131231730;
        public static final int book_store_order_01 = 2131231731;
        /**
         * The sequence skips 2131231733 before `bookshelf_all_no_content_icon`.
         */
        public static final int book_store_order_02 = 2131231732;
        public static final int bookshelf_all_no_content_icon = 2131231734;
        public static final int bookshelf_default_folder_icon = 2131231735;
        public static final int bookshelf_down_arrow_icon = 2131231736;
        public static final int bookshelf_no_content_notice_icon = 2131231737;
        public static final int bookstore_check = 2131231738;
        public static final int bookstore_home_arrow = 2131231739;
        public static final int bookstore_home_close = 2131231740;
        public static final int bookstore_home_entry_collect = 2131231741;
        public static final int bookstore_home_entry_home = 2131231742;
        public static final int bookstore_home_entry_order = 2131231743;
        public static final int bookstore_home_entry_share = 2131231744;
        public static final int bookstore_home_scan = 2131231745;
        public static final int bookstore_home_title = 2131231746;
        public static final int bookstore_home_top_bg_01 = 2131231747;
        public static final int bookstore_home_top_bg_02 = 2131231748;
        public static final int bookstore_home_up = 2131231749;
        public static final int bookstore_logo = 2131231750;
        public static final int bookstore_new_book_shelf_bg = 2131231751;
        public static final int bookstore_new_book_shelf_line = 2131231752;
        public static final int bookstore_order_nothing = 2131231753;
        public static final int bookstore_poster_logo = 2131231754;
        public static final int bookstore_shopping_cart_bg_progress = 2131231755;
        /**
         * The sequence skips 2131231757 before `btm_bg`.
         */
        public static final int bookstore_welcome = 2131231756;
        public static final int btm_bg = 2131231758;
        /**
         * The values then jump from 2131231759 to 2131231766, leaving six numbers with no field in
         * this class.
         */
        public static final int btn_arrow_rigint = 2131231759;
        public static final int btn_chooseok = 2131231766;
        public static final int btn_followed = 2131231767;
        public static final int btn_normal_op = 2131231768;
        /**
         * The value before this field is 2131231768, so four numbers between the two are
         * unassigned here.
         */
        public static final int btn_save_action = 2131231773;
        /**
         * The sequence skips 2131231774 before `button_op`.
         */
        public static final int button_op = 2131231775;
        public static final int button_op_press = 2131231776;
        public static final int c_bg_guide = 2131231777;
        public static final int c_bg_guide2 = 2131231778;
        public static final int c_bg_guide_small = 2131231779;
        /**
         * The next value skips from 2131231780 to 2131231783, so two numbers in between have no
         * field here.
         */
        public static final int caj = 2131231780;
        /**
         * The values then jump by 79, from 2131231783 to 2131231862. Code must not assume the
         * entries after `caj_corner_icon` sit next to it.
         */
        public static final int caj_corner_icon = 2131231783;
        /**
         * From here to the last field the values run one apart with no further holes.
         */
        public static final int camera_crop_height = 2131231862;
        public static final int camera_crop_width = 2131231863;
        public static final int catalog = 2131231864;
        public static final int cc = 2131231865;
        public static final int cen_bg = 2131231866;
        public static final int check_box10_checked = 2131231867;
        public static final int check_box10_style = 2131231868;
        public static final int check_box11_style = 2131231869;
        public static final int check_box12_style = 2131231870;
        public static final int check_box13_style = 2131231871;
        public static final int check_box14_checked = 2131231872;
        public static final int check_box14_normal = 2131231873;
        public static final int check_box14_style = 2131231874;
        public static final int check_box15_checked = 2131231875;
        public static final int check_box15_normal = 2131231876;
        public static final int check_box15_style = 2131231877;
        public static final int check_box16_style = 2131231878;
        public static final int check_box3_checked = 2131231879;
        public static final int check_box3_normal = 2131231880;
        public static final int check_box3_style = 2131231881;
        /**
         * This is the highest value in the class, 2131231882. A numeric range check built from the
         * first and last fields would also accept the unassigned numbers in the holes above. It
         * would not prove that a value names a field here.
         */
        public static final int check_box4_checked = 2131231882;
    }
}
