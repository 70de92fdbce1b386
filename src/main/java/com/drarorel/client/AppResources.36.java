package com.drarorel.client;

/**
 * Generated resource class. It holds the nested id constants for the UGC editing, search,
 * selection, payment, video, user and VIP screens.
 */
final public class AppResources {

    /**
     * Every field below is a static final int set from a literal, so Java treats it as a constant
     * variable. The compiler copies the number into each class that reads it, so callers only see
     * a changed value here once they are recompiled. The enclosing class is final and declares no
     * methods; it only groups the ids under AppResources.id.
     */
    final public static class id {
        /**
         * Values rise strictly from top to bottom, so no two constants in this class share a
         * value. From this line through ugc_writing_online_work_save they also run without a gap:
         * 2131373702 to 2131373812 is 111 consecutive ids for 111 fields.
         */
        final public static int ugc_edit_info_workplace=2131373702;
        final public static int ugc_edit_info_workplace_more=2131373703;
        final public static int ugc_edit_info_workplace_root=2131373704;
        final public static int ugc_edit_info_workplace_title=2131373705;
        final public static int ugc_field_clear=2131373706;
        final public static int ugc_field_input=2131373707;
        final public static int ugc_field_search=2131373708;
        final public static int ugc_field_search_holder=2131373709;
        final public static int ugc_pay_balance=2131373710;
        final public static int ugc_pay_close=2131373711;
        final public static int ugc_pay_confirm=2131373712;
        final public static int ugc_pay_line=2131373713;
        final public static int ugc_pay_notice=2131373714;
        final public static int ugc_pay_price=2131373715;
        final public static int ugc_pay_success_close=2131373716;
        final public static int ugc_pay_title=2131373717;
        final public static int ugc_ppt_content=2131373718;
        final public static int ugc_preview_close=2131373719;
        final public static int ugc_preview_image=2131373720;
        final public static int ugc_public_literature_root=2131373721;
        final public static int ugc_public_plain_add_pic=2131373722;
        final public static int ugc_rec_alipay=2131373723;
        final public static int ugc_rec_avail=2131373724;
        final public static int ugc_rec_balance=2131373725;
        final public static int ugc_rec_balance_icon=2131373726;
        final public static int ugc_rec_balance_name=2131373727;
        final public static int ugc_rec_close=2131373728;
        final public static int ugc_rec_notice=2131373729;
        final public static int ugc_rec_price=2131373730;
        final public static int ugc_rec_sales_text=2131373731;
        final public static int ugc_rec_title=2131373732;
        final public static int ugc_rec_wechat=2131373733;
        final public static int ugc_search_account_blank=2131373734;
        final public static int ugc_search_account_content=2131373735;
        final public static int ugc_search_account_count=2131373736;
        final public static int ugc_search_account_filter=2131373737;
        final public static int ugc_search_account_switcher=2131373738;
        final public static int ugc_search_action=2131373739;
        final public static int ugc_search_back=2131373740;
        final public static int ugc_search_blank=2131373741;
        final public static int ugc_search_content=2131373742;
        final public static int ugc_search_content_sort=2131373743;
        final public static int ugc_search_content_type=2131373744;
        final public static int ugc_search_count=2131373745;
        final public static int ugc_search_cursor=2131373746;
        final public static int ugc_search_delete=2131373747;
        final public static int ugc_search_filter=2131373748;
        final public static int ugc_search_filter_icon=2131373749;
        final public static int ugc_search_filter_root=2131373750;
        final public static int ugc_search_filter_shadow=2131373751;
        final public static int ugc_search_filter_sure=2131373752;
        final public static int ugc_search_history_content=2131373753;
        final public static int ugc_search_input=2131373754;
        final public static int ugc_search_input_holder=2131373755;
        final public static int ugc_search_pager=2131373756;
        final public static int ugc_search_switcher=2131373757;
        final public static int ugc_search_title=2131373758;
        final public static int ugc_select_album_back=2131373759;
        final public static int ugc_select_album_clear=2131373760;
        final public static int ugc_select_album_create=2131373761;
        final public static int ugc_select_album_create_album=2131373762;
        final public static int ugc_select_album_edit=2131373763;
        final public static int ugc_select_album_input=2131373764;
        final public static int ugc_select_album_reload=2131373765;
        final public static int ugc_select_album_rv=2131373766;
        final public static int ugc_select_album_search=2131373767;
        final public static int ugc_select_album_search_holder=2131373768;
        final public static int ugc_select_album_sure=2131373769;
        final public static int ugc_select_album_switcher=2131373770;
        final public static int ugc_select_album_title=2131373771;
        final public static int ugc_submit_success_title=2131373772;
        final public static int ugc_writing_add_to_group=2131373773;
        final public static int ugc_writing_online_add=2131373774;
        final public static int ugc_writing_online_agreement=2131373775;
        final public static int ugc_writing_online_agreement_check=2131373776;
        final public static int ugc_writing_online_agreement_holder=2131373777;
        final public static int ugc_writing_online_author=2131373778;
        final public static int ugc_writing_online_author_num=2131373779;
        final public static int ugc_writing_online_back=2131373780;
        final public static int ugc_writing_online_book_name=2131373781;
        final public static int ugc_writing_online_book_name_num=2131373782;
        final public static int ugc_writing_online_bottom_holder=2131373783;
        final public static int ugc_writing_online_bottom_holder_switcher=2131373784;
        final public static int ugc_writing_online_bottom_switcher=2131373785;
        final public static int ugc_writing_online_classify=2131373786;
        final public static int ugc_writing_online_cover=2131373787;
        final public static int ugc_writing_online_isbn=2131373788;
        final public static int ugc_writing_online_isbn_num=2131373789;
        final public static int ugc_writing_online_keyword=2131373790;
        final public static int ugc_writing_online_keyword_num=2131373791;
        final public static int ugc_writing_online_menu=2131373792;
        final public static int ugc_writing_online_menu_num=2131373793;
        final public static int ugc_writing_online_price=2131373794;
        final public static int ugc_writing_online_pricing_holder=2131373795;
        final public static int ugc_writing_online_publish_time=2131373796;
        final public static int ugc_writing_online_publisher=2131373797;
        final public static int ugc_writing_online_publisher_num=2131373798;
        final public static int ugc_writing_online_recommend=2131373799;
        final public static int ugc_writing_online_recommend_num=2131373800;
        final public static int ugc_writing_online_save=2131373801;
        final public static int ugc_writing_online_select_activity=2131373802;
        final public static int ugc_writing_online_select_album=2131373803;
        final public static int ugc_writing_online_selected_activity_list=2131373804;
        final public static int ugc_writing_online_selected_album_list=2131373805;
        final public static int ugc_writing_online_submit=2131373806;
        final public static int ugc_writing_online_submit_switcher=2131373807;
        final public static int ugc_writing_online_subtract=2131373808;
        final public static int ugc_writing_online_summary=2131373809;
        final public static int ugc_writing_online_summary_num=2131373810;
        final public static int ugc_writing_online_withdraw=2131373811;
        final public static int ugc_writing_online_work_save=2131373812;
        final public static int un_handle=2131373813;
        final public static int un_handle_icon=2131373814;
        /**
         * un_handle_num (2131373815) and un_handle_num2 (2131373816) are two separate ids, not
         * aliases of one view.
         */
        final public static int un_handle_num=2131373815;
        final public static int un_handle_num2=2131373816;
        /**
         * The sequence skips a value here: un_handle_num2 is 2131373816 and unfollow is
         * 2131373818. Counting fields therefore does not give the span of values, and a missing
         * number is not a free number.
         */
        final public static int unfollow=2131373818;
        /**
         * Another skip: unfollow is 2131373818 and unit is 2131373820.
         */
        final public static int unit=2131373820;
        final public static int unit_price=2131373821;
        /**
         * The sequence skips again: unit_price is 2131373821 and unlogin is 2131373823.
         */
        final public static int unlogin=2131373823;
        final public static int unsubscribe=2131373824;
        /**
         * Two values are skipped here: unsubscribe is 2131373824 and update_exec is 2131373827.
         */
        final public static int update_exec=2131373827;
        final public static int update_hobby_title=2131373828;
        final public static int update_notice_btn=2131373829;
        final public static int update_notice_reload=2131373830;
        final public static int update_notice_switcher=2131373831;
        final public static int update_notice_webview=2131373832;
        final public static int update_subject=2131373833;
        final public static int update_taste=2131373834;
        final public static int update_text=2131373835;
        final public static int update_undo=2131373836;
        final public static int update_version=2131373837;
        final public static int uploadLayout=2131373838;
        final public static int upload_document=2131373839;
        final public static int upload_success_layout=2131373840;
        /**
         * The usa_* ids follow name order too. usa_010001_name (2131373841) comes before
         * usa_0100_content (2131373842), because '0' sorts before '_'.
         */
        final public static int usa_010001_name=2131373841;
        final public static int usa_0100_content=2131373842;
        final public static int usa_0100_delete=2131373843;
        final public static int usa_0100_title=2131373844;
        final public static int usa_020001_name=2131373845;
        final public static int usa_0200_content=2131373846;
        final public static int usa_0200_title=2131373847;
        final public static int usa_0300_name=2131373848;
        final public static int usa_0400_name=2131373849;
        final public static int usa_0500_avatar=2131373850;
        final public static int usa_0500_content_layout=2131373851;
        final public static int usa_0500_cover=2131373852;
        final public static int usa_0500_cover_anchor=2131373853;
        final public static int usa_0500_cover_layout=2131373854;
        final public static int usa_0500_date=2131373855;
        final public static int usa_0500_flex=2131373856;
        final public static int usa_0500_name=2131373857;
        final public static int usa_0500_pic_list=2131373858;
        final public static int usa_0500_praise=2131373859;
        final public static int usa_0500_summary=2131373860;
        final public static int usa_0500_title=2131373861;
        final public static int usa_0500_type=2131373862;
        final public static int usa_0500_view=2131373863;
        final public static int usa_0600_avatar=2131373864;
        final public static int usa_0600_block=2131373865;
        final public static int usa_0600_collect=2131373866;
        final public static int usa_0600_content=2131373867;
        final public static int usa_0600_date=2131373868;
        final public static int usa_0600_line=2131373869;
        final public static int usa_0600_name=2131373870;
        final public static int usa_0600_pic_list=2131373871;
        final public static int usa_0600_praise=2131373872;
        final public static int usa_0600_read=2131373873;
        final public static int usa_0600_share=2131373874;
        final public static int usa_0600_switcher=2131373875;
        final public static int usa_0600_title=2131373876;
        final public static int usa_0700_avatar=2131373877;
        final public static int usa_0700_cover=2131373878;
        final public static int usa_0700_cover_bg=2131373879;
        final public static int usa_0700_name=2131373880;
        final public static int usa_0700_read_count=2131373881;
        final public static int usa_0700_title=2131373882;
        final public static int usa_0800_avatar=2131373883;
        final public static int usa_0800_cover=2131373884;
        final public static int usa_0800_duration=2131373885;
        final public static int usa_0800_like_count=2131373886;
        final public static int usa_0800_name=2131373887;
        final public static int usa_0800_title=2131373888;
        final public static int usa_0900_avatar=2131373889;
        final public static int usa_0900_count=2131373890;
        final public static int usa_0900_cover=2131373891;
        final public static int usa_0900_name=2131373892;
        final public static int usa_0900_read_count=2131373893;
        final public static int usa_0900_title=2131373894;
        final public static int usa_1000_cover=2131373895;
        final public static int usa_1000_name=2131373896;
        final public static int usa_1000_title=2131373897;
        final public static int usa_1100_button_holder=2131373898;
        final public static int usa_1100_desc=2131373899;
        final public static int usa_1100_focus=2131373900;
        final public static int usa_1100_focus_switcher=2131373901;
        final public static int usa_1100_focused=2131373902;
        final public static int usa_1100_homepage=2131373903;
        final public static int usa_1100_icon=2131373904;
        final public static int usa_1100_line=2131373905;
        final public static int usa_1100_name=2131373906;
        final public static int usa_1100_views=2131373907;
        final public static int usa_1100_works=2131373908;
        /**
         * usa_1100_works is 2131373908 and use_coupon_layout is 2131373910, so one value is
         * skipped.
         */
        final public static int use_coupon_layout=2131373910;
        final public static int user_focus=2131373911;
        final public static int user_icon=2131373912;
        final public static int user_icon_layout=2131373913;
        final public static int user_icon_root=2131373914;
        final public static int user_info_root=2131373915;
        final public static int user_name=2131373916;
        final public static int user_summary=2131373917;
        final public static int user_summary_layout=2131373918;
        final public static int username=2131373919;
        final public static int username_left=2131373920;
        final public static int username_root=2131373921;
        final public static int usl_0100_checkbox=2131373922;
        final public static int usl_0100_cover=2131373923;
        final public static int usl_0100_title=2131373924;
        /**
         * The va_* ids run consecutively from 2131373925 to 2131373938, 14 values for 14 fields.
         */
        final public static int va_follow_switcher_journal_about=2131373925;
        final public static int va_follow_switcher_newspaper_about=2131373926;
        final public static int va_innerswitcher_voucher_result=2131373927;
        final public static int va_switch_voucher_cnkicard=2131373928;
        final public static int va_switcher_corpus_author_more=2131373929;
        final public static int va_switcher_corpus_focus_author=2131373930;
        final public static int va_switcher_find_pwd_by_email=2131373931;
        final public static int va_switcher_find_pwd_by_phone=2131373932;
        final public static int va_switcher_find_user_name=2131373933;
        final public static int va_switcher_org_disciplines=2131373934;
        final public static int va_switcher_purchase_journal_state=2131373935;
        final public static int va_switcher_voucher_result=2131373936;
        final public static int va_thesis_catalog_switcher=2131373937;
        final public static int va_wechat_login=2131373938;
        /**
         * The sequence skips two values: va_wechat_login is 2131373938 and vertical is 2131373941.
         */
        final public static int vertical=2131373941;
        /**
         * vertical is 2131373941 and vfp_0102_time is 2131373943, so one value is skipped.
         */
        final public static int vfp_0102_time=2131373943;
        final public static int vfp_0102_title=2131373944;
        final public static int vfp_0102_type=2131373945;
        final public static int video_add=2131373946;
        final public static int video_add_album=2131373947;
        final public static int video_add_cover=2131373948;
        final public static int video_agree=2131373949;
        final public static int video_album_layout=2131373950;
        final public static int video_album_list=2131373951;
        final public static int video_album_monitor=2131373952;
        final public static int video_album_root=2131373953;
        final public static int video_album_switcher=2131373954;
        final public static int video_album_title=2131373955;
        final public static int video_album_title_end=2131373956;
        final public static int video_album_title_left=2131373957;
        final public static int video_album_title_left_container=2131373958;
        final public static int video_audition_end_buy=2131373959;
        final public static int video_author=2131373960;
        final public static int video_author_avatar=2131373961;
        final public static int video_author_content=2131373962;
        final public static int video_author_focus=2131373963;
        final public static int video_author_name=2131373964;
        final public static int video_author_name_layout=2131373965;
        final public static int video_author_number=2131373966;
        final public static int video_back=2131373967;
        final public static int video_bottom_control=2131373968;
        final public static int video_bottom_root=2131373969;
        final public static int video_cardView=2131373970;
        final public static int video_category=2131373971;
        final public static int video_category_layout=2131373972;
        final public static int video_collect=2131373973;
        final public static int video_comment=2131373974;
        final public static int video_content=2131373975;
        final public static int video_content_layout=2131373976;
        final public static int video_control_layout=2131373977;
        final public static int video_cover=2131373978;
        final public static int video_cover_add=2131373979;
        final public static int video_cover_close=2131373980;
        final public static int video_cover_layout=2131373981;
        final public static int video_cover_notice=2131373982;
        final public static int video_cover_play=2131373983;
        final public static int video_cover_save=2131373984;
        final public static int video_cover_title=2131373985;
        final public static int video_current_time=2131373986;
        final public static int video_date=2131373987;
        final public static int video_detail_comment_view=2131373988;
        final public static int video_details_comment_input=2131373989;
        final public static int video_divider=2131373990;
        final public static int video_duration=2131373991;
        final public static int video_first_publish=2131373992;
        final public static int video_footer_layout=2131373993;
        final public static int video_free=2131373994;
        /**
         * video_full_screen (2131373995) and video_full_screen2 (2131373996) are distinct ids.
         * Referencing one where the other is meant compiles, but it finds a different view.
         */
        final public static int video_full_screen=2131373995;
        final public static int video_full_screen2=2131373996;
        final public static int video_info=2131373997;
        final public static int video_info_content=2131373998;
        final public static int video_info_root=2131373999;
        final public static int video_keyword=2131374000;
        final public static int video_keyword_number=2131374001;
        final public static int video_line=2131374002;
        final public static int video_load_view=2131374003;
        final public static int video_loading_view=2131374004;
        final public static int video_memo=2131374005;
        final public static int video_memo_number=2131374006;
        final public static int video_name_holder=2131374007;
        final public static int video_not_first_publish=2131374008;
        final public static int video_not_free=2131374009;
        final public static int video_pay_layout=2131374010;
        final public static int video_pay_price=2131374011;
        final public static int video_pay_repaly=2131374012;
        final public static int video_pay_title=2131374013;
        final public static int video_permission_switcher=2131374014;
        final public static int video_permission_top=2131374015;
        /**
         * video_permission_top is 2131374015 and this id is 2131374017, so one value is skipped.
         */
        final public static int video_play_control_bottom=2131374017;
        final public static int video_play_control_btn=2131374018;
        final public static int video_play_control_root=2131374019;
        final public static int video_play_control_top=2131374020;
        final public static int video_play_ctrl_icon=2131374021;
        final public static int video_play_hide=2131374022;
        final public static int video_play_icon=2131374023;
        final public static int video_play_progress=2131374024;
        final public static int video_play_progress_bg=2131374025;
        final public static int video_play_progress_higher=2131374026;
        final public static int video_play_speed=2131374027;
        /**
         * The five video_play_speed_* entries are numbered in name order, not speed order. 0_5x is
         * 2131374028, 0_75x is 2131374029, 1_5x is 2131374030, 1x is 2131374031 and 2x is
         * 2131374032. Code that derives one id from another by adding an offset would land on the
         * wrong speed.
         */
        final public static int video_play_speed_0_5x=2131374028;
        final public static int video_play_speed_0_75x=2131374029;
        final public static int video_play_speed_1_5x=2131374030;
        final public static int video_play_speed_1x=2131374031;
        final public static int video_play_speed_2x=2131374032;
        final public static int video_play_speed_layout=2131374033;
        final public static int video_player_bpv_switcher=2131374034;
        final public static int video_player_frame=2131374035;
        final public static int video_portrait_play=2131374036;
        final public static int video_praise=2131374037;
        final public static int video_price=2131374038;
        final public static int video_pricing_holder=2131374039;
        final public static int video_progress_time=2131374040;
        final public static int video_revoke=2131374041;
        final public static int video_save=2131374042;
        final public static int video_selected_album_list=2131374043;
        final public static int video_share=2131374044;
        final public static int video_share_layout=2131374045;
        final public static int video_share_notice=2131374046;
        final public static int video_share_root=2131374047;
        final public static int video_sort_hot=2131374048;
        final public static int video_sort_new=2131374049;
        /**
         * The video_speed_* ids (2131374050 to 2131374056) are a separate set from the
         * video_play_speed_* ids (2131374027 to 2131374033). The double-speed entry here is
         * video_speed_2_0x, while the other set names it video_play_speed_2x, so the two names
         * cannot be swapped by pattern.
         */
        final public static int video_speed_0_5x=2131374050;
        final public static int video_speed_0_75x=2131374051;
        final public static int video_speed_1_5x=2131374052;
        final public static int video_speed_1x=2131374053;
        final public static int video_speed_2_0x=2131374054;
        final public static int video_speed_control=2131374055;
        final public static int video_speed_layout=2131374056;
        final public static int video_submit=2131374057;
        final public static int video_subtract=2131374058;
        final public static int video_time_info=2131374059;
        final public static int video_title=2131374060;
        final public static int video_title_number=2131374061;
        final public static int video_top_root=2131374062;
        final public static int video_user_focus=2131374063;
        final public static int video_user_icon=2131374064;
        final public static int video_user_name=2131374065;
        final public static int video_view=2131374066;
        final public static int video_view_layout=2131374067;
        final public static int video_view_pager=2131374068;
        final public static int video_view_taber=2131374069;
        final public static int video_views_holder=2131374070;
        final public static int viewAnimator=2131374071;
        final public static int viewFlipper=2131374072;
        final public static int viewPager=2131374073;
        final public static int view_back=2131374074;
        final public static int view_empty=2131374075;
        final public static int view_forgetpwd=2131374076;
        final public static int view_icon_account=2131374077;
        final public static int view_increase=2131374078;
        final public static int view_login_device=2131374079;
        final public static int view_login_device_desc=2131374080;
        final public static int view_login_pwd=2131374081;
        final public static int view_login_user=2131374082;
        final public static int view_num=2131374083;
        /**
         * view_num is 2131374083 and this id is 2131374085, so one value is skipped.
         */
        final public static int view_other_way_login=2131374085;
        final public static int view_pager=2131374086;
        final public static int view_thesis_catalog_back=2131374087;
        /**
         * viewpager (2131374093 is viewpager2, this one is 2131374092), view_pager (2131374086)
         * and viewPager (2131374073) are separate ids, four in all with viewpager2. A lookup that
         * uses the wrong spelling gets a different id and finds another view or none.
         */
        final public static int viewpager=2131374092;
        final public static int viewpager2=2131374093;
        /**
         * The vip_* ids from here to vip_type_tv run without a gap, 2131374094 to 2131374158.
         * virtual_view follows at 2131374159, the largest value in the class.
         */
        final public static int vip_bind_mobile_close=2131374094;
        final public static int vip_bind_mobile_get_code=2131374095;
        final public static int vip_bind_mobile_input_00=2131374096;
        final public static int vip_bind_mobile_input_00_left=2131374097;
        final public static int vip_bind_mobile_input_01=2131374098;
        final public static int vip_bind_mobile_input_01_left=2131374099;
        final public static int vip_bind_mobile_loading=2131374100;
        final public static int vip_bind_mobile_notice=2131374101;
        final public static int vip_bind_mobile_submit=2131374102;
        final public static int vip_bind_mobile_title=2131374103;
        final public static int vip_bos_content=2131374104;
        final public static int vip_cor_back=2131374105;
        final public static int vip_cor_content=2131374106;
        final public static int vip_days=2131374107;
        final public static int vip_discount=2131374108;
        final public static int vip_discount_text=2131374109;
        final public static int vip_footprint_back=2131374110;
        final public static int vip_footprint_calendar=2131374111;
        final public static int vip_footprint_monitor=2131374112;
        final public static int vip_footprint_num=2131374113;
        final public static int vip_footprint_num_holder=2131374114;
        final public static int vip_footprint_reload=2131374115;
        final public static int vip_footprint_result_holder=2131374116;
        final public static int vip_footprint_switcher=2131374117;
        final public static int vip_footprint_type_holder=2131374118;
        final public static int vip_free=2131374119;
        final public static int vip_icon=2131374120;
        final public static int vip_jou_content=2131374121;
        /**
         * The _01, _02 and _03 suffixes are not grouped by index. The three vip_more_desc_* ids
         * are 2131374122 to 2131374124, and then the vip_more_icon_* ids follow. Do not compute
         * one field's id from another's index.
         */
        final public static int vip_more_desc_01=2131374122;
        final public static int vip_more_desc_02=2131374123;
        final public static int vip_more_desc_03=2131374124;
        final public static int vip_more_icon_01=2131374125;
        final public static int vip_more_icon_02=2131374126;
        final public static int vip_more_icon_03=2131374127;
        final public static int vip_more_name_01=2131374128;
        final public static int vip_more_name_02=2131374129;
        final public static int vip_more_name_03=2131374130;
        final public static int vip_more_view_01=2131374131;
        final public static int vip_more_view_02=2131374132;
        final public static int vip_more_view_03=2131374133;
        final public static int vip_more_view_layout_01=2131374134;
        final public static int vip_more_view_layout_02=2131374135;
        final public static int vip_more_view_layout_03=2131374136;
        final public static int vip_name=2131374137;
        final public static int vip_open=2131374138;
        final public static int vip_origin_price_holder=2131374139;
        final public static int vip_original_price=2131374140;
        final public static int vip_parent=2131374141;
        /**
         * vip_price (2131374142) and vip_price2 (2131374143) are separate ids. vip_price_holder
         * and vip_origin_price_holder are separate again.
         */
        final public static int vip_price=2131374142;
        final public static int vip_price2=2131374143;
        final public static int vip_price_holder=2131374144;
        final public static int vip_renew_action=2131374145;
        final public static int vip_renew_icon=2131374146;
        final public static int vip_renew_notice=2131374147;
        final public static int vip_renew_notice_action=2131374148;
        final public static int vip_renew_notice_close=2131374149;
        final public static int vip_renew_notice_discount=2131374150;
        final public static int vip_renew_notice_parent=2131374151;
        final public static int vip_renew_notice_time=2131374152;
        final public static int vip_tab_tv=2131374153;
        final public static int vip_text=2131374154;
        final public static int vip_type=2131374155;
        final public static int vip_type_child_holder=2131374156;
        final public static int vip_type_holder=2131374157;
        final public static int vip_type_tv=2131374158;
        final public static int virtual_view=2131374159;
    };
}
