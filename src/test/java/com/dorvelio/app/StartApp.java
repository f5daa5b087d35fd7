package com.dorvelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as Android would: SplashActivity (the launcher) first, then each
 * activity that the app starts, building each service that it starts; prints every screen and stops
 * on the screen that waits for the user. Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = new JUnitCore().run(StartApp.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		// Exit code 1 on any failure, so scripts can tell a failed start.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		while (activity != null) {
			System.out.println("== " + activity.getClass().getSimpleName());
			print(activity.findViewById(android.R.id.content), "  ");
			Intent service;
			// Robolectric only records startService, so each recorded service is built and created
			// here.
			while ((service = shadowOf(activity).getNextStartedService()) != null) {
				Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create();
				System.out.println("   started " + service.getComponent().getShortClassName());
			}
			activity = next(activity);
		}
	}

	/** The activity that this one starts, or null when it waits for the user (nothing started within 5 s). */
	private static Activity next(Activity activity) throws Exception {
		// 5 s without a started activity counts as waiting for the user.
		long end = System.currentTimeMillis() + 5000;
		Intent intent;
		// Idling the main looper lets delayed posts run; sleeping gives background work time.
		while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (intent == null) {
			System.out.println("   waits for the user");
			return null;
		}
		System.out.println("   opens " + intent.getComponent().getShortClassName() + (activity.isFinishing() ? " and finishes" : ""));
		// The intent is passed on so the next activity sees its extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		if (view instanceof AdapterView) {
			line += " (" + ((AdapterView<?>) view).getCount() + " items)";
		}
		System.out.println(line);
		// Adapter views show only their item count; their children are not walked.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}

}
