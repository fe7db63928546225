package com.alrilio.android.leaguegenius;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static int activity_enter = 0x7f01000c;
        public static int activity_exit = 0x7f01000d;
        public static int bottom_sheet_in = 0x7f01000e;
        public static int bottom_sheet_out = 0x7f01000f;
        public static int reverse_activity_enter = 0x7f010034;
        public static int reverse_activity_exit = 0x7f010035;
    }

    public static final class color {

        private color() {}

        public static int almost_black = 0x7f06001b;
        public static int blue_dark = 0x7f060027;
        public static int blue_darker = 0x7f060028;
        public static int blue_decorator_card = 0x7f060029;
        public static int challenge_title_label_green = 0x7f06003d;
        public static int color_dark_gray = 0x7f060043;
        public static int dark_blue = 0x7f060064;
        public static int dark_gray_ios = 0x7f060065;
        public static int dashboard = 0x7f060066;
        public static int dashboard_s = 0x7f060067;
        public static int dashed_card_background_rewind = 0x7f060068;
        public static int delete_modal_black = 0x7f060069;
        public static int delete_note_bkg_color = 0x7f06006a;
        public static int delete_note_txt_color = 0x7f06006b;
        public static int deleted_label_red = 0x7f06006c;
        public static int deleted_label_text_red = 0x7f06006d;
        public static int digital_profile_blue = 0x7f060094;
        public static int error_red = 0x7f06009b;
        public static int facebook = 0x7f06009c;
        public static int genius_blue = 0x7f0600a0;
        public static int genius_orange = 0x7f0600a1;
        public static int genius_red = 0x7f0600a2;
        public static int genius_red_pale = 0x7f0600a3;
        public static int ghin_black = 0x7f0600a4;
        public static int ghin_blue = 0x7f0600a5;
        public static int ghin_blue_welcome = 0x7f0600a6;
        public static int ghin_filter_blue = 0x7f0600a7;
        public static int ghin_gray = 0x7f0600a8;
        public static int ghin_gray_separator = 0x7f0600a9;
        public static int ghin_gray_talkback = 0x7f0600aa;
        public static int ghin_light_blue = 0x7f0600ab;
        public static int ghin_lookup_gray = 0x7f0600ac;
        public static int ghin_red = 0x7f0600ad;
        public static int ghin_red_trial = 0x7f0600ae;
        public static int ghin_text_gray = 0x7f0600af;
        public static int ghin_text_gray_darker = 0x7f0600b0;
        public static int ghin_text_gray_darkest = 0x7f0600b1;
        public static int ghin_text_gray_light = 0x7f0600b2;
        public static int ghin_text_gray_lighter = 0x7f0600b3;
        public static int ghin_text_gray_lightest = 0x7f0600b4;
        public static int ghin_text_gray_trial = 0x7f0600b5;
        public static int gray_200 = 0x7f0600b6;
        public static int gray_25 = 0x7f0600b7;
        public static int gray_300 = 0x7f0600b8;
        public static int gray_50 = 0x7f0600b9;
        public static int gray_500 = 0x7f0600ba;
        public static int gray_600 = 0x7f0600bb;
        public static int gray_700 = 0x7f0600bc;
        public static int gray_800 = 0x7f0600bd;
        public static int gray_900 = 0x7f0600be;
        public static int gray_disabled = 0x7f0600bf;
        public static int gray_fetching_screen_rewind = 0x7f0600c0;
        public static int green_center_circle = 0x7f0600c2;
        public static int green_in_progress_btn = 0x7f0600c3;
        public static int home_club_backg_color = 0x7f0600c9;
        public static int home_club_backg_color_2025 = 0x7f0600ca;
        public static int home_club_txt_color = 0x7f0600cb;
        public static int ic_launcher_background = 0x7f0600cc;
        public static int instagram = 0x7f0600cd;
        public static int light_blue = 0x7f0600d0;
        public static int light_blue_darker = 0x7f0600d1;
        public static int light_gray_ios = 0x7f0600d2;
        public static int lightest_blue = 0x7f0600d4;
        public static int link_blue = 0x7f0600d5;
        public static int list_names_ss_gray = 0x7f0600d6;
        public static int match_play_blue = 0x7f06028a;
        public static int match_play_red = 0x7f06028b;
        public static int medium_gray_ios = 0x7f060330;
        public static int new_label_green = 0x7f060368;
        public static int new_label_text_green = 0x7f060369;
        public static int pressed_genius = 0x7f06036f;
        public static int rewind_2025_blue = 0x7f060379;
        public static int rewind_blue = 0x7f06037a;
        public static int rewind_red = 0x7f06037b;
        public static int rewind_red_separator = 0x7f06037c;
        public static int rewind_separator = 0x7f06037d;
        public static int scorecard_blue = 0x7f060380;
        public static int scoring_stations_blue = 0x7f060381;
        public static int share_round_alert_sub_copy = 0x7f060386;
        public static int snackbar_color = 0x7f060387;
        public static int status_blue = 0x7f060388;
        public static int status_gray = 0x7f060389;
        public static int status_green = 0x7f06038a;
        public static int status_red = 0x7f06038b;
        public static int transparent = 0x7f0603b0;
        public static int twitter = 0x7f0603b2;
        public static int white = 0x7f0603b4;
        public static int x = 0x7f0603b6;
        public static int yellow = 0x7f0603b7;
    }
}
