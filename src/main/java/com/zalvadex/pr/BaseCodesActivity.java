/*
 * Abstract base screen for entering a plate region code and showing the matching region name.
 * onCreate reads the plate kind from the launching intent, builds a vertical or horizontal layout
 * object, and takes the code and region text views from it. SetText appends each typed piece, and
 * once enough characters are entered it calls GetResut, which queries DataBaseClass and sizes the
 * answer by its length. setDefaultValues puts both views back to the starting prompt and needs
 * textClass and both views already set.
 */
package com.zalvadex.pr;

import com.zalvadex.CodeEnum;
import com.zalvadex.DataBaseClass;
import com.zalvadex.TextClass;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvadex.services.RegionAnalytics;

public abstract class BaseCodesActivity extends BaseActivity {


    LinearLayout mainLayout;
    LayoutObject layoutObject = null;

    TextView textViewRegion;
    TextView textViewCode;

    DataBaseClass DB = null;

    /**
     * Screen orientation flag from StarterClass; it decides which layout object onCreate builds.
     */
    boolean vertical;
    /**
     * Scale factor from StarterClass, multiplied into every pixel size and margin here.
     */
    double x;

    protected CodeEnum code;

    /**
     * Entered-code length that must be exceeded before a lookup runs; it stays 0 for kinds the
     * switch in onCreate does not list.
     */
    int txtCount = 0;

    TextClass textClass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // StarterClass must be initialised before its scale and orientation are read on the next
        // lines.
        StarterClass.Initialize(this);
        x = StarterClass.x;
        vertical = StarterClass.getScreenOrientation();

        // The extra holds an ordinal into CodeEnum, defaulting to 1; a value outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        code = CodeEnum.values()[this.getIntent().getIntExtra("code", 1)];

        RegionAnalytics analytics = new RegionAnalytics();
        analytics.Init(this, code, false);

        textClass = new TextClass(code);


        DB = new DataBaseClass(this, code);

        if (vertical) {
            layoutObject = new LayoutVertical(code, x, this);
            mainLayout = layoutObject.getLayout();
        } else {
            layoutObject = new LayoutHorizontal(code, x, this);
            mainLayout = layoutObject.getLayout();
        }

        setContentView(mainLayout);

        // Number of entered characters after which the region lookup starts
        switch (code) {
            case RUS_CIVIL:
                txtCount = 1;
                break;
            case RUS_DIPLOMATIC:
                txtCount = 2;
                break;
            case RUS_MILITARY:
                txtCount = 1;
                break;
            case UA_CIVIL_OLD:
                txtCount = 1;
                break;
            case UA_DIPLOMATIC:
                txtCount = 2;
                break;
            case UA_POLICE:
                txtCount = 1;
                break;
            case KZ_CIVIL:
                txtCount = 0;
                break;
            case KZ_CIVIL_NEW:
                txtCount = 1;
                break;
            case BY_DIPLOMATIC:
                txtCount = 1;
                break;
            default:
                break;
        }

        // The views exist only after the layout object is built, and setDefaultValues below writes
        // to them, so this order is required.
        textViewRegion = layoutObject.getTextViewRegion();
        textViewCode = layoutObject.getTextViewCode();

        setDefaultValues();

        // The base class onCreate runs last, after the content view and defaults are in place.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Ads owned by the layout object are released before the activity is torn down.
        layoutObject.destroyAds();
        super.onDestroy();
    }


    public void SetText(String mText) {
        String str = textViewCode.getText().toString()+mText;
        // The combined text goes to textClass with the view, and the length is read back from the
        // view, so whatever execute leaves there decides whether a lookup runs.
        textClass.execute(str, textViewCode);
        if (textViewCode.getText().length() > txtCount)
            GetResut(textViewCode.getText().toString());
    }

    public void GetResut(String mText) {
        try {
            // The previous result is cleared first, so a slow or failing query never shows a stale
            // region.
            textViewRegion.setText("");
            String value = DB.getRegionByCode(mText);

            if (value != null) {
                // Size bands by result length: under 10 is XL, 10 to 39 is L, 40 to 59 is M, 60 to
                // 79 is S, and 80 or more is XS; a 45-character name gets textSizeM.
                if (value.length() < 10) {
                    textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (float) (AppVaribles.textSizeXL * x));
                }
                if (value.length() >= 10 && value.length() < 40) {
                    textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (float) (AppVaribles.textSizeL * x));
                }
                if (value.length() >= 40 && value.length() < 60) {
                    textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (float) (AppVaribles.textSizeM * x));
                }
                if (value.length() >= 60 && value.length() < 80) {
                    textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (float) (AppVaribles.textSizeS * x));
                }

                if (value.length() >= 80) {
                    textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (float) (AppVaribles.textSizeXS * x));
                }

                textViewRegion.setText(value);
            } else {
                textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (float) (AppVaribles.textSizeL * x));
                textViewRegion.setText("Данные не найдены...");
            }
        } catch (Exception e) {
            // Any database exception is shown as a retry message rather than ending the screen.
            textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (float) (AppVaribles.textSizeL * x));
            textViewRegion
                    .setText("Сбой базы данных, попробуйте еще раз...");
            e.toString();
        }

    }

    public void setDefaultValues()
    {
        // Resets textClass state along with the visible text so the next entry starts fresh.
        textClass.resetFlagZero();
        textViewCode.setText("");
        textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (float) (AppVaribles.textSizeL * x));
        if (code == CodeEnum.RUS_DIPLOMATIC || code == CodeEnum.UA_DIPLOMATIC)
            textViewRegion.setText("Введите 3 первые цифры");
        else
            textViewRegion.setText("Введите код региона");

        // Checked after the if/else, so for BY_DIPLOMATIC this two-digit prompt replaces the
        // generic one.
        if(code == CodeEnum.BY_DIPLOMATIC)
            textViewRegion.setText("Введите 2 первые цифры");
    }

    public void setButtonTextSize(Button button)
    {
        // Only KZ_CIVIL buttons use their own text size; every other kind shares the common one.
        if(code == CodeEnum.KZ_CIVIL)
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (float) (AppVaribles.nButtonTextSizeKz * x));
        else
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (float) (AppVaribles.nButtonTextSize * x));
    }

}
