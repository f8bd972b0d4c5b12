/*
 * Declares an app widget provider that adds no behaviour of its own.
 */
package com.telravan.laguanakindonesia;

import android.appwidget.AppWidgetProvider;

public class WidgetJajal extends AppWidgetProvider {
}
