// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name taking as many arguments, with each number converted to
// the parameter's type. A void method gives the empty value.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] callArgs) throws Throwable {
        return invoke(target, name, callArgs);
      }
    };
  }

  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    // Takes the first public method with that name and argument count in getMethods order, whereas
    // Kawa chooses among overloads by argument types.
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] types = method.getParameterTypes();
      Object[] converted = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        converted[i] = convert(args[i], types[i]);
      }
      try {
        Object result = method.invoke(target, converted);
        return method.getReturnType() == void.class ? Values.empty : result;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length + " arguments");
  }

  private static Object convert(Object arg, Class<?> type) {
    if (arg instanceof Number) {
      Number number = (Number) arg;
      if (type == int.class) {
        return number.intValue();
      }
      if (type == long.class) {
        return number.longValue();
      }
      if (type == float.class) {
        return number.floatValue();
      }
      if (type == double.class) {
        return number.doubleValue();
      }
    }
    if (type == String.class && arg instanceof CharSequence) {
      return arg.toString();
    }
    return arg;
  }
}
