package com.jc.fun_3;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background_color = 2131099679;

        public static int card_border = 2131099741;

        public static int divider_color = 2131099836;

        public static int error_color = 2131099841;

        public static int instruction_bg = 2131099859;

        public static int primary_color = 2131100397;

        public static int red_ball = 2131100408;

        public static int result_stats_bg = 2131100409;

        public static int secondary_color = 2131100412;

        public static int status_indicator_bg = 2131100418;

        public static int success_color = 2131100420;

        public static int text_primary = 2131100427;

        public static int text_secondary = 2131100428;

        public static int white = 2131100440;

        public static int white_ball = 2131100453;

        private color() {
        }
    }

    public static final class dimen {
        public static int ball_size = 2131165268;

        public static int margin_medium = 2131165645;

        public static int padding_medium = 2131165899;

        public static int text_size_large = 2131165904;

        public static int text_size_medium = 2131165905;

        public static int text_size_small = 2131165906;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_button_primary = 2131231164;

        public static int bg_button_secondary = 2131231167;

        public static int bg_instruction_card = 2131231209;

        public static int bg_red_circle = 2131231211;

        public static int bg_result_container = 2131231212;

        public static int bg_result_stats = 2131231213;

        public static int bg_stats_card = 2131231214;

        public static int bg_stats_container = 2131231215;

        public static int bg_status_bar = 2131231216;

        public static int bg_status_indicator = 2131231217;

        public static int bg_target = 2131231220;

        public static int bg_white_circle = 2131231221;

        private drawable() {
        }
    }

    public static final class id {
        public static int averageTimeText = 2131296375;

        public static int bestTimeText = 2131296383;

        public static int bottomInfoArea = 2131296387;

        public static int buttonArea = 2131296443;

        public static int finalAverageText = 2131296567;

        public static int finalBestText = 2131296568;

        public static int finalWorstText = 2131296569;

        public static int gameArea = 2131296584;

        public static int gameAreaContainer = 2131296585;

        public static int gameCenterArea = 2131296586;

        public static int gameStatusText = 2131296587;

        public static int historyButton = 2131296612;

        public static int infoButton = 2131296646;

        public static int instructionText = 2131296648;

        public static int readyButton = 2131296863;

        public static int restartButton = 2131296870;

        public static int resultOverlay = 2131296871;

        public static int resultRestartButton = 2131296872;

        public static int roundText = 2131296879;

        public static int scoreText = 2131296891;

        public static int settingsButton = 2131296926;

        public static int statsContainer = 2131296970;

        public static int topStatusBar = 2131297036;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_reaction_test = 2131492903;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886138;

        public static int average_time = 2131886142;

        public static int best_time = 2131886144;

        public static int click_text = 2131886162;

        public static int final_average = 2131886171;

        public static int final_best = 2131886172;

        public static int final_worst = 2131886173;

        public static int game_complete = 2131886174;

        public static int game_title = 2131886176;

        public static int instructions = 2131886200;

        public static int reaction_time = 2131886625;

        public static int ready_text = 2131886626;

        public static int restart = 2131886628;

        public static int round_format = 2131886630;

        public static int waiting_text = 2131886710;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;

        private style() {
        }
    }
}
