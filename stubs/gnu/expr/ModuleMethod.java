// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector. A call
// checks the arity packed in numArgs (max * 4096 + min; a negative max takes any number), lets the
// module's match method for that many arguments accept it, and then runs the apply method that
// the match chose through ctx.pc (0, 1, 2 or 4 arguments, or applyN).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(this + " called with " + args.length + " arguments");
    }
    CallContext ctx = CallContext.getInstance();
    int refused;
    if (max < 0) {
      refused = module.matchN(this, args, ctx);
    } else {
      switch (args.length) {
      case 0:
        refused = module.match0(this, ctx);
        break;
      case 1:
        refused = module.match1(this, args[0], ctx);
        break;
      case 2:
        refused = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        refused = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        refused = module.matchN(this, args, ctx);
      }
    }
    if (refused != 0) {
      throw new IllegalArgumentException(this + " refused its arguments");
    }
    switch (ctx.pc) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    case 4:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    default:
      return module.applyN(this, ctx.values);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "selector " + selector : name) + ">";
  }
}
