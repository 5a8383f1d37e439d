// Stand-in for the builder's Form.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component {
  LinearLayout column;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(column = new LinearLayout(this));
    column.setOrientation(LinearLayout.VERTICAL);
    $define();
    // Dispatched at once here; App Inventor's Form posts Initialize until the screen has a nonzero
    // size.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public abstract void $define();
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
