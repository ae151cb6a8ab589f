/*
 * Stores the most recently created instance in a static field so helper classes can reach an
 * application context without holding a Context themselves.
 */
package com.sf.flat;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    private static MainActivity _mainActivity;

    public static MainActivity getMainActivity() {
        return _mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _mainActivity = this;
    }
}
