package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2131100759;
        public static final int emui_color_gray_10 = 2131100760;
        public static final int emui_color_gray_7 = 2131100761;
    }

    public static final class id {
        private id() {
        }

        public static final int enable_service_text = 2131366705;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131558599;
    }

    public static final class string {
        private string() {
        }

        public static final int hms_apk_not_installed_hints = 2131886825;
        public static final int hms_bindfaildlg_message = 2131886826;
        public static final int hms_bindfaildlg_title = 2131886827;
        public static final int hms_confirm = 2131886833;
        public static final int hms_is_spoof = 2131886842;
        public static final int hms_spoof_hints = 2131886845;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_Translucent = 2131951873;
    }
}
