// Stand-in for Kawa's gnu.mapping.SimpleSymbol: readResolve returns the one interned symbol of a
// name, so symbols built from the same text are the same object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    SimpleSymbol existing = interned.putIfAbsent(name, this);
    return existing == null ? this : existing;
  }
}
