package com.drarorel.client;

/**
 * Holds named int constants grouped by kind in nested classes. Each field is a public static final
 * int set from a literal, so it is a compile-time constant. The compiler copies the value into
 * every class that reads it rather than reading it from here at run time. Changing a number here
 * therefore only reaches a caller once that caller is recompiled. A caller built earlier keeps the
 * old number with no error.
 */
public final class AppResources {
    /**
     * The nested class is named in lower case, so callers write AppResources.string.cancel.
     * Renaming the class or a field breaks every such reference at compile time. Changing only a
     * value breaks nothing at compile time. Every value in this class is distinct and rises
     * strictly from top to bottom. The fields are in ASCII order of their names, so upper case
     * sorts before the underscore: newUpdateAvailable comes before new_audio_ranks. A field added
     * in name order needs a value between its neighbours that is not already taken. Because the
     * values are constants, they can serve as switch case labels. Two equal values used as labels
     * in the same switch would be a compile error, so keep them distinct.
     */
    public static final class string {
        /**
         * bookstore_44 through bookstore_99 form one unbroken run of 56 values. Each value is
         * 2131886454 plus the name's number: bookstore_44 is 2131886498 and bookstore_99 is
         * 2131886553. Any lookup that builds a value by adding an index to the first one relies on
         * this run staying gapless and in this order.
         */
        public static final int bookstore_44 = 2131886498;
        public static final int bookstore_45 = 2131886499;
        public static final int bookstore_46 = 2131886500;
        public static final int bookstore_47 = 2131886501;
        public static final int bookstore_48 = 2131886502;
        public static final int bookstore_49 = 2131886503;
        public static final int bookstore_50 = 2131886504;
        public static final int bookstore_51 = 2131886505;
        public static final int bookstore_52 = 2131886506;
        public static final int bookstore_53 = 2131886507;
        public static final int bookstore_54 = 2131886508;
        public static final int bookstore_55 = 2131886509;
        public static final int bookstore_56 = 2131886510;
        public static final int bookstore_57 = 2131886511;
        public static final int bookstore_58 = 2131886512;
        public static final int bookstore_59 = 2131886513;
        public static final int bookstore_60 = 2131886514;
        public static final int bookstore_61 = 2131886515;
        public static final int bookstore_62 = 2131886516;
        public static final int bookstore_63 = 2131886517;
        public static final int bookstore_64 = 2131886518;
        public static final int bookstore_65 = 2131886519;
        public static final int bookstore_66 = 2131886520;
        public static final int bookstore_67 = 2131886521;
        public static final int bookstore_68 = 2131886522;
        public static final int bookstore_69 = 2131886523;
        public static final int bookstore_70 = 2131886524;
        public static final int bookstore_71 = 2131886525;
        public static final int bookstore_72 = 2131886526;
        public static final int bookstore_73 = 2131886527;
        public static final int bookstore_74 = 2131886528;
        public static final int bookstore_75 = 2131886529;
        public static final int bookstore_76 = 2131886530;
        public static final int bookstore_77 = 2131886531;
        public static final int bookstore_78 = 2131886532;
        public static final int bookstore_79 = 2131886533;
        public static final int bookstore_80 = 2131886534;
        public static final int bookstore_81 = 2131886535;
        public static final int bookstore_82 = 2131886536;
        public static final int bookstore_83 = 2131886537;
        public static final int bookstore_84 = 2131886538;
        public static final int bookstore_85 = 2131886539;
        public static final int bookstore_86 = 2131886540;
        public static final int bookstore_87 = 2131886541;
        public static final int bookstore_88 = 2131886542;
        public static final int bookstore_89 = 2131886543;
        public static final int bookstore_90 = 2131886544;
        public static final int bookstore_91 = 2131886545;
        public static final int bookstore_92 = 2131886546;
        public static final int bookstore_93 = 2131886547;
        public static final int bookstore_94 = 2131886548;
        public static final int bookstore_95 = 2131886549;
        public static final int bookstore_96 = 2131886550;
        public static final int bookstore_97 = 2131886551;
        public static final int bookstore_98 = 2131886552;
        public static final int bookstore_99 = 2131886553;
        /**
         * The run ends here. bookstore_classify follows bookstore_99 by one, so an index past 99
         * would silently land on this field instead of failing.
         */
        public static final int bookstore_classify = 2131886554;
        public static final int bookstore_shopping_cart = 2131886555;
        /**
         * Values are not consecutive across the whole class. browse is bookstore_shopping_cart
         * plus 3, and button_cancel_download is business_finance plus 4. Never find a field by
         * adding an offset to an unrelated neighbour.
         */
        public static final int browse = 2131886558;
        public static final int browse_history = 2131886559;
        public static final int business_finance = 2131886560;
        public static final int button_cancel_download = 2131886564;
        public static final int button_queue_for_wifi = 2131886570;
        public static final int button_start_now = 2131886571;
        public static final int buy_card = 2131886574;
        public static final int buy_micro_video = 2131886575;
        public static final int buy_now = 2131886576;
        public static final int buy_vip_card = 2131886577;
        public static final int cancel = 2131886578;
        public static final int cancel_concern = 2131886579;
        public static final int cancel_reminder = 2131886580;
        public static final int card_activate = 2131886581;
        public static final int card_packet_notice_bs = 2131886582;
        public static final int card_packet_notice_cd = 2131886583;
        public static final int card_packet_notice_qk = 2131886584;
        public static final int card_packet_youth_notice_bs = 2131886585;
        public static final int card_packet_youth_notice_qk = 2131886586;
        public static final int catalog = 2131886587;
        public static final int catalogue = 2131886588;
        public static final int certified_student = 2131886589;
        public static final int change = 2131886590;
        public static final int change_bg = 2131886591;
        public static final int change_bind_phone = 2131886592;
        public static final int change_bind_phone_en = 2131886593;
        public static final int charging_standard = 2131886597;
        public static final int check = 2131886598;
        /**
         * check_01 and check_02 take the two values right after check. So check + 1 is 2131886599
         * and check + 2 is 2131886600. check_02 is also one less than check_document_notice_01.
         */
        public static final int check_01 = 2131886599;
        public static final int check_02 = 2131886600;
        /**
         * check_document_notice_01 through _22 are contiguous. Each value is 2131886600 plus the
         * two-digit number: _01 is 2131886601 and _22 is 2131886622. The number 00 has no field,
         * and 2131886600 belongs to check_02. A computed index of 0 here would therefore land on
         * check_02, not on a notice.
         */
        public static final int check_document_notice_01 = 2131886601;
        public static final int check_document_notice_02 = 2131886602;
        public static final int check_document_notice_03 = 2131886603;
        public static final int check_document_notice_04 = 2131886604;
        public static final int check_document_notice_05 = 2131886605;
        public static final int check_document_notice_06 = 2131886606;
        public static final int check_document_notice_07 = 2131886607;
        public static final int check_document_notice_08 = 2131886608;
        public static final int check_document_notice_09 = 2131886609;
        public static final int check_document_notice_10 = 2131886610;
        public static final int check_document_notice_11 = 2131886611;
        public static final int check_document_notice_12 = 2131886612;
        public static final int check_document_notice_13 = 2131886613;
        public static final int check_document_notice_14 = 2131886614;
        public static final int check_document_notice_15 = 2131886615;
        public static final int check_document_notice_16 = 2131886616;
        public static final int check_document_notice_17 = 2131886617;
        public static final int check_document_notice_18 = 2131886618;
        public static final int check_document_notice_19 = 2131886619;
        public static final int check_document_notice_20 = 2131886620;
        public static final int check_document_notice_21 = 2131886621;
        public static final int check_document_notice_22 = 2131886622;
        /**
         * check_end_time directly follows check_document_notice_22. An index of 23 in the notice
         * run would land on this field.
         */
        public static final int check_end_time = 2131886623;
        public static final int check_for_updates = 2131886624;
        public static final int check_inspection = 2131886625;
        public static final int check_optional_hint = 2131886626;
        public static final int check_paper_title = 2131886627;
        public static final int check_result_task_list = 2131886628;
        public static final int check_service_description = 2131886629;
        public static final int check_service_price = 2131886630;
        public static final int check_service_price_dollar = 2131886631;
        public static final int check_type = 2131886632;
        public static final int check_user_agreement = 2131886633;
        public static final int city = 2131886635;
        /**
         * Name suffixes do not give offsets. claim_null_01 and claim_null_03 sit on consecutive
         * values, 2131886636 and 2131886637, and there is no claim_null_02. Look these fields up
         * by name, not by suffix arithmetic.
         */
        public static final int claim_null_01 = 2131886636;
        public static final int claim_null_03 = 2131886637;
        public static final int classify = 2131886638;
        public static final int clear_cache = 2131886639;
        public static final int click_change_period = 2131886641;
        public static final int click_change_subject = 2131886642;
        public static final int click_select_gens = 2131886643;
        public static final int click_upload = 2131886644;
        public static final int cnki_account = 2131886645;
        public static final int cnki_aigc = 2131886646;
        public static final int cnki_chaxin = 2131886647;
        public static final int cnki_check = 2131886648;
        public static final int cnki_gens = 2131886649;
        public static final int cnki_store = 2131886650;
        public static final int cnki_translate = 2131886651;
        public static final int cnki_translate_desc = 2131886652;
        public static final int cnki_type_set = 2131886653;
        public static final int cnki_znsj = 2131886654;
        public static final int collapse = 2131886655;
        public static final int collect_attention = 2131886656;
        public static final int collect_org_net = 2131886657;
        public static final int collected_works = 2131886658;
        public static final int collection = 2131886659;
        public static final int column = 2131886660;
        public static final int comment_top_notice = 2131886661;
        public static final int common_problem = 2131886678;
        public static final int common_reload_notice = 2131886679;
        public static final int comparison_deadline = 2131886682;
        public static final int comparison_report = 2131886683;
        public static final int comparison_report_desc = 2131886684;
        public static final int comparison_report_example = 2131886685;
        public static final int concern = 2131886691;
        public static final int concern_each_other = 2131886692;
        public static final int concise_aigc_report_desc = 2131886693;
        public static final int concise_report = 2131886694;
        public static final int concise_report_desc = 2131886695;
        public static final int concise_report_example = 2131886696;
        public static final int confirm = 2131886697;
        public static final int confirm_cancel_subscription = 2131886698;
        public static final int confirm_clearcache = 2131886699;
        public static final int confirm_logout = 2131886700;
        public static final int confirm_paper_info = 2131886701;
        public static final int confirm_paper_notice = 2131886702;
        public static final int confirm_select = 2131886703;
        public static final int contact_online_service = 2131886704;
        public static final int contact_service = 2131886705;
        public static final int continue_play = 2131886706;
        public static final int course = 2131886707;
        public static final int course_classify = 2131886708;
        public static final int create_job_card_quickly = 2131886709;
        public static final int creation_center = 2131886710;
        public static final int critical_alert_details = 2131886711;
        public static final int current_device = 2131886712;
        public static final int current_download_progress = 2131886713;
        public static final int current_progress = 2131886714;
        public static final int current_time = 2131886715;
        public static final int cx_address = 2131886716;
        public static final int cx_oversea_address = 2131886717;
        public static final int deep_seek = 2131886718;
        public static final int deep_seek_thinking = 2131886719;
        public static final int default_summary = 2131886720;
        public static final int delete_device = 2131886722;
        public static final int desired_industry = 2131886723;
        public static final int desired_job = 2131886724;
        public static final int desired_place = 2131886725;
        public static final int desired_salary = 2131886726;
        public static final int detection_type = 2131886727;
        public static final int device_manager = 2131886728;
        /**
         * device_manager_desc_01 through _07 follow device_manager with no gap. Each value is
         * device_manager plus the digit: _01 is 2131886729 and _07 is 2131886735. The base field
         * itself acts as index 0 of this run.
         */
        public static final int device_manager_desc_01 = 2131886729;
        public static final int device_manager_desc_02 = 2131886730;
        public static final int device_manager_desc_03 = 2131886731;
        public static final int device_manager_desc_04 = 2131886732;
        public static final int device_manager_desc_05 = 2131886733;
        public static final int device_manager_desc_06 = 2131886734;
        public static final int device_manager_desc_07 = 2131886735;
        /**
         * The camel-case name keeps its place in the ASCII order: 'i' after 'd' puts it after
         * device_manager_desc_07 and before dictionary.
         */
        public static final int dialogPositiveButton = 2131886736;
        public static final int dictionary = 2131886737;
        public static final int disagree = 2131886738;
        public static final int disassociation = 2131886739;
        public static final int discover = 2131886740;
        public static final int document = 2131886741;
        public static final int down_caj = 2131886742;
        public static final int down_epub = 2131886743;
        public static final int down_pdf = 2131886744;
        public static final int download_caj_format = 2131886745;
        public static final int download_epub_format = 2131886746;
        public static final int download_pdf_format = 2131886747;
        public static final int download_personal_data = 2131886748;
        public static final int download_progress = 2131886749;
        public static final int download_report = 2131886750;
        public static final int download_score = 2131886751;
        public static final int download_success = 2131886752;
        public static final int download_unknown_title = 2131886753;
        public static final int download_use_org = 2131886754;
        public static final int download_use_org_notice = 2131886755;
        public static final int duplicate_checking_link = 2131886756;
        public static final int duplicate_checking_link1 = 2131886757;
        public static final int duplicate_checking_link2 = 2131886758;
        public static final int duplicate_checking_link2_oversea = 2131886759;
        public static final int duration_time = 2131886760;
        public static final int edit = 2131886761;
        public static final int edit_info = 2131886762;
        public static final int edit_interest_categories = 2131886763;
        public static final int edit_interest_keywords = 2131886764;
        public static final int edit_nickname = 2131886765;
        public static final int education = 2131886766;
        public static final int email = 2131886767;
        public static final int end_time = 2131886770;
        public static final int enjoy_service = 2131886771;
        public static final int enter = 2131886772;
        public static final int entry = 2131886773;
        public static final int evernote = 2131886784;
        public static final int expand = 2131886785;
        public static final int expected_parsing_result = 2131886786;
        public static final int fans = 2131886790;
        public static final int feedback = 2131886791;
        public static final int file_directory = 2131886792;
        public static final int filling_in = 2131886793;
        public static final int finish = 2131886794;
        public static final int focus = 2131886795;
        public static final int focused = 2131886796;
        public static final int follow = 2131886797;
        public static final int followed = 2131886798;
        public static final int free_taste = 2131886799;
        public static final int full_text_aigc_report_desc = 2131886800;
        public static final int full_text_report = 2131886801;
        public static final int full_text_report_desc = 2131886802;
        public static final int full_text_report_example = 2131886803;
        public static final int fund = 2131886804;
        public static final int gens_expire = 2131886805;
        public static final int gens_expire_soon = 2131886806;
        public static final int gens_service = 2131886807;
        public static final int gens_service_desc = 2131886808;
        public static final int get_author_failure_notice_content = 2131886809;
        public static final int get_author_failure_notice_title = 2131886810;
        public static final int go_back = 2131886811;
        public static final int guide_login_notice = 2131886812;
        public static final int h_index = 2131886813;
        public static final int have_chosen_paper = 2131886814;
        public static final int heat_index = 2131886815;
        public static final int hello_blank_fragment = 2131886816;
        public static final int help = 2131886817;
        public static final int hint = 2131886819;
        public static final int hint_check_home = 2131886820;
        public static final int history = 2131886821;
        public static final int history_order = 2131886822;
        public static final int home = 2131886853;
        public static final int hot = 2131886854;
        public static final int hot_audio_ranks = 2131886855;
        public static final int hot_video_ranks = 2131886856;
        public static final int hot_word_cloud = 2131886857;
        public static final int hotspot_co_occurrence = 2131886858;
        public static final int hotspot_radar = 2131886859;
        public static final int hotspot_radar_desc = 2131886860;
        public static final int hottest = 2131886861;
        public static final int i_see = 2131886862;
        public static final int i_think_again = 2131886863;
        public static final int icp_number = 2131886865;
        public static final int immediately_open_vip = 2131886868;
        /**
         * incentive_text_01 through _40 are one gapless run. Each value is 2131886868 plus the
         * number: _01 is 2131886869 and _40 is 2131886908. Index 0 would land on
         * immediately_open_vip, which holds 2131886868. Index 41 would land on input_author_hint.
         */
        public static final int incentive_text_01 = 2131886869;
        public static final int incentive_text_02 = 2131886870;
        public static final int incentive_text_03 = 2131886871;
        public static final int incentive_text_04 = 2131886872;
        public static final int incentive_text_05 = 2131886873;
        public static final int incentive_text_06 = 2131886874;
        public static final int incentive_text_07 = 2131886875;
        public static final int incentive_text_08 = 2131886876;
        public static final int incentive_text_09 = 2131886877;
        public static final int incentive_text_10 = 2131886878;
        public static final int incentive_text_11 = 2131886879;
        public static final int incentive_text_12 = 2131886880;
        public static final int incentive_text_13 = 2131886881;
        public static final int incentive_text_14 = 2131886882;
        public static final int incentive_text_15 = 2131886883;
        public static final int incentive_text_16 = 2131886884;
        public static final int incentive_text_17 = 2131886885;
        public static final int incentive_text_18 = 2131886886;
        public static final int incentive_text_19 = 2131886887;
        public static final int incentive_text_20 = 2131886888;
        public static final int incentive_text_21 = 2131886889;
        public static final int incentive_text_22 = 2131886890;
        public static final int incentive_text_23 = 2131886891;
        public static final int incentive_text_24 = 2131886892;
        public static final int incentive_text_25 = 2131886893;
        public static final int incentive_text_26 = 2131886894;
        public static final int incentive_text_27 = 2131886895;
        public static final int incentive_text_28 = 2131886896;
        public static final int incentive_text_29 = 2131886897;
        public static final int incentive_text_30 = 2131886898;
        public static final int incentive_text_31 = 2131886899;
        public static final int incentive_text_32 = 2131886900;
        public static final int incentive_text_33 = 2131886901;
        public static final int incentive_text_34 = 2131886902;
        public static final int incentive_text_35 = 2131886903;
        public static final int incentive_text_36 = 2131886904;
        public static final int incentive_text_37 = 2131886905;
        public static final int incentive_text_38 = 2131886906;
        public static final int incentive_text_39 = 2131886907;
        public static final int incentive_text_40 = 2131886908;
        public static final int input_author_hint = 2131886909;
        public static final int input_literature_info = 2131886910;
        public static final int input_org_account_pwd_notice = 2131886911;
        public static final int input_title_hint = 2131886912;
        public static final int input_unit_hint = 2131886913;
        public static final int inspection_records = 2131886914;
        public static final int interest_setting = 2131886915;
        public static final int interested_people = 2131886916;
        public static final int internet_service_license = 2131886917;
        public static final int invest = 2131886918;
        public static final int invest_notice = 2131886919;
        public static final int invoice_service = 2131886920;
        public static final int invoicing = 2131886921;
        public static final int ip_association = 2131886922;
        public static final int ip_association_notice = 2131886923;
        public static final int ip_auto_check = 2131886924;
        public static final int ip_no_relation_org = 2131886925;
        public static final int job_intention = 2131886927;
        public static final int journal = 2131886928;
        public static final int journal_sub_success_desc = 2131886929;
        public static final int last_page_notice = 2131886930;
        public static final int libs_ratio_desc = 2131886940;
        public static final int lifestyle_home = 2131886941;
        /**
         * The numbers in these two names are not offsets. limit_num_200 and limit_num_300 hold
         * consecutive values, 2131886942 and 2131886943.
         */
        public static final int limit_num_200 = 2131886942;
        public static final int limit_num_300 = 2131886943;
        public static final int list_friends = 2131886944;
        public static final int listen_to = 2131886945;
        public static final int listening = 2131886946;
        public static final int literature = 2131886947;
        public static final int login_register = 2131886948;
        public static final int logout_account = 2131886949;
        public static final int logout_account_en = 2131886950;
        public static final int logout_all_app = 2131886951;
        public static final int logout_desc = 2131886952;
        public static final int logout_next_step = 2131886953;
        public static final int long_press_sort = 2131886954;
        public static final int manage = 2131886955;
        public static final int meeting = 2131886977;
        public static final int member = 2131886978;
        public static final int member_device_manage = 2131886979;
        public static final int micro_video_origin_price = 2131886980;
        public static final int mind_compose = 2131886981;
        public static final int mind_compose_desc = 2131886982;
        public static final int mine = 2131886983;
        public static final int mine_bookshelf = 2131886984;
        public static final int mine_content = 2131886985;
        public static final int mine_coupon = 2131886986;
        public static final int mine_gens = 2131886987;
        public static final int mine_service = 2131886988;
        public static final int mine_subscribe = 2131886989;
        public static final int mine_tools = 2131886990;
        public static final int mine_zhixing = 2131886991;
        public static final int modify_interests = 2131886998;
        public static final int modify_org_relation = 2131886999;
        public static final int modify_password = 2131887000;
        public static final int modify_password_en = 2131887001;
        public static final int more = 2131887002;
        public static final int more_academic = 2131887003;
        public static final int more_service = 2131887004;
        public static final int msg_center = 2131887005;
        public static final int multi_share = 2131887041;
        public static final int multiface_crop_help = 2131887042;
        public static final int my_account = 2131887043;
        public static final int my_account_en = 2131887044;
        public static final int my_favorites = 2131887045;
        public static final int my_homepage = 2131887046;
        public static final int my_note = 2131887047;
        public static final int my_purchases = 2131887048;
        public static final int name = 2131887049;
        public static final int national_studies = 2131887050;
        public static final int natural_science = 2131887051;
        /**
         * newUpdateAvailable sorts before new_audio_ranks because upper-case 'U' comes before '_'
         * in ASCII. A name inserted by case-insensitive order would break the rising-value
         * pattern.
         */
        public static final int newUpdateAvailable = 2131887052;
        public static final int new_audio_ranks = 2131887053;
        /**
         * new_home_00 through new_home_14 are contiguous and start at suffix 00. Each value is
         * 2131887054 plus the number: _00 is 2131887054 and _14 is 2131887068. The next field,
         * new_video_ranks, holds 2131887069, so an index of 15 would land on it.
         */
        public static final int new_home_00 = 2131887054;
        public static final int new_home_01 = 2131887055;
        public static final int new_home_02 = 2131887056;
        public static final int new_home_03 = 2131887057;
        public static final int new_home_04 = 2131887058;
        public static final int new_home_05 = 2131887059;
        public static final int new_home_06 = 2131887060;
        public static final int new_home_07 = 2131887061;
        public static final int new_home_08 = 2131887062;
        public static final int new_home_09 = 2131887063;
        public static final int new_home_10 = 2131887064;
        public static final int new_home_11 = 2131887065;
        public static final int new_home_12 = 2131887066;
        public static final int new_home_13 = 2131887067;
        public static final int new_home_14 = 2131887068;
        public static final int new_video_ranks = 2131887069;
        public static final int newest = 2131887070;
        public static final int next_page = 2131887071;
        public static final int nickname = 2131887072;
        public static final int no_browse_history = 2131887073;
        public static final int no_concern_topic = 2131887074;
        public static final int no_currently_period = 2131887075;
        public static final int no_data = 2131887076;
        public static final int no_device = 2131887077;
        public static final int no_inspection_records = 2131887078;
        public static final int no_work = 2131887079;
        public static final int no_works_yet = 2131887080;
        public static final int none_associated_org = 2131887081;
        public static final int not_logged_notice = 2131887082;
        public static final int note = 2131887083;
        public static final int notice_coupon_code = 2131887084;
        public static final int notice_set_pwd = 2131887085;
        public static final int notice_settings = 2131887086;
        /**
         * The five notification_ fields are contiguous, from 2131887087 to 2131887091. They rise
         * in name order like the rest of the class.
         */
        public static final int notification_download_complete = 2131887087;
        public static final int notification_download_failed = 2131887088;
        public static final int notification_filename_extras = 2131887089;
        public static final int notification_filename_separator = 2131887090;
        public static final int notification_need_wifi_for_size = 2131887091;
        public static final int now_free_taste = 2131887092;
        public static final int now_register = 2131887093;
        public static final int now_relation = 2131887094;
        public static final int number_of_paid = 2131887095;
        public static final int old_story = 2131887096;
        public static final int one = 2131887097;
        public static final int online_answer = 2131887098;
        public static final int online_service = 2131887099;
        public static final int online_top_up = 2131887100;
        public static final int open = 2131887101;
        public static final int open_ai_vip_notice_01 = 2131887102;
        public static final int open_check_notification = 2131887103;
        /**
         * open_cnki_account and open_cnki_account_01 through _37 are one gapless run of 38 values.
         * Each value is 2131887104 plus the number: the base name is 2131887104, _01 is 2131887105
         * and _37 is 2131887141. The base field serves as index 0. _37 holds the largest value in
         * the class, so no field follows that a computed index of 38 could land on.
         */
        public static final int open_cnki_account = 2131887104;
        public static final int open_cnki_account_01 = 2131887105;
        public static final int open_cnki_account_02 = 2131887106;
        public static final int open_cnki_account_03 = 2131887107;
        public static final int open_cnki_account_04 = 2131887108;
        public static final int open_cnki_account_05 = 2131887109;
        public static final int open_cnki_account_06 = 2131887110;
        public static final int open_cnki_account_07 = 2131887111;
        public static final int open_cnki_account_08 = 2131887112;
        public static final int open_cnki_account_09 = 2131887113;
        public static final int open_cnki_account_10 = 2131887114;
        public static final int open_cnki_account_11 = 2131887115;
        public static final int open_cnki_account_12 = 2131887116;
        public static final int open_cnki_account_13 = 2131887117;
        public static final int open_cnki_account_14 = 2131887118;
        public static final int open_cnki_account_15 = 2131887119;
        public static final int open_cnki_account_16 = 2131887120;
        public static final int open_cnki_account_17 = 2131887121;
        public static final int open_cnki_account_18 = 2131887122;
        public static final int open_cnki_account_19 = 2131887123;
        public static final int open_cnki_account_20 = 2131887124;
        public static final int open_cnki_account_21 = 2131887125;
        public static final int open_cnki_account_22 = 2131887126;
        public static final int open_cnki_account_23 = 2131887127;
        public static final int open_cnki_account_24 = 2131887128;
        public static final int open_cnki_account_25 = 2131887129;
        public static final int open_cnki_account_26 = 2131887130;
        public static final int open_cnki_account_27 = 2131887131;
        public static final int open_cnki_account_28 = 2131887132;
        public static final int open_cnki_account_29 = 2131887133;
        public static final int open_cnki_account_30 = 2131887134;
        public static final int open_cnki_account_31 = 2131887135;
        public static final int open_cnki_account_32 = 2131887136;
        public static final int open_cnki_account_33 = 2131887137;
        public static final int open_cnki_account_34 = 2131887138;
        public static final int open_cnki_account_35 = 2131887139;
        public static final int open_cnki_account_36 = 2131887140;
        /**
         * This is the last field. A field added after it in name order needs a value above
         * 2131887141 that is not already taken. The value must also stay within int range, whose
         * largest value is 2147483647.
         */
        public static final int open_cnki_account_37 = 2131887141;
    }
}
