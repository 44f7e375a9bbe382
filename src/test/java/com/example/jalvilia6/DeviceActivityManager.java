/*
 * Replaces Robolectric's ActivityManager shadow so the running-services list comes back as a real
 * ArrayList, matching what a device returns.
 */
package com.example.jalvilia6;

import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** A device hands running services over IPC as an ArrayList, which the app relies on; Robolectric's list is not one. */
@Implements(ActivityManager.class)
public class DeviceActivityManager extends ShadowActivityManager {
    @Implementation
    @Override
    protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        // A fresh ArrayList holding the parent shadow's entries in the same order, so code that
        // casts to ArrayList or changes the list acts on this copy.
        return new ArrayList<>(super.getRunningServices(maxNum));
    }
}
