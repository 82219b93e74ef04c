/*
 * Sprite that starts 300 units right of fF.do__5.if_, slides left while slowing to a stop, then
 * speeds up leftward until its right edge passes fi.do__9().for_. do__6 starts a run, do__2
 * advances it once per call and do__5 draws it. mode, direction and shown are static, so every
 * instance shares them, and do__7 marks a run in progress.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class fF {

	private Image image;

	public static fo do__5;

	private static byte mode;

	public static boolean do__7;

	private static boolean shown;

	private int posX;

	private int posY;

	private int speed;

	private int baseSpeed;

	private int moveTimer;

	private static byte direction;

	static {
		fF.do__7 = (true & false);
		fF.shown = (true & false);
	}

	public final void do__2() {
		// Only mode -1 matters here, because the inner test needs it. So this runs after the stop
		// in mode -1, and shown limits it to once per run.
		if ((fF.direction == 1 && fF.mode == 1) || (fF.direction == -1 && fF.mode == -1)) {
			if (fF.mode == -1 && !fF.shown) {
				fP.do__17().else_(8);
				AngelChip.do__9.if__3 = true;
				fF.shown = true;
			}
		}
		this.posX -= this.speed;
		this.moveTimer += he.if_(this.baseSpeed - this.speed / 2);

		if (this.moveTimer >= 20) {
			this.moveTimer = 0;
			// direction is 1 until the stop, so speed falls 15, 14, … 0. After that it rises 1, 2,
			// … and the sprite keeps speeding leftward.
			this.speed -= fF.direction;
			// speed reached zero: turn around and hand control back
			if (this.speed == 0) {
				fF.direction = -1;
				this.baseSpeed = 8;
				AngelChip.do__9.do__9(this.posX, fF.do__5.for_);
				AngelChip.do__9.do__5((byte) 0);
				fi.do__3 = false;
				AngelChip.do__9.if__3 = false;

				if (bu.new__2 && aa.do__10().do__9()) {
					if (fd.goto_ == 9) {
						(bu.do__29 = new fr()).try_();
					}
					else if (fF.mode == 1 && fd.goto_ == 25) {
						(bu.do__29 = new fr()).if__5(gk.do__18);
					}
					else if (fd.goto_ == 13 && fr.do__6 < 8) {
						(bu.do__29 = new fr()).int_();
					}
					else if (fF.mode == 1 && fd.goto_ == 23) {
						(bu.do__29 = new fr()).byte_();
					}
				}
			}
		}
		// The scaled posX plus 58 is compared with fi.do__9().for_. Once the sprite is past it,
		// the run ends, and mode -1 also calls bu.do__15.
		if ((this.posX + 58) * dB.this_ < fi.do__9().for_) {
			fF.do__7 = false;
			if (fF.mode == -1) {
				bu.do__15();
			}
		}
	}

	public final void do__5(final Graphics graphics) {
		boolean b = false;
		// While faster than 1, the sprite bobs down 1 unit for 3 of every 6 values of bu.do__5.
		if (this.speed > 1) {
			if (bu.do__5 % 6 < 3) {
				b = true;
			}
			else {
				b = false;
			}
		}
		// Anchor 17 is Graphics.TOP | Graphics.HCENTER, and subtracting the height puts the
		// image's bottom at posY.
		graphics.drawImage(this.image, this.posX * dB.this_, (this.posY + (b ? 1 : 0)) * dB.this_ - this.image.getHeight(), 17);
	}

	public final void do__6(final byte mode) {
		// Ignored while a run is active, so a second call cannot restart it midway.
		if (fF.do__7 || AngelChip.do__9.for__2 == -1) {
			return;
		}
		c.do__8(bK.static_);
		this.image = c.do__7("839");
		c.do__9();

		fF.mode = mode;
		if (mode == 1) {
			// Mode 1 sets both fields of fi.do__9() to the scaled fF.do__5.if_ minus bu.int_ minus
			// 300.
			fi.do__9().for_ = (fi.do__9().do__4 = fF.do__5.if_ * dB.this_ - bu.int_ - 300);
		}

		this.posY = fd.if__9 * fd.for__2 + ((bu.else__2 != 0 ? bu.try_ : 0) / dB.this_ + 20 * dB.this_);
		this.posX = fF.do__5.if_ + 300;

		this.speed = (this.baseSpeed = 15);
		this.moveTimer = 0;
		fF.direction = 1;
		fF.do__7 = (true & true);

		AngelChip.do__9.do__5((byte) (-1));
		fi.do__3 = (true & true);
		fF.shown = (true & false);
		if (fF.mode == 1) {
			AngelChip.do__9.if__3 = (true & true);
		}
	}
}
