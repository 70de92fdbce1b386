package com.drarorel.client;

/**
 * Resource ID constants for the anim, array, attr and color resource types.
 */
public final class AppResources {

    /**
     * The constructor is private because this class only groups the nested constant holders, so
     * nothing creates an instance of it.
     */
    private AppResources() {
    }

    /**
     * Each value follows the platform's packed resource ID layout 0xPPTTEEEE: a package byte, a
     * type byte, then a 16-bit entry index. Every anim ID here shares type byte 0x01. For example,
     * 2130771986 = 0x7F010012, which is package 0x7F, type 0x01, entry 0x12 = 18.
     */
    public static final class anim {
        private anim() {}

        /**
         * These are compile-time constants (static final int with a literal initializer), so javac
         * copies the number into every class that reads it. If a value changes, every user must be
         * recompiled or it keeps the old number. Each value must also equal the ID the resource
         * table gives the same name. If it doesn't, a lookup either loads a different resource or
         * fails with Resources.NotFoundException.
         */
        public static final int action_bar_btm_slide_in = 2130771986;
        public static final int action_bar_btm_slide_on = 2130771987;
        public static final int action_bar_btm_slide_out = 2130771988;
        public static final int action_bar_top_slide_in = 2130771989;
        public static final int action_bar_top_slide_on = 2130771990;
        public static final int action_bar_top_slide_out = 2130771991;
        public static final int actionsheet_dialog_in = 2130771994;
        public static final int actionsheet_dialog_out = 2130771995;
        public static final int anim_btm_fade = 2130771998;
        public static final int anim_btm_show = 2130771999;
        public static final int anim_punch_slide_in_bottom = 2130772000;
        public static final int anim_punch_slide_out_top = 2130772001;
        public static final int anim_slide_down = 2130772002;
        public static final int anim_slide_uper = 2130772003;
        public static final int anim_top_bar_fade = 2130772004;
        public static final int anim_top_bar_show = 2130772005;
        public static final int anim_top_fade = 2130772006;
        public static final int anim_top_show = 2130772007;
        public static final int choose_crop_dialog_bottom_in = 2130772020;
        public static final int choose_crop_dialog_bottom_out = 2130772021;
        public static final int cover_alpha_1_to_1 = 2130772030;
        public static final int cover_alpha_in = 2130772031;
        public static final int cover_alpha_out = 2130772032;
        public static final int delete_dialog_in_anim = 2130772035;
        public static final int delete_dialog_out_anim = 2130772036;
        public static final int enter_bottom_menu = 2130772041;
        public static final int exit_bottom_menu = 2130772042;
        public static final int menu_anim_down = 2130772055;
        public static final int menu_anim_up = 2130772056;
        public static final int push_bottom_in = 2130772064;
        public static final int push_bottom_out = 2130772065;
        public static final int push_left_in = 2130772066;
        public static final int push_left_out = 2130772067;
        public static final int push_right_in = 2130772068;
        public static final int push_right_out = 2130772069;
        public static final int rotate_0_to_180 = 2130772070;
        public static final int rotate_180_to_0 = 2130772071;
        public static final int rotate_down = 2130772072;
        public static final int rotate_up = 2130772074;
        public static final int slide_bottom_to_top = 2130772082;
        public static final int slide_out_from_left = 2130772085;
        public static final int slide_top_to_bottom = 2130772086;
    }

    /**
     * Array IDs use type byte 0x03. recharge_dis = 2130903040 = 0x7F030000, entry 0, and the six
     * entries run from 0 to 5 in the order listed.
     */
    public static final class array {
        private array() {}

        public static final int recharge_dis = 2130903040;
        public static final int recharge_dis_gw = 2130903041;
        public static final int recharge_dis_oversea = 2130903042;
        public static final int recharge_ops = 2130903043;
        public static final int recharge_ops_gw = 2130903044;
        public static final int recharge_ops_oversea = 2130903045;
    }

    /**
     * Attribute IDs use type byte 0x04. BackgroundColor = 2130968579 = 0x7F040003, entry 3. Names
     * are in ASCII order, so the capitalised names (BackgroundColor through ThickLineWidth) come
     * before the lowercase ones, and the IDs rise in the same sequence.
     */
    public static final class attr {
        private attr() {}

        public static final int BackgroundColor = 2130968579;
        public static final int FineLineWidth = 2130968623;
        public static final int LineColor = 2130968639;
        public static final int MoveSpeed = 2130968641;
        public static final int STIdividerColor = 2130968648;
        public static final int STIdividersPadding = 2130968649;
        public static final int STIindicatorColor = 2130968650;
        public static final int STIindicatorHeight = 2130968651;
        public static final int STIscrollOffSet = 2130968652;
        public static final int STIshouldExpand = 2130968653;
        public static final int STItabBackground = 2130968654;
        public static final int STItabLeftRightPadding = 2130968655;
        public static final int STItabTextSize = 2130968656;
        public static final int STItabTopBtmPadding = 2130968657;
        public static final int STItextCaps = 2130968658;
        public static final int STItextColor = 2130968659;
        public static final int STIunderlineColor = 2130968660;
        public static final int STIunderlineHeight = 2130968661;
        public static final int SamplingSize = 2130968662;
        public static final int Sensibility = 2130968667;
        public static final int ThickLineWidth = 2130968676;
        public static final int activeColor = 2130968723;
        public static final int activeRadius = 2130968724;
        public static final int activeType = 2130968725;
        public static final int alignOnlyOneLine = 2130968739;
        public static final int animAlphaStart = 2130968744;
        public static final int animDuration = 2130968745;
        public static final int aspect = 2130968754;
        public static final int backDrawable = 2130968770;
        public static final int backDrawable_for_ugc = 2130968771;
        /**
         * background_color and BackgroundColor are two separate attributes with different IDs
         * (2130968785 and 2130968579). Don't treat one as an alias for the other.
         */
        public static final int background_color = 2130968785;
        public static final int bannerMarginLeft = 2130968792;
        public static final int bannerMarginRight = 2130968793;
        public static final int bgDrawable = 2130968811;
        public static final int bgDrawable_for_ugc = 2130968812;
        public static final int bgDrawable_paddingBottom = 2130968813;
        public static final int bgDrawable_paddingBottom_for_ugc = 2130968814;
        public static final int bgDrawable_paddingEnd = 2130968815;
        public static final int bgDrawable_paddingEnd_for_ugc = 2130968816;
        public static final int bgDrawable_paddingStart = 2130968817;
        public static final int bgDrawable_paddingStart_for_ugc = 2130968818;
        public static final int bgDrawable_paddingTop = 2130968819;
        public static final int bgDrawable_paddingTop_for_ugc = 2130968820;
        public static final int border_color = 2130968836;
        public static final int border_width = 2130968837;
        public static final int canLoop = 2130968881;
        public static final int centered = 2130968901;
        public static final int checkDayCircleColor = 2130968903;
        public static final int checkDayIntervalColor = 2130968904;
        public static final int circleRadius = 2130968944;
        public static final int circleSeparation = 2130968945;
        public static final int collapseDrawable = 2130969014;
        public static final int collapseLines = 2130969016;
        public static final int collapseLines_for_ugc = 2130969017;
        public static final int collapseTipLabel = 2130969018;
        public static final int collapseTipLabel_for_ugc = 2130969019;
        public static final int cv_border = 2130969106;
        public static final int cv_border_color = 2130969107;
        public static final int cv_border_color_direction = 2130969108;
        public static final int cv_border_color_end = 2130969109;
        public static final int cv_border_color_start = 2130969110;
        public static final int cv_border_width = 2130969111;
        public static final int cv_color = 2130969114;
        public static final int cv_color_direction = 2130969115;
        public static final int cv_color_end = 2130969116;
        public static final int cv_color_start = 2130969117;
        public static final int cv_shadow = 2130969158;
        public static final int cv_shadow_color = 2130969159;
        public static final int cv_shadow_gravity = 2130969160;
        public static final int cv_shadow_radius = 2130969161;
        public static final int definecntextColor = 2130969177;
        public static final int definecntextSize = 2130969178;
        public static final int disableTextColor = 2130969185;
        public static final int dtlCollapseOffset = 2130969221;
        public static final int dtlDragContentView = 2130969222;
        public static final int dtlOpen = 2130969223;
        public static final int dtlOverDrag = 2130969224;
        public static final int dtlTopView = 2130969225;
        public static final int expandDrawable = 2130969260;
        public static final int expandTipLabel = 2130969261;
        public static final int expandTipLabel_for_ugc = 2130969262;
        public static final int expandable = 2130969263;
        public static final int expandable_for_ugc = 2130969264;
        public static final int fadeOut = 2130969285;
        public static final int inactiveColor = 2130969421;
        public static final int inactiveType = 2130969422;
        public static final int indicatorAlign = 2130969425;
        public static final int indicatorColor = 2130969426;
        public static final int indicatorPaddingBottom = 2130969431;
        public static final int indicatorPaddingLeft = 2130969432;
        public static final int indicatorPaddingRight = 2130969433;
        public static final int indicatorPaddingTop = 2130969434;
        public static final int initDay = 2130969443;
        public static final int initMonth = 2130969444;
        public static final int initYear = 2130969445;
        public static final int intervalShape = 2130969449;
        public static final int isInterval = 2130969450;
        public static final int lastMonthDayTextColor = 2130969508;
        public static final int lineSpacingExtra = 2130969599;
        public static final int max = 2130969659;
        public static final int maxCollapsedLines = 2130969664;
        public static final int maxHeight = 2130969665;
        public static final int maxWidth = 2130969670;
        public static final int middle_page_cover = 2130969676;
        public static final int monthDayTextSize = 2130969701;
        public static final int monthMode = 2130969702;
        public static final int nextMonthDayTextColor = 2130969753;
        public static final int nowDayCircleColor = 2130969759;
        public static final int nowMonthDayTextColor = 2130969760;
        public static final int numberProgressBarStyle = 2130969762;
        public static final int openDrawable = 2130969772;
        public static final int openDrawable_for_ugc = 2130969773;
        public static final int open_mz_mode = 2130969774;
        public static final int progress = 2130969819;
        public static final int progress_circle_radius = 2130969823;
        public static final int progress_fill_mode = 2130969824;
        public static final int progress_reached_color = 2130969825;
        public static final int progress_text_color = 2130969826;
        public static final int progress_text_size = 2130969827;
        public static final int progress_text_visibility = 2130969828;
        public static final int progress_unreached_color = 2130969829;
        public static final int pstsDividerColor = 2130969853;
        public static final int pstsDividerPadding = 2130969854;
        public static final int pstsIndicatorColor = 2130969855;
        public static final int pstsIndicatorHeight = 2130969856;
        public static final int pstsScrollOffset = 2130969857;
        public static final int pstsShouldExpand = 2130969858;
        public static final int pstsTabBackground = 2130969859;
        public static final int pstsTabPaddingLeftRight = 2130969860;
        public static final int pstsTextAllCaps = 2130969861;
        public static final int pstsUnderlineColor = 2130969862;
        public static final int pstsUnderlineHeight = 2130969863;
        public static final int radius = 2130969941;
        public static final int region_width = 2130969959;
        public static final int sb_background = 2130969998;
        public static final int sb_border_width = 2130969999;
        public static final int sb_button_color = 2130970000;
        public static final int sb_checked = 2130970001;
        public static final int sb_checked_color = 2130970002;
        public static final int sb_checkline_color = 2130970003;
        public static final int sb_checkline_width = 2130970004;
        public static final int sb_effect_duration = 2130970005;
        public static final int sb_enable_effect = 2130970006;
        public static final int sb_shadow_color = 2130970007;
        public static final int sb_shadow_effect = 2130970008;
        public static final int sb_shadow_offset = 2130970009;
        public static final int sb_shadow_radius = 2130970010;
        public static final int sb_show_indicator = 2130970011;
        public static final int sb_uncheck_color = 2130970012;
        public static final int sb_uncheckcircle_color = 2130970013;
        public static final int sb_uncheckcircle_radius = 2130970014;
        public static final int sb_uncheckcircle_width = 2130970015;
        public static final int selectedTabTextColor = 2130970033;
        public static final int shouldExpand = 2130970045;
        public static final int showToday = 2130970059;
        public static final int sidebuffer = 2130970061;
        public static final int slidingTabTextViewId = 2130970070;
        public static final int slidingTabView = 2130970071;
        public static final int stroke_color = 2130970186;
        public static final int stroke_width = 2130970187;
        /**
         * textColor and textcolor, like textSize and textsize, differ only in case and carry
         * different IDs. Java field names are case-sensitive, so renaming one to match the other
         * would declare a duplicate field and fail to compile.
         */
        public static final int textColor = 2130970273;
        public static final int textSize = 2130970285;
        public static final int textcolor = 2130970287;
        public static final int textsize = 2130970288;
        public static final int textwidth = 2130970293;
        public static final int tipFontFamily = 2130970324;
        public static final int tipMarginRight = 2130970325;
        public static final int tipMarginRight_for_ugc = 2130970326;
        public static final int tipMarginTop = 2130970327;
        public static final int tipMarginTop_for_ugc = 2130970328;
        public static final int tipPosition = 2130970329;
        public static final int tipPosition_for_ugc = 2130970330;
        public static final int tipsColor = 2130970331;
        public static final int tipsColor_for_ugc = 2130970332;
        public static final int todayText = 2130970349;
        public static final int typeface = 2130970398;
        public static final int weekTextColor = 2130970422;
        public static final int weekTextSize = 2130970423;
    }

    /**
     * Color IDs use type byte 0x06. C000000 = 2131099648 = 0x7F060000, entry 0. The package byte
     * 0x7F keeps the top bit clear, so every ID stays a positive int. The highest here, 2131099902
     * = 0x7F0600FE (entry 254), is well below 2147483647.
     */
    public static final class color {
        /**
         * The value is a resource ID, not a packed ARGB color. Resolve it through the resource
         * table (for example ContextCompat.getColor) before drawing. Passing 2131099648 straight
         * to a paint or view as a color would use the ID's bits as the color.
         */
        public static final int C000000 = 2131099648;
        public static final int C0041D2 = 2131099649;
        public static final int C005CFF = 2131099650;
        public static final int C0078ED = 2131099651;
        public static final int C007AFF = 2131099652;
        public static final int C008FFE = 2131099654;
        public static final int C0091FF = 2131099655;
        public static final int C00B51D = 2131099656;
        public static final int C00B578 = 2131099657;
        public static final int C00BFBF = 2131099658;
        public static final int C010101 = 2131099659;
        public static final int C01954F = 2131099661;
        public static final int C01CBAE = 2131099662;
        public static final int C020202 = 2131099663;
        public static final int C050505 = 2131099664;
        public static final int C0585ED = 2131099665;
        public static final int C0A214A = 2131099666;
        public static final int C0B1B50 = 2131099667;
        public static final int C0C7AF0 = 2131099668;
        public static final int C0E0E0E = 2131099669;
        public static final int C0F0F0F = 2131099670;
        public static final int C101010 = 2131099671;
        public static final int C107AFC = 2131099672;
        public static final int C10B3B8 = 2131099673;
        public static final int C111111 = 2131099674;
        public static final int C1182E0 = 2131099675;
        public static final int C121212 = 2131099676;
        public static final int C131313 = 2131099677;
        public static final int C136BFF = 2131099678;
        public static final int C151515 = 2131099679;
        public static final int C161616 = 2131099680;
        public static final int C1676FE = 2131099681;
        public static final int C171617 = 2131099682;
        public static final int C171717 = 2131099683;
        public static final int C171E29 = 2131099685;
        public static final int C181818 = 2131099686;
        public static final int C191919 = 2131099687;
        public static final int C191D33 = 2131099688;
        public static final int C19A3E0 = 2131099689;
        public static final int C1A67E6 = 2131099690;
        public static final int C1B1C1F = 2131099692;
        public static final int C1B2126 = 2131099693;
        public static final int C1B66E6 = 2131099694;
        public static final int C1B66EB = 2131099695;
        public static final int C1B75FC = 2131099696;
        public static final int C1C53FF = 2131099697;
        public static final int C1CA36E = 2131099698;
        public static final int C1D1D1D = 2131099699;
        public static final int C1D2028 = 2131099700;
        public static final int C1D66E7 = 2131099701;
        public static final int C1D85FD = 2131099702;
        public static final int C1E1E1E = 2131099703;
        public static final int C1EB7BC = 2131099704;
        public static final int C1F1F1F = 2131099705;
        public static final int C204BF3 = 2131099706;
        public static final int C212020 = 2131099707;
        public static final int C212121 = 2131099708;
        public static final int C212832 = 2131099709;
        public static final int C2153DC = 2131099710;
        public static final int C222222 = 2131099711;
        public static final int C222423 = 2131099712;
        public static final int C232323 = 2131099713;
        public static final int C232326 = 2131099714;
        public static final int C242424 = 2131099715;
        public static final int C242520 = 2131099716;
        public static final int C2438EA = 2131099717;
        public static final int C246BE4 = 2131099718;
        public static final int C24B950 = 2131099719;
        public static final int C252525 = 2131099720;
        public static final int C262626 = 2131099721;
        public static final int C265AFF = 2131099722;
        public static final int C272727 = 2131099723;
        public static final int C292929 = 2131099724;
        public static final int C2950EA = 2131099725;
        public static final int C2A2A2A = 2131099726;
        public static final int C2B0A90 = 2131099727;
        public static final int C2B2B2B = 2131099728;
        public static final int C2B8AF8 = 2131099729;
        public static final int C2C00FF = 2131099730;
        public static final int C2C2C2C = 2131099731;
        public static final int C2C89F7 = 2131099732;
        public static final int C2C89F8 = 2131099733;
        public static final int C2D2D2D = 2131099734;
        public static final int C2D82FF = 2131099735;
        public static final int C2D88F8 = 2131099736;
        public static final int C2D8DF8 = 2131099737;
        public static final int C2DB8BD = 2131099738;
        public static final int C2E2799 = 2131099739;
        public static final int C2E2E2E = 2131099740;
        public static final int C2EBD88 = 2131099741;
        public static final int C2F269A = 2131099742;
        public static final int C2F8FF9 = 2131099743;
        public static final int C303030 = 2131099744;
        public static final int C303549 = 2131099745;
        public static final int C303741 = 2131099746;
        public static final int C306194 = 2131099747;
        public static final int C3062DD = 2131099748;
        public static final int C313131 = 2131099749;
        public static final int C3162DE = 2131099750;
        public static final int C3163DF = 2131099751;
        public static final int C323333 = 2131099752;
        public static final int C3251EA = 2131099753;
        public static final int C3262DE = 2131099754;
        public static final int C3276E5 = 2131099755;
        public static final int C333232 = 2131099756;
        public static final int C333333 = 2131099757;
        public static final int C3376E8 = 2131099758;
        public static final int C343434 = 2131099759;
        public static final int C343B44 = 2131099760;
        public static final int C353535 = 2131099761;
        public static final int C3563DA = 2131099762;
        public static final int C3567DF = 2131099763;
        public static final int C363636 = 2131099764;
        public static final int C363637 = 2131099765;
        public static final int C364A74 = 2131099766;
        public static final int C364B8C = 2131099767;
        public static final int C3662EC = 2131099768;
        public static final int C366DE9 = 2131099769;
        public static final int C36A74F = 2131099770;
        public static final int C373232 = 2131099771;
        public static final int C374CC3 = 2131099772;
        public static final int C3775F6 = 2131099773;
        public static final int C382920 = 2131099774;
        public static final int C383838 = 2131099775;
        public static final int C3981F7 = 2131099776;
        public static final int C3A3A3A = 2131099777;
        public static final int C3A9DFF = 2131099778;
        public static final int C3C2661 = 2131099779;
        public static final int C3C352E = 2131099780;
        public static final int C3C3C3C = 2131099781;
        public static final int C3C3F54 = 2131099783;
        public static final int C3C60D7 = 2131099784;
        public static final int C3C98C4 = 2131099785;
        public static final int C3D3D3D = 2131099786;
        public static final int C3D9E78 = 2131099787;
        public static final int C3DAA5D = 2131099788;
        public static final int C3E3E3E = 2131099789;
        public static final int C3E60D6 = 2131099790;
        public static final int C3E6EDC = 2131099791;
        public static final int C3EC989 = 2131099792;
        public static final int C412801 = 2131099793;
        public static final int C414141 = 2131099794;
        public static final int C4161FF = 2131099795;
        public static final int C4221FF = 2131099796;
        public static final int C4269AF = 2131099797;
        public static final int C434189 = 2131099798;
        public static final int C434343 = 2131099799;
        public static final int C444444 = 2131099800;
        public static final int C4530D8 = 2131099801;
        public static final int C457AE6 = 2131099802;
        public static final int C468CEA = 2131099803;
        public static final int C471CF6 = 2131099804;
        public static final int C474747 = 2131099805;
        public static final int C4773D6 = 2131099806;
        public static final int C4825DC = 2131099807;
        public static final int C4874D7 = 2131099808;
        public static final int C4939EB = 2131099809;
        public static final int C494949 = 2131099810;
        public static final int C4963F6 = 2131099811;
        public static final int C4968FF = 2131099812;
        public static final int C4A1476 = 2131099813;
        public static final int C4A4A4A = 2131099814;
        public static final int C4AAC34 = 2131099815;
        public static final int C4B0C77 = 2131099816;
        public static final int C4C3662EC = 2131099817;
        public static final int C4C431F = 2131099818;
        public static final int C4C4C4C = 2131099819;
        public static final int C4C4E58 = 2131099820;
        public static final int C4C77FD = 2131099821;
        public static final int C4C7816 = 2131099822;
        public static final int C4D40F5 = 2131099823;
        public static final int C4D4D4D = 2131099824;
        public static final int C4E72D9 = 2131099825;
        public static final int C4F4F4F = 2131099826;
        public static final int C505050 = 2131099827;
        public static final int C505867 = 2131099828;
        public static final int C505A78 = 2131099829;
        public static final int C512CEA = 2131099830;
        public static final int C51D6F3 = 2131099831;
        public static final int C5279F8 = 2131099832;
        public static final int C52C41B = 2131099833;
        public static final int C535455 = 2131099834;
        public static final int C5452A8 = 2131099835;
        public static final int C545454 = 2131099836;
        public static final int C552CFF = 2131099837;
        public static final int C555555 = 2131099838;
        public static final int C565656 = 2131099839;
        public static final int C567ABB = 2131099840;
        public static final int C575757 = 2131099841;
        public static final int C595C5E = 2131099842;
        public static final int C5A45B0 = 2131099843;
        public static final int C5A93FA = 2131099844;
        public static final int C5B2D07 = 2131099845;
        public static final int C5C3C3D = 2131099846;
        public static final int C5D5352 = 2131099847;
        public static final int C5E5E5E = 2131099848;
        public static final int C5F5F5F = 2131099849;
        public static final int C5F656D = 2131099850;
        public static final int C612D19 = 2131099851;
        public static final int C616161 = 2131099852;
        public static final int C61A0F4 = 2131099853;
        public static final int C626262 = 2131099854;
        public static final int C626469 = 2131099855;
        public static final int C636363 = 2131099856;
        public static final int C636364 = 2131099857;
        public static final int C636469 = 2131099858;
        public static final int C646466 = 2131099859;
        public static final int C651D0F = 2131099860;
        public static final int C652807 = 2131099861;
        public static final int C6557F2 = 2131099862;
        public static final int C656567 = 2131099863;
        public static final int C658849 = 2131099864;
        public static final int C65CD33 = 2131099865;
        public static final int C666464 = 2131099866;
        public static final int C666565 = 2131099867;
        public static final int C666665 = 2131099868;
        public static final int C666666 = 2131099869;
        public static final int C6699FF = 2131099870;
        public static final int C66CC33 = 2131099871;
        public static final int C674BDC = 2131099872;
        public static final int C686868 = 2131099873;
        public static final int C687078 = 2131099874;
        public static final int C6933FF = 2131099875;
        public static final int C696969 = 2131099877;
        public static final int C6A26F1 = 2131099878;
        public static final int C6A370A = 2131099879;
        public static final int C6A3902 = 2131099880;
        public static final int C6A5E55 = 2131099881;
        public static final int C6A6A6A = 2131099882;
        public static final int C6A85B6 = 2131099883;
        public static final int C6B52FE = 2131099884;
        public static final int C6C110E = 2131099885;
        public static final int C6D53FF = 2131099886;
        public static final int C6D5DF3 = 2131099887;
        public static final int C6DA8FF = 2131099888;
        public static final int C6E6E6E = 2131099889;
        public static final int C6F442A = 2131099890;
        public static final int C7065F6 = 2131099891;
        public static final int C707070 = 2131099892;
        public static final int C716DF7 = 2131099893;
        public static final int C727171 = 2131099894;
        public static final int C727EF9 = 2131099895;
        public static final int C7284B3 = 2131099896;
        public static final int C732F06 = 2131099897;
        public static final int C735BFE = 2131099898;
        public static final int C73719C = 2131099899;
        public static final int C742511 = 2131099901;
        public static final int C744FCE = 2131099902;
    }
}
