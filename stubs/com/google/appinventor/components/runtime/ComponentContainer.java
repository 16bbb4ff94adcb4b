// Stand-in for App Inventor's ComponentContainer: what a component is built in. It gives the
// screen and takes the views of the components built in it.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
