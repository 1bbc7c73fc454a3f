// Stand-in for DivKit's DivVideoScale: only the type SwitchLambda casts to; no values are known from the callers.
package com.yandex.div2;

public enum DivVideoScale {
}
