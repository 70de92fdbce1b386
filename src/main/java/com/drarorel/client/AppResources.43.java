package com.drarorel.client;

/**
 * Resource IDs.
 */
public final class AppResources {
  /**
   * The nested class is static, so the constants are reached as AppResources.string.about_us
   * without any instance. Every field is a static final int set from a literal, which makes it a
   * compile-time constant. javac copies the number into each class that reads it, so a changed
   * value reaches other classes only when they are recompiled. The same rule lets these fields
   * serve as case labels in a switch. Two fields with the same value would then clash as duplicate
   * labels.
   */
  public static final class string {

    /**
     * Uppercase letters sort before lowercase ones, which is why this name comes first and holds
     * entry 0x0000. It is a separate constant from aigc_inspection_01 to _08 further down. Java
     * names are case-sensitive, so writing AIGC_ where aigc_ is meant, or the reverse, either
     * fails to compile or reaches a different ID.
     */
    public static final int AIGC_inspection = 0x7f120000;

    /**
     * Each value packs three fields. The top byte 0x7f is the package, and the next byte 0x12 is
     * the resource type shared by every constant in this class. The low 16 bits are the entry. For
     * 0x7f12001c that gives package 0x7f, type 0x12, entry 0x001c = 28. Because the top byte stays
     * below 0x80, every value is a positive int. The largest here, 0x7f1201a1, is 2131886497, and
     * none can be 0.
     */
    public static final int about_us = 0x7f12001c;

    public static final int aca_bzgz = 0x7f12001d;

    public static final int aca_hint = 0x7f12001e;

    public static final int aca_hyrc = 0x7f12001f;

    public static final int aca_hyrl = 0x7f120020;

    public static final int aca_hyzb = 0x7f120021;

    public static final int aca_zlsd = 0x7f120022;

    public static final int aca_ztzl = 0x7f120023;

    public static final int academic_feedback_desc = 0x7f120024;

    public static final int academic_feedback_desc2 = 0x7f120025;

    public static final int academic_feedback_hint = 0x7f120026;

    public static final int academic_share_default_summary = 0x7f120027;

    public static final int account_authentication_notice = 0x7f120028;

    public static final int account_logout = 0x7f120029;

    /**
     * This and account_logout are two distinct entries, 0x7f120029 and 0x7f12002a. The same
     * pairing appears with account_safe and account_safe_en. Picking one of them does not bring
     * the other along.
     */
    public static final int account_logout_en = 0x7f12002a;

    public static final int account_management = 0x7f12002b;

    public static final int account_move = 0x7f12002c;

    public static final int account_pwd = 0x7f12002d;

    public static final int account_safe = 0x7f12002e;

    public static final int account_safe_en = 0x7f12002f;

    public static final int activate = 0x7f120030;

    public static final int activate_card = 0x7f120031;

    public static final int add_concern = 0x7f120032;

    public static final int add_org = 0x7f120033;

    public static final int add_org_relation = 0x7f120034;

    public static final int add_subscribe = 0x7f120035;

    /**
     * The part after the agc_ prefix is used exactly as it stands. Callers name the constant, so
     * one changed or dropped character breaks the build or points at a different ID. Many of these
     * suffixes recur under agc_plugin_ below, but the two groups hold different sets, 37 names
     * here and 35 there. An agc_ constant and an agc_plugin_ constant therefore do not pair by
     * position or by a fixed ID distance.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f120078;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120079;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12007a;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f12007b;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f12007c;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f12007d;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f12007e;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f12007f;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120080;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f120081;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f120082;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f120083;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120084;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120085;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120086;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120087;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120088;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120089;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f12008a;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f12008b;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f12008c;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f12008d;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12008e;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f12008f;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f120090;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f120091;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120092;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120093;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120094;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120095;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f120096;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f120097;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f120098;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f120099;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f12009a;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f12009b;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f12009c;

    /**
     * IDs here begin at 0x7f12009d, straight after the last agc_ entry at 0x7f12009c. The first
     * three still line up with their agc_ twins at a distance of 0x25, for example 0x7f120078 and
     * 0x7f12009d. The fourth breaks that: 0x7f1200a0 carries a suffix that has no agc_
     * counterpart. Always match the two groups by the full suffix, never by arithmetic.
     */
    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f12009d;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f12009e;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12009f;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f1200a0;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f1200a1;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f1200a2;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f1200a3;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f1200a4;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f1200a5;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f1200a6;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f1200a7;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f1200a8;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f1200a9;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f1200aa;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f1200ab;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f1200ac;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f1200ad;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1200ae;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1200af;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1200b0;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1200b1;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1200b2;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1200b3;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1200b4;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1200b5;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1200b6;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1200b7;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1200b8;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1200b9;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1200ba;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1200bb;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1200bc;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1200bd;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f1200be;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1200bf;

    public static final int agree = 0x7f1200c0;

    public static final int ai_briefing_01 = 0x7f1200c1;

    public static final int ai_briefing_02 = 0x7f1200c2;

    public static final int ai_briefing_03 = 0x7f1200c3;

    public static final int ai_briefing_04 = 0x7f1200c4;

    public static final int ai_briefing_05 = 0x7f1200c5;

    public static final int ai_briefing_06 = 0x7f1200c6;

    public static final int ai_briefing_07 = 0x7f1200c7;

    public static final int ai_briefing_08 = 0x7f1200c8;

    public static final int ai_briefing_09 = 0x7f1200c9;

    public static final int ai_model_name = 0x7f1200ca;

    public static final int ai_model_number = 0x7f1200cb;

    public static final int ai_org_details_01 = 0x7f1200cc;

    public static final int ai_org_details_02 = 0x7f1200cd;

    public static final int ai_org_details_03 = 0x7f1200ce;

    public static final int ai_org_details_04 = 0x7f1200cf;

    public static final int ai_org_details_05 = 0x7f1200d0;

    public static final int ai_org_details_06 = 0x7f1200d1;

    public static final int ai_plus = 0x7f1200d2;

    public static final int ai_plus_title = 0x7f1200d3;

    public static final int ai_plus_website = 0x7f1200d4;

    public static final int ai_search = 0x7f1200d5;

    public static final int ai_select_paper_hint = 0x7f1200d6;

    /**
     * A separate entry from ai_select_paper_hint, one ID above it at 0x7f1200d7. Both must stay,
     * because each name resolves only to its own ID.
     */
    public static final int ai_select_paper_hint_oversea = 0x7f1200d7;

    public static final int ai_vip_card_notice = 0x7f1200d8;

    public static final int aigc_inspection_01 = 0x7f1200d9;

    public static final int aigc_inspection_02 = 0x7f1200da;

    public static final int aigc_inspection_03 = 0x7f1200db;

    public static final int aigc_inspection_04 = 0x7f1200dc;

    public static final int aigc_inspection_05 = 0x7f1200dd;

    public static final int aigc_inspection_06 = 0x7f1200de;

    public static final int aigc_inspection_07 = 0x7f1200df;

    public static final int aigc_inspection_08 = 0x7f1200e0;

    public static final int aigc_service_price = 0x7f1200e1;

    /**
     * A separate entry from aigc_service_price, at 0x7f1200e2 against 0x7f1200e1. Swapping the two
     * constants swaps which string is read.
     */
    public static final int aigc_service_price_dollar = 0x7f1200e2;

    public static final int album = 0x7f1200e3;

    /**
     * Entry numbers are not consecutive. album is 0x7f1200e3 and this is 0x7f1200e5, and ali_pay
     * at 0x7f1200e6 is followed by all at 0x7f1200ea. Adding or subtracting an offset from one
     * constant to reach a neighbour can land on an ID that has no constant here. If a value here
     * does not match the string table packaged with the app, Resources.getString(int) throws
     * Resources.NotFoundException for it.
     */
    public static final int album_recommend = 0x7f1200e5;

    public static final int ali_pay = 0x7f1200e6;

    public static final int all = 0x7f1200ea;

    public static final int all_categories = 0x7f1200eb;

    public static final int all_literature_search = 0x7f1200ec;

    public static final int already_know = 0x7f1200ed;

    public static final int app_name = 0x7f1200ef;

    public static final int art = 0x7f1200f1;

    public static final int article = 0x7f1200f2;

    public static final int associated_org = 0x7f1200f3;

    public static final int association_org = 0x7f1200f4;

    public static final int audio = 0x7f1200f5;

    public static final int audio_book = 0x7f1200f6;

    public static final int author = 0x7f1200f7;

    public static final int author_claim_date_01 = 0x7f1200f8;

    public static final int author_claim_date_02 = 0x7f1200f9;

    public static final int author_feedback_hint = 0x7f1200fa;

    public static final int author_free_notice_00 = 0x7f1200fb;

    public static final int author_free_notice_01 = 0x7f1200fc;

    public static final int author_hint_01 = 0x7f1200fd;

    public static final int author_logout_hint = 0x7f1200fe;

    public static final int author_mistake_hint = 0x7f1200ff;

    public static final int author_mistake_hint_02 = 0x7f120100;

    public static final int author_service_01 = 0x7f120101;

    public static final int author_service_02 = 0x7f120102;

    public static final int author_service_03 = 0x7f120103;

    public static final int author_service_04 = 0x7f120104;

    public static final int author_service_05 = 0x7f120105;

    public static final int author_service_06 = 0x7f120106;

    public static final int author_service_07 = 0x7f120107;

    public static final int author_service_08 = 0x7f120108;

    public static final int author_service_09 = 0x7f120109;

    public static final int author_service_10 = 0x7f12010a;

    public static final int author_service_11 = 0x7f12010b;

    public static final int author_service_12 = 0x7f12010c;

    public static final int author_service_13 = 0x7f12010d;

    public static final int author_service_14 = 0x7f12010e;

    public static final int author_service_15 = 0x7f12010f;

    public static final int author_service_16 = 0x7f120110;

    public static final int author_service_17 = 0x7f120111;

    public static final int author_service_18 = 0x7f120112;

    public static final int author_service_19 = 0x7f120113;

    public static final int author_service_20 = 0x7f120114;

    public static final int author_service_21 = 0x7f120115;

    public static final int author_service_22 = 0x7f120116;

    public static final int author_service_23 = 0x7f120117;

    public static final int author_service_24 = 0x7f120118;

    public static final int author_service_25 = 0x7f120119;

    public static final int author_service_26 = 0x7f12011a;

    public static final int author_service_27 = 0x7f12011b;

    public static final int author_service_28 = 0x7f12011c;

    public static final int author_service_29 = 0x7f12011d;

    public static final int author_service_30 = 0x7f12011e;

    public static final int author_service_31 = 0x7f12011f;

    public static final int author_service_32 = 0x7f120120;

    public static final int author_service_33 = 0x7f120121;

    public static final int author_service_34 = 0x7f120122;

    public static final int author_service_35 = 0x7f120123;

    public static final int author_service_36 = 0x7f120124;

    public static final int author_service_37 = 0x7f120125;

    public static final int author_service_38 = 0x7f120126;

    public static final int author_service_39 = 0x7f120127;

    public static final int author_service_40 = 0x7f120128;

    public static final int author_service_41 = 0x7f120129;

    public static final int author_service_42 = 0x7f12012a;

    public static final int author_service_43 = 0x7f12012b;

    public static final int author_service_44 = 0x7f12012c;

    public static final int author_service_45 = 0x7f12012d;

    public static final int author_service_46 = 0x7f12012e;

    public static final int author_service_47 = 0x7f12012f;

    public static final int author_service_48 = 0x7f120130;

    public static final int author_service_49 = 0x7f120131;

    public static final int author_service_50 = 0x7f120132;

    public static final int author_service_51 = 0x7f120133;

    public static final int author_service_52 = 0x7f120134;

    public static final int author_service_53 = 0x7f120135;

    public static final int author_service_54 = 0x7f120136;

    public static final int author_service_55 = 0x7f120137;

    public static final int author_service_56 = 0x7f120138;

    public static final int author_service_57 = 0x7f120139;

    public static final int author_service_58 = 0x7f12013a;

    public static final int author_service_59 = 0x7f12013b;

    public static final int author_service_60 = 0x7f12013c;

    public static final int author_service_61 = 0x7f12013d;

    public static final int author_service_62 = 0x7f12013e;

    public static final int author_service_63 = 0x7f12013f;

    /**
     * The author_service_ series runs without a gap from 01 at 0x7f120101 to 64 at 0x7f120140.
     * Here the two-digit suffix happens to follow ID order, because all of them have two digits.
     * The bookstore_ series, whose suffixes mix two and three digits, does not follow ID order.
     */
    public static final int author_service_64 = 0x7f120140;

    public static final int author_unit = 0x7f120141;

    public static final int balance = 0x7f120142;

    public static final int balance_pay = 0x7f120143;

    public static final int balance_pay_card = 0x7f120144;

    public static final int balance_pay_recharge = 0x7f120145;

    public static final int banner = 0x7f120146;

    public static final int begin_subs_gens = 0x7f120147;

    public static final int bind_cnki_account = 0x7f120148;

    public static final int bind_mobile = 0x7f120149;

    public static final int bind_phone = 0x7f12014a;

    public static final int bind_phone_notice_00 = 0x7f12014b;

    public static final int bind_phone_notice_01 = 0x7f12014c;

    public static final int birthdate = 0x7f12014d;

    /**
     * book_store, books, bookshelf and the bookstore_NN series are separate names with separate
     * IDs. '_' sorts before the lowercase letters, so book_store (0x7f120150) comes ahead of books
     * (0x7f120151). Check the whole name when picking one of these, since they differ only by an
     * underscore or a suffix.
     */
    public static final int book_store = 0x7f120150;

    public static final int books = 0x7f120151;

    public static final int bookshelf = 0x7f120152;

    public static final int bookstore_01 = 0x7f120153;

    public static final int bookstore_02 = 0x7f120154;

    public static final int bookstore_03 = 0x7f120155;

    public static final int bookstore_04 = 0x7f120156;

    public static final int bookstore_05 = 0x7f120157;

    public static final int bookstore_06 = 0x7f120158;

    public static final int bookstore_07 = 0x7f120159;

    public static final int bookstore_08 = 0x7f12015a;

    public static final int bookstore_09 = 0x7f12015b;

    public static final int bookstore_10 = 0x7f12015c;

    /**
     * Entries run in plain string order, not numeric order. So bookstore_100 (0x7f12015d) comes
     * right after bookstore_10 (0x7f12015c) and before bookstore_11 (0x7f120167). The digits in a
     * name say nothing about where its ID falls, so look each one up by its full name. Never index
     * into the bookstore_ series by number.
     */
    public static final int bookstore_100 = 0x7f12015d;

    public static final int bookstore_101 = 0x7f12015e;

    public static final int bookstore_102 = 0x7f12015f;

    public static final int bookstore_103 = 0x7f120160;

    public static final int bookstore_104 = 0x7f120161;

    public static final int bookstore_105 = 0x7f120162;

    public static final int bookstore_106 = 0x7f120163;

    public static final int bookstore_107 = 0x7f120164;

    public static final int bookstore_108 = 0x7f120165;

    public static final int bookstore_109 = 0x7f120166;

    public static final int bookstore_11 = 0x7f120167;

    public static final int bookstore_110 = 0x7f120168;

    public static final int bookstore_111 = 0x7f120169;

    public static final int bookstore_112 = 0x7f12016a;

    public static final int bookstore_113 = 0x7f12016b;

    public static final int bookstore_114 = 0x7f12016c;

    public static final int bookstore_115 = 0x7f12016d;

    public static final int bookstore_116 = 0x7f12016e;

    public static final int bookstore_117 = 0x7f12016f;

    public static final int bookstore_118 = 0x7f120170;

    public static final int bookstore_119 = 0x7f120171;

    public static final int bookstore_12 = 0x7f120172;

    public static final int bookstore_120 = 0x7f120173;

    public static final int bookstore_121 = 0x7f120174;

    public static final int bookstore_122 = 0x7f120175;

    public static final int bookstore_123 = 0x7f120176;

    public static final int bookstore_124 = 0x7f120177;

    public static final int bookstore_125 = 0x7f120178;

    public static final int bookstore_126 = 0x7f120179;

    public static final int bookstore_127 = 0x7f12017a;

    public static final int bookstore_128 = 0x7f12017b;

    public static final int bookstore_129 = 0x7f12017c;

    public static final int bookstore_13 = 0x7f12017d;

    public static final int bookstore_130 = 0x7f12017e;

    public static final int bookstore_131 = 0x7f12017f;

    public static final int bookstore_132 = 0x7f120180;

    public static final int bookstore_133 = 0x7f120181;

    public static final int bookstore_134 = 0x7f120182;

    public static final int bookstore_135 = 0x7f120183;

    public static final int bookstore_14 = 0x7f120184;

    public static final int bookstore_15 = 0x7f120185;

    public static final int bookstore_16 = 0x7f120186;

    public static final int bookstore_17 = 0x7f120187;

    public static final int bookstore_18 = 0x7f120188;

    public static final int bookstore_19 = 0x7f120189;

    public static final int bookstore_20 = 0x7f12018a;

    public static final int bookstore_21 = 0x7f12018b;

    public static final int bookstore_22 = 0x7f12018c;

    public static final int bookstore_23 = 0x7f12018d;

    public static final int bookstore_24 = 0x7f12018e;

    public static final int bookstore_25 = 0x7f12018f;

    public static final int bookstore_26 = 0x7f120190;

    public static final int bookstore_27 = 0x7f120191;

    public static final int bookstore_28 = 0x7f120192;

    public static final int bookstore_29 = 0x7f120193;

    public static final int bookstore_30 = 0x7f120194;

    public static final int bookstore_31 = 0x7f120195;

    public static final int bookstore_32 = 0x7f120196;

    public static final int bookstore_33 = 0x7f120197;

    public static final int bookstore_34 = 0x7f120198;

    public static final int bookstore_35 = 0x7f120199;

    public static final int bookstore_36 = 0x7f12019a;

    public static final int bookstore_37 = 0x7f12019b;

    public static final int bookstore_38 = 0x7f12019c;

    public static final int bookstore_39 = 0x7f12019d;

    public static final int bookstore_40 = 0x7f12019e;

    public static final int bookstore_41 = 0x7f12019f;

    public static final int bookstore_42 = 0x7f1201a0;

    public static final int bookstore_43 = 0x7f1201a1;

  }
}
