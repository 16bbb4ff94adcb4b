// Stand-in for App Inventor's Button: an Android button whose click raises Click.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button implements Component {
  private final Form form;
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    form = container.$form();
    view = new android.widget.Button(form);
    view.setOnClickListener(v -> Click());
    container.$add(view);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** The colour is an ARGB int. */
  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
