package com.zalvadex.pr;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.zalvadex.R;

/**
 * Screen for CodeEnum.RUS_MAJOR, which MainListActivitySelector opens with no "code" extra. No
 * list row produces RUS_MAJOR and the database has no table for it, so the screen only says that
 * there is no data, in the words the code screens use.
 */
public class MajorActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StarterClass.Initialize(this);

		TextView text = new TextView(this);
		text.setBackgroundResource(R.drawable.background);
		text.setGravity(Gravity.CENTER);
		text.setTextColor(Color.WHITE);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.textSizeL * StarterClass.x));
		text.setText("Данные не найдены...");
		setContentView(text);
	}
}
