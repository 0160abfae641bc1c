package org.ixdavex.privacyfriendly2048;

public final class R {

    private R(){}

    public static final class array {
        public static int color_list = 2130903040;

        public static int color_list_values = 2130903041;

        public static int theme_list = 2130903042;

        public static int theme_list_values = 2130903043;

        private array(){}
    }

    public static final class attr {
        public static int button1024 = 2130968702;

        public static int button1024Text = 2130968703;

        public static int button128 = 2130968704;

        public static int button128Text = 2130968705;

        public static int button16 = 2130968706;

        public static int button16384 = 2130968707;

        public static int button16384Text = 2130968708;

        public static int button16Text = 2130968709;

        public static int button2 = 2130968710;

        public static int button2048 = 2130968711;

        public static int button2048Text = 2130968712;

        public static int button256 = 2130968713;

        public static int button256Text = 2130968714;

        public static int button2Text = 2130968715;

        public static int button32 = 2130968716;

        public static int button32768 = 2130968717;

        public static int button32768Text = 2130968718;

        public static int button32Text = 2130968719;

        public static int button4 = 2130968720;

        public static int button4096 = 2130968721;

        public static int button4096Text = 2130968722;

        public static int button4Text = 2130968723;

        public static int button512 = 2130968724;

        public static int button512Text = 2130968725;

        public static int button64 = 2130968726;

        public static int button64Text = 2130968727;

        public static int button8 = 2130968728;

        public static int button8192 = 2130968729;

        public static int button8192Text = 2130968730;

        public static int button8Text = 2130968731;

        public static int buttonEmpty = 2130968738;

        public static int buttonEmptyText = 2130968739;

        private attr(){}
    }

    public static final class color {
        public static int black = 2131099684;

        public static int button1024 = 2131099705;

        public static int button1024_2 = 2131099706;

        public static int button128 = 2131099707;

        public static int button128_2 = 2131099708;

        public static int button16 = 2131099709;

        public static int button16384 = 2131099710;

        public static int button16384_2 = 2131099711;

        public static int button16_2 = 2131099712;

        public static int button2 = 2131099713;

        public static int button2048 = 2131099714;

        public static int button2048_2 = 2131099715;

        public static int button256 = 2131099716;

        public static int button256_2 = 2131099717;

        public static int button2_2 = 2131099718;

        public static int button32 = 2131099719;

        public static int button32768 = 2131099720;

        public static int button32768_2 = 2131099721;

        public static int button32_2 = 2131099722;

        public static int button4 = 2131099723;

        public static int button4096 = 2131099724;

        public static int button4096_2 = 2131099725;

        public static int button4_2 = 2131099726;

        public static int button512 = 2131099727;

        public static int button512_2 = 2131099728;

        public static int button64 = 2131099729;

        public static int button64_2 = 2131099730;

        public static int button8 = 2131099731;

        public static int button8192 = 2131099732;

        public static int button8192_2 = 2131099733;

        public static int button8_2 = 2131099734;

        public static int button_empty = 2131099735;

        public static int button_empty_2 = 2131099736;

        public static int colorAccent = 2131099749;

        public static int colorPrimary = 2131099757;

        public static int colorPrimaryDark = 2131099758;

        public static int dot_dark_screen = 2131099837;

        public static int dot_light_screen = 2131099838;

        public static int middlegrey = 2131100326;

        public static int white = 2131100440;

        public static int yellow = 2131100454;

        private color(){}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int desc_padding = 2131165284;

        public static int dots_height = 2131165335;

        public static int dots_margin_bottom = 2131165336;

        public static int nav_header_height = 2131165878;

        public static int slide_desc = 2131165902;

        public static int slide_title = 2131165903;

        private dimen(){}
    }

    public static final class drawable {
        public static int arrow_down = 2131231140;

        public static int arrow_left = 2131231141;

        public static int arrow_right = 2131231142;

        public static int arrow_up = 2131231143;

        public static int game_brick = 2131231242;

        public static int ic_keyboard_arrow_left_black_24dp = 2131231258;

        public static int ic_keyboard_arrow_right_black_24dp = 2131231259;

        public static int ic_menu_help = 2131231265;

        public static int ic_menu_home = 2131231266;

        public static int ic_menu_info = 2131231267;

        public static int ic_menu_settings = 2131231268;

        public static int ic_menu_stat = 2131231269;

        public static int ic_menu_tutorial = 2131231270;

        public static int inactive_button = 2131231292;

        public static int layout4x4_o = 2131231594;

        public static int layout4x4_s = 2131231595;

        public static int layout5x5_o = 2131231596;

        public static int layout5x5_s = 2131231597;

        public static int layout6x6_o = 2131231598;

        public static int layout6x6_s = 2131231599;

        public static int layout7x7_o = 2131231600;

        public static int layout7x7_s = 2131231601;

        public static int privacyfriendlyappslogo = 2131231683;

        public static int restartbutton = 2131231702;

        public static int ixdavex_logo_blau_blau = 2131231703;

        public static int splash_screen = 2131231739;

        public static int standalone_button = 2131231740;

        public static int tutorial_add_o = 2131231763;

        public static int tutorial_add_s = 2131231764;

        public static int tutorial_move_o = 2131231765;

        public static int tutorial_move_s = 2131231766;

        public static int tutorial_swipe_o = 2131231767;

        public static int tutorial_swipe_s = 2131231768;

        public static int undobutton = 2131231769;

        private drawable(){}
    }

    public static final class id {
        public static int action_reset = 2131296326;

        public static int action_settings = 2131296327;

        public static int btn_next = 2131296420;

        public static int btn_prev = 2131296431;

        public static int btn_skip = 2131296440;

        public static int button_continueGame = 2131296445;

        public static int button_newGame = 2131296446;

        public static int drawer_layout = 2131296536;

        public static int expandedListItem = 2131296559;

        public static int generalExpandableListView = 2131296590;

        public static int group1 = 2131296597;

        public static int highest_number1 = 2131296604;

        public static int highest_number2 = 2131296605;

        public static int highest_number3 = 2131296606;

        public static int highest_number4 = 2131296607;

        public static int highest_score1 = 2131296608;

        public static int highest_score2 = 2131296609;

        public static int highest_score3 = 2131296610;

        public static int highest_score4 = 2131296611;

        public static int image1 = 2131296623;

        public static int image2 = 2131296624;

        public static int image3 = 2131296625;

        public static int image4 = 2131296626;

        public static int layoutDots = 2131296681;

        public static int listTitle = 2131296696;

        public static int main_content = 2131296705;

        public static int main_menu_img1 = 2131296706;

        public static int main_menu_img2 = 2131296707;

        public static int main_menu_img3 = 2131296708;

        public static int main_menu_img4 = 2131296709;

        public static int moves_All1 = 2131296747;

        public static int moves_All2 = 2131296748;

        public static int moves_All3 = 2131296749;

        public static int moves_All4 = 2131296750;

        public static int moves_D1 = 2131296751;

        public static int moves_D2 = 2131296752;

        public static int moves_D3 = 2131296753;

        public static int moves_D4 = 2131296754;

        public static int moves_L1 = 2131296755;

        public static int moves_L2 = 2131296756;

        public static int moves_L3 = 2131296757;

        public static int moves_L4 = 2131296758;

        public static int moves_R1 = 2131296759;

        public static int moves_R2 = 2131296760;

        public static int moves_R3 = 2131296761;

        public static int moves_R4 = 2131296762;

        public static int moves_T1 = 2131296763;

        public static int moves_T2 = 2131296764;

        public static int moves_T3 = 2131296765;

        public static int moves_T4 = 2131296766;

        public static int nav_example = 2131296791;

        public static int nav_statistics = 2131296792;

        public static int nav_tutorial = 2131296794;

        public static int nav_view = 2131296795;

        public static int number_field = 2131296818;

        public static int number_field_background = 2131296819;

        public static int points = 2131296848;

        public static int record = 2131296865;

        public static int restartButton = 2131296870;

        public static int settings_fragment = 2131296927;

        public static int stat_img1 = 2131296964;

        public static int stat_img2 = 2131296965;

        public static int stat_img3 = 2131296966;

        public static int stat_img4 = 2131296967;

        public static int tabs = 2131296983;

        public static int time_played1 = 2131297016;

        public static int time_played2 = 2131297017;

        public static int time_played3 = 2131297018;

        public static int time_played4 = 2131297019;

        public static int time_swipes1 = 2131297020;

        public static int time_swipes2 = 2131297021;

        public static int time_swipes3 = 2131297022;

        public static int time_swipes4 = 2131297023;

        public static int toolbar = 2131297033;

        public static int touch_field = 2131297038;

        public static int undoButton = 2131297227;

        public static int undo_number1 = 2131297228;

        public static int undo_number2 = 2131297229;

        public static int undo_number3 = 2131297230;

        public static int undo_number4 = 2131297231;

        public static int view_pager = 2131297244;

        private id(){}
    }

    public static final class layout {
        public static int choose_slide1 = 2131492918;

        public static int choose_slide2 = 2131492919;

        public static int choose_slide3 = 2131492920;

        public static int choose_slide4 = 2131492921;

        public static int fragment_stats1 = 2131492952;

        public static int fragment_stats2 = 2131492953;

        public static int fragment_stats3 = 2131492954;

        public static int fragment_stats4 = 2131492955;

        public static int fun5_activity_game = 2131492956;

        public static int fun5_activity_help = 2131492957;

        public static int fun5_activity_main = 2131492958;

        public static int fun5_activity_settings = 2131492959;

        public static int fun5_activity_stats = 2131492960;

        public static int fun5_activity_tutorial = 2131492961;

        public static int list_group = 2131493084;

        public static int list_item = 2131493085;

        public static int nav_header_main = 2131493139;

        public static int toolbar = 2131493155;

        public static int tutorial_slide1 = 2131493162;

        public static int tutorial_slide2 = 2131493163;

        public static int tutorial_slide3 = 2131493164;

        public static int tutorial_slide4 = 2131493165;

        private layout(){}
    }

    public static final class menu {
        public static int main = 2131623936;

        public static int main_drawer = 2131623937;

        public static int menu_stats = 2131623938;

        private menu(){}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689490;

        public static int ic_logo = 2131689491;

        public static int ic_splash = 2131689492;

        private mipmap(){}
    }

    public static final class string {
        public static int Lost_Message = 2131886080;

        public static int No_Message = 2131886081;

        public static int Points_Button = 2131886082;

        public static int Record_Button = 2131886083;

        public static int Stat_Amount_Swipe = 2131886084;

        public static int Stat_Amount_Undo = 2131886085;

        public static int Stat_High_Number = 2131886086;

        public static int Stat_High_Point = 2131886087;

        public static int Stat_Swipes_Down = 2131886088;

        public static int Stat_Swipes_Left = 2131886089;

        public static int Stat_Swipes_Right = 2131886090;

        public static int Stat_Swipes_Up = 2131886091;

        public static int Stat_Time = 2131886092;

        public static int Stat_Time_Swipes = 2131886093;

        public static int Titel_L_Message = 2131886094;

        public static int Titel_V_Message = 2131886095;

        public static int Tutorial_Add = 2131886096;

        public static int Tutorial_Instruction = 2131886097;

        public static int Tutorial_Move = 2131886098;

        public static int Tutorial_Titel = 2131886099;

        public static int Tutorial_Titel_Add = 2131886100;

        public static int Tutorial_Titel_Move = 2131886101;

        public static int Winning_Message = 2131886102;

        public static int Yes_Message = 2131886103;

        public static int action_about = 2131886131;

        public static int action_help = 2131886132;

        public static int action_main = 2131886133;

        public static int action_settings = 2131886134;

        public static int action_stat = 2131886135;

        public static int action_tutorial = 2131886136;

        public static int app_name = 2131886138;

        public static int app_name_long = 2131886139;

        public static int continue_Game_Button = 2131886163;

        public static int help = 2131886178;

        public static int help_color = 2131886179;

        public static int help_color_answer = 2131886180;

        public static int help_permission = 2131886181;

        public static int help_permission_answer = 2131886182;

        public static int help_play = 2131886183;

        public static int help_play_add = 2131886184;

        public static int help_play_add_answer = 2131886185;

        public static int help_play_answer = 2131886186;

        public static int help_play_how = 2131886187;

        public static int help_play_how_answer = 2131886188;

        public static int help_privacy = 2131886189;

        public static int help_privacy_answer = 2131886190;

        public static int help_tip = 2131886191;

        public static int help_tip_answer = 2131886192;

        public static int help_undo = 2131886193;

        public static int help_undo_answer = 2131886194;

        public static int help_whatis = 2131886195;

        public static int help_whatis_answer = 2131886196;

        public static int navigation_drawer_close = 2131886603;

        public static int navigation_drawer_open = 2131886604;

        public static int new_Game_Button = 2131886605;

        public static int next = 2131886606;

        public static int okay = 2131886609;

        public static int reset_stats = 2131886627;

        public static int settings_animation = 2131886636;

        public static int settings_color = 2131886637;

        public static int settings_color_dark = 2131886638;

        public static int settings_color_light = 2131886639;

        public static int settings_color_scheme_default = 2131886640;

        public static int settings_color_scheme_original = 2131886641;

        public static int settings_color_system = 2131886642;

        public static int settings_display = 2131886643;

        public static int settings_name = 2131886644;

        public static int skip = 2131886647;

        public static int swipe_down = 2131886650;

        public static int swipe_left = 2131886651;

        public static int swipe_right = 2131886652;

        public static int swipe_up = 2131886653;

        public static int title_activity_game = 2131886657;

        public static int undo = 2131886707;

        private string(){}
    }

    public static final class style {
        public static int AppTheme = 2131951627;

        public static int AppTheme_AppBarOverlay = 2131951628;

        public static int AppTheme_ColorSchemeDefault = 2131951629;

        public static int AppTheme_NoActionBar = 2131951630;

        public static int AppTheme_PopupOverlay = 2131951632;

        public static int ColorSchemeOriginal = 2131951913;

        public static int SplashTheme = 2131952046;

        public static int ThemeOverlay_ColorSchemeDefault = 2131952287;

        public static int ThemeOverlay_ColorSchemeOriginal = 2131952288;

        private style(){}
    }

    public static final class xml {

        public static int air_actions = 2132082688;

        public static int pref_general = 2132082696;

        private xml(){}
    }
}
