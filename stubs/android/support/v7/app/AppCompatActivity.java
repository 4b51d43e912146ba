// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7), which
// can't be had here. MainActivity calls only android.app.Activity's members, so it is an Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the real class, this demands no AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
