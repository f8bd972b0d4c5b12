package com.telravan.laguanakindonesia;

import android.app.Activity;

/**
 * Screen opened by the grid's "more" button.
 */
public class MoreApps extends Activity {
}
