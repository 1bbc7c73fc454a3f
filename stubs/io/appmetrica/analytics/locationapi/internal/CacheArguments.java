// Stand-in for AppMetrica's CacheArguments (location-api module): default cache settings, none kept.
package io.appmetrica.analytics.locationapi.internal;

public class CacheArguments {
}
