/*
 * Shows one recipe's details, downloaded from a web API using the static Constant.RECIPELIST_ID
 * set by the screen that opened it. onCreate checks the network and starts MyTask, which downloads
 * the JSON off the main thread. MyTask parses the "recipe" array into Item_RecipeDetails objects
 * and calls setAdapterToListview. That method fills the views from the first entry and records the
 * id, name and image the favourite button stores. The favourite button adds or removes a
 * DatabaseHandler row and does nothing until loading has finished. Share sends whatever text the
 * views hold.
 */
package com.bellalia.maindishsaladsrecipes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellalia.favorite.DatabaseHandler;
import com.bellalia.favorite.Pojo;
import com.bellalia.imageloader.ImageLoader;
import com.bellalia.item.Item_RecipeDetails;
import com.bellalia.util.AlertDialogManager;
import com.bellalia.util.Constant;
import com.bellalia.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recipe_Details_Activity extends Activity {
	
	private Item_RecipeDetails objRecipeDetailBean;
	private AdView mAdView;
	TextView txtrecipetitle, txtcooktime, txtingredient, txtdirection;
	ImageView backicon, imgfavourite, imgshare, imgrecipe;
	ArrayList<Item_RecipeDetails> arrayOfRecipeDetails;
	public ImageLoader imageLoader;
	public DatabaseHandler db;
	/**
	 * Set only by setAdapterToListview from the loaded recipe. Recipelist_Id stays null until
	 * then, and the favourite button checks for that.
	 */
	String Recipe_Image, Recipe_Name, Recipedis_Name, Recipelist_Id;
	
	AlertDialogManager alert = new AlertDialogManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		db = new DatabaseHandler(getApplicationContext());
		backicon = findViewById(R.id.img_back);
		imgfavourite = findViewById(R.id.img_recipefavo);
		imgshare = findViewById(R.id.img_share);
		imgrecipe = findViewById(R.id.img_recipe);
		imageLoader = new ImageLoader(getApplicationContext());

		// font use

		TextView tvtitletime = findViewById(R.id.time);
		TextView tvtitleingredients = findViewById(R.id.ingredients);
		TextView tvtitledirection = findViewById(R.id.directions);
		Typeface tftitle = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
		tvtitletime.setTypeface(tftitle);
		tvtitleingredients.setTypeface(tftitle);
		tvtitledirection.setTypeface(tftitle);

		txtcooktime = findViewById(R.id.timer);
		txtingredient = findViewById(R.id.ingredientList);
		txtdirection = findViewById(R.id.directionList);
		Typeface tfdetail = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
		tvtitletime.setTypeface(tfdetail);
		tvtitleingredients.setTypeface(tfdetail);
		tvtitledirection.setTypeface(tfdetail);

		txtrecipetitle = findViewById(R.id.recipe_title);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/akbar.ttf");
		txtrecipetitle.setTypeface(tf);

		arrayOfRecipeDetails = new ArrayList<Item_RecipeDetails>();
		// Offline, no request is made, so the views stay empty and Recipelist_Id stays null.
		if (JsonUtils.isNetworkAvailable(this)) {
			// Appends the static id from the previous screen to the query string. AsyncTask
			// downloads in the background and delivers the result back on the main thread.
			new MyTask()
					.execute("http://recipes-api.example/03/api.php?get_recipe_desc="
							+ Constant.RECIPELIST_ID);
		} else {

			showToast("No Network Connection!!!");
			alert.showAlertDialog(Recipe_Details_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);

		}

		// Sets the starting heart icon from the database using the static id, before the recipe
		// loads. If a row comes back with a different id, the layout's own image stays.
		List<Pojo> pojolist = db.getFavRow(Constant.RECIPELIST_ID);
		if (pojolist.size() != 0) {
			if (pojolist.get(0).getRecipelistId().equals(Constant.RECIPELIST_ID)) {
				imgfavourite.setImageResource(R.drawable.fav_hover);
			}
		} else {

			imgfavourite.setImageResource(R.drawable.fav);
		}

		backicon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		imgfavourite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// nothing to store until the recipe has loaded
				if (Recipelist_Id == null) {
					return;
				}
				// Looks up the id from the loaded recipe rather than the static one, so the toggle
				// matches what is actually shown.
				List<Pojo> pojolist = db.getFavRow(Recipelist_Id);

				// No stored row means the recipe is not yet a favourite, so it is added and the
				// filled icon shown. If the stored id matches, the row is deleted and the icon
				// reverts.
				if (pojolist.size() == 0) {

					Toast.makeText(getApplicationContext(), "Add to Favorite",
							Toast.LENGTH_SHORT).show();
					// Arguments are passed as display name, image, id, then Recipe_Name, which
					// setAdapterToListview always sets to the same literal.
					db.AddtoFavorite(new Pojo(Recipedis_Name, Recipe_Image,
							Recipelist_Id, Recipe_Name));
					imgfavourite.setImageResource(R.drawable.fav_hover);

				} else if (pojolist.get(0).getRecipelistId()
						.equals(Recipelist_Id)) {
					db.RemoveFav(new Pojo(Recipelist_Id)); // deleting from database
					Toast.makeText(getApplicationContext(),
							"Removed from Favorite", Toast.LENGTH_SHORT).show();
					imgfavourite.setImageResource(R.drawable.fav);
				}
			}
		});

		imgshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// Shares whatever the four text views currently show; before loading finishes,
				// these are the layout's initial texts.
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						"Recipes Details: \n Title: "
								+ txtrecipetitle.getText().toString()
								+ "\n Time: " + txtcooktime.getText().toString()
								+ "\n Ingredients: "
								+ txtingredient.getText().toString()
								+ "\n Direction: "
								+ txtdirection.getText().toString());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);

			}
		});
	}

	private class MyTask extends AsyncTask<String, Void, String> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// A non-cancelable dialog blocks interaction until onPostExecute dismisses it.
			pDialog = new ProgressDialog(Recipe_Details_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Returns the raw response text; onPostExecute treats null or empty as a server error.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Dismissed on every outcome, before the success and error branches split.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result != null && result.length() != 0) {

				try {
					// Expects an object holding a "recipe" array whose elements each have all six
					// keys. getString throws on a missing key, which ends the loop but keeps the
					// entries parsed so far.
					JSONObject jsonRootObject = new JSONObject(result);
					JSONArray jsonArray = jsonRootObject.getJSONArray("recipe");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_RecipeDetails objItem = new Item_RecipeDetails();
						objItem.setRecipeDestId(objJson.getString("recipe_id"));
						objItem.setRecipeDesName(objJson
								.getString("recipe_name"));
						objItem.setRecipeDesImageUrl(objJson
								.getString("recipe_image"));
						objItem.setRecipeDestTime(objJson
								.getString("recipe_time"));
						objItem.setRecipeDestIngredient(objJson
								.getString("recipe_ingredients"));
						objItem.setRecipeDestDirection(objJson
								.getString("recipe_direction"));
						
						arrayOfRecipeDetails.add(objItem);
					}
				} catch (JSONException e) {
					e.printStackTrace();

				}
				// Runs even after a parse error; with nothing parsed it returns without touching
				// the views.
				setAdapterToListview();
			} else {
				showToast("Server Connection Error");
				alert.showAlertDialog(Recipe_Details_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}

	public void setAdapterToListview() {
		// nothing to show when the response held no recipe
		if (arrayOfRecipeDetails.isEmpty()) {
			return;
		}
		// Only the first entry is shown; any further entries in the array are ignored.
		objRecipeDetailBean = arrayOfRecipeDetails.get(0);
		txtcooktime.setText(objRecipeDetailBean.getRecipeDestTime());
		txtdirection.setText(objRecipeDetailBean.getRecipeDestDirection());
		txtingredient.setText(objRecipeDetailBean.getRecipeDestIngredient());
		txtrecipetitle.setText(objRecipeDetailBean.getRecipeDesName());
		// Read back from the title view just set, so it equals the recipe's name.
		Recipedis_Name = txtrecipetitle.getText().toString();
		Recipe_Image = objRecipeDetailBean.getRecipeDesImageUrl();
		Recipelist_Id = objRecipeDetailBean.getRecipeDestId();
		// A fixed literal, not the recipe's name; every favourite added from this screen stores
		// it.
		Recipe_Name = "recipe_name";

		// The API gives only the image's name, so the images folder address is put in front of it
		// here.
		imageLoader.DisplayImage("http://recipes-api.example/03/images/"
				+ objRecipeDetailBean.getRecipeDesImageUrl(),
				imgrecipe);
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
