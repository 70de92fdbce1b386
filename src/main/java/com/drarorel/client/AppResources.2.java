package com.drarorel.client;

/**
 * Holder for integer resource identifiers, grouped by kind in nested classes. Every field is a
 * public static final int set from a literal. Java treats each one as a compile-time constant and
 * copies its value into any class that reads it, so changing a value here reaches callers only
 * when they are recompiled too.
 */
public final class AppResources
{
    /** Color resource identifiers. */
    public static final class color
    {
        /**
         * Every value in this class has 0x7f as its top byte and 0x06 as its next byte. Only the
         * low 16 bits differ, and they rise in declaration order, from 0x00ff here to 0x033f on
         * the last entry. All values are distinct, so they can be used together as switch case
         * labels.
         */
        public static final int C7452FF=0x7f0600ff;
        public static final int C747474=0x7f060100;
        public static final int C755BF1=0x7f060101;
        public static final int C757575=0x7f060102;
        public static final int C757677=0x7f060103;
        public static final int C767676=0x7f060104;
        public static final int C774FD2=0x7f060105;
        public static final int C777777=0x7f060106;
        public static final int C783A18=0x7f060107;
        public static final int C787878=0x7f060108;
        public static final int C797979=0x7f060109;
        public static final int C7A7A7A=0x7f06010a;
        public static final int C7B2313=0x7f06010b;
        public static final int C7B7B7B=0x7f06010c;
        public static final int C7C65FF=0x7f06010d;
        public static final int C7C7C7C=0x7f06010e;
        public static final int C7D7D7D=0x7f06010f;
        public static final int C7E3102=0x7f060110;
        public static final int C7E5087=0x7f060111;
        public static final int C7E7EF8=0x7f060112;
        public static final int C7F1CFF=0x7f060113;
        public static final int C7F7F7F=0x7f060114;
        /**
         * This name has eight hex-style digits where most have six. It is an ordinary field name,
         * and its value follows the same 0x7f06xxxx form as the rest.
         */
        public static final int C80000000=0x7f060115;
        public static final int C803C3C3C=0x7f060116;
        public static final int C80FFFFFF=0x7f060117;
        public static final int C817361=0x7f060118;
        public static final int C81745F=0x7f060119;
        public static final int C827A6B=0x7f06011a;
        /**
         * The mixed-case name still follows ASCII order. "C845..." sorts before "C848..." because
         * '5' comes before '8', so this entry takes 0x011b and the next one takes 0x011c.
         */
        public static final int C8458ff=0x7f06011b;
        public static final int C848484=0x7f06011c;
        public static final int C858585=0x7f06011d;
        public static final int C858BA7=0x7f06011e;
        public static final int C858C96=0x7f06011f;
        public static final int C868489=0x7f060120;
        public static final int C868686=0x7f060121;
        /**
         * The low 16 bits jump from 0x0121 to 0x0123 here, so 0x7f060122 names no field in this
         * class. Other jumps of one come at 0x012a, 0x013b, 0x014b, 0x0181, 0x0184, 0x01b0,
         * 0x01b8, 0x01fa, 0x0226 and 0x023d. Ids are therefore not a dense range, and code must
         * not work out a neighbour's id by adding or subtracting 1.
         */
        public static final int C88120D=0x7f060123;
        public static final int C8816E8=0x7f060124;
        public static final int C888888=0x7f060125;
        public static final int C888D94=0x7f060126;
        public static final int C888F9B=0x7f060127;
        public static final int C8965ED=0x7f060128;
        public static final int C897861=0x7f060129;
        public static final int C898E9A=0x7f06012b;
        public static final int C8A2E10=0x7f06012c;
        public static final int C8A71EA=0x7f06012d;
        public static final int C8B8B8B=0x7f06012e;
        public static final int C8C4E00=0x7f06012f;
        public static final int C8C8C8C=0x7f060130;
        public static final int C8C8C90=0x7f060131;
        public static final int C8E040C=0x7f060132;
        public static final int C8F1513=0x7f060133;
        public static final int C8F8F8F=0x7f060134;
        public static final int C8F8F90=0x7f060135;
        public static final int C91120B=0x7f060136;
        public static final int C918A8A=0x7f060137;
        public static final int C919191=0x7f060138;
        public static final int C926C26=0x7f060139;
        public static final int C929292=0x7f06013a;
        public static final int C94887B=0x7f06013c;
        public static final int C949494=0x7f06013d;
        public static final int C949597=0x7f06013e;
        public static final int C955238=0x7f06013f;
        public static final int C955A0E=0x7f060140;
        public static final int C957352=0x7f060141;
        public static final int C9675B3=0x7f060142;
        public static final int C969696=0x7f060143;
        public static final int C982A28=0x7f060144;
        public static final int C98979d=0x7f060145;
        public static final int C989898=0x7f060146;
        public static final int C98B940=0x7f060147;
        public static final int C9949FF=0x7f060148;
        public static final int C999696=0x7f060149;
        public static final int C999999=0x7f06014a;
        public static final int C9B5C2D=0x7f06014c;
        public static final int C9B9B9B=0x7f06014d;
        public static final int C9C9C9C=0x7f06014e;
        public static final int C9D85FF=0x7f06014f;
        public static final int C9D9D9D=0x7f060150;
        public static final int C9D9E9B=0x7f060151;
        public static final int C9E5A47=0x7f060152;
        public static final int C9E9E9E=0x7f060153;
        public static final int C9F4E16=0x7f060154;
        public static final int C9F9F9F=0x7f060155;
        public static final int C9FA2B3=0x7f060156;
        public static final int C9FB0EB=0x7f060157;
        public static final int CA0A0A0=0x7f060158;
        public static final int CA1500F=0x7f060159;
        public static final int CA2A2A2=0x7f06015a;
        public static final int CA39278=0x7f06015b;
        public static final int CA4A3A2=0x7f06015c;
        public static final int CA5A5A5=0x7f06015d;
        public static final int CA64C15=0x7f06015e;
        public static final int CA65800=0x7f06015f;
        public static final int CA6A6A6=0x7f060160;
        public static final int CA74C16=0x7f060161;
        public static final int CA7A7A7=0x7f060162;
        public static final int CA8A8A8=0x7f060163;
        public static final int CA8B1C4=0x7f060164;
        public static final int CAAAAAA=0x7f060165;
        public static final int CABABAB=0x7f060166;
        public static final int CABAEB8=0x7f060167;
        public static final int CAC6504=0x7f060168;
        public static final int CADADAD=0x7f060169;
        public static final int CAFAFAF=0x7f06016a;
        public static final int CB1BAD2=0x7f06016b;
        public static final int CB2B5B7=0x7f06016c;
        public static final int CB2D1FF=0x7f06016d;
        public static final int CB3000000=0x7f06016e;
        public static final int CB38E59=0x7f06016f;
        public static final int CB3A589=0x7f060170;
        public static final int CB3B8FD=0x7f060171;
        public static final int CB3BCED=0x7f060172;
        public static final int CB46834=0x7f060173;
        public static final int CB4B4B4=0x7f060174;
        public static final int CB5B5B5=0x7f060175;
        public static final int CB66200=0x7f060176;
        public static final int CB6B6B6=0x7f060177;
        public static final int CB78164=0x7f060178;
        public static final int CB7B7B7=0x7f060179;
        public static final int CB85839=0x7f06017a;
        public static final int CB8B8B8=0x7f06017b;
        public static final int CBABABA=0x7f06017c;
        public static final int CBBBABA=0x7f06017d;
        public static final int CBBBBBB=0x7f06017e;
        public static final int CBDAE95=0x7f06017f;
        public static final int CBDBDBD=0x7f060180;
        public static final int CBDE7E8=0x7f060182;
        public static final int CBEBEBE=0x7f060183;
        public static final int CBFBFBF=0x7f060185;
        public static final int CC0BCB4=0x7f060186;
        public static final int CC0C0C0=0x7f060187;
        public static final int CC1900E=0x7f060188;
        public static final int CC1C1C1=0x7f060189;
        public static final int CC21615=0x7f06018a;
        public static final int CC2C2C2=0x7f06018b;
        public static final int CC3C3C3=0x7f06018c;
        public static final int CC46F24=0x7f06018d;
        public static final int CC4C1C2=0x7f06018e;
        public static final int CC5C5C5=0x7f06018f;
        public static final int CC5C6C7=0x7f060190;
        public static final int CC63432=0x7f060191;
        public static final int CC6D0E2=0x7f060192;
        public static final int CC8C3BC=0x7f060193;
        public static final int CC8C8C8=0x7f060194;
        public static final int CC9BCDA=0x7f060195;
        public static final int CC9C9C9=0x7f060196;
        public static final int CCACACA=0x7f060197;
        public static final int CCC000000=0x7f060198;
        public static final int CCC3225=0x7f060199;
        public static final int CCECDCD=0x7f06019a;
        public static final int CCF463D=0x7f06019b;
        public static final int CD07500=0x7f06019c;
        public static final int CD1CECE=0x7f06019d;
        public static final int CD2D2D2=0x7f06019e;
        public static final int CD4DDFF=0x7f06019f;
        public static final int CD5D5D5=0x7f0601a0;
        public static final int CD6502F=0x7f0601a1;
        public static final int CD6865C=0x7f0601a2;
        public static final int CD6D3D3=0x7f0601a3;
        public static final int CD7D7D7=0x7f0601a4;
        public static final int CD7DEE3=0x7f0601a5;
        public static final int CD81411=0x7f0601a6;
        public static final int CD8D8D8=0x7f0601a7;
        public static final int CD9001B=0x7f0601a8;
        public static final int CD9D9D9=0x7f0601a9;
        public static final int CDAD6D5=0x7f0601aa;
        public static final int CDB4D48=0x7f0601ab;
        public static final int CDBDFF6=0x7f0601ac;
        public static final int CDC4C50=0x7f0601ad;
        public static final int CDCDAD9=0x7f0601ae;
        public static final int CDCDCDC=0x7f0601af;
        public static final int CDCDFFC=0x7f0601b1;
        public static final int CDD011B=0x7f0601b2;
        public static final int CDDDDDE=0x7f0601b3;
        public static final int CDE0000=0x7f0601b4;
        public static final int CDEC79A=0x7f0601b5;
        public static final int CDEDACC=0x7f0601b6;
        public static final int CDEDEDE=0x7f0601b7;
        public static final int CDEE6EC=0x7f0601b9;
        public static final int CDFE1E3=0x7f0601ba;
        public static final int CE01414=0x7f0601bb;
        public static final int CE04B45=0x7f0601bc;
        public static final int CE04C45=0x7f0601bd;
        public static final int CE0DAFF=0x7f0601be;
        public static final int CE0DBFF=0x7f0601bf;
        public static final int CE0E0E0=0x7f0601c0;
        public static final int CE1251B=0x7f0601c1;
        public static final int CE1384D=0x7f0601c2;
        public static final int CE1E1E1=0x7f0601c3;
        public static final int CE1E8FD=0x7f0601c4;
        public static final int CE2A95D=0x7f0601c5;
        public static final int CE2E2E2=0x7f0601c6;
        public static final int CE32833=0x7f0601c7;
        public static final int CE32E44=0x7f0601c8;
        public static final int CE3B876=0x7f0601c9;
        public static final int CE3E2E2=0x7f0601ca;
        public static final int CE3F3FF=0x7f0601cb;
        public static final int CE4B002=0x7f0601cc;
        public static final int CE4E4E4=0x7f0601cd;
        public static final int CE4E7F3=0x7f0601ce;
        public static final int CE52B1F=0x7f0601cf;
        public static final int CE5E6EA=0x7f0601d0;
        public static final int CE6454A=0x7f0601d1;
        public static final int CE6E6E6=0x7f0601d2;
        public static final int CE7F7F8=0x7f0601d3;
        public static final int CE81010=0x7f0601d4;
        public static final int CE87973=0x7f0601d5;
        public static final int CE8DEC3=0x7f0601d6;
        public static final int CE8E3DC=0x7f0601d7;
        public static final int CE8E8E8=0x7f0601d8;
        public static final int CE8ECFF=0x7f0601d9;
        public static final int CE9ECFF=0x7f0601da;
        public static final int CE9EFFE=0x7f0601db;
        public static final int CEA291A=0x7f0601dc;
        public static final int CEA340A=0x7f0601dd;
        public static final int CEA655E=0x7f0601de;
        public static final int CEA918C=0x7f0601df;
        public static final int CEAEAEA=0x7f0601e0;
        public static final int CEAF7F8=0x7f0601e1;
        public static final int CEB0000=0x7f0601e2;
        public static final int CEBC200=0x7f0601e3;
        public static final int CEC1B17=0x7f0601e4;
        public static final int CECEAF5=0x7f0601e5;
        public static final int CECEBEB=0x7f0601e6;
        public static final int CECEBFF=0x7f0601e7;
        public static final int CECF7FF=0x7f0601e8;
        public static final int CED281F=0x7f0601e9;
        public static final int CED6F15=0x7f0601ea;
        public static final int CED8B00=0x7f0601eb;
        public static final int CEE0000=0x7f0601ec;
        public static final int CEE7C02=0x7f0601ed;
        public static final int CEEE1CF=0x7f0601ee;
        public static final int CEEEEEE=0x7f0601ef;
        public static final int CEEEFF1=0x7f0601f0;
        public static final int CEEF3FB=0x7f0601f1;
        public static final int CEF6807=0x7f0601f2;
        public static final int CEFD7B5=0x7f0601f3;
        public static final int CEFEBFF=0x7f0601f4;
        public static final int CEFF0F3=0x7f0601f5;
        public static final int CEFF6FF=0x7f0601f6;
        public static final int CF0EBFF=0x7f0601f7;
        public static final int CF0EFF5=0x7f0601f8;
        public static final int CF0F0F0=0x7f0601f9;
        public static final int CF0F5FF=0x7f0601fb;
        public static final int CF0F7FF=0x7f0601fc;
        public static final int CF0FCFE=0x7f0601fd;
        public static final int CF10015=0x7f0601fe;
        public static final int CF14A46=0x7f0601ff;
        public static final int CF19B2B=0x7f060200;
        public static final int CF1F0F0=0x7f060201;
        public static final int CF1F1F1=0x7f060202;
        public static final int CF1F2F4=0x7f060203;
        public static final int CF1F3F4=0x7f060204;
        public static final int CF1F3FF=0x7f060205;
        public static final int CF1F4FA=0x7f060206;
        public static final int CF1F7FF=0x7f060207;
        public static final int CF2EFFA=0x7f060208;
        public static final int CF2F0F0=0x7f060209;
        public static final int CF2F2F2=0x7f06020a;
        public static final int CF2F2F3=0x7f06020b;
        public static final int CF2F3F5=0x7f06020c;
        public static final int CF2F4F6=0x7f06020d;
        public static final int CF2F4F7=0x7f06020e;
        public static final int CF2F4F8=0x7f06020f;
        public static final int CF2F4F9=0x7f060210;
        public static final int CF2F5F5=0x7f060211;
        public static final int CF2FAFD=0x7f060212;
        public static final int CF3CCBF=0x7f060213;
        public static final int CF3F3F3=0x7f060214;
        public static final int CF3F5FF=0x7f060215;
        public static final int CF3F6FB=0x7f060216;
        public static final int CF3F8FF=0x7f060217;
        public static final int CF3FBFB=0x7f060218;
        public static final int CF4E1B9=0x7f060219;
        public static final int CF4F1FF=0x7f06021a;
        public static final int CF4F4F4=0x7f06021b;
        public static final int CF4F4FF=0x7f06021c;
        public static final int CF4FBFF=0x7f06021d;
        public static final int CF52424=0x7f06021e;
        public static final int CF5F0FF=0x7f06021f;
        public static final int CF5F5F5=0x7f060220;
        public static final int CF5F6F9=0x7f060221;
        public static final int CF5F7FA=0x7f060222;
        public static final int CF5F8FC=0x7f060223;
        public static final int CF5F9FF=0x7f060224;
        public static final int CF6F3F8=0x7f060225;
        public static final int CF6F7F9=0x7f060227;
        public static final int CF6F7FB=0x7f060228;
        public static final int CF6F9FF=0x7f060229;
        public static final int CF7781D=0x7f06022a;
        public static final int CF7F4EF=0x7f06022b;
        public static final int CF7F7F7=0x7f06022c;
        public static final int CF7F8FA=0x7f06022d;
        public static final int CF7F8FC=0x7f06022e;
        public static final int CF80000=0x7f06022f;
        public static final int CF87F26=0x7f060230;
        public static final int CF8EDD7=0x7f060231;
        public static final int CF8F2E7=0x7f060232;
        public static final int CF8F5EC=0x7f060233;
        public static final int CF8F6FF=0x7f060234;
        public static final int CF8F7F7=0x7f060235;
        public static final int CF8F8F8=0x7f060236;
        public static final int CF8F9FB=0x7f060237;
        public static final int CF92C09=0x7f060238;
        public static final int CF94646=0x7f060239;
        public static final int CF94949=0x7f06023a;
        public static final int CF9FAFF=0x7f06023b;
        public static final int CFA2C19=0x7f06023c;
        public static final int CFA4E00=0x7f06023e;
        public static final int CFA5151=0x7f06023f;
        public static final int CFA5E1A=0x7f060240;
        public static final int CFABEBB=0x7f060241;
        public static final int CFACB2D=0x7f060242;
        public static final int CFAFAFA=0x7f060243;
        public static final int CFBEDD9=0x7f060244;
        public static final int CFBFCFE=0x7f060245;
        public static final int CFC2917=0x7f060246;
        public static final int CFC393C=0x7f060247;
        public static final int CFC5151=0x7f060248;
        public static final int CFC6161=0x7f060249;
        public static final int CFC6910=0x7f06024a;
        public static final int CFC6C06=0x7f06024b;
        public static final int CFC8E28=0x7f06024c;
        public static final int CFD5855=0x7f06024d;
        public static final int CFD9632=0x7f06024e;
        public static final int CFDDCB2=0x7f06024f;
        public static final int CFDFFFF=0x7f060250;
        public static final int CFE3021=0x7f060251;
        public static final int CFE452B=0x7f060252;
        public static final int CFE484F=0x7f060253;
        public static final int CFE4B0D=0x7f060254;
        public static final int CFE8421=0x7f060255;
        public static final int CFEA947=0x7f060256;
        public static final int CFEDAD7=0x7f060257;
        public static final int CFEE4BF=0x7f060258;
        public static final int CFEEDC4=0x7f060259;
        public static final int CFEEEC6=0x7f06025a;
        public static final int CFEF1E8=0x7f06025b;
        public static final int CFEFAFA=0x7f06025c;
        public static final int CFF0000=0x7f06025d;
        public static final int CFF1100=0x7f06025e;
        public static final int CFF1427=0x7f06025f;
        public static final int CFF2727=0x7f060260;
        public static final int CFF273A=0x7f060261;
        public static final int CFF2929=0x7f060262;
        public static final int CFF2A2A=0x7f060263;
        public static final int CFF2F2F=0x7f060264;
        public static final int CFF3000=0x7f060265;
        public static final int CFF3B30=0x7f060266;
        public static final int CFF4040=0x7f060267;
        public static final int CFF4545=0x7f060268;
        public static final int CFF5043=0x7f060269;
        public static final int CFF552D=0x7f06026a;
        public static final int CFF5E1F=0x7f06026b;
        public static final int CFF6000=0x7f06026c;
        public static final int CFF6459=0x7f06026d;
        public static final int CFF6603=0x7f06026e;
        public static final int CFF6709=0x7f06026f;
        public static final int CFF6A00=0x7f060270;
        public static final int CFF7200=0x7f060271;
        public static final int CFF7300=0x7f060272;
        public static final int CFF7B10=0x7f060273;
        public static final int CFF7B1C=0x7f060274;
        public static final int CFF7F0D=0x7f060275;
        public static final int CFF873D=0x7f060276;
        public static final int CFF8900=0x7f060277;
        public static final int CFF8F1F=0x7f060278;
        public static final int CFF9500=0x7f060279;
        public static final int CFF9600=0x7f06027a;
        public static final int CFF992F=0x7f06027b;
        public static final int CFFAA33=0x7f06027c;
        public static final int CFFC300=0x7f06027d;
        public static final int CFFC600=0x7f06027e;
        public static final int CFFC979=0x7f06027f;
        public static final int CFFD234=0x7f060280;
        public static final int CFFD593=0x7f060281;
        public static final int CFFD887=0x7f060282;
        public static final int CFFDA0D=0x7f060283;
        public static final int CFFEBB8=0x7f060284;
        public static final int CFFECE5=0x7f060285;
        public static final int CFFEDD4=0x7f060286;
        public static final int CFFEEE1=0x7f060287;
        public static final int CFFEEF2=0x7f060288;
        public static final int CFFEFE1=0x7f060289;
        public static final int CFFEFE3=0x7f06028a;
        public static final int CFFF0D6=0x7f06028b;
        public static final int CFFF0DD=0x7f06028c;
        public static final int CFFF2EC=0x7f06028d;
        public static final int CFFF2F2=0x7f06028e;
        public static final int CFFF4F4=0x7f06028f;
        public static final int CFFF5E6=0x7f060290;
        public static final int CFFF7F6=0x7f060291;
        public static final int CFFFAEA=0x7f060292;
        public static final int CFFFAF0=0x7f060293;
        public static final int CFFFBF5=0x7f060294;
        /**
         * The value is an identifier, not the color the name spells out. This field holds
         * 0x7f060295, not 0xFFFFFF. Code that wants the color itself must look it up by this id,
         * not use the int directly.
         */
        public static final int CFFFFFF=0x7f060295;
        /**
         * The ids jump from 0x0295 on the line above to 0x02da here, leaving 0x0296 to 0x02d9
         * unused by this class. This is the only field whose name does not start with a C or c.
         */
        public static final int black=0x7f0602da;
        /**
         * A second jump, from 0x02da to 0x02e8, comes before the lowercase c-prefixed block. From
         * here to the end, the ids again rise by one per line.
         */
        public static final int c000000=0x7f0602e8;
        public static final int c00000000=0x7f0602e9;
        public static final int c0000ff=0x7f0602ea;
        public static final int c003399=0x7f0602eb;
        public static final int c0068cd=0x7f0602ec;
        public static final int c0078ed=0x7f0602ed;
        public static final int c008fff=0x7f0602ee;
        public static final int c00937c=0x7f0602ef;
        public static final int c00a78d=0x7f0602f0;
        public static final int c00cfd9=0x7f0602f1;
        public static final int c017bfd=0x7f0602f2;
        public static final int c0197bc=0x7f0602f3;
        public static final int c0384fd=0x7f0602f4;
        public static final int c05ae94=0x7f0602f5;
        public static final int c07c373=0x7f0602f6;
        public static final int c0a79ef=0x7f0602f7;
        public static final int c0bba9f=0x7f0602f8;
        public static final int c0c79f0=0x7f0602f9;
        public static final int c0c7af0=0x7f0602fa;
        public static final int c1a1a1a=0x7f0602fb;
        public static final int c1b66e6=0x7f0602fc;
        public static final int c202020=0x7f0602fd;
        public static final int c2251ca=0x7f0602fe;
        public static final int c242424=0x7f0602ff;
        public static final int c242796=0x7f060300;
        public static final int c29bdb3=0x7f060301;
        public static final int c29c0ac=0x7f060302;
        public static final int c2d98cb=0x7f060303;
        public static final int c2d9a59=0x7f060304;
        public static final int c2ea5c0=0x7f060305;
        public static final int c2f2f2f=0x7f060306;
        public static final int c3062dd=0x7f060307;
        public static final int c31000000=0x7f060308;
        public static final int c31ffffff=0x7f060309;
        public static final int c323232=0x7f06030a;
        public static final int c32417C=0x7f06030b;
        public static final int c3262de=0x7f06030c;
        public static final int c3263de=0x7f06030d;
        public static final int c329900=0x7f06030e;
        public static final int c333333=0x7f06030f;
        public static final int c33cc66=0x7f060310;
        public static final int c34c9aa=0x7f060311;
        public static final int c3560E0=0x7f060312;
        public static final int c3598f5=0x7f060313;
        public static final int c404040=0x7f060314;
        public static final int c44000000=0x7f060315;
        public static final int c444444=0x7f060316;
        public static final int c461c05=0x7f060317;
        public static final int c464646=0x7f060318;
        public static final int c4bd663=0x7f060319;
        public static final int c4c7cf8=0x7f06031a;
        public static final int c4d4d4d=0x7f06031b;
        public static final int c4e4e4e=0x7f06031c;
        public static final int c505979=0x7f06031d;
        public static final int c515187=0x7f06031e;
        public static final int c51d6f3=0x7f06031f;
        public static final int c51d7f4=0x7f060320;
        public static final int c525252=0x7f060321;
        public static final int c53a5f1=0x7f060322;
        public static final int c555555=0x7f060323;
        public static final int c5a6eff=0x7f060324;
        public static final int c5cd532=0x7f060325;
        public static final int c601411=0x7f060326;
        public static final int c6082c1=0x7f060327;
        public static final int c65cd33=0x7f060328;
        public static final int c666666=0x7f060329;
        public static final int c6678a6=0x7f06032a;
        public static final int c6699ff=0x7f06032b;
        public static final int c66a3ff=0x7f06032c;
        public static final int c66cc33=0x7f06032d;
        public static final int c676767=0x7f06032e;
        public static final int c6791ff=0x7f06032f;
        public static final int c6aa790=0x7f060330;
        public static final int c6b696a=0x7f060331;
        public static final int c6e6190=0x7f060332;
        public static final int c737373=0x7f060333;
        public static final int c744fce=0x7f060334;
        /**
         * Java names are case-sensitive, so c757575 and C757575 are two separate fields with
         * different values, 0x7f060335 and 0x7f060102. The same holds for the pairs
         * c777777/C777777 and c787878/C787878. Choosing the wrong case compiles without error but
         * yields a different id.
         */
        public static final int c757575=0x7f060335;
        public static final int c777777=0x7f060336;
        public static final int c787775=0x7f060337;
        public static final int c787878=0x7f060338;
        /**
         * c7C7C7C (0x7f060339), c7c7c7c (0x7f06033b) and C7C7C7C (0x7f06010e) are three separate
         * fields with three different ids. This one sorts before c7a7879 because 'C' (0x43) comes
         * before 'a' (0x61) in ASCII.
         */
        public static final int c7C7C7C=0x7f060339;
        public static final int c7a7879=0x7f06033a;
        public static final int c7c7c7c=0x7f06033b;
        public static final int c7d93e6=0x7f06033c;
        public static final int c808080=0x7f06033d;
        public static final int c846402=0x7f06033e;
        public static final int c878787=0x7f06033f;
    }
}
