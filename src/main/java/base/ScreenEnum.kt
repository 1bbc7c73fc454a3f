/*
 * Lists the app's screens with two lookup keys and optional resources. fromCode and
 * findScreenEnumById scan the entries in order and return null when none matches. Entries with a
 * table name also carry a title, and loadRegion groups them by countryNameRes.
 */
package base

import com.zalvadex.R

/**
 * The app's screens. Code elsewhere switches on ordinals, so the order of the constants is fixed:
 * 0-6 country menus, 7-8 AM and AZ, 9 EU, 10-25 plate tables, 26-29 other screens.
 * [id] travels in the "extra"/"arg"/"list" values, [code] in the "code" extra.
 */
enum class ScreenEnum(
    @JvmField val id: Int,
    @JvmField val code: Int,
    @JvmField val tableNameId: Int?,
    @JvmField val titleId: Int?,
    @JvmField val countryNameRes: Int?,
) {
    /**
     * DEFAULT shares the Russian country name with RU and the RU_* tables, so loadRegion for
     * DEFAULT lists the same Russian plate types.
     */
    DEFAULT(0, 0, null, null, R.string.country_ru),
    RU(1, 1, null, null, R.string.country_ru),
    UA(2, 2, null, null, R.string.country_ua),
    BY(3, 3, null, null, R.string.country_by),
    KZ(4, 4, null, null, R.string.country_kz),
    KG(5, 5, null, null, R.string.country_kg),
    UZ(6, 6, null, null, R.string.country_uz),
    /**
     * AM and AZ have their own table and title, so each appears in loadRegion's list for its own
     * country.
     */
    AM(7, 7, R.string.table_name_am, R.string.main_screen_am_civ, R.string.country_am),
    AZ(8, 8, R.string.table_name_az, R.string.main_screen_az_civ, R.string.country_az),
    EU(9, 9, null, null, R.string.country_eu),
    RU_CIVIL(10, 10, R.string.table_name_rus_civil, R.string.main_screen_rus_civ, R.string.country_ru),
    RU_MILITARY(11, 11, R.string.table_name_rus_military, R.string.main_screen_rus_mil, R.string.country_ru),
    RU_DIPLOMATIC(12, 12, R.string.table_name_rus_diplomatic, R.string.main_screen_rus_dip, R.string.country_ru),
    RU_POLICE(13, 13, R.string.table_name_rus_police, R.string.main_screen_rus_pol, R.string.country_ru),
    UA_CIVIL(14, 14, R.string.table_name_ua_civil, R.string.main_screen_ua_civ, R.string.country_ua),
    UA_DIPLOMATIC(15, 15, R.string.table_name_ua_diplomatic, R.string.main_screen_ua_dip, R.string.country_ua),
    UA_POLICE(16, 16, R.string.table_name_ua_police, R.string.main_screen_ua_pol, R.string.country_ua),
    UA_CIVIL_OLD(17, 17, R.string.table_name_ua_civil_old, R.string.main_screen_ua_old, R.string.country_ua),
    KZ_CIVIL(18, 18, R.string.table_name_kz_civil, R.string.main_screen_kz_civ, R.string.country_kz),
    BY_DIPLOMATIC(19, 19, R.string.table_name_by_diplomatic, R.string.main_screen_by_dip, R.string.country_by),
    BY_CIVIL(20, 20, R.string.table_name_by_civil, R.string.main_screen_by_civ, R.string.country_by),
    KZ_CIVIL_NEW(21, 21, R.string.table_name_kz_civil_new, R.string.main_screen_kz_civ_new, R.string.country_kz),
    KG_CIVIL(22, 22, R.string.table_name_kg_civil, R.string.main_screen_kg_civ, R.string.country_kg),
    KG_CIVIL_NEW(23, 23, R.string.table_name_kg_civil_new, R.string.main_screen_kg_civ_new, R.string.country_kg),
    UZ_CIVIL_NEW(24, 24, R.string.table_name_uz_civil_new, R.string.main_screen_uz_civ_new, R.string.country_uz),
    UZ_CIVIL(25, 25, R.string.table_name_uz_civil, R.string.main_screen_uz_civ, R.string.country_uz),
    /**
     * loadRegion posts an empty list for these four, since every entry with a table has a country
     * name.
     */
    FINE(26, 26, null, null, null),
    QUIZ(27, 27, null, null, null),
    MY_GARAGE(28, 28, null, null, null),
    SALES(29, 29, null, null, null);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): ScreenEnum? = entries.find { it.code == code }

        @JvmStatic
        fun findScreenEnumById(id: Int?): ScreenEnum? = entries.find { it.id == id }
    }
}
