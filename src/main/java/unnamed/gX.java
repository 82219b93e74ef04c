package unnamed;

import javax.microedition.lcdui.Graphics;

/*
 Sprite that steps through a frame pattern taken from a shared image strip
*/

public final class gX {
    /**
     * Filled by initConstants, which the static block calls first; every field set-up below reads
     * from this table.
     */
    private static int[] constants;

    private int x;
    private int y;
    
    /**
     * Index into the pattern of set, 0 to 7. currentFrame holds the frame number that the index
     * picks.
     */
    private int frame;
    /**
     * Selects the pattern row of frames and must be 0 to 2.
     */
    private int set;
    int do__5;
    // when set, the sprite always shows do__5 instead of cycling
    boolean do__3;
    
    // Animation patterns
    private static int[][] frames;
    
    // Frame data
    private static byte frameWidth;
    private static byte frameHeight;
    
    /**
     * Stays 0 until do__4 runs, so a do__5 before that draws frame 0.
     */
    private int currentFrame; // current frame number

    static {
        initConstants();
        // Three patterns, so a valid set is 0 to 2; any other set fails with an index error in
        // do__4.
        frames = new int[constants[0]][];
        // Set 0 steps through frames 6,0,7,1,6,2,7,3.
        frames[constants[1]] = new int[]{constants[3], constants[1], constants[5], constants[6], constants[3], constants[4], constants[5], constants[0]};
        // Set 1 steps through frames 6,5,7,4,6,3,7,2.
        frames[constants[6]] = new int[]{constants[3], constants[8], constants[5], constants[7], constants[3], constants[0], constants[5], constants[4]};
        // Set 2 steps through frames 7,4,6,1,7,3,6,5.
        frames[constants[4]] = new int[]{constants[5], constants[7], constants[3], constants[6], constants[5], constants[0], constants[3], constants[8]};
    }
    
    // Create animation with pattern set and position
    public gX(int x, int y, int animationType, int startFrame) {
        this.x = x;
        this.y = y;
		// animationType is not checked here. A set out of range fails only when do__4 runs.
		this.set = animationType;
		this.do__5 = startFrame;
		// 0 != 0, so a new sprite starts cycling rather than frozen (do__3).
		this.do__3 = constants[1] != 0;
        // Frame size is static, so the most recently built sprite sets it for all sprites: 54 wide
        // by 50 high.
        frameHeight = (byte) constants[9];
        frameWidth = (byte) constants[10];
        if (isEqual(dB.this_, constants[4])) {
            // When dB.this_ is 2, frames become 108 by 108, which still fits in a byte.
            frameHeight = frameWidth = (byte) constants[11];
        }
    }
    
    // Update animation state
    public final void do__4() {
        // When do__3 is false the sprite cycles through its pattern. When it is true, the sprite
        // holds do__5.
        if (isZero(do__3 ? 1 : 0)) {
            // Advances only when bu.do__5 is even, so one step per two values of that counter.
            if (isZero(bu.do__5 % constants[4])) {
                frame += constants[6];
                // Wraps after the last entry: with 8 entries the frame goes 0 to 7, then back to
                // 0.
                if (isGreater(frame, frames[set].length - constants[6])) {
                    frame = constants[1];
                }
            }
            // currentFrame is refreshed on every call, including calls where frame did not
            // advance.
            currentFrame = frames[set][frame];
        } else {
            currentFrame = do__5;
        }
    }
    
    // Draw animation
    public final void do__5(Graphics g) {
        // Draws nothing while entry 874 reports -1 in do__3.
        if (notEqual(ds.if__9((short)constants[12]).do__3, constants[13])) {
            // Frames sit in a vertical strip: source y is currentFrame * frameHeight, e.g. 6 * 50
            // = 300. Transform 0 is none; anchor 17 is TOP | HCENTER.
            g.drawRegion(
                ds.if__9((short)constants[12]).do__4,
                constants[1],
                currentFrame * frameHeight,
                frameWidth,
                frameHeight,
                constants[1],
                x,
                y,
                constants[14]
            );
        }
    }
    
    private static boolean isGreater(int value, int other)
    {
        return value > other;
    }
    
    private static void initConstants()
    {
        // The same indices feed the patterns, the frame size and the anchor, so changing one entry
        // changes every use of it.
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 0;
        constants[2] = 8;
        constants[3] = 6;
        constants[4] = 2;
        constants[5] = 7;
        constants[6] = 1;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 50;
        constants[10] = 54;
        constants[11] = 108;
        constants[12] = 874;
        constants[13] = -1;
        constants[14] = 17;
    }
    
    private static boolean isEqual(int value, int other)
    {
        return value == other;
    }
    
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    
    private static boolean notEqual(int value, int other)
    {
        return value != other;
    }
}
