package com.lanrania.module_ad_switch_manager;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int adsm_icon_close = 0x7f0801a3;
        public static int lib_ad_tool_ic_cancel = 0x7f080372;
        public static int shape_btn_gradient1 = 0x7f0803da;
        public static int shape_btn_gradient2 = 0x7f0803db;
        public static int shape_popup_dialog_bg = 0x7f0803f2;
    }

    public static final class id {
        private id() {}

        public static int constraintLayout = 0x7f0900e6;
        public static int container = 0x7f0900e7;
        public static int ivClose = 0x7f090198;
        public static int tvAd = 0x7f090327;
        public static int tvCancel = 0x7f09032a;
        public static int tvTitle = 0x7f090344;
        public static int tvVip = 0x7f090348;
    }

    public static final class layout {
        private layout() {}

        public static int dialog_incentive_mode_tip = 0x7f0c004c;
        public static int dialog_popup_config = 0x7f0c0052;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int adsm_bg_tc = 0x7f0f0002;
    }

    public static final class style {
        private style() {}

        public static int StylePopupDialog = 0x7f1301b3;
    }
}
