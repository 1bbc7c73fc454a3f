// Interface a Binder service stub exposes.
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
