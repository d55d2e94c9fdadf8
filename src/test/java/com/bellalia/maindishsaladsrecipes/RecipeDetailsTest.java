package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.favorite.DatabaseHandler;
import com.bellalia.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RecipeDetailsTest extends RecipeApiTest {

	@Test
	public void showsTheRecipeWhoseIdIsSetWithItsPicture() throws Exception {
		Constant.RECIPELIST_ID = "3";
		Recipe_Details_Activity details = Robolectric.setupActivity(Recipe_Details_Activity.class);
		TextView title = details.findViewById(R.id.recipe_title);
		waitFor(() -> title.getText().length() > 0);
		assertEquals("Tuna Nicoise Salad", title.getText().toString());
		assertEquals("30 min", ((TextView) details.findViewById(R.id.timer)).getText().toString());
		assertTrue(((TextView) details.findViewById(R.id.ingredientList)).getText().toString()
				.startsWith("2 tuna steaks\n4 small potatoes"));
		assertTrue(((TextView) details.findViewById(R.id.directionList)).getText().toString()
				.startsWith("Boil the potatoes"));
		ImageView picture = details.findViewById(R.id.img_recipe);
		waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
		assertEquals(48, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void reportsASilentServerAndAMissingNetwork() throws Exception {
		Constant.RECIPELIST_ID = "3";
		server.stop(0);
		Recipe_Details_Activity details = Robolectric.setupActivity(Recipe_Details_Activity.class);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Server Connection Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// with no recipe loaded, the favourite icon stores nothing
		details.findViewById(R.id.img_recipefavo).performClick();
		assertEquals(0, new DatabaseHandler(details).getAllData().size());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.setupActivity(Recipe_Details_Activity.class);
		assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("Internet Connection Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
