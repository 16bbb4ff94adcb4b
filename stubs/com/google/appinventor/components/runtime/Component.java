// Stand-in for App Inventor's Component: what a screen is built from. Its events go to the screen
// that it belongs to.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
