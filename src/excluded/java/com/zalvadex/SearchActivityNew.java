/*
 * Shows a searchable list of entries read from a database and opens a wiki screen for the tapped
 * entry. onCreate sets up the layout and toolbar, then initViews wires the list and search field
 * and opens the database, and only then are entries loaded and shown. All methods share the
 * entries field. Each text change reloads every entry, filters it and rebuilds the list, and
 * clearing the field restores the full list.
 */
package com.zalvadex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import java.util.ArrayList;

import unnamed.Entry;
import unnamed.EntryAdapter;
import unnamed.EntryDatabase;

public class SearchActivityNew extends BaseActivity {

    public ListView listView;
    public EditText searchField;
    public ArrayList<Entry> entries;
    public EntryDatabase database = null;


    /**
     * Загружаем из бд данные
     */
    public final void loadEntries() {

        try {
            // If the query throws, a toast is shown and entries keeps its previous value, which is
            // null before the first successful load.
            entries = database.getEntries();
        } catch (Exception ex) {
            Toast.makeText(this, "DB Error. Restart, please",
                    Toast.LENGTH_LONG).show();
            ex.toString();
        }
    }

    public final void initViews() {
        listView = (ListView) findViewById(R.id.listViewData);
        // обрабатываем нажатие на пункт списка
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View itemClicked, int position, long id) {
                // Получаем нажатый элеменет (содержимое) из списка
                Entry itemValue = (Entry) parent
                        .getItemAtPosition(position);
                // A null entry or one with an empty wiki text only gets a toast in openWiki.
                openWiki(itemValue);
            }
        });
        // доступ к базе данных
        database = new EntryDatabase(SearchActivityNew.this, getDatabaseSource());
        searchField = (EditText) findViewById(R.id.editTextSearchQuery);
        // Обрабатываем изменения в строке поиска
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Если строка поиска пуста, то загружаем основной список
                if (searchField.getText().toString().length() == 0) {
                    loadEntries();
                    populateList();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Filtering replaces entries, so populateList must follow it to show the result.
                onQueryChanged(s.toString());
                populateList();
            }
        });


    }

    public final void populateList() {
        // Builds a new adapter around whatever entries holds now, so the list shows the latest
        // load or filter.
        listView.setAdapter(new EntryAdapter(SearchActivityNew.this,
                entries));

    }


    public final void openWiki(Entry diagnosis) {
        if (diagnosis == null || diagnosis.getWiki().length() == 0) {
            Toast.makeText(this, "Информация не найдена",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(SearchActivityNew.this,
                    WikiActivity.class);
            // Only the wiki text goes into the intent under the "wiki" key; the other entry fields
            // are not passed on.
            intent.putExtra("wiki", diagnosis.getWiki());
            startActivity(intent);
        }
    }

    /**
     * Фильтруем ArrayList<Entry> по ключевой фразе
     *
     * @param searchQuery ключевая фраза для поиска
     */
    public final void onQueryChanged(String searchQuery) {
        // Reloading first makes each query filter the full set and not the result of the last
        // keystroke.
        loadEntries();
        ArrayList<Entry> found = new ArrayList<>();
        // A case-insensitive substring test on three fields: the query "A1" becomes "a1", matches
        // a title "Flu A1" once lowered to "flu a1", and keeps that entry.
        String query = searchQuery.toLowerCase();
        int count = entries.size();

        for (int i = 0; i < count; i++) {
            // делаем нечувствительный к регистру поиск
            String icd = entries.get(i).getIcd();
            String mkb = entries.get(i).getMkb();
            String title = entries.get(i).getTitle();
            icd = icd.toLowerCase();
            mkb = mkb.toLowerCase();
            title = title.toLowerCase();
            // проверяем, содержится ли текст в названии
            if (mkb.indexOf(query) != -1 || icd.indexOf(query) != -1
                    || title.indexOf(query) != -1) found.add(entries.get(i));
        }
        // The filtered list replaces the shared field that populateList reads.
        entries = found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        //инициализируем лейаут тулбара
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The toolbar layout is inflated with no parent, so it is attached only when set as the
        // action bar's custom view.
        View v = inflater.inflate(R.layout.toolbar, null);
        //фокусим вьюху тулбара
        v.requestFocus();

        //выводим экшнбар с кастомным тулбаром
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.d(true);
            actionBar.f(false);
            //подставляем вью
            actionBar.setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            actionBar.e(true);
        }

        // The extras must carry an int "code", which is passed to setCode before the views and the
        // database are set up.
        setCode(this.getIntent().getExtras().getInt("code"));

        this.getIntent().getExtras().getString("table_name");
        initViews();
        loadEntries();

        populateList();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
