package com.zalvadex.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of pr.Main's ViewPager: one ready-made view per page. pr.Main adds the pages in the order
 * RUS, UA, CIS, and the titles shown by its TitlePageIndicator follow that order.
 */
public class TabPageAdapter extends PagerAdapter {

	private static final String[] TITLES = { "Россия", "Украина", "СНГ" };

	private final List<View> pages;

	public TabPageAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position < TITLES.length ? TITLES[position] : null;
	}
}
