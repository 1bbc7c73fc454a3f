/*
 * Fetches a remote page and looks for a notice addressed to this app; when one is found, it offers
 * to open a new download link. migrate starts MigrateAsyncTask. Its background step loads the page
 * with Jsoup and a two-second timeout, then reads the message, new_url and title texts from the
 * first element whose class is the package name. onPostExecute runs on the main thread, stores the
 * link in mNewUrl and shows a dialog that uses this object as its click listener. Any failure
 * yields false, and nothing is shown.
 */
package com.zalvadex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.MigratePage;

public class MigrateClass implements DialogInterface.OnClickListener
{
	String mMessage = null;
	String mTitle = null;
	/**
	 * Set in onPostExecute just before the dialog appears and read when the positive button is
	 * pressed.
	 */
	String mNewUrl = null;
	Context mContext;

	// The page address is a setting: see MigratePage (system property zalvadex.config_url).
	String mLink = MigratePage.url();

	public MigrateClass(Context context) {
		this.mContext = context;
	}

	public void migrate() {
		new MigrateAsyncTask(mContext).execute();
	}

	private void showAlertDialog(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		// A null title falls back to the attention string resource.
		builder.setTitle((title == null) ? mContext.getString(R.string.attention) : title);
		builder.setMessage(message);
		builder.setPositiveButton(mContext.getResources().getString(R.string.download), this);
		builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), this);
		builder.create().show();
	}

	/**
	 * Opens mNewUrl with ACTION_VIEW. Any exception, such as no activity handling the link, is
	 * printed and nothing else happens.
	 */
	private void downloadMigrateVersion() {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(mNewUrl));
			mContext.startActivity(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Обработка нажатий на кнопки диалога перехода на новую версию
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button acts; the negative button just lets the dialog close.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				downloadMigrateVersion();
				break;
		}
	}


	class MigrateAsyncTask extends AsyncTask<Void, Void, Boolean>
	{
		Document		mDoc = null;
		String m_link = null;
		Element localElement = null;
		String message = null;
		String new_url = null;
		String title = null;
		Context context;

		public MigrateAsyncTask(Context context) {
			super();
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Copies the link before the background step runs.
			m_link = mLink;

		}

		@Override
		protected Boolean doInBackground(Void... p1) {
			try{
				mDoc = Jsoup.connect(m_link)
					.userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
					.timeout(2000).get();
			}
			catch(Exception e) {
				e.printStackTrace();
				return false;
			}

			try {
			    context.getPackageName();

				// If no element has this class, first() returns null and the next line throws. The
				// catch below then turns that into false; the same applies to a missing message,
				// new_url or title child.
				localElement = mDoc.getElementsByClass(context.getPackageName()).first();
			    message = localElement.getElementsByClass("message").first().text();
				new_url = localElement.getElementsByClass("new_url").first().text();
				String localTitle = localElement.getElementsByClass("title").first().text();
			    // The literal text "null" keeps title null, so the dialog falls back to the
			    // default title.
			    if (!localTitle.equals("null")) {
					title = localTitle;
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				return false;
			}

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);

			// True only when the page loaded and all three texts were read.
			if (result) {
				mNewUrl = new_url;
				showAlertDialog(title, message);
			}
		}
	}
}
