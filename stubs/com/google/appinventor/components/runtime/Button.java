// Stand-in for the builder's Button.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    // App Inventor's ButtonBase also fires LongClick, GotFocus and LostFocus.
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
