package com.lanrania.module_host;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f060024;
        public static int bottom_edit_bg_color = 0x7f060032;
        public static int colorAccent = 0x7f060065;
        public static int colorOnPrimary = 0x7f06006b;
        public static int colorOnSecondary = 0x7f06006c;
        public static int colorPrimary = 0x7f06006d;
        public static int colorPrimaryDark = 0x7f06006e;
        public static int colorPrimaryVariant = 0x7f06006f;
        public static int colorSecondary = 0x7f060070;
        public static int colorSecondaryVariant = 0x7f060071;
        public static int host_black = 0x7f0600cf;
        public static int host_tab_selected_color = 0x7f0600d0;
        public static int host_tab_un_select_color = 0x7f0600d1;
        public static int host_white = 0x7f0600d2;
        public static int module_main_bg_color = 0x7f0602a7;
        public static int other_text_color = 0x7f0602e5;
        public static int transparent = 0x7f06030f;
        public static int white = 0x7f060318;
    }

    public static final class drawable {
        private drawable() {}

        public static int shape_dialog_privacy_bg = 0x7f0803e1;
        public static int shape_dialog_privacy_confirm_bg = 0x7f0803e2;
        public static int shape_hot_page_finish_btn_bg = 0x7f0803e8;
        public static int shape_item_add_card_bg = 0x7f0803ea;
        public static int shape_item_add_card_btn_bg = 0x7f0803eb;
        public static int shape_item_record_card_title_bg = 0x7f0803ec;
        public static int shape_read_card_end_bg = 0x7f0803f3;
        public static int shape_read_card_going_bg = 0x7f0803f4;
    }

    public static final class id {
        private id() {}

        public static int adContainer = 0x7f09004b;
        public static int adFrameLayout = 0x7f09004c;
        public static int cancel = 0x7f0900c1;
        public static int confirm = 0x7f0900e2;
        public static int content = 0x7f0900e8;
        public static int ivTabIcon = 0x7f09019d;
        public static int line = 0x7f0901b2;
        public static int magicIndicator = 0x7f0901c0;
        public static int title = 0x7f090302;
        public static int tvJump = 0x7f090334;
        public static int tvTabName = 0x7f090343;
        public static int tvTitle = 0x7f090344;
        public static int viewPager = 0x7f0903da;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0c0024;
        public static int activity_splash_hot_layout = 0x7f0c002a;
        public static int activity_splash_layout = 0x7f0c002b;
        public static int dialog_privacy_agreement = 0x7f0c0053;
        public static int item_tab_layout = 0x7f0c006d;
        public static int module_host_tab_item_layout = 0x7f0c00f2;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int icon_home_sel_tab = 0x7f0f0018;
        public static int icon_home_unsel_tab = 0x7f0f0019;
        public static int icon_logical_advancement_sel_tab = 0x7f0f001a;
        public static int icon_logical_advancement_unsel_tab = 0x7f0f001b;
        public static int icon_mine_sel_tab = 0x7f0f001c;
        public static int icon_mine_unsel_tab = 0x7f0f001d;
    }

    public static final class string {
        private string() {}

        public static int privacy_agreement_content = 0x7f12021e;
        public static int user_pro_with_wrap = 0x7f120274;
        public static int user_server_with_wrap = 0x7f120275;
    }

    public static final class style {
        private style() {}

        public static int AppTheme_NoTitle_FullScreen = 0x7f13000f;
        public static int AppTheme_Splash = 0x7f130011;
        public static int BaseAppTheme = 0x7f130122;
        public static int CommonDialogStyle = 0x7f13012a;
        public static int Shape_RoundImageStyle_12 = 0x7f1301a9;
        public static int Shape_RoundImageStyle_8 = 0x7f1301ab;
        public static int Shape_RoundImageStyle_All_8 = 0x7f1301ac;
        public static int StyleBaseDialog = 0x7f1301b0;
        public static int StyleBaseTranslucentDialog = 0x7f1301b1;
        public static int StyleBaseTranslucentPassClickDialog = 0x7f1301b2;
        public static int circleImageStyle = 0x7f130482;
        public static int dialog = 0x7f130484;
    }
}
