package com.zalvadex.pr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalvadex.R;

/**
 * Keypad for the codes of one plate type; BaseCodesActivity lays out the keys of that type
 * ("buttons": digits for RUS civil, military and diplomatic, UA old civil, police and diplomatic,
 * BY diplomatic and KZ new civil). Each key types its own label, Clear restores the defaults and
 * Search opens the name search for the same code.
 */
public class CodesActivity extends BaseCodesActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the layout with the keypad; the keys are looked up afterwards.
        super.onCreate(savedInstanceState);

        bindKeys(findViewById(android.R.id.content));
        findViewById(R.id.buttonSearch).setOnClickListener(this);

        setDefaultValues();
    }

    /** Every Button on the screen is a key of the keypad (Clear included). */
    private void bindKeys(View view) {
        if (view instanceof Button) {
            view.setOnClickListener(this);
            setButtonTextSize((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindKeys(group.getChildAt(i));
            }
        }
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
        } else if (v instanceof Button) {
            SetText(((Button) v).getText().toString());
        }
    }
}
