/*
 * Builds the rows of one list tab as ListItem objects for a group code (RUS, UA, CIS, KZ or BY).
 * Each constructor runs initData at once, so getListData is ready as soon as the object exists.
 * Each init method fills a set of scratch fields (id, type, name, colors, pictures), passes them
 * to a new ListItem and appends it. The next row then overwrites those fields. Because ints, the
 * enum and the immutable String are passed by value or reference, earlier rows are not changed. A
 * code without an init method leaves the list null.
 */
package com.zalvadex.pr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.zalvadex.CodeEnum;
import com.zalvadex.ListItem;
import com.zalvadex.R;

import java.util.ArrayList;
import java.util.List;

public class MainListDataConteiner {

	Context context;
	CodeEnum code;
	/**
	 * Stays null when initData has no case for the code, so getListData can return null.
	 */
	List<ListItem> list = null;
	
	public MainListDataConteiner(Context cnt, CodeEnum code) {
		this.context = cnt;
		this.code = code;
		// Resources are taken before initData so they are already set while rows are built.
		res = context.getResources();
		initData();
	}

	/**
	 * This constructor takes no Context, so context and res stay null for objects built this way.
	 */
	public MainListDataConteiner(CodeEnum code) {
		this.code = code;
		initData();
	}

	/**
	 * Each group code selects one init method, and each init method replaces list with a fresh
	 * ArrayList. The default case adds nothing.
	 */
	private void initData() {
		switch (code) {
		case RUS:
			initRUS();
			break;
		case UA:
			initUA();
			break;
		case CIS:
			initCIS();
			break;
		case KZ:
			initKZ();
			break;
		case BY:
			initBY();
			break;

		default:
			break;
		}

	}
	
	/**
	 * Holds the same two rows as the KZ half of initCIS, with ids 3 and 4. The newer plate style
	 * comes first.
	 */
	private void initKZ() {
		
		list = new ArrayList<ListItem>();

		// The scratch fields are overwritten for each row; only the values passed to the ListItem
		// constructor are kept.
		id = 3;
		type = CodeEnum.KZ_CIVIL_NEW;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (KZ)";
		// colorTxt is an ARGB color int, while colorBgr holds a drawable resource id despite its
		// name.
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_kz_civil_new;
		// The second picture slot is 0 for every row built in this class.
		pic2 = 0;
		ListItem lItem = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem);

		id = 4;
		type = CodeEnum.KZ_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (KZ)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_kz_civil;
		pic2 = 0;
		ListItem lItem1 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem1);
	}

	/**
	 * Holds the same two rows, with ids 1 and 2, as the start of initCIS.
	 */
	private void initBY() {
		list = new ArrayList<ListItem>();

		id = 1;
		type = CodeEnum.BY_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (BY)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_by_civil;
		pic2 = 0;
		ListItem lItem = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem);

		id = 2;
		type = CodeEnum.BY_DIPLOMATIC;
		name = "\u0414\u0438\u043f.\n\u043d\u043e\u043c\u0435\u0440\u0430 (BY)";
		// The diplomatic row uses white text on the red background, while the civil rows use black
		// on white.
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_red;
		pic1 = R.drawable.list_by_dip;
		pic2 = 0;
		ListItem lItem1 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem1);

	}

	/**
	 * Combines the BY rows (ids 1 and 2) and the KZ rows (ids 3 and 4) into a single four-row tab.
	 */
	private void initCIS() {
		list = new ArrayList<ListItem>();

		id = 1;
		type = CodeEnum.BY_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (BY)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_by_civil;
		pic2 = 0;
		ListItem lItem = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem);

		id = 2;
		type = CodeEnum.BY_DIPLOMATIC;
		name = "\u0414\u0438\u043f.\n\u043d\u043e\u043c\u0435\u0440\u0430 (BY)";
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_red;
		pic1 = R.drawable.list_by_dip;
		pic2 = 0;
		ListItem lItem1 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem1);

		id = 3;
		type = CodeEnum.KZ_CIVIL_NEW;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (KZ)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_kz_civil_new;
		pic2 = 0;
		ListItem lItem2 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem2);

		id = 4;
		type = CodeEnum.KZ_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (KZ)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_kz_civil;
		pic2 = 0;
		ListItem lItem3 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem3);
	}

	/**
	 * Rows are added with ids 1, 4, 2, 3. The list keeps insertion order, so the row with id 4
	 * (UA_CIVIL_OLD) is shown second; the id does not set the position.
	 */
	private void initUA() {
		list = new ArrayList<ListItem>();
		id = 1;
		type = CodeEnum.UA_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_ua_civil;
		pic2 = 0;
		ListItem lItem = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem);
		
		id = 4;
		type = CodeEnum.UA_CIVIL_OLD;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430 (OLD)";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_ua_civil_old;
		pic2 = 0;
		ListItem lItem1 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem1);

		id = 2;
		type = CodeEnum.UA_POLICE;
		name = "\u041c\u0438\u043b\u0438\u0446\u0435\u0439\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_blue;
		pic1 = R.drawable.list_ua_police;
		pic2 = 0;
		ListItem lItem2 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem2);

		
		id = 3;
		type = CodeEnum.UA_DIPLOMATIC;
		name = "\u0414\u0438\u043f.\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_ua_dip;
		pic2 = 0;
		ListItem lItem3 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem3);
		
	}

	/**
	 * Returns the internal list itself, not a copy, so a caller that changes it changes this
	 * container's data.
	 */
	public List<ListItem> getListData() {
		return list;
	}

	/**
	 * Scratch values for the row being built. They are reassigned before each ListItem is created
	 * and hold only the last row's values afterwards.
	 */
	private int id;
	private CodeEnum type;
	private String name;
	private int colorTxt;
	private int colorBgr;
	private int pic1;
	private int pic2;
	private Resources res;

	/**
	 * Four rows with ids 1 to 4 in display order: civil, military, diplomatic and police. Each
	 * pairs a text color with a background drawable and a picture.
	 */
	private void initRUS() {
		
		list = new ArrayList<ListItem>();
		id = 1;
		type = CodeEnum.RUS_CIVIL;
		name = "\u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.BLACK;
		colorBgr = R.drawable.list_bgr_white;
		pic1 = R.drawable.list_rus_civil;
		pic2 = 0;
		ListItem lItem = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem);

		id = 2;
		type = CodeEnum.RUS_MILITARY;
		name = "\u0412\u043e\u0435\u043d\u043d\u044b\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_black;
		pic1 = R.drawable.list_rus_mil;
		pic2 = 0;
		ListItem lItem1 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem1);
		
		id = 3;
		type = CodeEnum.RUS_DIPLOMATIC;
		name = "\u0414\u0438\u043f.\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_red;
		pic1 = R.drawable.list_rus_dip;
		pic2 = 0;
		ListItem lItem2 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem2);

		id = 4;
		type = CodeEnum.RUS_POLICE;
		name = "\u041f\u043e\u043b\u0438\u0446\u0435\u0439\u0441\u043a\u0438\u0435\n\u043d\u043e\u043c\u0435\u0440\u0430";
		colorTxt = Color.WHITE;
		colorBgr = R.drawable.list_bgr_blue;
		pic1 = R.drawable.list_rus_pol;
		pic2 = 0;
		ListItem lItem3 = new ListItem(id, type, name, colorTxt, colorBgr,
				pic1, pic2);
		list.add(lItem3);
		
	}
	
	

}
