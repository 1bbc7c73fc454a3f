/*
 * Maps one list code to an Intent for the activity that displays it. Most cases target
 * CodesActivity or a group-specific activity and store code.ordinal() under the "code" extra, so
 * one shared activity can tell the lists apart. Codes without a case, such as the group codes RUS,
 * UA or CIS, reach default and yield null.
 */
package com.zalvadex.pr;

import com.zalvadex.CodeEnum;

import android.content.Context;
import android.content.Intent;

import com.zalvadex.kz.CodesActivityKz;
import com.zalvadex.ua.CodesActivityUa;

public class MainListActivitySelector {
	
	Context context;
	CodeEnum code;
	
	public MainListActivitySelector(Context context, CodeEnum code) {
		this.context = context;
		this.code = code;
	}
	
	
	
	/**
	 * The receiver gets the enum ordinal, not the name, so reordering CodeEnum's constants changes
	 * which list an old number points to.
	 */
	public Intent getIntent() {
		Intent i = null;
		switch (code) {
		case RUS_CIVIL:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;
		case RUS_MILITARY:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;
		case RUS_DIPLOMATIC:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;

		case RUS_POLICE:
			i = new Intent(context, PoliceActivity.class);
			i.putExtra("code", code.ordinal());
			break;

		// This is the only case that adds no "code" extra; MajorActivity is started with a bare
		// intent.
		case RUS_MAJOR:
			i = new Intent(context, MajorActivity.class);
			break;

			
		case UA_CIVIL:
			i = new Intent(context, CodesActivityUa.class);
			i.putExtra("code", code.ordinal());
			break;
		case UA_CIVIL_OLD:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;
		case UA_POLICE:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;
		case UA_DIPLOMATIC:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;
			
		case BY_CIVIL:
			i = new Intent(context, ByCivilActivity.class);
			i.putExtra("code", code.ordinal());
			break;
		case BY_DIPLOMATIC:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;

		case KZ_CIVIL:
			i = new Intent(context, CodesActivityKz.class);
			i.putExtra("code", code.ordinal());
			break;
		case KZ_CIVIL_NEW:
			i = new Intent(context, CodesActivity.class);
			i.putExtra("code", code.ordinal());
			break;

		// Codes without a case return null, so any caller passing an unmapped code must check the
		// result before startActivity.
		default:
			break;
		}
		
		return i;
		
	}

}
