/*
 * Shows the favourites stored through DatabaseHandler in a grid and filters them by name prefix
 * from a search box in the action bar. onCreate builds the grid, and onResume reloads it. onResume
 * also copies each favourite into four parallel string arrays, and the search filter rebuilds the
 * grid from those arrays. Tapping a favourite writes its id and name into static fields of
 * Constant and opens Recipe_Details_Activity, which reads the id from there. The filter relies on
 * onResume having filled the arrays before any text is typed.
 */
package com.bellalia.maindishsaladsrecipes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellalia.adapter.Favourite_Adapter;
import com.bellalia.favorite.DatabaseHandler;
import com.bellalia.favorite.Pojo;
import com.bellalia.util.Constant;
import com.bellalia.util.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends SherlockActivity {

	/**
	 * The grid's backing list. It is replaced on each resume and cleared and refilled on each
	 * search keystroke, so click positions always index what is currently shown.
	 */
	List<Pojo> allData;

	DatabaseHandler db;

	GridView grid_fav;

	Favourite_Adapter favo_adapter;

	int textlength = 0;

	/**
	 * Parallel snapshots filled in onResume, where index i in every array describes the same
	 * favourite. Search reads these because it empties allData before filtering.
	 */
	String[] allArraysubId, allArraysubName, allArraysubImage,
			allArrayrecp;

	Pojo pojoitem;

	ArrayList<String> allListsubId, allListsubName, allListsubImage,
			allListrecp;
	TextView txt_no;

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); // back button
		SpannableString s = new SpannableString("My Favorite");
		s.setSpan(new TypefaceSpan(this, "akbar.ttf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#d21a1a")));
		// initialize DatabaseHandler

		db = new DatabaseHandler(getApplicationContext());

		grid_fav = (GridView) findViewById(R.id.grid_fav);
		txt_no = (TextView) findViewById(R.id.textView1);
		// The first load, which lets the grid show at once; onResume loads again straight after.
		allData = db.getAllData();
		favo_adapter = new Favourite_Adapter(this, R.layout.favourite_item,
				allData);
		grid_fav.setAdapter(favo_adapter);

		// The empty-state label is visible only when no favourite is stored.
		if (allData.size() == 0) {
			txt_no.setVisibility(View.VISIBLE);
		} else {
			txt_no.setVisibility(View.INVISIBLE);
		}

		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The position matches the allData index because the current adapter was built on
				// this same list.
				pojoitem = allData.get(position);
				// The details screen reads these static fields rather than intent extras, so they
				// must be set before startActivity.
				Constant.RECIPELIST_ID = pojoitem.getRecipelistId();
				Constant.RECIPENAME = pojoitem.getRecipename();
				Log.e("positition", "" + Constant.RECIPELIST_ID);
				Intent intentfav = new Intent(getApplicationContext(),
						Recipe_Details_Activity.class);
				startActivity(intentfav);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("Name", "Called");

		allData = db.getAllData();

		favo_adapter = new Favourite_Adapter(this, R.layout.favourite_item,
				allData);
		grid_fav.setAdapter(favo_adapter);

		if (allData.size() == 0) {
			txt_no.setVisibility(View.VISIBLE);
		} else {
			txt_no.setVisibility(View.INVISIBLE);
		}
		// Fresh empty lists each time, so repeated resumes do not pile up duplicate entries.
		allListsubId = new ArrayList<String>();
		allListsubName = new ArrayList<String>();
		allListsubImage = new ArrayList<String>();
		allListrecp  =new ArrayList<String>();

		// These start at length zero, so each toArray call below allocates a new array sized to
		// the list, for example 1, then 2, then 3 as favourites are added.
		allArraysubId = new String[allListsubId.size()];
		allArraysubName = new String[allListsubName.size()];
		allArraysubImage = new String[allListsubImage.size()];
		allArrayrecp  =new String[allListrecp.size()];
		
		// Rebuilt on every resume, so favourites added or removed on the details screen show up
		// both in the grid and in search.
		for (int j = 0; j < allData.size(); j++) {
			Pojo objAllBean = allData.get(j);
			allListsubId.add(objAllBean.getRecipelistId());
			allArraysubId = allListsubId.toArray(allArraysubId);
			allListsubName.add(objAllBean.getRecipename());
			allArraysubName = allListsubName.toArray(allArraysubName);
			allListsubImage.add(objAllBean.getRecipeImage());
			allArraysubImage = allListsubImage.toArray(allArraysubImage);
			allListrecp.add(objAllBean.getRecipeDisName());
			allArrayrecp=allListrecp.toArray(allArrayrecp);
			Log.e("Name", allArraysubName[j]);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getSupportMenuInflater().inflate(R.menu.menu_search, menu);
		final SearchView searchView = (SearchView) menu.findItem(R.id.search)
				.getActionView();
		final MenuItem searchMenuItem = menu.findItem(R.id.search);
		searchView
				.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Losing focus collapses the search field and clears its text.
						if (!hasFocus) {
							searchMenuItem.collapseActionView();
							searchView.setQuery("", false);
						}
					}
				});
		
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		   {
		       @Override
		       public boolean onQueryTextChange(String newText) 
		       {
		           // keep only favourites whose name starts with the typed text
		    	   textlength = newText.length();
				// Matching uses the display names in allArrayrecp, while the other arrays supply
				// the rest of each rebuilt item. For example, "ch" keeps "Chicken Salad" but not
				// "Peach Chicken". Empty text keeps every entry, because a zero-length prefix
				// equals "".
				allData.clear();
				for (int i = 0; i < allArrayrecp.length; i++) {
					// Names shorter than the query are skipped, so subSequence never runs past the
					// end of the name.
					if (textlength <= allArrayrecp[i].length()) {

						if (newText.equalsIgnoreCase(
								(String) allArrayrecp[i].subSequence(
										0, textlength))) {
							Pojo objItem = new Pojo();
							objItem.setRecipelistId(allArraysubId[i]);
							objItem.setRecipename(allArraysubName[i]);
							objItem.setRecipeImage(allArraysubImage[i]);
							objItem.setRecipeDisName(allArrayrecp[i]);
							allData.add(objItem);
						}
					}
				}
				
		    	   
				// A new adapter over the filtered list, so later taps resolve to the filtered
				// entries.
				favo_adapter = new Favourite_Adapter(
						Favourite_Activity.this, R.layout.favourite_item,
						allData);
				grid_fav.setAdapter(favo_adapter);
		           return false;
		       }

		       @Override
		       public boolean onQueryTextSubmit(String query)
		       {
		           // Returning true marks submit as handled, so pressing enter adds nothing beyond
		           // the live filtering.
		           return true;
		       }
		   });
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {

		// The up arrow enabled in onCreate behaves like the back key.
		case android.R.id.home:
			onBackPressed();

			return true;
		default:
			return super.onOptionsItemSelected(menuItem);

		}

	}

}
