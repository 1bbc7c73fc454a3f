// Stand-in for Play services' ApiException: a failed API call.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
}
