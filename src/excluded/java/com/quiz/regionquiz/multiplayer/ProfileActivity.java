/*
 * Profile screen that shows the player's coin and respect totals, editable name, chosen flag and
 * online match record. onCreate fills the views and loads the stored User. Both flag images open
 * FlagSelectorActivity, and its result sets the user's country, saves the user and redraws the
 * flag. The typed name is written back only in onDestroy, and only when the field is not empty. If
 * the store returns no user, the name and country are never changed.
 */
package com.quiz.regionquiz.multiplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quiz.quizengine.BaseActivity;
import com.zalvadex.R;

import java.util.HashMap;

import unnamed.CoinWallet;
import unnamed.FlagRepository;
import unnamed.NullChecks;
import unnamed.PrefsReader;
import unnamed.RespectWallet;
import unnamed.UserStore;
import unnamed.ViewIds;

public final class ProfileActivity extends BaseActivity {
    /**
     * Lazy id-to-view cache, using the same lookup scheme as FlagSelectorActivity: a cached null
     * is looked up again on the next call.
     */
    public HashMap _$_findViewCache;
    public User user;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz_profile);
        TextView coinsView = (TextView) _$_findCachedViewById(ViewIds.textViewTotalCoins);
        NullChecks.checkExpressionNotNull(coinsView, "textViewTotalCoins");
        CoinWallet.Companion coinWallet = CoinWallet.Companion;
        coinsView.setText(String.valueOf(coinWallet.getCoins(this)));
        TextView respectView = (TextView) _$_findCachedViewById(ViewIds.textViewTotalRespect);
        NullChecks.checkExpressionNotNull(respectView, "textViewTotalRespect");
        RespectWallet.Companion respectWallet = RespectWallet.Companion;
        respectView.setText(String.valueOf(respectWallet.getRespect(this)));
        // Loaded after the wallet totals and before the name field and the flag image, because
        // both of those read this field.
        this.user = new UserStore(this).loadUser();
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.textViewUserName);
        User currentUser = this.user;
        // A null user leaves the field empty. Moving the selection to the text length puts the
        // cursor after the last character.
        editText.setText(currentUser != null ? currentUser.getName() : null);
        editText.setSelection(editText.getText().length());
        ((ImageView) _$_findCachedViewById(ViewIds.imageViewProfileFlag)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFlagSelector();
            }
        });
        ((ImageView) _$_findCachedViewById(ViewIds.imageViewProfileFlagEdit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFlagSelector();
            }
        });
        // Runs after the user is loaded, so the image matches the stored country.
        updateFlagImage();
        updateOnlineStats();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.textViewUserName);
        NullChecks.checkExpressionNotNull(editText, "textViewUserName");
        CharSequence text = editText.getText();
        NullChecks.checkExpressionNotNull((Object) text, "textViewUserName.text");
        // An empty field keeps whatever name was stored before. Any other text replaces the user's
        // name, and the user is saved.
        if (text.length() > 0) {
            User currentUser = this.user;
            if (currentUser != null) {
                EditText nameField = (EditText) _$_findCachedViewById(ViewIds.textViewUserName);
                NullChecks.checkExpressionNotNull(nameField, "textViewUserName");
                currentUser.setName(nameField.getText().toString());
            }
            UserStore userStore = new UserStore(this);
            User savedUser = this.user;
            if (savedUser != null) {
                userStore.saveUser(savedUser);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK, the code FlagSelectorActivity sets. requestCode is not checked, because
        // this screen launches only the flag selector for a result.
        if (resultCode == -1 && intent != null) {
            User currentUser = this.user;
            if (currentUser != null) {
                Bundle extras = intent.getExtras();
                String country;
                // A missing extras bundle and a missing "flag" key both fall back to the "global"
                // country.
                if (extras == null || (country = extras.getString("flag")) == null) {
                    country = "global";
                }
                currentUser.setCountry(country);
            }
            // The user is saved here rather than left to onDestroy, so the chosen flag is stored
            // at once, even when the name field is left empty.
            new UserStore(this).saveUser(this.user);
            updateFlagImage();
        }
    }

    public final void openFlagSelector() {
        // Request code 0; onActivityResult ignores the request code and acts only on the result
        // code.
        startActivityForResult(new Intent(this, FlagSelectorActivity.class), 0);
    }

    public final void updateFlagImage() {
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.imageViewProfileFlag);
        FlagRepository.Companion flags = FlagRepository.Companion;
        User currentUser = this.user;
        // A null user passes null to getFlagDrawable.
        imageView.setImageDrawable(flags.getFlagDrawable(currentUser != null ? currentUser.getCountry() : null));
    }

    public final void updateOnlineStats() {
        PrefsReader.Companion prefs = PrefsReader.Companion;
        int wins = prefs.getInt("online_winner", 0, this);
        int losses = prefs.getInt("online_loser", 0, this);
        int draws = prefs.getInt("online_parity", 0, this);
        TextView winnerView = (TextView) _$_findCachedViewById(ViewIds.textViewOnlineWinner);
        NullChecks.checkExpressionNotNull(winnerView, "textViewOnlineWinner");
        winnerView.setText(String.valueOf(wins));
        TextView loserView = (TextView) _$_findCachedViewById(ViewIds.textViewOnlineLoser);
        NullChecks.checkExpressionNotNull(loserView, "textViewOnlineLoser");
        loserView.setText(String.valueOf(losses));
        TextView parityView = (TextView) _$_findCachedViewById(ViewIds.textViewOnlineParity);
        NullChecks.checkExpressionNotNull(parityView, "textViewOnlineParity");
        parityView.setText(String.valueOf(draws));
        TextView totalView = (TextView) _$_findCachedViewById(ViewIds.textViewOnlineTotal);
        NullChecks.checkExpressionNotNull(totalView, "textViewOnlineTotal");
        // The total is the sum of the three counters; for example, 5 wins, 3 losses and 2 draws
        // show 10.
        totalView.setText(String.valueOf((wins + losses) + draws));
    }
}
