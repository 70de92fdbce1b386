package com.drarorel.client;

/**
 * Holder for int identifiers grouped by resource kind. Every field is a static final int with a
 * constant initializer, so Java treats each one as a compile-time constant. Code that reads one
 * gets the number copied into its own class file. Changing a value here therefore reaches a using
 * class only after that class is recompiled; until then it keeps the old number.
 */
public final class AppResources {

    /**
     * Drawable identifiers. The values rise strictly from the first field to the last, so no two
     * fields share a value. That lets them serve together as case labels in one switch without a
     * duplicate-label error. Callers should use these names rather than the raw numbers, because a
     * number copied by hand does not follow an edit here.
     */
    public static final class drawable {
        /**
         * First and lowest value of this group, 2131231127. The largest int is 2147483647, so
         * every value shown here is positive and fits in an int. Nothing wider is needed to store
         * or compare them.
         */
        public static final int bg_new_home = 2131231127;
        /**
         * Five numbered variants, 00 to 04, holding 2131231128 to 2131231132 with no gap. Picking
         * one as bg_new_home_focus_gens_00 plus an index works only for indexes 0 to 4. Index 5
         * gives 2131231133, which is bg_news_subject and not a sixth variant. A lookup table of
         * these names avoids relying on the run staying contiguous.
         */
        public static final int bg_new_home_focus_gens_00 = 2131231128;
        public static final int bg_new_home_focus_gens_01 = 2131231129;
        public static final int bg_new_home_focus_gens_02 = 2131231130;
        public static final int bg_new_home_focus_gens_03 = 2131231131;
        public static final int bg_new_home_focus_gens_04 = 2131231132;
        public static final int bg_news_subject = 2131231133;
        public static final int bg_node_more_cube = 2131231134;
        public static final int bg_note_confirm = 2131231135;
        /**
         * Eleven variants, 00 to 10, holding 2131231136 to 2131231146. For example, 00 plus 10
         * gives 2131231146, the value of _10. Any arithmetic over this run has to stay within 0 to
         * 10, because the next value, 2131231147, belongs to bg_open_oversea_vip_01.
         */
        public static final int bg_open_ai_vip_00 = 2131231136;
        public static final int bg_open_ai_vip_01 = 2131231137;
        public static final int bg_open_ai_vip_02 = 2131231138;
        public static final int bg_open_ai_vip_03 = 2131231139;
        public static final int bg_open_ai_vip_04 = 2131231140;
        public static final int bg_open_ai_vip_05 = 2131231141;
        public static final int bg_open_ai_vip_06 = 2131231142;
        public static final int bg_open_ai_vip_07 = 2131231143;
        public static final int bg_open_ai_vip_08 = 2131231144;
        public static final int bg_open_ai_vip_09 = 2131231145;
        public static final int bg_open_ai_vip_10 = 2131231146;
        public static final int bg_open_oversea_vip_01 = 2131231147;
        public static final int bg_open_pot_account_notice = 2131231148;
        public static final int bg_open_sis_04 = 2131231149;
        /**
         * Twenty-four variants, 01 to 24, holding 2131231150 to 2131231173. The suffix starts at
         * 01 here, not 00, so the index-to-value rule is 2131231149 plus n. For example, n = 24
         * gives 2131231173. bg_open_vip_more follows at 2131231174, so n = 25 lands on that field
         * and not on a twenty-fifth variant.
         */
        public static final int bg_open_vip_01 = 2131231150;
        public static final int bg_open_vip_02 = 2131231151;
        public static final int bg_open_vip_03 = 2131231152;
        public static final int bg_open_vip_04 = 2131231153;
        public static final int bg_open_vip_05 = 2131231154;
        public static final int bg_open_vip_06 = 2131231155;
        public static final int bg_open_vip_07 = 2131231156;
        public static final int bg_open_vip_08 = 2131231157;
        public static final int bg_open_vip_09 = 2131231158;
        public static final int bg_open_vip_10 = 2131231159;
        public static final int bg_open_vip_11 = 2131231160;
        public static final int bg_open_vip_12 = 2131231161;
        public static final int bg_open_vip_13 = 2131231162;
        public static final int bg_open_vip_14 = 2131231163;
        public static final int bg_open_vip_15 = 2131231164;
        public static final int bg_open_vip_16 = 2131231165;
        public static final int bg_open_vip_17 = 2131231166;
        public static final int bg_open_vip_18 = 2131231167;
        public static final int bg_open_vip_19 = 2131231168;
        public static final int bg_open_vip_20 = 2131231169;
        public static final int bg_open_vip_21 = 2131231170;
        public static final int bg_open_vip_22 = 2131231171;
        public static final int bg_open_vip_23 = 2131231172;
        public static final int bg_open_vip_24 = 2131231173;
        /**
         * These names share the bg_open_vip_ prefix but are not numbered. Their values continue
         * straight on from _24, so a range check on the bare numbers of the numbered run would
         * wrongly include them.
         */
        public static final int bg_open_vip_more = 2131231174;
        public static final int bg_open_vip_notice = 2131231175;
        public static final int bg_open_vip_success = 2131231176;
        public static final int bg_open_vip_success_confirm = 2131231177;
        public static final int bg_oversea_register = 2131231178;
        public static final int bg_popup = 2131231179;
        public static final int bg_privacy_update_notice = 2131231180;
        public static final int bg_progress = 2131231181;
        /**
         * From here on the field name alone records each drawable's radius and fill or stroke
         * parts. The int gives no such detail, so code that branches on those properties must do
         * so by choosing a field, not by inspecting the number.
         */
        public static final int bg_qk_card_01 = 2131231182;
        public static final int bg_radius_02 = 2131231183;
        public static final int bg_radius_02_solid_05a26d = 2131231184;
        public static final int bg_radius_02_solid_19ff4040 = 2131231185;
        public static final int bg_radius_02_solid_ed281f = 2131231186;
        public static final int bg_radius_02_solid_f3f3f2 = 2131231187;
        public static final int bg_radius_02_solid_f5c5fe7 = 2131231188;
        public static final int bg_radius_02_solid_f6f6f6 = 2131231189;
        public static final int bg_radius_02_solid_fe53131 = 2131231190;
        public static final int bg_radius_02_solid_fff9000 = 2131231191;
        public static final int bg_radius_02_stroke_7f7f7f = 2131231192;
        public static final int bg_radius_02_stroke_fa2c19 = 2131231193;
        public static final int bg_radius_03_solid_08333333 = 2131231194;
        public static final int bg_radius_03_solid_1a4b0c77 = 2131231195;
        public static final int bg_radius_03_solid_3662ec = 2131231196;
        public static final int bg_radius_03_solid_4968ff = 2131231197;
        public static final int bg_radius_03_solid_4b0c77 = 2131231198;
        public static final int bg_radius_03_solid_735bfe = 2131231199;
        public static final int bg_radius_03_solid_7c65ff = 2131231200;
        public static final int bg_radius_03_solid_a585bb = 2131231201;
        public static final int bg_radius_03_solid_e7f7f8 = 2131231202;
        public static final int bg_radius_03_solid_edefff = 2131231203;
        public static final int bg_radius_03_solid_efebff = 2131231204;
        public static final int bg_radius_03_solid_efeff1 = 2131231205;
        public static final int bg_radius_03_solid_f2f2f2 = 2131231206;
        public static final int bg_radius_03_solid_f5f5f5 = 2131231207;
        public static final int bg_radius_03_solid_f6f3f8 = 2131231208;
        public static final int bg_radius_03_solid_f6f6f6 = 2131231209;
        public static final int bg_radius_03_solid_f6f9ff = 2131231210;
        public static final int bg_radius_03_solid_f8f8f8 = 2131231211;
        public static final int bg_radius_03_solid_ff8f1f = 2131231212;
        public static final int bg_radius_03_solid_ffff7b10 = 2131231213;
        public static final int bg_radius_03_solid_ffffff = 2131231214;
        public static final int bg_radius_03_stroke_0a45e3 = 2131231215;
        public static final int bg_radius_03_stroke_1b66e7 = 2131231216;
        public static final int bg_radius_03_stroke_333333 = 2131231217;
        public static final int bg_radius_03_stroke_6641ff = 2131231218;
        public static final int bg_radius_03_stroke_735bfe = 2131231219;
        public static final int bg_radius_03_stroke_7c65ff_solid_ffffff = 2131231220;
        public static final int bg_radius_03_stroke_999999 = 2131231221;
        public static final int bg_radius_03_stroke_999999_solid_f5f7fa = 2131231222;
        public static final int bg_radius_03_stroke_c2c2c2_solid_ffffff = 2131231223;
        public static final int bg_radius_03_stroke_ff3000 = 2131231224;
        public static final int bg_radius_04_solid_1aff9500 = 2131231225;
        public static final int bg_radius_04_solid_4963f6 = 2131231226;
        public static final int bg_radius_04_solid_4b0c77 = 2131231227;
        public static final int bg_radius_04_solid_80000000 = 2131231228;
        public static final int bg_radius_04_solid_b3000000 = 2131231229;
        public static final int bg_radius_04_solid_bf9174ac = 2131231230;
        public static final int bg_radius_04_solid_e3efff = 2131231231;
        public static final int bg_radius_04_solid_eaf7f8 = 2131231232;
        public static final int bg_radius_04_solid_f5f5f5 = 2131231233;
        public static final int bg_radius_04_solid_f9f9f9 = 2131231234;
        public static final int bg_radius_04_solid_fcf0ef = 2131231235;
        public static final int bg_radius_04_stroke_4963f6 = 2131231236;
        public static final int bg_radius_04_stroke_4b0c77_solid_ffffff = 2131231237;
        public static final int bg_radius_04_stroke_dcdcdc = 2131231238;
        public static final int bg_radius_05_solid_006aff = 2131231239;
        public static final int bg_radius_05_solid_0f342fcd = 2131231240;
        public static final int bg_radius_05_solid_10b3b8 = 2131231241;
        public static final int bg_radius_05_solid_26019090 = 2131231242;
        public static final int bg_radius_05_solid_261184f6 = 2131231243;
        public static final int bg_radius_05_solid_2787ff = 2131231244;
        public static final int bg_radius_05_solid_333333 = 2131231245;
        public static final int bg_radius_05_solid_3662ec = 2131231246;
        public static final int bg_radius_05_solid_3775f6 = 2131231247;
        public static final int bg_radius_05_solid_663662ec = 2131231248;
        public static final int bg_radius_05_solid_755bf1 = 2131231249;
        public static final int bg_radius_05_solid_80000000 = 2131231250;
        public static final int bg_radius_05_solid_80ff4459_80ff1227 = 2131231251;
        public static final int bg_radius_05_solid_999999 = 2131231252;
        public static final int bg_radius_05_solid_b77041 = 2131231253;
        public static final int bg_radius_05_solid_cfeef0 = 2131231254;
        public static final int bg_radius_05_solid_ea5052 = 2131231255;
        public static final int bg_radius_05_solid_eceaf5 = 2131231256;
        public static final int bg_radius_05_solid_eff1ff = 2131231257;
        public static final int bg_radius_05_solid_f10015 = 2131231258;
        public static final int bg_radius_05_solid_f33749 = 2131231259;
        /**
         * The values jump here from 2131231259 to 2131231261, and no field in this group holds
         * 2131231260. Counting fields between two names therefore does not give the difference
         * between their values across this point.
         */
        public static final int bg_radius_05_solid_f4f8ff = 2131231261;
        public static final int bg_radius_05_solid_f5f5f5 = 2131231262;
        public static final int bg_radius_05_solid_f5f7fa = 2131231263;
        public static final int bg_radius_05_solid_f7f7f7 = 2131231264;
        public static final int bg_radius_05_solid_f8fafd_stroke_3662ec = 2131231265;
        public static final int bg_radius_05_solid_f9f9f9 = 2131231266;
        public static final int bg_radius_05_solid_faedff = 2131231267;
        public static final int bg_radius_05_solid_fd4754 = 2131231268;
        public static final int bg_radius_05_solid_fddbdb = 2131231269;
        public static final int bg_radius_05_solid_fe752d = 2131231270;
        public static final int bg_radius_05_solid_ff1427 = 2131231271;
        public static final int bg_radius_05_solid_ff4459_ff1227 = 2131231272;
        public static final int bg_radius_05_solid_ffe3ca = 2131231273;
        public static final int bg_radius_05_solid_fff3f0 = 2131231274;
        public static final int bg_radius_05_solid_ffffff = 2131231275;
        public static final int bg_radius_05_solid_ffffff_stroke_504bff = 2131231276;
        public static final int bg_radius_05_solid_ffffff_stroke_bbbaba = 2131231277;
        public static final int bg_radius_05_solid_ffffff_stroke_dfdfdf = 2131231278;
        public static final int bg_radius_05_solid_ffffff_stroke_e5e5e5 = 2131231279;
        public static final int bg_radius_05_stroke_10b3b8_solid_f3fbfb = 2131231280;
        public static final int bg_radius_05_stroke_10b3b8_solid_ffffff = 2131231281;
        public static final int bg_radius_05_stroke_999999_solid_f7f8fa = 2131231282;
        public static final int bg_radius_05_stroke_d7d7d7 = 2131231283;
        public static final int bg_radius_05_stroke_d8d8d8 = 2131231284;
        public static final int bg_radius_05_stroke_d9e3f4_solid_f5f9ff = 2131231285;
        public static final int bg_radius_05_stroke_e6e6e6 = 2131231286;
        public static final int bg_radius_05_stroke_fe0824 = 2131231287;
        public static final int bg_radius_05_stroke_ff7b10_solid_fff8f4 = 2131231288;
        public static final int bg_radius_06_solid_000000 = 2131231289;
        public static final int bg_radius_06_solid_1b66e6 = 2131231290;
        public static final int bg_radius_06_solid_3662ec = 2131231291;
        public static final int bg_radius_06_solid_444444 = 2131231292;
        public static final int bg_radius_06_solid_4825dc = 2131231293;
        public static final int bg_radius_06_solid_4d40f5 = 2131231294;
        public static final int bg_radius_06_solid_8458ff = 2131231295;
        public static final int bg_radius_06_solid_f5f7fa_stroke_0a45e3 = 2131231296;
        public static final int bg_radius_06_solid_f7f7f7 = 2131231297;
        public static final int bg_radius_06_solid_f7f8fa = 2131231298;
        public static final int bg_radius_06_solid_f9f9f9 = 2131231299;
        public static final int bg_radius_06_solid_ff1227 = 2131231300;
        public static final int bg_radius_06_solid_ff273a = 2131231301;
        public static final int bg_radius_06_solid_ff3662ec = 2131231302;
        public static final int bg_radius_06_solid_ffffff_stroke_3662ec = 2131231303;
        public static final int bg_radius_06_stroke_10b3b8_solid_f3fbfb = 2131231304;
        public static final int bg_radius_06_stroke_4825dc_solid_ffffff = 2131231305;
        public static final int bg_radius_06_stroke_4d40f5 = 2131231306;
        public static final int bg_radius_06_stroke_fa5151_solid_f5f9ff = 2131231307;
        public static final int bg_radius_06_stroke_ffd8d8d8 = 2131231308;
        public static final int bg_radius_06_stroke_ffd8d8d8_solid_fff2eeff = 2131231309;
        public static final int bg_radius_06_stroke_ffd8d8d8_solid_fff2f7fd = 2131231310;
        public static final int bg_radius_07_solid_071234 = 2131231311;
        public static final int bg_radius_07_solid_1b1c20 = 2131231312;
        public static final int bg_radius_07_solid_cae8f5 = 2131231313;
        public static final int bg_radius_07_solid_d8f5e3 = 2131231314;
        public static final int bg_radius_07_solid_e9e3ff = 2131231315;
        public static final int bg_radius_07_solid_f6f3f8 = 2131231316;
        public static final int bg_radius_07_solid_fcf0ef = 2131231317;
        public static final int bg_radius_07_solid_fedfce = 2131231318;
        public static final int bg_radius_07_solid_fff5e6 = 2131231319;
        public static final int bg_radius_07_solid_ffffff = 2131231320;
        public static final int bg_radius_07_stroke_1f92eb_solid_b4daf8 = 2131231321;
        public static final int bg_radius_07_stroke_22ad99_solid_b7e4de = 2131231322;
        public static final int bg_radius_07_stroke_7179ff_solid_eff0fe = 2131231323;
        public static final int bg_radius_07_stroke_72bd75_solid_d4ebd4 = 2131231324;
        public static final int bg_radius_07_stroke_b76cca_solid_e9cef0 = 2131231325;
        public static final int bg_radius_07_stroke_e74b37_solid_fadbd7 = 2131231326;
        public static final int bg_radius_07_stroke_f5be44_solid_fefaf1 = 2131231327;
        public static final int bg_radius_07_stroke_f99e86_solid_fadad6 = 2131231328;
        public static final int bg_radius_08_solid_59ffffff_stroke_7e99a8 = 2131231329;
        public static final int bg_radius_08_solid_6b52fe = 2131231330;
        public static final int bg_radius_08_solid_e2d2ff = 2131231331;
        public static final int bg_radius_08_solid_f5f5f5 = 2131231332;
        public static final int bg_radius_08_solid_f5f7fa = 2131231333;
        public static final int bg_radius_08_solid_f6f3fd = 2131231334;
        public static final int bg_radius_08_solid_fdc77f = 2131231335;
        public static final int bg_radius_08_solid_ffd0b2 = 2131231336;
        public static final int bg_radius_08_solid_ffffff = 2131231337;
        public static final int bg_radius_08_stroke_6b52fe = 2131231338;
        public static final int bg_radius_08_stroke_dddddd = 2131231339;
        public static final int bg_radius_08_stroke_e6e6e6 = 2131231340;
        public static final int bg_radius_08_stroke_ffffff = 2131231341;
        public static final int bg_radius_10 = 2131231342;
        /**
         * A second jump: bg_radius_10 is 2131231342 and the next field is 2131231344, with
         * 2131231343 unused here. Any offset taken from the first field of the group is off by one
         * past the earlier jump and off by two past this one.
         */
        public static final int bg_radius_10_solid_838383 = 2131231344;
        public static final int bg_radius_10_solid_edf8f9 = 2131231345;
        public static final int bg_radius_10_solid_f5f6f9 = 2131231346;
        public static final int bg_radius_10_solid_f5f7ff = 2131231347;
        public static final int bg_radius_10_solid_f6f6f8 = 2131231348;
        public static final int bg_radius_10_solid_ffe3ad = 2131231349;
        public static final int bg_radius_10_solid_ffece7 = 2131231350;
        public static final int bg_radius_10_solid_fffefe_stroke_dcdcdc = 2131231351;
        public static final int bg_radius_10_solid_ffffff = 2131231352;
        public static final int bg_radius_10_solid_ffffff_stroke_504bff = 2131231353;
        public static final int bg_radius_10_solid_ffffff_stroke_e0daff = 2131231354;
        public static final int bg_radius_10_stroke_10b3b8 = 2131231355;
        public static final int bg_radius_10_stroke_888888 = 2131231356;
        public static final int bg_radius_10_stroke_f5f7fa_solid_ffffff = 2131231357;
        public static final int bg_radius_10_stroke_fa2c19_solid_ffffff = 2131231358;
        public static final int bg_radius_10_stroke_ff6459_solid_ffeef2 = 2131231359;
        public static final int bg_radius_12_solid_fdf6e3 = 2131231360;
        public static final int bg_radius_12_solid_ffffff = 2131231361;
        public static final int bg_radius_12_stroke_8a25ff_solid_ffffff = 2131231362;
        public static final int bg_radius_12_stroke_999999_solid_ffffff = 2131231363;
        public static final int bg_radius_12_stroke_ff6000_solid_fff6ea = 2131231364;
        public static final int bg_radius_12_stroke_ffdaa7 = 2131231365;
        public static final int bg_radius_12_stroke_ffffff = 2131231366;
        public static final int bg_radius_14_solid_f4f4f4 = 2131231367;
        public static final int bg_radius_14_solid_f8f8f8 = 2131231368;
        public static final int bg_radius_14_stroke_ea3735 = 2131231369;
        public static final int bg_radius_15_solid_023041 = 2131231370;
        public static final int bg_radius_15_solid_3662ec = 2131231371;
        public static final int bg_radius_15_solid_4b0c77 = 2131231372;
        public static final int bg_radius_15_solid_60777777 = 2131231373;
        public static final int bg_radius_15_solid_7d4eff = 2131231374;
        public static final int bg_radius_15_solid_f5f5f7 = 2131231375;
        public static final int bg_radius_15_solid_f7f7f7 = 2131231376;
        public static final int bg_radius_15_solid_ffffff = 2131231377;
        public static final int bg_radius_15_solid_ffffff_stroke_999999 = 2131231378;
        public static final int bg_radius_15_start_fede9c_end_ffd376 = 2131231379;
        /**
         * This name spells stoke, unlike the neighbouring stroke fields. A search or reflective
         * lookup for a _stroke_ name will not find it, so any reference to it must use this exact
         * spelling.
         */
        public static final int bg_radius_15_stoke_fa2c19_solid_ffffff = 2131231380;
        public static final int bg_radius_15_stroke_b4b4b4 = 2131231381;
        public static final int bg_radius_15_stroke_efcac2_solid_fef5f3 = 2131231382;
        public static final int bg_radius_15_stroke_efcac2_solid_fefcf3 = 2131231383;
        public static final int bg_radius_15_stroke_f5302d = 2131231384;
        /**
         * The name is used exactly as it stands. Code that builds field names from parts, for
         * example by reflection, has to match this spelling character for character or the lookup
         * finds nothing.
         */
        public static final int bg_radius_16_solid_3775f6f = 2131231385;
        public static final int bg_radius_16_solid_c8c8c8 = 2131231386;
        public static final int bg_radius_16_solid_ff3348 = 2131231387;
        public static final int bg_radius_16_solid_fff0ef = 2131231388;
        public static final int bg_radius_16_solid_ffffff = 2131231389;
        public static final int bg_radius_16_stroke_bbbaba = 2131231390;
        public static final int bg_radius_17_stroke_e52b1f = 2131231391;
        public static final int bg_radius_18_solid_e2a95d = 2131231392;
        public static final int bg_radius_18_solid_f1f3fe_stroke_4e60f6 = 2131231393;
        public static final int bg_radius_18_solid_f2f2f2 = 2131231394;
        public static final int bg_radius_18_start_fede9c_end_ffd376 = 2131231395;
        public static final int bg_radius_19_stroke_ff273a = 2131231396;
        public static final int bg_radius_20_solid_10b3b8 = 2131231397;
        public static final int bg_radius_20_solid_24b950 = 2131231398;
        public static final int bg_radius_20_solid_3662ec = 2131231399;
        public static final int bg_radius_20_solid_3e6edc = 2131231400;
        public static final int bg_radius_20_solid_4aac34 = 2131231401;
        public static final int bg_radius_20_solid_4b0c77 = 2131231402;
        public static final int bg_radius_20_solid_a87cff = 2131231403;
        public static final int bg_radius_20_solid_e2ffc9 = 2131231404;
        public static final int bg_radius_20_solid_ea291a = 2131231405;
        public static final int bg_radius_20_solid_f2f2f2 = 2131231406;
        public static final int bg_radius_20_solid_f5f7fd = 2131231407;
        public static final int bg_radius_20_solid_f744fce = 2131231408;
        public static final int bg_radius_20_solid_fd6b6a = 2131231409;
        public static final int bg_radius_20_solid_fe5e5e5 = 2131231410;
        public static final int bg_radius_20_solid_ff1f2f4 = 2131231411;
        public static final int bg_radius_20_solid_ffc393c = 2131231412;
        public static final int bg_radius_20_stroke_10b3b8 = 2131231413;
        public static final int bg_radius_20_stroke_3c98c4 = 2131231414;
        public static final int bg_radius_20_stroke_bbbaba = 2131231415;
        public static final int bg_radius_20_stroke_dedede = 2131231416;
        public static final int bg_radius_20_stroke_ea291a = 2131231417;
        public static final int bg_radius_20_stroke_f3164df = 2131231418;
        public static final int bg_radius_21_stroke_f3775f6 = 2131231419;
        public static final int bg_radius_21_stroke_ff1427_solid_ffffff = 2131231420;
        public static final int bg_radius_22_solid_ff9912 = 2131231421;
        public static final int bg_radius_25_solid_10b3b8 = 2131231422;
        public static final int bg_radius_25_solid_1b66e6 = 2131231423;
        public static final int bg_radius_25_solid_6557f2 = 2131231424;
        public static final int bg_radius_25_solid_efc57a = 2131231425;
        public static final int bg_radius_25_solid_f5f5f5 = 2131231426;
        public static final int bg_radius_25_solid_f7f7f7 = 2131231427;
        public static final int bg_radius_25_solid_ff0ebff = 2131231428;
        public static final int bg_radius_25_solid_fffefe3 = 2131231429;
        public static final int bg_radius_25_stroke_10b3b8 = 2131231430;
        public static final int bg_radius_25_stroke_3262de = 2131231431;
        public static final int bg_radius_25_stroke_464646 = 2131231432;
        public static final int bg_radius_25_stroke_f1b66e6 = 2131231433;
        public static final int bg_radius_27_stroke_ee311f_solid_ffffff = 2131231434;
        /**
         * This field comes after the bg_radius_27 entry rather than near bg_radius_02. The order
         * follows the names compared character by character, and '_' sorts after '7'. So a name's
         * number part does not tell where it sits, or how its value compares with those of the
         * others.
         */
        public static final int bg_radius_2_stroke_10b3b8 = 2131231435;
        public static final int bg_radius_30_solid_c8c8c8 = 2131231436;
        public static final int bg_radius_30_solid_f0ebff = 2131231437;
        public static final int bg_radius_30_solid_f5f5f5 = 2131231438;
        public static final int bg_radius_30_solid_ff7b10 = 2131231439;
        /**
         * Last and highest value of this group, 2131231440. The group spans 2131231127 to
         * 2131231440, which is 314 numbers. Only 312 of them are used here because of the two
         * jumps, so a range test covering all of this group must still allow for the unused values
         * in between.
         */
        public static final int bg_radius_35_solid_4a76ff = 2131231440;
    }
}
