/*
 * Keeps one lazily built panel of text lines. do__7 returns the shared instance, and if_ stores it
 * in bu.do__13 only when do__6 holds lines. do__5(0) calls bu.if__5 and drops the instance so the
 * next do__7 builds a fresh one; other codes do nothing. do__3 passes do__4, new__4, int__2 and
 * if_ to bu.do__21.if_ and then draws each line below new__4, so do__6 must be set before drawing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class dT
  extends dF
{
  public int do__4;
  public String do__5;
  public int if_;
  public int for_;
  public int int__2;
  public Vector do__6;
  public int new__4 = ints[0];
  private static dT instance;
  private static final int[] ints;
  
  public final void new__2() {}
  
  public dT()
  {
    do__5 = "";
    new__3 = new fH(bK.bk, ints[0]);
  }
  
  public final void if_()
  {
    if ((do__6 != null) && (do__6.size() > 0)) {
      bu.do__13 = this;
    }
  }
  
  public final void do__5(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      bu.if__5();
      instance = null;
    }
  }
  
  public static dT do__7()
  {
    if (instance == null) {
      instance = new dT();
    }
    return instance;
  }
  
  public final void do__3(Graphics paramGraphics)
  {
    bu.do__21.if_(paramGraphics, do__4, new__4, width(), if_, ints[0]);
    // The first line sits t.do__7 + 5 + dB.void_ - dB.case_ / 2 below new__4, and each later line
    // moves down by dB.case_.
    int i = new__4 + t.do__7 + (ints[1] + dB.void_ - dB.case_ / ints[2]);
    
    for (int j = ints[0]; j < do__6.size(); j++)
    {
      String str = (String)do__6.elementAt(j);
      // a line starting with "0" is drawn centered, without the marker
      if (str.substring(ints[0], ints[3]).equals("0"))
      {
        bu.do__15.do__4(paramGraphics, str.substring(ints[3]), do__4 + int__2 / ints[2], i + ints[4] + dB.case_ / ints[2] - dB.try_ / ints[2], ints[2]);
      }
      else
      {
        bu.byte__3.do__4(paramGraphics, str, do__4 + ints[5], i + ints[4], ints[0]);
      }
      i += dB.case_;
    }
    super.do__3(paramGraphics);
  }
  
  private int width()
  {
    return int__2;
  }
  
  static
  {
    ints = new int[] { 0, 5, 2, 1, 3, 15 };
  }
}
