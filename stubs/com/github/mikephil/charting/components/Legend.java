/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * The legend; the stand-in only keeps whether it is enabled (it draws none).
 */
package com.github.mikephil.charting.components;

import app.chart3.ComponentBase;

public class Legend extends ComponentBase {
}
