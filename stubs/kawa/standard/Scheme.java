// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language, with apply (a procedure and a list
// of its arguments) and apply-to-args (a procedure and its arguments).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
