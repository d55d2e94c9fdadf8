package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.imageloader.ImageLoader;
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

	static Bitmap shown(ImageView view) {
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void aReusedGridViewShowsOnlyThePictureItLastAskedFor() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String greek = "http://recipe-images.example/03/images/greek_salad.png?reused";
		String cobb = "http://recipe-images.example/03/images/cobb_salad.png?reused";
		ImageView view = new ImageView(context), probe = new ImageView(context);
		new ImageLoader(context).DisplayImage(cobb, probe);
		waitFor(() -> shown(probe) != null);
		// each adapter has its own loader: an older one still loads greek when a newer one shows cobb
		new ImageLoader(context).DisplayImage(greek, view);
		new ImageLoader(context).DisplayImage(cobb, view);
		Bitmap wanted = shown(view);
		new ImageLoader(context).DisplayImage(greek, probe);
		waitFor(() -> shown(probe) != null && shown(probe) != wanted);
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(wanted, shown(view));

		// a picture still loading, or missing, leaves no other recipe's picture behind
		new ImageLoader(context).DisplayImage("http://recipe-images.example/03/images/missing.png", view);
		assertNull(shown(view));
	}
}
