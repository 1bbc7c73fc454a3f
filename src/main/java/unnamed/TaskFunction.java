/*
 * Maps a PendingTask to a result, possibly throwing ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

public interface TaskFunction {
    Object apply(PendingTask task) throws ApiException;
}
