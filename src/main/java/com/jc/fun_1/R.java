package com.jc.fun_1;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_grid_area = 2131231206;
        public static int bg_info_bar = 2131231208;
        public static int bg_table_size_item = 2131231219;
        public static int btn_round_blue = 2131231230;
        public static int btn_round_gray = 2131231231;

        private drawable() {}
    }

    public static final class id {
        public static int btn_back = 2131296409;
        public static int btn_restart = 2131296435;
        public static int recyclerView = 2131296867;
        public static int recyclerViewGrid = 2131296868;
        public static int tv_cell_number = 2131297106;
        public static int tv_next_number = 2131297116;
        public static int tv_result = 2131297119;
        public static int tv_table_size = 2131297120;
        public static int tv_timer = 2131297212;
        public static int tv_title = 2131297213;

        private id() {}
    }

    public static final class layout {
        public static int activity_schulte_table_game = 2131492904;
        public static int activity_schulte_table_size = 2131492905;
        public static int item_schulte_cell = 2131492971;
        public static int item_table_size = 2131492974;

        private layout() {}
    }
}
