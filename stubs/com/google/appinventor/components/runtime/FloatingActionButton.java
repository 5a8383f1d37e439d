// Stand-in for the FloatingActionButton extension.
package com.google.appinventor.components.runtime;

public class FloatingActionButton extends Button {
  public FloatingActionButton(Form container) {
    super(container);
  }
}
