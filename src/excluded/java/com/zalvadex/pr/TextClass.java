/*
 * Checks the text typed for a plate's code field and shows it in a TextView only when it fits the
 * chosen format. The format is fixed at construction. Each execute call stores the input and view,
 * then runs that format's check, which calls setText on a match and otherwise leaves the previous
 * text. Several formats reuse another format's check, and the Russian civil check keeps a zero
 * flag across calls until resetFlagZero clears it.
 */
package com.zalvadex.pr;

import android.widget.TextView;

public class TextClass {

	private String s;
	private TextView txtCode;
	CodeEnum code = null;
	int nValue = 0;
	int i = 0;
	/**
	 * Set once a lone "0" is accepted in the Russian civil format. After that, only input of up to
	 * two characters is shown there.
	 */
	boolean flagZero = false;

	public TextClass(CodeEnum Enum) {
		code = Enum;
	}

	public void resetFlagZero() {
		flagZero = false;		
	}
	
	public void execute(String s, TextView txtCode) {
		this.s = s;
		this.txtCode = txtCode;
		switch (code) {
		case RUS_CIVIL:			
			rusCivil();
			break;
		case RUS_DIPLOMATIC:
			rusDiplomatic();
			break;
		case RUS_MILITARY:
			rusMilitary();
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
		case UA_POLICE:
			uaPolice();
			break;
		case KZ_CIVIL:
			kzCivil();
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
		// Empty or non-numeric input makes parseInt throw NumberFormatException to the caller.
		// This accepts 1 to 99 in up to two characters, or a single "0": "07" shows, "007" and
		// "00" do not.
		nValue = Integer.parseInt(s);
		i = s.length();		
		if ((nValue > 0 && nValue < 100) && i < 3) {
			txtCode.setText(s);
		}
		if (nValue == 0 && i < 2) {
			txtCode.setText(s);
		}		
	}

	private void uaPolice() {
		nValue = Integer.parseInt(s);
		i = s.length();	
		if ((nValue > 0 && nValue < 28) && i < 3) {
			txtCode.setText(s);
		}
		if (nValue == 0 && i < 2) {
			txtCode.setText(s);
		}		
	}

	private void kzCivil() {
		i = s.length();
		if (i < 2) {
			txtCode.setText(s);
		}		
	}

	private void rusMilitary() {
		nValue = Integer.parseInt(s);
		i = s.length();	
		if ((nValue > 0 && nValue < 100) && i < 3) {
			txtCode.setText(s);
		}
		if (nValue == 0 && i < 2) {
			txtCode.setText(s);
		}		
	}

	private void rusDiplomatic() {
		nValue = Integer.parseInt(s);
		i = s.length();		
		if ((nValue < 901 && nValue > 0) && i < 4) {
			txtCode.setText(s);
		}
		if (nValue == 0 && i < 3) {
			txtCode.setText(s);
		}		
	}

	private void rusCivil() {
		nValue = Integer.parseInt(s);
		i = s.length();
		// Accepts 1 to 199 or 700 to 799 in up to three characters. For example, once "0" has set
		// the flag, "05" still shows but "050" does not.
		if ((nValue < 200 && nValue > 0) && i < 4 || 
			(nValue > 699 && nValue < 800) && i < 4) {
			if (flagZero && i < 3){
				txtCode.setText(s);				
			}
			if (!flagZero && i < 4){
				txtCode.setText(s);
			}
		}
		if (nValue == 0 && i < 2) {
			txtCode.setText(s);
			flagZero = true;
		}
		
	}

	private void uaCivil() {
		i = s.length();
		if (i < 3) {
			txtCode.setText(s);
		}
	}
	
	private void uaDiplomatic(){
		rusDiplomatic();
	}

}
