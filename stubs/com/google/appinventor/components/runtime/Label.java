// Stand-in for App Inventor's Label: a text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Unlike App Inventor's Label, this stub has only the Text property.
 */
public class Label implements Component {
  private final Form form;
  private final TextView view;

  public Label(ComponentContainer container) {
    form = container.$form();
    view = new TextView(form);
    container.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }
}
