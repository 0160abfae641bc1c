package com.jc.fun_6;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accent_dark_orange = 2131099673;
        public static int accent_orange = 2131099676;
        public static int black = 2131099684;
        public static int cell_error = 2131099746;
        public static int cell_highlighted = 2131099747;
        public static int cell_selected = 2131099748;
        public static int dark_gray = 2131099779;
        public static int gray = 2131099847;
        public static int green = 2131099848;
        public static int grid_line = 2131099850;
        public static int grid_thick_line = 2131099851;
        public static int light_gray = 2131099860;
        public static int note_color = 2131100384;
        public static int number_original = 2131100387;
        public static int number_user = 2131100388;
        public static int primary_blue = 2131100396;
        public static int primary_dark_blue = 2131100398;
        public static int red = 2131100407;
        public static int secondary_gray = 2131100413;
        public static int transparent = 2131100431;
        public static int white = 2131100440;
        public static int yellow = 2131100454;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_button_accent = 2131231160;
        public static int bg_button_blue = 2131231161;
        public static int bg_button_green = 2131231162;
        public static int bg_button_orange = 2131231163;
        public static int bg_button_primary = 2131231164;
        public static int bg_button_red = 2131231166;
        public static int bg_button_secondary = 2131231167;
        public static int bg_card = 2131231169;
        public static int ic_achievement_locked = 2131231246;
        public static int ic_achievement_unlocked = 2131231247;
        public static int ic_back = 2131231249;
        public static int ic_menu = 2131231264;
    }

    public static final class id {
        private id() {}

        public static int btn_back = 2131296409;
        public static int btn_clear = 2131296410;
        public static int btn_clear_stats = 2131296411;
        public static int btn_daily_challenge = 2131296412;
        public static int btn_easy = 2131296413;
        public static int btn_expert = 2131296414;
        public static int btn_hard = 2131296415;
        public static int btn_help = 2131296416;
        public static int btn_hint = 2131296417;
        public static int btn_medium = 2131296418;
        public static int btn_menu = 2131296419;
        public static int btn_notes = 2131296421;
        public static int btn_num_1 = 2131296422;
        public static int btn_num_2 = 2131296423;
        public static int btn_num_3 = 2131296424;
        public static int btn_num_4 = 2131296425;
        public static int btn_num_5 = 2131296426;
        public static int btn_num_6 = 2131296427;
        public static int btn_num_7 = 2131296428;
        public static int btn_num_8 = 2131296429;
        public static int btn_num_9 = 2131296430;
        public static int btn_redo = 2131296433;
        public static int btn_reset_settings = 2131296434;
        public static int btn_settings = 2131296439;
        public static int btn_statistics = 2131296441;
        public static int btn_undo = 2131296442;
        public static int iv_icon = 2131296674;
        public static int rv_achievements = 2131296885;
        public static int rv_difficulty_stats = 2131296886;
        public static int sudoku_grid = 2131296976;
        public static int switch_auto_check_errors = 2131296979;
        public static int switch_highlight_same_numbers = 2131296980;
        public static int switch_show_notes = 2131296981;
        public static int tv_average_time = 2131297104;
        public static int tv_best_time = 2131297105;
        public static int tv_completed_games = 2131297107;
        public static int tv_description = 2131297109;
        public static int tv_difficulty = 2131297110;
        public static int tv_errors = 2131297113;
        public static int tv_games = 2131297114;
        public static int tv_time = 2131297211;
        public static int tv_title = 2131297213;
        public static int tv_total_errors = 2131297214;
        public static int tv_total_games = 2131297215;
        public static int tv_total_hints = 2131297216;
    }

    public static final class layout {
        private layout() {}

        public static int activity_sudoku_game = 2131492908;
        public static int activity_sudoku_launcher = 2131492909;
        public static int activity_sudoku_settings = 2131492910;
        public static int activity_sudoku_statistics = 2131492911;
        public static int dialog_number_selection = 2131492941;
        public static int item_achievement = 2131492964;
        public static int item_difficulty_stats = 2131492969;
    }

    public static final class style {
        private style() {}

        public static int NumberSelectionButton = 2131951953;
        public static int SudokuFunctionButton = 2131952052;
        public static int SudokuLauncherButton = 2131952053;
        public static int SudokuNumberButton = 2131952054;
        public static int SudokuNumberButton_Selected = 2131952055;
    }
}
