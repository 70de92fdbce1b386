/*
 * Holds integer resource ids for an editor toolbar in three static nested holders, so code can
 * name views, layouts and drawables through one class. The view ids and layout ids are written as
 * int literals, while every drawable id is read from the client module's R.drawable class. No
 * class here holds mutable state; callers only read the constants.
 */
package net.drarorel.editor;

import com.drarorel.client.R;

public final class AppResources {

    /**
     * The private constructor, with the final modifier on the class, keeps this a pure namespace
     * that is never instantiated or subclassed; the nested holders follow the same pattern.
     */
    private AppResources() {
    }

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant:
     * javac copies the value into each class that reads it, and a changed value only reaches those
     * classes when they are recompiled. No two values in this holder are equal, so all of them can
     * serve as case labels in one switch.
     */
    public static final class ResourceIds {

        private ResourceIds() {
        }

        /**
         * Ids come in groups that share a base name, with optional _bottom, _iv or _tv variants
         * that each have their own value. Offsets between them are not fixed: font_line_space2 and
         * its _bottom and _tv are 2131366958, 2131366959 and 2131366960, but font_line_space1 is
         * 2131366949 while its _bottom is 2131366956. Code that needs a variant must therefore
         * name it rather than add a number to the base id.
         */
        public static final int font_color_000000 = 2131366925;
        public static final int font_color_0066cc = 2131366928;
        public static final int font_color_008a00 = 2131366931;
        public static final int font_color_9933ff = 2131366934;
        public static final int font_color_e60000 = 2131366937;
        public static final int font_color_ff9900 = 2131366940;
        public static final int font_color_ffff00 = 2131366943;
        /**
         * font_color_none has no _iv or _bottom partner, unlike the seven font_color ids above it.
         */
        public static final int font_color_none = 2131366947;
        /**
         * The family ids have _bottom and _tv variants but no _iv one; family_none has none of
         * them.
         */
        public static final int family_hgkt = 2131366814;
        public static final int family_syst = 2131366818;
        public static final int family_none = 2131366817;
        /**
         * Each title and body id pairs with a _bottom and a _tv id declared further down.
         */
        public static final int font_title1 = 2131366977;
        public static final int font_title2 = 2131366980;
        public static final int font_title3 = 2131366983;
        public static final int font_body = 2131366919;
        public static final int font_body_small = 2131366921;
        public static final int font_none = 2131366975;
        public static final int font_line_space1 = 2131366949;
        public static final int font_line_space1_5 = 2131366950;
        public static final int font_line_space1_75 = 2131366953;
        public static final int font_line_space2 = 2131366958;
        public static final int font_line_space3 = 2131366961;
        public static final int font_line_space4 = 2131366964;
        public static final int font_line_space5 = 2131366967;
        public static final int font_line_space_default = 2131366970;
        /**
         * Like font_none, font_line_space_none has no _bottom or _tv variant.
         */
        public static final int font_line_space_none = 2131366974;
        public static final int font_title1_bottom = 2131366978;
        public static final int font_title2_bottom = 2131366981;
        public static final int font_title3_bottom = 2131366984;
        public static final int font_body_bottom = 2131366920;
        public static final int font_body_small_bottom = 2131366922;
        public static final int font_line_space1_bottom = 2131366956;
        public static final int font_line_space1_5_bottom = 2131366951;
        public static final int font_line_space1_75_bottom = 2131366954;
        public static final int font_line_space2_bottom = 2131366959;
        public static final int font_line_space3_bottom = 2131366962;
        public static final int font_line_space4_bottom = 2131366965;
        public static final int font_line_space5_bottom = 2131366968;
        public static final int font_line_space_default_bottom = 2131366971;
        public static final int family_hgkt_bottom = 2131366815;
        public static final int family_syst_bottom = 2131366819;
        /**
         * The five _layout ids and container_layout belong to no group and have no variants.
         */
        public static final int font_color_layout = 2131366946;
        public static final int font_family_layout = 2131366948;
        public static final int font_background_layout = 2131366918;
        public static final int font_line_space_layout = 2131366973;
        public static final int font_size_layout = 2131366976;
        public static final int container_layout = 2131365205;
        /**
         * The _iv ids exist only for the seven font_color groups.
         */
        public static final int font_color_000000_iv = 2131366927;
        public static final int font_color_0066cc_iv = 2131366930;
        public static final int font_color_008a00_iv = 2131366933;
        public static final int font_color_9933ff_iv = 2131366936;
        public static final int font_color_e60000_iv = 2131366939;
        public static final int font_color_ff9900_iv = 2131366942;
        public static final int font_color_ffff00_iv = 2131366945;
        public static final int font_color_000000_bottom = 2131366926;
        public static final int font_color_0066cc_bottom = 2131366929;
        public static final int font_color_008a00_bottom = 2131366932;
        public static final int font_color_9933ff_bottom = 2131366935;
        public static final int font_color_e60000_bottom = 2131366938;
        public static final int font_color_ff9900_bottom = 2131366941;
        public static final int font_color_ffff00_bottom = 2131366944;
        /**
         * The _tv ids cover the family, title, body and line-space groups but none of the
         * font_color groups.
         */
        public static final int family_syst_tv = 2131366820;
        public static final int family_hgkt_tv = 2131366816;
        public static final int font_title1_tv = 2131366979;
        public static final int font_title2_tv = 2131366982;
        public static final int font_title3_tv = 2131366985;
        public static final int font_body_tv = 2131366924;
        public static final int font_body_small_tv = 2131366923;
        public static final int font_line_space1_tv = 2131366957;
        public static final int font_line_space1_5_tv = 2131366952;
        public static final int font_line_space1_75_tv = 2131366955;
        public static final int font_line_space2_tv = 2131366960;
        public static final int font_line_space3_tv = 2131366963;
        public static final int font_line_space4_tv = 2131366966;
        public static final int font_line_space5_tv = 2131366969;
        public static final int font_line_space_default_tv = 2131366972;

        /**
         * Stands outside the grouped ids and has no variants.
         */
        public static final int et_footer_editor_container = 2131366754;
    }

    /**
     * Layout ids, also literal compile-time constants; the six values run one apart from
     * 2131560887 to 2131560892 in declaration order.
     */
    public static final class layout {
        private layout() {
        }

        public static final int toolbar_base_menu = 2131560887;
        public static final int toolbar_font_color = 2131560888;
        public static final int toolbar_font_family = 2131560889;
        public static final int toolbar_font_line_space = 2131560890;
        public static final int toolbar_font_size = 2131560891;
        public static final int toolbar_footer_editor = 2131560892;
    }


    /**
     * Unlike the other two holders, each drawable id is copied from
     * com.drarorel.client.R.drawable. Its value therefore follows the R field of the same name
     * rather than a literal written here.
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * Two background drawables come first, followed by the toolbar icons.
         */
        public static final int bg_toolbar_border = R.drawable.bg_toolbar_border;
        public static final int bg_radius_05_solid_f3f3f3 = R.drawable.bg_radius_05_solid_f3f3f3;

        public static final int et_tools_audio = R.drawable.et_tools_audio;
        /**
         * Several icons come in pairs whose second name ends in _s, such as et_tools_bold and
         * et_tools_bold_s. Each member of a pair is a separate id, so code that switches between
         * them must name both.
         */
        public static final int et_tools_bold = R.drawable.et_tools_bold;
        public static final int et_tools_bold_s = R.drawable.et_tools_bold_s;
        public static final int et_tools_font_color = R.drawable.et_tools_font_color;
        /**
         * The font_color drawables use six of the seven hex suffixes found on the font_color ids
         * in ResourceIds. There is no et_tools_font_color_000000, so code that maps a ResourceIds
         * font_color id to its drawable needs a separate case for font_color_000000.
         */
        public static final int et_tools_font_color_e60000 = R.drawable.et_tools_font_color_e60000;
        public static final int et_tools_font_color_ff9900 = R.drawable.et_tools_font_color_ff9900;
        public static final int et_tools_font_color_ffff00 = R.drawable.et_tools_font_color_ffff00;
        public static final int et_tools_font_color_008a00 = R.drawable.et_tools_font_color_008a00;
        public static final int et_tools_font_color_0066cc = R.drawable.et_tools_font_color_0066cc;
        public static final int et_tools_font_color_9933ff = R.drawable.et_tools_font_color_9933ff;
        public static final int et_tools_font = R.drawable.et_tools_font;
        public static final int et_tools_font_bg = R.drawable.et_tools_font_bg;
        /**
         * The font_bg set has default and default_s entries in place of a 000000 one, then the
         * same six hex suffixes as the font_color drawables.
         */
        public static final int et_tools_font_bg_default = R.drawable.et_tools_font_bg_default;
        public static final int et_tools_font_bg_default_s = R.drawable.et_tools_font_bg_default_s;
        public static final int et_tools_font_bg_e60000 = R.drawable.et_tools_font_bg_e60000;
        public static final int et_tools_font_bg_ff9900 = R.drawable.et_tools_font_bg_ff9900;
        public static final int et_tools_font_bg_ffff00 = R.drawable.et_tools_font_bg_ffff00;
        public static final int et_tools_font_bg_008a00 = R.drawable.et_tools_font_bg_008a00;
        public static final int et_tools_font_bg_0066cc = R.drawable.et_tools_font_bg_0066cc;
        public static final int et_tools_font_bg_9933ff = R.drawable.et_tools_font_bg_9933ff;
        public static final int et_tools_font_size = R.drawable.et_tools_font_size;
        public static final int et_tools_image = R.drawable.et_tools_image;
        public static final int et_tools_indent = R.drawable.et_tools_indent;
        public static final int et_tools_indent_s = R.drawable.et_tools_indent_s;
        public static final int et_tools_italics = R.drawable.et_tools_italics;
        public static final int et_tools_italics_s = R.drawable.et_tools_italics_s;
        public static final int et_tools_line_space = R.drawable.et_tools_line_space;
        public static final int et_tools_redo = R.drawable.et_tools_redo;
        public static final int et_tools_redo_s = R.drawable.et_tools_redo_s;
        public static final int et_tools_section_center = R.drawable.et_tools_section_center;
        public static final int et_tools_section_center_s = R.drawable.et_tools_section_center_s;
        public static final int et_tools_section_left = R.drawable.et_tools_section_left;
        public static final int et_tools_section_left_s = R.drawable.et_tools_section_left_s;
        public static final int et_tools_section_right = R.drawable.et_tools_section_right;
        public static final int et_tools_section_right_s = R.drawable.et_tools_section_right_s;
        public static final int et_tools_underline = R.drawable.et_tools_underline;
        public static final int et_tools_underline_s = R.drawable.et_tools_underline_s;
        public static final int et_tools_undo = R.drawable.et_tools_undo;
        public static final int et_tools_undo_s = R.drawable.et_tools_undo_s;
        public static final int et_tools_video = R.drawable.et_tools_video;


    }
}
