package com.jc.fun_7;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent=2131099749;
        public static int colorBackground=2131099750;
        public static int colorButton=2131099751;
        public static int colorButtonText=2131099752;
        public static int colorInfoBg=2131099753;
        public static int colorInfoText=2131099754;
        public static int colorPrimary=2131099757;
        public static int colorPrimaryDark=2131099758;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_btn=2131231158;
        public static int bg_info=2131231207;
        public static int shape_biaoge_jiyi_bg=2131231705;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_ready=2131296432;
        public static int emoji_bg=2131296550;
        public static int emoji_grid=2131296551;
        public static int entry_title=2131296556;
        public static int game_desc=2131296588;
        public static int info_text=2131296647;
        public static int level_spinner=2131296689;
        public static int option_bar=2131296823;
        public static int start_game_btn=2131296963;
        public static int theme_spinner=2131297013;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_emoji_memory_game=2131492894;
        public static int activity_entry=2131492895;

        private layout() {
        }
    }
}
