/*
 * Base screen holding three fH slots, int_, new__3 and try__2, which do__3 paints through
 * bu.do__21 and which for__3 fires. for__3 first serves a pending bu.byte__2 event, either picking
 * a slot by bu.do__21's index or toggling fw.if__3 in two bu.if__12 regions, and then checks
 * bu.do__24 codes. Every fired slot goes through do__8.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public class dB {
  public fH int_;
  public fH new__3;
  public fH try__2;
  public boolean new__2;
  public static int this_;

  public void do__3(Graphics graphics) {
    bu.if__9(graphics);
    bu.do__21.do__15(
        graphics, int_,
        new__3, try__2);
  }

  public void for__3() {

    // Each branch that acts on bu.byte__2 resets it to false, so one event is handled once.
    if (isNonZero(bu.byte__2 ? 1 : 0)) {
      if (isNonZero(bu.do__20(consts[1],
                              bu.do__25[consts[1]].for_,
                              bu.goto__2 - consts[0],
                              bu.try_) ? 1 : 0)) {
        // Index 0, 1 or 2 selects int_, new__3 or try__2; a non-zero bu.else__2 blocks all three.
        switch (bu.do__21.do__12()) {
          case 0:
            if (isZero(bu.else__2)) {
              selectItem(int_);
              break;
            }
            break;
          case 1:
            if (isZero(bu.else__2)) {
              selectItem(new__3);
              break;
            }
            break;
          case 2:
            if (isZero(bu.else__2)) {
              selectItem(try__2);
            }
            break;
        }
      }
      if (isNonZero(bu.do__13() ? 1 : 0)) {
        // With this_ at 1 the arguments are 0, 0, 50, 50.
        if (isNonZero(bu.if__12(consts[1],
                                consts[1],
                                consts[2]*this_,
                                consts[2]*this_) ? 1 : 0)) {
          // Switching fw.if__3 on saves a set eU.if__5 into lastFlag and clears it; switching off
          // sets eU.if__5 again whenever lastFlag is true, and nothing here resets lastFlag.
          if (isZero(fw.if__3 ? 1 : 0)) {
            if (isNonZero(eU.if__5 ? 1 : 0)) {
              lastFlag = (consts[0] != 0);
              eU.if__5 = (consts[1] != 0);
            }
          }
          else if (isNonZero(lastFlag ? 1 : 0)) {
            eU.if__5 = (consts[0] != 0);
          }
          // a is 0 when fw.if__3 was true and 1 otherwise, so the next line flips the flag.
          int a;
          if (isNonZero(fw.if__3 ? 1 : 0)) {
            a = consts[1];
          }
          else {
            a = consts[0];
          }
          fw.if__3 = ( (a & 1) != 0);
          bu.do__17.sizeChanged(consts[1], consts[1]);
          bu.byte__2 = (consts[1] != 0);
        }
        // Only when AngelChip.do__7 is 9, with arguments 50, 0, 50, 50 at this_ 1;
        // fw.do__10().do__6[4] then mirrors the new fw.if__3 as 1 or 0.
        if (isEqual(AngelChip.do__7, consts[3]) &&
            isNonZero(bu.if__12(consts[2],
                                consts[1],
                                consts[2]*this_,
                                consts[2]*this_) ? 1 : 0)) {
          if (isZero(fw.if__3 ? 1 : 0)) {
            fw.if__3 = (consts[0] != 0);
            fw.do__10().do__6[consts[4]] = consts[0];
            bu.do__17.for__3();
            bu.do__28.do__3 = (consts[0] != 0);
            // cM routing in do__8 turns on and off with fw.if__3 only while bu.do__18 is
            // gk.do__40().
            if (isSame(bu.do__18,
                       gk.do__40())) {
              cM.do__13().do__7 =
                  gk.do__40();
              cM.do__4 = (consts[0] != 0);
            }
          }
          else {
            fw.if__3 = (consts[1] != 0);
            fw.do__10().do__6[consts[4]] = consts[1];
            bu.do__17.for__3();
            if (isSame(bu.do__18,
                       gk.do__40())) {
              cM.do__4 = (consts[1] != 0);
            }
          }
          bu.byte__2 = (consts[1] != 0);
        }

      }
    }

    // bu.do__24(5) fires new__3 if set, else int_ when this screen is bu.do__7; 12 fires int_; 13
    // fires try__2.
    if (isNonZero(bu.do__24(consts[5]) ? 1 : 0)) {
      if (isNotNull(new__3)) {
        bu.if__5();
        do__8(new__3);
        return;
      }
      if (isSame(bu.do__7, this)) {
        do__8(int_);
        return;
      }
    }
    else if (isNonZero(bu.do__24(consts[6]) ? 1 : 0)) {
      do__8(int_);
      return;
    }
    else if (isNonZero(bu.case__3 ? 1 : 0)) {
      // A true bu.do__14[13] also fires try__2, and it is reset first so it fires only once.
      if (!isZero(bu.do__24(consts[7]) ? 1 : 0) ||
          isNonZero(bu.do__14[consts[7]] ? 1 : 0)) {
        bu.do__14[consts[7]] = (consts[1] != 0);
        do__8(try__2);
      }
    }
    else if (isNonZero(bu.do__24(consts[7]) ? 1 : 0)) {
      do__8(try__2);
    }
  }

  public void new__2() {
  }

  public void if__4(int code,
                    int action) {
  }

  public void do__9(int x,
                    int y) {
  }

  public void for__2(int keyCode) {
  }

  public void do__5(int keyCode) {
  }

  public void b_() {
  }

  /**
   * Null is ignored; otherwise exactly one route runs: the item's cY, its do__6 handler with
   * do__3, cM.do__13().if__4 while cM.do__4 holds, or this class's if__4.
   */
  public final void do__8(fH item) {
    if (isNotNull(item)) {
      if (isNotNull(item.do__7)) {
        item.do__7.do__2();
      }
      else if (isNotNull(item.do__6)) {
        item.do__6.do__5(item.do__3);
      }
      else if (isNonZero(cM.do__4 ? 1 : 0)) {
        cM.do__13().if__4(
            item.do__3, item.do__5);
      }
      else {
        if__4(item.do__3, item.do__5);
      }
    }
  }

  /**
   * A null slot changes no flags; otherwise the flags are cleared before dispatch.
   */
  private void selectItem(fH item) {
    if (isNotNull(item)) {
      bu.for__3 = (consts[1] != 0);
      bu.byte__2 = (consts[1] != 0);
      bu.if__5();
      do__8(item);
    }
  }

  private static int[] consts;

  private static boolean isSame(Object a, Object b) {
    return a == b;
  }

  private static boolean isNotNull(Object a) {
    return a != null;
  }

  private static boolean isEqual(int a, int a1) {
    return (a == a1) ? true : false;
  }

  private static boolean isNonZero(int a1) {
    return (a1 != 0) ? true : false;
  }

  private static boolean isZero(int a1) {
    return (a1 == 0) ? true : false;
  }

  static {
    consts = new int[8];
    consts[0] = 1;
    consts[1] = 0;
    consts[2] = 50;
    consts[3] = 9;
    consts[4] = 4;
    consts[5] = 5;
    consts[6] = 12;
    consts[7] = 13;
    this_ = consts[0];
  }

  public static byte byte_,
      try_, new_, case_;
  public static int void_, break_;
  /**
   * Static initializers run in textual order, so consts is already filled when this reads it.
   */
  private static boolean lastFlag = (consts[1] != 0);
}
