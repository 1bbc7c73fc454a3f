/*
 * Shared layout constants for the whole app, read statically by the list and plate views. Sizes
 * are base units that the plate classes multiply by their scale x and cast to int before using
 * them as pixels. Every field is public and non-final, so any code can change a value at runtime
 * and all later readers see the change.
 */
package com.zalvadex.pr;

public class AppVaribles {

	//mediation id
	public static String MAD_PUBLISHER_ID = "YOUR_NORLENIA_ID";

	//admob id
	public static String ADMOB_PUBLISHER_ID = "YOUR_ADMOB_PUBLISHER_ID";
	public static String ADMOB_MEDIATION_ID = "YOUR_ADMOB_MEDIATION_UNIT_ID";

	//param for main
	public static float nTitlePageIndicatorTextSize = 14;
	public static float nMainListTextSize = 18;
	public static int nMainListHeight = 75;
	public static int nMainListTextMarginLeft = 18;
	public static int nMainListImgMarginRight = 17;
	public static int nMainListPointerMarginRight = 3;
	public static int nMainListPointerH = 40;
	public static int nMainListPointerW = 16;
	public static int nMainListMarginLeft = 7;
	public static int nMainListTopTextH = 50;
	public static int nMainListTopTextSize = 18;
	public static int nButtonTextSize = 29;
	public static int nButtonTextSizeKz = 23;
	public static int nMainListPlateH = 26;
	public static int nMainListPlateW = 110;
	public static int nListSearchMargins = 20;

	//param for plate
	public static int nNumCaseW = 118;
	public static int nNumCaseH = 80;
	public static int nDecriptionH = 90;
	/**
	 * nPlateW and nPlateH size both the plate image and its case layer, a ratio of 225 to 105,
	 * about 2.14 to 1.
	 */
	public static int nPlateH = 105;
	public static int nPlateW = 225;
	public static float textCodeSize = 45;
	public static float textRegionSize = 23;
	public static float textSizeXS = 14;
	public static float textSizeS = 16;
	public static float textSizeM = 18;
	public static float textSizeL = 22;
	public static float textSizeXL = 29;

	//param for RU diplomatic
	public static int nNumCaseRusDipW = 160;
	public static int nNumCaseRusDipH = 105;
	public static float textCodeRusDipSize = 65;

	//param for UA police
	public static int nNumCaseUaPolW = 100;
	public static int nNumCaseUaPolH = 65;
	public static float textCodeUaPolSize = 40;

	//param for UA diplomatic
	public static int nNumCaseUaDipW = 165;
	public static int nNumCaseUaDipH = 102;
	/**
	 * KzMiddleCivil also reads this value for its code text.
	 */
	public static float textCodeUaDipSize =68;

	//param for KZ civil new
	public static int nNumCaseKzCivilNewW = 110;
	public static int nNumCaseKzCivilNewH = 90;
	/**
	 * The newer KZ code box is 90 base units high against the plate's 105, so it does not fill the
	 * plate height.
	 */
	public static float textCodeKzCivilNewSize = 70;

	//param for police plate
	public static int nPoliceListTextSize = 15;
	public static  int nPoliceListTextMarginTop = 5;
	public static  int nPoliceListTextMarginBottom = 5;
	public static  int nPoliceListTextMarginLeft = 10;

	//param for civil plates
	public static int nNumCaseUaCivilW = 210;
	public static int nNumCaseUaCivilH = 105;
	public static int nNumCaseKzCivilW = 110;
	/**
	 * Matches nPlateH, so the older KZ code box spans the full plate height.
	 */
	public static int nNumCaseKzCivilH = 105;

	//param for by main
	public static int nByPicSizeH = 40;
	public static int nByPicSizeW = 63;
	public static int nByCivilMargin = 20;
	public static int nByCivilTopTextSize = 18;
}
