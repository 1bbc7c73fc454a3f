package unnamed;

import base.ScreenEnum;

/**
 * RegionActivity's `when (screen)` for the name tab title: 1 gives the v2 title, 2 to 4 the v3
 * title, 0 (any other screen) the default. Which screens were listed is not in the first commit:
 * the three diplomatic tables (lists of countries) take "Список" (v3) and the military one
 * (districts and branches) "Регионы" (v2).
 */
public final class RegionScreenMappings {
    public static final int[] $SwitchMap$base$ScreenEnum = new int[ScreenEnum.values().length];

    static {
        $SwitchMap$base$ScreenEnum[ScreenEnum.RU_MILITARY.ordinal()] = 1;
        $SwitchMap$base$ScreenEnum[ScreenEnum.RU_DIPLOMATIC.ordinal()] = 2;
        $SwitchMap$base$ScreenEnum[ScreenEnum.UA_DIPLOMATIC.ordinal()] = 3;
        $SwitchMap$base$ScreenEnum[ScreenEnum.BY_DIPLOMATIC.ordinal()] = 4;
    }

    private RegionScreenMappings() {
    }
}
