package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder
import android.os.IInterface

internal object p: (Any?) -> Any? {

    override fun invoke(binder: Any?): Any? {
        val service = binder as IBinder?
        if (service == null) {
            return null
        }
        val localInterface: IInterface? =
            service.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        // Use the local implementation when the service lives in this process, else a proxy
        return if (localInterface is u) localInterface else s(service)
    }
}
