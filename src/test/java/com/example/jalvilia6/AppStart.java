/*
 * Runs the app from its launcher screen through a first start under Robolectric, using the
 * AppDriver rule for taps, typing and screen changes, and prints what each screen shows. The flow
 * accepts the welcome dialog, requests an SMS code, reads that code from the backend, logs in,
 * then visits the home, messages and me tabs. Each step uses whatever screen app.current points
 * at, so every follow call must come before the taps meant for the new screen.
 */
package com.example.jalvilia6;

import com.example.uefun.R;
import com.jalvilia.main.ui.activity.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: opens the app from its launcher with the stand-ins up and prints
 * what each screen shows as a user agrees to the terms, logs in by SMS and looks at the three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The driver rule for this test; its current field is the activity that tap, type and
     * visibleTexts act on.
     */
    @Rule public final AppDriver app = new AppDriver();

    private void show(String what) {
        // Prints the current activity's simple class name and then each visible text, with line
        // breaks flattened so one text stays on one output line.
        System.out.println("=== " + app.current.getClass().getSimpleName() + " (" + what + ")");
        for (String text : app.visibleTexts()) System.out.println("  " + text.replace('\n', ' '));
    }

    @Test
    public void start() {
        app.launch(WelcomeActivity.class);
        show("first start");
        AppDriver.tap(app.dialog("WelcomeDialog").requireView().findViewById(R.id.welcomeSubmitTV));
        app.follow(5000);
        show("login");
        String phone = "13900000000";
        app.type(R.id.loginPhoneET, phone);
        app.tap(R.id.loginCodeTV);
        // The code request runs in the background, so the test waits for the backend to record a
        // code for this phone; reading it earlier would type null into the field.
        AppDriver.waitUntil(5000, () -> AppDriver.BACKEND.smsCode(phone) != null);
        System.out.println("    toast: " + AppDriver.lastToast());
        app.type(R.id.loginCodeET, AppDriver.BACKEND.smsCode(phone));
        app.tap(R.id.loginCheckBox);
        app.tap(R.id.loginSubmitBTN);
        app.follow(10000);
        // The home tab has loaded once the backend has seen community/tribe_index; idling after
        // that lets its results render before the texts are printed.
        AppDriver.waitUntil(5000, () -> AppDriver.BACKEND.requests().contains("community/tribe_index"));
        AppDriver.idle();
        show("home tab");
        app.tap(R.id.mainBottomChat);
        show("messages tab");
        app.tap(R.id.mainBottomMe);
        show("me tab");
    }
}
