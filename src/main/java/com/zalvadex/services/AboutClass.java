/*
 * Shows an About alert dialog whose text joins the app name and version from string resources with
 * fixed developer lines; the constructor caches the Resources that show and getMessage both read.
 */
package com.zalvadex.services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import com.zalvadex.R;

public class AboutClass {
	
	private Context context = null;
	private Resources res = null;
	
	
	public AboutClass(Context mContext){
		context = mContext;
		res = context.getResources();
	}
	
	public void show(){
		
		AlertDialog.Builder adb = new AlertDialog.Builder(context);
		
		adb.setTitle("О программе");
		adb.setMessage(getMessage());		
		adb.setIcon(res.getDrawable(R.drawable.ic_launcher_free));
		
		AlertDialog alert = adb.create();
		alert.show();
	}
	
	public String getMessage(){
		// Two newlines leave a blank line between the name, the version and the developer block.
		return res.getString(R.string.app_name) + "\n\n"+
			    "Версия: "+res.getString(R.string.about_version) +"\n\n"+
				"Разработчик: EXAMPLEDEV"+"\n"+
			    "E-mail: developer@mail.example";
	}

}
