package unnamed;

/**
 * Callbacks of the sales screen: ad events and the product the user picked.
 */
public interface SalesListener {
    void onAdOpened();

    void onAdClosed();

    void onAdFailed();

    void onProductSelected(String productId);
}
