/*
 * Names a sharing start mode by an int, which here only affects toString.
 */
package unnamed;

public final class SharingStartedMode implements SharingStarted {

    public final int mode; // 0 = Eagerly, anything else = Lazily

    public SharingStartedMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Any mode other than 0, including negative ones, prints as Lazily.
        switch(mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
