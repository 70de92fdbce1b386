package com.drarorel.client;

/**
 * Holds only int constants under nested classes. Every field is static final and set from a
 * literal, so each is a compile-time constant. Java copies such values into any class that reads
 * them when that class is compiled. If a value here changes, every class that uses it must be
 * recompiled, or it will keep the old number.
 */
public final class AppResources {

    /**
     * Maps each view name to a fixed int. Each name is spelled exactly as shown, including odd
     * spellings such as btn_code_phone_retister and browser_filt_item_layout. Renaming a field
     * changes every reference to it, but leaves the number unchanged.
     */
    public static final class id {
		/** bottom_animator */
		public static final int bottom_animator = 2131364273;
		/** bottom_bar */
		public static final int bottom_bar = 2131364274;
		/** bottom_bar_holder */
		public static final int bottom_bar_holder = 2131364275;
		/** bottom_bar_sale */
		public static final int bottom_bar_sale = 2131364276;
		/** bottom_bar_vip_open_holder */
		public static final int bottom_bar_vip_open_holder = 2131364277;
		/** bottom_bar_vip_open_origin_price */
		public static final int bottom_bar_vip_open_origin_price = 2131364278;
		/** bottom_bar_vip_price_buy */
		public static final int bottom_bar_vip_price_buy = 2131364279;
		/** bottom_cancel_collection_btn */
		public static final int bottom_cancel_collection_btn = 2131364280;
		/** bottom_cancel_focus_btn */
		public static final int bottom_cancel_focus_btn = 2131364281;
		/** bottom_cart */
		public static final int bottom_cart = 2131364282;
		/** bottom_center */
		public static final int bottom_center = 2131364283;
		/** bottom_check_all_cb */
		public static final int bottom_check_all_cb = 2131364284;
		/** bottom_check_select_num */
		public static final int bottom_check_select_num = 2131364285;
		/** bottom_collect */
		public static final int bottom_collect = 2131364286;
		/** bottom_control_bar */
		public static final int bottom_control_bar = 2131364287;
		/** bottom_divider */
		public static final int bottom_divider = 2131364288;
		/** bottom_end */
		public static final int bottom_end = 2131364289;
		/** bottom_holder */
		public static final int bottom_holder = 2131364290;
		/** bottom_layout */
		public static final int bottom_layout = 2131364291;
		/** bottom_line */
		public static final int bottom_line = 2131364292;
		/** bottom_menu */
		public static final int bottom_menu = 2131364293;
		/** bottom_order_price */
		public static final int bottom_order_price = 2131364294;
		/** bottom_order_price_symbol */
		public static final int bottom_order_price_symbol = 2131364295;
		/** bottom_original_price */
		public static final int bottom_original_price = 2131364296;
		/** bottom_page_number */
		public static final int bottom_page_number = 2131364297;
		/** bottom_sheet_close */
		public static final int bottom_sheet_close = 2131364299;
		/** bottom_sheet_comment_num */
		public static final int bottom_sheet_comment_num = 2131364300;
		/** bottom_start */
		public static final int bottom_start = 2131364301;
		/** box */
		public static final int box = 2131364308;
		/** box_chart_exec_send */
		public static final int box_chart_exec_send = 2131364309;
		/** box_chart_file_name */
		public static final int box_chart_file_name = 2131364310;
		/** box_chart_undo_send */
		public static final int box_chart_undo_send = 2131364311;
		/** box_loading_hint */
		public static final int box_loading_hint = 2131364312;
		/** brief */
		public static final int brief = 2131364313;
		/** brief_holder */
		public static final int brief_holder = 2131364314;
		/** brief_icon */
		public static final int brief_icon = 2131364315;
		/** brief_num */
		public static final int brief_num = 2131364316;
		/** browse_history_back */
		public static final int browse_history_back = 2131364317;
		/** browse_history_content */
		public static final int browse_history_content = 2131364318;
		/** browse_history_switcher */
		public static final int browse_history_switcher = 2131364319;
		/** browse_history_title */
		public static final int browse_history_title = 2131364320;
		/** browser_filt_item_layout */
		public static final int browser_filt_item_layout = 2131364321;
		/** bsc_0100_arrow */
		public static final int bsc_0100_arrow = 2131364322;
		/** bsc_0100_go_gather_orders */
		public static final int bsc_0100_go_gather_orders = 2131364323;
		/** bsc_0100_list */
		public static final int bsc_0100_list = 2131364324;
		/** bsc_0100_select_switcher */
		public static final int bsc_0100_select_switcher = 2131364325;
		/** bsc_0100_shipping_desc */
		public static final int bsc_0100_shipping_desc = 2131364326;
		/** bsc_0100_shipping_holder */
		public static final int bsc_0100_shipping_holder = 2131364327;
		/** bsc_0100_title */
		public static final int bsc_0100_title = 2131364328;
		/** bsc_0100_title_holder */
		public static final int bsc_0100_title_holder = 2131364329;
		/** bsc_0100_top_holder */
		public static final int bsc_0100_top_holder = 2131364330;
		/** bsc_0101_add */
		public static final int bsc_0101_add = 2131364331;
		/** bsc_0101_cover */
		public static final int bsc_0101_cover = 2131364332;
		/** bsc_0101_cover_holder */
		public static final int bsc_0101_cover_holder = 2131364333;
		/** bsc_0101_delete */
		public static final int bsc_0101_delete = 2131364334;
		/** bsc_0101_mask */
		public static final int bsc_0101_mask = 2131364335;
		/** bsc_0101_num */
		public static final int bsc_0101_num = 2131364336;
		/** bsc_0101_num_holder */
		public static final int bsc_0101_num_holder = 2131364337;
		/** bsc_0101_original_price */
		public static final int bsc_0101_original_price = 2131364338;
		/** bsc_0101_out_of_stock */
		public static final int bsc_0101_out_of_stock = 2131364339;
		/** bsc_0101_price */
		public static final int bsc_0101_price = 2131364340;
		/** bsc_0101_price_tip */
		public static final int bsc_0101_price_tip = 2131364341;
		/** bsc_0101_select_switcher */
		public static final int bsc_0101_select_switcher = 2131364342;
		/** bsc_0101_similar */
		public static final int bsc_0101_similar = 2131364343;
		/** bsc_0101_subtract */
		public static final int bsc_0101_subtract = 2131364344;
		/** bsc_0101_title */
		public static final int bsc_0101_title = 2131364345;
		/** bsc_0300_add_to_card */
		public static final int bsc_0300_add_to_card = 2131364346;
		/** bsc_0300_bottom_holder */
		public static final int bsc_0300_bottom_holder = 2131364347;
		/** bsc_0300_cover */
		public static final int bsc_0300_cover = 2131364348;
		/** bsc_0300_price */
		public static final int bsc_0300_price = 2131364349;
		/** bsc_0300_price_tips */
		public static final int bsc_0300_price_tips = 2131364350;
		/** bsc_0300_publisher */
		public static final int bsc_0300_publisher = 2131364351;
		/** bsc_0300_title */
		public static final int bsc_0300_title = 2131364352;
		/** bsc_0400_location */
		public static final int bsc_0400_location = 2131364353;
		/** bsc_0400_name */
		public static final int bsc_0400_name = 2131364354;
		/** bsc_0400_phone */
		public static final int bsc_0400_phone = 2131364355;
		/** bsc_0500_bookstore */
		public static final int bsc_0500_bookstore = 2131364356;
		/** bsc_0500_delivery_method */
		public static final int bsc_0500_delivery_method = 2131364357;
		/** bsc_0500_line */
		public static final int bsc_0500_line = 2131364358;
		/** bsc_0500_list */
		public static final int bsc_0500_list = 2131364359;
		/** bsc_0500_order_num */
		public static final int bsc_0500_order_num = 2131364360;
		/** bsc_0500_order_num_copy */
		public static final int bsc_0500_order_num_copy = 2131364361;
		/** bsc_0500_order_time */
		public static final int bsc_0500_order_time = 2131364362;
		/** bsc_0500_payment_method */
		public static final int bsc_0500_payment_method = 2131364363;
		/** bsc_0500_payment_method_holder */
		public static final int bsc_0500_payment_method_holder = 2131364364;
		/** bsc_0500_payment_time */
		public static final int bsc_0500_payment_time = 2131364365;
		/** bsc_0500_payment_time_holder */
		public static final int bsc_0500_payment_time_holder = 2131364366;
		/** bsc_0500_total_postage */
		public static final int bsc_0500_total_postage = 2131364367;
		/** bsc_0500_total_price */
		public static final int bsc_0500_total_price = 2131364368;
		/** bsc_0500_total_price_desc */
		public static final int bsc_0500_total_price_desc = 2131364369;
		/** bsc_0501_cover */
		public static final int bsc_0501_cover = 2131364370;
		/** bsc_0501_cover_holder */
		public static final int bsc_0501_cover_holder = 2131364371;
		/** bsc_0501_num */
		public static final int bsc_0501_num = 2131364372;
		/** bsc_0501_price */
		public static final int bsc_0501_price = 2131364373;
		/** bsc_0501_price_tips */
		public static final int bsc_0501_price_tips = 2131364374;
		/** bsc_0501_title */
		public static final int bsc_0501_title = 2131364375;
		/** bsc_0600_order_arrow */
		public static final int bsc_0600_order_arrow = 2131364376;
		/** bsc_0600_order_desc */
		public static final int bsc_0600_order_desc = 2131364377;
		/** bsc_0600_order_line */
		public static final int bsc_0600_order_line = 2131364378;
		/** bsc_0600_order_location */
		public static final int bsc_0600_order_location = 2131364379;
		/** bsc_0600_order_personal_name */
		public static final int bsc_0600_order_personal_name = 2131364380;
		/** bsc_0600_order_personal_phone */
		public static final int bsc_0600_order_personal_phone = 2131364381;
		/** bsc_0600_order_point */
		public static final int bsc_0600_order_point = 2131364382;
		/** bsc_0600_order_status */
		public static final int bsc_0600_order_status = 2131364383;
		/** bsc_0600_order_status_icon */
		public static final int bsc_0600_order_status_icon = 2131364384;
		/** bsc_0700_order_desc */
		public static final int bsc_0700_order_desc = 2131364385;
		/** bsc_0700_order_status */
		public static final int bsc_0700_order_status = 2131364386;
		/** bsc_0700_order_status_icon */
		public static final int bsc_0700_order_status_icon = 2131364387;
		/** bsc_0800_desc */
		public static final int bsc_0800_desc = 2131364388;
		/** bsc_0900_list */
		public static final int bsc_0900_list = 2131364389;
		/** bsc_0901_cover_01 */
		public static final int bsc_0901_cover_01 = 2131364390;
		/** bsc_0901_cover_02 */
		public static final int bsc_0901_cover_02 = 2131364391;
		/** bsc_0901_cover_03 */
		public static final int bsc_0901_cover_03 = 2131364392;
		/** bsc_0901_holder */
		public static final int bsc_0901_holder = 2131364393;
		/** bsc_0901_title */
		public static final int bsc_0901_title = 2131364394;
		/** bsc_0901_total_num */
		public static final int bsc_0901_total_num = 2131364395;
		/** bsc_1000_bookstore */
		public static final int bsc_1000_bookstore = 2131364396;
		/** bsc_1000_line */
		public static final int bsc_1000_line = 2131364397;
		/** bsc_1000_list */
		public static final int bsc_1000_list = 2131364398;
		/** bsc_1000_question_mark */
		public static final int bsc_1000_question_mark = 2131364399;
		/** bsc_1000_remark */
		public static final int bsc_1000_remark = 2131364400;
		/** bsc_1001_cover */
		public static final int bsc_1001_cover = 2131364401;
		/** bsc_1001_cover_holder */
		public static final int bsc_1001_cover_holder = 2131364402;
		/** bsc_1001_mask */
		public static final int bsc_1001_mask = 2131364403;
		/** bsc_1001_num */
		public static final int bsc_1001_num = 2131364404;
		/** bsc_1001_original_price */
		public static final int bsc_1001_original_price = 2131364405;
		/** bsc_1001_out_of_stock */
		public static final int bsc_1001_out_of_stock = 2131364406;
		/** bsc_1001_price */
		public static final int bsc_1001_price = 2131364407;
		/** bsc_1001_price_holder */
		public static final int bsc_1001_price_holder = 2131364408;
		/** bsc_1001_price_tips */
		public static final int bsc_1001_price_tips = 2131364409;
		/** bsc_1001_return */
		public static final int bsc_1001_return = 2131364410;
		/** bsc_1001_title */
		public static final int bsc_1001_title = 2131364411;
		/** bsc_1100_arrow */
		public static final int bsc_1100_arrow = 2131364412;
		/** bsc_1100_layout */
		public static final int bsc_1100_layout = 2131364413;
		/** bsc_1100_list */
		public static final int bsc_1100_list = 2131364414;
		/** bsc_1100_name */
		public static final int bsc_1100_name = 2131364415;
		/** bsc_1101_title */
		public static final int bsc_1101_title = 2131364416;
		/** bsc_1102_title */
		public static final int bsc_1102_title = 2131364417;
		/** bsc_1200_go_home */
		public static final int bsc_1200_go_home = 2131364418;
		/** bsc_1300_copy */
		public static final int bsc_1300_copy = 2131364419;
		/** bsc_1300_current_select */
		public static final int bsc_1300_current_select = 2131364420;
		/** bsc_1300_delete */
		public static final int bsc_1300_delete = 2131364421;
		/** bsc_1300_details */
		public static final int bsc_1300_details = 2131364422;
		/** bsc_1300_holder */
		public static final int bsc_1300_holder = 2131364423;
		/** bsc_1300_is_default */
		public static final int bsc_1300_is_default = 2131364424;
		/** bsc_1300_modify */
		public static final int bsc_1300_modify = 2131364425;
		/** bsc_1300_name */
		public static final int bsc_1300_name = 2131364426;
		/** bsc_1300_phone */
		public static final int bsc_1300_phone = 2131364427;
		/** bsc_1300_set_default */
		public static final int bsc_1300_set_default = 2131364428;
		/** bsc_1300_top_holder */
		public static final int bsc_1300_top_holder = 2131364429;
		/** bsc_1400_copy */
		public static final int bsc_1400_copy = 2131364430;
		/** bsc_1400_express */
		public static final int bsc_1400_express = 2131364431;
		/** bsc_1400_list */
		public static final int bsc_1400_list = 2131364432;
		/** bsc_1400_view_more */
		public static final int bsc_1400_view_more = 2131364433;
		/** bsc_1401_desc */
		public static final int bsc_1401_desc = 2131364434;
		/** bsc_1401_line */
		public static final int bsc_1401_line = 2131364435;
		/** bsc_1401_point */
		public static final int bsc_1401_point = 2131364436;
		/** bsc_1401_status */
		public static final int bsc_1401_status = 2131364437;
		/** bsc_1401_time */
		public static final int bsc_1401_time = 2131364438;
		/** bsc_1500_bookstore */
		public static final int bsc_1500_bookstore = 2131364439;
		/** bsc_1500_list */
		public static final int bsc_1500_list = 2131364440;
		/** bsc_1501_cover */
		public static final int bsc_1501_cover = 2131364441;
		/** bsc_1501_num */
		public static final int bsc_1501_num = 2131364442;
		/** bsc_1501_title */
		public static final int bsc_1501_title = 2131364443;
		/** bsc_1600_bookstore */
		public static final int bsc_1600_bookstore = 2131364444;
		/** bsc_1600_list */
		public static final int bsc_1600_list = 2131364445;
		/** bsc_1700_b2b_transfer_amount */
		public static final int bsc_1700_b2b_transfer_amount = 2131364446;
		/** bsc_1700_check_the_remittance_process */
		public static final int bsc_1700_check_the_remittance_process = 2131364447;
		/** bsc_1700_copy_remittance_information */
		public static final int bsc_1700_copy_remittance_information = 2131364448;
		/** bsd_0100_add */
		public static final int bsd_0100_add = 2131364449;
		/** bsd_0100_content */
		public static final int bsd_0100_content = 2131364450;
		/** bsd_0100_cover */
		public static final int bsd_0100_cover = 2131364451;
		/** bsd_0100_desc */
		public static final int bsd_0100_desc = 2131364452;
		/** bsd_0100_price */
		public static final int bsd_0100_price = 2131364453;
		/** bsd_0100_rmb */
		public static final int bsd_0100_rmb = 2131364454;
		/** bsd_0100_title */
		public static final int bsd_0100_title = 2131364455;
		/** bsd_0200_book */
		public static final int bsd_0200_book = 2131364456;
		/** bsd_0200_book_cardview */
		public static final int bsd_0200_book_cardview = 2131364457;
		/** bsd_0200_book_cover */
		public static final int bsd_0200_book_cover = 2131364458;
		/** bsd_0200_book_desc */
		public static final int bsd_0200_book_desc = 2131364459;
		/** bsd_0200_books */
		public static final int bsd_0200_books = 2131364460;
		/** bsd_0200_icon */
		public static final int bsd_0200_icon = 2131364461;
		/** bsd_0200_name */
		public static final int bsd_0200_name = 2131364462;
		/** bsd_0200_order_content */
		public static final int bsd_0200_order_content = 2131364463;
		/** bsd_0200_price */
		public static final int bsd_0200_price = 2131364464;
		/** bsd_0200_state_hint_pending_pay */
		public static final int bsd_0200_state_hint_pending_pay = 2131364465;
		/** bsd_0201_cover */
		public static final int bsd_0201_cover = 2131364466;
		/** bsi_0100_delete */
		public static final int bsi_0100_delete = 2131364467;
		/** bsi_0100_edit */
		public static final int bsi_0100_edit = 2131364468;
		/** bsi_0100_name */
		public static final int bsi_0100_name = 2131364469;
		/** bsi_0100_number */
		public static final int bsi_0100_number = 2131364470;
		/** bsi_0100_root */
		public static final int bsi_0100_root = 2131364471;
		/** bsi_0100_title */
		public static final int bsi_0100_title = 2131364472;
		/** bsi_0200_invoice_content_label */
		public static final int bsi_0200_invoice_content_label = 2131364473;
		/** bsi_0200_invoice_content_value */
		public static final int bsi_0200_invoice_content_value = 2131364474;
		/** bsi_0200_tax_number_bottom_divider */
		public static final int bsi_0200_tax_number_bottom_divider = 2131364475;
		/** bsi_0200_tax_number_label */
		public static final int bsi_0200_tax_number_label = 2131364476;
		/** btn_action_dialog_notify */
		public static final int btn_action_dialog_notify = 2131364484;
		/** btn_add */
		public static final int btn_add = 2131364485;
		/** btn_affirm */
		public static final int btn_affirm = 2131364491;
		/** btn_back */
		public static final int btn_back = 2131364493;
		/** btn_call_find_pwd_by_service */
		public static final int btn_call_find_pwd_by_service = 2131364495;
		/** btn_cancel */
		public static final int btn_cancel = 2131364496;
		/** btn_canceled_again_buy */
		public static final int btn_canceled_again_buy = 2131364497;
		/** btn_canceled_delete_order */
		public static final int btn_canceled_delete_order = 2131364498;
		/** btn_canceled_to_view */
		public static final int btn_canceled_to_view = 2131364499;
		/** btn_close */
		public static final int btn_close = 2131364501;
		/** btn_code_phone_retister */
		public static final int btn_code_phone_retister = 2131364502;
		/** btn_collect */
		public static final int btn_collect = 2131364503;
		/** btn_complete */
		public static final int btn_complete = 2131364507;
		/** btn_completed_after_sale */
		public static final int btn_completed_after_sale = 2131364508;
		/** btn_completed_again_buy */
		public static final int btn_completed_again_buy = 2131364509;
		/** btn_completed_invoice */
		public static final int btn_completed_invoice = 2131364510;
		/** btn_completed_to_view */
		public static final int btn_completed_to_view = 2131364511;
		/** btn_delete */
		public static final int btn_delete = 2131364514;
		/** btn_email_register_fragment */
		public static final int btn_email_register_fragment = 2131364518;
		/** btn_finish_phone_retister */
		public static final int btn_finish_phone_retister = 2131364519;
		/** btn_holder */
		public static final int btn_holder = 2131364523;
		/** btn_login_bind */
		public static final int btn_login_bind = 2131364526;
		/** btn_login_find_user_name */
		public static final int btn_login_find_user_name = 2131364527;
		/** btn_login_forgetpw */
		public static final int btn_login_forgetpw = 2131364528;
		/** btn_login_login */
		public static final int btn_login_login = 2131364529;
		/** btn_login_regist */
		public static final int btn_login_regist = 2131364530;
		/** btn_next_find_pwd */
		public static final int btn_next_find_pwd = 2131364532;
		/** btn_no_find_pwd_by_email */
		public static final int btn_no_find_pwd_by_email = 2131364534;
		/** btn_no_find_pwd_by_phone */
		public static final int btn_no_find_pwd_by_phone = 2131364535;
		/** btn_open_email_find_user_name */
		public static final int btn_open_email_find_user_name = 2131364536;
		/** btn_phone_register_fragment */
		public static final int btn_phone_register_fragment = 2131364538;
		/** btn_punch */
		public static final int btn_punch = 2131364542;
		/** btn_recharge_cnkicard_buy */
		public static final int btn_recharge_cnkicard_buy = 2131364546;
		/** btn_recharge_cnkicard_confirm */
		public static final int btn_recharge_cnkicard_confirm = 2131364547;
		/** btn_recharge_cnkicard_phone */
		public static final int btn_recharge_cnkicard_phone = 2131364548;
		/** btn_recharge_cnkicard_phone_parent */
		public static final int btn_recharge_cnkicard_phone_parent = 2131364549;
		/** btn_record */
		public static final int btn_record = 2131364550;
		/** btn_record_red_dot */
		public static final int btn_record_red_dot = 2131364551;
		/** btn_register_bind */
		public static final int btn_register_bind = 2131364552;
		/** btn_share */
		public static final int btn_share = 2131364556;
		/** btn_statistics */
		public static final int btn_statistics = 2131364558;
		/** btn_submit_find_pwd_by_email */
		public static final int btn_submit_find_pwd_by_email = 2131364560;
		/** btn_submit_find_pwd_by_phone */
		public static final int btn_submit_find_pwd_by_phone = 2131364561;
		/** btn_submit_find_pwd_by_service */
		public static final int btn_submit_find_pwd_by_service = 2131364562;
		/** btn_submit_find_user_name */
		public static final int btn_submit_find_user_name = 2131364563;
		/** btn_submit_invoice_detail */
		public static final int btn_submit_invoice_detail = 2131364564;
		/** btn_submit_modify_pwd */
		public static final int btn_submit_modify_pwd = 2131364565;
		/** btn_sure */
		public static final int btn_sure = 2131364566;
		/** btn_un_handle_to_view */
		public static final int btn_un_handle_to_view = 2131364574;
		/** btn_un_pay_cancel_order */
		public static final int btn_un_pay_cancel_order = 2131364575;
		/** btn_un_pay_public_cancel_order */
		public static final int btn_un_pay_public_cancel_order = 2131364576;
		/** btn_un_pay_public_to_upload */
		public static final int btn_un_pay_public_to_upload = 2131364577;
		/** btn_un_pay_to_pay */
		public static final int btn_un_pay_to_pay = 2131364578;
		/** btn_un_receive_confirm */
		public static final int btn_un_receive_confirm = 2131364579;
		/** btn_un_receive_delete_order */
		public static final int btn_un_receive_delete_order = 2131364580;
		/** btn_un_receive_to_view */
		public static final int btn_un_receive_to_view = 2131364581;
		/** btn_un_send_cancel */
		public static final int btn_un_send_cancel = 2131364582;
		/** btn_un_send_to_view */
		public static final int btn_un_send_to_view = 2131364583;
		/** btn_yes_find_pwd_by_email */
		public static final int btn_yes_find_pwd_by_email = 2131364585;
		/** btn_yes_find_pwd_by_phone */
		public static final int btn_yes_find_pwd_by_phone = 2131364586;
		/** bullet_tool */
		public static final int bullet_tool = 2131364587;
        /** button1 */
        public static final int button1 = 2131364589;
        /** button2 */
        public static final int button2 = 2131364590;
        /** button3 */
        public static final int button3 = 2131364591;
        /** buttonPanel */
        public static final int buttonPanel = 2131364592;
        /** buy */
        public static final int buy = 2131364597;
        /** buy_book */
        public static final int buy_book = 2131364598;
        /** buy_holder */
        public static final int buy_holder = 2131364599;
        /** buy_price */
        public static final int buy_price = 2131364600;
        /** bzgz */
        public static final int bzgz = 2131364601;
        /** bzgz_0100_author */
        public static final int bzgz_0100_author = 2131364602;
        /** bzgz_0100_line */
        public static final int bzgz_0100_line = 2131364603;
        /** bzgz_0100_publish */
        public static final int bzgz_0100_publish = 2131364604;
        /** bzgz_0100_star_switcher */
        public static final int bzgz_0100_star_switcher = 2131364605;
        /** bzgz_0100_time */
        public static final int bzgz_0100_time = 2131364606;
        /** bzgz_0100_title */
        public static final int bzgz_0100_title = 2131364607;
        /** bzgz_0200_title */
        public static final int bzgz_0200_title = 2131364608;
        /** bzgz_0300_title */
        public static final int bzgz_0300_title = 2131364609;
        /** bzgz_0400_english_name */
        public static final int bzgz_0400_english_name = 2131364610;
        /** bzgz_0400_line */
        public static final int bzgz_0400_line = 2131364611;
        /** bzgz_0400_order_icon */
        public static final int bzgz_0400_order_icon = 2131364612;
        /** bzgz_0400_order_tv */
        public static final int bzgz_0400_order_tv = 2131364613;
        /** bzgz_0400_score */
        public static final int bzgz_0400_score = 2131364614;
        /** bzgz_0400_title */
        public static final int bzgz_0400_title = 2131364615;
        /** bzgz_0500_line */
        public static final int bzgz_0500_line = 2131364616;
        /** bzgz_0500_order_icon */
        public static final int bzgz_0500_order_icon = 2131364617;
        /** bzgz_0500_order_tv */
        public static final int bzgz_0500_order_tv = 2131364618;
        /** bzgz_0500_score */
        public static final int bzgz_0500_score = 2131364619;
        /** bzgz_0500_title */
        public static final int bzgz_0500_title = 2131364620;
        /** bzgz_0600_column_content */
        public static final int bzgz_0600_column_content = 2131364621;
        /** bzgz_0600_column_desc */
        public static final int bzgz_0600_column_desc = 2131364622;
        /** bzgz_0600_column_left */
        public static final int bzgz_0600_column_left = 2131364623;
        /** bzgz_0600_column_name */
        public static final int bzgz_0600_column_name = 2131364624;
        /** bzgz_0600_cover */
        public static final int bzgz_0600_cover = 2131364625;
        /** bzgz_0600_name */
        public static final int bzgz_0600_name = 2131364626;
        /** bzgz_0601_name */
        public static final int bzgz_0601_name = 2131364627;
        /** bzgz_0700_cover */
        public static final int bzgz_0700_cover = 2131364628;
        /** bzgz_0700_cover_root */
        public static final int bzgz_0700_cover_root = 2131364629;
        /** bzgz_0700_desc */
        public static final int bzgz_0700_desc = 2131364630;
        /** bzgz_0700_keywords */
        public static final int bzgz_0700_keywords = 2131364631;
        /** bzgz_0700_keywords_left */
        public static final int bzgz_0700_keywords_left = 2131364632;
        /** bzgz_0700_name */
        public static final int bzgz_0700_name = 2131364633;
        /** bzgz_0700_name_01 */
        public static final int bzgz_0700_name_01 = 2131364634;
        /** bzgz_0700_share */
        public static final int bzgz_0700_share = 2131364635;
        /** bzgz_0700_source */
        public static final int bzgz_0700_source = 2131364636;
        /** bzgz_0701_name */
        public static final int bzgz_0701_name = 2131364637;
        /** bzgz_0800_author */
        public static final int bzgz_0800_author = 2131364638;
        /** bzgz_0800_cover */
        public static final int bzgz_0800_cover = 2131364639;
        /** bzgz_0800_keyword */
        public static final int bzgz_0800_keyword = 2131364640;
        /** bzgz_0800_name */
        public static final int bzgz_0800_name = 2131364641;
        /** bzgz_0800_time */
        public static final int bzgz_0800_time = 2131364642;
        /** bzgz_monitor_view */
        public static final int bzgz_monitor_view = 2131364643;
        /** bzgz_nav_cursor */
        public static final int bzgz_nav_cursor = 2131364644;
        /** bzgz_nav_pager */
        public static final int bzgz_nav_pager = 2131364645;
        /** bzgz_result_reload */
        public static final int bzgz_result_reload = 2131364646;
        /** bzgz_result_switcher */
        public static final int bzgz_result_switcher = 2131364647;
        /** caf_0100_delete */
        public static final int caf_0100_delete = 2131364649;
        /** caf_0100_name */
        public static final int caf_0100_name = 2131364650;
        /** caf_0200_arrow */
        public static final int caf_0200_arrow = 2131364651;
        /** caf_0200_rv */
        public static final int caf_0200_rv = 2131364652;
        /** caf_0200_title */
        public static final int caf_0200_title = 2131364653;
        /** caf_0200_title_holder */
        public static final int caf_0200_title_holder = 2131364654;
        /** caf_0201_title */
        public static final int caf_0201_title = 2131364655;
        /** caf_0300_title */
        public static final int caf_0300_title = 2131364656;
        /** cai_0100_avatar */
        public static final int cai_0100_avatar = 2131364657;
        /** cai_0100_desc */
        public static final int cai_0100_desc = 2131364658;
        /** cai_0100_title */
        public static final int cai_0100_title = 2131364659;
        /** cai_0100_views_count */
        public static final int cai_0100_views_count = 2131364660;
        /** cai_0100_works_count */
        public static final int cai_0100_works_count = 2131364661;
        /** caj_progress */
        public static final int caj_progress = 2131364662;
        /** caj_switcher */
        public static final int caj_switcher = 2131364663;
        /** calendar */
        public static final int calendar = 2131364664;
        /** calendar_holder */
        public static final int calendar_holder = 2131364665;
        /** calendar_time_holder */
        public static final int calendar_time_holder = 2131364666;
        /** camera_permission_switcher */
        public static final int camera_permission_switcher = 2131364667;
        /** camera_permission_top */
        public static final int camera_permission_top = 2131364668;
        /** cancel */
        public static final int cancel = 2131364669;
        /** cancel_bottom_hint */
        public static final int cancel_bottom_hint = 2131364672;
        /** cancel_operation */
        public static final int cancel_operation = 2131364678;
        /** cancel_order_desc */
        public static final int cancel_order_desc = 2131364679;
        /** cancel_order_line */
        public static final int cancel_order_line = 2131364680;
        /** cancel_order_list */
        public static final int cancel_order_list = 2131364681;
        /** cancel_order_notice_content */
        public static final int cancel_order_notice_content = 2131364682;
        /** cancel_order_or_back_shopping_cart */
        public static final int cancel_order_or_back_shopping_cart = 2131364683;
        /** cancel_order_radio_img */
        public static final int cancel_order_radio_img = 2131364684;
        /** cancel_order_reason */
        public static final int cancel_order_reason = 2131364685;
        /** cancel_order_reason_num */
        public static final int cancel_order_reason_num = 2131364686;
        /** cancel_order_submit */
        public static final int cancel_order_submit = 2131364687;
        /** cancel_order_submit_desc */
        public static final int cancel_order_submit_desc = 2131364688;
        /** cancel_order_switch_compat */
        public static final int cancel_order_switch_compat = 2131364689;
        /** card_amount */
        public static final int card_amount = 2131364691;
        /** card_bag_content */
        public static final int card_bag_content = 2131364692;
        /** card_bag_divider */
        public static final int card_bag_divider = 2131364693;
        /** card_bag_num */
        public static final int card_bag_num = 2131364694;
        /** card_bag_switcher */
        public static final int card_bag_switcher = 2131364695;
        /** card_bag_top_layout */
        public static final int card_bag_top_layout = 2131364696;
        /** card_center */
        public static final int card_center = 2131364697;
        /** card_center_text */
        public static final int card_center_text = 2131364698;
        /** card_icon */
        public static final int card_icon = 2131364700;
        /** card_name */
        public static final int card_name = 2131364701;
        /** card_pay_amount */
        public static final int card_pay_amount = 2131364702;
        /** card_pay_checked */
        public static final int card_pay_checked = 2131364703;
        /** card_pay_hint */
        public static final int card_pay_hint = 2131364704;
        /** card_progress */
        public static final int card_progress = 2131364705;
        /** card_webview */
        public static final int card_webview = 2131364706;
        /** cart_num */
        public static final int cart_num = 2131364708;
        /** catalog */
        public static final int catalog = 2131364709;
        /** catalog_bar */
        public static final int catalog_bar = 2131364710;
        /** catalog_entry_list_bar */
        public static final int catalog_entry_list_bar = 2131364711;
        /** catalog_entry_list_content */
        public static final int catalog_entry_list_content = 2131364712;
        /** catalog_entry_list_failure */
        public static final int catalog_entry_list_failure = 2131364713;
        /** catalog_entry_list_finish */
        public static final int catalog_entry_list_finish = 2131364714;
        /** catalog_entry_list_holder */
        public static final int catalog_entry_list_holder = 2131364715;
        /** catalog_entry_list_share */
        public static final int catalog_entry_list_share = 2131364716;
        /** catalog_entry_list_switcher */
        public static final int catalog_entry_list_switcher = 2131364717;
        /** catalog_entry_list_title */
        public static final int catalog_entry_list_title = 2131364718;
        /** catalog_expand */
        public static final int catalog_expand = 2131364719;
        /** catalog_filter_back */
        public static final int catalog_filter_back = 2131364720;
        /** catalog_filter_back_sit */
        public static final int catalog_filter_back_sit = 2131364721;
        /** catalog_filter_failure */
        public static final int catalog_filter_failure = 2131364722;
        /** catalog_filter_loading */
        public static final int catalog_filter_loading = 2131364723;
        /** catalog_filter_month */
        public static final int catalog_filter_month = 2131364724;
        /** catalog_filter_switcher */
        public static final int catalog_filter_switcher = 2131364725;
        /** catalog_filter_year */
        public static final int catalog_filter_year = 2131364726;
        /** catalog_finish */
        public static final int catalog_finish = 2131364727;
        /** catalog_holder */
        public static final int catalog_holder = 2131364728;
        /** catalog_holder_back */
        public static final int catalog_holder_back = 2131364729;
        /** catalog_holder_container */
        public static final int catalog_holder_container = 2131364730;
        /** catalog_holder_list */
        public static final int catalog_holder_list = 2131364731;
        /** catalog_holder_list_content */
        public static final int catalog_holder_list_content = 2131364732;
        /** catalog_holder_page */
        public static final int catalog_holder_page = 2131364733;
        /** catalog_holder_rv */
        public static final int catalog_holder_rv = 2131364734;
        /** catalog_holder_search */
        public static final int catalog_holder_search = 2131364735;
        /** catalog_holder_switcher */
        public static final int catalog_holder_switcher = 2131364736;
        /** catalog_holder_tab */
        public static final int catalog_holder_tab = 2131364737;
        /** catalog_journal_holder_back */
        public static final int catalog_journal_holder_back = 2131364738;
        /** catalog_journal_holder_bg */
        public static final int catalog_journal_holder_bg = 2131364739;
        /** catalog_journal_holder_collect */
        public static final int catalog_journal_holder_collect = 2131364740;
        /** catalog_journal_holder_content */
        public static final int catalog_journal_holder_content = 2131364741;
        /** catalog_journal_holder_focus */
        public static final int catalog_journal_holder_focus = 2131364742;
        /** catalog_journal_holder_search */
        public static final int catalog_journal_holder_search = 2131364743;
        /** catalog_journal_holder_share */
        public static final int catalog_journal_holder_share = 2131364744;
        /** catalog_journal_holder_tb */
        public static final int catalog_journal_holder_tb = 2131364745;
        /** catalog_journal_holder_title */
        public static final int catalog_journal_holder_title = 2131364746;
        /** catalog_month_gridview_item_layout */
        public static final int catalog_month_gridview_item_layout = 2131364753;
        /** catalog_month_gridview_item_year */
        public static final int catalog_month_gridview_item_year = 2131364754;
        /** catalog_name_01 */
        public static final int catalog_name_01 = 2131364755;
        /** catalog_name_02 */
        public static final int catalog_name_02 = 2131364756;
        /** catalog_newspaper_filter_back */
        public static final int catalog_newspaper_filter_back = 2131364757;
        /** catalog_newspaper_filter_back_sit */
        public static final int catalog_newspaper_filter_back_sit = 2131364758;
        /** catalog_newspaper_filter_failure */
        public static final int catalog_newspaper_filter_failure = 2131364759;
        /** catalog_newspaper_filter_loading */
        public static final int catalog_newspaper_filter_loading = 2131364760;
        /** catalog_newspaper_filter_month */
        public static final int catalog_newspaper_filter_month = 2131364761;
        /** catalog_newspaper_filter_switcher */
        public static final int catalog_newspaper_filter_switcher = 2131364762;
        /** catalog_newspaper_filter_title */
        public static final int catalog_newspaper_filter_title = 2131364763;
        /** catalog_newspaper_filter_year */
        public static final int catalog_newspaper_filter_year = 2131364764;
        /** catalog_newspaper_holder_back */
        public static final int catalog_newspaper_holder_back = 2131364765;
        /** catalog_newspaper_holder_content */
        public static final int catalog_newspaper_holder_content = 2131364766;
        /** catalog_newspaper_holder_more */
        public static final int catalog_newspaper_holder_more = 2131364767;
        /** catalog_newspaper_holder_name */
        public static final int catalog_newspaper_holder_name = 2131364768;

	}

}
