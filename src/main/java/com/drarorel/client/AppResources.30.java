package com.drarorel.client;

/**
 * This class holds only the nested id class. Every field in it is a static final int, so nothing
 * here keeps state or needs an AppResources instance.
 */
public final class AppResources {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it, and the fields can serve as switch case labels. A changed value reaches another
     * class only after that class is recompiled as well.
     */
    public static final class id {

        /**
         * Fields are sorted by name, and their values rise in the same order, mostly in steps of
         * one. No two fields share a value, so each name maps to exactly one number and each
         * number back to one name. New entries have to keep that true.
         */
        public static final int open_norm_vip_vp = 2131370764;
        /**
         * The open_oversea_ai_vip ids (bottom_root, info, now, now_btn, switcher) match suffixes
         * in the open_oversea_vip set but are their own values. 2131370765 is not 2131370772.
         */
        public static final int open_oversea_ai_vip_bottom_root = 2131370765;
        public static final int open_oversea_ai_vip_info = 2131370766;
        public static final int open_oversea_ai_vip_now = 2131370767;
        public static final int open_oversea_ai_vip_now_btn = 2131370768;
        public static final int open_oversea_ai_vip_switcher = 2131370769;
        /**
         * open_oversea_balance_info has no open_vip counterpart. Apart from it, the
         * open_oversea_vip ids repeat open_vip suffixes such as back, root, switcher and vp.
         */
        public static final int open_oversea_balance_info = 2131370770;
        public static final int open_oversea_vip_back = 2131370771;
        public static final int open_oversea_vip_bottom_root = 2131370772;
        public static final int open_oversea_vip_content = 2131370773;
        public static final int open_oversea_vip_currency = 2131370774;
        public static final int open_oversea_vip_icon = 2131370775;
        public static final int open_oversea_vip_info = 2131370776;
        public static final int open_oversea_vip_info_layout = 2131370777;
        public static final int open_oversea_vip_now = 2131370778;
        public static final int open_oversea_vip_now_btn = 2131370779;
        public static final int open_oversea_vip_record = 2131370780;
        public static final int open_oversea_vip_reload = 2131370781;
        public static final int open_oversea_vip_root = 2131370782;
        public static final int open_oversea_vip_switcher = 2131370783;
        public static final int open_oversea_vip_tab = 2131370784;
        public static final int open_oversea_vip_top = 2131370785;
        public static final int open_oversea_vip_username = 2131370786;
        public static final int open_oversea_vip_vp = 2131370787;
        public static final int open_pdf = 2131370788;
        public static final int open_sis = 2131370789;
        public static final int open_sis_back = 2131370790;
        public static final int open_sis_record = 2131370791;
        public static final int open_sis_reload = 2131370792;
        public static final int open_sis_switcher = 2131370793;
        public static final int open_sis_top = 2131370794;
        public static final int open_success_finish = 2131370795;
        public static final int open_success_progress = 2131370796;
        public static final int open_success_top = 2131370797;
        public static final int open_success_webview = 2131370798;
        /**
         * The four agreement ids are consecutive, 2131370799 to 2131370802, so _00 plus 3 equals
         * _03 today. Arithmetic on these numbers holds only while nothing is inserted between
         * them. Using each constant by name does not depend on that spacing.
         */
        public static final int open_vip_agreement_00 = 2131370799;
        public static final int open_vip_agreement_01 = 2131370800;
        public static final int open_vip_agreement_02 = 2131370801;
        public static final int open_vip_agreement_03 = 2131370802;
        public static final int open_vip_agreement_box = 2131370803;
        public static final int open_vip_agreement_switcher = 2131370804;
        public static final int open_vip_author_free = 2131370805;
        public static final int open_vip_back = 2131370806;
        public static final int open_vip_bottom_root = 2131370807;
        public static final int open_vip_content = 2131370808;
        public static final int open_vip_coupon_notice = 2131370809;
        /**
         * Hour, minute and second each have a _right partner placed directly after them. The three
         * plain ids are therefore two apart (2131370810, 2131370812, 2131370814), not one.
         */
        public static final int open_vip_discount_hour = 2131370810;
        public static final int open_vip_discount_hour_right = 2131370811;
        public static final int open_vip_discount_minute = 2131370812;
        public static final int open_vip_discount_minute_right = 2131370813;
        public static final int open_vip_discount_second = 2131370814;
        public static final int open_vip_discount_second_right = 2131370815;
        public static final int open_vip_divider_01 = 2131370816;
        public static final int open_vip_divider_02 = 2131370817;
        public static final int open_vip_icon = 2131370818;
        public static final int open_vip_identify = 2131370819;
        public static final int open_vip_identify_mark = 2131370820;
        public static final int open_vip_limit_discount = 2131370821;
        public static final int open_vip_notice = 2131370822;
        public static final int open_vip_notice_content = 2131370823;
        public static final int open_vip_now = 2131370824;
        public static final int open_vip_now_root = 2131370825;
        public static final int open_vip_open = 2131370826;
        public static final int open_vip_pay = 2131370827;
        public static final int open_vip_price = 2131370828;
        public static final int open_vip_price_left = 2131370829;
        public static final int open_vip_price_notice = 2131370830;
        public static final int open_vip_record = 2131370831;
        public static final int open_vip_reload = 2131370832;
        public static final int open_vip_renew_notice = 2131370833;
        public static final int open_vip_root = 2131370834;
        public static final int open_vip_root_01 = 2131370835;
        public static final int open_vip_root_02 = 2131370836;
        public static final int open_vip_switcher = 2131370837;
        public static final int open_vip_tab = 2131370838;
        public static final int open_vip_top = 2131370839;
        public static final int open_vip_tv = 2131370840;
        public static final int open_vip_type = 2131370841;
        public static final int open_vip_username = 2131370842;
        public static final int open_vip_vp = 2131370843;
        /**
         * The values step from 2131370843 straight to 2131370847, so 2131370844 through 2131370846
         * belong to no field in this class.
         */
        public static final int operation_bar = 2131370847;
        /**
         * This field and operation_bar differ by one letter and hold different numbers, 2131370848
         * and 2131370847. They are not interchangeable: a lookup with one never matches something
         * tagged with the other.
         */
        public static final int opration_bar = 2131370848;
        public static final int options_gridview = 2131370849;
        /**
         * The opv and osv sets mirror each other. osv_0100_notice is this value plus 178:
         * 2131370850 + 178 = 2131371028.
         */
        public static final int opv_0100_notice = 2131370850;
        /**
         * The opv_0200 block runs from 2131370851 to 2131370941, which is 91 values. The osv_0200
         * block runs from 2131371029 to 2131371119, also 91 values, with the same suffixes in the
         * same order. Each osv_0200 value is its opv_0200 twin plus 178, for example 2131370941 +
         * 178 = 2131371119 for the two year_scroll entries. Adding a field to one block and not
         * the other breaks that match.
         */
        public static final int opv_0200_coupon = 2131370851;
        public static final int opv_0200_coupon_price = 2131370852;
        public static final int opv_0200_month_desc_normal = 2131370853;
        public static final int opv_0200_month_desc_scroll = 2131370854;
        public static final int opv_0200_month_discount_normal = 2131370855;
        public static final int opv_0200_month_discount_scroll = 2131370856;
        /**
         * Month, season and year each have a _normal and a _scroll form. Week, two_year,
         * renew_month and renew_year have only _scroll forms, so there is no _normal constant to
         * name for those four. The osv_0200 block follows the same rule.
         */
        public static final int opv_0200_month_normal = 2131370857;
        public static final int opv_0200_month_notice_normal = 2131370858;
        public static final int opv_0200_month_notice_scroll = 2131370859;
        public static final int opv_0200_month_original_price_normal = 2131370860;
        public static final int opv_0200_month_original_price_scroll = 2131370861;
        public static final int opv_0200_month_price_left_normal = 2131370862;
        public static final int opv_0200_month_price_left_scroll = 2131370863;
        public static final int opv_0200_month_price_normal = 2131370864;
        public static final int opv_0200_month_price_scroll = 2131370865;
        public static final int opv_0200_month_root_normal = 2131370866;
        public static final int opv_0200_month_root_scroll = 2131370867;
        public static final int opv_0200_month_scroll = 2131370868;
        public static final int opv_0200_no_coupon_notice = 2131370869;
        public static final int opv_0200_notice = 2131370870;
        public static final int opv_0200_renew_month_desc_scroll = 2131370871;
        public static final int opv_0200_renew_month_discount_scroll = 2131370872;
        public static final int opv_0200_renew_month_notice_scroll = 2131370873;
        public static final int opv_0200_renew_month_original_price_scroll = 2131370874;
        public static final int opv_0200_renew_month_price_left_scroll = 2131370875;
        public static final int opv_0200_renew_month_price_scroll = 2131370876;
        public static final int opv_0200_renew_month_root_scroll = 2131370877;
        public static final int opv_0200_renew_month_scroll = 2131370878;
        public static final int opv_0200_renew_notice = 2131370879;
        public static final int opv_0200_renew_year_desc_scroll = 2131370880;
        public static final int opv_0200_renew_year_discount_scroll = 2131370881;
        public static final int opv_0200_renew_year_notice_scroll = 2131370882;
        public static final int opv_0200_renew_year_original_price_scroll = 2131370883;
        public static final int opv_0200_renew_year_price_left_scroll = 2131370884;
        public static final int opv_0200_renew_year_price_scroll = 2131370885;
        public static final int opv_0200_renew_year_root_scroll = 2131370886;
        public static final int opv_0200_renew_year_scroll = 2131370887;
        public static final int opv_0200_season_desc_normal = 2131370888;
        public static final int opv_0200_season_desc_scroll = 2131370889;
        public static final int opv_0200_season_discount_normal = 2131370890;
        public static final int opv_0200_season_discount_scroll = 2131370891;
        public static final int opv_0200_season_normal = 2131370892;
        public static final int opv_0200_season_notice_normal = 2131370893;
        public static final int opv_0200_season_notice_scroll = 2131370894;
        public static final int opv_0200_season_original_price_normal = 2131370895;
        public static final int opv_0200_season_original_price_scroll = 2131370896;
        public static final int opv_0200_season_price_left_normal = 2131370897;
        public static final int opv_0200_season_price_left_scroll = 2131370898;
        public static final int opv_0200_season_price_normal = 2131370899;
        public static final int opv_0200_season_price_scroll = 2131370900;
        public static final int opv_0200_season_root_normal = 2131370901;
        public static final int opv_0200_season_root_scroll = 2131370902;
        public static final int opv_0200_season_scroll = 2131370903;
        public static final int opv_0200_two_year_desc_scroll = 2131370904;
        public static final int opv_0200_two_year_discount_scroll = 2131370905;
        public static final int opv_0200_two_year_notice_scroll = 2131370906;
        public static final int opv_0200_two_year_original_price_scroll = 2131370907;
        public static final int opv_0200_two_year_price_left_scroll = 2131370908;
        public static final int opv_0200_two_year_price_scroll = 2131370909;
        public static final int opv_0200_two_year_root_scroll = 2131370910;
        public static final int opv_0200_two_year_scroll = 2131370911;
        public static final int opv_0200_vip_root = 2131370912;
        public static final int opv_0200_vip_root_scroll = 2131370913;
        public static final int opv_0200_vip_scroll = 2131370914;
        public static final int opv_0200_vip_scroll_view = 2131370915;
        public static final int opv_0200_webview = 2131370916;
        public static final int opv_0200_webview_root = 2131370917;
        public static final int opv_0200_week_desc_scroll = 2131370918;
        public static final int opv_0200_week_discount_scroll = 2131370919;
        public static final int opv_0200_week_notice_scroll = 2131370920;
        public static final int opv_0200_week_original_price_scroll = 2131370921;
        public static final int opv_0200_week_price_left_scroll = 2131370922;
        public static final int opv_0200_week_price_scroll = 2131370923;
        public static final int opv_0200_week_root_scroll = 2131370924;
        public static final int opv_0200_week_scroll = 2131370925;
        public static final int opv_0200_year_desc_normal = 2131370926;
        public static final int opv_0200_year_desc_scroll = 2131370927;
        public static final int opv_0200_year_discount_normal = 2131370928;
        public static final int opv_0200_year_discount_scroll = 2131370929;
        public static final int opv_0200_year_normal = 2131370930;
        public static final int opv_0200_year_notice_normal = 2131370931;
        public static final int opv_0200_year_notice_scroll = 2131370932;
        public static final int opv_0200_year_original_price_normal = 2131370933;
        public static final int opv_0200_year_original_price_scroll = 2131370934;
        public static final int opv_0200_year_price_left_normal = 2131370935;
        public static final int opv_0200_year_price_left_scroll = 2131370936;
        public static final int opv_0200_year_price_normal = 2131370937;
        public static final int opv_0200_year_price_scroll = 2131370938;
        public static final int opv_0200_year_root_normal = 2131370939;
        public static final int opv_0200_year_root_scroll = 2131370940;
        public static final int opv_0200_year_scroll = 2131370941;
        /**
         * opv_0300_banner has no osv counterpart. That one extra entry is why the later opv blocks
         * sit one number closer to their osv matches than opv_0200 does.
         */
        public static final int opv_0300_banner = 2131370942;
        /**
         * opv_0400 pairs with osv_0300 by suffix (divider, notice, notice_left, webview), not by
         * the number in the name. The offset here is 177 rather than 178: 2131370943 + 177 =
         * 2131371120.
         */
        public static final int opv_0400_divider = 2131370943;
        public static final int opv_0400_notice = 2131370944;
        public static final int opv_0400_notice_left = 2131370945;
        public static final int opv_0400_webview = 2131370946;
        /**
         * opv_0500 pairs with osv_0400 in the same way, again with an offset of 177. For example,
         * 2131370960 + 177 = 2131371137 for the two _top entries.
         */
        public static final int opv_0500_active = 2131370947;
        public static final int opv_0500_active_bottom = 2131370948;
        public static final int opv_0500_active_middle = 2131370949;
        public static final int opv_0500_active_top = 2131370950;
        public static final int opv_0500_common_problem = 2131370951;
        public static final int opv_0500_entity = 2131370952;
        public static final int opv_0500_entity_bottom = 2131370953;
        public static final int opv_0500_entity_middle = 2131370954;
        public static final int opv_0500_entity_top = 2131370955;
        public static final int opv_0500_student = 2131370956;
        public static final int opv_0500_student_bottom = 2131370957;
        public static final int opv_0500_student_middle = 2131370958;
        public static final int opv_0500_student_top = 2131370959;
        public static final int opv_0500_top = 2131370960;
        public static final int order_num = 2131370961;
        public static final int order_search_action = 2131370962;
        public static final int order_search_back = 2131370963;
        public static final int order_search_delete = 2131370964;
        public static final int order_search_input = 2131370965;
        public static final int order_type = 2131370966;
        /**
         * Price and time each have asc, dsc and title ids, six distinct values in all. The asc and
         * dsc ids for the same key are adjacent, for example 2131370967 and 2131370968 for price.
         */
        public static final int order_type_by_price_asc = 2131370967;
        public static final int order_type_by_price_dsc = 2131370968;
        public static final int order_type_by_price_title = 2131370969;
        public static final int order_type_by_time_asc = 2131370970;
        public static final int order_type_by_time_dsc = 2131370971;
        public static final int order_type_by_time_title = 2131370972;
        public static final int order_type_holder = 2131370973;
        public static final int org_0100_account = 2131370974;
        public static final int org_0100_account_icon = 2131370975;
        public static final int org_0100_account_root = 2131370976;
        public static final int org_0100_ip = 2131370977;
        public static final int org_0100_ip_icon = 2131370978;
        public static final int org_0100_ip_root = 2131370979;
        public static final int org_0100_outside_school = 2131370980;
        public static final int org_0100_outside_school_icon = 2131370981;
        public static final int org_0100_outside_school_root = 2131370982;
        public static final int org_0300_cancel = 2131370983;
        public static final int org_0300_divider = 2131370984;
        public static final int org_0300_name = 2131370985;
        public static final int org_0300_notice = 2131370986;
        public static final int org_0300_root = 2131370987;
        public static final int org_account_check = 2131370988;
        public static final int org_account_desc = 2131370989;
        public static final int org_account_holder = 2131370990;
        public static final int org_account_title = 2131370991;
        public static final int org_bind_notice = 2131370992;
        public static final int org_control_btn = 2131370993;
        public static final int org_fragment_content = 2131370994;
        public static final int org_fragment_reload = 2131370995;
        public static final int org_fragment_switcher = 2131370996;
        public static final int org_relation_back = 2131370997;
        public static final int org_relation_content = 2131370998;
        public static final int org_relation_failure = 2131370999;
        public static final int org_relation_question = 2131371000;
        public static final int org_relation_switch = 2131371001;
        public static final int org_result_reload = 2131371002;
        public static final int org_summary_holder = 2131371003;
        public static final int org_title_holder = 2131371004;
        public static final int organization_brief = 2131371005;
        public static final int organization_brief_holder = 2131371006;
        public static final int organization_field = 2131371007;
        public static final int organization_field_holder = 2131371008;
        public static final int organization_holder = 2131371009;
        public static final int organization_name = 2131371010;
        public static final int organization_name_holder = 2131371011;
        /**
         * origin_price and origin_price2 are separate ids, 2131371012 and 2131371013. Each refers
         * to its own element, and one cannot stand in for the other.
         */
        public static final int origin_price = 2131371012;
        public static final int origin_price2 = 2131371013;
        /**
         * The values jump from 2131371013 to 2131371016 here, so 2131371014 and 2131371015 are
         * unused in this class.
         */
        public static final int osr_0100_content = 2131371016;
        public static final int osr_0101_content = 2131371017;
        public static final int osr_0200_content = 2131371018;
        public static final int osr_0200_input = 2131371019;
        public static final int osr_0300_content = 2131371020;
        public static final int osr_0301_content = 2131371021;
        public static final int osr_0301_expand = 2131371022;
        public static final int osr_0301_name = 2131371023;
        public static final int osr_0302_name = 2131371024;
        public static final int osr_0302_tag = 2131371025;
        public static final int osr_0400_delete = 2131371026;
        public static final int osr_0400_name = 2131371027;
        public static final int osv_0100_notice = 2131371028;
        public static final int osv_0200_coupon = 2131371029;
        public static final int osv_0200_coupon_price = 2131371030;
        public static final int osv_0200_month_desc_normal = 2131371031;
        public static final int osv_0200_month_desc_scroll = 2131371032;
        public static final int osv_0200_month_discount_normal = 2131371033;
        public static final int osv_0200_month_discount_scroll = 2131371034;
        public static final int osv_0200_month_normal = 2131371035;
        public static final int osv_0200_month_notice_normal = 2131371036;
        public static final int osv_0200_month_notice_scroll = 2131371037;
        public static final int osv_0200_month_original_price_normal = 2131371038;
        public static final int osv_0200_month_original_price_scroll = 2131371039;
        public static final int osv_0200_month_price_left_normal = 2131371040;
        public static final int osv_0200_month_price_left_scroll = 2131371041;
        public static final int osv_0200_month_price_normal = 2131371042;
        public static final int osv_0200_month_price_scroll = 2131371043;
        public static final int osv_0200_month_root_normal = 2131371044;
        public static final int osv_0200_month_root_scroll = 2131371045;
        public static final int osv_0200_month_scroll = 2131371046;
        public static final int osv_0200_no_coupon_notice = 2131371047;
        public static final int osv_0200_notice = 2131371048;
        public static final int osv_0200_renew_month_desc_scroll = 2131371049;
        public static final int osv_0200_renew_month_discount_scroll = 2131371050;
        public static final int osv_0200_renew_month_notice_scroll = 2131371051;
        public static final int osv_0200_renew_month_original_price_scroll = 2131371052;
        public static final int osv_0200_renew_month_price_left_scroll = 2131371053;
        public static final int osv_0200_renew_month_price_scroll = 2131371054;
        public static final int osv_0200_renew_month_root_scroll = 2131371055;
        public static final int osv_0200_renew_month_scroll = 2131371056;
        public static final int osv_0200_renew_notice = 2131371057;
        public static final int osv_0200_renew_year_desc_scroll = 2131371058;
        public static final int osv_0200_renew_year_discount_scroll = 2131371059;
        public static final int osv_0200_renew_year_notice_scroll = 2131371060;
        public static final int osv_0200_renew_year_original_price_scroll = 2131371061;
        public static final int osv_0200_renew_year_price_left_scroll = 2131371062;
        public static final int osv_0200_renew_year_price_scroll = 2131371063;
        public static final int osv_0200_renew_year_root_scroll = 2131371064;
        public static final int osv_0200_renew_year_scroll = 2131371065;
        public static final int osv_0200_season_desc_normal = 2131371066;
        public static final int osv_0200_season_desc_scroll = 2131371067;
        public static final int osv_0200_season_discount_normal = 2131371068;
        public static final int osv_0200_season_discount_scroll = 2131371069;
        public static final int osv_0200_season_normal = 2131371070;
        public static final int osv_0200_season_notice_normal = 2131371071;
        public static final int osv_0200_season_notice_scroll = 2131371072;
        public static final int osv_0200_season_original_price_normal = 2131371073;
        public static final int osv_0200_season_original_price_scroll = 2131371074;
        public static final int osv_0200_season_price_left_normal = 2131371075;
        public static final int osv_0200_season_price_left_scroll = 2131371076;
        public static final int osv_0200_season_price_normal = 2131371077;
        public static final int osv_0200_season_price_scroll = 2131371078;
        public static final int osv_0200_season_root_normal = 2131371079;
        public static final int osv_0200_season_root_scroll = 2131371080;
        public static final int osv_0200_season_scroll = 2131371081;
        public static final int osv_0200_two_year_desc_scroll = 2131371082;
        public static final int osv_0200_two_year_discount_scroll = 2131371083;
        public static final int osv_0200_two_year_notice_scroll = 2131371084;
        public static final int osv_0200_two_year_original_price_scroll = 2131371085;
        public static final int osv_0200_two_year_price_left_scroll = 2131371086;
        public static final int osv_0200_two_year_price_scroll = 2131371087;
        public static final int osv_0200_two_year_root_scroll = 2131371088;
        public static final int osv_0200_two_year_scroll = 2131371089;
        public static final int osv_0200_vip_root = 2131371090;
        public static final int osv_0200_vip_root_scroll = 2131371091;
        public static final int osv_0200_vip_scroll = 2131371092;
        public static final int osv_0200_vip_scroll_view = 2131371093;
        public static final int osv_0200_webview = 2131371094;
        public static final int osv_0200_webview_root = 2131371095;
        public static final int osv_0200_week_desc_scroll = 2131371096;
        public static final int osv_0200_week_discount_scroll = 2131371097;
        public static final int osv_0200_week_notice_scroll = 2131371098;
        public static final int osv_0200_week_original_price_scroll = 2131371099;
        public static final int osv_0200_week_price_left_scroll = 2131371100;
        public static final int osv_0200_week_price_scroll = 2131371101;
        public static final int osv_0200_week_root_scroll = 2131371102;
        public static final int osv_0200_week_scroll = 2131371103;
        public static final int osv_0200_year_desc_normal = 2131371104;
        public static final int osv_0200_year_desc_scroll = 2131371105;
        public static final int osv_0200_year_discount_normal = 2131371106;
        public static final int osv_0200_year_discount_scroll = 2131371107;
        public static final int osv_0200_year_normal = 2131371108;
        public static final int osv_0200_year_notice_normal = 2131371109;
        public static final int osv_0200_year_notice_scroll = 2131371110;
        public static final int osv_0200_year_original_price_normal = 2131371111;
        public static final int osv_0200_year_original_price_scroll = 2131371112;
        public static final int osv_0200_year_price_left_normal = 2131371113;
        public static final int osv_0200_year_price_left_scroll = 2131371114;
        public static final int osv_0200_year_price_normal = 2131371115;
        public static final int osv_0200_year_price_scroll = 2131371116;
        public static final int osv_0200_year_root_normal = 2131371117;
        public static final int osv_0200_year_root_scroll = 2131371118;
        public static final int osv_0200_year_scroll = 2131371119;
        public static final int osv_0300_divider = 2131371120;
        public static final int osv_0300_notice = 2131371121;
        public static final int osv_0300_notice_left = 2131371122;
        public static final int osv_0300_webview = 2131371123;
        public static final int osv_0400_active = 2131371124;
        public static final int osv_0400_active_bottom = 2131371125;
        public static final int osv_0400_active_middle = 2131371126;
        public static final int osv_0400_active_top = 2131371127;
        public static final int osv_0400_common_problem = 2131371128;
        public static final int osv_0400_entity = 2131371129;
        public static final int osv_0400_entity_bottom = 2131371130;
        public static final int osv_0400_entity_middle = 2131371131;
        public static final int osv_0400_entity_top = 2131371132;
        public static final int osv_0400_student = 2131371133;
        public static final int osv_0400_student_bottom = 2131371134;
        public static final int osv_0400_student_middle = 2131371135;
        public static final int osv_0400_student_top = 2131371136;
        public static final int osv_0400_top = 2131371137;
        public static final int other_amount = 2131371138;
        public static final int other_amount_coupon = 2131371139;
        public static final int other_amount_currency = 2131371140;
        public static final int other_amount_layout = 2131371141;
        public static final int other_amount_root = 2131371142;
        public static final int other_login = 2131371143;
        public static final int outer_layout = 2131371144;
        /**
         * Another gap: 2131371144 is followed by 2131371148, so 2131371145 through 2131371147
         * belong to no field here.
         */
        public static final int overall_situation_btm_bar_edit = 2131371148;
        public static final int overall_situation_btm_switcher = 2131371149;
        public static final int oversea_agreement_checkbox = 2131371150;
        public static final int oversea_agreement_content = 2131371151;
        public static final int oversea_ai_vip_content = 2131371152;
        public static final int oversea_get_email_code = 2131371153;
        public static final int oversea_input_email = 2131371154;
        public static final int oversea_input_email_code = 2131371155;
        public static final int oversea_input_name_root = 2131371156;
        public static final int oversea_input_password = 2131371157;
        public static final int oversea_input_password_left = 2131371158;
        public static final int oversea_input_password_notice = 2131371159;
        public static final int oversea_input_password_root = 2131371160;
        public static final int oversea_input_realname = 2131371161;
        public static final int oversea_input_realname_left = 2131371162;
        /**
         * The largest value here, 2131371163, is 16112484 below Integer.MAX_VALUE (2147483647).
         * Every literal fits in an int without overflow.
         */
        public static final int oversea_input_unit_name = 2131371163;
    }


}
