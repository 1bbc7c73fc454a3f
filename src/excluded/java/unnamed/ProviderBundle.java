/*
 * Exposes three components, each through its own getter.
 */
package unnamed;

public interface ProviderBundle {
    PrimaryComponent getPrimary();

    SecondaryComponent getSecondary();

    TertiaryComponent getTertiary();
}
