package com.drarorel.client;

/**
 * Holds int constants only, grouped by nested class. Every field is public static final with a
 * constant initializer, so Java inlines the value into any class that reads it. If a value here
 * changes, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class AppResources {

    /**
     * Layout constants. The values run without gaps, one per field, from 0x7f0d065a to 0x7f0d080a.
     * That is 0x80a - 0x65a = 0x1b0 = 432 steps, so 433 entries. All share the upper half 0x7f0d,
     * and no two fields share a value. The fields are in plain character order of their names, and
     * each value is one more than the field above. Adding or removing a name in the middle shifts
     * the value of every field after it by one, so code that stores these numbers must not rely on
     * them staying fixed.
     */
    public static final class layout {
        /**
         * First and lowest value in the block. Nothing in this class uses a value below
         * 0x7f0d065a.
         */
        public static final int item_gca_0100 = 0x7f0d065a;
        public static final int item_gen_0100 = 0x7f0d065b;
        public static final int item_gen_0200 = 0x7f0d065c;
        public static final int item_gen_0300 = 0x7f0d065d;
        public static final int item_gen_0400 = 0x7f0d065e;
        public static final int item_gen_0500 = 0x7f0d065f;
        public static final int item_gen_0600 = 0x7f0d0660;
        /**
         * The name ends in _new_mark and still sorts before item_general_search_filter, because
         * '_' comes before 'e' in character order. It takes 0x7f0d0661 and the next field takes
         * 0x7f0d0662.
         */
        public static final int item_gen_new_mark = 0x7f0d0661;
        public static final int item_general_search_filter = 0x7f0d0662;
        public static final int item_gsr_0100 = 0x7f0d0663;
        public static final int item_gsr_0200 = 0x7f0d0664;
        public static final int item_gsr_0300 = 0x7f0d0665;
        public static final int item_gsr_0400 = 0x7f0d0666;
        public static final int item_gsr_0500 = 0x7f0d0667;
        public static final int item_guide_to_recommend_journal = 0x7f0d0668;
        public static final int item_guide_to_recommend_scholar = 0x7f0d0669;
        public static final int item_guider = 0x7f0d066a;
        /**
         * The suffix 2 does not follow any numbered scheme. This field simply comes right after
         * item_guider, 0x7f0d066a, and takes 0x7f0d066b.
         */
        public static final int item_guider2 = 0x7f0d066b;
        public static final int item_gv_focus_author = 0x7f0d066c;
        public static final int item_gv_pick_img = 0x7f0d066d;
        public static final int item_gv_pick_img_add = 0x7f0d066e;
        public static final int item_gvc_0001 = 0x7f0d066f;
        public static final int item_hfs_0100 = 0x7f0d0670;
        public static final int item_hfs_0200 = 0x7f0d0671;
        public static final int item_hfs_0300 = 0x7f0d0672;
        public static final int item_hfs_0400 = 0x7f0d0673;
        public static final int item_hfs_0500 = 0x7f0d0674;
        public static final int item_hfs_0600 = 0x7f0d0675;
        public static final int item_hfs_0700 = 0x7f0d0676;
        public static final int item_hfs_0701 = 0x7f0d0677;
        public static final int item_hfs_0800 = 0x7f0d0678;
        public static final int item_hfs_0900 = 0x7f0d0679;
        public static final int item_hfs_1000 = 0x7f0d067a;
        public static final int item_hfs_1100 = 0x7f0d067b;
        public static final int item_hfs_1200 = 0x7f0d067c;
        public static final int item_hfs_1300 = 0x7f0d067d;
        public static final int item_hfs_1400 = 0x7f0d067e;
        public static final int item_hfs_1401 = 0x7f0d067f;
        public static final int item_hfs_1500 = 0x7f0d0680;
        public static final int item_hfs_1600 = 0x7f0d0681;
        /**
         * The names skip from 1600 to 1800, but the values do not. item_hfs_1600 is 0x7f0d0681 and
         * item_hfs_1800 is 0x7f0d0682, so the digits in a name say nothing about its value.
         */
        public static final int item_hfs_1800 = 0x7f0d0682;
        public static final int item_hfs_1900 = 0x7f0d0683;
        public static final int item_hht_0001 = 0x7f0d0684;
        public static final int item_hht_0002 = 0x7f0d0685;
        public static final int item_hht_0100 = 0x7f0d0686;
        public static final int item_hht_0200 = 0x7f0d0687;
        public static final int item_hmi_0100 = 0x7f0d0688;
        public static final int item_hmi_0200 = 0x7f0d0689;
        public static final int item_hmi_0300 = 0x7f0d068a;
        public static final int item_hmi_0400 = 0x7f0d068b;
        public static final int item_hmi_0500 = 0x7f0d068c;
        public static final int item_hmi_0600 = 0x7f0d068d;
        public static final int item_hmi_0700 = 0x7f0d068e;
        public static final int item_hmi_0800 = 0x7f0d068f;
        public static final int item_hmi_0900 = 0x7f0d0690;
        public static final int item_hmi_1000 = 0x7f0d0691;
        public static final int item_hmi_1100 = 0x7f0d0692;
        public static final int item_hmi_1200 = 0x7f0d0693;
        public static final int item_hmi_1300 = 0x7f0d0694;
        public static final int item_hmi_1400 = 0x7f0d0695;
        public static final int item_hmi_1500 = 0x7f0d0696;
        public static final int item_hmi_1600 = 0x7f0d0697;
        public static final int item_hmi_1700 = 0x7f0d0698;
        public static final int item_hmi_1800 = 0x7f0d0699;
        public static final int item_hmi_1900 = 0x7f0d069a;
        public static final int item_hmi_2000 = 0x7f0d069b;
        public static final int item_hmi_2100 = 0x7f0d069c;
        public static final int item_hmi_2200 = 0x7f0d069d;
        public static final int item_hmi_2201 = 0x7f0d069e;
        public static final int item_hmi_9900 = 0x7f0d069f;
        public static final int item_home_magazine = 0x7f0d06a0;
        public static final int item_how_net_reference = 0x7f0d06a1;
        public static final int item_hrd_0100 = 0x7f0d06a2;
        public static final int item_hrd_0200 = 0x7f0d06a3;
        public static final int item_hrd_0300 = 0x7f0d06a4;
        public static final int item_hrd_0400 = 0x7f0d06a5;
        public static final int item_hrd_0500 = 0x7f0d06a6;
        public static final int item_hrd_0600 = 0x7f0d06a7;
        public static final int item_hrd_num_mark = 0x7f0d06a8;
        public static final int item_hru_0100 = 0x7f0d06a9;
        public static final int item_hru_0200 = 0x7f0d06aa;
        public static final int item_hru_0300 = 0x7f0d06ab;
        public static final int item_hru_0400 = 0x7f0d06ac;
        public static final int item_hyrl_0900 = 0x7f0d06ad;
        public static final int item_hyrl_0901 = 0x7f0d06ae;
        public static final int item_hyrl_1000 = 0x7f0d06af;
        public static final int item_hyrl_1100 = 0x7f0d06b0;
        public static final int item_hyrl_1101 = 0x7f0d06b1;
        public static final int item_hyrl_1102 = 0x7f0d06b2;
        public static final int item_ici_0100 = 0x7f0d06b3;
        public static final int item_ici_0200 = 0x7f0d06b4;
        public static final int item_ici_0300 = 0x7f0d06b5;
        public static final int item_ici_0301 = 0x7f0d06b6;
        public static final int item_ici_0400 = 0x7f0d06b7;
        public static final int item_ict_0100 = 0x7f0d06b8;
        public static final int item_ict_0200 = 0x7f0d06b9;
        public static final int item_ict_0201 = 0x7f0d06ba;
        public static final int item_ict_0300 = 0x7f0d06bb;
        public static final int item_ict_0301 = 0x7f0d06bc;
        public static final int item_ict_0400 = 0x7f0d06bd;
        public static final int item_ict_0401 = 0x7f0d06be;
        public static final int item_ict_0500 = 0x7f0d06bf;
        public static final int item_ict_0501 = 0x7f0d06c0;
        public static final int item_ict_0600 = 0x7f0d06c1;
        public static final int item_iee_0100 = 0x7f0d06c2;
        public static final int item_image_bookstore_browser = 0x7f0d06c3;
        public static final int item_image_browser = 0x7f0d06c4;
        public static final int item_img = 0x7f0d06c5;
        public static final int item_img2 = 0x7f0d06c6;
        public static final int item_int_journal_all_periods = 0x7f0d06c7;
        public static final int item_int_journal_tag = 0x7f0d06c8;
        public static final int item_invoice_foot = 0x7f0d06c9;
        public static final int item_invoice_head = 0x7f0d06ca;
        public static final int item_invoice_item = 0x7f0d06cb;
        public static final int item_ird_0100 = 0x7f0d06cc;
        public static final int item_ird_0200 = 0x7f0d06cd;
        public static final int item_iri_0100 = 0x7f0d06ce;
        public static final int item_iri_0200 = 0x7f0d06cf;
        public static final int item_iri_0300 = 0x7f0d06d0;
        public static final int item_ish_0100 = 0x7f0d06d1;
        public static final int item_ish_0200 = 0x7f0d06d2;
        public static final int item_ish_0300 = 0x7f0d06d3;
        public static final int item_itn_0100 = 0x7f0d06d4;
        public static final int item_itn_0101 = 0x7f0d06d5;
        public static final int item_itn_0200 = 0x7f0d06d6;
        public static final int item_itn_0300 = 0x7f0d06d7;
        public static final int item_itn_0400 = 0x7f0d06d8;
        public static final int item_itn_0500 = 0x7f0d06d9;
        public static final int item_itn_0600 = 0x7f0d06da;
        public static final int item_itn_0700 = 0x7f0d06db;
        public static final int item_itn_0800 = 0x7f0d06dc;
        public static final int item_itn_0900 = 0x7f0d06dd;
        public static final int item_jcd_0100 = 0x7f0d06de;
        public static final int item_jcd_0200 = 0x7f0d06df;
        public static final int item_jcd_0300 = 0x7f0d06e0;
        public static final int item_jcd_0400 = 0x7f0d06e1;
        public static final int item_jcd_0500 = 0x7f0d06e2;
        public static final int item_jcd_0600 = 0x7f0d06e3;
        public static final int item_jcd_0700 = 0x7f0d06e4;
        public static final int item_jcd_0800 = 0x7f0d06e5;
        public static final int item_jcd_0900 = 0x7f0d06e6;
        public static final int item_jcd_1000 = 0x7f0d06e7;
        public static final int item_jcd_1100 = 0x7f0d06e8;
        public static final int item_jcd_1200 = 0x7f0d06e9;
        public static final int item_jcd_1300 = 0x7f0d06ea;
        public static final int item_jcd_1400 = 0x7f0d06eb;
        public static final int item_jcd_1500 = 0x7f0d06ec;
        public static final int item_jcd_1600 = 0x7f0d06ed;
        public static final int item_jcd_1700 = 0x7f0d06ee;
        public static final int item_jcs_0100 = 0x7f0d06ef;
        public static final int item_jcs_0200 = 0x7f0d06f0;
        public static final int item_jdh_0100 = 0x7f0d06f1;
        public static final int item_jdh_0200 = 0x7f0d06f2;
        public static final int item_jdh_0300 = 0x7f0d06f3;
        public static final int item_jdh_0400 = 0x7f0d06f4;
        public static final int item_jdh_0500 = 0x7f0d06f5;
        public static final int item_jdh_0600 = 0x7f0d06f6;
        public static final int item_jdh_0700 = 0x7f0d06f7;
        public static final int item_jmi_0100 = 0x7f0d06f8;
        public static final int item_jmi_0200 = 0x7f0d06f9;
        public static final int item_jmi_0300 = 0x7f0d06fa;
        public static final int item_jmi_0401 = 0x7f0d06fb;
        public static final int item_jmi_0402 = 0x7f0d06fc;
        public static final int item_jmi_0500 = 0x7f0d06fd;
        public static final int item_jmi_0600 = 0x7f0d06fe;
        public static final int item_jou_node_catalog = 0x7f0d06ff;
        public static final int item_journal_channel_more = 0x7f0d0700;
        public static final int item_journal_honor = 0x7f0d0701;
        public static final int item_journal_recommend = 0x7f0d0702;
        public static final int item_journal_search_keyword = 0x7f0d0703;
        public static final int item_journal_update_remind = 0x7f0d0704;
        public static final int item_lv_favor_article = 0x7f0d0705;
        public static final int item_lv_focus_author = 0x7f0d0706;
        public static final int item_lv_names_login = 0x7f0d0707;
        public static final int item_lv_org_subject = 0x7f0d0708;
        public static final int item_lv_relate_author = 0x7f0d0709;
        public static final int item_lv_thesis_catalog = 0x7f0d070a;
        public static final int item_mah_0100 = 0x7f0d070b;
        public static final int item_mah_0200 = 0x7f0d070c;
        public static final int item_mah_0300 = 0x7f0d070d;
        public static final int item_mah_0301 = 0x7f0d070e;
        public static final int item_mah_0400 = 0x7f0d070f;
        public static final int item_mah_0401 = 0x7f0d0710;
        public static final int item_mah_0500 = 0x7f0d0711;
        public static final int item_mah_0501 = 0x7f0d0712;
        public static final int item_mah_0600 = 0x7f0d0713;
        public static final int item_mah_0700 = 0x7f0d0714;
        public static final int item_mao_0300 = 0x7f0d0715;
        public static final int item_mao_0400 = 0x7f0d0716;
        public static final int item_mao_0500 = 0x7f0d0717;
        public static final int item_mao_0600 = 0x7f0d0718;
        public static final int item_mao_0601 = 0x7f0d0719;
        public static final int item_mao_0700 = 0x7f0d071a;
        public static final int item_mark = 0x7f0d071b;
        public static final int item_micro_audio_time = 0x7f0d071c;
        public static final int item_micro_book_read = 0x7f0d071d;
        public static final int item_micro_onsale_recommend = 0x7f0d071e;
        public static final int item_micro_play_list = 0x7f0d071f;
        public static final int item_micro_video_recommend = 0x7f0d0720;
        public static final int item_mine_interest = 0x7f0d0721;
        public static final int item_msg_0100 = 0x7f0d0722;
        public static final int item_msg_0200 = 0x7f0d0723;
        public static final int item_msh_0100 = 0x7f0d0724;
        /**
         * The _1 variant sorts straight after its base name and takes the next value.
         * item_msh_0100 is 0x7f0d0724 and this one is 0x7f0d0725, so the values of item_msh_0200
         * onward sit one higher than they would without it.
         */
        public static final int item_msh_0100_1 = 0x7f0d0725;
        public static final int item_msh_0200 = 0x7f0d0726;
        public static final int item_msh_0300 = 0x7f0d0727;
        public static final int item_msh_0400 = 0x7f0d0728;
        public static final int item_msh_0500 = 0x7f0d0729;
        public static final int item_msh_0600 = 0x7f0d072a;
        public static final int item_msh_0600_1 = 0x7f0d072b;
        public static final int item_mvh_0100 = 0x7f0d072c;
        public static final int item_mvh_0200 = 0x7f0d072d;
        public static final int item_mvh_0300 = 0x7f0d072e;
        public static final int item_mvh_0301 = 0x7f0d072f;
        public static final int item_mvh_0400 = 0x7f0d0730;
        public static final int item_mvh_0401 = 0x7f0d0731;
        public static final int item_mvh_0500 = 0x7f0d0732;
        public static final int item_mvh_0501 = 0x7f0d0733;
        public static final int item_mvh_0600 = 0x7f0d0734;
        public static final int item_mvh_0601 = 0x7f0d0735;
        public static final int item_mvh_0700 = 0x7f0d0736;
        public static final int item_nav_0001 = 0x7f0d0737;
        public static final int item_ndl_0100 = 0x7f0d0738;
        public static final int item_ndl_0200 = 0x7f0d0739;
        public static final int item_new_coupon = 0x7f0d073a;
        public static final int item_new_home_left_tools = 0x7f0d073b;
        public static final int item_new_home_recent_used_tools = 0x7f0d073c;
        public static final int item_new_home_right_tools = 0x7f0d073d;
        public static final int item_news_list = 0x7f0d073e;
        public static final int item_newspaper_month_filter = 0x7f0d073f;
        public static final int item_nhi_0300 = 0x7f0d0740;
        public static final int item_nht_0100 = 0x7f0d0741;
        public static final int item_nod_0100 = 0x7f0d0742;
        public static final int item_nod_0101 = 0x7f0d0743;
        public static final int item_nod_0200 = 0x7f0d0744;
        public static final int item_nod_0201 = 0x7f0d0745;
        public static final int item_nod_0300 = 0x7f0d0746;
        public static final int item_nod_0301 = 0x7f0d0747;
        public static final int item_nod_0400 = 0x7f0d0748;
        public static final int item_nod_0500 = 0x7f0d0749;
        public static final int item_nod_0600 = 0x7f0d074a;
        public static final int item_nod_0601 = 0x7f0d074b;
        public static final int item_nod_0700 = 0x7f0d074c;
        public static final int item_nod_0701 = 0x7f0d074d;
        public static final int item_nod_1000 = 0x7f0d074e;
        public static final int item_nod_book_inside = 0x7f0d074f;
        public static final int item_nod_book_outside = 0x7f0d0750;
        public static final int item_node_book_mark = 0x7f0d0751;
        public static final int item_node_mark = 0x7f0d0752;
        public static final int item_node_word = 0x7f0d0753;
        public static final int item_oav_0100 = 0x7f0d0754;
        public static final int item_oav_0101 = 0x7f0d0755;
        public static final int item_oav_0200 = 0x7f0d0756;
        public static final int item_oav_0201 = 0x7f0d0757;
        public static final int item_oav_0300 = 0x7f0d0758;
        public static final int item_oav_0301 = 0x7f0d0759;
        public static final int item_oav_0400 = 0x7f0d075a;
        public static final int item_oav_0401 = 0x7f0d075b;
        public static final int item_ofa_0100 = 0x7f0d075c;
        public static final int item_ofa_0200 = 0x7f0d075d;
        public static final int item_ofa_0300 = 0x7f0d075e;
        public static final int item_ofa_0400 = 0x7f0d075f;
        public static final int item_onv_0100 = 0x7f0d0760;
        public static final int item_onv_0101 = 0x7f0d0761;
        public static final int item_onv_0200 = 0x7f0d0762;
        /**
         * Sub-variants like _01 and _02 fall between item_onv_0200 and item_onv_0201. In character
         * order "0200_" comes before "0201". They take 0x7f0d0763 and 0x7f0d0764, and
         * item_onv_0201 takes 0x7f0d0765.
         */
        public static final int item_onv_0200_01 = 0x7f0d0763;
        public static final int item_onv_0200_02 = 0x7f0d0764;
        public static final int item_onv_0201 = 0x7f0d0765;
        public static final int item_onv_0201_01 = 0x7f0d0766;
        public static final int item_onv_0201_02 = 0x7f0d0767;
        public static final int item_onv_0300 = 0x7f0d0768;
        public static final int item_onv_0301 = 0x7f0d0769;
        public static final int item_onv_0400 = 0x7f0d076a;
        public static final int item_onv_0401 = 0x7f0d076b;
        public static final int item_oov_0100 = 0x7f0d076c;
        public static final int item_oov_0101 = 0x7f0d076d;
        public static final int item_opensis_result = 0x7f0d076e;
        public static final int item_opt_period_taber = 0x7f0d076f;
        public static final int item_opv_0100 = 0x7f0d0770;
        public static final int item_opv_0200 = 0x7f0d0771;
        public static final int item_opv_0200_01 = 0x7f0d0772;
        public static final int item_opv_0200_02 = 0x7f0d0773;
        public static final int item_opv_0300 = 0x7f0d0774;
        public static final int item_opv_0400 = 0x7f0d0775;
        public static final int item_opv_0500 = 0x7f0d0776;
        public static final int item_org_0100 = 0x7f0d0777;
        public static final int item_org_0200 = 0x7f0d0778;
        public static final int item_org_0300 = 0x7f0d0779;
        public static final int item_osr_0100 = 0x7f0d077a;
        public static final int item_osr_0101 = 0x7f0d077b;
        public static final int item_osr_0200 = 0x7f0d077c;
        public static final int item_osr_0300 = 0x7f0d077d;
        public static final int item_osr_0301 = 0x7f0d077e;
        public static final int item_osr_0302 = 0x7f0d077f;
        public static final int item_osr_0400 = 0x7f0d0780;
        public static final int item_osv_0100 = 0x7f0d0781;
        public static final int item_osv_0200 = 0x7f0d0782;
        public static final int item_osv_0200_01 = 0x7f0d0783;
        public static final int item_osv_0200_02 = 0x7f0d0784;
        public static final int item_osv_0300 = 0x7f0d0785;
        public static final int item_osv_0400 = 0x7f0d0786;
        public static final int item_oversea_recharge = 0x7f0d0787;
        public static final int item_oversea_tips = 0x7f0d0788;
        public static final int item_paper_authors = 0x7f0d0789;
        public static final int item_pay_0100 = 0x7f0d078a;
        public static final int item_pay_0200 = 0x7f0d078b;
        public static final int item_pay_0300 = 0x7f0d078c;
        public static final int item_pay_0400 = 0x7f0d078d;
        public static final int item_pay_0500 = 0x7f0d078e;
        public static final int item_paypal_tips = 0x7f0d078f;
        public static final int item_pcf_0100 = 0x7f0d0790;
        public static final int item_pcf_0200 = 0x7f0d0791;
        public static final int item_pcf_0300 = 0x7f0d0792;
        public static final int item_pcf_0400 = 0x7f0d0793;
        public static final int item_pcf_0500 = 0x7f0d0794;
        public static final int item_pcf_0600 = 0x7f0d0795;
        public static final int item_pcf_0700 = 0x7f0d0796;
        public static final int item_pcf_0800 = 0x7f0d0797;
        public static final int item_pdd_0100 = 0x7f0d0798;
        public static final int item_pdd_0200 = 0x7f0d0799;
        public static final int item_pdd_0300 = 0x7f0d079a;
        public static final int item_pdd_0400 = 0x7f0d079b;
        public static final int item_pdd_0500 = 0x7f0d079c;
        public static final int item_pdd_0600 = 0x7f0d079d;
        public static final int item_pdd_0700 = 0x7f0d079e;
        public static final int item_pdd_0800 = 0x7f0d079f;
        public static final int item_pdp_0000 = 0x7f0d07a0;
        public static final int item_pdu_0001 = 0x7f0d07a1;
        public static final int item_pdu_0002 = 0x7f0d07a2;
        public static final int item_pdu_0003 = 0x7f0d07a3;
        public static final int item_pdu_0004 = 0x7f0d07a4;
        /**
         * The names skip 0005, yet the values stay consecutive. item_pdu_0004 is 0x7f0d07a4 and
         * item_pdu_0006 is 0x7f0d07a5.
         */
        public static final int item_pdu_0006 = 0x7f0d07a5;
        public static final int item_phi_0100 = 0x7f0d07a6;
        public static final int item_phi_0101_01 = 0x7f0d07a7;
        public static final int item_phi_0300 = 0x7f0d07a8;
        public static final int item_phi_0301 = 0x7f0d07a9;
        public static final int item_phi_0400 = 0x7f0d07aa;
        public static final int item_phi_0401 = 0x7f0d07ab;
        public static final int item_phi_0500 = 0x7f0d07ac;
        public static final int item_phi_0600 = 0x7f0d07ad;
        public static final int item_phi_0700 = 0x7f0d07ae;
        public static final int item_phi_0800 = 0x7f0d07af;
        public static final int item_phi_0801 = 0x7f0d07b0;
        public static final int item_phi_0900 = 0x7f0d07b1;
        public static final int item_phi_1000 = 0x7f0d07b2;
        public static final int item_phi_1001 = 0x7f0d07b3;
        public static final int item_phi_1100 = 0x7f0d07b4;
        public static final int item_phi_flex = 0x7f0d07b5;
        public static final int item_play_item = 0x7f0d07b6;
        public static final int item_pmi_0100 = 0x7f0d07b7;
        /**
         * The order is by characters, not by number. "01000" sorts after "0100" and before "0200".
         * So item_pmi_01000 (0x7f0d07b8) through item_pmi_01300 (0x7f0d07bb) sit between
         * item_pmi_0100 (0x7f0d07b7) and item_pmi_0200 (0x7f0d07bc). Going by the digits as
         * numbers would give the wrong position and value for any new pmi entry.
         */
        public static final int item_pmi_01000 = 0x7f0d07b8;
        public static final int item_pmi_01100 = 0x7f0d07b9;
        public static final int item_pmi_01200 = 0x7f0d07ba;
        public static final int item_pmi_01300 = 0x7f0d07bb;
        public static final int item_pmi_0200 = 0x7f0d07bc;
        public static final int item_pmi_0300 = 0x7f0d07bd;
        public static final int item_pmi_0400 = 0x7f0d07be;
        public static final int item_pmi_0500 = 0x7f0d07bf;
        public static final int item_pmi_0600 = 0x7f0d07c0;
        public static final int item_pmi_0700 = 0x7f0d07c1;
        public static final int item_pmi_0800 = 0x7f0d07c2;
        public static final int item_pmi_0900 = 0x7f0d07c3;
        public static final int item_pmi_1400 = 0x7f0d07c4;
        public static final int item_pmi_1401 = 0x7f0d07c5;
        public static final int item_pmi_1402 = 0x7f0d07c6;
        public static final int item_poc_0000 = 0x7f0d07c7;
        public static final int item_ppb_0100 = 0x7f0d07c8;
        public static final int item_ppb_0200 = 0x7f0d07c9;
        public static final int item_ppb_0300 = 0x7f0d07ca;
        public static final int item_ppb_0301 = 0x7f0d07cb;
        public static final int item_ppb_0400 = 0x7f0d07cc;
        public static final int item_ppb_0500 = 0x7f0d07cd;
        public static final int item_ppb_0600 = 0x7f0d07ce;
        public static final int item_ppp_0100 = 0x7f0d07cf;
        public static final int item_ppp_0200 = 0x7f0d07d0;
        public static final int item_ppp_0300 = 0x7f0d07d1;
        public static final int item_ppp_0400 = 0x7f0d07d2;
        public static final int item_ppp_0500 = 0x7f0d07d3;
        public static final int item_ppp_0600 = 0x7f0d07d4;
        public static final int item_pub_0100 = 0x7f0d07d5;
        public static final int item_public_plain_add = 0x7f0d07d6;
        public static final int item_public_plain_pic = 0x7f0d07d7;
        public static final int item_purchase_entry_pack = 0x7f0d07d8;
        public static final int item_purchase_journal_all_period = 0x7f0d07d9;
        public static final int item_question_similar = 0x7f0d07da;
        public static final int item_quote_mark = 0x7f0d07db;
        public static final int item_rca_0100 = 0x7f0d07dc;
        public static final int item_read_online_content = 0x7f0d07dd;
        public static final int item_receive_coupon = 0x7f0d07de;
        public static final int item_recommend_interest = 0x7f0d07df;
        public static final int item_recycler_loadmore_footer = 0x7f0d07e0;
        public static final int item_research_tag = 0x7f0d07e1;
        public static final int item_rkl_0100 = 0x7f0d07e2;
        public static final int item_rnc_0100 = 0x7f0d07e3;
        public static final int item_rnc_0200 = 0x7f0d07e4;
        public static final int item_rnc_0300 = 0x7f0d07e5;
        public static final int item_rnc_0400 = 0x7f0d07e6;
        public static final int item_rnc_0401 = 0x7f0d07e7;
        public static final int item_rnr_0100 = 0x7f0d07e8;
        public static final int item_rnr_0200 = 0x7f0d07e9;
        public static final int item_rnr_0300 = 0x7f0d07ea;
        public static final int item_rnr_0400 = 0x7f0d07eb;
        public static final int item_rpi_0003 = 0x7f0d07ec;
        public static final int item_rpr_0100 = 0x7f0d07ed;
        public static final int item_rpr_0101 = 0x7f0d07ee;
        public static final int item_rpr_0101_01 = 0x7f0d07ef;
        public static final int item_rpr_0200 = 0x7f0d07f0;
        public static final int item_rpr_0201 = 0x7f0d07f1;
        public static final int item_rpr_0300 = 0x7f0d07f2;
        public static final int item_rpr_0301 = 0x7f0d07f3;
        public static final int item_rpr_0400 = 0x7f0d07f4;
        public static final int item_rpr_0401 = 0x7f0d07f5;
        public static final int item_rpr_0500 = 0x7f0d07f6;
        public static final int item_rpr_0600 = 0x7f0d07f7;
        public static final int item_rpr_0601 = 0x7f0d07f8;
        public static final int item_rpr_0700 = 0x7f0d07f9;
        public static final int item_rpr_0800 = 0x7f0d07fa;
        public static final int item_rrd_0001 = 0x7f0d07fb;
        public static final int item_rsr_0100 = 0x7f0d07fc;
        public static final int item_rsr_0200 = 0x7f0d07fd;
        public static final int item_rsr_0300 = 0x7f0d07fe;
        public static final int item_rsr_0400 = 0x7f0d07ff;
        public static final int item_rss_0100 = 0x7f0d0800;
        public static final int item_rss_0200 = 0x7f0d0801;
        public static final int item_rss_more_list = 0x7f0d0802;
        public static final int item_sar_0100 = 0x7f0d0803;
        public static final int item_sbd_0100 = 0x7f0d0804;
        /**
         * Six digits instead of four. It still sorts by characters between item_sbd_0100 and
         * item_sbd_0200 and takes 0x7f0d0805. This pushes item_sbd_0200 to 0x7f0d0806.
         */
        public static final int item_sbd_010001 = 0x7f0d0805;
        public static final int item_sbd_0200 = 0x7f0d0806;
        public static final int item_sbd_0300 = 0x7f0d0807;
        public static final int item_sbd_0400 = 0x7f0d0808;
        public static final int item_sbd_0500 = 0x7f0d0809;
        /**
         * Last and highest value in the block. Nothing in this class uses a value above
         * 0x7f0d080a. A name that sorts after this one would take 0x7f0d080b.
         */
        public static final int item_sbd_0600 = 0x7f0d080a;
    }

}
