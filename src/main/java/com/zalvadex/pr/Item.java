/*
 * Immutable holder of a code, a name and an optional search key.
 */
package com.zalvadex.pr;

public class Item {
	private String code;
	private String name;
	private String srch;

	/**
	 * Leaves the search key null.
	 */
	public Item(String strCode, String strName) {
		code = strCode;
		name = strName;
		srch = null;
	}

	public Item(String strCode, String strName, String strSrch) {
		code = strCode;
		name = strName;
		srch = strSrch;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getSrch() {
		return srch;
	}
}
