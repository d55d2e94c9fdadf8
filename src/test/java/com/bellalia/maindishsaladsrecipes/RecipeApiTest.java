package com.bellalia.maindishsaladsrecipes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recipeapi.RecipeApiServer;

// starts the recipe API stand-in for each test and points the JVM's proxy setting at it
@RunWith(RobolectricTestRunner.class)
public abstract class RecipeApiTest {

	HttpServer server;

	@Before
	public void startRecipeApi() throws IOException {
		server = RecipeApiServer.start(0);
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopRecipeApi() {
		server.stop(0);
	}

	// runs the main looper until the condition holds
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
