package unnamed;

import java.util.ArrayList;

/**
 * The questions of the running quiz round: arrLevels in the order they are asked, levelIndex the
 * next one to show, levelsLimit the last index taken (9 for a numbered round).
 */
public final class LevelRepository {
    public static int levelIndex;
    public static ArrayList<CodeLevel> arrLevels = new ArrayList<>();
    public static int levelsLimit;

    private LevelRepository() {
    }
}
