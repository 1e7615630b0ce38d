/*
 * Holds a static stack of activities, newest on top; finishActivity and finishAllActivity pop and
 * finish from the top but stop when one entry remains.
 */
package com.belbenex;

import android.app.Activity;
import android.os.Bundle;

import java.util.Stack;

public class ActivityManager {
    private static final Stack<Activity> activities = new Stack<>();

    public static void addActivity(Activity activity) {
        activities.push(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static Activity currentActivity() {
        return activities.peek();
    }

    public static void finishCurrentActivity() {
        activities.pop().finish();
    }

    public static void finishActivity(String name) {
        while (activities.size() > 1) {
            Bundle bundle = currentActivity().getIntent().getBundleExtra("bundle");
            // Stops once the top activity's bundle has "to" equal to name and leaves it open; e.g.
            // with to=A then to=B stacked, name A finishes only B.
            if (bundle != null && name.equals(bundle.getString("to"))) {
                return;
            }
            finishCurrentActivity();
        }
    }

    public static void finishAllActivity() {
        while (activities.size() > 1) {
            finishCurrentActivity();
        }
    }
}
