package com.drarorel.client;

/**
 * Holder for integer constants that name layouts, reached as AppResources.layout.<name>. The class
 * is final, so it cannot be subclassed, and it declares no state or behavior of its own. Every
 * value below shares the upper 16 bits 0x7f0d and differs only in the lower 16 bits. Because the
 * top byte is 0x7f, below 0x80, every value stays positive as a Java int. For example,
 * activity_splash is 0x7f0d014f, which is 0x7f0d0000 (2131558400) plus 0x014f (335), giving
 * 2131558735. A sign check or a "greater than zero" guard on one of these values therefore never
 * rejects a real entry.
 */
public final class AppResources {
  public static final class layout {
    /** activity_my_notes_search */
    public final static int activity_my_notes_search = 0x7f0d0109;

    /** activity_new_coupon */
    public final static int activity_new_coupon = 0x7f0d010a;

    /** activity_new_node */
    public final static int activity_new_node = 0x7f0d010b;

    /** activity_new_voucher_alipay */
    public final static int activity_new_voucher_alipay = 0x7f0d010c;

    /** activity_new_voucher_wechat */
    public final static int activity_new_voucher_wechat = 0x7f0d010d;

    /** activity_news_list */
    public final static int activity_news_list = 0x7f0d010e;

    /** activity_newspaper_about */
    public final static int activity_newspaper_about = 0x7f0d010f;

    /** activity_newspaper_catalog_filter */
    public final static int activity_newspaper_catalog_filter = 0x7f0d0110;

    /** activity_newspaper_catalog_holder */
    public final static int activity_newspaper_catalog_holder = 0x7f0d0111;

    /** activity_newspaper_month_filter */
    public final static int activity_newspaper_month_filter = 0x7f0d0112;

    /** activity_note_detail_list */
    public final static int activity_note_detail_list = 0x7f0d0113;

    /** activity_note_share */
    public final static int activity_note_share = 0x7f0d0114;

    /** activity_notice_setting */
    public final static int activity_notice_setting = 0x7f0d0115;

    /** activity_online_answer */
    public final static int activity_online_answer = 0x7f0d0116;

    /** activity_open_cnki_account */
    public final static int activity_open_cnki_account = 0x7f0d0117;

    /** activity_open_cnki_account1 */
    public final static int activity_open_cnki_account1 = 0x7f0d0118;

    /** activity_open_cnki_account2 */
    public final static int activity_open_cnki_account2 = 0x7f0d0119;

    /** activity_open_cnki_account3 */
    public final static int activity_open_cnki_account3 = 0x7f0d011a;

    /** activity_open_cnki_account4 */
    public final static int activity_open_cnki_account4 = 0x7f0d011b;

    /** activity_open_oversea_vip */
    public final static int activity_open_oversea_vip = 0x7f0d011c;

    /** activity_open_sis */
    public final static int activity_open_sis = 0x7f0d011d;

    /** activity_open_sis_result */
    public final static int activity_open_sis_result = 0x7f0d011e;

    /** activity_open_vip */
    public final static int activity_open_vip = 0x7f0d011f;

    /** activity_open_vip_success */
    public final static int activity_open_vip_success = 0x7f0d0120;

    /** activity_org */
    public final static int activity_org = 0x7f0d0121;

    /** activity_org_content */
    public final static int activity_org_content = 0x7f0d0122;

    /** activity_org_relation */
    public final static int activity_org_relation = 0x7f0d0123;

    /** activity_org_subjects */
    public final static int activity_org_subjects = 0x7f0d0124;

    /** activity_oversea_recharge */
    public final static int activity_oversea_recharge = 0x7f0d0125;

    /** activity_oversea_register */
    public final static int activity_oversea_register = 0x7f0d0126;

    /** activity_oversea_register_step_one */
    public final static int activity_oversea_register_step_one = 0x7f0d0127;

    /** activity_oversea_register_step_three */
    public final static int activity_oversea_register_step_three = 0x7f0d0128;

    /** activity_oversea_register_step_two */
    public final static int activity_oversea_register_step_two = 0x7f0d0129;

    /** activity_paper_list_by_name */
    public final static int activity_paper_list_by_name = 0x7f0d012a;

    /** activity_payment_center_promotion */
    public final static int activity_payment_center_promotion = 0x7f0d012b;

    /** activity_phone_register */
    public final static int activity_phone_register = 0x7f0d012c;

    /** activity_pinde_detail */
    public final static int activity_pinde_detail = 0x7f0d012d;

    /** activity_pinde_producer */
    public final static int activity_pinde_producer = 0x7f0d012e;

    /** activity_pinde_publisher */
    public final static int activity_pinde_publisher = 0x7f0d012f;

    /** activity_pinde_read_online */
    public final static int activity_pinde_read_online = 0x7f0d0130;

    /** activity_play_setting */
    public final static int activity_play_setting = 0x7f0d0131;

    /** activity_privacy_setting */
    public final static int activity_privacy_setting = 0x7f0d0132;

    /** activity_professional_book */
    public final static int activity_professional_book = 0x7f0d0133;

    /** activity_promotion_pay_result */
    public final static int activity_promotion_pay_result = 0x7f0d0134;

    /** activity_purchase_journal */
    public final static int activity_purchase_journal = 0x7f0d0135;

    /** activity_qr_code_scanner */
    public final static int activity_qr_code_scanner = 0x7f0d0136;

    /** activity_ranking_list */
    public final static int activity_ranking_list = 0x7f0d0137;

    /** activity_read_record */
    public final static int activity_read_record = 0x7f0d0138;

    /** activity_reader_advert */
    public final static int activity_reader_advert = 0x7f0d0139;

    /** activity_reader_image */
    public final static int activity_reader_image = 0x7f0d013b;

    /** activity_register_container */
    public final static int activity_register_container = 0x7f0d013c;

    /** activity_register_success */
    public final static int activity_register_success = 0x7f0d013d;

    /** activity_related_cnki_account */
    public final static int activity_related_cnki_account = 0x7f0d013e;

    /** activity_report_feedback */
    public final static int activity_report_feedback = 0x7f0d013f;

    /** activity_rss_author */
    public final static int activity_rss_author = 0x7f0d0140;

    /** activity_rss_center */
    public final static int activity_rss_center = 0x7f0d0141;

    /** activity_rss_list */
    public final static int activity_rss_list = 0x7f0d0142;

    /** activity_rss_more_list */
    public final static int activity_rss_more_list = 0x7f0d0143;

    /** activity_rss_search */
    public final static int activity_rss_search = 0x7f0d0144;

    /** activity_search_base */
    public final static int activity_search_base = 0x7f0d0145;

    /** activity_secret_info */
    public final static int activity_secret_info = 0x7f0d0146;

    /** activity_secret_list */
    public final static int activity_secret_list = 0x7f0d0147;

    /** activity_select_check_file */
    public final static int activity_select_check_file = 0x7f0d0148;

    /** activity_select_open_action */
    public final static int activity_select_open_action = 0x7f0d0149;

    /** activity_select_vip_coupon */
    public final static int activity_select_vip_coupon = 0x7f0d014a;

    /** activity_setting */
    public final static int activity_setting = 0x7f0d014b;

    /** activity_setting_avatar */
    public final static int activity_setting_avatar = 0x7f0d014c;

    /** activity_special_detail */
    public final static int activity_special_detail = 0x7f0d014d;

    /** activity_special_detail_how_net */
    public final static int activity_special_detail_how_net = 0x7f0d014e;

    /** activity_splash */
    public final static int activity_splash = 0x7f0d014f;

    /** activity_store_book_detail */
    public final static int activity_store_book_detail = 0x7f0d0150;

    /** activity_student_identify */
    public final static int activity_student_identify = 0x7f0d0151;

    /** activity_sub_details */
    public final static int activity_sub_details = 0x7f0d0152;

    /** activity_system_message_holder */
    public final static int activity_system_message_holder = 0x7f0d0153;

    /** activity_thesis_catalog */
    public final static int activity_thesis_catalog = 0x7f0d0154;

    /** activity_think_catalog */
    public final static int activity_think_catalog = 0x7f0d0155;

    /** activity_think_catalog_holder */
    public final static int activity_think_catalog_holder = 0x7f0d0156;

    /** activity_think_classify */
    public final static int activity_think_classify = 0x7f0d0157;

    /** activity_think_home */
    public final static int activity_think_home = 0x7f0d0158;

    /** activity_think_hot_book */
    public final static int activity_think_hot_book = 0x7f0d0159;

    /** activity_think_new_book */
    public final static int activity_think_new_book = 0x7f0d015a;

    /** activity_think_ranking */
    public final static int activity_think_ranking = 0x7f0d015b;

    /** activity_think_search */
    public final static int activity_think_search = 0x7f0d015c;

    /** activity_think_today_must_read */
    public final static int activity_think_today_must_read = 0x7f0d015d;

    /** activity_tourist */
    public final static int activity_tourist = 0x7f0d015e;

    /** activity_ugc_academic_title */
    public final static int activity_ugc_academic_title = 0x7f0d015f;

    /** activity_ugc_album_add_work */
    public final static int activity_ugc_album_add_work = 0x7f0d0160;

    /** activity_ugc_album_manage */
    public final static int activity_ugc_album_manage = 0x7f0d0161;

    /** activity_ugc_anthology */
    public final static int activity_ugc_anthology = 0x7f0d0162;

    /** activity_ugc_category */
    public final static int activity_ugc_category = 0x7f0d0163;

    /** activity_ugc_center */
    public final static int activity_ugc_center = 0x7f0d0164;

    /** activity_ugc_choose_courseware */
    public final static int activity_ugc_choose_courseware = 0x7f0d0165;

    /** activity_ugc_choose_document */
    public final static int activity_ugc_choose_document = 0x7f0d0166;

    /** activity_ugc_choose_literature */
    public final static int activity_ugc_choose_literature = 0x7f0d0167;

    /** activity_ugc_choose_video */
    public final static int activity_ugc_choose_video = 0x7f0d0168;

    /** activity_ugc_content_manage */
    public final static int activity_ugc_content_manage = 0x7f0d0169;

    /** activity_ugc_contribution_manage */
    public final static int activity_ugc_contribution_manage = 0x7f0d016a;

    /** activity_ugc_courseware */
    public final static int activity_ugc_courseware = 0x7f0d016b;

    /** activity_ugc_courseware_classify */
    public final static int activity_ugc_courseware_classify = 0x7f0d016c;

    /** activity_ugc_courseware_search */
    public final static int activity_ugc_courseware_search = 0x7f0d016d;

    /** activity_ugc_create_album_edit */
    public final static int activity_ugc_create_album_edit = 0x7f0d016e;

    /** activity_ugc_crop_cover */
    public final static int activity_ugc_crop_cover = 0x7f0d016f;

    /** activity_ugc_drafts */
    public final static int activity_ugc_drafts = 0x7f0d0170;

    /** activity_ugc_edit_album_group */
    public final static int activity_ugc_edit_album_group = 0x7f0d0171;

    /** activity_ugc_edit_details */
    public final static int activity_ugc_edit_details = 0x7f0d0172;

    /** activity_ugc_edit_field */
    public final static int activity_ugc_edit_field = 0x7f0d0173;

    /** activity_ugc_edit_info */
    public final static int activity_ugc_edit_info = 0x7f0d0174;

    /** activity_ugc_edit_info_home */
    public final static int activity_ugc_edit_info_home = 0x7f0d0175;

    /** activity_ugc_edit_job_title */
    public final static int activity_ugc_edit_job_title = 0x7f0d0176;

    /** activity_ugc_homepage_bg */
    public final static int activity_ugc_homepage_bg = 0x7f0d0177;

    /** activity_ugc_image_preview */
    public final static int activity_ugc_image_preview = 0x7f0d0178;

    /** activity_ugc_online_writing */
    public final static int activity_ugc_online_writing = 0x7f0d0179;

    /** activity_ugc_personal_homepage */
    public final static int activity_ugc_personal_homepage = 0x7f0d017a;

    /** activity_ugc_plain_details */
    public final static int activity_ugc_plain_details = 0x7f0d017b;

    /** activity_ugc_public_literature */
    public final static int activity_ugc_public_literature = 0x7f0d017c;

    /** activity_ugc_public_plain */
    public final static int activity_ugc_public_plain = 0x7f0d017d;

    /** activity_ugc_publish_document */
    public final static int activity_ugc_publish_document = 0x7f0d017e;

    /** activity_ugc_publish_paper */
    public final static int activity_ugc_publish_paper = 0x7f0d017f;

    /** activity_ugc_publish_video */
    public final static int activity_ugc_publish_video = 0x7f0d0180;

    /** activity_ugc_read_online */
    public final static int activity_ugc_read_online = 0x7f0d0181;

    /** activity_ugc_report */
    public final static int activity_ugc_report = 0x7f0d0182;

    /** activity_ugc_search */
    public final static int activity_ugc_search = 0x7f0d0183;

    /** activity_ugc_select_album */
    public final static int activity_ugc_select_album = 0x7f0d0184;

    /** activity_ugc_video_browsing */
    public final static int activity_ugc_video_browsing = 0x7f0d0185;

    /** activity_ugc_video_detail */
    public final static int activity_ugc_video_detail = 0x7f0d0186;

    /** activity_ugc_video_home */
    public final static int activity_ugc_video_home = 0x7f0d0187;

    /** activity_ugc_video_player_list */
    public final static int activity_ugc_video_player_list = 0x7f0d0188;

    /** activity_ugc_writing_online_edit */
    public final static int activity_ugc_writing_online_edit = 0x7f0d0189;

    /** activity_update_hobby */
    public final static int activity_update_hobby = 0x7f0d018a;

    /** activity_userinfo_download */
    public final static int activity_userinfo_download = 0x7f0d018b;

    /** activity_video_landscape */
    public final static int activity_video_landscape = 0x7f0d018c;

    /** activity_vip_auto_renew_manage */
    public final static int activity_vip_auto_renew_manage = 0x7f0d018d;

    /** activity_vip_cor */
    public final static int activity_vip_cor = 0x7f0d018e;

    /** activity_vip_footprint */
    public final static int activity_vip_footprint = 0x7f0d018f;

    /** activity_vip_identity_confirm */
    public final static int activity_vip_identity_confirm = 0x7f0d0190;

    /** activity_vip_interest */
    public final static int activity_vip_interest = 0x7f0d0191;

    /** activity_vip_interest_contrast */
    public final static int activity_vip_interest_contrast = 0x7f0d0192;

    /** activity_vip_interest_cursor */
    public final static int activity_vip_interest_cursor = 0x7f0d0193;

    /** activity_vip_oepn_record */
    public final static int activity_vip_oepn_record = 0x7f0d0194;

    /** activity_visual_search */
    public final static int activity_visual_search = 0x7f0d0195;

    /** activity_voucher_center */
    public final static int activity_voucher_center = 0x7f0d0196;

    /** activity_voucher_cnkicard */
    public final static int activity_voucher_cnkicard = 0x7f0d0197;

    /** activity_voucher_history */
    public final static int activity_voucher_history = 0x7f0d0198;

    /** activity_voucher_result */
    public final static int activity_voucher_result = 0x7f0d0199;

    /** activity_wechat_entry */
    public final static int activity_wechat_entry = 0x7f0d019a;

    /** activity_week_rank */
    public final static int activity_week_rank = 0x7f0d019b;

    /** activity_wenku_channel */
    public final static int activity_wenku_channel = 0x7f0d019c;

    /** activity_wenku_data_list */
    public final static int activity_wenku_data_list = 0x7f0d019d;

    /** activity_wifi_transfer */
    public final static int activity_wifi_transfer = 0x7f0d019e;

    /** activity_word_visual */
    public final static int activity_word_visual = 0x7f0d019f;

    /** activity_writing_online_category */
    public final static int activity_writing_online_category = 0x7f0d01a0;

    /** adapter_item_of_downloadmanager */
    public final static int adapter_item_of_downloadmanager = 0x7f0d01a1;

    /** album_details_appbar */
    public final static int album_details_appbar = 0x7f0d01ac;

    /** book_cube_match */
    public final static int book_cube_match = 0x7f0d01b5;

    /** bookstore_wait_delivery_cube */
    public final static int bookstore_wait_delivery_cube = 0x7f0d01bd;

    /** box_loading */
    public final static int box_loading = 0x7f0d01be;

    /** catalog_month_gridview_item */
    public final static int catalog_month_gridview_item = 0x7f0d01d5;

    /** catalog_year_listview_item */
    public final static int catalog_year_listview_item = 0x7f0d01d6;

    /** common_layout_grey_loading */
    public final static int common_layout_grey_loading = 0x7f0d01d8;

    /** common_layout_loading */
    public final static int common_layout_loading = 0x7f0d01d9;

    /** common_layout_loading_ai_professional */
    public final static int common_layout_loading_ai_professional = 0x7f0d01da;

    /** common_layout_order_details_loading */
    public final static int common_layout_order_details_loading = 0x7f0d01db;

    /** common_layout_top_loading */
    public final static int common_layout_top_loading = 0x7f0d01dc;

    /** common_reload_inspection_layout */
    public final static int common_reload_inspection_layout = 0x7f0d01dd;

    /** common_reload_layout */
    public final static int common_reload_layout = 0x7f0d01de;

    /** common_reload_top_layout */
    public final static int common_reload_top_layout = 0x7f0d01df;

    /** common_support_device_layout */
    public final static int common_support_device_layout = 0x7f0d01e0;

    /** common_talent_nothing */
    public final static int common_talent_nothing = 0x7f0d01e1;

    /** corpus_search_list_item */
    public final static int corpus_search_list_item = 0x7f0d01f9;

    /** cropimage */
    public final static int cropimage = 0x7f0d01fa;

    /** cube_academic_catalogue */
    public final static int cube_academic_catalogue = 0x7f0d01fb;

    /** cube_academic_feedback */
    public final static int cube_academic_feedback = 0x7f0d01fc;

    /** cube_academic_feedback2 */
    public final static int cube_academic_feedback2 = 0x7f0d01fd;

    /** cube_academic_more */
    public final static int cube_academic_more = 0x7f0d01fe;

    /** cube_academic_open_sis */
    public final static int cube_academic_open_sis = 0x7f0d01ff;

    /** cube_academic_open_sis2 */
    public final static int cube_academic_open_sis2 = 0x7f0d0200;

    /** cube_account_authentication_notice */
    public final static int cube_account_authentication_notice = 0x7f0d0201;

    /** cube_account_submit_success */
    public final static int cube_account_submit_success = 0x7f0d0202;

    /** cube_account_update_notice */
    public final static int cube_account_update_notice = 0x7f0d0203;

    /** cube_active_course */
    public final static int cube_active_course = 0x7f0d0204;

    /** cube_add_interest */
    public final static int cube_add_interest = 0x7f0d0205;

    /** cube_advert */
    public final static int cube_advert = 0x7f0d0206;

    /** cube_affirm_delete_device */
    public final static int cube_affirm_delete_device = 0x7f0d0207;

    /** cube_ai_agreement */
    public final static int cube_ai_agreement = 0x7f0d0208;

    /** cube_ai_card_activate_notice */
    public final static int cube_ai_card_activate_notice = 0x7f0d0209;

    /** cube_ai_card_activate_success */
    public final static int cube_ai_card_activate_success = 0x7f0d020a;

    /** cube_ai_chart */
    public final static int cube_ai_chart = 0x7f0d020b;

    /** cube_ai_check_right */
    public final static int cube_ai_check_right = 0x7f0d020c;

    /** cube_ai_chest */
    public final static int cube_ai_chest = 0x7f0d020d;

    /** cube_ai_chest_item */
    public final static int cube_ai_chest_item = 0x7f0d020e;

    /** cube_ai_confirm_delete */
    public final static int cube_ai_confirm_delete = 0x7f0d020f;

    /** cube_ai_equity_get_success */
    public final static int cube_ai_equity_get_success = 0x7f0d0210;

    /** cube_ai_feed_back */
    public final static int cube_ai_feed_back = 0x7f0d0211;

    /** cube_ai_professional_sumup_add_chapter */
    public final static int cube_ai_professional_sumup_add_chapter = 0x7f0d0212;

    /** cube_ai_professional_sumup_building_notice */
    public final static int cube_ai_professional_sumup_building_notice = 0x7f0d0213;

    /** cube_ai_professional_sumup_delete_notice */
    public final static int cube_ai_professional_sumup_delete_notice = 0x7f0d0214;

    /** cube_ai_professional_sumup_edit_chapter */
    public final static int cube_ai_professional_sumup_edit_chapter = 0x7f0d0215;

    /** cube_ai_professional_sumup_equity */
    public final static int cube_ai_professional_sumup_equity = 0x7f0d0216;

    /** cube_ai_professional_sumup_notice */
    public final static int cube_ai_professional_sumup_notice = 0x7f0d0217;

    /** cube_ai_professional_sumup_pay_card_success */
    public final static int cube_ai_professional_sumup_pay_card_success = 0x7f0d0218;

    /** cube_ai_professional_sumup_pay_loading */
    public final static int cube_ai_professional_sumup_pay_loading = 0x7f0d0219;

    /** cube_ai_professional_sumup_pay_order */
    public final static int cube_ai_professional_sumup_pay_order = 0x7f0d021a;

    /** cube_ai_professional_sumup_save_notice */
    public final static int cube_ai_professional_sumup_save_notice = 0x7f0d021b;

    /** cube_ai_select_article */
    public final static int cube_ai_select_article = 0x7f0d021c;

    /** cube_ai_select_next */
    public final static int cube_ai_select_next = 0x7f0d021d;

    /** cube_ai_select_paper_hint */
    public final static int cube_ai_select_paper_hint = 0x7f0d021e;

    /** cube_ai_select_subject */
    public final static int cube_ai_select_subject = 0x7f0d021f;

    /** cube_ai_single_clever */
    public final static int cube_ai_single_clever = 0x7f0d0220;

    /** cube_ai_single_type */
    public final static int cube_ai_single_type = 0x7f0d0221;

    /** cube_ai_uploaded_article */
    public final static int cube_ai_uploaded_article = 0x7f0d0222;

    /** cube_ai_vip_open */
    public final static int cube_ai_vip_open = 0x7f0d0223;

    /** cube_album_delete */
    public final static int cube_album_delete = 0x7f0d0224;

    /** cube_audio_exec */
    public final static int cube_audio_exec = 0x7f0d0225;

    /** cube_audio_list */
    public final static int cube_audio_list = 0x7f0d0226;

    /** cube_audio_perm */
    public final static int cube_audio_perm = 0x7f0d0227;

    /** cube_audio_time */
    public final static int cube_audio_time = 0x7f0d0228;

    /** cube_audio_wifi */
    public final static int cube_audio_wifi = 0x7f0d0229;

    /** cube_author_auth_agreement */
    public final static int cube_author_auth_agreement = 0x7f0d022a;

    /** cube_author_id_card_type */
    public final static int cube_author_id_card_type = 0x7f0d022b;

    /** cube_author_service_guide */
    public final static int cube_author_service_guide = 0x7f0d022c;

    /** cube_bind_phone */
    public final static int cube_bind_phone = 0x7f0d022d;

    /** cube_book_store_confirm_email */
    public final static int cube_book_store_confirm_email = 0x7f0d022e;

    /** cube_book_store_pay_select */
    public final static int cube_book_store_pay_select = 0x7f0d022f;

    /** cube_book_store_punch_calendar */
    public final static int cube_book_store_punch_calendar = 0x7f0d0230;

    /** cube_books_folder */
    public final static int cube_books_folder = 0x7f0d0231;

    /** cube_bookstore_add_remark */
    public final static int cube_bookstore_add_remark = 0x7f0d0232;

    /** cube_bookstore_cancel_order */
    public final static int cube_bookstore_cancel_order = 0x7f0d0233;

    /** cube_bookstore_common_hint */
    public final static int cube_bookstore_common_hint = 0x7f0d0234;

    /** cube_bookstore_confirm_receipt */
    public final static int cube_bookstore_confirm_receipt = 0x7f0d0235;

    /** cube_bookstore_detail_hint */
    public final static int cube_bookstore_detail_hint = 0x7f0d0236;

    /** cube_bookstore_detail_quick_entry */
    public final static int cube_bookstore_detail_quick_entry = 0x7f0d0237;

    /** cube_bookstore_modify_num */
    public final static int cube_bookstore_modify_num = 0x7f0d0238;

    /** cube_bookstore_notification_photo */
    public final static int cube_bookstore_notification_photo = 0x7f0d0239;

    /** cube_bookstore_order_submit_success */
    public final static int cube_bookstore_order_submit_success = 0x7f0d023a;

    /** cube_bookstore_poster */
    public final static int cube_bookstore_poster = 0x7f0d023b;

    /** cube_bookstore_view_photo */
    public final static int cube_bookstore_view_photo = 0x7f0d023c;

    /** cube_bookstore_welcome */
    public final static int cube_bookstore_welcome = 0x7f0d023d;

    /** cube_cancel_focus_notice */
    public final static int cube_cancel_focus_notice = 0x7f0d023e;

    /** cube_cancel_order_not_support_notice */
    public final static int cube_cancel_order_not_support_notice = 0x7f0d023f;

    /** cube_cancel_order_notice */
    public final static int cube_cancel_order_notice = 0x7f0d0240;

    /** cube_cancel_renew1 */
    public final static int cube_cancel_renew1 = 0x7f0d0241;

    /** cube_cancel_renew2 */
    public final static int cube_cancel_renew2 = 0x7f0d0242;

    /** cube_cancel_renew_success */
    public final static int cube_cancel_renew_success = 0x7f0d0243;

    /** cube_check_aigc_notice */
    public final static int cube_check_aigc_notice = 0x7f0d0244;

    /** cube_check_invoice_notice */
    public final static int cube_check_invoice_notice = 0x7f0d0245;

    /** cube_check_jou */
    public final static int cube_check_jou = 0x7f0d0246;

    /** cube_check_select_paper */
    public final static int cube_check_select_paper = 0x7f0d0247;

    /** cube_check_user_agreement */
    public final static int cube_check_user_agreement = 0x7f0d0248;

    /** cube_check_vip_bind_mobile */
    public final static int cube_check_vip_bind_mobile = 0x7f0d0249;

    /** cube_clear_cache */
    public final static int cube_clear_cache = 0x7f0d024a;

    /** cube_common_hint2 */
    public final static int cube_common_hint2 = 0x7f0d024b;

    /** cube_common_hint3 */
    public final static int cube_common_hint3 = 0x7f0d024c;

    /** cube_common_hint4 */
    public final static int cube_common_hint4 = 0x7f0d024d;

    /** cube_common_notice */
    public final static int cube_common_notice = 0x7f0d024e;

    /** cube_confirm */
    public final static int cube_confirm = 0x7f0d024f;

    /** cube_confirm_cnki_account */
    public final static int cube_confirm_cnki_account = 0x7f0d0250;

    /** cube_confirm_literature */
    public final static int cube_confirm_literature = 0x7f0d0251;

    /** cube_confirm_literature_notice */
    public final static int cube_confirm_literature_notice = 0x7f0d0252;

    /** cube_confirm_notice */
    public final static int cube_confirm_notice = 0x7f0d0253;

    /** cube_confirm_open_oversea_vip */
    public final static int cube_confirm_open_oversea_vip = 0x7f0d0254;

    /** cube_confirm_open_vip */
    public final static int cube_confirm_open_vip = 0x7f0d0255;

    /** cube_create_album_group */
    public final static int cube_create_album_group = 0x7f0d0256;

    /** cube_delete_album_group */
    public final static int cube_delete_album_group = 0x7f0d0257;

    /** cube_delete_good_notice */
    public final static int cube_delete_good_notice = 0x7f0d0258;

    /** cube_devices_full_tips */
    public final static int cube_devices_full_tips = 0x7f0d0259;

    /** cube_domestic_journal */
    public final static int cube_domestic_journal = 0x7f0d025a;

    /** cube_download_person_info */
    public final static int cube_download_person_info = 0x7f0d025b;

    /** cube_edit_ai_note */
    public final static int cube_edit_ai_note = 0x7f0d025c;

    /** cube_edit_note */
    public final static int cube_edit_note = 0x7f0d025d;

    /** cube_edit_subscribe */
    public final static int cube_edit_subscribe = 0x7f0d025e;

    /** cube_folder_content */
    public final static int cube_folder_content = 0x7f0d025f;

    /** cube_fre_article */
    public final static int cube_fre_article = 0x7f0d0260;

    /** cube_fund */
    public final static int cube_fund = 0x7f0d0261;

    /** cube_gens_notice */
    public final static int cube_gens_notice = 0x7f0d0262;

    /** cube_get_down_url */
    public final static int cube_get_down_url = 0x7f0d0263;

    /** cube_get_invoice */
    public final static int cube_get_invoice = 0x7f0d0264;

    /** cube_get_links */
    public final static int cube_get_links = 0x7f0d0265;

    /** cube_guide */
    public final static int cube_guide = 0x7f0d0266;

    /** cube_incentive_finish_notice */
    public final static int cube_incentive_finish_notice = 0x7f0d0267;

    /** cube_incentive_new_notice */
    public final static int cube_incentive_new_notice = 0x7f0d0268;

    /** cube_incentive_register_notice */
    public final static int cube_incentive_register_notice = 0x7f0d0269;

    /** cube_incentive_sign_notice */
    public final static int cube_incentive_sign_notice = 0x7f0d026a;

    /** cube_inter_journal */
    public final static int cube_inter_journal = 0x7f0d026b;

    /** cube_interface_author */
    public final static int cube_interface_author = 0x7f0d026c;

    /** cube_ip_no_relation_org */
    public final static int cube_ip_no_relation_org = 0x7f0d026d;

    /** cube_is_voided */
    public final static int cube_is_voided = 0x7f0d026e;

    /** cube_is_voided_again */
    public final static int cube_is_voided_again = 0x7f0d026f;

    /** cube_law_hint */
    public final static int cube_law_hint = 0x7f0d0270;

    /** cube_like_toast */
    public final static int cube_like_toast = 0x7f0d0271;

    /** cube_loading */
    public final static int cube_loading = 0x7f0d0272;

    /** cube_logout_agreement */
    public final static int cube_logout_agreement = 0x7f0d0273;

    /** cube_logout_confirm */
    public final static int cube_logout_confirm = 0x7f0d0274;

    /** cube_meeting */
    public final static int cube_meeting = 0x7f0d0275;

    /** cube_micro_audio_time */
    public final static int cube_micro_audio_time = 0x7f0d0276;

    /** cube_micro_play_list */
    public final static int cube_micro_play_list = 0x7f0d0277;

    /** cube_msg_read */
    public final static int cube_msg_read = 0x7f0d0278;

    /** cube_my_interest */
    public final static int cube_my_interest = 0x7f0d0279;

    /** cube_new_folder */
    public final static int cube_new_folder = 0x7f0d027a;

    /** cube_node_more */
    public final static int cube_node_more = 0x7f0d027b;

    /** cube_node_quote */
    public final static int cube_node_quote = 0x7f0d027c;

    /** cube_note_delete */
    public final static int cube_note_delete = 0x7f0d027d;

    /** cube_open_vip */
    public final static int cube_open_vip = 0x7f0d027e;

    /** cube_open_vip_notice */
    public final static int cube_open_vip_notice = 0x7f0d027f;

    /** cube_open_vip_success */
    public final static int cube_open_vip_success = 0x7f0d0280;

    /** cube_opt_period */
    public final static int cube_opt_period = 0x7f0d0281;

    /** cube_org_disassociate */
    public final static int cube_org_disassociate = 0x7f0d0282;

    /** cube_org_ip_check_notice */
    public final static int cube_org_ip_check_notice = 0x7f0d0283;

    /** cube_org_relation */
    public final static int cube_org_relation = 0x7f0d0284;

    /** cube_org_relation_notice */
    public final static int cube_org_relation_notice = 0x7f0d0285;

    /** cube_organization */
    public final static int cube_organization = 0x7f0d0286;

    /** cube_oversea_register */
    public final static int cube_oversea_register = 0x7f0d0287;

    /** cube_oversea_roam_notice */
    public final static int cube_oversea_roam_notice = 0x7f0d0288;

    /** cube_paper_authors */
    public final static int cube_paper_authors = 0x7f0d0289;

    /** cube_pay_article */
    public final static int cube_pay_article = 0x7f0d028a;

    /** cube_pay_article_mode */
    public final static int cube_pay_article_mode = 0x7f0d028b;

    /** cube_pay_audio */
    public final static int cube_pay_audio = 0x7f0d028c;

    /** cube_pay_corpus */
    public final static int cube_pay_corpus = 0x7f0d028d;

    /** cube_pay_course */
    public final static int cube_pay_course = 0x7f0d028e;

    /** cube_pay_dic */
    public final static int cube_pay_dic = 0x7f0d028f;

    /** cube_pay_error */
    public final static int cube_pay_error = 0x7f0d0290;

    /** cube_pay_login */
    public final static int cube_pay_login = 0x7f0d0291;

    /** cube_pay_micro */
    public final static int cube_pay_micro = 0x7f0d0292;

    /** cube_pay_order */
    public final static int cube_pay_order = 0x7f0d0293;

    /** cube_pay_pinde */
    public final static int cube_pay_pinde = 0x7f0d0294;

    /** cube_pay_success_ugc */
    public final static int cube_pay_success_ugc = 0x7f0d0295;

    /** cube_pay_ugc */
    public final static int cube_pay_ugc = 0x7f0d0296;

    /** cube_permission */
    public final static int cube_permission = 0x7f0d0297;

    /** cube_permit */
    public final static int cube_permit = 0x7f0d0298;

    /** cube_personal_homepage */
    public final static int cube_personal_homepage = 0x7f0d0299;

    /** cube_pinde_online_read_catalog */
    public final static int cube_pinde_online_read_catalog = 0x7f0d029a;

    /** cube_pinde_online_setting */
    public final static int cube_pinde_online_setting = 0x7f0d029b;

    /** cube_pot_ads */
    public final static int cube_pot_ads = 0x7f0d029c;

    /** cube_privacy */
    public final static int cube_privacy = 0x7f0d029d;

    /** cube_privacy_notice */
    public final static int cube_privacy_notice = 0x7f0d029e;

    /** cube_privacy_undo */
    public final static int cube_privacy_undo = 0x7f0d029f;

    /** cube_privacy_update_notice */
    public final static int cube_privacy_update_notice = 0x7f0d02a0;

    /** cube_prompt_pay_select */
    public final static int cube_prompt_pay_select = 0x7f0d02a1;

    /** cube_reader_idea */
    public final static int cube_reader_idea = 0x7f0d02a2;

    /** cube_reader_image */
    public final static int cube_reader_image = 0x7f0d02a3;

    /** cube_reader_more */
    public final static int cube_reader_more = 0x7f0d02a4;

    /** cube_reader_visitor */
    public final static int cube_reader_visitor = 0x7f0d02a5;

    /** cube_rec_article */
    public final static int cube_rec_article = 0x7f0d02a6;

    /** cube_rec_audio */
    public final static int cube_rec_audio = 0x7f0d02a7;

    /** cube_rec_course */
    public final static int cube_rec_course = 0x7f0d02a8;

    /** cube_rec_dic */
    public final static int cube_rec_dic = 0x7f0d02a9;

    /** cube_rec_micro */
    public final static int cube_rec_micro = 0x7f0d02aa;

    /** cube_rec_ugc */
    public final static int cube_rec_ugc = 0x7f0d02ab;

    /** cube_recharge */
    public final static int cube_recharge = 0x7f0d02ac;

    /** cube_recharge_pay_select */
    public final static int cube_recharge_pay_select = 0x7f0d02ad;

    /** cube_register */
    public final static int cube_register = 0x7f0d02ae;

    /** cube_remit_process */
    public final static int cube_remit_process = 0x7f0d02af;

    /** cube_remittance_process */
    public final static int cube_remittance_process = 0x7f0d02b0;

    /** cube_rename_album_group */
    public final static int cube_rename_album_group = 0x7f0d02b1;

    /** cube_renew_get_award */
    public final static int cube_renew_get_award = 0x7f0d02b2;

    /** cube_sample_report */
    public final static int cube_sample_report = 0x7f0d02b3;

    /** cube_save_draft_tips */
    public final static int cube_save_draft_tips = 0x7f0d02b4;

    /** cube_scholar */
    public final static int cube_scholar = 0x7f0d02b5;

    /** cube_scholar_recommend */
    public final static int cube_scholar_recommend = 0x7f0d02b6;

    /** cube_select_wx_doc_notice */
    public final static int cube_select_wx_doc_notice = 0x7f0d02b7;

    /** cube_student_identify */
    public final static int cube_student_identify = 0x7f0d02b8;

    /** cube_sub_discount */
    public final static int cube_sub_discount = 0x7f0d02b9;

    /** cube_subscription_cancel */
    public final static int cube_subscription_cancel = 0x7f0d02ba;

    /** cube_subscription_success */
    public final static int cube_subscription_success = 0x7f0d02bb;

    /** cube_suc_period */
    public final static int cube_suc_period = 0x7f0d02bc;

    /** cube_tourist_notice */
    public final static int cube_tourist_notice = 0x7f0d02bd;

    /** cube_trunk */
    public final static int cube_trunk = 0x7f0d02be;

    /** cube_ugc */
    public final static int cube_ugc = 0x7f0d02bf;

    /** cube_ugc_article_preview */
    public final static int cube_ugc_article_preview = 0x7f0d02c0;

    /** cube_ugc_cnki_account_type */
    public final static int cube_ugc_cnki_account_type = 0x7f0d02c1;

    /** cube_ugc_cnki_order_type */
    public final static int cube_ugc_cnki_order_type = 0x7f0d02c2;

    /** cube_ugc_comment1 */
    public final static int cube_ugc_comment1 = 0x7f0d02c3;

    /** cube_ugc_comment_top */
    public final static int cube_ugc_comment_top = 0x7f0d02c4;

    /** cube_ugc_content_manage_confirm */
    public final static int cube_ugc_content_manage_confirm = 0x7f0d02c5;

    /** cube_ugc_content_manage_modify_price */
    public final static int cube_ugc_content_manage_modify_price = 0x7f0d02c6;

    /** cube_ugc_content_manage_operation */
    public final static int cube_ugc_content_manage_operation = 0x7f0d02c7;

    /** cube_ugc_content_manage_order_type */
    public final static int cube_ugc_content_manage_order_type = 0x7f0d02c8;

    /** cube_ugc_content_manage_view_comments */
    public final static int cube_ugc_content_manage_view_comments = 0x7f0d02c9;

    /** cube_ugc_state */
    public final static int cube_ugc_state = 0x7f0d02ca;

    /** cube_ugc_submit_success */
    public final static int cube_ugc_submit_success = 0x7f0d02cb;

    /** cube_ugc_sure */
    public final static int cube_ugc_sure = 0x7f0d02cc;

    /** cube_ugc_works_submit_success */
    public final static int cube_ugc_works_submit_success = 0x7f0d02cd;

    /** cube_update_taste */
    public final static int cube_update_taste = 0x7f0d02ce;

    /** cube_use_coupon_code */
    public final static int cube_use_coupon_code = 0x7f0d02cf;

    /** cube_vip_bind_mobile */
    public final static int cube_vip_bind_mobile = 0x7f0d02d0;

    /** cube_vip_coupon_retain */
    public final static int cube_vip_coupon_retain = 0x7f0d02d1;

    /** cube_vip_pay_order */
    public final static int cube_vip_pay_order = 0x7f0d02d2;

    /** cube_vip_pay_retain */
    public final static int cube_vip_pay_retain = 0x7f0d02d3;

    /** cube_vip_pay_select */
    public final static int cube_vip_pay_select = 0x7f0d02d4;

    /** cube_vip_receive_coupon */
    public final static int cube_vip_receive_coupon = 0x7f0d02d5;

    /** cube_vip_renew_notice */
    public final static int cube_vip_renew_notice = 0x7f0d02d6;

    /** cube_voided_hint */
    public final static int cube_voided_hint = 0x7f0d02d7;

    /** cube_words */
    public final static int cube_words = 0x7f0d02d8;

    /** cursor_aigc_inspection_records */
    public final static int cursor_aigc_inspection_records = 0x7f0d02d9;

    /** cursor_author_selector */
    public final static int cursor_author_selector = 0x7f0d02da;

    /** cursor_bookstore_home */
    public final static int cursor_bookstore_home = 0x7f0d02db;

    /** cursor_home_focus */
    public final static int cursor_home_focus = 0x7f0d02dc;

    /** cursor_inspection_records */
    public final static int cursor_inspection_records = 0x7f0d02dd;

    /** cursor_item_pmi_1400 */
    public final static int cursor_item_pmi_1400 = 0x7f0d02de;

    /** custom_bookstore_classify_tab */
    public final static int custom_bookstore_classify_tab = 0x7f0d02df;

    /** custom_cursor_aca_bzgz */
    public final static int custom_cursor_aca_bzgz = 0x7f0d02e0;

    /** custom_cursor_aca_three_subject */
    public final static int custom_cursor_aca_three_subject = 0x7f0d02e1;

    /** custom_cursor_classify_text */
    public final static int custom_cursor_classify_text = 0x7f0d02e2;

    /** custom_cursor_ugc_add_work */
    public final static int custom_cursor_ugc_add_work = 0x7f0d02e3;

    /** custom_cursor_ugc_personal_homepage */
    public final static int custom_cursor_ugc_personal_homepage = 0x7f0d02e4;

    /** custom_cursor_wenku_content_manage */
    public final static int custom_cursor_wenku_content_manage = 0x7f0d02e5;

    /** custom_cursor_wenku_home_top */
    public final static int custom_cursor_wenku_home_top = 0x7f0d02e6;

    /** custom_cursor_wenku_home_top2 */
    public final static int custom_cursor_wenku_home_top2 = 0x7f0d02e7;

    /** custom_dialog */
    public final static int custom_dialog = 0x7f0d02e8;

    /** custom_filter_view */
    public final static int custom_filter_view = 0x7f0d02e9;

    /** custom_open_ai_vip_left_text */
    public final static int custom_open_ai_vip_left_text = 0x7f0d02ea;

    /** custom_open_ai_vip_middle_text */
    public final static int custom_open_ai_vip_middle_text = 0x7f0d02eb;

  }
}
