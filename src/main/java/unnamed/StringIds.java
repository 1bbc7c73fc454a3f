/*
 * Holds one non-final int resource id for the badge content description string.
 */
package unnamed;

public abstract class StringIds {
    public static int mtrl_badge_content_description = 2131820544;
}
