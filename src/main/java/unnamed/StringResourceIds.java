/*
 * Holds int identifiers for string resources, one static field per key. The fields are not final,
 * so assigning one changes what every later read sees. The values rise in declaration order, with
 * gaps where ids are skipped between groups.
 */
package unnamed;

public abstract class StringResourceIds {
    /**
     * The three action_ ids are consecutive.
     */
    public static int action_hide_ads = 2131951643;
    public static int action_settings = 2131951644;
    public static int action_theme = 2131951645;
    /**
     * Comes two ids after action_theme, and app_name follows after another gap.
     */
    public static int additional_codes_exist = 2131951647;
    public static int app_name = 2131951653;
    public static int attention = 2131951658;
    public static int button_code_play_timer = 2131951665;
    public static int button_region_play_timer = 2131951666;
    public static int cancel = 2131951674;
    public static int code_does_not_exist = 2131951679;
    public static int common_ok = 2131951695;
    /**
     * The 38 country_ ids are consecutive and follow the alphabetical order of their suffixes.
     */
    public static int country_a = 2131951702;
    public static int country_am = 2131951703;
    public static int country_az = 2131951704;
    public static int country_b = 2131951705;
    public static int country_bg = 2131951706;
    public static int country_by = 2131951707;
    public static int country_cy = 2131951708;
    public static int country_cz = 2131951709;
    public static int country_d = 2131951710;
    public static int country_dk = 2131951711;
    public static int country_e = 2131951712;
    public static int country_est = 2131951713;
    public static int country_eu = 2131951714;
    public static int country_f = 2131951715;
    public static int country_fin = 2131951716;
    public static int country_gb = 2131951717;
    public static int country_gbz = 2131951718;
    public static int country_gr = 2131951719;
    public static int country_h = 2131951720;
    public static int country_hr = 2131951721;
    public static int country_i = 2131951722;
    public static int country_irl = 2131951723;
    public static int country_kg = 2131951724;
    public static int country_kz = 2131951725;
    public static int country_l = 2131951726;
    public static int country_lt = 2131951727;
    public static int country_lv = 2131951728;
    public static int country_m = 2131951729;
    public static int country_nl = 2131951730;
    public static int country_p = 2131951731;
    public static int country_pl = 2131951732;
    public static int country_ro = 2131951733;
    public static int country_ru = 2131951734;
    public static int country_s = 2131951735;
    public static int country_sk = 2131951736;
    public static int country_slo = 2131951737;
    public static int country_ua = 2131951738;
    public static int country_uz = 2131951739;
    /**
     * The error and dialog ids that follow are not consecutive. The dialog_ group is a run of
     * five, broken only before download and error_db.
     */
    public static int db_err_try_again = 2131951740;
    public static int dialog_option_alert_info_message = 2131951744;
    public static int dialog_option_alert_info_title = 2131951745;
    public static int dialog_option_alert_title = 2131951746;
    public static int dialog_search_alert_info_message = 2131951747;
    public static int dialog_search_alert_info_title = 2131951748;
    public static int download = 2131951753;
    public static int error_db = 2131951756;
    public static int error_info_not_found = 2131951758;
    /**
     * The two theme ids sit on adjacent values, as do the three hint_enter_ ids further down.
     */
    public static int fb_theme_dark = 2131951766;
    public static int fb_theme_light = 2131951767;
    public static int hint_enter_2_digits = 2131951772;
    public static int hint_enter_3_digits = 2131951773;
    public static int hint_enter_code = 2131951774;
    public static int keyboard_ratio = 2131951781;
    /**
     * The 13 left_drawable_ ids are consecutive. Despite the prefix, they are string ids like
     * every other field here.
     */
    public static int left_drawable_ad_free = 2131951782;
    public static int left_drawable_am = 2131951783;
    public static int left_drawable_az = 2131951784;
    public static int left_drawable_by = 2131951785;
    public static int left_drawable_eu = 2131951786;
    public static int left_drawable_kg = 2131951787;
    public static int left_drawable_kz = 2131951788;
    public static int left_drawable_my_garage = 2131951789;
    public static int left_drawable_penalty_check = 2131951790;
    public static int left_drawable_region_game = 2131951791;
    public static int left_drawable_ru = 2131951792;
    public static int left_drawable_ua = 2131951793;
    public static int left_drawable_uz = 2131951794;
    /**
     * The 18 main_screen_ ids are consecutive. Their suffixes pair a country part with a variant
     * part such as civ, dip, mil, pol or new.
     */
    public static int main_screen_am_civ = 2131951813;
    public static int main_screen_az_civ = 2131951814;
    public static int main_screen_by_civ = 2131951815;
    public static int main_screen_by_dip = 2131951816;
    public static int main_screen_kg_civ = 2131951817;
    public static int main_screen_kg_civ_new = 2131951818;
    public static int main_screen_kz_civ = 2131951819;
    public static int main_screen_kz_civ_new = 2131951820;
    public static int main_screen_rus_civ = 2131951821;
    public static int main_screen_rus_dip = 2131951822;
    public static int main_screen_rus_mil = 2131951823;
    public static int main_screen_rus_pol = 2131951824;
    public static int main_screen_ua_civ = 2131951825;
    public static int main_screen_ua_dip = 2131951826;
    public static int main_screen_ua_old = 2131951827;
    public static int main_screen_ua_pol = 2131951828;
    public static int main_screen_uz_civ = 2131951829;
    public static int main_screen_uz_civ_new = 2131951830;
    /**
     * my_garage_text follows the main_screen_ group only after a wide gap in values.
     */
    public static int my_garage_text = 2131951945;
    public static int navigation_drawer_close = 2131951951;
    public static int navigation_drawer_open = 2131951952;
    public static int plate_code_ua = 2131951974;
    public static int plate_code_ua_dip = 2131951975;
    public static int play_market_connection_error = 2131951976;
    public static int possible_codes_exist = 2131951977;
    /**
     * The ten pref_ ids are consecutive, from the three debug entries through the version title.
     */
    public static int pref_add_debug_1 = 2131951978;
    public static int pref_add_debug_2 = 2131951979;
    public static int pref_add_debug_3 = 2131951980;
    public static int pref_gdpr_subtitle = 2131951981;
    public static int pref_gdpr_title = 2131951982;
    public static int pref_policy_title = 2131951983;
    public static int pref_qs_subtitle = 2131951984;
    public static int pref_qs_title = 2131951985;
    public static int pref_theme_title = 2131951986;
    public static int pref_version_title = 2131951987;
    /**
     * The 17 qs_ ids are consecutive. Their suffixes use civil and dip where the main_screen_
     * group uses civ and dip.
     */
    public static int qs_by_civil = 2131951990;
    public static int qs_by_dip = 2131951991;
    public static int qs_default = 2131951992;
    public static int qs_kg_civil = 2131951993;
    public static int qs_kg_civil_new = 2131951994;
    public static int qs_kz_civil = 2131951995;
    public static int qs_kz_civil_new = 2131951996;
    public static int qs_ru_civil = 2131951997;
    public static int qs_ru_dip = 2131951998;
    public static int qs_ru_mil = 2131951999;
    public static int qs_ru_pol = 2131952000;
    public static int qs_ua_civil = 2131952001;
    public static int qs_ua_civil_old = 2131952002;
    public static int qs_ua_dip = 2131952003;
    public static int qs_ua_pol = 2131952004;
    public static int qs_uz_civil = 2131952005;
    public static int qs_uz_civil_new = 2131952006;
    /**
     * The 21 quiz_ ids are consecutive and run straight on into the five rate_app_ ids and the six
     * region_activity_ ids.
     */
    public static int quiz_best_score = 2131952007;
    public static int quiz_code = 2131952008;
    public static int quiz_error = 2131952009;
    public static int quiz_flags = 2131952010;
    public static int quiz_loser = 2131952011;
    public static int quiz_menu = 2131952012;
    public static int quiz_next = 2131952013;
    public static int quiz_on_timer = 2131952014;
    public static int quiz_rate = 2131952015;
    public static int quiz_region = 2131952016;
    public static int quiz_repeat = 2131952017;
    public static int quiz_result_best = 2131952018;
    public static int quiz_result_current = 2131952019;
    public static int quiz_round = 2131952020;
    public static int quiz_score = 2131952021;
    public static int quiz_subtitle_60_sec = 2131952022;
    public static int quiz_title = 2131952023;
    public static int quiz_title_60_sec = 2131952024;
    public static int quiz_title_level = 2131952025;
    public static int quiz_title_play_with_timer = 2131952026;
    public static int quiz_winner = 2131952027;
    public static int rate_app_later = 2131952028;
    public static int rate_app_no_thanks = 2131952029;
    public static int rate_app_rate = 2131952030;
    public static int rate_app_text = 2131952031;
    public static int rate_app_title = 2131952032;
    public static int region_activity_by_code_title = 2131952033;
    public static int region_activity_search_hint = 2131952034;
    public static int region_activity_tab_code = 2131952035;
    public static int region_activity_tab_name = 2131952036;
    public static int region_activity_tab_name_v2 = 2131952037;
    public static int region_activity_tab_name_v3 = 2131952038;
    /**
     * The six search ids form their own consecutive run after a gap.
     */
    public static int search = 2131952049;
    public static int search_button_clear = 2131952050;
    public static int search_empty_message_v1 = 2131952051;
    public static int search_empty_message_v2 = 2131952052;
    public static int search_empty_message_v3 = 2131952053;
    public static int search_empty_title = 2131952054;
    public static int show_ad_timer = 2131952059;
    /**
     * The 18 table_name_ ids are consecutive. They spell out variants such as diplomatic, military
     * and police in full.
     */
    public static int table_name_am = 2131952065;
    public static int table_name_az = 2131952066;
    public static int table_name_by_civil = 2131952067;
    public static int table_name_by_diplomatic = 2131952068;
    public static int table_name_kg_civil = 2131952069;
    public static int table_name_kg_civil_new = 2131952070;
    public static int table_name_kz_civil = 2131952071;
    public static int table_name_kz_civil_new = 2131952072;
    public static int table_name_rus_civil = 2131952073;
    public static int table_name_rus_diplomatic = 2131952074;
    public static int table_name_rus_military = 2131952075;
    public static int table_name_rus_police = 2131952076;
    public static int table_name_ua_civil = 2131952077;
    public static int table_name_ua_civil_old = 2131952078;
    public static int table_name_ua_diplomatic = 2131952079;
    public static int table_name_ua_police = 2131952080;
    public static int table_name_uz_civil = 2131952081;
    public static int table_name_uz_civil_new = 2131952082;
    /**
     * The final two ids are adjacent and close the table.
     */
    public static int title_information = 2131952084;
    public static int title_penalty = 2131952085;
}
