// Stand-in for AppMetrica's LocationFilter (location-api module): default filter, no settings.
package io.appmetrica.analytics.locationapi.internal;

public class LocationFilter {
}
