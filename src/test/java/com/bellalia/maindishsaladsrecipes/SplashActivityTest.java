package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends RecipeApiTest {

	@Test
	public void opensTheRecipeListAfterTheSplashTime() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		waitFor(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SubList_Activity.class.getName(), next.getComponent().getClassName());
	}
}
