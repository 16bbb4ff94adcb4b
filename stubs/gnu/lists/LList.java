// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either the one Empty list or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  LList() {}

  public static Pair list2(Object item1, Object item2) {
    return new Pair(item1, new Pair(item2, Empty));
  }

  public static Pair list4(Object item1, Object item2, Object item3, Object item4) {
    return new Pair(item1, new Pair(item2, list2(item3, item4)));
  }

  /** The items of the array from offset on, as a list. */
  public static LList makeList(Object[] items, int offset) {
    LList list = Empty;
    for (int i = items.length - 1; i >= offset; i--) {
      list = new Pair(items[i], list);
    }
    return list;
  }

  /** Reverses the list by turning its pairs around, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    Object rest = list;
    while (rest != Empty) {
      Pair pair = (Pair) rest;
      rest = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    List<Object> items = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
      items.add(((Pair) rest).car);
    }
    return items.toArray();
  }
}
