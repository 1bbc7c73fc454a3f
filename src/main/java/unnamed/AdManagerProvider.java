package unnamed;

/** Lazily creates the one ConsentManager and hands it out. */
public final class AdManagerProvider {

    private ConsentManager instance;

    public synchronized ConsentManager provide() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
