/*
 * Holds the fixed list of Kyrgyz region plate codes: the constructor fills nine entries in display
 * order, and getMainList hands that list to the view that adapts it.
 */
package com.zalvadex.kirgiz;

import android.content.Context;
import android.graphics.Color;

import com.zalvadex.MainListItem;

import java.util.ArrayList;
import java.util.List;

public class MainDataConteiner {
	//список в виде класса MainListItem
	List<MainListItem> mListArr = new ArrayList<MainListItem>();
	
	//конструктор
	public MainDataConteiner(Context c) {
		
		
		//добавляем в список элементы
		mListArr.add(new MainListItem("A", "Баткенская область", Color.BLACK,Color.WHITE ,false, "codes_a"));
		// Several letters can share one row as a comma-separated string, such as "B,E,F" for
		// Бишкек. Every row is drawn black on white and passes false for the flag.
		mListArr.add(new MainListItem("B,E,F", "Бишкек", Color.BLACK,Color.WHITE ,false, "codes_b"));
		mListArr.add(new MainListItem("D", "Джалабадская область", Color.BLACK,Color.WHITE ,false, "codes_bg"));
		mListArr.add(new MainListItem("I", "Иссык-Кульская область", Color.BLACK,Color.WHITE ,false, "codes_cy"));
		mListArr.add(new MainListItem("N", "Нарынская область", Color.BLACK,Color.WHITE ,false, "codes_cz"));
		mListArr.add(new MainListItem("O", "Ош", Color.BLACK,Color.WHITE ,false, "codes_d2"));
		mListArr.add(new MainListItem("Z", "Ошская область", Color.BLACK,Color.WHITE ,false, "codes_dk"));
		mListArr.add(new MainListItem("T", "Таласская область", Color.BLACK,Color.WHITE ,false, "codes_e"));
		mListArr.add(new MainListItem("C,S", "Чуйская область", Color.BLACK,Color.WHITE ,false, "codes_est"));

	}

	//возвращаем данный лист
	public List<MainListItem> getMainList(){
		// Returns the internal list itself, so changes a caller makes show up in this container.
		return mListArr;
	}
}
