// Stand-in for App Inventor's RetValManager: with no companion to report to, an error goes to
// Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
