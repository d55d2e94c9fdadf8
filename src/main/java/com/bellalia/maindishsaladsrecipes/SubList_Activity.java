package com.bellalia.maindishsaladsrecipes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellalia.adapter.SubList_Adapter;
import com.bellalia.item.Item_SubList;
import com.bellalia.util.AlertDialogManager;
import com.bellalia.util.Constant;
import com.bellalia.util.JsonUtils;
import com.bellalia.util.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubList_Activity extends SherlockActivity {

	GridView grid_sublist;

	List<Item_SubList> arrayOfSubList;

	SubList_Adapter sublist_adapter;

	AlertDialogManager alert = new AlertDialogManager();

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sublist_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		SpannableString s = new SpannableString(getString(R.string.app_name));
		s.setSpan(new TypefaceSpan(this, "akbar.ttf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#d21a1a")));

		grid_sublist = (GridView) findViewById(R.id.grid_sublist);
		arrayOfSubList = new ArrayList<Item_SubList>();

		if (JsonUtils.isNetworkAvailable(this)) {
			new MyTask().execute(Constant.RECIPELIST_URL);
		} else {

			showToast("No Network Connection!!!");
			alert.showAlertDialog(SubList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);

		}

		grid_sublist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Item_SubList objItem = arrayOfSubList.get(position);
				Constant.RECIPELIST_ID = objItem.getRecipeListId();
				Constant.RECIPENAME = objItem.getRecipeListName();
				Intent intent = new Intent(getApplicationContext(),
						Recipe_Details_Activity.class);
				startActivity(intent);
			}
		});
	}

	private class MyTask extends AsyncTask<String, Void, String> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(SubList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result != null && result.length() != 0) {

				try {
					JSONObject jsonRootObject = new JSONObject(result);
					JSONArray jsonArray = jsonRootObject
							.getJSONArray(Constant.RECIPELIST_ARRAY_NAME);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_SubList objItem = new Item_SubList();
						objItem.setRecipeListId(objJson
								.getString(Constant.RECIPELIST_RECIPE_ID));
						objItem.setRecipeListName(objJson
								.getString(Constant.RECIPELIST_RECIPE_NAME));
						objItem.setRecipeListImageUrl(objJson
								.getString(Constant.RECIPELIST_RECIPE_IMAGE));
						objItem.setRecipeListSubCategoryTitle(objJson
								.getString(Constant.RECIPELIST_SUB_CAT_NAME));

						arrayOfSubList.add(objItem);
					}
				} catch (JSONException e) {
					e.printStackTrace();

				}
				sublist_adapter = new SubList_Adapter(SubList_Activity.this,
						R.layout.sublist_item, arrayOfSubList);
				grid_sublist.setAdapter(sublist_adapter);
			} else {
				showToast("Server Connection Error");
				alert.showAlertDialog(SubList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_sublist, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {

		case R.id.menu_favourite:
			startActivity(new Intent(getApplicationContext(),
					Favourite_Activity.class));
			return true;
		default:
			return super.onOptionsItemSelected(menuItem);

		}

	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
