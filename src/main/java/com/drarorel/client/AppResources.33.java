package com.drarorel.client;

/**
 * Holds integer view identifiers as compile-time constants. Every field is static final int with a
 * literal initializer, so the compiler copies each value into any class that reads it. Changing a
 * number here only takes effect in callers after they are recompiled.
 */
public final class AppResources {
    /**
     * Callers reach these as AppResources.id.name, so renaming this nested class breaks every such
     * reference. The lowercase name is part of that reference and must stay as it is.
     */
    public static final class id {
        /**
         * Each value is a positive int because the top byte 0x7f leaves the sign bit clear. In
         * decimal this one is 0x7f0a0000 + 0x2855 = 2131361792 + 10325 = 2131372117, which is the
         * form it takes when printed as an int. Values must stay distinct: two equal constants
         * used as case labels in one switch fail to compile, and anywhere else the two views could
         * not be told apart.
         */
        public static final int read_online = 0x7f0a2855;
        /**
         * The numbers are not contiguous, so no id can be worked out from another by a fixed
         * offset. read_btm_more_action is 0x2841, but the next entry, read_btm_more_context, jumps
         * to 0x2846.
         */
        public static final int read_btm_more = 0x7f0a2840;
        public static final int read_btm_more_action = 0x7f0a2841;
        public static final int read_btm_more_context = 0x7f0a2846;
        public static final int read_btm_more_context_fif = 0x7f0a2847;
        public static final int read_btm_more_context_fou = 0x7f0a2848;
        public static final int read_btm_more_context_fst = 0x7f0a2849;
        public static final int read_btm_more_context_sec = 0x7f0a284a;
        public static final int read_btm_more_context_thi = 0x7f0a284b;
        public static final int read_btm_more_font = 0x7f0a284c;
        /**
         * Source order is not numeric order. read_file is 0x7f0a2854 and read_online above is
         * 0x7f0a2855, yet read_online is declared first. Do not rely on declaration order when
         * scanning or sorting these ids.
         */
        public static final int read_file = 0x7f0a2854;
        public static final int read_record_back = 0x7f0a2856;
        public static final int read_record_divider = 0x7f0a2857;
        public static final int read_record_edit = 0x7f0a2858;
        public static final int read_record_switch = 0x7f0a2859;
        public static final int read_record_top_bar = 0x7f0a285a;

        public static final int reader_advert_back = 0x7f0a285c;
        public static final int reader_advert_close = 0x7f0a285d;
        public static final int reader_advert_cover = 0x7f0a285e;
        public static final int reader_advert_read_again = 0x7f0a285f;
        public static final int reader_advert_tag = 0x7f0a2860;
        public static final int reader_advert_top = 0x7f0a2861;
        public static final int reader_advert_view_detail = 0x7f0a2862;
        public static final int reader_back = 0x7f0a2863;
        /**
         * reader_btm_more_font_size is 0x286f, twelve past reader_back at 0x2863. The values in
         * between appear nowhere in this class, so nothing here shows whether they are free.
         */
        public static final int reader_btm_more_font_size = 0x7f0a286f;
        public static final int reader_btm_more_font_size_max = 0x7f0a2870;
        public static final int reader_btm_more_font_size_min = 0x7f0a2871;
        public static final int reader_btm_more_font_sort_mix = 0x7f0a2872;
        public static final int reader_glass = 0x7f0a2873;

        public static final int reader_image_close = 0x7f0a2875;
        public static final int reader_image_friend = 0x7f0a2876;
        public static final int reader_image_line = 0x7f0a2877;
        public static final int reader_image_note_road = 0x7f0a2878;
        public static final int reader_image_qq = 0x7f0a2879;
        public static final int reader_image_save = 0x7f0a287a;
        public static final int reader_image_wechat = 0x7f0a287b;
        public static final int reader_image_weibo = 0x7f0a287c;
        public static final int reader_image_zone = 0x7f0a287d;

        public static final int reader_menu = 0x7f0a287e;
        public static final int reader_photo_view = 0x7f0a2885;
        public static final int reader_setting = 0x7f0a2886;

        public static final int real_pay_price = 0x7f0a288b;
        public static final int reality_recharge_amount = 0x7f0a288c;
        public static final int reason_recyclerView = 0x7f0a288d;
        public static final int recall_text = 0x7f0a288e;
        public static final int receiver_content = 0x7f0a288f;
        public static final int receiver_title = 0x7f0a2890;
        public static final int recharge = 0x7f0a2891;
        public static final int recharge_ali_pay = 0x7f0a2892;
        public static final int recharge_amount = 0x7f0a2893;
        public static final int recharge_btn = 0x7f0a2894;
        public static final int recharge_center = 0x7f0a2895;
        public static final int recharge_center_copy = 0x7f0a2896;
        public static final int recharge_center_cursor = 0x7f0a2897;
        public static final int recharge_center_text = 0x7f0a2898;
        public static final int recharge_center_view_pager = 0x7f0a2899;
        public static final int recharge_history = 0x7f0a289a;
        public static final int recharge_id = 0x7f0a289b;
        public static final int recharge_list = 0x7f0a289c;
        public static final int recharge_online = 0x7f0a289d;
        public static final int recharge_record_back = 0x7f0a289e;
        public static final int recharge_record_fail = 0x7f0a289f;
        public static final int recharge_record_switcher = 0x7f0a28a0;
        public static final int recharge_reload = 0x7f0a28a1;
        public static final int recharge_time = 0x7f0a28a2;
        public static final int recharge_tips = 0x7f0a28a3;
        public static final int recharge_tips_list = 0x7f0a28a4;
        public static final int recharge_type = 0x7f0a28a5;
        public static final int recharge_wechat_pay = 0x7f0a28a6;
        public static final int recommend_back = 0x7f0a28a7;
        public static final int recommend_control_btn = 0x7f0a28a8;
        public static final int recommend_control_top = 0x7f0a28a9;
        public static final int recommend_holer = 0x7f0a28aa;
        public static final int recommend_indicator = 0x7f0a28ab;
        public static final int recommend_interest = 0x7f0a28ac;
        public static final int recommend_layout = 0x7f0a28ad;
        public static final int recommend_monitor = 0x7f0a28ae;
        public static final int recommend_title = 0x7f0a28af;
        public static final int record_audio_permission_switcher = 0x7f0a28b0;
        public static final int record_audio_permission_top = 0x7f0a28b1;
        public static final int record_monitor = 0x7f0a28b2;
        public static final int record_search_clear = 0x7f0a28b3;
        public static final int record_search_content = 0x7f0a28b4;
        public static final int record_search_keyword = 0x7f0a28b5;
        public static final int record_text = 0x7f0a28b6;
        public static final int rect = 0x7f0a28b7;
        /**
         * recyclerView (0x28ba) and recycler_view (0x28bb) are separate ids with separate values.
         * Swapping one name for the other targets a different view.
         */
        public static final int recyclerView = 0x7f0a28ba;
        /**
         * The gap between recyclerView and this entry is exactly one: 0x7f0a28bb - 0x7f0a28ba = 1.
         */
        public static final int recycler_view = 0x7f0a28bb;
        public static final int reduce = 0x7f0a28bd;
        public static final int reference = 0x7f0a28be;
        public static final int reference_count = 0x7f0a28bf;
        public static final int reference_name = 0x7f0a28c0;
        public static final int reference_view = 0x7f0a28c1;
        public static final int reference_view_divider = 0x7f0a28c2;
        public static final int reference_view_hint = 0x7f0a28c3;
        public static final int references_holder_list = 0x7f0a28c4;
        public static final int refund_num = 0x7f0a28c5;
        public static final int refund_view = 0x7f0a28c6;
        /**
         * register_cancle is the name callers compile against. A corrected spelling would be a
         * new, different constant.
         */
        public static final int register_cancle = 0x7f0a28c7;
        public static final int register_container = 0x7f0a28c8;
        public static final int register_divider = 0x7f0a28c9;
        public static final int register_exec = 0x7f0a28ca;
        public static final int register_line = 0x7f0a28cb;
        public static final int register_switcher = 0x7f0a28cc;
        public static final int register_text = 0x7f0a28cd;
        public static final int registered_address = 0x7f0a28ce;
        public static final int registered_phone = 0x7f0a28cf;

        public static final int related_cnki_account_back = 0x7f0a28d0;
        public static final int related_cnki_account_content = 0x7f0a28d1;
        public static final int related_cnki_account_switcher = 0x7f0a28d2;
        public static final int related_report = 0x7f0a28d3;
        public static final int relation = 0x7f0a28d4;
        public static final int relation_success = 0x7f0a28d5;
        public static final int relation_success_msg = 0x7f0a28d6;
        public static final int reload = 0x7f0a28d7;
        public static final int reload_layout = 0x7f0a28d8;
        public static final int remain = 0x7f0a28d9;
        public static final int remain_num = 0x7f0a28da;
        public static final int remark = 0x7f0a28db;
        /**
         * remarkEt, remark_edit and remark_holder are three distinct values, 0x28dc, 0x28dd and
         * 0x28de. No one of them stands in for another.
         */
        public static final int remarkEt = 0x7f0a28dc;
        public static final int remark_edit = 0x7f0a28dd;
        public static final int remark_holder = 0x7f0a28de;
        public static final int remark_label = 0x7f0a28df;
        public static final int remittance_process_demo_image = 0x7f0a28e0;

        public static final int renew_amount = 0x7f0a28e5;
        public static final int renew_award = 0x7f0a28e6;
        public static final int renew_award_amount = 0x7f0a28e7;
        public static final int renew_mode = 0x7f0a28e8;
        public static final int renew_name = 0x7f0a28e9;
        public static final int renew_time = 0x7f0a28ea;

        public static final int report_feedback = 0x7f0a28ec;
        public static final int report_feedback_content = 0x7f0a28ed;
        public static final int report_feedback_finish = 0x7f0a28ee;
        public static final int report_feedback_submit = 0x7f0a28ef;
        public static final int research = 0x7f0a28f1;
        public static final int research_field = 0x7f0a28f2;
        public static final int research_field_holder = 0x7f0a28f3;

        public static final int reset = 0x7f0a28f4;
        public static final int result_blank_ai = 0x7f0a28f5;

        public static final int review = 0x7f0a28f7;
        public static final int right = 0x7f0a28f8;
        public static final int rightSpacer = 0x7f0a28f9;

        public static final int right_line = 0x7f0a28fc;
        public static final int right_progress_hint = 0x7f0a28fd;
        public static final int rising_water = 0x7f0a2901;

        public static final int rkl_0100_cover = 0x7f0a2902;
        public static final int rkl_0100_cover_root = 0x7f0a2903;
        public static final int rkl_0100_desc = 0x7f0a2904;
        public static final int rkl_0100_rank_img = 0x7f0a2905;
        public static final int rkl_0100_rank_text = 0x7f0a2906;
        public static final int rkl_0100_title = 0x7f0a2907;
        public static final int rkl_0100_type = 0x7f0a2908;
        public static final int rl_searchbar = 0x7f0a2909;
        public static final int rmb = 0x7f0a290a;
        public static final int rmb_logo = 0x7f0a290b;
        public static final int rmb_price = 0x7f0a290c;
        public static final int rmb_symbol = 0x7f0a290d;


        /**
         * rnc_0300_* and rnc_0401_* use the same five suffixes in the same order, with answer,
         * icon, line, question and time at consecutive values. The offset between matching entries
         * is 0x2919 - 0x290e = 11 (0xb), but only while both runs keep their current numbers.
         */
        public static final int rnc_0300_answer = 0x7f0a290e;
        public static final int rnc_0300_icon = 0x7f0a290f;
        public static final int rnc_0300_line = 0x7f0a2910;
        public static final int rnc_0300_question = 0x7f0a2911;
        public static final int rnc_0300_time = 0x7f0a2912;

        public static final int rnc_0400_content = 0x7f0a2913;
        public static final int rnc_0400_line = 0x7f0a2914;
        public static final int rnc_0400_num = 0x7f0a2915;
        public static final int rnc_0400_title = 0x7f0a2916;
        public static final int rnc_0400_title_parent = 0x7f0a2917;
        public static final int rnc_0400_type = 0x7f0a2918;

        public static final int rnc_0401_answer = 0x7f0a2919;
        public static final int rnc_0401_icon = 0x7f0a291a;
        public static final int rnc_0401_line = 0x7f0a291b;
        public static final int rnc_0401_question = 0x7f0a291c;
        public static final int rnc_0401_time = 0x7f0a291d;

        /**
         * root, root_view and root_view2 have distinct values, 0x291e, 0x2925 and 0x2926. A lookup
         * with the wrong one does not reach the intended view.
         */
        public static final int root = 0x7f0a291e;
        public static final int root_balance = 0x7f0a291f;
        public static final int root_bg = 0x7f0a2920;
        public static final int root_iv = 0x7f0a2921;
        public static final int root_layout = 0x7f0a2922;
        /**
         * root_masking_bg (0x2923) and root_masking_bg2 (0x2924) are adjacent but separate. The
         * suffix 2 names a second constant, not a variant of the first.
         */
        public static final int root_masking_bg = 0x7f0a2923;
        public static final int root_masking_bg2 = 0x7f0a2924;
        public static final int root_view = 0x7f0a2925;
        public static final int root_view2 = 0x7f0a2926;
        public static final int rotate = 0x7f0a2927;
        public static final int row_container = 0x7f0a292a;


        public static final int rpi_0003_name = 0x7f0a292d;
        public static final int rpi_0003_root = 0x7f0a292e;

        public static final int rpr_0201_avatar = 0x7f0a292f;
        /**
         * The five cover ids run without gaps from 0x2930 to 0x2934, so here cover_0i equals
         * rpr_0201_cover_00 + i. For example, cover_03 = 0x2930 + 3 = 0x2933. That holds only for
         * this run and breaks if any one value moves.
         */
        public static final int rpr_0201_cover_00 = 0x7f0a2930;
        public static final int rpr_0201_cover_01 = 0x7f0a2931;
        public static final int rpr_0201_cover_02 = 0x7f0a2932;
        public static final int rpr_0201_cover_03 = 0x7f0a2933;
        public static final int rpr_0201_cover_04 = 0x7f0a2934;
        public static final int rpr_0201_name = 0x7f0a2935;
        public static final int rpr_0201_read_count = 0x7f0a2936;
        public static final int rpr_0201_title = 0x7f0a2937;


        public static final int rrd_0001_cover = 0x7f0a2938;
        public static final int rrd_0001_name = 0x7f0a2939;
        public static final int rrd_0001_time = 0x7f0a293a;
        public static final int rsr_0100_title = 0x7f0a293b;


        public static final int rsr_0300_cover = 0x7f0a293c;
        public static final int rsr_0300_cover_layout = 0x7f0a293d;
        public static final int rsr_0300_divider = 0x7f0a293e;
        public static final int rsr_0300_name = 0x7f0a293f;
        public static final int rsr_0300_sub = 0x7f0a2940;
        public static final int rsr_0300_switcher = 0x7f0a2941;

        public static final int rsr_0400_awards = 0x7f0a2942;
        public static final int rsr_0400_core = 0x7f0a2943;
        public static final int rsr_0400_cover = 0x7f0a2944;
        public static final int rsr_0400_cssci = 0x7f0a2945;
        public static final int rsr_0400_divider = 0x7f0a2946;
        public static final int rsr_0400_ei = 0x7f0a2947;
        public static final int rsr_0400_exclusive = 0x7f0a2948;
        public static final int rsr_0400_name = 0x7f0a2949;
        public static final int rsr_0400_net = 0x7f0a294a;
        public static final int rsr_0400_publisher = 0x7f0a294b;
        public static final int rsr_0400_sci = 0x7f0a294c;
        public static final int rsr_0400_switcher = 0x7f0a294d;

        /**
         * These names share suffixes with the rss_list_item_journal_* group, such as _awards,
         * _core, _cover and _sci, but the values differ. rss_0200_cover is 0x2952 while
         * rss_list_item_journal_cover is 0x297d, so the two groups are not interchangeable.
         */
        public static final int rss_0200_add = 0x7f0a294e;
        public static final int rss_0200_adding = 0x7f0a294f;
        public static final int rss_0200_awards = 0x7f0a2950;
        public static final int rss_0200_core = 0x7f0a2951;
        public static final int rss_0200_cover = 0x7f0a2952;
        public static final int rss_0200_cssci = 0x7f0a2953;
        public static final int rss_0200_del = 0x7f0a2954;
        public static final int rss_0200_ei = 0x7f0a2955;
        public static final int rss_0200_exclusive = 0x7f0a2956;
        public static final int rss_0200_name = 0x7f0a2957;
        public static final int rss_0200_name_root = 0x7f0a2958;
        public static final int rss_0200_net = 0x7f0a2959;
        public static final int rss_0200_publisher = 0x7f0a295a;
        public static final int rss_0200_sci = 0x7f0a295b;
        public static final int rss_0200_switcher = 0x7f0a295c;
        public static final int rss_0200_tip = 0x7f0a295d;

        public static final int rss_author_content = 0x7f0a295e;
        public static final int rss_author_failure = 0x7f0a295f;
        public static final int rss_author_finish = 0x7f0a2960;
        public static final int rss_author_loading = 0x7f0a2961;
        public static final int rss_author_switcher = 0x7f0a2962;
        public static final int rss_author_title = 0x7f0a2963;

        public static final int rss_box_cancel = 0x7f0a2964;
        public static final int rss_box_top = 0x7f0a2965;
        public static final int rss_box_un_follow = 0x7f0a2966;
        public static final int rss_box_un_top = 0x7f0a2967;

        public static final int rss_center_content = 0x7f0a2968;
        public static final int rss_center_finish = 0x7f0a2969;
        public static final int rss_center_menu = 0x7f0a296a;
        public static final int rss_center_search = 0x7f0a296b;

        public static final int rss_content = 0x7f0a296c;

        public static final int rss_list_blank = 0x7f0a296d;
        public static final int rss_list_content = 0x7f0a296e;
        public static final int rss_list_failure = 0x7f0a296f;
        public static final int rss_list_finish = 0x7f0a2970;

        public static final int rss_list_item_author_add = 0x7f0a2971;
        public static final int rss_list_item_author_adding = 0x7f0a2972;
        public static final int rss_list_item_author_del = 0x7f0a2973;
        public static final int rss_list_item_author_dept = 0x7f0a2974;
        public static final int rss_list_item_author_icon = 0x7f0a2975;
        public static final int rss_list_item_author_name = 0x7f0a2976;
        public static final int rss_list_item_author_reseach = 0x7f0a2977;
        public static final int rss_list_item_author_switch = 0x7f0a2978;

        public static final int rss_list_item_journal_add = 0x7f0a2979;
        public static final int rss_list_item_journal_adding = 0x7f0a297a;
        public static final int rss_list_item_journal_awards = 0x7f0a297b;
        public static final int rss_list_item_journal_core = 0x7f0a297c;
        public static final int rss_list_item_journal_cover = 0x7f0a297d;
        public static final int rss_list_item_journal_cssci = 0x7f0a297e;
        public static final int rss_list_item_journal_del = 0x7f0a297f;
        public static final int rss_list_item_journal_ei = 0x7f0a2980;
        public static final int rss_list_item_journal_exclusive = 0x7f0a2981;
        public static final int rss_list_item_journal_name = 0x7f0a2982;
        public static final int rss_list_item_journal_net = 0x7f0a2983;
        public static final int rss_list_item_journal_publisher = 0x7f0a2984;
        public static final int rss_list_item_journal_sci = 0x7f0a2985;
        public static final int rss_list_item_journal_switcher = 0x7f0a2986;

        public static final int rss_list_jou_filter = 0x7f0a2987;
        public static final int rss_list_jou_filter_left = 0x7f0a2988;
        public static final int rss_list_jou_filter_root = 0x7f0a2989;
        public static final int rss_list_jou_sort = 0x7f0a298a;
        public static final int rss_list_jou_sort_left = 0x7f0a298b;
        public static final int rss_list_loading = 0x7f0a298c;
        public static final int rss_list_new_filter = 0x7f0a298d;
        public static final int rss_list_new_filter_left = 0x7f0a298e;
        public static final int rss_list_new_filter_root = 0x7f0a298f;
        public static final int rss_list_result = 0x7f0a2990;
        public static final int rss_list_result_notice = 0x7f0a2991;
        public static final int rss_list_switcher = 0x7f0a2992;
        public static final int rss_list_title = 0x7f0a2993;
        public static final int rss_list_type = 0x7f0a2994;
        public static final int rss_list_type_left = 0x7f0a2995;
        public static final int rss_menu = 0x7f0a2996;

        public static final int rss_search_cancel = 0x7f0a2997;
        public static final int rss_search_clear = 0x7f0a2998;
        public static final int rss_search_content = 0x7f0a2999;
        public static final int rss_search_keyword = 0x7f0a299a;
        public static final int rss_search_result_content = 0x7f0a299b;
        public static final int rss_search_result_failure = 0x7f0a299c;
        public static final int rss_search_result_switcher = 0x7f0a299d;
        /**
         * rv is 0x299f, two past rss_search_result_switcher at 0x299d. The skipped value 0x299e is
         * not declared here.
         */
        public static final int rv = 0x7f0a299f;
        public static final int sLayout_content = 0x7f0a29a0;
        public static final int sale_price = 0x7f0a29a1;
        public static final int sales_msg_control_bottom = 0x7f0a29a2;
        public static final int sales_msg_control_btn = 0x7f0a29a3;
        public static final int sales_msg_control_top = 0x7f0a29a4;
        public static final int sans = 0x7f0a29a5;


        public static final int sar_0100_avatar = 0x7f0a29a6;
        public static final int sar_0100_select = 0x7f0a29a7;
        public static final int save = 0x7f0a29a8;
        public static final int save_view = 0x7f0a29ab;

        public static final int sbd_010001_book_name = 0x7f0a29ad;
        public static final int sbd_010001_user_name = 0x7f0a29ae;
        public static final int sbd_0100_latest_order_banner = 0x7f0a29af;
        public static final int sbd_0100_latest_order_close = 0x7f0a29b0;
        public static final int sbd_0100_latest_order_holer = 0x7f0a29b1;

        public static final int sbd_0500_top_bar = 0x7f0a29b2;
        public static final int sbd_0600_author_expandable = 0x7f0a29b3;
        public static final int sbd_0600_author_icon = 0x7f0a29b4;
        public static final int sbd_0600_author_line = 0x7f0a29b5;
        public static final int sbd_0600_author_title = 0x7f0a29b6;
        public static final int sbd_0600_author_webView = 0x7f0a29b7;

        public static final int sbd_0600_brief_expandable = 0x7f0a29b8;
        public static final int sbd_0600_brief_icon = 0x7f0a29b9;
        public static final int sbd_0600_brief_line = 0x7f0a29ba;
        public static final int sbd_0600_brief_title = 0x7f0a29bb;
        public static final int sbd_0600_brief_webView = 0x7f0a29bc;

        public static final int sbd_0600_catalog_expandable = 0x7f0a29bd;
        public static final int sbd_0600_catalog_icon = 0x7f0a29be;
        public static final int sbd_0600_catalog_line = 0x7f0a29bf;
        public static final int sbd_0600_catalog_title = 0x7f0a29c0;
        public static final int sbd_0600_catalog_webView = 0x7f0a29c1;

        public static final int sbd_0800_icon = 0x7f0a29c2;
        public static final int sbd_0800_recyclerView = 0x7f0a29c3;
        public static final int sbd_0800_title = 0x7f0a29c4;
        public static final int sbd_0801_content = 0x7f0a29c5;
        public static final int sbd_0801_title = 0x7f0a29c6;
        public static final int scan = 0x7f0a29c8;
        public static final int scanner = 0x7f0a29c9;


        public static final int scf_0100_format = 0x7f0a29ca;
        public static final int scf_0100_size = 0x7f0a29cb;
        public static final int scf_0100_time = 0x7f0a29cc;
        public static final int scf_0100_title = 0x7f0a29cd;

        public static final int scholar_desc_2 = 0x7f0a29ce;
        public static final int scholar_holder_1 = 0x7f0a29cf;
        public static final int scholar_holder_2 = 0x7f0a29d0;
        public static final int scholar_line_1 = 0x7f0a29d1;
        public static final int scholar_line_2 = 0x7f0a29d2;
        public static final int scholar_name = 0x7f0a29d3;
        public static final int scholar_subscribed_desc_1 = 0x7f0a29d4;
        public static final int scholar_subscribed_desc_2 = 0x7f0a29d5;
        public static final int scholar_subscribed_shadow_1_bottom = 0x7f0a29d6;
        public static final int scholar_subscribed_shadow_1_top = 0x7f0a29d7;
        public static final int scholar_subscribed_shadow_2_bottom = 0x7f0a29d8;
        public static final int scholar_subscribed_shadow_2_top = 0x7f0a29d9;
        public static final int scholar_tv_1 = 0x7f0a29da;
        public static final int scholar_tv_2 = 0x7f0a29db;
        public static final int scholar_webview_1 = 0x7f0a29dc;
        public static final int scholar_webview_2 = 0x7f0a29dd;
        public static final int school_name = 0x7f0a29de;

        /**
         * scrollView (0x29e4), scroll_view (0x29e6) and scrollview (0x29e8) are three distinct
         * constants two apart. The names differ only in case and underscores, so a wrong pick is
         * easy to miss.
         */
        public static final int scrollView = 0x7f0a29e4;
        public static final int scroll_view = 0x7f0a29e6;
        public static final int scrollview = 0x7f0a29e8;


        public static final int scs_0300_video_cover = 0x7f0a29e9;
        public static final int scs_0300_video_time = 0x7f0a29ea;

        public static final int search = 0x7f0a29eb;
        public static final int search_bar = 0x7f0a29ed;
        public static final int search_base_drawer = 0x7f0a29ee;
        public static final int search_base_drawer_filter = 0x7f0a29ef;
        public static final int search_base_drawer_holder = 0x7f0a29f0;
        public static final int search_base_drawer_nifty = 0x7f0a29f1;
        public static final int search_base_drawer_status = 0x7f0a29f2;
        public static final int search_base_drawer_title = 0x7f0a29f3;

        public static final int search_base_holder = 0x7f0a29f4;
        public static final int search_base_holder_charts = 0x7f0a29f5;
        public static final int search_base_holder_content = 0x7f0a29f6;
        public static final int search_base_holder_filter = 0x7f0a29f7;
        public static final int search_base_holder_filter_genres = 0x7f0a29f8;
        public static final int search_base_holder_filter_genres_text = 0x7f0a29f9;
        public static final int search_base_holder_filter_holder = 0x7f0a29fa;
        public static final int search_base_holder_filter_relate = 0x7f0a29fb;
        public static final int search_base_holder_filter_relate_text = 0x7f0a29fc;
        public static final int search_base_holder_filter_switch = 0x7f0a29fd;
        public static final int search_base_holder_filter_switch_icon = 0x7f0a29fe;
        public static final int search_base_holder_filter_themes = 0x7f0a29ff;
        public static final int search_base_holder_filter_themes_line = 0x7f0a2a00;
        public static final int search_base_holder_filter_themes_text = 0x7f0a2a01;
        public static final int search_base_holder_finish = 0x7f0a2a02;
        public static final int search_base_holder_shadows = 0x7f0a2a03;
        public static final int search_base_holder_subs = 0x7f0a2a04;
        public static final int search_base_holder_word = 0x7f0a2a05;
        public static final int search_cancel = 0x7f0a2a07;
        public static final int search_clear = 0x7f0a2a08;

        public static final int search_container_layout = 0x7f0a2a0a;
        public static final int search_content = 0x7f0a2a0b;
        public static final int search_driver = 0x7f0a2a0c;

        public static final int search_filter_listview_item_condition = 0x7f0a2a0f;
        public static final int search_filter_listview_item_flag = 0x7f0a2a10;
        public static final int search_general_result_check_total_box = 0x7f0a2a11;
        public static final int search_general_result_checked_num = 0x7f0a2a12;

        public static final int search_history_clear = 0x7f0a2a14;


        public static final int search_history_keyword = 0x7f0a2a15;
        public static final int search_history_layout = 0x7f0a2a16;
        public static final int search_history_search_condition = 0x7f0a2a17;
        public static final int search_history_search_keyword = 0x7f0a2a18;
        public static final int search_history_search_related = 0x7f0a2a19;
        public static final int search_holder = 0x7f0a2a1a;
        public static final int search_holder_filter_item = 0x7f0a2a1b;
        public static final int search_holder_filter_time = 0x7f0a2a1c;

        public static final int search_input_content = 0x7f0a2a1d;
        public static final int search_keyword = 0x7f0a2a1e;

        /**
         * search_nav_00 sits between search_nav_0 and search_nav_1. The numbered tabs therefore do
         * not step by one from search_nav_0: search_nav_1 - search_nav_0 = 0x2a22 - 0x2a20 = 2,
         * and search_nav_k = 0x2a20 + k + 1 for k from 1 to 7.
         */
        public static final int search_nav_0 = 0x7f0a2a20;
        /**
         * This is a separate constant from search_nav_0, with value 0x2a21 against 0x2a20. The
         * extra zero is part of the name, not padding.
         */
        public static final int search_nav_00 = 0x7f0a2a21;
        public static final int search_nav_1 = 0x7f0a2a22;
        public static final int search_nav_2 = 0x7f0a2a23;
        public static final int search_nav_3 = 0x7f0a2a24;
        public static final int search_nav_4 = 0x7f0a2a25;
        public static final int search_nav_5 = 0x7f0a2a26;
        public static final int search_nav_6 = 0x7f0a2a27;
        public static final int search_nav_7 = 0x7f0a2a28;
        /**
         * search_nav_ai (0x2a29) follows search_nav_7 (0x2a28) directly. Code that walks
         * search_nav_0..7 by index would reach it one step past search_nav_7 at 0x2a28.
         */
        public static final int search_nav_ai = 0x7f0a2a29;
        public static final int search_nav_line = 0x7f0a2a2a;
        public static final int search_nav_literature = 0x7f0a2a2b;
        public static final int search_notice = 0x7f0a2a2c;


        /**
         * The value jumps from search_notice at 0x2a2c to 0x2a32 here, a gap of six that no
         * constant in this class fills.
         */
        public static final int search_result_check_box = 0x7f0a2a32;
        public static final int search_result_listview_item_abstracts = 0x7f0a2a33;
        public static final int search_result_listview_item_author = 0x7f0a2a34;
        public static final int search_result_listview_item_author_container = 0x7f0a2a35;
        public static final int search_result_listview_item_core = 0x7f0a2a36;
        public static final int search_result_listview_item_cssci = 0x7f0a2a37;
        public static final int search_result_listview_item_drinfo = 0x7f0a2a38;
        public static final int search_result_listview_item_ei = 0x7f0a2a39;
        public static final int search_result_listview_item_issuer = 0x7f0a2a3a;
        public static final int search_result_listview_item_name = 0x7f0a2a3b;
        public static final int search_result_listview_item_net = 0x7f0a2a3c;
        public static final int search_result_listview_item_sci = 0x7f0a2a3d;
        public static final int search_result_listview_item_time = 0x7f0a2a3e;
        public static final int search_result_reload = 0x7f0a2a3f;
        public static final int search_result_switcher = 0x7f0a2a40;

        /**
         * Each sort option has a pair of ids, the option and its _tv, on consecutive values. For
         * example, search_sort_date is 0x2a43 and search_sort_date_tv is 0x2a44, so the two must
         * keep distinct numbers even though they come in pairs.
         */
        public static final int search_sort_comprehensive = 0x7f0a2a41;
        public static final int search_sort_comprehensive_tv = 0x7f0a2a42;
        public static final int search_sort_date = 0x7f0a2a43;
        public static final int search_sort_date_tv = 0x7f0a2a44;
        public static final int search_sort_filter = 0x7f0a2a45;
        public static final int search_sort_filter_tv = 0x7f0a2a46;
        public static final int search_sort_price = 0x7f0a2a47;
        public static final int search_sort_price_tv = 0x7f0a2a48;

        public static final int search_switcher = 0x7f0a2a4b;
        public static final int search_view = 0x7f0a2a4c;
        /**
         * search_view, search_view_btn and search_view_et end the run at 0x2a4c to 0x2a4e. Every
         * id in this class lies between 0x7f0a2840 and 0x7f0a2a4e and shares the high half 0x7f0a.
         */
        public static final int search_view_btn = 0x7f0a2a4d;
        public static final int search_view_et = 0x7f0a2a4e;

    }
}
