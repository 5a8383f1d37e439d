// Stand-in for the SmartAppRate extension.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.EditText;

public class SmartAppRate implements Component {
  private final Form container;
  private String title;

  public SmartAppRate(Form container) {
    this.container = container;
  }

  public void Title(String title) {
    this.title = title;
  }

  public void Show() {
    EditText feedback = new EditText(container);
    new AlertDialog.Builder(container).setTitle(title).setView(feedback)
        .setPositiveButton("Send", (dialog, which) -> EventDispatcher.dispatchEvent(this, "Feedback", feedback.getText().toString()))
        .show();
  }
}
