// Stand-in for App Inventor's EventDispatcher: the registry of which component names' events each
// screen handles, and the delivery of a component's event to its screen.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** For each screen, the component names registered for each event name. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(dispatcher, d -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<String> names = registrations.getOrDefault(dispatcher, Map.of()).get(eventName);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the screen once for each name registered for it, then as a generic event.
   * Returns whether a handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    Set<String> names = registrations.getOrDefault(dispatcher, Map.of()).getOrDefault(eventName, Set.of());
    boolean handled = false;
    for (String componentName : new ArrayList<>(names)) {
      if (dispatcher.dispatchEvent(component, componentName, eventName, args)) {
        handled = true;
      }
    }
    dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
