package com.drarorel.client;

/**
 * Holds integer ids only. Every field is a static final int with a literal initializer, so each is
 * a compile-time constant that javac copies into any class that reads it. If a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class AppResources {
    /**
     * Ids are listed in name order, and their values rise in the same order, from 2131370360 here
     * to 2131370763 at the end. The values are not one continuous run: some numbers in that range
     * are assigned to no field in this class. All values are positive and below Integer.MAX_VALUE
     * (2147483647), so a caller that treats zero or a negative number as "no id" never confuses it
     * with one of these.
     */
    public static final class id {
        /**
         * Every value in this class is distinct. Because the fields are constant expressions, they
         * can be used together as case labels in one switch. Giving a new field a value that is
         * already in use would stop such a switch from compiling.
         */
        public static final int nothing_desc = 2131370360;
        public static final int nothing_switcher = 2131370361;
        public static final int nothing_title = 2131370362;
        public static final int notice = 2131370363;
        public static final int notice_cancel = 2131370364;
        /**
         * notice_cancel (2131370364) and notice_cancle (2131370365) are two separate fields with
         * different values. A lookup by one never finds what is registered under the other, so the
         * spelling used at each call site decides which one is meant.
         */
        public static final int notice_cancle = 2131370365;
        public static final int notice_close = 2131370366;
        public static final int notice_confirm = 2131370367;
        public static final int notice_confirm2 = 2131370368;
        public static final int notice_content = 2131370369;
        public static final int notice_content_layout = 2131370370;
        public static final int notice_desc = 2131370371;
        public static final int notice_divider_horizontal = 2131370372;
        public static final int notice_divider_vertical = 2131370373;
        public static final int notice_modify = 2131370374;
        public static final int notice_setting_back = 2131370375;
        public static final int notice_title = 2131370376;
        /**
         * The numbering jumps here. notice_title is 2131370376 and noting_layout is 2131370380, so
         * 2131370377 to 2131370379 belong to no field in this class. Code must not compute a
         * neighbouring id by adding or subtracting 1.
         */
        public static final int noting_layout = 2131370380;
        public static final int nslv_accountment = 2131370382;
        public static final int num = 2131370383;
        public static final int num1 = 2131370384;
        public static final int num2 = 2131370385;
        public static final int num3 = 2131370386;
        /**
         * The oav_0100 to oav_0401 fields use the same suffixes across prefixes, for example
         * _content, _description and _price. Each prefix still has its own values:
         * oav_0100_content is 2131370389 and oav_0200_content is 2131370406. Code shared across
         * prefixes has to pick the field for the right prefix rather than reuse another one.
         */
        public static final int oav_0100_common_problem = 2131370388;
        public static final int oav_0100_content = 2131370389;
        public static final int oav_0100_coupon = 2131370390;
        public static final int oav_0100_coupon_price = 2131370391;
        public static final int oav_0100_description = 2131370392;
        public static final int oav_0100_equity = 2131370393;
        public static final int oav_0100_no_coupon_notice = 2131370394;
        public static final int oav_0100_notice_left = 2131370395;
        public static final int oav_0100_renew_notice = 2131370396;
        public static final int oav_0100_sub_description = 2131370397;
        public static final int oav_0101_discount = 2131370398;
        public static final int oav_0101_name = 2131370399;
        public static final int oav_0101_notice = 2131370400;
        public static final int oav_0101_original_price = 2131370401;
        public static final int oav_0101_price = 2131370402;
        public static final int oav_0101_price_left = 2131370403;
        public static final int oav_0101_root = 2131370404;
        public static final int oav_0200_common_problem = 2131370405;
        public static final int oav_0200_content = 2131370406;
        public static final int oav_0200_coupon = 2131370407;
        public static final int oav_0200_coupon_price = 2131370408;
        public static final int oav_0200_description = 2131370409;
        public static final int oav_0200_equity = 2131370410;
        public static final int oav_0200_no_coupon_notice = 2131370411;
        public static final int oav_0200_notice_left = 2131370412;
        public static final int oav_0200_renew_notice = 2131370413;
        public static final int oav_0200_sub_description = 2131370414;
        /**
         * Only the 0200 and 0300 prefixes of oav have _webview and _webview_root fields. Code that
         * handles all oav prefixes alike cannot assume these ids exist for 0100 or 0400.
         */
        public static final int oav_0200_webview = 2131370415;
        public static final int oav_0200_webview_root = 2131370416;
        public static final int oav_0201_discount = 2131370417;
        public static final int oav_0201_name = 2131370418;
        public static final int oav_0201_notice = 2131370419;
        public static final int oav_0201_original_price = 2131370420;
        public static final int oav_0201_price = 2131370421;
        public static final int oav_0201_price_left = 2131370422;
        public static final int oav_0201_root = 2131370423;
        public static final int oav_0300_common_problem = 2131370424;
        public static final int oav_0300_content = 2131370425;
        public static final int oav_0300_coupon = 2131370426;
        public static final int oav_0300_coupon_price = 2131370427;
        public static final int oav_0300_description = 2131370428;
        public static final int oav_0300_equity = 2131370429;
        /**
         * _equity_num appears only under oav_0300. The other oav prefixes have _equity without it.
         */
        public static final int oav_0300_equity_num = 2131370430;
        public static final int oav_0300_no_coupon_notice = 2131370431;
        public static final int oav_0300_notice_left = 2131370432;
        public static final int oav_0300_renew_notice = 2131370433;
        public static final int oav_0300_sub_description = 2131370434;
        public static final int oav_0300_webview = 2131370435;
        public static final int oav_0300_webview_root = 2131370436;
        public static final int oav_0301_discount = 2131370437;
        public static final int oav_0301_name = 2131370438;
        public static final int oav_0301_notice = 2131370439;
        public static final int oav_0301_original_price = 2131370440;
        public static final int oav_0301_price = 2131370441;
        public static final int oav_0301_price_left = 2131370442;
        public static final int oav_0301_root = 2131370443;
        /**
         * oav_0400 has no _coupon, _coupon_price, _no_coupon_notice or _renew_notice fields.
         * Instead it adds _open_agree_box, _open_agreement, _open_agreement_holder and _open_btn,
         * so its set of ids differs from 0100 to 0300.
         */
        public static final int oav_0400_common_problem = 2131370444;
        public static final int oav_0400_content = 2131370445;
        public static final int oav_0400_description = 2131370446;
        public static final int oav_0400_equity = 2131370447;
        public static final int oav_0400_equity_title = 2131370448;
        public static final int oav_0400_notice_left = 2131370449;
        public static final int oav_0400_open_agree_box = 2131370450;
        public static final int oav_0400_open_agreement = 2131370451;
        public static final int oav_0400_open_agreement_holder = 2131370452;
        public static final int oav_0400_open_btn = 2131370453;
        public static final int oav_0400_sub_description = 2131370454;
        public static final int oav_0401_discount = 2131370455;
        public static final int oav_0401_line = 2131370456;
        public static final int oav_0401_name = 2131370457;
        public static final int oav_0401_notice = 2131370458;
        public static final int oav_0401_original_price = 2131370459;
        public static final int oav_0401_price = 2131370460;
        public static final int oav_0401_price_left = 2131370461;
        /**
         * _reduction and _line exist under oav_0401 but not under oav_0101, oav_0201 or oav_0301.
         */
        public static final int oav_0401_reduction = 2131370462;
        public static final int oav_0401_root = 2131370463;
        /**
         * The ofa fields are grouped by prefix numbers 0100 to 0400. Each group has its own set of
         * suffixes with no shared pattern, so no id in one group stands in for an id in another.
         */
        public static final int ofa_0100_line_chat = 2131370464;
        public static final int ofa_0200_author = 2131370465;
        public static final int ofa_0200_cssci = 2131370466;
        public static final int ofa_0200_desc = 2131370467;
        public static final int ofa_0200_down_count = 2131370468;
        public static final int ofa_0200_ei = 2131370469;
        public static final int ofa_0200_net = 2131370470;
        public static final int ofa_0200_sci = 2131370471;
        public static final int ofa_0200_title = 2131370472;
        public static final int ofa_0200_year = 2131370473;
        public static final int ofa_0300_bar_chat = 2131370474;
        public static final int ofa_0400_area = 2131370475;
        public static final int ofa_0400_icon = 2131370476;
        public static final int ofa_0400_line = 2131370477;
        public static final int ofa_0400_name = 2131370478;
        public static final int ofa_0400_org = 2131370479;
        public static final int ofa_0400_papers = 2131370480;
        public static final int official_letter_download_switcher = 2131370482;
        public static final int offline = 2131370483;
        public static final int ok = 2131370484;
        /**
         * The numbering skips 2131370485 between ok (2131370484) and ok_tv (2131370486).
         */
        public static final int ok_tv = 2131370486;
        public static final int old_price = 2131370487;
        /**
         * The numbering jumps from old_price (2131370487) to onekey (2131370494). The six values
         * in between belong to no field in this class.
         */
        public static final int onekey = 2131370494;
        public static final int online_answer_progress = 2131370495;
        public static final int online_answer_webview = 2131370496;
        public static final int onsale_recommend_holer = 2131370497;
        public static final int onv_0100_notice = 2131370498;
        public static final int onv_0100_notice_root = 2131370499;
        public static final int onv_0101_notice = 2131370500;
        public static final int onv_0101_notice_root = 2131370501;
        public static final int onv_0200_coupon = 2131370502;
        public static final int onv_0200_coupon_price = 2131370503;
        /**
         * Most onv_0200 and onv_0201 items come in a _normal and a _scroll form with adjacent but
         * different values. For example, onv_0200_month_price_normal is 2131370515 and
         * onv_0200_month_price_scroll is 2131370516. Code that switches between the two forms must
         * use the field that matches the form in use.
         */
        public static final int onv_0200_month_desc_normal = 2131370504;
        public static final int onv_0200_month_desc_scroll = 2131370505;
        public static final int onv_0200_month_discount_normal = 2131370506;
        public static final int onv_0200_month_discount_scroll = 2131370507;
        public static final int onv_0200_month_normal = 2131370508;
        public static final int onv_0200_month_notice_normal = 2131370509;
        public static final int onv_0200_month_notice_scroll = 2131370510;
        public static final int onv_0200_month_original_price_normal = 2131370511;
        public static final int onv_0200_month_original_price_scroll = 2131370512;
        public static final int onv_0200_month_price_left_normal = 2131370513;
        public static final int onv_0200_month_price_left_scroll = 2131370514;
        public static final int onv_0200_month_price_normal = 2131370515;
        public static final int onv_0200_month_price_scroll = 2131370516;
        public static final int onv_0200_month_root_normal = 2131370517;
        public static final int onv_0200_month_root_scroll = 2131370518;
        public static final int onv_0200_month_scroll = 2131370519;
        public static final int onv_0200_no_coupon_notice = 2131370520;
        public static final int onv_0200_notice = 2131370521;
        public static final int onv_0200_notice_root = 2131370522;
        /**
         * The renew_month, renew_year, two_year and week items exist only in the _scroll form. No
         * _normal field is declared for them.
         */
        public static final int onv_0200_renew_month_desc_scroll = 2131370523;
        public static final int onv_0200_renew_month_discount_scroll = 2131370524;
        public static final int onv_0200_renew_month_notice_scroll = 2131370525;
        public static final int onv_0200_renew_month_original_price_scroll = 2131370526;
        public static final int onv_0200_renew_month_price_left_scroll = 2131370527;
        public static final int onv_0200_renew_month_price_scroll = 2131370528;
        public static final int onv_0200_renew_month_root_scroll = 2131370529;
        public static final int onv_0200_renew_month_scroll = 2131370530;
        public static final int onv_0200_renew_notice = 2131370531;
        public static final int onv_0200_renew_year_desc_scroll = 2131370532;
        public static final int onv_0200_renew_year_discount_scroll = 2131370533;
        public static final int onv_0200_renew_year_notice_scroll = 2131370534;
        public static final int onv_0200_renew_year_original_price_scroll = 2131370535;
        public static final int onv_0200_renew_year_price_left_scroll = 2131370536;
        public static final int onv_0200_renew_year_price_scroll = 2131370537;
        public static final int onv_0200_renew_year_root_scroll = 2131370538;
        public static final int onv_0200_renew_year_scroll = 2131370539;
        public static final int onv_0200_season_desc_normal = 2131370540;
        public static final int onv_0200_season_desc_scroll = 2131370541;
        public static final int onv_0200_season_discount_normal = 2131370542;
        public static final int onv_0200_season_discount_scroll = 2131370543;
        public static final int onv_0200_season_normal = 2131370544;
        public static final int onv_0200_season_notice_normal = 2131370545;
        public static final int onv_0200_season_notice_scroll = 2131370546;
        public static final int onv_0200_season_original_price_normal = 2131370547;
        public static final int onv_0200_season_original_price_scroll = 2131370548;
        public static final int onv_0200_season_price_left_normal = 2131370549;
        public static final int onv_0200_season_price_left_scroll = 2131370550;
        public static final int onv_0200_season_price_normal = 2131370551;
        public static final int onv_0200_season_price_scroll = 2131370552;
        public static final int onv_0200_season_root_normal = 2131370553;
        public static final int onv_0200_season_root_scroll = 2131370554;
        public static final int onv_0200_season_scroll = 2131370555;
        /**
         * The two_year fields follow the same eight-suffix pattern as renew_month: _desc,
         * _discount, _notice, _original_price, _price_left, _price, _root and _scroll. Each suffix
         * has its own value, running from 2131370556 to 2131370563.
         */
        public static final int onv_0200_two_year_desc_scroll = 2131370556;
        public static final int onv_0200_two_year_discount_scroll = 2131370557;
        public static final int onv_0200_two_year_notice_scroll = 2131370558;
        public static final int onv_0200_two_year_original_price_scroll = 2131370559;
        public static final int onv_0200_two_year_price_left_scroll = 2131370560;
        public static final int onv_0200_two_year_price_scroll = 2131370561;
        public static final int onv_0200_two_year_root_scroll = 2131370562;
        public static final int onv_0200_two_year_scroll = 2131370563;
        public static final int onv_0200_vip_root = 2131370564;
        public static final int onv_0200_vip_root_scroll = 2131370565;
        public static final int onv_0200_vip_scroll = 2131370566;
        public static final int onv_0200_vip_scroll_view = 2131370567;
        public static final int onv_0200_webview = 2131370568;
        public static final int onv_0200_webview_root = 2131370569;
        public static final int onv_0200_week_desc_scroll = 2131370570;
        public static final int onv_0200_week_discount_scroll = 2131370571;
        public static final int onv_0200_week_notice_scroll = 2131370572;
        public static final int onv_0200_week_original_price_scroll = 2131370573;
        public static final int onv_0200_week_price_left_scroll = 2131370574;
        public static final int onv_0200_week_price_scroll = 2131370575;
        public static final int onv_0200_week_root_scroll = 2131370576;
        public static final int onv_0200_week_scroll = 2131370577;
        public static final int onv_0200_year_desc_normal = 2131370578;
        public static final int onv_0200_year_desc_scroll = 2131370579;
        public static final int onv_0200_year_discount_normal = 2131370580;
        public static final int onv_0200_year_discount_scroll = 2131370581;
        public static final int onv_0200_year_normal = 2131370582;
        public static final int onv_0200_year_notice_normal = 2131370583;
        public static final int onv_0200_year_notice_scroll = 2131370584;
        public static final int onv_0200_year_original_price_normal = 2131370585;
        public static final int onv_0200_year_original_price_scroll = 2131370586;
        public static final int onv_0200_year_price_left_normal = 2131370587;
        public static final int onv_0200_year_price_left_scroll = 2131370588;
        public static final int onv_0200_year_price_normal = 2131370589;
        public static final int onv_0200_year_price_scroll = 2131370590;
        public static final int onv_0200_year_root_normal = 2131370591;
        public static final int onv_0200_year_root_scroll = 2131370592;
        public static final int onv_0200_year_scroll = 2131370593;
        /**
         * onv_0201 repeats most of the onv_0200 field names, but every value is new. For example,
         * onv_0200_coupon is 2131370502 and onv_0201_coupon is 2131370594. It has no renew_ fields
         * and no _renew_notice field.
         */
        public static final int onv_0201_coupon = 2131370594;
        public static final int onv_0201_coupon_price = 2131370595;
        public static final int onv_0201_month_desc_normal = 2131370596;
        public static final int onv_0201_month_desc_scroll = 2131370597;
        public static final int onv_0201_month_discount_normal = 2131370598;
        public static final int onv_0201_month_discount_scroll = 2131370599;
        public static final int onv_0201_month_normal = 2131370600;
        public static final int onv_0201_month_notice_normal = 2131370601;
        public static final int onv_0201_month_notice_scroll = 2131370602;
        public static final int onv_0201_month_original_price_normal = 2131370603;
        public static final int onv_0201_month_original_price_scroll = 2131370604;
        public static final int onv_0201_month_price_left_normal = 2131370605;
        public static final int onv_0201_month_price_left_scroll = 2131370606;
        public static final int onv_0201_month_price_normal = 2131370607;
        public static final int onv_0201_month_price_scroll = 2131370608;
        public static final int onv_0201_month_root_normal = 2131370609;
        public static final int onv_0201_month_root_scroll = 2131370610;
        public static final int onv_0201_month_scroll = 2131370611;
        public static final int onv_0201_no_coupon_notice = 2131370612;
        public static final int onv_0201_notice = 2131370613;
        public static final int onv_0201_notice_root = 2131370614;
        public static final int onv_0201_season_desc_normal = 2131370615;
        public static final int onv_0201_season_desc_scroll = 2131370616;
        public static final int onv_0201_season_discount_normal = 2131370617;
        public static final int onv_0201_season_discount_scroll = 2131370618;
        public static final int onv_0201_season_normal = 2131370619;
        public static final int onv_0201_season_notice_normal = 2131370620;
        public static final int onv_0201_season_notice_scroll = 2131370621;
        public static final int onv_0201_season_original_price_normal = 2131370622;
        public static final int onv_0201_season_original_price_scroll = 2131370623;
        public static final int onv_0201_season_price_left_normal = 2131370624;
        public static final int onv_0201_season_price_left_scroll = 2131370625;
        public static final int onv_0201_season_price_normal = 2131370626;
        public static final int onv_0201_season_price_scroll = 2131370627;
        public static final int onv_0201_season_root_normal = 2131370628;
        public static final int onv_0201_season_root_scroll = 2131370629;
        public static final int onv_0201_season_scroll = 2131370630;
        public static final int onv_0201_two_year_desc_scroll = 2131370631;
        public static final int onv_0201_two_year_discount_scroll = 2131370632;
        public static final int onv_0201_two_year_notice_scroll = 2131370633;
        public static final int onv_0201_two_year_original_price_scroll = 2131370634;
        public static final int onv_0201_two_year_price_left_scroll = 2131370635;
        public static final int onv_0201_two_year_price_scroll = 2131370636;
        public static final int onv_0201_two_year_root_scroll = 2131370637;
        public static final int onv_0201_two_year_scroll = 2131370638;
        public static final int onv_0201_vip_root = 2131370639;
        public static final int onv_0201_vip_root_scroll = 2131370640;
        public static final int onv_0201_vip_scroll = 2131370641;
        public static final int onv_0201_vip_scroll_view = 2131370642;
        public static final int onv_0201_webview = 2131370643;
        public static final int onv_0201_webview_root = 2131370644;
        public static final int onv_0201_week_desc_scroll = 2131370645;
        public static final int onv_0201_week_discount_scroll = 2131370646;
        public static final int onv_0201_week_notice_scroll = 2131370647;
        public static final int onv_0201_week_original_price_scroll = 2131370648;
        public static final int onv_0201_week_price_left_scroll = 2131370649;
        public static final int onv_0201_week_price_scroll = 2131370650;
        public static final int onv_0201_week_root_scroll = 2131370651;
        public static final int onv_0201_week_scroll = 2131370652;
        public static final int onv_0201_year_desc_normal = 2131370653;
        public static final int onv_0201_year_desc_scroll = 2131370654;
        public static final int onv_0201_year_discount_normal = 2131370655;
        public static final int onv_0201_year_discount_scroll = 2131370656;
        public static final int onv_0201_year_normal = 2131370657;
        public static final int onv_0201_year_notice_normal = 2131370658;
        public static final int onv_0201_year_notice_scroll = 2131370659;
        public static final int onv_0201_year_original_price_normal = 2131370660;
        public static final int onv_0201_year_original_price_scroll = 2131370661;
        public static final int onv_0201_year_price_left_normal = 2131370662;
        public static final int onv_0201_year_price_left_scroll = 2131370663;
        public static final int onv_0201_year_price_normal = 2131370664;
        public static final int onv_0201_year_price_scroll = 2131370665;
        public static final int onv_0201_year_root_normal = 2131370666;
        public static final int onv_0201_year_root_scroll = 2131370667;
        public static final int onv_0201_year_scroll = 2131370668;
        /**
         * onv_0300 and onv_0301 each have exactly four fields, _divider, _notice, _notice_left and
         * _webview, with consecutive values, for example 2131370669 to 2131370672.
         */
        public static final int onv_0300_divider = 2131370669;
        public static final int onv_0300_notice = 2131370670;
        public static final int onv_0300_notice_left = 2131370671;
        public static final int onv_0300_webview = 2131370672;
        public static final int onv_0301_divider = 2131370673;
        public static final int onv_0301_notice = 2131370674;
        public static final int onv_0301_notice_left = 2131370675;
        public static final int onv_0301_webview = 2131370676;
        /**
         * onv_0400 and onv_0401 each group active, entity and student fields with _top, _middle
         * and _bottom variants. Each of the three groups also has a base field without a suffix,
         * and that base field has a value of its own.
         */
        public static final int onv_0400_active = 2131370677;
        public static final int onv_0400_active_bottom = 2131370678;
        public static final int onv_0400_active_middle = 2131370679;
        public static final int onv_0400_active_top = 2131370680;
        public static final int onv_0400_common_problem = 2131370681;
        public static final int onv_0400_entity = 2131370682;
        public static final int onv_0400_entity_bottom = 2131370683;
        public static final int onv_0400_entity_middle = 2131370684;
        public static final int onv_0400_entity_top = 2131370685;
        public static final int onv_0400_student = 2131370686;
        public static final int onv_0400_student_bottom = 2131370687;
        public static final int onv_0400_student_middle = 2131370688;
        public static final int onv_0400_student_top = 2131370689;
        public static final int onv_0400_top = 2131370690;
        public static final int onv_0401_active = 2131370691;
        public static final int onv_0401_active_bottom = 2131370692;
        public static final int onv_0401_active_middle = 2131370693;
        public static final int onv_0401_active_top = 2131370694;
        public static final int onv_0401_common_problem = 2131370695;
        public static final int onv_0401_entity = 2131370696;
        public static final int onv_0401_entity_bottom = 2131370697;
        public static final int onv_0401_entity_middle = 2131370698;
        public static final int onv_0401_entity_top = 2131370699;
        public static final int onv_0401_student = 2131370700;
        public static final int onv_0401_student_bottom = 2131370701;
        public static final int onv_0401_student_middle = 2131370702;
        public static final int onv_0401_student_top = 2131370703;
        public static final int onv_0401_top = 2131370704;
        /**
         * oov_0100 has numbered fields: _common_problem_tips1 and _tips2, and _equity_01 to
         * _equity_04. They are separate constants with consecutive values, so code that walks
         * these items must list each field by name.
         */
        public static final int oov_0100_common_problem = 2131370705;
        public static final int oov_0100_common_problem_tips1 = 2131370706;
        public static final int oov_0100_common_problem_tips2 = 2131370707;
        public static final int oov_0100_content = 2131370708;
        public static final int oov_0100_description = 2131370709;
        public static final int oov_0100_equity = 2131370710;
        public static final int oov_0100_equity_01 = 2131370711;
        public static final int oov_0100_equity_02 = 2131370712;
        public static final int oov_0100_equity_03 = 2131370713;
        public static final int oov_0100_equity_04 = 2131370714;
        public static final int oov_0100_equity_title = 2131370715;
        public static final int oov_0100_open_agree_box = 2131370716;
        public static final int oov_0100_open_agreement = 2131370717;
        public static final int oov_0100_open_agreement_holder = 2131370718;
        public static final int oov_0100_open_btn = 2131370719;
        public static final int oov_0101_discount = 2131370720;
        public static final int oov_0101_line = 2131370721;
        public static final int oov_0101_name = 2131370722;
        public static final int oov_0101_notice = 2131370723;
        public static final int oov_0101_original_price = 2131370724;
        public static final int oov_0101_price = 2131370725;
        public static final int oov_0101_price_left = 2131370726;
        public static final int oov_0101_reduction = 2131370727;
        public static final int oov_0101_root = 2131370728;
        /**
         * The open_ai_vip fields appear in name order, not in the order of any layout. Their
         * values run consecutively from 2131370730 to 2131370757.
         */
        public static final int open = 2131370729;
        public static final int open_ai_vip_agreement_00 = 2131370730;
        public static final int open_ai_vip_agreement_01 = 2131370731;
        public static final int open_ai_vip_agreement_02 = 2131370732;
        public static final int open_ai_vip_agreement_03 = 2131370733;
        public static final int open_ai_vip_agreement_box = 2131370734;
        public static final int open_ai_vip_agreement_switcher = 2131370735;
        public static final int open_ai_vip_bottom_root = 2131370736;
        public static final int open_ai_vip_content = 2131370737;
        public static final int open_ai_vip_coupon_notice = 2131370738;
        /**
         * Hour, minute and second each have a plain field and a _right field. For example,
         * open_ai_vip_discount_hour is 2131370739 and open_ai_vip_discount_hour_right is
         * 2131370740.
         */
        public static final int open_ai_vip_discount_hour = 2131370739;
        public static final int open_ai_vip_discount_hour_right = 2131370740;
        public static final int open_ai_vip_discount_minute = 2131370741;
        public static final int open_ai_vip_discount_minute_right = 2131370742;
        public static final int open_ai_vip_discount_second = 2131370743;
        public static final int open_ai_vip_discount_second_right = 2131370744;
        public static final int open_ai_vip_divider_01 = 2131370745;
        public static final int open_ai_vip_divider_02 = 2131370746;
        public static final int open_ai_vip_limit_discount = 2131370747;
        public static final int open_ai_vip_now = 2131370748;
        public static final int open_ai_vip_now_root = 2131370749;
        public static final int open_ai_vip_price = 2131370750;
        public static final int open_ai_vip_price_left = 2131370751;
        public static final int open_ai_vip_price_notice = 2131370752;
        public static final int open_ai_vip_renew_notice = 2131370753;
        public static final int open_ai_vip_switcher = 2131370754;
        public static final int open_ai_vip_tab = 2131370755;
        public static final int open_ai_vip_type = 2131370756;
        public static final int open_ai_vip_vp = 2131370757;
        public static final int open_caj = 2131370758;
        public static final int open_cnki_account_back = 2131370759;
        public static final int open_cnki_account_switcher = 2131370760;
        public static final int open_cnki_account_title = 2131370761;
        public static final int open_epub = 2131370762;
        /**
         * This is the highest value in the class, 2131370763. A new field placed after it in name
         * order would normally take a larger value, which keeps the values rising with the names.
         */
        public static final int open_norm_vip_tab = 2131370763;
    }
}
