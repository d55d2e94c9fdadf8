package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import com.bellalia.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RecipeListTest extends RecipeApiTest {

	@Test
	public void showsTheRecipesAndOpensATappedOne() throws Exception {
		SubList_Activity list = Robolectric.setupActivity(SubList_Activity.class);
		GridView grid = (GridView) list.findViewById(R.id.grid_sublist);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(5, grid.getAdapter().getCount());
		TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.text_subcate_imgtitle);
		assertEquals("Greek Salad", name.getText().toString());

		grid.performItemClick(null, 1, 1);
		assertEquals("2", Constant.RECIPELIST_ID);
		assertEquals("Greek Salad", Constant.RECIPENAME);
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(Recipe_Details_Activity.class.getName(), details.getComponent().getClassName());
	}

	@Test
	public void withoutNetworkItShowsTheConnectionErrorAndSendsNoRequest() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SubList_Activity list = Robolectric.setupActivity(SubList_Activity.class);
		assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("Internet Connection Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// the alert is the only dialog: no request started its progress dialog
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertNull(((GridView) list.findViewById(R.id.grid_sublist)).getAdapter());
	}

	@Test
	public void withTheServerDownItShowsTheServerError() throws Exception {
		server.stop(0);
		Robolectric.setupActivity(SubList_Activity.class);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Server Connection Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
