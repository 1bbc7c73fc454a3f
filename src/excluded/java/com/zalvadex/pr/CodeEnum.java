/*
 * Names the plate formats the app knows, by country and type, followed by broader country and
 * group values.
 */
package com.zalvadex.pr;

public enum CodeEnum {

	RUS_CIVIL,
	RUS_DIPLOMATIC,
	RUS_MILITARY,
	RUS_POLICE,
	RUS_MAJOR,
	UA_CIVIL,
	UA_CIVIL_OLD,
	UA_DIPLOMATIC,
	UA_POLICE,
	KZ_CIVIL,
	KZ_CIVIL_NEW,
	BY_CIVIL,
	BY_DIPLOMATIC,
	RUS,
	UA,
	CIS,
	EU,
	BOX,
	KZ,
	BY,
	KG;

}
