/*
 * Ad timing mode; RegionActivity starts a countdown only for SHOW_WITH_DELAY.
 */
package com.zalvadex;

import java.io.Serializable;

public enum AdsScheme implements Serializable {
    SHOW_WITH_DELAY,
    SHOW_IMMEDIATELY
}
