// Stand-in for the builder's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.*;

public class EventDispatcher {
  // event name -> form -> component names
  private static final Map<String, Map<Form, Set<String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new WeakHashMap<>()).computeIfAbsent(form, f -> new HashSet<>()).add(componentName);
  }

  /**
   * Tries every form registered for the event; App Inventor uses only the component's own dispatch
   * delegate.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Map<Form, Set<String>> forms = registry.getOrDefault(eventName, Map.of());
    boolean handled = false;
    for (Form form : forms.keySet())
      for (String componentName : forms.get(form))
        handled |= form.dispatchEvent(component, componentName, eventName, args);
    for (Form form : forms.keySet())
      form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
