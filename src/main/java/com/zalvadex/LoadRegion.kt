package com.zalvadex

import base.ScreenEnum
import unnamed.MenuItem
import unnamed.MenuScreenHost

/** Posts the plate types of [region]'s country, those screens that have their own code table. */
suspend fun loadRegion(viewModel: MenuScreenHost, region: ScreenEnum) {
    val rows = ScreenEnum.entries
        .filter { it.tableNameId != null && it.countryNameRes == region.countryNameRes }
        .map { MenuItem(it.titleId!!, 0, it, false, null) }
    viewModel.screenState.postValue(rows)
}
