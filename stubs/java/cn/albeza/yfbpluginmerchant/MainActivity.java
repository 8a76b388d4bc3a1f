package cn.albeza.yfbpluginmerchant;

import android.app.Activity;

/**
 * Stand-in for the YFB pay plugin's main page, which the app opens from a push notification. The
 * plugin is not here: the page is empty.
 */
public class MainActivity extends Activity {
}
