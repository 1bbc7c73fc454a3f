/*
 * Binder interface (IInterface) for a callback that receives a Bundle through onBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
  void onBundle(Bundle bundle);
}
