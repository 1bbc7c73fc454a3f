package com.zalvadex.pr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalvadex.R;

/**
 * Digit keypad (layout "buttons") for the codes that are typed as numbers: RUS civil, military
 * and diplomatic, UA old civil, police and diplomatic, BY diplomatic and KZ new civil. Digits go to
 * SetText, Clear restores the defaults, Search opens the name search for the same code.
 */
public class CodesActivity extends BaseCodesActivity implements View.OnClickListener {

    private static final int[] DIGIT_IDS = { R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };

    Button btClear;
    View btFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the layout with the keypad; the buttons are looked up afterwards.
        super.onCreate(savedInstanceState);

        for (int id : DIGIT_IDS) {
            Button button = (Button) findViewById(id);
            button.setOnClickListener(this);
            setButtonTextSize(button);
        }
        btClear = (Button) findViewById(R.id.buttonClear);
        btFind = findViewById(R.id.buttonSearch);
        btClear.setOnClickListener(this);
        btFind.setOnClickListener(this);
        setButtonTextSize(btClear);

        setDefaultValues();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonClear) {
            setDefaultValues();
        } else if (id == R.id.buttonSearch) {
            Intent intent = new Intent(this, SearchClass.class);
            // The enum position, as SearchClass reads it.
            intent.putExtra("code", code.ordinal());
            startActivity(intent);
        } else {
            for (int digit = 0; digit < DIGIT_IDS.length; digit++) {
                if (DIGIT_IDS[digit] == id) {
                    SetText(String.valueOf(digit));
                }
            }
        }
    }
}
