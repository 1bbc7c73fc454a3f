/*
 * Base activity whose onCreate runs the platform setup, then calls RateAppClass.getRate for this
 * activity on every creation.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.os.Bundle;

import com.zalvadex.services.RateAppClass;

public class BaseActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//запускаем рейд апп
		new RateAppClass(this).getRate();
	}
	
}
