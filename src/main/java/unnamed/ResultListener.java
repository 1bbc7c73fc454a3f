/*
 * Callback pair: onResult receives a ResultPayload, and onError receives any error object.
 */
package unnamed;

public interface ResultListener {
    void onError(Object error);

    void onResult(ResultPayload result);
}
