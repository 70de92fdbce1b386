package com.drarorel.client;

/**
 * Holds only compile-time int constants grouped by resource kind, in the same shape as an Android
 * R class, so a reference such as AppResources.layout.activity_login can stand wherever a resource
 * id is expected. Every field is static final int with a constant initializer, so javac copies the
 * value into each class that reads it. A changed number here reaches a caller only after that
 * caller is compiled again. The class is final, so nothing can extend it.
 */
public final class AppResources {
    /* Identifier */
    public static final class id {
        /**
         * Ids for finding views inside inflated layouts. Each value follows the Android resource
         * id layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index. For visible,
         * 0x7f0a3050 splits into package 0x7f, type 0x0a and entry 0x3050, which is 12368. Every
         * constant in this class shares the 0x7f0a prefix. A value with another prefix placed here
         * would name a different kind of resource. Values rise with the names in sort order and
         * must stay unique within the class, because two views looked up by the same int cannot be
         * told apart.
         */
        public static final int visible=0x7f0a3050;
        /**
         * The entry index jumps from 0x3050 to 0x3052 here, so the ids are not consecutive. Never
         * derive one id from its neighbour by adding one, and never loop over a numeric range
         * expecting each value to be present.
         */
        public static final int visual_chart_course_anim=0x7f0a3052;
        public static final int visual_chart_course_anim_fail=0x7f0a3053;
        public static final int visual_chart_course_anim_landscape=0x7f0a3054;
        public static final int visual_chart_course_chart_landscape=0x7f0a3055;
        public static final int visual_chart_course_fail_landscape=0x7f0a3056;
        public static final int visual_chart_course_name_landscape=0x7f0a3057;
        public static final int visual_chart_course_nums_landscape=0x7f0a3058;
        public static final int visual_chart_course_rate_landscape=0x7f0a3059;
        public static final int visual_chart_course_switch_portrait=0x7f0a305a;
        public static final int visual_chart_course_view=0x7f0a305b;
        public static final int visual_online_chart=0x7f0a305c;
        public static final int visual_online_fail=0x7f0a305d;
        public static final int visual_online_nums=0x7f0a305e;
        public static final int visual_online_rate=0x7f0a305f;
        public static final int visual_online_switch=0x7f0a3060;
        public static final int visual_online_year=0x7f0a3061;
        public static final int visual_switch_portrait=0x7f0a3062;
        public static final int visual_two_line_fail=0x7f0a3063;
        public static final int visual_two_line_switch=0x7f0a3064;
        public static final int voided=0x7f0a3065;
        public static final int volumeIssue=0x7f0a3066;
        public static final int voucher_amount=0x7f0a3067;
        public static final int voucher_bottom_line=0x7f0a3068;
        public static final int voucher_center_back=0x7f0a3069;
        public static final int voucher_center_content=0x7f0a306a;
        public static final int voucher_center_failure=0x7f0a306b;
        public static final int voucher_center_footer_invoice=0x7f0a306c;
        public static final int voucher_center_footer_item1=0x7f0a306d;
        public static final int voucher_center_footer_item1_title=0x7f0a306e;
        public static final int voucher_center_footer_item2=0x7f0a306f;
        public static final int voucher_center_footer_item2_title=0x7f0a3070;
        public static final int voucher_center_footer_title=0x7f0a3071;
        public static final int voucher_center_register=0x7f0a3072;
        public static final int voucher_center_switcher=0x7f0a3073;
        public static final int voucher_center_title=0x7f0a3074;
        public static final int voucher_cnkicard_back=0x7f0a3075;
        public static final int voucher_history_back=0x7f0a3076;
        public static final int voucher_history_content=0x7f0a3077;
        public static final int voucher_history_content_empty=0x7f0a3078;
        public static final int voucher_history_fail=0x7f0a3079;
        public static final int voucher_history_switcher=0x7f0a307a;
        public static final int voucher_icon=0x7f0a307b;
        public static final int voucher_mode=0x7f0a307c;
        public static final int voucher_mode_layout=0x7f0a307d;
        public static final int voucher_notice=0x7f0a307e;
        public static final int voucher_order=0x7f0a307f;
        public static final int voucher_order_left=0x7f0a3080;
        public static final int voucher_recharge_account_balances=0x7f0a3081;
        public static final int voucher_recharge_back_to_mycnki=0x7f0a3082;
        public static final int voucher_recharge_coupon_balances=0x7f0a3083;
        public static final int voucher_recharge_username=0x7f0a3084;
        public static final int voucher_result_backview=0x7f0a3085;
        public static final int voucher_result_loading_faliure_view=0x7f0a3086;
        public static final int voucher_result_loading_view=0x7f0a3087;
        public static final int voucher_result_recharging_view=0x7f0a3088;
        public static final int voucher_result_success_view=0x7f0a3089;
        public static final int voucher_sort_icon=0x7f0a308a;
        public static final int voucher_sort_name=0x7f0a308b;
        public static final int voucher_sort_tips=0x7f0a308c;
        public static final int voucher_time=0x7f0a308d;
        public static final int voucher_top_notice=0x7f0a308e;
        public static final int voucher_wechat_back=0x7f0a308f;
        public static final int voucher_wechat_content=0x7f0a3090;
        public static final int voucher_wechat_load_failure=0x7f0a3091;
        public static final int voucher_wechat_switch=0x7f0a3092;
        /**
         * Another break in the sequence: 0x3092 on the previous line is followed by 0x3094, so the
         * position of a name in this list says nothing exact about its value.
         */
        public static final int vp_register_container=0x7f0a3094;
        public static final int vtv_code_modify_pwd=0x7f0a3095;
        public static final int warm_tip=0x7f0a3096;
        public static final int wci_0601_avatar=0x7f0a3097;
        public static final int wci_0601_baseline=0x7f0a3098;
        public static final int wci_0601_content=0x7f0a3099;
        public static final int wci_0601_date=0x7f0a309a;
        public static final int wci_0601_name=0x7f0a309b;
        public static final int wci_0601_pic_list=0x7f0a309c;
        public static final int wci_0601_title=0x7f0a309d;
        /**
         * webView, web_view, webview, web_view1 and web_view2 are five distinct ids: 0x309e,
         * 0x30a1, 0x30a4, 0x30a2 and 0x30a3. Code must use the spelling that appears in the layout
         * being searched. Any of them compiles, but findViewById with an id the layout does not
         * contain returns null instead of failing at build time.
         */
        public static final int webView=0x7f0a309e;
        public static final int web_switcher=0x7f0a30a0;
        public static final int web_view=0x7f0a30a1;
        public static final int web_view1=0x7f0a30a2;
        public static final int web_view2=0x7f0a30a3;
        public static final int webview=0x7f0a30a4;
        public static final int webview_finish=0x7f0a30a5;
        public static final int webview_share=0x7f0a30a6;
        public static final int webview_title=0x7f0a30a7;
        /**
         * The index skips from 0x30a7 to 0x30a9. As with the other breaks, no constant is expected
         * to fill it, and code must not assume one does.
         */
        public static final int wechat_pay_checked=0x7f0a30a9;
        public static final int week_rank_back=0x7f0a30aa;
        public static final int week_rank_pager=0x7f0a30ab;
        public static final int week_rank_taber=0x7f0a30ac;
        public static final int welcome_background=0x7f0a30ae;
        public static final int wenku_filter_album=0x7f0a30af;
        public static final int wenku_filter_audio=0x7f0a30b0;
        public static final int wenku_filter_holder=0x7f0a30b1;
        public static final int wenku_filter_plain=0x7f0a30b2;
        public static final int wenku_filter_radio_group=0x7f0a30b3;
        public static final int wenku_filter_scroll_view=0x7f0a30b4;
        public static final int wenku_filter_shadow=0x7f0a30b5;
        public static final int wenku_filter_video=0x7f0a30b6;
        public static final int wenku_filter_wenhui=0x7f0a30b7;
        public static final int wenku_filter_wenji=0x7f0a30b8;
        public static final int wifi_state_switch=0x7f0a30bb;
        public static final int wifi_transfer_copy=0x7f0a30bc;
        public static final int wifi_transfer_finish=0x7f0a30bd;
        public static final int wifi_transfer_ip=0x7f0a30be;
        public static final int wifi_transfer_setting=0x7f0a30bf;
        public static final int woc_0100_delete=0x7f0a30c2;
        public static final int woc_0100_name=0x7f0a30c3;
        public static final int woc_0200_list=0x7f0a30c4;
        public static final int woc_0200_name=0x7f0a30c5;
        public static final int woc_0300_arrow=0x7f0a30c6;
        public static final int woc_0300_list=0x7f0a30c7;
        public static final int woc_0300_name=0x7f0a30c8;
        public static final int woc_0300_root=0x7f0a30c9;
        public static final int woc_0301_arrow=0x7f0a30ca;
        public static final int woc_0301_list=0x7f0a30cb;
        public static final int woc_0301_name=0x7f0a30cc;
        public static final int woc_0301_root=0x7f0a30cd;
        public static final int woc_0302_name=0x7f0a30ce;
        public static final int word_count=0x7f0a30cf;
        public static final int word_del=0x7f0a30d0;
        public static final int word_layout=0x7f0a30d1;
        public static final int word_related_scholars_anim_landscape=0x7f0a30d2;
        public static final int word_related_scholars_chart_landscape=0x7f0a30d3;
        public static final int word_related_scholars_fail_landscape=0x7f0a30d4;
        public static final int word_related_scholars_name_landscape=0x7f0a30d5;
        public static final int word_related_scholars_nums_landscape=0x7f0a30d6;
        public static final int word_related_scholars_switch_portrait=0x7f0a30d7;
        public static final int word_tv=0x7f0a30d8;
        public static final int word_visual_two_line_com_chart=0x7f0a30d9;
        public static final int word_visual_two_line_com_portrait=0x7f0a30da;
        public static final int word_visual_two_line_com_year_one=0x7f0a30db;
        public static final int word_visual_two_line_com_year_two=0x7f0a30dc;
        public static final int word_visual_two_line_one_nums=0x7f0a30dd;
        public static final int word_visual_two_line_one_rate=0x7f0a30de;
        public static final int word_visual_two_line_one_word=0x7f0a30df;
        public static final int word_visual_two_line_two_nums=0x7f0a30e0;
        public static final int word_visual_two_line_two_rate=0x7f0a30e1;
        public static final int word_visual_two_line_two_word=0x7f0a30e2;
        public static final int work_unit=0x7f0a30e3;
        public static final int work_unit_holder=0x7f0a30e4;
        public static final int works_count=0x7f0a30e5;
        public static final int writing_online_category_back=0x7f0a30ea;
        public static final int writing_online_category_reload=0x7f0a30eb;
        public static final int writing_online_category_save=0x7f0a30ec;
        public static final int writing_online_category_switcher=0x7f0a30ed;
        public static final int writing_online_one_content=0x7f0a30ee;
        public static final int writing_online_reload=0x7f0a30ef;
        public static final int writing_online_select_content=0x7f0a30f0;
        public static final int writing_online_select_notice=0x7f0a30f1;
        public static final int writing_online_switcher=0x7f0a30f2;
        public static final int writing_online_two_content=0x7f0a30f3;
        public static final int wsc_0100_more=0x7f0a30f4;
        public static final int wsc_0100_name=0x7f0a30f5;
        public static final int wsc_0200_content=0x7f0a30f6;
        public static final int wsc_0200_divider=0x7f0a30f7;
        public static final int wsc_0200_info=0x7f0a30f8;
        public static final int wsc_0200_title=0x7f0a30f9;
        public static final int wsc_0300_name=0x7f0a30fa;
        public static final int wsc_0300_notice=0x7f0a30fb;
        public static final int wsc_0300_search=0x7f0a30fc;
        public static final int wsc_0400_divider=0x7f0a30fd;
        public static final int wsc_0400_more=0x7f0a30fe;
        public static final int wsc_0400_name=0x7f0a30ff;
        public static final int wsc_0500_cover=0x7f0a3100;
        public static final int wsc_0500_name=0x7f0a3101;
        public static final int zf=0x7f0a3106;
        public static final int zhishu=0x7f0a3107;
        public static final int zlsd=0x7f0a3108;
        public static final int zsbt=0x7f0a3109;
        public static final int ztzl=0x7f0a310a;
        public static final int ztzl_bg=0x7f0a310b;
        public static final int ztzl_bg_root=0x7f0a310c;
        public static final int ztzl_holder_container=0x7f0a310d;
        public static final int ztzl_icon_back=0x7f0a310e;
        public static final int ztzl_icon_back_01=0x7f0a310f;
        public static final int ztzl_icon_help=0x7f0a3110;
        public static final int ztzl_icon_help_shadow=0x7f0a3111;
        public static final int ztzl_main_content=0x7f0a3112;
        public static final int ztzl_main_reload=0x7f0a3113;
        public static final int ztzl_main_switcher_01=0x7f0a3114;
        public static final int ztzl_main_switcher_02=0x7f0a3115;
        public static final int ztzl_monitor_view=0x7f0a3116;
        public static final int ztzl_nav_cursor=0x7f0a3117;
        public static final int ztzl_nav_pager=0x7f0a3118;
        public static final int ztzl_notice=0x7f0a3119;
        public static final int ztzl_result_switcher=0x7f0a311a;

        /**
         * The private constructor keeps this holder from being instantiated. All members are
         * static, so no caller ever needs an instance.
         */
        private id() {}
    }

    /* Layout */
    public static final class layout {
        /**
         * Layout ids, for passing to setContentView or a layout inflater. They carry the prefix
         * 0x7f0d, a different type byte from the id class. For that reason a layout id never
         * equals a view id, even where the entry indexes match. For academic_layout_loading,
         * 0x7f0d001c is entry 0x1c, which is 28. Both kinds are plain int, so passing a layout
         * constant where a view id is expected compiles, but the lookup will not find a view.
         */
        public static final int academic_layout_loading=0x7f0d001c;
        public static final int academic_reload_layout=0x7f0d001d;
        public static final int action_bar_btm_book_shelf=0x7f0d001e;
        public static final int action_box_chart_data_down=0x7f0d001f;
        /**
         * The space before the equals sign has no effect on the value. It still follows the entry
         * above as 0x0020, one past 0x001f, and the next line continues at 0x0021.
         */
        public static final int action_box_coupon_obtain_process =0x7f0d0020;
        public static final int action_box_coupon_obtain_result =0x7f0d0021;
        public static final int action_box_lk0pc00001=0x7f0d0022;
        public static final int action_box_nt0ts00001=0x7f0d0023;
        public static final int action_box_pb0dl00002=0x7f0d0024;
        public static final int action_box_support_device=0x7f0d0025;
        public static final int action_top_bar_of_bookshelf=0x7f0d0026;
        public static final int actionsheet_dialog_layout=0x7f0d0027;
        public static final int activity_aboutus=0x7f0d0028;
        public static final int activity_aca_node=0x7f0d0029;
        public static final int activity_academic_home=0x7f0d002a;
        public static final int activity_academic_home2=0x7f0d002b;
        public static final int activity_academic_hyrl_detail=0x7f0d002c;
        public static final int activity_academic_hyrl_list=0x7f0d002d;
        public static final int activity_academic_past=0x7f0d002e;
        public static final int activity_account_manager=0x7f0d002f;
        public static final int activity_account_move=0x7f0d0030;
        public static final int activity_activate_ai_card=0x7f0d0031;
        public static final int activity_ai_3dgraph_chart_landscape=0x7f0d0032;
        public static final int activity_ai_fund_detail=0x7f0d0033;
        public static final int activity_ai_markmap_chart_landscape=0x7f0d0034;
        public static final int activity_ai_note_detail=0x7f0d0035;
        public static final int activity_ai_org_details=0x7f0d0036;
        /**
         * The spaces around the equals sign change nothing. The value still comes right after
         * activity_ai_org_details at 0x0036, keeping the run of this class unbroken through this
         * point.
         */
        public static final int activity_ai_plus = 0x7f0d0037;
        public static final int activity_ai_professional_sumup=0x7f0d0038;
        public static final int activity_ai_scatter_chart_landscape=0x7f0d0039;
        public static final int activity_ai_select_file=0x7f0d003a;
        public static final int activity_ai_sunburst_chart=0x7f0d003b;
        public static final int activity_album_details=0x7f0d003c;
        public static final int activity_ann_node=0x7f0d003d;
        public static final int activity_annals_detail=0x7f0d003e;
        public static final int activity_annals_past=0x7f0d003f;
        public static final int activity_annals_second_nav=0x7f0d0040;
        public static final int activity_annals_top_nav=0x7f0d0041;
        public static final int activity_article_detail=0x7f0d0042;
        public static final int activity_article_detail_landscape=0x7f0d0043;
        public static final int activity_article_preview=0x7f0d0044;
        public static final int activity_article_xml_node=0x7f0d0045;
        public static final int activity_audio_album=0x7f0d0046;
        public static final int activity_audio_book_detail=0x7f0d0047;
        public static final int activity_audio_book_list=0x7f0d0048;
        public static final int activity_audio_down=0x7f0d0049;
        public static final int activity_audio_exec=0x7f0d004a;
        public static final int activity_audio_player=0x7f0d004b;
        public static final int activity_author_auth_info=0x7f0d004c;
        public static final int activity_author_authentication=0x7f0d004d;
        public static final int activity_author_authentication_00=0x7f0d004e;
        public static final int activity_author_authentication_01=0x7f0d004f;
        public static final int activity_author_authentication_02=0x7f0d0050;
        public static final int activity_author_authentication_03=0x7f0d0051;
        public static final int activity_author_authentication_04=0x7f0d0052;
        public static final int activity_author_authentication_05=0x7f0d0053;
        public static final int activity_author_claim_select=0x7f0d0054;
        public static final int activity_author_complaint=0x7f0d0055;
        public static final int activity_author_detail=0x7f0d0056;
        public static final int activity_author_keyword=0x7f0d0057;
        public static final int activity_author_list=0x7f0d0058;
        public static final int activity_author_mine_claim=0x7f0d0059;
        public static final int activity_author_retrieve_claim=0x7f0d005a;
        public static final int activity_author_retrieve_claim_list=0x7f0d005b;
        public static final int activity_author_service=0x7f0d005c;
        public static final int activity_base_visual=0x7f0d005d;
        public static final int activity_bind_phone=0x7f0d005e;
        public static final int activity_bind_third_account=0x7f0d005f;
        public static final int activity_book_category=0x7f0d0060;
        public static final int activity_book_cnki_card=0x7f0d0061;
        public static final int activity_book_poster=0x7f0d0062;
        public static final int activity_book_shelf=0x7f0d0063;
        public static final int activity_book_shelf_purchase=0x7f0d0064;
        public static final int activity_book_shelf_search=0x7f0d0065;
        public static final int activity_book_store_collection=0x7f0d0066;
        public static final int activity_book_store_home=0x7f0d0067;
        public static final int activity_book_store_my_order=0x7f0d0068;
        public static final int activity_book_store_purchase_card=0x7f0d0069;
        public static final int activity_book_store_recharge_center=0x7f0d006a;
        public static final int activity_book_store_recharge_record=0x7f0d006b;
        public static final int activity_book_store_search=0x7f0d006c;
        public static final int activity_book_store_shopping_home=0x7f0d006d;
        public static final int activity_bookstore_check_invoice=0x7f0d006e;
        public static final int activity_bookstore_classify_list=0x7f0d006f;
        public static final int activity_bookstore_cultural_classify_list=0x7f0d0070;
        public static final int activity_bookstore_detail_image_browser=0x7f0d0071;
        public static final int activity_bookstore_edit_invoice_title=0x7f0d0072;
        public static final int activity_bookstore_edit_shipping_address=0x7f0d0073;
        public static final int activity_bookstore_input_invoice_info=0x7f0d0074;
        public static final int activity_bookstore_input_purchase_card_info=0x7f0d0075;
        public static final int activity_bookstore_invoice_title_list=0x7f0d0076;
        public static final int activity_bookstore_logistics=0x7f0d0077;
        public static final int activity_bookstore_my_focus=0x7f0d0078;
        public static final int activity_bookstore_new_book_shelf=0x7f0d0079;
        public static final int activity_bookstore_order_details=0x7f0d007a;
        public static final int activity_bookstore_pay_order=0x7f0d007b;
        public static final int activity_bookstore_pay_success=0x7f0d007c;
        public static final int activity_bookstore_punch=0x7f0d007d;
        public static final int activity_bookstore_purchase_card_success=0x7f0d007e;
        public static final int activity_bookstore_shipping_address=0x7f0d007f;
        public static final int activity_bookstore_shopping_cart=0x7f0d0080;
        public static final int activity_browse_history=0x7f0d0081;
        public static final int activity_card_activate=0x7f0d0082;
        public static final int activity_card_down_log=0x7f0d0083;
        public static final int activity_card_down_search=0x7f0d0084;
        public static final int activity_catalog_filter=0x7f0d0085;
        public static final int activity_catalog_holder=0x7f0d0086;
        public static final int activity_check_aigc_result=0x7f0d0087;
        public static final int activity_check_code=0x7f0d0088;
        public static final int activity_check_home=0x7f0d0089;
        public static final int activity_check_paper_result=0x7f0d008a;
        public static final int activity_choice_course=0x7f0d008b;
        public static final int activity_choose_careful=0x7f0d008c;
        public static final int activity_cnki_account_field=0x7f0d008d;
        public static final int activity_collection=0x7f0d008e;
        public static final int activity_common_webview=0x7f0d008f;
        public static final int activity_con_node=0x7f0d0090;
        public static final int activity_confirm_paper=0x7f0d0091;
        public static final int activity_cooperation_achievements=0x7f0d0092;
        public static final int activity_corpus=0x7f0d0093;
        public static final int activity_corpus_author_detail=0x7f0d0094;
        public static final int activity_corpus_author_more=0x7f0d0095;
        public static final int activity_corpus_detail=0x7f0d0096;
        public static final int activity_corpus_focus_author=0x7f0d0097;
        public static final int activity_corpus_hot_author=0x7f0d0098;
        public static final int activity_corpus_hots=0x7f0d0099;
        public static final int activity_corpus_latest=0x7f0d009a;
        public static final int activity_corpus_media_player=0x7f0d009b;
        public static final int activity_corpus_search=0x7f0d009c;
        public static final int activity_corpus_sort=0x7f0d009d;
        public static final int activity_coupon_get=0x7f0d009e;
        public static final int activity_coupon_holder=0x7f0d009f;
        public static final int activity_course_classify=0x7f0d00a0;
        public static final int activity_course_classify_nav=0x7f0d00a1;
        public static final int activity_course_detail=0x7f0d00a2;
        public static final int activity_course_details=0x7f0d00a3;
        public static final int activity_cus_reader_font=0x7f0d00a4;
        public static final int activity_custom=0x7f0d00a5;
        public static final int activity_custom_see_term=0x7f0d00a6;
        public static final int activity_custom_subjects=0x7f0d00a7;
        public static final int activity_custom_term=0x7f0d00a8;
        public static final int activity_custom_views=0x7f0d00a9;
        public static final int activity_customer_service=0x7f0d00aa;
        public static final int activity_cutover_search=0x7f0d00ab;
        public static final int activity_declare=0x7f0d00ac;
        public static final int activity_device_manager=0x7f0d00ad;
        public static final int activity_dict_search_base=0x7f0d00ae;
        public static final int activity_dict_webview=0x7f0d00af;
        public static final int activity_dictionary_catalog=0x7f0d00b0;
        public static final int activity_dictionary_catalog_entry_list=0x7f0d00b1;
        public static final int activity_dictionary_classify=0x7f0d00b2;
        public static final int activity_dictionary_classify_list=0x7f0d00b3;
        public static final int activity_dictionary_detail=0x7f0d00b4;
        public static final int activity_dictionary_editor_recommend=0x7f0d00b5;
        public static final int activity_dictionary_entry=0x7f0d00b6;
        public static final int activity_dictionary_entry_list=0x7f0d00b7;
        public static final int activity_dictionary_home=0x7f0d00b8;
        public static final int activity_dictionary_inside_search=0x7f0d00b9;
        public static final int activity_dictionary_search=0x7f0d00ba;
        public static final int activity_dictionary_similar_list=0x7f0d00bb;
        public static final int activity_dictionary_special=0x7f0d00bc;
        public static final int activity_dictionary_special_list=0x7f0d00bd;
        public static final int activity_dictionary_text_detail=0x7f0d00be;
        public static final int activity_dictionary_top_classify=0x7f0d00bf;
        public static final int activity_dictionary_top_classify_condition=0x7f0d00c0;
        public static final int activity_dictionary_type_list=0x7f0d00c1;
        public static final int activity_down_console=0x7f0d00c2;
        public static final int activity_download_manager_mine_layout=0x7f0d00c3;
        public static final int activity_edit_author_auth_info=0x7f0d00c4;
        public static final int activity_edit_interest=0x7f0d00c5;
        public static final int activity_edit_nickname=0x7f0d00c6;
        /**
         * The index skips from 0x00c6 on the line above to 0x00c8 here. Layout values, like view
         * ids, are not a dense range that can be walked by counting.
         */
        public static final int activity_entry_history_search=0x7f0d00c8;
        public static final int activity_find_pwd=0x7f0d00c9;
        public static final int activity_find_pwd_by_email=0x7f0d00ca;
        public static final int activity_find_pwd_by_phone=0x7f0d00cb;
        public static final int activity_find_pwd_by_service=0x7f0d00cc;
        public static final int activity_find_user_name=0x7f0d00cd;
        public static final int activity_general_search_base=0x7f0d00ce;
        public static final int activity_gens_list=0x7f0d00cf;
        public static final int activity_get_invoice=0x7f0d00d0;
        public static final int activity_get_video_cover=0x7f0d00d1;
        public static final int activity_guide=0x7f0d00d2;
        public static final int activity_guide2=0x7f0d00d3;
        public static final int activity_help_center=0x7f0d00d4;
        public static final int activity_home=0x7f0d00d5;
        public static final int activity_home_scholar_recommend=0x7f0d00d6;
        public static final int activity_idea_detail=0x7f0d00d7;
        public static final int activity_image_browser=0x7f0d00d8;
        public static final int activity_image_preview=0x7f0d00d9;
        public static final int activity_incentive_center=0x7f0d00da;
        public static final int activity_incentive_goods_details=0x7f0d00db;
        public static final int activity_incentive_rule=0x7f0d00dc;
        public static final int activity_input_check_info=0x7f0d00dd;
        public static final int activity_input_contrast_words=0x7f0d00de;
        public static final int activity_inspection_records=0x7f0d00df;
        public static final int activity_int_journal_info=0x7f0d00e0;
        public static final int activity_int_node=0x7f0d00e1;
        public static final int activity_integral_exchange=0x7f0d00e2;
        public static final int activity_integral_record=0x7f0d00e3;
        public static final int activity_invoice=0x7f0d00e4;
        public static final int activity_invoice_detail=0x7f0d00e5;
        public static final int activity_invoice_sub_success=0x7f0d00e6;
        public static final int activity_jou_node=0x7f0d00e7;
        public static final int activity_jou_node_catalog=0x7f0d00e8;
        public static final int activity_journal_about=0x7f0d00e9;
        public static final int activity_journal_catalog_holder=0x7f0d00ea;
        public static final int activity_journal_catalog_photo=0x7f0d00eb;
        public static final int activity_journal_channel=0x7f0d00ec;
        public static final int activity_journal_channel_more=0x7f0d00ed;
        public static final int activity_journal_detail_home=0x7f0d00ee;
        public static final int activity_journal_guess_you_like=0x7f0d00ef;
        public static final int activity_journal_hot_recommend=0x7f0d00f0;
        public static final int activity_journal_recommend=0x7f0d00f1;
        public static final int activity_journal_search=0x7f0d00f2;
        public static final int activity_journal_this_week_ranking=0x7f0d00f3;
        public static final int activity_journal_update_remind=0x7f0d00f4;
        public static final int activity_like_journal=0x7f0d00f5;
        public static final int activity_litera_detail_content_item=0x7f0d00f6;
        public static final int activity_local_import_file=0x7f0d00f7;
        public static final int activity_login=0x7f0d00f8;
        public static final int activity_login_bind=0x7f0d00f9;
        public static final int activity_logout_account=0x7f0d00fa;
        public static final int activity_logout_account_alert=0x7f0d00fb;
        /**
         * Another step of two, from 0x00fb to 0x00fd. A value must be looked up by its name, never
         * worked out from its place in the list.
         */
        public static final int activity_media_list=0x7f0d00fd;
        /**
         * Here again the index moves by two, from 0x00fd to 0x00ff. After this the values run one
         * apart through activity_my_notes at 0x0108.
         */
        public static final int activity_micro_audio=0x7f0d00ff;
        public static final int activity_micro_home=0x7f0d0100;
        public static final int activity_micro_search=0x7f0d0101;
        public static final int activity_micro_video_detail=0x7f0d0102;
        public static final int activity_mine_account=0x7f0d0103;
        public static final int activity_modify_phone=0x7f0d0104;
        public static final int activity_modify_pwd=0x7f0d0105;
        public static final int activity_msg_center=0x7f0d0106;
        public static final int activity_msg_recommend=0x7f0d0107;
        public static final int activity_my_notes=0x7f0d0108;
    }
}
