/* Stand-in for the permission helper's base activity: a plain Activity. */
package com.permission.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
