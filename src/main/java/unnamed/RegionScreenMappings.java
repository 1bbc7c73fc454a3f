package unnamed;

import base.ScreenEnum;

/**
 * RegionActivity's `when (screen)` for the name tab title: 1 gives the v2 title, 2 to 4 the v3
 * title, 0 (any other screen) the default. The three diplomatic tables (lists of countries) take
 * "Список" (v3) and the military one (districts and branches) "Регионы" (v2).
 */
public final class RegionScreenMappings {
    public static final int[] tabNameVariant = new int[ScreenEnum.values().length];

    static {
        tabNameVariant[ScreenEnum.RU_MILITARY.ordinal()] = 1;
        tabNameVariant[ScreenEnum.RU_DIPLOMATIC.ordinal()] = 2;
        tabNameVariant[ScreenEnum.UA_DIPLOMATIC.ordinal()] = 3;
        tabNameVariant[ScreenEnum.BY_DIPLOMATIC.ordinal()] = 4;
    }

    private RegionScreenMappings() {
    }
}
