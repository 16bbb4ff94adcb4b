// Stand-in for App Inventor's AppInventorCompatActivity: the activity that screens are built on.
// In classic mode a screen takes the plain device theme.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (classicMode) {
      setTheme(android.R.style.Theme_DeviceDefault);
    }
    super.onCreate(savedInstanceState);
  }
}
