/*
 * Moves one pet along x and draws it. do__3 is the per-tick step: it walks the path in if__5, the
 * x step for each segment, and do__11, the ticks left in each segment. It picks the animation row
 * for__2 from the step and starts overlay timers as segments begin. Once the path is spent, the
 * pet coasts on the last step and takes a finishing place. do__4 reads these same fields.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class dX
  extends bU
{
  public short do__8;
  public byte do__9;
  public int do__10;
  /**
   * -1 means idle. A segment with step 2 sets it to 20, and moving ticks count it down, so it
   * stays 0 or more for 20 ticks.
   */
  private byte firstTimer;
  public byte char__2;
  // finishing order, taken from the shared counter once the path is done
  private byte order = (byte)ints[0];
  public short if__4;
  public short[] do__11;
  private byte frame;
  private int bounce;
  /**
   * Works like firstTimer but is started by a step of 5.
   */
  private byte secondTimer;
  /**
   * Starts at 6 and climbs to 9. Below 9 it draws eQ.if__7[phase / 3], and it restarts at 0 when a
   * zero-step segment begins.
   */
  private byte phase;
  private static final int[] ints;
  public short[] if__5;
  
  public dX()
  {
    firstTimer = ((byte)ints[1]);
    secondTimer = ((byte)ints[1]);
    phase = ((byte)ints[2]);
    bounce = ints[3];
    // kind 10, a pet of the race: eQ.do__12 takes them off the map for the next round's pets
    if__2 = ((byte)ints[0]);
  }
  
  public final void do__4(Graphics paramGraphics)
  {
    b localb;
    if ((localb = ds.if__9(if__4)).do__3 != ints[1])
    {
      int i = localb.if_ / ints[9];
      // Frames are stacked vertically, each localb.if_ / 5 tall. Row eQ.do__20[for__2][try_] is
      // drawn with anchor 33, which is bottom centre.
      paramGraphics.drawRegion(localb.do__4, ints[3], eQ.do__20[for__2][try_] * i, localb.do__5, i, ints[3], int_ * bg.for_, if_ * bg.for_, ints[10]);
      if ((eQ.do__18().do__11) && (do__10 > 0))
      {
        bu.new__3.do__4(paramGraphics, "" + do__10, int_ * bg.for_ - localb.do__5 / ints[7] - ints[11] * bg.for_, if_ * bg.for_ - dB.byte_ / ints[7] - ints[12] * bg.for_, ints[4]);
      }
      if (firstTimer >= 0) {
        paramGraphics.drawImage(eQ.do__17, int_ * bg.for_ + localb.do__5 / ints[7], if_ * bg.for_ - i, ints[10]);
      }
      if (phase < ints[5]) {
        paramGraphics.drawImage(eQ.if__7[(phase / ints[12])], int_ * bg.for_, if_ * bg.for_, ints[12]);
      }
      if (secondTimer >= 0)
      {
        paramGraphics.drawImage(eQ.if__10, int_ * bg.for_ + localb.do__5 / ints[7], if_ * bg.for_ - i, ints[10]);
        paramGraphics.drawImage(eQ.do__9[(frame / ints[7])], int_ * bg.for_ - localb.do__5 / ints[7], if_ * bg.for_, ints[12]);
      }
      if (new__3 == fi.do__9().do__5.new__3) {
        paramGraphics.drawImage(gk.if__8, int_ * bg.for_, if_ * bg.for_ - i - bounce / ints[7] - ints[0] * bg.for_, ints[12]);
      }
    }
  }
  
  public final void do__3()
  {
    // frame cycles 0 to 9, bounce 0 to 5 and try_ 0 to 11.
    frame += ints[4];
    if (frame >= ints[0]) {
      frame = ((byte)ints[3]);
    }
    if (phase < ints[5]) {
      phase += ints[4];
    }
    bounce += ints[4];
    if (bounce >= ints[2]) {
      bounce = ints[3];
    }
    try_ += ints[4];
    if (try_ == ints[6]) {
      try_ = ints[3];
    }
    if (int_ < (fd.do__10 + ints[4]) * fd.for__2)
    {
      if ((do__11 != null) && (char__2 < do__11.length) && (eQ.do__18().if__9 <= 0))
      {
        // With if__5 {1, 2} and do__11 {3, 4}, the pet moves three ticks at +1, then four at +2.
        int_ += if__5[char__2];
        if (if__5[char__2] == 0) {
          for__2 = ((byte)ints[7]);
        } else {
          for__2 = ((byte)ints[4]);
        }
        do__11[char__2] -= ints[4];
        if (do__11[char__2] <= 0)
        {
          char__2 += ints[4];
          if (char__2 < if__5.length)
          {
            if ((phase == ints[5]) && (if__5[char__2] == 0))
            {
              phase = ((byte)ints[3]);
            }
            else if ((firstTimer == ints[1]) && (if__5[char__2] == ints[7]))
            {
              firstTimer = ((byte)ints[8]);
            }
            else if ((secondTimer == ints[1]) && (if__5[char__2] == ints[9]))
            {
              secondTimer = ((byte)ints[8]);
            }
          }
        }
      }
      else
      {
        for__2 = ((byte)ints[3]);
        if ((if__5 != null) && (eQ.do__18().if__9 <= 0)) {
          int_ += if__5[(if__5.length - ints[4])];
        }
        // An order still at 10 means no place has been taken yet. This pet keeps the counter's
        // value and bumps the counter for the next finisher.
        if ((order == ints[0]) && (do__11 != null) && (char__2 >= do__11.length))
        {
          eQ localeQ = eQ.do__18();
          byte next = localeQ.for__7;
          localeQ.for__7 = ((byte)(next + ints[4]));
          order = next;
        }
      }
      if (firstTimer >= 0) {
        firstTimer -= ints[4];
      }
      if (secondTimer >= 0) {
        secondTimer -= ints[4];
      }
    }
  }
  
  static
  {
    ints = new int[] { 10, -1, 6, 0, 1, 9, 12, 2, 20, 5, 33, 8, 3 };
  }
}
