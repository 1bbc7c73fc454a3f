// Stand-in for AppMetrica's internal Yandex advertising-id service interface u.
package io.appmetrica.analytics.identifiers.impl;

import android.os.IInterface;

public interface u extends IInterface {
}
