/*
 * Moves a sprite toward a target point, then runs a small state machine in do__3. States 0 and 1
 * ease int_ and if_ toward long__2 and this__2, then snap there; state 1 also calls
 * fd.do__21(this). Both end in state 2, which do__3 leaves alone. State 3 calls fd.do__21 once
 * delay passes 50. State 4 lowers delay by a growing vy while delay is positive, then returns to
 * state 2. do__4 draws fd.if__7 and the ds graphic for do__11, lifted by delay.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class dZ
  extends bU
{
  private static final int[] ints;
  public int do__9;
  private byte direction;
  byte vy;
  private byte bobOffset;
  public int long__2;
  public short do__11;
  public byte char__2;
  private byte speed = (byte)ints[0];
  byte state;
  short delay;
  public int this__2;
  
  public dZ()
  {
    if__2 = ((byte)ints[1]);
  }
  
  public dZ(byte paramByte, short paramShort, int paramInt)
  {
    do__9 = paramInt;
    if__2 = ((byte)ints[1]);
    char__2 = paramByte;
    do__11 = paramShort;
    direction = ((byte)ints[2]);
    ai localai;
    if ((localai = ds.do__8(do__11)).int_ < ds.do__6.length) {
      new_ = ds.do__6[localai.int_].if_;
    }
    bobOffset = ((byte)he.new__3(ints[3]));
  }
  
  public final void do__3()
  {
    switch (state)
    {
    case 0: 
    case 1: 
      // move a quarter of the remaining distance towards the target
      int_ += (short)(long__2 - int_ >> ints[4]);
      if_ += (short)(this__2 - if_ >> ints[4]);
      if (vy >= ints[5])
      {
        delay += vy;
        vy -= ints[0];
      }
      if (((he.if_(int_ - long__2) >= ints[6]) && (he.if_(if_ - this__2) >= ints[6])) || (delay > ints[0])) {
        break;
      }
      int_ = long__2;
      if_ = this__2;
      delay = ((short)ints[2]);
      vy = ((byte)ints[2]);
      if (state == ints[0]) {
        fd.do__21(this);
      }
      state = ((byte)ints[4]);
      return;
    case 3: 
      // Starting from 0, delay passes 50 on the 17th tick.
      delay += ints[7];
      if (delay > ints[8])
      {
        fd.do__21(this);
        return;
      }
      break;
    case 4: 
      if (delay > 0)
      {
        delay -= vy;
        vy += ints[0];
        return;
      }
      delay = ((short)ints[2]);
      state = ((byte)ints[4]);
      break;
    }
  }
  
  public final void do__4(Graphics paramGraphics)
  {
    paramGraphics.drawImage(fd.if__7, int_, if_ + ints[0], ints[9]);
    if (char__2 == 0)
    {
      ds.do__8(do__11).do__5(paramGraphics, int_, if_ + bobOffset / ints[3] - delay, ints[9]);
    }
    else
    {
      new_ = ((short)(ds.if__9(do__11).if_ + ints[3]));
      ds.do__10(paramGraphics, do__11, int_, if_ + bobOffset / ints[3] - delay, ints[9]);
    }
    bobOffset += speed;
    if (he.if_(bobOffset) >= ints[3]) {
      direction = ((byte)-direction);
    }
  }
  
  static
  {
    ints = new int[] { 1, 5, 0, 10, 2, -6, 4, 3, 50, 33 };
  }
}
