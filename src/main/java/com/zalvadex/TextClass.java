/*
 * Checks a typed code string against rules picked by the CodeEnum given at construction, and
 * writes it to a TextView only when it passes; otherwise the view keeps its old text. execute
 * stores the text and view, then dispatches to a rule method. Three cases reuse another rule:
 * UA_CIVIL_OLD uses uaPolice, BY_DIPLOMATIC uses rusMilitary and UA_DIPLOMATIC uses rusDiplomatic.
 * flagZero persists between calls until resetFlagZero clears it. Rules that call Integer.parseInt
 * throw NumberFormatException on empty or non-numeric text.
 */
package com.zalvadex;

import android.widget.TextView;

public class TextClass {

	private String codeText;

	CodeEnum code = null;

	public TextClass(final CodeEnum code) {
		this.code = code;
	}
	
	int nValue = 0;
	int length = 0;
	/**
	 * Set when rusCivil accepts a lone "0"; after that, rusCivil shows at most two characters.
	 */
	boolean flagZero = false;
	
	public void resetFlagZero() {
		flagZero = false;
	}

	private TextView mTextViewCode;

	public void execute(final String codeText, final TextView textViewCode) {

		this.codeText = codeText;
		this.mTextViewCode = textViewCode;

		// A null code makes this switch throw NullPointerException; enum values without a case
		// leave the view unchanged.
		switch (code) {
		case RUS_MILITARY:
			rusMilitary();
			break;
		case RUS_DIPLOMATIC:
			rusDiplomatic();
			break;
		case RUS_CIVIL:
			rusCivil();
			break;
		case UA_CIVIL:
			uaCivil();
			break;
		case UA_CIVIL_OLD:
			uaCivilOld();
			break;
		case UA_DIPLOMATIC:
			uaDiplomatic();
			break;
		case KZ_CIVIL:
			kzCivil();
			break;
		case UA_POLICE:
			uaPolice();
			break;
		case KZ_CIVIL_NEW:
			kzCivilNew();
			break;
		case BY_DIPLOMATIC:
			byDiplomatic();
			break;
		default:
			break;
		}

	}

	private void uaCivilOld() {
		uaPolice();
	}

	private void byDiplomatic() {
		rusMilitary();
	}

	private void kzCivilNew() {

		nValue = Integer.parseInt(codeText);

		length = codeText.length();

		// For example, "07" parses to 7 with length 2 and is shown, while "100" is rejected; a
		// single "0" passes the second check but "00" does not.
		if (nValue > 0 && nValue < 100 && length < 3) {
			mTextViewCode.setText(codeText);
		}
		if (nValue == 0 && length < 2) {
			mTextViewCode.setText(codeText);
		}
	}

	private void uaPolice() {
		nValue = Integer.parseInt(codeText);
		length = codeText.length();
		if (nValue > 0 && nValue < 28 && length < 3) {
			mTextViewCode.setText(codeText);
		}
		if (nValue == 0 && length < 2) {
			mTextViewCode.setText(codeText);
		}
	}

	private void kzCivil() {

		length = codeText.length();

		// Only the length is checked and nothing is parsed, so any single character is shown.
		if (length < 2)
			mTextViewCode.setText(codeText);
	}

	private void rusMilitary() {

		nValue = Integer.parseInt(codeText);

		length = codeText.length();

		if (nValue > 0 && nValue < 100 && length < 3) {
			mTextViewCode.setText(codeText);
		}

		if (nValue == 0 && length < 2) {
			mTextViewCode.setText(codeText);
		}

	}

	private void rusDiplomatic() {

		nValue = Integer.parseInt(codeText);
		length = codeText.length();

		// "900" is shown and "901" is not; "00" passes the zero check because its length is under
		// 3.
		if (nValue < 901 && nValue > 0 && length < 4)
			mTextViewCode.setText(codeText);

		if (nValue == 0 && length < 3)
			mTextViewCode.setText(codeText);

	}

	private void rusCivil() {

		nValue = Integer.parseInt(codeText);
		length = codeText.length();

		// && binds tighter than ||, so the accepted values are 1–199 or 700–799, each at most
		// three characters. With flagZero set, "01" (value 1, length 2) is shown but "012" is not.
		if ((nValue < 200 && nValue > 0) && length < 4 || (nValue > 699 && nValue < 800) && length < 4) {
			if (flagZero && length < 3)
				mTextViewCode.setText(codeText);
			if (!flagZero && length < 4)
				mTextViewCode.setText(codeText);

		}
		if (nValue == 0 && length < 2) {
			mTextViewCode.setText(codeText);
			flagZero = true;
		}
	}

	private void uaCivil() {
		length = codeText.length();

		// Any text of up to two characters is shown, digits or not.
		if (length < 3) {
			mTextViewCode.setText(codeText);
		}
	}

	private void uaDiplomatic() {
		rusDiplomatic();
	}
}
