package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Interface which should be implemented by clients that want to be notified about connection
 * failures.
 */
public interface ConnectionFailureListener {
    /**
     * Receives the ConnectionResult of the failed attempt.
     */
    void onConnectionFailed(ConnectionResult result);
}
