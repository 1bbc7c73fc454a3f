package com.zalvadex.kz;

import com.zalvadex.pr.CodesActivity;

/**
 * Keypad for the old KZ civil plates, whose region code is one letter: BaseCodesActivity lays out
 * "buttons_kz", and each key types its label as in CodesActivity.
 */
public class CodesActivityKz extends CodesActivity {
}
