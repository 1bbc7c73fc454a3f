/*
 * Converts between a and f: each string in a becomes a UTF-8 byte array, and decoding back builds
 * a set, so duplicates collapse and a null array gives an empty set.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class c: ProtobufConverter<a, f> {

    override fun fromModel(from: a): f {
        val proto = f()
        proto.a = from.a.map { it.toByteArray(Charsets.UTF_8) }.toTypedArray()
        return proto
    }

    override fun toModel(from: f): a {
        val permissions = from.a
            ?.map { String(it, Charsets.UTF_8) }
            ?.toSet()
            .orEmpty()
        return a(permissions)
    }
}
