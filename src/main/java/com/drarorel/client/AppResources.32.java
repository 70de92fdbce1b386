package com.drarorel.client;

/**
 * Holds integer identifiers, one per name, grouped under the nested class id. Every field is a
 * static final int with a literal initializer, so each is a compile-time constant. Java copies
 * such constants into any class that reads them when that class is compiled. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled
 * too.
 */
public final class AppResources {
    
    /**
     * The lowercase name id is used as it stands; callers refer to it as AppResources.id. All
     * fields are compile-time constants, so they can serve as switch case labels and annotation
     * arguments. If two names shared a value and both were used as labels in one switch,
     * compilation would fail with a duplicate case label. No two values in this class are equal.
     */
    public static final class id {
        
        /**
         * Entries are ordered by name in ASCII order, and values increase in that same order from
         * this first entry, 2131371611, to the last. Keep a new entry in both orders, so that
         * reading down the list still shows ascending numbers.
         */
        public static final int phi_0700_avatar = 2131371611;
        
        public static final int phi_0700_desc = 2131371612;
        
        public static final int phi_0700_title = 2131371613;
        
        public static final int phi_0700_views_count = 2131371614;
        
        public static final int phi_0700_works_count = 2131371615;
        
        public static final int phi_0800_avatar = 2131371616;
        
        public static final int phi_0800_cover = 2131371617;
        
        public static final int phi_0800_name = 2131371618;
        
        public static final int phi_0800_play = 2131371619;
        
        public static final int phi_0800_play_count = 2131371620;
        
        public static final int phi_0800_praise_count = 2131371621;
        
        public static final int phi_0800_publish_time = 2131371622;
        
        public static final int phi_0800_title = 2131371623;
        
        public static final int phi_0800_video_time = 2131371624;
        
        /**
         * The phi_0801 group repeats several suffixes of the phi_0800 group (avatar, cover, name,
         * title), each under its own value. Code copied between the two groups must change the
         * group prefix on every name, or it will address the other group's views without any
         * compile error.
         */
        public static final int phi_0801_avatar = 2131371625;
        
        public static final int phi_0801_cover = 2131371626;
        
        public static final int phi_0801_name = 2131371627;
        
        public static final int phi_0801_time = 2131371628;
        
        public static final int phi_0801_title = 2131371629;
        
        public static final int phi_0801_view_count = 2131371630;
        
        public static final int phi_0900_cover = 2131371631;
        
        public static final int phi_0900_desc = 2131371632;
        
        public static final int phi_0900_name = 2131371633;
        
        public static final int phi_1000_all_member = 2131371634;
        
        public static final int phi_1000_list = 2131371635;
        
        public static final int phi_1000_title = 2131371636;
        
        public static final int phi_1001_cover = 2131371637;
        
        public static final int phi_1001_desc = 2131371638;
        
        public static final int phi_1001_name = 2131371639;
        
        public static final int phi_1001_ta_homepage = 2131371640;
        
        /**
         * phoneEt sorts ahead of phone_content because uppercase 'E' (69) comes before '_' (95) in
         * ASCII. Its value, 2131371641, is lower to match.
         */
        public static final int phoneEt = 2131371641;
        
        public static final int phone_content = 2131371642;
        
        public static final int phone_title = 2131371643;
        
        public static final int phone_verify = 2131371644;
        
        public static final int photoView = 2131371645;
        
        /**
         * The value jumps here from 2131371645 to 2131371648. No name in this class holds
         * 2131371646 or 2131371647, so code must not assume neighbouring names differ by exactly
         * one.
         */
        public static final int pin_de_abstract_content = 2131371648;
        
        public static final int pin_de_appBar = 2131371649;
        
        public static final int pin_de_author = 2131371650;
        
        public static final int pin_de_classic = 2131371651;
        
        public static final int pin_de_classic_divide = 2131371652;
        
        public static final int pin_de_collect = 2131371653;
        
        public static final int pin_de_collect_icon = 2131371654;
        
        public static final int pin_de_collect_layout = 2131371655;
        
        public static final int pin_de_content = 2131371656;
        
        public static final int pin_de_content_layout = 2131371657;
        
        public static final int pin_de_cover = 2131371658;
        
        public static final int pin_de_detail_bg = 2131371659;
        
        public static final int pin_de_detail_failure = 2131371660;
        
        public static final int pin_de_detail_switcher = 2131371661;
        
        public static final int pin_de_download_epub = 2131371662;
        
        public static final int pin_de_download_layout = 2131371663;
        
        public static final int pin_de_download_left = 2131371664;
        
        public static final int pin_de_download_pdf = 2131371665;
        
        public static final int pin_de_finish = 2131371666;
        
        public static final int pin_de_have_audio = 2131371667;
        
        public static final int pin_de_info = 2131371668;
        
        public static final int pin_de_info_icon = 2131371669;
        
        public static final int pin_de_info_layout = 2131371670;
        
        public static final int pin_de_layout = 2131371671;
        
        public static final int pin_de_notice = 2131371672;
        
        public static final int pin_de_online = 2131371673;
        
        public static final int pin_de_open_vip_hold = 2131371674;
        
        public static final int pin_de_original_price = 2131371675;
        
        public static final int pin_de_real_price = 2131371676;
        
        public static final int pin_de_sale_label = 2131371677;
        
        public static final int pin_de_share = 2131371678;
        
        public static final int pin_de_share_icon = 2131371679;
        
        public static final int pin_de_support_device = 2131371680;
        
        public static final int pin_de_title = 2131371681;
        
        public static final int pin_de_top_title = 2131371682;
        
        public static final int pin_de_vip_icon = 2131371683;
        
        public static final int pin_de_vip_open = 2131371684;
        
        public static final int pin_de_vip_text = 2131371685;
        
        /**
         * pinde_home_failure and pinde_home_switcher have no underscore after pin. They sort after
         * every pin_de_ entry because '_' (95) comes before 'd' (100). pinde_ and pin_de_ are
         * different spellings with different values, so the exact spelling must be used.
         */
        public static final int pinde_home_failure = 2131371686;
        
        public static final int pinde_home_switcher = 2131371687;
        
        public static final int place = 2131371688;
        
        public static final int place_content = 2131371689;
        
        public static final int placeholder = 2131371690;
        
        public static final int plain_content = 2131371691;
        
        public static final int plain_content_num = 2131371692;
        
        public static final int plain_detail_collect_count = 2131371693;
        
        public static final int plain_detail_comment_view = 2131371694;
        
        public static final int plain_detail_like_count = 2131371695;
        
        public static final int plain_detail_share_count = 2131371696;
        
        public static final int plain_detail_view_count = 2131371697;
        
        public static final int plain_details_account_holder = 2131371698;
        
        public static final int plain_details_avatar = 2131371699;
        
        public static final int plain_details_back = 2131371700;
        
        public static final int plain_details_bottom_holder = 2131371701;
        
        public static final int plain_details_comment_input = 2131371702;
        
        public static final int plain_details_focus_switcher = 2131371703;
        
        public static final int plain_details_line = 2131371704;
        
        public static final int plain_details_name = 2131371705;
        
        public static final int plain_details_pic_list = 2131371706;
        
        public static final int plain_details_reload = 2131371707;
        
        public static final int plain_details_scroll_view = 2131371708;
        
        public static final int plain_details_search = 2131371709;
        
        public static final int plain_details_share = 2131371710;
        
        public static final int plain_details_summary = 2131371711;
        
        public static final int plain_details_switcher = 2131371712;
        
        public static final int plain_details_time = 2131371713;
        
        public static final int plain_details_title = 2131371714;
        
        public static final int plain_title = 2131371715;
        
        public static final int plain_title_line = 2131371716;
        
        public static final int plain_title_num = 2131371717;
        
        /**
         * The value jumps from 2131371717 to 2131371719 here, so the play_ entries do not continue
         * straight on from plain_title_num.
         */
        public static final int play_item_free = 2131371719;
        
        public static final int play_item_icon = 2131371720;
        
        public static final int play_item_name = 2131371721;
        
        public static final int play_setting_back = 2131371722;
        
        public static final int play_view = 2131371723;
        
        /**
         * The player_audio_ctrl_ names and the player_video_ctrl_ names further down share several
         * suffixes (frames, holder, load_bar, pause, play, seek_bar, status), but every value is
         * different. Switching a call from audio to video means changing the prefix on each name.
         */
        public static final int player_audio_action_holder = 2131371724;
        
        public static final int player_audio_ctrl_cover = 2131371725;
        
        public static final int player_audio_ctrl_forward = 2131371726;
        
        public static final int player_audio_ctrl_frames = 2131371727;
        
        public static final int player_audio_ctrl_holder = 2131371728;
        
        public static final int player_audio_ctrl_last = 2131371729;
        
        public static final int player_audio_ctrl_last_switcher = 2131371730;
        
        public static final int player_audio_ctrl_load_bar = 2131371731;
        
        public static final int player_audio_ctrl_next = 2131371732;
        
        public static final int player_audio_ctrl_next_switcher = 2131371733;
        
        public static final int player_audio_ctrl_pause = 2131371734;
        
        public static final int player_audio_ctrl_play = 2131371735;
        
        public static final int player_audio_ctrl_rack = 2131371736;
        
        public static final int player_audio_ctrl_rewind = 2131371737;
        
        public static final int player_audio_ctrl_seek_bar = 2131371738;
        
        public static final int player_audio_ctrl_status = 2131371739;
        
        public static final int player_audio_time_current = 2131371740;
        
        public static final int player_audio_time_duration = 2131371741;
        
        public static final int player_audio_time_holder = 2131371742;
        
        public static final int player_bottom_bar = 2131371743;
        
        public static final int player_bottom_ctrl_screen_switcher = 2131371744;
        
        public static final int player_bottom_pause = 2131371745;
        
        public static final int player_bottom_play = 2131371746;
        
        public static final int player_bottom_play_switcher = 2131371747;
        
        public static final int player_brightness_progress_bar = 2131371748;
        
        public static final int player_center_play = 2131371749;
        
        public static final int player_cross_screen = 2131371750;
        
        public static final int player_full_screen_top_bar = 2131371751;
        
        public static final int player_gesture_layout = 2131371752;
        
        public static final int player_initial_center_play = 2131371753;
        
        public static final int player_initial_loading = 2131371754;
        
        public static final int player_load_fail_retry = 2131371755;
        
        public static final int player_loading = 2131371756;
        
        public static final int player_preview_replay = 2131371757;
        
        public static final int player_preview_replay_bar = 2131371758;
        
        public static final int player_progress_bar = 2131371759;
        
        public static final int player_seekbar = 2131371760;
        
        public static final int player_status_switcher = 2131371761;
        
        public static final int player_vertical_screen = 2131371762;
        
        public static final int player_video_cover = 2131371763;
        
        public static final int player_video_ctrl_btm = 2131371764;
        
        public static final int player_video_ctrl_continue = 2131371765;
        
        public static final int player_video_ctrl_duration = 2131371766;
        
        public static final int player_video_ctrl_frames = 2131371767;
        
        public static final int player_video_ctrl_h_screen = 2131371768;
        
        public static final int player_video_ctrl_holder = 2131371769;
        
        public static final int player_video_ctrl_load_bar = 2131371770;
        
        public static final int player_video_ctrl_pause = 2131371771;
        
        public static final int player_video_ctrl_play = 2131371772;
        
        public static final int player_video_ctrl_screen = 2131371773;
        
        public static final int player_video_ctrl_seek_bar = 2131371774;
        
        public static final int player_video_ctrl_status = 2131371775;
        
        public static final int player_video_ctrl_top = 2131371776;
        
        public static final int player_video_ctrl_v_screen = 2131371777;
        
        public static final int player_video_full_screen_top_bar = 2131371778;
        
        public static final int player_video_pay_layout = 2131371779;
        
        public static final int player_video_pay_title = 2131371780;
        
        public static final int player_video_speed_ctrl = 2131371781;
        
        public static final int player_video_time_current = 2131371782;
        
        public static final int player_video_time_duration = 2131371783;
        
        public static final int player_volume_progress_bar = 2131371784;
        
        public static final int playing = 2131371785;
        
        /**
         * The value jumps from 2131371785 to 2131371791 here. pmi_01000 and pmi_0100 differ only
         * in the number of digits. pmi_01000 sorts first because '0' (48) comes before '_' (95),
         * which places pmi_0100_banner, 2131371797, between the pmi_01000 and pmi_01100 groups.
         */
        public static final int pmi_01000_author = 2131371791;
        
        public static final int pmi_01000_icon = 2131371792;
        
        public static final int pmi_01000_icon_layout = 2131371793;
        
        public static final int pmi_01000_info = 2131371794;
        
        public static final int pmi_01000_mark = 2131371795;
        
        public static final int pmi_01000_title = 2131371796;
        
        public static final int pmi_0100_banner = 2131371797;
        
        public static final int pmi_01100_author = 2131371798;
        
        public static final int pmi_01100_icon = 2131371799;
        
        public static final int pmi_01100_icon_layout = 2131371800;
        
        public static final int pmi_01100_info = 2131371801;
        
        public static final int pmi_01100_mark = 2131371802;
        
        public static final int pmi_01100_title = 2131371803;
        
        public static final int pmi_01200_earpiece = 2131371804;
        
        public static final int pmi_01200_icon = 2131371805;
        
        public static final int pmi_01200_mark = 2131371806;
        
        public static final int pmi_01200_name = 2131371807;
        
        public static final int pmi_01200_text = 2131371808;
        
        public static final int pmi_01300_course = 2131371809;
        
        public static final int pmi_01300_icon = 2131371810;
        
        public static final int pmi_01300_mark = 2131371811;
        
        public static final int pmi_01300_name = 2131371812;
        
        public static final int pmi_01300_text = 2131371813;
        
        public static final int pmi_0200_search = 2131371814;
        
        public static final int pmi_0300_icon = 2131371815;
        
        public static final int pmi_0300_text = 2131371816;
        
        public static final int pmi_0400_more = 2131371817;
        
        public static final int pmi_0400_text = 2131371818;
        
        public static final int pmi_0500_course = 2131371819;
        
        public static final int pmi_0500_earpiece = 2131371820;
        
        public static final int pmi_0500_icon = 2131371821;
        
        public static final int pmi_0500_mark = 2131371822;
        
        public static final int pmi_0500_name = 2131371823;
        
        public static final int pmi_0500_text = 2131371824;
        
        public static final int pmi_0600_back = 2131371825;
        
        public static final int pmi_0600_icon = 2131371826;
        
        public static final int pmi_0600_text = 2131371827;
        
        public static final int pmi_0700_back = 2131371828;
        
        public static final int pmi_0700_text = 2131371829;
        
        public static final int pmi_0900_more = 2131371830;
        
        public static final int pmi_1400_cursor = 2131371831;
        
        public static final int pmi_1400_viewpager = 2131371832;
        
        public static final int pmi_1401_icon = 2131371833;
        
        public static final int pmi_1401_text = 2131371834;
        
        /**
         * The value jumps from 2131371834 to 2131371837 here.
         */
        public static final int pot_ads_close = 2131371837;
        
        public static final int pot_ads_cover = 2131371838;
        
        public static final int pot_ads_down = 2131371839;
        
        public static final int praise = 2131371840;
        
        public static final int pre_month = 2131371841;
        
        public static final int pre_page = 2131371842;
        
        public static final int prepare_report_layout = 2131371843;
        
        /**
         * The value jumps from 2131371843 to 2131371845 here, so preview_image does not directly
         * follow prepare_report_layout.
         */
        public static final int preview_image = 2131371845;
        
        public static final int price = 2131371846;
        
        public static final int price_add_btn = 2131371847;
        
        public static final int price_divider = 2131371848;
        
        public static final int price_editor = 2131371849;
        
        public static final int price_holder = 2131371850;
        
        public static final int price_num = 2131371851;
        
        public static final int price_post_holder = 2131371852;
        
        public static final int price_post_line = 2131371853;
        
        public static final int price_post_text = 2131371854;
        
        public static final int price_reduce_btn = 2131371855;
        
        public static final int price_text = 2131371856;
        
        public static final int price_type = 2131371857;
        
        public static final int price_view_original_price = 2131371858;
        
        public static final int price_view_price_decimal_part = 2131371859;
        
        public static final int price_view_price_integer_part = 2131371860;
        
        public static final int price_view_rmb = 2131371861;
        
        public static final int pricing_free = 2131371862;
        
        public static final int pricing_pay = 2131371863;
        
        public static final int pricing_radio_group = 2131371864;
        
        public static final int privacy = 2131371865;
        
        public static final int privacy_exec = 2131371866;
        
        /**
         * The privacy_guide_ and privacy_permit_ groups carry the same suffixes (exec, name, note,
         * text_layout, undo), each under its own value. The plain privacy_ entries (privacy_exec,
         * privacy_name, privacy_text_layout, privacy_undo) share those suffixes too.
         */
        public static final int privacy_guide_exec = 2131371867;
        
        public static final int privacy_guide_name = 2131371868;
        
        public static final int privacy_guide_note = 2131371869;
        
        public static final int privacy_guide_text_layout = 2131371870;
        
        public static final int privacy_guide_undo = 2131371871;
        
        public static final int privacy_item_desc = 2131371872;
        
        public static final int privacy_item_icon = 2131371873;
        
        public static final int privacy_name = 2131371874;
        
        public static final int privacy_notice_exec = 2131371875;
        
        public static final int privacy_notice_line = 2131371876;
        
        public static final int privacy_notice_text = 2131371877;
        
        public static final int privacy_notice_title = 2131371878;
        
        public static final int privacy_permit_exec = 2131371879;
        
        public static final int privacy_permit_name = 2131371880;
        
        public static final int privacy_permit_note = 2131371881;
        
        public static final int privacy_permit_text_layout = 2131371882;
        
        public static final int privacy_permit_undo = 2131371883;
        
        public static final int privacy_setting_back = 2131371884;
        
        public static final int privacy_text = 2131371885;
        
        public static final int privacy_text_layout = 2131371886;
        
        public static final int privacy_undo = 2131371887;
        
        public static final int privacy_undo_line = 2131371888;
        
        public static final int privacy_undo_negative = 2131371889;
        
        public static final int privacy_undo_positive = 2131371890;
        
        public static final int privacy_undo_text_layout = 2131371891;
        
        public static final int privacy_undo_title = 2131371892;
        
        public static final int privacy_update_notice_agree = 2131371893;
        
        public static final int privacy_update_notice_content = 2131371894;
        
        public static final int privacy_update_notice_disagree = 2131371895;
        
        public static final int privacy_update_notice_title = 2131371896;
        
        public static final int process_box_notice = 2131371897;
        
        public static final int process_box_switch = 2131371898;
        
        public static final int produce_activity_title = 2131371899;
        
        public static final int produce_increase = 2131371900;
        
        public static final int produce_num = 2131371901;
        
        /**
         * The producer_ and publisher_ groups share most suffixes (abstract, appBar, bg,
         * book_content, content, divider, failure, finish, layout, name, nums, order, share,
         * share_icon, switcher, title). publisher_ also has holder and under_line, which have no
         * producer_ counterpart.
         */
        public static final int producer_abstract = 2131371902;
        
        public static final int producer_appBar = 2131371903;
        
        public static final int producer_bg = 2131371904;
        
        public static final int producer_book_content = 2131371905;
        
        public static final int producer_content = 2131371906;
        
        public static final int producer_divider = 2131371907;
        
        public static final int producer_failure = 2131371908;
        
        public static final int producer_finish = 2131371909;
        
        public static final int producer_layout = 2131371910;
        
        public static final int producer_name = 2131371911;
        
        public static final int producer_nums = 2131371912;
        
        public static final int producer_order = 2131371913;
        
        public static final int producer_share = 2131371914;
        
        public static final int producer_share_icon = 2131371915;
        
        public static final int producer_switcher = 2131371916;
        
        public static final int producer_title = 2131371917;
        
        public static final int professional_sumup_equity_confirm = 2131371918;
        
        public static final int professional_sumup_equity_other_pay = 2131371919;
        
        public static final int professional_sumup_equity_remaining_times = 2131371920;
        
        public static final int professional_sumup_equity_remaining_times_holder = 2131371921;
        
        public static final int professional_sumup_icon = 2131371922;
        
        public static final int professional_sumup_pay_notice = 2131371923;
        
        public static final int professional_sumup_title = 2131371924;
        
        public static final int progress = 2131371925;
        
        /**
         * progress, progressBar, progress_bar and progressbar differ only in case and underscores,
         * and each has its own value. A slip between these spellings still compiles but names a
         * different identifier. They sort 'B' (66), then '_' (95), then 'b' (98), which places
         * progress_text between progress_bar and progressbar.
         */
        public static final int progressBar = 2131371926;
        
        public static final int progress_bar = 2131371927;
        
        /**
         * The value jumps from 2131371927 to 2131371931 here.
         */
        public static final int progress_text = 2131371931;
        
        public static final int progressbar = 2131371932;
        
        public static final int province_tv = 2131371933;
        
        public static final int pub_0100_audio_sign = 2131371934;
        
        public static final int pub_0100_course_sign = 2131371935;
        
        public static final int pub_0100_cover = 2131371936;
        
        public static final int pub_0100_mark = 2131371937;
        
        public static final int pub_0100_title = 2131371938;
        
        public static final int public_literature_reload = 2131371939;
        
        public static final int public_literature_switcher = 2131371940;
        
        public static final int public_no = 2131371941;
        
        public static final int public_plain_add_pic_holder = 2131371942;
        
        public static final int public_plain_back = 2131371943;
        
        public static final int public_plain_content_line = 2131371944;
        
        public static final int public_plain_pic_rv = 2131371945;
        
        public static final int public_plain_reload = 2131371946;
        
        public static final int public_plain_root = 2131371947;
        
        public static final int public_plain_save = 2131371948;
        
        public static final int public_plain_submit = 2131371949;
        
        public static final int public_plain_switcher = 2131371950;
        
        public static final int public_plain_toolbar = 2131371951;
        
        public static final int public_yes = 2131371952;
        
        public static final int publication = 2131371953;
        
        public static final int publication_content = 2131371954;
        
        public static final int publish = 2131371955;
        
        public static final int publish_address = 2131371956;
        
        public static final int publish_date = 2131371957;
        
        public static final int publish_isbn_holder = 2131371958;
        
        public static final int publish_period = 2131371959;
        
        public static final int publish_time = 2131371960;
        
        public static final int publish_time_holder = 2131371961;
        
        public static final int publisher = 2131371962;
        
        public static final int publisher_abstract = 2131371963;
        
        public static final int publisher_appBar = 2131371964;
        
        public static final int publisher_bg = 2131371965;
        
        public static final int publisher_book_content = 2131371966;
        
        public static final int publisher_content = 2131371967;
        
        public static final int publisher_divider = 2131371968;
        
        public static final int publisher_failure = 2131371969;
        
        public static final int publisher_finish = 2131371970;
        
        public static final int publisher_holder = 2131371971;
        
        public static final int publisher_layout = 2131371972;
        
        public static final int publisher_name = 2131371973;
        
        public static final int publisher_nums = 2131371974;
        
        public static final int publisher_order = 2131371975;
        
        public static final int publisher_share = 2131371976;
        
        public static final int publisher_share_icon = 2131371977;
        
        public static final int publisher_switcher = 2131371978;
        
        public static final int publisher_title = 2131371979;
        
        public static final int publisher_under_line = 2131371980;
        
        public static final int punch_calendar_close = 2131371981;
        
        public static final int punch_continuous_stats_holder = 2131371982;
        
        public static final int punch_days = 2131371983;
        
        public static final int punch_desc = 2131371984;
        
        public static final int punch_state = 2131371985;
        
        public static final int purchase = 2131371986;
        
        public static final int purchase_back = 2131371987;
        
        public static final int purchase_card_add = 2131371988;
        
        public static final int purchase_card_banner = 2131371989;
        
        public static final int purchase_card_current = 2131371990;
        
        public static final int purchase_card_layout = 2131371991;
        
        public static final int purchase_card_list = 2131371992;
        
        public static final int purchase_card_list_close = 2131371993;
        
        public static final int purchase_card_list_layout = 2131371994;
        
        public static final int purchase_card_number = 2131371995;
        
        public static final int purchase_card_price = 2131371996;
        
        /**
         * purchase_card_price_pre and purchase_card_price_pre2 are separate identifiers,
         * 2131371997 and 2131371998. Dropping the trailing 2 still compiles.
         */
        public static final int purchase_card_price_pre = 2131371997;
        
        public static final int purchase_card_price_pre2 = 2131371998;
        
        public static final int purchase_card_select_icon = 2131371999;
        
        public static final int purchase_card_select_num = 2131372000;
        
        public static final int purchase_card_subtract = 2131372001;
        
        public static final int purchase_card_tab = 2131372002;
        
        public static final int purchase_card_title = 2131372003;
        
        public static final int purchase_card_total = 2131372004;
        
        public static final int purchase_card_total_price = 2131372005;
        
        public static final int purchase_filter_container = 2131372006;
        
        public static final int purchase_filter_failure = 2131372007;
        
        public static final int purchase_filter_loading = 2131372008;
        
        public static final int purchase_filter_name = 2131372009;
        
        public static final int purchase_fragment_vp = 2131372010;
        
        public static final int purchase_tabs = 2131372011;
        
        public static final int purchase_title = 2131372012;
        
        public static final int purchase_view = 2131372013;
        
        public static final int pwd = 2131372014;
        
        public static final int pwd_top = 2131372015;
        
        /**
         * The value jumps by ten here, from 2131372015 to 2131372025. This is the widest step in
         * the class.
         */
        public static final int qr_code_album = 2131372025;
        
        public static final int qr_code_back = 2131372026;
        
        public static final int qrcode_holder = 2131372027;
        
        public static final int question_similar_approved = 2131372028;
        
        public static final int question_similar_replies = 2131372029;
        
        public static final int question_similar_title = 2131372030;
        
        public static final int radio = 2131372031;
        
        public static final int ranking_list_back = 2131372032;
        
        public static final int ranking_list_bg = 2131372033;
        
        public static final int ranking_list_content = 2131372034;
        
        public static final int ranking_list_share = 2131372035;
        
        public static final int ranking_list_switcher = 2131372036;
        
        public static final int ranking_list_title = 2131372037;
        
        /**
         * The value jumps from 2131372037 to 2131372039 here.
         */
        public static final int rbtn_advance_search = 2131372039;
        
        public static final int rbtn_general_search = 2131372040;
        
        public static final int rca_0100_desc = 2131372041;
        
        public static final int rca_0100_focus = 2131372042;
        
        public static final int rca_0100_focus_switcher = 2131372043;
        
        public static final int rca_0100_focused = 2131372044;
        
        public static final int rca_0100_icon = 2131372045;
        
        public static final int rca_0100_line = 2131372046;
        
        public static final int rca_0100_name = 2131372047;
        
        public static final int rca_0100_views = 2131372048;
        
        public static final int rca_0100_works = 2131372049;
        
        /**
         * The rdcy_, rdgx_ and rdld_ groups share the suffixes holder, line, subscribed_desc,
         * subscribed_shadow0, subscribed_shadow1, time, time_arrow, time_holder, tv and webview,
         * each under its own value. rdld_ also has desc. Code reused across these groups must
         * switch the prefix on every name.
         */
        public static final int rdcy_holder = 2131372050;
        
        public static final int rdcy_line = 2131372051;
        
        public static final int rdcy_subscribed_desc = 2131372052;
        
        public static final int rdcy_subscribed_shadow0 = 2131372053;
        
        public static final int rdcy_subscribed_shadow1 = 2131372054;
        
        public static final int rdcy_time = 2131372055;
        
        public static final int rdcy_time_arrow = 2131372056;
        
        public static final int rdcy_time_holder = 2131372057;
        
        public static final int rdcy_tv = 2131372058;
        
        public static final int rdcy_webview = 2131372059;
        
        public static final int rdgx_holder = 2131372060;
        
        public static final int rdgx_line = 2131372061;
        
        public static final int rdgx_subscribed_desc = 2131372062;
        
        public static final int rdgx_subscribed_shadow0 = 2131372063;
        
        public static final int rdgx_subscribed_shadow1 = 2131372064;
        
        public static final int rdgx_time = 2131372065;
        
        public static final int rdgx_time_arrow = 2131372066;
        
        public static final int rdgx_time_holder = 2131372067;
        
        public static final int rdgx_tv = 2131372068;
        
        public static final int rdgx_webview = 2131372069;
        
        public static final int rdld_desc = 2131372070;
        
        public static final int rdld_holder = 2131372071;
        
        public static final int rdld_line = 2131372072;
        
        public static final int rdld_subscribed_desc = 2131372073;
        
        public static final int rdld_subscribed_shadow0 = 2131372074;
        
        public static final int rdld_subscribed_shadow1 = 2131372075;
        
        public static final int rdld_time = 2131372076;
        
        public static final int rdld_time_arrow = 2131372077;
        
        public static final int rdld_time_holder = 2131372078;
        
        public static final int rdld_tv = 2131372079;
        
        public static final int rdld_webview = 2131372080;
        
        public static final int re_upload = 2131372081;
        
        /**
         * This is the highest value in the class. int tops out at 2147483647, which leaves
         * 2147483647 − 2131372083 = 16111564 of room above it. A value past that limit would not
         * fit in an int.
         */
        public static final int read_btm_menu_acts = 2131372083;
    }
}
