package unnamed;

import base.ScreenEnum;

/**
 * Checks a code typed on the keypad against the format of one plate type (the rules of
 * com.zalvadex.TextClass). The caller stores the candidate in code, then asks the check that fits
 * plateType.
 */
public final class PlateCodeValidator {
    public final ScreenEnum plateType;
    /** The candidate code: the shown text plus the new character. */
    public String code = "";
    /** Set once a lone "0" was accepted; a code starting with 0 then has at most two characters. */
    public boolean confirmed;

    public PlateCodeValidator(ScreenEnum plateType) {
        this.plateType = plateType;
    }

    /** The code as a number, or -1 when it is not made of digits. */
    private int value() {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 1..limit in at most maxLength characters, or a lone zero ("0" or "00" for maxLength 3). */
    private boolean inRange(int limit, int maxLength) {
        int value = value();
        int length = code.length();
        if (value > 0 && value <= limit && length <= maxLength) {
            return true;
        }
        return value == 0 && length < maxLength;
    }

    /** RU civil: 1..199 or 700..799; after a leading "0" only two characters ("05", not "055"). */
    public boolean isValidCivilCode() {
        int value = value();
        int length = code.length();
        if (((value > 0 && value < 200) || (value > 699 && value < 800)) && length < 4) {
            return confirmed ? length < 3 : true;
        }
        if (value == 0 && length < 2) {
            confirmed = true;
            return true;
        }
        return false;
    }

    /** KZ, UZ and AZ region numbers: 1..99 in at most two characters, or a single "0". */
    public boolean isValidCentralAsianCode() {
        return inRange(99, 2);
    }

    /** RU military and BY diplomatic: 1..99 in at most two characters, or a single "0". */
    public boolean isValidSpecialCode() {
        return inRange(99, 2);
    }

    /** RU and UA diplomatic: 1..900 in at most three characters, or "0"/"00". */
    public boolean isValidDiplomaticCode() {
        return inRange(900, 3);
    }

    /** UA police and old UA civil: 1..27 in at most two characters, or a single "0". */
    public boolean isValidUaCode() {
        return inRange(27, 2);
    }
}
