package com.lanrania.module_custom;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int adFrameLayout = 0x7f09004c;
        public static int iv1 = 0x7f09018d;
        public static int iv2 = 0x7f09018e;
        public static int iv3 = 0x7f09018f;
        public static int iv4 = 0x7f090190;
        public static int ivBack = 0x7f090192;
        public static int ivBg1 = 0x7f090194;
        public static int ivBg2 = 0x7f090195;
        public static int ivContent = 0x7f090199;
        public static int ivTip = 0x7f09019e;
        public static int rvContent = 0x7f090272;
        public static int tvList = 0x7f090335;
        public static int tvTitle = 0x7f090344;
        public static int tvViews = 0x7f090347;
        public static int videoPlayer = 0x7f0903d9;
        public static int webView = 0x7f0903e6;
    }

    public static final class layout {
        private layout() {}

        public static int activity_article_details_layout = 0x7f0c001d;
        public static int activity_video_play_layout = 0x7f0c0032;
        public static int fragment_advanced_layout = 0x7f0c0055;
        public static int fragment_home_layout = 0x7f0c0056;
        public static int item_article_content_layout = 0x7f0c0065;
        public static int item_video_content_layout = 0x7f0c0070;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int bg_grid_memory_advanced_training = 0x7f0f000c;
        public static int bg_memory_training_home = 0x7f0f000d;
        public static int bg_number_thinking_home = 0x7f0f000e;
        public static int icon_page_back = 0x7f0f001e;
        public static int icon_vip_large_badge = 0x7f0f0027;
        public static int icon_vip_small_badge = 0x7f0f0028;
        public static int image_plane = 0x7f0f002b;
        public static int pic_2048 = 0x7f0f0033;
        public static int pic_advanced_training = 0x7f0f0034;
        public static int pic_brain_exercise = 0x7f0f0035;
        public static int pic_consistent_color_advanced_training = 0x7f0f0036;
        public static int pic_emoji_memory = 0x7f0f0037;
        public static int pic_ip_squirrel = 0x7f0f0038;
        public static int pic_number_memory = 0x7f0f0039;
        public static int pic_reaction_training_advanced_training = 0x7f0f003a;
        public static int pic_sudoku = 0x7f0f003b;
    }
}
