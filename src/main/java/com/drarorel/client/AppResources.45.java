package com.drarorel.client;

/**
 * Resource identifiers of the application.
 */
public final class AppResources {
	
	/**
	 * String resource identifiers.
	 */
	public static final class string{
		/**
		 * Each value packs three fields as 0xPPTTEEEE: PP is the package (0x7f, the app's own
		 * resources rather than the platform's 0x01), TT is the resource type (0x12 for every
		 * string here), and EEEE is the entry index. For example, 0x7f12055d splits into package
		 * 0x7f, type 0x12 and entry 0x055d, which is 1373. The value has to match the entry in the
		 * packaged resource table, or a lookup returns the wrong text or throws
		 * Resources.NotFoundException.
		 */
		public static final int setting=0x7f12055d;
 
		/**
		 * Within this block, values rise in the alphabetical order of the names. The numeric
		 * suffix on a name is not an offset, so adding a suffix number to a base id does not give
		 * a valid id.
		 */
		public static final int open_cnki_account_38=0x7f120426;
		public static final int open_cnki_account_39=0x7f120427;
		public static final int open_cnki_account_40=0x7f120428;
		public static final int open_cnki_account_41=0x7f120429;
		public static final int open_cnki_account_42=0x7f12042a;
		public static final int open_cnki_account_43=0x7f12042b;
		public static final int open_cnki_account_44=0x7f12042c;
		public static final int open_cnki_account_45=0x7f12042d;
		public static final int open_cnki_account_46=0x7f12042e;
		public static final int open_cnki_account_47=0x7f12042f;
		public static final int open_cnki_account_48=0x7f120430;
		public static final int open_pot_account=0x7f120431;
		public static final int open_sis=0x7f120432;
		public static final int open_sis2=0x7f120433;
		public static final int open_sis_desc=0x7f120434;
		public static final int open_success=0x7f120435;
		public static final int open_vip=0x7f120436;
		public static final int open_vip_notice_01=0x7f120437;
		public static final int open_vip_notice_02=0x7f120438;
		public static final int open_vip_notice_03=0x7f120439;
		public static final int open_vip_notice_04=0x7f12043a;
		public static final int open_vip_notice_05=0x7f12043b;
		public static final int order_no=0x7f12043c;
		public static final int org_account=0x7f12043d;
		public static final int org_relation=0x7f12043e;
		public static final int organization=0x7f12043f;
		public static final int original_show=0x7f120440;
		public static final int outside_school=0x7f120441;
		public static final int outside_school_notice=0x7f120442;
		public static final int oversea_register_00=0x7f120443;
		public static final int oversea_register_01=0x7f120444;
		public static final int oversea_register_02=0x7f120445;
		public static final int oversea_register_03=0x7f120446;
		public static final int oversea_register_04=0x7f120447;
		public static final int oversea_register_05=0x7f120448;
		public static final int oversea_register_06=0x7f120449;
		public static final int oversea_register_07=0x7f12044a;
		public static final int oversea_register_08=0x7f12044b;
		public static final int oversea_register_09=0x7f12044c;
		public static final int oversea_register_10=0x7f12044d;
		public static final int oversea_register_11=0x7f12044e;
		public static final int oversea_register_12=0x7f12044f;
		public static final int oversea_register_13=0x7f120450;
		public static final int oversea_register_14=0x7f120451;
		public static final int oversea_register_15=0x7f120452;
		public static final int oversea_register_16=0x7f120453;
		public static final int oversea_register_17=0x7f120454;
		public static final int oversea_register_18=0x7f120455;
		public static final int oversea_register_19=0x7f120456;
		public static final int oversea_register_20=0x7f120457;
		public static final int oversea_register_21=0x7f120458;
		public static final int oversea_register_22=0x7f120459;
		public static final int oversea_register_23=0x7f12045a;
		public static final int oversea_register_24=0x7f12045b;
		public static final int oversea_register_25=0x7f12045c;
		public static final int oversea_register_26=0x7f12045d;
		public static final int oversea_register_27=0x7f12045e;
		public static final int oversea_register_28=0x7f12045f;
		public static final int oversea_register_29=0x7f120460;
		public static final int oversea_register_30=0x7f120461;
		public static final int oversea_roam_00=0x7f120462;
		public static final int oversea_roam_01=0x7f120463;
		public static final int oversea_roam_02=0x7f120464;
		public static final int overview=0x7f120465;
		public static final int paper_author=0x7f120466;
		public static final int paper_publish_date=0x7f120467;
		public static final int paper_title=0x7f120468;
		public static final int parenting=0x7f120469;
		public static final int parsing_completed=0x7f12046a;
		/**
		 * Entries need not be consecutive. This one is 0x46b and pay is 0x471, so an id cannot be
		 * computed by adding to a neighbour's id.
		 */
		public static final int password=0x7f12046b;
 
		/**
		 * The entry index jumps from 0x46b to 0x471 here. Code that walks ids by incrementing
		 * would land on values that no name in this class holds.
		 */
		public static final int pay=0x7f120471;
		public static final int pay_and_download=0x7f120472;
		public static final int pay_failure=0x7f120473;
		public static final int pay_problem_contact_service=0x7f120474;
		public static final int pay_success_download_report=0x7f120475;
		public static final int pay_success_prepare_report=0x7f120476;
		public static final int paypal_pay=0x7f120477;
		public static final int permdesc_accessAllDownloads=0x7f120478;
		public static final int permdesc_downloadCacheNonPurgeable=0x7f120479;
		public static final int permdesc_downloadCompletedIntent=0x7f12047a;
		public static final int permdesc_downloadManager=0x7f12047b;
		public static final int permdesc_downloadManagerAdvanced=0x7f12047c;
		public static final int permlab_accessAllDownloads=0x7f12047d;
		public static final int permlab_downloadCacheNonPurgeable=0x7f12047e;
		public static final int permlab_downloadCompletedIntent=0x7f12047f;
		public static final int permlab_downloadManager=0x7f120480;
		public static final int permlab_downloadManagerAdvanced=0x7f120481;
		public static final int personal_growth=0x7f120482;
		public static final int personal_homepage_01=0x7f120483;
		public static final int personal_homepage_02=0x7f120484;
		public static final int personal_homepage_03=0x7f120485;
		public static final int personal_homepage_04=0x7f120486;
		public static final int personal_homepage_05=0x7f120487;
		public static final int personal_homepage_06=0x7f120488;
		public static final int personal_homepage_07=0x7f120489;
		public static final int personal_homepage_08=0x7f12048a;
		public static final int personal_homepage_09=0x7f12048b;
		public static final int personal_homepage_10=0x7f12048c;
		public static final int personal_homepage_11=0x7f12048d;
		public static final int phone_authentication=0x7f12048e;
		public static final int phone_number=0x7f12048f;
		public static final int phone_number_verification=0x7f120490;
		public static final int phone_number_verification_notice=0x7f120491;
		public static final int photo_album=0x7f120492;
 
		/**
		 * The entry index jumps from photo_album's 0x492 to 0x49c.
		 */
		public static final int pid_card_recharge_intro1=0x7f12049c;
		public static final int pid_card_recharge_intro2=0x7f12049d;
		public static final int plagiarism_check=0x7f12049e;
		public static final int plain=0x7f12049f;
		public static final int plain_details=0x7f1204a0;
		public static final int play_settings=0x7f1204a1;
		public static final int please_choose=0x7f1204a2;
		public static final int please_pay_money=0x7f1204a3;
		public static final int please_write_phone=0x7f1204a4;
		public static final int please_write_school_name=0x7f1204a5;
		public static final int please_write_unit_name=0x7f1204a6;
		public static final int please_write_verification_code=0x7f1204a7;
		public static final int please_write_your_real_name=0x7f1204a8;
		public static final int positive_sequence=0x7f1204a9;
		public static final int previous_page=0x7f1204aa;
		public static final int privacy_content=0x7f1204ab;
		public static final int privacy_policy=0x7f1204ac;
		public static final int privacy_settings=0x7f1204ad;
		public static final int professional_sumup_pay_01=0x7f1204ae;
		public static final int professional_sumup_pay_02=0x7f1204af;
		public static final int professional_sumup_pay_03=0x7f1204b0;
		public static final int professional_sumup_pay_04=0x7f1204b1;
		public static final int professional_sumup_pay_05=0x7f1204b2;
		public static final int professional_sumup_pay_06=0x7f1204b3;
		public static final int professional_sumup_pay_07=0x7f1204b4;
		public static final int professional_sumup_pay_08=0x7f1204b5;
		public static final int professional_sumup_pay_09=0x7f1204b6;
		public static final int professional_sumup_pay_10=0x7f1204b7;
		public static final int professional_sumup_pay_11=0x7f1204b8;
		public static final int professional_sumup_pay_12=0x7f1204b9;
		public static final int professional_sumup_pay_13=0x7f1204ba;
		public static final int professional_sumup_pay_14=0x7f1204bb;
		public static final int professional_sumup_pay_15=0x7f1204bc;
		public static final int professional_sumup_pay_16=0x7f1204bd;
		public static final int professional_sumup_pay_17=0x7f1204be;
		public static final int professional_sumup_pay_18=0x7f1204bf;
		public static final int professional_sumup_pay_19=0x7f1204c0;
		public static final int professional_sumup_pay_20=0x7f1204c1;
		public static final int professional_sumup_pay_21=0x7f1204c2;
		public static final int professional_sumup_pay_22=0x7f1204c3;
		/**
		 * This name skips suffix 23, yet its id 0x4c4 directly follows _22's 0x4c3. A loop over
		 * suffixes 01 to 28 must not map a suffix to an id by offset.
		 */
		public static final int professional_sumup_pay_24=0x7f1204c4;
		public static final int professional_sumup_pay_25=0x7f1204c5;
		public static final int professional_sumup_pay_26=0x7f1204c6;
		public static final int professional_sumup_pay_27=0x7f1204c7;
		public static final int professional_sumup_pay_28=0x7f1204c8;
		public static final int professional_sumup_search_01=0x7f1204c9;
		public static final int professional_sumup_search_02=0x7f1204ca;
		public static final int professional_sumup_search_03=0x7f1204cb;
		public static final int professional_sumup_search_04=0x7f1204cc;
		public static final int professional_sumup_search_05=0x7f1204cd;
		public static final int professional_sumup_search_06=0x7f1204ce;
		public static final int professional_sumup_search_07=0x7f1204cf;
		public static final int professional_sumup_search_08=0x7f1204d0;
		public static final int professional_sumup_search_09=0x7f1204d1;
		public static final int professional_sumup_search_10=0x7f1204d2;
		public static final int professional_sumup_search_11=0x7f1204d3;
		public static final int professional_sumup_search_12=0x7f1204d4;
		public static final int professional_sumup_search_13=0x7f1204d5;
		public static final int professional_sumup_search_14=0x7f1204d6;
		public static final int professional_sumup_search_15=0x7f1204d7;
		public static final int profile=0x7f1204d8;
		public static final int progress=0x7f1204d9;
		public static final int proportion=0x7f1204da;
		public static final int pull_to_refresh=0x7f1204db;
		public static final int purchase=0x7f1204dc;
		public static final int purchase_journal_catalog_tips=0x7f1204dd;
		public static final int purchase_literature_cannot_open_notice=0x7f1204de;
		public static final int purchase_unlock=0x7f1204df;
 
		/**
		 * The entry index jumps from 0x4df to 0x4e2.
		 */
		public static final int put_my_card=0x7f1204e2;
		public static final int qq=0x7f1204e3;
		public static final int qr_follow=0x7f1204e4;
		public static final int question_certification_time=0x7f1204e5;
		public static final int question_certification_update=0x7f1204e6;
		public static final int qzone=0x7f1204e7;
		public static final int ranking=0x7f1204e8;
		public static final int ranking_list_notice=0x7f1204e9;
 
		/**
		 * The entry index jumps from 0x4e9 to 0x4ec.
		 */
		public static final int rationale_storage=0x7f1204ec;
		public static final int re_pay=0x7f1204ed;
		public static final int read_again=0x7f1204ee;
		public static final int read_caj=0x7f1204ef;
		public static final int read_epub=0x7f1204f0;
		public static final int read_file=0x7f1204f1;
		public static final int read_pdf=0x7f1204f2;
		public static final int read_report=0x7f1204f3;
		public static final int receive_success=0x7f1204f4;
		public static final int receiving_reminder=0x7f1204f5;
		public static final int recentlyUnit=0x7f1204f6;
		public static final int recharge_account_balances=0x7f1204f7;
		public static final int recharge_alipay_btn_client=0x7f1204f8;
		public static final int recharge_btn_buy_cnkicard=0x7f1204f9;
		public static final int recharge_btn_buy_cnkicard_intro1=0x7f1204fa;
		public static final int recharge_btn_buy_cnkicard_intro2=0x7f1204fb;
		public static final int recharge_btn_buy_cnkicard_intro3=0x7f1204fc;
		public static final int recharge_btn_confirm_recharge=0x7f1204fd;
		public static final int recharge_btn_get_result=0x7f1204fe;
		public static final int recharge_btn_phone_cnkicard=0x7f1204ff;
		public static final int recharge_btn_repost_order=0x7f120500;
		public static final int recharge_btn_transmit_telecom=0x7f120501;
		public static final int recharge_cnkicard_num_hint=0x7f120502;
		public static final int recharge_cnkicard_num_notice=0x7f120503;
		public static final int recharge_cnkicard_password_hint=0x7f120504;
		public static final int recharge_cnkicard_password_notice=0x7f120505;
		public static final int recharge_coupon_balances=0x7f120506;
		public static final int recharge_mobile_num_hint=0x7f120507;
		public static final int recharge_mobile_num_notice=0x7f120508;
		public static final int recharge_mobile_steptwo_intro=0x7f120509;
		public static final int recharge_msg_step_two_intro=0x7f12050a;
		public static final int recharge_next_step_text=0x7f12050b;
		public static final int recharge_phone_intro1=0x7f12050c;
		public static final int recharge_phone_intro2=0x7f12050d;
		public static final int recharge_phone_intro3=0x7f12050e;
		public static final int recharge_phone_intro4=0x7f12050f;
		public static final int recharge_phone_intro5=0x7f120510;
		public static final int recharge_phone_intro_alipay=0x7f120511;
		public static final int recharge_phone_intro_wechat=0x7f120512;
		public static final int recharge_phone_num_hint=0x7f120513;
		public static final int recharge_phone_num_notice=0x7f120514;
		public static final int recharge_phone_password_hint=0x7f120515;
		public static final int recharge_phone_password_notice=0x7f120516;
		public static final int recharge_prompt_text=0x7f120517;
		public static final int recharge_recharing=0x7f120518;
		public static final int recharge_refresh=0x7f120519;
		public static final int recharge_result_intro=0x7f12051a;
		public static final int recharge_telecom_intro=0x7f12051b;
		public static final int recharge_telecom_msg_step_two_intro=0x7f12051c;
		public static final int recharge_telecom_num_hint=0x7f12051d;
		public static final int recharge_telecom_num_notice=0x7f12051e;
		public static final int recharge_uname=0x7f12051f;
		public static final int recommend=0x7f120520;
		public static final int recommend_for_you=0x7f120521;
		public static final int recommend_job=0x7f120522;
		public static final int recommend_to_you=0x7f120523;
		public static final int reference_score=0x7f120524;
		public static final int refrence_factor=0x7f120525;
		public static final int refresh=0x7f120526;
		public static final int refresh_order_status=0x7f120527;
		public static final int refresh_see=0x7f120528;
		public static final int refreshing=0x7f120529;
		public static final int register=0x7f12052a;
		public static final int register_account=0x7f12052b;
		public static final int release_to_refresh=0x7f12052c;
		public static final int remove_self_repetition_ratio=0x7f12052d;
		public static final int renew=0x7f12052e;
		public static final int reply=0x7f12052f;
		public static final int report_check=0x7f120530;
		public static final int report_feedback=0x7f120531;
		public static final int request_system_permission_01=0x7f120532;
		public static final int request_system_permission_02=0x7f120533;
		public static final int request_system_permission_03=0x7f120534;
		public static final int request_system_permission_04=0x7f120535;
		public static final int request_system_permission_05=0x7f120536;
		public static final int request_system_permission_06=0x7f120537;
		public static final int request_system_permission_07=0x7f120538;
		public static final int request_system_permission_08=0x7f120539;
		public static final int request_system_permission_09=0x7f12053a;
		public static final int request_system_permission_10=0x7f12053b;
		public static final int request_system_permission_11=0x7f12053c;
		public static final int request_system_permission_12=0x7f12053d;
		public static final int research=0x7f12053e;
		public static final int research_hotspot=0x7f12053f;
		public static final int research_progress=0x7f120540;
		public static final int reserve_aigc_report_30days=0x7f120541;
		public static final int reserve_report_30days=0x7f120542;
		public static final int reset=0x7f120543;
		public static final int reverse_order=0x7f120544;
		public static final int runningFaceDetection=0x7f120545;
		public static final int save=0x7f120546;
		public static final int savingImage=0x7f120547;
		public static final int scholar=0x7f120548;
		public static final int school=0x7f120549;
		public static final int science=0x7f12054a;
		public static final int search=0x7f12054b;
		public static final int search_field=0x7f12054c;
		public static final int search_included_service_description=0x7f12054d;
		public static final int search_included_service_description2=0x7f12054e;
		public static final int search_included_service_hint=0x7f12054f;
		public static final int search_journals=0x7f120550;
 
		/**
		 * The entry index jumps from search_journals' 0x550 to 0x552.
		 */
		public static final int search_state=0x7f120552;
		public static final int see_all=0x7f120553;
		public static final int see_more=0x7f120554;
		public static final int see_past=0x7f120555;
		public static final int segmentation=0x7f120556;
		public static final int select_a_friend=0x7f120557;
		public static final int select_card_type=0x7f120558;
		public static final int select_one_plat_at_least=0x7f120559;
		public static final int select_to_be_check_paper=0x7f12055a;
		public static final int selected_journals=0x7f12055b;
		public static final int servicenum=0x7f12055c;
		public static final int setting_avatar=0x7f12055e;
		public static final int shake2share=0x7f12055f;
		public static final int share=0x7f120560;
		public static final int share_app=0x7f120561;
		public static final int share_canceled=0x7f120562;
		public static final int share_completed=0x7f120563;
		public static final int share_failed=0x7f120564;
		public static final int share_to=0x7f120565;
 
		/**
		 * The entry index jumps from share_to's 0x565 to 0x569.
		 */
		public static final int sharing=0x7f120569;
		public static final int sinaweibo=0x7f12056a;
		public static final int sis_add_subject=0x7f12056b;
		public static final int sis_select_subscription=0x7f12056c;
 
		/**
		 * The entry index jumps from sis_select_subscription's 0x56c to 0x634. Alphabetical order
		 * still holds across the jump.
		 */
		public static final int start_time=0x7f120634;
		public static final int state=0x7f120635;
		public static final int station=0x7f120636;
		public static final int station_hotspot=0x7f120637;
		public static final int station_institution=0x7f120638;
		public static final int station_journal=0x7f120639;
		public static final int station_scholar=0x7f12063a;
 
		/**
		 * The entry index jumps from 0x63a to 0x63c.
		 */
		public static final int student_association_org_notice_00=0x7f12063c;
		public static final int student_association_org_notice_01=0x7f12063d;
		public static final int student_identify=0x7f12063e;
		public static final int student_identify_notice=0x7f12063f;
		public static final int sub_subject=0x7f120640;
		public static final int subject_field=0x7f120641;
		public static final int subject_information=0x7f120642;
		public static final int subject_num=0x7f120643;
		public static final int submit=0x7f120644;
		public static final int submit_check=0x7f120645;
		public static final int submit_paper=0x7f120646;
		public static final int submit_success=0x7f120647;
		public static final int submit_time=0x7f120648;
		public static final int submit_waiting=0x7f120649;
		public static final int subscribe=0x7f12064a;
		public static final int subscribed=0x7f12064b;
		public static final int subscription_cancel=0x7f12064c;
		public static final int subscription_cancel_desc=0x7f12064d;
		public static final int subscription_success=0x7f12064e;
		public static final int subscription_success_desc=0x7f12064f;
		public static final int sure=0x7f120650;
		public static final int switch_account=0x7f120651;
		public static final int switch_account_en=0x7f120652;
		public static final int switch_logining=0x7f120653;
 
		/**
		 * The entry index jumps from 0x653 to 0x655.
		 */
		public static final int tab_cx_home_left=0x7f120655;
		public static final int tab_cx_home_right=0x7f120656;
		public static final int table_of_contents=0x7f120657;
		public static final int take_photo=0x7f120658;
		/**
		 * Suffixes in this group run 06, then 44 to 47, while the ids 0x659 to 0x65d are
		 * consecutive. The suffix says nothing about the entry index.
		 */
		public static final int talent_authentication_06=0x7f120659;
		public static final int talent_authentication_44=0x7f12065a;
		public static final int talent_authentication_45=0x7f12065b;
		public static final int talent_authentication_46=0x7f12065c;
		public static final int talent_authentication_47=0x7f12065d;
		public static final int talent_b_unbind_hint=0x7f12065e;
		public static final int tenure=0x7f12065f;
		public static final int terms_of_service=0x7f120660;
 
		/**
		 * The entry index jumps from terms_of_service's 0x660 to 0x699.
		 */
		public static final int text_remove=0x7f120699;
 
		/**
		 * The entry index jumps from text_remove's 0x699 to 0x6b2.
		 */
		public static final int theme_keywords=0x7f1206b2;
		public static final int think_again=0x7f1206b3;
		public static final int three=0x7f1206b4;
		public static final int ticket=0x7f1206b5;
		public static final int title=0x7f1206b6;
		public static final int title_pc_modify_position=0x7f1206b7;
		public static final int title_pc_open_vip=0x7f1206b8;
		public static final int title_pc_set_org_home=0x7f1206b9;
 
		/**
		 * The entry index jumps from 0x6b9 to 0x6bb.
		 */
		public static final int to_be_paid=0x7f1206bb;
 
		/**
		 * The entry index jumps from 0x6bb to 0x6bd.
		 */
		public static final int tools=0x7f1206bd;
		public static final int top_up=0x7f1206be;
		public static final int top_up_center=0x7f1206bf;
		public static final int total_num=0x7f1206c0;
		/**
		 * Although two follows total_num by name, its entry is 0x6c2 while total_num's is 0x6c0.
		 */
		public static final int two=0x7f1206c2;
		public static final int typeset=0x7f1206c3;
		public static final int ugc=0x7f1206c4;
		public static final int ugc_ai_hint=0x7f1206c5;
		public static final int ugc_center_01=0x7f1206c6;
		public static final int ugc_center_02=0x7f1206c7;
		public static final int ugc_center_03=0x7f1206c8;
		public static final int ugc_center_04=0x7f1206c9;
		public static final int ugc_center_05=0x7f1206ca;
		public static final int ugc_center_06=0x7f1206cb;
		public static final int ugc_center_07=0x7f1206cc;
		public static final int ugc_center_08=0x7f1206cd;
		public static final int ugc_center_09=0x7f1206ce;
		public static final int ugc_center_10=0x7f1206cf;
		public static final int ugc_center_11=0x7f1206d0;
		public static final int ugc_center_12=0x7f1206d1;
		public static final int ugc_center_13=0x7f1206d2;
		public static final int ugc_center_14=0x7f1206d3;
		public static final int ugc_center_15=0x7f1206d4;
		public static final int ugc_center_16=0x7f1206d5;
		/**
		 * Suffixes jump from 16 to 21, but the id 0x6d6 directly follows ugc_center_16's 0x6d5.
		 * Indexing this series by suffix arithmetic would pick the wrong string.
		 */
		public static final int ugc_center_21=0x7f1206d6;
		public static final int ugc_center_22=0x7f1206d7;
		public static final int ugc_center_23=0x7f1206d8;
		public static final int ugc_center_24=0x7f1206d9;
		public static final int ugc_center_25=0x7f1206da;
		public static final int ugc_center_26=0x7f1206db;
		public static final int ugc_center_27=0x7f1206dc;
		public static final int ugc_center_28=0x7f1206dd;
		public static final int ugc_center_29=0x7f1206de;
		public static final int ugc_center_30=0x7f1206df;
		public static final int ugc_center_31=0x7f1206e0;
		public static final int ugc_center_32=0x7f1206e1;
		public static final int ugc_center_33=0x7f1206e2;
		public static final int ugc_center_34=0x7f1206e3;
		public static final int ugc_comment_01=0x7f1206e4;
		public static final int ugc_comment_02=0x7f1206e5;
		public static final int ugc_comment_03=0x7f1206e6;
		public static final int ugc_comment_04=0x7f1206e7;
		public static final int ugc_comment_05=0x7f1206e8;
		public static final int ugc_comment_06=0x7f1206e9;
		public static final int ugc_create_album_01=0x7f1206ea;
		public static final int ugc_create_album_02=0x7f1206eb;
		public static final int ugc_create_album_03=0x7f1206ec;
		public static final int ugc_create_album_04=0x7f1206ed;
		public static final int ugc_create_album_05=0x7f1206ee;
		public static final int ugc_create_album_06=0x7f1206ef;
		public static final int ugc_create_album_07=0x7f1206f0;
		public static final int ugc_create_album_08=0x7f1206f1;
		public static final int ugc_create_album_09=0x7f1206f2;
		public static final int ugc_create_album_10=0x7f1206f3;
		public static final int ugc_create_album_11=0x7f1206f4;
		public static final int ugc_create_album_12=0x7f1206f5;
		public static final int ugc_create_album_13=0x7f1206f6;
		public static final int ugc_create_album_14=0x7f1206f7;
		public static final int ugc_create_album_15=0x7f1206f8;
		public static final int ugc_create_album_16=0x7f1206f9;
		public static final int ugc_create_album_17=0x7f1206fa;
		public static final int ugc_create_album_18=0x7f1206fb;
		public static final int ugc_create_album_19=0x7f1206fc;
		public static final int ugc_create_album_20=0x7f1206fd;
		public static final int ugc_create_album_21=0x7f1206fe;
		public static final int ugc_create_album_22=0x7f1206ff;
		public static final int ugc_create_album_23=0x7f120700;
		public static final int ugc_create_album_24=0x7f120701;
		public static final int ugc_create_album_25=0x7f120702;
		public static final int ugc_creation_01=0x7f120703;
		public static final int ugc_creation_02=0x7f120704;
		public static final int ugc_creation_03=0x7f120705;
		public static final int ugc_creation_04=0x7f120706;
		public static final int ugc_creation_05=0x7f120707;
		public static final int ugc_creation_06=0x7f120708;
		public static final int ugc_creation_07=0x7f120709;
		public static final int ugc_creation_08=0x7f12070a;
		public static final int ugc_creation_09=0x7f12070b;
		public static final int ugc_creation_10=0x7f12070c;
		public static final int ugc_creation_11=0x7f12070d;
		public static final int ugc_creation_12=0x7f12070e;
		public static final int ugc_edit_info_01=0x7f12070f;
		public static final int ugc_edit_info_02=0x7f120710;
		public static final int ugc_edit_info_03=0x7f120711;
		public static final int ugc_edit_info_04=0x7f120712;
		public static final int ugc_edit_info_05=0x7f120713;
		public static final int ugc_edit_info_06=0x7f120714;
		/**
		 * This is the highest entry here, 0x0715, which is 1813. It stays well below the 16-bit
		 * limit of 0xFFFF entries per type.
		 */
		public static final int ugc_edit_info_07=0x7f120715;
	}
}
