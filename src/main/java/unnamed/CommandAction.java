/*
 * Runs a stored command: if retries is nonzero, or fd.if__8 equals the stored constant, it passes
 * code to gk.int__2; then it calls fk.do__16().byte_() in either case.
 */
package unnamed;

final class CommandAction implements cY
{
    private int retries;
    private short code;

    public final void do__2()
    {
        // The constant is minus the length of a one-character string, so -1. With retries 0 and
        // fd.if__8 at -1, code is still sent; only retries 0 with any other value skips it.
        if ((!isZero(this.retries)) || (equal(fd.if__8, constants[0])))
        {
            gk.int__2(this.code);
        }

        fk.do__16().byte_();
    }

    public CommandAction(int retries, short code)
    {
        this.retries = retries;
        this.code = code;
    }
    
    
    private static int[] constants;
    
    static {
    	initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = -" ".length();
    }

    private static boolean isZero(int p0)
    {
        return p0 == 0;
    }

    private static boolean equal(int p0, int p1)
    {
        return p0 == p1;
    }
}
