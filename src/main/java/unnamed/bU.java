package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Nhân vật di chuyển được trên bản đồ, có hàng đợi cO hiển thị phía trên đầu
 */
public class bU extends bg{

        /**
         * Toạ độ đã lưu theo X
         */
        public int byte_;

        /**
         * Toạ độ đã lưu theo Y
         */
        public int else_;

        public String do__4 = "";
        public int char_;
        public byte try__2 = (byte)0x07;
        public byte int__3;
        public byte case__2;
        public byte new__2;
        /**
         * Only the front of this queue is ever taken, so cO entries show one at a time in the
         * order added.
         */
        public Vector queue;           //	hàng đợi cO chờ hiển thị
        public cO do__3;         //	cO đang hiển thị
        public boolean do__5;
        public boolean if__3;
        public int new__3;
        public int spareInt;
        /**
         * Bước di chuyển theo X & Y
         */
        public int goto_ = 0x00;
        public int case_;
        public short int__2;
        /**
         * States -1 and 14 block stepping in if__3; only 0 and 1 allow stepping in do__7.
         */
        public byte for__2;               //  trạng thái di chuyển

        public void do__11( Graphics g, int x, int y, boolean bl ){
        }

        /**
         * Thêm một cO vào hàng đợi
         */
        public final void do__8( int i, String s, byte b ){
                // Adding while nothing is shown makes the new cO show at once.
                queue.addElement( new cO( i, s, b ) );
                advanceQueue();
        }

        /**
         * Đặt vị trí hiện tại và vị trí đã lưu
         */
        public final void do__9( int xAxis, int zAxis ) {
                // Saved and current positions start out at the same point.
                this.byte_ = xAxis;
                this.int_ = xAxis;
                this.else_ = zAxis;
                this.if_ = zAxis;
        }

        public void do__3(){
                if ( do__3 != null ){
                        // Keeps the shown cO 12 above the if_ - new_ point, so it follows the
                        // mover each tick.
                        do__3.do__8( int_, if_ - new_ - 0x0C );
                        // When do__10() reports true, the cO is dropped and the next queued one is
                        // taken, so only one ever shows at a time.
                        if ( do__3.do__10() ){
                                do__3 = null;
                                advanceQueue();
                        }
                }
        }

        public void do__4( Graphics g ){
                // Drawn only while bu.do__18 differs from fB.do__14().
                if ( do__3 != null && bu.do__18 != fB.do__14() ){
                        do__3.do__7( g );
                }
        }

        public bU(){
                case_ = 0x00;
                char_ = 0x04;
                for__2 = 0x00;
                // This copies byte__2 when the object is made, so changing byte__2 later affects
                // only objects made after it.
                int__3 = byte__2;
                if__3 = false;
                do__5 = false;
                int__2 = 0x00;
                queue = new Vector();
        }

        /**
         * Giá trị mặc định của int__3
         */
        public static byte byte__2 = 0x02;

        /**
         * Lấy cO kế tiếp trong hàng đợi nếu không có cO nào đang hiển thị
         */
        private void advanceQueue(){
                // Takes from the front only when nothing is shown; on an empty queue do__3 stays
                // null.
                if ( do__3 == null ){
                        if ( queue.size() > 0x00 ){
                                do__3 = (cO)queue.elementAt( 0x00 );
                                queue.removeElementAt( 0x00 );
                        }
                }
        }

        /**
         * Returns true when no step is taken, with both offsets zeroed, and false when a step
         * offset was set.
         */
        public boolean if__3( int dx, int dy ){
                if ( for__2 == -0x01 || for__2 == 0x0E ){
                        goto_ = case_ = 0x00;
                        return true;
                }
                // States 10, 2 and 4 are kept and fall to the zeroing branch; any other state is
                // reset to 0 and then moves to 1.
                if (( for__2 != 0x0A ) && ( for__2 != 0x02 ) && ( for__2 != 0x04 )) {
                        for__2 = 0x00;
                }
                if ( for__2 == 0x00 || for__2 == 0x01 ){
                        // The state becomes 1 even when the target turns out blocked below.
                        for__2 = 0x01;
                        int DX = int_;
                        int DY = if_;
                        // With if__2 == 2 the target is checked from the saved point, not the
                        // current one.
                        if ( if__2 == 0x02 ){
                                DX = byte_;
                                DY = else_;
                        }
                        // Only the sign of dx/dy is used; the step is always char_. With char_ 4
                        // and dx = -3, goto_ is -4. An axis given 0 keeps its old offset.
                        if ( fd.do__23( DX + dx, DY + dy ) ){
                                if ( dx != 0x00 ){
                                        if ( dx > 0x00 ){
                                                goto_ = char_;
                                        }else{
                                                goto_ = -char_;
                                        }
                                }
                                if ( dy != 0x00 ){
                                        if ( dy > 0x00 ){
                                                case_ = char_;
                                        }else{
                                                case_ = -char_;
                                        }
                                }
                                return false;
                        }else{
                                goto_ = case_ = 0x00;
                                return true;
                        }
                }else{
                        goto_ = case_ = 0x00;
                        return true;
                }
        }

        /**
         * Only in states 0 and 1; a target cell of 90 stops it. Returns true only when a slide
         * around the obstacle was set up.
         */
        public final boolean do__7( int dx, int dy ) {
                // In any other state, neither offset is changed.
                if ((for__2 != 0) && (for__2 != 1))
                        return false;
                int posY = if_ + dy;
                if (fd.do__8(int_ + dx, posY) == 90)
                        return false;
                int posX = int_;
                // With if__2 == 0 the probe column is moved 7 toward dx; with dx = 0 it moves +7.
                if (if__2 == 0)
                        posX += (dx < 0) ? -7 : 7;
                // thử trượt qua vật cản: kiểm tra hai ô lệch 24 về mỗi phía
                if (dx != 0) {
                        // Both cells 24 above must be 80; the upper side is tried before the
                        // lower, so it wins when both are open.
                        int leftRight = fd.do__8(posX + dx, if_ - 24);
                        int rightLeft = fd.do__8(posX, if_ - 24);
                        if ((leftRight == 80) && (rightLeft == 80)) {
                                // Only the Y offset is set, so goto_ keeps the value it had.
                                case_ = -char_;
                                // Records the probe column so the slide keeps that X.
                                byte_ = posX;
                                // gk.do__40 and gk.switch_ run on every slide that is set up, in
                                // this order.
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                        leftRight = fd.do__8(posX + dx, if_ + 24);
                        rightLeft = fd.do__8(posX, if_ + 24);
                        if ((leftRight == 80) && (rightLeft == 80)) {
                                case_ = char_;
                                byte_ = posX;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                } else if (dy != 0) {
                        // For vertical moves the left side is tried before the right.
                        int upDown = fd.do__8(posX - 24, if_ + dy);
                        int downUp = fd.do__8(posX - 24, if_);
                        if ((upDown == 80) && (downUp == 80)) {
                                goto_ = -char_;
                                // The current Y is recorded for a vertical slide, as byte_ records
                                // X for a horizontal one.
                                else_ = if_;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                        upDown = fd.do__8(posX + 24, if_ + dy);
                        downUp = fd.do__8(posX + 24, if_);
                        if ((upDown == 80) && (downUp == 80)) {
                                goto_ = char_;
                                else_ = if_;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                }
                return false;
	}
};
