package com.zalvadex.kirgiz;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalvadex.R;
import com.zalvadex.CodeEnum;
import com.zalvadex.services.RegionAnalytics;
import com.zalvadex.RegionFragmentEuAdapter;
import com.zalvadex.MainListItem;

import java.util.List;

/**
 * Click listener for the Kyrgyz region list; onItemClick does nothing, so taps on rows have no
 * effect.
 */
public class MainActivityViewKg implements AdapterView.OnItemClickListener{
	
	ListView mListView;//мае ListView
	EditText mEditText;//текстовое поле
	FrameLayout mAd;//рекламный блок
	private LinearLayout mainLayout;//базовый лэйаут
	Fragment activity;//фрагмент
	List <MainListItem> mItems;//листы
	
	//конструктор
	public MainActivityViewKg(Fragment act) {
		this.activity = act;
		initControls();
		
	}
	
	
	//получаем данные для списка 
	private List <MainListItem> getItems(){
		// Builds a fresh container on every call, so each call returns a newly filled list.
		return new MainDataConteiner(activity.getActivity()).getMainList();
	}
	
	//устанавливаем адаптер на лист
	private void setAdapter(){
		mListView.setAdapter(new RegionFragmentEuAdapter(activity.getActivity(), mItems));
	}
	
	//инициализируем контролы для данного лэйаута
	private void initControls(){
		// Inflated with a null root, so the layout has no parent params until the caller adds it
		// somewhere.
		mainLayout=(LinearLayout)LayoutInflater.from(activity.getActivity()).inflate(R.layout.activity_main_list, null);//раздуваем лэйаут
	

		new RegionAnalytics().Init(activity.getActivity(), CodeEnum.KG, false);
		
		
		
			// Must run before setAdapter(), which passes mItems to the adapter.
			mItems = getItems();//получаем дата лист
			mEditText = (EditText) mainLayout.findViewById(R.id.editText1);//получаем едит текст вью
			mEditText.setVisibility(EditText.GONE);//делаем его невидимым
			mListView = (ListView) mainLayout.findViewById(R.id.listView1);//получаем список вью
			setAdapter();//устанавливаем адаптер на лист
			// setDivider(null) resets the divider height to 0, so the height of 15 has to be set
			// after it to leave blank gaps between rows.
			mListView.setDivider(null);//разделитель null
			mListView.setDividerHeight(15);//расстояние между элементами
			// A zero hint is transparent, so rows show the background while scrolling.
			mListView.setCacheColorHint(0);//кеширующий цвет
			mAd = (FrameLayout) mainLayout.findViewById(R.id.adContainer);//находим вью рекламного блока
		
	}
	
	//возвращаем лэйаут
	public LinearLayout getLayout(){
		return mainLayout;
	}
	
	@Override
	//слушатель нажатий 
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		
	}
	
}
