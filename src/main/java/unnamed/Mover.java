package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Nhân vật di chuyển được trên bản đồ, có hàng đợi cO hiển thị phía trên đầu
 */
public class Mover extends bg{

        /**
         * Toạ độ đã lưu theo X
         */
        public int savedX;

        /**
         * Toạ độ đã lưu theo Y
         */
        public int savedY;

        public String label = "";
        public int speed;
        public byte maxStep = (byte)0x07;
        public byte stepSize;
        public byte caseFlag;
        public byte kind;
        public Vector queue;           //	hàng đợi cO chờ hiển thị
        public cO current;         //	cO đang hiển thị
        public boolean active;
        public boolean paused;
        public int mode;
        public int spareInt;
        /**
         * Bước di chuyển theo X & Y
         */
        public int offsetX = 0x00;
        public int offsetY;
        public short dirY;
        public byte dirX;               //  trạng thái di chuyển

        public void do__11( Graphics g, int x, int y, boolean bl ){
        }

        /**
         * Thêm một cO vào hàng đợi
         */
        public final void do__8( int i, String s, byte b ){
                queue.addElement( new cO( i, s, b ) );
                advanceQueue();
        }

        /**
         * Đặt vị trí hiện tại và vị trí đã lưu
         */
        public final void setStart( int xAxis, int zAxis ) {
                // Saved and current positions start out at the same point.
                this.savedX = xAxis;
                this.int_ = xAxis;
                this.savedY = zAxis;
                this.if_ = zAxis;
        }

        public void do__3(){
                if ( current != null ){
                        // Keeps the shown cO 12 above the if_ - new_ point, so it follows the
                        // mover each tick.
                        current.do__8( int_, if_ - new_ - 0x0C );
                        // When do__10() reports true, the cO is dropped and the next queued one is
                        // taken, so only one ever shows at a time.
                        if ( current.do__10() ){
                                current = null;
                                advanceQueue();
                        }
                }
        }

        public void do__4( Graphics g ){
                // Drawn only while bu.do__18 differs from fB.do__14().
                if ( current != null && bu.do__18 != fB.do__14() ){
                        current.do__7( g );
                }
        }

        public Mover(){
                offsetY = 0x00;
                speed = 0x04;
                dirX = 0x00;
                stepSize = defaultStep;
                paused = false;
                active = false;
                dirY = 0x00;
                queue = new Vector();
        }

        /**
         * Giá trị mặc định của stepSize
         */
        public static byte defaultStep = 0x02;

        /**
         * Lấy cO kế tiếp trong hàng đợi nếu không có cO nào đang hiển thị
         */
        private void advanceQueue(){
                // Takes from the front only when nothing is shown; on an empty queue current stays
                // null.
                if ( current == null ){
                        if ( queue.size() > 0x00 ){
                                current = (cO)queue.elementAt( 0x00 );
                                queue.removeElementAt( 0x00 );
                        }
                }
        }

        /**
         * Returns true when no step is taken, with both offsets zeroed, and false when a step
         * offset was set.
         */
        public boolean if__3( int dx, int dy ){
                if ( dirX == -0x01 || dirX == 0x0E ){
                        offsetX = offsetY = 0x00;
                        return true;
                }
                // States 10, 2 and 4 are kept and fall to the zeroing branch; any other state is
                // reset to 0 and then moves to 1.
                if (( dirX != 0x0A ) && ( dirX != 0x02 ) && ( dirX != 0x04 )) {
                        dirX = 0x00;
                }
                if ( dirX == 0x00 || dirX == 0x01 ){
                        dirX = 0x01;
                        int DX = int_;
                        int DY = if_;
                        // With if__2 == 2 the target is checked from the saved point, not the
                        // current one.
                        if ( if__2 == 0x02 ){
                                DX = savedX;
                                DY = savedY;
                        }
                        // Only the sign of dx/dy is used; the step is always speed. With speed 4
                        // and dx = -3, offsetX is -4. An axis given 0 keeps its old offset.
                        if ( fd.do__23( DX + dx, DY + dy ) ){
                                if ( dx != 0x00 ){
                                        if ( dx > 0x00 ){
                                                offsetX = speed;
                                        }else{
                                                offsetX = -speed;
                                        }
                                }
                                if ( dy != 0x00 ){
                                        if ( dy > 0x00 ){
                                                offsetY = speed;
                                        }else{
                                                offsetY = -speed;
                                        }
                                }
                                return false;
                        }else{
                                offsetX = offsetY = 0x00;
                                return true;
                        }
                }else{
                        offsetX = offsetY = 0x00;
                        return true;
                }
        }

        /**
         * Only in states 0 and 1; a target cell of 90 stops it. Returns true only when a slide
         * around the obstacle was set up.
         */
        public final boolean tryStep( int dx, int dy ) {
                if ((dirX != 0) && (dirX != 1))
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
                                offsetY = -speed;
                                // Records the probe column so the slide keeps that X.
                                savedX = posX;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                        leftRight = fd.do__8(posX + dx, if_ + 24);
                        rightLeft = fd.do__8(posX, if_ + 24);
                        if ((leftRight == 80) && (rightLeft == 80)) {
                                offsetY = speed;
                                savedX = posX;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                } else if (dy != 0) {
                        // For vertical moves the left side is tried before the right.
                        int upDown = fd.do__8(posX - 24, if_ + dy);
                        int downUp = fd.do__8(posX - 24, if_);
                        if ((upDown == 80) && (downUp == 80)) {
                                offsetX = -speed;
                                savedY = if_;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                        upDown = fd.do__8(posX + 24, if_ + dy);
                        downUp = fd.do__8(posX + 24, if_);
                        if ((upDown == 80) && (downUp == 80)) {
                                offsetX = speed;
                                savedY = if_;
                                gk.do__40();
                                gk.switch_();
                                return true;
                        }
                }
                return false;
	}
};
