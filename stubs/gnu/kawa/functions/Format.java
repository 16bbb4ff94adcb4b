// Stand-in for Kawa's gnu.kawa.functions.Format: the first element is the format, in which each ~A
// is replaced by the display form of the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object[] args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
