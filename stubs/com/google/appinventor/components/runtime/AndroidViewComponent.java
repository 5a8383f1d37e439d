// Stand-in for the builder's AndroidViewComponent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class AndroidViewComponent implements Component {
  /**
   * Public here; App Inventor exposes it via getView().
   */
  public final TextView view;

  AndroidViewComponent(Form container, TextView view) {
    this.view = view;
    container.column.addView(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
