/*
 * Shows a letter keypad with Clear and Search keys, all handled by one click listener in this
 * activity. Letter keys hand a one-letter string to the inherited SetText, Clear calls the
 * inherited setDefaultValues, and Search opens SearchClass with the ordinal of the inherited code
 * field. onCreate binds every view and registers the listener, then ends with the same reset that
 * Clear performs.
 */
package com.zalvadex.ua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalvadex.R;
import com.zalvadex.pr.BaseCodesActivity;
import com.zalvadex.pr.SearchClass;

public class CodesActivityUa extends BaseCodesActivity implements View.OnClickListener {

    Button btA;
    Button btB;
    Button btC;
    Button btE;
    Button btH;
    Button btI;
    Button btK;
    Button btM;
    Button btO;
    Button btP;
    Button btT;
    Button btX;
    Button btClear;
    /**
     * Held as a plain View, so it needs no cast and is the one control not passed to
     * setButtonTextSize.
     */
    View btFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);

        // These lookups follow super.onCreate. If the current layout lacks one of these ids,
        // findViewById returns null and the matching setOnClickListener call below throws a
        // NullPointerException.
        btA     = (Button)findViewById(R.id.buttonA);
        btB     = (Button)findViewById(R.id.buttonB);
        btC     = (Button)findViewById(R.id.buttonC);
        btE     = (Button)findViewById(R.id.buttonE);
        btH     = (Button)findViewById(R.id.buttonH);
        btI     = (Button)findViewById(R.id.buttonI);
        btK     = (Button)findViewById(R.id.buttonK);
        btM     = (Button)findViewById(R.id.buttonM);
        btO     = (Button)findViewById(R.id.buttonO);
        btP     = (Button)findViewById(R.id.buttonP);
        btT     = (Button)findViewById(R.id.buttonT);
        btX     = (Button)findViewById(R.id.buttonX);
        btClear = (Button)findViewById(R.id.buttonClear);
        btFind  = findViewById(R.id.buttonSearch);

        // Every view shares this activity as its listener, so onClick tells them apart by view id.
        btA.setOnClickListener(this);
        btB.setOnClickListener(this);
        btC.setOnClickListener(this);
        btE.setOnClickListener(this);
        btH.setOnClickListener(this);
        btI.setOnClickListener(this);
        btK.setOnClickListener(this);
        btM.setOnClickListener(this);
        btO.setOnClickListener(this);
        btP.setOnClickListener(this);
        btT.setOnClickListener(this);
        btX.setOnClickListener(this);
        btClear.setOnClickListener(this);
        btFind.setOnClickListener(this);

        setButtonTextSize(btA);
        setButtonTextSize(btB);
        setButtonTextSize(btC);
        setButtonTextSize(btE);
        setButtonTextSize(btH);
        setButtonTextSize(btI);
        setButtonTextSize(btK);
        setButtonTextSize(btM);
        setButtonTextSize(btO);
        setButtonTextSize(btP);
        setButtonTextSize(btT);
        setButtonTextSize(btX);
        setButtonTextSize(btClear);
        
        // Called last, once the buttons exist, so startup and the Clear key reach the same state.
        setDefaultValues();
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case falls through with no default, so the click does nothing.
        switch (v.getId()) {
            case R.id.buttonA:
               SetText("A");
                break;
            case R.id.buttonB:
               SetText("B");
                break;
            case R.id.buttonC:
                SetText("C");
                break;
            case R.id.buttonE:
                SetText("E");
                break;
            case R.id.buttonH:
                SetText("H");
                break;
            case R.id.buttonI:
                SetText("I");
                break;
            case R.id.buttonK:
                SetText("K");
                break;
            case R.id.buttonM:
                SetText("M");
                break;
            case R.id.buttonO:
                SetText("O");
                break;
            case R.id.buttonP:
                SetText("P");
                break;
            case R.id.buttonT:
                SetText("T");
                break;
            case R.id.buttonX:
                SetText("X");
                break;
            case R.id.buttonClear:
                setDefaultValues();
                break;
            case R.id.buttonSearch:
                Intent intent = new Intent(this, SearchClass.class);
                // The enum travels as its ordinal int under the key "code", so the receiver must
                // decode it with the same constant order. Reordering the enum's constants changes
                // which constant an ordinal of 2 means.
                intent.putExtra("code", code.ordinal());
                startActivity(intent);
                break;
        }

    }
}
