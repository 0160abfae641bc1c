package com.vellevio.lib_base;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int launch_icon=2131231593;
        public static int shape_go_ad_bg=2131231715;
        public static int shape_go_pay_bg=2131231716;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnAd=2131296403;
        public static int btnCancel=2131296405;
        public static int btnPay=2131296406;
        public static int btnSure=2131296407;
        public static int click_debounce_action=2131296472;
        public static int click_time_stamp=2131296473;
        public static int immersion_status_bar_view=2131296641;
        public static int ivBody=2131296662;
        public static int ivCancel=2131296663;
        public static int nav_status_bar=2131296793;
        public static int tvDesc=2131297072;
        public static int tvTitle=2131297092;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_ad_layout=2131492938;
        public static int dialog_ad_or_pay_layout=2131492939;
        public static int dialog_pay_layout=2131492942;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ad_dialog_bg=2131689473;
        public static int ic_delete=2131689488;
        public static int ic_delete_gray=2131689489;
        public static int icon_pay_close_pop=2131689505;
        public static int pop_payment_ad=2131689535;
        public static int pop_payment_guide=2131689536;

        private mipmap() {
        }
    }

    public static final class string {
        public static int base_app_exit_one_more_press=2131886143;
        public static int default_loading=2131886164;

        private string() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog=2131952048;

        private style() {
        }
    }
}
