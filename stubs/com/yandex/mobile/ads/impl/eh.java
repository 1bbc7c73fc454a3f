// Stand-in for the Yandex Mobile Ads internal class eh: its four routines do nothing here.
package com.yandex.mobile.ads.impl;

public class eh {
    public static void e(eh target) {
    }

    public static void f(eh target) {
    }

    public static void h(eh target) {
    }

    public static void j(eh target) {
    }
}
