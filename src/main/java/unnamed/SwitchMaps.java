package unnamed;

import base.ScreenEnum;

/**
 * MainActivity's branch number for each ScreenEnum ordinal (0 = no branch). showScreen picks the
 * country fragment by it; in onCreate 2 (SALES) opens SalesActivity.
 */
public final class SwitchMaps {
    public static final int[] screenEnum = new int[ScreenEnum.values().length];

    static {
        int[] branches = {
                5, 12, 13, 6, 10, 7, 9, 11, 30, 16, // DEFAULT RU UA BY KZ KG UZ AM AZ EU
                19, 20, 21, 22, // RU_CIVIL RU_MILITARY RU_DIPLOMATIC RU_POLICE
                23, 24, 25, 26, // UA_CIVIL UA_DIPLOMATIC UA_POLICE UA_CIVIL_OLD
                28, 27, 14, 15, // KZ_CIVIL BY_DIPLOMATIC BY_CIVIL KZ_CIVIL_NEW
                8, 17, 29, 18, // KG_CIVIL KG_CIVIL_NEW UZ_CIVIL_NEW UZ_CIVIL
                1, 3, 4, 2, // FINE QUIZ MY_GARAGE SALES
        };
        System.arraycopy(branches, 0, screenEnum, 0, branches.length);
    }
}
