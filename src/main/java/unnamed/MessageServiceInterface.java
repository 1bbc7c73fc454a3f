/*
 * Declares an IInterface with two callbacks, one taking a message, topic and extras, and one
 * taking only a message.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MessageServiceInterface extends IInterface {
    public abstract void onMessageEvent(String message, String topic, Bundle extras);

    public abstract void onNavigationEvent(String message);
}
