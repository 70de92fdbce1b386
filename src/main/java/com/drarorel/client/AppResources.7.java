package com.drarorel.client;

/**
 * Holder for int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. javac copies its value into every class that
 * reads it, so changing a value here reaches other classes only after they are recompiled too.
 */
public final class AppResources {
    /**
     * Every value in this class has 0x7f as its top byte and 0x08 as its second byte; only the low
     * 16 bits differ. In this listing the values rise in the same order as the names sort,
     * counting '_' as lower than letters, but nothing here relies on that order.
     */
    public static final class drawable {
        /**
         * Example: 0x7f0806da splits into 0x7f, 0x08 and 0x06da, which is 1754. The next constant
         * is 0x7f0806db, one higher. Because these are compile-time constants, they can serve as
         * switch case labels. Giving two names the same value would make such a switch fail to
         * compile with a duplicate label.
         */
        public static final int icon_ai_plus_64 = 0x7f0806da;
        public static final int icon_ai_plus_65 = 0x7f0806db;
        public static final int icon_ai_plus_66 = 0x7f0806dc;
        public static final int icon_ai_plus_67 = 0x7f0806dd;
        public static final int icon_ai_plus_68 = 0x7f0806de;
        public static final int icon_ai_plus_69 = 0x7f0806df;
        public static final int icon_ai_plus_70 = 0x7f0806e0;
        public static final int icon_ai_plus_71 = 0x7f0806e1;
        public static final int icon_ai_plus_72 = 0x7f0806e2;
        public static final int icon_ai_plus_73 = 0x7f0806e3;
        public static final int icon_ai_plus_74 = 0x7f0806e4;
        public static final int icon_ai_plus_75 = 0x7f0806e5;
        public static final int icon_ai_plus_76 = 0x7f0806e6;
        public static final int icon_ai_plus_77 = 0x7f0806e7;
        public static final int icon_ai_plus_78 = 0x7f0806e8;
        public static final int icon_ai_plus_79 = 0x7f0806e9;
        public static final int icon_ai_plus_80 = 0x7f0806ea;
        public static final int icon_ai_plus_81 = 0x7f0806eb;
        /**
         * The number at the end of the name does not predict the value. icon_ai_plus_81 is
         * 0x7f0806eb and icon_ai_plus_83 is 0x7f0806ec, so no offset can be computed from the
         * suffix.
         */
        public static final int icon_ai_plus_83 = 0x7f0806ec;
        public static final int icon_ai_plus_84 = 0x7f0806ed;
        public static final int icon_ai_plus_85 = 0x7f0806ee;
        public static final int icon_ai_plus_86 = 0x7f0806ef;
        public static final int icon_ai_plus_87 = 0x7f0806f0;
        public static final int icon_ai_plus_88 = 0x7f0806f1;
        public static final int icon_ai_plus_89 = 0x7f0806f2;
        public static final int icon_ai_plus_90 = 0x7f0806f3;
        public static final int icon_ai_plus_91 = 0x7f0806f4;
        public static final int icon_ai_plus_92 = 0x7f0806f5;
        public static final int icon_ai_plus_93 = 0x7f0806f6;
        public static final int icon_ai_plus_94 = 0x7f0806f7;
        public static final int icon_ai_plus_95 = 0x7f0806f8;
        public static final int icon_ai_plus_96 = 0x7f0806f9;
        public static final int icon_ai_plus_97 = 0x7f0806fa;
        public static final int icon_ai_plus_98 = 0x7f0806fb;
        public static final int icon_ai_plus_99 = 0x7f0806fc;
        /**
         * The suffixes in this group start at 02, and the values continue straight on from
         * icon_ai_plus_99 (0x06fc to 0x06fd). A loop from a base id plus the suffix would be off
         * by one here.
         */
        public static final int icon_ai_professional_pay_02 = 0x7f0806fd;
        public static final int icon_ai_professional_pay_03 = 0x7f0806fe;
        public static final int icon_ai_professional_pay_04 = 0x7f0806ff;
        public static final int icon_ai_professional_pay_05 = 0x7f080700;
        public static final int icon_ai_professional_pay_06 = 0x7f080701;
        public static final int icon_ai_professional_pay_07 = 0x7f080702;
        public static final int icon_ai_professional_pay_08 = 0x7f080703;
        public static final int icon_ai_professional_pay_09 = 0x7f080704;
        public static final int icon_ai_professional_pay_10 = 0x7f080705;
        public static final int icon_ai_professional_pay_11 = 0x7f080706;
        public static final int icon_ai_professional_pay_12 = 0x7f080707;
        public static final int icon_ai_professional_pay_13 = 0x7f080708;
        public static final int icon_ai_professional_pay_14 = 0x7f080709;
        public static final int icon_ai_professional_pay_card_01 = 0x7f08070a;
        public static final int icon_ai_professional_pay_card_02 = 0x7f08070b;
        public static final int icon_ai_professional_pay_card_03 = 0x7f08070c;
        public static final int icon_ai_professional_sumup_01 = 0x7f08070d;
        public static final int icon_ai_professional_sumup_02 = 0x7f08070e;
        public static final int icon_ai_professional_sumup_03 = 0x7f08070f;
        public static final int icon_ai_professional_sumup_04 = 0x7f080710;
        public static final int icon_ai_professional_sumup_05 = 0x7f080711;
        public static final int icon_ai_record_audio_01 = 0x7f080712;
        public static final int icon_ai_record_audio_02 = 0x7f080713;
        public static final int icon_ai_record_audio_03 = 0x7f080714;
        public static final int icon_ai_record_audio_04 = 0x7f080715;
        public static final int icon_ai_refresh_sumup = 0x7f080716;
        public static final int icon_ai_search = 0x7f080717;
        public static final int icon_ai_search_select_notice = 0x7f080718;
        public static final int icon_aigc_full_text_ratio = 0x7f080719;
        public static final int icon_aigc_introduce = 0x7f08071a;
        public static final int icon_aigc_law = 0x7f08071b;
        public static final int icon_aigc_paper_analys_jianjie = 0x7f08071c;
        public static final int icon_aigc_paper_analys_quanwen = 0x7f08071d;
        public static final int icon_aigc_pic1 = 0x7f08071e;
        public static final int icon_aigc_pic2 = 0x7f08071f;
        public static final int icon_album_arrow_bottom = 0x7f080720;
        public static final int icon_album_arrow_right = 0x7f080721;
        public static final int icon_album_article = 0x7f080722;
        public static final int icon_album_button = 0x7f080723;
        public static final int icon_album_collect = 0x7f080724;
        public static final int icon_album_collected = 0x7f080725;
        public static final int icon_album_comment = 0x7f080726;
        public static final int icon_album_delete = 0x7f080727;
        public static final int icon_album_details_like_num = 0x7f080728;
        public static final int icon_album_details_more = 0x7f080729;
        public static final int icon_album_details_view = 0x7f08072a;
        public static final int icon_album_details_view_num = 0x7f08072b;
        public static final int icon_album_edit = 0x7f08072c;
        public static final int icon_album_like = 0x7f08072d;
        public static final int icon_album_liked = 0x7f08072e;
        public static final int icon_album_search = 0x7f08072f;
        public static final int icon_album_small = 0x7f080730;
        public static final int icon_album_video = 0x7f080731;
        public static final int icon_arrow_choice_subject = 0x7f080732;
        public static final int icon_arrow_claim_01 = 0x7f080733;
        public static final int icon_arrow_claim_02 = 0x7f080734;
        public static final int icon_arrow_down = 0x7f080735;
        public static final int icon_arrow_grey_down = 0x7f080736;
        public static final int icon_arrow_grey_up = 0x7f080737;
        /**
         * The values are not contiguous. icon_arrow_grey_up is 0x7f080737 and this one is
         * 0x7f080739, and no constant here takes 0x7f080738. Code that steps id + 1 from one name
         * to the next would land on a value with no name.
         */
        public static final int icon_arrow_right = 0x7f080739;
        public static final int icon_arrow_right_blue = 0x7f08073a;
        public static final int icon_arrow_right_grey = 0x7f08073b;
        public static final int icon_arrow_right_white2 = 0x7f08073c;
        public static final int icon_arrow_up = 0x7f08073d;
        public static final int icon_arrow_up_333333 = 0x7f08073e;
        public static final int icon_asc = 0x7f08073f;
        public static final int icon_asterisk = 0x7f080740;
        public static final int icon_aud_player_star = 0x7f080741;
        public static final int icon_audio_album_circle_c = 0x7f080742;
        public static final int icon_audio_album_circle_m = 0x7f080743;
        public static final int icon_audio_album_circle_n = 0x7f080744;
        public static final int icon_audio_album_item_delete = 0x7f080745;
        public static final int icon_audio_book_detail_download = 0x7f080746;
        public static final int icon_audio_book_detail_pause = 0x7f080747;
        public static final int icon_audio_book_detail_play = 0x7f080748;
        public static final int icon_audio_done = 0x7f080749;
        public static final int icon_audio_last = 0x7f08074a;
        public static final int icon_audio_list_down = 0x7f08074b;
        public static final int icon_audio_next = 0x7f08074c;
        public static final int icon_audio_no_last = 0x7f08074d;
        public static final int icon_audio_no_next = 0x7f08074e;
        public static final int icon_audio_order = 0x7f08074f;
        public static final int icon_audio_order_play = 0x7f080750;
        public static final int icon_audio_pause = 0x7f080751;
        public static final int icon_audio_play = 0x7f080752;
        public static final int icon_audio_play_01 = 0x7f080753;
        public static final int icon_audio_play_02 = 0x7f080754;
        public static final int icon_audio_play_03 = 0x7f080755;
        public static final int icon_audio_play_04 = 0x7f080756;
        public static final int icon_audio_play_list = 0x7f080757;
        public static final int icon_audio_play_rate_075 = 0x7f080758;
        public static final int icon_audio_play_rate_100 = 0x7f080759;
        public static final int icon_audio_play_rate_125 = 0x7f08075a;
        public static final int icon_audio_play_rate_150 = 0x7f08075b;
        public static final int icon_audio_play_rate_200 = 0x7f08075c;
        public static final int icon_audio_play_time = 0x7f08075d;
        public static final int icon_audio_player_down = 0x7f08075e;
        public static final int icon_audio_player_last_c = 0x7f08075f;
        public static final int icon_audio_player_last_n = 0x7f080760;
        public static final int icon_audio_player_more = 0x7f080761;
        public static final int icon_audio_player_next_c = 0x7f080762;
        public static final int icon_audio_player_next_n = 0x7f080763;
        public static final int icon_audio_player_pause = 0x7f080764;
        public static final int icon_audio_player_seek = 0x7f080765;
        public static final int icon_audio_player_start = 0x7f080766;
        public static final int icon_audio_player_time = 0x7f080767;
        public static final int icon_audio_rate_075 = 0x7f080768;
        public static final int icon_audio_rate_100 = 0x7f080769;
        public static final int icon_audio_rate_125 = 0x7f08076a;
        public static final int icon_audio_rate_150 = 0x7f08076b;
        public static final int icon_audio_rate_200 = 0x7f08076c;
        public static final int icon_audio_replay = 0x7f08076d;
        public static final int icon_audio_reverse = 0x7f08076e;
        public static final int icon_audio_time_fade = 0x7f08076f;
        public static final int icon_audio_window_close = 0x7f080770;
        public static final int icon_audio_window_pause = 0x7f080771;
        public static final int icon_audio_window_play = 0x7f080772;
        public static final int icon_author_arrow_right = 0x7f080773;
        public static final int icon_author_authorization = 0x7f080774;
        public static final int icon_author_default = 0x7f080775;
        public static final int icon_author_hint_01 = 0x7f080776;
        public static final int icon_author_research = 0x7f080777;
        public static final int icon_author_retrieve_claim_tips = 0x7f080778;
        public static final int icon_author_search = 0x7f080779;
        public static final int icon_author_service_01 = 0x7f08077a;
        public static final int icon_author_service_02 = 0x7f08077b;
        public static final int icon_author_service_03 = 0x7f08077c;
        public static final int icon_author_service_04 = 0x7f08077d;
        /**
         * Suffix 08 follows 04 with consecutive values (0x077d, 0x077e), and 11 to 14 does the
         * same (0x0781, 0x0782). The suffix number is part of the name only and says nothing about
         * the value.
         */
        public static final int icon_author_service_08 = 0x7f08077e;
        public static final int icon_author_service_09 = 0x7f08077f;
        public static final int icon_author_service_10 = 0x7f080780;
        public static final int icon_author_service_11 = 0x7f080781;
        public static final int icon_author_service_14 = 0x7f080782;
        public static final int icon_author_service_15 = 0x7f080783;
        public static final int icon_author_service_16 = 0x7f080784;
        public static final int icon_author_service_17 = 0x7f080785;
        public static final int icon_author_service_18 = 0x7f080786;
        public static final int icon_author_service_19 = 0x7f080787;
        public static final int icon_author_service_20 = 0x7f080788;
        public static final int icon_author_service_21 = 0x7f080789;
        public static final int icon_author_tag = 0x7f08078a;
        public static final int icon_author_trend = 0x7f08078b;
        public static final int icon_author_trend2 = 0x7f08078c;
        public static final int icon_auto_renew_nothing = 0x7f08078d;
        public static final int icon_b2b_submit_success = 0x7f08078e;
        public static final int icon_back = 0x7f08078f;
        public static final int icon_back_black = 0x7f080790;
        public static final int icon_back_dark = 0x7f080791;
        public static final int icon_back_grey = 0x7f080792;
        /**
         * Another break in the sequence: icon_back_grey is 0x7f080792 and this is 0x7f080794, so
         * 0x7f080793 has no name here.
         */
        public static final int icon_back_select_card = 0x7f080794;
        public static final int icon_back_white = 0x7f080795;
        public static final int icon_back_white2 = 0x7f080796;
        public static final int icon_back_white3 = 0x7f080797;
        public static final int icon_balance_hint = 0x7f080798;
        public static final int icon_balance_pay = 0x7f080799;
        /**
         * The largest break in this block: icon_balance_pay is 0x7f080799 and this is 0x7f0807a6.
         * The 12 values from 0x7f08079a to 0x7f0807a5 have no constant here. Any range check that
         * assumes a dense run of ids must allow for that.
         */
        public static final int icon_become_due = 0x7f0807a6;
        public static final int icon_black_headset = 0x7f0807a7;
        public static final int icon_blue_dot_01 = 0x7f0807a8;
        public static final int icon_bold_black_search = 0x7f0807a9;
        public static final int icon_book_cell = 0x7f0807aa;
        public static final int icon_book_cover = 0x7f0807ab;
        public static final int icon_book_poster_ctx = 0x7f0807ac;
        public static final int icon_book_store_card_pay = 0x7f0807ad;
        public static final int icon_book_store_collection_normal = 0x7f0807ae;
        public static final int icon_book_store_collection_normal2 = 0x7f0807af;
        public static final int icon_book_store_detail_close = 0x7f0807b0;
        public static final int icon_book_store_home_close = 0x7f0807b1;
        public static final int icon_book_store_home_punch = 0x7f0807b2;
        public static final int icon_book_store_home_tab_indicator = 0x7f0807b3;
        public static final int icon_book_store_home_tab_indicator_inset = 0x7f0807b4;
        public static final int icon_book_store_invoice_title = 0x7f0807b5;
        public static final int icon_book_store_invoice_type_checked = 0x7f0807b6;
        public static final int icon_book_store_invoice_type_uncheck = 0x7f0807b7;
        public static final int icon_book_store_mine_invoice = 0x7f0807b8;
        public static final int icon_book_store_read_china_01 = 0x7f0807b9;
        public static final int icon_book_store_read_china_02 = 0x7f0807ba;
        public static final int icon_book_store_read_china_03 = 0x7f0807bb;
        public static final int icon_book_store_read_china_04 = 0x7f0807bc;
        public static final int icon_book_store_read_china_05 = 0x7f0807bd;
        public static final int icon_book_store_read_china_06 = 0x7f0807be;
        public static final int icon_book_store_read_china_07 = 0x7f0807bf;
        public static final int icon_book_store_read_china_08 = 0x7f0807c0;
        public static final int icon_book_store_read_china_09 = 0x7f0807c1;
        public static final int icon_book_store_read_china_10 = 0x7f0807c2;
        public static final int icon_book_store_recharge_center_back = 0x7f0807c3;
        public static final int icon_book_store_recharge_center_balance = 0x7f0807c4;
        public static final int icon_book_store_recharge_center_record = 0x7f0807c5;
        public static final int icon_book_store_recharge_record_rmb_logo = 0x7f0807c6;
        public static final int icon_book_store_shopping_home_add = 0x7f0807c7;
        public static final int icon_book_store_shopping_home_arrow_grey = 0x7f0807c8;
        public static final int icon_book_store_shopping_home_arrow_red = 0x7f0807c9;
        public static final int icon_book_store_shopping_home_catalog = 0x7f0807ca;
        public static final int icon_book_store_shopping_home_filter = 0x7f0807cb;
        public static final int icon_book_store_shopping_home_follow = 0x7f0807cc;
        public static final int icon_book_store_shopping_home_grid_layout = 0x7f0807cd;
        public static final int icon_book_store_shopping_home_grid_layout_white = 0x7f0807ce;
        public static final int icon_book_store_shopping_home_line = 0x7f0807cf;
        public static final int icon_book_store_shopping_home_linear_layout = 0x7f0807d0;
        public static final int icon_book_store_shopping_home_linear_layout_white = 0x7f0807d1;
        public static final int icon_book_store_shopping_home_price = 0x7f0807d2;
        public static final int icon_book_store_shopping_home_price_asc = 0x7f0807d3;
        public static final int icon_book_store_shopping_home_price_desc = 0x7f0807d4;
        public static final int icon_book_store_shopping_home_share = 0x7f0807d5;
        public static final int icon_book_store_shopping_home_topbar_follow = 0x7f0807d6;
        public static final int icon_bookshelf_aigc = 0x7f0807d7;
        public static final int icon_bookshelf_all = 0x7f0807d8;
        public static final int icon_bookshelf_art = 0x7f0807d9;
        public static final int icon_bookshelf_aud = 0x7f0807da;
        public static final int icon_bookshelf_bok = 0x7f0807db;
        public static final int icon_bookshelf_chx = 0x7f0807dc;
        public static final int icon_bookshelf_cor = 0x7f0807dd;
        public static final int icon_bookshelf_cou = 0x7f0807de;
        public static final int icon_bookshelf_delete = 0x7f0807df;
        public static final int icon_bookshelf_dic = 0x7f0807e0;
        public static final int icon_bookshelf_grid_mode = 0x7f0807e1;
        public static final int icon_bookshelf_jou = 0x7f0807e2;
        public static final int icon_bookshelf_list_mode = 0x7f0807e3;
        public static final int icon_bookshelf_move = 0x7f0807e4;
        public static final int icon_bookshelf_share = 0x7f0807e5;
        public static final int icon_bookshelf_sumup = 0x7f0807e6;
        public static final int icon_bookshelf_ugc = 0x7f0807e7;
        public static final int icon_bookshelf_vis = 0x7f0807e8;
        public static final int icon_bookstore_alipay = 0x7f0807e9;
        public static final int icon_bookstore_classify_01 = 0x7f0807ea;
        public static final int icon_bookstore_classify_02 = 0x7f0807eb;
        public static final int icon_bookstore_classify_03 = 0x7f0807ec;
        /**
         * classify_05 takes the value right after classify_03 (0x07ec, 0x07ed). Name suffixes and
         * value order match only in sort order, not in spacing.
         */
        public static final int icon_bookstore_classify_05 = 0x7f0807ed;
        public static final int icon_bookstore_classify_search = 0x7f0807ee;
        public static final int icon_bookstore_default_cover = 0x7f0807ef;
        public static final int icon_bookstore_down_arrow = 0x7f0807f0;
        public static final int icon_bookstore_expand = 0x7f0807f1;
        public static final int icon_bookstore_float = 0x7f0807f2;
        public static final int icon_bookstore_focus_arrow = 0x7f0807f3;
        public static final int icon_bookstore_notification = 0x7f0807f4;
        public static final int icon_bookstore_pay_01 = 0x7f0807f5;
        public static final int icon_bookstore_pay_02 = 0x7f0807f6;
        public static final int icon_bookstore_pay_success = 0x7f0807f7;
        /**
         * This group starts at suffix 00. Suffix 10 follows 08 with consecutive values (0x0800,
         * 0x0801), so suffix n does not map to 0x7f0807f8 + n past 08.
         */
        public static final int icon_bookstore_purchase_card_00 = 0x7f0807f8;
        public static final int icon_bookstore_purchase_card_01 = 0x7f0807f9;
        public static final int icon_bookstore_purchase_card_02 = 0x7f0807fa;
        public static final int icon_bookstore_purchase_card_03 = 0x7f0807fb;
        public static final int icon_bookstore_purchase_card_04 = 0x7f0807fc;
        public static final int icon_bookstore_purchase_card_05 = 0x7f0807fd;
        public static final int icon_bookstore_purchase_card_06 = 0x7f0807fe;
        public static final int icon_bookstore_purchase_card_07 = 0x7f0807ff;
        /**
         * At this point the low 16 bits pass from 0x07ff to 0x0800. The upper two bytes stay
         * 0x7f08, so the carry stays inside the low 16 bits.
         */
        public static final int icon_bookstore_purchase_card_08 = 0x7f080800;
        public static final int icon_bookstore_purchase_card_10 = 0x7f080801;
        public static final int icon_bookstore_purchase_card_11 = 0x7f080802;
        public static final int icon_bookstore_purchase_card_12 = 0x7f080803;
        public static final int icon_bookstore_purchase_card_13 = 0x7f080804;
        public static final int icon_bookstore_purchase_card_14 = 0x7f080805;
        public static final int icon_bookstore_purchase_card_15 = 0x7f080806;
        public static final int icon_bookstore_purchase_card_success_01 = 0x7f080807;
        public static final int icon_bookstore_question_mark = 0x7f080808;
        public static final int icon_bookstore_shopping_card = 0x7f080809;
        public static final int icon_bookstore_small_point = 0x7f08080a;
        public static final int icon_bookstore_wechat_pay = 0x7f08080b;
        public static final int icon_bottom_arrow = 0x7f08080c;
        public static final int icon_box10_checked = 0x7f08080d;
        public static final int icon_calendar = 0x7f08080e;
        public static final int icon_calendar_bottom_arrow = 0x7f08080f;
        public static final int icon_camera = 0x7f080810;
        public static final int icon_canceled = 0x7f080811;
        /**
         * icon_card_00 is 0x7f080812 and icon_catalog_close is 0x7f080814, so 0x7f080813 has no
         * name here.
         */
        public static final int icon_card_00 = 0x7f080812;
        public static final int icon_catalog_close = 0x7f080814;
        public static final int icon_catalog_dot = 0x7f080815;
        /**
         * icon_catalog_dot is 0x7f080815 and icon_catalog_n is 0x7f080817, so 0x7f080816 has no
         * name here.
         */
        public static final int icon_catalog_n = 0x7f080817;
        public static final int icon_catalogue_close = 0x7f080818;
        public static final int icon_catalogue_down_arrow = 0x7f080819;
        public static final int icon_catalogue_top_arrow = 0x7f08081a;
        public static final int icon_category_result_down = 0x7f08081b;
        public static final int icon_center_01 = 0x7f08081c;
        public static final int icon_center_02 = 0x7f08081d;
        public static final int icon_center_03 = 0x7f08081e;
        public static final int icon_center_04 = 0x7f08081f;
        public static final int icon_center_05 = 0x7f080820;
        public static final int icon_center_06 = 0x7f080821;
        public static final int icon_center_07 = 0x7f080822;
        public static final int icon_center_08 = 0x7f080823;
        public static final int icon_center_09 = 0x7f080824;
        public static final int icon_center_10 = 0x7f080825;
        public static final int icon_center_11 = 0x7f080826;
        public static final int icon_center_12 = 0x7f080827;
        public static final int icon_center_13 = 0x7f080828;
        public static final int icon_center_14 = 0x7f080829;
        public static final int icon_center_15 = 0x7f08082a;
        public static final int icon_center_16 = 0x7f08082b;
        public static final int icon_center_17 = 0x7f08082c;
        public static final int icon_center_18 = 0x7f08082d;
        public static final int icon_center_19 = 0x7f08082e;
        public static final int icon_center_20 = 0x7f08082f;
        public static final int icon_center_21 = 0x7f080830;
        public static final int icon_center_22 = 0x7f080831;
        public static final int icon_center_23 = 0x7f080832;
        public static final int icon_center_24 = 0x7f080833;
        public static final int icon_center_25 = 0x7f080834;
        public static final int icon_center_26 = 0x7f080835;
        public static final int icon_center_27 = 0x7f080836;
        public static final int icon_center_28 = 0x7f080837;
        public static final int icon_center_29 = 0x7f080838;
        public static final int icon_center_30 = 0x7f080839;
        public static final int icon_center_31 = 0x7f08083a;
        public static final int icon_center_32 = 0x7f08083b;
        public static final int icon_center_33 = 0x7f08083c;
        public static final int icon_center_34 = 0x7f08083d;
        public static final int icon_center_35 = 0x7f08083e;
        /**
         * Suffix 37 follows 35 with consecutive values (0x083e, 0x083f). From here on,
         * icon_center_n is not 0x7f08081b + n. For example, icon_center_40 is 0x7f080842, not
         * 0x7f080843, which is icon_change_bg.
         */
        public static final int icon_center_37 = 0x7f08083f;
        public static final int icon_center_38 = 0x7f080840;
        public static final int icon_center_39 = 0x7f080841;
        public static final int icon_center_40 = 0x7f080842;
        public static final int icon_change_bg = 0x7f080843;
        public static final int icon_chart_down = 0x7f080844;
        public static final int icon_check_01 = 0x7f080845;
        public static final int icon_check_02 = 0x7f080846;
        public static final int icon_check_03 = 0x7f080847;
        public static final int icon_check_04 = 0x7f080848;
        public static final int icon_check_aigc_pay_jianjie = 0x7f080849;
        public static final int icon_check_aigc_pay_quanwen = 0x7f08084a;
        public static final int icon_check_common_problem = 0x7f08084b;
        public static final int icon_check_customer_service = 0x7f08084c;
        public static final int icon_check_grey = 0x7f08084d;
        public static final int icon_check_home = 0x7f08084e;
        public static final int icon_check_home_add = 0x7f08084f;
        public static final int icon_check_home_hint = 0x7f080850;
        public static final int icon_check_home_search = 0x7f080851;
        public static final int icon_check_home_top_logo_01 = 0x7f080852;
        public static final int icon_check_home_top_logo_02 = 0x7f080853;
        public static final int icon_check_new = 0x7f080854;
        public static final int icon_check_paper_analys_duizhao = 0x7f080855;
        public static final int icon_check_paper_analys_jianjie = 0x7f080856;
        public static final int icon_check_paper_analys_quanwen = 0x7f080857;
        public static final int icon_check_paper_check_type = 0x7f080858;
        public static final int icon_check_paper_check_type2 = 0x7f080859;
        public static final int icon_check_paper_custom = 0x7f08085a;
        public static final int icon_check_paper_duizhao = 0x7f08085b;
        public static final int icon_check_paper_jianjie = 0x7f08085c;
        public static final int icon_check_paper_pay_ali = 0x7f08085d;
        public static final int icon_check_paper_pay_custom = 0x7f08085e;
        public static final int icon_check_paper_pay_duizhao = 0x7f08085f;
        public static final int icon_check_paper_pay_failure = 0x7f080860;
        public static final int icon_check_paper_pay_invoice = 0x7f080861;
        public static final int icon_check_paper_pay_jianjie = 0x7f080862;
        public static final int icon_check_paper_pay_order = 0x7f080863;
        public static final int icon_check_paper_pay_paypal = 0x7f080864;
        public static final int icon_check_paper_pay_problem = 0x7f080865;
        public static final int icon_check_paper_pay_quanwen = 0x7f080866;
        public static final int icon_check_paper_pay_repeat = 0x7f080867;
        public static final int icon_check_paper_pay_wechat = 0x7f080868;
        public static final int icon_check_paper_prepare_report_arrow = 0x7f080869;
        public static final int icon_check_paper_quanwen = 0x7f08086a;
        public static final int icon_check_paper_re_pay = 0x7f08086b;
        public static final int icon_check_record_black = 0x7f08086c;
        public static final int icon_check_record_red_dot = 0x7f08086d;
        public static final int icon_check_record_white = 0x7f08086e;
        public static final int icon_check_red = 0x7f08086f;
        public static final int icon_check_red_hint = 0x7f080870;
        public static final int icon_check_type_conference = 0x7f080871;
    }
}
