package com.example.jalvilia6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Drives the app as a user would under Robolectric: starts it from its launcher against the
 * backend stand-in, follows the activities it opens, taps, types and reads what the screen shows.
 */
public final class AppDriver extends org.junit.rules.ExternalResource {
    /** One backend for the whole run, at the address the build gives the app (backend.url). */
    public static final BackendServer BACKEND =
            BackendServer.start(java.net.URI.create(System.getProperty("backend.url")).getPort());

    static { if (Boolean.getBoolean("uefun.log")) org.robolectric.shadows.ShadowLog.stream = System.out; }

    public Activity current;

    /**
     * A fresh install on a device with an id. Robolectric resets the platform between tests, but
     * not the app's singletons, which a new process would.
     */
    @Override
    protected void before() {
        android.content.ContentResolver cr = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        android.provider.Settings.Secure.putString(cr, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        android.provider.Settings.System.putString(cr, "android_id", "a1b2c3d4e5f60718");
        cn.meldaTec.common.helper.PreferenceHelper.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication());
        cn.meldaTec.common.helper.PreferenceHelper.INSTANCE.removeAll();
        com.jalvilia.uedata.tools.DataTools.Companion.getInstance().clearClassALL();
        // the cached request services carry the token of the user logged in when they were built
        com.jalvilia.uedata.net.RequestAPI.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clear();
        java.util.Stack<?> stack = cn.meldaTec.lib.ActivityCache.Companion.getInstance().getStack();
        if (stack != null) stack.clear();
    }

    /**
     * Process-wide values that the next test's app, in a new process on a device, would find unset:
     * Glide's view tag id, the time the login screen last opened (it ignores a second opening
     * within 3 s), the event bus and the request service; and the events this test added on the backend.
     */
    @Override
    protected void after() {
        reset(com.bumptech.glide.request.target.ViewTarget.class, "tagId", 0);
        reset(com.bumptech.glide.request.target.ViewTarget.class, "isTagUsedAtLeastOnce", false);
        reset(com.jalvilia.main.ui.activity.LoginActivity.class, "oldTime", 0L);
        // The process ends: its activities and services go, with their EventBus subscriptions.
        for (org.robolectric.android.controller.ActivityController<?> c : activities) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // an activity that cannot go through its end here is left as it is
            }
        }
        for (org.robolectric.android.controller.ServiceController<?> c : services) c.destroy();
        BACKEND.forgetAddedEvents();
        reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // The caches bound to the first app's cache folder, and the REST client built with the last token.
        reset(com.jalvilia.uedata.net.RequestAPI.class, "requestAPI", null);
        for (Class<?> tools : new Class<?>[] {com.jalvilia.uedata.tools.UserTools.class,
                com.jalvilia.uedata.tools.GroupTools.class, com.jalvilia.uedata.tools.CommunityTools.class}) {
            reset(tools, "instance", null);
        }
    }

    private static void reset(Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the object, for what a screen keeps without showing it. */
    public static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public AppDriver launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        current = track(Robolectric.buildActivity(launcher, intent).setup());
        idle();
        return this;
    }

    /**
     * From the launcher: agrees to the terms, logs in by SMS with the code the backend sent and
     * arrives at MainActivity, as a user does on a first start.
     */
    public AppDriver startLoggedIn(String phone) {
        launch(com.jalvilia.main.ui.activity.WelcomeActivity.class);
        tap(dialog("WelcomeDialog").requireView().findViewById(com.example.uefun.R.id.welcomeSubmitTV));
        follow(5000);
        logIn(phone);
        return this;
    }

    /** On LoginActivity: types the phone, asks for a code, types the code the backend sent, logs in. */
    public AppDriver logIn(String phone) {
        type(com.example.uefun.R.id.loginPhoneET, phone);
        ShadowToast.reset(); // the toast of a login before this one on the same device
        tap(com.example.uefun.R.id.loginCodeTV);
        waitUntil(5000, () -> "验证码已发送".equals(lastToast()));
        type(com.example.uefun.R.id.loginCodeET, BACKEND.smsCode(phone));
        tap(com.example.uefun.R.id.loginCheckBox);
        tap(com.example.uefun.R.id.loginSubmitBTN);
        follow(10000);
        return this;
    }

    /** Opens the activity the current one started (waiting up to the given time for it). */
    public AppDriver follow(long timeoutMs) {
        Activity from = current;
        Intent[] next = new Intent[1];
        // System screens (a permission request, say) have no component in the app: passed over.
        waitUntil(timeoutMs, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        try {
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            current = track(Robolectric.buildActivity(cls, next[0]).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return this;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background requests finish meanwhile. */
    public static void waitUntil(long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public <T extends View> T view(int id) {
        T v = current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id));
        return v;
    }

    public void tap(int id) { tap(view(id)); }

    /** Taps after a pause: the app drops a tap that comes within 300 ms of the one before. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        try { Thread.sleep(320); } catch (InterruptedException e) { throw new AssertionError(e); }
        v.performClick();
        idle();
    }

    public void type(int id, String text) {
        EditText e = view(id);
        e.setText(text);
        idle();
    }

    /** The visible text view showing exactly that text under v, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The dialog fragment shown under the tag, or null. */
    public DialogFragment dialog(String tag) {
        Fragment f = ((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment ? (DialogFragment) f : null;
    }

    /** The texts the user sees: the activity's window and any dialog fragments above it. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (v instanceof EditText && ((EditText) v).getHint() != null) out.add("[" + ((EditText) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    // ---- chat: the MQTT broker, the object storage address, the services the app starts

    /** The MQTT broker (moquette, in-process) for the whole run, on a free port; the backend hands it out. */
    public static final String BROKER = startBroker();

    private static String startBroker() {
        try {
            int port;
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                port = free.getLocalPort();
            }
            java.util.Properties p = new java.util.Properties();
            p.setProperty("host", "127.0.0.1");
            p.setProperty("port", String.valueOf(port));
            p.setProperty("websocket_port", "disabled");
            p.setProperty("allow_anonymous", "true");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            new io.moquette.broker.Server().startServer(new io.moquette.broker.config.MemoryConfig(p));
            String address = "tcp://127.0.0.1:" + port;
            BACKEND.setMqttAddress(address);
            return address;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot start the MQTT broker", e);
        }
    }

    private final List<org.robolectric.android.controller.ServiceController<?>> services = new ArrayList<>();

    /**
     * Creates and starts the services the app asked for, as the system would (Robolectric only
     * records startService); Paho's MqttService is bound to whoever binds it, as MqttAndroidClient does.
     */
    public AppDriver startServices() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Class<?> paho = org.eclipse.paho.android.service.MqttService.class;
        if (services.isEmpty()) {
            org.robolectric.android.controller.ServiceController<?> c =
                    Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class).create();
            services.add(c);
            shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, paho.getName()),
                    c.get().onBind(new Intent()));
        }
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            String cls = i.getComponent().getClassName();
            services.removeIf(c -> c.get().getClass().getName().equals(cls) && c.destroy() != null);
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            String cls = i.getComponent().getClassName();
            if (services.stream().anyMatch(c -> c.get().getClass().getName().equals(cls))) continue;
            try {
                services.add(Robolectric.buildService(Class.forName(cls).asSubclass(android.app.Service.class), i)
                        .create().startCommand(0, services.size()));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        return this;
    }

    private final List<org.robolectric.android.controller.ActivityController<?>> activities = new ArrayList<>();

    private Activity track(org.robolectric.android.controller.ActivityController<? extends Activity> c) {
        activities.add(c);
        return c.get();
    }

    /** Destroys the activities that have finished, as the system does soon after finish(). */
    public AppDriver destroyFinished() {
        for (org.robolectric.android.controller.ActivityController<?> c : new ArrayList<>(activities)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                activities.remove(c);
            }
        }
        idle();
        return this;
    }

    /** A small JPEG in the app's cache, picked in the system gallery (as its answer comes back). */
    public void pickPicture(String name) throws java.io.IOException {
        java.io.File picture = new java.io.File(current.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity from = current;
        follow(5000);
        Activity picker = current;
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        current = from;
        idle();
    }
}
