package com.jc.fun_2;

public final class R {
    private R() {}

    public static final class layout {
        public static int activity_grid_light_game = 0x7f0c0021;
        public static int activity_level_game = 0x7f0c0022;

        private layout() {}
    }

    public static final class id {
        public static int level_grid = 0x7f0901af;
        public static int title_text = 0x7f090307;
        public static int level_grid_layout = 0x7f0901b0;
        public static int ready_btn = 0x7f090260;
        public static int tip_text = 0x7f090301;
        public static int timer_text = 0x7f090300;

        private id() {}
    }

    public static final class drawable {
        public static int bg_btn_main = 0x7f0801b7;
        public static int bg_cell_default = 0x7f0801c3;
        public static int bg_cell_highlight = 0x7f0801cc;
        public static int bg_cell_correct = 0x7f0801c2;
        public static int bg_cell_wrong = 0x7f0801d6;
        public static int bg_card = 0x7f0801c1;

        private drawable() {}
    }
}
