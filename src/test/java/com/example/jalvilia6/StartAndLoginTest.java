/*
 * Drives the app under Robolectric through the AppDriver rule, which tracks the current activity
 * and a backend kept at class level. Every test starts at WelcomeActivity and must get the
 * WelcomeDialog consent dialog. Agreeing, then follow(5000), must reach LoginActivity, and logIn
 * must then reach MainActivity. The last test relaunches within one test and relies on the login
 * stored by the earlier steps.
 */
package com.example.jalvilia6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.example.uefun.R;
import com.jalvilia.main.ui.activity.LoginActivity;
import com.jalvilia.main.ui.activity.MainActivity;
import com.jalvilia.main.ui.activity.WelcomeActivity;
import com.jalvilia.uedata.tools.DataTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First-run consent, SMS login, the main shell; each from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    @Rule public final AppDriver app = new AppDriver();

    /**
     * Fails at once if the dialog is missing, so every test assumes it starts from a first run.
     */
    private DialogFragment consent() {
        app.launch(WelcomeActivity.class);
        DialogFragment dialog = app.dialog("WelcomeDialog");
        assertNotNull("first run shows the consent dialog", dialog);
        return dialog;
    }

    private void agreeAndReachLogin() {
        AppDriver.tap(consent().requireView().findViewById(R.id.welcomeSubmitTV));
        app.follow(5000);
        assertTrue(app.current instanceof LoginActivity);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        DialogFragment dialog = consent();
        assertTrue(app.visibleTexts().stream().anyMatch(t -> t.contains("《隐私政策》")));
        AppDriver.tap(dialog.requireView().findViewById(R.id.welcomeCancelTV));
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void smsLoginStoresTheTokenAndOpensTheMainShell() {
        agreeAndReachLogin();
        app.logIn("13800000001");
        assertTrue(app.current instanceof MainActivity);
        assertTrue(DataTools.hasLogin());
        assertFalse(DataTools.getToken().isEmpty());
        for (int tab : new int[] {R.id.mainBottomHome, R.id.mainBottomChat, R.id.mainBottomMe}) {
            assertEquals(View.VISIBLE, app.view(tab).getVisibility());
        }
    }

    @Test
    public void askingToLogInWithoutAPhoneShowsThePromptAndSendsNothing() {
        agreeAndReachLogin();
        // BACKEND is reached through the class and so is shared, so the test compares counts
        // before and after instead of expecting zero.
        int before = AppDriver.BACKEND.requests().size();
        // With no phone entered the get-code control is disabled, so no code was requested and the
        // submit must be stopped inside the app.
        assertFalse(app.view(R.id.loginCodeTV).isEnabled());
        app.tap(R.id.loginSubmitBTN);
        assertEquals("请先点击获取验证码", AppDriver.lastToast());
        assertEquals(before, AppDriver.BACKEND.requests().size());
    }

    @Test
    public void aSecondStartWithAStoredTokenGoesStraightToMain() {
        agreeAndReachLogin();
        app.logIn("13800000002");
        // Same test, so the token stored by logIn is still there when the launcher starts again.
        app.launch(WelcomeActivity.class);
        assertNull("consent is asked only once", app.dialog("WelcomeDialog"));
        app.follow(5000);
        assertTrue(app.current instanceof MainActivity);
    }
}
