// Stand-in for Play services' ConnectionResult: the outcome of a failed connection (no members needed here).
package com.google.android.gms.common;

public class ConnectionResult {
}
