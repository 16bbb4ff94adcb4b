// Stand-in for Kawa's kawa.lib.misc: force, symbol->string and string->symbol.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  /** Forces a promise, running its thunk only the first time; any other value is its own value. */
  public static Object force(Object arg) throws Throwable {
    return arg instanceof Promise ? ((Promise) arg).getValue() : arg;
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }
}
