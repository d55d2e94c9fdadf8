package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.favorite.DatabaseHandler;
import com.bellalia.favorite.Pojo;
import com.bellalia.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class FavouritesTest extends RecipeApiTest {

	DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	Recipe_Details_Activity loadDetails(String id) throws InterruptedException {
		Constant.RECIPELIST_ID = id;
		Recipe_Details_Activity details = Robolectric.setupActivity(Recipe_Details_Activity.class);
		TextView title = details.findViewById(R.id.recipe_title);
		waitFor(() -> title.getText().length() > 0);
		return details;
	}

	static int shownFavouriteIcon(Recipe_Details_Activity details) {
		ImageView icon = details.findViewById(R.id.img_recipefavo);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	static String favouriteNames(Favourite_Activity favourites) {
		GridView grid = (GridView) favourites.findViewById(R.id.grid_fav);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_sub_imgtitle_fav);
			names.append(i == 0 ? "" : ",").append(name.getText());
		}
		return names.toString();
	}

	@Test
	public void theFavouriteIconAddsAndRemovesTheRecipe() throws Exception {
		Recipe_Details_Activity details = loadDetails("2");
		assertEquals(R.drawable.fav, shownFavouriteIcon(details));
		details.findViewById(R.id.img_recipefavo).performClick();
		assertEquals(1, db.getFavRow("2").size());
		assertEquals("Greek Salad", db.getFavRow("2").get(0).getRecipeDisName());
		assertEquals(R.drawable.fav_hover, shownFavouriteIcon(details));

		Constant.RECIPELIST_ID = "2";
		assertEquals(R.drawable.fav_hover,
				shownFavouriteIcon(Robolectric.setupActivity(Recipe_Details_Activity.class)));

		details.findViewById(R.id.img_recipefavo).performClick();
		assertEquals(0, db.getFavRow("2").size());
		assertEquals(R.drawable.fav, shownFavouriteIcon(details));
	}

	@Test
	public void theShareIconSendsTheRecipeAsText() throws Exception {
		Recipe_Details_Activity details = loadDetails("4");
		details.findViewById(R.id.img_share).performClick();
		Intent sent = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		String text = sent.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains("Title: Cobb Salad") && text.contains("Time: 35 min")
				&& text.contains("1 chicken breast\n4 slices bacon") && text.contains("Lay it in rows"));
	}

	@Test
	public void theRecipeListMenuOpensTheFavourites() throws Exception {
		SubList_Activity list = Robolectric.setupActivity(SubList_Activity.class);
		shadowOf(list).clickMenuItem(R.id.menu_favourite);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(Favourite_Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void theFavouritesListShowsRefreshesAndOpensTheSavedRecipes() throws Exception {
		ActivityController<Favourite_Activity> controller = Robolectric.buildActivity(Favourite_Activity.class).setup();
		Favourite_Activity favourites = controller.get();
		assertEquals(View.VISIBLE, favourites.findViewById(R.id.textView1).getVisibility());

		db.AddtoFavorite(new Pojo("Greek Salad", "greek_salad.png", "2", "recipe_name"));
		db.AddtoFavorite(new Pojo("Cobb Salad", "cobb_salad.png", "4", "recipe_name"));
		controller.pause().stop().restart().start().resume();
		assertEquals("Greek Salad,Cobb Salad", favouriteNames(favourites));
		assertEquals(View.INVISIBLE, favourites.findViewById(R.id.textView1).getVisibility());

		controller.pause().stop();
		loadDetails("2").findViewById(R.id.img_recipefavo).performClick();
		controller.restart().start().resume();
		assertEquals("Cobb Salad", favouriteNames(favourites));

		GridView grid = (GridView) favourites.findViewById(R.id.grid_fav);
		grid.performItemClick(null, 0, 0);
		assertEquals("4", Constant.RECIPELIST_ID);
		Intent next = shadowOf(favourites).getNextStartedActivity();
		assertEquals(Recipe_Details_Activity.class.getName(), next.getComponent().getClassName());

		shadowOf(favourites).clickMenuItem(android.R.id.home);
		assertTrue(favourites.isFinishing());
	}

	@Test
	public void theSearchKeepsTheFavouritesWhoseNameStartsWithTheText() throws Exception {
		db.AddtoFavorite(new Pojo("Greek Salad", "greek_salad.png", "2", "recipe_name"));
		db.AddtoFavorite(new Pojo("Cobb Salad", "cobb_salad.png", "4", "recipe_name"));
		db.AddtoFavorite(new Pojo("Green Bean Salad", "greek_salad.png", "6", "recipe_name"));
		Favourite_Activity favourites = Robolectric.setupActivity(Favourite_Activity.class);
		favourites.findViewById(R.id.search).performClick();
		TextView query = (TextView) favourites.findViewById(R.id.abs__search_src_text);
		query.setText("gR");
		assertEquals("Greek Salad,Green Bean Salad", favouriteNames(favourites));
		query.setText("");
		assertEquals("Greek Salad,Cobb Salad,Green Bean Salad", favouriteNames(favourites));
	}
}
