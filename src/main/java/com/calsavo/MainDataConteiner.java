/*
 * Builds a fixed, ordered list of country rows on each construction, taking display names from
 * string resources in the given context. The list screens create a new instance for every query,
 * so each call gives fresh MainListItem objects in the same order. getMainList returns the
 * internal list itself, not a copy.
 */
package com.calsavo;

import com.zalvadex.MainListItem;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.zalvadex.R;

import java.util.ArrayList;
import java.util.List;

public class MainDataConteiner {
	/**
	 * Filled once in the constructor. Because getMainList hands out this same list, a caller that
	 * changes it changes it for this instance.
	 */
	List<MainListItem> mListArr;
	
	public MainDataConteiner(Context context) {
		mListArr = new ArrayList<MainListItem>();
		Resources res = context.getResources();
                                            		   
		// Each row gives the code, the name resource, text colour, plate colour, whether tapping
		// opens the search screen, and the table name passed on as an extra. This first row, for
		// example, has black text on white, is tappable and passes "codes_a".
		mListArr.add(new MainListItem("A", res.getString(R.string.country_a), Color.BLACK, Color.WHITE, true, "codes_a"));
		// The only row with a parsed custom text colour; it is not tappable.
		mListArr.add(new MainListItem("B", res.getString(R.string.country_b), Color.parseColor("#6c0d11"), Color.WHITE, false, "codes_b"));
		mListArr.add(new MainListItem("BG", res.getString(R.string.country_bg), Color.BLACK, Color.WHITE, true, "codes_bg"));
		mListArr.add(new MainListItem("CY", res.getString(R.string.country_cy), Color.BLACK, Color.WHITE, false, "codes_cy"));
		mListArr.add(new MainListItem("CZ", res.getString(R.string.country_cz), Color.BLACK, Color.WHITE, true, "codes_cz"));
		// The only table name that does not follow the codes_ plus lowercase code pattern of the
		// other rows.
		mListArr.add(new MainListItem("D", res.getString(R.string.country_d), Color.BLACK, Color.WHITE, true, "codes_d2"));
		mListArr.add(new MainListItem("DK", res.getString(R.string.country_dk), Color.BLACK, Color.WHITE, false, "codes_dk"));
        mListArr.add(new MainListItem("E", res.getString(R.string.country_e), Color.BLACK, Color.WHITE, false, "codes_e"));
        mListArr.add(new MainListItem("EST", res.getString(R.string.country_est), Color.BLACK, Color.WHITE, false, "codes_est"));
        mListArr.add(new MainListItem("F", res.getString(R.string.country_f), Color.BLACK, Color.WHITE, true, "codes_f"));                    		                    		   
        mListArr.add(new MainListItem("FIN", res.getString(R.string.country_fin), Color.BLACK, Color.WHITE, false, "codes_fin"));
	    // GB, GBZ, L and NL use a yellow plate; every other row uses white.
	    mListArr.add(new MainListItem("GB", res.getString(R.string.country_gb), Color.BLACK, Color.YELLOW, true, "codes_gb"));
	    mListArr.add(new MainListItem("GBZ", res.getString(R.string.country_gbz), Color.BLACK, Color.YELLOW, false, "codes_gbz"));
	    mListArr.add(new MainListItem("GR", res.getString(R.string.country_gr), Color.BLACK, Color.WHITE, false, "codes_gr"));   		   
	    mListArr.add(new MainListItem("H", res.getString(R.string.country_h), Color.BLACK, Color.WHITE, false, "codes_h"));
	    mListArr.add(new MainListItem("HR", res.getString(R.string.country_hr), Color.BLACK, Color.WHITE, false, "codes_hr"));
	    mListArr.add(new MainListItem("I", res.getString(R.string.country_i), Color.BLACK, Color.WHITE, true, "codes_i"));
	    mListArr.add(new MainListItem("IRL", res.getString(R.string.country_irl), Color.BLACK, Color.WHITE, false, "codes_irl"));
        mListArr.add(new MainListItem("L", res.getString(R.string.country_l), Color.BLACK, Color.YELLOW, false, "codes_l"));
        mListArr.add(new MainListItem("LV", res.getString(R.string.country_lv), Color.BLACK, Color.WHITE, false, "codes_lv"));
        mListArr.add(new MainListItem("LT", res.getString(R.string.country_lt), Color.BLACK, Color.WHITE, false, "codes_lt"));                      		                    		   
        mListArr.add(new MainListItem("M", res.getString(R.string.country_m), Color.BLACK, Color.WHITE, false, "codes_m"));
        mListArr.add(new MainListItem("NL", res.getString(R.string.country_nl), Color.BLACK, Color.YELLOW, false, "codes_nl"));
        mListArr.add(new MainListItem("P", res.getString(R.string.country_p), Color.BLACK, Color.WHITE, false, "codes_p"));
        mListArr.add(new MainListItem("PL", res.getString(R.string.country_pl), Color.BLACK, Color.WHITE, true, "codes_pl"));
        mListArr.add(new MainListItem("RO", res.getString(R.string.country_ro), Color.BLACK, Color.WHITE, true, "codes_ro"));
        mListArr.add(new MainListItem("S", res.getString(R.string.country_s), Color.BLACK, Color.WHITE, false, "codes_s"));
        mListArr.add(new MainListItem("SK", res.getString(R.string.country_sk), Color.BLACK, Color.WHITE, true, "codes_sk"));
        // Last row. The list holds 29 rows, and 11 set the extra flag: A, BG, CZ, D, F, GB, I, PL,
        // RO, SK and SLO.
        mListArr.add(new MainListItem("SLO", res.getString(R.string.country_slo), Color.BLACK, Color.WHITE, true, "codes_slo"));
	}
	
	public List<MainListItem> getMainList()
	{
		return mListArr;
	}
}
