package com.drarorel.client;

/**
 * Resource-ID holder classes for string and style, which map resource names to their
 * generated integer IDs.
 */
public final class AppResources {

    /**
     * Every field here is a compile-time constant: a static final int with a literal initializer.
     * Java copies such values into each class that uses them, so changing a number here does
     * nothing for callers until they are recompiled too. Because they are constants, they can also
     * be used as switch case labels.
     */
    public static final class string {
        /**
         * The order of the list is not numeric order. un_use, at 2131887999, is listed first, yet
         * the ugc_ block further down holds lower values. ugc_writing_online_33, at 2131887998,
         * sits directly below un_use. Sort by value, not by position, before adding an entry or
         * deciding where a gap lies.
         */
        public static final int un_use = 2131887999;
        public static final int unit = 2131888000;
        public static final int unsubscribe = 2131888001;
        public static final int upload_author_input_hint = 2131888002;
        public static final int upload_document = 2131888003;
        public static final int upload_pdf_notice = 2131888004;
        public static final int upload_success_parsing = 2131888005;
        public static final int upload_success_waiting_parsing = 2131888006;
        public static final int upload_support = 2131888007;
        /**
         * upload_support and upload_support1 to upload_support3 are four separate entries at
         * 2131888007 to 2131888010. The suffixed names are not variants that fall back to the
         * unsuffixed one.
         */
        public static final int upload_support1 = 2131888008;
        public static final int upload_support2 = 2131888009;
        public static final int upload_support3 = 2131888010;
        public static final int upload_title_input_hint = 2131888011;
        /**
         * The values jump from upload_title_input_hint (2131888011) to user_feedback (2131888035).
         * That leaves 2131888012 to 2131888034, 23 values, unused by this class. New names are not
         * assigned the next value in the list, so an ID cannot be guessed from its neighbours.
         */
        public static final int user_feedback = 2131888035;
        public static final int username = 2131888036;
        public static final int username_en = 2131888037;
        public static final int valid_until = 2131888038;
        public static final int validity_period_of_report_form = 2131888039;
        public static final int verification = 2131888040;
        public static final int video = 2131888041;
        public static final int video_audition_replay = 2131888042;
        public static final int video_new_price = 2131888043;
        public static final int video_old_price = 2131888044;
        public static final int video_old_price2 = 2131888045;
        public static final int view = 2131888046;
        public static final int view_article_open_sis = 2131888047;
        public static final int view_detail = 2131888048;
        public static final int view_more_academic = 2131888049;
        public static final int view_more_catagory = 2131888050;
        public static final int view_now = 2131888051;
        public static final int view_past_period = 2131888052;
        public static final int vip_bind_phone_notice = 2131888053;
        public static final int vip_go_to_authorize = 2131888054;
        public static final int vip_go_to_login = 2131888055;
        public static final int vip_go_to_manager = 2131888056;
        public static final int vip_go_to_refuse = 2131888057;
        public static final int vip_go_to_scan = 2131888058;
        public static final int vip_go_to_update = 2131888059;
        public static final int vip_identity_confirm = 2131888060;
        public static final int vip_identity_notice_00 = 2131888061;
        public static final int vip_identity_notice_01 = 2131888062;
        public static final int vip_identity_notice_02 = 2131888063;
        public static final int vip_identity_notice_03 = 2131888064;
        /**
         * There is no vip_identity_notice_04. Even so, _03 (2131888064) and _05 (2131888065) are
         * consecutive, so a name's numeric suffix does not give its offset. Never compute an ID
         * from the suffix; read the constant.
         */
        public static final int vip_identity_notice_05 = 2131888065;
        public static final int vip_identity_notice_06 = 2131888066;
        public static final int vip_identity_notice_07 = 2131888067;
        public static final int vip_pc_use = 2131888068;
        public static final int vip_re_login = 2131888069;
        public static final int vip_service = 2131888070;
        public static final int wait_check_document = 2131888071;
        public static final int waiting = 2131888072;
        public static final int wallpaper = 2131888073;
        public static final int warm_prompt = 2131888074;
        public static final int wechat = 2131888075;
        public static final int wechat_pay = 2131888076;
        public static final int wechatfavorite = 2131888077;
        public static final int wechatmoments = 2131888078;
        public static final int wenhui = 2131888079;
        public static final int whole = 2131888080;
        public static final int wifi_recommended_body = 2131888081;
        public static final int wifi_recommended_title = 2131888082;
        public static final int wifi_required_body = 2131888083;
        public static final int wifi_required_title = 2131888084;
        public static final int work = 2131888085;
        public static final int workplace = 2131888086;
        public static final int wrap_show = 2131888087;
        public static final int wx_vip_card_notice = 2131888088;
        public static final int youdao = 2131888089;
        public static final int ztzl_no_data = 2131888090;
        /**
         * The ugc_ block uses the range 2131887894 to 2131887998, which is 105 consecutive values.
         * It ends one below un_use, at 2131887999, so any new value placed between these two
         * groups would collide with an existing ID.
         */
        public static final int ugc_edit_info_08 = 2131887894;
        public static final int ugc_edit_info_09 = 2131887895;
        public static final int ugc_edit_info_10 = 2131887896;
        public static final int ugc_edit_info_11 = 2131887897;
        public static final int ugc_edit_info_12 = 2131887898;
        public static final int ugc_edit_info_13 = 2131887899;
        public static final int ugc_edit_info_14 = 2131887900;
        public static final int ugc_edit_info_15 = 2131887901;
        public static final int ugc_edit_info_16 = 2131887902;
        public static final int ugc_edit_info_17 = 2131887903;
        public static final int ugc_edit_info_18 = 2131887904;
        public static final int ugc_edit_info_19 = 2131887905;
        public static final int ugc_edit_info_20 = 2131887906;
        public static final int ugc_edit_info_21 = 2131887907;
        public static final int ugc_edit_info_22 = 2131887908;
        public static final int ugc_edit_info_23 = 2131887909;
        public static final int ugc_edit_info_24 = 2131887910;
        public static final int ugc_edit_info_25 = 2131887911;
        public static final int ugc_edit_info_26 = 2131887912;
        public static final int ugc_edit_info_27 = 2131887913;
        public static final int ugc_edit_info_28 = 2131887914;
        public static final int ugc_edit_info_29 = 2131887915;
        public static final int ugc_edit_info_30 = 2131887916;
        public static final int ugc_edit_info_31 = 2131887917;
        public static final int ugc_edit_info_32 = 2131887918;
        public static final int ugc_home_00 = 2131887919;
        public static final int ugc_home_01 = 2131887920;
        public static final int ugc_home_02 = 2131887921;
        public static final int ugc_home_03 = 2131887922;
        public static final int ugc_home_04 = 2131887923;
        public static final int ugc_home_05 = 2131887924;
        public static final int ugc_home_06 = 2131887925;
        public static final int ugc_home_07 = 2131887926;
        public static final int ugc_home_08 = 2131887927;
        public static final int ugc_home_09 = 2131887928;
        public static final int ugc_home_10 = 2131887929;
        public static final int ugc_home_11 = 2131887930;
        public static final int ugc_public_literature_01 = 2131887931;
        public static final int ugc_public_literature_02 = 2131887932;
        public static final int ugc_public_literature_03 = 2131887933;
        public static final int ugc_public_literature_04 = 2131887934;
        public static final int ugc_public_literature_05 = 2131887935;
        public static final int ugc_public_literature_06 = 2131887936;
        public static final int ugc_public_literature_07 = 2131887937;
        public static final int ugc_public_literature_08 = 2131887938;
        public static final int ugc_public_literature_09 = 2131887939;
        public static final int ugc_public_literature_10 = 2131887940;
        public static final int ugc_public_literature_11 = 2131887941;
        public static final int ugc_public_literature_12 = 2131887942;
        public static final int ugc_public_literature_13 = 2131887943;
        public static final int ugc_public_literature_14 = 2131887944;
        public static final int ugc_public_literature_15 = 2131887945;
        public static final int ugc_public_literature_16 = 2131887946;
        public static final int ugc_public_plain_01 = 2131887947;
        public static final int ugc_public_plain_02 = 2131887948;
        public static final int ugc_public_plain_03 = 2131887949;
        public static final int ugc_public_plain_04 = 2131887950;
        public static final int ugc_public_plain_05 = 2131887951;
        public static final int ugc_public_plain_06 = 2131887952;
        public static final int ugc_select_album_01 = 2131887953;
        public static final int ugc_select_album_02 = 2131887954;
        public static final int ugc_select_album_03 = 2131887955;
        public static final int ugc_select_album_04 = 2131887956;
        public static final int ugc_select_album_05 = 2131887957;
        public static final int ugc_select_album_no_data = 2131887958;
        public static final int ugc_select_document_01 = 2131887959;
        public static final int ugc_select_document_02 = 2131887960;
        public static final int ugc_select_document_03 = 2131887961;
        public static final int ugc_select_literature_01 = 2131887962;
        public static final int ugc_select_literature_02 = 2131887963;
        public static final int ugc_select_video_01 = 2131887964;
        public static final int ugc_writing_online_00 = 2131887965;
        public static final int ugc_writing_online_01 = 2131887966;
        public static final int ugc_writing_online_02 = 2131887967;
        public static final int ugc_writing_online_03 = 2131887968;
        public static final int ugc_writing_online_04 = 2131887969;
        public static final int ugc_writing_online_05 = 2131887970;
        public static final int ugc_writing_online_06 = 2131887971;
        public static final int ugc_writing_online_07 = 2131887972;
        public static final int ugc_writing_online_08 = 2131887973;
        public static final int ugc_writing_online_09 = 2131887974;
        public static final int ugc_writing_online_10 = 2131887975;
        public static final int ugc_writing_online_11 = 2131887976;
        public static final int ugc_writing_online_12 = 2131887977;
        public static final int ugc_writing_online_13 = 2131887978;
        public static final int ugc_writing_online_14 = 2131887979;
        public static final int ugc_writing_online_15 = 2131887980;
        public static final int ugc_writing_online_16 = 2131887981;
        public static final int ugc_writing_online_17 = 2131887982;
        public static final int ugc_writing_online_18 = 2131887983;
        public static final int ugc_writing_online_19 = 2131887984;
        public static final int ugc_writing_online_20 = 2131887985;
        public static final int ugc_writing_online_21 = 2131887986;
        public static final int ugc_writing_online_22 = 2131887987;
        public static final int ugc_writing_online_23 = 2131887988;
        public static final int ugc_writing_online_24 = 2131887989;
        public static final int ugc_writing_online_25 = 2131887990;
        public static final int ugc_writing_online_26 = 2131887991;
        public static final int ugc_writing_online_27 = 2131887992;
        public static final int ugc_writing_online_28 = 2131887993;
        public static final int ugc_writing_online_29 = 2131887994;
        public static final int ugc_writing_online_30 = 2131887995;
        public static final int ugc_writing_online_31 = 2131887996;
        public static final int ugc_writing_online_32 = 2131887997;
        public static final int ugc_writing_online_33 = 2131887998;

        /**
         * The private constructor and the final class together mean this holder is never
         * instantiated or subclassed. It is reached only through its static fields.
         */
        private string() {}
    }

    /**
     * The values in this holder run from 2131951619 to 2131952848. None of them falls inside the
     * string range of 2131887894 to 2131888090, so in the values shown no style ID equals a string
     * ID. Both holders use plain int, though, so the compiler accepts a style ID wherever a string
     * ID is expected. Only the value range tells them apart.
     */
    public static final class style {
        /**
         * The IDs in this holder are not dense. ActionBoxAnimation is 2131951619 and
         * ActionBoxStyle is 2131951621, with 2131951620 absent. Loop or range checks that assume
         * every value between two entries is a defined style will hit undefined IDs.
         */
        public static final int ActionBoxAnimation = 2131951619;
        public static final int ActionBoxStyle = 2131951621;
        public static final int ActionSheetDialogAnimation = 2131951623;
        public static final int ActionSheetDialogStyle = 2131951624;
        public static final int ActivityTheme = 2131951625;
        public static final int ActivityTranTheme = 2131951626;
        public static final int AnimBottom = 2131951632;
        public static final int AppStartTheme = 2131951642;
        public static final int AppTheme = 2131951643;
        /**
         * AppTheme_AppBarOverlay, AppTheme_NoActionBar and AppTheme_PopupOverlay are separate
         * constants at 2131951644 to 2131951646, one above AppTheme at 2131951643. The shared
         * prefix creates no link between them in Java.
         */
        public static final int AppTheme_AppBarOverlay = 2131951644;
        public static final int AppTheme_NoActionBar = 2131951645;
        public static final int AppTheme_PopupOverlay = 2131951646;
        public static final int BookStoreTabTextAppearance = 2131951874;
        public static final int BottomSheetDialog = 2131951875;
        public static final int BottomShowAnimation = 2131951876;
        public static final int CSSHolder = 2131951923;
        public static final int ChannelModuleTitle = 2131951929;
        public static final int CustomDialog = 2131951947;
        public static final int CustomDialogText = 2131951948;
        public static final int CustomDialogText_Button = 2131951949;
        public static final int CustomDialogText_Name = 2131951950;
        public static final int CustomTermTheme = 2131951951;
        public static final int GuideBoxStyle = 2131952003;
        public static final int HomeActivityTheme = 2131952006;
        public static final int HomeModuleBar = 2131952007;
        public static final int HomeModuleMore = 2131952008;
        public static final int ItemAccount = 2131952033;
        public static final int ItemAccountDiv = 2131952034;
        public static final int LandscapePlayTheme = 2131952035;
        public static final int LandscapeTheme = 2131952036;
        public static final int NoStatusStyle = 2131952084;
        public static final int PayTheme = 2131952088;
        public static final int ReaderTheme = 2131952114;
        public static final int SLoadingBoxStyle = 2131952132;
        public static final int StarRatingBar = 2131952171;
        public static final int SuperPlayerAppProgressBarStyle = 2131952182;
        public static final int SwitchLoginStyle = 2131952186;
        /**
         * TextAppearance is a single entry. Names that only share it as a prefix, such as
         * BookStoreTabTextAppearance at 2131951874, are unrelated values and are not derived from
         * it.
         */
        public static final int TextAppearance = 2131952198;
        /**
         * TextAppearance is 2131952198 and TextShadowStyle is 2131952288, a gap of 90 values with
         * no name in this class. A gap this size is why the ID of a missing name cannot be
         * inferred from its alphabetical neighbours.
         */
        public static final int TextShadowStyle = 2131952288;
        public static final int TopPopupDialog = 2131952423;
        public static final int TransTheme = 2131952424;
        public static final int account_manager_tv_style = 2131952655;
        public static final int action_bar_channel_inner_container = 2131952656;
        public static final int advance_search_condition_holder_style = 2131952657;
        public static final int advance_search_condition_title_style = 2131952658;
        public static final int advance_search_delete_style = 2131952659;
        public static final int advance_search_input_holder_style = 2131952660;
        public static final int advance_search_input_style = 2131952661;
        public static final int ai_org_details_holder = 2131952668;
        public static final int ai_org_details_line = 2131952669;
        public static final int ai_org_details_tag_holder = 2131952670;
        public static final int ai_org_details_tag_line = 2131952671;
        public static final int ai_org_details_tag_title = 2131952672;
        public static final int ai_org_details_title = 2131952673;
        public static final int anim_delete_dialog = 2131952674;
        public static final int author_detail_module_holder_style = 2131952675;
        public static final int author_detail_module_title_style = 2131952676;
        public static final int author_detail_parameter_des_style = 2131952677;
        public static final int author_detail_parameter_div_style = 2131952678;
        public static final int author_detail_parameter_num_style = 2131952679;
        public static final int author_detail_parameter_style = 2131952680;
        public static final int bg_golden_hat = 2131952681;
        public static final int book_shelf_epub_title_style = 2131952682;
        public static final int book_shelf_folder_style = 2131952683;
        public static final int bookstore_order_details_desc_holder = 2131952684;
        public static final int bookstore_order_details_left_desc = 2131952685;
        public static final int bookstore_order_details_right_desc = 2131952686;
        public static final int bottomSheetStyleWrapper = 2131952687;
        public static final int btm_action_bar_channel_inner_text = 2131952688;
        public static final int choose_crop_dialog = 2131952689;
        public static final int choose_crop_dialog_animation = 2131952690;
        public static final int common_divider = 2131952691;
        public static final int common_divider_margin_parent = 2131952692;
        public static final int common_divider_margin_parent_30dp = 2131952693;
        public static final int common_divider_match_parent = 2131952694;
        public static final int common_retract_divider = 2131952695;
        public static final int corpus_author_detail_div_style = 2131952696;
        public static final int custom_term_grid_style = 2131952697;
        public static final int custom_term_title_style = 2131952698;
        public static final int ddt_0400_info_left_style = 2131952699;
        public static final int ddt_0400_info_right_style = 2131952700;
        public static final int dialog = 2131952701;
        public static final int dialog_add_topic = 2131952702;
        public static final int dialog_animation = 2131952703;
        public static final int divider_block_cnki_account_style = 2131952704;
        public static final int divider_block_style = 2131952705;
        public static final int divider_item_style = 2131952706;
        public static final int divider_item_style_new = 2131952707;
        public static final int divider_style_int_journal_info = 2131952708;
        public static final int focus_author_field_style = 2131952709;
        public static final int fragment_search_style_01 = 2131952710;
        public static final int fullFrameWindowStyle = 2131952711;
        public static final int invoice_detail_container = 2131952712;
        public static final int invoice_detail_content = 2131952713;
        public static final int invoice_detail_separate_line = 2131952714;
        public static final int invoice_detail_title = 2131952715;
        public static final int journal_about_text_content_style = 2131952716;
        public static final int journal_about_text_style = 2131952717;
        public static final int landscape_share_style = 2131952718;
        public static final int my_account_setting_separate_line = 2131952721;
        public static final int navigation_bar_channel_inner_icon = 2131952722;
        public static final int net_first_list_line_style = 2131952723;
        public static final int net_first_list_vertical_line_style = 2131952724;
        public static final int new_folder_input_style = 2131952725;
        public static final int newspaper_central_level_style = 2131952726;
        public static final int node_inner_divider = 2131952727;
        public static final int open_ai_vip_divider_line_style = 2131952728;
        public static final int open_sis_divider_line_style = 2131952729;
        public static final int open_sis_duration_style = 2131952730;
        public static final int open_sis_original_price_style = 2131952731;
        public static final int open_sis_price_style = 2131952732;
        public static final int open_sup_vip_type_name_style = 2131952733;
        public static final int open_sup_vip_type_price_style = 2131952734;
        public static final int open_super_vip_discount_notice_style = 2131952735;
        public static final int open_vip_discount_notice_style = 2131952736;
        public static final int open_vip_divider_line_style = 2131952737;
        public static final int open_vip_divider_weight_style = 2131952738;
        public static final int open_vip_type_desc_style = 2131952739;
        public static final int open_vip_type_name_style = 2131952740;
        public static final int open_vip_type_original_price_style = 2131952741;
        public static final int open_vip_type_price_notice_style = 2131952742;
        public static final int open_vip_type_price_start_style = 2131952743;
        public static final int open_vip_type_price_style = 2131952744;
        public static final int org_relation_style_01 = 2131952745;
        public static final int org_relation_style_02 = 2131952746;
        public static final int org_relation_style_03 = 2131952747;
        public static final int org_relation_style_04 = 2131952748;
        public static final int privacy_setting_close_style = 2131952750;
        public static final int privacy_setting_describe_cnki_account_style = 2131952751;
        public static final int privacy_setting_describe_style = 2131952752;
        public static final int privacy_setting_name_cnki_account_style = 2131952753;
        public static final int privacy_setting_name_style = 2131952754;
        public static final int privacy_setting_open_style = 2131952755;
        public static final int retract_divider = 2131952756;
        public static final int scholar_highlights_parameter_des_style = 2131952757;
        public static final int scholar_highlights_parameter_div_style = 2131952758;
        public static final int scholar_highlights_parameter_num_style = 2131952759;
        public static final int scholar_highlights_parameter_style = 2131952760;
        public static final int search_base_holder_filter_style = 2131952761;
        public static final int search_filter_animator_style = 2131952762;
        public static final int search_filter_fill_style = 2131952763;
        public static final int search_filter_grid_style = 2131952764;
        public static final int search_filter_title_style = 2131952765;
        public static final int search_filter_year_style = 2131952766;
        public static final int search_home_item_container = 2131952767;
        public static final int setting_separate_line = 2131952768;
        public static final int setting_text = 2131952769;
        public static final int share_style = 2131952770;
        public static final int station_scholar_highlights_num_style = 2131952771;
        public static final int station_scholar_highlights_red_num_style = 2131952772;
        public static final int station_scholar_highlights_style = 2131952773;
        public static final int station_scholar_index_holder_style = 2131952774;
        public static final int station_scholar_index_name_style = 2131952775;
        public static final int station_scholar_index_num_style = 2131952776;
        public static final int station_scholar_style = 2131952777;
        public static final int sumup_search_base_holder_filter_style = 2131952778;
        public static final int tab = 2131952779;
        public static final int tab_micro_video_text_style = 2131952780;
        public static final int tab_text_style = 2131952781;
        public static final int taber_ai_plus_text_style = 2131952782;
        public static final int taber_album_details_text_style = 2131952783;
        public static final int taber_card_text_style = 2131952784;
        public static final int taber_dictionary_text_style = 2131952785;
        public static final int taber_focus_text_style = 2131952786;
        public static final int taber_micro_search_text_style = 2131952787;
        public static final int taber_purchase_text_style = 2131952788;
        public static final int taber_talent_text_style = 2131952789;
        public static final int tag_awards_style = 2131952790;
        public static final int tag_awards_style_new = 2131952791;
        public static final int tag_core_style = 2131952792;
        public static final int tag_core_style_new = 2131952793;
        public static final int tag_cssci_style = 2131952794;
        public static final int tag_cssci_style_new = 2131952795;
        public static final int tag_ei_style = 2131952796;
        public static final int tag_exclusive_style = 2131952797;
        public static final int tag_exclusive_style_new = 2131952798;
        public static final int tag_net_style = 2131952799;
        public static final int tag_net_style_new = 2131952800;
        public static final int tag_new_home_focus_journam_tag_style = 2131952801;
        public static final int tag_sci_style = 2131952802;
        public static final int tag_style = 2131952803;
        public static final int talent_intention_edit_text = 2131952804;
        public static final int text_style_int_journal_info = 2131952806;
        public static final int text_style_int_journal_info_value = 2131952807;
        public static final int think_hot_search_style = 2131952828;
        public static final int think_hot_search_vertical_style = 2131952829;
        public static final int transparentFrameWindowStyle = 2131952830;
        public static final int ugc_creation_style = 2131952831;
        public static final int user_info_key_style = 2131952832;
        public static final int user_info_line_style = 2131952833;
        public static final int user_info_value_style = 2131952834;
        public static final int word_visual_hold_style = 2131952835;
        public static final int word_visual_item_two_line_name_style = 2131952836;
        public static final int word_visual_item_two_line_nums_style = 2131952837;
        public static final int word_visual_item_two_line_rate_style = 2131952838;
        public static final int word_visual_item_two_line_title_landscape_style = 2131952839;
        public static final int word_visual_item_two_line_title_style = 2131952840;
        public static final int word_visual_item_two_line_word_style = 2131952841;
        public static final int word_visual_item_two_line_year_style = 2131952842;
        public static final int word_visual_item_vertical_line_style = 2131952843;
        public static final int word_visual_line_style = 2131952844;
        public static final int word_visual_skip_style = 2131952845;
        public static final int word_visual_text_style = 2131952846;
        public static final int word_visual_two_line_item_nums_style = 2131952847;
        public static final int word_visual_two_line_item_rate_style = 2131952848;

        /**
         * The private constructor stops anyone from creating an instance, which would carry no
         * state, since all fields are static.
         */
        private style() {}
    }
}
