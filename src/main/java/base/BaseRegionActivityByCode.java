package base;

import android.os.Bundle;
import android.widget.TextView;

import com.zalvadex.AnalyticsNew;
import com.zalvadex.CodeEnum;
import com.zalvadex.DataBaseClass;
import com.zalvadex.TextClass;

/**
 * Base of the middle-generation code keypads (RegionActivityByCodeUa), as pr.BaseCodesActivity is
 * for the old ones: reads the code from the "code" extra (a CodeEnum ordinal), checks the typed
 * code with TextClass and shows the region DataBaseClass finds for it. The subclass sets the two
 * text views after setContentView and then calls setDefaultValues.
 */
public class BaseRegionActivityByCode extends BaseActivity {

    protected CodeEnum code;
    protected TextView mTextViewRegion;
    protected TextView mTextViewCode;
    protected TextClass mTextClass;
    protected DataBaseClass mDataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The UA keypad is the only subclass, so UA_CIVIL is the default.
        code = CodeEnum.values()[getIntent().getIntExtra("code", CodeEnum.UA_CIVIL.ordinal())];
        mTextClass = new TextClass(code);
        mDataBase = new DataBaseClass(this, code);
    }

    /** Sends one screen view named after code ("_search" added for a search screen). */
    protected void initAnalytic(boolean isSearch) {
        new AnalyticsNew(this).sendScreen(AnalyticsNew.initView(code, isSearch));
    }

    /** Appends the typed text; TextClass shows it only if it fits the plate format, then the region is looked up. */
    public void setCodeText(String text) {
        mTextClass.execute(mTextViewCode.getText().toString() + text, mTextViewCode);
        String typed = mTextViewCode.getText().toString();
        if (typed.length() == 0) {
            return;
        }
        try {
            String region = mDataBase.getRegionByCode(typed);
            mTextViewRegion.setText(region != null ? region : "Данные не найдены...");
        } catch (Exception e) {
            mTextViewRegion.setText("Сбой базы данных, попробуйте еще раз...");
        }
    }

    /** Clears the typed code and shows the prompt. */
    public void setDefaultValues() {
        mTextClass.resetFlagZero();
        mTextViewCode.setText("");
        mTextViewRegion.setText("Введите код региона");
    }
}
