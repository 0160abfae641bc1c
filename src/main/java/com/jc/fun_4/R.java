package com.jc.fun_4;

/**
 * 资源类R - 提供访问应用资源的引用
 */
public final class R {
    /**
     * 私有构造函数，防止实例化
     */
    private R() {}

    /**
     * 颜色资源
     */
    public static final class color {
        private color() {}

        public static int black = 2131099684;
        public static int error_color = 2131099841;
        public static int game_background = 2131099846;
        public static int grid_background = 2131099849;
        public static int palette_background = 2131100390;
        public static int success_color = 2131100420;
        public static int text_primary = 2131100427;
        public static int text_secondary = 2131100428;
        public static int white = 2131100440;
        
        // 砖块填充颜色 - Brick Fill Colors
        public static int color_red = 2131099774;
        public static int color_green = 2131099766;
        public static int color_blue = 2131099762;
        public static int color_yellow = 2131099776;
        public static int color_purple = 2131099772;
        public static int color_pink = 2131099770;
        public static int color_orange = 2131099768;
        public static int color_cyan = 2131099764;
        
        // 已填充状态颜色 - Filled State Colors
        public static int color_red_filled = 2131099775;
        public static int color_green_filled = 2131099767;
        public static int color_blue_filled = 2131099763;
        public static int color_yellow_filled = 2131099777;
        public static int color_purple_filled = 2131099773;
        public static int color_pink_filled = 2131099771;
        public static int color_orange_filled = 2131099769;
        public static int color_cyan_filled = 2131099765;
    }

    /**
     * 尺寸资源
     */
    public static final class dimen {
        private dimen() {}

        public static int button_height = 2131165270;
        public static int color_palette_height = 2131165275;
        public static int grid_cell_size = 2131165340;
        public static int text_size_large = 2131165904;
        public static int text_size_medium = 2131165905;
        public static int text_size_small = 2131165906;
    }

    /**
     * 可绘制资源
     */
    public static final class drawable {
        private drawable() {}

        // 按钮样式 - Button Styles
        public static int bg_button_primary = 2131231164;
        public static int bg_button_secondary = 2131231167;
        public static int bg_button_primary_gradient = 2131231165;
        public static int bg_button_secondary_gradient = 2131231168;
        
        // 颜色选择器样式 - Color Selector Styles
        public static int bg_color_palette = 2131231195;
        public static int bg_color_palette_container = 2131231196;
        public static int bg_color_selector = 2131231200;
        public static int bg_color_selector_enhanced = 2131231201;
        
        // 砖块样式 - Brick Styles
        public static int bg_cell_default = 2131231171;
        public static int bg_cell_obstacle = 2131231181;
        
        // 砖块未填充状态样式 - Brick Unfilled State Styles
        public static int bg_cell_unfilled_red = 2131231188;
        public static int bg_cell_unfilled_green = 2131231184;
        public static int bg_cell_unfilled_blue = 2131231182;
        public static int bg_cell_unfilled_yellow = 2131231189;
        public static int bg_cell_unfilled_purple = 2131231187;
        public static int bg_cell_unfilled_pink = 2131231186;
        public static int bg_cell_unfilled_orange = 2131231185;
        public static int bg_cell_unfilled_cyan = 2131231183;
        
        // 砖块填充颜色样式 - Brick Fill Color Styles
        public static int bg_cell_filled_red = 2131231178;
        public static int bg_cell_filled_green = 2131231174;
        public static int bg_cell_filled_blue = 2131231172;
        public static int bg_cell_filled_yellow = 2131231179;
        public static int bg_cell_filled_purple = 2131231177;
        public static int bg_cell_filled_pink = 2131231176;
        public static int bg_cell_filled_orange = 2131231175;
        public static int bg_cell_filled_cyan = 2131231173;
        
        // 颜色样式 - Color Styles
        public static int bg_color_red = 2131231199;
        public static int bg_color_green = 2131231193;
        public static int bg_color_blue = 2131231191;
        public static int bg_color_yellow = 2131231202;
        public static int bg_color_purple = 2131231198;
        public static int bg_color_pink = 2131231197;
        public static int bg_color_orange = 2131231194;
        public static int bg_color_cyan = 2131231192;
        
        // 游戏容器样式 - Game Container Styles
        public static int bg_game_grid = 2131231205;
        public static int bg_game_gradient = 2131231204;
        
        // 步数统计样式 - Step Counter Styles
        public static int bg_step_counter = 2131231218;
        public static int bg_progress_counter = 2131231210;
        
        // 对话框和信息样式 - Dialog and Info Styles
        public static int bg_dialog = 2131231203;
        public static int bg_info_bar = 2131231208;
    }

    /**
     * ID资源
     */
    public static final class id {
        private id() {}

        public static int cell_view = 2131296453;
        public static int color_palette = 2131296479;
        public static int color_view = 2131296480;
        public static int difficulty_button = 2131296518;
        public static int game_grid = 2131296589;
        public static int progress_text = 2131296860;
        public static int step_counter = 2131296971;
    }

    /**
     * 布局资源
     */
    public static final class layout {
        private layout() {}

        public static int activity_flood_fill_game = 2131492896;
        public static int item_color_palette = 2131492966;
        public static int item_grid_cell = 2131492970;
    }

    /**
     * 字符串资源
     */
    public static final class string {
        private string() {}

        public static int app_name = 2131886138;
        public static int exit = 2131886167;
        public static int game_lost = 2131886175;
        public static int game_title = 2131886176;
        public static int game_won = 2131886177;
        public static int help = 2131886178;
        public static int progress_text = 2131886624;
        public static int restart = 2131886628;
        public static int restart_game = 2131886629;
        public static int select_color = 2131886635;
        public static int step_counter = 2131886649;
    }
}
